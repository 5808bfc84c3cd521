package app.containers;

public final class RefreshCoroutine extends Q3.j_2 implements W3.e_2 {
   public final SalesViewModel viewModel;

   public RefreshCoroutine(SalesViewModel $viewModel, O3.d_2 $completion) {
      super(2, $completion);
      this.viewModel = $viewModel;
   }

   @Override
   public final Object g(Object p1, Object p2) {
      g4.v_2 scope = (g4.v_2) p1;
      RefreshCoroutine coroutine = (RefreshCoroutine) this.i((O3.d_2) p2, scope);
      J3.o_2 unit = J3.o_2.a;
      coroutine.l(unit);
      return unit;
   }

   @Override
   public final O3.d_2 i(O3.d_2 $completion, Object value) {
      return new RefreshCoroutine(this.viewModel, $completion);
   }

   /**
    * The body only calls logout on the view model's OdooClient. g builds a fresh instance through
    * i before running it.
    */
   @Override
   public final Object l(Object $result) {
      f3.b_2.R($result);
      this.viewModel.getCustomer().logout();
      return J3.o_2.a;
   }
}
