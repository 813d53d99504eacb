/*
 * One entry of the actor's works list, filled by Gson from the reply's list array.
 */
package com.example.tvsou.mainPage.home.starMovie.model

import java.io.Serializable

class ActorItemModel(
    var id: Int = 0,
    var name: String = "",
    var image: String = "",
    var year: String = "",
    var area: String = "",
    var blurb: String = "",
    var remarks: String = "",
    var type: Int = 0
):
    Serializable {
}
