/*
 * Coroutine body that sends a code to the token endpoint as a JSON object with one "code" field
 * and returns whatever ApiClient.postJson returns. invoke makes a fresh instance through create
 * with the same view model and code, then runs it with Unit.
 */
package app.containers;

import app.remote2.ApiClient;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.ResultKt;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import org.json.JSONObject;

public final class TokenFetcher extends SuspendLambda implements Function2<Object, Object, Object> {
    public final SalesViewModel viewModel;
    public final String code;

    public TokenFetcher(SalesViewModel viewModel, String code, Continuation continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
        this.code = code;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((TokenFetcher) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new TokenFetcher(this.viewModel, this.code, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        try {
            // A failed resume result is thrown before any request is built.
            ResultKt.throwOnFailure(obj);
            ApiClient apiClient = this.viewModel.api;
            String code = this.code;
            // A null code is rejected before the request body is built.
            Intrinsics.checkNotNullParameter(code, "code");
            JSONObject body = new JSONObject().put("code", code);
            Intrinsics.checkNotNullExpressionValue(body, "put(...)");
            // Any exception from postJson, checked or not, leaves through rethrow unchanged.
            return apiClient.postJson("/api/m/token", body);
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    // Rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
