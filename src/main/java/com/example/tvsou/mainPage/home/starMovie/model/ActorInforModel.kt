/*
 * Actor header data (id, name, image), filled by Gson from the reply.
 */
package com.example.tvsou.mainPage.home.starMovie.model

import java.io.Serializable

class ActorInforModel(
    var id: Int = 0,
    var name: String = "",
    var image: String = ""
):
    Serializable {
}
