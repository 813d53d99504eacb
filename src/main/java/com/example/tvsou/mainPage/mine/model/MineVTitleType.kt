package com.example.tvsou.mainPage.mine.model

/**
 * Constants follow the order of the tab names in the comment below.
 */
enum class MineVTitleType {

    // 作品 收藏 喜欢 预约

    works,
    collect,
    like,
    reservation     // 预约（发布的预约信息列表）
}
