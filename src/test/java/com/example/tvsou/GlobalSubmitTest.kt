package com.example.tvsou

import android.app.Activity
import android.content.ContentProvider
import android.content.ContentValues
import android.content.Intent
import android.database.MatrixCursor
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.media.MediaMetadataRetriever
import android.net.Uri
import android.os.Looper
import android.os.ParcelFileDescriptor
import android.provider.OpenableColumns
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.example.tvsou.mainPage.globle.submit.GlobalSubmitActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowMediaMetadataRetriever
import org.robolectric.shadows.ShadowToast
import org.robolectric.shadows.util.DataSource
import stubserver.Users
import java.io.File

/** The device's gallery for these tests: serves the files of [GalleryProvider.folder] under content://gallery/NAME. */
class GalleryProvider : ContentProvider() {
    /**
     * Set by the test before the provider opens any file; Robolectric creates the provider
     * instance, so the state is kept in the companion where both sides can reach it.
     */
    companion object {
        lateinit var folder: File
        /**
         * Volatile because openFile may run on a worker thread while the test reads the flag on
         * the main thread.
         */
        @Volatile var openedOnMain = false
    }

    override fun onCreate() = true
    /**
     * Whatever the projection asks, the result is a single row holding only the display name,
     * taken from the last path segment.
     */
    override fun query(uri: Uri, projection: Array<out String>?, selection: String?, args: Array<out String>?, order: String?) =
        MatrixCursor(arrayOf(OpenableColumns.DISPLAY_NAME)).apply { addRow(arrayOf(uri.lastPathSegment)) }

    override fun openFile(uri: Uri, mode: String): ParcelFileDescriptor {
        // Records any open made on the main looper, so the test can check that the copy happens
        // off it.
        if (Looper.myLooper() == Looper.getMainLooper()) openedOnMain = true
        return ParcelFileDescriptor.open(File(folder, uri.lastPathSegment!!), ParcelFileDescriptor.MODE_READ_ONLY)
    }

    /**
     * Every uri of this provider is reported as an MP4 video.
     */
    override fun getType(uri: Uri) = "video/mp4"
    override fun insert(uri: Uri, values: ContentValues?) = null
    override fun delete(uri: Uri, selection: String?, args: Array<out String>?) = 0
    override fun update(uri: Uri, values: ContentValues?, selection: String?, args: Array<out String>?) = 0
}

/** Submitting a video to the global feed, from the global tab's submit button. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h1600dp")
class GlobalSubmitTest {
    /**
     * A fresh folder for each test, removed afterwards.
     */
    @get:Rule
    val temp = TemporaryFolder()

    private lateinit var submit: GlobalSubmitActivity

    @Before
    fun openTheSubmitScreen() {
        Server
        GalleryProvider.folder = temp.root
        // Reset here because the flag lives in the companion and would otherwise carry over from
        // an earlier test.
        GalleryProvider.openedOnMain = false
        // Registers the provider under the authority gallery, the host part of the uris built
        // below.
        Robolectric.setupContentProvider(GalleryProvider::class.java, "gallery")
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        main.findViewById<View>(R.id.globalLayout).performClick()
        // Waits until the global tab has wired its submit button, so the click below is not lost.
        idleUntil { main.findViewById<View>(R.id.submitLayout)?.hasOnClickListeners() == true }
        main.findViewById<View>(R.id.submitLayout).performClick()
        // The form is started for a result, so it is taken from the for-result queue.
        val started = shadowOf(main).nextStartedActivityForResult.intent
        assertEquals(GlobalSubmitActivity::class.java.name, started.component!!.className)
        // Built from the very intent MainActivity started, extras included.
        submit = Robolectric.buildActivity(GlobalSubmitActivity::class.java, started).setup().get()
    }

    /** Row [i] of the form: 0 video, 1 title and description, 2 cover, 3 the cover picked, 4 category. */
    private fun row(i: Int) = submit.findViewById<RecyclerView>(R.id.recyclerView).findViewHolderForAdapterPosition(i)!!.itemView

    /** Answers the picker the tap on [view] starts, as the device's gallery would, with [uri]. */
    private fun pick(view: View, type: String, uri: Uri) {
        view.performClick()
        // The tap must start a picker of the right kind, checked by action and MIME type.
        val asked = shadowOf(submit).nextStartedActivityForResult
        assertEquals(Intent.ACTION_GET_CONTENT to type, asked.intent.action to asked.intent.type)
        // Delivers RESULT_OK with the uri as the intent's data, the way a gallery answers.
        shadowOf(submit).receiveResult(asked.intent, Activity.RESULT_OK, Intent().setData(uri))
        // Runs what the result handler posted to the main thread.
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** A 95-second clip in the gallery, whose first frame the host is told about. */
    private fun pickAVideo() {
        // The clip is copied into the gallery folder so the provider can open it by name.
        File(temp.root, "trip.mp4").writeBytes(File("stubs/images/clip.mp4").readBytes())
        val uri = Uri.parse("content://gallery/trip.mp4")
        // The key the shadow retriever matches when the app sets this same uri as its data source.
        val source = DataSource.toDataSource(submit, uri)
        ShadowMediaMetadataRetriever.addFrame(source, 0, Bitmap.createBitmap(90, 160, Bitmap.Config.ARGB_8888))
        // 95000 ms is 95 s, that is 1 minute 35 seconds, which is why the wait below looks for
        // 1:35.
        ShadowMediaMetadataRetriever.addMetadata(source, MediaMetadataRetriever.METADATA_KEY_DURATION, "95000")
        pick(row(0).findViewById(R.id.selText), "video/*", uri)
        idleUntil { row(0).findViewById<TextView>(R.id.timeText).text == "1:35" }
    }

    private fun fillIn(title: String, description: String) {
        // setText fires the row's TextWatchers, which write the text into the form's model.
        row(1).findViewById<EditText>(R.id.titleTextEdit).setText(title)
        row(1).findViewById<EditText>(R.id.describeTextEdit).setText(description)
    }

    @Test
    fun aPickedVideoCoverTitleAndDescriptionUploadTheCover() {
        pickAVideo()
        // The video is copied off the main thread, and clearing the old ones leaves the copy.
        assertFalse(GalleryProvider.openedOnMain)
        // Equal lengths show the whole clip was copied into filesDir/video/trip.mp4.
        assertEquals(File("stubs/images/clip.mp4").length(), File(submit.filesDir, "video/trip.mp4").length())
        // A 64 x 36 picture from the gallery, unlike the 90 x 160 first frame.
        val cover = File(temp.root, "cover.png").apply { writeBytes(File("stubs/images/b1.png").readBytes()) }
        // A file uri, so the cover does not go through GalleryProvider.
        pick(row(2), "image/*", Uri.fromFile(cover))
        assertEquals(View.VISIBLE, row(3).findViewById<View>(R.id.itemImage).visibility)
        fillIn("海边日落", "傍晚的海边")
        // The category row starts no picker.
        row(4).performClick()
        assertNull(shadowOf(submit).nextStartedActivityForResult)

        // Names of uploads already present, so one left by an earlier submit is not taken for this
        // one.
        val before = (1..99).filter { Users.uploaded("up$it.png") != null }
        submit.findViewById<View>(R.id.submitButton).performClick()
        var upload: ByteArray? = null
        // The first upN.png name, 1 to 99, that was not there before the submit.
        idleUntil { upload = (1..99).filter { it !in before }.firstNotNullOfOrNull { Users.uploaded("up$it.png") }; upload != null }
        // The upload is the picked 64 x 36 picture, not the 90 x 160 first frame.
        assertEquals(64 to 36, BitmapFactory.decodeByteArray(upload, 0, upload!!.size).let { it.width to it.height })
        assertNull(ShadowToast.getLatestToast())
    }

    @Test
    fun aSubmitWithoutAVideoDoesNothingAndOneWithoutATitleAsksForTheWholeForm() {
        // Title and description are filled, but no video is picked.
        fillIn("海边日落", "傍晚的海边")
        submit.findViewById<View>(R.id.submitButton).performClick()
        // Gives the submit a full second to act before checking it did nothing.
        val end = System.currentTimeMillis() + 1_000
        idleUntil { System.currentTimeMillis() > end }
        // Not even a toast is shown for a submit without a video.
        assertNull(ShadowToast.getLatestToast())

        pickAVideo()
        // With a video picked, an empty title alone is enough for the warning.
        fillIn("", "傍晚的海边")
        submit.findViewById<View>(R.id.submitButton).performClick()
        assertEquals("请填写完整的信息", ShadowToast.getTextOfLatestToast())
    }
}
