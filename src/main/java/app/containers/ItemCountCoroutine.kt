/*
 * Refreshes unreadCount from fetchUnreadCount on the IO dispatcher; on failure the previous count
 * is kept, except that cancellation is rethrown so the coroutine still stops.
 */
package app.containers

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun SalesViewModel.refreshUnreadCount() {
                val result = runCatching {
                    withContext(Dispatchers.IO) { fetchUnreadCount() }
                }.onFailure { if (it is CancellationException) throw it }
                unreadCount.intValue = (
                    result.getOrDefault(unreadCount.intValue)
                )
            }
