package app.containers;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import androidx.compose.runtime.MutableLongState;
import androidx.compose.runtime.MutableState;

/**
 * Holds a scope, the dependencies and four state holders. l hands a new LoadNoticesJob to scope
 * and returns Unit.INSTANCE at once.
 */
public final class SyncOrderCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final CoroutineScope scope;
    public final SalesViewModel repository;
    public final MutableState orderData;
    public final MutableState onLoaded;
    public final MutableLongState onError;
    public final MutableState onDone;

    @Override
    public final Object invoke(Object obj, Object obj2) {
        CoroutineScope coroutineScope = (CoroutineScope) obj;
        // i does not keep obj. Each call builds a fresh copy that shares the same scope and state
        // holders, then runs it with unit.
        SyncOrderCoroutine syncOrderCoroutine = (SyncOrderCoroutine) create(coroutineScope, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        syncOrderCoroutine.invokeSuspend(unit);
        return unit;
    }

    public SyncOrderCoroutine(CoroutineScope coroutineScope, SalesViewModel appDependencies, MutableState composeState, MutableState composeState2, MutableLongState composeStateHolder, MutableState composeState3, Continuation continuation) {
        super(2, continuation);
        this.scope = coroutineScope;
        this.repository = appDependencies;
        this.orderData = composeState;
        this.onLoaded = composeState2;
        this.onError = composeStateHolder;
        this.onDone = composeState3;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new SyncOrderCoroutine(this.scope, this.repository, this.orderData, this.onLoaded, this.onError, this.onDone, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        // The load is handed to the stored scope, not the obj received by g. l yields no result
        // from the load itself.
        BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new LoadNoticesJob(this.repository, this.orderData, this.onLoaded, this.onError, this.onDone));
        return Unit.INSTANCE;
    }
}
