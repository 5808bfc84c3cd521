package app.containers;

import app.odoo.screens.ComposeComponents;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

/** Invoca una función de Compose con argumentos vinculados. */
public final class ComposeInvoker implements Function2 {
    public final int icon;
    public final long tint;
    public final int size;
    public final int changed;
    public final int defaults;

    public ComposeInvoker(int icon, long tint, int size, int changed, int defaults) {
        this.icon = icon;
        this.tint = tint;
        this.size = size;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        // The lowest bit of changed is always set before it reaches updateChangedFlags. icon, tint, size and
        // defaults pass through unchanged.
        int flags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        ComposeComponents.sizedIcon(this.icon, this.tint, this.size, composer, flags, this.defaults);
        return Unit.INSTANCE;
    }
}
