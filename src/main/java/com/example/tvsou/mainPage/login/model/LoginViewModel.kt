/*
 * Builds the consent line with two tappable links and loads the agreement and privacy texts. The
 * owner sets agreementBlock and privacyBlock, and tapping a link runs the matching one.
 * getTheAgreement and getThePrivacy send different diyname values to the same request and store
 * the returned content in agreement or privacy. Those fields stay "" until a request succeeds.
 */
package com.example.tvsou.mainPage.login.model

import android.graphics.Color
import android.text.Spannable
import android.text.SpannableString
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.util.Log
import android.view.View

import com.example.tvsou.API.LBCommonRequest
import com.example.tvsou.API.RetrofitService
import com.google.gson.Gson

class LoginViewModel {
    var privacy = ""
    var agreement = ""

    /**
     * Set by the owner. If left null, tapping the matching link does nothing.
     */
    var privacyBlock: (() -> Unit)? = null
    var agreementBlock: (() -> Unit)? = null

    /**
     * Span offsets come from the lengths of the literal pieces: 0 to 7 is grey, 7 to 13 is the
     * agreement link, 13 to 14 is grey, and 14 to 20 is the privacy link. Editing the text means
     * editing these pieces too. The links only respond if the TextView uses a movement method such
     * as LinkMovementMethod.
     */
    fun getTheSpanText(): SpannableString {
        val text = "我已阅读并同意《用户协议》和《隐私政策》"
        val spannableString = SpannableString(text)

        val foreGroundSpan1 = ForegroundColorSpan(Color.parseColor("#B8B8B8"))
        spannableString.setSpan(foreGroundSpan1, 0, "我已阅读并同意".length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

        val clickableSpan1 = object : ClickableSpan() {
            override fun onClick(widget: View) {
                showAgreement()
            }
            // Keeps the default link drawing from super and only overrides the colour.
            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                ds.color = Color.parseColor("#519EE7")
            }
        }
        // Ends where the grey span for 和 begins. With SPAN_EXCLUSIVE_EXCLUSIVE, neither span grows
        // into text inserted at that boundary.
        spannableString.setSpan(clickableSpan1, "我已阅读并同意".length, "我已阅读并同意".length + "《用户协议》".length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

        val foreGroundSpan2 = ForegroundColorSpan(Color.parseColor("#B8B8B8"))
        spannableString.setSpan(foreGroundSpan2, "我已阅读并同意".length + "《用户协议》".length, "我已阅读并同意".length + "《用户协议》".length + "和".length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

        val clickableSpan2 = object : ClickableSpan() {
            override fun onClick(widget: View) {
                showPrivacy()
            }
            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                ds.color = Color.parseColor("#519EE7")
            }
        }
        spannableString.setSpan(clickableSpan2, "我已阅读并同意".length + "《用户协议》".length + "和".length, "我已阅读并同意".length + "《用户协议》".length + "和".length + "《隐私政策》".length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

        return spannableString
    }

    fun showAgreement() {
        Log.d("用户协议", "用户协议")
        // Logs the tap, then runs the owner's callback if one is set.
        agreementBlock?.invoke()
    }

    fun showPrivacy() {
        privacyBlock?.invoke()
    }

    /**
     * agreement only changes on resultCode 1. Any other result leaves the old value, which starts
     * as "".
     */
    fun getTheAgreement() {
        val params = hashMapOf<String, Any>()
        params["diyname"] = "yonghuxieyi"

        val request = RetrofitService.api.getTheAgreementRequest(RetrofitService.getTheRequestBody(params))
        val lb = LBCommonRequest()
        lb.getTheCommonDataFinishBlock = { resultCode, msg, result ->
            if (resultCode == 1) {
                val json = Gson().toJson(result!!.data)
                val model = Gson().fromJson(json, AgreementModel::class.java)
                agreement = model.content
            }
        }
        lb.callThCommonDataType(request)
    }

    /**
     * Same flow as getTheAgreement with a different diyname. Only resultCode 1 replaces privacy,
     * and the old value stays otherwise.
     */
    fun getThePrivacy() {
        val params = hashMapOf<String, Any>()
        params["diyname"] = "yinsizhengce"

        val request = RetrofitService.api.getTheAgreementRequest(RetrofitService.getTheRequestBody(params))
        val lb = LBCommonRequest()
        lb.getTheCommonDataFinishBlock = { resultCode, msg, result ->
            if (resultCode == 1) {
                // result is assumed non-null when resultCode is 1. data is turned back into JSON
                // so Gson can map it to AgreementModel.
                val json = Gson().toJson(result!!.data)
                val model = Gson().fromJson(json, AgreementModel::class.java)
                privacy = model.content
            }
        }
        lb.callThCommonDataType(request)
    }
}
