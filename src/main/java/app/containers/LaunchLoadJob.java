package app.containers;

import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import androidx.compose.runtime.MutableLongState;
import androidx.compose.runtime.MutableState;

/** Lanza la carga en el ámbito de corrutinas dado. */
public final class LaunchLoadJob implements Function0 {
    public final CoroutineScope scope;
    public final SalesViewModel repository;
    public final MutableState loading;
    public final MutableState refreshing;
    public final MutableLongState dirty;
    public final MutableState error;

    public LaunchLoadJob(CoroutineScope scope, SalesViewModel repository, MutableState loading, MutableState refreshing, MutableLongState dirty, MutableState error) {
        this.scope = scope;
        this.repository = repository;
        this.loading = loading;
        this.refreshing = refreshing;
        this.dirty = dirty;
        this.error = error;
    }

    @Override
    public final Object invoke() {
        CoroutineScope scope = this.scope;
        SalesViewModel repository = this.repository;
        MutableState loading = this.loading;
        MutableState refreshing = this.refreshing;
        MutableState error = this.error;
        // Each call passes a new LoadNoticesJob to BuildersKt.launch with the same loading, refreshing,
        // dirty and error holders. Repeated calls therefore act on shared state.
        BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new LoadNoticesJob(repository, loading, refreshing, dirty, error));
        return Unit.INSTANCE;
    }
}
