/*
 * Supplies the rows of a settings list. cellTypes starts with every SettingItemType in declaration
 * order, and getTheSettingTitle maps each row type to its fixed display title.
 */
package com.example.tvsou.mainPage.mine.model

class SettingViewModel {

    var cellTypes: MutableList<SettingItemType> = SettingItemType.values().toMutableList()


    /**
     * The `when` has no else branch, so adding an enum constant will not compile until it is given
     * a title here.
     */
    fun getTheSettingTitle(itemType: SettingItemType): String {
        return when (itemType) {
            SettingItemType.accountSafe -> {
                "账号与安全"
            }
            SettingItemType.textScale -> {
                "字体大小"
            }
            SettingItemType.personalRecommend -> {
                "个性化内容推荐"
            }
            SettingItemType.systemInfo -> {
                "系统消息"
            }
            SettingItemType.personInfoCollect -> {
                "个人信息收集清单"
            }
        }

    }

}
