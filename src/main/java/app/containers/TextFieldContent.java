package app.containers;

import app.odoo.screens.ComposeComponents;

public final class TextFieldContent implements W3.e_2 {
   public final int kind;
   public final int value;
   public final W3.a_2 callback;
   public final int flags;
   public final int mask;

   public TextFieldContent(int kind, int value, W3.a_2 callback, int flags, int mask) {
      this.kind = kind;
      this.value = value;
      this.callback = callback;
      this.flags = flags;
      this.mask = mask;
   }

   @Override
   public final Object g(Object p1, Object p2) {
      P.p_2 var1 = (P.p_2) p1;
      ((Number) p2).intValue();
      // Bit 0 is set on flags before countBadge. kind, value, callback and mask pass through
      // unchanged.
      int var2 = P.d_2.S(this.flags | 1);
      ComposeComponents.countBadge(this.kind, this.value, this.callback, var1, var2, this.mask);
      return J3.o_2.a;
   }
}
