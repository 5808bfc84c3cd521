package app.containers;

import app.odoo.screens.ComposeComponents;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

/**
 * Restart lambda that recomposes sectionHeader with the captured arguments. The composer's own
 * changed argument is ignored.
 */
public final class TextRowLambda implements Function2 {
    public final int changed;
    public final long style;
    public final int label;
    public final String value;
    public final int variant;

    public TextRowLambda(int label, String value, int variant, long style, int changed) {
        this.label = label;
        this.value = value;
        this.variant = variant;
        this.style = style;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        // Setting the lowest bit forces sectionHeader to run its body on restart instead of
        // skipping.
        int flags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        ComposeComponents.sectionHeader(this.label, this.value, this.variant, this.style, composer, flags);
        return Unit.INSTANCE;
    }
}
