/*
 * Binds one price item row to a GoodInfoWrap: the name, price, badge and original-price texts come
 * from its goodInfo, and the container background follows its select observable. Changes are
 * recorded as bits in mDirtyFlags under a lock on the binding. executeBindings later takes and
 * clears those bits and updates only the views whose inputs changed. setViewModel sets bit 0x2, a
 * change to the registered select observable sets bit 0x1 through onFieldChange, and invalidateAll
 * sets 0x4.
 */
package com.bririvik.fqsa.databinding

import android.graphics.Color
import android.graphics.drawable.Drawable
import android.util.SparseIntArray
import android.view.View
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.appcompat.content.res.AppCompatResources
import androidx.databinding.DataBindingComponent
import androidx.databinding.ObservableBoolean
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.TextViewBindingAdapter
import androidx.databinding.adapters.ViewBindingAdapter

import com.welsalia.common.data.bean.GoodInfo
import com.welsalia.common.data.bean.GoodInfoWrap
import com.bririvik.fqsa.BR
import com.bririvik.fqsa.R

import bindingadapter.BindingAdapters

/**
 * Takes the 7-slot view array from mapBindings; slot 6 (templateMoney) goes to the superclass, and
 * 1 is the number of observable fields this binding watches.
 */
class ItemMemberPriceBindingImpl private constructor(
    bindingComponent: DataBindingComponent?,
    root: View,
    binding: Array<Any?>
) : ItemMemberPriceBinding(bindingComponent, root, 1, binding[6] as LinearLayout) {

    /**
     * mapBindings walks root and fills 7 slots: 0 to 5 hold the tagged bound views and 6 holds the
     * view listed in sViewsWithIds.
     */
    constructor(bindingComponent: DataBindingComponent?, root: View) : this(
        bindingComponent,
        root,
        ViewDataBinding.mapBindings(
            bindingComponent,
            root,
            7,
            sIncludes,
            sViewsWithIds
        )
    )

    /**
     * Pending work as bits: 0x1 means select changed, 0x2 means the view model was replaced and
     * 0x4 means full invalidation; executeBindings reads them and resets them to zero.
     */
    private var mDirtyFlags: Long
    private val mboundView0: RelativeLayout
    private val mboundView1: LinearLayout
    private val mboundView2: TextView
    private val mboundView3: TextView
    private val mboundView4: TextView
    private val mboundView5: TextView
    /**
     * The framework calls this when a registered observable fires; local field 0 is the select
     * observable registered in executeBindings, and any other id reports no change.
     */
    protected override fun onFieldChange(localFieldId: Int, `object`: Any, fieldId: Int): Boolean {
        when (localFieldId) {
            0 -> return onChangeViewModelSelect(`object` as ObservableBoolean, fieldId)
        }
        return false
    }

    /**
     * Only a BR._all notification marks the select bit, and returning true asks for a rebind;
     * other property ids return false.
     */
    private fun onChangeViewModelSelect(viewModelSelect: ObservableBoolean, fieldId: Int): Boolean {
        when (fieldId) {
            BR._all -> {
                synchronized(this@ItemMemberPriceBindingImpl) { mDirtyFlags = mDirtyFlags or 0x1L }
                return true
            }
        }
        return false
    }

    override fun executeBindings() {
        var dirtyFlags: Long = 0
        // The flags are taken and zeroed under the lock, so a change that arrives during this pass
        // sets fresh bits and causes another rebind instead of being lost.
        synchronized(this) {
            dirtyFlags = this.mDirtyFlags
            this.mDirtyFlags = 0
        }
        val viewModel: GoodInfoWrap? = mViewModel
        val dirtyBindings = dirtyFlags and 7L
        var viewModelSelect = false
        var flag = false
        var viewModelGoodInfoAngleCopy: String? = null
        var viewModelGoodInfoName: String? = null
        var originPrice: String? = null
        var formatNewPrice: String? = null
        var textColor: String? = null
        var viewModelSelectBackground: Drawable? = null
        if (dirtyBindings != 0L) {
            // Bits 0x2 or 0x4 mean the goodInfo texts must be recomputed, while a select-only
            // change (0x1) skips this block. For example, realPrice 12.5 gives "12.5", and a null
            // view model or goodInfo gives "0.0".
            if (dirtyFlags and 6L != 0L) {
                val goodInfo: GoodInfo? = viewModel?.goodInfo
                val originalPrice: Double? = goodInfo?.originalPrice
                val realPrice: Double = goodInfo?.realPrice ?: 0.0
                viewModelGoodInfoName = goodInfo?.name
                viewModelGoodInfoAngleCopy = goodInfo?.angleCopy
                originPrice = "原价：" + originalPrice
                formatNewPrice = "" + realPrice
                flag = viewModelGoodInfoAngleCopy != ""
            }
            // Registering under field id 0 on each pass moves the watch to the new observable when
            // the view model changes; a null select leaves viewModelSelect false, so the
            // unselected background is used.
            val select: ObservableBoolean? = viewModel?.select
            updateRegistration(0, select)
            if (select != null) {
                viewModelSelect = select.get()
            }
            if (dirtyBindings != 0L) {
                dirtyFlags = if (viewModelSelect) {
                    dirtyFlags or 0x10L or 0x40L
                } else {
                    dirtyFlags or 0x8L or 0x20L
                }
            }
            // Selected rows get drawable_round_14_ffffff and unselected rows get
            // drawable_round8_ff651a; this runs for any dirty bit, so a select toggle alone
            // redraws the background.
            AppCompatResources.getDrawable(
                mboundView1.context,
                if (viewModelSelect) R.drawable.drawable_round_14_ffffff else R.drawable.drawable_round8_ff651a
            ).also { viewModelSelectBackground = it }
            textColor = "#FFFD651A"
        }
        // Background and price colour are set for any of the three bits, but the text block below
        // needs 0x2 or 0x4; flags of just 0x1 update only background and colour.
        if (dirtyFlags and 7L != 0L) {
            ViewBindingAdapter.setBackground(
                mboundView1,
                viewModelSelectBackground
            )
            if (textColor != null) {
                mboundView3.setTextColor(Color.parseColor(textColor))
            }
        }
        if (dirtyFlags and 6L != 0L) {
            TextViewBindingAdapter.setText(mboundView2, viewModelGoodInfoName)
            TextViewBindingAdapter.setText(mboundView3, formatNewPrice)
            TextViewBindingAdapter.setText(mboundView4, viewModelGoodInfoAngleCopy)
            BindingAdapters.setVisible(mboundView4, flag)
            TextViewBindingAdapter.setText(mboundView5, originPrice)
        }
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) { if (mDirtyFlags != 0L) return true }
        return false
    }

    /**
     * Assigning 0x4 outright, rather than OR-ing it, marks a full rebind that covers both the text
     * and background blocks.
     */
    override fun invalidateAll() {
        synchronized(this) { mDirtyFlags = (0x4L) }
        requestRebind()
    }

    /**
     * Only BR.viewModel is accepted, and any other id returns false to tell the caller the
     * variable does not belong to this layout; the cast throws if a non-GoodInfoWrap value is
     * passed.
     */
    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        var variableSet = true
        if (BR.viewModel == variableId) {
            setViewModel(variable as GoodInfoWrap?)
        } else {
            variableSet = false
        }
        return variableSet
    }

    /**
     * Stores the model, marks bit 0x2 and requests a rebind; the views change only when
     * executeBindings runs later.
     */
    override fun setViewModel(viewModel: GoodInfoWrap?) {
        mViewModel = viewModel
        synchronized(this) { mDirtyFlags = mDirtyFlags or 0x2L }
        notifyPropertyChanged(BR.viewModel)
        super.requestRebind()
    }

    companion object {
        private val sIncludes: ViewDataBinding.IncludedLayouts? = null
        /**
         * templateMoney is the only id the binding needs, and it maps to slot 6 of the mapBindings
         * array.
         */
        private val sViewsWithIds: SparseIntArray = SparseIntArray().apply {
            put(R.id.templateMoney, 6)
        }
    }

    /**
     * Property initializers run first, so mDirtyFlags gets a value here before invalidateAll
     * overwrites it with 0x4. Clearing each view's tag removes the binding tag that mapBindings
     * used to find it.
     */
    init {
        mDirtyFlags = -0x1L
        mboundView0 = binding.get(0) as RelativeLayout
        mboundView0.setTag(null)
        mboundView1 = binding.get(1) as LinearLayout
        mboundView1.setTag(null)
        mboundView2 = binding.get(2) as TextView
        mboundView2.setTag(null)
        mboundView3 = binding.get(3) as TextView
        mboundView3.setTag(null)
        mboundView4 = binding.get(4) as TextView
        mboundView4.setTag(null)
        mboundView5 = binding.get(5) as TextView
        mboundView5.setTag(null)
        setRootTag(root)
        invalidateAll()
    }
}
