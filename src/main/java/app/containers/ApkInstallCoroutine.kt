/*
 * Downloads the update APK into the app cache on the IO dispatcher, then hands it to the system
 * installer through a FileProvider URI. Progress is reset to -1 on every exit path; ordinary
 * failures become a message in updateError, while cancellation is rethrown.
 */
package app.containers

import android.content.Intent
import androidx.core.content.FileProvider
import java.io.File
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun SalesViewModel.apkInstallCoroutine(info: NewVersionInfo) {
                try {
                    val dest = File(context.cacheDir, "actualizacion/contenedores.apk")
                    withContext(Dispatchers.IO) { apkDownloadCoroutine(info, dest) }
                    progress.floatValue = -1f
                    // The authority must match a FileProvider registered under this package name
                    // with the archivos suffix, and the read-permission flag lets the installer
                    // open the cached file.
                    val uri = FileProvider.getUriForFile(context, "${context.packageName}.archivos", dest)
                    context.startActivity(
                        Intent(Intent.ACTION_VIEW)
                            .setDataAndType(uri, "application/vnd.android.package-archive")
                            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_GRANT_READ_URI_PERMISSION)
                    )
                } catch (e: CancellationException) {
                    progress.floatValue = -1f
                    // Rethrown so that the coroutine still cancels, because the generic catch
                    // below would otherwise swallow it.
                    throw e
                } catch (e: Exception) {
                    progress.floatValue = -1f
                    updateError.value = "No se pudo descargar: ${e.message ?: "sin conexión"}"
                }
            }
