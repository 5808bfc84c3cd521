package app.containers

import androidx.compose.runtime.MutableState
import java.time.LocalDate
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Pull to refresh of the sales screen: with an Odoo session, reloads the shown day from the
 * server, checking the connection again (the automatic refresh of RefreshLoop does not).
 */
class SalesRefreshAction(
    private val scope: CoroutineScope,
    private val sessionActive: MutableState<Boolean>,
    private val date: LocalDate,
    private val viewModel: SalesViewModel,
    private val loading: MutableState<Boolean>,
    private val day: MutableState<String>,
    private val salesData: MutableState<SalesData?>,
    private val errorMessage: MutableState<String?>
) : () -> Unit {
    override fun invoke() {
        if (sessionActive.value) {
            scope.launch {
                DaySyncTask(date, viewModel, loading, true, day, salesData, errorMessage, sessionActive).run()
            }
        }
    }
}
