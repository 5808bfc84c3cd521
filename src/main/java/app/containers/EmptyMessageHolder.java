/*
 * Builds, once at class load, a composable lambda around the noAlerts content for reuse.
 */
package app.containers;

import androidx.compose.runtime.internal.ComposableLambdaKt;
import kotlin.jvm.functions.Function3;

public abstract class EmptyMessageHolder {
    public static final Function3 noAlertsContent = ComposableLambdaKt.composableLambdaInstance(505300785, false, EmptyMessageContent.noAlerts);
}
