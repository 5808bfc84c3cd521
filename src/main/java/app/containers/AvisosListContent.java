/*
 * Builds the body of an alerts LazyColumn from a list that may be null, empty or filled. A null
 * list adds one item drawn by EmptyStateContent with the stored flag. An empty list adds the
 * shared no-alerts item. A filled list adds one entry per element, drawn by SelectableItemList,
 * which receives both callbacks.
 */
package app.containers;

import kotlin.Unit;
import androidx.compose.foundation.lazy.LazyListScope;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import java.util.List;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;

public final class AvisosListContent implements Function1 {
   public final List items;
   public final boolean emptyStateFlag;
   public final Function1 primaryAction;
   public final Function1 secondaryAction;

   public AvisosListContent(List items, boolean emptyStateFlag, Function1 primaryAction, Function1 secondaryAction) {
      this.items = items;
      this.emptyStateFlag = emptyStateFlag;
      this.primaryAction = primaryAction;
      this.secondaryAction = secondaryAction;
   }

   @Override
   public final Object invoke(Object arg1) {
      LazyListScope scope = (LazyListScope)arg1;
      Intrinsics.checkNotNullParameter(scope, "$this$LazyColumn");
      List list = this.items;
      // Null and empty take different branches, and only the null branch uses emptyStateFlag.
      if(list == null) {
         EmptyStateContent emptyState = new EmptyStateContent(0, this.emptyStateFlag);
         scope.item(null, null, (Function3) ComposableLambdaKt.composableLambdaInstance(-735515974, true, emptyState));
      } else if(list.isEmpty()) {
         scope.item(null, null, EmptyMessageHolder.noAlertsContent);
      } else {
         ItemKeys keyFactory = new ItemKeys(0);
         int size = list.size();
         ItemContent itemContent = new ItemContent(keyFactory, 11, list);
         IndexGetter indexGetter = new IndexGetter(0, list);
         SelectableItemList itemList = new SelectableItemList(list, this.primaryAction, this.secondaryAction);
         // ItemContent and IndexGetter fill the key and content-type slots of LazyListScope.items,
         // so a list of 3 elements gives 3 entries, each looked up by its index.
         scope.items(size, itemContent, indexGetter, (Function4) ComposableLambdaKt.composableLambdaInstance(-632812321, true, itemList));
      }

      return Unit.INSTANCE;
   }
}
