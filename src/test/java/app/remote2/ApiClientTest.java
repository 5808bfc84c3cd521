/*
 * Exercises ApiClient against StubServer: signing in with a code, cached JSON fetches that fall
 * back to a saved copy, the remote HTTPS path, loading avisos after a given id, and the exceptions
 * for a missing session and an unknown container. The client is built after the local-mode
 * settings are committed. signIn must run before any call that needs a token.
 */
package app.remote2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import androidx.test.core.app.ApplicationProvider;
import app.models.CachedResponse;
import app.models.CodedException;
import app.models.ItemRecord;
import app.models.NotAuthenticatedException;
import java.util.List;
import kotlin.Pair;
import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import stubs.StubServer;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class ApiClientTest {

    private final Context context = ApplicationProvider.getApplicationContext();
    private StubServer server;
    private ApiClient client;

    @Before
    public void start() throws Exception {
        server = StubServer.start();
        context.getSharedPreferences("ajustes", Context.MODE_PRIVATE).edit()
                .putString("modo_conexion", "local").putString("servidor_local", "127.0.0.1:" + server.port()).commit();
        client = new ApiClient(context, 2);
    }

    @After
    public void stop() {
        server.stop();
    }

    private void signIn() throws Exception {
        // The code is exchanged for a token through postJson, which works here before any token is
        // stored.
        JSONObject answer = client.postJson("/api/m/token", new JSONObject().put("code", "codigo-ana"));
        // The token is written straight into the client's own preferences, so later requests from
        // this client are authenticated.
        client.store.prefs.edit().putString("token", answer.getString("token")).commit();
    }

    @Test
    public void answersFromTheSavedCopyWhenTheServerIsDown() throws Exception {
        signIn();
        // The second argument is the cache key the answer is saved under; the same key is reused
        // after the server stops.
        CachedResponse<JSONObject> live = client.fetchJson("/api/m/contenedores?estado=puerto&almacen=Norte", "lista_puerto_Norte_");
        assertTrue(live.fresh);
        JSONArray items = live.data.getJSONArray("items");
        assertTrue(items.length() > 0);
        // Each returned item must match the almacen filter in the query.
        for (int i = 0; i < items.length(); i++) {
            assertEquals("Norte", items.getJSONObject(i).getString("almacen"));
        }

        server.stop();
        // With the server stopped, the same URL and key are served from the saved copy, flagged
        // not fresh and with the same JSON text as the live answer.
        CachedResponse<JSONObject> saved = client.fetchJson("/api/m/contenedores?estado=puerto&almacen=Norte", "lista_puerto_Norte_");
        assertFalse(saved.fresh);
        assertEquals(live.data.toString(), saved.data.toString());
    }

    @Test
    public void remoteModeGoesToTheFixedHttpsHost() throws Exception {
        // The mode is switched in the preferences the client reads. The HTTPS listener is started
        // and its certificate trusted before signIn, so both sign-in and fetch take the remote
        // path.
        client.store.prefs.edit().putString("modo_conexion", "remoto").commit();
        server.startHttps();
        StubServer.trustStubCertificate();
        signIn();
        assertEquals("camino", client.fetchJson("/api/m/contenedores?estado=camino", "lista_camino__").data.getString("estado"));
    }

    @Test
    public void loadsTheAvisosNewerThanAnId() throws Exception {
        signIn();
        // load takes the last seen id and returns the newer records paired with the highest id
        // among them.
        Pair<List<ItemRecord>, Long> avisos = client.load(106L).data;
        // With 106 as the mark, the answer holds two records above 106, and the highest of them,
        // 108, is the new mark.
        assertEquals(108L, (long) avisos.getSecond());
        for (ItemRecord aviso : avisos.getFirst()) {
            assertTrue(aviso.id > 106L);
        }
        assertEquals(2, avisos.getFirst().size());
    }

    @Test
    public void failuresRaiseTheirExceptions() throws Exception {
        // Before signIn there is no token, so even this request fails with
        // NotAuthenticatedException.
        assertThrows(NotAuthenticatedException.class, () -> client.fetchJson("/api/m/avisos?desde=0", "avisos_0"));
        signIn();
        // An unknown container comes back as CodedException, holding the HTTP status and the
        // server's message.
        CodedException e = assertThrows(CodedException.class, () -> client.fetchJson("/api/m/c/NOPE0000000", "c_NOPE0000000"));
        assertEquals(404, e.code);
        assertEquals("Contenedor no encontrado", e.getMessage());
    }
}
