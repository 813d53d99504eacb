/*
 * Holds a shared singleton that keeps the main activity binding and a px scale, clears memory
 * caches, and reads and writes strings in one private preferences file named by
 * LBPROSTORAGE.MAIN_APP_KEY. The cache clear and both preference methods read
 * TVSOUApp.commonContext and throw if it is still null, so they must run only after that context
 * is set.
 */
package com.example.tvsou.manager

import android.content.Context.MODE_PRIVATE
import com.bumptech.glide.Glide
import com.example.tvsou.TVSOUApp
import com.example.tvsou.databinding.ActivityMainBinding
import com.example.tvsou.utils.LBPROSTORAGE

class ProCtrManager {
    companion object {
        /**
         * Single shared instance; every caller, including UserInfoManager, reads and writes state
         * through it.
         */
        val manager = ProCtrManager()
    }

    var mainBinding: ActivityMainBinding? = null
    var pxScale: Double = 0.0  // px的缩放

    /**
     * Requests garbage collection twice and then drops Glide's in-memory image cache; Glide
     * requires clearMemory on the main thread, so call this from there.
     */
    public fun clearTheCache() {

        var mainContext = TVSOUApp.commonContext

        System.gc()

        var runTime = Runtime.getRuntime()

        runTime.gc()

        Glide.get(mainContext!!).clearMemory()
    }

    // 本地数据存
    public fun setTheSharedPreferencesData(data: String, key: String) {
        val context = TVSOUApp.commonContext
        val mainSharedPreferences = context!!.getSharedPreferences(
            LBPROSTORAGE.MAIN_APP_KEY,
            MODE_PRIVATE
        )

        val editor = mainSharedPreferences.edit()
        editor.putString(key, data)
        // commit writes synchronously before returning, so a read right after sees the value.
        editor.commit()
    }

    // 本地取数据
    public fun getTheSharedPreferencesData(key: String): String {
        val context = TVSOUApp.commonContext
        val mainSharedPreferences =
            context!!.getSharedPreferences(LBPROSTORAGE.MAIN_APP_KEY, MODE_PRIVATE)
        // A key that was never stored yields an empty string, which callers such as
        // UserInfoManager treat as "no token".
        return mainSharedPreferences.getString(key, "") as String
    }
}
