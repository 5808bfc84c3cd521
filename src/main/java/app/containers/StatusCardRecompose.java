/*
 * Stores a container listing, its status, warehouse and category strings, a dismiss callback, a
 * three-argument apply callback and a changed mask. Whenever invoke is handed a Composer,
 * CargoScreens.StatusCard is called again with exactly those values.
 */
package app.containers;

import app.models.ItemListing;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

/** The restart lambda of CargoScreens.StatusCard: calls it again with the captured arguments. */
public final class StatusCardRecompose implements Function2 {
    public final ItemListing container;
    public final String status;
    public final String warehouse;
    public final String category;
    public final Function0 onDismiss;
    public final Function3 onApply;
    public final int changed;

    public StatusCardRecompose(ItemListing container, String status, String warehouse, String category, Function0 onDismiss,
            Function3 onApply, int changed) {
        this.container = container;
        this.status = status;
        this.warehouse = warehouse;
        this.category = category;
        this.onDismiss = onDismiss;
        this.onApply = onApply;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composer, Object changedArg) {
        // The second invoke argument is never read. In its place, the stored changed mask is used
        // with bit 0 set and passed through updateChangedFlags.
        CargoScreens.StatusCard(this.container, this.status, this.warehouse, this.category, this.onDismiss, this.onApply,
                (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
