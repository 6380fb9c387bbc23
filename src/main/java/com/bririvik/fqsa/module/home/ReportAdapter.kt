/*
 * Draws one horizontal bar row for each ReportItem. Each row shows its percentage, its type label
 * and its duration, all in the item's textColor. The bar gets the item's background resource and
 * width, with a height of 42dp converted through TimeUtil.dpToPx. Color.parseColor throws
 * IllegalArgumentException if textColor cannot be parsed.
 */
package com.bririvik.fqsa.module.home

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bririvik.fqsa.R
import datetime.TimeUtil
import logging.LogUtil
import com.bririvik.fqsa.ReportItem

class ReportAdapter(
    val context: Context, private val reportItems: ArrayList<ReportItem>
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return ReportItemViewHolder(
            LayoutInflater.from(context).inflate(R.layout.item_chart_bar, parent, false)
        )
    }

    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // This cast holds because onCreateViewHolder only ever creates ReportItemViewHolder.
        val reportHolder = holder as ReportItemViewHolder
        val reportItem = reportItems[position]
        LogUtil.d("**********onBindViewHolder*********")
        LogUtil.d("textColor：${reportItem.textColor}")
        reportHolder.percentText.text = "${reportItem.ratio}%"
        reportHolder.percentText.setTextColor(Color.parseColor(reportItem.textColor))
        reportHolder.barView.setBackgroundResource(reportItem.backGround)

        reportHolder.typeText.text = reportItem.type
        reportHolder.typeText.setTextColor(Color.parseColor(reportItem.textColor))

        // toInt truncates, so any fraction of a second is dropped.
        val time = reportItem.time.toInt()

        // time is in seconds; shown as whole hours and remaining minutes
        val hour = if (time >= (60 * 60)) time / 3600 else 0
        // For example, 3725 seconds gives hour 1, and the remainder of 125 gives minute 2, so the
        // text is "1h2m". 3630 seconds leaves a remainder of 30, under 60, so it gives "1h0m".
        // 2700 seconds is under an hour, so it gives "0h45m".
        val minute = if (time >= (60 * 60)) {
            if (time % 3600 == 0 || time % 3600 < 60) {
                0
            } else {
                (time % 3600) / 60
            }
        } else {
            time / 60
        }

        reportHolder.durationText.text = "${hour}h${minute}m"
        reportHolder.durationText.setTextColor(Color.parseColor(reportItem.textColor))


        // New params are set on every bind, so a recycled bar takes this item's width instead of
        // the width of the item it showed before.
        val layoutParams = RelativeLayout.LayoutParams(
            reportItem.width, TimeUtil.dpToPx(context, 42f)
        )
        reportHolder.barView.layoutParams = layoutParams

    }

    override fun getItemCount(): Int = reportItems.size

    class ReportItemViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        val percentText: TextView = itemView.findViewById(R.id.percent)!!

        val barView: View = itemView.findViewById(R.id.bar)!!

        val typeText: TextView = itemView.findViewById(R.id.type)!!

        val durationText: TextView = itemView.findViewById(R.id.duration)!!
    }

}
