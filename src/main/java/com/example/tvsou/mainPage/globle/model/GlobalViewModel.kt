/*
 * Loads the paged global list and keeps all state the fragment renders: the decoded
 * GlobalMainModel, the accumulated items in searchData, the row kinds in cellTypes and the saved
 * positions. refreshAllDatas resets to page 1 and calls getTheGlobalData, which guards with
 * isLoad, posts the page and category id through RetrofitService, and on completion merges the
 * result. getTheGlobalDataFinishBlock fires after every completion, failed or not, so the view
 * must redraw from the current fields. configTheTestData fills placeholder lists with
 * default-constructed models.
 */
package com.example.tvsou.mainPage.globle.model

import android.os.Parcelable

import com.example.tvsou.API.LBCommonRequest
import com.example.tvsou.API.RetrofitService
import com.example.tvsou.mainPage.home.viewModel.BannerModel
import com.example.tvsou.mainPage.home.viewModel.NewMoviesModel
import com.example.tvsou.mainPage.home.viewModel.NewVideoModel
import com.google.gson.Gson

class GlobalViewModel   {

    var getTheGlobalDataFinishBlock:(()->Unit)? = null
    var globalModel:GlobalMainModel = GlobalMainModel()
    var topSelNum:Int = 0
    var isLoad:Boolean = false
    var hasMore:Boolean = true
    var page:Int = 1
    var topSelTitles:List<String> = mutableListOf("精选","全球榜单","今日上新","美剧","日剧","战争")
    var searchData:MutableList<NewVideoModel> = mutableListOf<NewVideoModel>()
    var advModel:MutableList<BannerModel> = mutableListOf<BannerModel>()
    var testMovieModel:MutableList<NewMoviesModel> = mutableListOf<NewMoviesModel>()
    var itemMovieModel:MutableList<NewVideoModel> = mutableListOf<NewVideoModel>()

    var cellTypes:MutableList<GlobalRecyclerViewItemType> = mutableListOf<GlobalRecyclerViewItemType>()
    var recycleViewSelPre: Parcelable?= null
    var advSelNum:Int = 0

    /**
     * recommend and bannerAdv appear only when their lists are non-empty, while itemMovie and
     * loadMore always do; an empty top_list with 3 banners gives bannerAdv, itemMovie, loadMore.
     */
    fun refreshTheCellTypes(){
        cellTypes.clear()
        if (globalModel.top_list.size > 0){
            cellTypes.add(GlobalRecyclerViewItemType.recommend)
        }
        if (globalModel.top_banner.size > 0){
            cellTypes.add(GlobalRecyclerViewItemType.bannerAdv)
        }
        cellTypes.add(GlobalRecyclerViewItemType.itemMovie)
        cellTypes.add(GlobalRecyclerViewItemType.loadMore)
    }

    fun configTheTestData(){
        refreshTheCellTypes()
        addTheTestData()
    }

    fun addTheTestData(){

        advModel.clear()
        // Ranges are inclusive, so this adds six entries and the 0..8 loop below adds nine.
        for (i in 0..5){
            var model = BannerModel()
            advModel.add(model)
        }

        testMovieModel.clear()
        for (i in 0..5){
            var model = NewMoviesModel()
            testMovieModel.add(model)
        }

        itemMovieModel.clear()
        for (i in 0..8){
            var model = NewVideoModel()
            itemMovieModel.add(model)
        }

    }

    fun refreshAllDatas(){

        // While a request is in flight a refresh does not restart it; invoking the callback still
        // lets the view stop its spinner.
        if (isLoad){
            getTheGlobalDataFinishBlock?.invoke()
            return
        }
        page = 1
        hasMore = true
        getTheGlobalData()

    }

    fun getTheGlobalData(){
        // isLoad blocks overlapping requests and is cleared first thing in the completion block.
        if (isLoad){
            return
        }
        isLoad = true
        var dic = HashMap<String,Any>()
        dic.put("page",page)
        dic.put("video_category_id",0)
        if (globalModel.category.size > 0){
            // topSelNum indexes the category list, which after page 1 has an extra entry at
            // position 0; an index past its size throws.
            dic.put("video_category_id",globalModel.category[topSelNum].id)
        }
        var requestBody = RetrofitService.getTheRequestBody(dic)
        val request = RetrofitService.api.getTheGlobalListDataRequest(requestBody)
        var commonRequest = LBCommonRequest()

        commonRequest.getTheCommonDataFinishBlock = { status, msg, responseData ->
            isLoad = false
            if (status == 1){
                var gson = Gson()
                // responseData must be non-null whenever status is 1, or this throws; the data is
                // re-encoded to JSON so Gson can map it onto GlobalMainModel.
                var data = gson.toJson(responseData!!.data)
                var model = Gson().fromJson(data, GlobalMainModel::class.java)

                // Page 1 replaces the whole model and clears the accumulated items, then inserts a
                // leading category, so the server's categories start at index 1.
                if (page == 1){
                    searchData.clear()
                    globalModel = model
                    var model = GlobalCategoryModel()
                    model.name = "精选"
                    globalModel.category.add( 0,model)


                }

                // hasMore follows whether this page returned items, and page advances after each
                // successful response: a successful page 1 makes the next call request page 2.
                if (model.list.size > 0){
                    hasMore = true
                }else{
                    hasMore = false
                }
                page++
                searchData.addAll(model.list)

            }


            refreshTheCellTypes()
            getTheGlobalDataFinishBlock?.invoke()
        }
        // The request starts only after the finish block is assigned, so the completion always has
        // a handler.
        commonRequest.callThCommonDataType(request)
    }

}
