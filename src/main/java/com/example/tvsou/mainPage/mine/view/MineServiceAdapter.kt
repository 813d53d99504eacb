/*
 * Binds the service grid, with one cell per entry of viewModel.serviceTypes. Each MineRServiceType
 * case loads its own drawable into the cell with Glide and sets a fixed title. For
 * privacyAgreement, userAgreement, customerService and aboutUs, a tap calls
 * viewModel.theShowAgreementBlock with that title and the matching viewModel field. The screen
 * that owns the view model then decides how to show it.
 */
package com.example.tvsou.mainPage.mine.view

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.RecyclerView.ViewHolder

import com.bumptech.glide.Glide
import com.example.tvsou.R
import com.example.tvsou.TVSOUApp
import com.example.tvsou.mainPage.mine.model.MineRServiceType
import com.example.tvsou.mainPage.mine.model.MineViewModel

class MineServiceAdapter(var viewModel: MineViewModel):RecyclerView.Adapter<ViewHolder>()
{
    override fun getItemCount(): Int {
       return viewModel.serviceTypes.size
    }

    /**
     * While serviceTypes stays unchanged, one view type per position keeps each holder tied to its
     * own row, so listeners set for one service type are not carried into another row on
     * recycling.
     */
    override fun getItemViewType(position: Int): Int {
        return position
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val item = LayoutInflater.from(parent.context).inflate(R.layout.listitem_mine_serviceitem,parent,false)
        return MineServiceItemViewHolder(item)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val type = viewModel.serviceTypes[position]

        // The cast holds because onCreateViewHolder always returns MineServiceItemViewHolder.
        val item = holder as MineServiceItemViewHolder
        // Every branch dereferences this with !!, so a null commonContext throws during binding.
        val context = TVSOUApp.commonContext
        //显示不同类型
        when(type)
        {
            MineRServiceType.privacyAgreement->{
                Glide.with(context!!).load(R.drawable.mine_privacy_agreement)
                    .fitCenter()
                    .into(item.serviceImage)

                item.titleView.text = "隐私政策"

                item.itemView.setOnClickListener {

                    // If theShowAgreementBlock is unset, ?.invoke makes the tap do nothing; the
                    // second argument is the value held in viewModel.privacy.
                    viewModel.theShowAgreementBlock?.invoke("隐私政策",viewModel.privacy)
                }
            }
            MineRServiceType.userAgreement->
            {
                Glide.with(context!!).load(R.drawable.mine_user_agreement)
                    .fitCenter()
                    .into(item.serviceImage)

                item.titleView.text = "用户协议"

                item.itemView.setOnClickListener {

                    viewModel.theShowAgreementBlock?.invoke("用户协议",viewModel.agreement)
                }
            }
            MineRServiceType.customerService->{
                Glide.with(context!!).load(R.drawable.mine_customer_service)
                    .fitCenter()
                    .into(item.serviceImage)

                item.titleView.text = "联系客服"

                item.itemView.setOnClickListener {

                    viewModel.theShowAgreementBlock?.invoke("联系客服",viewModel.connectService)
                }
            }
            MineRServiceType.aboutUs->{
                Glide.with(context!!).load(R.drawable.mine_about_us)
                    .fitCenter()
                    .into(item.serviceImage)

                item.titleView.text = "关于我们"

                item.itemView.setOnClickListener {

                    viewModel.theShowAgreementBlock?.invoke("关于我们",viewModel.aboutUs)
                }
            }
            MineRServiceType.shareApp->{
                Glide.with(context!!).load(R.drawable.mine_share_app)
                    .fitCenter()
                    .into(item.serviceImage)

                item.titleView.text = "分享app"
            }
        }
    }
}
