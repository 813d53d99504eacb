/*
 * Holds the state behind a "mine" screen: lists of row-type enums that describe the screen layout,
 * plus data loaded from the server. Each loader builds a request through RetrofitService and hands
 * it to LBCommonRequest. In the finish callback, a `num` of 1 counts as success; the response data
 * is then written back to JSON with Gson and parsed into a typed model. The history, follower and
 * bottom-video loaders then call theRefreshViewViewBlock so the view can redraw. The four text
 * loaders only fill a string field and never call the refresh block.
 */
package com.example.tvsou.mainPage.mine.model

import com.example.tvsou.API.LBCommonRequest
import com.example.tvsou.API.RetrofitService
import com.example.tvsou.API.TheArrayDataResponse
import com.example.tvsou.mainPage.home.viewModel.NewMoviesModel
import com.example.tvsou.mainPage.login.model.AgreementModel
import com.example.tvsou.mainPage.mine.history.model.HistoryVideoModel
import com.google.gson.Gson
import retrofit2.Call

class MineViewModel {
    var hasMore = false

    /**
     * Holds the bottom-video request that is still in flight so the next request can cancel it.
     * The finish callback sets it back to null.
     */
    var lastCall: Call<TheArrayDataResponse>? = null

    /**
     * Called after the history, follower and bottom-video callbacks, on success and on failure
     * alike.
     */
    var theRefreshViewViewBlock: (() -> Unit)? = null

    var theShowAgreementBlock: ((title: String, content: String) -> Unit)? = null

    /**
     * Row layout of the main list: face, setting, one itemVideo per collectMovieModel entry, then
     * loadMore. For example, 3 collected videos give 6 entries.
     */
    var cellTypes: MutableList<MineRViewItemType> = mutableListOf()

    var faceTypes: MutableList<MineRViewItemType> = mutableListOf()

    var serviceTypes: MutableList<MineRServiceType> = mutableListOf()

    var vTitleTypes: MutableList<MineVTitleType> = mutableListOf()

    /**
     * Zero-based index into vTitleTypes. getTheBottomVideoData sends it to the server one-based,
     * so 0 (works) is sent as "1" and 3 (reservation) as "4".
     */
    var vTitleNumber: Int = 0

    var hisData: MutableList<HistoryVideoModel> = mutableListOf()
    var itemMovieModel: MutableList<NewMoviesModel> = mutableListOf()
    var collectMovieModel: MutableList<HistoryVideoModel> = mutableListOf()

    /**
     * Each of these four fields also serves as a cache. Empty means not loaded yet, and its loader
     * returns early once the field holds text.
     */
    var privacy: String = ""
    var agreement: String = ""
    var aboutUs: String = ""
    var connectService: String = ""

    var getLike: MineGetLikeModel = MineGetLikeModel()

    /**
     * Empties both movie lists. Calling configTheFaceTypes afterwards therefore yields a cellTypes
     * with no itemVideo rows.
     */
    fun addTheTestData() {
        itemMovieModel.clear()
        collectMovieModel.clear()
    }

    /**
     * Rebuilds all four type lists from scratch. Each list is cleared first, so repeated calls do
     * not pile up duplicates. The size of cellTypes follows collectMovieModel, so this must run
     * again whenever that list changes.
     */
    fun configTheFaceTypes() {
        cellTypes.clear()
        faceTypes.clear()

        cellTypes.add(MineRViewItemType.face)
        cellTypes.add(MineRViewItemType.setting)
        for (m in collectMovieModel) {
            cellTypes.add(MineRViewItemType.itemVideo)
        }
        cellTypes.add(MineRViewItemType.loadMore)

        faceTypes.add(MineRViewItemType.topFaceMsg)
        faceTypes.add(MineRViewItemType.likeMsg)
        faceTypes.add(MineRViewItemType.historyMsg)

        serviceTypes.clear()

        serviceTypes.add(MineRServiceType.privacyAgreement)
        serviceTypes.add(MineRServiceType.userAgreement)
        serviceTypes.add(MineRServiceType.customerService)
        serviceTypes.add(MineRServiceType.aboutUs)
        serviceTypes.add(MineRServiceType.shareApp)

        vTitleTypes.clear()
        vTitleTypes.add(MineVTitleType.works)
        vTitleTypes.add(MineVTitleType.collect)
        vTitleTypes.add(MineVTitleType.like)
        vTitleTypes.add(MineVTitleType.reservation)
    }

    /**
     * Resets the movie lists and then builds the layout, which leaves only the fixed rows in
     * cellTypes.
     */
    fun configTheTestDatas() {
        addTheTestData()
        configTheFaceTypes()
    }

    /**
     * Fetches only page 1. hisData is replaced wholesale on success and kept as it was on failure.
     */
    fun getTheHistoryData() {
        val params = HashMap<String, Any>()
        params["page"] = 1
        val requestBody = RetrofitService.getTheRequestBody(params)
        val call = RetrofitService.api.getTheHistoryVideoListDataRequest(requestBody)

        val request = LBCommonRequest().apply {
            // `model!!` assumes a success result always carries a body. Each element is turned
            // back into JSON and parsed again as HistoryVideoModel.
            this.getTheArrayDataFinishBlock = { num, msg, model ->
                if (num == 1) {
                    hisData.clear()

                    for (item in model!!.data) {
                        val gSon1 = Gson()
                        val jsonString1 = gSon1.toJson(item)
                        val realModel1: HistoryVideoModel =
                            Gson().fromJson(jsonString1, HistoryVideoModel::class.java)

                        hisData.add(realModel1)
                    }

                }

                theRefreshViewViewBlock?.invoke()
            }
        }

        request.callTheArrayDataType(call)
    }

    /**
     * On success, getLike is replaced with the response data parsed as MineGetLikeModel. On
     * failure, it keeps its previous value.
     */
    fun getTheFollowerData() {
        val call = RetrofitService.api.getTheFollowerInfoDataRequest()

        val request = LBCommonRequest().apply {
            this.getTheCommonDataFinishBlock = { num, msg, model ->
                if (num == 1) {
                    val gSon1 = Gson()
                    val jsonString1 = gSon1.toJson(model!!.data)
                    val realModel1: MineGetLikeModel =
                        Gson().fromJson(jsonString1, MineGetLikeModel::class.java)

                    getLike = realModel1
                }

                theRefreshViewViewBlock?.invoke()
            }
        }

        request.callThCommonDataType(call)
    }

    /**
     * On success, the content of the returned AgreementModel is stored. A failure leaves agreement
     * empty, so the next call tries again. The callback does not notify the view, so callers must
     * read agreement afterwards.
     */
    fun getTheAgreement() {
        if (agreement.count() > 0) {
            return
        }

        val params = HashMap<String, Any>()
        params["diyname"] = "yonghuxieyi"

        val requestBody = RetrofitService.getTheRequestBody(params)
        val call = RetrofitService.api.getTheAgreementRequest(requestBody)

        val request = LBCommonRequest().apply {
            this.getTheCommonDataFinishBlock = { num, msg, model ->
                if (num == 1) {
                    val gSon1 = Gson()
                    val jsonString1 = gSon1.toJson(model!!.data)
                    val realModel: AgreementModel =
                        Gson().fromJson(jsonString1, AgreementModel::class.java)

                    agreement = realModel.content
                }
            }
        }

        request.callThCommonDataType(call)
    }

    /**
     * Same flow as getTheAgreement, with a different diyname value; the result goes into privacy.
     */
    fun getThePrivacy() {
        if (privacy.count() > 0) {
            return
        }

        val params = HashMap<String, Any>()
        params["diyname"] = "yinsizhengce"

        val requestBody = RetrofitService.getTheRequestBody(params)
        val call = RetrofitService.api.getTheAgreementRequest(requestBody)

        val request = LBCommonRequest().apply {
            this.getTheCommonDataFinishBlock = { num, msg, model ->
                if (num == 1) {
                    val gSon1 = Gson()
                    val jsonString1 = gSon1.toJson(model!!.data)
                    val realModel: AgreementModel =
                        Gson().fromJson(jsonString1, AgreementModel::class.java)

                    privacy = realModel.content
                }
            }
        }

        request.callThCommonDataType(call)
    }

    /**
     * Same flow as getTheAgreement, with a different diyname value; the result goes into aboutUs.
     */
    fun getTheAboutUs() {
        if (aboutUs.count() > 0) {
            return
        }

        val params = HashMap<String, Any>()
        params["diyname"] = "guanyuwomen"

        val requestBody = RetrofitService.getTheRequestBody(params)
        val call = RetrofitService.api.getTheAgreementRequest(requestBody)

        val request = LBCommonRequest().apply {
            this.getTheCommonDataFinishBlock = { num, msg, model ->
                if (num == 1) {
                    val gSon1 = Gson()
                    val jsonString1 = gSon1.toJson(model!!.data)
                    val realModel: AgreementModel =
                        Gson().fromJson(jsonString1, AgreementModel::class.java)

                    aboutUs = realModel.content
                }
            }
        }

        request.callThCommonDataType(call)
    }

    /**
     * Same flow as getTheAgreement, with a different diyname value; the result goes into
     * connectService.
     */
    fun getTheConnectService() {
        if (connectService.count() > 0) {
            return
        }

        val params = HashMap<String, Any>()
        params["diyname"] = "lianxikehu"

        val requestBody = RetrofitService.getTheRequestBody(params)
        val call = RetrofitService.api.getTheAgreementRequest(requestBody)

        val request = LBCommonRequest().apply {
            this.getTheCommonDataFinishBlock = { num, msg, model ->
                if (num == 1) {
                    val gSon1 = Gson()
                    val jsonString1 = gSon1.toJson(model!!.data)
                    val realModel: AgreementModel =
                        Gson().fromJson(jsonString1, AgreementModel::class.java)

                    connectService = realModel.content
                }
            }
        }

        request.callThCommonDataType(call)
    }


    /**
     * Calls straight through to getTheBottomVideoData.
     */
    fun refreshBottomVideoData() {
        getTheBottomVideoData()
    }

    fun getTheBottomVideoData() {
        // Cancels any earlier bottom-video request still in flight, so after a quick change of
        // vTitleNumber only the newest request stays live.
        lastCall?.cancel()

        val params = HashMap<String, Any>()
        // The server type is one-based, e.g. vTitleNumber 1 (collect) sends "2".
        params["type"] = (vTitleNumber + 1).toString()
        val requestBody = RetrofitService.getTheRequestBody(params)
        val call = RetrofitService.api.getPersonVideoDataRequest(requestBody)

        // Stored before the request starts, so a call arriving meanwhile can cancel it.
        lastCall = call

        val request = LBCommonRequest().apply {
            // On success, collectMovieModel is replaced and configTheFaceTypes runs, so the number
            // of itemVideo rows matches the new list. lastCall is cleared whatever the outcome.
            this.getTheArrayDataFinishBlock = { num, msg, model ->
                if (num == 1) {
                    collectMovieModel.clear()

                    for (item in model!!.data) {
                        val gSon1 = Gson()
                        val jsonString1 = gSon1.toJson(item)
                        val realModel1: HistoryVideoModel =
                            Gson().fromJson(jsonString1, HistoryVideoModel::class.java)

                        collectMovieModel.add(realModel1)
                    }

                    configTheFaceTypes()
                }

                lastCall = null

                theRefreshViewViewBlock?.invoke()
            }
        }

        request.callTheArrayDataType(call)
    }

}
