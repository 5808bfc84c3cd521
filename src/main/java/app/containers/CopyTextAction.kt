package app.containers

import android.content.Context
import android.widget.Toast
import androidx.compose.ui.hapticfeedback.HapticFeedback
import androidx.compose.ui.hapticfeedback.HapticFeedbackType
import androidx.compose.ui.platform.ClipboardManager
import androidx.compose.ui.text.AnnotatedString

/**
 * The click action of ComposeComponents.copyableText: puts [value] on the clipboard, gives a
 * haptic tick and shows "<label> copiado" (or "Copiado" without a label).
 */
class CopyTextAction(
    private val clipboard: ClipboardManager,
    private val value: String?,
    private val haptics: HapticFeedback,
    private val context: Context,
    private val label: String?,
) : () -> Unit {
    override fun invoke() {
        if (value.isNullOrEmpty()) return
        clipboard.setText(AnnotatedString(value))
        haptics.performHapticFeedback(HapticFeedbackType.LongPress)
        val message = if (label.isNullOrBlank()) "Copiado"
        else label.replaceFirstChar { it.uppercaseChar() } + " copiado"
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
    }
}
