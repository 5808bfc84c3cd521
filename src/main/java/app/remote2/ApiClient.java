package app.remote2;

import android.content.Context;
import app.models.CachedResponse;
import app.models.CodedException;
import app.models.ItemRecord;
import app.models.NotAuthenticatedException;
import app.models.OdooClient;
import app.prefs.PrefStore;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import kotlin.Pair;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Cliente del servidor de contenedores (`/api/m/...`), síncrono: llamar desde un hilo de fondo.
 *
 * Va al servidor local (`http://<servidor_local>`) o al remoto según el mismo modo de conexión que
 * {@link OdooClient}, con el token de la app como `Authorization`. Las lecturas se guardan en
 * `files/cache/<clave>.json` y, sin red, se responden desde esa copia.
 */
public final class ApiClient {

    public final PrefStore store;
    /** Directorio de la caché (`files/cache`). */
    public final File cacheDir;
    private final OdooClient connection;

    public ApiClient(Context ctx, int kind) {
        this.store = new PrefStore(ctx, 1);
        this.cacheDir = new File(ctx.getFilesDir(), "cache");
        this.cacheDir.mkdirs();
        this.connection = new OdooClient(ctx);
    }

    /** The server chosen by the connection settings (local or remote). */
    public String baseUrl() {
        if (connection.resolveConnection(false).modo.equals("local")) {
            return "http://" + connection.localServer();
        }
        return "https://servidor.example";
    }

    /**
     * Abre la conexión a una ruta del servidor o a una URL completa. Los bits de [defaults] dicen
     * qué argumentos toman su valor por defecto: 2 el método (GET) y 4 el cuerpo (ninguno).
     */
    public static HttpURLConnection openConnection(ApiClient client, String pathOrUrl, String method,
                                                    JSONObject body, int defaults) throws IOException {
        if ((defaults & 2) != 0) method = "GET";
        if ((defaults & 4) != 0) body = null;
        String url = pathOrUrl.startsWith("http") ? pathOrUrl : client.baseUrl() + pathOrUrl;
        HttpURLConnection http = (HttpURLConnection) new URL(url).openConnection();
        http.setRequestMethod(method);
        http.setConnectTimeout(10_000);
        http.setReadTimeout(30_000);
        http.setRequestProperty("Accept", "application/json");
        String token = client.store.serviceToken();
        if (token != null) http.setRequestProperty("Authorization", "Bearer " + token);
        if (body != null) {
            http.setDoOutput(true);
            http.setRequestProperty("Content-Type", "application/json");
            try (OutputStream out = http.getOutputStream()) {
                out.write(body.toString().getBytes(StandardCharsets.UTF_8));
            }
        }
        return http;
    }

    /**
     * El cuerpo de una respuesta 2xx. Un 401 lanza NotAuthenticatedException; otro código, una
     * CodedException con el `detail` del servidor o "HTTP <código>".
     */
    public static byte[] readResponseBody(HttpURLConnection http)
            throws IOException, CodedException, NotAuthenticatedException {
        int code = http.getResponseCode();
        InputStream stream = code >= 200 && code < 300 ? http.getInputStream() : http.getErrorStream();
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        if (stream != null) {
            try (InputStream in = stream) {
                in.transferTo(bytes);
            }
        }
        if (code == 401) throw new NotAuthenticatedException();
        if (code < 200 || code >= 300) {
            String detail = "";
            try {
                detail = new JSONObject(bytes.toString(StandardCharsets.UTF_8)).optString("detail");
            } catch (JSONException ignored) {
                // Not JSON: the status code says it all.
            }
            throw new CodedException(detail.isEmpty() ? "HTTP " + code : detail, code);
        }
        return bytes.toByteArray();
    }

    /**
     * GET con caché: guarda la respuesta bajo [cacheKey]; si la red falla (IOException) y hay copia
     * guardada, responde con ella (fresh = false).
     */
    public CachedResponse<JSONObject> fetchJson(String path, String cacheKey)
            throws IOException, JSONException, CodedException, NotAuthenticatedException {
        File file = new File(cacheDir, cacheKey.replaceAll("[^A-Za-z0-9_.-]", "_") + ".json");
        try {
            String text = new String(readResponseBody(openConnection(this, path, null, null, 14)),
                    StandardCharsets.UTF_8);
            JSONObject json = new JSONObject(text);
            Files.writeString(file.toPath(), text);
            return new CachedResponse<>(System.currentTimeMillis(), json, true);
        } catch (IOException e) {
            if (!file.exists()) throw e;
            return new CachedResponse<>(file.lastModified(), new JSONObject(Files.readString(file.toPath())), false);
        }
    }

    public JSONObject postJson(String path, JSONObject body)
            throws IOException, JSONException, CodedException, NotAuthenticatedException {
        return new JSONObject(new String(readResponseBody(openConnection(this, path, "POST", body, 0)),
                StandardCharsets.UTF_8));
    }

    /**
     * Los avisos con id mayor que [sinceId] y el id del más reciente del servidor:
     * `Pair(List<ItemRecord>, Long)`.
     */
    public CachedResponse<Pair<List<ItemRecord>, Long>> load(long sinceId)
            throws IOException, JSONException, CodedException, NotAuthenticatedException {
        CachedResponse<JSONObject> answer = fetchJson("/api/m/avisos?desde=" + sinceId, "avisos_" + sinceId);
        JSONArray items = answer.data.getJSONArray("items");
        List<ItemRecord> avisos = new ArrayList<>();
        for (int i = 0; i < items.length(); i++) {
            JSONObject a = items.getJSONObject(i);
            avisos.add(new ItemRecord(a.getLong("id"), a.getString("cntr"), a.optString("tipo"),
                    a.optString("titulo"), a.isNull("detalle") ? null : a.optString("detalle"),
                    a.optBoolean("urgente"), a.optString("fecha")));
        }
        return new CachedResponse<>(answer.time, new Pair<>(avisos, answer.data.optLong("ultimo")), answer.fresh);
    }
}
