/*
 * Checks how the client chooses between the local and remote server, and how a cached request
 * falls back to a saved copy when nothing answers. Settings are written into the preferences file
 * the client reads before each call, so the next resolution sees them.
 */
package app.models;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import androidx.test.core.app.ApplicationProvider;
import java.io.File;
import java.net.ServerSocket;
import java.nio.file.Files;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowNetworkCapabilities;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class OdooClientTest {

    private final Context context = ApplicationProvider.getApplicationContext();

    private void setting(String key, String value) {
        // commit() writes synchronously, so the value is already visible to the client on its very
        // next call.
        context.getSharedPreferences("ajustes", Context.MODE_PRIVATE).edit().putString(key, value).commit();
    }

    @Test
    public void resolvesForcedAndAutomaticModes() {
        OdooClient client = new OdooClient(context);
        setting("modo_conexion", "local");
        // A forced mode returns at once: not automatic and no latency measured.
        assertEquals(new ConnectionState("local", false, null), client.resolveConnection(true));
        setting("modo_conexion", "remoto");
        assertEquals(new ConnectionState("remoto", false, null), client.resolveConnection(true));

        // auto on mobile data: remote without probing the local server.
        setting("modo_conexion", "auto");
        // Only the active network is marked as cellular. With that transport, automatic mode picks
        // remote, reports automatic as true and measures no latency.
        ConnectivityManager cm = context.getSystemService(ConnectivityManager.class);
        NetworkCapabilities caps = ShadowNetworkCapabilities.newInstance();
        shadowOf(caps).addTransportType(NetworkCapabilities.TRANSPORT_CELLULAR);
        shadowOf(cm).setNetworkCapabilities(cm.getActiveNetwork(), caps);
        assertEquals(new ConnectionState("remoto", true, null), client.resolveConnection(true));
    }

    @Test
    public void fetchCachedAnswersFromTheSavedCopyWhenTheServerIsDown() throws Exception {
        int port;
        // Binding port 0 gets a free port. Closing the socket straight away leaves nothing
        // listening there, so connections to it are refused.
        try (ServerSocket socket = new ServerSocket(0)) {
            port = socket.getLocalPort();
        }
        setting("modo_conexion", "local");
        setting("servidor_local", "127.0.0.1:" + port);
        OdooClient client = new OdooClient(context);
        // The saved copy is written under the same cache key that fetchCached gets below, before
        // the request, so it is the only source of data.
        File saved = client.cacheFile("resumen_2026-12-15");
        Files.writeString(saved.toPath(), "{\"total_orders\":3}");

        CachedResponse<JSONObject> answer = client.fetchCached("/api/pos/sales/daily-summary?date=2026-12-15",
                "resumen_2026-12-15");

        // fresh is false for data taken from the saved copy. time is the file's modification time,
        // not the time of the call.
        assertFalse(answer.fresh);
        assertEquals(3, answer.data.getInt("total_orders"));
        assertEquals(saved.lastModified(), answer.time);
    }
}
