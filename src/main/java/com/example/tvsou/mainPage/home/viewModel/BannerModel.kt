/*
 * Holds one banner entry in serializable fields that default to zero or empty.
 */
package com.example.tvsou.mainPage.home.viewModel

import java.io.Serializable

class BannerModel: Serializable {
    var id = 0
    var url = ""
    var image = ""
    var title = ""
    var describe = ""
}
