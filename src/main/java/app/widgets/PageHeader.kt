/*
 * Draws the search screen as one column: a top bar with back, a single-line search field, an
 * "Incluir cerrados" toggle row, and a result list that fills the remaining height. All state is
 * hoisted. Query, includeClosed, results and status come from the caller, and every user action
 * goes back through a callback, so nothing changes on screen until the caller passes new values.
 * The caller's focusRequester is attached to the field so the caller can focus it, and that only
 * works once this has been composed. The list's items come from ShipmentListContent, built from
 * the same arguments.
 */
@file:JvmName("PageHeader")

package app.widgets

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.selection.toggleable
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Checkbox
import androidx.compose.material3.CheckboxDefaults
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.OutlinedTextFieldDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.containers.AppColors
import app.containers.AppTheme
import app.containers.ShipmentListContent
import app.models.ContainerItem
import app.odoo.screens.ComposeComponents

/**
 * The Buscar screen's content: the top bar with back, the search field, "Incluir cerrados" and the
 * list (ShipmentListContent: a non-empty [status] in place of the list, the hint while [results]
 * is null, the empty message, or the count and the matching containers).
 */
@Composable
fun render(
    query: String,
    onQueryChange: (String) -> Unit,
    includeClosed: Boolean,
    onToggleClosed: () -> Unit,
    results: List<ContainerItem>?,
    status: String,
    focusRequester: FocusRequester,
    onBack: () -> Unit,
    onOpen: (String) -> Unit,
    onCall: (String) -> Unit,
    onWhatsApp: (String) -> Unit,
) {
    // Each theme colour is stored as a number and wrapped in Color at the point of use.
    val colors = AppTheme.LocalAppColors.current as AppColors
    Column(Modifier.fillMaxSize()) {
        ComposeComponents.topBar("Buscar", onBack, null, currentComposer, 6, 4)
        // The field is controlled: it always shows query, so an edit that the caller does not
        // write back through onQueryChange is not kept. ImeAction.Search only sets the keyboard's
        // action key.
        OutlinedTextField(
            value = query,
            onValueChange = onQueryChange,
            singleLine = true,
            placeholder = { Text("Contenedor, factura, proveedor…", color = Color(colors.textMuted.toULong()), fontSize = 14.sp) },
            keyboardOptions = KeyboardOptions(imeAction = ImeAction.Search),
            colors = OutlinedTextFieldDefaults.colors(
                focusedTextColor = Color(colors.textPrimary.toULong()),
                unfocusedTextColor = Color(colors.textPrimary.toULong()),
                focusedBorderColor = Color(colors.primary.toULong()),
                unfocusedBorderColor = Color(colors.border.toULong()),
                cursorColor = Color(colors.primary.toULong()),
                focusedContainerColor = Color(colors.surface.toULong()),
                unfocusedContainerColor = Color(colors.surface.toULong()),
            ),
            modifier = Modifier.fillMaxWidth().padding(horizontal = 12.dp).focusRequester(focusRequester),
        )
        // The whole row is one toggle with the checkbox role, so tapping the label also toggles.
        // The new value is ignored and onToggleClosed is called, leaving the flip to the caller.
        Row(
            Modifier
                .fillMaxWidth()
                .toggleable(value = includeClosed, role = Role.Checkbox, onValueChange = { onToggleClosed() })
                .padding(horizontal = 4.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // onCheckedChange is null so the box takes no clicks itself; the row handles them and
            // stays the only toggle for accessibility.
            Checkbox(
                checked = includeClosed,
                onCheckedChange = null,
                colors = CheckboxDefaults.colors(checkedColor = Color(colors.primary.toULong()), uncheckedColor = Color(colors.textMuted.toULong())),
                modifier = Modifier.padding(8.dp),
            )
            Text("Incluir cerrados", color = Color(colors.textSecondary.toULong()), fontSize = 13.sp)
        }
        val content = ShipmentListContent(results, status, includeClosed, colors, onOpen, onCall, onWhatsApp)
        // weight(1f) gives the list only the height left below the header items, so it scrolls
        // inside the column.
        LazyColumn(
            modifier = Modifier.weight(1f).fillMaxWidth(),
            contentPadding = PaddingValues(12.dp),
            verticalArrangement = Arrangement.spacedBy(8.dp),
        ) {
            // Runs the built content with this LazyListScope as its receiver, which adds the
            // items.
            content.invoke(this)
        }
    }
}
