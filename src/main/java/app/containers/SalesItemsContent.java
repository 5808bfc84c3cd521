package app.containers;

import java.util.List;
import java.util.Set;
import app.models.OrderSummary;
import app.models.SelectableOption;
import app.core.AppHelpers;
import androidx.compose.foundation.lazy.LazyItemScope;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Lambda;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;

public final class SalesItemsContent extends Lambda implements Function4 {
   public final List items;
   public final MutableState selectedIds;
   public final double density;
   public final OrderSummary config;

   public SalesItemsContent(List items, OrderSummary config, double density, MutableState selectedIds) {
      super(4);
      this.items = items;
      this.config = config;
      this.density = density;
      this.selectedIds = selectedIds;
   }

   @Override
   public final Object invoke(Object p1, Object p2, Object p3, Object p4) {
      LazyItemScope scope = (LazyItemScope) p1;
      int index = ((Number) p2).intValue();
      Composer composer = (Composer) p3;
      int changed = ((Number) p4).intValue();
      int dirty;
      // Bits the caller already set in changed are kept. Otherwise the scope adds 4 or 2, and the
      // index adds 32 or 16.
      if ((changed & 6) == 0) {
         dirty = (composer.changed(scope) ? 4 : 2) | changed;
      } else {
         dirty = changed;
      }

      // The row is drawn unless the masked flags equal 146 (0x92) and composer.getSkipping() also holds.
      if ((((changed & 0x30) == 0 ? dirty | (composer.changed(index) ? 32 : 16) : dirty) & 0x93) == 146 && composer.getSkipping()) {
         composer.skipToGroupEnd();
      } else {
         SelectableOption article = (SelectableOption) this.items.get(index);
         composer.startReplaceGroup(-1896691571);
         double total = this.config.totalAmount;
         State selectedIds = this.selectedIds;
         // Selection depends on whether article's id (as text) is in the set held by selectedIds.
         boolean isSelected = ((Set) selectedIds.getValue()).contains(String.valueOf(article.categoryId));
         composer.startReplaceGroup(1185744188);
         // A new ToggleSelection is stored only when a check on selectedIds or article reports
         // true, or when the slot holds Composer.Companion.getEmpty().
         boolean invalid = composer.changed(selectedIds) | composer.changedInstance(article);
         Object remembered = composer.rememberedValue();
         if (invalid || remembered == Composer.Companion.getEmpty()) {
            remembered = new ToggleSelection(article, 1, selectedIds);
            composer.updateRememberedValue(remembered);
         }
         Function0 onToggle = (Function0) remembered;
         composer.endReplaceGroup();
         AppHelpers.CategoryRow(article, total, this.density, isSelected, onToggle, composer, 0);
         composer.endReplaceGroup();
      }
      return Unit.INSTANCE;
   }
}
