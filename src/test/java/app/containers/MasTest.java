package app.containers;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.os.Looper;
import androidx.compose.runtime.snapshots.ObserverHandle;
import androidx.compose.runtime.snapshots.Snapshot;
import androidx.compose.ui.test.ActionsKt;
import androidx.compose.ui.test.FiltersKt;
import androidx.compose.ui.test.SemanticsMatcher;
import androidx.compose.ui.test.SemanticsNodeInteraction;
import androidx.compose.ui.test.TextActionsKt;
import androidx.compose.ui.test.junit4.AndroidComposeTestRule_androidKt;
import androidx.compose.ui.test.junit4.ComposeTestRule;
import androidx.test.core.app.ApplicationProvider;
import androidx.work.ListenableWorker;
import androidx.work.testing.TestWorkerBuilder;
import app.models.OdooClient;
import app.remote2.ApiClient;
import com.daltaren.contenedores.MainActivity;
import com.daltaren.contenedores.work.AvisosWorker;
import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.Executors;
import java.util.stream.Stream;
import kotlin.Unit;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowNetworkCapabilities;
import stubs.StubServer;

/**
 * Más (Ajustes) and the app update through MainActivity against the stand-in server: the account
 * and the version, the connection mode and the local server with "Probar", a notification type
 * switched off, the theme, "Buscar actualización" with the dialog and the download for the
 * installer, no newer version, and the notification tap that carries `actualizar`.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h891dp")
public class MasTest {

    private static final long WAIT = 10_000L;
    private static final String NOTES = "B\u00fasqueda m\u00e1s r\u00e1pida y avisos de pre-cita vencida.";

    @Rule
    public final ComposeTestRule compose = AndroidComposeTestRule_androidKt.createEmptyComposeRule();

    @Rule
    public final TemporaryFolder temp = new TemporaryFolder();

    private final Context context = ApplicationProvider.getApplicationContext();
    private final SharedPreferences ajustes = context.getSharedPreferences("ajustes", Context.MODE_PRIVATE);
    private StubServer server;
    private ActivityController<MainActivity> controller;

    @Before
    public void signIn() throws Exception {
        start(StubServer.start());
    }

    /** Points the app at [stub] and signs in as José (token, email and nombre as the app login saves them). */
    private void start(StubServer stub) throws Exception {
        server = stub;
        ajustes.edit().putString("modo_conexion", "local").putString("servidor_local", "127.0.0.1:" + server.port()).commit();
        JSONObject login = new ApiClient(context, 2).postJson("/api/m/token", new JSONObject().put("code", "codigo-jose"));
        ajustes.edit().putString("token", login.getString("token")).putString("email", login.getString("email"))
                .putString("nombre", login.getString("nombre")).commit();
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

    private MainActivity launch(Intent intent) {
        controller = Robolectric.buildActivity(MainActivity.class, intent).setup();
        compose.waitUntil(WAIT, () -> controller.get().viewModel != null);
        return controller.get();
    }

    /** Starts MainActivity and opens the Más tab from the bottom bar. */
    private MainActivity openMas() {
        MainActivity activity = launch(new Intent(context, MainActivity.class));
        waitFor("M\u00e1s");
        click(text("M\u00e1s"));
        compose.waitUntil(WAIT, () -> "mas".equals(activity.viewModel.currentScreen.getValue()));
        waitFor("Versi\u00f3n 1.1.3");
        return activity;
    }

    /** The update host (https://updates.example) on 127.0.0.1:443. */
    private void startUpdateHost() throws Exception {
        server.startHttps();
        StubServer.trustStubCertificate();
    }

    private static SemanticsMatcher text(String text) {
        return FiltersKt.hasText(text, false, false);
    }

    private boolean shown(SemanticsMatcher matcher) {
        return !compose.onAllNodes(matcher, true).fetchSemanticsNodes(false, "").isEmpty();
    }

    private void waitFor(String text) {
        compose.waitUntil(WAIT, () -> shown(text(text)));
    }

    private void waitForPart(String text) {
        compose.waitUntil(WAIT, () -> shown(FiltersKt.hasText(text, true, false)));
    }

    /** Scrolls the node into view (the screen scrolls) and clicks it. */
    private SemanticsNodeInteraction click(SemanticsMatcher matcher) {
        SemanticsNodeInteraction node = compose.onNode(matcher, true);
        try {
            ActionsKt.performScrollTo(node);
        } catch (AssertionError notInAScroll) {
            // The bottom bar and the dialog do not scroll.
        }
        return ActionsKt.performClick(node);
    }

    @Test
    public void masShowsTheAccountAndTheVersion() {
        openMas();
        assertTrue(shown(text("jose@empresa.example")));
        assertTrue(shown(text("Jos\u00e9 Mart\u00edn")));
        assertTrue(shown(text("Versi\u00f3n 1.1.3")));
        assertTrue(shown(text("Buscar actualizaci\u00f3n")));
    }

    @Test
    public void theModeAndTheLocalServerAreSaved() {
        onWarehouseWifi();
        OdooClient odoo = openMas().viewModel.getOdooClient();
        tapChip(odoo, "Autom\u00e1tica");
        compose.waitUntil(WAIT, () -> "auto".equals(ajustes.getString("modo_conexion", null)));
        // Automática's own check probes the local server; its answer is waited for, so it cannot
        // land after the later checks.
        waitForPart("Local \u00b7 el servidor del almac\u00e9n responde en ");
        tapChip(odoo, "Local");
        compose.waitUntil(WAIT, () -> "local".equals(ajustes.getString("modo_conexion", null)));

        SemanticsNodeInteraction field = compose.onNode(FiltersKt.hasSetTextAction(), true);
        ActionsKt.performScrollTo(field);
        TextActionsKt.performTextReplacement(field, " 127.0.0.1:" + server.port() + " ");
        // Saved without the spaces around it.
        compose.waitUntil(WAIT, () -> ("127.0.0.1:" + server.port()).equals(ajustes.getString("servidor_local", null)));
        // Forced local: "Estado ahora" says so, without a latency, since nothing is probed.
        click(text("Probar"));
        waitFor("Local \u00b7 el servidor del almac\u00e9n responde");
    }

    /**
     * Taps a mode chip and lets it redraw before the check that it starts runs: the check waits for
     * the client (resolveConnection is synchronized on it), so that its result, written from the check's
     * thread under the test's dispatcher, does not land while the chip's own change is being drawn.
     */
    private void tapChip(OdooClient odoo, String chip) {
        synchronized (odoo) {
            click(text(chip));
            compose.waitForIdle();
        }
    }

    /** The active network is Wi-Fi, so automatic mode probes the local server. */
    private void onWarehouseWifi() {
        ConnectivityManager cm = context.getSystemService(ConnectivityManager.class);
        NetworkCapabilities caps = ShadowNetworkCapabilities.newInstance();
        shadowOf(caps).addTransportType(NetworkCapabilities.TRANSPORT_WIFI);
        shadowOf(cm).setNetworkCapabilities(cm.getActiveNetwork(), caps);
    }

    @Test
    public void probarShowsWhatTheLocalServersHealthSays() {
        // Automatic mode on the warehouse Wi-Fi follows GET /health of the local server.
        onWarehouseWifi();
        ajustes.edit().putString("modo_conexion", "auto").commit();

        openMas();
        click(text("Probar"));
        waitForPart("Local \u00b7 el servidor del almac\u00e9n responde en ");

        server.stop();
        click(text("Probar"));
        waitFor("Remoto \u00b7 por internet (sin Wi-Fi del almac\u00e9n)");
    }

    @Test
    public void aNotificationTypeSwitchedOffIsNotNotified() throws Exception {
        openMas();
        // The switches in order: sali\u00f3, lleg\u00f3, recoger, pre-cita, alertas, silencio de noche.
        List<?> switches = compose.onAllNodes(FiltersKt.isToggleable(), true).fetchSemanticsNodes(false, "");
        assertEquals(6, switches.size());
        SemanticsNodeInteraction llego = compose.onAllNodes(FiltersKt.isToggleable(), true).get(1);
        ActionsKt.performScrollTo(llego);
        ActionsKt.performClick(llego);
        compose.waitUntil(WAIT, () -> !ajustes.getBoolean("llego", true));
        assertTrue(ajustes.getBoolean("salio", true));

        finish();
        ajustes.edit().putLong("ultimo_notificado", 105L).putBoolean("silencio_noche", false).commit();
        ListenableWorker.Result result = TestWorkerBuilder.from(context, AvisosWorker.class, Executors.newSingleThreadExecutor())
                .build().doWork();
        assertEquals(ListenableWorker.Result.success(), result);
        NotificationManager notifications = context.getSystemService(NotificationManager.class);
        // 106 (pre-cita, urgent) and 107 are notified; 108 is a "llego" aviso.
        assertNotNull(shadowOf(notifications).getNotification("urgentes", 106));
        assertNotNull(shadowOf(notifications).getNotification("avisos", 107));
        assertEquals(2, shadowOf(notifications).size());
    }

    @Test
    public void claroIsSavedAndApplied() {
        MainActivity activity = openMas();
        click(text("Claro"));
        compose.waitUntil(WAIT, () -> "claro".equals(ajustes.getString("tema", null)));
        // The root's AppTheme.ApplyTheme reads vm.theme.
        assertEquals("claro", activity.viewModel.theme.getValue());

        finish();
        MainActivity again = launch(new Intent(context, MainActivity.class));
        assertEquals("claro", again.viewModel.theme.getValue());
    }

    @Test
    public void buscarActualizacionOpensTheDialogAndActualizarHandsTheApkToTheInstaller() throws Exception {
        startUpdateHost();
        MainActivity activity = openMas();
        click(text("Buscar actualizaci\u00f3n"));
        waitFor(NOTES);
        assertTrue(shown(text("Versi\u00f3n 1.1.4 disponible")));
        assertTrue(shown(text("Luego")));

        // Every value the download progress takes.
        List<Float> progress = new CopyOnWriteArrayList<>();
        ObserverHandle handle = Snapshot.Companion.registerGlobalWriteObserver(state -> {
            if (state == activity.viewModel.progress) progress.add(activity.viewModel.progress.getFloatValue());
            return Unit.INSTANCE;
        });
        try {
            click(text("Actualizar"));
            compose.waitUntil(WAIT, () -> shadowOf(activity).peekNextStartedActivity() != null);
        } finally {
            handle.dispose();
        }
        Intent install = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, install.getAction());
        assertEquals("application/vnd.android.package-archive", install.getType());
        assertEquals("content", install.getData().getScheme());
        assertEquals("com.daltaren.contenedores.archivos", install.getData().getAuthority());
        assertTrue((install.getFlags() & Intent.FLAG_GRANT_READ_URI_PERMISSION) != 0);

        File apk = new File(context.getCacheDir(), "actualizacion/contenedores.apk");
        assertArrayEquals(Files.readAllBytes(new File(StubServer.dir(), "data/updates/contenedores-1.1.4.apk").toPath()),
                Files.readAllBytes(apk.toPath()));
        assertTrue(progress.toString(), progress.contains(1.0F));
        assertEquals(-1.0F, activity.viewModel.progress.getFloatValue(), 0.0F);
    }

    @Test
    public void withNoNewerVersionTheScreenSaysSo() throws Exception {
        server.stop();
        // A copy of the stand-in whose version.json names this build's version.
        Path copy = temp.newFolder("stubs").toPath();
        Path source = StubServer.dir().toPath();
        try (Stream<Path> files = Files.walk(source)) {
            for (Path p : (Iterable<Path>) files::iterator) {
                Path target = copy.resolve(source.relativize(p).toString());
                if (Files.isDirectory(p)) Files.createDirectories(target);
                else Files.copy(p, target);
            }
        }
        Files.write(copy.resolve("data/updates/version.json"), new JSONObject().put("versionCode", 17)
                .put("versionName", "1.1.3").put("url", "https://updates.example/contenedores/contenedores-1.1.3.apk")
                .toString().getBytes(StandardCharsets.UTF_8));
        System.setProperty("stubs.dir", copy.toString());
        try {
            start(StubServer.start());
        } finally {
            System.clearProperty("stubs.dir");
        }
        startUpdateHost();

        MainActivity activity = openMas();
        click(text("Buscar actualizaci\u00f3n"));
        waitFor("Tienes la \u00faltima versi\u00f3n (1.1.3).");
        assertEquals(null, activity.viewModel.pendingUpdate.getValue());
    }

    @Test
    public void theNotificationTapWithActualizarOpensTheDialog() throws Exception {
        startUpdateHost();
        MainActivity activity = launch(new Intent(context, MainActivity.class).putExtra("actualizar", true));
        waitFor(NOTES);
        assertTrue(activity.viewModel.pendingUpdate.getValue() instanceof NewVersionInfo);
        assertEquals("1.1.4", ((NewVersionInfo) activity.viewModel.pendingUpdate.getValue()).name);

        click(text("Luego"));
        compose.waitUntil(WAIT, () -> !shown(text(NOTES)));
        assertEquals(null, activity.viewModel.pendingUpdate.getValue());
    }
}
