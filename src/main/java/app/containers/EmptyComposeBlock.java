/*
 * Composable body that draws nothing. Its only work is to let Compose skip its group when the
 * flags report no change, and it returns Unit in every case.
 */
package app.containers;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;

/** Bloque de Compose sin contenido. */
public final class EmptyComposeBlock implements Function2 {
    /**
     * The class holds no state, so one instance is shared; ComposableHolder wraps it.
     */
    public static final app.containers.EmptyComposeBlock INSTANCE = new app.containers.EmptyComposeBlock();

    public EmptyComposeBlock() {
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // Sin cambios: se omite el grupo
        if ((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
