/*
 * Binds SelectTimeItem rows into item_list_select views. Type -1 rows are invisible placeholders
 * that still take up space, type 1 rows show the subtitle, and other types hide it. Only visible
 * rows get a click handler, built from the listener and the bound position.
 */
package com.bririvik.fqsa.module.selecttime

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bririvik.fqsa.R
import com.bririvik.fqsa.module.home.ViewClickDispatcher

class SelectAdapter (context: SelectTimeActivity, sourceData: ArrayList<SelectTimeItem>) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private val context: Context = context
    /**
     * Keeps a reference to the caller's list, so later edits to it appear once the adapter is
     * notified.
     */
    private val items: List<SelectTimeItem> = sourceData

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast holds because onCreateViewHolder only creates ItemViewHolder.
        val viewHolder = holder as ItemViewHolder
        // 使用 items 数组来动态更新数据
        if (items[position].type == -1) {
            // type 为 -1 时隐藏视图（使用 INVISIBLE 保持布局位置不变）
            viewHolder.itemView.visibility = View.INVISIBLE
        } else if (items[position].type == 1) {
            // type 为 1 时设置数据并显示副标题
            onItemClickListener?.let {
                viewHolder.itemView.setOnClickListener(ViewClickDispatcher(it, position, 1))
            }
            // Holders are recycled, so visibility has to be restored after a holder was used for a
            // -1 placeholder. The subtitle is reset for the same reason.
            viewHolder.itemView.visibility = View.VISIBLE
            viewHolder.titleView.text = items[position].time
            viewHolder.subtitleView.visibility = View.VISIBLE
        } else {
            // 其他类型设置数据并隐藏副标题
            viewHolder.itemView.visibility = View.VISIBLE
            viewHolder.subtitleView.visibility = View.GONE
            viewHolder.titleView.text = items[position].time
            onItemClickListener?.let {
                viewHolder.itemView.setOnClickListener(ViewClickDispatcher(it, position, 1))
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(context).inflate(R.layout.item_list_select, parent, false)
        return ItemViewHolder(view)
    }

    override fun getItemCount(): Int {
        return items.size
    }

    /**
     * Read at bind time: set it before rows are bound, or rebind them, so their clicks reach it.
     */
    var onItemClickListener: ((View, Int) -> Unit)? = null
}
