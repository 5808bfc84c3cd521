package app.containers

import P.Y_2
import P.d0_2
import app.models.CachedResponse
import app.models.NotAuthenticatedException

class LoadNoticesJob(
    private val source: SalesViewModel,
    private val loading: Y_2<Any?>,
    private val notices: Y_2<Any?>,
    private val lastUpdated: d0_2,
    private val message: Y_2<Any?>,
) {
    suspend operator fun invoke(unused: g4.v_2) {
        loading.value = true
        try {
            // Bad casts land in the generic catch and show "Sin conexión".
            val cached = g4.x_2.z(n4.d_2.i, RetryAction(source)) as CachedResponse
            val snapshot = cached.data as J3.h_2<*, *>
            notices.value = snapshot.g as List<*>
            lastUpdated.g((snapshot.h as Number).toLong())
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
