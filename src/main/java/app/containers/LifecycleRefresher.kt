/*
 * Runs the refresh loop for one date only while the lifecycle owner is at least started. The block
 * is suspended whenever the owner drops below STARTED and cancelled when it is destroyed, so no
 * timed syncs fire while the screen is stopped.
 */
package app.containers

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.whenStarted
import androidx.compose.runtime.MutableState
import app.containers.SalesData
import java.time.LocalDate
import kotlinx.coroutines.CoroutineScope

internal class LifecycleRefresher(
    private val lifecycleOwner: LifecycleOwner,
    private val viewModel: SalesViewModel,
    private val date: LocalDate,
    private val sessionActive: MutableState<Boolean>,
    private val loading: MutableState<Boolean>,
    private val selectedDay: MutableState<String>,
    private val salesData: MutableState<SalesData?>,
    private val errorMessage: MutableState<String?>,
    private val scope: CoroutineScope
) {
    suspend fun run() {
        // RefreshLoop never returns, so this call suspends until the lifecycle is destroyed or the
        // calling coroutine is cancelled.
        lifecycleOwner.lifecycle.whenStarted {
            RefreshLoop(date, viewModel, sessionActive, loading, selectedDay, salesData, errorMessage, scope).run()
        }
    }
}
