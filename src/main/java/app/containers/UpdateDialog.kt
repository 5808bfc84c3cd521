@file:JvmName("UpdateDialog")

package app.containers

import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp

/**
 * The update dialog, drawn while vm.pendingUpdate holds a NewVersionInfo (UpdateCheckCoroutine
 * puts it there): the notes, the download's progress and error, "Actualizar" and "Luego".
 * Outside the dialog it closes only while no download runs (ScreenAction 14).
 */
@Composable
fun UpdateDialog(vm: SalesViewModel) {
    val info = vm.pendingUpdate.value as? NewVersionInfo ?: return
    val colors = AppTheme.LocalAppColors.current as AppColors
    AlertDialog(
        onDismissRequest = { ScreenAction(vm, 14).invoke() },
        confirmButton = { UpdateDialogContent(vm, info, colors, 0).invoke(currentComposer, 0) },
        dismissButton = { ScreenContentLambda(vm, colors, 5).invoke(currentComposer, 0) },
        title = {
            Text("Versión ${info.name} disponible", color = color(colors.textPrimary), fontSize = 17.sp, fontWeight = FontWeight.SemiBold)
        },
        text = { UpdateDialogContent(info, colors, vm).invoke(currentComposer, 0) },
        containerColor = color(colors.surface),
    )
}

/** A palette colour (AppColors keeps each as the Color's packed long). */
private fun color(packed: Long) = Color(packed.toULong())
