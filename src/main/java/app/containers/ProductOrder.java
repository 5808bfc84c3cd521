package app.containers;

import app.models.ProductSales;
import java.util.Comparator;
import kotlin.comparisons.ComparisonsKt;

/**
 * The ranking of the "más vendidos" tab: units sold, largest first, when byUnits, otherwise the
 * amount, largest first.
 */
public final class ProductOrder implements Comparator {
    public final boolean byUnits;

    public ProductOrder(boolean byUnits) {
        this.byUnits = byUnits;
    }

    @Override
    public final int compare(Object obj, Object obj2) {
        ProductSales a = (ProductSales) obj;
        ProductSales b = (ProductSales) obj2;
        if (this.byUnits) {
            return ComparisonsKt.compareValues(b.totalQuantity, a.totalQuantity);
        }
        return ComparisonsKt.compareValues(b.totalAmount, a.totalAmount);
    }
}
