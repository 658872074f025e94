/*
 * Not injected: AppBasePresenter.getUserInfoRepository builds one over the app's ServiceManager,
 * and it uses the ioToMain threading declared in ShopRepository.kt.
 */
package com.evratix.thinksnsplus.data.source.repository

import com.evratix.thinksnsplus.data.source.remote.ServiceManager
import rx.Observable

class UserInfoRepository(serviceManager: ServiceManager) {
    private val mUserInfoClient = serviceManager.userInfoClient

    /**
     * Sets the user's unread count of this type to 0.
     */
    fun clearUserMessageCount(type: String): Observable<Any> = mUserInfoClient.clearUserMessageCount(type).ioToMain()
}
