/*
 * Lists watch history in a three-column grid backed by HistoryVieModel. configTheData registers a
 * view model callback that calls notifyDataSetChanged on the single adapter. configTheUI then
 * builds the grid, attaches the adapter and requests history. Whenever scrolling settles, the
 * layout manager state is saved into the view model. If the last item is fully visible at that
 * point, history is requested again.
 */
package com.example.tvsou.mainPage.mine.history

import android.content.res.ColorStateList
import android.graphics.Color
import android.os.Bundle
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.example.tvsou.baseView.BaseActivity
import com.example.tvsou.databinding.ActivityHistoryBinding
import com.example.tvsou.mainPage.mine.history.model.HistoryVieModel
import com.example.tvsou.mainPage.mine.history.view.HistoryAdapter

class HistoryActivity : BaseActivity() {
    lateinit var viewBinding: ActivityHistoryBinding
    val viewModel = HistoryVieModel()

    override fun onCreate(savedInstanceState: Bundle?) {
        viewBinding = ActivityHistoryBinding.inflate(layoutInflater)
        super.onCreate(savedInstanceState)
        setContentView(viewBinding.root)
        configTheData()
        configTheUI()
    }

    fun configTheData() {
        viewModel.theHistoryViewBlock = {
            refreshTheData()
        }
    }

    fun configTheUI() {
        viewBinding.navigationBar.backLayout.setOnClickListener {
            finish()
        }
        viewBinding.navigationBar.backItemImage.backgroundTintList = ColorStateList.valueOf(Color.parseColor("#494949"))
        viewBinding.navigationBar.navigationBatTitle.setText("观看历史")
        viewBinding.navigationBar.navigationBatTitle.setTextColor(Color.parseColor("#494949"))


        val gridManager = GridLayoutManager(this,3)
        viewBinding.recyclerView.layoutManager = gridManager
        // hisAdapter is lateinit, so a history callback arriving before this assignment would
        // throw UninitializedPropertyAccessException.
        hisAdapter = HistoryAdapter(viewModel)
        viewBinding.recyclerView.adapter = hisAdapter
        viewBinding.recyclerView.addOnScrollListener(object :RecyclerView.OnScrollListener(){
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)

            }

            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                // Handling only the idle state runs the save and end check once per settled
                // scroll, not on every scroll step.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    viewModel.recycleViewSelPre = recyclerView.layoutManager!!.onSaveInstanceState()
                    var lastCompletePosition = gridManager.findLastCompletelyVisibleItemPosition()
                    // With 12 items the request fires only when position 11 is fully shown.
                    // findLastCompletelyVisibleItemPosition returns -1 when no item is fully
                    // visible, and that matches only an empty list.
                    if (lastCompletePosition == gridManager.itemCount -1) {
                        //最后一个
                        viewModel.getTheHistoryData()
                    }
                }

            }
        })

        // The cast works because GridLayoutManager extends LinearLayoutManager.
        if (viewModel.recycleViewSelPre != null) {
            (viewBinding.recyclerView.layoutManager as LinearLayoutManager).onRestoreInstanceState(viewModel.recycleViewSelPre)
        }

        viewModel.getTheHistoryData()
    }
    lateinit var hisAdapter:HistoryAdapter
    /**
     * Rebinds every visible cell from the adapter's current data, with no per-item change
     * animations.
     */
    fun refreshTheData() {
        hisAdapter.notifyDataSetChanged()
    }
}
