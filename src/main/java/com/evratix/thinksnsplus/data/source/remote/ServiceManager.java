/*
 * Builds the API clients once per instance from one Retrofit set up for Gson bodies and RxJava
 * Observables.
 */
package com.evratix.thinksnsplus.data.source.remote;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * The Retrofit clients of the API server at baseUrl.
 */
public class ServiceManager {
    private final ShopClient mShopClient;
    private final UserInfoClient mUserInfoClient;

    public ServiceManager(String baseUrl) {
        // Retrofit rejects a base URL whose path does not end in '/'. The clients' relative paths,
        // such as api/v2/shop/orders, resolve under it.
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(baseUrl)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .build();
        mShopClient = retrofit.create(ShopClient.class);
        mUserInfoClient = retrofit.create(UserInfoClient.class);
    }

    public ShopClient getShopClient() {
        return mShopClient;
    }

    public UserInfoClient getUserInfoClient() {
        return mUserInfoClient;
    }
}
