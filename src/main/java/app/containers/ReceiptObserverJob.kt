package app.containers

import P.Y_2
import P.d0_2
import androidx.lifecycle.t_2
import kotlinx.coroutines.CoroutineScope

/**
 * Connects the screen's flows to one ReceiptCollector and hands it to the lifecycle from
 * lifecycleOwner.f().
 */
class ReceiptObserverJob(
    private val lifecycleOwner: t_2,
    private val viewState: CoroutineScope,
    private val source: SalesViewModel,
    private val receiptsFlow: Y_2<Any?>,
    private val loadingFlow: Y_2<Any?>,
    private val errorFlow: Y_2<Any?>,
    private val offlineFlow: Y_2<Any?>,
    private val lastUpdatedFlow: Y_2<Any?>,
    private val messageFlow: Y_2<Any?>,
    private val timestampFlow: d0_2,
    private val refreshFlow: Y_2<Any?>,
) {
    suspend operator fun invoke(unused: CoroutineScope) {
        val lc = lifecycleOwner.f()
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
        androidx.lifecycle.T_2.h(lc, collector)
    }
}
