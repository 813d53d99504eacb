/*
 * Kinds of rows in the movie library grid, one per list position.
 */
package com.example.tvsou.mainPage.home.MovieStore.model

enum class MovieStoreItemType {
    videoType,
    plotType,
    areaType,
    recomType,
    yearType,
    itemMovie,
    loadMore
}
