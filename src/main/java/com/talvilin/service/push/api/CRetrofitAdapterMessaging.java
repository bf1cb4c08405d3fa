/*
 * Builds the Retrofit proxy for IMessagingService once, in the constructor, over the given OkHttp
 * client and Gson. Each getService call hands out that same proxy.
 */
package com.talvilin.service.push.api;

import com.google.gson.Gson;

import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * The messaging server's Retrofit. Its address is the system property
 * {@value #MESSAGING_URL_PROPERTY}, by default {@value #MESSAGING_URL}.
 */
public class CRetrofitAdapterMessaging {

    /**
     * The property is read only at construction, so setting it later does not move an adapter
     * already built.
     */
    public static final String MESSAGING_URL_PROPERTY = "dorvavio.messaging.url";
    public static final String MESSAGING_URL = "https://messaging.app.example/";

    private final IMessagingService mService;

    /**
     * Retrofit rejects a base URL that does not end in a slash; the relative path devices/register
     * is joined to it.
     */
    public CRetrofitAdapterMessaging(OkHttpClient client, Gson gson) {
        mService = new Retrofit.Builder()
                .client(client)
                .baseUrl(System.getProperty(MESSAGING_URL_PROPERTY, MESSAGING_URL))
                .addConverterFactory(GsonConverterFactory.create(gson))
                .build()
                .create(IMessagingService.class);
    }

    public IMessagingService getService() {
        return mService;
    }
}
