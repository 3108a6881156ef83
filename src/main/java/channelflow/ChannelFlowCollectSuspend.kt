package channelflow

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.newCoroutineContext

// Runs collectTo in an atomically started producer coroutine and re-emits its channel into the collector.
internal suspend fun <T> ChannelFlow<T>.collectSuspend(scope: CoroutineScope, collector: FlowCollector<T>) {
    // OPTIONAL_CHANNEL is not a usable capacity, so a real channel falls back to the default
    // buffered size.
    val channel = Channel<T>(
        if (capacity == OPTIONAL_CHANNEL) Channel.BUFFERED else capacity,
        onBufferOverflow
    )
    val coroutine = ProducerCoroutine(scope.newCoroutineContext(context), channel)
    // ATOMIC start keeps the producer from being cancelled before collectTo begins.
    coroutine.start(CoroutineStart.ATOMIC, coroutine) { collectToFun(this) }
    collector.emitAll(coroutine)
}
