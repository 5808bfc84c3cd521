package app.containers

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.MutableLongState
import app.models.CachedResponse
import app.models.ItemRecord
import app.models.NotAuthenticatedException
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class LoadNoticesJob(
    private val source: SalesViewModel,
    private val loading: MutableState<Any?>,
    private val notices: MutableState<Any?>,
    private val latestId: MutableLongState,
    private val message: MutableState<Any?>,
) : suspend (CoroutineScope) -> Unit {
    override suspend operator fun invoke(unused: CoroutineScope) {
        loading.value = true
        try {
            // Bad casts land in the generic catch and show "Sin conexión".
            val cached = withContext(Dispatchers.IO, RetryAction(source, null) as suspend CoroutineScope.() -> Any?) as CachedResponse<*>
            val snapshot = cached.data as Pair<*, *>
            notices.value = snapshot.first as List<*>
            latestId.longValue = (snapshot.second as Number).toLong()
            // The saved-notices text is shown when fresh is false (the saved copy). Otherwise the
            // message is cleared.
            message.value = if (!cached.fresh) "Sin conexión: avisos guardados" else null
        } catch (e: NotAuthenticatedException) {
            source.logout()
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            message.value = "Sin conexión"
        } finally {
            loading.value = false
        }
    }
}

/**
 * The unread avisos for the badge: those the server lists that ReadCursorCallback mode 0 counts as
 * unread (id above "ultimo_leido" and not marked read one by one). Blocking: call it off the main
 * thread. Network and server errors reach the caller.
 */
fun SalesViewModel.fetchUnreadCount(): Int {
    val avisos: List<ItemRecord> = api.load(0L).data.first
    val unread = ReadCursorCallback(unreadCount, this)
    return avisos.count { unread.invoke(it.id) as Boolean }
}
