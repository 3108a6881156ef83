/*
 * Forwards a producer scope to collectTo through a separately named suspend extension.
 */
package channelflow

import kotlinx.coroutines.channels.ProducerScope

internal suspend fun <T> ChannelFlow<T>.collectToFun(scope: ProducerScope<T>) = collectTo(scope)
