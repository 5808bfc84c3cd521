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
 * Holds a scope, the dependencies and four state holders. invokeSuspend hands a new LoadNoticesJob to scope
 * and returns Unit.INSTANCE at once.
 */
public final class SyncOrderCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final CoroutineScope scope;
    public final SalesViewModel repository;
    public final MutableState loading;
    public final MutableState notices;
    public final MutableLongState latestId;
    public final MutableState message;

    @Override
    public final Object invoke(Object obj, Object obj2) {
        CoroutineScope scope = (CoroutineScope) obj;
        // invoke does not keep obj. Each call builds a fresh copy that shares the same scope and state
        // holders, then runs it with unit.
        SyncOrderCoroutine task = (SyncOrderCoroutine) create(scope, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        task.invokeSuspend(unit);
        return unit;
    }

    public SyncOrderCoroutine(CoroutineScope scope, SalesViewModel repository, MutableState loading, MutableState notices, MutableLongState latestId, MutableState message, Continuation continuation) {
        super(2, continuation);
        this.scope = scope;
        this.repository = repository;
        this.loading = loading;
        this.notices = notices;
        this.latestId = latestId;
        this.message = message;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new SyncOrderCoroutine(this.scope, this.repository, this.loading, this.notices, this.latestId, this.message, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        // The load is handed to the stored scope, not the obj received by create. invokeSuspend yields no result
        // from the load itself.
        BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new LoadNoticesJob(this.repository, this.loading, this.notices, this.latestId, this.message));
        return Unit.INSTANCE;
    }
}
