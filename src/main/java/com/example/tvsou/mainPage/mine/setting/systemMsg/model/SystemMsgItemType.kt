/*
 * Enumerates the row kinds the system message list can show, each mapped to its own layout by the
 * adapter.
 */
package com.example.tvsou.mainPage.mine.setting.systemMsg.model

enum class SystemMsgItemType {
    systemMsg,
    msgTitle,
    replyMsg    //某条通知回复消息
}
