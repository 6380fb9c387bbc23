// Stand-in for the maker's view-model base (com.welsalia.base.arch.BaseViewModel), which no registry
// serves. It registers with EventBus when the subclass asks for it: isNeedEventBus(), which by
// default answers whether the class holds an @Subscribe method, so view models with subscribers
// receive their events without further changes.
package com.welsalia.base.arch

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import com.welsalia.base.coroutine.Coroutine
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import kotlin.coroutines.CoroutineContext

abstract class BaseViewModel(application: Application) : AndroidViewModel(application) {

    init {
        if (isNeedEventBus() && !EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
    }

    /** Whether this view model receives EventBus events; by default when it has an @Subscribe method. */
    open fun isNeedEventBus(): Boolean {
        var type: Class<*>? = javaClass
        while (type != null && type != BaseViewModel::class.java) {
            if (type.declaredMethods.any { it.isAnnotationPresent(Subscribe::class.java) }) return true
            type = type.superclass
        }
        return false
    }

    /** Whether the screen of this view model is meant for a signed-in user only. */
    open fun isLoginRequired(): Boolean = false

    /** Runs [block] on [context] within this view model's scope; results arrive on the main thread. */
    fun <T> execute(
        scope: CoroutineScope = viewModelScope,
        context: CoroutineContext = Dispatchers.IO,
        block: suspend CoroutineScope.() -> T
    ): Coroutine<T> = Coroutine(scope, context, block)

    override fun onCleared() {
        super.onCleared()
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
    }
}
