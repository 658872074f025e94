/*
 * Hosts LogisticListFragment in a TSActivity and passes the whole intent extras on as the
 * fragment's arguments.
 */
package com.evratix.thinksnsplus.modules.shop.goods.order.express.logistics

import com.evratix.baseproject.base.TSActivity

/**
 * 物流列表: opens with the express in its extra LogisticListFragment.BUNDLE_EXPRESS_INFO.
 */
class LogisticListActivity : TSActivity<LogisticListPresenter, LogisticListFragment>() {
    /**
     * Left empty because LogisticListFragment builds and injects its own component in
     * onCreateView.
     */
    override fun componentInject() {
    }

    override fun getFragment(): LogisticListFragment {
        return LogisticListFragment.newInstance(intent.extras)
    }
}
