package app.containers;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.MutableState;

/**
 * The switch of a notification type: shows the new value and saves it under the type's key (the
 * aviso's "tipo", which ContainerSync.notifyItem reads before it notifies).
 */
public final class ToggleChangeHandler implements Function1 {
    public final SalesViewModel viewModel;
    public final String key;
    public final MutableState state;

    public ToggleChangeHandler(SalesViewModel viewModel, String key, MutableState state) {
        this.viewModel = viewModel;
        this.key = key;
        this.state = state;
    }

    @Override
    public final Object invoke(Object p1) {
        Boolean value = (Boolean) p1;
        boolean enabled = value;
        this.state.setValue(value);
        this.viewModel.api.store.prefs.edit().putBoolean(this.key, enabled).apply();
        return Unit.INSTANCE;
    }
}
