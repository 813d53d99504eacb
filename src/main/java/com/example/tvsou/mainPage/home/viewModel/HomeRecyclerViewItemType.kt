package com.example.tvsou.mainPage.home.viewModel

// 首页item的种类，对应头部的选项卡
enum class HomeRecyclerViewItemType { //广告轮播图
    /**
     * itemMovie is the only type the controller lays out as a single grid cell; all others take a
     * full row.
     */
    banner,
    //精选视频
    videoBest,
    //电影
    movie,
    //即将上映
    willDistribut,
    //按性别选择
    selSex,
    //按年份选择
    selAge,
    //影视明星
    movieStars,
    //电视剧
    TVPlay,
    //动漫
    cartom,
    //广告
    advStore,
    //世界各地
    global,
    //精选短剧
    bestShortPlay,
    //分类选项卡
    selCategory,
    //item
    itemMovie,
    //加载更多
    loadMore;
}
