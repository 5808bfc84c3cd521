package app.models

/** Ventas de un producto, desglosadas por precio. */
data class ProductSales(
    @JvmField val productId: Int,
    @JvmField val productCode: String?,
    @JvmField val productName: String,
    @JvmField val totalQuantity: Double,
    @JvmField val totalAmount: Double,
    @JvmField val prices: List<PriceSales>,
)
