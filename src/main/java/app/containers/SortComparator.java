/*
 * Orders ContainerItem or ProductSales values by kind. Every kind passes the second argument first
 * to compareValues, which reverses the natural order. Kind 0 puts items with no recepcion first,
 * since false sorts before true. Kinds 1 and 2 sort precitaLista and diasDisponible in descending
 * order, and any other kind sorts totalAmount in descending order.
 */
package app.containers;

import java.util.Comparator;
import kotlin.comparisons.ComparisonsKt;
import app.models.ContainerItem;
import app.models.ProductSales;

public final class SortComparator implements Comparator {
    public final int kind;

    public SortComparator(int kind) {
        this.kind = kind;
    }

    @Override
    public final int compare(Object obj, Object obj2) {
        int result;
        switch (kind) {
            case 0:
                boolean missing = ((ContainerItem) obj2).recepcion == null;
                return ComparisonsKt.compareValues(missing, ((ContainerItem) obj).recepcion == null);
            case 1:
                result = ComparisonsKt.compareValues(((ContainerItem) obj2).precitaLista, ((ContainerItem) obj).precitaLista);
                break;
            case 2:
                Double days = ((ContainerItem) obj2).diasDisponible;
                // A null diasDisponible counts as 0. For example, an item with 3.0 sorts before
                // one with null, and one with -1.0 sorts after it.
                double daysValue = days != null ? days.doubleValue() : 0.0d;
                Double otherDays = ((ContainerItem) obj).diasDisponible;
                result = ComparisonsKt.compareValues(daysValue, otherDays != null ? otherDays.doubleValue() : 0.0d);
                break;
            default:
                // This branch casts to ProductSales, so it must not be given ContainerItem values.
                result = ComparisonsKt.compareValues(((ProductSales) obj2).totalAmount, ((ProductSales) obj).totalAmount);
                break;
        }
        return result;
    }
}
