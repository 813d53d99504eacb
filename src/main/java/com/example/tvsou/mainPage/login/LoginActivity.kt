/*
 * Runs the phone-login screen. onCreate inflates the binding, starts the agreement and privacy
 * fetches with callbacks that fill one shared overlay, and then wires the UI. Requesting a code
 * needs at least 10 characters of phone input and a ticked agreement box. The request goes through
 * RetrofitService and LBCommonRequest, with isLoad and the progress bar marking it as in flight.
 * On code 1 the number goes to VerifyCodeActivity as the "phone" extra and this screen finishes;
 * any other code toasts the returned message.
 */
package com.example.tvsou.mainPage.login

import android.content.Intent
import android.content.res.ColorStateList
import android.graphics.Color
import android.os.Bundle
import android.text.Editable
import android.text.Html
import android.text.TextWatcher
import android.text.method.LinkMovementMethod
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.Toast

import com.example.tvsou.API.LBCommonRequest
import com.example.tvsou.API.RetrofitService
import com.example.tvsou.R
import com.example.tvsou.TVSOUApp
import com.example.tvsou.baseView.BaseActivity
import com.example.tvsou.databinding.ActivityLoginBinding
import com.example.tvsou.mainPage.login.model.LoginViewModel

class LoginActivity : BaseActivity() {

    /**
     * Set in onCreate before super.onCreate, so every later listener and callback can use it.
     */
    lateinit var viewBinding:ActivityLoginBinding
    /**
     * Mirrors the checkbox drawable; changeTheCheckBtn is the only place that flips it.
     */
    var checkAgree = false
    val viewModel = LoginViewModel()
    /**
     * True while a verify-code request is running; getTheVerifiCode returns early while it is set,
     * so repeated taps or Enter presses cannot send a second request.
     */
    var isLoad = false
    override fun onCreate(savedInstanceState: Bundle?) {
        viewBinding = ActivityLoginBinding.inflate(layoutInflater)
        super.onCreate(savedInstanceState)
        setContentView(viewBinding.root)
        configTheData()

        configTheUI()
    }

    /**
     * Both callbacks write to the same overlay views, so whichever one runs last decides the title
     * and HTML text shown; each reads the text from viewModel only when it is invoked.
     */
    fun configTheData() {
        viewModel.getTheAgreement()
        viewModel.getThePrivacy()
        viewModel.agreementBlock = {
            viewBinding.agreementInforLayout.visibility = View.VISIBLE
            viewBinding.agreeTitleView.text = "用户协议"
            val content = Html.fromHtml(viewModel.agreement,Html.FROM_HTML_MODE_COMPACT)
            viewBinding.agreementContent.text = content
        }

        viewModel.privacyBlock = {
            viewBinding.agreementInforLayout.visibility = View.VISIBLE
            viewBinding.agreeTitleView.text = "隐私政策"
            val content = Html.fromHtml(viewModel.privacy,Html.FROM_HTML_MODE_COMPACT)
            viewBinding.agreementContent.text = content
        }

    }

    /**
     * Sets up the navigation bar, the clickable agreement text, the code button, the phone field
     * and the overlay close button.
     */
    fun configTheUI() {
        viewBinding.navigationBar.backLayout.setOnClickListener {
            this.finish()
        }
        viewBinding.navigationBar.backItemImage.backgroundTintList =
            ColorStateList.valueOf(Color.parseColor("#494949"))
        viewBinding.navigationBar.navigationBatTitle.text = "登录"
        viewBinding.navigationBar.navigationBatTitle.setTextColor(Color.parseColor("#494949"))

        viewBinding.agreementText.text = viewModel.getTheSpanText()
        viewBinding.agreementText.movementMethod = LinkMovementMethod.getInstance()
        // A highlight colour of 0 is fully transparent, so tapping a link in the span text shows
        // no highlight behind it.
        viewBinding.agreementText.highlightColor = 0
        viewBinding.getVerifyBtn.setOnClickListener {
            getTheVerifiCode()
        }

        viewBinding.agreeLayout.setOnClickListener {
            changeTheCheckBtn()
        }

        viewBinding.phoneNumber.setOnEditorActionListener { v, actionId, event ->
            var isOk = false
            // && binds tighter than ||, so this matches either the IME Done action or a non-null
            // Enter key-down event; any other action falls through with isOk false.
            if (actionId == EditorInfo.IME_ACTION_DONE || event != null && event.keyCode === KeyEvent.KEYCODE_ENTER && event.action == KeyEvent.ACTION_DOWN) {
                //表示给EditView绑定回车快捷键
                //隐藏键盘
                val imm =
                    getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
                imm.hideSoftInputFromWindow(viewBinding.phoneNumber.windowToken, 0)
                getTheVerifiCode()
                isOk = true
            }
            // Returning true marks the action as handled, so the default editor behaviour does not
            // run as well.
            isOk
        }
        viewBinding.phoneNumber.addTextChangedListener(object : TextWatcher{
            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {

            }

            override fun onTextChanged(
                s: CharSequence?,
                start: Int,
                before: Int,
                count: Int
            ) {

            }

            override fun afterTextChanged(s: Editable?) {
                // Non-empty input gets the solid tint. The eight-digit form adds a low alpha byte,
                // so empty input shows a faded version of the same colour; the tint does not
                // disable the button.
                if (viewBinding.phoneNumber.text.toString().length>0){
                    viewBinding.getVerifyBtn.backgroundTintList =  ColorStateList.valueOf(
                        Color.parseColor("#E0501F")
                    )
                }else {
                    viewBinding.getVerifyBtn.backgroundTintList =  ColorStateList.valueOf(
                        Color.parseColor("#22E0501F")
                    )
                }
            }

        })

        viewBinding.colseBtn.setOnClickListener {
            viewBinding.agreementInforLayout.visibility = View.GONE
        }
    }

    /**
     * Toggles the flag first, then picks the drawable from the new value, so the icon always
     * matches checkAgree.
     */
    fun changeTheCheckBtn() {
        checkAgree = !(checkAgree)
        if (checkAgree){
            viewBinding.checkbox.setBackgroundResource(R.drawable.login_agreement_sel)
        }else {
            viewBinding.checkbox.setBackgroundResource(R.drawable.login_agreement)
        }
    }

    fun getTheVerifiCode() {
        if (isLoad){
            return
        }

        val phoneNumber = viewBinding.phoneNumber.text.toString()
        // Only the length is checked: "123456789" has length 9 and shows the prompt, while any 10
        // or more characters pass, digits or not.
        if (phoneNumber.length<10){
            Toast.makeText(this,"请输入手机号",Toast.LENGTH_SHORT).show()
            return
        }

        if (!checkAgree){
            Toast.makeText(this,"请确认勾选用户协议",Toast.LENGTH_SHORT).show()
            return
        }
        // The flag and spinner are set only after validation passes, so a rejected input never
        // leaves the screen stuck in the loading state.
        isLoad = true
        viewBinding.progressBar.visibility = View.VISIBLE

        var params = hashMapOf<String,String>()
        params["mobile"] = phoneNumber
        params["event"] = "mobilelogin"
        val body = RetrofitService.getTheRequestBody(params)
        val getVerifyCodeRequest = RetrofitService.api.getTheVerifyCodeDataRequest(body)
        val theCommonRequest = LBCommonRequest()
        // Code 1 means success. On any result, isLoad and the spinner are reset so the user can
        // try again.
        theCommonRequest.getTheCommonDataFinishBlock = { code, message, data ->

            if (code == 1){
                //code = 1 请求成功
                this.goToTheVerifyPage()
            }else {
                // Uses the application context, so the toast does not depend on this activity
                // still being in front.
                Toast.makeText(TVSOUApp.commonContext,message,Toast.LENGTH_SHORT).show()
            }
            isLoad = false
            viewBinding.progressBar.visibility = View.GONE
        }

        theCommonRequest.callThCommonDataType(getVerifyCodeRequest)
    }

    /**
     * Reads the phone field again instead of reusing the value sent in the request, so any edit
     * made while the request ran is what gets passed on.
     */
    fun goToTheVerifyPage() {
        val phoneNumber = viewBinding.phoneNumber.text.toString()
        val intent = Intent(this,VerifyCodeActivity::class.java)
        intent.putExtra("phone",phoneNumber)
        startActivity(intent)

        // Finishes after startActivity, so pressing back from the verify screen does not return to
        // this login form.
        this.finish()
    }
}
