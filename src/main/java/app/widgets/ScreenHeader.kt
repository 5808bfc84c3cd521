/*
 * Draws a full-width header row. The caller's actions sit at the end, vertically centred. The
 * title and the optional subtitle fill the rest of the width through a weighted inner row. Text
 * colours come from the palette in AppTheme.LocalAppColors.
 */
package app.widgets

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.containers.AppColors
import app.containers.AppTheme

/** A screen's header row: a large title (and an optional subtitle) with its actions at the end. */
@Composable
fun ScreenHeader(title: String, subtitle: String? = null, actions: @Composable RowScope.() -> Unit) {
    // Reads the palette that the enclosing AppTheme provides. The cast expects an AppColors value.
    val colors = AppTheme.LocalAppColors.current as AppColors
    Row(
        modifier = Modifier.fillMaxWidth().padding(start = 16.dp, end = 12.dp, top = 12.dp, bottom = 8.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // weight(1f) gives the texts all the width the actions leave. Bottom alignment puts the
        // foot of the 12sp subtitle level with the foot of the 22sp title.
        Row(Modifier.weight(1f), verticalAlignment = Alignment.Bottom) {
            Text(title, color = Color(colors.textPrimary.toULong()), fontSize = 22.sp, fontWeight = FontWeight.Bold)
            if (subtitle != null) {
                // The two leading spaces separate the subtitle from the title, because the row has
                // no spacer.
                Text("  " + subtitle, color = Color(colors.textMuted.toULong()), fontSize = 12.sp)
            }
        }
        actions()
    }
}
