/*
 * Holds one anime entry in serializable, mutable fields that default to zero or empty.
 */
package com.example.tvsou.mainPage.home.viewModel

import java.io.Serializable

class AnimeModel: Serializable {
    var id = 0
    var name = ""
    var blurb = ""
    var image = ""
    var remarks = ""
    var douban_score = ""
}
