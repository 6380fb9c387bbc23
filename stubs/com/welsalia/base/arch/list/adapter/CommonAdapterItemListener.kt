// Stand-in for the maker's list click listener (com.welsalia.base.arch.list.adapter.CommonAdapterItemListener),
// which no registry serves.
package com.welsalia.base.arch.list.adapter

import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

interface CommonAdapterItemListener {
    fun onItemClick(viewBinding: ViewDataBinding, adapter: ListAdapter<Any, RecyclerView.ViewHolder>, position: Int)
}
