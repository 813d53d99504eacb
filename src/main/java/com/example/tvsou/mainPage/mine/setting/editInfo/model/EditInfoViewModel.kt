/*
 * Holds the editable profile values and the row order for the profile edit screen, and sends those
 * values to the server. The screen sets the four callback properties and reads the fields when
 * rows are bound. saveTheUserInfo posts every field together with the avatar already held by
 * UserInfoManager. A second call returns at once while isLoad is set. On success it copies the
 * nickname into the cached user and asks for fresh user details.
 */
package com.example.tvsou.mainPage.mine.setting.editInfo.model

import android.widget.Toast

import com.example.tvsou.API.LBCommonRequest
import com.example.tvsou.API.RetrofitService
import com.example.tvsou.TVSOUApp
import com.example.tvsou.manager.UserInfoManager

class EditInfoViewModel {
    //回掉的事件
    var getSetNickNameDayBlock: (()->Unit)? = null
    var getSelSexDayBlock: (()->Unit)? = null
    var getSetBirthDayBlock: (()->Unit)? = null
    var getSelCityDayBlock: (()->Unit)? = null
    /**
     * The adapter reads this list by position for both the row count and each row's kind.
     */
    var cellTypes: MutableList<EditInfoItemType> = mutableListOf(EditInfoItemType.facePic, EditInfoItemType.nameInfo, EditInfoItemType.sexInfo, EditInfoItemType.birthdayInfo, EditInfoItemType.cityInfor)
    var nickname = ""
    var sex : Int = 0//0是其他，1男，2女
    var birthday = ""
    var city = ""

    fun getTheSextText(): String {
        return if (sex == 1 ) "男" else if (sex == 2) "女" else "未知"
    }

     /**
      * Set when a save starts and cleared in the request callback, on success or failure.
      */
     var isLoad = false

    //去修改用户信息
    fun saveTheUserInfo(){
        if (isLoad == true) { return }
        isLoad = true
        val params = HashMap<String,Any>()
        params.put("nickname",nickname)
        params.put("gender",sex)
        params.put("birthday",birthday)
        // Province and district are always sent empty; only city carries location.
        params.put("province","")
        params.put("city",city)
        params.put("district","")
        // The avatar is not edited in this model; the value already on UserInfoManager's user is
        // sent back.
        params.put("avatar",UserInfoManager.manager.user.avatar)
        val requestBody =  RetrofitService.getTheRequestBody(params)
        val call = RetrofitService.api.saveUserInfoRequest(requestBody)
        val request = LBCommonRequest()
        request.getTheCommonDataFinishBlock = {
            result,info,response ->
            isLoad = false
            if (result== 1) {
                Toast.makeText(TVSOUApp.commonContext,"修改用户信息成功", Toast.LENGTH_SHORT).show()
                // Only the nickname is written to the cached user before the detail reload.
                UserInfoManager.manager.user.nickname = nickname
                UserInfoManager.manager.getTheDetailUserInfo()
            } else {
                Toast.makeText(TVSOUApp.commonContext,"修改用户信息失败: ${info}", Toast.LENGTH_SHORT).show()
            }
        }
        request.callThCommonDataType(call)
    }

}
