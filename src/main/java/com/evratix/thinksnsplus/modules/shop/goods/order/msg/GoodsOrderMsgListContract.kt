package com.evratix.thinksnsplus.modules.shop.goods.order.msg

import com.evratix.baseproject.base.ITSListPresenter
import com.evratix.baseproject.base.ITSListView
import com.evratix.thinksnsplus.data.beans.shop.GoodsOrderBean

interface GoodsOrderMsgListContract {

    /**
     * getUserType defaults to "shopkeeper"; the presenter branches on it to choose which orders to
     * fetch and which delete flag to send.
     */
    interface View : ITSListView<GoodsOrderBean, Presenter> {
        // 获取当前是订单身份
        fun getUserType() = "shopkeeper"

        fun confirmOrderSuccess(position: Int)

        /**
         * Empty by default; the presenter calls it only after a fresh fetch shows the order's
         * comment_id is 0.
         */
        fun goSendGoodsComment(goodsOrderBean: GoodsOrderBean) {}
    }

    interface Presenter : ITSListPresenter<GoodsOrderBean> {
        /**
         * 删除订单
         */
        fun deleteOrder(position: Int)

        /**
         * 确认收货
         * @param position 订单在列表中的位置
         */
        fun confirmOrdre(position: Int)

        /**
         * check can sending comment
         * @param goodsOrderBean goodsOrderBean
         */
        fun checkCanSendingComment(goodsOrderBean: GoodsOrderBean)

        /**
         * check sending or send failed comment
         * @param goodsOrderBean goodsOrderBean
         */
        fun checkSendingOrSendFailedComment(goodsOrderBean: GoodsOrderBean): Boolean
    }
}
