/*
 * Builds full image URLs and checks file names for image extensions.
 */
package com.example.tvsou.utils

import com.example.tvsou.API.TheAddress

class XingYunUtils {
    /*
    * 增加图片前缀
    * */
    fun getTheImageUrl(url: String): String {
        var baseUrl = url

        val http = "http"

        baseUrl = if (!baseUrl.startsWith(http)) {
            TheAddress.imageFront + baseUrl
        } else {
            baseUrl
        }

        return baseUrl
    }

    /*
    * 判断是否是图片
    * */
    fun isImage(fileName: String): Boolean {
        // 定义常见的图片后缀名
        val imageExtensions = setOf("jpg", "jpeg", "png", "gif", "bmp", "webp")

        // 检查文件名是否包含后缀名并判断后缀是否属于图片类型
        return fileName.lastIndexOf('.').takeIf { it != -1 }?.let {
            // Uses the text after the last dot, lowercased: "Clip.JPG" gives "jpg" and true,
            // "photo." gives "" and false, and a name with no dot is false.
            val extension = fileName.substring(it + 1).lowercase()
            extension in imageExtensions
        } ?: false
    }
}
