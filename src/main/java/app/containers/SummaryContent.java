/*
 * Replays one composable call that takes only a list lambda and flags, choosing settingsGroup or
 * odooSection by kind.
 */
package app.containers;

import app.remote2.TextUnits;
import app.odoo.screens.ComposeComponents;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambda;

public final class SummaryContent implements Function2 {
   public final int kind;
   /**
    * The field is already a ComposableLambda, so it goes to both targets without a cast.
    */
   public final ComposableLambda list;
   public final int flags;

   /**
    * The arguments come as list, flags, kind. kind is fixed for the life of the instance.
    */
   public SummaryContent(ComposableLambda list, int flags, int kind) {
      this.kind = kind;
      this.list = list;
      this.flags = flags;
   }

   @Override
   public final Object invoke(Object p1, Object p2) {
      // The second invoke argument is ignored, and the stored flags are used instead.
      Composer composer = (Composer) p1;
      // Kind 0 shows list as an action entry card, and any other kind passes the same list to
      // odooSection. Flags get bit 0.
      switch (this.kind) {
         case 0: {
            int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
            TextUnits.settingsGroup(this.list, composer, updatedFlags);
            return Unit.INSTANCE;
         }
         default: {
            int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
            ComposeComponents.odooSection(this.list, composer, updatedFlags);
            return Unit.INSTANCE;
         }
      }
   }
}
