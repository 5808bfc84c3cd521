/*
 * Wakes every three minutes and, if its date is today and the session is active, launches a
 * non-forced DaySyncTask in the given scope. The loop ends only by cancellation.
 */
package app.containers

import androidx.compose.runtime.MutableState
import app.containers.SalesData
import java.time.LocalDate
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

internal class RefreshLoop(
    private val date: LocalDate,
    private val viewModel: SalesViewModel,
    private val sessionActive: MutableState<Boolean>,
    private val loading: MutableState<Boolean>,
    private val selectedDay: MutableState<String>,
    private val salesData: MutableState<SalesData?>,
    private val errorMessage: MutableState<String?>,
    private val scope: CoroutineScope
) {
    suspend fun run() {
        while (true) {
            // The first check comes 180,000 ms after run starts, not at once.
            delay(3 * 60_000L)
            // LocalDate.now() is read on each pass, so after midnight a loop for yesterday keeps
            // waking but stops syncing.
            if (date == LocalDate.now() && sessionActive.value) {
                // A separate coroutine is launched, so a slow sync can overlap the next tick.
                scope.launch {
                    DaySyncTask(date, viewModel, loading, false, selectedDay, salesData, errorMessage, sessionActive).run()
                }
            }
        }
    }
}
