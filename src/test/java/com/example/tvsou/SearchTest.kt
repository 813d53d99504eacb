/*
 * Drives SearchActivity and SearchResultActivity against the stub server, with helpers imported
 * from HomeSearchUi. searchPage reaches the search page as the home screen does: it taps
 * searchBack on MainActivity and builds SearchActivity from the intent that tap started. search
 * types a keyword, presses a button, checks that the keyword rides in the searchString extra and
 * returns the results intent, which open turns into a running results page. The history tests
 * build further SearchActivity instances without an intent, so the saved history has to outlive
 * each activity.
 */
package com.example.tvsou

import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.example.tvsou.HomeSearchUi.afterReply
import com.example.tvsou.HomeSearchUi.playId
import com.example.tvsou.HomeSearchUi.row
import com.example.tvsou.HomeSearchUi.rows
import com.example.tvsou.HomeSearchUi.started
import com.example.tvsou.HomeSearchUi.tap
import com.example.tvsou.HomeSearchUi.titles
import com.example.tvsou.mainPage.playVideo.moviePlay.PlayVideoActivity
import com.example.tvsou.mainPage.playVideo.shortPlay.PlayShortVideoActivity
import com.example.tvsou.mainPage.search.SearchActivity
import com.example.tvsou.mainPage.search.SearchResultActivity
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Search with its local history, and the results by type tab. */
@RunWith(RobolectricTestRunner::class)
class SearchTest {
    private fun searchPage(): SearchActivity {
        Server
        val home = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // searchBack on the home screen is what opens the search page.
        home.findViewById<View>(R.id.searchBack).performClick()
        return Robolectric.buildActivity(SearchActivity::class.java, started(home, SearchActivity::class.java)).setup().get()
    }

    /**
     * Each history row's searchName text, in the order the list shows them.
     */
    private fun SearchActivity.history(): List<String> {
        val list = findViewById<RecyclerView>(R.id.recyclerView)
        return list.rows().map { it.findViewById<TextView>(R.id.searchName).text.toString() }
    }

    /** Types [keyword] on the search page and taps [button]; gives the results page it starts. */
    private fun SearchActivity.search(keyword: String, button: Int = R.id.searchTextBtn): Intent {
        findViewById<EditText>(R.id.searchEditText).setText(keyword)
        findViewById<View>(button).performClick()
        val intent = started(this, SearchResultActivity::class.java)
        assertEquals(keyword, intent.getStringExtra(SearchResultActivity.searchString))
        return intent
    }

    private fun open(intent: Intent) = Robolectric.buildActivity(SearchResultActivity::class.java, intent).setup().get()

    /**
     * Results arrive from the server, so the list counts as ready once an adapter has been set.
     */
    private fun SearchResultActivity.results(): RecyclerView =
        findViewById<RecyclerView>(R.id.recyclerView).also { list -> idleUntil { list.adapter != null } }

    @Test
    fun keywordsAreKeptInTheHistoryUntilDeletedAndAnEmptyFieldIsNot() {
        val page = searchPage()
        page.search("夜")
        // An empty keyword sent with the search icon still starts the results page, but the
        // history does not keep it.
        page.search("", R.id.searchIcon)
        page.search("苏青")
        // The newest keyword comes first: "苏青" was searched after "夜".
        assertEquals(listOf("苏青", "夜"), page.history())

        // A fresh activity shows the same two keywords, so the history is kept outside any one
        // activity.
        val again = Robolectric.buildActivity(SearchActivity::class.java).setup().get()
        assertEquals(listOf("苏青", "夜"), again.history())
        // Row 1 is "夜", and tapping it searches that keyword again.
        again.findViewById<RecyclerView>(R.id.recyclerView).row(1).performClick()
        assertEquals("夜", started(again, SearchResultActivity::class.java).getStringExtra(SearchResultActivity.searchString))
        // clearLayout on row 0 deletes "苏青" only, and the last check shows the deletion also holds
        // for a new page.
        again.findViewById<RecyclerView>(R.id.recyclerView).row(0).findViewById<View>(R.id.clearLayout).performClick()
        assertEquals(listOf("夜"), again.history())
        assertEquals(listOf("夜"), Robolectric.buildActivity(SearchActivity::class.java).setup().get().history())
    }

    @Test
    fun eachResultTabShowsItsKindAndOpensItsPlayer() {
        val result = open(searchPage().search("夜"))
        val list = result.results()
        val tabs = result.findViewById<RecyclerView>(R.id.selRecyclerView)
        // The first tab lists only the movie "长夜行动" for "夜".
        assertEquals(listOf("长夜行动"), list.titles(R.id.scoreText))
        for ((tab, titles) in listOf("电视剧" to listOf("长安夜话"), "动漫" to emptyList(),
            "全球看" to listOf("冰岛的极光夜", "沙漠星空延时"), "短视频" to listOf("夜跑打卡"))) {
            list.afterReply { tabs.tap(tab) }
            // Movie, TV and anime rows show their titles in scoreText; the 全球看 and 短视频 rows use
            // nameText.
            assertEquals(titles, list.titles(if (tab == "全球看" || tab == "短视频") R.id.nameText else R.id.scoreText))
            if (tab == "电视剧") {
                list.row(0).performClick()
                val serial = started(result, PlayVideoActivity::class.java)
                // A TV result opens PlayVideoActivity with id 112 and play type 1.
                assertEquals(112 to 1, serial.playId() to serial.getIntExtra("playType", -1))
            }
        }
        // After the loop the short video tab is still selected, so row 0 is "夜跑打卡", which opens
        // PlayShortVideoActivity with id 216 and type 0.
        list.row(0).performClick()
        val video = started(result, PlayShortVideoActivity::class.java)
        assertEquals(216 to 0, video.playId() to video.getIntExtra("playType", -1))

        result.findViewById<View>(R.id.clearText).performClick()
        assertEquals("", result.findViewById<EditText>(R.id.searchEditText).text.toString())
        result.findViewById<EditText>(R.id.searchEditText).setText("猫咪")
        // A new search on the results page stays on the short video tab, so the new result is read
        // from nameText.
        list.afterReply { result.findViewById<View>(R.id.searchTextBtn).performClick() }
        assertEquals(listOf("猫咪的午后"), list.titles(R.id.nameText))
    }

    @Test
    fun scrollingToTheEndOfTheResultsAddsNothingPastTheLastPage() {
        // An empty keyword returns every result, seven rows.
        val result = open(searchPage().search("", R.id.searchIcon))
        val list = result.results()
        val all = list.titles(R.id.scoreText)
        assertEquals(7, all.size)
        val before = list.adapter
        list.smoothScrollBy(0, 100_000)
        // Scrolling far past the end triggers one more load, seen as a new adapter; the titles
        // stay the same seven because no further page exists.
        idleUntil { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)); list.adapter !== before }
        assertEquals(all, list.titles(R.id.scoreText))
    }
}
