/*
 * Captures every argument of one CargoScreens.CargoPanel call, together with its three
 * changed-flag words, so Compose can re-run just that panel when its recompose scope is
 * invalidated. invoke receives the Composer for the restart and calls CargoPanel again with the
 * stored values. The changedArg it is given is ignored, and the saved flag words are used instead.
 */
package app.containers;

import app.models.ItemListing;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

/** The restart lambda of CargoScreens.CargoPanel: calls it again with the captured arguments. */
public final class CargoPanelRecompose implements Function2 {
    /**
     * These fields mirror CargoPanel's parameters in order, and the restart passes them back
     * unchanged. A value here is the one from the panel's last composition, not a fresh read of
     * any state.
     */
    public final ItemListing container;
    public final String estado;
    public final boolean online;
    public final long lastRefreshAt;
    public final boolean loading;
    public final String errorMessage;
    public final int pendingPodCount;
    public final String warehouse;
    public final String category;
    public final Function1 onSelectEstado;
    public final Function0 onClearWarehouse;
    public final Function0 onClearCategory;
    public final Function0 onOpenFilters;
    public final Function0 onSearch;
    public final Function0 onPending;
    public final Function0 onRefresh;
    public final Function0 onSync;
    public final Function0 onEdit;
    public final Function1 onItemSelected;
    public final Function1 onAttach;
    public final Function1 onCapture;
    /**
     * CargoPanel takes 21 parameters and its changed flags are spread over three ints, which is
     * why three words are stored and replayed.
     */
    public final int changed;
    public final int changed1;
    public final int changed2;

    public CargoPanelRecompose(ItemListing container, String estado, boolean online, long lastRefreshAt, boolean loading,
            String errorMessage, int pendingPodCount, String warehouse, String category, Function1 onSelectEstado,
            Function0 onClearWarehouse, Function0 onClearCategory, Function0 onOpenFilters, Function0 onSearch, Function0 onPending,
            Function0 onRefresh, Function0 onSync, Function0 onEdit, Function1 onItemSelected, Function1 onAttach,
            Function1 onCapture, int changed, int changed1, int changed2) {
        this.container = container;
        this.estado = estado;
        this.online = online;
        this.lastRefreshAt = lastRefreshAt;
        this.loading = loading;
        this.errorMessage = errorMessage;
        this.pendingPodCount = pendingPodCount;
        this.warehouse = warehouse;
        this.category = category;
        this.onSelectEstado = onSelectEstado;
        this.onClearWarehouse = onClearWarehouse;
        this.onClearCategory = onClearCategory;
        this.onOpenFilters = onOpenFilters;
        this.onSearch = onSearch;
        this.onPending = onPending;
        this.onRefresh = onRefresh;
        this.onSync = onSync;
        this.onEdit = onEdit;
        this.onItemSelected = onItemSelected;
        this.onAttach = onAttach;
        this.onCapture = onCapture;
        this.changed = changed;
        this.changed1 = changed1;
        this.changed2 = changed2;
    }

    @Override
    public final Object invoke(Object composer, Object changedArg) {
        // Only the first word gets | 1, the bit that forces this call to recompose rather than
        // skip. updateChangedFlags adjusts each stored word for reuse in a restart before it goes
        // back in.
        CargoScreens.CargoPanel(this.container, this.estado, this.online, this.lastRefreshAt, this.loading, this.errorMessage,
                this.pendingPodCount, this.warehouse, this.category, this.onSelectEstado, this.onClearWarehouse,
                this.onClearCategory, this.onOpenFilters, this.onSearch, this.onPending, this.onRefresh, this.onSync, this.onEdit,
                this.onItemSelected, this.onAttach, this.onCapture, (Composer) composer,
                RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), RecomposeScopeImplKt.updateChangedFlags(this.changed1),
                RecomposeScopeImplKt.updateChangedFlags(this.changed2));
        return Unit.INSTANCE;
    }
}
