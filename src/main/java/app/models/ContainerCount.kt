package app.models

/** Progreso del conteo en la recepción de un contenedor. */
data class ContainerCount(
    @JvmField val porcentaje: Int?,
    @JvmField val contadas: Double?,
    @JvmField val pedidas: Double?,
    @JvmField val pallets: Int?,
)
