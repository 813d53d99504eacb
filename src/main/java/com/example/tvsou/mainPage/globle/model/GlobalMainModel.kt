/*
 * Holds one decoded global-list response: categories, top list, banners and the page's items. The
 * default values give the class a no-arg constructor, so Gson keeps the empty lists for keys
 * absent from the JSON.
 */
package com.example.tvsou.mainPage.globle.model

import com.example.tvsou.mainPage.home.viewModel.BannerModel
import com.example.tvsou.mainPage.home.viewModel.NewVideoModel

import java.io.Serializable

class GlobalMainModel :Serializable {
    var category:MutableList<GlobalCategoryModel> = mutableListOf<GlobalCategoryModel>()
    var top_list:MutableList<NewVideoModel> = mutableListOf<NewVideoModel>()
    var top_banner:MutableList<BannerModel> = mutableListOf<BannerModel>()
    var list:MutableList<NewVideoModel> = mutableListOf<NewVideoModel>()
}
