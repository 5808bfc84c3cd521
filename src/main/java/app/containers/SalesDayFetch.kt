package app.containers

import app.models.CachedResponse
import app.models.CashSessionParser
import app.models.CodedException
import app.containers.SalesData
import app.core.buildDayData
import app.models.CashSession
import app.models.DailyPackages
import app.models.DailySales
import app.models.OrderSummary
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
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
        val odooClient = viewModel.getOdooClient()
        // Connection settings are resolved and published before the request, so they are kept even
        // if the fetch fails.
        val connectionSettings = odooClient.resolveConnection(forceRefresh)
        viewModel.connectionConfig.value = connectionSettings
        val dayResponse = try {
            // The response is cached under "dia_" plus dateText. savedMs and fromCache are carried
            // over unchanged, and only the body is parsed.
            val response = viewModel.getOdooClient().fetchCached(
                "/api/pos/sales/day?date=$dateText",
                "dia_$dateText"
            )
            CachedResponse(
                response.time,
                CashSessionParser.parseSessionReport(response.data as JSONObject),
                response.fresh
            )
        } catch (exception: CodedException) {
            // Si el servidor no ofrece este endpoint (404) se usa la carga alternativa.
            if (exception.code != 404) throw exception
            coroutineScope { fetchDayFromServer(viewModel, dateText, date) }
        }
        return buildDayData(dayResponse, date)
    }
}

/**
 * The day from the older reports, for servers without /api/pos/sales/day: the summary, the cash
 * packages (null when they cannot be had), the sessions closed that day and the open ones (both
 * empty when they cannot be had), fetched side by side. The result is live only when the summary
 * is, and carries the summary's time.
 */
internal suspend fun CoroutineScope.fetchDayFromServer(
    viewModel: SalesViewModel,
    dateText: String,
    date: LocalDate
): CachedResponse<DailySales> {
    val summary = async(block = LoadDailySummary(viewModel, dateText, null) as suspend CoroutineScope.() -> CachedResponse<OrderSummary>)
    val packages = async(block = LoadDailyPackageReport(viewModel, dateText, null) as suspend CoroutineScope.() -> CachedResponse<DailyPackages>?)
    val closed = async(block = LoadClosedSessions(viewModel, date, null) as suspend CoroutineScope.() -> List<CashSession>)
    val open = async {
        runCatching {
            CashSessionParser.parseSessions(
                viewModel.getOdooClient().fetchCached("/api/pos/sessions?state=opened&limit=100", "sesiones_abiertas").data
            )
        }.getOrDefault(emptyList())
    }
    val report = summary.await()
    val day = DailySales(report.data, packages.await()?.data, closed.await(), open.await())
    return CachedResponse(report.time, day, report.fresh)
}
