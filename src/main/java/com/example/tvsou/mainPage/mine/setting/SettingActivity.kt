/*
 * Shows the settings screen and handles logging out. The screen has a navigation bar with a back
 * action and a title, a vertical list built by SettingAdapter from this activity's
 * SettingViewModel, and a logout button. onCreate inflates the binding, then calls configTheData
 * and then configTheUI. Tapping logout opens a confirmation dialog. Confirming clears the stored
 * token, resets the in-memory user, relaunches the app's launch activity and ends the current
 * process.
 */
package com.example.tvsou.mainPage.mine.setting

import android.app.ActivityManager
import android.app.AlertDialog
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.PackageManager
import android.content.res.ColorStateList
import android.graphics.Color
import android.os.Bundle

import androidx.recyclerview.widget.LinearLayoutManager

import com.example.tvsou.TVSOUApp
import com.example.tvsou.baseView.BaseActivity
import com.example.tvsou.databinding.ActivitySettingBinding
import com.example.tvsou.mainPage.mine.model.SettingViewModel
import com.example.tvsou.mainPage.mine.setting.view.SettingAdapter
import com.example.tvsou.manager.UserInfoManager
import com.example.tvsou.manager.UserInfoModel

class SettingActivity: BaseActivity() {

    lateinit var viewBinding: ActivitySettingBinding
    val viewModel = SettingViewModel()


    override fun onCreate(savedInstanceState: Bundle?) {
        // viewBinding is lateinit, so it must be assigned here before configTheUI or anything else
        // reads it; an earlier read throws.
        viewBinding = ActivitySettingBinding.inflate(layoutInflater)
        super.onCreate(savedInstanceState)
        setContentView(viewBinding.root)
        configTheData();
        configTheUI();
    }

    fun configTheUI() {

        viewBinding.navigationBar.backLayout.setOnClickListener {
            finish()
        }
        viewBinding.navigationBar.backItemImage.setBackgroundTintList(
            ColorStateList.valueOf(Color.parseColor(
                "#494949")));
        viewBinding.navigationBar.navigationBatTitle.text = "设置";
        viewBinding.navigationBar.navigationBatTitle.setTextColor(
            Color.parseColor("#494949"));


        // The adapter gets the same viewModel instance the activity holds, so both see one data
        // source.
        viewBinding.recyclerView.adapter = SettingAdapter(viewModel);
        viewBinding.recyclerView.layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL,
            false);

        viewBinding.logOutText.setOnClickListener {
            startLogout();
        }
    }

    fun configTheData() {

    }

    fun startLogout() {
        val builder = AlertDialog.Builder(this)
        builder
            .setTitle("提示")
            .setMessage("确定要退出当前用户吗？")
            .setPositiveButton("确定", DialogInterface.OnClickListener { dialog, which ->
                logOutAccount();
                dialog.dismiss()
            })
            .setNegativeButton("取消", DialogInterface.OnClickListener { dialog, which ->
                dialog.dismiss()
            })
            .create()
            .show()
    }

    fun logOutAccount() {
        // Removing the stored token and replacing the user with a fresh UserInfoModel means the
        // relaunched app starts without the old session.
        UserInfoManager.manager.clearTheValueForKey("token")
        UserInfoManager.manager.user = UserInfoModel()
        // TVSOUApp.commonContext must be set by now; the !! throws a NullPointerException
        // otherwise.
        val context = TVSOUApp.commonContext!!;
        val packageManager: PackageManager = context.packageManager
        val intent = packageManager.getLaunchIntentForPackage(context.packageName)
        // The flags are only added when a launch intent was found; NEW_TASK starts it in a fresh
        // task and CLEAR_TOP drops activities above it.
        intent?.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK)
        val activityManager = context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        activityManager.killBackgroundProcesses(context.packageName)
        context.startActivity(intent)
        // Ends this process right after the launch intent is handed to the system, so no in-memory
        // state from the old session carries into the restarted app.
        Runtime.getRuntime().exit(0)
    }
}
