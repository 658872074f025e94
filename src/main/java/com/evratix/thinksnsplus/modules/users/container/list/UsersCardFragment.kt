/*
 * Plain Fragment that acts as its own UsersCardrContract view. onCreate builds a
 * UsersCardComponent with itself as the view and injects mPresenter. Both snack methods show a
 * short Toast rather than a snackbar.
 */
package com.evratix.thinksnsplus.modules.users.container.list

import android.app.Fragment
import android.os.Bundle
import android.widget.Toast
import com.evratix.thinksnsplus.base.AppApplication
import javax.inject.Inject

class UsersCardFragment : Fragment(), UsersCardrContract.View {
    @Inject
    lateinit var mPresenter: UsersCardrContract.Presenter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs after super.onCreate, so mPresenter stays unset until this point and nothing called
        // earlier may read it.
        DaggerUsersCardComponent.builder()
                .appComponent(AppApplication.AppComponentHolder.getAppComponent())
                .module(UsersCardPresenterModule(this))
                .build()
                .inject(this)
    }

    /**
     * Overwrites whatever presenter injection set.
     */
    override fun setPresenter(presenter: UsersCardrContract.Presenter) {
        mPresenter = presenter
    }

    override fun showSnackSuccessMessage(message: String?) {
        // Uses the host activity as the context, so the fragment must be attached when this is
        // called.
        Toast.makeText(activity, message, Toast.LENGTH_SHORT).show()
    }

    override fun showSnackErrorMessage(message: String?) {
        Toast.makeText(activity, message, Toast.LENGTH_SHORT).show()
    }
}
