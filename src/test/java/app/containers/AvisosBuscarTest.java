/*
 * These are Robolectric UI tests that start MainActivity against a local StubServer. They drive
 * the Avisos tab and the pushed Buscar screen through Compose test actions. Before each test,
 * @Before puts the "ajustes" preferences in local mode on the server's port and stores a token
 * obtained from /api/m/token. After each test, @After destroys the activity, drains the main
 * looper and stops the server once. Tests seed read marks in the same preferences, then check the
 * screen, the view-model's unreadCount and pendingEvents, and the stored marks.
 */
package app.containers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.ui.test.ActionsKt;
import androidx.compose.ui.test.FiltersKt;
import androidx.compose.ui.test.SemanticsMatcher;
import androidx.compose.ui.test.SemanticsNodeInteraction;
import androidx.compose.ui.test.TextActionsKt;
import androidx.compose.ui.test.junit4.AndroidComposeTestRule_androidKt;
import androidx.compose.ui.test.junit4.ComposeTestRule;
import androidx.test.core.app.ApplicationProvider;
import app.prefs.PrefStore;
import app.remote2.ApiClient;
import com.daltaren.contenedores.MainActivity;
import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.util.Collections;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.GlobalScope;
import kotlinx.coroutines.Job;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import stubs.StubServer;

/**
 * Avisos and Buscar through MainActivity against the stand-in server. The stand-in has the avisos
 * 101 to 108; 104 and 106 are urgent. Buscar: "HU7" matches TGHU7731042 (on the way) and the
 * closed TRHU7002214.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h891dp")
public class AvisosBuscarTest {

    /**
     * Each waitUntil gives up after this many milliseconds. aCancelledSearchDoesNotSayItIsOffline
     * also uses it as the socket accept timeout.
     */
    private static final long WAIT = 10_000L;
    /**
     * Buscar's empty-state text, matched exactly. It must still show after typing the single
     * letter H.
     */
    private static final String HINT = "Busca por contenedor, factura, proveedor, producto, chofer, chapa o pedido de Odoo.";

    /**
     * The empty rule starts no activity. Each test builds MainActivity itself, and the rule only
     * finds nodes and waits.
     */
    @Rule
    public final ComposeTestRule compose = AndroidComposeTestRule_androidKt.createEmptyComposeRule();

    private final Context context = ApplicationProvider.getApplicationContext();
    /**
     * The app's settings file, holding the connection mode, server, token and read marks that
     * these tests write and check.
     */
    private final SharedPreferences ajustes = context.getSharedPreferences("ajustes", Context.MODE_PRIVATE);
    private StubServer server;
    private boolean serverStopped;
    private ActivityController<MainActivity> controller;

    @Before
    public void signIn() throws Exception {
        server = StubServer.start();
        // commit writes synchronously, so the ApiClient below already sees local mode and the
        // port.
        ajustes.edit().putString("modo_conexion", "local").putString("servidor_local", "127.0.0.1:" + server.port()).commit();
        // Signs in with a fixed code. The returned token is stored as the session before any
        // activity starts.
        JSONObject login = new ApiClient(context, 2).postJson("/api/m/token", new JSONObject().put("code", "codigo-jose"));
        ajustes.edit().putString("token", login.getString("token")).commit();
    }

    @After
    public void stop() {
        if (controller != null) {
            // Runs the remaining lifecycle steps in order, so the activity and its composition are
            // disposed before the next test.
            controller.pause().stop().destroy();
            controller = null;
        }
        // Runs the main-thread work still queued before the server is stopped.
        shadowOf(Looper.getMainLooper()).idle();
        stopServer();
    }

    private void stopServer() {
        if (!serverStopped) {
            serverStopped = true;
            server.stop();
        }
    }

    private MainActivity start(Intent intent) {
        // setup() drives create, start and resume, which composes the content.
        controller = Robolectric.buildActivity(MainActivity.class, intent).setup();
        // viewModel is only set inside RootScreen's remember, and later steps dereference it.
        compose.waitUntil(WAIT, () -> controller.get().viewModel != null);
        return controller.get();
    }

    /** Starts MainActivity and opens the Avisos tab from the bottom bar. */
    private MainActivity openAvisos() {
        MainActivity activity = start(new Intent(context, MainActivity.class));
        waitFor("Avisos");
        // true matches in the unmerged tree, so the bar item's own text node is found.
        click(compose.onNode(text("Avisos"), true));
        // "avisos" is the name that Screens.tab switches on.
        compose.waitUntil(WAIT, () -> "avisos".equals(activity.viewModel.currentScreen.getValue()));
        // Waits for an aviso's text, so the list itself has loaded and not just the tab.
        waitFor("En recepci\u00f3n");
        return activity;
    }

    /** Starts MainActivity and opens Buscar (what the search icon of Contenedores pushes). */
    private MainActivity openBuscar() {
        MainActivity activity = start(new Intent(context, MainActivity.class));
        // Pushing is enough: SessionScreens draws the last pushed entry, and Screens.event maps
        // SearchScreen to BuscarScreen.
        activity.viewModel.pendingEvents.add(SearchScreen.INSTANCE);
        waitFor("Incluir cerrados");
        return activity;
    }

    private static SemanticsMatcher text(String text) {
        // substring and ignoreCase are both false, which gives an exact, case-sensitive match.
        return FiltersKt.hasText(text, false, false);
    }

    private static SemanticsMatcher described(String description) {
        return FiltersKt.hasContentDescription(description, false, false);
    }

    private int count(SemanticsMatcher matcher) {
        // false means an empty list comes back instead of a failure when no root is present, so
        // count can return zero.
        return compose.onAllNodes(matcher, true).fetchSemanticsNodes(false, "").size();
    }

    private boolean shown(SemanticsMatcher matcher) {
        // Checks once without waiting. Callers wrap it in waitUntil wherever the UI may lag.
        return count(matcher) > 0;
    }

    private void waitFor(String text) {
        compose.waitUntil(WAIT, () -> shown(text(text)));
    }

    private void click(SemanticsNodeInteraction node) {
        ActionsKt.performClick(node);
    }

    private float top(String text) {
        // Top edge in root coordinates. A smaller value is higher on screen, which is how the
        // tests check order.
        return compose.onNode(text(text), true).fetchSemanticsNode("").getBoundsInRoot().getTop();
    }

    /** Scrolls the list until a node with the text is composed, and says whether it is. */
    private boolean inList(String text) {
        // Scrolls the node with a scroll-to-index action until an item with the text is composed,
        // because a lazy list composes only items near the viewport.
        ActionsKt.performScrollToNode(compose.onNode(FiltersKt.hasScrollToIndexAction(), true), text(text));
        return shown(text(text));
    }

    private void search(String text) {
        // Replaces the whole content of the field that has a set-text action, so each call starts
        // from exactly the given text.
        TextActionsKt.performTextReplacement(compose.onNode(FiltersKt.hasSetTextAction(), false), text);
    }

    private PrefStore prefs() {
        // A new store on each call, built with the same arguments the app uses.
        return new PrefStore(context, 1);
    }

    @Test
    public void avisosListsNewestFirstWithTheUnreadMarkedAndCountedOnTheNavigation() {
        // Read up to 104, and 106 one by one: 105, 107 and 108 stay unread.
        ajustes.edit().putLong("ultimo_leido", 104L).putStringSet("leidos", Collections.singleton("106")).commit();
        MainActivity activity = openAvisos();
        waitFor("Cita agendada");

        // Newer avisos come first, so the tops increase down the list.
        assertTrue(top("En recepci\u00f3n") < top("Cita agendada"));
        assertTrue(top("Cita agendada") < top("Pre-cita vencida"));
        assertTrue(shown(text("TCLU8845120")));
        assertTrue(shown(text("Empez\u00f3 el conteo en Central")));
        // 105, 107 and 108 give three "No leído" marks and an unread count of 3.
        compose.waitUntil(WAIT, () -> count(described("No le\u00eddo")) == 3);
        compose.waitUntil(WAIT, () -> activity.viewModel.unreadCount.getIntValue() == 3);
        // The oldest aviso is at the end of the list.
        assertTrue(inList("Recepci\u00f3n completa"));
        assertTrue(top("Retraso en tr\u00e1nsito") < top("Recepci\u00f3n completa"));
    }

    @Test
    public void avisosWithoutTheServerShowTheSavedCopyAndSaySo() {
        openAvisos();
        waitFor("Cita agendada");
        // Data loaded from the server shows no offline banner.
        assertFalse(shown(text("Sin conexi\u00f3n: avisos guardados")));

        // The activity stays up. Leaving the tab and coming back makes Avisos load again, which
        // now fails and falls back to the saved copy.
        stopServer();
        click(compose.onNode(text("Contenedores"), true));
        click(compose.onNode(text("Avisos"), true));
        waitFor("Sin conexi\u00f3n: avisos guardados");
        assertTrue(shown(text("Cita agendada")));
    }

    @Test
    public void marcarLeidosClearsTheMarksAndTheBadge() {
        // With everything up to 105 read, 106, 107 and 108 stay unread, which gives 3.
        ajustes.edit().putLong("ultimo_leido", 105L).commit();
        MainActivity activity = openAvisos();
        compose.waitUntil(WAIT, () -> count(described("No le\u00eddo")) == 3);
        compose.waitUntil(WAIT, () -> activity.viewModel.unreadCount.getIntValue() == 3);

        click(compose.onNode(text("Marcar le\u00eddos"), true));

        compose.waitUntil(WAIT, () -> count(described("No le\u00eddo")) == 0);
        compose.waitUntil(WAIT, () -> activity.viewModel.unreadCount.getIntValue() == 0);
        // Marking everything read moves ultimo_leido to the newest id, 108.
        assertEquals(108L, ajustes.getLong("ultimo_leido", 0L));
        // The list stays after marking; only the marks go.
        assertTrue(shown(text("En recepci\u00f3n")));
    }

    @Test
    public void tappingAnAvisoMarksItReadAndOpensItsContainer() {
        // 104 to 108 unread.
        ajustes.edit().putLong("ultimo_leido", 103L).commit();
        MainActivity activity = openAvisos();
        // 104 to 108 makes 5 unread.
        compose.waitUntil(WAIT, () -> activity.viewModel.unreadCount.getIntValue() == 5);

        assertTrue(inList("Retraso en tr\u00e1nsito"));
        // This is aviso 104: after the tap its id joins readIds and the unread count drops from 5
        // to 4.
        click(compose.onNode(text("Retraso en tr\u00e1nsito"), true));

        compose.waitUntil(WAIT, () -> !activity.viewModel.pendingEvents.isEmpty());
        // The tap pushes a PendingEvent for the aviso's container as the top entry.
        assertEquals(new PendingEvent("TGHU7731042"), activity.viewModel.pendingEvents.get(activity.viewModel.pendingEvents.size() - 1));
        assertTrue(prefs().readIds().contains(104L));
        compose.waitUntil(WAIT, () -> activity.viewModel.unreadCount.getIntValue() == 4);

        // Back on the list, 105 to 108 keep their marks.
        activity.getOnBackPressedDispatcher().onBackPressed();
        // Back pops the pushed container screen through SessionScreens' BackHandler.
        compose.waitUntil(WAIT, () -> activity.viewModel.pendingEvents.isEmpty());
        waitFor("En recepci\u00f3n");
        compose.waitUntil(WAIT, () -> count(described("No le\u00eddo")) == 4);
    }

    @Test
    public void aNotificationTapWithAnAvisoMarksThatOneRead() {
        MainActivity activity = start(new Intent(context, MainActivity.class).putExtra("aviso", 107L));

        // With no ultimo_leido set, all eight avisos 101 to 108 are unread. Marking 107 alone
        // leaves 7 and leaves 108 unmarked.
        compose.waitUntil(WAIT, () -> prefs().readIds().contains(107L));
        compose.waitUntil(WAIT, () -> activity.viewModel.unreadCount.getIntValue() == 7);
        assertFalse(prefs().readIds().contains(108L));
    }

    @Test
    public void buscarShowsTheHintThenTheMatchesAndTheClosedOnesOnRequestAndOpensAResult() {
        MainActivity activity = openBuscar();
        assertTrue(shown(text(HINT)));

        search("H");
        // Advances the compose clock one second without waiting for idle. After that time the hint
        // must still show with one letter typed.
        compose.getMainClock().advanceTimeBy(1_000L, false);
        assertTrue(shown(text(HINT)));

        search("HU7");
        // Closed containers are left out by default, so only TGHU7731042 matches and the count
        // reads in the singular.
        waitFor("TGHU7731042");
        assertTrue(shown(text("1 resultado")));
        assertFalse(shown(text("TRHU7002214")));

        // Including closed ones adds TRHU7002214, and the label becomes plural.
        click(compose.onNode(text("Incluir cerrados"), true));
        waitFor("TRHU7002214");
        assertTrue(shown(text("TGHU7731042")));
        assertTrue(shown(text("2 resultados")));

        // A result opens its container's detail.
        click(compose.onNode(FiltersKt.hasText("Bebidas del Caribe", true, false), false));
        compose.waitUntil(WAIT, () -> new PendingEvent("TRHU7002214").equals(
                activity.viewModel.pendingEvents.get(activity.viewModel.pendingEvents.size() - 1)));
        // A heading of the container detail, which confirms the pushed screen is drawn.
        waitFor("PRODUCTOS");
    }

    @Test
    public void buscarSaysWhenNothingMatches() {
        openBuscar();
        search("zzzz");
        // First waits for any text containing "Sin resultados", then checks the exact message with
        // its hint about closed ones.
        compose.waitUntil(WAIT, () -> shown(FiltersKt.hasText("Sin resultados", true, false)));
        assertTrue(shown(text("Sin resultados. Prueba con \"Incluir cerrados\".")));
    }

    /** A search cancelled by newer typing while its request is under way leaves the status alone. */
    @Test
    public void aCancelledSearchDoesNotSayItIsOffline() throws Exception {
        MainActivity activity = openBuscar();
        // Fresh states stand in for Buscar's query, results, status and closed flag.
        // searchCoroutine is called with them directly instead of through the screen.
        MutableState<String> query = SnapshotStateKt.mutableStateOf("HU7", SnapshotStateKt.structuralEqualityPolicy());
        MutableState<Object> results = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
        MutableState<String> status = SnapshotStateKt.mutableStateOf("", SnapshotStateKt.structuralEqualityPolicy());
        MutableState<Boolean> closed = SnapshotStateKt.mutableStateOf(false, SnapshotStateKt.structuralEqualityPolicy());
        // Port 0 picks a free loopback port. The socket sends nothing until the test says so,
        // which holds the search's request open.
        try (ServerSocket slow = new ServerSocket(0, 1, InetAddress.getLoopbackAddress())) {
            // accept gives up after WAIT instead of hanging if no request arrives.
            slow.setSoTimeout((int) WAIT);
            // Points "servidor_local" at the silent socket, so the search's request arrives there.
            ajustes.edit().putString("servidor_local", "127.0.0.1:" + slow.getLocalPort()).commit();
            // Launched in GlobalScope on Dispatchers.Default, apart from any composition, so the
            // test thread can play the server.
            Job job = BuildersKt.launch(GlobalScope.INSTANCE, Dispatchers.getDefault(), CoroutineStart.DEFAULT,
                    (Function2) (scope, cont) -> SearchCoroutineKt.searchCoroutine(activity.viewModel, query,
                            (MutableState) results, status, closed, (Continuation) cont));
            try (Socket request = slow.accept()) {
                BufferedReader in = new BufferedReader(new InputStreamReader(request.getInputStream(), StandardCharsets.UTF_8));
                // Reads header lines up to the blank line that ends the HTTP head. At that point
                // the request is fully sent and the search is waiting.
                while (!in.readLine().isEmpty()) {
                    // The request's head, read before the answer.
                }
                // Cancelled while the request waits for its answer. The reply is written only
                // afterwards.
                job.cancel(null);
                // A valid 200 whose body, {"items":[]}, is exactly 12 bytes, matching
                // Content-Length.
                request.getOutputStream().write(("HTTP/1.1 200 OK\r\nContent-Type: application/json\r\n"
                        + "Content-Length: 12\r\nConnection: close\r\n\r\n{\"items\":[]}").getBytes(StandardCharsets.UTF_8));
                request.getOutputStream().flush();
                // Waits until the cancelled coroutine has finished.
                compose.waitUntil(WAIT, () -> job.isCompleted());
            }
        }
        // Status keeps "Buscando…", which the search set itself since it began as "", and not an
        // offline message.
        assertEquals("Buscando\u2026", status.getValue());
    }

    @Test
    public void buscarWithoutTheServerSaysItNeedsInternet() {
        openBuscar();
        // The server stops after Buscar is open, so the search's request cannot connect.
        stopServer();
        search("HU7");
        waitFor("Sin conexi\u00f3n: la b\u00fasqueda necesita internet");
        // No results show next to the offline message.
        assertFalse(shown(text("TGHU7731042")));
    }
}
