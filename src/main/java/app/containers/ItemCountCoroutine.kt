package app.containers

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun SalesViewModel.itemCountCoroutine() {
                val result = runCatching {
                    withContext(Dispatchers.IO) { itemCountFetch() }
                }
                retryCount.intValue = (
                    result.getOrDefault(retryCount.intValue)
                )
            }
