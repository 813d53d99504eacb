package com.example.tvsou.mainPage.mine.model

/**
 * One constant per kind of row in the mine page list.
 */
enum class MineRViewItemType {

    face,         // 用户名头像那块
    setting,
    videoSel,     // 作品 浏览记录  
    itemVideo,    // 短剧推荐item
    loadMore,     // 正在加载更多
    topFaceMsg,   // 我的信息（获赞 关注 粉丝）
    likeMsg,      // 我赞过的列表
    historyMsg    // 观看历史列表
}
