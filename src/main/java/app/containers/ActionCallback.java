/*
 * Wraps a callback and a ContainerItem into a no-argument function, so a click handler can later
 * call onAction with the stored item. The kind is stored alongside it, but invoke makes the same
 * call for every kind.
 */
package app.containers;

import app.models.ContainerItem;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ActionCallback implements Function0 {
    public final int kind;
    public final Function1 onAction;
    public final ContainerItem item;

    public ActionCallback(Function1 onAction, ContainerItem item, int kind) {
        this.kind = kind;
        this.onAction = onAction;
        this.item = item;
    }

    @Override
    public final Object invoke() {
        // Kind does not change behaviour; both branches call onAction with item.
        switch (kind) {
            case 0:
                this.onAction.invoke(this.item);
                return Unit.INSTANCE;
            default:
                this.onAction.invoke(this.item);
                return Unit.INSTANCE;
        }
    }
}
