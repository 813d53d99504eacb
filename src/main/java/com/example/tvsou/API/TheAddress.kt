package com.example.tvsou.API

class TheAddress {

    companion object {
        //正式环境
        val currentUrl = "http://app.videoservice.example:11220/api/"
        //图片前缀
        val imageFront = "http://app.videoservice.example:11220/"
        //视频服务地址
        val serviceTest = "https://app.videoservice.example/api/"
        var MAIN_URL = "http://app.videoservice.example:11220/api/"

        val shareUrl = ""
    }
}
