/*
 * Abstract RecyclerView adapter base that adds only a Context and a nullable, settable
 * ItemClickListener; subclasses must supply view holder creation, binding and item count.
 */
package com.nordaria.pukangbao.common.adapter

import android.content.Context
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.nordaria.pukangbao.listener.ItemClickListener

abstract class KotlinAdapter<T : RecyclerView.ViewHolder>(open val context: Context) :
    RecyclerView.Adapter<T>() {

    var listener: ItemClickListener? = null

    abstract override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): T

    abstract override fun onBindViewHolder(holder: T, position: Int)

    abstract override fun getItemCount(): Int

}
