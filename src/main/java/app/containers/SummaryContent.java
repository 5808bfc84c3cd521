package app.containers;

import app.remote2.TextUnits;
import app.odoo.screens.ComposeComponents;

public final class SummaryContent implements W3.e_2 {
   public final int kind;
   public final X.a_2 list;
   public final int flags;

   public SummaryContent(X.a_2 list, int flags, int kind) {
      this.kind = kind;
      this.list = list;
      this.flags = flags;
   }

   @Override
   public final Object g(Object p1, Object p2) {
      int var3 = this.kind;
      P.p_2 var1 = (P.p_2) p1;
      ((Number) p2).intValue();
      // Kind 0 shows list as an action entry card, and any other kind passes the same list to
      // loginButton. Flags get bit 0.
      switch (var3) {
         case 0: {
            int var2 = P.d_2.S(this.flags | 1);
            TextUnits.actionEntryCard(this.list, var1, var2);
            return J3.o_2.a;
         }
         default: {
            int var4 = P.d_2.S(this.flags | 1);
            ComposeComponents.loginButton(this.list, var1, var4);
            return J3.o_2.a;
         }
      }
   }
}
