/*
 * Fetches one actor's works by name and keeps the result for the screen. getTheDetailActorData
 * posts the actor's name. On a reply with code 1, it turns the data into an ActorPageModel,
 * replaces actorDetailModel and calls the finish block if one is set. Any other code keeps the old
 * model and calls nothing.
 */
package com.example.tvsou.mainPage.home.starMovie.model

import com.example.tvsou.API.LBCommonRequest
import com.example.tvsou.API.RetrofitService
import com.example.tvsou.API.TheCommonResponse
import com.example.tvsou.mainPage.home.viewModel.TheActorModel
import com.google.gson.Gson
import okhttp3.RequestBody
import retrofit2.Call

class StarMovieViewModel {

    var getTheActorDataFinishBlock: (() -> Unit)? = null

    var actorDetailModel: ActorPageModel = ActorPageModel()
    var actorModel: TheActorModel = TheActorModel()

    fun getTheDetailActorData() {

        var params = HashMap<String, Any>()
        params["name"] = actorModel.name

        val body: RequestBody = RetrofitService.getTheRequestBody(params)
        val call: Call<TheCommonResponse> = RetrofitService.api.getTheActorListDataRequest(body)
        val lbCommonRequest = LBCommonRequest()
        lbCommonRequest.getTheCommonDataFinishBlock = { code, message, response ->
            if (code == 1) {
                val gs = Gson()
                // The data has no fixed type here, so it is written back to JSON and read again as
                // ActorPageModel.
                val json = gs.toJson(response!!.data)
                val model = Gson().fromJson(json, ActorPageModel::class.java)
                actorDetailModel = model

                getTheActorDataFinishBlock?.invoke()
            }
        }
        lbCommonRequest.callThCommonDataType(call)
    }

}
