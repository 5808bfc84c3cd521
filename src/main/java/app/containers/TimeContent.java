package app.containers;

import app.odoo.screens.ComposeComponents;

public final class TimeContent implements W3.e_2 {
   public final String text;
   public final long start;
   public final long end;
   public final int flags;

   public TimeContent(String text, long start, long end, int flags) {
      this.text = text;
      this.start = start;
      this.end = end;
      this.flags = flags;
   }

   @Override
   public final Object g(Object p1, Object p2) {
      P.p_2 var1 = (P.p_2) p1;
      ((Number) p2).intValue();
      // Bit 0 is set on flags. text, start and end reach textRow unchanged.
      int var2 = P.d_2.S(this.flags | 1);
      ComposeComponents.textRow(this.text, this.start, this.end, var1, var2);
      return J3.o_2.a;
   }
}
