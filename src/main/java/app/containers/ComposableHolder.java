/*
 * Creates, once when the class loads, a shared composable lambda around
 * EmptyComposeBlock.INSTANCE, giving callers content that draws nothing.
 */
package app.containers;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

/** Contenido de Compose vacío reutilizable. */
public abstract class ComposableHolder {
    public static final ComposableLambda emptyContent;

    static {
        emptyContent = ComposableLambdaKt.composableLambdaInstance(-569_307_151, false, EmptyComposeBlock.INSTANCE);
    }
}
