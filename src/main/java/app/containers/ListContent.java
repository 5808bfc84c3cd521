/*
 * Stores the arguments for one of two composable calls and replays that call on invoke with the
 * given Composer. Kind 0 builds a tab row from a list, a label and a selection callback. Any other
 * kind wraps a SalesViewModel in a session gate. The second invoke argument is unused, and the
 * stored flags with bit 0 set take its place.
 */
package app.containers;

import java.util.List;
import app.odoo.screens.ComposeComponents;
import app.sync.ContainerSync;
import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class ListContent implements Function2 {
   public final int kind;
   public final Object items;
   public final Object label;
   /**
    * The field has the common Function supertype because kind 0 needs a Function1 and the other
    * kinds need a Function0.
    */
   public final Function callback;
   public final int flags;

   public ListContent(Object items, Object label, Function callback, int flags, int kind) {
      this.kind = kind;
      this.items = items;
      this.label = label;
      this.callback = callback;
      this.flags = flags;
   }

   @Override
   public final Object invoke(Object p1, Object p2) {
      Composer composer = (Composer) p1;
      // Kind 0 expects a List and a String label. Any other kind expects a SalesViewModel and a
      // Function2, so mismatched constructor arguments fail with ClassCastException.
      switch (this.kind) {
         case 0: {
            int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
            ComposeComponents.tabRow((List) this.items, (String) this.label, (Function1) this.callback, composer, updatedFlags);
            return Unit.INSTANCE;
         }
         default: {
            int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
            ContainerSync.sessionGate((SalesViewModel) this.items, (Function2) this.label, (Function0) this.callback, composer, updatedFlags);
            return Unit.INSTANCE;
         }
      }
   }
}
