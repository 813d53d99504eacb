/*
 * Feeds the profile edit RecyclerView from an EditInfoViewModel, one row per entry of cellTypes.
 * The view type is the row position, so each row gets its own type. The facePic row inflates the
 * face layout, and every other row uses the shared title and content layout. Binding copies the
 * title and the current model value into the row and wires clicks to the model's callbacks. Values
 * are read only at bind time, so changed fields appear once rows are rebound.
 */
package com.example.tvsou.mainPage.mine.setting.editInfo.view

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.example.tvsou.R
import com.example.tvsou.mainPage.mine.setting.editInfo.model.EditInfoItemType
import com.example.tvsou.mainPage.mine.setting.editInfo.model.EditInfoViewModel

class EditInfoAdapter (var viewModel: EditInfoViewModel)  : RecyclerView.Adapter<RecyclerView.ViewHolder>(){


    override fun getItemCount(): Int {
        return viewModel.cellTypes.size
    }


    /**
     * viewType is a position (see getItemViewType), so it indexes cellTypes directly.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        if (viewModel.cellTypes[viewType] == EditInfoItemType.facePic) {
            val view = LayoutInflater.from(parent.context).inflate(R.layout.listitem_editinfo_face, parent,false)
            return EditInfoFaceHolder(view)
        } else {
            val view = LayoutInflater.from(parent.context).inflate(R.layout.listitem_editinfo_item, parent,false)
            return EditInfoItemHolder(view)
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // A facePic row matches none of the four checks and binds nothing. The casts rely on
        // onCreateViewHolder having built an EditInfoItemHolder for every non-face row.
        val itemType = viewModel.cellTypes[position]
        if (itemType == EditInfoItemType.nameInfo){
            (holder as EditInfoItemHolder).titleView.setText("昵称")
            holder.contentText.text = viewModel.nickname
            // The callback is read when the row is clicked, not when it is bound, so it may be set
            // later. A null callback makes the click do nothing.
            holder.itemView.setOnClickListener{viewModel.getSetNickNameDayBlock?.invoke()}
        }
        if(itemType == EditInfoItemType.sexInfo) {
            (holder as EditInfoItemHolder).titleView.setText("性别")
            holder.contentText.text = viewModel.getTheSextText()
            holder.itemView.setOnClickListener{ viewModel.getSelSexDayBlock?.invoke() }
        }
        if(itemType == EditInfoItemType.birthdayInfo){
            (holder as EditInfoItemHolder).titleView.setText("生日")
            holder.contentText.text = viewModel.birthday
            holder.itemView.setOnClickListener{viewModel.getSetBirthDayBlock?.invoke()}
        }
        if(itemType == EditInfoItemType.cityInfor){
            (holder as EditInfoItemHolder).titleView.setText("城市")
            holder.contentText.text = viewModel.city
            holder.itemView.setOnClickListener{viewModel.getSelCityDayBlock?.invoke()}
        }
    }

    /**
     * For example, position 2 gives type 2, and cellTypes[2] is sexInfo, so the row gets the item
     * layout.
     */
    override fun getItemViewType(position: Int): Int {
        return position
    }


}
