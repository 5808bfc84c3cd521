package app.containers

/** The screens pushed on SalesViewModel.pendingEvents, above the tabs. */
sealed interface ScreenEvent

/** The connection settings. */
object ConnectionScreen : ScreenEvent

/** Buscar. */
object SearchScreen : ScreenEvent

/** A container's detail. */
data class PendingEvent(@JvmField val cntr: String) : ScreenEvent

/** The constancia of a container, full screen. */
data class ContainerSummaryScreen(@JvmField val number: String, @JvmField val stage: String?) : ScreenEvent
