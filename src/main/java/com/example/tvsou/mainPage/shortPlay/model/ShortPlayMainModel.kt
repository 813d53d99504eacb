/*
 * Holds one response's data: the category tabs and one page of videos, both empty by default.
 */
package com.example.tvsou.mainPage.shortPlay.model

import com.example.tvsou.mainPage.globle.model.GlobalCategoryModel
import com.example.tvsou.mainPage.home.viewModel.NewVideoModel

class ShortPlayMainModel {
    var category: MutableList<GlobalCategoryModel> = mutableListOf()
    var list: MutableList<NewVideoModel> = mutableListOf()

}
