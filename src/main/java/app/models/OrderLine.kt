package app.models

/** Un producto de la carga de un contenedor. */
data class OrderLine(
    @JvmField val nombre: String,
    @JvmField val cantidad: Double?,
    @JvmField val unidad: String?,
)
