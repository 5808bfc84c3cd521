/*
 * Holds one composable lambda that wraps the no-sessions empty message, created once when the
 * class loads and reused afterwards.
 */
package app.containers;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;


public abstract class ComposableSingletons {
   public static final ComposableLambda cachedLambda;

   static {
      cachedLambda = ComposableLambdaKt.composableLambdaInstance(-1215805551, false, EmptyMessageContent.noSessions);
   }
}
