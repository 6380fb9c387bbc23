/*
 * One listener class for two dialogs. Each public constructor fills only the fields its branch
 * reads and passes null for the rest. onClick then picks the branch by action, so the action must
 * match the constructor used, or the branch dereferences a null field.
 */
package click

import android.view.View
import com.bririvik.fqsa.R
import com.bririvik.fqsa.databinding.DialogBottomLabelBinding
import com.bririvik.fqsa.databinding.DialogSelectMusicBinding
import com.bririvik.fqsa.module.home.LabelAdapter
import com.bririvik.fqsa.module.home.StartTaskActivity
import com.rainy.dialog.buttom.CommonBottomDialog
import kotlin.jvm.internal.Ref
import ui.font.vibrateIfEnabled

/**
 * Two clicks, told apart by the constructor used:
 * - label dialog (action 1): the edit icon switches edit mode on and off;
 * - music dialog (action 2): silence, no background music.
 */
class QuitOptionClick private constructor(
    private val action: Int,
    private val isEdit: Ref.BooleanRef?,
    private val labelBinding: DialogBottomLabelBinding?,
    private val adapter: LabelAdapter?,
    private val musicBinding: DialogSelectMusicBinding?,
    private val mActivity: StartTaskActivity?,
    private val dialog: CommonBottomDialog<DialogSelectMusicBinding>?
) : View.OnClickListener {

    /**
     * isEdit is a Ref, so whatever else holds the same Ref sees the toggled state too.
     */
    constructor(
        action: Int,
        isEdit: Ref.BooleanRef,
        binding: DialogBottomLabelBinding,
        adapter: LabelAdapter
    ) : this(action, isEdit, binding, adapter, null, null, null)

    /**
     * Leaves isEdit, labelBinding and adapter null, so an action of 1 must not be paired with this
     * constructor.
     */
    constructor(
        action: Int,
        binding: DialogSelectMusicBinding,
        mActivity: StartTaskActivity,
        dialog: CommonBottomDialog<DialogSelectMusicBinding>
    ) : this(action, null, null, null, binding, mActivity, dialog)

    override fun onClick(v: View) {
        v.vibrateIfEnabled()
        // Any action other than 1 takes the silence branch.
        when (action) {
            // 标签编辑模式切换
            1 -> {
                // The state is flipped and written back through the Ref, so each click toggles
                // from the stored value: false becomes true, then true becomes false.
                val edit = !isEdit!!.element
                isEdit.element = edit
                labelBinding!!.editImg.setImageResource(if (edit) R.mipmap.edit_complete else R.mipmap.edit_icon)
                // Set before the refresh below, so rebound rows already see the new mode.
                adapter!!.selectable = edit
                // Every row is redrawn in the new mode.
                adapter.notifyDataSetChanged()
            }

            // 静音（无需 VIP）
            else -> {
                val binding = musicBinding!!
                binding.rainPlay.visibility = View.INVISIBLE
                binding.bridPlay.visibility = View.INVISIBLE
                binding.seaPlay.visibility = View.INVISIBLE
                // Only the silence marker stays visible. INVISIBLE keeps the other markers' space.
                binding.quitePlay.visibility = View.VISIBLE
                binding.windPlay.visibility = View.INVISIBLE
                // Same order as the other music options: store the name, dismiss the dialog, then
                // hand the stored name to changeBgMusic.
                mActivity!!.bgMusicName = "quite"
                dialog!!.dismiss()
                StartTaskActivity.changeBgMusic(mActivity, mActivity.bgMusicName)
            }
        }
    }
}
