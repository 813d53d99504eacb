/*
 * Holds the filter choices, paging state and loaded movies, and fetches pages through
 * RetrofitService and LBCommonRequest. getTheMovieData builds parameters from the selected filter
 * indexes, and its callback replaces data on page 1 and appends it on later pages. After every
 * response, failed or not, it rebuilds cellType and calls theStoreDataViewBlock. isLoad keeps at
 * most one request in flight, and calls made meanwhile are dropped, not queued.
 */
package com.example.tvsou.mainPage.home.MovieStore.model

import android.os.Parcelable
import com.example.tvsou.API.LBCommonRequest
import com.example.tvsou.API.RetrofitService
import com.example.tvsou.mainPage.globle.model.GlobalCategoryModel
import com.google.gson.Gson
import java.util.ArrayList
import java.util.HashMap

class MovieStoreViewModel {
    var mainModel = MovieStoreMainModel()
    var searchData: MutableList<MovieStoreVideoModel> = ArrayList()
    /**
     * Set from whether the last successful page had any movies.
     */
    var hasMore: Boolean = true
    /**
     * These are selection indexes into mainModel's lists. Index 0 picks the default entry and
     * sends no filter.
     */
    var typeSelNum: Int = 0
    var kindSelNum: Int = 0
    var areaSelNum: Int = 0
    var yearSelNum: Int = 0
    var page: Int = 1
    /**
     * Cleared at the start of the response callback, so a failed response also allows a new
     * request.
     */
    var isLoad: Boolean = false
    var theStoreDataViewBlock: (() -> Unit)? = null
    var recycleViewSelPre: Parcelable? = null
    val videoType = mutableListOf<String>("全部", "电影", "电视剧", "动漫")
    val plotType = mutableListOf<String>("类型", "喜剧", "爱情", "动作", "恐怖", "惊悚")
    val areaType = mutableListOf<String>("地区", "美国", "韩国", "日本", "中国大陆", "中国香港")
    val recomType = mutableListOf<String>("推荐", "豆瓣高分", "经典必看", "近期热门", "冷门佳作")
    val yearType = mutableListOf<String>("全部", "2024", "2023", "2022", "2021", "2020", "2019", "2018")

    val cellType: MutableList<MovieStoreItemType> = ArrayList()
    /**
     * Four filter rows, then one itemMovie per loaded movie, then loadMore. Example: no movies
     * give 5 cells, and 20 movies give 25.
     */
    fun configTheCellTypes()
    {
        cellType.clear()
        cellType.add(MovieStoreItemType.videoType)
        cellType.add(MovieStoreItemType.plotType)
        cellType.add(MovieStoreItemType.areaType)
        cellType.add(MovieStoreItemType.yearType)
        for (num in 0..<searchData.size)
        {
            cellType.add(MovieStoreItemType.itemMovie)
        }
        cellType.add(MovieStoreItemType.loadMore)
    }

    fun addTheTestDatas()
    {
        configTheCellTypes()
    }

    fun refreshAllDatas() {
        if (isLoad) {
            return
        }
        page = 1
        this.getTheMovieData()
    }

    fun getTheMovieData() {
        if (isLoad) {
            return
        }
        isLoad = true
        val parames = HashMap<String, Any>()
        parames["page"] = page
        if (!(typeSelNum <= 0)) {
            parames["category_id"] = mainModel.category[typeSelNum].getId() as Any
        }
        if (!(kindSelNum <= 0)) {
            // This is written after the type filter, so when both are chosen the child category's
            // id is sent.
            parames["category_id"] = mainModel.categorychlid[kindSelNum].getId() as Any
        }
        if (!(areaSelNum <= 0)) {
            parames["area"] = mainModel.area_list[areaSelNum]
        }
        if (!(yearSelNum <= 0)) {
            parames["year"] = mainModel.year_list[yearSelNum]
        }
        val requestBody = RetrofitService.getTheRequestBody(parames)
        val call = RetrofitService.api.getTheMovieLibraryListDataRequest(requestBody)
        val commonRequest = LBCommonRequest()
        commonRequest.getTheCommonDataFinishBlock = { code, message, response ->
            this.isLoad = false
            if (code == 1) {
                val gson = Gson()
                // Round-trips response.data through JSON to parse it as MovieStoreMainModel.
                // response is assumed non-null when code is 1.
                val json = gson.toJson(response!!.data)
                val model = gson.fromJson(json, mainModel.javaClass)
                // Only page 1 replaces mainModel, so the filter lists stay fixed while later pages
                // append movies.
                if (page == 1) {
                    searchData.clear()
                    mainModel = model
                    this.addTheDetaultCategory()
                }
                page++
                searchData.addAll(model.list)
                // Example: a page with 0 movies sets hasMore to false, and the scroll listener
                // stops asking for more.
                hasMore = model.list.size > 0
            }
            this.configTheCellTypes()
            if (theStoreDataViewBlock != null) {
                theStoreDataViewBlock?.invoke()
            }
        }

        // 发起请求
        commonRequest.callThCommonDataType(
            call
        )
    }

    fun addTheDetaultCategory() {
        // Inserting at index 0 shifts server entries by one, so selection index i maps to server
        // entry i-1.
        val model = GlobalCategoryModel()
        model.setName("全部")
        mainModel.category.add(0, model)
        val kindModel = GlobalCategoryModel()
        kindModel.setName("类型")
        mainModel.categorychlid.add(0, kindModel)
        mainModel.area_list.add(0, "地区")
        mainModel.year_list.add(0, "全部")
    }
}
