package app.containers;

import app.odoo.screens.ComposeComponents;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class LabeledFilterContent implements Function2 {
    public final String label;
    public final int flags;
    public final Function1 onClick;
    public final int changedFlags;

    public LabeledFilterContent(String label, int flags, Function1 onClick, int changedFlags) {
        this.label = label;
        this.flags = flags;
        this.onClick = onClick;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        ((Integer) p2).intValue();
        // The low bit is always set before forwarding; for example, changedFlags 4 becomes 5.
        int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
        ComposeComponents.bottomNavBar(label, flags, this.onClick, composer, updatedFlags);
        return Unit.INSTANCE;
    }
}
