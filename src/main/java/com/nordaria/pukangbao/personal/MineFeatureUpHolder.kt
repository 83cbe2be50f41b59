/*
 * Caches the icon and name views of one MineFeatureUpAdapter cell when the holder is created; the
 * !! makes a layout missing either id fail at once.
 */
package com.nordaria.pukangbao.personal

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.nordaria.pukangbao.R

class MineFeatureUpHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    val imageView: ImageView = itemView.findViewById<ImageView>(R.id.item_mine_feature_up_iv)!!
    val nameView: TextView = itemView.findViewById<TextView>(R.id.item_mine_feature_up_name_tv)!!

}
