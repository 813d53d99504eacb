/*
 * Draws a five-tab bottom bar and tracks the selected tab in index, from 0 for home to 4 for mine.
 * Each tab layout's click goes to changTheButtonWithType, which filters the tap and reports the
 * old and new index through theSelectFinishBlock. It then restores the old tab's normal icon and
 * main text colour and paints the new tab with its selected icon and orange text.
 */
package com.example.tvsou.mainPage.tabbar

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment

import com.example.tvsou.R
import com.example.tvsou.databinding.FragmentTabbarBinding
import com.example.tvsou.manager.UserInfoManager
import com.example.tvsou.utils.LBConstent

class TabbarFragment : Fragment() {

    /**
     * Set in onCreateView; binding throws if it is read while _binding is null.
     */
    private var _binding: FragmentTabbarBinding? = null
    private val binding get() = _binding!!
    /**
     * Selected tab, 0 to 4, starting at home; hiddenCurrentButton reads it to know which tab to
     * restore.
     */
    var index = 0
    /**
     * Called as (previous index, new index) before the bar redraws; a null value skips the call.
     */
    var theSelectFinishBlock: ((Int, Int)->Unit)? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = FragmentTabbarBinding.inflate(inflater, container, false)
        // Listeners are attached here because binding must exist before the views can be reached.
        configTheSubviews()
        return binding.root
    }

    fun configTheSubviews(){
        binding.homeLayout.setOnClickListener {
            changTheButtonWithType(0)
        }
        binding.globalLayout.setOnClickListener {
            changTheButtonWithType(1)
        }
        binding.shortVideoLayout.setOnClickListener {
            changTheButtonWithType(2)
        }
        binding.shortPlayLayout.setOnClickListener {
            changTheButtonWithType(3)
        }
        binding.mineLayout.setOnClickListener {
            changTheButtonWithType(4)
        }
    }

    /**
     * A tap on the tab already selected does nothing. The mine tab (4) is refused while
     * judgeTheUserIsLogin returns false, which leaves index unchanged and the callback uncalled.
     */
    fun changTheButtonWithType(type: Int){
        if(type== index){
            return
        }
        if(type == 4){
            val manager = UserInfoManager.manager
            if(manager.judgeTheUserIsLogin() == false){
                return
            }
        }
        if(theSelectFinishBlock != null){
           theSelectFinishBlock?.invoke(index, type)
        }
        // Must run before index is updated, since it restores the tab that index still points to.
        // For example, index 0 and type 2 reset home, highlight short video, then set index to 2.
        hiddenCurrentButton()
        selCurrentImage(type)
        index = type
    }

    /**
     * An index outside 0 to 4 matches no branch and changes nothing.
     */
    fun hiddenCurrentButton(){
        if(index == 0){
            binding.homeImage.setBackgroundResource(R.drawable.tabbar_home)
            binding.homeText.setTextColor(Color.parseColor(LBConstent.mainTextColor))
        } else if(index == 1){
            binding.globalImage.setBackgroundResource(R.drawable.tabbar_globle)
            binding.globalText.setTextColor(Color.parseColor(LBConstent.mainTextColor))
        } else if(index == 2){
            binding.shortVideoImage.setBackgroundResource(R.drawable.tabbar_shortvideo)
            binding.shortVideoText.setTextColor(Color.parseColor(LBConstent.mainTextColor))
        } else if(index == 3){
            binding.shortPlayImage.setBackgroundResource(R.drawable.tabbar_shortplay)
            binding.shortPlayText.setTextColor(Color.parseColor(LBConstent.mainTextColor))
        } else if(index == 4){
            binding.mineImage.setBackgroundResource(R.drawable.tabbar_mine)
            binding.mineText.setTextColor(Color.parseColor(LBConstent.mainTextColor))
        }
    }

    /**
     * A type outside 0 to 4 matches no branch, so no tab is highlighted.
     */
    fun selCurrentImage(type: Int){
        when(type){
            0 -> {
                binding.homeImage.setBackgroundResource(R.drawable.tabbar_home_sel)
                binding.homeText.setTextColor(Color.parseColor(LBConstent.mainOrangeColor))
            }
            1 -> {
                binding.globalImage.setBackgroundResource(R.drawable.tabbar_globle_sel)
                binding.globalText.setTextColor(Color.parseColor(LBConstent.mainOrangeColor))
            }
            2 -> {
                binding.shortVideoImage.setBackgroundResource(R.drawable.tabbar_shortvideo_sel)
                binding.shortVideoText.setTextColor(Color.parseColor(LBConstent.mainOrangeColor))
        }
            3 -> {
                binding.shortPlayImage.setBackgroundResource(R.drawable.tabbar_shortplay_sel)
                binding.shortPlayText.setTextColor(Color.parseColor(LBConstent.mainOrangeColor))
            }
            4 -> {
                binding.mineImage.setBackgroundResource(R.drawable.tabbar_mine_sel)
                binding.mineText.setTextColor(Color.parseColor(LBConstent.mainOrangeColor))
            }
        }
    }

    companion object {
        @JvmStatic
        fun newInstance() =
            TabbarFragment().apply {
                arguments = Bundle().apply {
                }
            }
    }
}
