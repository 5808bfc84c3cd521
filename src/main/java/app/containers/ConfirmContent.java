package app.containers;

import app.remote2.TextUnits;
import app.odoo.screens.ComposeComponents;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambda;

public final class ConfirmContent implements Function2 {
   public final int kind;
   public final String title;
   public final Object value;
   public final Function3 content;
   public final int flags;
   public final int mask;

   public ConfirmContent(String title, Object value, Function3 content, int flags, int mask, int kind) {
      this.kind = kind;
      this.title = title;
      this.value = value;
      this.content = content;
      this.flags = flags;
      this.mask = mask;
   }

   @Override
   public final Object invoke(Object p1, Object p2) {
      // Kind 0 needs value to be a String and content to be an ComposableLambda. Other kinds need value to be
      // a Function0. Flags get bit 0, and mask passes through unchanged.
      switch (this.kind) {
         case 0: {
            Composer var1 = (Composer) p1;
            ((Number) p2).intValue();
            int var2 = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
            ComposableLambda entry = (ComposableLambda) this.content;
            TextUnits.settingsSection(this.title, (String) this.value, entry, var1, var2, this.mask);
            return Unit.INSTANCE;
         }
         default: {
            Composer var1 = (Composer) p1;
            ((Number) p2).intValue();
            int var17 = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
            ComposeComponents.topBar(this.title, (Function0) this.value, this.content, var1, var17, this.mask);
            return Unit.INSTANCE;
         }
      }
   }
}
