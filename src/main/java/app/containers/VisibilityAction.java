/*
 * A no-argument action bound to a SalesViewModel. Kind 0 dismisses only while loading is false.
 * Any other kind resets the view model first and then always dismisses.
 */
package app.containers;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class VisibilityAction implements Function0 {
    public final int kind;
    public final SalesViewModel owner;
    public final Function0 onDismiss;

    public VisibilityAction(SalesViewModel owner, Function0 onDismiss, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.onDismiss = onDismiss;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                // The unboxing requires loading to hold a non-null Boolean.
                if (!(Boolean) owner.loading.getValue()) {
                    onDismiss.invoke();
                }
                return Unit.INSTANCE;
            default:
                owner.reset();
                onDismiss.invoke();
                return Unit.INSTANCE;
        }
    }
}
