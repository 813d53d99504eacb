/*
 * Names the two row kinds a search list can show.
 */
package com.example.tvsou.mainPage.search.model

enum class SearchViewItemType {
    searchItem,
    recommend
}
