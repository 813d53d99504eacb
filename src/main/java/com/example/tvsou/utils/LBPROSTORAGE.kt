/*
 * Names the preferences file and token key that both managers share.
 */
package com.example.tvsou.utils

object LBPROSTORAGE {
    /*
    * 主要信息前缀
    * */
    const val MAIN_APP_KEY = "tvsouApp"

    /*
    * 用户token
    * */
    const val USER_TOKEN = "token"

}
