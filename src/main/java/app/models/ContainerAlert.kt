package app.models

/** Alerta de un contenedor: tipo ("retraso_llegada"…), severidad ("crit"/"warn"), etiqueta y mensaje. */
data class ContainerAlert(
    @JvmField val tipo: String,
    @JvmField val severidad: String,
    @JvmField val etiqueta: String,
    @JvmField val mensaje: String?,
)
