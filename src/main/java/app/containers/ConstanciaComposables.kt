/*
 * Shows a container's detail screen and a full-screen viewer for its constancia image, and lets
 * the user share that image. ConstanciaScreen holds the screen state in remembered MutableState
 * objects. It hands them to LoadReceiptImageJob, which fills them in, and renderConstancia draws
 * whatever they hold at each recomposition. The viewer gets its bytes through loadConstanciaBytes,
 * which stores them in pdfCache. The share button reads pdfCache directly, so it does nothing
 * until that load has finished; shareConstancia then writes the bytes to a cache file and opens
 * the system chooser.
 */
@file:JvmName("ConstanciaComposables")

package app.containers

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.internal.rememberComposableLambda
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.core.content.FileProvider
import app.models.ContainerAlert
import app.models.ContainerItem
import app.models.ItemDetail
import app.models.ItemSummary
import app.odoo.screens.ComposeComponents
import com.daltaren.contenedores.R
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** Cache en memoria de los bytes de la constancia por contenedor. */
@JvmField
val pdfCache = HashMap<String, ByteArray>()

// The Java composables of ComposeComponents take font sizes as packed longs: a size in sp packed as
// TextUnitKt.getSp packs it for Java, the sp unit tag above the float's bits.
private val TextUnit.packed: Long get() = 0x1_0000_0000L or (value.toBits().toLong() and 0xFFFF_FFFFL)

/**
 * Render de uso interno de la pantalla de constancia.
 *
 * Renderiza el detalle del contenedor con paneles expandibles
 * (chofer, productos, línea de tiempo y constancia).
 */
@Composable
fun renderConstancia(
    item: ItemDetail?,
    statusText: String?,
    online: Boolean,
    bitmap: Bitmap?,
    fotoEstado: String,
    onBack: () -> Unit,
    onOpenViewer: (ContainerItem) -> Unit,
    onShare: (ContainerItem) -> Unit,
    onCall: (String) -> Unit,
    onWhatsApp: (String) -> Unit
) {
    val colors = AppTheme.LocalAppColors.current as AppColors

    Column(modifier = Modifier.fillMaxSize().statusBarsPadding()) {
        ComposeComponents.topBar("", onBack, null, currentComposer, 0, 4)

        // While no detail has loaded, the loader's status message is shown, with "Cargando…" as
        // the fallback when there is none.
        if (item == null) {
            CargoScreens.InfoMessage(statusText ?: "Cargando…", currentComposer, 0)
        } else {
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .verticalScroll(rememberScrollState())
                    .padding(horizontal = 12.dp)
                    .navigationBarsPadding()
                    .padding(bottom = 20.dp),
                verticalArrangement = Arrangement.spacedBy(10.dp)
            ) {
                // Cabecera CNTR + estado + etapa + order ID
                val container = item.item
                Column(
                    modifier = Modifier.padding(horizontal = 4.dp),
                    verticalArrangement = Arrangement.spacedBy(8.dp)
                ) {
                    // The CNTR code is the largest text on the screen at 24sp, passed through the
                    // packed extension above.
                    ComposeComponents.containerCode(container.cntr, 24.sp.packed, null, 0L, currentComposer, 0, 12)
                    Row(
                        horizontalArrangement = Arrangement.spacedBy(6.dp),
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        // An active alert overrides the stage colour.
                        ComposeComponents.legendItem(container.etapa, if (alertas(container).isNotEmpty()) colors.danger else AppTheme.stageColor(colors, container.etapa), currentComposer, 0)
                        if (container.categoria != null) {
                            // Unknown categories show their raw value.
                            val categoriaLabel = CargoScreens.getImportCategories()[container.categoria] as String? ?: container.categoria
                            ComposeComponents.legendItem(categoriaLabel, colors.textSecondary, currentComposer, 0)
                        }
                        if (container.odooRef != null) {
                            // A dot separates the stage and category labels from the order
                            // reference, and it is drawn only when that reference exists.
                            ComposeComponents.styledText("●", 12.sp.packed, colors.textMuted, null, false, 0, null, null, currentComposer, 0, 0xF8)
                            // The reference is shown as copyable text with the label "pedido de
                            // Odoo", in medium weight and muted colour.
                            ComposeComponents.copyableText(
                                container.odooRef,
                                "pedido de Odoo",
                                null, 12.sp.packed,
                                FontWeight.Medium,
                                colors.textMuted,
                                true, 0, null, currentComposer, 0, 0x184
                            )
                        }
                    }
                    // Banner offline
                    if (!online) {
                        // This warning appears only when the loader has set online to false,
                        // meaning the data shown comes from storage.
                        ComposeComponents.styledText(
                            "Sin conexión: datos guardados",
                            11.sp.packed,
                            colors.warning, null, false, 0, null, null, currentComposer, 0, 0xF8
                        )
                    }
                }

                // Avisos del contenedor; los de severidad "crit" con colores de error, los demás de aviso
                (item.alertas as List<ContainerAlert>).forEach { alert ->
                    val label = alert.mensaje ?: alert.etiqueta
                    // When an alert has no mensaje, its etiqueta is shown instead.
                    ComposeComponents.alertBanner(
                        label,
                        if (alert.severidad == "crit") colors.danger else colors.warning,
                        if (alert.severidad == "crit") colors.dangerBackground else colors.warningBackground,
                        currentComposer, 0
                    )
                }

                // Chofer y transporte
                if (container.telefono != null || container.matricula != null || container.chofer != null) {
                    // The enclosing if already requires chofer, matricula or telefono, so this
                    // flag is true whenever the section is drawn.
                    val hayChofer = listOf(container.chofer, container.matricula, container.transportista, container.telefono)
                        .any { it != null }
                    // The flag says whether the section has content, and the driver card lambda
                    // receives the call and WhatsApp callbacks.
                    ComposeComponents.collapsibleSection(
                        "Chofer y transporte",
                        hayChofer,
                        rememberComposableLambda(-1380520001, true,
                        DriverCardLambda(container, item, colors, onCall, onWhatsApp)
                    ), currentComposer, 0)
                }

                // Productos
                val hayProductos = listOf(container.factura, container.odooRef, item.sello, item.buque, item.pagoCup)
                    .any { it != null }
                // This section is drawn even when all five fields are null; the flag only reports
                // whether any of them has a value.
                ComposeComponents.collapsibleSection(
                    "Productos",
                    hayProductos,
                    rememberComposableLambda(-1380520002, true,
                    OrderDetailLambda(container, colors, item, 0)
                ), currentComposer, 0)

                // Línea de tiempo: se muestran el último paso completado y el siguiente
                val pasos = item.timeline as List<ItemSummary>
                // This is -1 when no step is done, and maxOf clamps it to 0 on the next line.
                val etapaIdx = pasos.indexOfLast { it.hecho }
                // With five steps and steps 0 to 2 done, etapaIdx is 2 and the visible set is {2,
                // 3}. With none done, it is {0, 1}. With an empty timeline the range is 0..-1,
                // which gives an empty set.
                val visibles = (maxOf(etapaIdx, 0)..minOf(maxOf(etapaIdx, 0) + 1, pasos.lastIndex)).toSet()
                // The flag is true only when some steps are hidden, for example 5 > 2 in the case
                // above.
                ComposeComponents.collapsibleSection(
                    "Línea de tiempo",
                    pasos.size > visibles.size,
                    rememberComposableLambda(-1380520003, true,
                    ItemListRenderer(item, visibles, colors, etapaIdx, container)
                ), currentComposer, 0)

                // Constancia + Cita previa
                val hayConstancia = item.bl != null || item.constancia || item.precita != null
                // The section appears only if there is a bl, the constancia flag is set, or a
                // pre-cita exists.
                if (hayConstancia) {
                    // The flag depends on whether a constancia bitmap has loaded, not on the bl or
                    // pre-cita fields.
                    ComposeComponents.collapsibleSection(
                        "Constancia y pre-cita",
                        bitmap != null,
                        rememberComposableLambda(-1380520004, true,
                        AppointmentDetailContent(item, bitmap, colors, onOpenViewer, container, fotoEstado, onShare)
                    ), currentComposer, 0)
                }
            }
        }
    }
}

/** Pantalla de detalle con estado local y acciones localizadas desde el destino. */
@Composable
fun ConstanciaScreen(deps: SalesViewModel, cntr: String) {
    val ctx = LocalContext.current
    val (onCall, onWhatsApp) = rememberContactActions()

    // These five states are the only link between the loader job and the render. The job writes
    // them, and each write triggers a recomposition.
    val itemState = remember { mutableStateOf<ItemDetail?>(null) }
    val msgState = remember { mutableStateOf<String?>(null) }
    val onlineState = remember { mutableStateOf(true) }
    val bitmapState = remember { mutableStateOf<Bitmap?>(null) }
    val fotoEstadoState = remember { mutableStateOf("") }
    val item by itemState
    val msg by msgState
    val online by onlineState
    val bitmap by bitmapState
    val fotoEstadoPath by fotoEstadoState

    // Keyed on cntr, so a different container cancels the running job and starts a new one.
    LaunchedEffect(cntr) {
        LoadReceiptImageJob(
            deps,
            cntr,
            itemState,
            onlineState,
            fotoEstadoState,
            bitmapState,
            msgState
        ).invoke(this)
    }

    // Sharing here goes through ContactActions with code 0, while the viewer shares through
    // shareConstancia.
    renderConstancia(
        item = item,
        statusText = msg,
        online = online,
        bitmap = bitmap,
        fotoEstado = fotoEstadoPath,
        onBack = { deps.navigateBack() },
        onOpenViewer = { c -> deps.openConstanciaViewer(c) },
        onShare = { c -> ContactActions(ctx, 0).invoke(c) },
        onCall = onCall,
        onWhatsApp = onWhatsApp,
    )
}

/** Visor a pantalla completa de la constancia con botones de compartir y volver. */
@Composable
fun ConstanciaActions(deps: SalesViewModel, ctr: String, cliente: String?) {
    val colors = AppTheme.LocalAppColors.current as AppColors
    val ctx = LocalContext.current
    var bitmap by remember { mutableStateOf<Bitmap?>(null) }

    // The bitmap stays null if the download fails or BitmapFactory cannot decode the bytes; in
    // either case only the buttons are drawn.
    LaunchedEffect(ctr) {
        bitmap = loadConstanciaBytes(deps, ctr)?.let { BitmapFactory.decodeByteArray(it, 0, it.size) }
    }

    // Tapping anywhere on the black background goes back, just like the close button.
    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(Color.Black)
            .clickable { deps.navigateBack() }
    ) {
        bitmap?.let {
            Image(
                bitmap = it.asImageBitmap(),
                contentDescription = null,
                modifier = Modifier.fillMaxSize(),
                contentScale = ContentScale.Fit
            )
        }

        // Botones: compartir y volver
        Row(
            modifier = Modifier
                .align(Alignment.TopEnd)
                .statusBarsPadding()
                .padding(8.dp),
            horizontalArrangement = Arrangement.spacedBy(8.dp)
        ) {
            // The share button reads pdfCache directly, so a tap does nothing until
            // loadConstanciaBytes has stored the bytes for ctr.
            ComposeComponents.squareIconButton(
                R.drawable.ic_share,
                colors.primary,
                { pdfCache[ctr]?.let { shareConstancia(ctx, ctr, cliente, it) } }, currentComposer, 0
            )
            ComposeComponents.squareIconButton(
                R.drawable.ic_close,
                colors.primary,
                { deps.navigateBack() }, currentComposer, 0
            )
        }
    }
}

/**
 * Descarga la constancia para el botón "Compartir".
 * Primero consulta la caché en memoria; si falla la descarga devuelve null.
 */
suspend fun loadConstanciaBytes(deps: SalesViewModel, ctr: String): ByteArray? {
    // A cache hit returns without any network or IO work.
    pdfCache[ctr]?.let { return it }
    // The download runs on Dispatchers.IO. Any failure becomes null, and nothing is cached, so the
    // next call tries again.
    val bytes = runCatching {
        withContext(Dispatchers.IO,
            ConstanciaLoader(deps, ctr, null) as suspend CoroutineScope.() -> ByteArray
        )
    }.getOrNull() ?: return null
    // Only successful downloads are stored, keyed by container, and they stay in memory for as
    // long as the process lives.
    pdfCache[ctr] = bytes
    return bytes
}

/** Escribe los bytes a cache y lanza el chooser de compartir a través de FileProvider. */
fun shareConstancia(ctx: Context, ctr: String, cliente: String?, bytes: ByteArray) {
    // The data must be longer than 8 bytes, and the bytes at index 1 and 2 must match fixed
    // values; anything else is treated as JPEG.
    val isPng = bytes.size > 8 && bytes[1] == 0x50.toByte() && bytes[2] == 0x4E.toByte()
    // One file per container in the compartir folder of the cache directory, overwritten each time
    // the constancia is shared.
    val out = File(ctx.cacheDir, "compartir/constancia_$ctr.${if (isPng) "png" else "jpg"}")
    // The folder may not exist yet, and writeBytes would fail without it.
    out.parentFile?.mkdirs()
    out.writeBytes(bytes)
    // The authority is the package name plus ".archivos". getUriForFile throws
    // IllegalArgumentException unless a FileProvider with that authority covers this path.
    val uri = FileProvider.getUriForFile(ctx, "${ctx.packageName}.archivos", out)
    // The text adds the client when there is one, for example "Constancia ABC123 · Cliente";
    // otherwise it is just "Constancia ABC123".
    val share = Intent(Intent.ACTION_SEND)
        .setType(if (isPng) "image/png" else "image/jpeg")
        .putExtra(Intent.EXTRA_STREAM, uri)
        .putExtra(Intent.EXTRA_TEXT, "Constancia $ctr${if (cliente != null) " · $cliente" else ""}")
        .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
    // FLAG_ACTIVITY_NEW_TASK lets this start from a Context that is not an Activity, and the read
    // grant lets the receiving app open the content URI.
    ctx.startActivity(
        Intent.createChooser(share, "Compartir constancia")
            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
    )
}

/** The constancia viewer of a container: pushed on the screens above the detail. */
private fun SalesViewModel.openConstanciaViewer(c: ContainerItem) {
    // Navigation is not done here; the screen is queued on pendingEvents with the container's cntr
    // and proveedor.
    pendingEvents.add(ContainerSummaryScreen(c.cntr, c.proveedor))
}

/** The alerts of a container (ContainerItem keeps them untyped). */
private fun alertas(container: ContainerItem): List<ContainerAlert> = container.getAlertas() as List<ContainerAlert>

/**
 * The driver's call and WhatsApp actions, remembered per context: the dialer with the number
 * (ContactActions 1) and its wa.me link (ContactActions 2).
 */
@Composable
fun rememberContactActions(): Pair<(String) -> Unit, (String) -> Unit> {
    val ctx = LocalContext.current
    // Keyed on the context, so both callbacks are rebuilt only when LocalContext changes, and
    // their identity stays stable across recompositions.
    return remember(ctx) {
        Pair(ContactActions(ctx, 1) as (String) -> Unit, ContactActions(ctx, 2) as (String) -> Unit)
    }
}
