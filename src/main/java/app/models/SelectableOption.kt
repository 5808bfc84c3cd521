package app.models

/** Ventas de una categoría con sus productos. */
data class SelectableOption(
    @JvmField val categoryId: Int,
    @JvmField val categoryName: String,
    @JvmField val totalAmount: Double,
    @JvmField val products: List<ProductSales>,
)
