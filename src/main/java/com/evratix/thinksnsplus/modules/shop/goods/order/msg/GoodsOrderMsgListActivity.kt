/*
 * Activity that hosts the goods-order message list, building its fragment from the intent's extras
 * through the fragment's factory method.
 */
package com.evratix.thinksnsplus.modules.shop.goods.order.msg

import com.evratix.baseproject.base.TSActivity

/**
 *@explain 消息列表
 */
class GoodsOrderMsgListActivity : TSActivity<GoodsOrderMsgListPresenter, GoodsOrderMsgListFragment>() {
    override fun componentInject() {

    }

    override fun getFragment(): GoodsOrderMsgListFragment {
        return GoodsOrderMsgListFragment.newInstance(intent.extras)
    }
}
