/*
 * Collects standalone helpers of several kinds: null-tolerant JSON readers that build Shipment,
 * Alert and Appointment values, byte-stream reading that gathers chunks in a deque and joins them,
 * assembly of a work runtime around a WorkDatabase loaded by reflection, font metadata lookup,
 * text-style resolution, pointer-driven text selection, and the Compose screens of a daily sales
 * summary. SalesScreen owns the day, tab, data and login state and passes them to SalesContent.
 * SalesContent picks the login card, a permission message or the tabbed body, whose lists are
 * built by CategoryList, TopProductsList and CashSummaryList from the DayData that buildDayData
 * produces. The other helpers are independent of each other, apart from the locale cache and the
 * holders passed in as arguments.
 */
@file:JvmName("AppHelpers")
@file:JvmMultifileClass

package app.core

import android.app.ActivityManager
import android.content.Context
import android.content.ContextWrapper
import android.database.sqlite.SQLiteDatabase
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.view.inputmethod.ExtractedText
import android.widget.EdgeEffect
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Icon
import androidx.compose.material3.pulltorefresh.PullToRefreshBox
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shadow
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.drawscope.Fill
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.ParagraphStyle
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontSynthesis
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.text.style.BaselineShift
import androidx.compose.ui.text.style.Hyphens
import androidx.compose.ui.text.style.LineBreak
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextDirection
import androidx.activity.OnBackPressedCallback
import androidx.compose.ui.text.style.TextGeometricTransform
import androidx.compose.ui.text.style.TextIndent
import androidx.compose.ui.text.style.TextMotion
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.isUnspecified
import androidx.compose.ui.unit.sp
import androidx.work.impl.WorkDatabase
import androidx.work.impl.background.systemjob.SystemJobService
import androidx.activity.OnBackPressedDispatcher
import androidx.activity.OnBackPressedDispatcherOwner
import androidx.activity.addCallback
import androidx.activity.findViewTreeOnBackPressedDispatcherOwner
import androidx.activity.compose.LocalOnBackPressedDispatcherOwner
import lazy.BackCallback
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.lazy.layout.LazyLayout
import androidx.compose.foundation.lazy.layout.LazyLayoutItemProvider
import androidx.compose.foundation.lazy.layout.LazyLayoutMeasureScope
import androidx.compose.foundation.lazy.layout.LazyLayoutPrefetchState
import androidx.compose.ui.layout.MeasureResult
import com.daltaren.contenedores.R
import app.models.ContainerAlert
import app.models.AppointmentInfo
import app.models.CashReconciliation
import app.models.CashSession
import app.models.SelectableOption
import app.models.ConnectionState
import app.models.ContainerCount
import app.models.DailySales
import app.models.CachedResponse
import app.models.OdooUser
import app.containers.ProductOrder
import app.models.ProductSales
import app.models.OrderSummary
import app.models.ContainerItem
import app.models.OrderLine
import app.containers.SortOrders
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerEvent
import androidx.compose.ui.input.pointer.PointerEventPass
import androidx.compose.ui.input.pointer.PointerType
import androidx.compose.ui.input.pointer.changedToDown
import androidx.compose.ui.unit.TextUnit
import androidx.core.widget.EdgeEffectCompat
import androidx.emoji2.text.flatbuffer.MetadataList
import androidx.lifecycle.LifecycleOwner
import androidx.work.Configuration
import androidx.work.Logger
import androidx.work.impl.Processor
import androidx.work.impl.Scheduler
import androidx.work.impl.WorkLauncherImpl
import androidx.work.impl.WorkManagerImpl
import androidx.work.impl.background.greedy.GreedyScheduler
import androidx.work.impl.background.systemjob.SystemJobScheduler
import androidx.work.impl.constraints.trackers.BatteryChargingTracker
import androidx.work.impl.constraints.trackers.BatteryNotLowTracker
import androidx.work.impl.constraints.trackers.NetworkStateTracker
import androidx.work.impl.constraints.trackers.StorageNotLowTracker
import androidx.work.impl.constraints.trackers.Trackers
import androidx.work.impl.utils.PackageManagerHelper
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor
import kotlin.math.ceil
import kotlinx.coroutines.asCoroutineDispatcher
import kotlin.sequences.SequenceScope
import kotlin.sequences.iterator
import app.containers.ActionRunner
import app.containers.LifecycleRefresher
import app.containers.AppTheme
import app.containers.ContainerSectionsContent
import app.containers.ContainerListContent
import app.containers.DateFormatUtils
import app.containers.SalesData
import app.containers.DayShiftAction
import app.containers.OrderDetailLambda
import app.containers.SalesDayLoader
import app.containers.AppColors
import app.containers.LoginAction
import app.containers.LoginFormContent
import app.containers.SettingsActionHandler
import app.containers.ValueEmitter
import app.containers.PriceModeContent
import app.containers.SalesRefreshAction
import app.containers.SalesRefreshContent
import app.containers.SalesViewModel
import app.containers.DefaultValueProvider
import app.containers.StateValueSetter
import app.containers.TopProductItems
import app.containers.PreferenceUpdateHandler
import app.containers.ScreenAction
import app.containers.SpanishNumberFormatter
import app.odoo.screens.ComposeComponents
import androidx.compose.runtime.currentComposer
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.lazy.LazyListScope
import app.prefs.PrefStore
import app.widgets.LinkButton
import app.widgets.ScreenHeader
import androidx.compose.runtime.internal.rememberComposableLambda
import androidx.compose.foundation.layout.BoxScope
import org.json.JSONArray
import org.json.JSONObject
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.IOException
import java.io.InputStream
import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.nio.MappedByteBuffer
import java.time.LocalDate
import java.time.temporal.ChronoUnit
import java.util.ArrayDeque
import java.util.Arrays
import java.util.BitSet
import java.util.Collections
import java.util.HashSet
import java.util.LinkedHashMap
import java.util.Locale
import java.util.concurrent.CancellationException

/**
 * Throws a NullPointerException carrying the given message when obj is null; otherwise it returns
 * without any effect.
 */
fun assertNotNull(obj: Any?, message: String) {
    if (obj == null) {
        throw NullPointerException(message)
    }
}

/**
 * Unpacks constraints as Constraints and rejects an unbounded maximum only along the scrolling axis. A
 * vertical scroller needs a finite max height, and any other orientation needs a finite max width.
 * The cross axis may be infinite, and the function returns normally when the checked bound is
 * finite.
 */
fun checkScrollConstraints(constraints: Long, orientation: Orientation) {
    if (orientation == Orientation.Vertical) {
        if (Constraints(constraints).maxHeight == Integer.MAX_VALUE) {
            throw IllegalStateException("Vertically scrollable component was measured with an infinity maximum height constraints, which is disallowed. One of the common reasons is nesting layouts like LazyColumn and Column(Modifier.verticalScroll()). If you want to add a header before the list of items please add a header as a separate item() before the main items() inside the LazyColumn scope. There are could be other reasons for this to happen: your ComposeView was added into a LinearLayout with some weight, you applied Modifier.wrapContentSize(unbounded = true) or wrote a custom layout. Please try to remove the source of infinite constraints in the hierarchy above the scrolling container.")
        }
        // The vertical case ends here, so the width test below runs only for horizontal
        // orientation.
        return
    }
    if (Constraints(constraints).maxWidth == Integer.MAX_VALUE) {
        throw IllegalStateException("Horizontally scrollable component was measured with an infinity maximum width constraints, which is disallowed. One of the common reasons is nesting layouts like LazyRow and Row(Modifier.horizontalScroll()). If you want to add a header before the list of items please add a header as a separate item() before the main items() inside the LazyRow scope. There are could be other reasons for this to happen: your ComposeView was added into a LinearLayout with some weight, you applied Modifier.wrapContentSize(unbounded = true) or wrote a custom layout. Please try to remove the source of infinite constraints in the hierarchy above the scrolling container.")
    }
}

/**
 * Concatenates the deque's chunks into one array of exactly length bytes, taking chunks from the
 * head. Precondition: the chunks together hold at least length bytes, because remove() throws on
 * an empty deque. Example: chunks of 128 and 512 bytes with length 300 give a 300-byte copy of the
 * first chunk, zero-padded, then 172 bytes from the second.
 */
fun joinChunks(chunks: ArrayDeque<ByteArray>, length: Int): ByteArray {
    if (chunks.isEmpty()) {
        return ByteArray(0)
    }
    val first = chunks.remove()
    // When the first chunk already has the exact length it is returned as it is, not copied, so
    // the caller gets that same array.
    if (first.size == length) {
        return first
    }
    var remaining = length - first.size
    // copyOf both widens to length and truncates. If the first chunk is longer than length, remaining
    // is negative and the loop below is skipped.
    val joined = Arrays.copyOf(first, length)
    while (remaining > 0) {
        val chunk = chunks.remove()
        // Takes only what is still missing, so a partly filled last chunk contributes just its
        // used prefix.
        val count = Math.min(remaining, chunk.size)
        // length - remaining is the write offset. With length 300 and remaining 172, copying starts at index
        // 128.
        System.arraycopy(chunk, 0, joined, length - remaining, count)
        remaining -= count
    }
    return joined
}

/**
 * Copies everything from inputStream into outputStream through an 8192-byte buffer until read
 * returns a negative count. A read of zero bytes simply loops again, and neither stream is closed
 * here.
 */
fun copyStream(inputStream: InputStream, outputStream: ByteArrayOutputStream) {
    val buffer = ByteArray(8192)
    var count = inputStream.read(buffer)
    while (count >= 0) {
        outputStream.write(buffer, 0, count)
        count = inputStream.read(buffer)
    }
}

/**
 * Builds a WorkManagerImpl in a fixed order. It wires a four-slot task executor, configures and opens
 * the WorkDatabase (executors, migrations, journal mode, auto-migration specs, type converters),
 * creates three constraint trackers and a network tracker, and registers a job-scheduler backend
 * and an in-process scheduler. The order matters: the database takes the serial executor from the
 * task executor, and the processor and schedulers take the finished database.
 */
fun createWorkManager(context: Context, configuration: Configuration): WorkManagerImpl {
    // The task executor runs a serial executor over the configuration's task executor, a
    // coroutine dispatcher over that serial executor and a main-looper executor.
    val taskExecutor = WorkManagerTaskExecutor(configuration.taskExecutor)
    val applicationContext = context.applicationContext
    val serialTaskExecutor = taskExecutor.serialTaskExecutor
    // This boolean resource chooses between a database with no name that allows main-thread
    // queries and the named on-disk database.
    val useTestDatabase = context.resources.getBoolean(androidx.work.R.bool.workmanager_test_configuration)
    val clock = configuration.clock
    // WorkDatabase.create builds and opens the Room database: the serial executor for queries,
    // the prune callback with the clock, the migrations for consecutive schema versions,
    // destructive migration on downgrade, and write-ahead logging on devices not low on RAM.
    val database = WorkDatabase.create(applicationContext, serialTaskExecutor, clock, useTestDatabase)

    val appContext = context.applicationContext
    // The battery charging, battery-not-low, network and storage-not-low trackers all share the
    // task executor and the application context.
    val chargeTracker = BatteryChargingTracker(appContext.applicationContext, taskExecutor)
    val batteryTracker = BatteryNotLowTracker(appContext.applicationContext, taskExecutor)
    val networkTracker = NetworkStateTracker(appContext.applicationContext, taskExecutor)
    val storageTracker = StorageNotLowTracker(appContext.applicationContext, taskExecutor)
    // The in-process scheduler and the runtime both receive this holder.
    val trackers = Trackers(appContext, taskExecutor, chargeTracker, batteryTracker, networkTracker, storageTracker)
    val processor = Processor(context.applicationContext, configuration, taskExecutor, database)
    val jobScheduler = SystemJobScheduler(context, database, configuration)
    // SystemJobService is enabled as a component right after the job-scheduler backend is created
    // and before the scheduler list is built.
    PackageManagerHelper.setComponentEnabled(context, SystemJobService::class.java, true)
    Logger.get().debug(Logger.tagWithPrefix("Schedulers"), "Created SystemJobScheduler and enabled SystemJobService")
    // The job-scheduler backend comes first and the in-process scheduler second. The latter gets
    // the processor and a WorkLauncher built on that same processor and task executor.
    val schedulers = listOf<Scheduler>(
        jobScheduler,
        GreedyScheduler(context, configuration, trackers, processor, WorkLauncherImpl(processor, taskExecutor), taskExecutor)
    )
    return WorkManagerImpl(context.applicationContext, configuration, taskExecutor, database, schedulers, processor, trackers)
}

/** Cube root by a bit-level estimate refined with two Newton steps. */
fun fastCbrt(x: Float): Float {
    // Dividing the float's bit pattern by three roughly divides its exponent by three, which is
    // what a cube root does to it. A fixed offset is added to the quotient, and the mask keeps the
    // low 33 bits of the widened value before the division.
    val estimate = Float.fromBits(((x.toRawBits().toLong() and 0x1ffffffffL) / 3).toInt() + 709952852)
    // One Newton step for y³ = x, computed as y − (y − x/y²)/3. Example with x = 8 and y = 2.1:
    // 8/4.41 ≈ 1.814, so y becomes 2.1 − 0.286/3 ≈ 2.005.
    val refined = estimate - (estimate - x / (estimate * estimate)) * 0.33333334f
    // The second step applies the same update to the refined value, bringing it closer again; for
    // x = 8 it moves 2.005 nearer to 2.
    return refined - (refined - x / (refined * refined)) * 0.33333334f
}

/**
 * Derives child constraints for text. It picks a maximum width first, then height bounds from
 * Constraints.fitPrioritizingWidth, and packs the result with a minimum width of 0.
 */
fun computeConstraints(
    constraints: Long,
    softWrap: Boolean,
    overflow: Int,
    maxIntrinsicWidth: Float
): Constraints {
    val parent = Constraints(constraints)
    // 2 = ellipsis overflow
    var maxWidth =
        if ((softWrap || overflow == 2) && parent.hasBoundedWidth) parent.maxWidth
        else Int.MAX_VALUE
    // When the parent allows a range of widths, the width shrinks to the text's intrinsic width
    // rounded up and kept inside that range. Example: parent 0..300 with intrinsic 120.4 gives
    // 121, and intrinsic 500 gives 300. When the minimum equals the chosen maximum, that exact
    // width is kept.
    if (parent.minWidth != maxWidth) {
        maxWidth = ceil(maxIntrinsicWidth).toInt().coerceIn(parent.minWidth, maxWidth)
    }
    val maxHeight = parent.maxHeight
    // A finite width is capped at 262142; an unbounded width stays at Int.MAX_VALUE. The height
    // limit is derived from the width actually used, or from the minimum width when the width is
    // unbounded. An unbounded parent height stays unbounded; otherwise the smaller of the parent
    // height and the limit is used.
    return Constraints.fitPrioritizingWidth(0, maxWidth, 0, maxHeight)
}

/** Distance the edge effect is currently stretched; always 0 before API 31. */
fun EdgeEffect.getEdgeDistance(): Float {
    return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
        EdgeEffectCompat.getDistance(this)
    } else {
        0f
    }
}

/**
 * Truncates toward zero: 2.9 becomes 2 and −2.9 becomes −2. Anything optDoubleOrNull rejects stays
 * null.
 */
fun optIntOrNull(key: String, obj: JSONObject): Int? = optDoubleOrNull(key, obj)?.toInt()

/**
 * True when every change comes from a PointerType.Touch pointer. An event with no
 * changes also yields true, because all() on an empty list is true.
 */
fun allPointersTouch(input: PointerEvent): Boolean =
    input.changes.all { it.type == PointerType.Touch }

/**
 * The mask clears the top bit of each 32-bit half before comparing with a fixed pattern, so halves
 * that differ only in that bit count as equal. isUnspecifiedSize below is the exact negation.
 */
fun Long.isSpecifiedSize() =
    (this and 0x7fff_ffff_7fff_ffffL) != 0x7fc0_0000_7fc0_0000L

/**
 * Uses the same masked comparison as isSpecifiedSize, with the result inverted.
 */
fun Long.isUnspecifiedSize() =
    (this and 0x7fff_ffff_7fff_ffffL) == 0x7fc0_0000_7fc0_0000L

/**
 * Returns the iterator with nextStep already assigned, so callers need no further setup before
 * iterating.
 */
fun buildIterator(block: suspend SequenceScope<Any?>.() -> Unit): Iterator<Any?> {
    return iterator(block)
}

/**
 * Linear interpolation: fraction 0 gives start, 1 gives stop, and values outside 0..1 extrapolate.
 * Example: lerp(10, 20, 0.25) = 0.75·10 + 0.25·20 = 12.5. The Long literal is promoted to Float,
 * so all the arithmetic happens in Float.
 */
fun lerp(start: Float, stop: Float, fraction: Float): Float =
    (1L - fraction) * start + fraction * stop

/**
 * Returns an immutable one-element list; null is accepted as the element.
 */
fun singletonListOf(element: Any?): List<Any?> = Collections.singletonList(element)

/**
 * Moves the work database and its companion files from the app's database directory into the
 * no-backup directory by renaming them. It runs only when the old database file exists. A failed
 * rename is logged, not thrown, and the remaining files are still tried.
 */
fun migrateWorkDatabase(context: Context) {
    val databasePath = context.getDatabasePath("androidx.work.workdb")
    if (databasePath.exists()) {
        Logger.get().debug(Logger.tagWithPrefix("WrkDbPathHelper"), "Migrating WorkDatabase to the no-backup directory")
        val source = context.getDatabasePath("androidx.work.workdb")
        val target = File(context.noBackupFilesDir, "androidx.work.workdb")
        val extraFiles = arrayOf("-journal", "-shm", "-wal")
        val capacity = (extraFiles.size / 0.75f + 1.0f).toInt() // mapCapacity(size), internal in the stdlib
        // The map capacity never goes below 16 entries.
        val paths = LinkedHashMap<File, File>(if (capacity < 16) 16 else capacity)
        // Each suffix in extraFiles maps the source path plus that suffix to the target path plus
        // the same suffix.
        for (suffix in extraFiles) {
            paths[File(source.path + suffix)] = File(target.path + suffix)
        }
        val allPaths: Map<File, File> = if (paths.isEmpty()) {
            Collections.singletonMap(source, target)
        } else {
            // The main database pair is inserted after the companions. LinkedHashMap keeps
            // insertion order, so the companion files are renamed first.
            val withDatabase = LinkedHashMap(paths)
            withDatabase[source] = target
            withDatabase
        }
        for ((from, to) in allPaths) {
            // Source files that do not exist are skipped silently. An existing target is
            // overwritten after a warning is logged.
            if (from.exists()) {
                if (to.exists()) {
                    Logger.get().warning(Logger.tagWithPrefix("WrkDbPathHelper"), "Over-writing contents of $to")
                }
                val message = if (from.renameTo(to)) "Migrated " + from + "to " + to
                else "Renaming " + from + " to " + to + " failed"
                Logger.get().debug(Logger.tagWithPrefix("WrkDbPathHelper"), message)
            }
        }
    }
}

/**
 * [onPull] with some delta and a fraction in the direction the edge is facing. On older platforms,
 * this method assumes the applied delta amount is the same as the calculated deltaDistance. No
 * function on EdgeEffect exists before API 31 to read the displacement that resulted from calling
 * onPull, so pass through the displacement directly as the deltaDistance.
 */
fun EdgeEffect.onPullDistance(delta: Float, displacement: Float): Float {
    return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
        EdgeEffectCompat.onPullDistance(this, delta, displacement)
    } else {
        this.onPull(delta, displacement)
        // Assume the full delta was consumed.
        delta
    }
}

/**
 * Missing, null or empty fields get defaults: tipo and etiqueta become "", severidad becomes
 * "warn", and mensaje stays null.
 */
fun parseAlert(o: JSONObject): ContainerAlert = ContainerAlert(
    tipo = optNonBlankString("tipo", o) ?: "",
    severidad = optNonBlankString("severidad", o) ?: "warn",
    etiqueta = optNonBlankString("etiqueta", o) ?: "",
    mensaje = optNonBlankString("mensaje", o),
)

/**
 * Maps one JSON order onto a ContainerItem. Only "cntr" is mandatory: getString throws a JSONException
 * when it is absent. Text fields go through optNonBlankString, so absent, null or empty values
 * become null, except etapa, which becomes "". Booleans default to false when absent.
 */
fun parseContainerItem(o: JSONObject): ContainerItem = ContainerItem(
    /* cntr = */ o.getString("cntr"),
    /* etapa = */ optNonBlankString("etapa", o) ?: "",
    /* categoria = */ optNonBlankString("categoria", o),
    /* odooRef = */ optNonBlankString("odoo_ref", o),
    /* almacen = */ optNonBlankString("almacen", o),
    /* proveedor = */ optNonBlankString("proveedor", o),
    /* factura = */ optNonBlankString("factura", o),
    /* productos = */ run {
        // A missing "productos" array leaves the run block early with an empty list.
        val arr = o.optJSONArray("productos") ?: return@run emptyList<OrderLine>()
        val list = ArrayList<OrderLine>()
        var i = 0
        while (i < arr.length()) {
            val product = arr.getJSONObject(i)
            // Each array element must be a JSON object, since getJSONObject throws otherwise.
            // nombre falls back to "", and cantidad stays null for non-numeric values.
            list.add(
                OrderLine(
                    nombre = optNonBlankString("nombre", product) ?: "",
                    cantidad = optDoubleOrNull("cantidad", product),
                    unidad = optNonBlankString("unidad", product),
                )
            )
            i++
        }
        list
    },
    /* chofer = */ optNonBlankString("chofer", o),
    /* telefono = */ optNonBlankString("telefono", o),
    /* matricula = */ optNonBlankString("matricula", o),
    /* transportista = */ optNonBlankString("transportista", o),
    /* salida = */ optNonBlankString("salida", o),
    /* llegadaPrevista = */ optNonBlankString("llegada_prevista", o),
    /* llegada = */ optNonBlankString("llegada", o),
    /* recepcion = */ optNonBlankString("recepcion", o),
    /* descarga = */ optNonBlankString("descarga", o),
    /* liberado = */ optNonBlankString("liberado", o),
    /* eta = */ optNonBlankString("eta", o),
    /* diasPuerto = */ optIntOrNull("dias_puerto", o),
    /* retraso = */ o.optBoolean("retraso"),
    /* alertas = */ run {
        // Alerts follow the same pattern: a missing array gives an empty list, and each element
        // goes through parseAlert, so each one gets the defaults described there.
        val arr = o.optJSONArray("alertas") ?: return@run emptyList<ContainerAlert>()
        val list = ArrayList<ContainerAlert>()
        var i = 0
        while (i < arr.length()) {
            list.add(parseAlert(arr.getJSONObject(i)))
            i++
        }
        list
    },
    /* salidaPrevista = */ optNonBlankString("salida_prevista", o),
    /* precita = */ o.optJSONObject("precita")?.let { parseAppointment(it) },
    /* flujo = */ optNonBlankString("flujo", o),
    /* disponibleDesde = */ optNonBlankString("disponible_desde", o),
    /* diasDisponible = */ optDoubleOrNull("dias_disponible", o),
    /* precitaLista = */ o.optBoolean("precita_lista"),
    /* precitaVencida = */ o.optBoolean("precita_vencida"),
    /* conteo = */ o.optJSONObject("conteo")?.let {
        // conteo is built only when the key holds an object. Each of its numbers may be null
        // independently, and porcentaje and pallets are truncated to integers.
        ContainerCount(
            porcentaje = optIntOrNull("porcentaje", it),
            contadas = optDoubleOrNull("contadas", it),
            pedidas = optDoubleOrNull("pedidas", it),
            pallets = optIntOrNull("pallets", it),
        )
    },
)

/**
 * Every field is optional; absent, JSON null or empty values become null.
 */
fun parseAppointment(o: JSONObject): AppointmentInfo = AppointmentInfo(
    referencia = optNonBlankString("referencia", o),
    fecha = optNonBlankString("fecha", o),
    ventana = optNonBlankString("ventana", o),
    vigencia = optNonBlankString("vigencia", o),
    transportista = optNonBlankString("transportista", o),
    destino = optNonBlankString("destino", o),
    estado = optNonBlankString("estado", o),
)

/**
 * Finds the emoji metadata inside a font file. It walks the table directory for the metadata
 * table, then that table's data maps for an emoji entry, and returns a MetadataTable positioned at
 * the entry's root. It throws IOException when the directory is too large or no entry is found.
 * Work happens on a duplicate, so the caller's buffer position and byte order stay untouched.
 */
fun readTableMetadata(buffer: MappedByteBuffer): MetadataList {
    val mutableBuffer = buffer.duplicate()
    mutableBuffer.order(ByteOrder.BIG_ENDIAN)

    // Skip version.
    mutableBuffer.position(mutableBuffer.position() + 4)
    // The table count is read as an unsigned 16-bit value; more than 100 tables is treated as
    // unreadable.
    val numTables = mutableBuffer.short.toInt() and 0xFFFF
    if (numTables > 100) {
        throw IOException("Cannot read metadata.")
    }
    // Skip searchRange, entrySelector and rangeShift.
    mutableBuffer.position(mutableBuffer.position() + 2 * 3)

    // Tag 'meta' of the font's metadata table.
    val metaTag = 1835365473

    // Trying to find the offset of the table with the given tag.
    var tableOffset = -1L

    // Each directory record is 16 bytes (tag, checksum, offset and length), of which only the tag
    // and offset are kept. Offsets are widened to unsigned 32-bit values.
    for (i in 0 until numTables) {
        val tag = mutableBuffer.int
        // Skip checksum.
        mutableBuffer.position(mutableBuffer.position() + 4)
        // Read table offset.
        val offset = mutableBuffer.int.toLong() and 0xffffffffL
        // Skip length.
        mutableBuffer.position(mutableBuffer.position() + 4)
        if (metaTag == tag) {
            tableOffset = offset
            break
        }
    }

    if (tableOffset != -1L) {
        // Jump to the meta table and skip its header.
        mutableBuffer.position(mutableBuffer.position() + (tableOffset - mutableBuffer.position()).toInt())
        mutableBuffer.position(mutableBuffer.position() + 12)
        // The number of data maps, read unsigned. Each map record that follows is 12 bytes: tag,
        // offset and length.
        val count = mutableBuffer.int.toLong() and 0xffffffffL
        for (i in 0 until count) {
            // Read tag.
            val tag = mutableBuffer.int
            // Read offset.
            val offset = mutableBuffer.int.toLong() and 0xffffffffL
            // Skip length.
            mutableBuffer.int

            // Tag 'Emji' of the emoji metadata.
            val emojiUpperTag = 1164798569
            // Tag 'emji' of the emoji metadata.
            val emojiLowerTag = 1701669481
            if (emojiUpperTag == tag || emojiLowerTag == tag) {
                // Map offsets are relative to the start of the metadata table, so tableOffset is
                // added. Example: a table at 1000 with an entry offset of 40 moves to position
                // 1040.
                mutableBuffer.position((offset + tableOffset).toInt())
                val metadataReader = MetadataList()
                // The emoji data is read little-endian, unlike the big-endian font tables before
                // it.
                mutableBuffer.order(ByteOrder.LITTLE_ENDIAN)
                // The int stored at the data start is an offset from that same position; their sum
                // is where the metadata root lies.
                val metadataOffset =
                    mutableBuffer.getInt(mutableBuffer.position()) + mutableBuffer.position()
                // __init also takes the vtable position, the root minus the signed int stored at
                // the root, and the first short at the vtable as the vtable size.
                metadataReader.__init(metadataOffset, mutableBuffer)
                return metadataReader
            }
        }
    }

    // Reached when there is no metadata table or none of its maps carries an emoji tag.
    throw IOException("Cannot read metadata.")
}

/** The platform locale list that resolveParagraphStyle converted last, and the converted list. */
private object LocaleCache {
    val lock = Any()
    var lastPlatform: android.os.LocaleList? = null
    var cached: androidx.compose.ui.text.intl.LocaleList? = null
}

/**
 * Returns a copy of base in which every unspecified span and paragraph attribute is replaced by a
 * concrete default, so later layout never receives an unspecified value. Explicit values pass
 * through unchanged, except text direction, which is resolved against the layout direction.
 */
fun resolveParagraphStyle(base: TextStyle, direction: LayoutDirection): TextStyle {
    val span = base.toSpanStyle()
    // An unspecified color without a brush becomes black; a brush is kept with its alpha.
    val brush = span.brush
    val foreground = if (brush == null && span.color == Color.Unspecified) Color.Black else span.color
    val fontSize = if (span.fontSize.isUnspecified) 14.sp else span.fontSize
    val fontWeight = span.fontWeight ?: FontWeight.Normal
    val fontStyle = FontStyle(span.fontStyle?.value ?: 0)
    val fontSynthesis = span.fontSynthesis ?: FontSynthesis.All
    val fontFamily = span.fontFamily ?: FontFamily.Default
    val featureSettings = span.fontFeatureSettings ?: ""
    val letterSpacing = if (span.letterSpacing.isUnspecified) 0.sp else span.letterSpacing
    val baselineShift = BaselineShift(span.baselineShift?.multiplier ?: 0f)
    val geometricTransform = span.textGeometricTransform ?: TextGeometricTransform(1f, 0f)
    // A null locale list is replaced by the platform default list, converted once and then cached.
    var locales = span.localeList
    if (locales == null) {
        // Reuse the cached locale list while the platform default is unchanged.
        val cache = LocaleCache
        val platformLocales = android.os.LocaleList.getDefault()
        // The cache is read and updated under its lock. The list is rebuilt only when nothing is
        // cached yet or the platform LocaleList is not the same instance as last time; the test is
        // by identity, not equality.
        synchronized(cache.lock) {
            var cached = cache.cached
            if (cached == null || platformLocales !== cache.lastPlatform) {
                val size = platformLocales.size()
                val items = ArrayList<androidx.compose.ui.text.intl.Locale>(size)
                for (i in 0 until size) {
                    items.add(androidx.compose.ui.text.intl.Locale(platformLocales.get(i).toLanguageTag()))
                }
                cached = androidx.compose.ui.text.intl.LocaleList(items)
                cache.lastPlatform = platformLocales
                cache.cached = cached
            }
            locales = cached
        }
    }
    val background = if (span.background == Color.Unspecified) Color.Transparent else span.background
    val decoration = span.textDecoration ?: TextDecoration.None
    val shadow = span.shadow ?: Shadow.None
    val drawStyle = span.drawStyle ?: Fill
    val resolvedSpan = SpanStyle(
        color = foreground,
        fontSize = fontSize,
        fontWeight = fontWeight,
        fontStyle = fontStyle,
        fontSynthesis = fontSynthesis,
        fontFamily = fontFamily,
        fontFeatureSettings = featureSettings,
        letterSpacing = letterSpacing,
        baselineShift = baselineShift,
        textGeometricTransform = geometricTransform,
        localeList = locales,
        background = background,
        textDecoration = decoration,
        shadow = shadow,
        platformStyle = span.platformStyle,
        drawStyle = drawStyle,
    ).let { if (brush != null) it.merge(SpanStyle(brush = brush, alpha = span.alpha)) else it }

    val paragraph = base.toParagraphStyle()
    // An unspecified alignment becomes Start.
    val textAlign = if (paragraph.textAlign == TextAlign.Unspecified) TextAlign.Start else paragraph.textAlign
    // Content becomes ContentOrLtr or ContentOrRtl, and Unspecified becomes Ltr or Rtl, following
    // the layout direction; for example, Unspecified under Rtl yields Rtl. Any other direction is
    // kept.
    val textDirection = when (paragraph.textDirection) {
        TextDirection.Content -> when (direction) {
            LayoutDirection.Ltr -> TextDirection.ContentOrLtr
            LayoutDirection.Rtl -> TextDirection.ContentOrRtl
        }
        TextDirection.Unspecified -> when (direction) {
            LayoutDirection.Ltr -> TextDirection.Ltr
            LayoutDirection.Rtl -> TextDirection.Rtl
        }
        else -> paragraph.textDirection
    }
    val lineHeight = if (paragraph.lineHeight.isUnspecified) TextUnit.Unspecified else paragraph.lineHeight
    val textIndent = paragraph.textIndent ?: TextIndent.None
    val lineBreak = if (paragraph.lineBreak == LineBreak.Unspecified) LineBreak.Simple else paragraph.lineBreak
    val hyphens = if (paragraph.hyphens == Hyphens.Unspecified) Hyphens.None else paragraph.hyphens
    val textMotion = paragraph.textMotion ?: TextMotion.Static
    val resolvedParagraph = ParagraphStyle(
        textAlign = textAlign,
        textDirection = textDirection,
        lineHeight = lineHeight,
        textIndent = textIndent,
        platformStyle = paragraph.platformStyle,
        lineHeightStyle = paragraph.lineHeightStyle,
        lineBreak = lineBreak,
        hyphens = hyphens,
        textMotion = textMotion,
    )
    return TextStyle.Default.merge(resolvedSpan).merge(resolvedParagraph)
}

/**
 * A null array gives an empty list; otherwise the elements are copied in order into a new list.
 */
fun parseStringList(array: JSONArray?): List<String> {
    if (array == null) return emptyList()
    val list = ArrayList<String>()
    var i = 0
    while (i < array.length()) {
        list.add(array.getString(i))
        i++
    }
    return list
}

/**
 * Registers a back callback that lives as long as this composable, turned on or off by enabled.
 * onBack is read through rememberUpdatedState, so the callback object is created once but calls
 * the newest lambda. The dispatcher owner is looked up in three places: the composition local,
 * then the view tree walking up through parents, then the Context wrapper chain. If all three
 * fail, an IllegalStateException is thrown.
 */
@Composable
fun BackHandler(enabled: Boolean, onBack: () -> Unit) {
    val currentOnBack = rememberUpdatedState(onBack)
    val backCallback = remember { BackCallback(currentOnBack, enabled) }
    val enableEffect: () -> Unit = remember(backCallback, enabled) { { backCallback.isEnabled = enabled } }
    // SideEffect runs after every successful composition, so a changed enabled flag reaches the
    // existing callback without registering it again.
    SideEffect(enableEffect)
    var owner: OnBackPressedDispatcherOwner? = LocalOnBackPressedDispatcherOwner.current
    if (owner == null) {
        val view = LocalView.current
        owner = view.findViewTreeOnBackPressedDispatcherOwner()
    }
    if (owner == null) {
        // Walk the context wrappers until one of them owns a dispatcher.
        var context: Context? = LocalContext.current
        // Unwraps ContextWrappers until one of them is an owner. The loop stops either at an owner
        // or at the first context that is not a wrapper.
        while (context is ContextWrapper && context !is OnBackPressedDispatcherOwner) {
            context = context.baseContext
        }
        // If the loop ended on a wrapper, that wrapper is an owner, so the cast holds. Ending on
        // anything else gives null.
        owner = if (context is ContextWrapper) context as OnBackPressedDispatcherOwner else null
    }
    if (owner == null) {
        throw IllegalStateException("No OnBackPressedDispatcherOwner was provided via LocalOnBackPressedDispatcherOwner")
    }
    val dispatcher = owner.onBackPressedDispatcher
    val lifecycleOwner = LocalLifecycleOwner.current
    // The registration is re-created when the dispatcher, the lifecycle owner or the callback
    // changes. The DisposableEffect below is keyed on the lifecycle owner and the dispatcher, so
    // it disposes and restarts when either of them changes.
    val registration: DisposableEffectScope.() -> DisposableEffectResult = remember(dispatcher, lifecycleOwner, backCallback) {
        {
            dispatcher.addCallback(lifecycleOwner, backCallback)
            onDispose { backCallback.remove() }
        }
    }
    DisposableEffect(lifecycleOwner, dispatcher, effect = registration)
}

/**
 * Always throws; it never returns normally.
 */
fun failArgument(message: String) {
    throw IllegalArgumentException(message)
}

/**
 * A single-line rounded field with a placeholder shown while value is empty. isPassword switches
 * three things together: password fields get a Password keyboard, the Done action and masked text,
 * while other fields get an Email keyboard and the Next action.
 */
@Composable
fun LoginField(value: String, onValueChange: (String) -> Unit, placeholder: String, isPassword: Boolean = false) {
    val colors = (AppTheme.LocalAppColors.current as AppColors)
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .height(42.dp)
            .background(Color(colors.surfaceVariant.toULong()), AppTheme.shapeSmall)
            .border(1.dp, Color(colors.border.toULong()), AppTheme.shapeSmall)
            .padding(horizontal = 10.dp),
        contentAlignment = Alignment.CenterStart
    ) {
        // The placeholder and the text field share the Box, so the placeholder lies under the
        // field and is dropped as soon as value has a character.
        if (value.length == 0) {
            styledText(placeholder, size = 14.sp, color = Color(colors.textMuted.toULong()))
        }
        BasicTextField(
            value = value,
            onValueChange = onValueChange,
            modifier = Modifier.fillMaxWidth(),
            textStyle = TextStyle(color = Color(colors.textPrimary.toULong()), fontSize = 14.sp),
            keyboardOptions = KeyboardOptions(
                keyboardType = if (isPassword) KeyboardType.Password else KeyboardType.Email,
                imeAction = if (isPassword) ImeAction.Done else ImeAction.Next
            ),
            singleLine = true,
            visualTransformation = if (isPassword) PasswordVisualTransformation() else VisualTransformation.None,
            cursorBrush = SolidColor(Color(colors.textPrimary.toULong()))
        )
    }
}

/**
 * Reads one attribute from the Animation_Activity style through the context's theme. It returns
 * that attribute's resource id, or −1 when the attribute is not set there, and recycles the typed
 * array before returning.
 */
fun resolveThemeResourceId(themeWrapper: Context, attr: Int): Int {
    val typedArray = themeWrapper.obtainStyledAttributes(android.R.style.Animation_Activity, intArrayOf(attr))
    val resId = typedArray.getResourceId(0, -1)
    typedArray.recycle()
    return resId
}

/**
 * Shows sales per category as a lazy list with expandable rows. Entries are ordered by
 * SortOrders(1) after merging, and the expanded-row state lives in rememberSaveable, so it
 * survives recreation.
 */
@Composable
fun CategoryList(summary: OrderSummary) {
    val colors = (AppTheme.LocalAppColors.current as AppColors)
    // Merge categories whose names only differ in case or surrounding spaces.
    val groups = LinkedHashMap<String, MutableList<SelectableOption>>()
    for (category in summary.categories) {
        val key = category.categoryName.trim().lowercase(Locale.ROOT)
        // LinkedHashMap keeps keys in order of first appearance, so the first category met
        // supplies the merged id and name.
        groups.getOrPut(key) { ArrayList() }.add(category)
    }
    val merged = groups.values.map { group ->
        if (group.size == 1) {
            group[0]
        } else {
            val id = group[0].categoryId
            val name = group[0].categoryName
            var total = 0.0
            for (category in group) {
                total += category.totalAmount
            }
            val products = ArrayList<ProductSales>()
            for (category in group) {
                products.addAll(category.products)
            }
            SelectableOption(id, name, total, products.sortedWith(SortOrders(2) as Comparator<ProductSales>))
        }
    }
    val sorted = merged.sortedWith(SortOrders(1) as Comparator<SelectableOption>)
    // maxTotal scales the bars in each row; with no categories it falls back to 1.0.
    val maxTotal = sorted.maxOfOrNull { it.totalAmount } ?: 1.0
    val expanded = rememberSaveable(init = DefaultValueProvider(9) as () -> Any) as MutableState<*>
    // The item content is remembered on sorted, summary, maxTotal and expanded, so it is rebuilt only
    // when one of them changes.
    LazyColumn(
        modifier = Modifier.fillMaxSize(),
        contentPadding = PaddingValues(start = 12.dp, end = 12.dp, bottom = 16.dp),
        verticalArrangement = Arrangement.spacedBy(6.dp),
        content = remember(sorted, summary, maxTotal, expanded) { ContainerListContent(sorted, summary, maxTotal, expanded) as LazyListScope.() -> Unit }
    )
}

/**
 * Reads input to its end into one array. Chunks start at 128 bytes, the smaller of BUFFER_SIZE and
 * max(128, 0). They grow fourfold below 4096 bytes and twofold after that: 128, 512, 2048, 8192,
 * 16384 and so on. The total is capped at 2147483639 bytes, and more input raises
 * OutOfMemoryError.
 */
fun readAllBytes(input: InputStream): ByteArray {
    val chunks = ArrayDeque<ByteArray>(20)
    var bufferSize = Math.min(BUFFER_SIZE, Math.max(128, Integer.highestOneBit(0) * 2))
    var total = 0
    // Each pass allocates a new chunk no larger than what is left below the cap, and fills it
    // completely unless the source ends first.
    while (total < 2147483639) {
        val chunkSize = Math.min(bufferSize, 2147483639 - total)
        val chunk = ByteArray(chunkSize)
        chunks.add(chunk)
        var offset = 0
        while (offset < chunkSize) {
            val read = input.read(chunk, offset, chunkSize - offset)
            // At end of input, the result holds only the total number of bytes read, so the unused
            // tail of the last chunk is dropped.
            if (read == -1) {
                return joinChunks(chunks, total)
            }
            offset += read
            total += read
        }
        // Growth is computed in Long so that doubling a large size cannot wrap around, and is then
        // clamped into Int range.
        val grown = bufferSize.toLong() * (if (bufferSize < 4096) 4 else 2)
        bufferSize = if (grown > Integer.MAX_VALUE) {
            Integer.MAX_VALUE
        } else if (grown < Integer.MIN_VALUE) {
            Integer.MIN_VALUE
        } else {
            grown.toInt()
        }
    }
    // Once the cap is reached, one extra read decides the outcome: end of input returns the data,
    // while any further byte means the input does not fit.
    if (input.read() != -1) {
        throw OutOfMemoryError("input is too large to fit in a byte array")
    }
    return joinChunks(chunks, 2147483639)
}

/**
 * A clickable badge showing the connection mode. Only the exact mode "local" gets the
 * positive-colored dot and the warehouse label; any other mode shows "Remoto" with a muted dot.
 */
@Composable
fun ConnectionBadge(state: ConnectionState, onClick: () -> Unit) {
    val colors = (AppTheme.LocalAppColors.current as AppColors)
    Row(
        modifier = Modifier
            .background(Color(colors.surface.toULong()), AppTheme.shapeSmall)
            .border(1.dp, Color(colors.border.toULong()), AppTheme.shapeSmall)
            .clickable(onClick = onClick)
            .padding(horizontal = 8.dp, vertical = 5.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        val mode = state.modo
        Box(Modifier.size(6.dp).background(if (mode == "local") Color(colors.positive.toULong()) else Color(colors.textMuted.toULong()), CircleShape))
        val label = if (mode == "local") "  Local \u00b7 almac\u00e9n" else "  Remoto"
        styledText(label, size = 10.5.sp, color = Color(colors.textSecondary.toULong()), weight = FontWeight.SemiBold)
    }
}

/**
 * Exposes the whole field text to the input method. startOffset is 0 and partialStartOffset is −1,
 * which in the Android ExtractedText contract reports the full text rather than a changed range.
 * Selection min and max are used, so a backward selection comes out ordered.
 */
fun toExtractedText(value: TextFieldValue): ExtractedText {
    val extracted = ExtractedText()
    extracted.text = value.text
    extracted.startOffset = 0
    extracted.partialEndOffset = value.text.length
    extracted.partialStartOffset = -1
    extracted.selectionStart = value.selection.min
    extracted.selectionEnd = value.selection.max
    // Single-line flag when the text has no line break.
    extracted.flags = if (value.text.indexOf('\n') < 0) ExtractedText.FLAG_SINGLE_LINE else 0
    return extracted
}

/**
 * An uppercased label over a one-line monospaced value. color defaults to the palette's text color
 * and applies only to the value.
 */
@Composable
@JvmName("StatItem")
fun StatItem(label: String, value: String, modifier: Modifier, color: Color = Color((AppTheme.LocalAppColors.current as AppColors).textPrimary.toULong())) {
    val colors = (AppTheme.LocalAppColors.current as AppColors)
    Column(
        modifier = modifier.padding(horizontal = 6.dp, vertical = 8.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        styledText(label.uppercase(Locale.ROOT), size = 9.sp, color = Color(colors.textMuted.toULong()), weight = FontWeight.Medium)
        styledText(value, size = 12.5.sp, color = color, weight = FontWeight.SemiBold, mono = true, maxLines = 1)
    }
}

/**
 * Shows the cash reconciliation: cash sales, manual inflows and outflows, and the expected cash.
 * When packages were recorded, it adds a verdict comparing expected with received cash.
 */
@Composable
fun CashBalanceCard(reconciliation: CashReconciliation) {
    val colors = (AppTheme.LocalAppColors.current as AppColors)
    Column(
        modifier = Modifier.fillMaxWidth().background(Color(colors.surface.toULong()), AppTheme.shapeSmall).padding(10.dp),
        verticalArrangement = Arrangement.spacedBy(3.dp)
    ) {
        styledText(
            "CUADRE DE EFECTIVO",
            size = 9.5.sp,
            color = Color(colors.textMuted.toULong()),
            weight = FontWeight.SemiBold,
            modifier = Modifier.padding(bottom = 2.dp)
        )
        AmountRow("Facturado en cajas", SpanishNumberFormatter.formatNumber(reconciliation.facturadoCajas))
        AmountRow("+ entradas manuales", SpanishNumberFormatter.formatNumber(reconciliation.entradas))
        val manualOut = reconciliation.salidas
        // The outflow amount is drawn in the negative color only when it is above zero.
        AmountRow("\u2212 salidas (gastos)", SpanishNumberFormatter.formatNumber(manualOut), if (manualOut > 0.0) Color(colors.danger.toULong()) else Color(colors.textPrimary.toULong()))
        Box(
            Modifier.fillMaxWidth().height(1.dp).background(Color(colors.divider.toULong()), RectangleShape).padding(vertical = 2.dp)
        )
        val expected = reconciliation.esperado
        AmountRow("Esperado en efectivo", SpanishNumberFormatter.formatNumber(expected), bold = true)
        val received = reconciliation.recibidoPaquetes
        if (received == null) {
            styledText("Sin paquetes de efectivo registrados ese d\u00eda.", size = 11.sp, color = Color(colors.textMuted.toULong()))
        } else {
            AmountRow("Recibido en paquetes (" + reconciliation.paquetes + ")", SpanishNumberFormatter.formatNumber(received))
            // Differences within ±0.5 count as balanced. Example: expected 100.00 and received
            // 99.40 give 0.60, labeled FALTÓ; received 100.30 gives −0.30, labeled CUADRÓ;
            // received 101.00 gives −1.00, labeled SOBRÓ.
            val difference = expected - received
            val verdict = if (difference > 0.5) {
                Pair("FALT\u00d3", Color(colors.danger.toULong()))
            } else if (difference < -0.5) {
                Pair("SOBR\u00d3", Color(colors.positive.toULong()))
            } else {
                Pair("CUADR\u00d3", Color(colors.positive.toULong()))
            }
            // The amount is shown as an absolute value, so the direction is carried only by the
            // label and its color.
            AmountRow(verdict.first, SpanishNumberFormatter.formatNumber(Math.abs(difference)), verdict.second, true)
        }
    }
}

/**
 * One ranked product row: the rank, name and chosen measure on top, with a bar and the other
 * measure below. byUnits decides which measure drives both the main figure and the bar.
 */
@Composable
fun TopProductRow(rank: Int, product: ProductSales, byUnits: Boolean, max: Double) {
    val colors = (AppTheme.LocalAppColors.current as AppColors)
    // value is used only for the bar width.
    val value = if (byUnits) product.totalQuantity else product.totalAmount
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(Color(colors.surface.toULong()), AppTheme.shapeSmall)
            .padding(horizontal = 10.dp, vertical = 7.dp),
        verticalArrangement = Arrangement.spacedBy(3.dp)
    ) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            styledText(rank.toString(), size = 10.5.sp, color = Color(colors.textMuted.toULong()), mono = true, modifier = Modifier.width(18.dp))
            copyableText(product.productName, "producto", size = 12.sp, weight = FontWeight.Medium, modifier = Modifier.weight(1f))
            styledText(
                if (byUnits) SpanishNumberFormatter.formatNumber(product.totalQuantity) + " u" else SpanishNumberFormatter.formatNumber(product.totalAmount),
                size = 12.sp,
                weight = FontWeight.SemiBold,
                mono = true,
                modifier = Modifier.padding(start = 8.dp)
            )
        }
        Row(Modifier.padding(start = 18.dp), verticalAlignment = Alignment.CenterVertically) {
            Box(
                Modifier.weight(1f).height(4.dp).background(Color(colors.surfaceVariant.toULong()), AppTheme.shapeSmall),
                contentAlignment = Alignment.TopStart
            ) {
                // The bar width is value / max clamped to 2%..100%, so a product at 5 out of 500
                // still shows a 2% sliver. The row with the largest value fills the bar only when
                // max equals that value.
                Box(
                    Modifier
                        .fillMaxWidth((value / max).toFloat().coerceIn(0.02f, 1f))
                        .height(4.dp)
                        .background(Color(colors.primary.toULong()), AppTheme.shapeSmall)
                )
            }
            // The secondary text shows whichever measure is not used above: the amount in unit
            // mode, the units in amount mode.
            styledText(
                if (byUnits) "  " + SpanishNumberFormatter.formatNumber(product.totalAmount) else "  " + SpanishNumberFormatter.formatNumber(product.totalQuantity) + " u",
                size = 10.sp,
                color = Color(colors.textMuted.toULong()),
                mono = true
            )
        }
    }
}

@OptIn(ExperimentalFoundationApi::class)
@Composable
fun LazyLayoutHost(
    itemProvider: () -> LazyLayoutItemProvider,
    modifier: Modifier,
    prefetchState: LazyLayoutPrefetchState?,
    measurePolicy: LazyLayoutMeasureScope.(Constraints) -> MeasureResult
) {
    // rememberUpdatedState keeps the same state object across recompositions while its value
    // follows the latest itemProvider.
    val currentItemProvider = rememberUpdatedState(itemProvider)
    LazyLayout(
        { currentItemProvider.value() }, modifier, prefetchState, measurePolicy
    )
}

/**
 * The label sits on the left with the value in monospace on the right. When bold, the label also
 * takes color and both texts use SemiBold; otherwise the label uses the secondary text color.
 */
@Composable
fun AmountRow(label: String, value: String, color: Color = Color((AppTheme.LocalAppColors.current as AppColors).textPrimary.toULong()), bold: Boolean = false) {
    val colors = (AppTheme.LocalAppColors.current as AppColors)
    Row(Modifier.fillMaxWidth()) {
        styledText(
            label,
            size = 11.5.sp,
            color = if (bold) color else Color(colors.textSecondary.toULong()),
            weight = if (bold) FontWeight.SemiBold else FontWeight.Normal,
            modifier = Modifier.weight(1f)
        )
        styledText(
            value,
            size = 11.5.sp,
            color = color,
            weight = if (bold) FontWeight.SemiBold else FontWeight.Medium,
            mono = true
        )
    }
}

/**
 * The login form inside a card. The user and password values live in rememberSaveable state, so
 * typed text survives configuration changes. busy, error and onEntrar are passed through to
 * LoginForm.
 */
@Composable
fun LoginCard(busy: Boolean, error: String?, onEntrar: (String, String) -> Unit) {
    val colors = (AppTheme.LocalAppColors.current as AppColors)
    val user = rememberSaveable(init = DefaultValueProvider(7) as () -> Any) as MutableState<String>
    val password = rememberSaveable(init = DefaultValueProvider(8) as () -> Any) as MutableState<String>
    Column(
        modifier = Modifier.fillMaxWidth().padding(16.dp),
        verticalArrangement = Arrangement.spacedBy(10.dp)
    ) {
        ComposeComponents.odooSection(rememberComposableLambda(-1262440546, true, LoginFormContent(colors, user, password, error, busy, onEntrar)), currentComposer, 0)
    }
}

/**
 * Ranks the products of all categories together by ProductOrder(byUnits) and shows the first ten
 * as a lazy list.
 */
@Composable
fun TopProductsList(summary: OrderSummary, byUnits: Boolean, onPorUnidades: (Boolean) -> Unit) {
    val colors = (AppTheme.LocalAppColors.current as AppColors)
    val products = ArrayList<ProductSales>()
    for (category in summary.categories) {
        products.addAll(category.products)
    }
    // take(10) keeps at most ten products; fewer products simply give a shorter list.
    val top = products.sortedWith(ProductOrder(byUnits) as Comparator<ProductSales>).take(10)
    // maxValue is the largest value among the kept products, or 1.0 when there are none, and is
    // the bar scale for every row.
    val maxValue = top.maxOfOrNull { if (byUnits) it.totalQuantity else it.totalAmount } ?: 1.0
    LazyColumn(
        modifier = Modifier.fillMaxSize(),
        contentPadding = PaddingValues(start = 12.dp, end = 12.dp, bottom = 16.dp),
        verticalArrangement = Arrangement.spacedBy(6.dp),
        content = remember(byUnits, onPorUnidades, top, maxValue) {
            TopProductItems(top, byUnits, onPorUnidades, maxValue)
        }
    )
}

/**
 * Packs two floats into one Long, with first's raw bits in the high 32 bits and second's in the
 * low 32. The mask drops the sign extension of second: −1f widens to 0xFFFFFFFFBF800000 and is cut
 * to 0x00000000BF800000, leaving the high half intact.
 */
fun packFloats(first: Float, second: Float): Long {
    val high = first.toRawBits().toLong()
    return (second.toRawBits().toLong() and 0xffffffffL) or (high shl 32)
}

/**
 * Owns all state of the sales screen and wires it to SalesContent. Day and tab are saveable; data,
 * loading, error and the login flags are plain remembered state. The remembered lambdas and
 * effects all write into these same state objects, so SalesContent only reads values and calls
 * lambdas.
 */
@Composable
fun SalesScreen(vm: SalesViewModel) {
    val scope = rememberCoroutineScope()
    val day = rememberSaveable(init = DefaultValueProvider(6) as () -> Any) as MutableState<String>
    val tab = rememberSaveable(init = DefaultValueProvider(10) as () -> Any) as MutableState<String>
    val data = remember { mutableStateOf<SalesData?>(null) }
    val loading = remember { mutableStateOf(false) }
    val error = remember { mutableStateOf<String?>(null) }
    // Logged-in starts as true when either a stored token or a stored key exists in preferences.
    // It is read only on first composition.
    val loggedIn = remember {
        val store = PrefStore(vm.context, 2)
        mutableStateOf(
            store.prefs.getString("odoo_token", null) != null || store.prefs.getString("odoo_clave", null) != null
        )
    }
    val byUnits = remember {
        mutableStateOf(vm.api.store.prefs.getBoolean("ventas_por_unidades", false))
    }
    val loginBusy = remember { mutableStateOf(false) }
    val loginError = remember { mutableStateOf<String?>(null) }

    // day.value must be an ISO date of the form yyyy-MM-dd; LocalDate.parse throws for anything
    // else.
    val date = LocalDate.parse(day.value)
    val loadDay = remember(day, vm, date, scope) {
        SalesDayLoader(vm, date, loggedIn, day, data, loading, error, scope)
    }
    // Keyed on the day string and the login flag: changing the day, or logging in or out, cancels
    // the running load and launches a new one.
    LaunchedEffect(day.value, loggedIn.value) { loadDay.run() }
    val lifecycleOwner = LocalLifecycleOwner.current
    val autoRefresh = remember(lifecycleOwner, date, scope, vm, day) {
        LifecycleRefresher(lifecycleOwner, vm, date, loggedIn, loading, day, data, error, scope)
    }
    LaunchedEffect(lifecycleOwner) { autoRefresh.run() }

    // The StateValueSetter instances write into tab and day. They are remembered on those state
    // objects, so the same lambda is kept across recompositions.
    val onTab = remember(tab) { StateValueSetter(tab, 4) as (String) -> Unit }
    val onDay = remember(day) { StateValueSetter(day, 5) as (LocalDate) -> Unit }
    val onRefresh = remember(scope, date, vm, day) {
        SalesRefreshAction(scope, loggedIn, date, vm, loading, day, data, error)
    }
    val onPorUnidades = remember(vm) { PreferenceUpdateHandler(vm, byUnits, 2) as (Boolean) -> Unit }
    val onConnectionClick = remember(vm) { ScreenAction(vm, 17) as () -> Unit }
    val onMenuClick = remember(vm) { ScreenAction(vm, 18) as () -> Unit }
    val onEntrar = remember(scope, vm) { LoginAction(scope, loginBusy, loginError, vm, loggedIn) }
    val onLogout = remember(scope, vm) { SettingsActionHandler(scope, vm, loggedIn, data) as () -> Unit }
    SalesContent(
        date,
        tab.value,
        data.value,
        loading.value,
        error.value,
        vm.connectionConfig.value as ConnectionState,
        vm.odooUser.value as OdooUser?,
        loggedIn.value,
        byUnits.value,
        loginBusy.value,
        loginError.value,
        onTab,
        onDay,
        onRefresh,
        onPorUnidades,
        onConnectionClick,
        onMenuClick,
        onEntrar,
        onLogout
    )
}

/**
 * A day picker row: a previous-day button, a centered clickable label, and a next-day button that
 * only responds for dates before today.
 */
@Composable
fun DayNavigator(date: LocalDate, onDia: (LocalDate) -> Unit) {
    val colors = (AppTheme.LocalAppColors.current as AppColors)
    Row(
        modifier = Modifier.fillMaxWidth().padding(horizontal = 12.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        ComposeComponents.squareIconButton(R.drawable.ic_arrow_back, colors.textSecondary, remember(onDia, date) { DayShiftAction(onDia, date, 0) }, currentComposer, 0)
        var label = date.format(DateFormatUtils.day).replace(".", "")
        // The number of days from date to today in DateFormatUtils.zone: 0 adds the "Hoy" prefix, 1
        // adds "Ayer", and any other count leaves the plain formatted date.
        val between = ChronoUnit.DAYS.between(date, LocalDate.now(DateFormatUtils.zone))
        if (between == 0L) {
            label = "Hoy \u00b7 " + label
        } else if (between == 1L) {
            label = "Ayer \u00b7 " + label
        }
        styledText(
            label,
            size = 13.sp,
            weight = FontWeight.Medium,
            modifier = Modifier.weight(1f).clickable(onClick = remember(onDia) { ValueEmitter(2, onDia) as () -> Unit }),
            align = TextAlign.Center
        )
        // The next button is enabled only for past dates, so it is off when today is shown. While
        // disabled, its icon takes the border color.
        val before = date.isBefore(LocalDate.now())
        val border = Color(colors.border.toULong())
        Box(
            modifier = Modifier
                .size(34.dp)
                .background(Color(colors.surfaceVariant.toULong()), AppTheme.shapeSmall)
                .border(1.dp, border, AppTheme.shapeSmall)
                .clickable(enabled = before, onClick = remember(onDia, date) { DayShiftAction(onDia, date, 1) as () -> Unit }),
            contentAlignment = Alignment.Center
        ) {
            Icon(
                painterResource(R.drawable.ic_chevron_right),
                "D\u00eda siguiente",
                Modifier.size(17.dp).rotate(-90.0f),
                tint = if (before) Color(colors.textSecondary.toULong()) else border
            )
        }
    }
}

@Composable
fun VerticalRule() {
    Box(Modifier.width(1.dp).height(40.dp).background(Color((AppTheme.LocalAppColors.current as AppColors).divider.toULong()), RectangleShape))
}

/**
 * A card for one till session: status dot, number, optional label and status text with a time,
 * then sales and order count. Closed sessions also show the counted cash when it was recorded.
 */
@Composable
fun CashSessionCard(session: CashSession) {
    val colors = (AppTheme.LocalAppColors.current as AppColors)
    val statusColor = if (session.isOpen()) Color(colors.positive.toULong()) else Color(colors.textMuted.toULong())
    Column(
        modifier = Modifier.fillMaxWidth().background(Color(colors.surface.toULong()), AppTheme.shapeSmall).padding(10.dp),
        verticalArrangement = Arrangement.spacedBy(4.dp)
    ) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            Box(Modifier.size(7.dp).background(statusColor, CircleShape))
            styledText("  Caja " + session.configName, size = 13.sp, weight = FontWeight.SemiBold, maxLines = 1)
            val label = session.userName
            if (label != null) {
                styledText(" \u00b7 " + label, size = 11.sp, color = Color(colors.textMuted.toULong()), maxLines = 1)
            }
            Spacer(Modifier.weight(1f))
            var suffix = ""
            val status: String
            // Open sessions show "Abierta desde" plus the opening time, and closed ones "Cerrada"
            // plus the closing time. A missing time leaves just the word.
            if (session.isOpen()) {
                val openedAt = session.startAt
                if (openedAt != null) {
                    suffix = " desde " + openedAt.format(DateFormatUtils.time)
                }
                status = "Abierta"
            } else {
                val closedAt = session.stopAt
                if (closedAt != null) {
                    suffix = " " + closedAt.format(DateFormatUtils.time)
                }
                status = "Cerrada"
            }
            styledText(status + suffix, size = 10.5.sp, color = statusColor, weight = FontWeight.SemiBold)
        }
        Row {
            styledText("Ventas ", size = 11.5.sp, color = Color(colors.textSecondary.toULong()))
            styledText(SpanishNumberFormatter.formatNumber(session.totalPaymentsAmount), size = 11.5.sp, weight = FontWeight.SemiBold, mono = true)
            Spacer(Modifier.weight(1f))
            styledText(session.orderCount.toString() + " \u00f3rdenes", size = 11.5.sp, color = Color(colors.textSecondary.toULong()))
        }
        if (!session.isOpen()) {
            val counted = session.balanceEnd
            if (counted != null) {
                Row {
                    styledText(
                        "Efectivo contado al cerrar",
                        size = 11.5.sp,
                        color = Color(colors.textSecondary.toULong()),
                        modifier = Modifier.weight(1f)
                    )
                    styledText(SpanishNumberFormatter.formatNumber(counted), size = 11.5.sp, weight = FontWeight.Medium, mono = true)
                }
            }
        }
    }
}

/**
 * A category card with name and total, a bar scaled to max, the share of the day and a product
 * count. When expanded, it lists the products in SortOrders(3) order, and a click anywhere on
 * the card calls onClick.
 */
@Composable
fun CategoryRow(category: SelectableOption, dayTotal: Double, max: Double, expanded: Boolean, onClick: () -> Unit) {
    val colors = (AppTheme.LocalAppColors.current as AppColors)
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(Color(colors.surface.toULong()), AppTheme.shapeSmall)
            .clickable(onClick = onClick)
            .padding(10.dp),
        verticalArrangement = Arrangement.spacedBy(5.dp)
    ) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            styledText(category.categoryName, size = 13.sp, weight = FontWeight.SemiBold, modifier = Modifier.weight(1f))
            styledText(SpanishNumberFormatter.formatNumber(category.totalAmount), size = 12.5.sp, weight = FontWeight.SemiBold, mono = true)
        }
        Box(
            Modifier.fillMaxWidth().height(5.dp).background(Color(colors.surfaceVariant.toULong()), AppTheme.shapeSmall),
            contentAlignment = Alignment.TopStart
        ) {
            Box(
                Modifier
                    .fillMaxWidth((category.totalAmount / max).toFloat().coerceIn(0.02f, 1f))
                    .height(5.dp)
                    .background(Color(colors.primary.toULong()), AppTheme.shapeSmall)
            )
        }
        // The share in percent, or 0 when the day total is not positive. The Spanish locale prints
        // a comma decimal, so 250 out of 1000 prints "25,0%".
        val share = if (dayTotal > 0.0) category.totalAmount / dayTotal * 100 else 0.0
        val percent = String.format(Locale("es", "ES"), "%.1f%%", share)
        val products = category.products
        // "producto" is pluralized for every count except exactly 1, so 0 reads "0 productos".
        styledText(
            percent + " del d\u00eda \u00b7 " + products.size + " producto" + (if (products.size == 1) "" else "s"),
            size = 10.5.sp,
            color = Color(colors.textMuted.toULong())
        )
        if (expanded) {
            Column(Modifier.padding(top = 3.dp), verticalArrangement = Arrangement.spacedBy(3.dp)) {
                Box(Modifier.fillMaxWidth().height(1.dp).background(Color(colors.divider.toULong()), RectangleShape))
                for (product in products.sortedWith(SortOrders(3))) {
                    Row {
                        styledText(
                            product.productName + " \u00b7 " + SpanishNumberFormatter.formatNumber(product.totalQuantity) + " u",
                            size = 11.sp,
                            color = Color(colors.textSecondary.toULong()),
                            maxLines = 1,
                            modifier = Modifier.weight(1f)
                        )
                        styledText(
                            SpanishNumberFormatter.formatNumber(product.totalAmount),
                            size = 11.sp,
                            weight = FontWeight.Medium,
                            mono = true,
                            modifier = Modifier.padding(start = 8.dp)
                        )
                    }
                }
            }
        }
    }
}

/**
 * Computes the day's cash balance from payments, cash moves and recorded packages. It then hands
 * the balance, the report and the day data to CashItems for the list content.
 */
@Composable
fun CashSummaryList(data: SalesData) {
    val colors = (AppTheme.LocalAppColors.current as AppColors)
    val report = data.summary
    val payments = report.paymentMethods
    // Cash payments are marked "cash", or by a journal named like "caja" when no method is set.
    val cashPayments = payments.filter {
        val method = it.tipo
        if (method != null) method == "cash" else it.nombre.contains("caja", ignoreCase = true)
    }
    var cashTotal = 0.0
    for (payment in cashPayments) {
        cashTotal += payment.importe
    }
    // This filter is the exact complement of the one above, so each payment counts in exactly one
    // of the two totals.
    val otherPayments = payments.filter {
        val method = it.tipo
        if (method != null) method != "cash" else !it.nombre.contains("caja", ignoreCase = true)
    }
    var otherTotal = 0.0
    for (payment in otherPayments) {
        otherTotal += payment.importe
    }
    val moves = report.cashMovements
    // Moves above zero are inflows and moves below zero are outflows, counted by magnitude;
    // zero-amount moves count in neither.
    val inflows = moves.filter { it.importe > 0.0 }
    var inTotal = 0.0
    for (move in inflows) {
        inTotal += move.importe
    }
    val outflows = moves.filter { it.importe < 0.0 }
    var outTotal = 0.0
    for (move in outflows) {
        outTotal += -move.importe
    }
    val packages = data.packages
    // Expected cash is cash payments plus inflows minus outflows, for example 500 + 50 − 30 = 520.
    // With no packages recorded, received is null and the count 0, so the card shows no verdict.
    val balance = CashReconciliation(
        cashTotal,
        otherTotal,
        inTotal,
        outTotal,
        cashTotal + inTotal - outTotal,
        if (packages != null) packages.total else null,
        if (packages != null) packages.paquetes else 0
    )
    LazyColumn(
        modifier = Modifier.fillMaxSize(),
        contentPadding = PaddingValues(start = 12.dp, end = 12.dp, bottom = 16.dp),
        verticalArrangement = Arrangement.spacedBy(8.dp),
        content = remember(colors, report, data, balance) { ContainerSectionsContent(data, report, colors, balance) as LazyListScope.() -> Unit }
    )
}

/**
 * Lays out the header, the tabs and the day navigator, then one of three bodies. Logged out, it
 * shows the login card. A user with none of admin, root or supervisor_almacen set to true gets a
 * permission message; everyone else gets a status line over a pull-to-refresh tab body.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun SalesContent(
    date: LocalDate,
    tab: String,
    data: SalesData?,
    loading: Boolean,
    error: String?,
    conexion: ConnectionState,
    user: OdooUser?,
    loggedIn: Boolean,
    byUnits: Boolean,
    loginBusy: Boolean,
    loginError: String?,
    onTab: (String) -> Unit,
    onDay: (LocalDate) -> Unit,
    onRefresh: () -> Unit,
    onPorUnidades: (Boolean) -> Unit,
    onConnectionClick: () -> Unit,
    onMenuClick: () -> Unit,
    onEntrar: (String, String) -> Unit,
    onLogout: () -> Unit
) {
    val colors = (AppTheme.LocalAppColors.current as AppColors)
    Column(Modifier.fillMaxSize()) {
        ScreenHeader("Ventas", actions = { OrderDetailLambda(conexion, onConnectionClick, onMenuClick, 3).invoke(this, currentComposer, 0) })
        // The first element of each pair is the tab key and the second is its visible label; tab
        // holds the current key.
        val tabs = listOf(Pair("hoy", "Hoy"), Pair("top", "M\u00e1s vendidos"), Pair("cat", "Categor\u00edas"))
        ComposeComponents.tabRow(tabs, tab, onTab, currentComposer, 0)
        Spacer(Modifier.height(8.dp))
        DayNavigator(date, onDay)
        if (!loggedIn) {
            LoginCard(loginBusy, loginError, onEntrar)
        } else {
            // A null user is not denied, so the sales body shows before the user has loaded. A
            // permission counts only when its value is exactly true.
            val permissions = user?.roles
            val denied = user != null &&
                permissions!!["admin"] != true &&
                permissions["root"] != true &&
                permissions["supervisor_almacen"] != true
            if (denied) {
                Column(
                    modifier = Modifier.padding(24.dp),
                    verticalArrangement = Arrangement.spacedBy(10.dp),
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    styledText(
                        "Tu usuario de Odoo (" + user!!.login + ") no tiene permiso para ver el resumen de ventas. Hace falta admin o supervisor.",
                        size = 13.sp,
                        color = Color(colors.textSecondary.toULong()),
                        align = TextAlign.Center
                    )
                    // The remembered adapter wraps onLogout and is rebuilt only when onLogout
                    // changes.
                    LinkButton("Entrar con otro usuario", onClick = remember(onLogout) { ActionRunner(onLogout, 6) as () -> Unit })
                }
            } else {
                // Status text when there is no data: "Cargando…" while loading, otherwise the
                // error, or nothing. Stale data gets a "Sin conexión" note with the fetch time.
                // Fresh data gets "Actualizado" plus the time, with a refresh hint when the date
                // is today.
                var status = ""
                if (data == null) {
                    if (loading) {
                        status = "Cargando\u2026"
                    } else if (error != null) {
                        status = error
                    }
                } else {
                    val fresh = data.live
                    val fetchedAt = data.savedMs
                    if (!fresh) {
                        status = "Sin conexi\u00f3n \u00b7 datos de " + DateFormatUtils.stamp(fetchedAt)
                    } else {
                        val time = DateFormatUtils.stamp(fetchedAt)
                        if (date == LocalDate.now()) {
                            // The hint is stored first and then prefixed on the next line, so a
                            // stamp T gives "Actualizado T · se refresca cada 3 min".
                            status = " \u00b7 se refresca cada 3 min"
                        }
                        status = "Actualizado " + time + status
                    }
                }
                // Stale data uses the warning color and a failed first load the negative color;
                // everything else is muted.
                val statusColor = if (data != null && !data.live) {
                    Color(colors.warning.toULong())
                } else if (data == null && error != null) {
                    Color(colors.danger.toULong())
                } else {
                    Color(colors.textMuted.toULong())
                }
                styledText(
                    status,
                    size = 10.5.sp,
                    color = statusColor,
                    modifier = Modifier.fillMaxWidth().padding(top = 6.dp, bottom = 6.dp),
                    align = TextAlign.Center
                )
                // The refresh indicator shows only while existing data reloads. A first load is
                // signaled by the status text instead.
                PullToRefreshBox(
                    isRefreshing = loading && data != null,
                    onRefresh = onRefresh,
                    modifier = Modifier.weight(1f),
                    content = { SalesRefreshContent(data, error, tab, byUnits, onPorUnidades).invoke(this, currentComposer, 0) }
                )
            }
        }
    }
}

/**
 * Turns a fetch result into SalesData for dia. The sessions are the closed ones plus the open ones
 * opened on dia, deduplicated by id and sorted. staleOpen is filled only when dia is today, with
 * open sessions opened on an earlier day.
 */
fun buildDayData(result: CachedResponse<*>, dia: LocalDate): SalesData {
    val payload = result.data as DailySales
    val hoy = LocalDate.now()
    val cerradas = payload.cerradas as List<CashSession>
    val abiertas = payload.abiertas as List<CashSession>
    // Open sessions without an opening time never match dia, and they are not counted as stale
    // either.
    val openThatDay = abiertas.filter { it.startAt?.toLocalDate() == dia }
    // Keep the first session of each id.
    val seen = HashSet<Any?>()
    // Closed sessions come first in the concatenation, so when an id appears both closed and open,
    // the closed record is kept; add() returns false for a repeated id.
    val unique = (cerradas + openThatDay).filter { seen.add(it.id) }
    val sessions = unique.sortedWith((SortOrders(0) as Comparator<CashSession>).reversed())
    // Example: when viewing today, a session opened yesterday and still open lands in staleOpen;
    // when viewing any other day, the list is empty.
    val staleOpen: List<CashSession> = if (dia == hoy) {
        abiertas.filter {
            val openedAt = it.startAt
            openedAt != null && openedAt.toLocalDate().isBefore(hoy)
        }
    } else {
        emptyList()
    }
    return SalesData(dia, payload.resumen, payload.paquetes, sessions, staleOpen, result.fresh, result.time)
}

fun setFlag(state: MutableState<Boolean>, value: Boolean) {
    state.value = value
}

/** Waits until every pointer of an event has gone down. */
suspend fun AwaitPointerEventScope.awaitAllDown(): PointerEvent {
    // Reads Main-pass events one at a time. An event with no changes passes the all() test at once
    // and is returned.
    var event = awaitPointerEvent(PointerEventPass.Main)
    while (!event.changes.all { it.changedToDown() }) {
        event = awaitPointerEvent(PointerEventPass.Main)
    }
    return event
}

/**
 * Wraps onBack in an OnBackPressedCallback that starts enabled and registers it for owner, which may
 * be null.
 */
fun addBackCallback(dispatcher: OnBackPressedDispatcher, owner: LifecycleOwner?, onBack: OnBackPressedCallback.() -> Unit) {
    dispatcher.addCallback(owner, true, onBack)
}

/**
 * The upper bound for the first chunk in readAllBytes; copyStream uses its own 8192 literal
 * instead.
 */
private const val BUFFER_SIZE = 8192

/**
 * The Kotlin callers' form of ComposeComponents.styledText. The Java composable takes the size and
 * the colour as packed longs and a mask of the arguments left out (4 colour, 8 weight, 0x20
 * maxLines, 0x40 modifier, 0x80 align), which this fills from the arguments not given here.
 */
@Composable
private fun styledText(
    text: String,
    size: TextUnit,
    color: Color = Color.Unspecified,
    weight: FontWeight? = null,
    mono: Boolean = false,
    maxLines: Int = 0,
    modifier: Modifier? = null,
    align: TextAlign? = null
) {
    var defaults = 0
    if (color == Color.Unspecified) defaults = defaults or 4
    if (weight == null) defaults = defaults or 8
    if (maxLines == 0) defaults = defaults or 0x20
    if (modifier == null) defaults = defaults or 0x40
    if (align == null) defaults = defaults or 0x80
    ComposeComponents.styledText(
        text, size.packedValue(), color.value.toLong(), weight, mono, maxLines, modifier ?: Modifier, align,
        currentComposer, 0, defaults
    )
}

/**
 * The Kotlin callers' form of ComposeComponents.copyableText (a text that copies itself, here
 * without its own copy value, colour, monospace or line limit: mask 4 | 0x20 | 0x40 | 0x80).
 */
@Composable
private fun copyableText(text: String, label: String, size: TextUnit, weight: FontWeight, modifier: Modifier) {
    ComposeComponents.copyableText(
        text, label, null, size.packedValue(), weight, 0L, false, 0, modifier, currentComposer, 0, 4 or 0x20 or 0x40 or 0x80
    )
}

/** The long a Java composable receives for a TextUnit: the unit type in bits 32-39, the value's bits below. */
private fun TextUnit.packedValue(): Long {
    val type = if (isSp) 0x1_0000_0000L else if (isEm) 0x2_0000_0000L else 0L
    return type or (value.toRawBits().toLong() and 0xFFFF_FFFFL)
}

/** A till session counts as open until Odoo closes it (opening_control, opened, closing_control). */
private fun CashSession.isOpen(): Boolean = state != "closed"
