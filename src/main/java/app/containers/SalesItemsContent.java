package app.containers;

import java.util.List;
import java.util.Set;
import app.models.OrderSummary;
import app.models.SelectableOption;
import app.core.AppHelpers;

public final class SalesItemsContent extends X3.i_2 implements W3.g_2 {
   public final List items;
   public final P.Y_2 selectedIds;
   public final double density;
   public final OrderSummary config;

   public SalesItemsContent(List items, OrderSummary config, double density, P.Y_2 selectedIds) {
      super(4);
      this.items = items;
      this.config = config;
      this.density = density;
      this.selectedIds = selectedIds;
   }

   @Override
   public final Object d(Object p1, Object p2, Object p3, Object p4) {
      A.c_2 $this$items = (A.c_2) p1;
      int index = ((Number) p2).intValue();
      P.p_2 $composer = (P.p_2) p3;
      int $changed = ((Number) p4).intValue();
      int $dirty;
      // Bits the caller already set in $changed are kept. Otherwise the scope adds 4 or 2, and the
      // index adds 32 or 16.
      if (($changed & 6) == 0) {
         $dirty = ($composer.g($this$items) ? 4 : 2) | $changed;
      } else {
         $dirty = $changed;
      }

      // The row is drawn unless the masked flags equal 146 (0x92) and $composer.y() also holds.
      if (((($changed & 0x30) == 0 ? $dirty | ($composer.e(index) ? 32 : 16) : $dirty) & 0x93) == 146 && $composer.y()) {
         $composer.M();
      } else {
         SelectableOption article = (SelectableOption) this.items.get(index);
         $composer.R(-1896691571);
         double total = this.config.total;
         P.L0_2 selectedIds = this.selectedIds;
         // Selection depends on whether article.id is in the set held by selectedIds.
         boolean isSelected = ((Set) selectedIds.getValue()).contains(article.id);
         $composer.R(1185744188);
         // A new ToggleSelection is stored only when a check on selectedIds or article reports
         // true, or when the slot holds P.l_2.a.
         boolean invalid$iv = $composer.g(selectedIds) | $composer.i(article);
         Object it$iv = $composer.H();
         if (invalid$iv || it$iv == P.l_2.a) {
            it$iv = new ToggleSelection(article, 1, selectedIds);
            $composer.b0(it$iv);
         }
         W3.a_2 onToggle = (W3.a_2) it$iv;
         $composer.q(false);
         AppHelpers.optionRow(article, total, this.density, isSelected, onToggle, $composer, 0);
         $composer.q(false);
      }
      return J3.o_2.a;
   }
}
