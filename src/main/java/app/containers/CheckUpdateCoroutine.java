/*
 * Coroutine body that runs the update check: it calls resolveConnection(true) on the view model's
 * client and then login with the captured username and password, returning whatever login returns.
 * invoke does not run this instance; it first gets a fresh copy from create, bound to the supplied
 * continuation, and runs that copy.
 */
package app.containers;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.CoroutineScope;

public final class CheckUpdateCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final SalesViewModel viewModel;
    public final String username;
    public final String password;

    public CheckUpdateCoroutine(SalesViewModel viewModel, String username, String password, Continuation continuation) {
        // The 2 is the lambda's arity and matches the two arguments invoke takes: the scope and
        // the continuation.
        super(2, continuation);
        this.viewModel = viewModel;
        this.username = username;
        this.password = password;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        CoroutineScope scope = (CoroutineScope) p1;
        // The scope is cast but not used by the body; only the continuation is carried into the
        // new instance.
        return ((CheckUpdateCoroutine) create(scope, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new CheckUpdateCoroutine(this.viewModel, this.username, this.password, completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // If the incoming result is a failure, its exception is rethrown here, before any client
        // call is made.
        ResultKt.throwOnFailure(result);
        SalesViewModel viewModel = this.viewModel;
        // resolveConnection(true) runs before login on the object getOdooClient() returns. The
        // result of login is returned unchanged.
        viewModel.getOdooClient().resolveConnection(true);
        return viewModel.getOdooClient().login(this.username, this.password);
    }
}
