package app.containers;

import app.models.ContainerItem;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * By kind: 0 and 2 push a ContainerScreen, 1 pushes a summary screen from number and client, others
 * reset navigation to a tab.
 */
public final class ItemListUpdater implements Function1 {
   public final int kind;
   public final SalesViewModel model;

   public ItemListUpdater(SalesViewModel model, int kind) {
      super();
      this.kind = kind;
      this.model = model;
   }

   @Override
   public final Object invoke(Object p1) {
      switch (this.kind) {
         case 0:
            String s = (String)p1;
            Intrinsics.checkNotNullParameter(s, "it");
            this.model.pendingEvents.add(new PendingEvent(s));
            return Unit.INSTANCE;
         case 1:
            ContainerItem v = (ContainerItem)p1;
            Intrinsics.checkNotNullParameter(v, "it");
            // The second field is the client shown in the constancia's share text.
            this.model.pendingEvents.add(new ContainerSummaryScreen(v.cntr, v.proveedor));
            return Unit.INSTANCE;
         case 2:
            String s2 = (String)p1;
            Intrinsics.checkNotNullParameter(s2, "it");
            this.model.pendingEvents.add(new PendingEvent(s2));
            return Unit.INSTANCE;
         default:
            String t = (String)p1;
            Intrinsics.checkNotNullParameter(t, "t");
            SalesViewModel target = this.model;
            // The stack is cleared first, so earlier screens are dropped before the tab opens.
            target.pendingEvents.clear();
            target.setCurrentScreen(t);
            return Unit.INSTANCE;
      }
   }
}
