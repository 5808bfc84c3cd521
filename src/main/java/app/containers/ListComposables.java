package app.containers;

import lambdas.ActionEntry;

public abstract class ListComposables {
   public static final ActionEntry composableA;
   public static final ActionEntry composableB;

   static {
      // Both entries are built once at class load and shared by every composition that shows them.
      EmptyMessageContent incoming = EmptyMessageContent.noIncomingBlock;
      composableA = new ActionEntry(1302570900, incoming, false);
      EmptyMessageContent pending = EmptyMessageContent.noPendingBlock;
      composableB = new ActionEntry(897283123, pending, false);
   }
}
