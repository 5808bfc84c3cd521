/*
 * Draws a tappable label in the theme's primary colour that calls onClick when tapped.
 */
package app.widgets

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.containers.AppColors
import app.containers.AppTheme

/** A text action in the accent colour. */
@Composable
fun LinkButton(text: String, onClick: () -> Unit) {
    val colors = AppTheme.LocalAppColors.current as AppColors
    // The clickable is applied before the padding, so the 8dp around the text is part of the tap
    // area too.
    Text(
        text,
        modifier = Modifier.clickable(onClick = onClick).padding(8.dp),
        color = Color(colors.primary.toULong()),
        fontSize = 13.sp,
        fontWeight = FontWeight.SemiBold
    )
}
