package app.containers

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.MutableLongState
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.whenStarted
import kotlinx.coroutines.CoroutineScope

/**
 * Connects the screen's flows to one ReceiptCollector and hands it to the lifecycle from
 * lifecycleOwner.lifecycle, which runs it while the lifecycle is at least STARTED.
 */
class ReceiptObserverJob(
    private val lifecycleOwner: LifecycleOwner,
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
    override suspend operator fun invoke(unused: CoroutineScope) {
        val lifecycle = lifecycleOwner.lifecycle
        // Each state goes on under the same name; the collector hands them to launchRefresh in
        // that function's order.
        val collector = ReceiptCollector(
            scope = scope,
            viewModel = viewModel,
            loadingState = loadingState,
            statusState = statusState,
            warehouseState = warehouseState,
            categoryState = categoryState,
            listingState = listingState,
            onlineState = onlineState,
            lastRefreshState = lastRefreshState,
            messageState = messageState,
        )
        lifecycle.whenStarted(collector)
    }
}
