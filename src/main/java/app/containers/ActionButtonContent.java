package app.containers;

import app.odoo.screens.ComposeComponents;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class ActionButtonContent implements Function2 {
   public final int kind;
   public final String text;
   public final String subtext;
   public final boolean enabled;
   public final String icon;
   public final int flags;
   public final int mask;

   public ActionButtonContent(String text, String subtext, boolean enabled, String icon, int flags, int mask, int kind) {
      this.kind = kind;
      this.text = text;
      this.subtext = subtext;
      this.enabled = enabled;
      this.icon = icon;
      this.flags = flags;
      this.mask = mask;
   }

   @Override
   public final Object invoke(Object p1, Object p2) {
      // Every kind calls infoRow with the same arguments, so kind has no effect on the output.
      // Flags get bit 0, and mask is passed unchanged.
      switch (this.kind) {
         case 0: {
            Composer var1 = (Composer) p1;
            ((Number) p2).intValue();
            int var2 = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
            ComposeComponents.infoRow(this.text, this.subtext, this.enabled, this.icon, var1, var2, this.mask);
            return Unit.INSTANCE;
         }
         default: {
            Composer var1 = (Composer) p1;
            ((Number) p2).intValue();
            int var4 = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
            ComposeComponents.infoRow(this.text, this.subtext, this.enabled, this.icon, var1, var4, this.mask);
            return Unit.INSTANCE;
         }
      }
   }
}
