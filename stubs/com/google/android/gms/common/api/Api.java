// Stand-in for com.google.android.gms.common.api.Api (Google Play services, which can't be had
// here): names a service a GoogleApiClient connects to.
package com.google.android.gms.common.api;

public final class Api {
    private final String name;

    public Api(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
