/*
 * Binds a list of Label items to a RecyclerView. Position 0 always gets the customer layout, and
 * its Label is never read. Every other position gets a label row with an icon and a title. Clicks
 * on either kind of row report the adapter position through the matching callback.
 */
package com.bririvik.fqsa.module.home

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bririvik.fqsa.R
import app.database.Label

class LabelAdapter(val context: Context, private val items: ArrayList<Label>) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * This callback is attached only if it is non-null when a row is bound, so it must be set
     * before binding.
     */
    var itemClickListener: ((position: Int) -> Unit)? = null

    var customerClickListener: ((position: Int) -> Unit)? = null

    /**
     * This flag is read only in onBindViewHolder, so a change shows only after the rows are bound
     * again.
     */
    var selectable = false

    /**
     * The view type equals the position, so only position 0 gets CustomerViewHolder. Because each
     * other position has its own type, holders are only recycled for the same position.
     */
    override fun getItemViewType(position: Int): Int = position

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (viewType == 0) {
            CustomerViewHolder(
                LayoutInflater.from(context).inflate(R.layout.item_label_customer, parent, false)
            )
        } else {
            ItemViewHolder(
                LayoutInflater.from(context).inflate(R.layout.item_focus_label, parent, false)
            )
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is ItemViewHolder) {
            if (selectable) {
                holder.icon.visibility = View.VISIBLE
            } else {
                // INVISIBLE keeps the icon's space, so titles stay aligned whatever the value of
                // selectable.
                holder.icon.visibility = View.INVISIBLE
            }
            holder.titleText.text = items[position].label
            itemClickListener?.let { click ->
                holder.itemView.setOnClickListener {
                    // The click reports the position captured at bind time.
                    click.invoke(position)
                }
            }
            return
        }
        customerClickListener?.let { click ->
            holder.itemView.setOnClickListener {
                click.invoke(position)
            }
        }
    }

    override fun getItemCount(): Int = items.size

    class ItemViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val icon: ImageView = itemView.findViewById(R.id.icon)!!
        val titleText: TextView = itemView.findViewById(R.id.title)!!
    }

    class CustomerViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)

}
