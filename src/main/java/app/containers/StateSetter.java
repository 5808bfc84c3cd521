package app.containers;

import java.util.LinkedHashMap;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.MutableState;

/**
 * Every mode does the same thing, writing text into state, so mode has no effect on the outcome.
 */
public final class StateSetter implements Function0 {
    public final int mode;
    public final String text;
    public final MutableState state;

    public StateSetter(String text, MutableState state, int mode) {
        this.mode = mode;
        this.text = text;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        String text = this.text;
        MutableState state = this.state;
        switch (this.mode) {
            case 0:
                {
                    LinkedHashMap linkedHashMap = CargoScreens.statusLabels;
                    // The text written is the value held since construction, so a null text is
                    // stored as null.
                    state.setValue(text);
                    return unit;
                }
            case 1:
                {
                    LinkedHashMap linkedHashMap2 = CargoScreens.statusLabels;
                    state.setValue(text);
                    return unit;
                }
            default:
                {
                    LinkedHashMap linkedHashMap3 = CargoScreens.statusLabels;
                    state.setValue(text);
                    return unit;
                }
        }
    }
}
