// Stand-in for the maker's binding helper (com.welsalia.base.util), which no registry serves:
// inflates the binding class named by an object's type arguments.
package com.welsalia.base.util

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import com.welsalia.base.arch.ArchReflect

object ViewBindingUtil {

    /** Inflates, into [parent] without attaching, the ViewBinding type argument of [genericOwner]. */
    @JvmStatic
    fun <VB : ViewBinding> inflateWithGeneric(genericOwner: Any, inflater: LayoutInflater, parent: ViewGroup?): VB =
        ArchReflect.inflateBinding(genericOwner, inflater, parent)
}
