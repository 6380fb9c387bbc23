/*
 * Returning true marks both the down and up events of back as handled; every other key returns
 * false and keeps its usual handling.
 */
package listener

import android.content.DialogInterface
import android.view.KeyEvent
import com.bririvik.fqsa.module.base.BaseDialogFragment

/**
 * Swallows the back key, so the back key does not close the fragment's dialog.
 */
class DialogKeyListener(fragment: BaseDialogFragment<*>) : DialogInterface.OnKeyListener {
    override fun onKey(dialog: DialogInterface, keyCode: Int, event: KeyEvent): Boolean =
        keyCode == KeyEvent.KEYCODE_BACK
}
