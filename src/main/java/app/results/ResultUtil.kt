@file:JvmName("ResultUtil")
@file:JvmMultifileClass

package app.results

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.draw.clip
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.containers.AppColors
import app.containers.AppTheme
import app.models.ItemRecord
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter

/**
 * One aviso of the Avisos list: a dot (described "No leído") and a bold title while unread, the
 * title, the date, the container and the detail; urgent avisos in the danger colours.
 */
@Composable
fun avisoRow(item: ItemRecord, unread: Boolean, onClick: () -> Unit) {
    val colors = AppTheme.LocalAppColors.current as AppColors
    val accent = if (item.urgente) Color(colors.danger.toULong()) else Color(colors.primary.toULong())
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .clip(RoundedCornerShape(10.dp))
            .background(if (item.urgente) Color(colors.dangerBackground.toULong()) else Color(colors.surface.toULong()))
            .clickable(onClick = onClick)
            .padding(12.dp),
        verticalAlignment = Alignment.Top,
    ) {
        Box(Modifier.padding(top = 5.dp).size(8.dp)) {
            if (unread) {
                Box(
                    Modifier
                        .size(8.dp)
                        .clip(CircleShape)
                        .background(accent)
                        .semantics { contentDescription = "No leído" }
                )
            }
        }
        Spacer(Modifier.width(10.dp))
        Column(Modifier.weight(1f)) {
            Row(verticalAlignment = Alignment.CenterVertically) {
                Text(
                    item.titulo,
                    color = if (item.urgente) Color(colors.danger.toULong()) else Color(colors.textPrimary.toULong()),
                    fontSize = 14.sp,
                    fontWeight = if (unread) FontWeight.Bold else FontWeight.Normal,
                    maxLines = 1,
                    overflow = TextOverflow.Ellipsis,
                    modifier = Modifier.weight(1f),
                )
                Text(shortDate(item.fecha), color = Color(colors.textMuted.toULong()), fontSize = 11.sp)
            }
            Text(item.cntr, color = Color(colors.textSecondary.toULong()), fontSize = 12.5.sp, fontFamily = FontFamily.Monospace)
            val detalle = item.detalle
            if (!detalle.isNullOrBlank()) {
                Text(detalle, color = Color(colors.textSecondary.toULong()), fontSize = 12.5.sp)
            }
        }
    }
}

/** "2026-12-16 07:30:00" as "16/12 07:30"; text that is not such a date stays as it is. */
private fun shortDate(fecha: String): String =
    runCatching { LocalDateTime.parse(fecha.trim().replace(' ', 'T')).format(DateTimeFormatter.ofPattern("dd/MM HH:mm")) }
        .getOrDefault(fecha)
