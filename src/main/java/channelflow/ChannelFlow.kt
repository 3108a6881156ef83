package channelflow

import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.channels.ProducerScope
import kotlin.coroutines.CoroutineContext

/** The capacity a flow asks for when it needs no channel of its own (the value kotlinx.coroutines uses). */
const val OPTIONAL_CHANNEL = -3

/**
 * A flow whose values a producer sends into a channel: the context it runs in, the channel's capacity and
 * what a full buffer does. collectSuspend runs collectTo in a producer coroutine and re-emits the channel.
 */
abstract class ChannelFlow<T>(
    @JvmField val context: CoroutineContext,
    @JvmField val capacity: Int,
    @JvmField val onBufferOverflow: BufferOverflow
) {
    /** Sends this flow's values into the producer scope. */
    abstract suspend fun collectTo(scope: ProducerScope<T>)
}
