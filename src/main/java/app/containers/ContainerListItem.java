package app.containers;

import java.util.List;
import androidx.compose.foundation.lazy.LazyItemScope;
import kotlin.Pair;
import app.models.ContainerItem;
import app.odoo.screens.ComposeComponents;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Lambda;
import androidx.compose.runtime.Composer;

/**
 * Indexed item content over containers. The index must lie within containers, or get throws.
 */
public final class ContainerListItem extends Lambda implements Function4 {
    public final List containers;
    public final Function1 onOpen;
    public final Function1 onTap;
    public final Function1 onLongPress;
    public final Pair state;

    public ContainerListItem(List containers, Function1 onOpen, Function1 onTap, Function1 onLongPress, Pair state) {
        super(4);
        this.containers = containers;
        this.onOpen = onOpen;
        this.onTap = onTap;
        this.onLongPress = onLongPress;
        this.state = state;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        int flags;
        LazyItemScope scope = (LazyItemScope) obj;
        int index = ((Number) obj2).intValue();
        Composer composer = (Composer) obj3;
        int changed = ((Number) obj4).intValue();
        if ((changed & 6) == 0) {
            flags = changed | (composer.changed(scope) ? 4 : 2);
        } else {
            flags = changed;
        }
        if ((flags & 48) == 0) {
            flags |= composer.changed(index) ? 32 : 16;
        }
        // skip the item when nothing changed and the composer allows skipping
        if ((flags & 147) != 146 || !composer.getSkipping()) {
            ContainerItem containerItem = (ContainerItem) this.containers.get(index);
            composer.startReplaceGroup(1067535763);
            composer.startReplaceGroup(-1489583406);
            Function1 onOpen = this.onOpen;
            // Uses | rather than || so that composer.changed and composer.changedInstance both run on every pass.
            boolean inputsChanged = composer.changed(onOpen) | composer.changedInstance(containerItem);
            Object remembered = composer.rememberedValue();
            // A new StringValueAction is built only when an input changed or nothing is stored yet.
            // Otherwise the card keeps the stored one.
            if (inputsChanged || remembered == Composer.Companion.getEmpty()) {
                StringValueAction clickAction = new StringValueAction(onOpen, containerItem, 2);
                composer.updateRememberedValue(clickAction);
                remembered = clickAction;
            }
            Function0 onClick = (Function0) remembered;
            composer.endReplaceGroup();
            // state.getFirst() is cast to Integer and passed unchanged, so it must hold an Integer or null.
            ComposeComponents.containerCard(containerItem, onClick, this.onTap, this.onLongPress, (Integer) this.state.getFirst(), composer, 8, 0);
            composer.endReplaceGroup();
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
