/*
 * Three-argument callback that applies a server, warehouse and category choice. It sets the three
 * compose states, saves warehouse and category to preferences, and then hides the panel by setting
 * visibility to false.
 */
package app.containers;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.runtime.MutableState;

public final class FilterSaveCallback implements Function3 {
    public final SalesViewModel settings;
    public final MutableState serverState;
    public final MutableState warehouseFilter;
    public final MutableState categoryFilter;
    public final MutableState visibility;

    public FilterSaveCallback(SalesViewModel settings, MutableState serverState, MutableState warehouseFilter, MutableState categoryFilter, MutableState visibility) {
        this.settings = settings;
        this.serverState = serverState;
        this.warehouseFilter = warehouseFilter;
        this.categoryFilter = categoryFilter;
        this.visibility = visibility;
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        String server = (String) p1;
        String almacen = (String) p2;
        String categoria = (String) p3;
        // Only the server argument is null-checked, so a null server throws before any state
        // changes; warehouse and category are not checked.
        Intrinsics.checkNotNullParameter(server, "es");
        serverState.setValue(server);
        warehouseFilter.setValue(almacen);
        categoryFilter.setValue(categoria);
        // Persist the chosen filters
        SalesViewModel settings = this.settings;
        // Each key gets its own edit and apply. The server value is only put into serverState and
        // is not written to preferences here.
        settings.api.store.prefs.edit().putString("filtro_almacen", almacen).apply();
        settings.api.store.prefs.edit().putString("filtro_categoria", categoria).apply();
        // Visibility is cleared last, after the states and preferences are updated.
        visibility.setValue(Boolean.FALSE);
        return Unit.INSTANCE;
    }
}
