/*
 * Supplies DiffUtil callbacks for list adapters.
 */
package com.bririvik.fqsa.common

import android.annotation.SuppressLint
import androidx.recyclerview.widget.DiffUtil

object ListHelper {

    /**
     * Compares list items by equals, both for identity and for content.
     */
    fun <T : Any> getSimpleItemCallback(): DiffUtil.ItemCallback<T> =
        object : DiffUtil.ItemCallback<T>() {
            // Because identity is also equals, an edited item counts as a different item. DiffUtil
            // then reports a removal plus an insertion rather than a change.
            override fun areItemsTheSame(oldItem: T, newItem: T): Boolean = oldItem == newItem

            @SuppressLint("DiffUtilEquals")
            override fun areContentsTheSame(oldItem: T, newItem: T): Boolean = oldItem == newItem
        }
}
