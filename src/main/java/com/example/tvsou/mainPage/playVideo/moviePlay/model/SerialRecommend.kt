/*
 * Holds one recommended series entry; remarks is the only field allowed to be null.
 */
package com.example.tvsou.mainPage.playVideo.moviePlay.model

data class SerialRecommend(
    var id:Int,
    var name:String,
    var image:String,
    var blurb:String,
    var view:Int,
    var remarks:String?
) {
}
