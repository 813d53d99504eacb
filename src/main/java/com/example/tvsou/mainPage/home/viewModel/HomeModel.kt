/*
 * Holds every home page section as a serializable mutable list that starts empty, so a section
 * with no data stays an empty list. Several sections reuse one item type: movie, coming-soon,
 * serial and anime lists all hold NewMoviesModel, and three video sections hold NewVideoModel.
 */
package com.example.tvsou.mainPage.home.viewModel

import java.io.Serializable

class HomeModel: Serializable {
    //頂部廣告banner
    var top_adv = mutableListOf<TopAdvModel>()
    //精选视频
    var select_list = mutableListOf<NewVideoModel>()
    //电影
    var movie_list = mutableListOf<NewMoviesModel>()
    //即将上映
    var coming_soon = mutableListOf<NewMoviesModel>()
    //影视明星
    var performer_list = mutableListOf<TheActorModel>()
    //电视剧
    var serial_list = mutableListOf<NewMoviesModel>()
    //动漫
    var anime_list = mutableListOf<NewMoviesModel>()
    //底部广告
    var bottom_adv = mutableListOf<HomeBottomAdv>()
    //世界各地
    var global_list = mutableListOf<NewVideoModel>()
    //精选短剧
    var short_play_list = mutableListOf<NewVideoModel>()
}
