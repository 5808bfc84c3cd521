/*
 * Setup starts a StubServer whose sales reach today, stores local mode, the server address and a
 * token in "ajustes", and each test then opens MainActivity and signs into Odoo through the login
 * card. Helpers wrap waiting, exact or partial text matching, and clicking. finish destroys the
 * activity and nulls the controller, so it can run inside a test and again in teardown. The
 * saved-copy test relies on that order: destroy the activity, stop the server, then build a new
 * activity.
 */
package app.containers;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import androidx.compose.ui.test.ActionsKt;
import androidx.compose.ui.test.FiltersKt;
import androidx.compose.ui.test.SemanticsMatcher;
import androidx.compose.ui.test.TextActionsKt;
import androidx.compose.ui.test.junit4.AndroidComposeTestRule_androidKt;
import androidx.compose.ui.test.junit4.ComposeTestRule;
import androidx.test.core.app.ApplicationProvider;
import app.remote2.ApiClient;
import com.daltaren.contenedores.MainActivity;
import java.time.LocalDate;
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
 * The Ventas tab through MainActivity against the stand-in server, whose two sales days are moved
 * to yesterday and today: the Odoo login card, the day's summary and its tabs, the previous day
 * (from the 404 fallback), the permission gate, the saved copy without a server, and logging out
 * of Odoo.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h891dp")
public class VentasTest {

    /**
     * Upper bound in milliseconds for each wait on the composed UI.
     */
    private static final long WAIT = 10_000L;

    @Rule
    public final ComposeTestRule compose = AndroidComposeTestRule_androidKt.createEmptyComposeRule();

    private final Context context = ApplicationProvider.getApplicationContext();
    private final SharedPreferences ajustes = context.getSharedPreferences("ajustes", Context.MODE_PRIVATE);
    private StubServer server;
    private ActivityController<MainActivity> controller;

    @Before
    public void signIn() throws Exception {
        // Today has /api/pos/sales/day; yesterday only the older reports (its "vista_dia" is false).
        server = StubServer.start().salesUpTo(LocalDate.now());
        // commit, so the settings are stored before the login request and the launch.
        ajustes.edit().putString("modo_conexion", "local").putString("servidor_local", "127.0.0.1:" + server.port()).commit();
        JSONObject login = new ApiClient(context, 2).postJson("/api/m/token", new JSONObject().put("code", "codigo-jose"));
        // Only the app token is stored here; each test does the Odoo login through the card.
        ajustes.edit().putString("token", login.getString("token")).commit();
    }

    @After
    public void stop() {
        // The activity goes first, so it stops calling the server before the server shuts down.
        finish();
        server.stop();
    }

    private void finish() {
        if (controller != null) {
            controller.pause().stop().destroy();
            // Set to null so a second call, from teardown after a test already called finish, does
            // nothing.
            controller = null;
        }
        // Runs what the destroy posted to the main looper.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Starts MainActivity, which opens on the Ventas tab. */
    private void openVentas() {
        // A new controller on each call, so a test can open the tab again after finish.
        controller = Robolectric.buildActivity(MainActivity.class, new Intent(context, MainActivity.class)).setup();
        compose.waitUntil(WAIT, () -> controller.get().viewModel != null);
        // Ventas showing in the bottom bar means the screen is composed.
        waitFor(text("Ventas"));
    }

    private static SemanticsMatcher text(String text) {
        // Exact, case-sensitive match; containing below matches a substring.
        return FiltersKt.hasText(text, false, false);
    }

    private static SemanticsMatcher containing(String text) {
        return FiltersKt.hasText(text, true, false);
    }

    private boolean shown(SemanticsMatcher matcher) {
        // Passes false for atLeastOneRootRequired, so a missing tree counts as not shown instead
        // of failing.
        return !compose.onAllNodes(matcher, true).fetchSemanticsNodes(false, "").isEmpty();
    }

    private void waitFor(SemanticsMatcher matcher) {
        compose.waitUntil(WAIT, () -> shown(matcher));
    }

    private void click(SemanticsMatcher matcher) {
        // No scroll first, so the target must already be laid out on screen.
        ActionsKt.performClick(compose.onNode(matcher, true));
    }

    /** Fills the Odoo login card and taps "Entrar". */
    private void odooLogin(String user, String password) {
        waitFor(text("Entrar"));
        // The user field is the first text-input node and the password field the second; this
        // holds only while no other editable field comes before them.
        TextActionsKt.performTextInput(compose.onAllNodes(FiltersKt.hasSetTextAction(), true).get(0), user);
        TextActionsKt.performTextInput(compose.onAllNodes(FiltersKt.hasSetTextAction(), true).get(1), password);
        click(text("Entrar"));
    }

    @Test
    public void aWrongPasswordShowsTheErrorAndNoSummary() {
        openVentas();
        odooLogin("admin", "equivocada");
        waitFor(text("Usuario o contrase\u00f1a de Odoo incorrectos"));
        // The summary heading must stay absent, so a refused login shows no figures.
        assertFalse(shown(text("Vendido (CUP)")));
    }

    @Test
    public void theRightLoginShowsTodaysTotals() {
        openVentas();
        odooLogin("admin", "admin2026");
        waitFor(text("Vendido (CUP)"));
        waitFor(containing("34 \u00f3rdenes"));
        // The expected figure is formatted by SpanishNumberFormatter, so the check follows the
        // app's number format rather than a fixed string.
        assertTrue(shown(text(SpanishNumberFormatter.formatNumber(594.3))));
        assertTrue(shown(containing("Actualizado ")));
    }

    @Test
    public void masVendidosAndCategoriasListThatDaysProductsAndCategories() {
        openVentas();
        odooLogin("admin", "admin2026");
        waitFor(text("Vendido (CUP)"));
        click(text("M\u00e1s vendidos"));
        waitFor(text("Arroz 25 kg"));
        assertTrue(shown(text("Zumo naranja 1 L")));
        // Sold only on the day before.
        assertFalse(shown(text("Detergente 3 kg")));
        click(text("Categor\u00edas"));
        waitFor(text("Alimentos"));
        assertTrue(shown(text("Bebidas")));
        // Limpieza, like Detergente 3 kg, must not appear among today's figures.
        assertFalse(shown(text("Limpieza")));
    }

    @Test
    public void thePreviousDayShowsItsFiguresFromTheOlderReports() {
        openVentas();
        odooLogin("admin", "admin2026");
        waitFor(containing("34 \u00f3rdenes"));
        // The previous-day button: the clickable without text in the day navigator's row, beside "Día siguiente".
        SemanticsMatcher next = FiltersKt.hasContentDescription("D\u00eda siguiente", false, false);
        SemanticsMatcher arrows = FiltersKt.hasClickAction().and(FiltersKt.hasAnySibling(next)).and(next.not())
                .and(FiltersKt.hasText("", true, false).not());
        // Top edge of the "Día siguiente" arrow, which the previous-day arrow shares.
        float row = compose.onNode(next, false).fetchSemanticsNode("").getBoundsInRoot().getTop();
        // Passing true requires a root, and the indices line up with onAllNodes on the same
        // matcher used for the click.
        java.util.List<androidx.compose.ui.semantics.SemanticsNode> found = compose.onAllNodes(arrows, false).fetchSemanticsNodes(true, "");
        for (int i = 0; i < found.size(); i++) {
            // Only candidates at the arrow row's height are clicked, and each one found there is
            // clicked.
            if (found.get(i).getBoundsInRoot().getTop() == row) {
                ActionsKt.performClick(compose.onAllNodes(arrows, false).get(i));
            }
        }
        // Yesterday's order count shows that its figures were read from the older reports.
        waitFor(containing("58 \u00f3rdenes"));
        assertTrue(shown(containing("Ayer")));
        assertTrue(shown(text(SpanishNumberFormatter.formatNumber(1252.7))));
    }

    @Test
    public void aUserWithoutThePermissionGetsThePermissionMessage() {
        openVentas();
        // luis signs in to Odoo but lacks the permission for the summary.
        odooLogin("luis", "caja2026");
        waitFor(containing("no tiene permiso para ver el resumen de ventas"));
        assertFalse(shown(text("Vendido (CUP)")));
    }

    @Test
    public void withoutTheServerTheSavedCopyShowsWithItsOfflineLine() {
        openVentas();
        odooLogin("admin", "admin2026");
        waitFor(containing("34 \u00f3rdenes"));
        // The activity is destroyed, then the server is stopped, so the new activity starts with
        // nothing to connect to.
        finish();
        server.stop();

        openVentas();
        // The offline line followed by the date of the data shows that the copy comes from
        // storage.
        waitFor(containing("Sin conexi\u00f3n \u00b7 datos de "));
        // The count from the earlier login still shows.
        assertTrue(shown(containing("34 \u00f3rdenes")));
    }

    @Test
    public void entrarConOtroUsuarioReturnsToTheLoginCard() {
        openVentas();
        odooLogin("luis", "caja2026");
        waitFor(text("Entrar con otro usuario"));
        // The link appears after luis's refused summary and leads back to the login card.
        click(text("Entrar con otro usuario"));
        waitFor(text("Usuario de Odoo"));
        assertTrue(shown(text("Entrar")));
        // The link goes away once the login card is back.
        assertFalse(shown(text("Entrar con otro usuario")));
    }
}
