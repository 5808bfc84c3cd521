/*
 * Feeds messages straight into PushService.onMessageReceived and onNewToken, then checks the
 * notifications, tap intents and settings that result. Before each test, the service points at
 * StubServer in local mode and holds a token from a sign-in code. Update messages are announced at
 * most once per version code. Avisos move the last notified id, and nothing is posted without a
 * token.
 */
package com.daltaren.contenedores.work;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import androidx.test.core.app.ApplicationProvider;
import app.remote2.ApiClient;
import com.google.firebase.messaging.RemoteMessage;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowNotificationManager;
import stubs.StubServer;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class PushServiceTest {

    private final Context context = ApplicationProvider.getApplicationContext();
    private final SharedPreferences ajustes = context.getSharedPreferences("ajustes", Context.MODE_PRIVATE);
    private final ShadowNotificationManager notifications = shadowOf(context.getSystemService(NotificationManager.class));
    /**
     * JUnit builds a new test instance per test, so each test gets its own service from
     * Robolectric and can call its methods directly.
     */
    private final PushService service = Robolectric.setupService(PushService.class);
    private StubServer server;

    @Before
    public void signIn() throws Exception {
        server = StubServer.start();
        ajustes.edit().putString("modo_conexion", "local").putString("servidor_local", "127.0.0.1:" + server.port()).commit();
        // The token is saved before any message arrives, since avisos are posted only while a
        // token is present.
        JSONObject login = new ApiClient(context, 2).postJson("/api/m/token", new JSONObject().put("code", "codigo-jose"));
        ajustes.edit().putString("token", login.getString("token")).commit();
    }

    @After
    public void stop() {
        server.stop();
    }

    /**
     * Builds a data message from alternating keys and values, so an odd count fails with an index
     * error. The same message id is added to every message.
     */
    private static RemoteMessage push(String... keysAndValues) {
        Bundle bundle = new Bundle();
        for (int i = 0; i < keysAndValues.length; i += 2) bundle.putString(keysAndValues[i], keysAndValues[i + 1]);
        bundle.putString("google.message_id", "m1");
        return new RemoteMessage(bundle);
    }

    @Test
    public void anUpdateAboveTheInstalledVersionIsAnnouncedOnce() {
        // versionCode 17 is not announced, so no notification appears.
        service.onMessageReceived(push("tipo", "actualizacion", "versionCode", "17", "versionName", "1.1.3"));
        assertEquals(0, notifications.size());

        RemoteMessage update = push("tipo", "actualizacion", "versionCode", "18", "versionName", "1.1.4", "notas", "Mejoras");
        service.onMessageReceived(update);
        Notification shown = notifications.getAllNotifications().get(0);
        assertEquals("version", shown.getChannelId());
        assertEquals("Versión 1.1.4 disponible", shown.extras.getString(Notification.EXTRA_TITLE));
        // The announced version code is remembered, and that record is what stops a second
        // announcement below.
        assertEquals(18, ajustes.getInt("version_avisada", 0));
        // Tapping the notification opens an intent with the actualizar flag set.
        assertTrue(shadowOf(shown.contentIntent).getSavedIntent().getBooleanExtra("actualizar", false));

        // The shown notification is cleared first so that any repeat would show up; the same
        // update received again posts nothing.
        context.getSystemService(NotificationManager.class).cancelAll();
        service.onMessageReceived(update);
        assertEquals(0, notifications.size());
    }

    @Test
    public void anAvisoIsPostedAndMovesTheMark() {
        // Night silence is switched off so the aviso is posted whatever the time.
        ajustes.edit().putBoolean("silencio_noche", false).commit();
        service.onMessageReceived(push("id", "109", "cntr", "MSKU9034418", "tipo", "recoger", "titulo", "Listo para recoger",
                "detalle", "", "urgente", "0"));

        // The aviso id doubles as the notification id on the avisos channel, and the container
        // code is the text.
        Notification shown = notifications.getNotification("avisos", 109);
        assertEquals("MSKU9034418", shown.extras.getString(Notification.EXTRA_TEXT));
        Intent tap = shadowOf(shown.contentIntent).getSavedIntent();
        // A tap opens MainActivity with the aviso id as an extra.
        assertEquals("com.daltaren.contenedores.MainActivity", tap.getComponent().getClassName());
        assertEquals(109L, tap.getLongExtra("aviso", 0L));
        assertEquals("MSKU9034418", tap.getStringExtra(""));
        // The last notified id follows the pushed aviso.
        assertEquals(109L, ajustes.getLong("ultimo_notificado", 0L));

        // Without a session nothing is shown.
        ajustes.edit().remove("token").commit();
        // Even with urgente set, the aviso is dropped, so the count stays at the one already
        // shown.
        service.onMessageReceived(push("id", "110", "cntr", "MSKU9034418", "tipo", "recoger", "titulo", "Otro", "urgente", "1"));
        assertEquals(1, notifications.size());
    }

    @Test
    public void aNewTokenReachesTheServer() {
        // A new push token is passed on to the server, which records the last one it received.
        service.onNewToken("fcm-token-1");
        assertEquals("fcm-token-1", server.lastPushToken());
    }
}
