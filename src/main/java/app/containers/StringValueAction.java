/*
 * Click action that passes the item's cntr value to onValue.
 */
package app.containers;

import app.models.ContainerItem;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class StringValueAction implements Function0 {
    public final int caseId;
    public final Function1 onValue;
    public final ContainerItem item;

    public StringValueAction(Function1 onValue, ContainerItem item, int caseId) {
        this.caseId = caseId;
        this.onValue = onValue;
        this.item = item;
    }

    @Override
    public final Object invoke() {
        // All six branches make the same call, so caseId has no effect on what onValue receives.
        switch (this.caseId) {
            case 0:
                // cntr is read when the action runs, not when it is built, and is passed as it is,
                // so a null cntr reaches onValue as null.
                this.onValue.invoke(this.item.cntr);
                break;
            case 1:
                this.onValue.invoke(this.item.cntr);
                break;
            case 2:
                this.onValue.invoke(this.item.cntr);
                break;
            case 3:
                this.onValue.invoke(this.item.cntr);
                break;
            case 4:
                this.onValue.invoke(this.item.cntr);
                break;
            default:
                this.onValue.invoke(this.item.cntr);
                break;
        }
        return Unit.INSTANCE;
    }
}
