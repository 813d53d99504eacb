/*
 * Holds one series entry used when playType is 1. Its like and collect flags are stored as text
 * and compared against "1.0".
 */
package com.example.tvsou.mainPage.playVideo.shortPlay.model

class ShortPlayDetailModel {
    var id:Int = 0
    var name:String = ""
    var image:String = ""
    var blurb:String = ""
    var url:String = ""
    var url_list:Int = 0
    var isend:String = ""
    var zan:Int = 0
    var collect:Int = 0
    var comment:Int = 0
    var share:Int = 0
    var is_zan_star:String = ""
    var is_collect_star:String = ""
    var type:Int = 0
    var all_url:String = ""
}
