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
    public final ContainerItem model;
    public final Function0 content;
    public final Function1 onSelect;
    public final Function1 trailing;
    public final Integer width;
    public final int flags;
    public final int extraFlags;

    /**
     * Parameter names do not match the fields they fill: _edit goes to content, _delete to
     * onSelect, _load to trailing, and isUnspecified to width.
     */
    public ButtonContent(ContainerItem _container, Function0 _edit, Function1 _delete, Function1 _load, Integer isUnspecified, int changedFlags, int p8) {
        this.model = _container;
        this.content = _edit;
        this.onSelect = _delete;
        this.trailing = _load;
        this.width = isUnspecified;
        this.flags = changedFlags;
        this.extraFlags = p8;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        Composer currentComposer = (Composer) composer;
        ((Integer) changed).getClass();
        // Only flags gets its low bit set. extraFlags and a possibly null width pass through
        // unchanged.
        int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
        Integer width = this.width;
        int extraFlags = this.extraFlags;
        ComposeComponents.containerCard(this.model, this.content, this.onSelect, this.trailing, width, currentComposer, updatedFlags, extraFlags);
        return Unit.INSTANCE;
    }
}
