package app.containers;

import base.Outcome;
import base.Unit;
import continuations.Continuation;
import coroutines.CoroutineScope;
import functions.CoroutineAction;
import results.ResultUtil;
import suspend.SuspendLambda;
import sync.ContainerSync;

/**
 * A coroutine body that runs one container sync and returns the result as an Outcome instead of
 * throwing.
 */
public final class SyncContainersTask extends SuspendLambda implements CoroutineAction {
    public Object scope;
    public final AppDependencies repository;

    public SyncContainersTask(AppDependencies repository, Continuation continuation) {
        super(2, continuation);
        this.repository = repository;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Each call builds a new instance bound to the given scope and continuation, then runs it.
        return ((SyncContainersTask) create((Continuation) obj2, (CoroutineScope) obj)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Continuation continuation, Object scope) {
        SyncContainersTask task = new SyncContainersTask(this.repository, continuation);
        task.scope = scope;
        return task;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows if the coroutine was resumed with a failure.
        ResultUtil.throwOnFailure(obj);
        AppDependencies dependencies = this.repository;
        try {
            ContainerSync.sync(dependencies.syncKey, dependencies.apiClient);
            obj = Unit.INSTANCE;
        } catch (Throwable resultOrException) {
            obj = ResultUtil.failure(resultOrException);
        }
        return new Outcome(obj);
    }
}
