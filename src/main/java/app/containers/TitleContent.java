/*
 * Holds a title and flags and, when invoked, draws that title with one of two composables chosen
 * by kind.
 */
package app.containers;

import app.remote2.TextUnits;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class TitleContent implements Function2 {
   public final int kind;
   /**
    * The title is stored as passed in, with no null check here.
    */
   public final String title;
   public final int flags;

   /**
    * The parameters are flags, kind, title, unlike the field order, so swapping the two ints picks
    * the wrong composable without any error.
    */
   public TitleContent(int flags, int kind, String title) {
      this.kind = kind;
      this.title = title;
      this.flags = flags;
   }

   @Override
   public final Object invoke(Object p1, Object p2) {
      // The second argument is unused, and the stored flags take its place.
      Composer composer = (Composer) p1;
      // Kind 0 draws the title with TextUnits.groupCaption, and any other kind uses
      // CargoScreens.InfoMessage. Both set bit 0 on flags.
      switch (this.kind) {
         case 0: {
            int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
            TextUnits.groupCaption(this.title, composer, updatedFlags);
            return Unit.INSTANCE;
         }
         default: {
            int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
            CargoScreens.InfoMessage(this.title, composer, updatedFlags);
            return Unit.INSTANCE;
         }
      }
   }
}
