/*
 * One user row in either list; fields missing from the JSON keep these defaults.
 */
package com.example.tvsou.mainPage.mine.setting.follow.model

import java.io.Serializable

class LikeUserModel: Serializable {
    var id = 0
    var is_attention = 0
    var long = 0
    var zan = 0
    var title = ""
    var image = ""
    var video_url = ""
    var nickname = ""
    var avatar = ""
}
