/*
 * Runs the client in local mode against StubServer on a loopback port. It covers login, authorised
 * requests, logging in again after tokens expire, automatic mode switching and forbidden answers.
 * Each test gets a new server and client. The connection settings are committed before the client
 * is built, and the server is stopped after every test.
 */
package app.models;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import androidx.test.core.app.ApplicationProvider;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowNetworkCapabilities;
import stubs.StubServer;

/** OdooClient against the stand-in server, in local mode. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class OdooServerTest {

    private final Context context = ApplicationProvider.getApplicationContext();
    private StubServer server;
    private OdooClient client;

    @Before
    public void start() throws Exception {
        server = StubServer.start();
        // Settings go in before the client is created, so it starts pointed at this server's port.
        context.getSharedPreferences("ajustes", Context.MODE_PRIVATE).edit()
                .putString("modo_conexion", "local").putString("servidor_local", "127.0.0.1:" + server.port()).commit();
        client = new OdooClient(context);
    }

    @After
    public void stop() {
        server.stop();
    }

    @Test
    public void logsInThenMakesAnAuthorisedRequest() throws Exception {
        // The login is passed with surrounding spaces; the returned login shows they are trimmed.
        OdooUser user = client.login(" admin ", "admin2026");
        assertEquals("admin", user.login);
        assertEquals(Boolean.TRUE, user.roles.get("admin"));
        // The user returned by login is also what storedUser reads back afterwards.
        assertEquals(user, client.storedUser());

        // The raw result of request goes straight into parseSummary, so request returns the JSON
        // body the parser expects.
        OrderSummary summary = CashSessionParser.INSTANCE.parseSummary(
                client.request("/api/pos/sales/daily-summary?date=2026-12-16", "GET", null, true));
        assertEquals(34, summary.totalOrders);
    }

    @Test
    public void logsInAgainAfterA401WithTheSavedCredentials() throws Exception {
        client.login("marta", "almacen2026");
        // After the server invalidates its tokens, the next call gets a 401. It still succeeds
        // because the client logs in again with the credentials saved at login.
        server.expireTokens();
        assertEquals("2026-12-15",
                client.fetchCached("/api/cash-packages/daily-report?date=2026-12-15", "paquetes_2026-12-15")
                        .data.getString("date"));

        // Without saved credentials the 401 asks for a new login.
        client.logout();
        // logout removes the credentials that retry would use, so the same 401 now surfaces as
        // ServiceException asking for a login.
        ServiceException e = assertThrows(ServiceException.class,
                () -> client.request("/api/pos/sessions?state=opened&limit=5", "GET", null, true));
        assertEquals("Hay que entrar en Odoo", e.getMessage());
    }

    @Test
    public void autoModeOnWifiGoesLocalWhileTheLocalServerAnswers() {
        context.getSharedPreferences("ajustes", Context.MODE_PRIVATE).edit().putString("modo_conexion", "auto").commit();
        ConnectivityManager cm = context.getSystemService(ConnectivityManager.class);
        NetworkCapabilities caps = ShadowNetworkCapabilities.newInstance();
        shadowOf(caps).addTransportType(NetworkCapabilities.TRANSPORT_WIFI);
        shadowOf(cm).setNetworkCapabilities(cm.getActiveNetwork(), caps);

        // On Wi-Fi, automatic mode probes the local server. Reaching it gives local mode,
        // automatic set and a measured latency.
        ConnectionState local = client.resolveConnection(true);
        assertEquals("local", local.modo);
        assertTrue(local.automatico);
        assertNotNull(local.latenciaMs);

        // Once the local server stops answering, the same call falls back to remote with no
        // latency.
        server.stop();
        assertEquals(new ConnectionState("remoto", true, null), client.resolveConnection(true));
    }

    @Test
    public void forbiddenAnswersCarryTheServerDetail() throws Exception {
        client.login("luis", "caja2026");
        // A refused request raises RequestException, and its message carries the server's own
        // detail text. The message is also the assertion label, so it shows on failure.
        RequestException e = assertThrows(RequestException.class,
                () -> client.request("/api/pos/sales/day?date=2026-12-16", "GET", null, true));
        assertTrue(e.getMessage(), e.getMessage().contains("no tiene permiso"));
    }
}
