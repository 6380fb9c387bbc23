/*
 * Shows short toasts from a Context or a Fragment. The Fragment overload and the toast extension
 * both end in the Context overload, and requireContext throws while the fragment is not attached.
 */
package toast

import android.content.Context
import android.widget.Toast
import androidx.fragment.app.Fragment

/**
 * Short toasts. A Fragment shows them through its context.
 */
object ToastUtil {

    fun show(context: Context, msg: String) {
        Toast.makeText(context, msg, Toast.LENGTH_SHORT).show()
    }

    fun show(fragment: Fragment, msg: String) = show(fragment.requireContext(), msg)
}

fun Fragment.toast(msg: String) = ToastUtil.show(this, msg)
