/*
 * Declares the app's server endpoints for Retrofit, which builds an implementation whose methods
 * each issue one POST to a path relative to the configured base URL. Most methods take a
 * caller-built RequestBody that Retrofit sends unchanged, so the caller chooses its encoding and
 * fields. Nothing is sent until the returned Call is executed or enqueued, and each Call can run
 * only once. Replies are parsed by the configured converter into TheCommonResponse when data is
 * one object, or into TheArrayDataResponse when data is a list.
 */
package com.example.tvsou.API

import okhttp3.RequestBody
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part

/**
 * Silences the IDE's constant-condition inspection across the whole interface; it has no effect on
 * the requests Retrofit builds.
 */
@Suppress("KotlinConstantConditions")
interface TheApi {
    //首页
    @POST("index/index")
    fun getTheHomeDataRequest(): Call<TheCommonResponse>;

    //首页电影
    @POST("movie/list")
    fun getTheHomeMovieDataRequest(
        @Body theBody: RequestBody
    ): Call<TheCommonResponse>

    //首页短剧
    @POST("short/list")
    fun getTheShortPlayListDataRequest(
        @Body theBody: RequestBody
    ): Call<TheCommonResponse>

    //首页短剧的评论
    @POST("short/comment_list")
    fun getTheShortPlayCommentRequest(
        @Body theBody: RequestBody
    ): Call<TheArrayDataResponse>

    //首页短剧发评论
    @POST("short/comment_ajax")
    fun sendTheShorSerialCommentRequest(
        @Body theBody: RequestBody
    ): Call<TheCommonResponse>

    //首页短剧的点赞
    @POST("short/comment_star")
    fun sendTheLikeShortPlayCommentRequest(
        @Body theBody: RequestBody
    ): Call<TheCommonResponse>

    //短剧详情
    @POST("short/detail")
    fun getTheShortPlayDetailDataRequest(
        @Body theBody: RequestBody
    ): Call<TheCommonResponse>

    //首页电视剧
    @POST("tv/list")
    fun getTheHomeSerialDataRequest(
        @Body theBody: RequestBody
    ): Call<TheCommonResponse>

    //全球追剧列表
    @POST("Glook/list")
    fun getTheGlobalListDataRequest(
        @Body theBody: RequestBody
    ): Call<TheCommonResponse>

    //首页动漫
    @POST("anime/list")
    fun getTheHomeAnimeDataRequest(
        @Body theBody: RequestBody
    ): Call<TheCommonResponse>

    //片库信息
    @POST("pianku/list")
    fun getTheMovieLibraryListDataRequest(
        @Body theBody: RequestBody
    ): Call<TheCommonResponse>

    //短视频流数据
    @POST("svideo/list")
    fun getTheShortVideoListDataRequest(
        @Body theBody: RequestBody
    ): Call<TheArrayDataResponse>

    //短视频评论信息
    @POST("video/comment_list")
    fun getTheShortVideoCommentRequest(
        @Body theBody: RequestBody
    ): Call<TheArrayDataResponse>

    //短视频喜欢评论
    @POST("video/comment_star")
    fun sendTheLikeCommentRequest(
        @Body theBody: RequestBody
    ): Call<TheCommonResponse>

    //短视频发评论
    @POST("video/comment_ajax")
    fun sendTheShortPlayCommentRequest(
        @Body theBody: RequestBody
    ): Call<TheCommonResponse>

    //短视频和影视的关注功能
    @POST("user/video_collect")
    fun sendTheFollowRequest(
        @Body theBody: RequestBody
    ): Call<TheCommonResponse>

    //短视频和影视的关注页面  这个是我的关注
    @POST("svideo/my_attention")
    fun getTheShortVideoMyFollowListDataRequest(
        @Body theBody: RequestBody
    ): Call<TheArrayDataResponse>

    //短视频和影视的关注页面  这个是我发布的短视频接口
    @POST("svideo/my_list")
    fun getTheShortVideoMySubmitListDataRequest(
        @Body theBody: RequestBody
    ): Call<TheArrayDataResponse>

    /**
     * The body passes through untouched, so whatever fields this endpoint needs are set wherever
     * the RequestBody is built.
     */
    @POST("user/page")
    fun getTheAgreementRequest(
        @Body theBody: RequestBody
    ): Call<TheCommonResponse>

    @POST("user/video_fun")
    fun getLikeButtonPressedRequest(
        @Body theBody: RequestBody
    ):Call<TheCommonResponse>

    @POST("user/cancel_attention")
    fun getTheStopToLikeRequest(
        @Body theBody: RequestBody
    ):Call<TheCommonResponse>

    @POST("user/attention")
    fun getTheMyLikePersonRequest(
        @Body theBody: RequestBody
    ):Call<TheCommonResponse>

    @POST("user/back_attention")
    fun getTheLikeBackRequest(
        @Body theBody: RequestBody
    ):Call<TheCommonResponse>

    /**
     * The reply's data is declared as a single map here, so the list-shaped TheArrayDataResponse
     * is not used for this call.
     */
    @POST("user/fans")
    fun getTheMyFollowerRequest(
        @Body theBody: RequestBody
    ):Call<TheCommonResponse>

    @POST("user/fans_del")
    fun sendTheDelFollowerRequest(
        @Body theBody: RequestBody
    ):Call<TheCommonResponse>

    /**
     * Takes no parameters, so Retrofit sends a POST with an empty body; data comes back as a list
     * of maps.
     */
    @POST("video/rand_video")
    fun getTheRandomShortVideoListDataRequest():Call<TheArrayDataResponse>

    @POST("search/index")
    fun getSearchListRequest(
        @Body theBody: RequestBody
    ):Call<TheCommonResponse>

    @POST("video/detail")
    fun getTheShortVideoDetailDataRequest(
        @Body theBody: RequestBody
    ):Call<TheCommonResponse>

    @POST("movie/detail")
    fun getTheMovieDetailDataRequest(
        @Body theBody: RequestBody
    ):Call<TheCommonResponse>

    /**
     * Unlike the short-video and short-play comment lists, this reply is parsed into the
     * single-map shape.
     */
    @POST("movie/comment_list")
    fun getTheMovieCommentRequest(
        @Body theBody: RequestBody
    ):Call<TheCommonResponse>

    @POST("movie/comment_ajax")
    fun sendTheMovieCommentRequest(
        @Body theBody: RequestBody
    ):Call<TheCommonResponse>

    @POST("movie/comment_star")
    fun sendTheMovieLikeCommentRequest(
        @Body theBody: RequestBody
    ):Call<TheCommonResponse>

    @POST("tv/detail")
    fun getTheSerialDetailDataRequest(
        @Body theBody: RequestBody
    ):Call<TheCommonResponse>

    @Multipart
    @POST("ajax/upload")
    fun  uploadTheFile(
        @Part("file") filename: RequestBody
    ):Call<TheCommonResponse>

    @POST("user/mobilelogin")
    fun getTheLoginByVerifyRequest(
        @Body theBody: RequestBody
    ):Call<TheCommonResponse>

    @POST("sms/send")
    fun getTheVerifyCodeDataRequest(
        @Body theBody: RequestBody
    ):Call<TheCommonResponse>

    /**
     * Takes no body, so nothing in the request body selects a user; the reply's data is one map.
     */
    @POST("user/getUserinfo")
    fun getUserInfoRequest():Call<TheCommonResponse>

    @POST("user/profile")
    fun saveUserInfoRequest(
        @Body theBody: RequestBody
    ):Call<TheCommonResponse>

    /**
     * Any paging or filter arguments travel in the body; the reply's data is a list of maps.
     */
    @POST("user/history")
    fun getTheHistoryVideoListDataRequest(
        @Body theBody: RequestBody
    ):Call<TheArrayDataResponse>

    /**
     * Same list-shaped reply as the history call above.
     */
    @POST("user/list")
    fun getPersonVideoDataRequest(
        @Body theBody: RequestBody
    ):Call<TheArrayDataResponse>

    //演员详情
    @POST("performer/details")
    fun getTheActorListDataRequest(
        @Body theBody: RequestBody
    ):Call<TheCommonResponse>

    @POST("anime/detail")
    fun getTheAnimeDetailDataRequest(
        @Body theBody: RequestBody
    ):Call<TheCommonResponse>

    //获取用户数量总数
    @POST("user/user_total")
    fun getTheFollowerInfoDataRequest():Call<TheCommonResponse>

    /**
     * Single-map reply, like the other user endpoints that take a body.
     */
    @POST("user/user_preview")
    fun getTheOrderTheWillComeMovieRequest(
        @Body theBody: RequestBody
    ):Call<TheCommonResponse>

}
