/*
 * Builds the app's Compose tree from the activity down. RootScreen creates the SalesViewModel once
 * and stores it on the activity. ContenedoresApp wraps everything in AppTheme and picks the login
 * screen or the session screens from vm.sessionActive. SessionScreens shows the last screen pushed
 * on vm.pendingEvents if there is one, else the current tab above the bottom bar. Tabs change
 * through vm.setCurrentScreen, and back goes through vm.navigateBack.
 */
package ui

import android.content.Intent
import android.net.Uri
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.rememberComposableLambda
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveableStateHolder
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.containers.AppColors
import app.containers.AppTheme
import app.containers.AvisosScreen
import app.containers.BuscarScreen
import app.containers.ComposeScreenRouter
import app.containers.ConstanciaActions
import app.containers.ConstanciaScreen
import app.containers.ContainerSummaryScreen
import app.containers.SearchScreen
import app.containers.PendingEvent
import app.containers.UpdateDialog
import app.core.SalesScreen
import app.remote2.settingsScreen
import app.containers.SalesViewModel
import app.containers.VisibilityAction
import app.odoo.screens.ComposeComponents
import com.daltaren.contenedores.MainActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * The root: creates the view-model once (with this composition's scope), hands it the intent that
 * started the activity, and draws the app in the chosen theme.
 */
@Composable
fun RootScreen(activity: MainActivity) {
    // The scope lives as long as this composition, so coroutines the view-model launches on it are
    // cancelled when RootScreen leaves the tree.
    val scope = rememberCoroutineScope()
    // remember keeps one view-model across recompositions. It is also stored on the activity,
    // which handleIntent and the tests reach it through.
    val vm = remember { SalesViewModel(activity, scope).also { activity.viewModel = it } }
    // Keyed on vm, so it runs once after the view-model exists. It replays the starting intent the
    // activity kept; a null pendingIntent does nothing.
    LaunchedEffect(vm) { activity.pendingIntent?.let { activity.handleIntent(it) } }
    ContenedoresApp(vm)
}

/** The app under the theme: the app login without a session, else the screens and the tabs. */
@Composable
fun ContenedoresApp(vm: SalesViewModel) {
    val tema = vm.theme.value as String
    // Built as a plain lambda and wrapped below, so it runs inside the theme and can read
    // LocalAppColors.
    val content: @Composable () -> Unit = {
        val colors = AppTheme.LocalAppColors.current as AppColors
        Box(Modifier.fillMaxSize().background(Color(colors.background.toULong())).systemBarsPadding()) {
            // Without an active session the login screen replaces every tab. UpdateDialog comes
            // after both branches, so it is drawn above either one.
            if (vm.sessionActive.value as Boolean) {
                SessionScreens(vm)
            } else {
                LoginScreen(vm, colors)
            }
            UpdateDialog(vm)
        }
    }
    // The fixed key with tracking on keeps one lambda instance across recompositions while
    // updating it to the newest content.
    AppTheme.ApplyTheme(tema, rememberComposableLambda(-1404915540, true, content), currentComposer, 0)
}

@Composable
private fun SessionScreens(vm: SalesViewModel) {
    // Starts a data sync each time the session screens enter composition, for example right after
    // login.
    LaunchedEffect(vm) { vm.syncData() }
    val screen = vm.currentScreen.value as String
    // Each tab's saveable state outlives its leaving the screen (a pushed screen, another tab).
    val saved = rememberSaveableStateHolder()
    // Back is intercepted only while a screen is pushed or a tab other than "ventas" is shown. On
    // "ventas" with nothing pushed, the press goes on to the system.
    BackHandler(enabled = vm.pendingEvents.isNotEmpty() || screen != "ventas") { vm.navigateBack() }
    // Only the last pushed screen is drawn. The early return hides the tabs and the bottom bar
    // while any event is pending.
    val top = vm.pendingEvents.lastOrNull()
    if (top != null) {
        Screens.event(vm, top)
        return
    }
    Column(Modifier.fillMaxSize()) {
        // Saved state is keyed by the tab name, for example "avisos", so returning to a tab
        // restores its saveable state.
        Box(Modifier.weight(1f).fillMaxWidth()) { saved.SaveableStateProvider(screen) { Screens.tab(vm, screen) } }
        // The bar receives vm.unreadCount for its count, and a tap switches tabs through
        // vm.setCurrentScreen.
        ComposeComponents.bottomNavBar(screen, vm.unreadCount.intValue, { t: String -> vm.setCurrentScreen(t) },
            currentComposer, 0)
    }
}

/** The screens that the root draws: the tabs, and the screens pushed on pendingEvents. */
object Screens {
    @Composable
    fun tab(vm: SalesViewModel, screen: String) {
        // Any name other than the three listed opens settings.
        when (screen) {
            "ventas" -> SalesScreen(vm)
            "inicio" -> ComposeScreenRouter(vm, 0, 2).invoke(currentComposer, 0)
            "avisos" -> AvisosScreen(vm)
            else -> settingsScreen(vm)
        }
    }

    @Composable
    fun event(vm: SalesViewModel, event: Any) {
        // Pushed entries are matched by type. Anything else opens settings with showInfo off.
        when (event) {
            is PendingEvent -> ConstanciaScreen(vm, event.cntr)
            is ContainerSummaryScreen -> ConstanciaActions(vm, event.number, event.stage)
            is SearchScreen -> BuscarScreen(vm)
            else -> settingsScreen(vm, showInfo = false)
        }
    }
}

/**
 * The app login: the button opens the server's login page in the browser, which answers with the
 * deep link contenedores://auth (MainActivity.handleIntent).
 */
@Composable
private fun LoginScreen(vm: SalesViewModel, colors: AppColors) {
    // The button's coroutine runs in this screen's own scope.
    val scope = rememberCoroutineScope()
    val message = vm.loginMessage.value as String?
    val loading = vm.loading.value as Boolean
    Column(
        Modifier.fillMaxSize().padding(24.dp),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Text("Contenedores", color = Color(colors.textPrimary.toULong()), fontSize = 28.sp, fontWeight = FontWeight.Bold)
        Spacer(Modifier.height(8.dp))
        Text("Entra con tu cuenta de la empresa", color = Color(colors.textSecondary.toULong()), fontSize = 14.sp)
        Spacer(Modifier.height(24.dp))
        // While loading, a spinner replaces the sign-in button, and Cancelar runs VisibilityAction
        // with an empty block.
        if (loading) {
            CircularProgressIndicator(color = Color(colors.primary.toULong()))
            TextButton(onClick = { VisibilityAction(vm, {}, 1).invoke() }) { Text("Cancelar", color = Color(colors.primary.toULong())) }
        } else {
            Button(onClick = {
                scope.launch {
                    // baseUrl is read on Dispatchers.IO, then the path is appended: a base B gives
                    // B/api/m/login.
                    val url = withContext(Dispatchers.IO) { vm.api.baseUrl() } + "/api/m/login"
                    // The flag lets startActivity run from a context that is not an activity.
                    vm.context.startActivity(
                        Intent(Intent.ACTION_VIEW, Uri.parse(url)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    )
                }
            }) { Text("Entrar con Google") }
        }
        // Cerrar clears vm.loginMessage through VisibilityAction, which removes this whole block
        // on the next composition.
        if (message != null) {
            Spacer(Modifier.height(16.dp))
            Text(message, color = Color(colors.danger.toULong()), fontSize = 14.sp, textAlign = TextAlign.Center)
            TextButton(onClick = { VisibilityAction(vm, { vm.loginMessage.value = null }, 0).invoke() }) {
                Text("Cerrar", color = Color(colors.textSecondary.toULong()))
            }
        }
    }
}
