package com.evratix.thinksnsplus.modules.personal_center

import android.app.Activity

/**
 * Opens with the user in its extra PersonalCenterFragment.BUNDLE_USER.
 */
class PersonalCenterActivity : Activity()
