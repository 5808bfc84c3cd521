package app.containers;

import java.util.List;
import app.odoo.screens.ComposeComponents;
import app.sync.ContainerSync;

public final class ListContent implements W3.e_2 {
   public final int kind;
   public final Object items;
   public final Object label;
   public final J3.c_2 callback;
   public final int flags;

   public ListContent(Object items, Object label, J3.c_2 callback, int flags, int kind) {
      this.kind = kind;
      this.items = items;
      this.label = label;
      this.callback = callback;
      this.flags = flags;
   }

   @Override
   public final Object g(Object p1, Object p2) {
      int var3 = this.kind;
      P.p_2 var4 = (P.p_2) p1;
      ((Number) p2).intValue();
      // Kind 0 expects a List and a String label. Any other kind expects a SalesViewModel and a
      // W3.e_2, so mismatched constructor arguments fail with ClassCastException.
      switch (var3) {
         case 0: {
            int var2 = P.d_2.S(this.flags | 1);
            ComposeComponents.selectableList((List) this.items, (String) this.label, (W3.c_2) this.callback, var4, var2);
            return J3.o_2.a;
         }
         default: {
            int var1 = P.d_2.S(this.flags | 1);
            ContainerSync.syncContainer((SalesViewModel) this.items, (W3.e_2) this.label, (W3.a_2) this.callback, var4, var1);
            return J3.o_2.a;
         }
      }
   }
}
