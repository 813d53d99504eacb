/*
 * Gathers helpers for picked and cached videos: first frame, duration, display name and dimensions
 * through MediaMetadataRetriever or the content resolver, plus copying Uri contents into memory,
 * encoding bitmaps and deleting cached files under filesDir. Each retriever method creates its own
 * retriever and releases it in finally, so instances hold no state. Failures differ by method:
 * duration and size fall back to zeros and bytes to null, while frame and name lookups let
 * exceptions through.
 */
package com.example.tvsou.utils

import android.content.Context
import android.graphics.Bitmap
import android.media.MediaMetadataRetriever
import android.net.Uri
import android.provider.OpenableColumns
import android.util.Log
import com.example.tvsou.TVSOUApp
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.IOException
import kotlinx.coroutines.runBlocking

class VideoUtil {
    // 获取第一帧图像
    @Throws(IOException::class)
    fun getFirstFrameFromVideo(videoUri: Uri): Bitmap? {
        var retriever = MediaMetadataRetriever()
        try {
            retriever.setDataSource(videoUri.toString())
            // Time is in microseconds, so 0 asks for the frame at the start using the retriever's
            // default sync-frame option; the result is null if no frame can be decoded.
            val bitmap: Bitmap? = retriever.getFrameAtTime(0)
            return bitmap
        } finally {
            retriever.release()
        }
    }

    // 获取本地视频第一帧图像
    fun getLocalFirstFrameFromVideo(videoUri: Uri): Bitmap? {
        var mainContext = TVSOUApp.commonContext

        var retriever = MediaMetadataRetriever()
        try {
            // The context overload resolves content Uris through the resolver, which the string
            // overload in getFirstFrameFromVideo cannot.
            retriever.setDataSource(mainContext!!, videoUri)

            val bitmap: Bitmap? = retriever.getFrameAtTime(0)
            return bitmap
        } finally {
            retriever.release()
        }
    }

    // 获取当前时长
    fun getVideoDuration(videoPath: Uri): Double {
        val retriever = MediaMetadataRetriever()
        try {
            val mainContext = TVSOUApp.commonContext

            retriever.setDataSource(mainContext, videoPath)

            val durationStr =
                retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION)

            // Duration metadata is milliseconds as text, e.g. "12345" becomes 12345.0; a missing
            // value, a null context or an unreadable source all return 0.0.
            return durationStr!!.toDouble()
        } catch (e: Exception) {
            return 0.0
        } finally {
            retriever.release()
        }
    }

    // 获取视频的名称
    fun getVideoName(videoPath: Uri): String {
        var mainContext = TVSOUApp.commonContext

        // Queries all columns and reads only the first row.
        var cursor = mainContext!!.contentResolver.query(videoPath, null, null, null, null)

        var videoName: String? = null

        cursor?.let {
            if (it.moveToFirst()) {
                val rowNumber = it.getColumnIndex(OpenableColumns.DISPLAY_NAME)
                if (rowNumber != -1) {
                    videoName = it.getString(rowNumber)
                }
            }
            it.close()
        }

        // Throws if the cursor is null, empty or lacks a DISPLAY_NAME column, because videoName is
        // then still null.
        return videoName!!
    }

    // 获取视频真实大小
    fun getVideoSize(videoPath: Uri): IntArray {
        var retriever = MediaMetadataRetriever()
        try {
            var mainContext = TVSOUApp.commonContext
            val array = IntArray(2)

            retriever.setDataSource(mainContext, videoPath)

            val videoWidth =
                retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH)
            val videoHeight =
                retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT)

            // For example "1920" and "1080" give [1920, 1080]; any missing or unparsable value
            // makes the catch return [0, 0].
            array[0] = videoWidth!!.toInt()
            array[1] = videoHeight!!.toInt()

            return array

        } catch (e: Exception) {
            val array = intArrayOf(0, 0)
            return array
        } finally {
            retriever.release()
        }
    }


    // 获取内部存储目录路径
    fun getInternalStorageDirectoryPath(context: Context): String {
        val directory = context.filesDir // 获取内部存储目录
        return directory.absolutePath
    }

    // 获取本地视频文件夹路径
    fun getVideoCachesPath(context: Context): String {
        // Appends "/video" to filesDir's absolute path; clearTheVideoCaches empties this folder.
        return getInternalStorageDirectoryPath(context) + "/video"
    }

    // 从Uri读取二进制数据
    fun getBytesFromUri(context: Context, fileUri: Uri?): ByteArray? {
        var fileBytes: ByteArray? = null
        try {
            val contentResolver = context.contentResolver
            // A null Uri throws here and is caught, so the method returns null, as it does for any
            // read failure.
            val inputStream = contentResolver.openInputStream(fileUri!!)
            inputStream?.use { stream ->
                val byteArrayOutputStream = ByteArrayOutputStream()
                val buffer = ByteArray(1024)
                var read: Int
                // Copies in 1024-byte chunks until read returns -1, so the whole content ends up
                // in memory.
                while (stream.read(buffer).also { read = it } != -1) {
                    byteArrayOutputStream.write(buffer, 0, read)
                }
                fileBytes = byteArrayOutputStream.toByteArray()
            }
        } catch (e: Exception) {
            Log.e("UriToByteHelper", "Error while converting Uri to Byte[]: ${e.message}")
        }
        return fileBytes
    }


    /*
        将bitmap转byte[]
    * */
    fun bitmapToByteArray(bitmap: Bitmap): ByteArray {

        val stream = ByteArrayOutputStream()
        // PNG is lossless, so Android ignores the quality value of 100 for it.
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream)
        return stream.toByteArray()
    }

    /*
    * 删除指定路径下的文件
    * */
    public fun deleteTheFile(file: String) {
        // 删除过去视频 图片
        val pic_pro = File(file)
        // Reports the outcome only through println; callers get no result.
        if (pic_pro.exists()) {
            if (pic_pro.delete()) {
                println("文件已删除")
            } else {
                println("文件删除失败")
            }
        } else {
            println("文件不存在")
        }
    }

    /*
    * 清除缓存的视频
    * */
    public fun clearTheVideoCaches() {
        var mainContext = TVSOUApp.commonContext

        // Deletion ends before this returns, so a file written next is not removed with the old
        // ones. Its caller, loading a picked video, runs off the main thread.
        runBlocking {
            val util = VideoUtil()

            val compressedLocalPath = util.getVideoCachesPath(mainContext!!)
            val folderPath = File(compressedLocalPath)
            val files = folderPath.listFiles()

            // listFiles returns null when the folder is missing, which deletes nothing. Only
            // direct entries are deleted; a nonempty subfolder stays.
            for (file in files.orEmpty()) {
                if (file.exists()) {
                    file.delete()
                }
            }
        }
    }

}
