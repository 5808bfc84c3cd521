package app.containers;

import app.remote2.TextUnits;

public final class ScreenContent2 implements W3.e_2 {
   public final SalesViewModel viewModel;
   public final boolean showInfo;
   public final int $changed;
   public final int $default;

   public ScreenContent2(SalesViewModel viewModel, boolean $showInfo, int $changed, int $default) {
      this.viewModel = viewModel;
      this.showInfo = $showInfo;
      this.$changed = $changed;
      this.$default = $default;
   }

   @Override
   public final Object g(Object p1, Object p2) {
      P.p_2 $composer = (P.p_2) p1;
      ((Number) p2).intValue();
      // Bit 0 is set on the saved flags before they reach salesContent. The int passed in p2 is
      // read and ignored.
      int salesContent$lambda$7 = P.d_2.S(this.$changed | 1);
      TextUnits.salesContent(this.viewModel, this.showInfo, $composer, salesContent$lambda$7, this.$default);
      return J3.o_2.a;
   }
}
