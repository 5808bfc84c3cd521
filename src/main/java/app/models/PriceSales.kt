package app.models

/** Unidades vendidas de un producto a un precio, con los empleados que las vendieron. */
data class PriceSales(
    @JvmField val price: Double,
    @JvmField val quantity: Double,
    @JvmField val subtotal: Double,
    @JvmField val employees: List<SalesEmployee>,
)
