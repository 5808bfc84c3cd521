package app.models

/** Resumen de ventas del día: órdenes, importe, categorías, formas de pago y movimientos de caja. */
data class OrderSummary(
    @JvmField val date: String,
    @JvmField val totalOrders: Int,
    @JvmField val totalAmount: Double,
    @JvmField val categories: List<SelectableOption>,
    @JvmField val paymentMethods: List<PaymentMethod>,
    @JvmField val cashMovements: List<CashMovement>,
)
