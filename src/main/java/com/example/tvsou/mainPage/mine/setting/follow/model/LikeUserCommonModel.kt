/*
 * Page payload as parsed by Gson; its list holds that page's rows.
 */
package com.example.tvsou.mainPage.mine.setting.follow.model

import java.io.Serializable

class LikeUserCommonModel :Serializable{
    var list = mutableListOf<LikeUserModel>()
}
