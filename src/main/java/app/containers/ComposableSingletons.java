package app.containers;

import lambdas.ActionEntry;

public abstract class ComposableSingletons {
   public static final ActionEntry cachedLambda;

   static {
      EmptyMessageContent content = EmptyMessageContent.noSessionsBlock;
      // Built once at class load, so every composition reuses this single entry.
      cachedLambda = new ActionEntry(-1215805551, content, false);
   }
}
