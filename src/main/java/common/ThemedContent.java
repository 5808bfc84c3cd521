package common;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ProvidedValue;
import androidx.compose.runtime.internal.ComposableLambda;
import app.containers.AppColors;
import app.containers.AppTheme;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * The content of AppTheme.ApplyTheme's MaterialTheme: provides the palette as
 * AppTheme.LocalAppColors and draws the app's content under it. kind is the variant number that
 * AppTheme passes (2); this class has only that variant.
 */
public final class ThemedContent implements Function2 {
    public final AppColors colors;
    public final int kind;
    public final ComposableLambda content;

    public ThemedContent(AppColors colors, int kind, ComposableLambda content) {
        this.colors = colors;
        this.kind = kind;
        this.content = content;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = ((Number) changedArg).intValue();
        if ((changed & 3) != 2 || !composer.getSkipping()) {
            ProvidedValue<?> value = AppTheme.LocalAppColors.provides(this.colors);
            CompositionLocalKt.CompositionLocalProvider(value, (Function2) this.content, composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
