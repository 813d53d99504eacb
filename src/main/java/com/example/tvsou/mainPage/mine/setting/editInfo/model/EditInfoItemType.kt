/*
 * Names the kinds of rows the profile editing list can show.
 */
package com.example.tvsou.mainPage.mine.setting.editInfo.model

enum class EditInfoItemType{
    facePic,
    nameInfo,
    sexInfo,
    birthdayInfo,
    cityInfor
}
