/*
 * Holds two static composable lambdas wrapping EmptyMessageContent's no-sales contents, so every
 * caller shares the same instances.
 */
package app.containers;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import kotlin.jvm.functions.Function3;


public abstract class NoSalesHolder {
    /**
     * Shared entries, built once when the class loads.
     */
    public static final ComposableLambda noSalesContent = ComposableLambdaKt.composableLambdaInstance(956719224, false, EmptyMessageContent.noSales);
    /**
     * Typed as a plain Function3, unlike noSalesContent. Both pass false for tracking and a fixed
     * key of their own.
     */
    public static final Function3 noSalesDefaultContent = ComposableLambdaKt.composableLambdaInstance(-1552103980, false, EmptyMessageContent.noSalesDefault);
}
