/*
 * Retrofit declaration of the user counts endpoint, where type selects which count the call
 * applies to.
 */
package com.evratix.thinksnsplus.data.source.remote;

import retrofit2.http.PATCH;
import retrofit2.http.Query;
import rx.Observable;

public interface UserInfoClient {
    @PATCH("api/v2/user/counts")
    Observable<Object> clearUserMessageCount(@Query("type") String type);
}
