// Stand-in for the maker's list view holder (com.welsalia.base.arch.list.adapter.BaseViewHolder),
// which no registry serves.
package com.welsalia.base.arch.list.adapter

import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

open class BaseViewHolder<VB : ViewDataBinding>(val binding: VB) : RecyclerView.ViewHolder(binding.root)
