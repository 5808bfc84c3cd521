/*
 * Restart lambda that redraws ComposeComponents.bottomNavBar using the captured active key, alert
 * count and selection callback, together with the composer passed as the first argument.
 */
package app.containers;

import app.odoo.screens.ComposeComponents;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class LabeledFilterContent implements Function2 {
    public final String active;
    public final int alertCount;
    public final Function1 onSelect;
    public final int changedFlags;

    public LabeledFilterContent(String active, int alertCount, Function1 onSelect, int changedFlags) {
        this.active = active;
        this.alertCount = alertCount;
        this.onSelect = onSelect;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        // Bit 0 is forced on before updateChangedFlags, so a stored 0 becomes 1. The second invoke
        // argument is ignored.
        int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
        ComposeComponents.bottomNavBar(active, alertCount, this.onSelect, composer, updatedFlags);
        return Unit.INSTANCE;
    }
}
