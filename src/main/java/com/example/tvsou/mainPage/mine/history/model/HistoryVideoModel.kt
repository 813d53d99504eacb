/*
 * Holds one watch-history entry, which Gson fills from server data and the adapter turns back into
 * JSON.
 */
package com.example.tvsou.mainPage.mine.history.model

import java.io.Serializable

// 历史列表的模型
class HistoryVideoModel:Serializable {
    var id:Int = 0            // ID
    var zan:Int = 0           // 点赞数量
    var title:String = ""   // 标题
    var image:String = ""   // 图片
    var type:String = ""
    var v_type:String = ""
}
