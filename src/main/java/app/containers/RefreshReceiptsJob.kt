/*
 * Refreshes the receipts listing: it sets the loading flag, then fetches through
 * FetchContainersTask on the IO dispatcher, using the status, warehouse and category states as
 * filters. It publishes the listing, its freshness and its time, and clears any error. Only fresh
 * data triggers syncData and SyncContainersTask. The finally block resets loading on every exit,
 * including logout and errors.
 */
package app.containers

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.MutableLongState
import app.models.CachedResponse
import app.models.ItemListing
import app.models.NotAuthenticatedException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class RefreshReceiptsJob(
    private val source: SalesViewModel,
    private val loading: MutableState<Any?>,
    private val statusState: MutableState<Any?>,
    private val warehouseState: MutableState<Any?>,
    private val categoryState: MutableState<Any?>,
    private val listingState: MutableState<Any?>,
    private val onlineState: MutableState<Any?>,
    private val lastUpdated: MutableLongState,
    private val errorMessage: MutableState<Any?>,
) : suspend (CoroutineScope) -> Unit {
    override suspend operator fun invoke(unused: CoroutineScope) {
        loading.value = true
        try {
            // The filter state objects themselves are passed to the task, not their current
            // values.
            val cached = withContext(
                Dispatchers.IO,
                FetchContainersTask(source, statusState, warehouseState, categoryState, null) as suspend CoroutineScope.() -> Any?,
            ) as CachedResponse<*>

            val listing = cached.data as ItemListing
            listingState.value = listing
            onlineState.value = cached.fresh
            lastUpdated.longValue = cached.time
            // The error is also cleared when the saved copy is shown, since that still gives the
            // user data.
            errorMessage.value = null

            // Fresh data: run the follow-up sync.
            if (cached.fresh) {
                // Runs only when fresh is true. source.syncData() (the unread count) is called
                // before the sync task starts.
                source.syncData()
                // An exception thrown here reaches the generic catch, so errorMessage gets the
                // no-data text while listingState keeps the listing that was just set.
                withContext(Dispatchers.IO, SyncContainersTask(source, null) as suspend CoroutineScope.() -> Any?)
            }
        } catch (e: NotAuthenticatedException) {
            // Loading is still reset to false by the finally block after logout.
            source.logout()
        } catch (e: Exception) {
            errorMessage.value = "Sin conexión y sin datos guardados"
        } finally {
            loading.value = false
        }
    }
}
