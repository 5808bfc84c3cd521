package app.containers;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.CoroutineScope;

public final class CheckUpdateCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final SalesViewModel settings;
    public final String server;
    public final String key;

    public CheckUpdateCoroutine(SalesViewModel salesViewModel, String str, String str2, Continuation continuation) {
        super(2, continuation);
        this.settings = salesViewModel;
        this.server = str;
        this.key = str2;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        CoroutineScope scope = (CoroutineScope) p1;
        // Each call runs on a new copy, so repeated invocations share no step state.
        return ((CheckUpdateCoroutine) create(scope, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        String server = this.server;
        String key = this.key;
        return new CheckUpdateCoroutine(this.settings, server, key, completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        SalesViewModel settings = this.settings;
        // resolveConnection(true) runs before login on the object getCustomer() returns. The
        // result of login is returned unchanged.
        settings.getCustomer().resolveConnection(true);
        return settings.getCustomer().login(this.server, this.key);
    }
}
