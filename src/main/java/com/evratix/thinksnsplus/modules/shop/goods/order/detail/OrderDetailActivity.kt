/*
 * Opens the order detail screen with two extras: the order under BUNDLE_ORDER and the isShopkeeper
 * Boolean under BUNDLE_IS_SHOPKEEPER, both in one explicit Intent started from the given context.
 */
package com.evratix.thinksnsplus.modules.shop.goods.order.detail

import android.app.Activity
import android.content.Context
import android.content.Intent
import com.evratix.thinksnsplus.data.beans.shop.GoodsOrderBean

class OrderDetailActivity : Activity() {
    companion object {
        /**
         * Same string as ExpressInputActivity.BUNDLE_ORDER.
         */
        const val BUNDLE_ORDER = "goods_order"
        const val BUNDLE_IS_SHOPKEEPER = "is_shopkeeper"

        fun startOrderDetailActivity(context: Context, goodsOrderBean: GoodsOrderBean, isShopkeeper: Boolean) {
            context.startActivity(Intent(context, OrderDetailActivity::class.java)
                    .putExtra(BUNDLE_ORDER, goodsOrderBean).putExtra(BUNDLE_IS_SHOPKEEPER, isShopkeeper))
        }
    }
}
