package com.example.tvsou.mainPage.search.model

import com.example.tvsou.manager.ProCtrManager

class SearchViewModel {

    //refresh the research pre func
    var refreshTheResearchBlock:(()->Unit)? = null

    //start the research func
    var startResearchBlock:((str:String)->Unit)? = null

    //search history key
    val SearchHisKey = "SEARCH_HISTORY"

    //cell type array
    val cellType = mutableListOf<SearchViewItemType>()

    //recommend data
    val recommend = mutableListOf("超能力","拥有超能力","全球看看","超人","短剧","穿越类的短剧")

    //history search
    var historySearch = mutableListOf<String>()

    //rebuild the cell types from the history
    public fun addTheTestData() {
        // One searchItem cell per history entry, in the same order.
        cellType.clear()
        for (item in historySearch) {
            cellType.add(SearchViewItemType.searchItem)
        }
    }

    //get the history data
    public fun getTheHistoryData() {
        val hisDatas = ProCtrManager.manager.getTheSharedPreferencesData(SearchHisKey)
        // An empty stored string yields no entries.
        if (hisDatas.length > 0) {
            val hisArr = hisDatas.split("&")
            historySearch.addAll(hisArr)
        }
        addTheTestData()
    }

    //history search add a new data
    public fun insertTheNewSearchData(search: String) {
        // Empty and repeated searches are ignored. A new one goes to the front.
        if (search.length > 0 && !historySearch.contains(search)) {
            historySearch.add(0,search)
            refreshTheSearchHistory()
        }
    }

    //refresh the search history, stored joined by "&"
    public fun refreshTheSearchHistory() {
        // For example, history [a, b] is stored as "a&b".
        var strData = ""
        for (i in 0 until historySearch.size) {
            if (i > 0) {
                strData += "&"
            }
            strData += historySearch[i]
        }
        // Cells are rebuilt before saving so the list matches the new history.
        addTheTestData()
        ProCtrManager.manager.setTheSharedPreferencesData(strData,SearchHisKey)
    }

}
