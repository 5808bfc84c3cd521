package app.containers;

import app.models.OrderSummary;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;
import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import java.util.List;
import kotlin.jvm.functions.Function4;

/**
 * Fills the LazyColumn with a placeholder when the list is empty, then one row per container.
 */
public final class ContainerListContent implements Function1 {
    public final List containers;
    public final OrderSummary uiState;
    public final double scale;
    public final MutableState theme;

    public ContainerListContent(List list, OrderSummary orderSummary, double d, MutableState composeState) {
        this.containers = list;
        this.uiState = orderSummary;
        this.scale = d;
        this.theme = composeState;
    }

    @Override
    public final Object invoke(Object obj) {
        LazyListScope lazyListScope = (LazyListScope) obj;
        Intrinsics.checkNotNullParameter(lazyListScope, "$this$LazyColumn");
        List list = this.containers;
        if (list.isEmpty()) {
            // With an empty list only the placeholder shows, because items below is called with a
            // count of 0.
            lazyListScope.item(null, null, NoSalesHolder.secondary);
        }
        // The key, content-type and row lambdas all read the same list, so keys stay aligned with
        // rows.
        lazyListScope.items(list.size(), new ItemContent(new ItemKeys(10), 18, list), new IndexGetter(7, list), (Function4) ComposableLambdaKt.composableLambdaInstance(-632812321, true, new SalesItemsContent(list, this.uiState, this.scale, this.theme)));
        return Unit.INSTANCE;
    }
}
