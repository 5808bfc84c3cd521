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
            String cntr = (String)p1;
            Intrinsics.checkNotNullParameter(cntr, "it");
            this.model.pendingEvents.add(new PendingEvent(cntr));
            return Unit.INSTANCE;
         case 1:
            ContainerItem container = (ContainerItem)p1;
            Intrinsics.checkNotNullParameter(container, "it");
            // The second field is the client shown in the constancia's share text.
            this.model.pendingEvents.add(new ContainerSummaryScreen(container.cntr, container.proveedor));
            return Unit.INSTANCE;
         case 2:
            String selectedCntr = (String)p1;
            Intrinsics.checkNotNullParameter(selectedCntr, "it");
            this.model.pendingEvents.add(new PendingEvent(selectedCntr));
            return Unit.INSTANCE;
         default:
            String tab = (String)p1;
            Intrinsics.checkNotNullParameter(tab, "t");
            SalesViewModel model = this.model;
            // The stack is cleared first, so earlier screens are dropped before the tab opens.
            model.pendingEvents.clear();
            model.setCurrentScreen(tab);
            return Unit.INSTANCE;
      }
   }
}
