/*
 * Declares the web service's GET endpoints as Retrofit calls, and the Gson converter set up in
 * RestClient decodes each response into an entity type. Every method returns a Call that has not
 * started, and the caller runs it once with execute or enqueue, as the Firebase token service does
 * with pushnotification.
 */
package com.ixnodex.dadday.rest;

import com.ixnodex.dadday.entity.AboutusEntity;
import com.ixnodex.dadday.entity.BioEntity;
import com.ixnodex.dadday.entity.Commond;
import com.ixnodex.dadday.entity.HomeEntity;
import com.ixnodex.dadday.entity.HomeTodayEntity;
import com.ixnodex.dadday.entity.IntroEntry;
import com.ixnodex.dadday.entity.PhotoEntity;
import com.ixnodex.dadday.entity.ProjectCategoriesEntity;
import com.ixnodex.dadday.entity.ProjectEntity;
import com.ixnodex.dadday.entity.ProvinceEntity;
import com.ixnodex.dadday.entity.RoyalWordCategoryEntity;
import com.ixnodex.dadday.entity.RoyalWordSearchEntity;
import com.ixnodex.dadday.entity.RoyalwordEntity;
import com.ixnodex.dadday.entity.SpeechEntity;
import com.ixnodex.dadday.entity.StaticlabelEntity;
import com.ixnodex.dadday.entity.TodayInhistoryEntity;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.Path;

public interface RxApi {

    /**
     * Each endpoint sends Cache-Control max-age=86400 (86400 / 3600 = 24 hours) with its request,
     * while the client built in RestClient sets no cache of its own.
     */
    @Headers("Cache-Control: max-age=86400")
    @GET("speech")
    retrofit2.Call<SpeechEntity> speech();

    @Headers("Cache-Control: max-age=86400")
    @GET("home")
    retrofit2.Call<HomeEntity> home();

    @Headers("Cache-Control: max-age=86400")
    @GET("biograph")
    retrofit2.Call<BioEntity> biograph();

    @Headers("Cache-Control: max-age=86400")
    @GET("aboutus")
    retrofit2.Call<AboutusEntity> aboutus();

    /**
     * The path has no leading slash, so it is appended to the base URL: for id 12 the request goes
     * to the base followed by project/12.
     */
    @Headers("Cache-Control: max-age=86400")
    @GET("project/{id}")
    retrofit2.Call<ProjectEntity> project(@Path("id") int id);

    @Headers("Cache-Control: max-age=86400")
    @GET("projectlocation")
    retrofit2.Call<ProjectEntity> projectlocation();

    @Headers("Cache-Control: max-age=86400")
    @GET("projectcategory")
    retrofit2.Call<ProjectCategoriesEntity> projectcategory();

    @Headers("Cache-Control: max-age=86400")
    @GET("royalwordcategory")
    retrofit2.Call<RoyalWordCategoryEntity> royalwordcategory();

    /**
     * Four values fill the path and th stays literal; Retrofit URL-encodes each value, so keyword
     * "a b" with category 3, province 5 and page 2 becomes projectsearchnew/a%20b/3/5/th/2, and a
     * null keyword is rejected.
     */
    @Headers("Cache-Control: max-age=86400")
    @GET("projectsearchnew/{keyword}/{categoryid}/{province}/th/{currentpage}")
    retrofit2.Call<ProjectEntity> projectsearch(@Path("keyword") String keyword,@Path("categoryid") int categoryid,@Path("province") int province,@Path("currentpage") int currentpage);

    @Headers("Cache-Control: max-age=86400")
    @GET("royalwordsearchnew/{keyword}/th/{currentpage}")
    retrofit2.Call<RoyalWordSearchEntity> royalwordsearch(@Path("keyword") String keyword,@Path("currentpage") int currentpage);

    @Headers("Cache-Control: max-age=86400")
    @GET("photograph/{id}")
    retrofit2.Call<PhotoEntity> photograph(@Path("id") int id);

    @Headers("Cache-Control: max-age=86400")
    @GET("royalword/{id}")
    retrofit2.Call<RoyalwordEntity> royalword(@Path("id") int id);

    @Headers("Cache-Control: max-age=86400")
    @GET("intro")
    retrofit2.Call<IntroEntry> intro();

    @Headers("Cache-Control: max-age=86400")
    @GET("projectprovince")
    retrofit2.Call<ProvinceEntity> projectprovince();

    @Headers("Cache-Control: max-age=86400")
    @GET("staticlabel")
    retrofit2.Call<StaticlabelEntity> staticlabel();

    /**
     * The date String is placed in the path as given, with no formatting applied here.
     */
    @Headers("Cache-Control: max-age=86400")
    @GET("todayinhistorynew/{dateToday}")
    retrofit2.Call<TodayInhistoryEntity> todayInHistory(@Path("dateToday")String date);

    /**
     * Unlike todayInHistory, this path ends in a fixed 7 segment and decodes into HomeTodayEntity.
     */
    @Headers("Cache-Control: max-age=86400")
    @GET("todayinhistorybydate/{dateToday}/7")
    retrofit2.Call<HomeTodayEntity> todayinhistorybydate(@Path("dateToday")String date);

    /**
     * The fixed 1 segment is sent unchanged, and the device id and token are URL-encoded into the
     * segments after it.
     */
    @Headers("Cache-Control: max-age=86400")
    @GET("pushnotification/1/{deviceudid}/{devicetoken}")
    retrofit2.Call<Commond> pushnotification(@Path("deviceudid") String deviceudid,@Path("devicetoken") String devicetoken);

    /**
     * Takes the same device pair as pushnotification and puts an int status last, so status 0 ends
     * the path in /0.
     */
    @Headers("Cache-Control: max-age=86400")
    @GET("setpushstatus/1/{deviceudid}/{devicetoken}/{devicestatus}")
    retrofit2.Call<Commond> setpushstatus(@Path("deviceudid") String deviceudid,@Path("devicetoken") String devicetoken,@Path("devicestatus") int devicestatus);
}
