/*
 * Fills a LazyColumn with the cash overview, drawn from the sales data, the order summary, the
 * cash reconciliation and the color set.
 */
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
 * Builds the sections in a fixed order: summary items, openOtherDay rows, a header, cashSessions rows or
 * their placeholder, then two movement items.
 */
public final class ContainerSectionsContent implements Function1 {
    public final SalesData salesData;
    public final OrderSummary orderSummary;
    public final AppColors colors;
    public final CashReconciliation reconciliation;

    public ContainerSectionsContent(SalesData salesData, OrderSummary orderSummary, AppColors colors, CashReconciliation reconciliation) {
        this.salesData = salesData;
        this.orderSummary = orderSummary;
        this.colors = colors;
        this.reconciliation = reconciliation;
    }

    @Override
    public final Object invoke(Object obj) {
        LazyListScope lazyListScope = (LazyListScope) obj;
        Intrinsics.checkNotNullParameter(lazyListScope, "$this$LazyColumn");
        // The first item draws on colors, orderSummary and salesData together.
        lazyListScope.item(null, null, (Function3) ComposableLambdaKt.composableLambdaInstance(561513692, true, new OrderDetailLambda(this.colors, this.orderSummary, this.salesData)));
        // The next two items both take reconciliation, through HomeScreenSlots variant 3 and
        // ListItemContent variant 3.
        lazyListScope.item(null, null, (Function3) ComposableLambdaKt.composableLambdaInstance(46533381, true, new HomeScreenSlots(this.colors, this.reconciliation, 3)));
        lazyListScope.item(null, null, (Function3) ComposableLambdaKt.composableLambdaInstance(1923802276, true, new ListItemContent(3, this.reconciliation)));
        // openOtherDay has no placeholder. An empty list adds no rows, and the header below then
        // follows the reconciliation items directly.
        List openOtherDay = this.salesData.openOtherDay;
        // The key lambda, the IndexGetter and the row content all capture openOtherDay, so index i
        // names the same entry in each.
        lazyListScope.items(openOtherDay.size(), new ItemContent(new ItemKeys(11), 19, openOtherDay), new IndexGetter(8, openOtherDay), (Function4) ComposableLambdaKt.composableLambdaInstance(-632812321, true, new CashSessionItem(openOtherDay, this.colors)));
        // Header for the cashSessions section, built from salesData and colors.
        lazyListScope.item(null, null, (Function3) ComposableLambdaKt.composableLambdaInstance(-493896125, true, new HomeScreenSlots(this.salesData, this.colors, 4)));
        List cashSessions = this.salesData.cashSessions;
        // An empty cashSessions list gets a placeholder, and the items call that follows then adds
        // nothing.
        if (cashSessions.isEmpty()) {
            lazyListScope.item(null, null, (Function3) ComposableLambdaKt.composableLambdaInstance(1074772833, true, new ListItemContent(2, this.colors)));
        }
        // Rows come from ItemLambda variant 1 over cashSessions, and the key lambda and
        // IndexGetter capture the same list.
        lazyListScope.items(cashSessions.size(), new ItemContent(new ItemKeys(12), 20, cashSessions), new IndexGetter(9, cashSessions), (Function4) ComposableLambdaKt.composableLambdaInstance(-632812321, true, new ItemLambda(1, cashSessions)));
        // Both movement items are added together, and only when orderSummary.cashMovements is non-empty.
        if (!((Collection) this.orderSummary.cashMovements).isEmpty()) {
            // The two CashMovementsContent items take the same orderSummary and colors, passed in
            // swapped constructor order.
            lazyListScope.item(null, null, (Function3) ComposableLambdaKt.composableLambdaInstance(-632671158, true, new CashMovementsContent(this.orderSummary, this.colors)));
            lazyListScope.item(null, null, (Function3) ComposableLambdaKt.composableLambdaInstance(2075870451, true, new CashMovementsContent(this.colors, this.orderSummary)));
        }
        return Unit.INSTANCE;
    }
}
