/*
 * A Flow whose behaviour is picked by mode. Modes 0 and 3 collect data through
 * FlowCollectorAdapter with mode 0 or 1, mode 1 combines an array of flows into lists, and mode 2
 * builds a flow from a block.
 */
package app.talnonor.data

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flow

@Suppress("UNCHECKED_CAST")
internal class FlowAdapter(
    private val mode: Int,
    private val data: Any?,
) : Flow<Any?> {

    /**
     * The block constructor always selects mode 2.
     */
    constructor(block: suspend FlowCollector<Any?>.() -> Unit) : this(2, block)

    override suspend fun collect(collector: FlowCollector<Any?>) {
        when (mode) {
            0 -> (data as Flow<Any?>).collect(FlowCollectorAdapter(collector, 0))
            1 -> combine(*(data as Array<Flow<Any?>>)) { arr -> arr.toList() }.collect(collector)
            2 -> flow(data as suspend FlowCollector<Any?>.() -> Unit).collect(collector)
            else -> (data as Flow<Any?>).collect(FlowCollectorAdapter(collector, 1))
        }
    }
}
