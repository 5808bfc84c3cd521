/*
 * Signs into Odoo on the IO dispatcher with the given username and password. On success it
 * publishes the returned user and marks the session active, and on failure it maps the exception
 * to a message. loading is cleared on every outcome but never set to true here.
 */
package app.containers

import androidx.compose.runtime.MutableState
import app.models.NotAuthenticatedException
import app.models.OdooUser
import kotlinx.coroutines.CoroutineScope
import app.models.ServiceException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class LoginTask(
    private val viewModel: SalesViewModel,
    private val username: String,
    private val password: String,
    private val sessionActive: MutableState<Boolean>,
    private val errorMessage: MutableState<String?>,
    private val loading: MutableState<Boolean>
) {
    suspend fun run() {
        try {
            // The user and sessionActive are set only if this block returns without throwing.
            val user = withContext(Dispatchers.IO, CheckUpdateCoroutine(viewModel, username, password, null) as suspend CoroutineScope.() -> OdooUser)
            viewModel.odooUser.value = user
            sessionActive.value = true
        } catch (exception: NotAuthenticatedException) {
            viewModel.logout()
        } catch (exception: ServiceException) {
            // Here a ServiceException is shown as wrong credentials, whereas DaySyncTask ends the
            // session for it.
            errorMessage.value = "Usuario o contraseña de Odoo incorrectos"
        } catch (exception: Exception) {
            // The message falls back to "sin conexión" when the exception carries no message.
            errorMessage.value = "No se pudo entrar: ${exception.message ?: "sin conexión"}"
        } finally {
            loading.value = false
        }
    }
}
