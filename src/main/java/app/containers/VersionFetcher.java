package app.containers;

import app.remote2.ApiClient;
import kotlin.Unit;
import kotlin.text.Charsets;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.ResultKt;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import org.json.JSONObject;

/**
 * Coroutine that reads the version JSON from a fixed absolute URL rather than from a path under
 * /api/m.
 */
public final class VersionFetcher extends SuspendLambda implements Function2<Object, Object, Object> {
    public final SalesViewModel viewModel;

    public VersionFetcher(SalesViewModel viewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((VersionFetcher) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new VersionFetcher(this.viewModel, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        try {
            ResultKt.throwOnFailure(obj);
            ApiClient apiClient = this.viewModel.api;
            // The whole body is decoded with Charsets.UTF_8 and parsed at once. There is no
            // cache, so a network error or a JSONException goes straight to the caller.
            return new JSONObject(new String(ApiClient.readResponseBody(ApiClient.openConnection(apiClient, "https://updates.example/contenedores/version.json", null, null, 14)), Charsets.UTF_8));
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    // Rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
