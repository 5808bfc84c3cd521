/*
 * Coroutine body that returns a container's document image as bytes. It downloads the image from
 * the API path for the container id and stores a copy in the client's cache directory. On an
 * IOException it returns that cached copy instead. invoke builds a fresh instance through create
 * with the same view model and id, then runs invokeSuspend with Unit. The cached file is shared
 * between runs: each successful download replaces it, and each offline run reads it.
 */
package app.containers;

import kotlin.io.ByteStreamsKt;
import app.remote2.ApiClient;
import kotlin.Unit;
import java.io.ByteArrayOutputStream;
import kotlin.jvm.internal.Intrinsics;
import kotlin.io.CloseableKt;
import kotlin.coroutines.Continuation;
import kotlin.io.FilesKt;
import kotlin.jvm.functions.Function2;
import kotlin.ResultKt;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.net.URLEncoder;
import java.util.Arrays;

public final class ConstanciaLoader extends SuspendLambda implements Function2<Object, Object, Object> {
    public final SalesViewModel client;
    public final String containerId;

    public ConstanciaLoader(SalesViewModel client, String containerId, Continuation continuation) {
        super(2, continuation);
        this.client = client;
        this.containerId = containerId;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ConstanciaLoader) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ConstanciaLoader(this.client, this.containerId, continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        try {
            // A failed resume result is thrown here, before the id is checked and before any file
            // or network access.
            ResultKt.throwOnFailure(result);
            ApiClient apiClient = this.client.api;
            String cntr = this.containerId;
            // A null container id is rejected here, so neither the cache path nor the request ever
            // sees null.
            Intrinsics.checkNotNullParameter(cntr, "cntr");
            // Cache file name comes from the container id, so "ABC123" maps to
            // constancia_ABC123.img inside apiClient.cacheDir.
            File file = new File(apiClient.cacheDir, "constancia_" + cntr + ".img");
            byte[] bytes;
            try {
                // The id is URL-encoded only for the request path, so a space becomes "+" and a
                // slash becomes "%2F". The cache file name above uses the raw id.
                String encodedId = URLEncoder.encode(cntr, "UTF-8");
                Intrinsics.checkNotNullExpressionValue(encodedId, "encode(...)");
                // The whole response body is read into memory before anything is cached.
                bytes = ApiClient.readResponseBody(ApiClient.openConnection(apiClient, "/api/m/constancia/".concat(encodedId), null, null, 14));
                // Each successful download overwrites the cache, so the fallback holds the most
                // recent copy. A copy that cannot be written is dropped, and the fresh bytes are
                // still returned.
                try {
                    FilesKt.writeBytes(file, bytes);
                } catch (Exception notStored) {
                    // Deleting the file keeps a partly written copy from being served by a later
                    // offline run.
                    file.delete();
                }
            } catch (IOException e) {
                // Offline: fall back to the cached copy, if any
                if (!file.exists()) {
                    // With no cached copy, the original IOException reaches the caller. Exceptions
                    // other than IOException never reach this fallback.
                    throw e;
                }
                FileInputStream fileInputStream = new FileInputStream(file);
                try {
                    long length = file.length();
                    // Java arrays are indexed by int, so a file longer than Integer.MAX_VALUE
                    // bytes cannot be held in one array.
                    if (length > Integer.MAX_VALUE) {
                        throw new OutOfMemoryError("File " + file + " is too big (" + length + " bytes) to fit in memory.");
                    }
                    int fileSize = (int) length;
                    bytes = new byte[fileSize];
                    int offset = 0;
                    int remaining = fileSize;
                    // read may return fewer bytes than asked for, so the loop repeats until the
                    // expected length is filled or the stream ends.
                    while (remaining > 0) {
                        int read = fileInputStream.read(bytes, offset, remaining);
                        if (read < 0) {
                            break;
                        }
                        remaining -= read;
                        offset += read;
                    }
                    // The file shrank after its length was taken, so only what was read is kept.
                    // For example, length 10 with 6 bytes read gives a 6-byte array.
                    if (remaining > 0) {
                        bytes = Arrays.copyOf(bytes, offset);
                        Intrinsics.checkNotNullExpressionValue(bytes, "copyOf(...)");
                    } else {
                        // The array is full, and one probe read shows whether the file grew after
                        // its length was taken.
                        int extraByte = fileInputStream.read();
                        if (extraByte != -1) {
                            ByteArrayOutputStream outputBuffer = new ByteArrayOutputStream(8193);
                            outputBuffer.write(extraByte);
                            ByteStreamsKt.copyTo(fileInputStream, outputBuffer, 8192);
                            // A sum past Integer.MAX_VALUE wraps to a negative int, which the next
                            // line catches.
                            int totalSize = outputBuffer.size() + fileSize;
                            if (totalSize < 0) {
                                throw new OutOfMemoryError("File " + file + " is too big to fit in memory.");
                            }
                            byte[] byteArray = outputBuffer.toByteArray();
                            bytes = Arrays.copyOf(bytes, totalSize);
                            Intrinsics.checkNotNullExpressionValue(bytes, "copyOf(...)");
                            System.arraycopy(byteArray, 0, bytes, fileSize, outputBuffer.size());
                        }
                    }
                } catch (Throwable th) {
                    try {
                        // The stream is closed even on failure, and closeFinally keeps the
                        // original throwable as the one that propagates.
                        throw th;
                    } finally {
                        CloseableKt.closeFinally(fileInputStream, th);
                    }
                }
                CloseableKt.closeFinally(fileInputStream, null);
            }
            return bytes;
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    // Rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
