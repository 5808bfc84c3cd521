/*
 * Keeps the tema string, the composable content and the changed mask of one AppTheme.ApplyTheme
 * call. It repeats that call against whatever Composer invoke receives.
 */
package app.containers;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambda;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Restarts AppTheme.ApplyTheme with the captured arguments. */
public final class ThemeRecompose implements Function2 {
    public final String tema;
    public final ComposableLambda content;
    public final int changed;

    public ThemeRecompose(String tema, ComposableLambda content, int changed) {
        this.tema = tema;
        this.content = content;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        // The changedArg int is not read; the stored mask with bit 0 set is used instead.
        AppTheme.ApplyTheme(this.tema, this.content, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
