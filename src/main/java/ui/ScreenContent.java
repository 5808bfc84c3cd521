/*
 * Composes RootScreen for the held activity on each call, except when Compose reports the
 * arguments unchanged while it is skipping.
 */
package ui;

import com.daltaren.contenedores.MainActivity;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** The content that MainActivity hands to setContent: the app's root (kind 0). */
public final class ScreenContent implements Function2 {
    public final int kind;
    public final MainActivity activity;

    public ScreenContent(int kind, MainActivity activity) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // Low bits equal to 2 mean the inputs have not changed. Only then, and only while the
        // composer is skipping, is the group skipped.
        if ((((Integer) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            RootScreenKt.RootScreen(this.activity, composer, 0);
        }
        return Unit.INSTANCE;
    }
}
