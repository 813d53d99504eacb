/*
 * Wraps a series entry in info together with an integer p.
 */
package com.example.tvsou.mainPage.playVideo.shortPlay.model

class ShortPlayMainModel {
    var info:ShortPlayDetailModel = ShortPlayDetailModel()
    var p:Int = 0

}
