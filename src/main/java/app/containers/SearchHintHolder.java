/*
 * Builds, once at class load, a composable lambda around the searchHint content and exposes it as
 * a ComposableLambda.
 */
package app.containers;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class SearchHintHolder {
    public static final ComposableLambda searchHintContent = ComposableLambdaKt.composableLambdaInstance(978271377, false, EmptyMessageContent.searchHint);
}
