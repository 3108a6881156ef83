package channelflow

import kotlinx.coroutines.AbstractCoroutine
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.SendChannel
import kotlin.coroutines.CoroutineContext

/**
 * The coroutine that collectSuspend starts: it is the producer scope its block sends into and the channel the
 * collector reads from. The channel closes when the block ends, with the failure if it failed; cancelling the
 * coroutine cancels the channel.
 */
@OptIn(InternalCoroutinesApi::class)
internal class ProducerCoroutine<E>(parentContext: CoroutineContext, private val buffer: Channel<E>) :
    AbstractCoroutine<Unit>(parentContext, true, true), ProducerScope<E>, Channel<E> by buffer {

    override val channel: SendChannel<E>
        get() = this

    override val isActive: Boolean
        get() = super<AbstractCoroutine>.isActive

    override fun cancel() {
        cancel(null)
    }

    override fun cancel(cause: CancellationException?) {
        if (isCancelled) return
        cancelInternal(cause ?: CancellationException("Producer cancelled"))
    }

    @Deprecated(level = DeprecationLevel.HIDDEN, message = "Binary compatibility")
    override fun cancel(cause: Throwable?): Boolean {
        cancelInternal(cause ?: CancellationException("Producer cancelled"))
        return true
    }

    override fun cancelInternal(cause: Throwable) {
        buffer.cancel(cause as? CancellationException ?: CancellationException(cause.message, cause))
        cancelCoroutine(cause)
    }

    override fun onCompleted(value: Unit) {
        buffer.close()
    }

    override fun onCancelled(cause: Throwable, handled: Boolean) {
        buffer.close(cause)
    }
}
