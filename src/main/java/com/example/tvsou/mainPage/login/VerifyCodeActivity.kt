/*
 * Lets the user finish a phone login by entering the code sent to the number passed in the "phone"
 * extra. configTheData shows the masked number. configTheUI wires up back navigation, the send
 * button, the keyboard Done action and the button tint, and both submit paths end in startLogin.
 * startLogin posts the mobile number and captcha, and on success stores the user and token and
 * closes the screen. isLoad keeps one request in flight at a time.
 */
package com.example.tvsou.mainPage.login

import android.content.Intent
import android.content.res.ColorStateList
import android.graphics.Color
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.Toast

import androidx.activity.OnBackPressedCallback

import com.example.tvsou.API.LBCommonRequest
import com.example.tvsou.API.RetrofitService
import com.example.tvsou.TVSOUApp
import com.example.tvsou.baseView.BaseActivity
import com.example.tvsou.databinding.ActivityVerifyCodeBinding
import com.example.tvsou.manager.ProCtrManager
import com.example.tvsou.manager.UserInfoManager
import com.google.gson.Gson

class VerifyCodeActivity : BaseActivity() {

    /**
     * Inflated in onCreate before super.onCreate and setContentView, so every later method can use
     * it.
     */
    lateinit var viewBinding: ActivityVerifyCodeBinding
    /**
     * Filled from the intent in configTheData and sent as "mobile" with each login request.
     */
    var phone = ""
    /**
     * Set when a request is sent and cleared when its callback runs. While it is true, startLogin
     * returns early.
     */
    var isLoad = false

    override fun onCreate(savedInstanceState: Bundle?) {
        viewBinding = ActivityVerifyCodeBinding.inflate(layoutInflater)
        super.onCreate(savedInstanceState)
        setContentView(viewBinding.root)

        configTheData()
        configTheUI()
    }

    fun configTheData() {
        // replaceRange below needs at least seven characters, otherwise it throws. Characters 3 to
        // 6 become ****, so abcdefghijk shows as abc****hijk.
        phone = intent.getStringExtra("phone").toString()
        // Mask the middle digits of the phone number
        viewBinding.sendVerifyMsg.text = "验证码已发送至 ".plus(phone.replaceRange(3, 7, "****"))
    }

    fun configTheUI() {
        viewBinding.navigationBar.backLayout.setOnClickListener { backToLoginPage() }
        viewBinding.navigationBar.backItemImage.backgroundTintList = ColorStateList.valueOf(Color.parseColor("#494949"))
        // System back goes to backToLoginPage, like the toolbar button, so both reopen
        // LoginActivity instead of only popping this screen.
        onBackPressedDispatcher.addCallback(this, object: OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                backToLoginPage()
            }
        })

        // Hides the keyboard first so it does not cover the progress bar or the toast.
        viewBinding.sendBtn.setOnClickListener {
            val imm = getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
            imm.hideSoftInputFromWindow(viewBinding.verifyNumber.windowToken, 0)

            startLogin()
        }

        // Handles the IME Done action and a hardware Enter key-down. event is null for IME
        // actions, hence the safe call. Returning true consumes the action, and false leaves other
        // keys to the system.
        viewBinding.verifyNumber.setOnEditorActionListener { v, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_DONE || (event?.keyCode == KeyEvent.KEYCODE_ENTER && event.action == KeyEvent.ACTION_DOWN)) {
                val imm = getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
                imm.hideSoftInputFromWindow(viewBinding.verifyNumber.windowToken, 0)

                startLogin()
                return@setOnEditorActionListener true
            } else {
                return@setOnEditorActionListener false
            }
        }
        viewBinding.verifyNumber.addTextChangedListener(object: TextWatcher{
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            // Only the tint changes here. The button stays clickable when the field is empty, and
            // startLogin rejects an empty code itself.
            override fun afterTextChanged(s: Editable?) {
                if (viewBinding.verifyNumber.text.toString().length > 0) {
                    viewBinding.sendBtn.backgroundTintList = ColorStateList.valueOf(Color.parseColor("#E0501F"))
                } else {
                    viewBinding.sendBtn.backgroundTintList = ColorStateList.valueOf(Color.parseColor("#22E0501F"))
                }
            }
        })
    }

    fun startLogin() {
        val code = viewBinding.verifyNumber.text.toString()

        // The empty check runs before the isLoad check, so an empty field always shows the toast,
        // even during a request.
        if (code.length == 0) {
            Toast.makeText(this@VerifyCodeActivity, "请输入验证码", Toast.LENGTH_SHORT).show()
            return
        }

        // Further taps or Enter presses while a request is running are ignored.
        if (isLoad) { return }

        isLoad = true
        viewBinding.progressBar.visibility = View.VISIBLE

        val params = hashMapOf<String, Any>()
        params["mobile"] = phone
        params["captcha"] = code

        val request = RetrofitService.api.getTheLoginByVerifyRequest(RetrofitService.getTheRequestBody(params))
        val lb = LBCommonRequest()
        // On resultCode 1, data is turned back into JSON and parsed as LoginModel, and result is
        // assumed non-null. Both branches then clear isLoad and hide the progress bar, which
        // allows another attempt.
        lb.getTheCommonDataFinishBlock = { resultCode, msg, result ->
            if (resultCode == 1) {
                val json = Gson().toJson(result!!.data)
                val model = Gson().fromJson(json, LoginModel::class.java)
                UserInfoManager.manager.user = model.userinfo
                // The token is saved under the key "token" in shared preferences, next to the
                // in-memory user.
                ProCtrManager.manager.setTheSharedPreferencesData(model.userinfo.token, "token")

                finish()
            } else {
                Toast.makeText(TVSOUApp.commonContext, "发送请求失败", Toast.LENGTH_SHORT).show()
            }

            isLoad = false
            viewBinding.progressBar.visibility = View.GONE
        }
        lb.callThCommonDataType(request)
    }

    fun backToLoginPage() {
        // Starts a new LoginActivity and then finishes this one, so the login screen is shown
        // again.
        val intent = Intent(this@VerifyCodeActivity, LoginActivity::class.java)
        startActivity(intent)
        finish()
    }
}
