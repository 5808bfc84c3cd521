/*
 * Holds the arguments of one infoRow call and replays that call each time it is invoked with a
 * Composer, then returns Unit. The second invoke argument is never read; the stored changed value
 * supplies the flags instead.
 */
package app.containers;

import app.odoo.screens.ComposeComponents;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class ActionButtonContent implements Function2 {
   public final int kind;
   public final String label;
   public final String value;
   public final boolean copyable;
   public final String copyLabel;
   public final int changed;
   public final int defaults;

   /**
    * The constructor takes kind last, although the field is declared first, so callers must follow
    * this parameter order and not the field order.
    */
   public ActionButtonContent(String label, String value, boolean copyable, String copyLabel, int changed, int defaults, int kind) {
      this.kind = kind;
      this.label = label;
      this.value = value;
      this.copyable = copyable;
      this.copyLabel = copyLabel;
      this.changed = changed;
      this.defaults = defaults;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      // Every kind calls infoRow with the same arguments, so kind has no effect on the output.
      // changed gets bit 0, and defaults is passed unchanged.
      switch (this.kind) {
         case 0: {
            // The first argument must be a Composer, or the cast throws ClassCastException before
            // anything is drawn.
            Composer composer = (Composer) composerArg;
            int flags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
            // label, value, copyable and copyLabel reach infoRow in the same order they were
            // captured.
            ComposeComponents.infoRow(this.label, this.value, this.copyable, this.copyLabel, composer, flags, this.defaults);
            return Unit.INSTANCE;
         }
         default: {
            Composer composer = (Composer) composerArg;
            int flags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
            ComposeComponents.infoRow(this.label, this.value, this.copyable, this.copyLabel, composer, flags, this.defaults);
            return Unit.INSTANCE;
         }
      }
   }
}
