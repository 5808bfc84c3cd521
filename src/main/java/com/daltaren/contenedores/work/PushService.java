package com.daltaren.contenedores.work;

import app.prefs.PrefStore;
import app.remote2.ApiClient;

import app.models.ItemRecord;

import com.google.firebase.messaging.RemoteMessage;

import app.sync.ContainerSync;

import android.content.Context;
import android.content.SharedPreferences;
import kotlin.jvm.internal.Intrinsics;

import com.google.firebase.messaging.FirebaseMessagingService;

import kotlin.text.StringsKt;

import java.io.File;

import java.util.Map;
import com.google.firebase.messaging.FirebaseMessaging;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;
import org.json.JSONObject;

/**
 * Recibe los mensajes push (FCM).
 *
 * Dos clases de mensaje, ambos leídos de los datos del mensaje:
 *
 *  - Actualizaciones: data con tipo=actualizacion. Solo avisan de la nueva versión.
 *
 *  - Avisos: data con la fila del aviso (id, cntr, tipo, titulo, detalle, urgente).
 *    La app dispara la notificación y adelanta la marca del último notificado.
 */
public final class PushService extends FirebaseMessagingService {

	/** Read by ContactActions before it registers a token (a reference that loads this class); nothing else uses it. */
	public static int notificationId;

	@Override
	public void onMessageReceived(RemoteMessage message) {
		// FCM-reserved keys and non-string values are dropped, and the map is stored back into the
		// message so later reads reuse it.
		// Solo las entradas de texto que no son propias de FCM.
		Map<String, String> data = message.getData();
		// Any message whose tipo is "actualizacion" is taken as an update, even if it also carries
		// an id.
		if ("actualizacion".equals(data.get("tipo"))) {
			String versionCodeTxt = data.get("versionCode");
			Integer versionCode = versionCodeTxt == null ? null : parseIntOrNull(versionCodeTxt);
			// A missing or non-numeric versionCode drops the message with no notice.
			if (versionCode == null) return;
			Context app = getApplicationContext();
			SharedPreferences ajustes =
					app.getApplicationContext().getSharedPreferences("ajustes", Context.MODE_PRIVATE);
			// The cache directory is created before the version checks, so it exists even when
			// nothing is shown.
			new File(app.getFilesDir(), "cache").mkdirs();
			// Solo si supera la versión 17 y no la hemos avisado ya.
			if (versionCode <= 17) return;
			// version_avisada starts at 0 and is written only after notifying, so the same or an
			// older version never notifies twice.
			if (versionCode <= ajustes.getInt("version_avisada", 0)) return;
			String nombre = data.get("versionName");
			String notas = data.get("notas");
			ContainerSync.notifyUpdate(app,
					nombre != null ? nombre : "",
					(notas != null && !notas.isEmpty()) ? notas : null);
			ajustes.edit().putInt("version_avisada", versionCode).apply();
			return;
		}

		String idTxt = data.get("id");
		Long id = idTxt == null ? null : StringsKt.toLongOrNull(idTxt);
		if (id == null) return;
		Context app = getApplicationContext();
		PrefStore prefs = new PrefStore(app, 1);
		new File(app.getFilesDir(), "cache").mkdirs();
		// Without a session nothing is shown and the mark is not moved.
		if (prefs.serviceToken() == null) return;
		ItemRecord item = new ItemRecord(
				id,
				nonNull(data.get("cntr")),
				nonNull(data.get("tipo")),
				nonNull(data.get("titulo")),
				emptyToNull(data.get("detalle")),
				Boolean.TRUE.equals(Intrinsics.areEqual(data.get("urgente"), "1")),
				""
		);
		ContainerSync.notifyItem(app, item, prefs);
		// Adelantar la marca del último aviso notificado.
		if (id > prefs.prefs.getLong("ultimo_notificado", 0L))
			prefs.setLastNotified(id);
	}

	@Override
	public void onNewToken(String token) {
		Context app = getApplicationContext();
		registerPushToken(app, token);
	}

	private static final Executor REGISTRATION = Executors.newSingleThreadExecutor();

	/**
	 * Registra el token de push en el servidor, con el token de la app. Sin token, lo pide antes a
	 * FCM; sin sesión de la app no hay con qué registrarlo.
	 */
	public static void registerPushToken(Context context, String token) {
		Context app = context.getApplicationContext();
		if (token == null) {
			try {
				FirebaseMessaging.getInstance().getToken()
						.addOnSuccessListener(REGISTRATION, fcmToken -> registerPushToken(app, fcmToken));
			} catch (IllegalStateException noFirebaseApp) {
				// FCM is not set up in this build: there is no token to register.
			}
			return;
		}
		if (new PrefStore(app, 1).serviceToken() == null) return;
		try {
			new ApiClient(app, 2).postJson("/api/m/push-token", new JSONObject().put("token", token));
		} catch (Exception e) {
			// The next login or the next token registers it again.
		}
	}

	private static String nonNull(String s) { return s == null ? "" : s; }
	private static String emptyToNull(String s) { return (s == null || s.isEmpty()) ? null : s; }

	// Entero decimal con signo opcional, o null si no es válido o se desborda.
	private static Integer parseIntOrNull(String s) {
		int length = s.length();
		if (length == 0) return null;
		char first = s.charAt(0);
		int start;
		boolean negative;
		int limit = -Integer.MAX_VALUE;
		// Only '+' or '-' may precede the digits, and a lone sign is rejected.
		if (first < '0') {
			if (length == 1) return null;
			start = 1;
			if (first == '-') {
				negative = true;
				limit = Integer.MIN_VALUE;
			} else if (first == '+') {
				negative = false;
			} else {
				return null;
			}
		} else {
			start = 0;
			negative = false;
		}
		final int initialLimit = -59652323; // -Integer.MAX_VALUE / 36
		int limitBeforeMul = initialLimit;
		int result = 0;
		for (int i = start; i < length; i++) {
			int digit = Character.digit((int) s.charAt(i), 10);
			if (digit < 0) return null;
			// The coarse bound is passed once, then the exact bound limit / 10 applies. Falling
			// below that means the next multiply would overflow.
			if (result < limitBeforeMul) {
				if (limitBeforeMul != initialLimit) return null;
				limitBeforeMul = limit / 10;
				if (result < limitBeforeMul) return null;
			}
			result *= 10;
			// With "2147483648", -214748364 * 10 = -2147483640 < -2147483647 + 8, so it gives
			// null. With "-2147483648" the limit is MIN_VALUE and -2147483648 is returned.
			if (result < limit + digit) return null;
			result -= digit;
		}
		return negative ? result : -result;
	}
}
