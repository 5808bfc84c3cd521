/*
 * Holds the arguments of one legendItem call so that Compose can replay it with the same label and
 * color when the item's scope recomposes.
 */
package app.containers;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import app.odoo.screens.ComposeComponents;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Restarts ComposeComponents.legendItem with the captured arguments. */
public final class LegendItemRestart implements Function2 {
    public final int changed;
    public final long color;
    public final String label;

    public LegendItemRestart(int changed, long color, String label) {
        this.changed = changed;
        this.color = color;
        this.label = label;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        // The constructor takes label last but legendItem takes it first. Bit 1 forces the
        // replayed call to run.
        int flags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        ComposeComponents.legendItem(this.label, this.color, composer, flags);
        return Unit.INSTANCE;
    }
}
