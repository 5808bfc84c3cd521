/*
 * Captures every argument of one ComposeComponents.styledText call, from the text and colour to
 * the alignment and two int masks. Invoking it with a Composer makes that call again, so the text
 * can be redrawn without its caller running again.
 */
package app.containers;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.text.style.TextAlign;
import app.odoo.screens.ComposeComponents;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Restarts ComposeComponents.styledText with the captured arguments. */
public final class StyledTextRestart implements Function2 {
    public final String text;
    /**
     * fontSize and color stay as raw longs, the packed forms of Compose's TextUnit and Color, and
     * are handed back without conversion.
     */
    public final long fontSize;
    public final long color;
    public final FontWeight weight;
    public final boolean monospace;
    public final int maxLines;
    public final Modifier modifier;
    public final TextAlign align;
    public final int changed;
    public final int defaults;

    public StyledTextRestart(String text, long fontSize, long color, FontWeight weight, boolean monospace, int maxLines, Modifier modifier, TextAlign align, int changed, int defaults) {
        this.text = text;
        this.fontSize = fontSize;
        this.color = color;
        this.weight = weight;
        this.monospace = monospace;
        this.maxLines = maxLines;
        this.modifier = modifier;
        this.align = align;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        // Only this changed mask gets bit 0 set, while defaults reaches styledText untouched; the
        // int in changedArg is ignored.
        int flags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        ComposeComponents.styledText(this.text, this.fontSize, this.color, this.weight, this.monospace, this.maxLines, this.modifier, this.align, composer, flags, this.defaults);
        return Unit.INSTANCE;
    }
}
