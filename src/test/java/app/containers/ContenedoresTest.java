package app.containers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import androidx.compose.runtime.snapshots.Snapshot;
import androidx.compose.ui.test.ActionsKt;
import androidx.compose.ui.test.FiltersKt;
import androidx.compose.ui.test.SemanticsMatcher;
import androidx.compose.ui.test.SemanticsNodeInteraction;
import androidx.compose.ui.test.junit4.AndroidComposeTestRule_androidKt;
import androidx.compose.ui.test.junit4.ComposeTestRule;
import androidx.test.core.app.ApplicationProvider;
import app.remote2.ApiClient;
import com.daltaren.contenedores.MainActivity;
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
 * The Contenedores tab through MainActivity against the stand-in server: the status tabs with their
 * counts and the sections of camino and puerto, the warehouse filter and its saved value, the saved
 * list without a server, the header's search and avisos, and a refused token.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h891dp")
public class ContenedoresTest {

    private static final long WAIT = 10_000L;

    @Rule
    public final ComposeTestRule compose = AndroidComposeTestRule_androidKt.createEmptyComposeRule();

    private final Context context = ApplicationProvider.getApplicationContext();
    private final SharedPreferences ajustes = context.getSharedPreferences("ajustes", Context.MODE_PRIVATE);
    private StubServer server;
    private ActivityController<MainActivity> controller;

    @Before
    public void signIn() throws Exception {
        server = StubServer.start();
        ajustes.edit().putString("modo_conexion", "local").putString("servidor_local", "127.0.0.1:" + server.port()).commit();
        JSONObject login = new ApiClient(context, 2).postJson("/api/m/token", new JSONObject().put("code", "codigo-jose"));
        ajustes.edit().putString("token", login.getString("token")).commit();
    }

    @After
    public void stop() {
        finish();
        server.stop();
    }

    private void finish() {
        if (controller != null) {
            controller.pause().stop().destroy();
            controller = null;
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Starts MainActivity and opens the Contenedores tab from the bottom bar. */
    private MainActivity openContenedores() {
        controller = Robolectric.buildActivity(MainActivity.class, new Intent(context, MainActivity.class)).setup();
        compose.waitUntil(WAIT, () -> controller.get().viewModel != null);
        waitFor("Contenedores");
        click(compose.onNode(text("Contenedores"), true));
        compose.waitUntil(WAIT, () -> "inicio".equals(controller.get().viewModel.currentScreen.getValue()));
        return controller.get();
    }

    private static SemanticsMatcher text(String text) {
        return FiltersKt.hasText(text, false, false);
    }

    private static SemanticsMatcher described(String description) {
        return FiltersKt.hasContentDescription(description, false, false);
    }

    private boolean shown(SemanticsMatcher matcher) {
        return !compose.onAllNodes(matcher, true).fetchSemanticsNodes(false, "").isEmpty();
    }

    private void waitFor(String text) {
        compose.waitUntil(WAIT, () -> shown(text(text)));
    }

    private SemanticsNodeInteraction click(SemanticsNodeInteraction node) {
        return ActionsKt.performClick(node);
    }

    /** Scrolls the container list until a node with the text is composed, and says whether it is. */
    private boolean inList(String text) {
        ActionsKt.performScrollToNode(compose.onNode(FiltersKt.hasScrollToIndexAction(), true), text(text));
        return shown(text(text));
    }

    @Test
    public void caminoListsTheContainersOnTheWayBySectionWithEachTabsCount() {
        openContenedores();
        waitFor("TGHU7731042");
        // The stand-in has 3 containers on the way, 5 in port and 2 in reception (closed ones are not listed).
        assertTrue(shown(text("En camino (3)")));
        assertTrue(shown(text("En puerto (5)")));
        assertTrue(shown(text("Recepci\u00f3n (2)")));
        assertTrue(shown(FiltersKt.hasText("Actualizado ", true, false)));
        // Late (retraso), on the way, and not yet left (programados); the section headers are in capitals.
        assertTrue(inList("ATRASADOS"));
        assertTrue(inList("TGHU7731042"));
        assertTrue(inList("EN CAMINO"));
        assertTrue(inList("MSCU4829103"));
        assertTrue(inList("PROGRAMADOS"));
        assertTrue(inList("CMAU5510287"));
        // No port container in this tab.
        assertFalse(shown(text("CSNU2284671")));
    }

    @Test
    public void puertoShowsItsPortSectionsAgainAfterBackAndRecepcionShowsTheAlerts() {
        openContenedores();
        waitFor("En puerto (5)");
        click(compose.onNode(text("En puerto (5)"), true));
        waitFor("PRE-CITA VENCIDA");
        assertTrue(inList("HLXU3378125"));
        assertTrue(inList("DISPONIBLE SIN CITA"));
        assertTrue(inList("OOLU6621904"));
        assertTrue(inList("CON PRE-CITA"));
        assertTrue(inList("MSKU9034418"));
        assertTrue(inList("DISPONIBLE CON CITA"));
        assertTrue(inList("CSNU2284671"));
        assertTrue(inList("POR DESCARGAR"));
        assertTrue(inList("SEGU4417730"));
        // Every in-port container with a pending pre-cita is under "Con pre-cita".
        assertFalse(shown(text("SIN PRE-CITA")));
        assertFalse(shown(text("TGHU7731042")));

        // A container opened from "En puerto": back shows "En puerto" again, not the first tab.
        MainActivity activity = controller.get();
        assertTrue(inList("OOLU6621904"));
        click(compose.onNode(FiltersKt.hasText("Refresco cola", true, false), false));
        compose.waitUntil(WAIT, () -> new PendingEvent("OOLU6621904").equals(
                activity.viewModel.pendingEvents.isEmpty() ? null : activity.viewModel.pendingEvents.get(0)));
        waitFor("PRODUCTOS");
        activity.getOnBackPressedDispatcher().onBackPressed();
        // The back press changes pendingEvents outside composition. Compose's global snapshot
        // manager, started by an earlier test in this JVM, does not always pass such a change on
        // under Robolectric, and the wait below then never idles: send it here.
        Snapshot.Companion.sendApplyNotifications();
        compose.waitUntil(WAIT, () -> activity.viewModel.pendingEvents.isEmpty());
        waitFor("PRE-CITA VENCIDA");

        // Recepción: an alert without a mensaje shows its etiqueta on the card, as the detail does.
        click(compose.onNode(text("Recepci\u00f3n (2)"), true));
        waitFor("TCLU8845120");
        assertTrue(shown(FiltersKt.hasText("Faltan 4 sacos da\u00f1ados", true, false)));
    }

    @Test
    public void aWarehouseFromTheFilterSheetNarrowsTheListAndIsKeptAfterARestart() {
        openContenedores();
        waitFor("MSCU4829103");
        click(compose.onNode(described("Filtros"), true));
        waitFor("Aplicar");
        click(compose.onNode(text("Norte"), true));
        click(compose.onNode(text("Aplicar"), true));
        compose.waitUntil(WAIT, () -> !shown(text("MSCU4829103")) && shown(text("TGHU7731042")));
        assertFalse(shown(text("Aplicar")));
        assertTrue(shown(text("Norte  \u2715")));
        assertEquals("Norte", ajustes.getString("filtro_almacen", null));

        finish();
        openContenedores();
        waitFor("TGHU7731042");
        assertTrue(shown(text("Norte  \u2715")));
        assertFalse(shown(text("MSCU4829103")));
        assertFalse(shown(text("CMAU5510287")));

        // Removing the chip lists every warehouse again and forgets the saved one.
        click(compose.onNode(text("Norte  \u2715"), true));
        compose.waitUntil(WAIT, () -> shown(text("MSCU4829103")));
        assertNull(ajustes.getString("filtro_almacen", null));
    }

    @Test
    public void withoutTheServerTheSavedListShowsAsOffline() {
        openContenedores();
        waitFor("TGHU7731042");
        finish();
        server.stop();

        openContenedores();
        compose.waitUntil(WAIT, () -> shown(FiltersKt.hasText("Sin conexi\u00f3n", true, false)));
        assertTrue(shown(text("TGHU7731042")));
        assertTrue(shown(text("En camino (3)")));
    }

    @Test
    public void theHeaderOpensBuscarAndTheAvisosTab() {
        MainActivity activity = openContenedores();
        waitFor("TGHU7731042");
        click(compose.onNode(described("Buscar"), true));
        compose.waitUntil(WAIT, () -> !activity.viewModel.pendingEvents.isEmpty());
        assertEquals(SearchScreen.INSTANCE, activity.viewModel.pendingEvents.get(activity.viewModel.pendingEvents.size() - 1));

        activity.getOnBackPressedDispatcher().onBackPressed();
        compose.waitUntil(WAIT, () -> activity.viewModel.pendingEvents.isEmpty());
        waitFor("TGHU7731042");
        click(compose.onNode(described("Avisos"), true));
        compose.waitUntil(WAIT, () -> "avisos".equals(activity.viewModel.currentScreen.getValue()));
    }

    @Test
    public void aTokenThatTheServerRefusesReturnsToTheAppLogin() {
        MainActivity activity = openContenedores();
        waitFor("TGHU7731042");
        server.expireTokens();

        // The menu's "Actualizar" asks the server again, which now answers 401.
        click(compose.onNode(described("Men\u00fa"), true));
        waitFor("Actualizar");
        click(compose.onNode(text("Actualizar"), true));
        compose.waitUntil(WAIT, () -> !((Boolean) activity.viewModel.sessionActive.getValue()));
        waitFor("Entrar con Google");
        assertNull(ajustes.getString("token", null));
    }
}
