package com.example.tvsou.API

class TheAddress {

    companion object {
        // The system property tvsou.baseUrl, when set, points the app at another server (the
        // stand-in in stubs/ on this machine).
        private val host = System.getProperty("tvsou.baseUrl") ?: "http://app.videoservice.example:11220/"
        //正式环境
        val currentUrl = host + "api/"
        //图片前缀
        val imageFront = host
        //视频服务地址
        val serviceTest = "https://app.videoservice.example/api/"
        var MAIN_URL = "http://app.videoservice.example:11220/api/"

        val shareUrl = ""
    }
}
