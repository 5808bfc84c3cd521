package app.sync;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import app.containers.AppColors;
import app.containers.AppTheme;
import app.containers.UnlockGateRestart;
import app.containers.ListContent;
import app.containers.SalesViewModel;
import app.models.CachedResponse;
import app.models.ItemRecord;
import app.prefs.PrefStore;
import app.remote2.ApiClient;
import com.daltaren.contenedores.R;
import java.time.LocalTime;
import java.util.List;
import app.odoo.screens.ComposeComponents;
import kotlin.Pair;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/** Notificaciones de avisos y de versiones nuevas. */
public final class ContainerSync {

    private static final int UPDATE_NOTIFICATION = 1;

    private ContainerSync() {
    }

    /**
     * Publica un aviso: en "urgentes" si es urgente, en "noche" durante el silencio de 22:00 a 7:00
     * (si está activo) y si no en "avisos". Un tipo desactivado en Ajustes no se publica. Al tocarlo
     * se abre MainActivity con el aviso y su contenedor.
     */
    public static void notifyItem(Context ctx, ItemRecord item, PrefStore prefs) {
        if (!prefs.prefs.getBoolean(item.tipo, true)) return;
        int hour = LocalTime.now().getHour();
        String channel = item.urgente ? "urgentes"
                : prefs.prefs.getBoolean("silencio_noche", true) && (hour >= 22 || hour < 7) ? "noche" : "avisos";
        Intent intent = openApp(ctx)
                .putExtra("aviso", item.id)
                .putExtra("", item.cntr);
        post(ctx, channel, (int) item.id, item.titulo, item.detalle != null ? item.detalle : item.cntr, intent);
    }

    /**
     * Tras refrescar los contenedores: publica los avisos posteriores al último notificado y
     * adelanta "ultimo_notificado", como el trabajo periódico. La primera vez (sin marca) solo
     * pone la marca en el último aviso del servidor, sin publicar los anteriores; una copia
     * guardada (sin red) no se publica.
     */
    public static void sync(Context ctx, ApiClient api) throws Exception {
        PrefStore prefs = api.store;
        long since = prefs.prefs.getLong("ultimo_notificado", 0L);
        CachedResponse<Pair<List<ItemRecord>, Long>> answer = api.load(since);
        if (!answer.fresh) return;
        long last = since;
        if (since == 0L) {
            last = answer.data.getSecond();
        } else {
            for (ItemRecord aviso : answer.data.getFirst()) {
                notifyItem(ctx, aviso, prefs);
                last = Math.max(last, aviso.id);
            }
        }
        if (last > since) prefs.setLastNotified(last);
    }

    /** Avisa de la versión [versionName] con sus notas; al tocarla se busca la actualización. */
    public static void notifyUpdate(Context ctx, String versionName, String notas) {
        Intent intent = openApp(ctx).putExtra("actualizar", true);
        post(ctx, "version", UPDATE_NOTIFICATION, "Versión " + versionName + " disponible",
                notas != null ? notas : "Toca para actualizar", intent);
    }

    /** MainActivity, la actividad de entrada. */
    private static Intent openApp(Context ctx) {
        return ctx.getPackageManager().getLaunchIntentForPackage(ctx.getPackageName());
    }

    private static void post(Context ctx, String channel, int id, String title, String text, Intent intent) {
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        PendingIntent tap = PendingIntent.getActivity(ctx, id, intent,
                PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);
        Notification notification = new Notification.Builder(ctx, channel)
                .setSmallIcon(R.drawable.ic_bell)
                .setContentTitle(title)
                .setContentText(text)
                .setStyle(new Notification.BigTextStyle().bigText(text))
                .setContentIntent(tap)
                .setAutoCancel(true)
                .build();
        ctx.getSystemService(NotificationManager.class).notify(channel, id, notification);
    }

    /**
     * Puerta de la sesión de la app: con sesión (vm.sessionActive) dibuja content; sin ella, un
     * botón "Entrar" que ejecuta onLogin. Su reinicio es ListContent (tipo 1).
     */
    public static void sessionGate(SalesViewModel vm, Function2 content, Function0 onLogin, Composer composer, int changed) {
        composer.startRestartGroup(-1302731581);
        gate((Boolean) vm.sessionActive.getValue(), "Entrar", content, onLogin, composer);
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ListContent(vm, content, onLogin, changed, 1));
        }
    }

    /**
     * Puerta del bloqueo: con enabled dibuja content; si no, un botón "Desbloquear" que ejecuta
     * onClick. Su reinicio es UnlockGateRestart.
     */
    public static void unlockGate(SalesViewModel vm, boolean enabled, Function2 content, Function0 onClick, Composer composer, int changed) {
        composer.startRestartGroup(1468153627);
        gate(enabled, "Desbloquear", content, onClick, composer);
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new UnlockGateRestart(vm, enabled, content, onClick, changed));
        }
    }

    private static void gate(boolean open, String label, Function2 content, Function0 onClick, Composer composer) {
        if (open) {
            composer.startReplaceGroup(-1719322154);
            content.invoke(composer, 0);
            composer.endReplaceGroup();
        } else {
            composer.startReplaceGroup(-1719318412);
            AppColors colors = (AppColors) composer.consume(AppTheme.LocalAppColors);
            ComposeComponents.chipButton(label, colors.primary, null, null, onClick, composer, 0, 12);
            composer.endReplaceGroup();
        }
    }
}
