/*
 * Sets up a full-width bottom dialog for choosing a background sound and dims what lies behind it
 * to 0.7. When the dialog binds its layout, the stored sound name marks the current choice. Each
 * of the five option rows then gets its own click listener, which receives the binding, the
 * activity and the dialog.
 */
package com.bririvik.fqsa.module.home

import android.view.View
import click.OptionClickListener
import click.QuitOptionClick
import com.bririvik.fqsa.R
import com.bririvik.fqsa.databinding.DialogSelectMusicBinding
import com.rainy.dialog.buttom.CommonBottomDialog
import preference.PreferenceUtil

class MusicDialogConfigurer(private val activity: StartTaskActivity) :
    (CommonBottomDialog<DialogSelectMusicBinding>) -> Unit {
    override fun invoke(dialog: CommonBottomDialog<DialogSelectMusicBinding>) {
        dialog.layout = R.layout.dialog_select_music
        dialog.setWidthScale(1f)
        dialog.dimAmount = 0.7f
        dialog.onBind = { binding, baseDialog ->
            PreferenceUtil.getString(dialog, "sp_bg_name", "quite")?.let {
                when (it) {
                    "quite" -> binding.quitePlay.visibility = View.VISIBLE
                    "wind" -> binding.windPlay.visibility = View.VISIBLE
                    "rain" -> binding.rainPlay.visibility = View.VISIBLE
                    "brid" -> binding.bridPlay.visibility = View.VISIBLE
                    "sea" -> binding.seaPlay.visibility = View.VISIBLE
                }
            }

            binding.layoutRain.setOnClickListener(SelectMusicClickListener(binding, activity, dialog))
            binding.layoutSea.setOnClickListener(SeaMusicClickListener(dialog, activity, binding))
            binding.layoutBrid.setOnClickListener(OptionClickListener( 1, dialog, activity, binding))
            binding.layoutQuit.setOnClickListener(QuitOptionClick(2, binding, activity, dialog))
            binding.layoutWind.setOnClickListener(SelectMusicClickListener(dialog, activity, binding))

        }
    }
}
