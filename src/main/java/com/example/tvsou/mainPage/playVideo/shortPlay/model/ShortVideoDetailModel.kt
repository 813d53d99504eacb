/*
 * Holds one short clip and its author. The like and collect flags are text compared against "1.0",
 * while the follow flag is an Int.
 */
package com.example.tvsou.mainPage.playVideo.shortPlay.model

class ShortVideoDetailModel {
    var id:Int = 0
    var title:String = ""
    var image:String = ""
    var video_url:String = ""
    var zan:Int = 0
    var collect:Int = 0
    var share:Int = 0
    var nickname:String = ""
    var avatar:String = ""
    var comment:Int = 0
    var is_zan_star:String = ""
    var is_collect_star:String = ""
    var user_id:Int = 0
    var is_attention_star:Int = 0
}
