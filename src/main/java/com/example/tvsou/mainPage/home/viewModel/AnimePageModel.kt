/*
 * Groups a page's banners, categories and movie list into serializable lists that each start
 * empty.
 */
package com.example.tvsou.mainPage.home.viewModel

import java.io.Serializable

class AnimePageModel: Serializable {
    var banner = mutableListOf<MovieBanner>()
    var category_list = mutableListOf<MovieCate>()
    var list = mutableListOf<NewMoviesModel>()
}
