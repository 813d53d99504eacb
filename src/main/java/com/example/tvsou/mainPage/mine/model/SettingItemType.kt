package com.example.tvsou.mainPage.mine.model

/**
 * Each constant maps to its display title in SettingViewModel.getTheSettingTitle.
 */
enum class SettingItemType {
    //账号与安全
    accountSafe,
    //字体大小
    textScale,

    //个性化内容推荐
    personalRecommend,
    //系统消息
    systemInfo,
    //个人信息收集清单
    personInfoCollect
}
