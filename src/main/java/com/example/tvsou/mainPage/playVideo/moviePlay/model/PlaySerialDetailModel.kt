package com.example.tvsou.mainPage.playVideo.moviePlay.model

/**
 * The info part of a movie, serial or anime detail. Every field has a default, so a missing field
 * reads as empty or zero; url_list is the number of episodes.
 */
class PlaySerialDetailModel {
    var id:Int = 0
    var name:String = ""
    var view:Int = 0
    var description:String = ""
    var url:String = ""
    var url_list:Int = 0
}
