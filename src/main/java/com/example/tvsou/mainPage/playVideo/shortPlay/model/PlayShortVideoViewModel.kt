/*
 * Holds the state of a short-video or short-series player screen and does its network work. Each
 * action builds a parameter map, turns it into a request body through RetrofitService, and runs it
 * with an LBCommonRequest. On result code 1 the response data is re-serialised with Gson into a
 * model, the fields here are updated, and one of the nullable callback blocks is invoked so the
 * screen can redraw. playType picks the branch: detail, like and collect treat 0 and 2 as a single
 * video and any other value as a series, while the comment methods split on 1 alone. Pages above 0
 * read randomData, so getTheRandVideoData must have filled it first.
 */
package com.example.tvsou.mainPage.playVideo.shortPlay.model

import android.widget.Toast
import com.example.tvsou.API.LBCommonRequest
import com.example.tvsou.API.RetrofitService
import com.example.tvsou.API.TheArrayDataResponse
import com.example.tvsou.API.TheCommonResponse
import com.example.tvsou.TVSOUApp
import com.example.tvsou.mainPage.home.viewModel.NewVideoModel
import com.google.gson.Gson
import retrofit2.Call

class PlayShortVideoViewModel {
    /**
     * Mode switch: 0 and 2 are single videos, 1 is a series; other values take the series path for
     * details, like and collect but the video path for comments.
     */
    var playType = 0
    /**
     * Index of the shown page: 0 is currentVideo, n reads randomData[n - 1]; in series mode it is
     * sent as the episode number p = page + 1.
     */
    var page = 0
    var lastPageNum = 0
    /**
     * The item the screen was opened with; its id is used for page 0 and for every series detail
     * and series comment-list request.
     */
    var currentVideo = NewVideoModel()
    /**
     * Detail of page 0 only, so it survives while detailVideo moves on to random pages.
     */
    var currentDetailVideo = ShortVideoDetailModel()
    /**
     * Completion callbacks supplied by the screen; each is optional and silently skipped when
     * null.
     */
    var getTheShortVideoFinishBlock:(() -> Unit)? = null
    var getTheShortVideoPlayBlock : (() -> Unit)? = null
    var getTheVideoInfoDataFinishBlock : (() -> Unit)? = null
    var thePageSelBlock : (() -> Unit)? = null
    var getTheCommentDataFinishBlock : (() -> Unit)? = null
    /**
     * Detail of the most recently loaded video page; like, collect, follow and video comment
     * requests take their id from here.
     */
    var detailVideo = ShortVideoDetailModel()
    /**
     * Only ever appended to, so page indexes stay valid as new random batches arrive.
     */
    var randomData = mutableListOf<ShortVideoDetailModel>()
    var detailPlay = ShortPlayMainModel()
    val allSerialUrl = mutableListOf<String>()
    var commentList = mutableListOf<CommentModel>()
    var secCommentList = mutableListOf<CommentModel>()
    /**
     * One-shot flag: when set, the next detail response goes to getTheVideoInfoDataFinishBlock
     * instead of the play/finish blocks, and the flag is reset.
     */
    var getDataForSHow = false
    /**
     * The single pending detail request; a new detail load cancels it so a slow earlier page
     * cannot overwrite the newer one.
     */
    var lastCall : Call<TheCommonResponse>? = null
    /**
     * Same role as lastCall for comment-list loads.
     */
    var commentCall : Call<TheArrayDataResponse>? = null

    fun getTheDetailData() {
        // Values 0 and 2 load a single video; every other playType loads series detail.
        if (playType != 0 && playType != 2) {
            getCurrentShortPlayDetail()
        } else {
            getCurrentVideoDetail()
        }
    }

    fun getCurrentVideoDetail() {
        val map = HashMap<String, Any>()
        lastCall?.cancel()
        // Page 0 is the opened video, later pages come from the random list
        if (page == 0) {
            map["id"] = currentVideo.id
        } else {
            // Example: page 3 requests randomData[2].id.
            map["id"] = randomData[page - 1].id
        }
        val theRequestBody = RetrofitService.getTheRequestBody(map)
        val call = RetrofitService.api.getTheShortVideoDetailDataRequest(theRequestBody)
        lastCall = call
        val request = LBCommonRequest()
        request.getTheCommonDataFinishBlock = { code, message, response ->
            if (code == 1) {
                val json = Gson().toJson(response!!.data)
                val model = Gson().fromJson(json, ShortVideoDetailModel::class.java)
                detailVideo = model
                if (page == 0) {
                    // Only page 0 updates currentDetailVideo; detailVideo always holds the latest
                    // page.
                    currentDetailVideo = model
                }
                if (getDataForSHow) {
                    getDataForSHow = false
                    // The info refresh does not restart playback.
                    getTheVideoInfoDataFinishBlock?.invoke()
                } else {
                    // The play block is called before the finish block.
                    getTheShortVideoPlayBlock?.invoke()
                    getTheShortVideoFinishBlock?.invoke()
                }
            }
        }
        request.callThCommonDataType(call)
    }

    fun getCurrentShortPlayDetail() {
        lastCall?.cancel()
        val map = HashMap<String, Any>()
        map["id"] = currentVideo.id
        // Example: page 0 requests episode 1.
        map["p"] = page + 1
        val theRequestBody = RetrofitService.getTheRequestBody(map)
        val call = RetrofitService.api.getTheShortPlayDetailDataRequest(theRequestBody)
        lastCall = call
        val request = LBCommonRequest()
        request.getTheCommonDataFinishBlock = { code, message, response ->
            if (code == 1) {
                val json = Gson().toJson(response!!.data)
                val model = Gson().fromJson(json, ShortPlayMainModel::class.java)
                detailPlay = model
                // allSerialUrl is rebuilt before the callbacks run, so they can read the new
                // episode URLs.
                loadAllTheSerialUrl()
                if (getDataForSHow) {
                    // Here the block is invoked before the flag is cleared.
                    getTheVideoInfoDataFinishBlock?.invoke()
                    getDataForSHow = false
                } else {
                    getTheShortVideoFinishBlock?.invoke()
                }
            }
        }
        request.callThCommonDataType(call)
    }

    // Episodes are separated by '#', each entry is "name$url"
    fun loadAllTheSerialUrl() {
        allSerialUrl.clear()
        // Example: "ep1$u1#ep2$u2#" yields ["u1", "u2"]; the empty piece after the trailing '#'
        // and any piece without '$' are skipped, and for a piece with more than one '$' only the
        // text between the first two is kept. Kotlin's split with a String argument is literal, so
        // '$' is not treated as a regex.
        for (entry in detailPlay.info.all_url.split("#")) {
            if (entry.isNotEmpty()) {
                val list = entry.split("$")
                if (list.size > 1) {
                    allSerialUrl.add(list[1])
                }
            }
        }
    }

    fun getTheRandVideoData() {
        val call = RetrofitService.api.getTheRandomShortVideoListDataRequest()
        val request = LBCommonRequest()
        request.getTheArrayDataFinishBlock = { code, message, response ->
            if (code == 1) {
                // Results are appended without clearing, so repeated calls extend the page range.
                for (map in response!!.data) {
                    val json = Gson().toJson(map)
                    val model = Gson().fromJson(json, ShortVideoDetailModel::class.java)
                    randomData.add(model)
                }
                getTheShortVideoFinishBlock?.invoke()
            } else {
                // On failure the toast shows the server's message.
                Toast.makeText(TVSOUApp.commonContext, "\u83b7\u53d6\u968f\u673a\u5217\u8868 \uff1a " + message, Toast.LENGTH_SHORT).show()
            }
        }
        request.callTheArrayDataType(call)
    }

    fun theLikeButtonPressed() {
        // The flags are stored as the text "1.0" or "0.0", so only an exact "1.0" counts as liked.
        // An unliked item sends "add" and a liked one sends "del".
        val liked = if (playType != 0 && playType != 2) {
            detailPlay.info.is_zan_star == "1.0"
        } else {
            detailVideo.is_zan_star == "1.0"
        }
        theAddButtonPressdWith("3", if (!liked) "add" else "del")
    }

    fun theCollectButtonPressed() {
        val collected = if (playType != 0 && playType != 2) {
            detailPlay.info.is_collect_star == "1.0"
        } else {
            detailVideo.is_collect_star == "1.0"
        }
        theAddButtonPressdWith("1", if (!collected) "add" else "del")
    }

    fun theShareButtonPressed() {
        // Sharing always sends "add" and has no stored flag.
        theAddButtonPressdWith("2", "add")
    }

    // type: "1" collect, "2" share, "3" like
    fun theAddButtonPressdWith(type: String, status: String) {
        val map = HashMap<String, Any>()
        // Series mode (playType 1) overrides this with the series id.
        map["id"] = detailVideo.id
        if (playType == 1) {
            map["id"] = detailPlay.info.id
        }
        map["type"] = type
        map["status"] = status
        // Mapping sent to the server: playType 2 gives "2", 1 gives "3", anything else gives "1".
        map["v_type"] = if (playType == 2) "2" else if (playType == 1) "3" else "1"
        val theRequestBody = RetrofitService.getTheRequestBody(map)
        val call = RetrofitService.api.getLikeButtonPressedRequest(theRequestBody)
        val request = LBCommonRequest()
        request.getTheCommonDataFinishBlock = { code, message, response ->
            if (code == 1) {
                // On success the local flag is flipped instead of refetched, so it stays in step
                // with the add/del that was just sent.
                if (type == "1") {
                    if (playType != 0 && playType != 2) {
                        if (detailPlay.info.is_collect_star == "1.0") {
                            detailPlay.info.is_collect_star = "0.0"
                        } else {
                            detailPlay.info.is_collect_star = "1.0"
                        }
                    } else if (detailVideo.is_collect_star == "1.0") {
                        detailVideo.is_collect_star = "0.0"
                    } else {
                        detailVideo.is_collect_star = "1.0"
                    }
                }
                if (type == "3") {
                    if (playType != 0 && playType != 2) {
                        if (detailPlay.info.is_zan_star == "1.0") {
                            detailPlay.info.is_zan_star = "0.0"
                        } else {
                            detailPlay.info.is_zan_star = "1.0"
                        }
                    } else if (detailVideo.is_zan_star == "1.0") {
                        detailVideo.is_zan_star = "0.0"
                    } else {
                        detailVideo.is_zan_star = "1.0"
                    }
                }
                // Runs for every type, share included, so the info view redraws after each
                // successful action.
                getTheVideoInfoDataFinishBlock?.invoke()
            }
        }
        request.callThCommonDataType(call)
    }

    fun sendTheCommentMsg(msg: String) {
        // Series mode posts against currentVideo.id, video mode against detailVideo.id.
        if (playType == 1) {
            val map = HashMap<String, Any>()
            map["id"] = currentVideo.id
            map["content"] = msg
            val theRequestBody = RetrofitService.getTheRequestBody(map)
            val call = RetrofitService.api.sendTheShorSerialCommentRequest(theRequestBody)
            val request = LBCommonRequest()
            request.getTheCommonDataFinishBlock = { code, message, response ->
                if (code == 1) {
                    Toast.makeText(TVSOUApp.commonContext, "\u8bc4\u8bba\u53d1\u9001\u6210\u529f", Toast.LENGTH_SHORT).show()
                    val info = detailPlay.info
                    // The comment count is bumped locally before the list is reloaded, so the
                    // counter updates without a new detail request.
                    info.comment = info.comment + 1
                    getTheVideoInfoDataFinishBlock?.invoke()
                    getTheCommentData()
                }
            }
            request.callThCommonDataType(call)
        } else {
            val map = HashMap<String, Any>()
            map["id"] = detailVideo.id
            map["content"] = msg
            val theRequestBody = RetrofitService.getTheRequestBody(map)
            val call = RetrofitService.api.sendTheShortPlayCommentRequest(theRequestBody)
            val request = LBCommonRequest()
            request.getTheCommonDataFinishBlock = { code, message, response ->
                if (code == 1) {
                    Toast.makeText(TVSOUApp.commonContext, "\u8bc4\u8bba\u53d1\u9001\u6210\u529f", Toast.LENGTH_SHORT).show()
                    val video = detailVideo
                    video.comment = video.comment + 1
                    getTheVideoInfoDataFinishBlock?.invoke()
                    getTheCommentData()
                }
            }
            request.callThCommonDataType(call)
        }
    }

    /**
     * Replies carry the target comment's id as pid and its author as to_user_id. Unlike
     * sendTheCommentMsg, the series branch uses detailPlay.info.id, and no comment count is
     * changed.
     */
    fun sendTheCommentMsgToCommont(msg: String, comment: CommentModel) {
        if (playType == 1) {
            val map = HashMap<String, Any>()
            map["id"] = detailPlay.info.id
            map["content"] = msg
            map["to_user_id"] = comment.user_info.id
            map["pid"] = comment.id
            val theRequestBody = RetrofitService.getTheRequestBody(map)
            val call = RetrofitService.api.sendTheShorSerialCommentRequest(theRequestBody)
            val request = LBCommonRequest()
            request.getTheCommonDataFinishBlock = { code, message, response ->
                if (code == 1) {
                    Toast.makeText(TVSOUApp.commonContext, "\u8bc4\u8bba\u53d1\u9001\u6210\u529f", Toast.LENGTH_SHORT).show()
                    getTheCommentData()
                }
            }
            request.callThCommonDataType(call)
        } else {
            val map = HashMap<String, Any>()
            map["id"] = detailVideo.id
            map["content"] = msg
            map["to_user_id"] = comment.user_info.id
            map["pid"] = comment.id
            val theRequestBody = RetrofitService.getTheRequestBody(map)
            val call = RetrofitService.api.sendTheShortPlayCommentRequest(theRequestBody)
            val request = LBCommonRequest()
            request.getTheCommonDataFinishBlock = { code, message, response ->
                if (code == 1) {
                    Toast.makeText(TVSOUApp.commonContext, "\u8bc4\u8bba\u53d1\u9001\u6210\u529f", Toast.LENGTH_SHORT).show()
                    getTheCommentData()
                }
            }
            request.callThCommonDataType(call)
        }
    }

    fun sendTheLikeMsgToCommont(comment: CommentModel) {
        val map = HashMap<String, Any>()
        map["id"] = comment.id
        // A comment with is_star 1 sends status "1", any other value sends "2". The list is then
        // reloaded instead of patched locally.
        if (comment.is_star == 1) {
            map["status"] = "1"
        } else {
            map["status"] = "2"
        }
        if (playType == 1) {
            val theRequestBody = RetrofitService.getTheRequestBody(map)
            val call = RetrofitService.api.sendTheLikeShortPlayCommentRequest(theRequestBody)
            val request = LBCommonRequest()
            request.getTheCommonDataFinishBlock = { code, message, response ->
                if (code == 1) {
                    getTheCommentData()
                }
            }
            request.callThCommonDataType(call)
        } else {
            val theRequestBody = RetrofitService.getTheRequestBody(map)
            val call = RetrofitService.api.sendTheLikeCommentRequest(theRequestBody)
            val request = LBCommonRequest()
            request.getTheCommonDataFinishBlock = { code, message, response ->
                if (code == 1) {
                    getTheCommentData()
                }
            }
            request.callThCommonDataType(call)
        }
    }

    /**
     * Only playType 1 loads series comments; every other value loads video comments.
     */
    fun getTheCommentData() {
        if (playType == 1) {
            getCommentDataForShorPlaytView()
        } else {
            getCommentDataForShortView()
        }
    }

    fun getCommentDataForShortView() {
        val map = HashMap<String, Any>()
        map["id"] = detailVideo.id
        // Cancelling the previous list load means only the newest response fills the lists.
        commentCall?.cancel()
        val theRequestBody = RetrofitService.getTheRequestBody(map)
        val call = RetrofitService.api.getTheShortVideoCommentRequest(theRequestBody)
        commentCall = call
        val request = LBCommonRequest()
        request.getTheArrayDataFinishBlock = { code, message, response ->
            if (code == 1) {
                // Both lists are cleared before filling, so repeated refreshes do not duplicate
                // entries.
                commentList.clear()
                secCommentList.clear()
                for (item in response!!.data) {
                    val json = Gson().toJson(item)
                    val model = Gson().fromJson(json, CommentModel::class.java)
                    commentList.add(model)
                }
                // Replies are nested before the screen is told the data is ready.
                rerankTheCommentData()
                getTheCommentDataFinishBlock?.invoke()
            }
        }
        request.callTheArrayDataType(call)
    }

    fun getCommentDataForShorPlaytView() {
        val map = HashMap<String, Any>()
        // Series comments are keyed by currentVideo.id, while video comments use detailVideo.id.
        map["id"] = currentVideo.id
        commentCall?.cancel()
        val theRequestBody = RetrofitService.getTheRequestBody(map)
        val call = RetrofitService.api.getTheShortPlayCommentRequest(theRequestBody)
        commentCall = call
        val request = LBCommonRequest()
        request.getTheArrayDataFinishBlock = { code, message, response ->
            if (code == 1) {
                commentList.clear()
                secCommentList.clear()
                for (item in response!!.data) {
                    val json = Gson().toJson(item)
                    val model = Gson().fromJson(json, CommentModel::class.java)
                    commentList.add(model)
                }
                rerankTheCommentData()
                getTheCommentDataFinishBlock?.invoke()
            }
        }
        request.callTheArrayDataType(call)
    }

    // Attaches second-level comments to the top-level comment or reply they answer
    fun rerankTheCommentData() {
        // First pass: each entry goes into the replytList of the first top-level comment whose id
        // equals its pid.
        for (model in secCommentList) {
            for (parent in commentList) {
                if (model.pid == parent.id) {
                    parent.replytList.add(model)
                    break
                }
            }
        }
        // Second pass: an entry whose pid matches a reply is inserted at that reply's index, just
        // before it. size is read before the inner loop and the loop breaks right after the
        // insert, so the inserted item is not visited in the same scan.
        for (model in secCommentList) {
            for (parent in commentList) {
                val size = parent.replytList.size
                for (i in 0 until size) {
                    if (parent.replytList[i].id == model.pid) {
                        parent.replytList.add(i, model)
                        break
                    }
                }
            }
        }
    }

    fun sendTheFollowRequest() {
        val map = HashMap<String, Any>()
        // The follow request sends the video's id, not a user id.
        map["id"] = detailVideo.id
        val theRequestBody = RetrofitService.getTheRequestBody(map)
        val call = RetrofitService.api.sendTheFollowRequest(theRequestBody)
        val request = LBCommonRequest()
        request.getTheCommonDataFinishBlock = { code, message, response ->
            if (code == 1) {
                Toast.makeText(TVSOUApp.commonContext, "\u5173\u6ce8\u6210\u529f", Toast.LENGTH_SHORT).show()
                // Marked as followed locally; nothing here resets it to 0. The screen is notified
                // through getTheShortVideoFinishBlock, not the info block.
                detailVideo.is_attention_star = 1
                getTheShortVideoFinishBlock?.invoke()
            }
        }
        request.callThCommonDataType(call)
    }
}
