/*
 * Lists every stored label for picking and returns the picked label's name to the calling activity
 * as its result. The list follows the label table through observeAll. On each emission, any label
 * whose name matches the host activity's "label" extra is flagged as selected before the list is
 * shown. A tap sets RESULT_OK and finishes the host activity.
 */
package com.bririvik.fqsa.module.schedule

import android.app.Activity.RESULT_OK
import android.content.Intent
import android.os.Bundle
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.welsalia.base.arch.list.adapter.CommonAdapter
import com.welsalia.base.arch.list.adapter.CommonAdapterItemListener
import com.bririvik.fqsa.BR
import com.bririvik.fqsa.R
import com.bririvik.fqsa.common.ListHelper
import com.bririvik.fqsa.databinding.FragmentScheduleLabelBinding
import com.bririvik.fqsa.module.base.MYBaseFragment
import app.database.DatabaseHolder
import app.database.Label
import org.koin.androidx.viewmodel.ext.android.viewModel
import com.qmuiteam.qmui.util.QMUIStatusBarHelper

class ScheduleLabelFragment : MYBaseFragment<FragmentScheduleLabelBinding, ScheduleLabelViewModel>() {

    private val viewModel: ScheduleLabelViewModel by viewModel()
    fun obtainViewModel() = viewModel

    override fun isDefaultEnabled() = false

    private var label: String? = null

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        QMUIStatusBarHelper.translucent(activity)
        QMUIStatusBarHelper.setStatusBarLightMode(activity)

        getBinding().back.setOnClickListener { requireActivity().finish() }

        getBinding().recyclerView.layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)

        getBinding().recyclerView.adapter = object : CommonAdapter<Label>(
            BR.viewModel, BR._all, ListHelper.getSimpleItemCallback(), object : CommonAdapterItemListener {
                override fun onItemClick(
                    viewBinding: ViewDataBinding,
                    adapter: ListAdapter<Any, RecyclerView.ViewHolder>,
                    position: Int
                ) {
                    // Reads the tapped row from the adapter's current list, so the result matches
                    // what was on screen at the moment of the tap.
                    val item = adapter.currentList[position] as Label
                    val intent = Intent()
                    intent.putExtra("SELECT_LABEL", item.label)
                    // The caller receives the chosen label's name under the "SELECT_LABEL" extra.
                    requireActivity().setResult(RESULT_OK, intent)
                    requireActivity().finish()
                }
            }, null
        ) {
            override fun getLayoutId() = R.layout.item_add_schedule_label
        }

        val dataBase = DatabaseHolder.dataBase
        // Tied to viewLifecycleOwner, so updates stop when the fragment's view is destroyed. Every
        // change to the label table rebuilds the list.
        dataBase.labelDao().observeAll().observe(viewLifecycleOwner, {
            val adapter = getBinding().recyclerView.adapter as CommonAdapter<Label>
            // Re-read from the host activity's intent on each emission. A missing extra is
            // replaced, so the comparison below never sees null.
            label = requireActivity().intent.getStringExtra("label") ?: ""

            val dataList = mutableListOf<Label>()
            // Sets selected on the emitted Label objects themselves: true where the name equals
            // the extra, false otherwise. Copying them into a new list gives submitList a fresh
            // instance each time, so the adapter diffs the change.
            it.forEach { temp ->
                    temp.selected = temp.label == label
                    dataList.add(temp)
            }
            adapter.submitList(dataList)
        })
    }
}
