/*
 * Holds the time and unit text views of one list row, looked up once when the holder is built from
 * the inflated item view.
 */
package com.bririvik.fqsa.selecttime

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bririvik.fqsa.R

class ItemViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    val tvTime: TextView = itemView.findViewById(R.id.tv_time)!!
    val tvUnit: TextView = itemView.findViewById(R.id.tv_unit)!!
}
