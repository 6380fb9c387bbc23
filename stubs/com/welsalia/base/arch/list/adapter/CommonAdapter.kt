// Stand-in for the maker's data-binding list adapter (com.welsalia.base.arch.list.adapter.CommonAdapter),
// which no registry serves. Each row inflates getLayoutId() through DataBindingUtil and gets its item
// under the itemBrId variable and, when listenerBrId is given, a click listener for the row under
// that variable; clicks go to itemListener and itemClick.
package com.welsalia.base.arch.list.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

abstract class CommonAdapter<T>(
    private val itemBrId: Int,
    private val listenerBrId: Int? = null,
    diffCallback: DiffUtil.ItemCallback<T>,
    private val itemListener: CommonAdapterItemListener? = null,
    private val itemClick: ((item: T, position: Int) -> Unit)? = null
) : ListAdapter<T, BaseViewHolder<ViewDataBinding>>(diffCallback) {

    constructor(diffCallback: DiffUtil.ItemCallback<T>, itemBrId: Int) : this(itemBrId, null, diffCallback)

    /** The layout of one row; its binding holds the item variable. */
    abstract fun getLayoutId(): Int

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<ViewDataBinding> {
        val binding = DataBindingUtil.inflate<ViewDataBinding>(
            LayoutInflater.from(parent.context), getLayoutId(), parent, false
        )
        return BaseViewHolder(binding)
    }

    override fun onBindViewHolder(holder: BaseViewHolder<ViewDataBinding>, position: Int) {
        val binding = holder.binding
        binding.setVariable(itemBrId, getItem(position))
        if (itemListener != null || itemClick != null) {
            val click = View.OnClickListener { onItemClicked(holder) }
            if (listenerBrId != null) binding.setVariable(listenerBrId, click)
            binding.root.setOnClickListener(click)
        }
        binding.executePendingBindings()
    }

    private fun onItemClicked(holder: BaseViewHolder<ViewDataBinding>) {
        val position = holder.bindingAdapterPosition
        if (position == RecyclerView.NO_POSITION) return
        @Suppress("UNCHECKED_CAST")
        itemListener?.onItemClick(holder.binding, this as ListAdapter<Any, RecyclerView.ViewHolder>, position)
        itemClick?.invoke(getItem(position), position)
    }
}
