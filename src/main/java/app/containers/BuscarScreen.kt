package app.containers

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.platform.LocalContext
import app.models.ContainerItem
import app.widgets.render

/**
 * Buscar (SearchScreen): searches the containers as the user types (SearchCoroutine: 350 ms pause, at
 * least 2 characters), with "Incluir cerrados"; a result opens its container.
 */
@Composable
fun BuscarScreen(vm: SalesViewModel) {
    val ctx = LocalContext.current
    val query = remember { mutableStateOf("") }
    val results = remember { mutableStateOf<List<ContainerItem>?>(null) }
    val status = remember { mutableStateOf<String?>("") }
    val includeClosed = remember { mutableStateOf(false) }
    val focusRequester = remember { FocusRequester() }
    val onCall = remember(ctx) { ContactActions(ctx, 1) }
    val onWhatsApp = remember(ctx) { ContactActions(ctx, 2) }

    // A new text or flag cancels the pending search and starts another (the debounce).
    LaunchedEffect(query.value, includeClosed.value) {
        vm.searchCoroutine(query, results, status, includeClosed)
    }
    LaunchedEffect(Unit) {
        // The keyboard opens on the field; a field that is not laid out yet is left alone.
        runCatching { focusRequester.requestFocus() }
    }

    render(
        query.value,
        { query.value = it },
        includeClosed.value,
        { includeClosed.value = !includeClosed.value },
        results.value,
        status.value ?: "",
        focusRequester,
        { vm.navigateBack() },
        { cntr -> vm.pendingEvents.add(PendingEvent(cntr)) },
        { phone -> onCall.invoke(phone) },
        { phone -> onWhatsApp.invoke(phone) },
    )
}
