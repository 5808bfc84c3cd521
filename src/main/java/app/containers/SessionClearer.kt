/*
 * Logs out by running RefreshCoroutine on the IO dispatcher, then clearing the user, the cache,
 * the session flag and the shown data.
 */
package app.containers

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class SessionClearer(
    private val viewModel: SalesViewModel,
    private val sessionActive: MutableState<Boolean>,
    private val salesData: MutableState<SalesData?>
) {
    suspend fun run() {
        // If this block throws, none of the in-memory state below is cleared.
        withContext(Dispatchers.IO, RefreshCoroutine(viewModel, null) as suspend CoroutineScope.() -> Unit)
        viewModel.odooUser.value = null
        viewModel.cache.clear()
        sessionActive.value = false
        salesData.value = null
    }
}
