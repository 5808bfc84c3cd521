package app.containers

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Text
import androidx.compose.material3.pulltorefresh.PullToRefreshBox
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableLongStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.odoo.screens.ComposeComponents
import kotlinx.coroutines.CoroutineScope

/**
 * Avisos: the inbox of avisos as the server lists them (newest first), the unread ones marked,
 * pull to refresh, "Marcar leídos" in the top bar, and a tap on an aviso marks it read and opens
 * its container.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun AvisosScreen(vm: SalesViewModel) {
    val colors = AppTheme.LocalAppColors.current as AppColors
    val scope = rememberCoroutineScope()
    val loading = remember { mutableStateOf<Any?>(false) }
    val notices = remember { mutableStateOf<Any?>(null) }
    // The newest aviso id on the server: what "Marcar leídos" marks as read.
    val lastId = remember { mutableLongStateOf(0L) }
    val message = remember { mutableStateOf<Any?>(null) }
    // Moved on every read mark, so the rows ask ReadCursorCallback again.
    val readMarks = remember { mutableIntStateOf(0) }

    LaunchedEffect(Unit, SyncOrderCoroutine(scope, vm, loading, notices, lastId, message, null) as suspend CoroutineScope.() -> Unit)

    val markAllRead: () -> Unit = remember(vm) {
        {
            // Before the first load there is no id to mark up to.
            if (lastId.longValue > 0L) {
                vm.api.store.setLastRead(lastId.longValue)
                readMarks.intValue = readMarks.intValue + 1
                vm.syncData()
            }
        }
    }
    val actions = remember(colors, markAllRead) { HomeScreenSlots(colors, markAllRead, 0) }
    val isUnread = remember(vm) { ReadCursorCallback(readMarks, vm) }
    val onOpen = remember(vm) { ReadCursorCallback(vm, readMarks) }
    val onRefresh = remember(vm) { LaunchLoadJob(scope, vm, loading, notices, lastId, message) }

    Column(Modifier.fillMaxSize()) {
        ComposeComponents.topBar("Avisos", null, actions, currentComposer, 6, 2)
        val text = message.value as String?
        if (text != null) {
            Text(
                text,
                color = Color(colors.warning.toULong()),
                fontSize = 12.sp,
                textAlign = TextAlign.Center,
                modifier = Modifier.fillMaxWidth().padding(bottom = 4.dp),
            )
        }
        val refreshing = loading.value as Boolean
        val list = notices.value as List<*>?
        val content = PullToRefreshContent(list, refreshing, isUnread, onOpen)
        // The first load shows "Cargando…" in the list instead of the pull indicator.
        PullToRefreshBox(
            isRefreshing = refreshing && list != null,
            onRefresh = { onRefresh.invoke() },
            modifier = Modifier.weight(1f).fillMaxWidth(),
        ) {
            content.invoke(this, currentComposer, 0)
        }
    }
}
