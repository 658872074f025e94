/*
 * The base for screens with an injected presenter. onCreate registers the activity in
 * ActivityHandler and then calls componentInject, which subclasses implement to fill mPresenter.
 * onDestroy unregisters it again.
 */
package com.evratix.common.base;

import android.app.Activity;
import android.os.Bundle;
import android.widget.Toast;

import com.evratix.common.utils.ActivityHandler;

import javax.inject.Inject;

public abstract class BaseActivity<P> extends Activity {
    @Inject
    protected P mPresenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityHandler.getInstance().addActivity(this);
        // mPresenter is null until this call returns, so subclasses must not use it in onCreate
        // before calling super.
        componentInject();
    }

    @Override
    protected void onDestroy() {
        // Removed by identity wherever it sits in the stack, not only from the top.
        ActivityHandler.getInstance().removeActivity(this);
        super.onDestroy();
    }

    /**
     * Builds the screen's component and injects this activity.
     */
    protected abstract void componentInject();

    public void setPresenter(P presenter) {
        mPresenter = presenter;
    }

    public void showSnackSuccessMessage(String message) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
    }

    public void showSnackErrorMessage(String message) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
    }
}
