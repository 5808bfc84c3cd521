package app.containers

import app.models.CachedResponse
import app.models.CashSessionParser
import app.models.CodedException
import app.containers.SalesData
import java.time.LocalDate
import kotlinx.coroutines.coroutineScope
import org.json.JSONObject

internal class SalesDayFetch(
    private val viewModel: SalesViewModel,
    private val forceRefresh: Boolean,
    private val dateText: String,
    private val date: LocalDate
) {
    suspend fun fetch(): SalesData {
        val customer = viewModel.getCustomer()
        // Connection settings are resolved and published before the request, so they are kept even
        // if the fetch fails.
        val connectionSettings = customer.resolveConnection(forceRefresh)
        viewModel.connectionConfig.value = connectionSettings
        val dayResponse = try {
            // The response is cached under "dia_" plus dateText. savedMs and fromCache are carried
            // over unchanged, and only the body is parsed.
            val response = viewModel.getCustomer().fetchWithCache(
                "/api/pos/sales/day?date=$dateText",
                "dia_$dateText"
            )
            CachedResponse(
                response.savedMs,
                CashSessionParser.parseSessionReport(response.data as JSONObject),
                response.fromCache
            )
        } catch (exception: CodedException) {
            // Si el servidor no ofrece este endpoint (404) se usa la carga alternativa.
            if (exception.code != 404) throw exception
            coroutineScope { fetchDayFromServer(viewModel, dateText, date) }
        }
        return buildDaySummary(dayResponse, date)
    }
}
