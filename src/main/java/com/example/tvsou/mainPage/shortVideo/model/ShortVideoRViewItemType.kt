/*
 * Cell kinds that ShortVideoViewModel keeps, one per entry, in its cellTypes list.
 */
package com.example.tvsou.mainPage.shortVideo.model

enum class ShortVideoRViewItemType {
    itemMovie,
    loadMore
}
