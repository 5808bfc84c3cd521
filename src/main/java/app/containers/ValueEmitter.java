/*
 * Zero-argument callback that passes a fixed value to emitter by kind: 0 an empty string, 1
 * "camino", 2 today's date, 3 false, and any other kind true.
 */
package app.containers;

import java.time.LocalDate;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class ValueEmitter implements Function0 {
   public final int kind;
   public final Function1 emitter;

   public ValueEmitter(int kind, Function1 emitter) {
      super();
      this.kind = kind;
      this.emitter = emitter;
   }

   @Override
   public final Object invoke() {
      switch (this.kind) {
         case 0:
            this.emitter.invoke("");
            return Unit.INSTANCE;
         case 1:
            this.emitter.invoke("camino");
            return Unit.INSTANCE;
         case 2:
            // The date is read at click time in the system default zone, not when the callback is
            // built.
            LocalDate today = LocalDate.now();
            Intrinsics.checkNotNullExpressionValue(today, "now(...)");
            this.emitter.invoke(today);
            return Unit.INSTANCE;
         case 3:
            this.emitter.invoke(false);
            return Unit.INSTANCE;
         default:
            this.emitter.invoke(true);
            return Unit.INSTANCE;
      }
   }
}
