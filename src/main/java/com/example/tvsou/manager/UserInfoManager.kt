/*
 * Tracks the logged-in user through a shared singleton, judging login state from the in-memory
 * user and the token stored through ProCtrManager. judgeTheUserIsLogin returns true only when
 * user.id is nonzero. Otherwise it either shows an error dialog and refetches details when a token
 * exists, or opens LoginActivity. getTheDetailUserInfo replaces user when the request reports code
 * 1, which is how a stored token becomes a nonzero id.
 */
package com.example.tvsou.manager

import android.app.AlertDialog
import android.content.Context.MODE_PRIVATE
import android.content.Intent
import com.example.tvsou.API.LBCommonRequest
import com.example.tvsou.API.RetrofitService
import com.example.tvsou.TVSOUApp
import com.example.tvsou.mainPage.login.LoginActivity
import com.example.tvsou.mainPage.login.LoginModel
import com.example.tvsou.utils.LBPROSTORAGE
import com.google.gson.Gson

class UserInfoManager {
    companion object {
        val manager = UserInfoManager()
    }

    /**
     * Starts with id 0, which every login check here reads as "details not loaded".
     */
    var user = UserInfoModel()

    /**
     * One-shot hook: showTheLoginActivity runs it once and clears it, so a later login prompt will
     * not repeat it.
     */
    public var starLoginBlock: (() -> Unit)? = null

    public fun saveTheValueAndKey(value: String, key: String) {
        ProCtrManager.manager.setTheSharedPreferencesData(value, key)
    }

    /**
     * Removes the key from the same preferences file ProCtrManager writes, for example to drop
     * LBPROSTORAGE.USER_TOKEN on logout.
     */
    public fun clearTheValueForKey(key: String) {
        val applicationContext = TVSOUApp.commonContext
        val sharedPrefs = applicationContext!!.getSharedPreferences(
            LBPROSTORAGE.MAIN_APP_KEY,
            MODE_PRIVATE
        )
        sharedPrefs.let {
            val utoken = it.edit()
            utoken.remove(key)
            utoken.commit()
        }
    }

    /*
    * 判断用户是否登录
    * */
    public fun judgeTheUserIsLogin(): Boolean {
        if (user.id != 0) {
            return true
        }

        val utoken = ProCtrManager.manager.getTheSharedPreferencesData(LBPROSTORAGE.USER_TOKEN)
        val context = TVSOUApp.currentActivity

        // 判断是否有用户token
        if ((utoken.length > 0) && (user.id == 0)) {

            val builder = AlertDialog.Builder(context)
            builder.setTitle("提示")
                .setMessage("获取用户性息失败，请稍后尝试")
                .setPositiveButton("确定") { dialoginterface, index ->
                    dialoginterface.dismiss()
                }
            val dialog = builder.create()
            dialog.show()

            this.getTheDetailUserInfo()  // 重新获取用户信息
            // 用户token还存在
            return false
        }

        // 弹出登录界面 重新去登陆
        this.showTheLoginActivity()
        return false
    }

    public fun showTheLoginActivity() {
        starLoginBlock?.let {
            it()
            // The hook is cleared right after it runs, before navigation starts.
            starLoginBlock = null
        }

        // 跳转到登录界面
        val context = TVSOUApp.currentActivity
        val intent = Intent(context, LoginActivity::class.java)
        // Throws if no activity is current, since the intent needs one to start from.
        context!!.startActivity(intent)
    }

    /**
     * 用户信息的判断
     */
    public fun judgeTheUserInfo() {
        val utoken = ProCtrManager.manager.getTheSharedPreferencesData(LBPROSTORAGE.USER_TOKEN)

        // Details are fetched only when a token is stored; an empty token leaves user unchanged.
        if (utoken.length > 0) {
            this.getTheDetailUserInfo()
        }
    }

    // 获取用户详情
    public fun getTheDetailUserInfo() {
        val request = RetrofitService.api.getUserInfoRequest()

        val commonRequest = LBCommonRequest()
        commonRequest.getTheCommonDataFinishBlock = { code, message, result ->
            if (code == 1) {

                // Only code 1 is handled; any other code keeps the previous user.
                val res = result!!.data

                val gsonString = Gson().toJson(res)
                // The untyped result data is serialized back to JSON and parsed as LoginModel to
                // turn it into a typed object.
                val loginInfoModel = Gson().fromJson(gsonString, LoginModel::class.java)
                user = loginInfoModel.userinfo

            }
        }

        commonRequest.callThCommonDataType(request)
    }
}
