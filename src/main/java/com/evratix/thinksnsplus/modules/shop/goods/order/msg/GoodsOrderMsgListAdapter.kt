/*
 * Binds GoodsOrderBean items into swipeable rows of an order message list, each showing the buyer,
 * the goods, the price and an order state text whose look and click target depend on
 * sendStateMode. Every swipe interface call is forwarded to one SwipeItemRecyclerMangerImpl, and
 * convert registers each bound row with it so open and closed state is tracked by position. Clicks
 * are wired through RxView, throttled to the first click per second, and go either to activities
 * or to the two listeners set from outside. sendStateMode is read when a row binds and again
 * inside the click handlers when a click happens.
 */
package com.evratix.thinksnsplus.modules.shop.goods.order.msg

import android.content.Context
import android.view.View
import android.widget.LinearLayout

import androidx.core.content.ContextCompat

import com.daimajia.swipe.SimpleSwipeListener
import com.daimajia.swipe.SwipeLayout
import com.daimajia.swipe.implments.SwipeItemMangerImpl
import com.daimajia.swipe.implments.SwipeItemRecyclerMangerImpl
import com.daimajia.swipe.interfaces.SwipeAdapterInterface
import com.daimajia.swipe.interfaces.SwipeItemMangerInterface
import com.daimajia.swipe.util.Attributes
import com.jakewharton.rxbinding.view.RxView
import com.evratix.baseproject.widget.UserAvatarView
import com.evratix.common.utils.TimeUtils
import com.evratix.thinksnsplus.R
import com.evratix.thinksnsplus.data.beans.shop.GoodsOrderBean
import com.evratix.thinksnsplus.data.source.repository.SystemRepository
import com.evratix.thinksnsplus.modules.home.message.MessageAdapterV2
import com.evratix.thinksnsplus.modules.personal_center.PersonalCenterFragment
import com.evratix.thinksnsplus.modules.shop.goods.detail.container.GoodsDetailActivity
import com.evratix.thinksnsplus.modules.shop.goods.order.detail.OrderDetailActivity
import com.evratix.thinksnsplus.modules.shop.goods.order.express.ExpressInputActivity
import com.evratix.thinksnsplus.utils.ImageUtils
import com.evratix.thinksnsplus.utils.ShopUtils
import com.zhy.adapter.recyclerview.CommonAdapter
import com.zhy.adapter.recyclerview.base.ViewHolder

import java.util.concurrent.TimeUnit

/**
 * A CommonAdapter that inflates item_goods_order_msg for every row and also serves as the swipe
 * library's adapter and item manager, so swipe rows can be opened and closed through this class.
 */
class GoodsOrderMsgListAdapter(context: Context, datas: List<GoodsOrderBean>) : CommonAdapter<GoodsOrderBean>(context, R.layout.item_goods_order_msg, datas), SwipeAdapterInterface, SwipeItemMangerInterface {

    /**
     * When true, rows show shipping progress and a comment or confirm receipt button; when false,
     * rows show a state text that opens either the express input screen or the order detail.
     */
    private var sendStateMode = false
    private var commentBtClickListener: OnCommentBtClickLisener? = null
    private var swipeItemClickListener: MessageAdapterV2.OnSwipeItemClickListener? = null
    /**
     * Built with this adapter; the overrides below only delegate to it, so all open and closed
     * bookkeeping lives here.
     */
    private val swipeItemManager: SwipeItemMangerImpl = SwipeItemRecyclerMangerImpl(this)

    override fun getOpenItems(): MutableList<Int> {
        return swipeItemManager.openItems
    }

    override fun setMode(mode: Attributes.Mode) {
        swipeItemManager.setMode(mode)
    }

    override fun openItem(position: Int) {
        swipeItemManager.openItem(position)
    }

    override fun getMode(): Attributes.Mode {
        return swipeItemManager.mode
    }

    override fun closeItem(position: Int) {
        swipeItemManager.closeItem(position)
    }

    override fun closeAllItems() {
        swipeItemManager.closeAllItems()
    }

    override fun isOpen(position: Int): Boolean {
        return swipeItemManager.isOpen(position)
    }

    override fun getOpenLayouts(): MutableList<SwipeLayout> {
        return swipeItemManager.openLayouts
    }

    override fun closeAllExcept(layout: SwipeLayout) {
        swipeItemManager.closeAllExcept(layout)
    }

    override fun removeShownLayouts(layout: SwipeLayout) {
        swipeItemManager.removeShownLayouts(layout)
    }

    /**
     * Every row uses the same id, which the manager uses to find the SwipeLayout inside the bound
     * view.
     */
    override fun getSwipeLayoutResourceId(position: Int): Int {
        return R.id.swipe
    }

    override fun convert(holder: ViewHolder, data: GoodsOrderBean, position: Int) {
        val swipe = holder.getView<SwipeLayout>(R.id.swipe)
        val sendStateText = holder.getTextView(R.id.tv_send_state)
        swipe.setShowMode(SwipeLayout.ShowMode.LayDown)
        swipe.addSwipeListener(object : SimpleSwipeListener() {})
        // Must run on every bind so a recycled view is mapped to its current position; otherwise
        // open state would follow the old position.
        swipeItemManager.bind(holder.convertView, position)

        holder.setText(R.id.tv_time, TimeUtils.getTimeFriendlyNormal(data.created_at))
        // An empty photo list or a missing image throws here; the catch lets the rest of the row
        // bind without a goods picture.
        try {
            ImageUtils.loadImageDefault(holder.getImageViwe(R.id.iv_goods_pic), data.commodity.photos[0].image.url)
        } catch ( e : Exception ) {
            e.printStackTrace()
        }
        ImageUtils.loadUserHead(data.user, holder.getView<UserAvatarView>(R.id.iv_headpic), false)
        holder.setText(R.id.tv_name, data.user.name)
        // The price text combines the cash total and the score total, using the score unit name
        // from SystemRepository and two colour resources.
        holder.setText(R.id.tv_price, ShopUtils.convertDisplayPriceWithColorForOrder(holder.convertView.context, data.total_amount, data.total_score,
                SystemRepository.getScoreUnitName(context!!.applicationContext), R.color.colorW3, R.color.important_for_content))
        holder.setText(R.id.tv_goods_name, data.commodity.title)
        holder.setText(R.id.tv_goods_num, "x ${data.quantity}")
        // The option line is hidden when the option is null or empty and shown only when there is
        // text.
        if (data.commodity_option == null || data.commodity_option.isEmpty()){
            holder.setVisible(R.id.tv_goods_option, View.GONE)
        } else {
            holder.setText(R.id.tv_goods_option, data.commodity_option)
            holder.setVisible(R.id.tv_goods_option, View.VISIBLE)
        }

        if (sendStateMode) {
            // 发货状态
            sendStateText.background = null
            // An expresses_count above zero shows the comment button and the look-at-express text;
            // zero hides the button and shows the wait-to-ship text.
            if (data.expresses_count > 0) {
                holder.setVisible(R.id.tv_comment, View.VISIBLE)
                sendStateText.setTextColor(ContextCompat.getColor(context, R.color.colorW1))
                sendStateText.text = context.getString(R.string.look_goods_express)
            } else {
                sendStateText.setTextColor(ContextCompat.getColor(context, R.color.normal_for_disable_button_b3_text))
                sendStateText.text = context.getString(R.string.wait_send_goods)
                holder.setVisible(R.id.tv_comment, View.GONE)
            }
            // A comment_id above zero marks the order as commented, so the button turns gray and
            // no click handlers are attached in this branch.
            if (data.comment_id > 0) {
                // 已经评论
                holder.setText(R.id.tv_comment, mContext.getString(R.string.had_commentd))
                holder.setBackgroundRes(R.id.tv_comment, R.drawable.shape_circle_box_gray)
                holder.setTextColorRes(R.id.tv_comment, R.color.general_for_loading_more)
            } else {
                // 显示未评论状态
                val isShowReceiple = data.receipt_at.isNullOrEmpty()
                holder.setText(R.id.tv_comment,
                        if (isShowReceiple) mContext.getString(R.string.confirm_receipt)
                        else mContext.getString(R.string.goods_point_comment))
                holder.setBackgroundRes(R.id.tv_comment, R.drawable.shape_bg_circle_box_themcolor)
                holder.setTextColorRes(R.id.tv_comment, R.color.important_for_content)
                RxView.clicks(holder.getView<View>(R.id.tv_comment))
                        .throttleFirst(1, TimeUnit.SECONDS)
                        .subscribe {
                            // Checked again when the click arrives, since the bean may have gained
                            // a comment after the row was bound.
                            if (data.comment_id > 0) return@subscribe
                            commentBtClickListener?.onCommentBtClick(position)
                        }
                RxView.longClicks(holder.getView<View>(R.id.tv_comment))
                        .throttleFirst(1, TimeUnit.SECONDS)
                        .subscribe {
                            if (isShowReceiple) return@subscribe
                            commentBtClickListener?.onCommentBtLongClick(position)
                        }

            }

        } else {
            // 待发货状态
            if (data.expresses_count == 0) {
                // 未发货
                sendStateText.setTextColor(ContextCompat.getColor(context, R.color.colorW1))
                sendStateText.background = ContextCompat.getDrawable(context, R.drawable.shape_button_user_follow_stroke)
                sendStateText.text = context.getString(R.string.input_send_goods_info)
            } else {
                sendStateText.setTextColor(ContextCompat.getColor(context, R.color.normal_for_disable_button_b3_text))
                sendStateText.background = ContextCompat.getDrawable(context, R.drawable.shape_circle_box_gray)
                sendStateText.text = context.getString(R.string.goods_sended)
            }
            // Copies the current params into LinearLayout params with the right margin set to 0;
            // the other branch never sets the margin.
            val sendStateParams = holder.getTextView(R.id.tv_send_state).layoutParams
            val layoutParams = LinearLayout.LayoutParams(sendStateParams)
            layoutParams.rightMargin = 0
            holder.getTextView(R.id.tv_send_state).layoutParams = layoutParams
            holder.setVisible(R.id.tv_comment, View.GONE)

        }
        // 发货状态文字
        RxView.clicks(sendStateText)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe {
                    // The mode is read when the click arrives. For example, with the mode false,
                    // an expresses_count of 0 opens ExpressInputActivity, while a count of 2 opens
                    // OrderDetailActivity with true.
                    if (sendStateMode) {
                        OrderDetailActivity.startOrderDetailActivity(context, data, false)
                    } else {
                        if (data.expresses_count == 0) {
                            // 未发货
                            ExpressInputActivity.startExpressInputActivity(context, null, data)
                        } else {
                            OrderDetailActivity.startOrderDetailActivity(context, data, true)
                        }
                    }
                }
        // 头像
        RxView.clicks(holder.getView<View>(R.id.iv_headpic))
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe {
                    // Clicks on the avatar and on the name both open the same personal center for
                    // the order's user.
                    PersonalCenterFragment.startToPersonalCenter(context, data.user)
                }
        // 用户名
        RxView.clicks(holder.getView<View>(R.id.tv_name))
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe {
                    PersonalCenterFragment.startToPersonalCenter(context, data.user)
                }
        RxView.clicks(holder.getView<View>(R.id.ll_goods))
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe {
                    // Tapping the goods block opens that commodity's detail page.
                    GoodsDetailActivity.startGoodsDetailActivity(context, data.commodity)
                }
        RxView.clicks(holder.getView<View>(R.id.tv_right))
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe {
                    // Reports the right-side swipe action by position, then closes every open row.
                    swipeItemClickListener?.onRightClick(position)
                    swipeItemManager.closeAllItems()
                }
        RxView.clicks(holder.getView<View>(R.id.rl_left))
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe {
                    // While any row is swiped open, a tap on the front content only closes the
                    // rows and opens nothing.
                    if (hasOpenSwipeItem()) {
                        closeAllItems()
                        return@subscribe
                    }
                    // Passes !sendStateMode, the same flag the state text chooses in each mode, so
                    // both entry points open the detail the same way.
                    OrderDetailActivity.startOrderDetailActivity(context, data, !sendStateMode)
                    if (!swipeItemManager.isOpen(position)) {
                        swipeItemClickListener?.onLeftClick(position)
                    }
                    swipeItemManager.closeAllItems()
                }
    }

    /**
     * 当前界面是否开启了滑动按钮
     */
    private fun hasOpenSwipeItem(): Boolean {
        // A non-empty list whose first entry is above -1 counts as an open row; a first entry of
        // -1 counts as nothing open.
        val openedPositions = swipeItemManager.openItems
        return !openedPositions.isEmpty() && openedPositions[0] > -1
    }

    /**
     * Only stores the flag; rows that are already bound keep their look until they are bound
     * again.
     */
    fun setSendStateMode(sendStateMode: Boolean) {
        this.sendStateMode = sendStateMode
    }

    fun setCommentBtClickListener(l: OnCommentBtClickLisener) {
        this.commentBtClickListener = l
    }

    fun setSwipeItemClickListener(onSwipeItemClickListener: MessageAdapterV2.OnSwipeItemClickListener) {
        this.swipeItemClickListener = onSwipeItemClickListener
    }

    /**
     * Callbacks for the comment button; both receive the adapter position the row had when it was
     * bound.
     */
    interface OnCommentBtClickLisener {
        /**
         * 评论按钮点击
         */
        fun onCommentBtClick(position: Int)

        /**
         * 评论按钮长按
         */
        fun onCommentBtLongClick(position: Int)
    }
}
