/*
 * A suspend lambda that, when run as a coroutine, calls load(0) on the api of the stored
 * SalesViewModel and returns its result. invoke builds a fresh copy through create that shares the
 * same view model, then runs that copy's body directly.
 */
package app.containers;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class RetryAction extends SuspendLambda implements Function2<Object, Object, Object> {
    public final SalesViewModel deps;

    public RetryAction(SalesViewModel viewModel, Continuation continuation) {
        super(2, continuation);
        this.deps = viewModel;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The incoming scope is never used; only the continuation argument reaches the new
        // instance.
        CoroutineScope scope = (CoroutineScope) obj;
        return ((RetryAction) create(scope, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new RetryAction(this.deps, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        try {
            // If the coroutine resumed with a failure, it is rethrown here before any load is
            // attempted.
            ResultKt.throwOnFailure(obj);
            return this.deps.api.load(0L);
        } catch (Throwable undeclared) {
            // Any throwable from load, checked ones included, propagates unchanged through the
            // generic rethrow.
            throw rethrow(undeclared);
        }
    }

    // Rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
