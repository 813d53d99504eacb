/*
 * Fills the profile header from the user held by UserInfoManager and wires its icons to other
 * screens. setTheData reads the user once per call, loads the avatar through Glide with a circular
 * crop, and sets the nickname and a phone line. Taps on the settings icon, the moon icon and the
 * name icon each start an activity from TVSOUApp.currentActivity, which is read at tap time.
 */
package com.example.tvsou.mainPage.mine.view

import android.content.Intent
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView.ViewHolder

import com.bumptech.glide.Glide
import com.example.tvsou.R
import com.example.tvsou.TVSOUApp
import com.example.tvsou.mainPage.mine.changePWord.ChangePassWordActivity
import com.example.tvsou.mainPage.mine.setting.SettingActivity
import com.example.tvsou.mainPage.mine.setting.editInfo.EditInfoActivity
import com.example.tvsou.manager.UserInfoManager
import com.example.tvsou.utils.XingYunUtils

class MineFaceMsgViewHolder(view: View) : ViewHolder(view)
{
    val faceImage: ImageView = view.findViewById<ImageView>(R.id.faceImage)
    val setImage: ImageView = view.findViewById<ImageView>(R.id.mineSetting)
    val moonImage: ImageView = view.findViewById<ImageView>(R.id.moonImage)
    /**
     * nameImage and nameSetIcon both look up R.id.nameSetIcon, so they are the same view.
     */
    val nameImage: ImageView = view.findViewById<ImageView>(R.id.nameSetIcon)
    //设置图标
    val nameSetIcon: ImageView = view.findViewById<ImageView>(R.id.nameSetIcon)
    //名字
    val nameText: TextView = view.findViewById<TextView>(R.id.nameText)
    //电话
    val phoneNumber: TextView = view.findViewById<TextView>(R.id.phoneNumber)

    fun setTheData()
    {
        val context = TVSOUApp.commonContext
        val userModel = UserInfoManager.manager.user
        // userModel.avatar is turned into a loadable URL by XingYunUtils before Glide gets it.
        val url = XingYunUtils().getTheImageUrl(userModel.avatar)
        // Throws if TVSOUApp.commonContext is null; circleCrop makes the avatar round.
        Glide.with(context!!)
            .load(url)
            .circleCrop()
            .into(faceImage)

        setImage.setOnClickListener {
            val context = TVSOUApp.currentActivity
            val intent = Intent(context,SettingActivity::class.java)
            context!!.startActivity(intent)
        }

        faceImage.setOnClickListener {

        }

        nameSetIcon.setOnClickListener {

        }

        //修改密码
        moonImage.setOnClickListener {
            val context = TVSOUApp.currentActivity
            val intent = Intent(context,ChangePassWordActivity::class.java)
            context!!.startActivity(intent)
        }

        //修改名字
        nameImage.setOnClickListener {
            val context = TVSOUApp.currentActivity
            val intent = Intent(context, EditInfoActivity::class.java)
            context!!.startActivity(intent)
        }
        //设置
        nameText.text = userModel.nickname
        // The mobile value is appended after a fixed label, so a mobile of 123 shows as 电话：123.
        phoneNumber.text = "电话："+ userModel.mobile
    }
}
