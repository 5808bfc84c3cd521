/*
 * Clears the cache on the IO dispatcher, then calls logout.
 */
package app.containers

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun SalesViewModel.logoutCoroutine() {
        withContext(Dispatchers.IO) { clearCache() }
        logout()
    }

