/*
 * Typed form of a movie library response, filled by Gson: filter options for category, child
 * category, area and year, plus that page's movies in list.
 */
package com.example.tvsou.mainPage.home.MovieStore.model

import com.example.tvsou.mainPage.globle.model.GlobalCategoryModel
import java.io.Serializable

class MovieStoreMainModel: Serializable {
    var pid: Int = 0
    var category  = mutableListOf<GlobalCategoryModel>()
    var categorychlid  = mutableListOf<GlobalCategoryModel>()
    var area: String = ""
    var category_id: String = ""
    var year_list = mutableListOf<String>()
    var area_list = mutableListOf<String>()
    var list  = mutableListOf<MovieStoreVideoModel>()
}
