/*
 * Serializable record of one movie entry; every property has a non-null default, 0 for the three
 * Int fields and an empty string for the text fields.
 */
package com.example.tvsou.mainPage.home.viewModel

import java.io.Serializable

class NewMoviesModel:Serializable {
    public var count:Int = 0
    public var id:Int = 0
    public var view:Int = 0
    public var name:String = ""
    public var blurb:String = ""
    public var time:String = ""
    public var image:String = ""
    public var douban_score:String = ""
    public var remarks:String = ""
    public var isend:String = ""
}
