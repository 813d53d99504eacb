package com.example.tvsou.mainPage.home.viewModel

import java.io.Serializable

/**
 * One actor of performer_list; defaults are 0 and empty strings.
 */
class TheActorModel:Serializable {
    public var id:Int = 0
    public var name:String = ""
    public var image:String = ""
}
