/*
 * Replays TextUnits.settingsScreen with the view model, the showInfo flag and the two int masks
 * captured at construction. Each invoke supplies only the Composer, so the settings screen can be
 * drawn again later with the same inputs.
 */
package app.containers;

import app.remote2.TextUnits;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class SettingsScreenRestart implements Function2 {
   public final SalesViewModel viewModel;
   public final boolean showInfo;
   public final int changed;
   /**
    * Passed to settingsScreen as its last argument unchanged, unlike changed, which is altered
    * first.
    */
   public final int defaults;

   public SettingsScreenRestart(SalesViewModel viewModel, boolean showInfo, int changed, int defaults) {
      this.viewModel = viewModel;
      this.showInfo = showInfo;
      this.changed = changed;
      this.defaults = defaults;
   }

   @Override
   public final Object invoke(Object p1, Object p2) {
      Composer composer = (Composer) p1;
      // Bit 0 is set on the saved flags before they reach settingsScreen. The int passed in p2 is
      // ignored.
      int updatedChanged = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
      TextUnits.settingsScreen(this.viewModel, this.showInfo, composer, updatedChanged, this.defaults);
      return Unit.INSTANCE;
   }
}
