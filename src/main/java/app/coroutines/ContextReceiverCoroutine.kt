@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.coroutines

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.jvm.internal.ContinuationImpl

/**
 * Coroutine with the given context that runs [block] with [receiver] on its first resume
 * and hands back the result on the second one.
 */
internal class ContextReceiverCoroutine(
    completion: Continuation<Any?>,
    coroutineContext: CoroutineContext,
    private val block: Function2<Any?, Continuation<Any?>, Any?>,
    private val receiver: Continuation<*>
) : ContinuationImpl(completion, coroutineContext) {

    /**
     * state is 0 before the first resume, 1 while block runs and 2 once done; a third resume
     * throws IllegalStateException.
     */
    private var state = 0

    override fun invokeSuspend(result: Result<Any?>): Any? {
        when (state) {
            0 -> {
                state = 1
                // The failure of a failed first resume is rethrown here and block is skipped.
                result.getOrThrow()
                return block(receiver, this)
            }
            1 -> {
                state = 2
                // A failed second resume rethrows rather than returning null.
                result.getOrThrow()
                return result.getOrNull()
            }
            else -> throw IllegalStateException("This coroutine had already completed")
        }
    }
}
