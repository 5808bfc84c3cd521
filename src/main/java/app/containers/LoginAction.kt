package app.containers

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * "Entrar" of the Odoo login card: marks the card busy, clears the last error and runs the login
 * in scope; LoginTask sets the session flag or the error and clears busy when it ends.
 */
class LoginAction(
    private val scope: CoroutineScope,
    private val busy: MutableState<Boolean>,
    private val error: MutableState<String?>,
    private val viewModel: SalesViewModel,
    private val sessionActive: MutableState<Boolean>
) : (String, String) -> Unit {
    override fun invoke(user: String, password: String) {
        busy.value = true
        error.value = null
        scope.launch { LoginTask(viewModel, user, password, sessionActive, error, busy).run() }
    }
}
