/*
 * Runs the submit screen: a RecyclerView whose adapter is built on a GlobalSubmitViewModel, which
 * calls back into the activity through four lambdas assigned in configTheData to refresh the list
 * or open a picker. One GetContent launcher serves both the video pick and the cover image pick.
 * selType is set just before each launch and decides which loader handles the returned Uri. A
 * video is copied on an IO coroutine and the list is refreshed on the UI thread afterwards, while
 * an image is loaded on the thread that delivers the picker result. The submit button hands off to
 * the view model's upload.
 */
package com.example.tvsou.mainPage.globle.submit

import android.net.Uri
import android.os.Bundle
import android.view.Window
import android.view.WindowManager
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.recyclerview.widget.LinearLayoutManager
import com.example.tvsou.baseView.BaseActivity
import com.example.tvsou.databinding.ActivityGlobalSubmitBinding
import com.example.tvsou.mainPage.globle.submit.model.GlobalSubmitViewModel
import com.example.tvsou.mainPage.globle.submit.view.GlobalSubmitAdapter
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class GlobalSubmitActivity : BaseActivity() {
    lateinit var viewBinding: ActivityGlobalSubmitBinding
    /**
     * 0 sends the next picker result to loadTheVideoData and 1 sends it to loadTheImageData; any
     * other value makes the result be ignored.
     */
    var selType = 0
    companion object {
        val SELECT_VIDEO = 1
    }

    var adapter : GlobalSubmitAdapter? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        // The binding is inflated before super.onCreate because setContentView and configTheUI
        // both read it later.
        viewBinding = ActivityGlobalSubmitBinding.inflate(layoutInflater)

        super.onCreate(savedInstanceState)
        supportRequestWindowFeature(Window.FEATURE_ACTION_BAR_OVERLAY)
        window.setFlags(
            WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS,
            WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS
        )
        setContentView(viewBinding.root)

        configTheData()
        configTheUI()
    }

    /**
     * The launcher is registered as a property initializer, so it exists before the activity
     * starts, as registerForActivityResult requires; a cancelled pick gives a null Uri, which does
     * nothing.
     */
    val pickVideoLauncher: ActivityResultLauncher<String> = registerForActivityResult(
        ActivityResultContracts.GetContent()
    ) { uri: Uri? ->
        uri?.let {
            // 这里是用户选择的文件的URI
            if (selType == 0) {
                loadTheVideoData(it)
            } else if (selType == 1) {
                loadTheImageData(it)
            }
        }
    }
    val viewModel = GlobalSubmitViewModel()
    fun configTheData() {
        viewModel.theRefreshViewViewBlock = {
            refreshTheViews()
        }

        viewModel.theSelVideoViewBlock = {
            selTheVideo()
        }

        viewModel.theSelCoverViewBlock = {
            selTheImage()
        }

        viewModel.theSelTypeViewBlock = {
            selTheType()
        }
    }

    fun selTheType() {
    }

    fun configTheUI() {
        viewBinding.backLayout.setOnClickListener {
            finish()
        }

        adapter = GlobalSubmitAdapter(viewModel)
        viewBinding.recyclerView.setAdapter(adapter)
        viewBinding.recyclerView.setLayoutManager(LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false))
        viewBinding.submitButton.setOnClickListener {
            viewModel.startUploadTheData()
        }
    }

    fun selTheVideo() {
        selType = 0
        pickVideoLauncher.launch("video/*")
    }

    fun selTheImage() {
        selType = 1
        pickVideoLauncher.launch("image/*")
    }

    fun refreshTheViews() {
        // This throws if called before configTheUI creates the adapter, and it rebinds every row
        // because any row may have changed.
        adapter!!.notifyDataSetChanged()
    }

    fun loadTheVideoData(uri:Uri) {
        // The Uri is stored first because the view model's loader reads videoUri instead of taking
        // it as a parameter.
        viewModel.videoUri = uri
        // Copying the video takes a while, so it runs off the main thread.
        GlobalScope.launch(Dispatchers.IO) {
            viewModel.loadTheVideoData()
            runOnUiThread {
                refreshTheViews()
            }
        }
    }

    fun loadTheImageData(uri:Uri) {
        // Unlike the video path, this decodes and writes the cover on the current thread.
        viewModel.imageUri = uri
        viewModel.loadTheImageData()
        runOnUiThread {
            refreshTheViews()
        }
    }

}
