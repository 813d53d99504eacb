package com.example.tvsou.mainPage.home.viewModel

import java.io.Serializable

/**
 * One entry of category_list; id 0 is the locally added "all" entry.
 */
class MovieCate:Serializable {
    public var id:Int = 0
    public var name:String = ""
}
