/*
 * Gives other screens one way to open the personal centre: startToPersonalCenter builds an
 * explicit Intent for PersonalCenterActivity, puts the user under BUNDLE_USER and starts it from
 * the given context.
 */
package com.evratix.thinksnsplus.modules.personal_center

import android.app.Fragment
import android.content.Context
import android.content.Intent
import com.evratix.thinksnsplus.data.beans.UserInfoBean

class PersonalCenterFragment : Fragment() {
    companion object {
        const val BUNDLE_USER = "personal_center_user"

        fun startToPersonalCenter(context: Context, userInfoBean: UserInfoBean) {
            context.startActivity(Intent(context, PersonalCenterActivity::class.java).putExtra(BUNDLE_USER, userInfoBean))
        }
    }
}
