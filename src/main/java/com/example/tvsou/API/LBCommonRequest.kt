/*
 * Sends Retrofit calls that return TheCommonResponse or TheArrayDataResponse, and reports each
 * result to a callback that the caller sets, on the UI thread of TVSOUApp.currentActivity. A
 * caller assigns the matching FinishBlock before it calls callThCommonDataType or
 * callTheArrayDataType. The callback gets a status, a message and a body. The status is 1 with the
 * body on success, 0 with null for an HTTP error or a server-side code other than 1, and 9999 with
 * null for a transport failure. A successful HTTP response with a null body produces no callback.
 */
package com.example.tvsou.API

import android.app.Activity
import com.example.tvsou.TVSOUApp
import kotlinx.coroutines.async
import kotlinx.coroutines.runBlocking
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class LBCommonRequest {
    //MARKE: 返回基本类型
    var getTheCommonDataFinishBlock: ((Int, String, TheCommonResponse?) -> Unit)? = null
    /**
     * TVSOUApp.currentActivity must be non-null here, or the !! throws. runBlocking waits only for
     * the async block, which just enqueues the call, so the UI thread is not held for the network
     * round trip.
     */
    fun callThCommonDataType(call: Call<TheCommonResponse>){
        val currentActivity = TVSOUApp.currentActivity!!
        currentActivity.runOnUiThread {
            runBlocking {
                async {//建立一个协程
                    runInAsyncCommonData(call)
                }
            }
        }
    }
    fun runInAsyncCommonData(call: Call<TheCommonResponse>) {
        // The activity is captured once, when the call is enqueued. If it is null at that point,
        // every runOnUiThread below is skipped and the caller never hears back.
        val context = TVSOUApp.currentActivity

        call.enqueue(object: Callback<TheCommonResponse> {
            override fun onResponse(call: Call<TheCommonResponse>, response: Response<TheCommonResponse>) {
                if (response.isSuccessful) {
                    val apiResponse = response.body()
                    if (apiResponse != null) {
                        // The body's own code decides success. For example, HTTP 200 with code 0
                        // and msg "x" leads to invoke(0, "x", null).
                        if (apiResponse.code == 1) {
                            context?.runOnUiThread {
                                getTheCommonDataFinishBlock?.invoke(1,"", apiResponse)
                            }
                        }else{
                            context?.runOnUiThread {
                                getTheCommonDataFinishBlock?.invoke(0,apiResponse.msg, null)
                            }
                        }
                    }
                }else{
                    // Any non-2xx HTTP status ends here, with a fixed message and no body.
                    context?.runOnUiThread {
                        getTheCommonDataFinishBlock?.invoke(0,"请求失败", null)
                    }
                }
            }

            override fun onFailure(call: Call<TheCommonResponse>, t: Throwable) {
                // The failure is matched on its exact message text. A failure whose message is
                // "Socket is closed" is dropped without any callback.
                if(t.message != "Socket is closed"){
                    context?.runOnUiThread {
                        getTheCommonDataFinishBlock?.invoke(9999,"请求失败", null)
                    }
                }
            }

        })
    }

    //MARKE: 返回数组类型
    var getTheArrayDataFinishBlock: ((Int, String, TheArrayDataResponse?) -> Unit)? = null
    /**
     * This follows the same flow as the common-data path, but uses its own callback field. Array
     * and common requests on one instance therefore do not overwrite each other's handler.
     */
    fun callTheArrayDataType(call: Call<TheArrayDataResponse>){
        val currentActivity = TVSOUApp.currentActivity!!
        currentActivity.runOnUiThread {
            runBlocking {
                async {//建立一个协程
                    runInAsyncArrayData(call)
                }
            }
        }
    }
    fun runInAsyncArrayData(call: Call<TheArrayDataResponse>) {
        val context = TVSOUApp.currentActivity
        call.enqueue(object: Callback<TheArrayDataResponse> {
            override fun onResponse(call: Call<TheArrayDataResponse>, response: Response<TheArrayDataResponse>) {
                if (response.isSuccessful) {
                    val apiResponse = response.body()
                    if (apiResponse != null) {
                        if (apiResponse.code == 1) {
                            context?.runOnUiThread {
                                getTheArrayDataFinishBlock?.invoke(1,"", apiResponse)
                            }
                        }else{
                            context?.runOnUiThread {
                                getTheArrayDataFinishBlock?.invoke(0,apiResponse.msg, null)
                            }
                        }
                    }
                }else{
                    context?.runOnUiThread {
                        getTheArrayDataFinishBlock?.invoke(0,"请求失败", null)
                    }
                }
            }

            override fun onFailure(call: Call<TheArrayDataResponse>, t: Throwable) {
                if(t.message != "Socket is closed"){
                    context?.runOnUiThread {
                        getTheArrayDataFinishBlock?.invoke(9999,"请求失败", null)
                    }
                }
            }

        })
    }
}
