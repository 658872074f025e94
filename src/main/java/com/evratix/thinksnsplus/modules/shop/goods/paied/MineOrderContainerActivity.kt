/*
 * Activity that adds nothing to android.app.Activity.
 */
package com.evratix.thinksnsplus.modules.shop.goods.paied

import android.app.Activity

class MineOrderContainerActivity : Activity()
