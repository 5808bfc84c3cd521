/*
 * Exchanges credentials for a token on the IO dispatcher, stores the token, email and name in
 * preferences, marks the session and notifications active and registers for push. Any exception
 * becomes loginMessage, and loading is cleared in every case.
 */
package app.containers

import com.daltaren.contenedores.work.PushService
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONObject

suspend fun SalesViewModel.loginCoroutine(credentials: String) {
                try {
                    val resp = withContext(Dispatchers.IO, TokenFetcher(this, credentials, null) as suspend CoroutineScope.() -> JSONObject)
                    // getString throws when the response has no token, so the session stays
                    // inactive; email and name fall back to empty strings through optString.
                    api.store.prefs.edit().putString("token", resp.getString("token")).apply()
                    api.store.prefs.edit().putString("email", resp.optString("email")).apply()
                    api.store.prefs.edit().putString("nombre", resp.optString("nombre")).apply()
                    api.store.setLastNotified(0L)
                    sessionActive.value = true
                    notificationsEnabled.value = true
                    PushService.registerPushToken(context, null)
                } catch (e: Exception) {
                    loginMessage.value = "No se pudo entrar: ${e.message ?: "error de red"}"
                } finally {
                    loading.value = false
                }
            }
