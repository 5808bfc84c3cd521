package app.containers;

import app.models.ContainerItem;
import app.odoo.screens.ComposeComponents;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class ButtonContent implements Function2 {
    public final ContainerItem item;
    public final Function0 onClick;
    public final Function1 onCall;
    public final Function1 onWhatsapp;
    public final Integer icon;
    public final int changed;
    public final int defaults;

    /**
     * Captures every argument of ComposeComponents.containerCard, in its parameter order, so the
     * restart call passes them back unchanged.
     */
    public ButtonContent(ContainerItem item, Function0 onClick, Function1 onCall, Function1 onWhatsapp, Integer icon, int changed, int defaults) {
        this.item = item;
        this.onClick = onClick;
        this.onCall = onCall;
        this.onWhatsapp = onWhatsapp;
        this.icon = icon;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        // Only changed gets its low bit set. defaults and a possibly null icon pass through
        // unchanged.
        int flags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        ComposeComponents.containerCard(this.item, this.onClick, this.onCall, this.onWhatsapp, this.icon, composer, flags, this.defaults);
        return Unit.INSTANCE;
    }
}
