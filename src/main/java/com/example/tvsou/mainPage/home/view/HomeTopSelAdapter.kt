/*
 * Adapter for the home page's top tab strip, labelled from HomeViewModel.topSelTitles. Binding
 * colours each label by the home controller's showTopBack flag and enlarges the tab whose index
 * equals topSelNum. Tapping tabs 0–3 switches the content shown inside the home page through the
 * view model. Tabs 4–6 hand over to another bottom-bar page of MainActivity via
 * changeTheButtonBar.
 */
package com.example.tvsou.mainPage.home.view

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.example.tvsou.MainActivity
import com.example.tvsou.R
import com.example.tvsou.TVSOUApp
import com.example.tvsou.mainPage.home.viewModel.HomeViewModel

class HomeTopSelAdapter(var viewModel: HomeViewModel) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    override fun getItemCount(): Int {
        return this.viewModel.topSelTitles.count()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view: View = LayoutInflater.from(parent.context).inflate(R.layout.listitem_home_topselitem,parent,false)
        return HomeTopSelViewHolder(view)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val innerHolder: HomeTopSelViewHolder = holder as HomeTopSelViewHolder
        innerHolder.titleView.text = this.viewModel.topSelTitles[position]
        innerHolder.titleView.setTextColor(Color.parseColor("#ffffff"))
        // homeController!! throws if the view model has no controller when a tab is bound.
        val controller = this.viewModel.homeController!!
        // Labels use dark text when the top background is shown and white text otherwise.
        if (controller.showTopBack) {
            innerHolder.titleView.setTextColor(Color.parseColor("#494949"))
        } else {
            innerHolder.titleView.setTextColor(Color.parseColor("#ffffff"))
        }

        // The selected tab is 24sp and the others are 18sp, since the textSize setter takes sp
        // units.
        if (position == this.viewModel.topSelNum) {
            innerHolder.titleView.textSize = 24.0F
        } else {
            innerHolder.titleView.textSize = 18.0F
        }

        innerHolder.itemView.setOnClickListener {
            // Tapping the current tab does nothing, so its page is not reloaded.
            if (position == this.viewModel.topSelNum) {
                return@setOnClickListener
            }

            if (position <= 3) {
                // topSelNum changes before notifyDataSetChanged, so the rebind enlarges the newly
                // chosen tab and shrinks the old one.
                this.viewModel.recycleViewSelPre = null
                this.viewModel.topSelNum = position
                this.notifyDataSetChanged()

                this.viewModel.configTheCellTypes()

                // Each content tab resets its own page counter to 1 before requesting data, while
                // tab 0 only reconfigures the cell types.
                if (position == 1) {
                    this.viewModel.page = 1
                    this.viewModel.getTheMovieCommonModel()
                }

                if (position == 2) {
                    this.viewModel.serialpage = 1
                    this.viewModel.getTheSerialCommonModel()
                }

                if (position == 3) {
                    this.viewModel.animePage = 1
                    this.viewModel.getTheAnimeData()
                }

                // The finish callback runs only if one is set, right after the fetch calls are
                // started.
                this.viewModel.getTheHomeDataFinishBlock?.invoke()
            } else {
                // The cast throws if the current activity is not a MainActivity. The second
                // argument is position − 3, so tab 4 gives 1, tab 5 gives 2 and tab 6 gives 3.
                // Positions above 6 match no branch and do nothing.
                val activity = TVSOUApp.currentActivity
                val mainActivity: MainActivity = activity as MainActivity
                when (position) {
                    4 -> {
                        mainActivity.changeTheButtonBar(0,1)
                    }
                    5 -> {
                        mainActivity.changeTheButtonBar(0,2)
                    }
                    6 -> {
                        mainActivity.changeTheButtonBar(0,3)
                    }
                }
            }
        }
    }

    /**
     * There is one view type per position, and onCreateViewHolder ignores it.
     */
    override fun getItemViewType(position: Int): Int {
        return position
    }
}
