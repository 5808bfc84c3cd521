/*
 * Zero-argument callback that writes a MutableState by kind. Kinds 0 and 1 flip the Boolean, 3 and
 * 6 set true, 4 and 5 set null, and 2 or any other kind sets false.
 */
package app.containers;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.MutableState;

public final class BooleanToggleAction implements Function0 {
   public final int kind;
   public final MutableState state;

   public BooleanToggleAction(MutableState state, int kind) {
      super();
      this.kind = kind;
      this.state = state;
   }

   @Override
   public final Object invoke() {
      Unit unit = Unit.INSTANCE;
      MutableState target = this.state;
      switch (this.kind) {
         case 0:
            // Unboxing needs the state to hold a Boolean; after kind 4 or 5 has stored null, this
            // line throws NullPointerException.
            target.setValue(!(Boolean)target.getValue());
            return unit;
         case 1:
            target.setValue(!(Boolean)target.getValue());
            return unit;
         case 2:
            target.setValue(Boolean.FALSE);
            return unit;
         case 3:
            target.setValue(Boolean.TRUE);
            return unit;
         case 4: {
            target.setValue(null);
            return unit;
         }
         case 5: {
            target.setValue(null);
            return unit;
         }
         case 6: {
            target.setValue(Boolean.TRUE);
            return unit;
         }
         default: {
            target.setValue(Boolean.FALSE);
            return unit;
         }
      }
   }
}
