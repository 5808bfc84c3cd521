/*
 * Stores one chipButton call's arguments and flag words so that Compose can redraw just that chip.
 * invoke ignores the incoming changed value and rebuilds the flags from the saved one.
 */
package app.containers;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import app.odoo.screens.ComposeComponents;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/** Restarts ComposeComponents.chipButton with the captured arguments. */
public final class ChipButtonRestart implements Function2 {
    public final String text;
    public final long color;
    public final Modifier modifier;
    public final Integer icon;
    public final Function0 onClick;
    /**
     * defaults marks which optional parameters were left at their defaults. It is passed back
     * untouched, so the restart keeps the same default choices as the first call.
     */
    public final int changed;
    public final int defaults;

    public ChipButtonRestart(String text, long color, Modifier modifier, Integer icon, Function0 onClick, int changed, int defaults) {
        this.text = text;
        this.color = color;
        this.modifier = modifier;
        this.icon = icon;
        this.onClick = onClick;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int flags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        ComposeComponents.chipButton(this.text, this.color, this.modifier, this.icon, this.onClick, composer, flags, this.defaults);
        return Unit.INSTANCE;
    }
}
