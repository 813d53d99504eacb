/*
 * Drives PlayVideoActivity under Robolectric against the stub server that Server starts, one test
 * per player feature. Every test goes through open, which builds MainActivity, waits for
 * ProCtrManager's pxScale, logs in if asked, and starts the player with a JSON NewMoviesModel
 * holding only an id plus a play type. It returns only once that detail's name is on screen. The
 * VideoView never prepares, so after each load the test calls prepare with the expected episode
 * URL before it checks playback, speed or position. Each test begins with an empty shared user and
 * no stored token, and the activity kept in player is torn down afterwards.
 */
package com.example.tvsou

import android.content.Intent
import android.content.pm.ActivityInfo
import android.media.AudioManager
import android.media.MediaPlayer
import android.media.PlaybackParams
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.TextView
import com.example.tvsou.mainPage.home.viewModel.NewMoviesModel
import com.example.tvsou.mainPage.login.LoginActivity
import com.example.tvsou.mainPage.playVideo.moviePlay.PlayVideoActivity
import com.example.tvsou.mainPage.playVideo.moviePlay.model.PlayVideoControl
import com.example.tvsou.manager.ProCtrManager
import com.example.tvsou.manager.UserInfoManager
import com.example.tvsou.manager.UserInfoModel
import com.google.gson.Gson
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
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.ShadowToast
import org.robolectric.shadows.util.DataSource
import java.time.Duration

/** The player of movies, TV episodes and anime episodes, and its comments. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w400dp-h1400dp")
class PlayVideoTest {
    /**
     * url appends "uploads/..." and Server appends "api/" straight onto this value, so the
     * property has to end with a slash; the !! makes the test class fail to construct when it is
     * unset.
     */
    private val base = System.getProperty("tvsou.baseUrl")!!
    /**
     * The controller is kept so that close can tear it down; a test that destroys it itself sets
     * it back to null.
     */
    private var player: ActivityController<PlayVideoActivity>? = null

    @Before
    fun noUser() {
        // UserInfoManager.manager is a shared singleton, so a user logged in by an earlier test
        // could otherwise carry over.
        UserInfoManager.manager.user = UserInfoModel()
        UserInfoManager.manager.clearTheValueForKey("token")
    }

    @After
    fun close() {
        // The safe calls cover a test that never opened the player and one that already destroyed
        // it.
        player?.pause()?.stop()?.destroy()
    }

    /** Opens the player from the main screen with the extras a home item sends. */
    private fun open(type: Int, id: Int, loggedIn: Boolean = false): PlayVideoActivity {
        // Touching the Server object runs its init, which starts the stub server at most once per
        // JVM.
        Server
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // The player is built only after MainActivity's setup has given ProCtrManager a positive
        // pxScale.
        idleUntil { ProCtrManager.manager.pxScale > 0 }
        if (loggedIn) logIn()
        // The play type is 0 for a movie, 1 for a TV episode and 2 for an anime episode, as the
        // first test pairs them with ids 101, 111 and 121.
        val intent = Intent(main, PlayVideoActivity::class.java)
            .putExtra(PlayVideoControl.PLAY_MODEL_KEY, Gson().toJson(NewMoviesModel().apply { this.id = id }))
            .putExtra(PlayVideoControl.PLAY_TYPE_KEY, type)
        player = Robolectric.buildActivity(PlayVideoActivity::class.java, intent).setup()
        val activity = player!!.get()
        // Both conditions are needed: the id check rejects a detail still loading for another id,
        // and the text check waits until the name is actually shown.
        idleUntil { activity.viewModel.detailSerial.info.id == id && text(activity, activity.viewModel.detailSerial.info.name) != null }
        return activity
    }

    private fun logIn() {
        ProCtrManager.manager.setTheSharedPreferencesData(Server.login(), "token")
        UserInfoManager.manager.judgeTheUserInfo()
        idleUntil { UserInfoManager.manager.user.id != 0 }
    }

    /**
     * Flattens the tree depth first with each parent before its children, so firstOrNull further
     * on finds the topmost match in layout order.
     */
    private fun views(root: View): List<View> =
        listOf(root) + if (root is ViewGroup) (0 until root.childCount).flatMap { views(root.getChildAt(it)) } else emptyList()

    /**
     * Only an exact text match on a shown TextView counts, and isShown also rules out views under
     * a hidden ancestor; null when nothing matches.
     */
    private fun text(activity: PlayVideoActivity, text: String) =
        views(activity.viewBinding.main).firstOrNull { it is TextView && it.isShown && it.text.toString() == text }

    /** Taps the view that shows [text], or the row around it that takes the tap. */
    private fun click(activity: PlayVideoActivity, text: String) {
        // Texts often appear only after a server reply, so the wait comes first and the !! below
        // only follows a successful wait.
        idleUntil { text(activity, text) != null }
        tap(text(activity, text)!!)
    }

    private fun tap(view: View) {
        var v = view
        // For example, an episode number is a bare TextView and the row around it holds the
        // listener. If no ancestor has one, the cast fails once the walk reaches the window's
        // root.
        while (!v.hasOnClickListeners()) v = v.parent as View
        v.performClick()
    }

    private fun send(activity: PlayVideoActivity, text: String) {
        // Presses send right after setting the text and does not wait for the reply; callers wait
        // on the result themselves.
        activity.viewBinding.sendEditText.setText(text)
        activity.viewBinding.sendTextBtn.performClick()
    }

    /**
     * The host's part: Robolectric's VideoView never prepares anything, so the video at the stand-in's
     * URL is prepared here as a device's player would, by a media player that keeps its playback
     * params (Robolectric's has none).
     */
    private fun prepare(activity: PlayVideoActivity, url: String): MediaPlayer {
        val video = shadowOf(activity.viewBinding.playerMainView.videoView)
        // This wait also checks which episode the activity loaded, because the URL carries both
        // the id and the episode number.
        idleUntil { video.videoURIString == url }
        // 125_000 ms is 2:05, which is the "02:05" the timer shows and the seek bar's maximum of
        // 125 seconds.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(url), ShadowMediaPlayer.MediaInfo(125_000, 0))
        val media = object : MediaPlayer() {
            var params = PlaybackParams()
            override fun getPlaybackParams() = params
            override fun setPlaybackParams(params: PlaybackParams) { this.params = params }
        }
        media.setDataSource(url)
        media.prepare()
        video.setDuration(125_000)
        // Playback starts, the chosen speed is applied and the saved position is restored from
        // this callback, which is why the tests check those only after prepare.
        video.onPreparedListener.onPrepared(media)
        return media
    }

    /**
     * For example, url(111, 3) gives base + "uploads/clip.mp4?id=111&p=3", episode 3 of detail
     * 111.
     */
    private fun url(id: Int, p: Int) = "${base}uploads/clip.mp4?id=$id&p=$p"

    /**
     * Gives the resource id the play button's background was created from, to tell playmovie_play
     * from playmovie_pause.
     */
    private fun playImage(activity: PlayVideoActivity) =
        shadowOf(activity.viewBinding.playerMainView.controlView.playImage.background).createdFromResId

    @Test
    fun aMovieATvEpisodeAndAnAnimeEpisodeLoadTheirDetailAndPlay() {
        for ((type, id) in listOf(0 to 101, 1 to 111, 2 to 121)) {
            val activity = open(type, id)
            val video = activity.viewBinding.playerMainView
            prepare(activity, url(id, 1))
            assertTrue(video.videoView.isPlaying)
            assertEquals(R.drawable.playmovie_pause, playImage(activity))
            // Only a movie (type 0) hides the episode selector row.
            assertEquals(if (type == 0) View.GONE else View.VISIBLE, activity.findViewById<View>(R.id.selSerialLayout).visibility)
            // The timer shows the whole time and the time played.
            idleUntil { video.controlView.holeTime.text.toString() == "02:05" }
            // A tap on the play layout pauses the video and swaps the icon back.
            video.controlView.playLayout.performClick()
            assertTrue(!video.videoView.isPlaying)
            assertEquals(R.drawable.playmovie_play, playImage(activity))
            // Each type gets a fresh activity, and clearing player keeps close from destroying
            // this one a second time.
            player!!.pause().stop().destroy()
            player = null
        }
    }

    @Test
    fun pickingAnEpisodeInTheRowOrTheGridLoadsThatEpisode() {
        val activity = open(1, 111)
        // The count label must match exactly, including the space before 集.
        assertTrue(text(activity, "共8 集") != null)
        click(activity, "3")
        prepare(activity, url(111, 3))
        // serialNumber follows the picked episode, here 3.
        assertEquals(3, activity.viewModel.serialNumber)
        click(activity, "全部 >")
        // The full episode grid is expected as the last child of the main layout once "全部 >" is
        // tapped.
        val grid = activity.viewBinding.main.getChildAt(activity.viewBinding.main.childCount - 1)
        idleUntil { views(grid).any { it is TextView && it.text.toString() == "8" } }
        tap(views(grid).first { it is TextView && it.text.toString() == "7" })
        prepare(activity, url(111, 7))
        // Picking an episode in the grid removes the grid from the layout.
        assertTrue(grid.parent == null)
    }

    @Test
    fun synopsisAndRecommendedTitles() {
        val activity = open(0, 101)
        // The synopsis panel carries the heading "简介" and the detail's description.
        click(activity, "简介 >")
        idleUntil { text(activity, "简介") != null }
        assertTrue(text(activity, activity.viewModel.detailSerial.info.description) != null)
        // The first recommended title is read before the panel closes, while the detail is still
        // the movie's.
        val recommended = activity.viewModel.detailSerial.recommend_list[0]
        activity.findViewById<View>(R.id.colseBtn).performClick()
        assertNull(text(activity, "简介"))
        // A tap on a recommended title loads that title's detail in the same activity, starting at
        // episode 1.
        click(activity, recommended.name)
        idleUntil { activity.viewModel.detailSerial.info.id == recommended.id }
        prepare(activity, url(recommended.id, 1))
        assertTrue(text(activity, recommended.name) != null)
    }

    @Test
    fun fullScreenThenSpeedAndLeavingKeepThePlaceAndBackLeavesFullScreen() {
        val activity = open(0, 101)
        val video = activity.viewBinding.playerMainView
        prepare(activity, url(101, 1))
        // The screen button asks for landscape orientation.
        video.controlView.screenLayout.performClick()
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE, activity.requestedOrientation)
        // The host turns the screen, as a device does for the requested orientation.
        RuntimeEnvironment.setQualifiers("+land")
        // configurationChange hands the new qualifiers to the activity as a rotation would.
        player!!.configurationChange()
        // In landscape the list below the video is hidden and the speed button appears.
        assertEquals(View.GONE, activity.viewBinding.recyclerView.visibility)
        assertEquals(View.VISIBLE, video.controlView.rateText.visibility)
        // The user drags the seek bar to 0:42.
        idleUntil { video.controlView.seekBar.max == 125 }
        // The bar counts seconds, so progress 42 is 0:42, which the controller then reports as
        // currentTime 42.
        video.controlView.seekBar.progress = 42
        shadowOf(video.controlView.seekBar).onSeekBarChangeListener.onStopTrackingTouch(video.controlView.seekBar)
        idleUntil { activity.controller.currentTime == 42 }
        video.controlView.rateText.performClick()
        val speeds = activity.controller.speedView!!.selView!!
        idleUntil { views(speeds).any { it is TextView && it.text.toString() == "1.5X" } }
        tap(views(speeds).first { it is TextView && it.text.toString() == "1.5X" })
        // The speed chooser closes as soon as a speed is picked.
        assertNull(activity.controller.speedView)
        // The same URL is prepared again; the new player must get speed 1.5 and start at 42 s,
        // which is 42_000 ms.
        val media = prepare(activity, url(101, 1))
        assertEquals(1.5f, media.playbackParams.speed)
        assertEquals(42_000, video.videoView.currentPosition)
        // In full screen, back only returns to portrait and shows the list again; it does not
        // leave the activity.
        activity.viewBinding.backLayout.performClick()
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT, activity.requestedOrientation)
        assertEquals(View.VISIBLE, activity.viewBinding.recyclerView.visibility)
        // Leaving and coming back reloads the detail and plays on from 0:42.
        val shown = activity.viewModel.detailSerial
        assertTrue(activity.window.attributes.flags and WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON != 0)
        player!!.pause()
        // The wake lock is released on pause and taken again on resume.
        assertFalse(activity.wakeLock!!.isHeld)
        player!!.resume()
        assertTrue(activity.wakeLock!!.isHeld)
        // A different detail object shows that resume loaded the detail again.
        idleUntil { activity.viewModel.detailSerial !== shown }
        prepare(activity, url(101, 1))
        assertEquals(42_000, video.videoView.currentPosition)
    }

    @Test
    fun aSwipeUpOnTheVideoRaisesTheVolumeAndATapTogglesTheControls() {
        val activity = open(0, 101)
        val video = activity.viewBinding.playerMainView
        val audio = activity.getSystemService(AudioManager::class.java)
        // Volume 2 is the baseline; the swipe must raise it above that.
        audio.setStreamVolume(AudioManager.STREAM_MUSIC, 2, 0)
        // Every touch is at x = 100, so only y changes; the moves below drag 200 px upward in two
        // steps.
        fun touch(action: Int, y: Float) = video.videoView.dispatchTouchEvent(
            MotionEvent.obtain(SystemClock.uptimeMillis(), SystemClock.uptimeMillis(), action, 100f, y, 0))
        touch(MotionEvent.ACTION_DOWN, 300f)
        touch(MotionEvent.ACTION_MOVE, 200f)
        touch(MotionEvent.ACTION_MOVE, 100f)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(View.VISIBLE, video.soundLayout.visibility)
        assertTrue(audio.getStreamVolume(AudioManager.STREAM_MUSIC) > 2)
        touch(MotionEvent.ACTION_UP, 100f)
        shadowOf(Looper.getMainLooper()).idle()
        // Lifting the finger hides the volume layout again.
        assertEquals(View.INVISIBLE, video.soundLayout.visibility)
        // The controls are visible at first, so the first tap hides them and the second shows
        // them; each check comes after the looper's clock has moved on 400 ms.
        for (shown in listOf(View.INVISIBLE, View.VISIBLE)) {
            touch(MotionEvent.ACTION_DOWN, 150f)
            touch(MotionEvent.ACTION_UP, 150f)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400))
            assertEquals(shown, video.controlLayout.visibility)
        }
    }

    @Test
    fun aPostedCommentAndRepliesComeBackInTheList() {
        // Anime detail 122 with a logged-in user, since posting needs one.
        val activity = open(2, 122, loggedIn = true)
        click(activity, "评论")
        send(activity, "画风很温柔")
        idleUntil { text(activity, "画风很温柔") != null }
        assertEquals("评论发送成功", ShadowToast.getTextOfLatestToast())
        // The comment count shows 1 after the post.
        assertTrue(views(activity.viewBinding.main).any { it.id == R.id.numberView && (it as TextView).text.toString() == "1" })
        // A tap on the comment replies to it; a tap on that reply replies to the reply.
        click(activity, "画风很温柔")
        send(activity, "同意")
        click(activity, "同意")
        send(activity, "再看一遍")
        val me = UserInfoManager.manager.user.nickname
        // A reply to a reply shows "回复", the replied-to nickname and the text; here that is the
        // user's own nickname, since both replies come from that user.
        idleUntil { text(activity, "回复 $me 再看一遍") != null }
    }

    @Test
    fun aLikeOnACommentOrAReplyTogglesThatOne() {
        val activity = open(0, 101, loggedIn = true)
        click(activity, "评论")
        // The stand-in's comment 1 has two likes and a reply with none.
        val comment = activity.viewModel.commentList.first { it.id == 1 }
        val reply = comment.childlist[0]
        idleUntil { text(activity, reply.content) != null }
        // In list order, index 0 is comment 1's like button and index 1 is its reply's.
        val likes = views(activity.viewBinding.recyclerView).filter { it.id == R.id.likeImage }
        likes[1].performClick()
        // The reply's icon turns red at once, before any reread of the list.
        assertEquals(R.drawable.shortvideoplay_like_red, shadowOf(likes[1].background).createdFromResId)
        likes[0].performClick()
        // The list is read again from the stand-in until both likes are there, each on its own comment.
        var reads = 0
        idleUntil {
            // Asks for the comment list again on every tenth check (reads 0, 10, 20 …) rather than
            // on every pass.
            if (reads++ % 10 == 0) activity.viewModel.getTheCommentData()
            val now = activity.viewModel.commentList.first { it.id == 1 }
            // A new comment object must be present in which the reply is now liked, while comment
            // 1's own like count and flag match the first read.
            now !== comment && now.childlist[0].is_star == 1 && now.star == comment.star && now.is_star == comment.is_star
        }
    }

    @Test
    fun withoutLoginTheLoginOpensAndAnEmptyTextKeepsTheReplyPending() {
        // Detail 103 with no user logged in.
        val activity = open(0, 103)
        click(activity, "评论")
        send(activity, "看完了")
        // Without a user, send opens LoginActivity and keeps the typed text in the field.
        assertEquals(LoginActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
        assertEquals("看完了", activity.viewBinding.sendEditText.text.toString())
        // Logging in from here means the same send posts the comment on the next try.
        logIn()
        send(activity, "看完了")
        click(activity, "看完了")
        // An empty send in between leaves the pending reply in place, so "补一句" still becomes a
        // reply to "看完了".
        send(activity, "")
        send(activity, "补一句")
        // Exactly one top-level comment, with the reply in its childlist.
        idleUntil { activity.viewModel.commentList.size == 1 && activity.viewModel.commentList[0].childlist.any { it.content == "补一句" } }
        // The login start was already taken at the first check, so null means nothing has been
        // started since logging in.
        assertNull(shadowOf(activity).nextStartedActivity)
    }
}
