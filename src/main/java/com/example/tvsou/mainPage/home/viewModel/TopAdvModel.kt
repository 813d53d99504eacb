/*
 * Serializable record with two Int fields, id and type, and two text fields.
 */
package com.example.tvsou.mainPage.home.viewModel

import java.io.Serializable

class TopAdvModel:Serializable {
    public var id:Int = 0
    public var type:Int = 0
    public var name:String = ""
    public var image:String = ""
}
