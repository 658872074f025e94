/*
 * Checks that the bind-phone, users and users-card screens get presenters from their Dagger
 * components wired to the screen itself, and that each generated builder refuses to build when the
 * module or the app component is left out. assertWired reads fields by name through field(), so
 * renaming a presenter field breaks these tests rather than the screens.
 */
package com.evratix.thinksnsplus.modules

import com.evratix.thinksnsplus.AppTest
import com.evratix.thinksnsplus.base.AppApplication
import com.evratix.thinksnsplus.modules.login.bind.BindPhoneActivity
import com.evratix.thinksnsplus.modules.login.bind.BindPhonePresenter
import com.evratix.thinksnsplus.modules.login.bind.BindPhonePresenterModule
import com.evratix.thinksnsplus.modules.login.bind.DaggerBindPhoneComponent
import com.evratix.thinksnsplus.modules.users.container.DaggerUsersContainerComponent
import com.evratix.thinksnsplus.modules.users.container.UsersActivity
import com.evratix.thinksnsplus.modules.users.container.UsersContainerPresenter
import com.evratix.thinksnsplus.modules.users.container.UsersContainerPresenterModule
import com.evratix.thinksnsplus.modules.users.container.list.DaggerUsersCardComponent
import com.evratix.thinksnsplus.modules.users.container.list.UsersCardFragment
import com.evratix.thinksnsplus.modules.users.container.list.UsersCardPresenter
import com.evratix.thinksnsplus.modules.users.container.list.UsersCardPresenterModule
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertThrows
import org.junit.Test
import org.robolectric.Robolectric

class ScreensTest : AppTest() {
    /**
     * Every presenter must point back at its screen through mRootView and hold the app and the
     * shared dynamic repository, plus the fields named in own; a null field fails with its name as
     * the message.
     */
    private fun assertWired(presenter: Any, view: Any, vararg own: String) {
        assertSame(view, presenter.field("mRootView"))
        for (name in listOf("mApplication", "mBaseDynamicRepository") + own) {
            assertNotNull(name, presenter.field(name))
        }
    }

    @Test
    fun bindPhoneHoldsItsWiredPresenter() {
        val activity = Robolectric.buildActivity(BindPhoneActivity::class.java).setup().get()
        assertWired(activity.field("mPresenter") as BindPhonePresenter, activity, "mVertifyCodeRepository")
    }

    @Test
    fun usersScreenAndItsCardsHoldTheirWiredPresenters() {
        val activity = Robolectric.buildActivity(UsersActivity::class.java).setup().get()
        assertWired(activity.field("mPresenter") as UsersContainerPresenter, activity, "allAdvertListBeanGreenDaoImpl")
        val cards = activity.fragmentManager.fragments[0] as UsersCardFragment
        assertWired(cards.mPresenter as UsersCardPresenter, cards)
    }

    @Test
    fun buildersRefuseAMissingModuleOrAppComponent() {
        val app = AppApplication.AppComponentHolder.getAppComponent()
        // Built without setup, the activity only serves as a module's constructor argument.
        val activity = Robolectric.buildActivity(UsersActivity::class.java).get()
        val cards = UsersCardFragment()
        // Each builder gets only one of its two required parts; the modules here take a view, so
        // Dagger cannot create them itself, and the generated build() throws IllegalStateException
        // for either missing part.
        for (build in listOf<() -> Any>(
                { DaggerBindPhoneComponent.builder().appComponent(app).build() },
                { DaggerBindPhoneComponent.builder().bindPhonePresenterModule(BindPhonePresenterModule(BindPhoneActivity())).build() },
                { DaggerUsersContainerComponent.builder().appComponent(app).build() },
                { DaggerUsersContainerComponent.builder().module(UsersContainerPresenterModule(activity)).build() },
                { DaggerUsersCardComponent.builder().appComponent(app).build() },
                { DaggerUsersCardComponent.builder().module(UsersCardPresenterModule(cards)).build() })) {
            assertThrows(IllegalStateException::class.java) { build() }
        }
    }
}
