package app.models

/** Un paso de la línea de tiempo de un contenedor. */
data class ItemSummary(
    @JvmField val etiqueta: String,
    @JvmField val fecha: String?,
    @JvmField val hecho: Boolean,
    @JvmField val detalle: String?,
)
