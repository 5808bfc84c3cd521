package app.models

/**
 * Una respuesta con su hora: [time] es cuándo se obtuvo (ms), [data] el contenido y [fresh] si
 * vino de la red (`false` cuando es la copia guardada).
 */
data class CachedResponse<T>(
    @JvmField val time: Long,
    @JvmField val data: T,
    @JvmField val fresh: Boolean,
)
