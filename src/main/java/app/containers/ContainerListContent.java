/*
 * Builds the rows of a sales LazyColumn from the options list and gives every row the same
 * summary, maxTotal and expanded state.
 */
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
 * Fills the LazyColumn with a placeholder when the list is empty, then one row per option.
 */
public final class ContainerListContent implements Function1 {
    public final List options;
    public final OrderSummary summary;
    public final double maxTotal;
    /**
     * A single MutableState handed to the row content, so every row sees the same state.
     */
    public final MutableState expanded;

    public ContainerListContent(List options, OrderSummary summary, double maxTotal, MutableState expanded) {
        this.options = options;
        this.summary = summary;
        this.maxTotal = maxTotal;
        this.expanded = expanded;
    }

    @Override
    public final Object invoke(Object obj) {
        LazyListScope lazyListScope = (LazyListScope) obj;
        Intrinsics.checkNotNullParameter(lazyListScope, "$this$LazyColumn");
        List list = this.options;
        if (list.isEmpty()) {
            // With an empty list, the items call below adds no rows, so the placeholder is the
            // only entry.
            lazyListScope.item(null, null, NoSalesHolder.noSalesDefaultContent);
        }
        // The key lambda, the IndexGetter and the row content all capture the same list, so index
        // i refers to the same option in each.
        lazyListScope.items(list.size(), new ItemContent(new ItemKeys(10), 18, list), new IndexGetter(7, list), (Function4) ComposableLambdaKt.composableLambdaInstance(-632812321, true, new SalesItemsContent(list, this.summary, this.maxTotal, this.expanded)));
        return Unit.INSTANCE;
    }
}
