/*
 * One movie in the library grid, filled by Gson from a response's list.
 */
package com.example.tvsou.mainPage.home.MovieStore.model

import java.io.Serializable

class MovieStoreVideoModel: Serializable {
    var id: Int = 0
    var name: String = ""
    var image: String = ""
    var douban_score: String = ""
    var type: String = ""
}
