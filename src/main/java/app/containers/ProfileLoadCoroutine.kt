package app.containers

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun SalesViewModel.profileLoadCoroutine() {
                connectionConfig.value = withContext(Dispatchers.IO) { profileFetch() }
            }

/** The connection as it is now: the chosen mode, probing the warehouse server's /health. */
fun SalesViewModel.profileFetch() = getOdooClient().resolveConnection(true)
