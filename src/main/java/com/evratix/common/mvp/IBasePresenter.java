/*
 * The lifecycle call a view makes on its presenter, as TSListFragment does in its onDestroy.
 */
package com.evratix.common.mvp;

public interface IBasePresenter {
    /**
     * Releases the presenter's subscriptions and its event bus registration.
     */
    void onDestroy();
}
