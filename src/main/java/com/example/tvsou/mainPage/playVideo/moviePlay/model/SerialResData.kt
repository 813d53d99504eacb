/*
 * Bundles a series detail response (info, recommendations, p and comments), with every field
 * defaulting to empty so the class can be built without arguments.
 */
package com.example.tvsou.mainPage.playVideo.moviePlay.model

import com.example.tvsou.mainPage.playVideo.shortPlay.model.CommentModel

data class SerialResData (var info:PlaySerialDetailModel = PlaySerialDetailModel(),
                          var recommend_list:List<SerialRecommend> = mutableListOf<SerialRecommend>(),
                          var p:Int=0, var comment_list:List<CommentModel> = mutableListOf<CommentModel>()
){
}
