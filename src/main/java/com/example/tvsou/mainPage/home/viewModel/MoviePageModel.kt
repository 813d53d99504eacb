/*
 * Serializable holder for one page of content: a banner list, a mutable category list and
 * NewMoviesModel entries.
 */
package com.example.tvsou.mainPage.home.viewModel

import java.io.Serializable

class MoviePageModel:Serializable {
    public var banner:List<MovieBanner> = mutableListOf()
    public var category_list:MutableList<MovieCate> = mutableListOf()
    public var list:List<NewMoviesModel> = mutableListOf()
}
