package app.containers;

import domain.ContainerSummary;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * By kind: 0 and 2 push a ContainerScreen, 1 pushes a summary screen from number and stage, others
 * reset navigation to a tab.
 */
public final class ItemListUpdater implements Function1 {
   public final int kind;
   public final AppViewModel model;

   public ItemListUpdater(AppViewModel model, int kind) {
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
            this.model.backStack.add(new ContainerScreen(s));
            return Unit.INSTANCE;
         case 1:
            ContainerSummary v = (ContainerSummary)p1;
            Intrinsics.checkNotNullParameter(v, "it");
            this.model.backStack.add(new ContainerSummaryScreen(v.number, v.stage));
            return Unit.INSTANCE;
         case 2:
            String s2 = (String)p1;
            Intrinsics.checkNotNullParameter(s2, "it");
            this.model.backStack.add(new ContainerScreen(s2));
            return Unit.INSTANCE;
         default:
            String t = (String)p1;
            Intrinsics.checkNotNullParameter(t, "t");
            AppViewModel target = this.model;
            // The stack is cleared first, so earlier screens are dropped before the tab opens.
            target.backStack.clear();
            target.openTab(t);
            return Unit.INSTANCE;
      }
   }
}
