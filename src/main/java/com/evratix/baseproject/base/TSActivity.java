/*
 * Hosts one fragment that fills the activity's content area. onCreate first runs BaseActivity's
 * setup, including presenter injection, and then adds the result of getFragment().
 */
package com.evratix.baseproject.base;

import android.app.Fragment;
import android.os.Bundle;

import com.evratix.common.base.BaseActivity;

/**
 * Shows getFragment() as the whole screen.
 */
public abstract class TSActivity<P, F extends Fragment> extends BaseActivity<P> {
    protected F mContanierFragment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContanierFragment = getFragment();
        // commit schedules the add instead of running it at once, so the fragment's view exists
        // only after this transaction runs.
        getFragmentManager().beginTransaction().add(android.R.id.content, mContanierFragment).commit();
    }

    protected abstract F getFragment();
}
