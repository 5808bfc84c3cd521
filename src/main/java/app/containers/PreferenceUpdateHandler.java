/*
 * Change handler that writes a new value into a compose state and also into one shared-preference
 * key. The mode, fixed at construction, decides the type and key: mode 0 takes a string for
 * servidor_local, mode 1 a boolean for silencio_noche, and any other mode a boolean for
 * ventas_por_unidades.
 */
package app.containers;

import app.prefs.PrefStore;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import androidx.compose.runtime.MutableState;

public final class PreferenceUpdateHandler implements Function1 {
    public final int mode;
    public final SalesViewModel settings;
    public final MutableState state;

    public PreferenceUpdateHandler(SalesViewModel settings, MutableState state, int mode) {
        this.mode = mode;
        this.settings = settings;
        this.state = state;
    }

    @Override
    public final Object invoke(Object p1) {
        switch (this.mode) {
            case 0:
                {
                    String address = (String) p1;
                    // A null string throws at this point, before the state or the preferences are
                    // touched.
                    Intrinsics.checkNotNullParameter(address, "it");
                    // The state keeps the text exactly as received, while the stored preference
                    // gets the result of StringsKt.trim applied to it.
                    this.state.setValue(address);
                    PrefStore prefStore = this.settings.api.store;
                    // The stored value is trimmed, so typing "  host  " saves "host" while the
                    // field keeps the spaces.
                    String trimmed = StringsKt.trim(address).toString();
                    Intrinsics.checkNotNullParameter(trimmed, "v");
                    // apply() writes without waiting for the result, so the call returns before
                    // the preference reaches storage.
                    prefStore.prefs.edit().putString("servidor_local", trimmed).apply();
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    Boolean value = (Boolean) p1;
                    // Unboxing a null Boolean throws NullPointerException here, before the state
                    // is set.
                    boolean enabled = value;
                    this.state.setValue(value);
                    this.settings.api.store.prefs.edit().putBoolean("silencio_noche", enabled).apply();
                    return Unit.INSTANCE;
                }
            // Every mode other than 0 and 1, negative values included, ends up in this branch.
            default:
                {
                    Boolean value = (Boolean) p1;
                    boolean enabled = value;
                    this.state.setValue(value);
                    this.settings.api.store.prefs.edit().putBoolean("ventas_por_unidades", enabled).apply();
                    return Unit.INSTANCE;
                }
        }
    }
}
