package app.containers;

import app.models.ContainerItem;

/**
 * Both kinds do the same thing: pass the captured item to onAction.
 */
public final class ActionCallback implements W3.a_2 {
    public final int kind;
    public final W3.c_2 onAction;
    public final ContainerItem item;

    public ActionCallback(W3.c_2 onAction, ContainerItem item, int kind) {
        this.kind = kind;
        this.onAction = onAction;
        this.item = item;
    }

    @Override
    public final Object a() {
        // Kind does not change behaviour; both branches call onAction.h with item.
        switch (kind) {
            case 0:
                this.onAction.h(this.item);
                return J3.o_2.a;
            default:
                this.onAction.h(this.item);
                return J3.o_2.a;
        }
    }
}
