/*
 * Holds the short-video list state shared by the fragment and its adapters, and fetches pages of
 * it. getTheShortVideoList picks one of three request methods by topSelNum; each sets isLoad,
 * posts the current page, and on a response clears the list for page 1, appends the converted
 * items, advances page and calls getTheVideoDataFinishBlock. reloadAllData resets page to 1 unless
 * a request is already in flight.
 */
package com.example.tvsou.mainPage.shortVideo.model

import android.os.Parcelable
import com.example.tvsou.API.LBCommonRequest
import com.example.tvsou.API.RetrofitService
import com.example.tvsou.mainPage.home.viewModel.NewVideoModel
import com.google.gson.Gson

class ShortVideoViewModel {
    /**
     * Index matches the topSelNum cases 0, 1 and 2 in getTheShortVideoList.
     */
    var topSelTitles:MutableList<String> = mutableListOf("全部","我发布的","我关注的")
    /**
     * Any value outside 0..2 makes getTheShortVideoList start no request.
     */
    var topSelNum = 0;
    /**
     * Rebuilt by refreshTheCellTypes with one itemMovie per entry of itemMovieModel; the request
     * methods do not touch it.
     */
    var cellTypes = mutableListOf<ShortVideoRViewItemType>()
    /**
     * True from the start of a request until its callback runs; while true, getTheShortVideoList
     * returns at once and reloadAllData only fires the finish callback.
     */
    var isLoad:Boolean = false
    var recycleViewSelPre:Parcelable? = null

    var itemMovieModel:MutableList<NewVideoModel> = mutableListOf()

    /**
     * Next page to ask for; after pages 1 and 2 load it is 3.
     */
    var page:Int = 1

    /**
     * Fired after every response, successful or not, so the fragment redraws and stops its spinner
     * either way.
     */
    var getTheVideoDataFinishBlock: (() -> Unit)?= null

    fun refreshTheCellTypes(){
        cellTypes.clear()
        for(model in itemMovieModel){
            cellTypes.add(ShortVideoRViewItemType.itemMovie)
        }
    }

    fun configTheTestData(){
        addTheTestData()
        refreshTheCellTypes()
    }

    fun addTheTestData(){
        itemMovieModel.clear()
    }

    fun reloadAllData(){
        if(isLoad){
            if(getTheVideoDataFinishBlock != null){
                getTheVideoDataFinishBlock!!()
            }
            return
        }

        // With page back at 1, the next successful response replaces the list instead of
        // appending.
        page = 1;
        getTheShortVideoList()
    }

    fun getTheShortVideoList(){
        if(isLoad){
            return
        }

        if(topSelNum == 0){
            getAllShortVideo()

        }

        if(topSelNum == 1){
            //我发布的
            getMySubmitVideo()
        }

        if(topSelNum == 2){
            //我关注的
            getMyFollowVideo()
        }
    }


    //获取全网的数据
    fun getAllShortVideo(){
        // Set before the call so paging requests from scrolling are dropped while this one is
        // pending.
        isLoad = true
        val param: HashMap<String, Any> = HashMap()
        param["page"] = page
        val request = RetrofitService.getTheRequestBody(param)
        val call = RetrofitService.api.getTheShortVideoListDataRequest(request)
        val queryRequest = LBCommonRequest()
        queryRequest.getTheArrayDataFinishBlock =  {code, msg, data ->
            isLoad = false
            if (code == 1){
                // A first-page response replaces the list; later pages append.
                if(page == 1){
                    itemMovieModel.clear()
                }

                for(videoModel in data!!.data){
                    // Round-trips each raw element through JSON so Gson maps it onto NewVideoModel
                    // by field name; data!! throws if a code-1 response carries no data.
                    val json = Gson().toJson(videoModel)
                    val temVideoModel = Gson().fromJson(json, NewVideoModel::class.java)
                    itemMovieModel.add(temVideoModel)
                }
                // Advanced only on success, so a failed page is requested again next time.
                page += 1

            }

            if(getTheVideoDataFinishBlock != null){
                getTheVideoDataFinishBlock!!()
            }
        }

        queryRequest.callTheArrayDataType(call);
    }

    //获取我发布的数据
    fun getMySubmitVideo(){
        isLoad = true
        val param: HashMap<String, Any> = HashMap()
        param["page"] = page
        val request = RetrofitService.getTheRequestBody(param)
        // Same flow as getAllShortVideo against the endpoint for topSelNum 1.
        val call = RetrofitService.api.getTheShortVideoMySubmitListDataRequest(request)
        val queryRequest = LBCommonRequest()
        queryRequest.getTheArrayDataFinishBlock =  {code, msg, data ->
            isLoad = false
            if (code == 1){
                if(page == 1){
                    itemMovieModel.clear()
                }

                for(videoModel in data!!.data){
                    val json = Gson().toJson(videoModel)
                    val temVideoModel = Gson().fromJson(json, NewVideoModel::class.java)
                    itemMovieModel.add(temVideoModel)
                }
                page += 1

            }else if(page == 1){
                // Unlike getAllShortVideo, a failed first page empties the list; a failed later
                // page keeps what is loaded.
                itemMovieModel.clear()
            }

            if(getTheVideoDataFinishBlock != null){
                getTheVideoDataFinishBlock!!()
            }
        }

        queryRequest.callTheArrayDataType(call);
    }

    //获取我关注过的数据
    fun getMyFollowVideo(){
        isLoad = true
        val param: HashMap<String, Any> = HashMap()
        param["page"] = page

        val request = RetrofitService.getTheRequestBody(param)
        // Same flow as getMySubmitVideo against the endpoint for topSelNum 2.
        val call = RetrofitService.api.getTheShortVideoMyFollowListDataRequest(request)
        val queryRequest = LBCommonRequest()
        queryRequest.getTheArrayDataFinishBlock =  {code, msg, data ->
            isLoad = false
            if (code == 1){
                if(page == 1){
                    itemMovieModel.clear()
                }

                for(videoModel in data!!.data){
                    val json = Gson().toJson(videoModel)
                    val temVideoModel = Gson().fromJson(json, NewVideoModel::class.java)
                    itemMovieModel.add(temVideoModel)
                }
                page += 1

            }else if(page == 1){
                itemMovieModel.clear()
            }

            if(getTheVideoDataFinishBlock != null){
                getTheVideoDataFinishBlock!!()
            }
        }

        queryRequest.callTheArrayDataType(call);
    }


    fun addTheVideoToLike(){

    }
}
