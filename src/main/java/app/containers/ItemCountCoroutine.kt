package app.containers

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun SalesViewModel.itemCountCoroutine() {
                val result = runCatching {
                    withContext(Dispatchers.IO) { itemCountFetch() }
                }.onFailure { if (it is CancellationException) throw it }
                retryCount.intValue = (
                    result.getOrDefault(retryCount.intValue)
                )
            }
