package app.containers;

import app.odoo.screens.ComposeComponents;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

/** Invoca una función de Compose con argumentos vinculados. */
public final class ComposeInvoker implements Function2 {
    public final int kind;
    public final long key;
    public final int index;
    public final int mask;
    public final int count;

    public ComposeInvoker(int kind, long key, int index, int mask, int count) {
        this.kind = kind;
        this.key = key;
        this.index = index;
        this.mask = mask;
        this.count = count;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // The lowest bit of mask is always set before it reaches updateChangedFlags. kind, key, index and
        // count pass through unchanged.
        int changed = RecomposeScopeImplKt.updateChangedFlags(this.mask | 1);
        int i2 = this.index;
        int count = this.count;
        ComposeComponents.sizedIcon(this.kind, this.key, i2, composer, changed, count);
        return Unit.INSTANCE;
    }
}
