/*
 * Holds the counts of likes received, follows and fans, each starting at zero.
 */
package com.example.tvsou.mainPage.mine.model

import java.io.Serializable

class MineGetLikeModel:Serializable {

    var zan_count:Int = 0  //获赞
    var attention_count:Int = 0  //关注
    var fans_count:Int = 0  //粉丝

}
