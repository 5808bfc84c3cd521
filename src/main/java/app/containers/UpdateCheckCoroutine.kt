/*
 * Asks the server for the latest version on the IO dispatcher and compares its versionCode with
 * this build's. A newer version is stored in pendingUpdate; otherwise, or on any failure, onResult
 * receives a message if one was given.
 */
package app.containers

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONObject

suspend fun SalesViewModel.updateCheckCoroutine(onResult: ((String) -> Unit)?) {
                try {
                    val info = withContext(Dispatchers.IO, VersionFetcher(this, null) as suspend CoroutineScope.() -> JSONObject)
                    // optInt yields 0 when versionCode is absent, and 0 never exceeds 17, so such
                    // a response reads as up to date.
                    val versionCode = info.optInt("versionCode")
                    // 17 es el versionCode de esta compilación (1.1.3)
                    if (versionCode > 17) {
                        pendingUpdate.value = NewVersionInfo(
                            versionCode,
                            info.optString("versionName"),
                            info.getString("url"),
                            info.optString("notas").ifBlank { null },
                        )
                    } else {
                        onResult?.invoke("Tienes la última versión (1.1.3).")
                    }
                } catch (e: Exception) {
                    onResult?.invoke("No se pudo comprobar: ${e.message ?: "sin conexión"}")
                }
            }
