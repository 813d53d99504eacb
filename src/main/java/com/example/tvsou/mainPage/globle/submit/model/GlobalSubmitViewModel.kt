/*
 * Holds the submit form's state and does the file work behind it. Picking a video copies it into
 * the cache directory, takes its first frame as the cover, writes that frame to videoCover.png and
 * records the duration. Picking an image replaces the cover bitmap and rewrites the same png.
 * Upload first passes couldUpLoadTheData, then sends that png through a Retrofit call, with
 * isUpLoad blocking a second upload until the callback fires. The activity assigns the lambdas
 * that this class uses to call back into the view.
 */
package com.example.tvsou.mainPage.globle.submit.model

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.widget.Toast
import com.example.tvsou.API.LBCommonRequest
import com.example.tvsou.API.RetrofitService
import com.example.tvsou.API.TheCommonResponse
import com.example.tvsou.TVSOUApp
import com.example.tvsou.utils.VideoUtil
import com.google.gson.Gson
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.asRequestBody
import retrofit2.Call

class GlobalSubmitViewModel {
    /**
     * This is the fixed row order for the adapter, with one entry for each row kind.
     */
    val cellTypes = mutableListOf(
        GlobalSubmitItemType.selVideo,
        GlobalSubmitItemType.addTitle,
        GlobalSubmitItemType.selCover,
        GlobalSubmitItemType.coverImage,
        GlobalSubmitItemType.selType
    )

    var videoUri: Uri? = null
    var imageUri: Uri? = null
    var videoName: String = ""
    var duration: Int = 0
    var videoType:String = "全球看"
    var title: String = ""
    var describe: String = ""
    var videoImage: Bitmap? = null
    var videoUrlPath: String = ""
    var coverUrlPath: String = ""
    var isUpLoad = false
    /**
     * The activity sets these, so they stay null until its configTheData runs.
     */
    var theRefreshViewViewBlock: (() -> Unit)? = null
    var theSelVideoViewBlock: (() -> Unit)? = null
    var theSelCoverViewBlock: (() -> Unit)? = null
    var theSelTypeViewBlock: (() -> Unit)? = null

    fun loadTheVideoData() {
        var context  = TVSOUApp.commonContext
        VideoUtil().clearTheVideoCaches()
        videoName = VideoUtil().getVideoName(videoUri!!)
        // The cached copy is named after the picked video, so any earlier copy with the same name
        // is removed first.
        val theLastName = VideoUtil().getVideoCachesPath(context!!)+"/"+videoName
        VideoUtil().deleteTheFile(theLastName)
        val createFile = File(VideoUtil().getVideoCachesPath(context), videoName)
        val parentFile = createFile.parentFile
        parentFile?.mkdirs()
        // If the earlier delete left the file in place, it is removed here before createNewFile
        // runs.
        if (createFile.exists()) {
            if (createFile.delete()) {
                println("文件已删除")
            } else {
                println("文件删除失败")
            }
        } else {
            println("文件不存在")
        }
        try {
            createFile.createNewFile()
            var fileoutputstream = FileOutputStream(createFile)
            // Copied in chunks straight from the picked Uri, so a large video is never held in
            // memory whole.
            context.contentResolver.openInputStream(videoUri!!)?.use { it.copyTo(fileoutputstream) }
            fileoutputstream.close()
        } catch (e:IOException) {
            e.printStackTrace()
        }
        // Both this path and loadTheImageData write to this fixed name, so whichever pick came
        // last owns the cover that startUploadTheData sends.
        val theLastImageName = VideoUtil().getVideoCachesPath(context) + "/videoCover.png"
        videoImage = VideoUtil().getLocalFirstFrameFromVideo(videoUri!!)
        val imageData = VideoUtil().bitmapToByteArray(videoImage!!)
        val imageFile = File(theLastImageName)
        VideoUtil().deleteTheFile(theLastImageName)
        try {
            imageFile.createNewFile()
            val imageoutputstream = FileOutputStream(imageFile)
            imageoutputstream.write(imageData)
            imageoutputstream.close()
        } catch (e:IOException) {
            e.printStackTrace()
        }
        // The reported duration is divided by 1000 and truncated, so 95500 becomes 95.
        duration = (VideoUtil().getVideoDuration(videoUri!!) / 1000).toInt()
    }

    fun loadTheImageData() {
        var context  = TVSOUApp.commonContext
        try {
            val contentResolver = context!!.contentResolver
            // use closes the stream after decoding. A null decode result still replaces the
            // previous bitmap, and the !! below then throws, which the outer catch absorbs,
            // leaving the png unchanged.
            videoImage = contentResolver.openInputStream(imageUri!!).use { BitmapFactory.decodeStream(it) }
            val theLastImageName = VideoUtil().getVideoCachesPath(context) + "/videoCover.png"
            val imageData = VideoUtil().bitmapToByteArray(videoImage!!)
            val imageFile = File(theLastImageName)
            try {
                // createNewFile does nothing if the png already exists, and FileOutputStream
                // truncates it, so the old cover is overwritten.
                imageFile.createNewFile()
                val imageoutputstream = FileOutputStream(imageFile)
                imageoutputstream.write(imageData)
                imageoutputstream.close()
            } catch (e:IOException) {
                e.printStackTrace()
            }
        } catch (e:Exception) {
            e.printStackTrace()
        }
    }

    fun startUploadTheData() {
        if (couldUpLoadTheData() == false) {return}
        val context  = TVSOUApp.commonContext
        val imagePath = VideoUtil().getVideoCachesPath(context!!)+"/videoCover.png"
        val file = File(imagePath)
        val requestFile = file.asRequestBody("image/*".toMediaTypeOrNull())
        val call: Call<TheCommonResponse> = RetrofitService.uploadApi
            .uploadTheFile(
                filename = requestFile
            )
        val request = LBCommonRequest()
        // The flag is set before the request goes out and is cleared in the callback for either
        // outcome, so couldUpLoadTheData rejects repeat taps in between.
        isUpLoad = true
        request.getTheCommonDataFinishBlock = { type, msg, data ->
            isUpLoad = false
            if (type == 1) {
                val gson = Gson()
                val response = gson.toJson(data!!.data)

            } else {
                Toast.makeText(TVSOUApp.commonContext, "上传失败", Toast.LENGTH_SHORT).show()
            }
        }
        request.callThCommonDataType(call)
    }

    /**
     * The checks run in this order: an upload in progress, then no picked video, both failing
     * silently, then an empty title or description, which shows a toast. For example, an empty
     * title returns false only after the toast appears.
     */
    fun couldUpLoadTheData():Boolean {
        if (isUpLoad) {return false}
        if (videoUri == null) {return false}
        if (title.length == 0 || describe.length == 0) {
            Toast.makeText(TVSOUApp.commonContext, "请填写完整的信息", Toast.LENGTH_SHORT).show()
            return false
        }
        return true
    }

}
