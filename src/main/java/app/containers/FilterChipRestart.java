/*
 * Holds the arguments of one filterChip call so that Compose can replay it. When the chip's scope
 * has to recompose, Compose calls invoke with a composer, and invoke calls filterChip again with
 * the same text, selection, count, click action and defaults mask.
 */
package app.containers;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import app.odoo.screens.ComposeComponents;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/** Restarts ComposeComponents.filterChip with the captured arguments. */
public final class FilterChipRestart implements Function2 {
    public final String text;
    public final boolean selected;
    public final Integer count;
    public final Function0 onClick;
    public final int changed;
    public final int defaults;

    public FilterChipRestart(String text, boolean selected, Integer count, Function0 onClick, int changed, int defaults) {
        this.text = text;
        this.selected = selected;
        this.count = count;
        this.onClick = onClick;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        // Setting bit 1, the force bit, on the stored flags makes the replayed call run instead of
        // skip; defaults is passed on unchanged.
        int flags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        ComposeComponents.filterChip(this.text, this.selected, this.count, this.onClick, composer, flags, this.defaults);
        return Unit.INSTANCE;
    }
}
