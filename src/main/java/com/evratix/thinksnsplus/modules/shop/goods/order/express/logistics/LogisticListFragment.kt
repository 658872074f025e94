/*
 * List screen that wires up its own LogisticListPresenter. onCreate reads the ExpressInfoBean from
 * the arguments. onCreateView then builds a DaggerLogisticListPresenterComponent with this
 * fragment as the view and injects mLogisticListPresenter before the base class makes its view.
 * Rows are the base list's mListDatas shown through a plain ArrayAdapter, and a reply through
 * getDataSuccesss swaps in a new expressInfo.
 */
package com.evratix.thinksnsplus.modules.shop.goods.order.express.logistics

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import com.evratix.baseproject.base.TSListFragment
import com.evratix.thinksnsplus.base.AppApplication
import com.evratix.thinksnsplus.data.beans.shop.ExpressDetailBean
import com.evratix.thinksnsplus.data.beans.shop.ExpressInfoBean
import javax.inject.Inject

/**
 * The logistics of the express in its arguments (BUNDLE_EXPRESS_INFO).
 */
class LogisticListFragment : TSListFragment<LogisticListContract.Presenter, ExpressDetailBean>(), LogisticListContract.View {

    @Inject
    lateinit var mLogisticListPresenter: LogisticListPresenter

    companion object {
        const val BUNDLE_EXPRESS_INFO = "express_info"

        fun newInstance(bundle: Bundle?): LogisticListFragment {
            return LogisticListFragment().apply { arguments = bundle }
        }
    }

    /**
     * Starts as an empty bean so the non-null property has a value before onCreate replaces it.
     */
    override var expressInfo: ExpressInfoBean = ExpressInfoBean()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The arguments must hold an ExpressInfoBean under this key. Null arguments or a missing
        // value make this line throw.
        expressInfo = arguments.getSerializable(BUNDLE_EXPRESS_INFO) as ExpressInfoBean
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // A new component is built on every onCreateView, so a recreated view gets a new presenter
        // rather than the previous one. Injection finishes before super.onCreateView runs.
        DaggerLogisticListPresenterComponent.builder()
                .appComponent(AppApplication.AppComponentHolder.getAppComponent())
                .logisticListPresenterModule(LogisticListPresenterModule(this))
                .build()
                .inject(this)
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    /**
     * ArrayAdapter shows each ExpressDetailBean through its toString() in a one-line row.
     */
    override fun getAdapter() = ArrayAdapter(activity, android.R.layout.simple_list_item_1, mListDatas)

    /**
     * The server's latest state of the express replaces the one the list opened with.
     */
    override fun getDataSuccesss(expressInfoBean: ExpressInfoBean) {
        expressInfo = expressInfoBean
    }

    override fun showMessage(message: String?) {
        // Messages go to the base class's error snackbar.
        showSnackErrorMessage(message)
    }
}
