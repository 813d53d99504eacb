/*
 * Hosts the app's five main pages in one container, with a tab bar fragment pinned below it.
 * onCreate inflates the binding, lets the window draw past the system bars, and records itself as
 * the current activity. It then commits the tab bar and home page, runs the user-info check, and
 * makes sure the video cache folder exists. The tab bar's selection callback swaps the container's
 * fragment by index. The first onResume derives a pixel scale from the tab bar's measured height.
 */
package com.example.tvsou

import android.content.pm.ActivityInfo
import android.os.Bundle
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import androidx.fragment.app.FragmentTransaction
import com.example.tvsou.baseView.BaseActivity
import com.example.tvsou.databinding.ActivityMainBinding
import com.example.tvsou.mainPage.globle.GlobalFragment
import com.example.tvsou.mainPage.home.HomeFragment
import com.example.tvsou.mainPage.mine.MineFragment
import com.example.tvsou.mainPage.shortPlay.ShortPlayFragment
import com.example.tvsou.mainPage.shortVideo.ShortVideoFragment
import com.example.tvsou.mainPage.tabbar.TabbarFragment
import com.example.tvsou.mainPage.viewModel.MainPageViewModel
import com.example.tvsou.manager.ProCtrManager
import com.example.tvsou.manager.UserInfoManager
import com.example.tvsou.utils.LBConstent
import com.example.tvsou.utils.VideoUtil
import java.io.File

class MainActivity : BaseActivity() {

    lateinit var viewBinding : ActivityMainBinding

    /**
     * Each page fragment is built once with the activity and reused, so switching tabs reattaches
     * the same instance instead of creating a new one.
     */
    var homeFragment  = HomeFragment.newInstance()
    var globalFragment  = GlobalFragment.newInstance()
    var shortVideoFragment  = ShortVideoFragment.newInstance()
    var shortPlayFragment  = ShortPlayFragment.newInstance()
    var mineFragment  = MineFragment.newInstance()
    var bottomTabbar  = TabbarFragment()

    val viewModel = MainPageViewModel()

    override fun onCreate(savedInstanceState: Bundle?) {
        viewBinding = ActivityMainBinding.inflate(layoutInflater)
        super.onCreate(savedInstanceState)
        this.supportRequestWindowFeature(Window.FEATURE_ACTION_BAR_OVERLAY)
        // With no layout limits the window extends under the system bars, which is why
        // configTheSubviews adds the navigation bar height to the bottom margins.
        window.setFlags(
            WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS,
            WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS
        )
        setContentView(viewBinding.root)

        TVSOUApp.currentActivity = this
//        启动需要配置的界面
        configTheSubviews()
        configTheStartData()
        creatTheFiles()
    }

    fun configTheStartData() {
//        创建开机需要配置的内容信息
        val userInfoHandle = UserInfoManager.manager
        userInfoHandle.judgeTheUserInfo()
    }

    fun configTheSubviews() {
        val proCtrManager = ProCtrManager.manager
        // ProCtrManager gets the binding before any fragment is committed, so pages can reach it
        // once they start.
        proCtrManager.mainBinding = viewBinding
        requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT

        var transaction: FragmentTransaction? = supportFragmentManager.beginTransaction()
        if (transaction != null) {

            // The callback is set before the tab bar is committed, so its first selection already
            // reaches theBottomButtonSel.
            bottomTabbar.theSelectFinishBlock = { originalValue: Int, newValue: Int ->
                theBottomButtonSel(originalValue, newValue)
            }
            transaction.replace(R.id.bottomTabbar, bottomTabbar)
            transaction.replace(R.id.container,homeFragment)
            transaction.commit()
        }

        // The cast requires the parent layout to give margin layout params; any other type throws
        // ClassCastException.
        var primaryParams = viewBinding.bottomTabbar.layoutParams as ViewGroup.MarginLayoutParams

        primaryParams.bottomMargin = LBConstent().getTheBottomNavigationHeight()
        viewBinding.bottomTabbar.layoutParams = primaryParams

        var containerParams = viewBinding.container.layoutParams as ViewGroup.MarginLayoutParams

        // The content ends above both bars, e.g. a 48px navigation bar and a 150px tab bar give a
        // 198px margin; primaryParams.height is the declared height, so this assumes a fixed size
        // rather than wrap_content or match_parent.
        containerParams.bottomMargin = LBConstent().getTheBottomNavigationHeight() + primaryParams.height
        viewBinding.container.layoutParams = containerParams
    }

    fun theBottomButtonSel(originalValue: Int, newValue: Int) {
        var transaction: FragmentTransaction? = supportFragmentManager.beginTransaction()
        if (transaction != null) {
            // Indexes 0 to 4 map to home, global, short video, short play and mine; any other
            // value commits an empty transaction and the current page stays.
            if (newValue == 0) {
                transaction.replace(R.id.container,homeFragment)
            }
            if (newValue == 1) {
                transaction.replace(R.id.container,globalFragment)
            }
            if (newValue == 2) {
                transaction.replace(R.id.container,shortVideoFragment)
            }
            if (newValue == 3) {
                transaction.replace(R.id.container,shortPlayFragment)
            }
            if (newValue == 4) {
                transaction.replace(R.id.container,mineFragment)
            }
            transaction.commit()
        }
    }

    fun changeTheButtonBar(originalValue: Int, newValue: Int) {
        bottomTabbar.changTheButtonWithType(newValue)
    }

    fun creatTheFiles() {
        var videoUtil = VideoUtil();
        var mainContext = TVSOUApp.commonContext
        // This relies on TVSOUApp.onCreate having set commonContext; if it is null, the !! throws.
        var videoPath = videoUtil.getVideoCachesPath(mainContext!!)
        var videoFile = File (videoPath)
        if (!videoFile.exists()) {
            // mkdir creates only the last path segment, so the parent directory must already
            // exist.
            videoFile.mkdir()
        }
    }

    override fun onResume() {
        super.onResume()
        val proCtrManager = ProCtrManager.manager
        // 0.0 means not yet measured; post defers the read until after layout, so a 180px tab bar
        // gives 180/60 = 3.0.
        if (proCtrManager.pxScale == 0.0) {
            viewBinding.bottomTabbar.post(Runnable {
                val tabHeight = viewBinding.bottomTabbar.height
                proCtrManager.pxScale = tabHeight/60.0
            })
        }
    }
}
