package app.containers;

import app.models.OrderSummary;
import base.Unit;
import checks.Checks;
import composable.ActionEntry;
import functions.Function1;
import lazy.LazyListScope;
import lazyitems.ItemContent;
import runtime.ComposeState;
import java.util.List;

/**
 * Fills the LazyColumn with a placeholder when the list is empty, then one row per container.
 */
public final class ContainerListContent implements Function1 {
    public final List containers;
    public final OrderSummary uiState;
    public final double scale;
    public final ComposeState theme;

    public ContainerListContent(List list, OrderSummary orderSummary, double d, ComposeState composeState) {
        this.containers = list;
        this.uiState = orderSummary;
        this.scale = d;
        this.theme = composeState;
    }

    @Override
    public final Object invoke(Object obj) {
        LazyListScope lazyListScope = (LazyListScope) obj;
        Checks.checkNotNullParameter(lazyListScope, "$this$LazyColumn");
        List list = this.containers;
        if (list.isEmpty()) {
            // With an empty list only the placeholder shows, because items below is called with a
            // count of 0.
            LazyListScope.item(lazyListScope, null, RemoteStubs.secondary, 3);
        }
        // The key, content-type and row lambdas all read the same list, so keys stay aligned with
        // rows.
        lazyListScope.items(list.size(), new ItemContent(new ItemKeyLambda(10), 18, list), new ItemTypeLambda(7, list), new ActionEntry(-632812321, new SalesItemsContent(list, this.uiState, this.scale, this.theme), true));
        return Unit.INSTANCE;
    }
}
