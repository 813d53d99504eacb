/*
 * Holds one movie banner entry in serializable fields that default to zero or empty.
 */
package com.example.tvsou.mainPage.home.viewModel

import java.io.Serializable

class MovieBanner: Serializable {
    var id = 0
    var name = ""
    var horizontal_image = ""
    var remarks = ""
}
