package app.sync;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import app.models.ItemRecord;
import app.prefs.PrefStore;
import com.daltaren.contenedores.R;
import java.time.LocalTime;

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
}
