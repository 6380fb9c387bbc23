package com.bririvik.fqsa.module.selecttime

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bririvik.fqsa.R

class ItemViewHolder (itemView: View) : RecyclerView.ViewHolder(itemView) {

    /**
     * Looked up once per holder. The item layout must hold both ids.
     */
    val titleView = itemView.findViewById<TextView>(R.id.tv_time)!!
    val subtitleView = itemView.findViewById<TextView>(R.id.tv_pm_or_am)!!
}
