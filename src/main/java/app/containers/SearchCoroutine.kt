package app.containers

import app.models.NotAuthenticatedException
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

suspend fun SalesViewModel.searchCoroutine(
    query: MutableState<String>,
    results: MutableState<List<SearchHit>?>,
    status: MutableState<String?>,
    loading: MutableState<Boolean>,
) {
                val q = query.value.trim()
                if (q.length < 2) { results.value = null; status.value = ""; return }
                delay(350) // debounce
                status.value = "Buscando…"
                try {
                    val hits = withContext(Dispatchers.IO) { searchRequest(query, loading) }
                    results.value = hits
                    status.value = ""
                } catch (e: NotAuthenticatedException) {
                    logout()
                } catch (e: Exception) {
                    status.value = "Sin conexión: la búsqueda necesita internet"
                }
            }
