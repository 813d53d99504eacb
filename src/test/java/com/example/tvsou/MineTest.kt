/*
 * Exercises the mine tab and the screens reached from it: follow lists, history paging, profile
 * editing, settings, logout and screens that make no server call. signIn stores a token from
 * Server.login and starts MainActivity, so the app restores the user on its own. item finds list
 * rows by their text, started takes the next activity the application launched, and confirm
 * presses a dialog's positive button and runs the looper. Tests change stub users' follows and
 * likes directly to set up what the pages should show. The shared app user is reset before each
 * test.
 */
package com.example.tvsou

import android.app.AlertDialog
import android.app.DatePickerDialog
import android.content.DialogInterface
import android.content.Intent
import android.os.Looper
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.example.tvsou.HomeSearchUi.texts
import com.example.tvsou.mainPage.mine.MineFragment
import com.example.tvsou.mainPage.mine.changePWord.ChangePassWordActivity
import com.example.tvsou.mainPage.mine.changePWord.ResetPassWordActivity
import com.example.tvsou.mainPage.mine.history.HistoryActivity
import com.example.tvsou.mainPage.mine.setting.SettingActivity
import com.example.tvsou.mainPage.mine.setting.accountSafe.AccountSafeActivity
import com.example.tvsou.mainPage.mine.setting.customerService.CustomerServiceActivity
import com.example.tvsou.mainPage.mine.setting.editInfo.EditInfoActivity
import com.example.tvsou.mainPage.mine.setting.follow.FollowActivity
import com.example.tvsou.mainPage.mine.setting.systemMsg.SystemMsgActivity
import com.example.tvsou.mainPage.playVideo.moviePlay.model.PlayVideoViewModel
import com.example.tvsou.mainPage.playVideo.shortPlay.PlayShortVideoActivity
import com.example.tvsou.manager.ProCtrManager
import com.example.tvsou.manager.UserInfoManager
import com.example.tvsou.manager.UserInfoModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.ShadowToast
import org.robolectric.shadows.util.DataSource
import stubserver.Catalogue
import stubserver.User
import stubserver.Users
import java.time.Duration

/** The mine page and the screens it opens. */
@RunWith(RobolectricTestRunner::class)
class MineTest {
    @Before
    fun noUser() {
        // Referencing Server initializes that object before anything needs it.
        Server
        UserInfoManager.manager.user = UserInfoModel()
    }

    /** Logs in with an SMS code and starts the app, which restores the user from the stored token. */
    private fun signIn(mobile: String): Pair<MainActivity, User> {
        val token = Server.login(mobile)
        ProCtrManager.manager.setTheSharedPreferencesData(token, "token")
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // MainActivity loads the user from the stored token asynchronously; the test proceeds only
        // once a non-zero id has arrived.
        idleUntil { UserInfoManager.manager.user.id != 0 }
        return main to Users.byToken(token)!!
    }

    /** The innermost list item under [root] that shows [text]. */
    private fun item(root: View, text: String): View? {
        // Children are searched before the view itself, so a matching row of a nested list wins
        // over the outer row that contains it.
        if (root is ViewGroup) for (i in 0 until root.childCount) item(root.getChildAt(i), text)?.let { return it }
        // Only a direct child of a RecyclerView counts as an item; any other matching view gives
        // null.
        return root.takeIf { it.parent is RecyclerView && text in it.texts() }
    }

    /**
     * Started activities are handed out one at a time, so each call takes the next one the
     * application launched.
     */
    private fun started(): Intent = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity

    private fun confirm() {
        (ShadowAlertDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // Idling the main looper lets whatever the button posted run before results are checked.
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** A finger drags the list up by its height and holds before letting go, so nothing flings. */
    private fun dragUp(list: View) {
        val x = list.width / 2f
        val y = list.height - 1f
        // Each pair is a time in ms and a y: down at the bottom edge at 0, 50px up at 100, at the
        // top at 200, then held at y=1 until the release at 1100, so the last 900 ms carry no
        // movement.
        val moves = listOf(0L to y, 100L to y - 50, 200L to 1f, 1000L to 1f, 1100L to 1f)
        moves.forEachIndexed { i, (time, at) ->
            val action = when (i) { 0 -> MotionEvent.ACTION_DOWN; moves.size - 1 -> MotionEvent.ACTION_UP; else -> MotionEvent.ACTION_MOVE }
            list.dispatchTouchEvent(MotionEvent.obtain(0, time, action, x, at, 0))
        }
    }

    @Test
    @Config(qualifiers = "w360dp-h1000dp")
    fun theMinePageShowsTheUsersCountsHistoryAndLists() {
        val (main, me) = signIn("13800007011")
        // The friend and this user follow each other, which makes both the follower and following
        // counts 1.
        val friend = Users.byToken(Server.login("13800007012"))!!
        friend.follows += me.id
        me.follows += friend.id
        Users.watched(me, 201)
        // A movie watched after it stays out of the history, which opens short and global videos only.
        val movie = PlayVideoViewModel().apply { itemSerial.id = 101 }
        // The detail request for id 101 is the watch; waiting for its info ensures it reached the
        // stub before the history is read.
        movie.getThePlayDetailData()
        idleUntil { movie.detailSerial.info.id == 101 }
        me.likes += 212
        main.findViewById<View>(R.id.mineLayout).performClick()
        // Fragment transactions are asynchronous, so the container is polled until it holds
        // MineFragment.
        idleUntil { main.supportFragmentManager.findFragmentById(R.id.container) is MineFragment }
        val page = main.findViewById<View>(R.id.mainRecyclerView)
        // The phone row and the follower count come from separate loads; the wait covers both.
        idleUntil { "电话：13800007011" in page.texts() && main.findViewById<TextView>(R.id.follower)?.text?.toString() == "1" }
        // The expected nickname is built from the mobile's last four digits: 13800007011 gives
        // 用户7011.
        assertEquals("用户7011", main.findViewById<TextView>(R.id.nameText).text.toString())
        assertEquals("0", main.findViewById<TextView>(R.id.getLike).text.toString())
        assertEquals("1", main.findViewById<TextView>(R.id.likePerson).text.toString())
        idleUntil { "冰岛的极光夜" in page.texts() }
        // The host plays the stand-in's clips, as a device's player would.
        val clip = System.getProperty("tvsou.baseUrl") + "uploads/clip.mp4?id="
        // Each catalogue video URL gets a 60 000 ms MediaInfo so ShadowMediaPlayer can prepare it
        // when the player opens.
        Catalogue.data.videos.forEach { ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource("$clip${it.id}"), ShadowMediaPlayer.MediaInfo(60_000, 0)) }
        (item(page, "冰岛的极光夜")!!.parent as RecyclerView).getChildAt(0).performClick()
        val player = Robolectric.buildActivity(PlayShortVideoActivity::class.java, started()).setup()
        idleUntil { player.get().viewModel.detailVideo.title == "冰岛的极光夜" }
        // The player is torn down here so it does not keep running through the rest of the test.
        player.pause().stop().destroy()

        item(page, "喜欢")!!.performClick()
        // The expected count is Users.zanOf for video 212, starting from the catalogue's zan
        // value.
        val zan = Users.zanOf(212, Catalogue.video(212)!!.zan).toString()
        idleUntil { main.findViewById<TextView>(R.id.likeNumber)?.text?.toString() == zan }
        // The like is taken back, leaving the stub user as before.
        me.likes -= 212

        // The about-us text loads asynchronously; the row is clicked only once it has arrived, so
        // the content check finds text.
        idleUntil { (main.supportFragmentManager.findFragmentById(R.id.container) as MineFragment).viewModel.aboutUs.isNotEmpty() }
        item(page, "关于我们")!!.performClick()
        assertEquals("关于我们", main.findViewById<TextView>(R.id.agreeTitleView).text.toString())
        assertTrue(main.findViewById<TextView>(R.id.agreementContent).text.contains("热爱影视"))

        main.findViewById<View>(R.id.followLayout).performClick()
        val fans = Robolectric.buildActivity(FollowActivity::class.java, started()).setup().get()
        // Only the friend follows this user, so the fans header reads 1.
        idleUntil { fans.findViewById<TextView>(R.id.followerText).text.toString() == "关注我的 (1)人" }
    }

    @Test
    fun historyLoadsTheNextPageAtTheEnd() {
        val (_, me) = signIn("13800007021")
        // Every catalogue video is marked watched so the history spans more than one page.
        Catalogue.data.videos.forEach { Users.watched(me, it.id) }
        val history = Robolectric.buildActivity(HistoryActivity::class.java).setup().get()
        val list = history.findViewById<RecyclerView>(R.id.recyclerView)
        // The first page holds 9 entries; laid-out children are also needed so the drag has rows
        // to move.
        idleUntil { list.adapter!!.itemCount == 9 && list.childCount > 0 }
        assertEquals("夜跑打卡", list.getChildAt(0).texts().first())
        // Dragging to the end without a fling asks for the next page, which brings the count to
        // 12.
        dragUp(list)
        idleUntil { list.adapter!!.itemCount == 12 }
        assertEquals("冰岛的极光夜", history.viewModel.hisData.last().title)
    }

    @Test
    fun unfollowFollowBackAndRemoveAFanChangeTheLists() {
        val (_, me) = signIn("13800007031")
        val friend = Users.byToken(Server.login("13800007032"))!!
        val fan = Users.byToken(Server.login("13800007033"))!!
        me.follows += friend.id
        friend.follows += me.id
        fan.follows += me.id
        // type 0 opens the list of people this user follows.
        val follow = Robolectric.buildActivity(FollowActivity::class.java, Intent().putExtra("type", 0)).setup().get()
        val count = follow.findViewById<TextView>(R.id.followerText)
        val list = follow.findViewById<RecyclerView>(R.id.mainRecyclerView)
        idleUntil { count.text.toString() == "我关注的 (1)人" && item(list, "用户7032") != null }
        assertTrue("已关注" in item(list, "用户7032")!!.texts())
        // moreLayout on a followed row asks for confirmation; confirming unfollows.
        item(list, "用户7032")!!.findViewById<View>(R.id.moreLayout).performClick()
        confirm()
        idleUntil { count.text.toString() == "我关注的 (0)人" }
        assertTrue(friend.id !in me.follows)

        // On the fans tab both the friend and the fan follow this user, so the header reads 2.
        item(follow.findViewById(R.id.topSelRecyclerView), "粉丝")!!.performClick()
        idleUntil { count.text.toString() == "关注我的 (2)人" && item(list, "用户7033") != null }
        // followText on a fan's row follows back; the row then shows the mutual label and the stub
        // records the follow.
        item(list, "用户7033")!!.findViewById<View>(R.id.followText).performClick()
        idleUntil { "互相关注" in item(list, "用户7033")!!.texts() }
        assertTrue(fan.id in me.follows)
        // The same moreLayout on a fan's row removes that fan, so the friend no longer follows
        // this user.
        item(list, "用户7032")!!.findViewById<View>(R.id.moreLayout).performClick()
        confirm()
        idleUntil { count.text.toString() == "关注我的 (1)人" }
        assertTrue(me.id !in friend.follows)
    }

    @Test
    fun aFollowListComingToRestAwayFromItsEndAsksForNoPage() {
        val (_, me) = signIn("13800007034")
        (1..10).forEach { me.follows += Users.byToken(Server.login("138000071%02d".format(it)))!!.id }
        val follow = Robolectric.buildActivity(FollowActivity::class.java, Intent().putExtra("type", 0)).setup().get()
        val list = follow.findViewById<RecyclerView>(R.id.mainRecyclerView)
        idleUntil { list.adapter!!.itemCount == 10 && list.childCount > 0 }
        // A 10px smooth scroll leaves the list well away from its end.
        list.smoothScrollBy(0, 10)
        // Each poll advances the looper 100 ms so the smooth scroll can finish and the list settle
        // to idle.
        idleUntil { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)); list.scrollState == RecyclerView.SCROLL_STATE_IDLE }
        // Coming to rest away from the end started no load, and page still holds 2.
        assertFalse(follow.viewModel.isLoad)
        assertEquals(2, follow.viewModel.page)
    }

    /**
     * Taps the row labelled field, types value into the dialog's EditText, confirms, and runs the
     * looper so the row updates.
     */
    private fun editField(screen: EditInfoActivity, field: String, value: String) {
        item(screen.findViewById(R.id.mainRecyclerView), field)!!.performClick()
        val dialog = ShadowAlertDialog.getLatestAlertDialog()
        (shadowOf(dialog).view as EditText).setText(value)
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun aSavedProfileComesBackFromGetUserinfo() {
        val (_, me) = signIn("13800007041")
        val screen = Robolectric.buildActivity(EditInfoActivity::class.java).setup().get()
        val rows = screen.findViewById<RecyclerView>(R.id.mainRecyclerView)
        editField(screen, "昵称", "新的昵称")
        editField(screen, "城市", "杭州")
        item(rows, "性别")!!.performClick()
        // Item 1 of the gender dialog is checked and kept; the row later shows 男 and the stub
        // stores gender 1.
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(1)
        confirm()
        // A choice that is then cancelled changes nothing.
        item(rows, "性别")!!.performClick()
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(2)
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_NEGATIVE).performClick()
        item(rows, "生日")!!.performClick()
        (ShadowAlertDialog.getLatestDialog() as DatePickerDialog).apply { updateDate(1990, 0, 2) }
            .getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(listOf("新的昵称", "杭州", "男", "1990-01-02").all { it in rows.texts() })
        screen.findViewById<View>(R.id.saveText).performClick()
        // Saving is asynchronous; the app user's city changes only once the stub has accepted the
        // profile.
        idleUntil { UserInfoManager.manager.user.city == "杭州" }
        assertEquals("修改用户信息成功", ShadowToast.getTextOfLatestToast())
        assertEquals("新的昵称", UserInfoManager.manager.user.nickname)
        // The stub user holds the saved values, and the cancelled gender choice left no trace.
        assertEquals(listOf("新的昵称", 1, "1990-01-02"), listOf(me.nickname, me.gender, me.birthday))
    }

    @Test
    fun anEmptyNicknameIsRefused() {
        val (_, me) = signIn("13800007042")
        val screen = Robolectric.buildActivity(EditInfoActivity::class.java).setup().get()
        // An empty nickname is sent; the stub refuses it and the original name stays.
        editField(screen, "昵称", "")
        screen.findViewById<View>(R.id.saveText).performClick()
        idleUntil { ShadowToast.getTextOfLatestToast()?.startsWith("修改用户信息失败") == true }
        assertEquals("用户7042", me.nickname)
    }

    @Test
    fun settingsRowsOpenAccountAndSecurityAndSystemMessages() {
        val setting = Robolectric.buildActivity(SettingActivity::class.java).setup().get()
        val rows = setting.findViewById<RecyclerView>(R.id.recyclerView)
        // The settings rows are fixed: these first texts, in this order.
        assertEquals(listOf("账号与安全", "字体大小", "个性化内容推荐", "系统消息", "个人信息收集清单"),
            (0 until rows.childCount).map { rows.getChildAt(it).texts().first() })
        item(rows, "账号与安全")!!.performClick()
        val account = Robolectric.buildActivity(AccountSafeActivity::class.java, started()).setup().get()
        // Account and security shows two rows; system messages below shows five.
        assertEquals(2, account.findViewById<RecyclerView>(R.id.recyclerView).childCount)
        item(rows, "系统消息")!!.performClick()
        val messages = Robolectric.buildActivity(SystemMsgActivity::class.java, started()).setup().get()
        val list = messages.findViewById<RecyclerView>(R.id.recyclerView)
        assertEquals(5, list.childCount)
        assertTrue("回复我的" in list.texts())
    }

    /** Log out ends the process after restarting the app; here the end is stopped to look at what came before. */
    private class NoExit : SecurityManager() {
        /**
         * Every other permission check passes, so only exiting is blocked.
         */
        override fun checkPermission(perm: java.security.Permission) {}
        /**
         * An exit becomes a SecurityException, which ends confirm() instead of the JVM.
         */
        override fun checkExit(status: Int) = throw SecurityException("exit $status")
    }

    @Test
    fun logOutClearsTheTokenAndStartsTheAppAgain() {
        signIn("13800007051")
        val setting = Robolectric.buildActivity(SettingActivity::class.java).setup().get()
        setting.findViewById<View>(R.id.logOutText).performClick()
        // The manager is installed only around confirm, after the logout button has opened the
        // dialog.
        System.setSecurityManager(NoExit())
        val end = try {
            confirm()
            null
        } catch (e: Throwable) {
            e
        } finally {
            // finally removes it whether or not confirm threw, so later code exits as usual.
            System.setSecurityManager(null)
        }
        // The exit may surface wrapped in other exceptions, so the whole cause chain is searched.
        assertTrue(generateSequence(end) { it.cause }.any { it is SecurityException })
        assertEquals("", ProCtrManager.manager.getTheSharedPreferencesData("token"))
        assertEquals(0, UserInfoManager.manager.user.id)
        // Before exiting, the app started MainActivity again.
        assertEquals(MainActivity::class.java.name, started().component!!.className)
    }

    @Test
    fun theScreensWithNoServerCallOpenAndShowTheirRows() {
        val change = Robolectric.buildActivity(ChangePassWordActivity::class.java).setup().get()
        // The change-password button opens ResetPassWordActivity, which must carry the 修改密码 title.
        change.findViewById<View>(R.id.sendBtn).performClick()
        val reset = Robolectric.buildActivity(ResetPassWordActivity::class.java, started()).setup().get()
        assertEquals("修改密码", reset.findViewById<TextView>(R.id.navigation_bat_title).text.toString())

        val service = Robolectric.buildActivity(CustomerServiceActivity::class.java).setup().get()
        val chat = service.findViewById<RecyclerView>(R.id.recyclerView)
        assertEquals(4, chat.childCount)
        assertTrue("你好" in chat.texts())
        val panel = service.findViewById<View>(R.id.opeLayout)
        // operateBtn toggles the operations panel; the first press needs the looper run before the
        // panel shows.
        service.findViewById<View>(R.id.operateBtn).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(View.VISIBLE, panel.visibility)
        assertTrue("图片" in panel.texts())
        service.findViewById<View>(R.id.operateBtn).performClick()
        assertEquals(View.GONE, panel.visibility)
    }
}
