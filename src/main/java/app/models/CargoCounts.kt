package app.models

/** Cuántos contenedores hay en cada estado del listado. */
data class CargoCounts(
    @JvmField val camino: Int,
    @JvmField val puerto: Int,
    @JvmField val alerta: Int,
    @JvmField val recepcion: Int,
)
