@file:JvmName("ResultUtil")
@file:JvmMultifileClass

package app.results

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.containers.AppColors
import app.containers.AppTheme

/** A palette colour (AppColors keeps each as the Color's packed long). */
private fun paletteColor(packed: Long) = Color(packed.toULong())

/**
 * A dialog that picks one of [items]: a search field filters them by their [label] text (case
 * insensitive), a tap on one calls [onSelect]; "Aceptar" ([onConfirm], while [enabled]) and
 * "Cancelar" ([onDismiss]) close it. DialogContent is its restart.
 */
@Composable
fun searchableOdooDialog(
    items: List<Any?>,
    onSelect: (Any?) -> Unit,
    enabled: Boolean,
    title: String,
    onDismiss: () -> Unit,
    onConfirm: () -> Unit,
    label: (Any?) -> Any?,
) {
    val colors = AppTheme.LocalAppColors.current as AppColors
    var query by remember { mutableStateOf("") }
    val shown = items.filter { label(it)?.toString().orEmpty().contains(query.trim(), ignoreCase = true) }
    AlertDialog(
        onDismissRequest = onDismiss,
        title = { Text(title, color = paletteColor(colors.textPrimary)) },
        text = {
            Column {
                OutlinedTextField(
                    value = query,
                    onValueChange = { query = it },
                    singleLine = true,
                    placeholder = { Text("Buscar", color = paletteColor(colors.textMuted)) },
                    modifier = Modifier.fillMaxWidth(),
                )
                LazyColumn(Modifier.heightIn(max = 320.dp)) {
                    items(shown) { item ->
                        Text(
                            label(item)?.toString().orEmpty(),
                            color = paletteColor(colors.textPrimary),
                            fontSize = 14.sp,
                            modifier = Modifier.fillMaxWidth().clickable { onSelect(item) }.padding(vertical = 10.dp),
                        )
                    }
                }
            }
        },
        confirmButton = {
            TextButton(onClick = onConfirm, enabled = enabled) { Text("Aceptar", color = paletteColor(colors.primary)) }
        },
        dismissButton = {
            TextButton(onClick = onDismiss) { Text("Cancelar", color = paletteColor(colors.textSecondary)) }
        },
        containerColor = paletteColor(colors.surface),
    )
}
