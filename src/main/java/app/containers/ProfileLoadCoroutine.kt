package app.containers

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun SalesViewModel.profileLoadCoroutine() {
                connectionConfig.value = withContext(Dispatchers.IO) { profileFetch() }
            }
