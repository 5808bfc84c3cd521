package app.containers;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;


public abstract class ComposableSingletons {
   public static final ComposableLambda cachedLambda;

   static {
      EmptyMessageContent content = EmptyMessageContent.noSessions;
      // Built once at class load, so every composition reuses this single entry.
      cachedLambda = ComposableLambdaKt.composableLambdaInstance(-1215805551, false, content);
   }
}
