package app.containers

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.runtime.currentComposer
import app.core.TopProductRow
import app.models.ProductSales

/**
 * The "más vendidos" list: the units/amount toggle, "Sin ventas ese día" when the day sold
 * nothing, then one ranked row per product, its bar scaled to maxValue.
 */
class TopProductItems(
    private val top: List<ProductSales>,
    private val byUnits: Boolean,
    private val onPorUnidades: (Boolean) -> Unit,
    private val maxValue: Double
) : (LazyListScope) -> Unit {
    override fun invoke(scope: LazyListScope) {
        scope.item { PriceModeContent(onPorUnidades, byUnits).invoke(this, currentComposer, 0) }
        if (top.isEmpty()) {
            scope.item { NoSalesHolder.noSalesContent.invoke(this, currentComposer, 0) }
        }
        scope.itemsIndexed(top) { i, product -> TopProductRow(i + 1, product, byUnits, maxValue) }
    }
}
