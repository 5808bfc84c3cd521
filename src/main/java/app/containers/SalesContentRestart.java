package app.containers;

import app.remote2.TextUnits;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class SalesContentRestart implements Function2 {
   public final SalesViewModel viewModel;
   public final boolean showInfo;
   public final int $changed;
   public final int $default;

   public SalesContentRestart(SalesViewModel viewModel, boolean $showInfo, int $changed, int $default) {
      this.viewModel = viewModel;
      this.showInfo = $showInfo;
      this.$changed = $changed;
      this.$default = $default;
   }

   @Override
   public final Object invoke(Object p1, Object p2) {
      Composer $composer = (Composer) p1;
      ((Number) p2).intValue();
      // Bit 0 is set on the saved flags before they reach salesContent. The int passed in p2 is
      // read and ignored.
      int salesContent$lambda$7 = RecomposeScopeImplKt.updateChangedFlags(this.$changed | 1);
      TextUnits.salesContent(this.viewModel, this.showInfo, $composer, salesContent$lambda$7, this.$default);
      return Unit.INSTANCE;
   }
}
