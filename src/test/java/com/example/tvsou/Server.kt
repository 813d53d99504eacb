package com.example.tvsou

import android.os.Looper
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.Assert.assertTrue
import org.robolectric.Shadows.shadowOf
import stubserver.StubServer

/** The server stand-in, started once on the address that surefire's tvsou.baseUrl names. */
object Server {
    init {
        StubServer.start(System.getProperty("tvsou.baseUrl")!!.substringAfterLast(':').trimEnd('/').toInt())
    }

    private fun post(path: String, json: String): String {
        val request = Request.Builder().url(System.getProperty("tvsou.baseUrl") + "api/" + path)
            .post(json.toRequestBody("application/json".toMediaType())).build()
        return OkHttpClient().newCall(request).execute().body!!.string()
    }

    /** Logs in with an SMS code as a user would, and gives the token. */
    fun login(mobile: String = "13800000001"): String {
        post("sms/send", """{"mobile":"$mobile","event":"mobilelogin"}""")
        val reply = post("user/mobilelogin", """{"mobile":"$mobile","captcha":"${StubServer.lastCode(mobile)}"}""")
        return Regex("\"token\":\"([^\"]+)\"").find(reply)!!.groupValues[1]
    }
}

/** Runs the main looper until [done] holds, for at most ten seconds. */
fun idleUntil(done: () -> Boolean) {
    val end = System.currentTimeMillis() + 10_000
    while (!done() && System.currentTimeMillis() < end) {
        shadowOf(Looper.getMainLooper()).idle()
        Thread.sleep(20)
    }
    assertTrue("timed out", done())
}
