package app.containers;

import app.remote2.TextUnits;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class TitleContent implements Function2 {
   public final int kind;
   public final String title;
   public final int flags;

   public TitleContent(int flags, int kind, String title) {
      this.kind = kind;
      this.title = title;
      this.flags = flags;
   }

   @Override
   public final Object invoke(Object p1, Object p2) {
      int var3 = this.kind;
      Composer var1 = (Composer) p1;
      ((Number) p2).intValue();
      // Kind 0 draws the title with TextUnits.infoText, and any other kind uses
      // CargoScreens.InfoMessage. Both set bit 0 on flags.
      switch (var3) {
         case 0: {
            int var2 = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
            TextUnits.infoText(this.title, var1, var2);
            return Unit.INSTANCE;
         }
         default: {
            int var4 = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
            CargoScreens.InfoMessage(this.title, var1, var4);
            return Unit.INSTANCE;
         }
      }
   }
}
