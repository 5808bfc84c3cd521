/*
 * Replays an alertBanner call with a captured text and two long values whenever it is invoked with
 * a Composer, and returns Unit.
 */
package app.containers;

import app.odoo.screens.ComposeComponents;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class TimeContent implements Function2 {
   public final String text;
   /**
    * start and end are kept as raw longs, and this class does not check their order or range.
    */
   public final long start;
   public final long end;
   public final int flags;

   public TimeContent(String text, long start, long end, int flags) {
      this.text = text;
      this.start = start;
      this.end = end;
      this.flags = flags;
   }

   @Override
   public final Object invoke(Object p1, Object p2) {
      // The second argument is ignored.
      Composer composer = (Composer) p1;
      // Bit 0 is set on flags. text, start and end reach alertBanner unchanged.
      int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
      ComposeComponents.alertBanner(this.text, this.start, this.end, composer, updatedFlags);
      return Unit.INSTANCE;
   }
}
