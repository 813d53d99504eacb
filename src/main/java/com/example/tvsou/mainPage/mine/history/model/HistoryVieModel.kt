/*
 * Loads the watch history from the server one page at a time and keeps every loaded row in hisData
 * for HistoryAdapter. getTheHistoryData sends the current page number, turns each returned item
 * into a HistoryVideoModel, moves page forward on success, and then calls theHistoryViewBlock. If
 * page is set back to 1 before a call, that call replaces the list instead of appending to it.
 */
package com.example.tvsou.mainPage.mine.history.model

import android.os.Parcelable
import com.example.tvsou.API.LBCommonRequest
import com.example.tvsou.API.RetrofitService
import com.google.gson.Gson
import java.util.ArrayList
import java.util.HashMap

class HistoryVieModel {

    var isLoad = false
    var theHistoryViewBlock : (() -> Unit)? = null
    var hisData:MutableList<HistoryVideoModel> = ArrayList()
    var page = 1   // 当前请求页数

    var recycleViewSelPre : Parcelable? = null   // 记录滚动位置

    /**
     * 获取历史记录信息
     */
    fun getTheHistoryData(){

        // A call made while a request is still pending does nothing, because isLoad is cleared
        // only when the finish block runs.
        if (isLoad) return
        isLoad = true
        val bodyMap = HashMap<String,Any?>()
        bodyMap["page"] = page
        val body = RetrofitService.getTheRequestBody(bodyMap)
        val request = RetrofitService.api.getTheHistoryVideoListDataRequest(body)

        val theLBCommonRequest = LBCommonRequest()
        theLBCommonRequest.getTheArrayDataFinishBlock = {result,message,data ->

            isLoad = false

            if (result == 1){

                // Page 1 is a fresh load, so old rows are dropped first, and later pages append.
                if (page == 1){
                    hisData.clear()
                }
                val dataArray = data!!.data
                for (item in dataArray){

                    var json = ""
                    // Each item goes through JSON again so that Gson copies its matching keys onto
                    // HistoryVideoModel fields; keys without a matching field are ignored.
                    var temp = item as Any
                    json = Gson().toJson(temp)
                    val msgData = Gson().fromJson(json,HistoryVideoModel::class.java)
                    hisData.add(msgData!!)

                }

                // 累加页数
                page++
            }

            theHistoryViewBlock?.invoke()
        }
        theLBCommonRequest.callTheArrayDataType(request)
    }
}
