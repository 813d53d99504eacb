/*
 * Tests the home screen of MainActivity and the screens it opens: the feed's sections and players,
 * reserving an upcoming movie, the top tabs with their categories and paging, the movie library
 * and an actor's page. HomeSearchUi holds list helpers shared with other tests: row scrolls a row
 * into view before handing it over, texts collects every TextView text under a view, and
 * afterReply counts a server reply as the moment the list gets a new adapter object. Activities
 * the app starts are read back with started() and, where the test needs them, built from that
 * intent with Robolectric.
 */
package com.example.tvsou

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.example.tvsou.HomeSearchUi.afterReply
import com.example.tvsou.HomeSearchUi.playId
import com.example.tvsou.HomeSearchUi.row
import com.example.tvsou.HomeSearchUi.rows
import com.example.tvsou.HomeSearchUi.started
import com.example.tvsou.HomeSearchUi.tap
import com.example.tvsou.HomeSearchUi.texts
import com.example.tvsou.HomeSearchUi.titles
import com.example.tvsou.mainPage.home.MovieStore.MovieStoreActivity
import com.example.tvsou.mainPage.home.starMovie.StarMovieActivity
import com.example.tvsou.mainPage.playVideo.moviePlay.PlayVideoActivity
import com.example.tvsou.mainPage.playVideo.shortPlay.PlayShortVideoActivity
import com.example.tvsou.manager.ProCtrManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.time.Duration

/** Driving lists and reading what the home and search screens show. */
object HomeSearchUi {
    /** Scrolls to row [i] as a user would and gives its view. */
    fun RecyclerView.row(i: Int): View {
        // A row far down is not laid out until scrolled to; the wait covers the layout pass that
        // follows the scroll.
        scrollToPosition(i)
        idleUntil { findViewHolderForAdapterPosition(i) != null }
        // The holder found by the wait; the !! holds because the wait only ends once it is not
        // null.
        return findViewHolderForAdapterPosition(i)!!.itemView
    }

    /** Every row of the list, scrolled to one by one. */
    fun RecyclerView.rows(): List<View> = (0 until adapter!!.itemCount).map { row(it) }

    /** The texts shown in this view and under it. */
    fun View.texts(): List<String> = when (this) {
        is TextView -> listOf(text.toString())
        is ViewGroup -> (0 until childCount).flatMap { getChildAt(it).texts() }
        else -> emptyList()
    }

    /** Taps the child of this list that shows [text]. */
    fun RecyclerView.tap(text: String) = (0 until childCount).map { getChildAt(it) }.first { text in it.texts() }.performClick()

    /** Runs [action] and waits for the server's reply, which hands the list a new adapter. */
    fun RecyclerView.afterReply(action: () -> Unit) {
        // The adapter is read after the action, so success is only a different adapter object; a
        // reply that just updates the existing adapter would not end the wait.
        action()
        val before = adapter
        idleUntil { adapter != null && adapter !== before }
    }

    /** The titles of the rows that have [marker] (a view only title rows have). */
    fun RecyclerView.titles(marker: Int): List<String> =
        rows().filter { it.findViewById<View?>(marker) != null }.map { it.findViewById<TextView>(R.id.itemTitle).text.toString() }

    /** The intent of the activity that the last tap on [from] started, checked to start [type]. */
    fun started(from: Activity, type: Class<*>): Intent {
        // Takes the next started intent off the queue and fails if it opens a different activity.
        val intent = shadowOf(from).nextStartedActivity
        assertEquals(type.name, intent.component!!.className)
        return intent
    }

    /** The id of the item handed to a player. */
    fun Intent.playId(): Int = Regex("\"id\":(\\d+)").find(getStringExtra("playModel")!!)!!.groupValues[1].toInt()
}

/** The home feed, reserving, the top tabs, the movie library and the actor page. */
@RunWith(RobolectricTestRunner::class)
class HomeTest {
    private fun home(): MainActivity {
        // Referencing the object runs its initialiser before the activity is built.
        Server
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // The feed's adapter is set only once the first data is there, so the tests start from a
        // filled feed.
        idleUntil { activity.findViewById<RecyclerView>(R.id.mainRecyclerView).adapter != null }
        return activity
    }

    private val MainActivity.feed get() = findViewById<RecyclerView>(R.id.mainRecyclerView)
    private val MainActivity.items get() = findViewById<RecyclerView>(R.id.itemRecyclerView)
    private fun View.inner() = findViewById<RecyclerView>(R.id.recyclerView)
    private fun View.title() = findViewById<TextView>(R.id.itemTitle).text.toString()

    @Test
    fun feedShowsTheSectionsAndATapOpensThePlayer() {
        val activity = home()
        // Row 0 is skipped; for every other row with a section title, gives that title paired with
        // the first card's title.
        val sections = activity.feed.rows().drop(1).mapNotNull { row ->
            row.findViewById<TextView?>(R.id.titleView)?.let { it.text.toString() to row.inner().getChildAt(0).title() }
        }
        assertEquals(listOf("搜视精选" to "猫咪的午后", "电影" to "长夜行动", "即将上映" to "深海回声", "人气明星" to "林远",
            "精选电视剧" to "城南旧事录", "动漫" to "风之少年", "全球看点" to "沙漠星空延时", "精选短视频" to "猫咪的午后"), sections)

        val page = activity.feed.row(0).findViewById<View>(R.id.itemImage)
        // The text shown beside the first banner page, expected inside the JSON handed to the
        // player.
        val advert = (page.parent as View).findViewById<TextView>(R.id.titleView).text.toString()
        page.performClick()
        assertTrue(started(activity, PlayVideoActivity::class.java).getStringExtra("playModel")!!.contains(advert))
        activity.feed.row(2).inner().getChildAt(0).performClick()
        val movie = started(activity, PlayVideoActivity::class.java)
        // The first movie is id 101, played with playType 0.
        assertEquals(101 to 0, movie.playId() to movie.getIntExtra("playType", -1))
        activity.feed.row(1).inner().getChildAt(0).performClick()
        val video = started(activity, PlayShortVideoActivity::class.java)
        // The first short video is id 211, also with playType 0.
        assertEquals(211 to 0, video.playId() to video.getIntExtra("playType", -1))
    }

    @Test
    fun reservingAnUpcomingMovieNeedsALoginAndTakesOnce() {
        val activity = home()
        val upcoming = activity.feed.row(3).inner().getChildAt(0)
        // Three rounds: no token at all, then a fresh login, then null again, which keeps the
        // token of round two, so the same user reserves a second time and is refused.
        for ((token, toast) in listOf(null to "预约失败:请先登录", Server.login("13800000081") to "预约成功", null to "预约失败:已经预约过了")) {
            // A null entry leaves the stored token as it was.
            token?.let { ProCtrManager.manager.setTheSharedPreferencesData(it, "token") }
            upcoming.performClick()
            idleUntil { ShadowToast.getTextOfLatestToast() == toast }
        }
    }

    @Test
    fun eachTopTabPicksACategoryAndLoadsMoreUntilTheEnd() {
        val activity = home()
        activity.findViewById<View>(R.id.categoryIcon).performClick()
        // The category overlay is added as the last child of the main layout.
        val overlay = activity.viewBinding.main.getChildAt(activity.viewBinding.main.childCount - 1)
        // The overlay shows seven categories.
        idleUntil { overlay.inner().childCount == 7 }
        activity.items.afterReply { overlay.inner().tap("电影") }
        // Picking a category removes the overlay from the main layout.
        assertTrue(activity.viewBinding.main.indexOfChild(overlay) < 0)
        // Rows with an itemSubTitle view are the title cards; the first page of movies holds these
        // six.
        assertEquals(listOf("长夜行动", "星海来信", "笑着回家", "雨季之约", "破晓追踪", "月球邮差"), activity.items.titles(R.id.itemSubTitle))

        val tabs = activity.findViewById<RecyclerView>(R.id.topSelRecyclerView)
        for ((tab, category, picked) in listOf(
            Triple("电影", "喜剧", listOf("笑着回家", "一路好运")),
            Triple("电视剧", "都市", listOf("城南旧事录", "晴天小馆")),
            Triple("动漫", "热血", listOf("风之少年", "追光号")),
        )) {
            // The movie tab is already open after the overlay, so tapping it would bring no new
            // adapter and the wait would not end.
            if (tab != "电影") activity.items.afterReply { tabs.tap(tab) }
            // The first row that is itself a list holds the category chips.
            activity.items.afterReply { (activity.items.rows().first { it is RecyclerView } as RecyclerView).tap(category) }
            assertEquals(picked, activity.items.titles(R.id.itemSubTitle))
            val last = activity.items.adapter!!.itemCount - 1
            // The last row is the footer, showing only the load-more text.
            assertEquals("点击加载更多...", activity.items.row(last).texts().single())
            activity.items.afterReply { activity.items.row(last).performClick() }
            // The next page adds nothing to a picked category, and the footer switches to the
            // no-more text.
            assertEquals(picked, activity.items.titles(R.id.itemSubTitle))
            assertEquals("没有更多数据了", activity.items.row(last).texts().single())
        }
    }

    @Test
    fun aSectionsMoreOpensItsTabAtTheFirstPage() {
        val activity = home()
        val tabs = activity.findViewById<RecyclerView>(R.id.topSelRecyclerView)
        // Each triple is a top tab, the home feed row of its section, and the first title of that
        // tab.
        for ((tab, section, first) in listOf(Triple("动漫", 6, "风之少年"), Triple("电视剧", 5, "城南旧事录"))) {
            activity.items.afterReply { tabs.tap(tab) }
            val last = activity.items.adapter!!.itemCount - 1
            // Runs the tab out of pages first, so the check below shows the section link starts
            // over.
            activity.items.afterReply { activity.items.row(last).performClick() }
            assertEquals("没有更多数据了", activity.items.row(last).texts().single())
            tabs.tap("首页")
            // The section's more link opens the tab's list.
            activity.items.afterReply { activity.feed.row(section).findViewById<View>(R.id.moreView).performClick() }
            assertEquals(first, activity.items.titles(R.id.itemSubTitle).first())
            // The first title is back and the footer offers more again, so paging restarted at the
            // first page.
            assertEquals("点击加载更多...", activity.items.row(activity.items.adapter!!.itemCount - 1).texts().single())
            tabs.tap("首页")
        }
    }

    @Test
    fun theLibraryFiltersByKindAreaAndYearAndPagesToTheEnd() {
        val activity = home()
        activity.findViewById<View>(R.id.fileIcon).performClick()
        // Built from the very intent the tap started.
        val store = Robolectric.buildActivity(MovieStoreActivity::class.java, started(activity, MovieStoreActivity::class.java)).setup().get()
        val list = store.findViewById<RecyclerView>(R.id.recyclerView)
        idleUntil { list.adapter != null }
        // Rows with a numberTitle view are titles; the first page has nine.
        assertEquals(9, list.titles(R.id.numberTitle).size)
        // Both rounds expect 15: the first load adds six to the nine, the second adds none.
        for (size in listOf(15, 15)) {
            list.afterReply { list.row(list.adapter!!.itemCount - 1).performClick() }
            assertEquals(size, list.titles(R.id.numberTitle).size)
            // Coming to rest away from the end asks for no page.
            list.scrollToPosition(0)
            // A short scroll near the top, so the list comes to rest far from its end.
            list.smoothScrollBy(0, 10)
            // Each pass moves the clock 100 ms until the smooth scroll has stopped.
            idleUntil { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)); list.scrollState == RecyclerView.SCROLL_STATE_IDLE }
            assertFalse(store.viewModel.isLoad)
        }
        // After the empty page the footer shows the no-more text.
        assertEquals("没有更多数据了", list.row(list.adapter!!.itemCount - 1).texts().single())

        // Rows 0, 2 and 3 hold the kind, area and year chips; each tap waits for its own reply.
        for ((row, chip) in listOf(0 to "电影", 2 to "中国大陆", 3 to "2024")) list.afterReply { list.row(row).inner().tap(chip) }
        // All three filters together leave one title.
        assertEquals(listOf("星海来信"), list.titles(R.id.numberTitle))
        // With the four filter rows above it, row 4 is the single title card.
        list.row(4).performClick()
        val movie = started(store, PlayVideoActivity::class.java)
        // The filtered movie is id 102, played with playType 0.
        assertEquals(102 to 0, movie.playId() to movie.getIntExtra("playType", -1))
    }

    @Test
    fun anActorsPageListsTheirTitles() {
        val activity = home()
        // Row 4 of the feed is the actor section; its first card opens that actor.
        activity.feed.row(4).inner().getChildAt(0).performClick()
        val intent = started(activity, StarMovieActivity::class.java)
        // Back before the reply comes: the reply has nothing to draw on.
        val left = Robolectric.buildActivity(StarMovieActivity::class.java, intent).create().start().resume().pause().stop().destroy().get()
        // The reply still reaches the view model of the destroyed activity, and nothing fails.
        idleUntil { left.viewModel.actorDetailModel.list.isNotEmpty() }
        val star = Robolectric.buildActivity(StarMovieActivity::class.java, intent).setup().get()
        val list = star.findViewById<RecyclerView>(R.id.recyclerView)
        idleUntil { list.adapter!!.itemCount > 0 }
        assertEquals("林远 影视剧", star.viewBinding.actorName.text.toString())
        // The count line reads three titles, as many as the list shows below.
        assertEquals("共 3 部", star.viewBinding.movieNumber.text.toString())
        val rows = list.rows()
        assertEquals(listOf("长夜行动", "雨季之约", "长安夜话"), rows.map { it.title() })
        // The tag line of the third title joins year and area.
        assertEquals("2024 / 中国大陆", rows[2].findViewById<TextView>(R.id.tagText).text.toString())
        // Every cover has loaded before the tap.
        idleUntil { rows.all { it.findViewById<android.widget.ImageView>(R.id.itemImage).drawable != null } }
        rows[2].performClick()
        val serial = started(star, PlayVideoActivity::class.java)
        // The third title is a serial, id 112, played with playType 1.
        assertEquals(112 to 1, serial.playId() to serial.getIntExtra("playType", -1))
    }
}
