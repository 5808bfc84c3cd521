package app.containers;

import app.models.CashSession;
import app.models.ProductSales;
import app.models.SelectableOption;
import java.util.Comparator;
import kotlin.comparisons.ComparisonsKt;

/**
 * The sales summary's orders, by kind: 0 till sessions by opening time (oldest first; the caller
 * reverses it), 1 categories by total, largest first, any other kind (2 the products of a merged
 * category, 3 the products of an opened category) products by amount, largest first.
 */
public final class SortOrders implements Comparator {
    public final int kind;

    public SortOrders(int kind) {
        this.kind = kind;
    }

    @Override
    public final int compare(Object obj, Object obj2) {
        switch (kind) {
            case 0:
                // A session without an opening time sorts before every timed one.
                return ComparisonsKt.compareValues(((CashSession) obj).startAt, ((CashSession) obj2).startAt);
            case 1:
                return ComparisonsKt.compareValues(((SelectableOption) obj2).totalAmount, ((SelectableOption) obj).totalAmount);
            default:
                return ComparisonsKt.compareValues(((ProductSales) obj2).totalAmount, ((ProductSales) obj).totalAmount);
        }
    }
}
