package app.containers;

import java.util.List;
import W3.g_2;
import X3.i_2;
import app.models.ContainerItem;
import app.odoo.screens.ComposeComponents;

/**
 * Indexed item content over containers. The index must lie within containers, or get throws.
 */
public final class ContainerListItem extends i_2 implements g_2 {
    public final List containers;
    public final W3.c_2 onOpen;
    public final W3.c_2 onTap;
    public final W3.c_2 onLongPress;
    public final J3.h_2 state;

    public ContainerListItem(List containers, W3.c_2 onOpen, W3.c_2 onTap, W3.c_2 onLongPress, J3.h_2 state) {
        super(4);
        this.containers = containers;
        this.onOpen = onOpen;
        this.onTap = onTap;
        this.onLongPress = onLongPress;
        this.state = state;
    }

    @Override
    public final Object d(Object obj, Object obj2, Object obj3, Object obj4) {
        int flags;
        A.c_2 scope = (A.c_2) obj;
        int index = ((Number) obj2).intValue();
        P.p_2 composer = (P.p_2) obj3;
        int changed = ((Number) obj4).intValue();
        if ((changed & 6) == 0) {
            flags = changed | (composer.g(scope) ? 4 : 2);
        } else {
            flags = changed;
        }
        if ((flags & 48) == 0) {
            flags |= composer.e(index) ? 32 : 16;
        }
        // skip the item when nothing changed and the composer allows skipping
        if ((flags & 147) != 146 || !composer.y()) {
            ContainerItem containerItem = (ContainerItem) this.containers.get(index);
            composer.R(1067535763);
            composer.R(-1489583406);
            W3.c_2 onOpen = this.onOpen;
            // Uses | rather than || so that composer.g and composer.i both run on every pass.
            boolean inputsChanged = composer.g(onOpen) | composer.i(containerItem);
            Object remembered = composer.H();
            // A new ItemClickAction is built only when an input changed or nothing is stored yet.
            // Otherwise the card keeps the stored one.
            if (inputsChanged || remembered == P.l_2.a) {
                ItemClickAction clickAction = new ItemClickAction(onOpen, containerItem, 2);
                composer.b0(clickAction);
                remembered = clickAction;
            }
            W3.a_2 onClick = (W3.a_2) remembered;
            composer.q(false);
            // state.g is cast to Integer and passed unchanged, so it must hold an Integer or null.
            ComposeComponents.shipmentCard(containerItem, onClick, this.onTap, this.onLongPress, (Integer) this.state.g, composer, 8, 0);
            composer.q(false);
        } else {
            composer.M();
        }
        return J3.o_2.a;
    }
}
