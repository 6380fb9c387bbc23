// Stand-in for the maker's coroutine task (com.welsalia.base.coroutine.Coroutine), which no registry
// serves: runs a block off the main thread and hands its result or error to callbacks on the main thread.
package com.welsalia.base.coroutine

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlin.coroutines.CoroutineContext

class Coroutine<T>(
    scope: CoroutineScope,
    context: CoroutineContext = Dispatchers.IO,
    block: suspend CoroutineScope.() -> T
) {
    private var success: (suspend CoroutineScope.(T?) -> Unit)? = null
    private var error: (suspend CoroutineScope.(Throwable) -> Unit)? = null

    val job: Job = scope.launch(Dispatchers.Main) {
        try {
            val value = withContext(context) { block() }
            success?.invoke(this, value)
        } catch (e: Throwable) {
            if (e is kotlinx.coroutines.CancellationException) throw e
            error?.invoke(this, e)
        }
    }

    /** Called on the main thread with the block's result. */
    fun onSuccess(block: suspend CoroutineScope.(T?) -> Unit): Coroutine<T> {
        success = block
        return this
    }

    /** Called on the main thread when the block throws. */
    fun onError(block: suspend CoroutineScope.(Throwable) -> Unit): Coroutine<T> {
        error = block
        return this
    }

    fun cancel() {
        job.cancel()
    }

    companion object {
        @JvmStatic
        fun <T> onSuccess(coroutine: Coroutine<T>, block: suspend CoroutineScope.(T?) -> Unit): Coroutine<T> =
            coroutine.onSuccess(block)
    }
}
