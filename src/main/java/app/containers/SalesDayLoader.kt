package app.containers

import androidx.compose.runtime.MutableState
import app.containers.SalesData
import app.core.buildDayData
import java.time.LocalDate
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

internal class SalesDayLoader(
    private val viewModel: SalesViewModel,
    private val date: LocalDate,
    private val sessionActive: MutableState<Boolean>,
    private val day: MutableState<String>,
    private val salesData: MutableState<SalesData?>,
    private val loading: MutableState<Boolean>,
    private val errorMessage: MutableState<String?>,
    private val scope: CoroutineScope
) {
    suspend fun run() {
        // Without an active session nothing is shown and no sync starts.
        if (!sessionActive.value) return
        val key = day.value
        // Primero se muestra el dato ya cargado o el que aporte loadCustomerDay;
        // la sincronización con el servidor la hace DaySyncTask después.
        val cached = viewModel.cache[key] as SalesData? ?: withContext(Dispatchers.IO) {
            loadCustomerDay(viewModel, key)
        }
        // A cached or stored day always replaces what is shown. Otherwise the shown data is kept
        // only if it belongs to this same date.
        if (cached != null) {
            salesData.value = cached
        } else if (salesData.value?.date != date) {
            // El dato mostrado es de otro día: se limpia
            salesData.value = null
        }
        // Checked again because the session can end during the IO load. The sync is launched in
        // scope, so run() returns without waiting for the server.
        if (sessionActive.value) {
            scope.launch { DaySyncTask(date, viewModel, loading, false, day, salesData, errorMessage, sessionActive).run() }
        }
    }
}

/**
 * The day saved on this phone for the ISO date key (the copy fetchCached stored under "dia_"),
 * as not-live SalesData; null when nothing was saved or the copy cannot be read.
 */
internal fun loadCustomerDay(viewModel: SalesViewModel, key: String): SalesData? {
    val stored = viewModel.getOdooClient().readDailyCache(key) ?: return null
    return buildDayData(stored, LocalDate.parse(key))
}
