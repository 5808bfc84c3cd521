package app.models

/** Un aviso del buzón: contenedor, tipo, título, detalle, si es urgente y su fecha. */
data class ItemRecord(
    @JvmField val id: Long,
    @JvmField val cntr: String,
    @JvmField val tipo: String,
    @JvmField val titulo: String,
    @JvmField val detalle: String?,
    @JvmField val urgente: Boolean,
    @JvmField val fecha: String,
)
