/*
 * Drives the SMS login flow and the login page's agreement links through Robolectric against the
 * stub server. askForCode fills the phone field, optionally ticks the agreement and taps the code
 * button, then returns the login activity and whatever activity it started next. enterCode builds
 * the verify page from that intent and submits a code. The success path types the code the stub
 * recorded for the number, and checks the stored token against the stub's users.
 */
package com.example.tvsou

import android.content.Intent
import android.graphics.Color
import android.text.Spanned
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.example.tvsou.mainPage.login.LoginActivity
import com.example.tvsou.mainPage.login.VerifyCodeActivity
import com.example.tvsou.manager.ProCtrManager
import com.example.tvsou.manager.UserInfoManager
import com.example.tvsou.manager.UserInfoModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import stubserver.StubServer
import stubserver.Users

/** Log in with the SMS code that sms/send made, and the agreement texts. */
@RunWith(RobolectricTestRunner::class)
class LoginTest {
    @Before
    fun noUser() {
        // A bare reference to the Server object makes Kotlin initialize it, so its setup has run
        // before any activity talks to it.
        Server
        // UserInfoManager.manager outlives a single test, so replacing its user keeps a login from
        // an earlier test from leaking in.
        UserInfoManager.manager.user = UserInfoModel()
    }

    /** Types the number, ticks the agreement if asked, taps 获取验证码; gives the verify page's intent. */
    private fun askForCode(phone: String, tick: Boolean = true): Pair<LoginActivity, Intent?> {
        val login = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        login.findViewById<EditText>(R.id.phoneNumber).setText(phone)
        if (tick) login.findViewById<View>(R.id.agreeLayout).performClick()
        login.findViewById<View>(R.id.getVerifyBtn).performClick()
        // The code request is asynchronous, so the next started activity is only read after isLoad
        // is false again.
        idleUntil { !login.isLoad }
        // nextStartedActivity is null when the page refused to send, which the refusal test relies
        // on.
        return login to shadowOf(login).nextStartedActivity
    }

    private fun enterCode(next: Intent, code: String): VerifyCodeActivity {
        // The verify page is built from the exact intent the login page started, so its extras
        // arrive as they would in the app.
        val verify = Robolectric.buildActivity(VerifyCodeActivity::class.java, next).setup().get()
        verify.findViewById<EditText>(R.id.verifyNumber).setText(code)
        verify.findViewById<View>(R.id.sendBtn).performClick()
        return verify
    }

    @Test
    fun theCodeThatSmsSendMadeLogsIn() {
        val (login, next) = askForCode("13800007001")
        assertEquals(VerifyCodeActivity::class.java.name, next!!.component!!.className)
        assertTrue(login.isFinishing)
        // StubServer.lastCode returns the code the stub produced for this number, so the right
        // code is typed without knowing it beforehand.
        val verify = enterCode(next, StubServer.lastCode("13800007001")!!)
        // The number keeps its first three and last four digits: 13800007001 shows as 138****7001.
        assertEquals("验证码已发送至 138****7001", verify.findViewById<TextView>(R.id.sendVerifyMsg).text.toString())
        idleUntil { verify.isFinishing }
        assertEquals("13800007001", UserInfoManager.manager.user.mobile)
        // The stored token must resolve on the stub to the same user id the app now holds.
        val token = ProCtrManager.manager.getTheSharedPreferencesData("token")
        assertEquals(UserInfoManager.manager.user.id, Users.byToken(token)!!.id)
    }

    @Test
    fun theAgreementLinksShowTheServersTexts() {
        val login = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        // Both texts arrive from the server, so the spans are only checked once the view model
        // holds both.
        idleUntil { login.viewModel.agreement.isNotEmpty() && login.viewModel.privacy.isNotEmpty() }
        val line = login.findViewById<TextView>(R.id.agreementText)
        val text = line.text as Spanned
        // The character joining the two links must lie inside a grey ForegroundColorSpan, one that
        // starts at or before it and ends after it.
        val and = text.indexOf("和")
        assertTrue(text.getSpans(0, text.length, ForegroundColorSpan::class.java).any {
            text.getSpanStart(it) <= and && text.getSpanEnd(it) > and && it.foregroundColor == Color.parseColor("#B8B8B8")
        })
        val overlay = login.findViewById<View>(R.id.agreementInforLayout)
        // Sorting by start offset makes links[0] the first link in the sentence and links[1] the
        // second.
        val links = text.getSpans(0, text.length, ClickableSpan::class.java).sortedBy { text.getSpanStart(it) }
        for ((link, title, words) in listOf(Triple(links[0], "用户协议", "欢迎使用本应用"), Triple(links[1], "隐私政策", "我们仅收集"))) {
            link.onClick(line)
            assertEquals(View.VISIBLE, overlay.visibility)
            assertEquals(title, login.findViewById<TextView>(R.id.agreeTitleView).text.toString())
            assertTrue(login.findViewById<TextView>(R.id.agreementContent).text.contains(words))
            // Closing must hide the overlay again, or the next link's checks would pass on the
            // previous state.
            login.findViewById<View>(R.id.colseBtn).performClick()
            assertEquals(View.GONE, overlay.visibility)
        }
    }

    @Test
    fun aShortOrRefusedNumberOrAnUntickedAgreementSendsNoCode() {
        // Each askForCode builds a fresh LoginActivity, so the three tries share no tick or typed
        // text: a nine-digit number, an unticked box, and eleven digits starting with 2.
        assertNull(askForCode("138000070").second)
        assertEquals("请输入手机号", ShadowToast.getTextOfLatestToast())
        assertNull(askForCode("13800007002", tick = false).second)
        assertEquals("请确认勾选用户协议", ShadowToast.getTextOfLatestToast())
        assertNull(askForCode("23800007002").second)
        assertEquals("手机号格式不正确", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun anEmptyOrWrongCodeLogsNobodyIn() {
        val next = askForCode("13800007003").second!!
        // An empty code is refused with a toast; "0" then goes to the stub and fails.
        val verify = enterCode(next, "")
        assertEquals("请输入验证码", ShadowToast.getTextOfLatestToast())
        verify.findViewById<EditText>(R.id.verifyNumber).setText("0")
        verify.findViewById<View>(R.id.sendBtn).performClick()
        idleUntil { ShadowToast.getTextOfLatestToast() == "发送请求失败" }
        // After the failed request the verify page stays open, and neither a user id nor a token
        // has been stored.
        assertFalse(verify.isFinishing)
        assertEquals(0, UserInfoManager.manager.user.id)
        assertEquals("", ProCtrManager.manager.getTheSharedPreferencesData("token"))
    }
}
