// Stand-in for the maker's base-class plumbing (com.welsalia.base.arch), which no registry serves:
// finds the binding and view-model classes named by a screen's type arguments, inflates the binding
// through its static inflate(...) and obtains the view model through Koin where the app registers
// it, else through ViewModelProvider's AndroidViewModelFactory.
package com.welsalia.base.arch

import android.app.Application
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import androidx.viewbinding.ViewBinding
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.core.context.GlobalContext
import org.koin.core.error.NoBeanDefFoundException
import java.lang.reflect.ParameterizedType

internal object ArchReflect {

    /** The first type argument, up the superclass chain of [owner], that is a subclass of [base]. */
    @JvmStatic
    fun <T> typeArgument(owner: Any, base: Class<T>): Class<out T>? {
        var type: Class<*>? = owner.javaClass
        while (type != null && type != Any::class.java) {
            val generic = type.genericSuperclass
            if (generic is ParameterizedType) {
                for (argument in generic.actualTypeArguments) {
                    if (argument is Class<*> && base.isAssignableFrom(argument)) {
                        @Suppress("UNCHECKED_CAST")
                        return argument as Class<out T>
                    }
                }
            }
            type = type.superclass
        }
        return null
    }

    /** Inflates the binding class named by [owner]'s type arguments. */
    @JvmStatic
    fun <VB : ViewBinding> inflateBinding(owner: Any, inflater: LayoutInflater, parent: ViewGroup?): VB {
        val bindingClass = typeArgument(owner, ViewBinding::class.java)
            ?: throw IllegalStateException("${owner.javaClass.name} names no ViewBinding type argument")
        val binding = try {
            bindingClass.getMethod(
                "inflate", LayoutInflater::class.java, ViewGroup::class.java, Boolean::class.javaPrimitiveType
            ).invoke(null, inflater, parent, false)
        } catch (e: NoSuchMethodException) {
            bindingClass.getMethod("inflate", LayoutInflater::class.java).invoke(null, inflater)
        }
        @Suppress("UNCHECKED_CAST")
        return binding as VB
    }

    /** The view model of [vmClass] kept by [owner]: Koin's when the app registers it, else the default factory's. */
    @JvmStatic
    fun <VM : ViewModel> obtainViewModel(owner: ViewModelStoreOwner, vmClass: Class<VM>, app: Application): VM {
        if (GlobalContext.getOrNull() != null) {
            try {
                return owner.getViewModel(null, null, vmClass.kotlin, null)
            } catch (e: NoBeanDefFoundException) {
                // Not registered with Koin: made by the default factory below.
            }
        }
        return ViewModelProvider(owner, ViewModelProvider.AndroidViewModelFactory.getInstance(app)).get(vmClass)
    }

    @JvmStatic
    fun <VM : ViewModel> obtainViewModel(owner: ViewModelStoreOwner, typed: Any, app: Application): VM {
        @Suppress("UNCHECKED_CAST")
        val vmClass = typeArgument(typed, ViewModel::class.java) as Class<VM>?
            ?: throw IllegalStateException("${typed.javaClass.name} names no ViewModel type argument")
        return obtainViewModel(owner, vmClass, app)
    }
}
