/*
 * Row kinds of the global list, in the order GlobalViewModel adds them.
 */
package com.example.tvsou.mainPage.globle.model

enum class GlobalRecyclerViewItemType {
    /// 超前推荐
    recommend,
    bannerAdv,
    /// 最近上新
    itemMovie,
    /// 加载更多
    loadMore,

}
