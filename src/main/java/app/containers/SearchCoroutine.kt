/*
 * Runs a debounced container search driven by UI state holders: short queries clear the results,
 * while longer ones wait, fetch matches from the server and then publish either the results or a
 * status message. searchRequest builds the query URL, reads the response and parses each entry of
 * its items array.
 */
package app.containers

import app.core.parseContainerItem
import app.models.ContainerItem
import app.models.NotAuthenticatedException
import app.remote2.ApiClient
import androidx.compose.runtime.MutableState
import java.net.URLEncoder
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import org.json.JSONObject

suspend fun SalesViewModel.searchCoroutine(
    query: MutableState<String>,
    results: MutableState<List<ContainerItem>?>,
    status: MutableState<String?>,
    includeClosed: MutableState<Boolean>,
) {
                val q = query.value.trim()
                // Fewer than two characters after trimming, such as "a ", resets results to null
                // and status to empty without sending any request.
                if (q.length < 2) { results.value = null; status.value = ""; return }
                // If this coroutine is cancelled while it waits, delay throws
                // CancellationException and no request is sent.
                delay(350) // debounce
                status.value = "Buscando…"
                try {
                    val hits = withContext(Dispatchers.IO) { searchRequest(q, includeClosed.value) }
                    results.value = hits
                    status.value = ""
                } catch (e: NotAuthenticatedException) {
                    // A 401 ends the session instead of setting a status message.
                    logout()
                } catch (e: CancellationException) {
                    throw e
                } catch (e: Exception) {
                    status.value = "Sin conexión: la búsqueda necesita internet"
                }
            }

/**
 * GET /api/m/buscar?q=&cerrados=0|1: the containers that match [query] (closed ones too with
 * [includeClosed]). Not cached: without a connection it fails. A 401 throws
 * NotAuthenticatedException.
 */
suspend fun SalesViewModel.searchRequest(query: String, includeClosed: Boolean): List<ContainerItem> =
    withContext(Dispatchers.IO) {
        // The query is URL-encoded, so "a&b" is sent as a%26b; cerrados is 1 or 0.
        val path = "/api/m/buscar?q=" + URLEncoder.encode(query, "UTF-8") + "&cerrados=" + (if (includeClosed) "1" else "0")
        val body = ApiClient.readResponseBody(ApiClient.openConnection(api, path, null, null, 14))
        val items = JSONObject(String(body, Charsets.UTF_8)).getJSONArray("items")
        (0 until items.length()).map { parseContainerItem(items.getJSONObject(it)) }
    }
