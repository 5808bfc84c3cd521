/*
 * Each test starts its own StubServer, writes local mode, the server address and a token from
 * /api/m/token into "ajustes", then builds MainActivity through a Robolectric controller and
 * drives it with the compose rule. Screens are reached by adding entries to the view model's
 * pendingEvents list, not by tapping through the app. The server, controller and ajustes fields
 * are shared by the setup, the tests and the teardown. Teardown destroys the activity before it
 * stops the server, and the file caches are cleared both before and after each test.
 */
package app.containers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Looper;
import androidx.compose.ui.test.ActionsKt;
import androidx.compose.ui.test.FiltersKt;
import androidx.compose.ui.test.SemanticsMatcher;
import androidx.compose.ui.test.SemanticsNodeInteraction;
import androidx.compose.ui.test.junit4.AndroidComposeTestRule_androidKt;
import androidx.compose.ui.test.junit4.ComposeTestRule;
import androidx.core.content.FileProvider;
import androidx.test.core.app.ApplicationProvider;
import app.remote2.ApiClient;
import com.daltaren.contenedores.MainActivity;
import java.io.File;
import java.lang.reflect.Field;
import java.util.List;
import java.util.Map;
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
 * The container detail through MainActivity against the stand-in server: its sections, the driver's
 * call and WhatsApp, the constancia and its share, an unknown container, and the notification tap.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h891dp")
public class DetalleTest {

    /**
     * Timeout in milliseconds for each compose.waitUntil, since the app loads from the server on
     * other threads.
     */
    private static final long WAIT = 10_000L;

    /**
     * An empty rule launches nothing: the activity comes from the Robolectric controller, and the
     * rule only finds nodes and waits.
     */
    @Rule
    public final ComposeTestRule compose = AndroidComposeTestRule_androidKt.createEmptyComposeRule();

    private final Context context = ApplicationProvider.getApplicationContext();
    /**
     * Written before the activity is built, so the app already has the server address and token
     * when it is created.
     */
    private final SharedPreferences ajustes = context.getSharedPreferences("ajustes", Context.MODE_PRIVATE);
    private StubServer server;
    /**
     * Stays null until start runs, and teardown checks for that.
     */
    private ActivityController<MainActivity> controller;

    @Before
    public void signIn() throws Exception {
        // Clears what an earlier test may have left in the static caches before this test creates
        // its own files.
        forgetFiles();
        server = StubServer.start();
        // commit rather than apply, so the values are stored before the login request and the
        // launch.
        ajustes.edit().putString("modo_conexion", "local").putString("servidor_local", "127.0.0.1:" + server.port()).commit();
        // Logs in with José's code, and the returned token is saved so the activity starts signed
        // in.
        JSONObject login = new ApiClient(context, 2).postJson("/api/m/token", new JSONObject().put("code", "codigo-jose"));
        ajustes.edit().putString("token", login.getString("token")).commit();
    }

    @After
    public void stop() throws Exception {
        if (controller != null) {
            // Runs the rest of the lifecycle in order, so the activity is shut down before the
            // server goes away.
            controller.pause().stop().destroy();
        }
        // Runs tasks posted to the main looper during destroy while the server still answers.
        shadowOf(Looper.getMainLooper()).idle();
        server.stop();
        forgetFiles();
    }

    /**
     * Each test has its own data folder, but FileProvider keeps the folders it resolved in a static
     * cache, and the constancia bytes stay in ConstanciaComposables.pdfCache: both start, and are
     * left, empty.
     */
    private static void forgetFiles() throws Exception {
        // The private static field is reached by reflection; if FileProvider renames it,
        // getDeclaredField throws and every test fails in setup.
        Field roots = FileProvider.class.getDeclaredField("sCache");
        roots.setAccessible(true);
        ((Map<?, ?>) roots.get(null)).clear();
        // Without this, a PDF loaded by an earlier test would already be cached, and the wait on
        // containsKey would pass before this test loaded anything.
        ConstanciaComposables.pdfCache.clear();
    }

    private MainActivity start(Intent intent) {
        // setup() drives create, start, resume and visible, so the composition exists when it
        // returns.
        controller = Robolectric.buildActivity(MainActivity.class, intent).setup();
        // Tests read viewModel right away, so this wait keeps them from seeing null.
        compose.waitUntil(WAIT, () -> controller.get().viewModel != null);
        return controller.get();
    }

    private MainActivity openDetail(String cntr) {
        MainActivity activity = start(new Intent(context, MainActivity.class));
        // Opens the detail by queuing a PendingEvent. The list acts as a screen stack: the photo
        // viewer later adds an entry, and back leaves only this one.
        activity.viewModel.pendingEvents.add(new PendingEvent(cntr));
        return activity;
    }

    /**
     * Substring and case-sensitive matching, so "Cita" also matches "Cita agendada".
     */
    private static SemanticsMatcher text(String text) {
        return FiltersKt.hasText(text, true, false);
    }

    /**
     * Searches the unmerged tree and passes false for atLeastOneRootRequired, so it returns false
     * instead of failing while nothing is composed yet.
     */
    private boolean shown(SemanticsMatcher matcher) {
        return !compose.onAllNodes(matcher, true).fetchSemanticsNodes(false, "").isEmpty();
    }

    private void waitFor(String text) {
        compose.waitUntil(WAIT, () -> shown(text(text)));
    }

    private void assertShown(String... texts) {
        for (String t : texts) {
            assertTrue("shows " + t, shown(text(t)));
        }
    }

    /**
     * performScrollTo fails when the node has no scrolling ancestor, so nodes outside a scrolling
     * container are clicked with ActionsKt.performClick directly.
     */
    private SemanticsNodeInteraction click(SemanticsNodeInteraction node) {
        ActionsKt.performScrollTo(node);
        return ActionsKt.performClick(node);
    }

    @Test
    public void theDetailShowsTheSectionsOfTheContainer() {
        openDetail("CSNU2284671");
        // Waits for PRODUCTOS as a sign that the loaded detail is drawn before every section is
        // checked.
        waitFor("PRODUCTOS");
        assertShown("CSNU2284671", "Cita agendada", "P00389",
                "CHOFER Y TRANSPORTE", "Pedro G\u00f3mez", "+5352345678", "Llamar", "WA",
                "PRODUCTOS", "Aceite 1 L",
                "L\u00cdNEA DE TIEMPO", "Liberado", "Cita",
                "CONSTANCIA Y PRE-CITA", "PC-77305");
    }

    @Test
    public void callDialsTheDriverAndWhatsAppOpensItsLink() {
        MainActivity activity = openDetail("CSNU2284671");
        waitFor("Llamar");

        click(compose.onNode(text("Llamar"), true));
        // getNextStartedActivity removes the intent from the queue, so the WhatsApp check below
        // sees only the next one.
        Intent dial = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals(Uri.parse("tel:+5352345678"), dial.getData());

        // An exact match, so the button is not confused with longer texts that contain "WA".
        click(compose.onNode(FiltersKt.hasText("WA", false, false), true));
        Intent wa = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, wa.getAction());
        // The link drops the plus sign: +5352345678 becomes wa.me/5352345678.
        assertEquals(Uri.parse("https://wa.me/5352345678"), wa.getData());
    }

    @Test
    public void theConstanciaLoadsAndIsSharedThroughTheArchivosProvider() {
        MainActivity activity = openDetail("FSCU1093385");
        waitFor("CONSTANCIA Y PRE-CITA");
        // The photo makes the section collapsible; expanding it shows the share button.
        compose.waitUntil(WAIT, () -> ConstanciaComposables.pdfCache.containsKey("FSCU1093385"));
        compose.waitUntil(WAIT, () -> shown(FiltersKt.hasContentDescription("Ver m\u00e1s", false, false)));
        List<?> toggles = compose.onAllNodes(FiltersKt.hasContentDescription("Ver m\u00e1s", false, false), true)
                .fetchSemanticsNodes(false, "");
        // Several sections can carry a "Ver más" toggle, and the last one is taken as the
        // constancia's, so this depends on that section coming last.
        SemanticsNodeInteraction last = compose.onAllNodes(FiltersKt.hasContentDescription("Ver m\u00e1s", false, false), true)
                .get(toggles.size() - 1);
        click(last);
        waitFor("Compartir");
        assertShown("Tocar la foto para verla completa");

        click(compose.onNode(text("Compartir"), true));
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The chooser wraps the actual ACTION_SEND intent in EXTRA_INTENT.
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertNotNull(send);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("image/png", send.getType());
        Uri uri = send.getParcelableExtra(Intent.EXTRA_STREAM);
        assertEquals("content", uri.getScheme());
        assertEquals("com.daltaren.contenedores.archivos", uri.getAuthority());
        // The content URI maps to the cache folder checked below, and only the end of its path is
        // asserted.
        assertTrue(uri.getPath(), uri.getPath().endsWith("/constancia_FSCU1093385.png"));
        assertEquals("Constancia FSCU1093385 \u00b7 Frutos del Sur", send.getStringExtra(Intent.EXTRA_TEXT));
        // The shared PNG must exist on disk with content, not just be named in the URI.
        assertTrue(new File(context.getCacheDir(), "compartir/constancia_FSCU1093385.png").length() > 0);
    }

    @Test
    public void thePhotoOpensTheViewerWhichSharesAndBackReturnsToTheDetail() {
        MainActivity activity = openDetail("FSCU1093385");
        waitFor("CONSTANCIA Y PRE-CITA");
        compose.waitUntil(WAIT, () -> ConstanciaComposables.pdfCache.containsKey("FSCU1093385"));

        // The photo is the last clickable node without a text or a description (the first is
        // the top bar's back button).
        SemanticsMatcher photo = FiltersKt.hasClickAction()
                .and(FiltersKt.hasText("", true, false).not())
                .and(FiltersKt.hasContentDescription("", true, false).not());
        // More than one match is needed, because the top bar's back button passes the same
        // filters.
        compose.waitUntil(WAIT, () -> compose.onAllNodes(photo, false).fetchSemanticsNodes(false, "").size() > 1);
        int photos = compose.onAllNodes(photo, false).fetchSemanticsNodes(false, "").size();
        click(compose.onAllNodes(photo, false).get(photos - 1));
        // The detail heading disappears once the viewer covers the screen.
        compose.waitUntil(WAIT, () -> !shown(text("CONSTANCIA Y PRE-CITA")));
        // Opening the photo pushes a ContainerSummaryScreen, with the container and the client
        // name, onto the end of pendingEvents.
        assertEquals(new ContainerSummaryScreen("FSCU1093385", "Frutos del Sur"),
                activity.viewModel.pendingEvents.get(activity.viewModel.pendingEvents.size() - 1));

        // The viewer: the black backdrop (back), then the share and close buttons.
        ActionsKt.performClick(compose.onAllNodes(FiltersKt.hasClickAction(), true).get(1));
        // This chooser comes from the viewer's share button, the clickable at index 1 after the
        // backdrop.
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("com.daltaren.contenedores.archivos", ((Uri) send.getParcelableExtra(Intent.EXTRA_STREAM)).getAuthority());

        // Back pops the viewer's entry and leaves only the detail's PendingEvent.
        activity.getOnBackPressedDispatcher().onBackPressed();
        waitFor("CONSTANCIA Y PRE-CITA");
        assertEquals(1, activity.viewModel.pendingEvents.size());
    }

    @Test
    public void anUnknownContainerShowsItsError() {
        // A container number that the server does not know.
        openDetail("XXXU0000000");
        waitFor("No se pudo cargar");
        // The message carries the server's reason in parentheses after the fixed prefix.
        assertShown("No se pudo cargar (Contenedor no encontrado)");
    }

    @Test
    public void aNotificationWithTheContainerOpensItsDetail() {
        MainActivity activity = start(new Intent(context, MainActivity.class));
        // newIntent delivers the extra to the running activity, as a tap on a notification does
        // while the app is open.
        controller.newIntent(new Intent(context, MainActivity.class).putExtra("", "FSCU1093385"));
        waitFor("FSCU1093385");
        waitFor("PRODUCTOS");
        assertShown("Recepcionado", "Az\u00facar 1 kg");
        // The tap goes through the same queue as openDetail, as its first entry.
        assertEquals(new PendingEvent("FSCU1093385"), activity.viewModel.pendingEvents.get(0));
    }
}
