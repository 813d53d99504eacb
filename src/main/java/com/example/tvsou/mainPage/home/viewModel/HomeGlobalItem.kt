/*
 * Holds one video entry in serializable fields that default to zero or empty strings.
 */
package com.example.tvsou.mainPage.home.viewModel

import java.io.Serializable

class HomeGlobalItem: Serializable {
    var id = 0
    var title = ""
    var zan = ""
    var image = ""
    var video_url = ""
    var long = ""
    var nickname = ""
    var avatar = ""
}
