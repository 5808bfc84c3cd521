package app.containers;

import app.compose.HashCombiner;
import app.odoo.screens.ComposeComponents;

public final class PriceModeContent implements W3.f_2 {
   public final boolean byAmount;
   public final W3.c_2 onChange;

   public PriceModeContent(W3.c_2 onChange, boolean byAmount) {
      this.byAmount = byAmount;
      this.onChange = onChange;
   }

   @Override
   public final Object e(Object p1, Object p2, Object p3) {
      A.c_2 $this$item = (A.c_2) p1;
      P.p_2 $composer = (P.p_2) p2;
      int changed = ((Number) p3).intValue();
      X3.h_2.e($this$item, "$this$item");
      // Drawing is skipped only when changed masked with 0x11 equals 16 and $composer.y() holds.
      if ((changed & 0x11) == 16 && $composer.y()) {
         $composer.M();
      } else {
         b0.q_2 var13 = androidx.compose.foundation.layout.b_2.h(b0.n_2.a, 0.0F, 0.0F, 0.0F, 4, 7);
         z.b_2 arrangement = z.j_2.a;
         z.Y_2 measurePolicy = z.X_2.b(new z.g_2(6), b0.b_2.p, $composer, 6);
         int $changed$iv$iv = $composer.P_3;
         P.i0_2 localMap$iv$iv = $composer.n();
         b0.q_2 materialized = b0.a_2.d($composer, var13);
         A0.i_2 constructor$iv = A0.j_2.b;
         // The node opened here is closed by q(true) at the end, so both labels must stay between
         // the two calls.
         $composer.V();
         if ($composer.O) {
            $composer.m(constructor$iv);
         } else {
            $composer.e0();
         }

         P.d_2.P($composer, A0.j_2.f, measurePolicy);
         P.d_2.P($composer, A0.j_2.e, localMap$iv$iv);
         A0.h_2 var16 = A0.j_2.g;
         // The compound key hash is written only when $composer.O holds or the stored value
         // differs from $changed$iv$iv.
         if ($composer.O || !X3.h_2.a($composer.H(), $changed$iv$iv)) {
            HashCombiner.setCompoundKeyHash($changed$iv$iv, $composer, $changed$iv$iv, var16);
         }

         P.d_2.P($composer, A0.j_2.d, materialized);
         boolean var17 = this.byAmount;
         boolean notByAmount = !var17;
         $composer.R(-1329404287);
         W3.c_2 onChange = this.onChange;
         boolean invalid = $composer.g(onChange);
         Object it = $composer.H();
         P.S_2 empty = P.l_2.a;
         if (invalid || it == empty) {
            // ValueEmitter kinds 3 and 4 are cached in separate slots, so each label keeps its own
            // callback. Both are rebuilt when onChange fails its check.
            it = new ValueEmitter(3, onChange);
            $composer.b0(it);
         }
         W3.a_2 onAmount = (W3.a_2) it;
         $composer.q(false);
         // "Por importe" receives notByAmount and "Por unidades" receives byAmount, so exactly one
         // of the two flags is true.
         ComposeComponents.statusLabel("Por importe", notByAmount, null, onAmount, $composer, 6, 4);
         $composer.R(-1329401728);
         boolean invalidUnits = $composer.g(onChange);
         Object itUnits = $composer.H();
         if (invalidUnits || itUnits == empty) {
            itUnits = new ValueEmitter(4, onChange);
            $composer.b0(itUnits);
         }
         W3.a_2 onUnits = (W3.a_2) itUnits;
         $composer.q(false);
         ComposeComponents.statusLabel("Por unidades", var17, null, onUnits, $composer, 6, 4);
         $composer.q(true);
      }
      return J3.o_2.a;
   }
}
