package app.containers;

import app.remote2.TextUnits;

public final class TitleContent implements W3.e_2 {
   public final int kind;
   public final String title;
   public final int flags;

   public TitleContent(int flags, int kind, String title) {
      this.kind = kind;
      this.title = title;
      this.flags = flags;
   }

   @Override
   public final Object g(Object p1, Object p2) {
      int var3 = this.kind;
      P.p_2 var1 = (P.p_2) p1;
      ((Number) p2).intValue();
      // Kind 0 draws the title with TextUnits.infoText, and any other kind uses
      // CargoScreens.InfoMessage. Both set bit 0 on flags.
      switch (var3) {
         case 0: {
            int var2 = P.d_2.S(this.flags | 1);
            TextUnits.infoText(this.title, var1, var2);
            return J3.o_2.a;
         }
         default: {
            int var4 = P.d_2.S(this.flags | 1);
            CargoScreens.InfoMessage(this.title, var1, var4);
            return J3.o_2.a;
         }
      }
   }
}
