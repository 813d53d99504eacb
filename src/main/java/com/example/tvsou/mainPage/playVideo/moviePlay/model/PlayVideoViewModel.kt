/*
 * Holds the state of a video play page and loads its detail and comments through Retrofit,
 * choosing the endpoint from playType: 0 uses the movie endpoint, 1 the serial endpoint and 2 the
 * anime endpoint. Each request builds a parameter map, turns it into a request body and hands the
 * Call to LBCommonRequest, whose finish block gets resType, error and res. On resType 1 the block
 * turns res.data into SerialResData by writing it to JSON with Gson and reading it back. Detail
 * loads replace detailSerial and commentList, rebuild cellTypes and fire
 * theRefreshRecycleViewBlock, while comment loads replace only commentList and fire
 * theRefreshBottomMsgBlock. The caller sets itemSerial, playType and serialNumber before loading,
 * and sets the closures to be told when data changes.
 */
package com.example.tvsou.mainPage.playVideo.moviePlay.model

import android.widget.EditText
import android.widget.Toast
import com.example.tvsou.API.LBCommonRequest
import com.example.tvsou.API.RetrofitService
import com.example.tvsou.API.TheCommonResponse
import com.example.tvsou.TVSOUApp
import com.example.tvsou.mainPage.home.viewModel.NewMoviesModel
import com.example.tvsou.mainPage.playVideo.shortPlay.model.CommentModel
import com.google.gson.Gson
import retrofit2.Call

/**
 * A plain class with no supertype, so its state lasts only as long as whoever holds the instance.
 */
class PlayVideoViewModel {
    // 数据
    // 剧集数据
    var itemSerial: NewMoviesModel = NewMoviesModel()

    // 播放类型
    var playType = 0 // 0 是电影

    // 广告前置时长 10S
    var advCount = 10
    var isShowTheAdv = false
    var loadDetail = false

    /**
     * Sent as "p" in the serial and anime detail and comment requests; movie requests leave it
     * out.
     */
    var serialNumber = 1

    // 详情数据
    var detailSerial = SerialResData()

    // 视频 评价
    var selTitles: MutableList<String> = mutableListOf("视频", "评论")
    /**
     * Index into selTitles: 0 is the video tab and 1 the comment tab. addTheCellTypes reads it to
     * decide which rows to build.
     */
    var selNumber = 0

    /**
     * One entry per row of the page list, rebuilt from scratch by addTheCellTypes.
     */
    var cellTypes: MutableList<PlayVideoItemType> = ArrayList()

    var comment: CommentModel? = null

    var replyText: EditText? = null

    /**
     * Top-level comments from the last successful load. Each load clears the list and refills it
     * from comment_list.
     */
    var commentList: MutableList<CommentModel> = ArrayList()

    /**
     * Replies that rerankTheCommentData links to their targets by pid. Nothing in this class fills
     * it.
     */
    var secCommentList: MutableList<CommentModel> = ArrayList()

    // Closure
    var theRefreshRecycleViewBlock: (() -> Unit)? = null
    var theRefreshBottomMsgBlock: (() -> Unit)? = null
    var theSelSeriesBlock: (() -> Unit)? = null
    var theDescribeViewShowBlock: (() -> Unit)? = null
    var theReplyCommentBlock: (() -> Unit)? = null
    // 方法

    fun addTheCellTypes() {
        // Row layout. For example, selNumber 0 gives [recycleSel, videoInfo, recomVideo], and
        // selNumber 1 with three comments gives [recycleSel, comment, comment, comment]. Any other
        // selNumber leaves only the selector row.
        cellTypes.clear()
        cellTypes.add(PlayVideoItemType.recycleSel)
        if (selNumber == 0) {
            cellTypes.add(PlayVideoItemType.videoInfo)
            cellTypes.add(PlayVideoItemType.recomVideo)
        }

        if (selNumber == 1) {
            // One comment row per loaded comment, so an empty commentList gives only the selector
            // row.
            for (n in commentList.indices)
            {
                cellTypes.add(PlayVideoItemType.comment)
            }
        }
    }

    fun getThePlayDetailData() {

        // A playType other than 0, 1 or 2 sends no request, so no refresh closure is called.
        if (playType == 0) {
            getTheDetailMovieData()
        }

        if (playType == 1) {
            getTheDetailSerialData()
        }

        if (playType == 2) {
            getTheAnimeDetailData()
        }

    }

    fun getTheDetailSerialData() {
        val params = HashMap<String, Any>()
        params["p"] = serialNumber
        params["id"] = itemSerial.id

        val requestBody = RetrofitService.getTheRequestBody(params)
        val call: Call<TheCommonResponse> = RetrofitService.api.getTheSerialDetailDataRequest(requestBody)

        val request = LBCommonRequest()
        // The row rebuild and refresh below sit outside the resType check, so on failure the list
        // is redrawn with the previous detailSerial and comments.
        request.getTheCommonDataFinishBlock = { resType, error, res ->
            if (resType == 1) {
                val gson = Gson()
                // res!! throws if a success arrives with no body. The JSON round trip lets Gson
                // map the untyped data onto SerialResData.
                val reJson = gson.toJson(res!!.data)
                val response = Gson().fromJson(reJson, SerialResData::class.java)
                // !! throws if the data decodes to JSON null.
                detailSerial = response!!

                commentList.clear()
                commentList.addAll(response.comment_list)
            }
            addTheCellTypes()
            theRefreshRecycleViewBlock?.invoke()
        }

        request.callThCommonDataType(call)
    }

    fun getTheDetailMovieData() {
        val params = HashMap<String, Any>()
        // Movie detail sends only the id and no "p".
        params["id"] = itemSerial.id

        val requestBody = RetrofitService.getTheRequestBody(params)
        val call: Call<TheCommonResponse> = RetrofitService.api.getTheMovieDetailDataRequest(requestBody)

        val request = LBCommonRequest()
        request.getTheCommonDataFinishBlock = { resType, error, res ->
            if (resType == 1) {
                val gson = Gson()
                val reJson = gson.toJson(res!!.data)
                val response = Gson().fromJson(reJson, SerialResData::class.java)
                detailSerial = response!!
                commentList.clear()
                commentList.addAll(response.comment_list)
                addTheCellTypes()
                theRefreshRecycleViewBlock?.invoke()

            }
            else{
                // On failure only the toast is shown. cellTypes and the list keep their old state.
                Toast.makeText(TVSOUApp.commonContext, "获取详情失败", Toast.LENGTH_SHORT).show()
            }
        }

        request.callThCommonDataType(call)
    }

    /**
     * Sends the same parameters as the serial load but to the anime endpoint, and shows a toast on
     * failure.
     */
    fun getTheAnimeDetailData() {
        val params = HashMap<String, Any>()
        params["p"] = serialNumber
        params["id"] = itemSerial.id

        val requestBody = RetrofitService.getTheRequestBody(params)
        val call: Call<TheCommonResponse> = RetrofitService.api.getTheAnimeDetailDataRequest(requestBody)

        val request = LBCommonRequest()
        request.getTheCommonDataFinishBlock = { resType, error, res ->
            if (resType == 1) {
                val gson = Gson()
                val reJson = gson.toJson(res!!.data)
                val response = Gson().fromJson(reJson, SerialResData::class.java)
                detailSerial = response!!
                commentList.clear()
                commentList.addAll(response.comment_list)
                addTheCellTypes()
                theRefreshRecycleViewBlock?.invoke()

            }
            else{
                Toast.makeText(TVSOUApp.commonContext, "获取详情失败", Toast.LENGTH_SHORT).show()
            }
        }

        request.callThCommonDataType(call)
    }

    fun sendTheLikeMsgToCommont(comment: CommentModel) {
        val params = HashMap<String, Any>()
        params["id"] = comment.id
        // The status comes from is_star as it is at call time: 1 sends "1" and any other value
        // sends "2".
        if (comment.is_star == 1) {
            params["status"] = "1"
        } else {
            params["status"] = "2"
        }

        val requestBody = RetrofitService.getTheRequestBody(params)
        val call: Call<TheCommonResponse> = RetrofitService.api.sendTheMovieLikeCommentRequest(requestBody)

        val request = LBCommonRequest()
        // The result is ignored, so is_star and the comment list are not changed here.
        request.getTheCommonDataFinishBlock = { resType, error, res ->
        }

        request.callThCommonDataType(call)
    }

    /**
     * Posts a top-level comment on itemSerial.id. On success it reloads comments for the current
     * playType, and on failure nothing is shown.
     */
    fun sendTheCommentMsg(msg: String) {
        val params = HashMap<String, Any>()
        params["id"] = itemSerial.id
        params["content"] = msg

        val requestBody = RetrofitService.getTheRequestBody(params)
        val call: Call<TheCommonResponse> = RetrofitService.api.sendTheMovieCommentRequest(requestBody)

        val request = LBCommonRequest()
        request.getTheCommonDataFinishBlock = { resType, error, res ->
            if (resType == 1) {
                Toast.makeText(TVSOUApp.commonContext, "评论发送成功", Toast.LENGTH_SHORT).show()
                getTheCommentData()
            }
        }

        request.callThCommonDataType(call)
    }

    /**
     * Posts a reply through the same endpoint as a top-level comment. The extra to_user_id (author
     * of the answered comment) and pid (its id) mark it as a reply.
     */
    fun sendTheCommentMsgToCommont(msg: String, comment: CommentModel) {
        val params = HashMap<String, Any>()
        params["id"] = itemSerial.id
        params["content"] = msg
        params["to_user_id"] = comment.user_info.id
        params["pid"] = comment.id

        val requestBody = RetrofitService.getTheRequestBody(params)
        val call: Call<TheCommonResponse> = RetrofitService.api.sendTheMovieCommentRequest(requestBody)

        val request = LBCommonRequest()
        request.getTheCommonDataFinishBlock = { resType, error, res ->
            if (resType == 1) {
                Toast.makeText(TVSOUApp.commonContext, "评论发送成功", Toast.LENGTH_SHORT).show()
                getTheCommentData()
            }
        }

        request.callThCommonDataType(call)
    }

    /**
     * Reuses the detail endpoints but keeps only their comment lists, so detailSerial and
     * cellTypes are left as they are.
     */
    fun getTheCommentData() {
        if (playType == 0) {
            getTheMovieComment()
        }
        if (playType == 1) {
            getTheSerialComment()
        }
        if (playType == 2) {
            getTheCartonComment()
        }
    }

    /**
     * Reads comment_list from the movie detail response. Failure is silent.
     */
    fun getTheMovieComment() {
        val params = HashMap<String, Any>()
        params["id"] = itemSerial.id

        val requestBody = RetrofitService.getTheRequestBody(params)
        val call: Call<TheCommonResponse> = RetrofitService.api.getTheMovieDetailDataRequest(requestBody)

        val request = LBCommonRequest()
        request.getTheCommonDataFinishBlock = { resType, error, res ->
            if (resType == 1) {
                val gson = Gson()
                val reJson = gson.toJson(res!!.data)
                val response = Gson().fromJson(reJson, SerialResData::class.java)

                commentList.clear()
                commentList.addAll(response.comment_list)
                theRefreshBottomMsgBlock?.invoke()
            }
        }

        request.callThCommonDataType(call)
    }

    /**
     * The same anime request as getTheAnimeDetailData, but on failure it shows the comment-failure
     * toast.
     */
    fun getTheCartonComment() {
        val params = HashMap<String, Any>()
        params["p"] = serialNumber
        params["id"] = itemSerial.id

        val requestBody = RetrofitService.getTheRequestBody(params)
        val call: Call<TheCommonResponse> = RetrofitService.api.getTheAnimeDetailDataRequest(requestBody)

        val request = LBCommonRequest()
        request.getTheCommonDataFinishBlock = { resType, error, res ->
            if (resType == 1) {
                val gson = Gson()
                val reJson = gson.toJson(res!!.data)
                val response = Gson().fromJson(reJson, SerialResData::class.java)

                commentList.clear()
                commentList.addAll(response.comment_list)
                theRefreshBottomMsgBlock?.invoke()
            }
            else{
                Toast.makeText(TVSOUApp.commonContext, "获取评论失败", Toast.LENGTH_SHORT).show()
            }
        }

        request.callThCommonDataType(call)
    }

    /**
     * The serial version; failure is silent, as in the movie version.
     */
    fun getTheSerialComment() {
        val params = HashMap<String, Any>()
        params["p"] = serialNumber
        params["id"] = itemSerial.id

        val requestBody = RetrofitService.getTheRequestBody(params)
        val call: Call<TheCommonResponse> = RetrofitService.api.getTheSerialDetailDataRequest(requestBody)

        val request = LBCommonRequest()
        request.getTheCommonDataFinishBlock = { resType, error, res ->
            if (resType == 1) {
                val gson = Gson()
                val reJson = gson.toJson(res!!.data)
                val response = Gson().fromJson(reJson, SerialResData::class.java)

                commentList.clear()
                commentList.addAll(response.comment_list)
                theRefreshBottomMsgBlock?.invoke()
            }
        }

        request.callThCommonDataType(call)
    }

    /**
     * Example: commentList [C(id 1)] and secCommentList [R(id 5, pid 1), S(id 6, pid 5)]. The
     * first pass gives C.replytList = [R]. The second pass finds no reply with id 1, places S
     * against R at index 0, and gives [S, R].
     */
    fun rerankTheCommentData() {
        // Attach direct replies to their top-level comment
        for (reply in secCommentList) {
            // The break means each reply is attached to at most the first top-level comment whose
            // id matches its pid.
            for (parent in commentList) {
                if (reply.pid == parent.id) {
                    // Appended in secCommentList order, after any replies already in replytList.
                    parent.replytList.add(reply)
                    break
                }
            }
        }
        // Place replies to replies next to the reply they answer
        for (reply in secCommentList) {
            for (parent in commentList) {
                // The second pass matches only against replies already present, including those
                // added by the first pass or earlier in this pass.
                for(i in parent.replytList.indices)
                {
                    if (parent.replytList[i].id == reply.pid)
                    {
                        // add(i, reply) shifts the answered one to i+1, so reply lands just before it;
                        // e.g. [A, B] with reply answering B becomes [A, reply, B].
                        parent.replytList.add(i, reply)
                        // The index range was fixed before the insert, so without this break the
                        // loop would meet the answered reply again at i+1 and insert the same
                        // reply again.
                        break
                    }
                }
            }
        }
    }
}
