/*
 * Drives the short-play, short-video and global tabs of MainActivity under Robolectric and checks
 * which titles their lists show, how they page and which player intent a card starts. Each test
 * gets its screen from openTab, which builds a fresh MainActivity, clicks a bottom tab and waits
 * until the container holds the expected fragment; list, titles and tap then work on the views of
 * that latest activity. dragUp sends a real touch sequence so that the list's own scroll handling
 * asks for the next page, and the tall h1600dp screen lets a whole page of cards be laid out, so
 * titles() sees every card.
 */
package com.example.tvsou

import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.example.tvsou.mainPage.globle.GlobalFragment
import com.example.tvsou.mainPage.home.viewModel.NewVideoModel
import com.example.tvsou.mainPage.login.LoginActivity
import com.example.tvsou.mainPage.playVideo.shortPlay.PlayShortVideoActivity
import com.example.tvsou.mainPage.search.SearchActivity
import com.example.tvsou.mainPage.shortPlay.ShortPlayFragment
import com.example.tvsou.mainPage.shortVideo.ShortVideoFragment
import com.example.tvsou.manager.ProCtrManager
import com.example.tvsou.manager.UserInfoManager
import com.example.tvsou.manager.UserInfoModel
import com.google.gson.Gson
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The short-play, short-video and global tabs against the stand-in, on a tall screen that shows a page at once. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h1600dp")
class FeedTabsTest {
    @Before
    fun noUser() {
        // Referencing the object runs its initialiser, so this happens before any activity of the
        // test is built.
        Server
        // A fresh UserInfoModel, so a user loaded by an earlier test does not carry over; the
        // login test signs in on its own.
        UserInfoManager.manager.user = UserInfoModel()
    }

    /**
     * Replaced by every openTab, so list() and startedPlayer() always read the activity built
     * last.
     */
    private lateinit var activity: MainActivity

    /**
     * reified F lets both the `is F` wait and the cast check the real fragment class. setup()
     * takes the activity through create, start and resume before the tab is clicked, and the wait
     * covers a fragment swap that lands after the click.
     */
    private inline fun <reified F : Fragment> openTab(tab: Int): F {
        activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        activity.findViewById<View>(tab).performClick()
        idleUntil { activity.supportFragmentManager.findFragmentById(R.id.container) is F }
        return activity.supportFragmentManager.findFragmentById(R.id.container) as F
    }

    /**
     * The fragment's lists are part of the activity's view tree, so they are found from the
     * activity.
     */
    private fun list(id: Int) = activity.findViewById<RecyclerView>(id)

    /**
     * Reads only the children laid out now, not the whole adapter, so the list is what is on
     * screen; a child without an itemTitle view would fail here.
     */
    private fun RecyclerView.titles() =
        (0 until childCount).map { getChildAt(it).findViewById<TextView>(R.id.itemTitle).text.toString() }

    /**
     * first() throws if no shown child has that title, which fails the test at the tap rather than
     * at a later wait.
     */
    private fun RecyclerView.tap(title: String) =
        (0 until childCount).map { getChildAt(it) }
            .first { it.findViewById<TextView>(R.id.itemTitle).text == title }.performClick()

    /** A finger drawn up over the list and held still before it lifts: the list scrolls and comes to rest. */
    private fun RecyclerView.dragUp() {
        val x = width / 2f
        // One down time for the whole gesture; each event's time is t plus its offset, so the
        // sequence spans 3000 ms.
        val t = SystemClock.uptimeMillis()
        // MotionEvent.obtain(downTime, eventTime, action, x, y, metaState); each event is recycled
        // right after the list has handled it.
        fun touch(action: Int, at: Long, y: Float) =
            MotionEvent.obtain(t, t + at, action, x, y, 0).let { dispatchTouchEvent(it); it.recycle() }
        // Starts 10 px above the bottom edge of the list.
        touch(MotionEvent.ACTION_DOWN, 0, height - 10f)
        // Twenty moves 50 ms apart, each 300 px higher: at i = 20 the finger is 6000 px up, at
        // height - 6010, after 1000 ms.
        for (i in 1..20) touch(MotionEvent.ACTION_MOVE, i * 50L, height - 10f - i * 300f)
        // Same point two seconds later: the velocity at lift is about zero, so no fling follows
        // and the list is at rest as soon as the finger lifts.
        touch(MotionEvent.ACTION_MOVE, 3000, height - 6010f)
        touch(MotionEvent.ACTION_UP, 3000, height - 6010f)
    }

    /**
     * Pairs the playType extra (-1 if absent) with the id Gson reads from the playModel JSON.
     * nextStartedActivity takes the intent off the queue, so a second call sees the next start.
     */
    private fun startedPlayer(): Pair<Int, Int> {
        val intent = shadowOf(activity).nextStartedActivity
        assertEquals(PlayShortVideoActivity::class.java.name, intent.component!!.className)
        return intent.getIntExtra("playType", -1) to
            Gson().fromJson(intent.getStringExtra("playModel"), NewVideoModel::class.java).id
    }

    @Test
    fun shortPlayTypeTabsAndCategoriesChangeTheGridAndACardOpensThePlayer() {
        openTab<ShortPlayFragment>(R.id.shortPlayLayout)
        val grid = list(R.id.movieRecyclerView)
        // The first page of the grid, four cards in this order.
        idleUntil { grid.titles() == listOf("总裁的替身秘书", "重生之我在小镇开饭馆", "午夜来电", "逆风少年") }

        // Another type tab reorders the grid; only its first card is checked.
        list(R.id.topSelRecyclerView).tap("排行榜")
        idleUntil { grid.titles().firstOrNull() == "午夜来电" }
        // A category narrows the current list to two cards.
        list(R.id.secSelRecyclerView).tap("逆袭")
        idleUntil { grid.titles() == listOf("重生之我在小镇开饭馆", "逆风少年") }

        grid.tap("逆风少年")
        // playType 1 and id 304 for the tapped card.
        assertEquals(1 to 304, startedPlayer())
        activity.findViewById<View>(R.id.searchLayout).performClick()
        assertEquals(SearchActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
    }

    @Test
    fun shortPlaysScrolledToTheEndAddTheNextPageUntilTheEnd() {
        val fragment = openTab<ShortPlayFragment>(R.id.shortPlayLayout)
        val grid = list(R.id.movieRecyclerView)
        // After the first reply, page already points at the next page to ask for: four cards, page
        // 2.
        idleUntil { grid.adapter!!.itemCount == 4 && fragment.viewModel.page == 2 }
        grid.dragUp()
        // Page 2 adds one card and moves page on to 3.
        idleUntil { grid.adapter!!.itemCount == 5 && fragment.viewModel.page == 3 }
        grid.dragUp()
        // Page 3 brings no card: page still moves to 4, isLoad drops once the reply is in, and the
        // count stays at 5.
        idleUntil { fragment.viewModel.page == 4 && !fragment.viewModel.isLoad }
        assertEquals(5, grid.adapter!!.itemCount)
    }

    @Test
    fun shortVideosPageOnToTheEndOfTheListAndACardOpensThePlayer() {
        val fragment = openTab<ShortVideoFragment>(R.id.shortVideoLayout)
        val grid = list(R.id.mainRecyclerView)
        idleUntil { grid.titles().take(2) == listOf("夜跑打卡", "猫咪的午后") }
        // Four cards on the first page; only the first two titles are checked above.
        assertEquals(4, grid.adapter!!.itemCount)

        grid.dragUp()
        // The second page adds two cards.
        idleUntil { grid.adapter!!.itemCount == 6 }
        grid.dragUp()
        // An empty third page leaves page at 4 and the count at 6.
        idleUntil { fragment.viewModel.page == 4 && !fragment.viewModel.isLoad }
        assertEquals(6, grid.adapter!!.itemCount)

        grid.tap("雨天窗边")
        // playType 2 and id 214 for a card loaded on the second page.
        assertEquals(2 to 214, startedPlayer())
    }

    @Test
    fun mineAndFollowedAskForLoginThenListThatUsersVideos() {
        openTab<ShortVideoFragment>(R.id.shortVideoLayout)
        val tabs = list(R.id.topSelRecyclerView)
        idleUntil { list(R.id.mainRecyclerView).adapter!!.itemCount == 4 }
        // With no token yet, this tab asks for a login instead of listing.
        tabs.tap("我发布的")
        assertEquals(LoginActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)

        // Logs in as that phone number and gets the token used both for the request below and for
        // the app.
        val token = Server.login("13900000003")
        // The stand-in's user 3 also follows the author of video 211 (user 2).
        OkHttpClient().newCall(
            Request.Builder().url(System.getProperty("tvsou.baseUrl") + "api/user/video_collect").header("token", token)
                .post("""{"id":211}""".toRequestBody("application/json".toMediaType())).build()
        ).execute().close()
        // Stored before the second openTab, so the new activity starts with the login; the wait
        // below checks that user 3 is loaded.
        ProCtrManager.manager.setTheSharedPreferencesData(token, "token")
        val fragment = openTab<ShortVideoFragment>(R.id.shortVideoLayout)
        idleUntil { UserInfoManager.manager.user.id == 3 }
        val grid = list(R.id.mainRecyclerView)
        /** The next page, asked for once the session has ended, is refused; what was loaded stays. */
        fun aRefusedPageKeepsTheList() {
            // The ids on screen before the refused request.
            val shown = fragment.viewModel.itemMovieModel.map { it.id }
            // An empty token makes the next page request fail.
            ProCtrManager.manager.setTheSharedPreferencesData("", "token")
            grid.dragUp()
            // isLoad is already true right after the drag, so the request starts during the
            // gesture rather than after some delay.
            assertTrue(fragment.viewModel.isLoad)
            idleUntil { !fragment.viewModel.isLoad }
            // The failed reply leaves the loaded items exactly as they were.
            assertEquals(shown, fragment.viewModel.itemMovieModel.map { it.id })
            // Puts the token back so the next tab can load.
            ProCtrManager.manager.setTheSharedPreferencesData(token, "token")
        }
        list(R.id.topSelRecyclerView).tap("我发布的")
        idleUntil { grid.titles().take(2) == listOf("夜跑打卡", "街头吉他弹唱") }
        // The user's own videos, in this order: 216, 213, 206, 203.
        assertEquals(listOf(216, 213, 206, 203), fragment.viewModel.itemMovieModel.map { it.id })
        aRefusedPageKeepsTheList()
        list(R.id.topSelRecyclerView).tap("我关注的")
        idleUntil { grid.titles().firstOrNull() == "猫咪的午后" }
        // The followed list gets the same check.
        aRefusedPageKeepsTheList()
    }

    /**
     * Null while that row is not laid out.
     */
    private fun globalRow(i: Int) = list(R.id.mainRecyclerView).findViewHolderForAdapterPosition(i)?.itemView

    /** The global tab's rows: 0 the top list, 1 the banner, 2 the grid of cards, 3 the load-more footer. */
    private fun globalCards() = (globalRow(2) as? RecyclerView)?.titles()

    @Test
    fun globalTabShowsItsRowsAndACategoryTabOrABannerChangesThem() {
        openTab<GlobalFragment>(R.id.globalLayout)
        idleUntil { globalCards() == listOf("沙漠星空延时", "海边的烤鱼摊", "清晨的早市", "山村小学的一天") }
        // The top list of the global tab holds four entries.
        assertEquals(4, (globalRow(0) as RecyclerView).adapter!!.itemCount)
        assertEquals("冰岛的极光夜", globalRow(1)!!.findViewById<TextView>(R.id.itemTitle).text)

        // Tapping the second banner page changes the title shown on the banner row.
        globalRow(1)!!.findViewById<RecyclerView>(R.id.recyclerView).getChildAt(1).performClick()
        idleUntil { globalRow(1)?.findViewById<TextView>(R.id.itemTitle)?.text == "古城里的手艺人" }
        // A category narrows the cards to two.
        list(R.id.topSelRecyclerView).tap("美食")
        idleUntil { globalCards() == listOf("海边的烤鱼摊", "清晨的早市") }

        (globalRow(2) as RecyclerView).tap("清晨的早市")
        // playType 0 and id 202 for a global card.
        assertEquals(0 to 202, startedPlayer())
    }

    @Test
    fun globalLoadMoreAddsTheNextPageUntilThereIsNoMore() {
        openTab<GlobalFragment>(R.id.globalLayout)
        idleUntil { globalCards()?.size == 4 }
        // Scrolls the footer row into view before reading it; gives null while row 3 is not laid
        // out or is not a TextView.
        val footer = {
            list(R.id.mainRecyclerView).scrollToPosition(3)
            (globalRow(3) as? TextView)?.text?.toString()
        }
        idleUntil { footer() == "加载更多" }
        globalRow(3)!!.performClick()
        // One footer tap adds two cards to the four.
        idleUntil { (globalRow(2) as? RecyclerView)?.adapter?.itemCount == 6 }

        idleUntil { footer() == "加载更多" }
        globalRow(3)!!.performClick()
        // The second tap brings nothing: the footer switches its text and the grid stays at six
        // cards.
        idleUntil { footer() == "没有更多数据了" }
        assertEquals(6, (globalRow(2) as RecyclerView).adapter!!.itemCount)
    }
}
