/*
 * Captures one containerCode call (code, size, weight, colour) and its flag words so that this
 * call alone can be recomposed; invoke replays it with the Composer it receives.
 */
package app.containers;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.text.font.FontWeight;
import app.odoo.screens.ComposeComponents;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Restarts ComposeComponents.containerCode with the captured arguments. */
public final class ContainerCodeRestart implements Function2 {
    public final String code;
    /**
     * fontSize is a packed TextUnit held as a long, just as color is a packed Color; both go back
     * to containerCode unchanged.
     */
    public final long fontSize;
    public final FontWeight weight;
    public final long color;
    public final int changed;
    public final int defaults;

    public ContainerCodeRestart(String code, long fontSize, FontWeight weight, long color, int changed, int defaults) {
        this.code = code;
        this.fontSize = fontSize;
        this.weight = weight;
        this.color = color;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        // The | 1 sets the force bit so the replay runs even when the arguments match; defaults is
        // left as stored.
        int flags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        ComposeComponents.containerCode(this.code, this.fontSize, this.weight, this.color, composer, flags, this.defaults);
        return Unit.INSTANCE;
    }
}
