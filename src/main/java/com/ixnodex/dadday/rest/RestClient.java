/*
 * Builds a Retrofit proxy of RxApi for each RestClient instance, using a Gson converter for
 * timestamps and an OkHttp client with long timeouts; callers create a RestClient and take the
 * proxy from getApiGsonService.
 */
package com.ixnodex.dadday.rest;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Used to connect to the web service.
 */
public class RestClient {

    /**
     * Retrofit requires a base URL that ends with a slash, and that includes one supplied through
     * the dadday.baseUrl system property, because relative paths such as "speech" are resolved
     * against it.
     */
    private static final String BASE_URL = "https://backend.example/api/dad/v1/";
    private RxApi apiGsonService;

    public RestClient() {

        Gson gson = new GsonBuilder()
                .setDateFormat("yyyy-MM-dd'T'HH:mm:ssZ")
                .create();

        /** set time out.**/
        OkHttpClient client = new OkHttpClient.Builder()
                .readTimeout(220, TimeUnit.SECONDS)
                .connectTimeout(220, TimeUnit.SECONDS)
                .build();

        Retrofit retrofitGson = new Retrofit.Builder()
                .baseUrl(System.getProperty("dadday.baseUrl", BASE_URL))
                .client(client)
                .addConverterFactory(GsonConverterFactory.create(gson))
                .build();

        apiGsonService = retrofitGson.create(RxApi.class);

    }

    public RxApi getApiGsonService() {
        return apiGsonService;
    }
}
