/*
 * Opens the express input screen: startExpressInputActivity builds an explicit Intent for
 * ExpressInputActivity, puts the express under BUNDLE_EXPRESS and the order under BUNDLE_ORDER,
 * and starts it from the given context.
 */
package com.evratix.thinksnsplus.modules.shop.goods.order.express

import android.app.Activity
import android.content.Context
import android.content.Intent
import com.evratix.thinksnsplus.data.beans.shop.ExpressInfoBean
import com.evratix.thinksnsplus.data.beans.shop.GoodsOrderBean

class ExpressInputActivity : Activity() {
    companion object {
        /**
         * Holds the same string as LogisticListFragment.BUNDLE_EXPRESS_INFO.
         */
        const val BUNDLE_EXPRESS = "express_info"
        const val BUNDLE_ORDER = "goods_order"

        /**
         * @param expressInfoBean the express to edit, or null for a new one
         */
        fun startExpressInputActivity(context: Context, expressInfoBean: ExpressInfoBean?, goodsOrderBean: GoodsOrderBean) {
            // A null expressInfoBean is still put, so the key is present with a null value and a
            // reader gets null back.
            context.startActivity(Intent(context, ExpressInputActivity::class.java)
                    .putExtra(BUNDLE_EXPRESS, expressInfoBean).putExtra(BUNDLE_ORDER, goodsOrderBean))
        }
    }
}
