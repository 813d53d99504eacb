/*
 * Holds the short-play screen's state and fetches its paged list. The fragment's adapters read the
 * selected tab indexes, mainModel's categories and the accumulated itemMovieModel.
 * getTheShortPlayData posts the page, type and category, then parses the reply into
 * ShortPlayMainModel. A reply for page 1 replaces the categories and the list, while later pages
 * append. isLoad limits requests to one at a time, and getTheShortPlayDataFinishBlock is called
 * whenever a request's callback completes.
 */
package com.example.tvsou.mainPage.shortPlay.model

import android.os.Parcelable
import com.example.tvsou.API.LBCommonRequest
import com.example.tvsou.API.RetrofitService
import com.example.tvsou.mainPage.globle.model.GlobalCategoryModel
import com.example.tvsou.mainPage.home.viewModel.NewVideoModel
import com.google.gson.Gson

class ShortPlayViewModel {


    //顶部推荐
    var topSelTitles = mutableListOf("推荐","今日上新" ,"排行榜","经典好剧")
    // 顶部选中num
    var topSelNum = 0
    // 二级选中
    var secSelNum = 0
    var mainModel = ShortPlayMainModel()
    var itemMovieModel = mutableListOf<NewVideoModel>()
    /**
     * The next page to request. refreshAllDatas resets it to 1, and each response with status 1
     * increments it.
     */
    var page = 1
    var recycleViewSelPre: Parcelable? = null
    // 正向是否加载数据
    var isLoad = false

    var getTheShortPlayDataFinishBlock: (() -> Unit)? = null

    /**
     * While a request is running, no second one starts. The finish block still runs, which ends
     * the refresh spinner. A reload of page 1 drops the saved grid state, so the new list opens
     * at the top.
     */
    fun refreshAllDatas(){
        if (isLoad){
            getTheShortPlayDataFinishBlock?.invoke()
        }else{
            page = 1
            recycleViewSelPre = null
            getTheShortPlayData()
        }
    }



    fun addTheTestData(){

    }



    fun getTheShortPlayData(){

        if (isLoad){
               return
           }
           isLoad = true
        val params = hashMapOf<String,Any>()
        params["page"] = page
        // Sends the top tab's position plus one, so tab 0 sends type 1.
        params["type"] = topSelNum + 1
        params["category_id"] = 0
           // Sends category 0 until categories exist. Page 1 inserts an id-0 entry at index 0, so
           // secSelNum 0 still sends 0, while secSelNum 2 sends the second server category's id.
           if ( mainModel.category.size > 0){
            params["category_id"] = mainModel.category[secSelNum].id
        }

           val body = RetrofitService.getTheRequestBody(params)
           val request = RetrofitService.api.getTheShortPlayListDataRequest(body)
           val commonRequest = LBCommonRequest()
           // isLoad is cleared first, so the finish block or a later scroll can start the next
           // request. The finish block runs whatever the status is.
           commonRequest.getTheCommonDataFinishBlock = {status,msg,responseData  ->
               this.isLoad = false

               if (status == 1 ){
                   val gson = Gson()
                   // Converts the untyped data back to JSON and parses it as ShortPlayMainModel,
                   // matching fields by name.
                   val json = gson.toJson(responseData!!.data)
                   val  model = Gson().fromJson(json, ShortPlayMainModel::class.java)
                   // On page 1 the old list is dropped and the categories are replaced, and a
                   // leading entry with id 0 is added ahead of the server's categories.
                   if (page == 1){
                       itemMovieModel.clear()
                       mainModel = model
                       val  catemodel = GlobalCategoryModel()
                       catemodel.name = "全部"
                       catemodel.id = 0
                       mainModel.category.add(0,catemodel)
                   }
                   itemMovieModel.addAll(model.list)
                   page += 1
               }

               getTheShortPlayDataFinishBlock?.invoke()
           }
           commonRequest.callThCommonDataType(request)
       }

}
