/*
 * Serializable record of one serial entry: an Int id plus five text fields that default to empty
 * strings.
 */
package com.example.tvsou.mainPage.home.viewModel

import java.io.Serializable

class SerialModel : Serializable {
    public var id:Int = 0
    public var name:String = ""
    public var blurb:String = ""
    public var image:String = ""
    public var remarks:String = ""
    public var douban_score:String = ""

}
