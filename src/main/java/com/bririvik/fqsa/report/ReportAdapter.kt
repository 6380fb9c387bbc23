/*
 * Shows a list of ReportItem entries in a RecyclerView, one report_item row each, with the
 * percentage, label, formatted time and a background bar. onCreateViewHolder inflates the row and
 * the holder caches its views once. onBindViewHolder then fills those views from source by
 * position.
 */
package com.bririvik.fqsa.report

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bririvik.fqsa.R
import com.bririvik.fqsa.ReportItem
import com.bririvik.fqsa.UiUtils

class ReportAdapter(val context: Context, val source: List<ReportItem>) :
    RecyclerView.Adapter<ReportAdapter.ReportItemViewHolder>() {

    class ReportItemViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * Each lookup is asserted non-null, so a report_item layout missing any of these ids fails
         * as soon as the holder is created.
         */
        val itemRatio = itemView.findViewById<TextView>(R.id.itemRatio)!!
        val itemBg = itemView.findViewById<View>(R.id.itemBg)!!
        val tvType = itemView.findViewById<TextView>(R.id.tvType)!!
        val tvTime = itemView.findViewById<TextView>(R.id.tvTime)!!
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ReportItemViewHolder {
        return ReportItemViewHolder(
            LayoutInflater.from(context).inflate(R.layout.report_item, parent, false)
        )
    }

    override fun onBindViewHolder(holder: ReportItemViewHolder, position: Int) {
        val item = source[position]
        holder.itemRatio.text = "${item.ratio}%"
        holder.itemBg.setBackgroundResource(item.backGround)
        holder.tvType.text = source[position].type
        // time is a Long narrowed to Int before formatting, so values beyond the Int range wrap.
        holder.tvTime.text = UiUtils.cal(item.time.toInt())
        // The bar is 50dp wide and item.height pixels tall. New layout params are set on every
        // bind so that a recycled row takes the current item's height.
        val lp = LinearLayout.LayoutParams(UiUtils.dip2px(context, 50f), item.height)
        holder.itemBg.layoutParams = lp
    }

    override fun getItemCount(): Int {
        return source.size
    }
}
