package app.containers;

import app.remote2.TextUnits;
import app.odoo.screens.ComposeComponents;

public final class ConfirmContent implements W3.e_2 {
   public final int kind;
   public final String title;
   public final Object value;
   public final W3.f_2 content;
   public final int flags;
   public final int mask;

   public ConfirmContent(String title, Object value, W3.f_2 content, int flags, int mask, int kind) {
      this.kind = kind;
      this.title = title;
      this.value = value;
      this.content = content;
      this.flags = flags;
      this.mask = mask;
   }

   @Override
   public final Object g(Object p1, Object p2) {
      // Kind 0 needs value to be a String and content to be an X.a_2. Other kinds need value to be
      // a W3.a_2. Flags get bit 0, and mask passes through unchanged.
      switch (this.kind) {
         case 0: {
            P.p_2 var1 = (P.p_2) p1;
            ((Number) p2).intValue();
            int var2 = P.d_2.S(this.flags | 1);
            X.a_2 entry = (X.a_2) this.content;
            TextUnits.actionEntryRow(this.title, (String) this.value, entry, var1, var2, this.mask);
            return J3.o_2.a;
         }
         default: {
            P.p_2 var1 = (P.p_2) p1;
            ((Number) p2).intValue();
            int var17 = P.d_2.S(this.flags | 1);
            ComposeComponents.iconButtonRow(this.title, (W3.a_2) this.value, this.content, var1, var17, this.mask);
            return J3.o_2.a;
         }
      }
   }
}
