/*
 * Runs a RefreshCoroutine block on the IO dispatcher, then clears odooUser and the cache, in that
 * order.
 */
package app.containers

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun SalesViewModel.clearSessionCoroutine() {
        withContext(Dispatchers.IO, RefreshCoroutine(this, null) as suspend CoroutineScope.() -> Unit)
        odooUser.value = null
        cache.clear()
    }
