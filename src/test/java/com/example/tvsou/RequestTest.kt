/*
 * Sends RetrofitService calls through LBCommonRequest against the stub server and checks the code
 * and body that the finish block reports. Setup starts the server and builds a BaseActivity first.
 */
package com.example.tvsou

import com.example.tvsou.API.LBCommonRequest
import com.example.tvsou.API.RetrofitService
import com.example.tvsou.API.TheCommonResponse
import com.example.tvsou.baseView.BaseActivity
import com.example.tvsou.manager.ProCtrManager
import com.example.tvsou.manager.UserInfoManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import retrofit2.Call

/** The app's own request code (RetrofitService, LBCommonRequest, the interceptors) against the stand-in. */
@RunWith(RobolectricTestRunner::class)
class RequestTest {
    @Before
    fun activityInFront() {
        Server
        Robolectric.buildActivity(BaseActivity::class.java).setup()
    }

    private fun call(call: Call<TheCommonResponse>): Pair<Int, TheCommonResponse?> {
        var answer: Pair<Int, TheCommonResponse?>? = null
        // The block runs on a later main-looper turn, so answer stays null until then and
        // idleUntil fails after ten seconds if it never runs. Code 1 is the success code the tests
        // expect.
        LBCommonRequest().apply { getTheCommonDataFinishBlock = { code, _, resp -> answer = code to resp } }
            .callThCommonDataType(call)
        idleUntil { answer != null }
        return answer!!
    }

    @Test
    fun theServersAnswerReachesTheCaller() {
        val (code, resp) = call(RetrofitService.api.getTheHomeDataRequest())
        assertEquals(1, code)
        assertTrue(resp!!.data.isNotEmpty())
    }

    @Test
    fun theTokenHeaderDecidesAUserCall() {
        UserInfoManager.manager.clearTheValueForKey("token")
        // Without a token the follower call reports code 0; after a token from Server.login is
        // stored it reports 1 with fans_count in the data.
        assertEquals(0, call(RetrofitService.api.getTheFollowerInfoDataRequest()).first)
        ProCtrManager.manager.setTheSharedPreferencesData(Server.login(), "token")
        val (code, resp) = call(RetrofitService.api.getTheFollowerInfoDataRequest())
        assertEquals(1, code)
        assertTrue(resp!!.data.containsKey("fans_count"))
    }
}
