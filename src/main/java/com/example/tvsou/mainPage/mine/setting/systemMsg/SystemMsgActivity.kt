/*
 * Builds the system message screen. onCreate inflates the view binding before calling
 * super.onCreate and sets its root as the content view. It then runs configTheData and configTheUI
 * in that order. The UI step wires the back button to finish, tints the back icon and title with
 * one colour, and attaches a vertical list.
 */
package com.example.tvsou.mainPage.mine.setting.systemMsg

import android.content.res.ColorStateList
import android.graphics.Color
import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.example.tvsou.baseView.BaseActivity
import com.example.tvsou.databinding.ActivitySystemMsgBinding
import com.example.tvsou.mainPage.mine.setting.systemMsg.model.SystemMsgViewModel
import com.example.tvsou.mainPage.mine.setting.systemMsg.view.SystemMsgAdapter

class SystemMsgActivity: BaseActivity() {
    lateinit var viewBinding: ActivitySystemMsgBinding
    /**
     * A single view model is created with each activity instance and passed to the list adapter.
     */
    val viewModel: SystemMsgViewModel = SystemMsgViewModel()

    override fun onCreate(savedInstanceState: Bundle?) {
        viewBinding = ActivitySystemMsgBinding.inflate(layoutInflater)
        super.onCreate(savedInstanceState)
        setContentView(viewBinding.root)

        configTheData()
        configTheUI()
    }

    fun configTheUI(){
        viewBinding.navigationBar.backLayout.setOnClickListener {
            finish()
        }
        // The back icon tint uses the same colour string as the title text set below.
        viewBinding.navigationBar.backItemImage.backgroundTintList = ColorStateList.valueOf(Color.parseColor("#494949"))
        viewBinding.navigationBar.navigationBatTitle.text = "系统消息"
        viewBinding.navigationBar.navigationBatTitle.setTextColor(Color.parseColor("#494949"))

        val msgAdapter = SystemMsgAdapter(viewModel)
        viewBinding.recyclerView.adapter = msgAdapter
        // The list uses a vertical, non-reversed layout, so items run top to bottom.
        viewBinding.recyclerView.layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
    }

    fun configTheData(){

    }

}
