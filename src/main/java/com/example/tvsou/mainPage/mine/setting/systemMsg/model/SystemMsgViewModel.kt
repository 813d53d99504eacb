/*
 * Supplies the ordered row kinds for the system message list; the entry at each index becomes the
 * row at that position.
 */
package com.example.tvsou.mainPage.mine.setting.systemMsg.model

class SystemMsgViewModel {

    var cellTypes: MutableList<SystemMsgItemType> = mutableListOf(
        SystemMsgItemType.systemMsg,  //通知
        SystemMsgItemType.systemMsg,  //通知
        SystemMsgItemType.msgTitle,
        SystemMsgItemType.replyMsg,
        SystemMsgItemType.replyMsg
    )

}
