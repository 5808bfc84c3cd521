package app.containers;

import app.models.CashReconciliation;
import app.models.OrderSummary;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;
import androidx.compose.foundation.lazy.LazyListScope;
import lazy.ItemLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import java.util.Collection;
import java.util.List;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;

/**
 * Builds the sections in a fixed order: summary items, openOtherDay rows, a header, crates rows or
 * their placeholder, then two movement items.
 */
public final class ContainerSectionsContent implements Function1 {
    public final SalesData state;
    public final OrderSummary uiState;
    public final AppColors listState;
    public final CashReconciliation actions;

    public ContainerSectionsContent(SalesData salesData, OrderSummary orderSummary, AppColors colorScheme, CashReconciliation cashReconciliation) {
        this.state = salesData;
        this.uiState = orderSummary;
        this.listState = colorScheme;
        this.actions = cashReconciliation;
    }

    @Override
    public final Object invoke(Object obj) {
        LazyListScope lazyListScope = (LazyListScope) obj;
        Intrinsics.checkNotNullParameter(lazyListScope, "$this$LazyColumn");
        // The order of these calls is the on-screen order of the sections.
        lazyListScope.item(null, null, (Function3) ComposableLambdaKt.composableLambdaInstance(561513692, true, new OrderDetailLambda(this.listState, this.uiState, this.state)));
        lazyListScope.item(null, null, (Function3) ComposableLambdaKt.composableLambdaInstance(46533381, true, new HomeScreenSlots(this.listState, this.actions, 3)));
        lazyListScope.item(null, null, (Function3) ComposableLambdaKt.composableLambdaInstance(1923802276, true, new ListItemContent(3, this.actions)));
        List list = this.state.openOtherDay;
        // openOtherDay has no empty placeholder, so an empty list adds nothing here.
        lazyListScope.items(list.size(), new ItemContent(new ItemKeys(11), 19, list), new IndexGetter(8, list), (Function4) ComposableLambdaKt.composableLambdaInstance(-632812321, true, new CashSessionItem(list, this.listState)));
        lazyListScope.item(null, null, (Function3) ComposableLambdaKt.composableLambdaInstance(-493896125, true, new HomeScreenSlots(this.state, this.listState, 4)));
        List list2 = this.state.crates;
        // An empty crates list gets a placeholder, and the items call that follows then adds
        // nothing.
        if (list2.isEmpty()) {
            lazyListScope.item(null, null, (Function3) ComposableLambdaKt.composableLambdaInstance(1074772833, true, new ListItemContent(2, this.listState)));
        }
        lazyListScope.items(list2.size(), new ItemContent(new ItemKeys(12), 20, list2), new IndexGetter(9, list2), (Function4) ComposableLambdaKt.composableLambdaInstance(-632812321, true, new ItemLambda(1, list2)));
        OrderSummary orderSummary = this.uiState;
        // Both movement items are added together, and only when uiState.cashMovements is non-empty.
        if (!((Collection) orderSummary.cashMovements).isEmpty()) {
            lazyListScope.item(null, null, (Function3) ComposableLambdaKt.composableLambdaInstance(-632671158, true, new CashMovementsContent(orderSummary, this.listState)));
            // This differs from the previous item only in argument order, which selects a
            // different CashMovementsContent constructor.
            lazyListScope.item(null, null, (Function3) ComposableLambdaKt.composableLambdaInstance(2075870451, true, new CashMovementsContent(this.listState, orderSummary)));
        }
        return Unit.INSTANCE;
    }
}
