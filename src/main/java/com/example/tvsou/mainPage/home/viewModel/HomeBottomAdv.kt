/*
 * Holds one bottom advert entry in serializable fields that default to zero or empty.
 */
package com.example.tvsou.mainPage.home.viewModel

import java.io.Serializable

class HomeBottomAdv: Serializable {
    var id = 0
    var name = ""
    var url = ""
    var images = ""
}
