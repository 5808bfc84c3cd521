package app.containers;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import androidx.compose.runtime.MutableState;

/**
 * A connection-mode chip (kind 0, the only kind): selects [key] ("auto", "local" or "remoto"),
 * saves it under "modo_conexion" and probes the connection again, so "Estado ahora" follows.
 */
public final class SelectOptionAction implements Function0 {
    public final int kind;
    public final String key;
    public final SalesViewModel viewModel;
    public final MutableState selected;

    public SelectOptionAction(String key, SalesViewModel viewModel, MutableState selected, int kind) {
        this.kind = kind;
        this.key = key;
        this.viewModel = viewModel;
        this.selected = selected;
    }

    @Override
    public final Object invoke() {
        SalesViewModel vm = this.viewModel;
        this.selected.setValue(this.key);
        vm.api.store.prefs.edit().putString("modo_conexion", this.key).apply();
        BuildersKt.launch(vm.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                (Function2) (scope, cont) -> ProfileLoadCoroutineKt.profileLoadCoroutine(vm, (Continuation) cont));
        return Unit.INSTANCE;
    }
}
