/*
 * Binds the history section: a horizontal list backed by MineHistoryAdapter and a more link that
 * opens HistoryActivity.
 */
package com.example.tvsou.mainPage.mine.view

import android.content.Intent
import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.RecyclerView.ViewHolder

import com.example.tvsou.R
import com.example.tvsou.TVSOUApp
import com.example.tvsou.mainPage.mine.history.HistoryActivity
import com.example.tvsou.mainPage.mine.model.MineViewModel

class MineHistoryViewHolder(view:View):ViewHolder(view)
{
    val recycleView: RecyclerView = view.findViewById<RecyclerView>(R.id.recyclerView)
    val moreText: TextView = view.findViewById<TextView>(R.id.moreView)

    /**
     * Every call installs a new MineHistoryAdapter and layout manager and re-sets the more
     * listener, so rebinding replaces them rather than stacking them.
     */
    fun setTheData(viewModel: MineViewModel)
    {
        val context = TVSOUApp.commonContext
        recycleView.adapter = MineHistoryAdapter(viewModel)
        recycleView.layoutManager = LinearLayoutManager(context,RecyclerView.HORIZONTAL,false)
     moreText.setOnClickListener {
         // The activity is looked up on tap; if it is null the !! below throws.
         val current = TVSOUApp.currentActivity
         //跳转历史记录界面
         val intent = Intent(current, HistoryActivity::class.java)
         current!!.startActivity(intent)
     }
    }
}
