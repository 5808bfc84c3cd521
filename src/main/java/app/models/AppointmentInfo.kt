package app.models

/** Pre-cita de recogida de un contenedor; cada campo puede faltar. */
data class AppointmentInfo(
    @JvmField val referencia: String?,
    @JvmField val fecha: String?,
    @JvmField val ventana: String?,
    @JvmField val vigencia: String?,
    @JvmField val transportista: String?,
    @JvmField val destino: String?,
    /** "pendiente", "vencida" or "recogida". */
    @JvmField val estado: String? = null,
)
