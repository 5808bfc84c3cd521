/*
 * Builds the LazyColumn content for a list of results, choosing one layout in priority order. A
 * non-empty emptyMessage shows only that message. Otherwise a null list shows the search hint, an
 * empty list shows the empty state, and a filled list shows a header followed by one keyed row per
 * item, wired to the three click callbacks.
 */
package app.containers;

import java.util.List;
import androidx.compose.foundation.lazy.LazyListScope;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;

public final class ShipmentListContent implements Function1 {
   public final String emptyMessage;
   public final boolean showEmpty;
   public final AppColors colors;
   public final Function1 onPrimary;
   public final Function1 onSecondary;
   public final Function1 onTertiary;
   public final List items;

   public ShipmentListContent(
      List items,
      String emptyMessage,
      boolean showEmpty,
      AppColors colors,
      Function1 onPrimary,
      Function1 onSecondary,
      Function1 onTertiary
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
   public final Object invoke(Object p1) {
      LazyListScope scope = (LazyListScope)p1;
      Intrinsics.checkNotNullParameter(scope, "$this$LazyColumn");
      String message = this.emptyMessage;
      // The message is checked first, so it hides the results even when items is non-empty.
      if (message.length() > 0) {
         ContainerItemContent messageItem = new ContainerItemContent(message, 0);
         scope.item(null, null, (Function3) ComposableLambdaKt.composableLambdaInstance(1518147624, true, messageItem));
      } else {
         List data = this.items;
         // A null list and an empty list lead to different items: the shared search hint versus
         // EmptyStateContent with showEmpty.
         if (data == null) {
            scope.item(null, null, (Function3) SearchHintHolder.searchHintContent);
         } else if (data.isEmpty()) {
            EmptyStateContent emptyItem = new EmptyStateContent(1, this.showEmpty);
            scope.item(null, null, (Function3) ComposableLambdaKt.composableLambdaInstance(902432816, true, emptyItem));
         } else {
            ResultsHeaderItems header = new ResultsHeaderItems(data, this.colors, 0);
            scope.item(null, null, (Function3) ComposableLambdaKt.composableLambdaInstance(-2012331983, true, header));
            ItemKeys keys = new ItemKeys(1);
            int count = data.size();
            // Keys go from index to item to ItemKeys; LazyColumn throws if two items produce the
            // same key.
            Function1 keyFactory = index -> keys.invoke(data.get(((Number) index).intValue()));
            IndexGetter itemTypes = new IndexGetter(1, data);
            ItemRows itemContent = new ItemRows(data, this.onPrimary, this.onSecondary, this.onTertiary, 0);
            // count is taken once, and the key, type and row lambdas index into the same list, so
            // that list must not change size while it is shown.
            scope.items(count, keyFactory, itemTypes, (Function4) ComposableLambdaKt.composableLambdaInstance(-632812321, true, itemContent));
         }
      }

      return Unit.INSTANCE;
   }
}
