package com.example.tvsou.mainPage.playVideo.shortPlay.model

import java.io.Serializable

/**
 * The user who wrote a comment, or the one it replies to. Fields default to non-null values.
 */
class CommentUserModel : Serializable {
    var id = 0
    var avatar = ""
    var nickname = ""
}
