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
}
