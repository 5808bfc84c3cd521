package app.containers

import app.core.ComposeState
import app.containers.SalesData
import java.time.LocalDate
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

internal class RefreshLoop(
    private val date: LocalDate,
    private val viewModel: SalesViewModel,
    private val sessionActive: ComposeState<Boolean>,
    private val loading: ComposeState<Boolean>,
    private val selectedCustomer: ComposeState<String?>,
    private val salesData: ComposeState<SalesData?>,
    private val errorMessage: ComposeState<String?>,
    private val scope: CoroutineScope
) {
    suspend fun run() {
        while (true) {
            // Waits three minutes (3 × 60,000 = 180,000 ms) before each check, so no sync happens
            // as soon as the loop starts.
            delay(3 * 60_000L)
            // Only today's date is refreshed, and only with an active session. Each sync is
            // launched separately, so a slow one never delays the next tick.
            if (date == LocalDate.now() && sessionActive.value) {
                scope.launch {
                    DaySyncTask(date, viewModel, loading, false, selectedCustomer, salesData, errorMessage, sessionActive).run()
                }
            }
        }
    }
}
