package app.containers

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun SalesViewModel.logoutCoroutine() {
        withContext(Dispatchers.IO) { clearCache() }
        logout()
    }

/** Forgets the saved server answers (files/cache) and the days kept in memory. */
fun SalesViewModel.clearCache() {
    prefs.secondary.listFiles()?.forEach { it.deleteRecursively() }
    cache.clear()
}
