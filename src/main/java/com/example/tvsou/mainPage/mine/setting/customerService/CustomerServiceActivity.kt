/*
 * Shows the customer-service chat screen. CustomerServiceViewModel is created once per activity
 * and shared by two lists. One is a vertical message list built by CustomerServiceAdapter, and the
 * other is a horizontal operation bar built by CustomerSerOperateAdapter. The operate button shows
 * or hides the operation panel and swaps its own background to match. onCreate inflates the
 * binding before super.onCreate, then runs configTheData and then configTheUI.
 */
package com.example.tvsou.mainPage.mine.setting.customerService

import android.content.res.ColorStateList
import android.graphics.Color
import android.os.Bundle
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager

import com.example.tvsou.R
import com.example.tvsou.baseView.BaseActivity
import com.example.tvsou.databinding.ActivityCustomerServiceBinding
import com.example.tvsou.mainPage.mine.setting.customerService.model.CustomerServiceViewModel
import com.example.tvsou.mainPage.mine.setting.customerService.view.CustomerSerOperateAdapter
import com.example.tvsou.mainPage.mine.setting.customerService.view.CustomerServiceAdapter

class CustomerServiceActivity: BaseActivity() {

    lateinit var viewBinding: ActivityCustomerServiceBinding
    val viewModel: CustomerServiceViewModel = CustomerServiceViewModel()

    override fun onCreate(savedInstanceState: Bundle?) {
        viewBinding = ActivityCustomerServiceBinding.inflate(layoutInflater)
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
        viewBinding.navigationBar.navigationBatTitle.text = "联系客服";
        viewBinding.navigationBar.navigationBatTitle.setTextColor(
            Color.parseColor("#494949"));

        // Both adapters receive the same viewModel, so messages and operation types come from one
        // instance.
        viewBinding.recyclerView.adapter = CustomerServiceAdapter(viewModel);
        viewBinding.recyclerView.layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);


        viewBinding.opeRecyclerView.adapter = CustomerSerOperateAdapter(viewModel);
        viewBinding.opeRecyclerView.layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);

        // Only View.GONE counts as hidden here; if the panel is VISIBLE or INVISIBLE, a tap takes
        // the else branch and sets it to GONE.
        viewBinding.operateBtn.setOnClickListener {
            if (viewBinding.opeLayout.visibility == View.GONE) {
                // The close drawable shows while the panel is open, and the red drawable shows
                // while it is closed.
                viewBinding.operateBtn.setBackgroundResource(
                    R.drawable.service_operate_close
                )
                viewBinding.opeLayout.visibility = View.VISIBLE
            } else {
                viewBinding.opeLayout.visibility = View.GONE
                viewBinding.operateBtn.setBackgroundResource(
                    R.drawable.service_operate_red
                )
            }
        }
    }

    fun configTheData() {

    }
}
