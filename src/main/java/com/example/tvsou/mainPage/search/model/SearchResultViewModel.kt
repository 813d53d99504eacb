/*
 * Fetches paged search results for searchValue in the category that selNum selects, and appends
 * them to the movie or video list. getTheSearchData posts the request. Its callback clears isLoad,
 * then either decodes and stores the results or shows a toast. In both cases it then calls
 * getTheSearchDataFinishBlock. refreshAllDatas restarts the search at page 1.
 */
package com.example.tvsou.mainPage.search.model

import android.os.Parcelable
import android.widget.Toast
import com.example.tvsou.API.LBCommonRequest
import com.example.tvsou.API.RetrofitService
import com.example.tvsou.API.TheCommonResponse
import com.example.tvsou.TVSOUApp
import com.example.tvsou.mainPage.globle.model.GlobalCategoryModel
import com.example.tvsou.mainPage.home.viewModel.NewMoviesModel
import com.example.tvsou.mainPage.home.viewModel.NewVideoModel
import com.google.gson.Gson

class SearchResultViewModel {

    //get the search result finish
    var getTheSearchDataFinishBlock:(()->Unit)? = null

    //search result recycle data cate
    val selType = mutableListOf("影视","电视剧","动漫","全球看","短视频")

    //cate data
    var category = mutableListOf<GlobalCategoryModel>()
    /**
     * Index into selType; the request sends it plus one as category_id, so index 0 becomes id 1.
     */
    var selNum = 0

    //search content
    var searchValue = ""

    //movies model data
    var searchMovieModel = mutableListOf<NewMoviesModel>()
    var searchVideoModel = mutableListOf<NewVideoModel>()

    //recycle focus pre
    var recycleViewSelPre: Parcelable? = null
    /**
     * True while a request is in flight; both fetch entry points return early while it is set, so
     * overlapping requests are dropped.
     */
    var isLoad = false
    var page = 1

    //clear the movie data
    public fun addTheTestData() {
        searchMovieModel.clear()
    }

    //refresh all data
    public fun refreshAllDatas() {
        if (isLoad) {return}
        page = 1
        getTheSearchData()
    }

    //get the search result data
    public fun getTheSearchData() {
        if (isLoad) {return}
        isLoad = true
        var params = hashMapOf<String,Any>()
        params["category_id"] = selNum + 1
        params["keyword"] = searchValue
        params["page"] = page
        val requestBody = RetrofitService.getTheRequestBody(params)
        val request = RetrofitService.api.getSearchListRequest(requestBody)
        val dataReqeust = LBCommonRequest()
        dataReqeust.getTheCommonDataFinishBlock = { state: Int, msg: String, data: TheCommonResponse? ->
            isLoad = false
            if (state == 1) {
                // Re-serialize the untyped payload and parse it again so Gson can map it onto
                // SearchComModel.
                val json = Gson().toJson(data!!.data)
                val searchModel = Gson().fromJson(json,SearchComModel::class.java)
                category = searchModel.category_list
                // Page 1 means a fresh search, so earlier results in both lists are dropped before
                // appending.
                if (page == 1) {
                    searchVideoModel.clear()
                    searchMovieModel.clear()
                }
                page++
                configTheData(searchModel)
            } else {
                Toast.makeText(TVSOUApp.commonContext,msg,Toast.LENGTH_SHORT).show()
            }
            getTheSearchDataFinishBlock?.let { it() }
        }
        dataReqeust.callThCommonDataType(request)
    }

    public fun configTheData(searchModel:SearchComModel) {
        // Indices 0 to 2 of selType parse items as movies; 3 and 4 parse them as videos, so only
        // one list grows per call.
        if (selNum < 3) {
            //影视,电视剧,动漫
            for (item in searchModel.list) {
                val itemStr = Gson().toJson(item)
                val movie = Gson().fromJson(itemStr,NewMoviesModel::class.java)
                searchMovieModel.add(movie)
            }

        } else {
            //全球看,短视频
            for (item in searchModel.list) {
                val itemStr = Gson().toJson(item)
                val video = Gson().fromJson(itemStr,NewVideoModel::class.java)
                searchVideoModel.add(video)
            }

        }
    }

}
