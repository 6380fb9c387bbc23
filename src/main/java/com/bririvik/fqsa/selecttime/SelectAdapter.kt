/*
 * Binds SelectTimeItem rows into the item layout. Rows of type -1 are hidden, type 1 shows the
 * time plus the unit, and any other type shows the time without the unit. Row clicks are forwarded
 * with their position to an optional callback.
 */
package com.bririvik.fqsa.selecttime

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bririvik.fqsa.R

class SelectAdapter(private val context: Context, private val sourceData: MutableList<SelectTimeItem>) : RecyclerView.Adapter<ItemViewHolder>() {

    /**
     * 点击事件监听的变量
     */
    private var onClick: ((View, Int) -> Unit)? = null

    /**
     * Only rows bound after this call get the callback, because listeners are attached in
     * onBindViewHolder.
     */
    fun setOnClick(onClick: ((View, Int) -> Unit)?) {
        this.onClick = onClick
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {
        val view = LayoutInflater.from(context).inflate(R.layout.item_view_holder, parent, false)
        return ItemViewHolder(view)
    }

    override fun onBindViewHolder(holder: ItemViewHolder, holderPosition: Int) {
        // INVISIBLE rather than GONE keeps the row's space, so these rows still occupy their slot
        // in the list.
        if (sourceData[holderPosition].type == -1) {
            holder.itemView.visibility = View.INVISIBLE
        } else if (sourceData[holderPosition].type == 1) {
            onClick?.let {
                // The listener captures holderPosition as it was at bind time, and the callback
                // receives that value.
                holder.itemView.setOnClickListener { view ->
                    it.invoke(view, holderPosition)
                }
            }
            holder.itemView.visibility = View.VISIBLE
            holder.tvTime.text = sourceData[holderPosition].time
            holder.tvUnit.visibility = View.VISIBLE
        } else {
            holder.itemView.visibility = View.VISIBLE
            holder.tvUnit.visibility = View.GONE
            holder.tvTime.text = sourceData[holderPosition].time
            onClick?.let {
                holder.itemView.setOnClickListener { view ->
                    it.invoke(view, holderPosition)
                }
            }
        }
    }

    override fun getItemCount(): Int {
        return sourceData.size
    }

}
