/*
 * Eager singleton that builds one Retrofit instance lazily and returns services made from it. The
 * base address is read from UrlValueUtils only when Retrofit is built, so after setApiUrl,
 * destoryApi must be called for later services to use the new address. Retrofit rejects a base
 * address whose path does not end in a slash.
 */
package com.example.wx100_11.network;

import com.example.wx100_11.geturl.UrlValueUtils;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public class VC_BaseNetWork {
    private static final VC_BaseNetWork INSTANCE = new VC_BaseNetWork();
    private Retrofit retrofit;

    public static VC_BaseNetWork getInstance() {
        return INSTANCE;
    }

    // Built on first use with the address current then
    public synchronized <T> T createService(Class<T> service) {
        if (retrofit == null) {
            retrofit = new Retrofit.Builder()
                    .baseUrl(UrlValueUtils.getApiUrl())
                    .addConverterFactory(GsonConverterFactory.create())
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    .build();
        }
        return retrofit.create(service);
    }

    public synchronized void destoryApi() {
        // The next createService call builds a new Retrofit with whatever address is current at
        // that time.
        retrofit = null;
    }
}
