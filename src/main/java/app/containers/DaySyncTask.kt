package app.containers

import androidx.compose.runtime.MutableState
import app.models.NotAuthenticatedException
import app.models.RequestException
import app.containers.SalesData
import app.models.ServiceException
import java.time.LocalDate
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class DaySyncTask(
    private val date: LocalDate,
    private val viewModel: SalesViewModel,
    private val loading: MutableState<Boolean>,
    private val forceRefresh: Boolean,
    private val selectedDay: MutableState<String>,
    private val salesData: MutableState<SalesData?>,
    private val errorMessage: MutableState<String?>,
    private val sessionActive: MutableState<Boolean>
) {
    suspend fun run() {
        // loading is set here and always reset in finally, whatever the outcome.
        loading.value = true
        try {
            val dateText = date.toString()
            val dayData = withContext(Dispatchers.IO) { SalesDayFetch(viewModel, forceRefresh, dateText, date).fetch() }
            // Cached under the ISO date text (yyyy-MM-dd), even when the result is not shown.
            viewModel.cache[dateText] = dayData
            // The result is shown, and any stale error cleared, only if selectedDay still
            // equals this date text. A sync finishing after the selection changed only fills the
            // cache.
            if (dateText == selectedDay.value) {
                salesData.value = dayData
                errorMessage.value = null
            }
            // Refreshed from the stored user only after a successful fetch.
            viewModel.odooUser.value = viewModel.getOdooClient().storedUser()
        } catch (exception: NotAuthenticatedException) {
            viewModel.logout()
        } catch (exception: ServiceException) {
            // A ServiceException ends the session and drops the Odoo user without setting a
            // message.
            sessionActive.value = false
            viewModel.odooUser.value = null
        } catch (exception: RequestException) {
            errorMessage.value = exception.message
        } catch (exception: CancellationException) {
            throw exception
        } catch (exception: Exception) {
            // Any other failure gets a generic message instead of its own text.
            errorMessage.value = "Sin conexión con Odoo y sin datos guardados de ese día"
        } finally {
            loading.value = false
        }
    }
}
