package com.example.tvsou.mainPage.mine.model

/**
 * Constants follow the order of the comment below.
 */
enum class MineRServiceType {

    // 隐私政策  用户协议  客服  关于我们  分享应用

    privacyAgreement,
    userAgreement,
    customerService,
    aboutUs,
    shareApp
}
