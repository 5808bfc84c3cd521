/*
 * Streams the file at the given URL into dest over HTTP, reporting the fraction received through
 * progress, and disconnects the connection afterwards, even when the download fails.
 */
package app.containers

import java.io.File
import java.net.HttpURLConnection
import java.net.URL
import app.models.CodedException

suspend fun SalesViewModel.apkDownloadCoroutine(info: NewVersionInfo, dest: File) {
        val conn = (URL(info.url).openConnection() as HttpURLConnection).apply {
            connectTimeout = 15000; readTimeout = 60000
        }
        try {
            val code = conn.responseCode
            // Any status outside 2xx aborts before dest is touched, and the status code travels
            // with the exception.
            if (code !in 200..299) throw CodedException("descarga HTTP ${conn.responseCode}", conn.responseCode)
            val total = conn.contentLengthLong
            dest.parentFile?.mkdirs()
            conn.inputStream.use { input ->
                dest.outputStream().use { output ->
                    val buf = ByteArray(64 * 1024)
                    var read = 0L
                    var n: Int
                    while (input.read(buf).also { n = it } >= 0) {
                        output.write(buf, 0, n)
                        read += n
                        // Progress moves only when the length is known: with 1,000,000 bytes in
                        // total and 250,000 read, it becomes 0.25. An unknown length (-1) leaves
                        // it untouched.
                        if (total > 0) progress.floatValue = read.toFloat() / total
                    }
                }
            }
        } finally {
            conn.disconnect()
        }
    }
