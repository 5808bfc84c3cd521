/*
 * No-argument action whose effect depends on which constructor built it. Mode 0 reads the current
 * server, warehouse and category from three states and passes them to a three-argument callback.
 * Mode 1 starts a SessionClearer coroutine in the captured scope, holding the view model and two
 * states, and returns without waiting for it.
 */
package app.containers;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;

/**
 * The constructor fixes the mode and with it the meaning of target and extra. Mode 0 holds a
 * Function3 and a third state, while mode 1 holds an CoroutineScope and a SalesViewModel. The casts in
 * invoke rely on this pairing.
 */
public final class SettingsActionHandler implements Function0 {
    /**
     * Set only by the constructors, to 0 or 1. The default branch in invoke handles mode 1.
     */
    public final int mode;
    public final Object target;
    public final MutableState stateA;
    public final MutableState stateB;
    public final Object extra;

    /**
     * Here extra holds the third state, so category is read from it in invoke.
     */
    public SettingsActionHandler(Function3 onApply, MutableState serverState, MutableState warehouseFilter, MutableState categoryFilter) {
        this.mode = 0;
        this.target = onApply;
        this.stateA = serverState;
        this.stateB = warehouseFilter;
        this.extra = categoryFilter;
    }

    /**
     * Here target is the scope used to launch the coroutine, and extra is the view model passed to
     * SessionClearer.
     */
    public SettingsActionHandler(CoroutineScope scope, SalesViewModel viewModel, MutableState stateA, MutableState stateB) {
        this.mode = 1;
        this.target = scope;
        this.extra = viewModel;
        this.stateA = stateA;
        this.stateB = stateB;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        Object target = this.target;
        MutableState stateB = this.stateB;
        MutableState stateA = this.stateA;
        Object extra = this.extra;
        switch (this.mode) {
            case 0:
                {
                    // The states are read when the action is invoked, not when it is built. The
                    // call therefore sees the latest values, passed in the order
                    // FilterSaveCallback.invoke expects: server, warehouse, category.
                    String server = (String) stateA.getValue();
                    String warehouse = (String) stateB.getValue();
                    String category = (String) ((MutableState) extra).getValue();
                    ((Function3) target).invoke(server, warehouse, category);
                    return unit;
                }
            default:
                {
                    // Launch the clearing job in the given scope
                    SessionClearer clearer = new SessionClearer((SalesViewModel) extra, stateA, stateB);
                    // The returned Job is discarded and invoke returns immediately.
                    // EmptyCoroutineContext adds nothing to the scope's context, and DEFAULT
                    // schedules the coroutine at once.
                    BuildersKt.launch((CoroutineScope) target, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (Function2) (scope, cont) -> clearer.run((Continuation) cont));
                    return unit;
                }
        }
    }
}
