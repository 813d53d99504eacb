/*
 * Serializable record of one video entry, following the same defaults: Int fields start at 0 and
 * text fields start as empty strings.
 */
package com.example.tvsou.mainPage.home.viewModel

import java.io.Serializable

class NewVideoModel:Serializable {
    public var count:Int = 0
    public var id:Int = 0
    public var view:Int = 0
    public var name:String = ""
    public var blurb:String = ""
    public var time:String = ""
    public var long:String = ""
    public var image:String = ""
    public var title:String = ""
    public var zan:String = ""
    public var avatar:String = ""
    public var nickname:String = ""
    public var is_zan_star:String = ""


    public var video_url:String = ""
    public var douban_score:String = ""
    var remarks:String = ""
    var isend:String = ""

    /**
     * Unlike the text fields, itemHeight is an Int and stays 0 until a caller assigns it.
     */
    public var itemHeight:Int = 0
}
