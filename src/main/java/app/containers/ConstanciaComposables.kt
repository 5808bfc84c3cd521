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
import androidx.compose.runtime.getValue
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
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.core.content.FileProvider
import app.models.ItemDetail
import app.odoo.screens.alertRow
import app.odoo.screens.containerCodeField
import app.odoo.screens.expandableSection
import app.odoo.screens.iconButtonRow
import app.odoo.screens.phoneActionButton
import app.odoo.screens.prefixedText
import app.odoo.screens.statusLabel
import app.odoo.screens.subtitleRow
import app.sync.rememberContainerSync
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** Cache en memoria de los bytes de la constancia por contenedor. */
private val pdfCache = HashMap<String, ByteArray>()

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
    onShare: (String) -> Unit,
    onOpen: (String) -> Unit,
    onCall: (String) -> Unit,
    onWhatsApp: (String) -> Unit
) {
    val colors = ColorScheme.current

    Column(modifier = Modifier.fillMaxSize().statusBarsPadding()) {
        iconButtonRow(label = "", onBack = onBack)

        if (item == null) {
            // While item is null, the latest message is shown, or "Cargando…" if there is none.
            infoMessage(statusText ?: "Cargando…")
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
                val d = item.item
                Column(
                    modifier = Modifier.padding(horizontal = 4.dp),
                    verticalArrangement = Arrangement.spacedBy(8.dp)
                ) {
                    prefixedText(text = d.cntr, fontSize = 24.sp)
                    Row(
                        horizontalArrangement = Arrangement.spacedBy(6.dp),
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        // An active alert overrides the state colour.
                        statusLabel(d.estado, if (d.alerta) colors.error else estadoColor(colors, d.estado))
                        if (d.etapa != null) {
                            // Unknown stages show their raw value.
                            val etapaLabel = labels[d.etapa] ?: d.etapa
                            statusLabel(etapaLabel, colors.secondary)
                        }
                        if (d.odooRef != null) {
                            subtitleRow("●", 12.sp, colors.tertiary)
                            containerCodeField(
                                d.odooRef,
                                "pedido de Odoo",
                                fontSize = 12.sp,
                                fontWeight = FontWeight.Medium,
                                color = colors.tertiary,
                                monospace = true
                            )
                        }
                    }
                    // Banner offline
                    if (!online) {
                        subtitleRow(
                            "Sin conexión: datos guardados",
                            11.sp,
                            colors.surface
                        )
                    }
                }

                // Avisos del contenedor; los de tipo "crit" con colores de error
                item.timeline.forEach { t ->
                    val label = t.descripcion ?: t.titulo
                    alertRow(
                        label,
                        if (t.tipo == "crit") colors.error else colors.surface,
                        if (t.tipo == "crit") colors.errorContainer else colors.surfaceVariant
                    )
                }

                // Chofer y transporte
                if (d.choferId != null || d.vehiculo != null || d.chofer != null) {
                    val hayChofer = listOf(d.chofer, d.matricula, d.transportista, d.telefono)
                        .any { it != null }
                    expandableSection(
                        title = "Chofer y transporte",
                        initiallyExpanded = hayChofer
                    ) {
                        DriverCardLambda(d, item, colors, onCall, onWhatsApp)
                    }
                }

                // Productos
                val hayProductos = listOf(d.factura, d.odooRef, item.sello, item.buque, item.pagoCup)
                    .any { it != null }
                expandableSection(
                    title = "Productos",
                    initiallyExpanded = hayProductos
                ) {
                    OrderDetailLambda(d, colors, item)
                }

                // Línea de tiempo: se muestran el último paso completado y el siguiente
                val pasos = item.pasos
                // -1 when no step is completed; that raw value, not the clamped one, is passed on
                // as etapaIdx.
                val etapaIdx = pasos.indexOfLast { it.completado }
                // Window of at most two steps, clamped to valid indices. Examples: no step
                // completed (etapaIdx = -1) gives {0, 1}; 5 steps with the last completed (4)
                // gives {4}; empty pasos gives 0..-1, an empty set.
                val visibles = (maxOf(etapaIdx, 0)..minOf(maxOf(etapaIdx, 0) + 1, pasos.lastIndex)).toSet()
                expandableSection(
                    title = "Línea de tiempo",
                    initiallyExpanded = pasos.size > visibles.size
                ) {
                    AppointmentDetailContent(item, visibles, colors, etapaIdx, d)
                }

                // Constancia + Cita previa
                val hayConstancia = item.bl || item.constancia != null || item.precita != null
                // Hidden unless there is a BL flag, a constancia or a pre-appointment.
                if (hayConstancia) {
                    expandableSection(
                        title = "Constancia y pre-cita",
                        initiallyExpanded = bitmap != null
                    ) {
                        renderConstanciaContent(item, bitmap, colors, onShare, d, fotoEstado, onOpen)
                    }
                }
            }
        }
    }
}

/** Pantalla de detalle con estado local y acciones localizadas desde el destino. */
@Composable
fun ConstanciaScreen(deps: AppDependencies, cntr: String) {
    val colors = ColorScheme.current
    val ctx = LocalContext.current
    val (onCall, onWhatsApp) = rememberContainerSync()

    var item by remember { mutableStateOf<ItemDetail?>(null) }
    var msg by remember { mutableStateOf<String?>(null) }
    var online by remember { mutableStateOf(true) }
    var costana by remember { mutableStateOf<Bitmap?>(null) }
    var fotoEstadoPath by remember { mutableStateOf("") }

    // Keyed on cntr: a new container cancels the previous load and starts another; state is not
    // reset between them.
    LaunchedEffect(cntr) {
        loadContainerDetail(
            deps,
            cntr,
            onItem = { item = it },
            onOnline = { online = it },
            onFotoEstado = { fotoEstadoPath = it },
            onConstancia = { costana = it },
            onMessage = { msg = it }
        )
    }

    renderConstancia(
        item = item,
        statusText = msg,
        online = online,
        bitmap = costana,
        fotoEstado = fotoEstadoPath,
        onBack = { deps.navigateBack() },
        onShare = { c -> deps.shareFor(c) },
        onOpen = { ruta -> openExternal(ctx, ruta) },
        onCall = onCall,
        onWhatsApp = onWhatsApp,
    )
}

/** Visor a pantalla completa de la constancia con botones de compartir y volver. */
@Composable
fun ConstanciaActions(deps: AppDependencies, ctr: String, cliente: String?) {
    val colors = ColorScheme.current
    val ctx = LocalContext.current
    var costana by remember { mutableStateOf<Bitmap?>(null) }

    LaunchedEffect(ctr) {
        // Stays null, showing only the buttons, when the download fails or the bytes cannot be
        // decoded.
        costana = loadConstanciaBytes(deps, ctr)?.let { BitmapFactory.decodeByteArray(it, 0, it.size) }
    }

    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(Color.Black)
            .clickable { deps.navigateBack() }
    ) {
        costana?.let {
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
            phoneActionButton(
                resId = 2131230852,
                color = colors.primary,
                onClick = { pdfCache[ctr]?.let { shareConstancia(ctx, ctr, cliente, it) } }
            )
            phoneActionButton(
                resId = 2131230850,
                color = colors.primary,
                onClick = { deps.navigateBack() }
            )
        }
    }
}

/**
 * Descarga la constancia para el botón "Compartir".
 * Primero consulta la caché en memoria; si falla la descarga devuelve null.
 */
suspend fun loadConstanciaBytes(deps: AppDependencies, ctr: String): ByteArray? {
    // Cache hit skips the download. Failed downloads are not stored, so the next call retries.
    pdfCache[ctr]?.let { return it }
    val bytes = runCatching {
        withContext(Dispatchers.IO) {
            deps.downloadConstancia(ctr)
        }
    }.getOrNull() ?: return null
    pdfCache[ctr] = bytes
    return bytes
}

/** Escribe los bytes a cache y lanza el chooser de compartir a través de FileProvider. */
fun shareConstancia(ctx: Context, ctr: String, cliente: String?, bs: ByteArray) {
    // PNG files start with a signature whose second and third bytes are 'P' and 'N'. Anything
    // else, including 8 bytes or fewer, is treated as JPEG.
    val isPng = bs.size > 8 && bs[1] == 0x50.toByte() && bs[2] == 0x4E.toByte()
    // One file per container, so sharing the same container again overwrites it.
    val out = File(ctx.cacheDir, "compartir/constancia_$ctr.${if (isPng) "png" else "jpg"}")
    out.parentFile?.mkdirs()
    out.writeBytes(bs)
    // The authority is the package name plus ".archivos"; it must match a FileProvider declared
    // with that authority and a path covering the "compartir" cache folder, or getUriForFile
    // throws.
    val uri = FileProvider.getUriForFile(ctx, "${ctx.packageName}.archivos", out)
    val share = Intent(Intent.ACTION_SEND)
        .setType(if (isPng) "image/png" else "image/jpeg")
        .putExtra(Intent.EXTRA_STREAM, uri)
        .putExtra(Intent.EXTRA_TEXT, "Constancia $ctr${if (cliente != null) " · $cliente" else ""}")
        .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
    // NEW_TASK lets ctx be a non-Activity context.
    ctx.startActivity(
        Intent.createChooser(share, "Compartir constancia")
            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
    )
}
