/*
 * A serializable comment record with its author, the user it targets, text, images and time.
 * Further comments nest in childlist and replytList.
 */
package com.example.tvsou.mainPage.playVideo.shortPlay.model

import java.io.Serializable

class CommentModel : Serializable {

    var id = 0
    var is_star = 0
    var pid = 0
    var star = 0

    var user_info = CommentUserModel()
    var to_user_info = CommentUserModel()

    var content = ""
    var images = ""
    var time = ""

    var childlist: MutableList<CommentModel> = mutableListOf()
    var replytList: MutableList<CommentModel> = mutableListOf()

}
