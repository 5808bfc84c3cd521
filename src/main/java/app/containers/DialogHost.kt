@file:JvmName("DialogHost")

package app.containers

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.unit.dp
import app.remote2.settingsGroup
import app.remote2.groupCaption

/** The shape of the filter bottom sheet: rounded top corners. */
@JvmField
val sheetShape = RoundedCornerShape(topStart = 20.dp, topEnd = 20.dp)

/** A titled group card, in the style of the settings groups: the caption, then [content] on a card. */
@Composable
fun show(title: String, content: ComposableLambda) {
    Column {
        groupCaption(title)
        settingsGroup(content)
    }
}
