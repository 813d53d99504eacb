/*
 * Builds MainActivity under Robolectric and checks which fragments fill the container and the
 * bottom tab bar, how each tab swaps the container, and what the mine tab does. Each test starts
 * by resetting the shared user. When a token matters, it is stored before MainActivity is built,
 * because the stored user is restored during that startup.
 */
package com.example.tvsou

import android.view.View
import com.example.tvsou.mainPage.globle.GlobalFragment
import com.example.tvsou.mainPage.home.HomeFragment
import com.example.tvsou.mainPage.login.LoginActivity
import com.example.tvsou.mainPage.shortPlay.ShortPlayFragment
import com.example.tvsou.mainPage.shortVideo.ShortVideoFragment
import com.example.tvsou.mainPage.tabbar.TabbarFragment
import com.example.tvsou.manager.ProCtrManager
import com.example.tvsou.manager.UserInfoManager
import com.example.tvsou.manager.UserInfoModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog

/** The app starts on the home tab under the tab bar, and the tab bar swaps the tabs. */
@RunWith(RobolectricTestRunner::class)
class StartTest {
    @Before
    fun noUser() {
        UserInfoManager.manager.user = UserInfoModel()
    }

    @Test
    fun startShowsHomeUnderTheTabBarAndRestoresTheStoredUser() {
        // A mobile number of its own, so the restored user can be recognised by mobile.
        ProCtrManager.manager.setTheSharedPreferencesData(Server.login("13800000011"), "token")
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val fragments = activity.supportFragmentManager
        assertTrue(fragments.findFragmentById(R.id.container) is HomeFragment)
        assertTrue(fragments.findFragmentById(R.id.bottomTabbar) is TabbarFragment)
        idleUntil { UserInfoManager.manager.user.id != 0 }
        assertEquals("13800000011", UserInfoManager.manager.user.mobile)
    }

    @Test
    fun eachTabSwapsTheContainerAndMineAsksForLogin() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // The list ends with the home tab, so the container is back on home when the loop
        // finishes.
        val tabs = listOf(
            R.id.globalLayout to GlobalFragment::class.java,
            R.id.shortVideoLayout to ShortVideoFragment::class.java,
            R.id.shortPlayLayout to ShortPlayFragment::class.java,
            R.id.homeLayout to HomeFragment::class.java,
        )
        for ((tab, fragment) in tabs) {
            activity.findViewById<View>(tab).performClick()
            // Each swap is awaited because the fragment only replaces the old one on a later
            // looper turn.
            idleUntil { fragment.isInstance(activity.supportFragmentManager.findFragmentById(R.id.container)) }
        }
        activity.findViewById<View>(R.id.mineLayout).performClick()
        shadowOf(activity.mainLooper).idle()
        // The mine tab starts LoginActivity and leaves home in the container.
        assertEquals(LoginActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
        assertTrue(activity.supportFragmentManager.findFragmentById(R.id.container) is HomeFragment)
    }

    @Test
    fun mineWithAStoredTokenThatLoadsNoUserShowsTheErrorInstead() {
        // A token the server does not recognise, so loading the user yields no user.
        ProCtrManager.manager.setTheSharedPreferencesData("unknown-token", "token")
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        activity.findViewById<View>(R.id.mineLayout).performClick()
        shadowOf(activity.mainLooper).idle()
        // Instead of opening login, the mine tab shows an alert dialog and starts nothing.
        assertTrue(ShadowAlertDialog.getLatestAlertDialog().isShowing)
        assertNull(shadowOf(activity).nextStartedActivity)
        assertTrue(activity.supportFragmentManager.findFragmentById(R.id.container) is HomeFragment)
    }
}
