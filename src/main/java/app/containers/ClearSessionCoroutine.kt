package app.containers

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun SalesViewModel.clearSessionCoroutine() {
        withContext(Dispatchers.IO) { repository.refresh() }
        pendingCustomer.value = null
        cache.clear()
    }
