/*
 * Shows a list of goods orders with swipe-to-delete, and keeps it in step with the presenter and
 * with event-bus updates. In onCreateView, Dagger builds the presenter with this fragment as its
 * view and injects it. Rows use the shared mListDatas. A right swipe asks the presenter to delete
 * that row. Confirmations and order-update events replace or refresh only the affected row. The
 * fragment never overrides getUserType, so the presenter always sees the default "shopkeeper"
 * role.
 */
package com.evratix.thinksnsplus.modules.shop.goods.order.msg

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.evratix.baseproject.base.TSListFragment
import com.evratix.common.utils.ActivityHandler
import com.evratix.thinksnsplus.R
import com.evratix.thinksnsplus.base.AppApplication
import com.evratix.thinksnsplus.data.beans.shop.GoodsOrderBean
import com.evratix.thinksnsplus.modules.home.message.MessageAdapterV2
import com.evratix.thinksnsplus.modules.shop.goods.paied.MineOrderContainerActivity
import com.zhy.adapter.recyclerview.CommonAdapter
import javax.inject.Inject
import org.simple.eventbus.Subscriber

class GoodsOrderMsgListFragment : TSListFragment<GoodsOrderMsgListContract.Presenter, GoodsOrderBean>(), GoodsOrderMsgListContract.View, MessageAdapterV2.OnSwipeItemClickListener {

    /**
     * Returning true makes the fragment take part in the event bus, which the updateOrderItem
     * subscriber depends on.
     */
    override fun useEventBus(): Boolean {
        return true
    }

    @Inject
    lateinit var mGoodsOrderMsgListPresenter: GoodsOrderMsgListPresenter

    companion object {
        /**
         * With a null bundle, arguments stay unset rather than being set to an empty bundle.
         */
        fun newInstance(bundle: Bundle? = null): GoodsOrderMsgListFragment {
            val fragment = GoodsOrderMsgListFragment()
            if (bundle != null) {
                fragment.arguments = bundle
            }
            return fragment
        }
    }

    override fun getAdapter(): CommonAdapter<GoodsOrderBean> {
        // context!! throws if the fragment is not attached. The adapter holds mListDatas itself,
        // so changes the presenter makes to listDatas appear after a refresh.
        return GoodsOrderMsgListAdapter(context!!, mListDatas).apply {
            setSwipeItemClickListener(this@GoodsOrderMsgListFragment)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Injection runs before super.onCreateView, so the injected fields are set before the base
        // class creates the view.
        DaggerGoodsOrderMsgListPresenterComponent.builder()
                .appComponent(AppApplication.AppComponentHolder.getAppComponent())
                .goodsOrderMsgListPresenterModule(GoodsOrderMsgListPresenterModule(this))
                .build()
                .inject(this)
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    /**
     * The swipe's right action deletes the order at that adapter position. The presenter reads
     * listDatas[position], so the position must still be in range.
     */
    override fun onRightClick(position: Int) {
        mPresenter.deleteOrder(position)

    }

    override fun getItemDecorationSpacing(): Float {
        return 0f
    }

    override fun isNeedRefreshDataWhenComeIn(): Boolean {
        return true
    }

    override fun setUseSatusbar(): Boolean {
        return false
    }

    override fun setUseStatusView(): Boolean {
        return false
    }

    override fun showSnackSuccessMessage(message: String?) {
        // A success snack appears only while this fragment is visible and the current activity is
        // MineOrderContainerActivity. Otherwise the message is dropped.
        if (userVisibleHint && ActivityHandler.getInstance().currentActivity() is MineOrderContainerActivity) {
            super.showSnackSuccessMessage(message)
        }
    }

    override fun onLeftClick(position: Int) {
    }

    override fun setEmptView(): Int {
        return R.mipmap.img_default_nothing
    }

    override fun sethasFixedSize(): Boolean {
        return true
    }

    override fun showToolBarDivider(): Boolean {
        return false
    }

    override fun showToolbar(): Boolean {
        return false
    }

    @Subscriber(tag = "event_update_goods_order")
    fun updateOrderItem(goodsOrderBean: GoodsOrderBean) {
        // Searches linearly for the first order with the same id. If none matches, the event is
        // ignored.
        val position = mListDatas.indices.firstOrNull { mListDatas[it].id == goodsOrderBean.id }
        if (position != null) {
            // Replaces the stored object instead of copying fields, so the list then holds the
            // event's instance.
            mListDatas[position] = goodsOrderBean
            refreshData(position)
        }
    }

    /**
     * The presenter passes the order's index as it stands when the confirmation succeeds.
     */
    override fun confirmOrderSuccess(position: Int) {
        refreshData(position)
    }
}
