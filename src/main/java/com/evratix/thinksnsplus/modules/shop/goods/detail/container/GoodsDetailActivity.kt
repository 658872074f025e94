/*
 * Opens the goods detail screen: startGoodsDetailActivity puts the commodity under BUNDLE_GOODS in
 * an explicit Intent for GoodsDetailActivity and starts it from the given context.
 */
package com.evratix.thinksnsplus.modules.shop.goods.detail.container

import android.app.Activity
import android.content.Context
import android.content.Intent
import com.evratix.thinksnsplus.data.beans.shop.CommodityInfoBean

class GoodsDetailActivity : Activity() {
    companion object {
        const val BUNDLE_GOODS = "goods"

        fun startGoodsDetailActivity(context: Context, goods: CommodityInfoBean) {
            context.startActivity(Intent(context, GoodsDetailActivity::class.java).putExtra(BUNDLE_GOODS, goods))
        }
    }
}
