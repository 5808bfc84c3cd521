/*
 * Each function forwards its arguments to a single library call and returns that call's result.
 * Together they give Java callers layout modifiers, text and icon composables, progress, sheet and
 * menu components, Material colour schemes, a Result boxer, a bitmap image and the runtime node
 * updater. Library parameters that a wrapper does not take keep their defaults, and nothing is
 * cached or shared between calls. Several wrappers share a JVM name (padding, textStyle, text), so
 * a Java caller picks the overload by the number and types of its arguments.
 */
@file:JvmName("Bridges")

package app.core

import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.material3.ColorScheme
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.SheetState
import androidx.compose.material3.Text
import androidx.compose.material3.darkColorScheme
import androidx.compose.material3.lightColorScheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.isUnspecified

// Library members that Java cannot name (mangled inline-class names, $default/synthetic methods):
// top-level @JvmName wrappers, only those the Java callers need.

// Compose modifiers (foundation, foundation-layout, animation): Dp passes as float, Color as its packed long.

@JvmName("padding")
fun padding(modifier: Modifier, all: Dp): Modifier = modifier.padding(all)

/**
 * Horizontal applies to start and end, and vertical to top and bottom: 16 and 8 give 16 on each
 * side and 8 above and below.
 */
@JvmName("padding")
fun padding(modifier: Modifier, horizontal: Dp, vertical: Dp): Modifier = modifier.padding(horizontal, vertical)

/**
 * Start and end follow the layout direction, so in a right-to-left layout start is the right edge.
 */
@JvmName("padding")
fun padding(modifier: Modifier, start: Dp, top: Dp, end: Dp, bottom: Dp): Modifier = modifier.padding(start, top, end, bottom)

@JvmName("width")
fun width(modifier: Modifier, width: Dp): Modifier = modifier.width(width)

@JvmName("height")
fun height(modifier: Modifier, height: Dp): Modifier = modifier.height(height)

@JvmName("size")
fun size(modifier: Modifier, size: Dp): Modifier = modifier.size(size)

/**
 * Bounds the measured height between min and max; both bounds must be passed here.
 */
@JvmName("heightIn")
fun heightIn(modifier: Modifier, min: Dp, max: Dp): Modifier = modifier.heightIn(min, max)

@JvmName("widthIn")
fun widthIn(modifier: Modifier, min: Dp, max: Dp): Modifier = modifier.widthIn(min, max)

/**
 * Paints the colour behind the content within the shape's outline, so a rounded shape leaves its
 * corners unpainted.
 */
@JvmName("background")
fun background(modifier: Modifier, color: Color, shape: Shape): Modifier = modifier.background(color, shape)

/**
 * Draws a stroke of the given width along the shape's outline with the brush; solidColor below
 * gives a single-colour brush.
 */
@JvmName("border")
fun border(modifier: Modifier, width: Dp, brush: Brush, shape: Shape): Modifier = modifier.border(width, brush, shape)

/**
 * Enabled state, role and indication keep clickable's defaults; only the click callback is
 * supplied.
 */
@JvmName("clickable")
fun clickable(modifier: Modifier, onClick: () -> Unit): Modifier = modifier.clickable(onClick = onClick)

@JvmName("animateContentSize")
fun animateContentSize(modifier: Modifier): Modifier = modifier.animateContentSize()

/**
 * The result serves both Row and Column and adds the gap only between children, not before the
 * first or after the last.
 */
@JvmName("spacedBy")
fun spacedBy(space: Dp): Arrangement.HorizontalOrVertical = Arrangement.spacedBy(space)

@JvmName("paddingValues")
fun paddingValues(start: Dp, top: Dp, end: Dp, bottom: Dp): PaddingValues = PaddingValues(start, top, end, bottom)

@JvmName("solidColor")
fun solidColor(color: Color): Brush = SolidColor(color)

// Text styles and material3 (Text, LinearProgressIndicator, ModalBottomSheet, colour schemes).

@JvmName("textAlignCenter")
fun textAlignCenter(): TextAlign? = TextAlign.Center

/**
 * This overload sets only colour, size and family; the five-argument one below also sets weight
 * and line height. A null fontFamily leaves the family unset.
 */
@JvmName("textStyle")
fun textStyle(color: Color, fontSize: TextUnit, fontFamily: FontFamily?): TextStyle =
    TextStyle(color = color, fontSize = fontSize, fontFamily = fontFamily)

@JvmName("textStyle")
fun textStyle(color: Color, fontSize: TextUnit, fontWeight: FontWeight?, fontFamily: FontFamily?, lineHeight: TextUnit): TextStyle =
    TextStyle(color = color, fontSize = fontSize, fontWeight = fontWeight, fontFamily = fontFamily, lineHeight = lineHeight)

/**
 * True for TextUnit.Unspecified, so Java can detect an unset size before reading its number.
 */
@JvmName("isUnspecified")
fun isUnspecified(size: TextUnit): Boolean = size.isUnspecified

/**
 * Returns the number without its unit, so 14.sp and 14.em both give 14f.
 */
@JvmName("textUnitValue")
fun textUnitValue(size: TextUnit): Float = size.value

@JvmName("text")
@Composable
fun text(text: String, color: Color) {
    Text(text, color = color)
}

@JvmName("text")
@Composable
fun text(text: String, modifier: Modifier, textAlign: TextAlign?, maxLines: Int, style: TextStyle) {
    // Text that passes maxLines is cut with an ellipsis; a null textAlign leaves alignment to the
    // style.
    Text(text, modifier, textAlign = textAlign, overflow = TextOverflow.Ellipsis, maxLines = maxLines, style = style)
}

@JvmName("icon")
@Composable
fun icon(painter: Painter, contentDescription: String?, modifier: Modifier, tint: Color) {
    // A null contentDescription gives the icon no spoken label; tint colours the painter.
    Icon(painter, contentDescription, modifier, tint)
}

@JvmName("linearProgress")
@Composable
fun linearProgress(progress: () -> Float, modifier: Modifier, color: Color, trackColor: Color) {
    // Because progress is read through a lambda, the fraction can change without recomposing the
    // caller.
    LinearProgressIndicator(progress, modifier, color, trackColor)
}

@OptIn(ExperimentalMaterial3Api::class)
@JvmName("modalBottomSheet")
@Composable
fun modalBottomSheet(
    onDismissRequest: () -> Unit,
    sheetState: SheetState,
    shape: Shape,
    containerColor: Color,
    content: @Composable ColumnScope.() -> Unit,
) {
    // The caller owns sheetState and drives showing and hiding through it; onDismissRequest runs
    // on a swipe down or a tap on the scrim.
    ModalBottomSheet(onDismissRequest, sheetState = sheetState, shape = shape, containerColor = containerColor, content = content)
}

// material3 DropdownMenu is mangled (DpOffset, Color): the menu with the given container colour and
// the other parameters at their defaults.
@JvmName("dropdownMenu")
@Composable
fun dropdownMenu(
    expanded: Boolean,
    onDismissRequest: () -> Unit,
    containerColor: Color,
    content: @Composable ColumnScope.() -> Unit,
) {
    // The menu shows while expanded is true. onDismissRequest fires on an outside tap or back
    // press, and the caller must set expanded to false itself.
    DropdownMenu(expanded, onDismissRequest, containerColor = containerColor, content = content)
}

/**
 * Roles that are not passed, such as onPrimary or secondary, keep lightColorScheme's defaults.
 */
@JvmName("lightScheme")
fun lightScheme(
    primary: Color, background: Color, onBackground: Color, surface: Color, onSurface: Color, surfaceVariant: Color,
    onSurfaceVariant: Color, error: Color, outline: Color, surfaceContainer: Color, surfaceContainerHigh: Color,
    surfaceContainerLow: Color,
): ColorScheme = lightColorScheme(
    primary = primary, background = background, onBackground = onBackground, surface = surface, onSurface = onSurface,
    surfaceVariant = surfaceVariant, onSurfaceVariant = onSurfaceVariant, error = error, outline = outline,
    surfaceContainer = surfaceContainer, surfaceContainerHigh = surfaceContainerHigh, surfaceContainerLow = surfaceContainerLow,
)

/**
 * Takes the same twelve colours as lightScheme, but unpassed roles take darkColorScheme's defaults
 * instead.
 */
@JvmName("darkScheme")
fun darkScheme(
    primary: Color, background: Color, onBackground: Color, surface: Color, onSurface: Color, surfaceVariant: Color,
    onSurfaceVariant: Color, error: Color, outline: Color, surfaceContainer: Color, surfaceContainerHigh: Color,
    surfaceContainerLow: Color,
): ColorScheme = darkColorScheme(
    primary = primary, background = background, onBackground = onBackground, surface = surface, onSurface = onSurface,
    surfaceVariant = surfaceVariant, onSurfaceVariant = onSurfaceVariant, error = error, outline = outline,
    surfaceContainer = surfaceContainer, surfaceContainerHigh = surfaceContainerHigh, surfaceContainerLow = surfaceContainerLow,
)

// kotlin.Result's box-impl (Java cannot name it): boxes a raw Result value, i.e. the success value or
// ResultKt.createFailure(e). Result.success(v) is exactly Result(v), so a raw failure stays a failure.
@JvmName("boxResult")
fun boxResult(value: Any?): Any = Result.success(value)

// foundation Image(ImageBitmap, …) is mangled (Image-5h-nEew) and its unmangled overload is synthetic: the bitmap
// image with no content description, the given modifier and content scale, and the other parameters at their defaults.
@Composable
@JvmName("bitmapImage")
fun bitmapImage(
    bitmap: androidx.compose.ui.graphics.ImageBitmap,
    modifier: Modifier,
    contentScale: androidx.compose.ui.layout.ContentScale,
) = androidx.compose.foundation.Image(bitmap, null, modifier, contentScale = contentScale)

// Compose runtime Updater.set (Updater is an inline class, so Java sees only set-impl): the node update that every
// Layout emission runs, i.e. when inserting or when the stored value differs, remember the value and apply the block.
@JvmName("updaterSet")
fun <T, V> updaterSet(composer: androidx.compose.runtime.Composer, value: V, block: T.(V) -> Unit) =
    androidx.compose.runtime.Updater<T>(composer).set(value, block)
