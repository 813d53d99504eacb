/*
 * Holds one account-safety grid cell's view, with no extra state.
 */
package com.example.tvsou.mainPage.mine.setting.accountSafe

import android.view.View

import androidx.recyclerview.widget.RecyclerView

class AccountSafeViewHolder(view: View): RecyclerView.ViewHolder(view) {
}
