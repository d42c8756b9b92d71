@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.coroutines

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.RestrictedContinuationImpl

/**
 * Coroutine without its own context that runs [block] with [receiver] on its first resume
 * and hands back the result on the second one.
 */
internal class ReceiverCoroutine(
    completion: Continuation<Any?>,
    private val receiver: Continuation<*>,
    private val block: Function2<Any?, Continuation<Any?>, Any?>
) : RestrictedContinuationImpl(completion) {

    /**
     * state is 0 before the first resume, 1 while block runs and 2 once its result has been
     * returned; any later resume throws.
     */
    private var state = 0

    override fun invokeSuspend(result: Result<Any?>): Any? {
        when (state) {
            0 -> {
                state = 1
                // A failed first resume rethrows here, so block never runs.
                result.getOrThrow()
                return block(receiver, this)
            }
            1 -> {
                state = 2
                // A failed second resume rethrows instead of returning.
                result.getOrThrow()
                return result.getOrNull()
            }
            else -> throw IllegalStateException("This coroutine had already completed")
        }
    }
}
