package app.containers

import app.models.NotAuthenticatedException
import app.ui.ComposeState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

suspend fun SalesViewModel.searchCoroutine(
    query: ComposeState<String>,
    results: ComposeState<List<SearchHit>?>,
    status: ComposeState<String?>,
    loading: ComposeState<Boolean>,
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
