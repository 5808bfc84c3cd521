package app.containers;

import java.util.List;

/**
 * Fills the LazyColumn in a fixed priority: message, then loading, then empty state, then header
 * and rows.
 */
public final class ShipmentListContent implements W3.c_2 {
   public final String emptyMessage;
   public final boolean showEmpty;
   public final AppColors colors;
   public final W3.c_2 onPrimary;
   public final W3.c_2 onSecondary;
   public final W3.c_2 onTertiary;
   public final List items;

   public ShipmentListContent(
      List items,
      String emptyMessage,
      boolean showEmpty,
      AppColors colors,
      W3.c_2 onPrimary,
      W3.c_2 onSecondary,
      W3.c_2 onTertiary
   ) {
      super();
      this.items = items;
      this.emptyMessage = emptyMessage;
      this.showEmpty = showEmpty;
      this.colors = colors;
      this.onPrimary = onPrimary;
      this.onSecondary = onSecondary;
      this.onTertiary = onTertiary;
   }

   @Override
   public final Object h(Object p1) {
      A.h_2 scope = (A.h_2)p1;
      X3.h_2.e(scope, "$this$LazyColumn");
      String message = this.emptyMessage;
      // A non-empty emptyMessage replaces the list even when items exist.
      if (message.length() > 0) {
         MessageItem messageItem = new MessageItem(message, 0);
         A.h_2.a(scope, null, new X.a_2(1518147624, messageItem, true), 3);
      } else {
         List data = this.items;
         // Null and empty differ: null shows the loading item, an empty list shows EmptyStateItem
         // with showEmpty.
         if (data == null) {
            A.h_2.a(scope, null, ListSingletons.loadingItem, 3);
         } else if (data.isEmpty()) {
            boolean showEmpty = this.showEmpty;
            EmptyStateItem emptyItem = new EmptyStateItem(1, showEmpty);
            A.h_2.a(scope, null, new X.a_2(902432816, emptyItem, true), 3);
         } else {
            AppColors colors = this.colors;
            ListHeader header = new ListHeader(data, colors, 0);
            // The header is its own item before the rows, so the rows start one item further down.
            A.h_2.a(scope, null, new X.a_2(-2012331983, header, true), 3);
            ItemKeys keys = new ItemKeys(1);
            int count = data.size();
            B.P_2 keyFactory = new B.P_2(keys, 12, data);
            ItemTypes itemTypes = new ItemTypes(1, data);
            W3.c_2 secondary = this.onSecondary;
            W3.c_2 tertiary = this.onTertiary;
            W3.c_2 primary = this.onPrimary;
            ShipmentRow itemContent = new ShipmentRow(data, primary, secondary, tertiary, 0);
            // One row per entry; keys, item types and rows all read from the same list, with count
            // fixed at data.size().
            scope.b(count, keyFactory, itemTypes, new X.a_2(-632812321, itemContent, true));
         }
      }

      return J3.o_2.a;
   }
}
