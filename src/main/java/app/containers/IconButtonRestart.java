/*
 * Holds the arguments of one squareIconButton call so that Compose can replay it. When the
 * button's scope has to recompose, invoke receives the composer and calls squareIconButton again
 * with the icon resource, the tint packed as a long and the click action.
 */
package app.containers;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import app.odoo.screens.ComposeComponents;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/** Restarts ComposeComponents.squareIconButton with the captured arguments. */
public final class IconButtonRestart implements Function2 {
    public final int icon;
    public final long tint;
    public final Function0 onClick;
    public final int changed;

    public IconButtonRestart(int icon, long tint, Function0 onClick, int changed) {
        this.icon = icon;
        this.tint = tint;
        this.onClick = onClick;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        // Setting bit 1, the force bit, makes the replayed call run instead of skip.
        int flags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        ComposeComponents.squareIconButton(this.icon, this.tint, this.onClick, composer, flags);
        return Unit.INSTANCE;
    }
}
