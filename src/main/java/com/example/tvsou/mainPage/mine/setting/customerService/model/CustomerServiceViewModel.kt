/*
 * Holds fixed chat messages and operation types, filled once in init, which the customer-service
 * activity hands to both of its adapters.
 */
package com.example.tvsou.mainPage.mine.setting.customerService.model

class CustomerServiceViewModel {
    val testMsg: MutableList<String> = mutableListOf<String>();
    val opeTypes: MutableList<CustomerSerOpeType> = mutableListOf<CustomerSerOpeType>()

    init {
        testMsg.add("您好！遇到什么问题啦？请描述您的问题，帮您找人工~")
        testMsg.add("你好")
        testMsg.add("您好！遇到什么问题啦？")
        testMsg.add("我想要看哪吒2，请问你们什么时候能够上映啊，还有好多其他好看的卡通我也很想看一看的说~~~~哦~~~")

        opeTypes.add(CustomerSerOpeType.image)

    }
}
