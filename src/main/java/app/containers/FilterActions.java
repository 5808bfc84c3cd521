package app.containers;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

/**
 * Clicks that act on a state of the view-model's screens. Kind 0 ("Buscar actualización" in
 * Ajustes) checks for a new version and puts the answer's message in the state. Kinds 1 and 2
 * clear the Contenedores warehouse or category filter and forget the saved one ("filtro_almacen",
 * "filtro_categoria").
 */
public final class FilterActions implements Function0 {
    public final SalesViewModel settings;
    public final MutableState state;
    public final int kind;

    public FilterActions(SalesViewModel settings, MutableState state, int kind) {
        this.settings = settings;
        this.state = state;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        SalesViewModel settings = this.settings;
        MutableState state = this.state;
        switch (this.kind) {
            case 0: {
                // A new version shows the update dialog (settings.pendingUpdate); otherwise the
                // message says that this is the latest version, or why the check failed.
                Function1 onResult = message -> {
                    state.setValue(message);
                    return Unit.INSTANCE;
                };
                BuildersKt.launch(settings.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                        (Function2) (scope, cont) -> UpdateCheckCoroutineKt.updateCheckCoroutine(settings, onResult, (Continuation) cont));
                return Unit.INSTANCE;
            }
            case 1:
                state.setValue(null);
                settings.api.store.prefs.edit().remove("filtro_almacen").apply();
                return Unit.INSTANCE;
            default:
                state.setValue(null);
                settings.api.store.prefs.edit().remove("filtro_categoria").apply();
                return Unit.INSTANCE;
        }
    }
}
