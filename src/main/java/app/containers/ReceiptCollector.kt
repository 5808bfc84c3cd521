package app.containers

import androidx.compose.runtime.MutableLongState
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

/** Every how long the Contenedores list refreshes itself while it is shown ("cada 3 min"). */
const val CARGO_REFRESH_MS = 3 * 60 * 1000L

/**
 * The Contenedores screen's automatic refresh. ReceiptObserverJob runs it under
 * Lifecycle.whenStarted, so it runs while the screen is shown and pauses while the activity is
 * stopped: every 3 minutes it starts CargoScreens.launchRefresh with the screen's states. The
 * first load, and a new one for each filter change, comes from the screen's LaunchedEffect; when
 * the activity comes back after being stopped for 3 minutes or more, the pending refresh runs at
 * once.
 */
class ReceiptCollector(
    private val scope: CoroutineScope,
    private val viewModel: SalesViewModel,
    private val loadingState: MutableState<Any?>,
    private val statusState: MutableState<Any?>,
    private val warehouseState: MutableState<Any?>,
    private val categoryState: MutableState<Any?>,
    private val listingState: MutableState<Any?>,
    private val onlineState: MutableState<Any?>,
    private val lastRefreshState: MutableLongState,
    private val messageState: MutableState<Any?>,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(unused: CoroutineScope) {
        while (true) {
            delay(CARGO_REFRESH_MS)
            // The holders go to launchRefresh in its own order: loading, status, warehouse,
            // category, listing, online, last refresh, message.
            CargoScreens.launchRefresh(
                scope, viewModel, loadingState, statusState, warehouseState, categoryState,
                listingState, onlineState, lastRefreshState, messageState,
            )
        }
    }
}
