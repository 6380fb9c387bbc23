/*
 * Sets up the bottom label dialog: a two-column grid is filled from the label table, and tapping
 * an item either selects that label or deletes it, depending on the shared isEdit flag. Adding a
 * custom label requires a logged-in user, membership where it is required, and a label count below
 * 15. The labels list is shared by the adapter, both click handlers and the database observer.
 * Database writes run on the fragment view model's scope, not the dialog's.
 */
package com.bririvik.fqsa.module.home

import android.app.Dialog
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.GridLayoutManager
import app.database.DatabaseHolder
import app.database.Label
import click.QuitOptionClick
import com.welsalia.common.AhzyCommon
import com.welsalia.common.util.CommonUtil
import com.bririvik.fqsa.databinding.DialogBottomLabelBinding
import com.bririvik.fqsa.module.login.LoginActivity
import com.bririvik.fqsa.module.main.insertLabel
import com.bririvik.fqsa.module.main.deleteLabel
import com.bririvik.fqsa.module.mine.member.MemberFragment
import com.lxj.xpopup.XPopup
import com.rainy.dialog.buttom.CommonBottomDialog
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import preference.setPreference
import toast.toast
import android.view.View
import kotlin.jvm.internal.Ref

class LabelDialogInitLambda(private val bottomDialog: CommonBottomDialog<DialogBottomLabelBinding>,  private val isEdit: Ref.BooleanRef, private val fragment: HomeFragment) : (DialogBottomLabelBinding, Dialog) -> Unit {
    override fun invoke(binding: DialogBottomLabelBinding, dialog: Dialog) {
        // Starts empty and is filled only by the observer at 64; the adapter holds this same list,
        // so refilling it there changes what the grid shows.
        val labels = ArrayList<Label>()
        val mAdapter =
            LabelAdapter(bottomDialog.requireContext(), labels)
        // Positions index the rebuilt list, where 0 is the fixed entry added at 66 and stored rows
        // start at 1.
        mAdapter.itemClickListener = { position ->
            if (isEdit.element) {
                // The list is not changed here; the observer at 64 rebuilds it once the row is
                // gone.
                fragment.mViewModel.viewModelScope.launch(Dispatchers.IO) { deleteLabel(labels[position]) }
            } else {
                // Selecting a label sets focusLabel, stores the label under sp_pre_label and then
                // closes the dialog.
                fragment.mViewModel.focusLabel.set(labels[position].label)
                bottomDialog.setPreference("sp_pre_label", labels[position].label)
                bottomDialog.dismiss()
            }
        }
        mAdapter.customerClickListener = {
            if (AhzyCommon.getUser(bottomDialog.requireContext().applicationContext) == null) {
                // With no user, only the login screen opens and no label is added.
                LoginActivity.LoginLauncher.launchLogin(bottomDialog)
            } else {
                // Non-members are sent to the membership page when membership is required
                if (CommonUtil.isMemberRequired() && !AhzyCommon.isMember(bottomDialog.requireContext())) {
                    MemberFragment.MemberNavigator.start(bottomDialog, false)
                } else {
                    bottomDialog.lifecycleScope.launch {
                        // The count is checked before the edit dialog opens: with 14 labels it
                        // still opens, and with 15 a toast is shown instead.
                        if(fragment.mViewModel.countTags()>=15){
                            bottomDialog.toast("标签最多不能超过15个")
                        }else{
                            val editDialog = CustomerEditTextDialog(bottomDialog.requireContext()).apply {
                                // The value from the edit dialog goes to insertLabel off the main
                                // thread, and the observer then refreshes the grid.
                                onClick = {
                                    fragment.mViewModel.viewModelScope.launch(Dispatchers.IO) { insertLabel(it) }
                                }
                            }
                            XPopup.Builder(bottomDialog.context).autoOpenSoftInput(true).isDestroyOnDismiss(true).asCustom(editDialog).show()
                        }
                    }
                }
            }
        }
        // The observer is bound to the dialog's view lifecycle, and each emission clears and
        // rebuilds the whole list.
        DatabaseHolder.dataBase.labelDao().observeAll().observe(bottomDialog.viewLifecycleOwner) { show ->
            labels.clear()
            // The fixed entry with id 0 stays first whatever the table holds.
            labels.add(0, Label(0, "自定义", false))
            labels.addAll(show)
            mAdapter.notifyDataSetChanged()
        }
        binding.recycleView.adapter = mAdapter
        binding.recycleView.layoutManager =
            GridLayoutManager(bottomDialog.requireContext(), 2)
        // The edit icon's handler gets the same isEdit reference that the item click reads.
        binding.editImg.setOnClickListener(QuitOptionClick(1, isEdit, binding, mAdapter))
    }
}
