/*
 * Holds one short play entry; its fields match HomeGlobalItem and default to zero or empty.
 */
package com.example.tvsou.mainPage.home.viewModel

import java.io.Serializable

class HomeShortPlay: Serializable {
    var id = 0
    var title = ""
    var zan = ""
    var image = ""
    var video_url = ""
    var long = ""
    var nickname = ""
    var avatar = ""
}
