/*
 * Shows the account-and-security screen. It has a navigation bar with a back action that finishes
 * the activity and a fixed dark-grey title. Below it is a two-column grid filled by
 * AccountSafeAdapter. The binding is inflated before super.onCreate, and then configTheData and
 * configTheUI run in that order.
 */
package com.example.tvsou.mainPage.mine.setting.accountSafe

import android.content.res.ColorStateList
import android.graphics.Color
import android.os.Bundle

import androidx.recyclerview.widget.GridLayoutManager

import com.example.tvsou.baseView.BaseActivity
import com.example.tvsou.databinding.ActivityAccountSafeBinding

class AccountSafeActivity: BaseActivity() {


    lateinit var viewBinding: ActivityAccountSafeBinding


    override fun onCreate(savedInstanceState: Bundle?) {
        viewBinding = ActivityAccountSafeBinding.inflate(layoutInflater)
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
        viewBinding.navigationBar.navigationBatTitle.text = "账号与安全";
        viewBinding.navigationBar.navigationBatTitle.setTextColor(
            Color.parseColor("#494949"));

        // The adapter is created with no arguments, so it depends on no view model from this
        // activity.
        viewBinding.recyclerView.adapter = AccountSafeAdapter();
        // A span count of 2 lays the items out two per row.
        viewBinding.recyclerView.layoutManager = GridLayoutManager(this, 2);

    }

    fun configTheData() {

    }
}
