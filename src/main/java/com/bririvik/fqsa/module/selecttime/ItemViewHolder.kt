package com.bririvik.fqsa.module.selecttime

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bririvik.fqsa.R

class ItemViewHolder (itemView: View) : RecyclerView.ViewHolder(itemView) {

    /**
     * Looked up once per holder. Either is null if the item layout lacks that id.
     */
    val titleView = itemView.findViewById<TextView>(R.id.tv_time)
    val subtitleView = itemView.findViewById<TextView>(R.id.tv_pm_or_am)
}
