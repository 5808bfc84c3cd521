/*
 * Runs AvisosWorker once, synchronously, against StubServer. It checks which avisos become
 * notifications and how the last notified id is kept. With a session and a mark of 105, it posts
 * the newer avisos on their channels and moves the mark. Without a token, it succeeds without
 * posting anything or writing the mark.
 */
package com.daltaren.contenedores.work;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.SharedPreferences;
import androidx.test.core.app.ApplicationProvider;
import androidx.work.ListenableWorker;
import androidx.work.testing.TestWorkerBuilder;
import app.remote2.ApiClient;
import java.util.concurrent.Executors;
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
public class AvisosWorkerTest {

    private final Context context = ApplicationProvider.getApplicationContext();
    private final SharedPreferences ajustes = context.getSharedPreferences("ajustes", Context.MODE_PRIVATE);
    private StubServer server;

    @Before
    public void start() throws Exception {
        server = StubServer.start();
        ajustes.edit().putString("modo_conexion", "local").putString("servidor_local", "127.0.0.1:" + server.port()).commit();
    }

    @After
    public void stop() {
        server.stop();
    }

    private ListenableWorker.Result runWorker() {
        // doWork is called directly on a worker built by TestWorkerBuilder, so the result comes
        // back here instead of through WorkManager.
        return TestWorkerBuilder.from(context, AvisosWorker.class, Executors.newSingleThreadExecutor()).build().doWork();
    }

    private NotificationManager notifications() {
        return context.getSystemService(NotificationManager.class);
    }

    @Test
    public void postsTheNewAvisosOnTheirChannelsAndMovesTheMark() throws Exception {
        // Signing in first gives the worker a token. The mark of 105 makes only higher ids
        // candidates. Night silence is switched off so the time of day cannot hold them back.
        JSONObject login = new ApiClient(context, 2).postJson("/api/m/token", new JSONObject().put("code", "codigo-ana"));
        ajustes.edit().putString("token", login.getString("token")).putLong("ultimo_notificado", 105L)
                .putBoolean("silencio_noche", false).putBoolean("llego", false).commit();

        assertEquals(ListenableWorker.Result.success(), runWorker());

        // Notifications are looked up by channel and aviso id, so aviso 106 is found on the
        // urgentes channel.
        Notification urgent = shadowOf(notifications()).getNotification("urgentes", 106);
        assertEquals("Pre-cita vencida", urgent.extras.getString(Notification.EXTRA_TITLE));
        assertEquals("avisos", shadowOf(notifications()).getNotification("avisos", 107).getChannelId());
        // "llego" is switched off in Ajustes.
        assertEquals(2, shadowOf(notifications()).size());
        // The mark reaches 108 although only two notifications were posted, so a suppressed aviso
        // still counts as handled.
        assertEquals(108L, ajustes.getLong("ultimo_notificado", 0L));
    }

    @Test
    public void withoutASessionDoesNothing() {
        // No token was stored, yet the worker still reports success.
        assertEquals(ListenableWorker.Result.success(), runWorker());
        assertEquals(0, shadowOf(notifications()).size());
        assertFalse(ajustes.contains("ultimo_notificado"));
    }
}
