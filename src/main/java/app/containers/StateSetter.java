/*
 * Zero-argument callback that writes its captured text into a compose state when invoked. It
 * returns Unit and does nothing else.
 */
package app.containers;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.MutableState;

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
        // Modes 0 and 1 and every other value run the same setValue(text), so the mode does not
        // change the effect.
        switch (this.mode) {
            case 0:
                {
                    state.setValue(text);
                    return unit;
                }
            case 1:
                {
                    state.setValue(text);
                    return unit;
                }
            default:
                {
                    state.setValue(text);
                    return unit;
                }
        }
    }
}
