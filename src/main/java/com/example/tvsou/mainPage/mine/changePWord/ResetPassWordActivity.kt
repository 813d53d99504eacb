/*
 * Shows the password reset screen opened from ChangePassWordActivity's send button. Its binding is
 * inflated before the base onCreate and set as content, and its navigation bar gets a back action,
 * a title and a text color. configTheData has no body.
 */
package com.example.tvsou.mainPage.mine.changePWord

import android.content.res.ColorStateList
import android.graphics.Color
import android.os.Bundle
import com.example.tvsou.baseView.BaseActivity
import com.example.tvsou.databinding.ActivityResetPassWordBinding

class ResetPassWordActivity : BaseActivity() {

    lateinit var viewBinding: ActivityResetPassWordBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        viewBinding = ActivityResetPassWordBinding.inflate(layoutInflater)
        super.onCreate(savedInstanceState)
        setContentView(viewBinding.root)
        configTheData()
        configTheUI()
    }

    fun configTheData() {

    }

    fun configTheUI() {
        // Finishes only this screen, which returns to the password change screen below it.
        viewBinding.navigationBar.backLayout.setOnClickListener {
            finish()
        }
        viewBinding.navigationBar.backItemImage.backgroundTintList = ColorStateList.valueOf(Color.parseColor("#494949"))
        viewBinding.navigationBar.navigationBatTitle.setText("修改密码")
        viewBinding.navigationBar.navigationBatTitle.setTextColor(Color.parseColor("#494949"))
    }
}
