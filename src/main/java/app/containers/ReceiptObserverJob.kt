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
    private val viewState: CoroutineScope,
    private val source: SalesViewModel,
    private val receiptsFlow: MutableState<Any?>,
    private val loadingFlow: MutableState<Any?>,
    private val errorFlow: MutableState<Any?>,
    private val offlineFlow: MutableState<Any?>,
    private val lastUpdatedFlow: MutableState<Any?>,
    private val messageFlow: MutableState<Any?>,
    private val timestampFlow: MutableLongState,
    private val refreshFlow: MutableState<Any?>,
) : suspend (CoroutineScope) -> Unit {
    override suspend operator fun invoke(unused: CoroutineScope) {
        val lc = lifecycleOwner.lifecycle
        // The names cross over: lastUpdatedFlow goes to timestampHolder and timestampFlow to
        // lastUpdatedHolder. Keep this pairing when editing.
        val collector = ReceiptCollector(
            scope = viewState,
            sellerVm = source,
            receiptsHolder = receiptsFlow,
            loadingHolder = loadingFlow,
            errorHolder = errorFlow,
            offlineHolder = offlineFlow,
            timestampHolder = lastUpdatedFlow,
            messageHolder = messageFlow,
            lastUpdatedHolder = timestampFlow,
            loadingHolder2 = refreshFlow,
        )
        lc.whenStarted(collector)
    }
}
