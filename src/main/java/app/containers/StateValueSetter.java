package app.containers;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Writes the value it receives into state. Kind 5 receives a LocalDate and stores its ISO text
 * (yyyy-MM-dd); every other kind stores the value as it is. Kinds in use: 2 the cargo status tab,
 * 4 the sales tab, 5 the sales day, 6 and 7 the Odoo login fields.
 */
public final class StateValueSetter implements Function1 {
    public final int kind;
    public final MutableState state;

    public StateValueSetter(MutableState state, int kind) {
        this.kind = kind;
        this.state = state;
    }

    @Override
    public final Object invoke(Object value) {
        switch (this.kind) {
            case 5:
                this.state.setValue(value.toString());
                return Unit.INSTANCE;
            default:
                this.state.setValue(value);
                return Unit.INSTANCE;
        }
    }
}
