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
    public final SalesViewModel viewModel;
    public final MutableState loading;
    public final MutableState notices;
    public final MutableLongState latestId;
    public final MutableState message;

    public LaunchLoadJob(CoroutineScope scope, SalesViewModel viewModel, MutableState loading, MutableState notices, MutableLongState latestId, MutableState message) {
        this.scope = scope;
        this.viewModel = viewModel;
        this.loading = loading;
        this.notices = notices;
        this.latestId = latestId;
        this.message = message;
    }

    @Override
    public final Object invoke() {
        CoroutineScope scope = this.scope;
        SalesViewModel viewModel = this.viewModel;
        MutableState loading = this.loading;
        MutableState notices = this.notices;
        MutableState message = this.message;
        // Each call passes a new LoadNoticesJob to BuildersKt.launch with the same loading, notices,
        // latestId and message holders. Repeated calls therefore act on shared state.
        BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new LoadNoticesJob(viewModel, loading, notices, latestId, message));
        return Unit.INSTANCE;
    }
}
