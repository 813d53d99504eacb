/*
 * Serializable wrapper holding one userinfo, which starts as a new default UserInfoModel.
 */
package com.example.tvsou.mainPage.login

import com.example.tvsou.manager.UserInfoModel

import java.io.Serializable

class LoginModel:Serializable {


    public var userinfo = UserInfoModel()

}
