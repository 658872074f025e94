/*
 * Contract between the logistics list and its presenter. The view is a list of ExpressDetailBean
 * rows that also carries an ExpressInfoBean, takes a newer one through getDataSuccesss and shows
 * messages. The presenter acts on expresses by their Long id.
 */
package com.evratix.thinksnsplus.modules.shop.goods.order.express.logistics

import com.evratix.baseproject.base.ITSListPresenter
import com.evratix.baseproject.base.ITSListView
import com.evratix.thinksnsplus.data.beans.shop.ExpressDetailBean
import com.evratix.thinksnsplus.data.beans.shop.ExpressInfoBean

interface LogisticListContract {

    interface View : ITSListView<ExpressDetailBean, Presenter> {
        /**
         * The express this list is about.
         */
        val expressInfo: ExpressInfoBean

        fun getDataSuccesss(expressInfoBean: ExpressInfoBean)

        fun showMessage(message: String?)
    }

    interface Presenter : ITSListPresenter<ExpressDetailBean> {
        fun delExpressInfo(id: Long)

        fun getSingleExpressInfo(id: Long)
    }
}
