package app.containers;

import domain.ContainerSummary;

/**
 * By kind: 0 and 2 push a ContainerScreen, 1 pushes a summary screen from number and stage, others
 * reset navigation to a tab.
 */
public final class ItemListUpdater implements W3.c_2 {
   public final int kind;
   public final AppViewModel model;

   public ItemListUpdater(AppViewModel model, int kind) {
      this.kind = kind;
      super();
      this.model = model;
   }

   @Override
   public final Object h(Object p1) {
      switch (this.kind) {
         case 0:
            String s = (String)p1;
            X3.h_2.e(s, "it");
            this.model.backStack.add(new ContainerScreen(s));
            return J3.o_2.a;
         case 1:
            ContainerSummary v = (ContainerSummary)p1;
            X3.h_2.e(v, "it");
            this.model.backStack.add(new ContainerSummaryScreen(v.number, v.stage));
            return J3.o_2.a;
         case 2:
            String s2 = (String)p1;
            X3.h_2.e(s2, "it");
            this.model.backStack.add(new ContainerScreen(s2));
            return J3.o_2.a;
         default:
            String t = (String)p1;
            X3.h_2.e(t, "t");
            AppViewModel target = this.model;
            // The stack is cleared first, so earlier screens are dropped before the tab opens.
            target.backStack.clear();
            target.openTab(t);
            return J3.o_2.a;
      }
   }
}
