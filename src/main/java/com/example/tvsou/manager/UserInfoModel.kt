/*
 * Holds the user profile fields parsed from login or user-info responses; id stays 0 until a
 * profile is loaded, which UserInfoManager reads as not logged in.
 */
package com.example.tvsou.manager

import java.io.Serializable

public class UserInfoModel : Serializable {
    var mobile: String = ""
    var id: Int = 0
    var user_id: Int = 0
    var score: Int = 0
    var username: String = ""
    var nickname: String = ""
    var avatar: String = ""
    var address: String = ""
    var token: String = ""
    var city: String = ""

    var createtime: Long = 0
    var expires_in: Int = 0
    var expiretime: Long = 0
    var gender: Int = 0
    var birthday: String = ""
}
