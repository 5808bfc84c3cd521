package app.containers;

/**
 * Runs the callback at most once per run, and only if enabled was true when this instance was
 * made.
 */
public final class ConditionalInvoke extends Q3.j_2 implements W3.e_2 {
   public final boolean enabled;
   public final W3.a_2 callback;

   public ConditionalInvoke(boolean enabled, W3.a_2 callback, O3.d_2 continuation) {
      super(2, continuation);
      this.enabled = enabled;
      this.callback = callback;
   }

   @Override
   public final Object g(Object p1, Object continuation) {
      // The return value of l is dropped; g always returns unit.
      ConditionalInvoke next = (ConditionalInvoke)this.i((O3.d_2)continuation, (g4.v_2)p1);
      J3.o_2 unit = J3.o_2.a;
      next.l(unit);
      return unit;
   }

   @Override
   public final O3.d_2 i(O3.d_2 completion, Object value) {
      return new ConditionalInvoke(this.enabled, this.callback, completion);
   }

   @Override
   public final Object l(Object result) {
      f3.b_2.R(result);
      if (this.enabled) {
         this.callback.a();
      }

      return J3.o_2.a;
   }
}
