/*
 * Tests the vertical short-video and short-play player: playback, paging by swipe, like, collect,
 * share and follow, episode picking and the comment panel, all against the stub server. Before
 * each test every catalogue video URL and every short-play episode URL gets media info so
 * Robolectric's media player can play them. Each activity started through start is kept in opened
 * and torn down after the test. Pages are read back by adapter position, and logged-in tests store
 * a token and call userLoaded so the app holds the user before acting.
 */
package com.example.tvsou

import android.content.Intent
import android.view.MotionEvent
import android.view.View
import android.view.WindowManager
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.example.tvsou.mainPage.home.viewModel.NewVideoModel
import com.example.tvsou.mainPage.login.LoginActivity
import com.example.tvsou.mainPage.playVideo.moviePlay.view.PlayVideoCommentRepView
import com.example.tvsou.mainPage.playVideo.moviePlay.view.PlayVideoCommentView
import com.example.tvsou.mainPage.playVideo.shortPlay.PlayShortVideoActivity
import com.example.tvsou.mainPage.playVideo.shortPlay.model.PlayShortController
import com.example.tvsou.mainPage.playVideo.shortPlay.view.PlaySVItemViewHolder
import com.example.tvsou.mainPage.shortPlay.ShortPlayFragment
import com.example.tvsou.mainPage.shortVideo.ShortVideoFragment
import com.example.tvsou.manager.ProCtrManager
import com.example.tvsou.manager.UserInfoManager
import com.example.tvsou.manager.UserInfoModel
import com.google.gson.Gson
import com.google.gson.JsonObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.ShadowToast
import org.robolectric.shadows.util.DataSource
import stubserver.Catalogue
import stubserver.Req
import stubserver.Users

/** The short-video / short-play player and its comment panel, against the stand-in. */
@RunWith(RobolectricTestRunner::class)
class PlayShortVideoTest {
    /**
     * Controllers of each activity started through start, so they are paused, stopped and
     * destroyed after the test.
     */
    private val opened = mutableListOf<ActivityController<*>>()
    /**
     * A video clip is this prefix plus its id; a short-play episode adds &p=n.
     */
    private val clip = System.getProperty("tvsou.baseUrl") + "uploads/clip.mp4?id="

    @Before
    fun hostPlaysTheStandInsClips() {
        Server
        UserInfoManager.manager.user = UserInfoModel()
        // Episodes are numbered from 1 up to each short's episode count.
        val urls = Catalogue.data.videos.map { "$clip${it.id}" } +
            Catalogue.data.shorts.flatMap { s -> (1..s.episodes).map { "$clip${s.id}&p=$it" } }
        // Each URL gets a 60 000 ms duration and no preparation delay.
        urls.forEach { ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(it), ShadowMediaPlayer.MediaInfo(60_000, 0)) }
    }

    @After
    fun close() = opened.forEach { it.pause().stop().destroy() }

    /**
     * Each controller is recorded before setup, so it is torn down even if setup or the test
     * fails.
     */
    private fun <T : android.app.Activity> start(c: Class<T>, intent: Intent? = null): T =
        Robolectric.buildActivity(c, intent).also { opened += it }.setup().get()

    /** Opens the player as the tabs' lists do. */
    private fun player(type: Int, id: Int): PlayShortVideoActivity = start(
        PlayShortVideoActivity::class.java,
        Intent(TVSOUApp.commonContext, PlayShortVideoActivity::class.java)
            .putExtra(PlayShortController.PLAY_MODEL_KEY, Gson().toJson(NewVideoModel().also { it.id = id }))
            .putExtra(PlayShortController.PLAY_TYPE_KEY, type),
    )

    /** Opens the first item of a bottom tab's list, as a user taps it. */
    private fun fromTab(tab: Int, fragment: Class<*>, list: Int): PlayShortVideoActivity {
        val main = start(MainActivity::class.java)
        main.findViewById<View>(tab).performClick()
        // The container is checked for the expected fragment type because the tab switch is a
        // pending transaction; the lambda is re-evaluated on each poll.
        val item = { main.supportFragmentManager.findFragmentById(R.id.container)?.takeIf { fragment.isInstance(it) }
            ?.view?.findViewById<RecyclerView>(list)?.findViewHolderForAdapterPosition(0) }
        idleUntil { item() != null }
        item()!!.itemView.performClick()
        // The intent the main screen started is built into a real player.
        return start(PlayShortVideoActivity::class.java, shadowOf(main).nextStartedActivity)
    }

    /** A stored token, as after an SMS login. */
    private fun logIn(mobile: String): String =
        Server.login(mobile).also { ProCtrManager.manager.setTheSharedPreferencesData(it, "token") }

    private fun userLoaded() {
        // The app reads the stored token and fetches the user; a non-zero id means that request
        // completed.
        UserInfoManager.manager.judgeTheUserInfo()
        idleUntil { UserInfoManager.manager.user.id != 0 }
    }

    /**
     * null when that position is not laid out.
     */
    private fun page(a: PlayShortVideoActivity, n: Int) =
        a.viewBinding.recyclerView.findViewHolderForAdapterPosition(n) as PlaySVItemViewHolder?

    private fun playing(a: PlayShortVideoActivity, n: Int, url: String) =
        page(a, n)?.videoView?.let { shadowOf(it).videoURIString == url && it.isPlaying } == true

    /**
     * Identifies an icon by the drawable resource its background was created from.
     */
    private fun icon(v: View) = shadowOf(v.background).createdFromResId

    /**
     * A positive count scrolls down that many full-height pages, a negative one back up.
     */
    private fun swipe(a: PlayShortVideoActivity, pages: Int) =
        a.viewBinding.recyclerView.let { it.scrollBy(0, pages * it.height) }

    /** The player's comment panel, once open. */
    private fun panel(a: PlayShortVideoActivity): View? = a.viewBinding.main.findViewById<View>(R.id.colseBtn)?.parent as View?

    private fun holders(list: RecyclerView) = (0 until list.childCount).map { list.getChildViewHolder(list.getChildAt(it)) }

    /** The comment row of the panel's list that shows [text]. */
    private fun row(list: RecyclerView, text: String) =
        holders(list).filterIsInstance<PlayVideoCommentView>().firstOrNull { it.contentText.text.toString() == text }

    /**
     * Looks only at the reply rows inside the comment's own nested list.
     */
    private fun hasReply(row: PlayVideoCommentView, text: String) =
        holders(row.recyclerView).filterIsInstance<PlayVideoCommentRepView>().any { it.contentText.text.toString() == text }

    @Test
    fun aShortVideoFromItsTabPlaysPausesAndSeeks() {
        val a = fromTab(R.id.shortVideoLayout, ShortVideoFragment::class.java, R.id.mainRecyclerView)
        // The short tab opens the newest short video, the one with the largest time.
        val v = Catalogue.data.videos.filter { it.kind == "short" }.maxBy { it.time }
        // Besides the right clip playing, the list must hold more than one page and getDataForSHow
        // must be false before the overlay texts are read.
        idleUntil { a.adapter.itemCount > 1 && playing(a, 0, "$clip${v.id}") && !a.viewModel.getDataForSHow }
        val user = a.viewBinding.userControl
        assertEquals(Users.user(v.user)!!.nickname, a.viewBinding.botControl.nameMessage.text.toString())
        assertEquals(v.title, a.viewBinding.botControl.videoMsg.text.toString())
        assertEquals(Users.zanOf(v.id, v.zan).toString(), user.likeText.text.toString())
        assertEquals(Users.commentCount("video", v.id).toString(), user.commentText.text.toString())

        val holder = page(a, 0)!!
        // A tap on the page pauses it and shows the play icon; a second tap resumes and hides it.
        holder.itemView.performClick()
        assertTrue(!holder.videoView.isPlaying && holder.playIcon.visibility == View.VISIBLE)
        holder.itemView.performClick()
        assertTrue(holder.videoView.isPlaying && holder.playIcon.visibility == View.GONE)

        // With a 60 000 ms duration the seek bar's max becomes 60, one step per second.
        shadowOf(holder.videoView).setDuration(60_000)
        val bar = a.viewBinding.botControl.seekBar
        idleUntil { bar.max == 60 }
        // A press and release at the bar's midpoint seeks there.
        for (action in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP)) {
            bar.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, bar.width / 2f, bar.height / 2f, 0))
        }
        assertTrue(bar.progress > 0)
        // Progress is in seconds and the position in ms, so progress 30 means 30 000 ms.
        assertEquals(bar.progress * 1000, holder.videoView.currentPosition)

        // The screen stays on while the player shows; leaving it lets the CPU go, and coming back holds it again.
        assertTrue(a.window.attributes.flags and WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON != 0)
        // opened.last() is the player's controller, the last activity started.
        opened.last().pause()
        assertFalse(a.wakeLock!!.isHeld)
        opened.last().resume()
        assertTrue(a.wakeLock!!.isHeld)
    }

    @Test
    fun swipingPlaysTheNextRandomVideoAndBackTheOpenedOne() {
        val a = player(2, 211)
        val first = "${clip}211"
        idleUntil { a.adapter.itemCount > 1 && playing(a, 0, first) && !a.viewModel.getDataForSHow }
        // randomData[0] is what the page after the opened video shows.
        val next = a.viewModel.randomData[0]
        swipe(a, 1)
        idleUntil { playing(a, 1, next.video_url) && !a.viewModel.getDataForSHow && a.viewBinding.botControl.videoMsg.text.toString() == next.title }
        // Swiping back one page returns to position 0 and the opened video's clip and title.
        swipe(a, -1)
        idleUntil { playing(a, 0, first) && a.viewBinding.botControl.videoMsg.text.toString() == Catalogue.video(211)!!.title }
    }

    @Test
    fun likeCollectShareAndFollowReachTheStandIn() {
        val me = Users.byToken(logIn("13800001101"))!!
        val a = player(0, 201)
        userLoaded()
        val user = a.viewBinding.userControl
        // followImage must be visible first, so the follow tap can be seen to hide it.
        idleUntil { a.adapter.itemCount > 1 && !a.viewModel.getDataForSHow && user.followImage.visibility == View.VISIBLE }
        // Shares are counted on the stub so the tap shows as exactly one more.
        val shares = Users.sharesOf(201)

        user.likeLayout.performClick()
        idleUntil { icon(user.likeImage) == R.drawable.shortvideoplay_like_red }
        user.collectLayout.performClick()
        idleUntil { icon(user.collect) == R.drawable.shortvideoplay_collect_red }
        user.shareLayout.performClick()
        idleUntil { Users.sharesOf(201) == shares + 1 }
        user.faceLayout.performClick()
        idleUntil { user.followImage.visibility == View.GONE }
        // Like, collect and a follow of the video's author all reached the stub user.
        assertTrue(201 in me.likes && 201 in me.collects && Catalogue.video(201)!!.user in me.follows)
        assertEquals("关注成功", ShadowToast.getTextOfLatestToast())

        // A second like tap undoes the like on both the icon and the stub.
        user.likeLayout.performClick()
        idleUntil { icon(user.likeImage) == R.drawable.shortvideoplay_like }
        assertTrue(201 !in me.likes)
    }

    @Test
    fun aShortPlayFromItsTabSwipesAndPicksEpisodes() {
        val me = Users.byToken(logIn("13800001102"))!!
        val a = fromTab(R.id.shortPlayLayout, ShortPlayFragment::class.java, R.id.movieRecyclerView)
        userLoaded()
        val s = Catalogue.data.shorts[0]
        val base = "$clip${s.id}&p="
        val bot = a.viewBinding.botControl
        // Episode 1 plays first; the caption is " 第n集 | " plus the short's blurb.
        idleUntil { playing(a, 0, base + 1) && bot.videoMsg.text.toString() == " 第1集 | ${s.blurb}" }
        assertEquals(s.name + ">", bot.videoName.text.toString())
        assertEquals(Users.zanOf(s.id, s.zan).toString(), a.viewBinding.userControl.likeText.text.toString())

        swipe(a, 1)
        // One swipe moves to adapter position 1, which is episode 2.
        idleUntil { playing(a, 1, base + 2) && bot.videoMsg.text.toString() == " 第2集 | ${s.blurb}" }

        bot.videoMsgLayout.performClick()
        // The episode picker is found as the parent of its end label.
        val picker = a.viewBinding.main.findViewById<View>(R.id.isEndText).parent as View
        assertEquals("已完结 共 ${s.episodes} 集", picker.findViewById<TextView>(R.id.isEndText).text.toString())
        val chips = picker.findViewById<RecyclerView>(R.id.recyclerView)
        // Position 4 is episode 5: positions start at 0, episodes at 1.
        idleUntil { chips.findViewHolderForAdapterPosition(4) != null }
        chips.findViewHolderForAdapterPosition(4)!!.itemView.performClick()
        idleUntil { playing(a, 4, base + 5) && bot.videoMsg.text.toString() == " 第5集 | ${s.blurb}" }
        // Picking an episode detaches the picker from the view tree.
        assertNull(picker.parent)

        a.viewBinding.userControl.likeLayout.performClick()
        idleUntil { icon(a.viewBinding.userControl.likeImage) == R.drawable.shortvideoplay_like_red }
        assertTrue(s.id in me.likes)
    }

    @Test
    fun thePanelListsPostsRepliesAndLikesComments() {
        val token = logIn("13800001103")
        val a = player(2, 211)
        userLoaded()
        // The seeded comments must be loaded before the panel is opened.
        idleUntil { a.adapter.itemCount > 1 && !a.viewModel.getDataForSHow && a.viewModel.commentList.isNotEmpty() }
        val count = Users.commentCount("video", 211)
        a.viewBinding.userControl.userCommentLayout.performClick()
        val p = panel(a)!!
        val list = p.findViewById<RecyclerView>(R.id.recyclerView)
        val box = p.findViewById<TextView>(R.id.sendEditText)
        // A comment the stub already holds for video 211.
        val seeded = "太可爱了，想养一只。"
        idleUntil { row(list, seeded) != null }

        box.text = "第一次看到这么乖的猫"
        p.findViewById<View>(R.id.sendTextBtn).performClick()
        idleUntil { row(list, "第一次看到这么乖的猫") != null }
        // Posting raises the shown comment count by one.
        assertEquals((count + 1).toString(), a.viewBinding.userControl.commentText.text.toString())

        // Tapping a comment makes it the reply target, so the next send appears nested under it.
        row(list, seeded)!!.itemView.performClick()
        box.text = "我也想养"
        p.findViewById<View>(R.id.sendTextBtn).performClick()
        idleUntil { row(list, seeded)?.let { hasReply(it, "我也想养") } == true }

        row(list, seeded)!!.likeImage.performClick()
        // A request carrying video id 211 and this user's token reads the comments as this user.
        val asMe = Req(JsonObject().apply { addProperty("id", 211) }, token, "", ByteArray(0))
        // The like is checked on the stub through comment 3's is_star, then in the row, whose
        // count reads 2.
        idleUntil { Users.comments(asMe, "video").first { it["id"] == 3 }["is_star"] == 1 }
        idleUntil { row(list, seeded)?.likeText?.text.toString() == "2" }

        p.findViewById<View>(R.id.colseBtn).performClick()
        // Closing removes the panel, so panel() finds no close button.
        assertNull(panel(a))
    }

    @Test
    fun aShortPlaysBottomBarPostsToItsOwnList() {
        logIn("13800001104")
        // Type 1 with id 303 opens a short play, whose comments the stub counts under "short".
        val a = player(1, 303)
        userLoaded()
        val count = Users.commentCount("short", 303)
        val shown = a.viewBinding.userControl.commentText
        idleUntil { !a.viewModel.getDataForSHow && shown.text.toString() == "$count" }
        a.viewBinding.botControl.sendEditText.setText("第三集太吓人了")
        a.viewBinding.botControl.sendTextBtn.performClick()
        idleUntil { shown.text.toString() == "${count + 1}" && ShadowToast.getTextOfLatestToast() == "评论发送成功" }
        assertEquals(count + 1, Users.commentCount("short", 303))
        // A successful send clears the input.
        assertEquals("", a.viewBinding.botControl.sendEditText.text.toString())
    }

    @Test
    fun nothingIsSentWithoutLoginOrText() {
        val a = player(2, 211)
        idleUntil { a.adapter.itemCount > 1 && !a.viewModel.getDataForSHow }
        val count = Users.commentCount("video", 211)
        // Without a login, liking and sending each open LoginActivity instead of acting.
        a.viewBinding.userControl.likeLayout.performClick()
        assertEquals(LoginActivity::class.java.name, shadowOf(a).nextStartedActivity.component!!.className)
        a.viewBinding.botControl.sendEditText.setText("未登录的评论")
        a.viewBinding.botControl.sendTextBtn.performClick()
        assertEquals(LoginActivity::class.java.name, shadowOf(a).nextStartedActivity.component!!.className)
        // The typed text is kept rather than cleared.
        assertEquals("未登录的评论", a.viewBinding.botControl.sendEditText.text.toString())

        logIn("13800001105")
        userLoaded()
        // Logged in now, an empty text is sent from both the bottom bar and the panel.
        a.viewBinding.botControl.sendEditText.setText("")
        a.viewBinding.botControl.sendTextBtn.performClick()
        a.viewBinding.userControl.userCommentLayout.performClick()
        panel(a)!!.findViewById<View>(R.id.sendTextBtn).performClick()
        shadowOf(a.mainLooper).idle()
        // The pause gives any background request time to finish, so a late toast or started
        // activity would be caught by the second idle.
        Thread.sleep(300)
        shadowOf(a.mainLooper).idle()
        assertNull(shadowOf(a).nextStartedActivity)
        assertNull(ShadowToast.getLatestToast())
        // Nothing reached the stub, and the like icon is still the unliked one.
        assertEquals(count, Users.commentCount("video", 211))
        assertEquals(R.drawable.shortvideoplay_like, icon(a.viewBinding.userControl.likeImage))
    }
}
