package app.containers;

import java.time.LocalDate;

/**
 * Sends a fixed value by kind: 0 "", 1 "camino", 2 today's date, 3 false, any other kind true.
 */
public final class ValueEmitter implements W3.a_2 {
   public final int kind;
   public final W3.c_2 emitter;

   public ValueEmitter(int kind, W3.c_2 emitter) {
      this.kind = kind;
      super();
      this.emitter = emitter;
   }

   @Override
   public final Object a() {
      switch (this.kind) {
         case 0:
            this.emitter.h("");
            return J3.o_2.a;
         case 1:
            this.emitter.h("camino");
            return J3.o_2.a;
         case 2:
            // The date comes from the system clock and default zone at each call, not at
            // construction.
            LocalDate today = LocalDate.now();
            X3.h_2.d(today, "now(...)");
            this.emitter.h(today);
            return J3.o_2.a;
         case 3:
            this.emitter.h(false);
            return J3.o_2.a;
         default:
            this.emitter.h(true);
            return J3.o_2.a;
      }
   }
}
