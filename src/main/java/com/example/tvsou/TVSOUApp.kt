/*
 * Sets up process-wide state at launch: an Error folder under internal storage, a static
 * application context and Bugly crash reporting.
 */
package com.example.tvsou

import android.app.Activity
import android.app.Application
import android.content.Context
import com.tencent.bugly.crashreport.CrashReport
import java.io.File

class TVSOUApp : Application() {

    companion object {
        @JvmField
        var commonContext: Context? = null
        @JvmField
        var currentActivity : Activity? = null
    }

    override fun onCreate() {
        super.onCreate()
        val cacheFolder = File(filesDir, "Error")
        if (!cacheFolder.exists()) {
            cacheFolder.mkdirs() // 尝试创建文件夹
        }
        // MainActivity dereferences this with !!, so it must be set before any activity runs.
        commonContext = this.applicationContext
        CrashReport.initCrashReport(applicationContext, "YOUR_BUGLY_APP_ID", false)
    }
}
