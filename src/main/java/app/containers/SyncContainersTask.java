/*
 * Each run goes through invoke, which copies the task via create with the same view model and
 * records the given scope. invokeSuspend then calls ContainerSync.sync with the view model's
 * context and api.
 */
package app.containers;

import app.core.Bridges;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function2;
import kotlin.ResultKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import app.sync.ContainerSync;

/**
 * A coroutine body that runs one container sync and returns the result as a kotlin.Result instead of
 * throwing.
 */
public final class SyncContainersTask extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object scope;
    public final SalesViewModel repository;

    public SyncContainersTask(SalesViewModel repository, Continuation continuation) {
        super(2, continuation);
        this.repository = repository;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((SyncContainersTask) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object scope, Continuation continuation) {
        SyncContainersTask task = new SyncContainersTask(this.repository, continuation);
        task.scope = scope;
        return task;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows only if the coroutine was resumed with a failure; a normal start passes Unit.
        ResultKt.throwOnFailure(obj);
        SalesViewModel viewModel = this.repository;
        try {
            ContainerSync.sync(viewModel.context, viewModel.api);
            obj = Unit.INSTANCE;
        } catch (Throwable failure) {
            // Catching Throwable turns any error from the sync, including runtime exceptions, into
            // a failure value. On success, Unit is what boxResult wraps.
            obj = ResultKt.createFailure(failure);
        }
        return Bridges.boxResult(obj);
    }
}
