package app.prefs;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Preferencias de la app. kind 1 es "ajustes" (sesión de la app, conexión, filtros, avisos y
 * tema); kind 2 guarda la sesión de Odoo (token, usuario y credenciales).
 */
public final class PrefStore {

    public final SharedPreferences prefs;

    public PrefStore(Context ctx, int kind) {
        prefs = ctx.getApplicationContext()
                .getSharedPreferences(kind == 1 ? "ajustes" : "sesion_odoo", Context.MODE_PRIVATE);
    }

    /** Token de la app (login con Google); null sin sesión. */
    public String serviceToken() {
        return prefs.getString("token", null);
    }

    /** Id del último aviso notificado. */
    public void setLastNotified(long id) {
        prefs.edit().putLong("ultimo_notificado", id).apply();
    }

    /** "Marcar leídos": todo aviso hasta [id] queda leído y el conjunto "leidos" sobra. */
    public void setLastRead(long id) {
        prefs.edit().putLong("ultimo_leido", Math.max(id, prefs.getLong("ultimo_leido", 0L))).remove("leidos").apply();
    }

    /** Ids de los avisos leídos uno a uno (los de id hasta `ultimo_leido` cuentan todos como leídos). */
    public java.util.Set<Long> readIds() {
        java.util.Set<Long> ids = new java.util.HashSet<>();
        for (String id : prefs.getStringSet("leidos", java.util.Collections.emptySet())) {
            ids.add(Long.valueOf(id));
        }
        return ids;
    }

    /** Marca leído el aviso [id]. */
    public void markRead(long id) {
        java.util.Set<String> ids = new java.util.HashSet<>(prefs.getStringSet("leidos", java.util.Collections.emptySet()));
        ids.add(String.valueOf(id));
        prefs.edit().putStringSet("leidos", ids).apply();
    }
}
