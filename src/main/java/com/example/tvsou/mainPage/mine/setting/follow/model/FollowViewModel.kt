/*
 * Holds the follow screen's state and its server calls: the shown tab, the next page, the loaded
 * rows and the saved scroll state. getTheData sends a page request for the current tab, and its
 * callback merges the rows into searchData, advances page and calls getTheDataFinishBlock so the
 * screen can redraw. Follow, unfollow and remove-fan actions each send one id, and two of them
 * reload from page 1 on success. Every callback invokes getTheDataFinishBlock whatever the result
 * code.
 */
package com.example.tvsou.mainPage.mine.setting.follow.model

import android.os.Parcelable
import com.example.tvsou.API.LBCommonRequest
import com.example.tvsou.API.RetrofitService
import com.example.tvsou.API.TheCommonResponse
import com.google.gson.Gson
import retrofit2.Call

class FollowViewModel {
    var getTheDataFinishBlock: (()->Unit)? = null
    
    /**
     * Blocks overlapping page requests. Every page response clears it, whatever the result code,
     * and so do removing a fan and unfollowing from the list, which then reload page 1.
     */
    var isLoad = false
    /**
     * Scroll state written by the screen when the list comes to rest and restored after each
     * rebuild.
     */
    var recycleViewSelPre :Parcelable? = null

    /**
     * 0 asks for the followed list and any other value asks for the followers list (see
     * getTheData).
     */
    var topSelType = 0
    val topSelTitle = mutableListOf("关注", "粉丝")

    /**
     * The next page to request: a successful page load bumps it, and a failed one leaves it so the
     * same page is asked for again.
     */
    var page = 1

    var searchData = mutableListOf<LikeUserModel>()
    
    fun refreshAllData(){
        // While a page request is in flight this returns without resetting page.
        if (isLoad) return
        page = 1
        getTheData()
    }
    
    fun getTheData(){
        when (topSelType) {
            0 -> getMyLikeData()
            else -> getMyFollowData()
        }
    }
    
    fun getMyLikeData(){
        if (isLoad) return
        isLoad = true
        val params: MutableMap<String, Any> = HashMap()
        params["page"] = page
    
        val requestBody = RetrofitService.getTheRequestBody(params)
        val call: Call<TheCommonResponse> = RetrofitService.api.getTheMyLikePersonRequest(requestBody)
    
        val request = LBCommonRequest()
        request.getTheCommonDataFinishBlock = {code, message, response ->
            isLoad = false
            if (code == 1){
                // Only page 1 replaces the rows and later pages append. So a refresh starts clean
                // while scrolling grows the list: after page 1 page becomes 2, and the next call
                // appends page 2's rows.
                if (page == 1) {
                    searchData.clear()
                }
                // Converts the untyped payload by writing it back to JSON and parsing that as a
                // LikeUserCommonModel.
                val json = Gson().toJson(response!!.data)
                val listModel = Gson().fromJson(json, LikeUserCommonModel::class.java)
                searchData.addAll(listModel.list)
                page++
            }
            getTheDataFinishBlock?.invoke()
        }
        request.callThCommonDataType(call)
    }
    
    /**
     * Same steps as getMyLikeData, against the followers endpoint.
     */
    fun getMyFollowData(){
        if (isLoad) return
        isLoad = true
        val params: MutableMap<String, Any> = HashMap()
        params["page"] = page
    
        val requestBody = RetrofitService.getTheRequestBody(params)
        val call: Call<TheCommonResponse> = RetrofitService.api.getTheMyFollowerRequest(requestBody)
    
        val request = LBCommonRequest()
        request.getTheCommonDataFinishBlock = {code, message, response ->
            isLoad = false
            if (code == 1){
                if (page == 1) {
                    searchData.clear()
                }
                val json = Gson().toJson(response!!.data)
                val listModel = Gson().fromJson(json, LikeUserCommonModel::class.java)
                searchData.addAll(listModel.list)
                page++
            }
            getTheDataFinishBlock?.invoke()
        }
        request.callThCommonDataType(call)
    }
    
    //回关用户
    fun startFollowPerson(id: Int){
        val params: MutableMap<String, Any> = HashMap()
        params["id"] = id
        val requestBody = RetrofitService.getTheRequestBody(params)
        val call: Call<TheCommonResponse> = RetrofitService.api.getTheLikeBackRequest(requestBody)
    
        val request = LBCommonRequest()
        // Leaves rows, page and isLoad untouched, so the screen redraws with the rows it already
        // has.
        request.getTheCommonDataFinishBlock = {code, message, response ->
            getTheDataFinishBlock?.invoke()
        }
        request.callThCommonDataType(call)
    }
    
    //取消关注
    fun stopFollowPerson(id: Int){
        val params: MutableMap<String, Any> = HashMap()
        params["id"] = id
        val requestBody = RetrofitService.getTheRequestBody(params)
        val call: Call<TheCommonResponse> = RetrofitService.api.getTheStopToLikeRequest(requestBody)
    
        val request = LBCommonRequest()
        request.getTheCommonDataFinishBlock = {code, message, response ->
            getTheDataFinishBlock?.invoke()
        }
        request.callThCommonDataType(call)
    }
    
    //移除粉丝，成功后刷新列表
    fun sendTheDelFollowerPerson(id: Int){
        val params: MutableMap<String, Any> = HashMap()
        params["id"] = id
        val requestBody = RetrofitService.getTheRequestBody(params)
        val call: Call<TheCommonResponse> = RetrofitService.api.sendTheDelFollowerRequest(requestBody)
    
        val request = LBCommonRequest()
        // On success the list reloads from page 1, but getTheDataFinishBlock still fires at once.
        // So the screen redraws with the old rows first and again when the reload finishes.
        request.getTheCommonDataFinishBlock = {code, message, response ->
            isLoad = false
            if (code == 1){
                page = 1
                refreshAllData()
            }
            getTheDataFinishBlock?.invoke()
        }
        request.callThCommonDataType(call)
    }
    
    //取消关注，成功后刷新列表
    fun stopFollowThePerson(id: Int){
        val params: MutableMap<String, Any> = HashMap()
        params["id"] = id
    
        val requestBody = RetrofitService.getTheRequestBody(params)
        // Same endpoint as stopFollowPerson, but this variant reloads page 1 on success.
        val call: Call<TheCommonResponse> = RetrofitService.api.getTheStopToLikeRequest(requestBody)
    
        val request = LBCommonRequest()
        request.getTheCommonDataFinishBlock = { code,message,response->
            isLoad = false
            if (code == 1){
                page = 1
                refreshAllData()
            }
            getTheDataFinishBlock?.invoke()
        }
        request.callThCommonDataType(call)
    }

}
