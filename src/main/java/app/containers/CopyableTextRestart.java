/*
 * Holds one copyableText call's arguments, including the label and copy value its click uses, plus
 * its flag words, so that only this text is recomposed when its scope is invalidated. invoke
 * replays the call with the Composer it is given.
 */
package app.containers;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.font.FontWeight;
import app.odoo.screens.ComposeComponents;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Restarts ComposeComponents.copyableText with the captured arguments. */
public final class CopyableTextRestart implements Function2 {
    /**
     * text is what is shown, while copyValue is passed separately as what gets copied. The restart
     * keeps both exactly as first given, so the copied value does not follow later changes until
     * the caller recomposes.
     */
    public final String text;
    public final String label;
    public final String copyValue;
    public final long fontSize;
    public final FontWeight weight;
    public final long color;
    public final boolean monospace;
    public final int maxLines;
    public final Modifier modifier;
    public final int changed;
    public final int defaults;

    public CopyableTextRestart(String text, String label, String copyValue, long fontSize, FontWeight weight, long color, boolean monospace, int maxLines, Modifier modifier, int changed, int defaults) {
        this.text = text;
        this.label = label;
        this.copyValue = copyValue;
        this.fontSize = fontSize;
        this.weight = weight;
        this.color = color;
        this.monospace = monospace;
        this.maxLines = maxLines;
        this.modifier = modifier;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        // Forcing bit 1 on changed makes the replay recompose instead of skipping; defaults goes
        // through as stored.
        int flags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        ComposeComponents.copyableText(this.text, this.label, this.copyValue, this.fontSize, this.weight, this.color, this.monospace, this.maxLines, this.modifier, composer, flags, this.defaults);
        return Unit.INSTANCE;
    }
}
