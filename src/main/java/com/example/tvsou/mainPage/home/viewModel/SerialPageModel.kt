/*
 * Serializable page holder with the same shape as MoviePageModel: banners, a mutable category list
 * and NewMoviesModel entries.
 */
package com.example.tvsou.mainPage.home.viewModel

import java.io.Serializable

class SerialPageModel:Serializable {
    public var banner:List<MovieBanner> = mutableListOf()
    public var category_list:MutableList<MovieCate> = mutableListOf()
    public var list:List<NewMoviesModel> = mutableListOf()
}
