package app.containers;

import app.models.CashReconciliation;
import app.models.OrderSummary;
import base.Unit;
import checks.Checks;
import composable.ActionEntry;
import functions.Function1;
import lazy.ItemLambda;
import lazy.LazyListScope;
import lazyitems.ItemContent;
import java.util.Collection;
import java.util.List;

/**
 * Builds the sections in a fixed order: summary items, openOtherDay rows, a header, crates rows or
 * their placeholder, then two movement items.
 */
public final class ContainerSectionsContent implements Function1 {
    public final SalesData state;
    public final OrderSummary uiState;
    public final ColorScheme listState;
    public final CashReconciliation actions;

    public ContainerSectionsContent(SalesData salesData, OrderSummary orderSummary, ColorScheme colorScheme, CashReconciliation cashReconciliation) {
        this.state = salesData;
        this.uiState = orderSummary;
        this.listState = colorScheme;
        this.actions = cashReconciliation;
    }

    @Override
    public final Object invoke(Object obj) {
        LazyListScope lazyListScope = (LazyListScope) obj;
        Checks.checkNotNullParameter(lazyListScope, "$this$LazyColumn");
        // The order of these calls is the on-screen order of the sections.
        LazyListScope.item(lazyListScope, null, new ActionEntry(561513692, new OrderDetailLambda(this.listState, this.uiState, this.state), true), 3);
        LazyListScope.item(lazyListScope, null, new ActionEntry(46533381, new HomeScreenSlots(this.listState, this.actions, 3), true), 3);
        LazyListScope.item(lazyListScope, null, new ActionEntry(1923802276, new ListItemContent(3, this.actions), true), 3);
        List list = this.state.openOtherDay;
        // openOtherDay has no empty placeholder, so an empty list adds nothing here.
        lazyListScope.items(list.size(), new ItemContent(new ItemKeyLambda(11), 19, list), new ItemTypeLambda(8, list), new ActionEntry(-632812321, new CashSessionItem(list, this.listState), true));
        LazyListScope.item(lazyListScope, null, new ActionEntry(-493896125, new HomeScreenSlots(this.state, this.listState, 4), true), 3);
        List list2 = this.state.crates;
        // An empty crates list gets a placeholder, and the items call that follows then adds
        // nothing.
        if (list2.isEmpty()) {
            LazyListScope.item(lazyListScope, null, new ActionEntry(1074772833, new ListItemContent(2, this.listState), true), 3);
        }
        lazyListScope.items(list2.size(), new ItemContent(new ItemKeyLambda(12), 20, list2), new ItemTypeLambda(9, list2), new ActionEntry(-632812321, new ItemLambda(1, list2), true));
        OrderSummary orderSummary = this.uiState;
        // Both movement items are added together, and only when uiState.lines is non-empty.
        if (!((Collection) orderSummary.lines).isEmpty()) {
            LazyListScope.item(lazyListScope, null, new ActionEntry(-632671158, new CashMovementsContent(orderSummary, this.listState), true), 3);
            // This differs from the previous item only in argument order, which selects a
            // different CashMovementsContent constructor.
            LazyListScope.item(lazyListScope, null, new ActionEntry(2075870451, new CashMovementsContent(this.listState, orderSummary), true), 3);
        }
        return Unit.INSTANCE;
    }
}
