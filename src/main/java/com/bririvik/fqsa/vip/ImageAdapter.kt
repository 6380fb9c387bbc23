/*
 * Fills the VIP page's banner with a fixed set of three images, inflating banner_item for each
 * page and choosing a drawable by position.
 */
package com.bririvik.fqsa.vip

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.bririvik.fqsa.R

class ImageAdapter : RecyclerView.Adapter<ImageAdapter.ImageViewHolder>() {

    class ImageViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * The !! makes a banner_item layout without an image view fail as soon as the holder is
         * created.
         */
        val image: ImageView = itemView.findViewById(R.id.image)!!
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ImageViewHolder {
        return ImageViewHolder(
            LayoutInflater.from(parent.context).inflate(R.layout.banner_item, parent, false)
        )
    }

    /**
     * This count must match the branches in onBindViewHolder, because a position with no branch
     * would keep the recycled holder's previous image.
     */
    override fun getItemCount(): Int = 3


    override fun onBindViewHolder(holder: ImageViewHolder, position: Int) {
        when (position) {
            0 -> {
                holder.image.setImageResource(R.drawable.s_vip1)
            }
            1 -> {
                holder.image.setImageResource(R.drawable.s_vip2)
            }
            2 -> {
                holder.image.setImageResource(R.drawable.s_vip3)
            }
        }
    }
}
