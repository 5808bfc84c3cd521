package app.containers;

/**
 * Calls model.refresh() once per run; g returns unit whatever l returns.
 */
public final class RefreshAction extends Q3.j_2 implements W3.e_2 {
   public final AppViewModel model;

   public RefreshAction(AppViewModel model, O3.d_2 continuation) {
      super(2, continuation);
      this.model = model;
   }

   @Override
   public final Object g(Object p1, Object continuation) {
      RefreshAction next = (RefreshAction)this.i((O3.d_2)continuation, (g4.v_2)p1);
      J3.o_2 unit = J3.o_2.a;
      next.l(unit);
      return unit;
   }

   @Override
   public final O3.d_2 i(O3.d_2 completion, Object value) {
      return new RefreshAction(this.model, completion);
   }

   @Override
   public final Object l(Object result) {
      f3.b_2.R(result);
      this.model.refresh();
      return J3.o_2.a;
   }
}
