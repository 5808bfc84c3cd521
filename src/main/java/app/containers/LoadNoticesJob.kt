package app.containers

import P.Y_2
import P.d0_2
import app.models.CachedResponse
import app.models.NotAuthenticatedException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class LoadNoticesJob(
    private val source: SalesViewModel,
    private val loading: Y_2<Any?>,
    private val notices: Y_2<Any?>,
    private val lastUpdated: d0_2,
    private val message: Y_2<Any?>,
) {
    suspend operator fun invoke(unused: CoroutineScope) {
        loading.value = true
        try {
            // Bad casts land in the generic catch and show "Sin conexión".
            val cached = withContext(Dispatchers.IO, RetryAction(source, null) as suspend CoroutineScope.() -> Any?) as CachedResponse
            val snapshot = cached.data as Pair<*, *>
            notices.value = snapshot.first as List<*>
            lastUpdated.g((snapshot.second as Number).toLong())
            // The saved-notices text is shown when fromCache is false. Otherwise the message is
            // cleared.
            message.value = if (!cached.fromCache) "Sin conexión: avisos guardados" else null
        } catch (e: NotAuthenticatedException) {
            source.d()
        } catch (e: Exception) {
            message.value = "Sin conexión"
        } finally {
            loading.value = false
        }
    }
}
