/*
 * Shows the password change screen. onCreate inflates the binding before the base onCreate and
 * sets it as the content view. It then gives the navigation bar a back action, a title and a text
 * color, and makes the send button open ResetPassWordActivity.
 */
package com.example.tvsou.mainPage.mine.changePWord

import android.content.Intent
import android.content.res.ColorStateList
import android.graphics.Color
import android.os.Bundle
import com.example.tvsou.baseView.BaseActivity
import com.example.tvsou.databinding.ActivityChangePassWordBinding

class ChangePassWordActivity : BaseActivity() {

    lateinit var viewBinding: ActivityChangePassWordBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        viewBinding = ActivityChangePassWordBinding.inflate(layoutInflater)
        super.onCreate(savedInstanceState)
        setContentView(viewBinding.root)
        configTheData()
        configTheUI()
    }

    fun configTheData() {

    }

    fun configTheUI() {
        viewBinding.navigationBar.backLayout.setOnClickListener {
            finish()
        }
        viewBinding.navigationBar.backItemImage.backgroundTintList = ColorStateList.valueOf(Color.parseColor("#494949"))
        viewBinding.navigationBar.navigationBatTitle.setText("修改密码")
        viewBinding.navigationBar.navigationBatTitle.setTextColor(Color.parseColor("#494949"))
        
        // The reset screen opens on top of this one, which stays in the back stack, so going back
        // from it returns here.
        viewBinding.sendBtn.setOnClickListener {
            val intent = Intent(this, ResetPassWordActivity::class.java)
            startActivity(intent)
        }
    }
}
