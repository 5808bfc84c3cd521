/*
 * Holds two composable lambdas, one for the no-incoming message and one for the no-pending
 * message, each built once in the static initializer and reused afterwards.
 */
package app.containers;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;


public abstract class ListComposables {
   public static final ComposableLambda noIncomingContent;
   public static final ComposableLambda noPendingContent;

   static {
      EmptyMessageContent incoming = EmptyMessageContent.noIncoming;
      noIncomingContent = ComposableLambdaKt.composableLambdaInstance(1302570900, false, incoming);
      EmptyMessageContent pending = EmptyMessageContent.noPending;
      noPendingContent = ComposableLambdaKt.composableLambdaInstance(897283123, false, pending);
   }
}
