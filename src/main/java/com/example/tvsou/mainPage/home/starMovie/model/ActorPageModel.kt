/*
 * Reply data: actor info plus works. The screen shows list size, not count.
 */
package com.example.tvsou.mainPage.home.starMovie.model

class ActorPageModel(
    var count: Int = 0,
    var info: ActorInforModel = ActorInforModel(),
    var list: List<ActorItemModel> = emptyList()
) {
}
