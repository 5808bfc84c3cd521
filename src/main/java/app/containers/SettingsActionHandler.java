package app.containers;

import java.util.LinkedHashMap;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

/**
 * The constructor fixes the mode and with it the meaning of target and extra. Mode 0 holds a
 * Function3 and a third state, while mode 1 holds an l4.c_2 and a SalesViewModel. The casts in
 * invoke rely on this pairing.
 */
public final class SettingsActionHandler implements Function0 {
    public final int mode;
    public final Object target;
    public final P.Y_2 stateA;
    public final P.Y_2 stateB;
    public final Object extra;

    public SettingsActionHandler(Function3 onApply, P.Y_2 serverState, P.Y_2 warehouseFilter, P.Y_2 categoryFilter) {
        this.mode = 0;
        this.target = onApply;
        this.stateA = serverState;
        this.stateB = warehouseFilter;
        this.extra = categoryFilter;
    }

    public SettingsActionHandler(l4.c_2 scope, SalesViewModel settings, P.Y_2 stateA, P.Y_2 stateB) {
        this.mode = 1;
        this.target = scope;
        this.extra = settings;
        this.stateA = stateA;
        this.stateB = stateB;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        Object target = this.target;
        P.Y_2 stateB = this.stateB;
        P.Y_2 stateA = this.stateA;
        Object extra = this.extra;
        switch (this.mode) {
            case 0:
                {
                    LinkedHashMap linkedHashMap = CargoScreens.statusLabels;
                    // State values are read when invoked, not when constructed, so the callback
                    // gets the latest selections.
                    String server = (String) stateA.getValue();
                    String warehouse = (String) stateB.getValue();
                    String category = (String) ((P.Y_2) extra).getValue();
                    ((Function3) target).invoke(server, warehouse, category);
                    return unit;
                }
            default:
                {
                    // Launch the clearing job in the given scope
                    SessionClearer carga = new SessionClearer((SalesViewModel) extra, stateA, stateB, null);
                    g4.x_2.r((l4.c_2) target, null, null, carga, 3);
                    return unit;
                }
        }
    }
}
