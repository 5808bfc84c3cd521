/*
 * Loads one container's detail through ContainerFetcher on the IO dispatcher and publishes it,
 * with its freshness, into the screen's states. When the detail's constancia flag is set, it goes
 * on to load the constancia bytes and decode them into bitmapState. A NotAuthenticatedException
 * logs the user out, and any other exception puts a readable error into errorMessage.
 */
package app.containers

import androidx.compose.runtime.MutableState
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import app.models.CachedResponse
import app.models.ItemDetail
import app.models.NotAuthenticatedException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class LoadReceiptImageJob(
    private val source: SalesViewModel,
    private val cntr: String,
    private val detailState: MutableState<ItemDetail?>,
    private val onlineState: MutableState<Boolean>,
    private val statusMessage: MutableState<String>,
    private val bitmapState: MutableState<Bitmap?>,
    private val errorMessage: MutableState<String?>,
) {
    /**
     * No loading flag is toggled here. onlineState receives fresh (false for the saved copy).
     */
    suspend operator fun invoke(unused: CoroutineScope) {
        try {
            // A result that is not a CachedResponse, or data that is not an ItemDetail, throws a
            // ClassCastException, which the generic catch below reports.
            val cached = withContext(Dispatchers.IO, ContainerFetcher(source, cntr, null) as suspend CoroutineScope.() -> Any?) as CachedResponse<*>
            val item = cached.data as ItemDetail
            detailState.value = item
            onlineState.value = cached.fresh

            // When constancia is false, bitmapState and statusMessage keep their earlier values.
            if (item.constancia) {
                statusMessage.value = "Cargando constancia…"
                val bytes = loadConstanciaBytes(source, cntr)
                // Missing bytes, or bytes that fail to decode, leave bitmapState as null.
                bitmapState.value = bytes?.let {
                    runCatching {
                        BitmapFactory.decodeByteArray(it, 0, it.size)
                    }.getOrNull()
                }
                // An empty string clears the loading text once a bitmap is shown.
                statusMessage.value = if (bitmapState.value == null)
                    "Sin constancia guardada" else ""
            }
        } catch (e: NotAuthenticatedException) {
            source.logout()
        } catch (e: Exception) {
            // The exception's own message is used, or "sin conexión" when it has none.
            errorMessage.value = "No se pudo cargar (${e.message ?: "sin conexión"})"
        }
    }
}
