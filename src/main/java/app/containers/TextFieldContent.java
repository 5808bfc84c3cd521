/*
 * Replays a single badgeIconButton call with the captured arguments each time it is invoked with a
 * Composer.
 */
package app.containers;

import app.odoo.screens.ComposeComponents;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class TextFieldContent implements Function2 {
   public final int kind;
   public final int value;
   public final Function0 callback;
   public final int flags;
   public final int mask;

   /**
    * Here kind comes first among the parameters, and value is an int. Both go to badgeIconButton
    * as its first two arguments.
    */
   public TextFieldContent(int kind, int value, Function0 callback, int flags, int mask) {
      this.kind = kind;
      this.value = value;
      this.callback = callback;
      this.flags = flags;
      this.mask = mask;
   }

   @Override
   public final Object invoke(Object p1, Object p2) {
      // A first argument that is not a Composer fails the cast. The second argument is unused.
      Composer composer = (Composer) p1;
      // Bit 0 is set on flags before badgeIconButton. kind, value, callback and mask pass through
      // unchanged.
      int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
      ComposeComponents.badgeIconButton(this.kind, this.value, this.callback, composer, updatedFlags, this.mask);
      return Unit.INSTANCE;
   }
}
