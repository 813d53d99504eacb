/*
 * Builds the profile page as a fragment that shows MineViewModel's cells in a RecyclerView grid
 * and can open an overlay with agreement text. configTheData registers two view model callbacks:
 * one rebuilds the list, the other fills and shows the overlay with HTML content. configTheUI then
 * sets up the three-span grid, hooks the overlay's close button and issues the view model's data
 * requests. In the grid, itemVideo cells take one span so three fit in a row, and every other cell
 * type fills the whole row. Each onResume requests history and rebuilds the list.
 */
package com.example.tvsou.mainPage.mine

import android.os.Bundle
import android.text.Html
import android.text.Spanned
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.example.tvsou.databinding.FragmentMineBinding
import com.example.tvsou.mainPage.mine.model.MineRViewItemType
import com.example.tvsou.mainPage.mine.model.MineViewModel
import com.example.tvsou.mainPage.mine.view.MineAdapter

class MineFragment : Fragment() {

    /**
     * Set in onCreateView and read through binding, which throws if it is still null.
     */
    private var _binding: FragmentMineBinding? = null
    /**
     * The same view model goes to every MineAdapter built here, so the adapter and the span lookup
     * read the same cellTypes.
     */
    val viewModel = MineViewModel()


    companion object {

        @JvmStatic
        fun newInstance() =
            MineFragment().apply {
                arguments = Bundle().apply {

                }
            }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        arguments?.let {

        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        _binding = FragmentMineBinding.inflate(inflater, container, false)
        configTheData()
        configTheUI()
        return binding.root
    }

    fun configTheData() {
        viewModel.configTheTestDatas()
        // The view model calls this to redraw. It replaces the adapter and layout manager instead
        // of notifying the existing adapter.
        viewModel.theRefreshViewViewBlock = {
            refreshTheViews()
        }

        // Compact mode turns the HTML tags into styled spans, with blocks separated by single
        // newlines. This overload of Html.fromHtml needs API 24.
        viewModel.theShowAgreementBlock = { title, conetn -> 
            binding.agreementInforLayout.visibility = View.VISIBLE
            binding.agreeTitleView.text = title

            val spanned: Spanned?
            spanned =
                Html.fromHtml(conetn, Html.FROM_HTML_MODE_COMPACT)
            binding.agreementContent.text = spanned
        }

    }

    fun configTheUI() {
        val gridManager = GridLayoutManager(activity, 3).apply {

            // Example: for types [other, itemVideo, itemVideo, itemVideo, itemVideo], the first
            // cell fills row one. Three videos share row two, and the fourth video starts row
            // three.
            setSpanSizeLookup(object :GridLayoutManager.SpanSizeLookup(){
                override fun getSpanSize(position: Int): Int {
                    if (viewModel.cellTypes[position] == MineRViewItemType.itemVideo) {
                        return 1
                    }
                    return 3
                }
            })
        }
        val  minerAdapter = MineAdapter(viewModel)
        binding.mainRecyclerView.apply {
            adapter = minerAdapter
            layoutManager = gridManager
        }
        // Only hides the overlay. The title and content stay set until the next agreement is
        // shown.
        binding.colseBtn.setOnClickListener { 
            binding.agreementInforLayout.visibility = View.GONE
        }

        viewModel.getTheFollowerData()
        viewModel.getThePrivacy()
        viewModel.getTheAgreement()
        viewModel.getTheAboutUs()
        viewModel.getTheConnectService()
        viewModel.refreshBottomVideoData()
    }

    /**
     * Repeats the grid setup from configTheUI without the listener or requests. The new layout
     * manager starts at the top, so the scroll position is lost on each call.
     */
    fun refreshTheViews() {
        val gridManager = GridLayoutManager(activity, 3).apply {

            setSpanSizeLookup(object :GridLayoutManager.SpanSizeLookup(){
                override fun getSpanSize(position: Int): Int {
                    if (viewModel.cellTypes[position] == MineRViewItemType.itemVideo) {
                        return 1
                    }
                    return 3
                }
            })
        }
        val  minerAdapter = MineAdapter(viewModel)
        binding.mainRecyclerView.apply {
            adapter = minerAdapter
            layoutManager = gridManager
        }
    }


    /**
     * The list is rebuilt at once from whatever cellTypes holds now, without waiting for the
     * history request.
     */
    override fun onResume() {
        super.onResume()
        viewModel.getTheHistoryData()
        refreshTheViews()
    }

    /**
     * Valid only after onCreateView has set _binding.
     */
    private val binding: FragmentMineBinding
        get() = _binding!!
}
