package app.containers;

import app.remote2.ApiClient;
import base.Unit;
import charsets.CharsetHolder;
import continuations.Continuation;
import functions.CoroutineAction;
import results.ResultUtil;
import scopes.LoadResult;
import suspending.SuspendLambda;
import org.json.JSONObject;

/**
 * Coroutine that reads the version JSON from a fixed absolute URL rather than from a path under
 * /api/m.
 */
public final class VersionFetcher extends SuspendLambda implements CoroutineAction {
    public final AppDependencies client;

    public VersionFetcher(AppDependencies appDependencies, Continuation continuation) {
        super(2, continuation);
        this.client = appDependencies;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((VersionFetcher) create((Continuation) obj2, (LoadResult) obj)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Continuation continuation, Object obj) {
        return new VersionFetcher(this.client, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        try {
            ResultUtil.throwOnFailure(obj);
            ApiClient apiClient = this.client.api;
            apiClient.getClass();
            // The whole body is decoded with CharsetHolder.charset and parsed at once. There is no
            // cache, so a network error or a JSONException goes straight to the caller.
            return new JSONObject(new String(ApiClient.readResponseBody(ApiClient.openConnection2(apiClient, "https://updates.example/contenedores/version.json", null, null, 14)), CharsetHolder.charset));
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    // Rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
