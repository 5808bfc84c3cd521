/*
 * STAND-IN for the company's server (https://servidor.example, or the local server http://<servidor_local>)
 * and for the update host (https://updates.example). The real services cannot be had here, so this small
 * server answers the paths the app calls, over the data files in stubs/data (see stubs/data/ABOUT.txt):
 * it checks the Odoo and app logins, issues and checks expiring tokens, and filters by the query parameters.
 *
 * HTTP: start() binds a free port on 127.0.0.1 (the app reaches it with modo_conexion=local and
 * servidor_local=127.0.0.1:<port>). HTTPS: startHttps() binds 127.0.0.1:443, because the app calls its fixed
 * https hosts with no port; binding 443 needs root. Both listeners serve the same paths and share the tokens.
 * For the https hosts the JVM needs -Djdk.net.hosts.file=stubs/hosts (read once, before the first name lookup,
 * so it belongs on the java command line or in surefire's argLine) and trustStubCertificate() (the stand-in's
 * self-signed certificate). The folder stubs/ is found through -Dstubs.dir, else ./stubs or ../stubs.
 *
 * The key stores were made once with (password changeit):
 *   keytool -genkeypair -alias stub -keyalg RSA -keysize 2048 -startdate "2020/01/01 00:00:00" -validity 25000
 *     -storetype PKCS12 -keystore stub-server.p12 -storepass changeit -keypass changeit
 *     -dname "CN=servidor.example, O=Stand-in for the company server"
 *     -ext SAN=dns:servidor.example,dns:updates.example,ip:127.0.0.1
 *   keytool -exportcert -alias stub -keystore stub-server.p12 -storepass changeit -rfc -file stub.crt
 *   keytool -importcert -noprompt -alias stub -file stub.crt -storetype PKCS12 -keystore stub-trust.p12 -storepass changeit
 */
package stubs;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.KeyStore;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TreeSet;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;
import javax.net.ssl.TrustManagerFactory;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class StubServer {
    static final String PASSWORD = "changeit";
    static final long APP_TOKEN_SECONDS = 30L * 24 * 3600;
    static final long ODOO_TOKEN_SECONDS = 8L * 3600;
    /** Values of /api/m/contenedores?estado= (the app's status labels). */
    static final List<String> ESTADOS = List.of("camino", "puerto", "listos_recoger", "listos_precita",
            "en_recepcion", "recibidos", "recepcion", "alertas");
    /** Fields only the detail (/api/m/c/{cntr}) carries. */
    static final List<String> DETAIL_ONLY = List.of("timeline", "ci", "sello", "referencia", "bl", "buque",
            "pago_cup", "combustible");
    static final DateTimeFormatter STAMP = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");

    /** An answer other than 200: the status and a one-key JSON body ({"detail": ...} or {"error": ...}). */
    static final class Fail extends RuntimeException {
        private static final long serialVersionUID = 1L;
        final int code;
        final String key;

        Fail(int code, String key, String message) {
            super(message, null, false, false);
            this.code = code;
            this.key = key;
        }
    }

    /** An issued token: who it belongs to, whether it is an Odoo session, when it expires. */
    static final class Session {
        final JSONObject who;
        final boolean odoo;
        volatile long expiresMs;

        Session(JSONObject who, boolean odoo, long expiresMs) {
            this.who = who;
            this.odoo = odoo;
            this.expiresMs = expiresMs;
        }
    }

    private final File root;
    private final JSONArray containers, avisos, sessions, users;
    private final JSONObject days, codes;
    private final Map<String, Session> tokens = new ConcurrentHashMap<>();
    private final ExecutorService pool = Executors.newCachedThreadPool(r -> {
        Thread t = new Thread(r, "stub-server");
        t.setDaemon(true);
        return t;
    });
    private volatile String lastPushToken;
    private HttpServer http;
    private HttpsServer https;

    private StubServer(File root) throws IOException {
        this.root = root;
        try {
            containers = read("contenedores.json").getJSONArray("contenedores");
            avisos = read("avisos.json").getJSONArray("avisos");
            JSONObject ventas = read("ventas.json");
            sessions = ventas.getJSONArray("sesiones");
            days = ventas.getJSONObject("dias");
            users = read("odoo-usuarios.json").getJSONArray("usuarios");
            codes = read("codigos.json").getJSONObject("codigos");
        } catch (JSONException e) {
            throw new IOException(e);
        }
    }

    /** Starts the HTTP server on a free port of 127.0.0.1. */
    public static StubServer start() throws IOException {
        return start(0);
    }

    /** Starts the HTTP server on 127.0.0.1:port (0 = a free port). */
    public static StubServer start(int port) throws IOException {
        StubServer s = new StubServer(dir());
        s.http = HttpServer.create(new InetSocketAddress(loopback(), port), 0);
        s.serve(s.http);
        return s;
    }

    /**
     * For tests that must not depend on the calendar: moves every sales date (the days of
     * ventas.json, their summaries and packages, and the sessions' start and stop times) by the
     * same number of days, so that the newest day of the data becomes newest.
     */
    public StubServer salesUpTo(LocalDate newest) throws JSONException {
        LocalDate last = null;
        for (String key : days.keySet()) {
            LocalDate d = LocalDate.parse(key);
            if (last == null || d.isAfter(last)) last = d;
        }
        long shift = java.time.temporal.ChronoUnit.DAYS.between(last, newest);
        JSONObject moved = new JSONObject();
        for (String key : new TreeSet<>(days.keySet())) {
            String d = LocalDate.parse(key).plusDays(shift).toString();
            JSONObject day = days.getJSONObject(key);
            day.getJSONObject("summary").put("date", d);
            day.getJSONObject("cash_packages").put("date", d);
            moved.put(d, day);
        }
        for (String key : new TreeSet<>(days.keySet())) days.remove(key);
        for (String key : moved.keySet()) days.put(key, moved.get(key));
        for (int i = 0; i < sessions.length(); i++) {
            JSONObject session = sessions.getJSONObject(i);
            for (String field : new String[] {"start_at", "stop_at"}) {
                String at = session.optString(field, "");
                if (at.length() >= 10) {
                    session.put(field, LocalDate.parse(at.substring(0, 10)).plusDays(shift) + at.substring(10));
                }
            }
        }
        return this;
    }

    public int port() {
        return http.getAddress().getPort();
    }

    /** Adds the HTTPS listener for servidor.example and updates.example on 127.0.0.1:443 (needs root). */
    public synchronized StubServer startHttps() throws Exception {
        if (https != null) return this;
        KeyManagerFactory kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        kmf.init(keyStore("stub-server.p12"), PASSWORD.toCharArray());
        SSLContext ctx = tls();
        ctx.init(kmf.getKeyManagers(), null, null);
        HttpsServer server = HttpsServer.create(new InetSocketAddress(loopback(), 443), 0);
        server.setHttpsConfigurator(new HttpsConfigurator(ctx));
        serve(server);
        https = server;
        return this;
    }

    /** 443 while the HTTPS listener runs, else -1. */
    public int httpsPort() {
        return https == null ? -1 : https.getAddress().getPort();
    }

    public synchronized void stop() {
        if (http != null) http.stop(0);
        if (https != null) https.stop(0);
        https = null;
        pool.shutdownNow();
    }

    /** The last token posted to /api/m/push-token, or null. */
    public String lastPushToken() {
        return lastPushToken;
    }

    /** Makes every token issued so far expired (app and Odoo), as after a long pause. */
    public void expireTokens() {
        for (Session s : tokens.values()) s.expiresMs = 0;
    }

    /**
     * Makes this JVM trust the stand-in's certificate: the javax.net.ssl.trustStore* properties, the default
     * SSLContext and HttpsURLConnection's default socket factory.
     */
    public static void trustStubCertificate() throws Exception {
        File trust = new File(dir(), "stub-trust.p12");
        System.setProperty("javax.net.ssl.trustStore", trust.getAbsolutePath());
        System.setProperty("javax.net.ssl.trustStorePassword", PASSWORD);
        System.setProperty("javax.net.ssl.trustStoreType", "PKCS12");
        TrustManagerFactory tmf = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
        tmf.init(keyStore("stub-trust.p12"));
        SSLContext ctx = tls();
        ctx.init(null, tmf.getTrustManagers(), null);
        SSLContext.setDefault(ctx);
        HttpsURLConnection.setDefaultSSLSocketFactory(ctx.getSocketFactory());
    }

    /** The stubs/ folder: -Dstubs.dir, else ./stubs or ../stubs. */
    public static File dir() {
        String p = System.getProperty("stubs.dir");
        if (p != null) return new File(p);
        for (String c : new String[] {"stubs", "../stubs"}) {
            if (new File(c, "data").isDirectory()) return new File(c);
        }
        throw new IllegalStateException("stubs/ not found: set -Dstubs.dir");
    }

    /** Usage: StubServer [port] [--https]. Prints the address and serves until killed. */
    public static void main(String[] args) throws Exception {
        int port = args.length > 0 && args[0].matches("\\d+") ? Integer.parseInt(args[0]) : 0;
        StubServer s = start(port);
        System.out.println("Stand-in server: http://127.0.0.1:" + s.port());
        if (Arrays.asList(args).contains("--https")) {
            s.startHttps();
            System.out.println("Stand-in https://servidor.example and https://updates.example: 127.0.0.1:" + s.httpsPort());
        }
        System.out.flush();
        Thread.currentThread().join();
    }

    // ---- plumbing

    private static InetAddress loopback() throws IOException {
        return InetAddress.getByAddress("localhost", new byte[] {127, 0, 0, 1});
    }

    private static SSLContext tls() throws Exception {
        return SSLContext.getInstance("TLS");
    }

    private static KeyStore keyStore(String name) throws Exception {
        KeyStore ks = KeyStore.getInstance("PKCS12");
        try (InputStream in = new FileInputStream(new File(dir(), name))) {
            ks.load(in, PASSWORD.toCharArray());
        }
        return ks;
    }

    private JSONObject read(String name) throws IOException, JSONException {
        return new JSONObject(new String(Files.readAllBytes(new File(root, "data/" + name).toPath()), StandardCharsets.UTF_8));
    }

    private void serve(HttpServer server) {
        server.createContext("/", this::handle);
        server.setExecutor(pool);
        server.start();
    }

    private void handle(HttpExchange ex) throws IOException {
        try {
            int code = 200;
            Object answer;
            try {
                answer = route(ex);
            } catch (Fail f) {
                code = f.code;
                answer = new JSONObject().put(f.key, f.getMessage());
            } catch (Exception e) {
                code = 500;
                answer = new JSONObject().put("detail", String.valueOf(e));
            }
            byte[] body;
            String type = "application/json; charset=utf-8";
            if (answer instanceof File) {
                File f = (File) answer;
                body = Files.readAllBytes(f.toPath());
                type = f.getName().endsWith(".png") ? "image/png"
                        : f.getName().endsWith(".apk") ? "application/vnd.android.package-archive" : type;
            } else {
                body = answer.toString().getBytes(StandardCharsets.UTF_8);
            }
            ex.getResponseHeaders().set("Content-Type", type);
            ex.sendResponseHeaders(code, body.length);
            ex.getResponseBody().write(body);
        } catch (JSONException e) {
            throw new IOException(e);
        } finally {
            ex.close();
        }
    }

    private Object route(HttpExchange ex) throws Exception {
        String method = ex.getRequestMethod();
        String path = ex.getRequestURI().getRawPath();
        Map<String, String> q = query(ex.getRequestURI().getRawQuery());
        if (path.equals("/health")) return new JSONObject().put("status", "ok");
        if (path.startsWith("/contenedores/")) {
            // The update host: version.json and the APK it names.
            need(method, "GET");
            String name = path.substring("/contenedores/".length());
            File f = new File(root, "data/updates/" + name);
            if (!name.matches("[A-Za-z0-9._-]+") || name.startsWith(".") || !f.isFile()) throw new Fail(404, "detail", "Not Found");
            return f;
        }
        // The remote server reaches Odoo under /api/m/odoo, behind the app token.
        boolean remote = path.startsWith("/api/m/odoo/");
        if (remote) {
            appSession(ex);
            path = path.substring("/api/m/odoo".length());
        }
        if (path.startsWith("/api/auth/odoo/") || path.startsWith("/api/pos/") || path.startsWith("/api/cash-packages/")) {
            return odoo(ex, method, path, q, remote);
        }
        if (path.equals("/api/m/token")) {
            need(method, "POST");
            return appLogin(body(ex));
        }
        if (path.startsWith("/api/m/")) {
            appSession(ex);
            return app(ex, method, path.substring("/api/m/".length()), q);
        }
        throw new Fail(404, "detail", "Not Found");
    }

    private static Map<String, String> query(String raw) {
        Map<String, String> m = new HashMap<>();
        if (raw == null) return m;
        for (String part : raw.split("&")) {
            if (part.isEmpty()) continue;
            int i = part.indexOf('=');
            m.putIfAbsent(decode(i < 0 ? part : part.substring(0, i)), i < 0 ? "" : decode(part.substring(i + 1)));
        }
        return m;
    }

    private static String decode(String s) {
        return URLDecoder.decode(s, StandardCharsets.UTF_8);
    }

    private static JSONObject body(HttpExchange ex) throws IOException {
        String text = new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8).trim();
        try {
            return text.isEmpty() ? new JSONObject() : new JSONObject(text);
        } catch (JSONException e) {
            throw new Fail(400, "detail", "JSON no válido");
        }
    }

    private static void need(String method, String wanted) {
        if (!wanted.equals(method)) throw new Fail(405, "detail", "Method Not Allowed");
    }

    private static String now() {
        return LocalDateTime.now(ZoneOffset.UTC).format(STAMP);
    }

    // ---- tokens

    private String issue(JSONObject who, boolean odoo, long seconds) {
        String token = (odoo ? "odoo-" : "app-") + UUID.randomUUID();
        tokens.put(token, new Session(who, odoo, System.currentTimeMillis() + seconds * 1000));
        return token;
    }

    /** The live session named by "<header>: Bearer <token>", or null. */
    private Session session(HttpExchange ex, String header, boolean odoo) {
        String h = ex.getRequestHeaders().getFirst(header);
        if (h == null || !h.regionMatches(true, 0, "Bearer ", 0, 7)) return null;
        Session s = tokens.get(h.substring(7).trim());
        if (s == null || s.odoo != odoo) return null;
        if (s.expiresMs < System.currentTimeMillis()) {
            tokens.remove(h.substring(7).trim());
            return null;
        }
        return s;
    }

    private Session appSession(HttpExchange ex) {
        Session s = session(ex, "Authorization", false);
        if (s == null) throw new Fail(401, "error", "no_autenticado");
        return s;
    }

    /** POST /api/m/token {"code"}: the browser login's code for an app token. */
    private JSONObject appLogin(JSONObject body) throws JSONException {
        String code = body.optString("code");
        JSONObject who = code.isEmpty() ? null : codes.optJSONObject(code);
        if (who == null) throw new Fail(400, "detail", "Código de acceso no válido");
        return new JSONObject().put("token", issue(who, false, APP_TOKEN_SECONDS))
                .put("email", who.getString("email")).put("nombre", who.getString("nombre"))
                .put("expires_in", APP_TOKEN_SECONDS);
    }

    // ---- Odoo (POS sales)

    private Object odoo(HttpExchange ex, String method, String path, Map<String, String> q, boolean remote) throws Exception {
        if (path.equals("/api/auth/odoo/login")) {
            need(method, "POST");
            return odooLogin(body(ex));
        }
        // Local: the Odoo token is the Authorization; remote: Authorization is the app token.
        Session s = session(ex, remote ? "X-Odoo-Authorization" : "Authorization", true);
        if (s == null) throw new Fail(401, "detail", "Sesión de Odoo no válida o caducada");
        if (path.equals("/api/auth/odoo/logout")) {
            need(method, "POST");
            tokens.values().remove(s);
            return new JSONObject().put("ok", true);
        }
        need(method, "GET");
        JSONObject roles = s.who.optJSONObject("roles");
        if (roles == null || !(roles.optBoolean("admin") || roles.optBoolean("root") || roles.optBoolean("supervisor_almacen"))) {
            throw new Fail(403, "detail", "El usuario " + s.who.optString("login") + " no tiene permiso para ver las ventas");
        }
        switch (path) {
            case "/api/pos/sales/day": {
                String d = date(q);
                JSONObject day = days.optJSONObject(d);
                // A day kept only in the older reports: the app falls back to them on 404.
                if (day != null && !day.optBoolean("vista_dia", true)) throw new Fail(404, "detail", "Not Found");
                return new JSONObject().put("date", d).put("summary", summary(d)).put("cash_packages", packages(d))
                        .put("sessions_closed", sessions("closed", d, Integer.MAX_VALUE))
                        .put("sessions_open", sessions("opened", null, Integer.MAX_VALUE));
            }
            case "/api/pos/sales/daily-summary":
                return summary(date(q));
            case "/api/cash-packages/daily-report":
                return packages(date(q));
            case "/api/pos/sessions": {
                int limit;
                try {
                    limit = Integer.parseInt(q.getOrDefault("limit", "100"));
                } catch (NumberFormatException e) {
                    throw new Fail(400, "detail", "limit no válido");
                }
                JSONArray list = sessions(q.get("state"), null, limit);
                return new JSONObject().put("sessions", list).put("count", list.length());
            }
            default:
                throw new Fail(404, "detail", "Not Found");
        }
    }

    private JSONObject odooLogin(JSONObject body) throws JSONException {
        String login = body.optString("login").trim();
        String password = body.optString("password");
        for (int i = 0; i < users.length(); i++) {
            JSONObject u = users.getJSONObject(i);
            if (!login.isEmpty() && login.equals(u.getString("login")) && password.equals(u.getString("password"))) {
                JSONObject user = new JSONObject().put("uid", u.getInt("uid")).put("login", login)
                        .put("full_name", u.getString("full_name")).put("roles", u.getJSONObject("roles"));
                return new JSONObject().put("access_token", issue(user, true, ODOO_TOKEN_SECONDS))
                        .put("token_type", "bearer").put("expires_in", ODOO_TOKEN_SECONDS).put("user", user);
            }
        }
        throw new Fail(401, "detail", "Usuario o contraseña incorrectos");
    }

    private static String date(Map<String, String> q) {
        try {
            return LocalDate.parse(q.getOrDefault("date", "")).toString();
        } catch (RuntimeException e) {
            throw new Fail(400, "detail", "Fecha no válida");
        }
    }

    private JSONObject summary(String d) throws JSONException {
        JSONObject day = days.optJSONObject(d);
        if (day != null) return day.getJSONObject("summary");
        return new JSONObject().put("date", d).put("total_orders", 0).put("total_amount", 0.0)
                .put("categories", new JSONArray()).put("payment_methods", new JSONArray()).put("cash_movements", new JSONArray());
    }

    private JSONObject packages(String d) throws JSONException {
        JSONObject day = days.optJSONObject(d);
        if (day != null) return day.getJSONObject("cash_packages");
        return new JSONObject().put("date", d).put("grand_total", 0.0).put("total_packages", 0).put("users", new JSONArray());
    }

    /** Sessions newest first, of one state (null or "" = all) and, if closedOn is set, closed that day. */
    private JSONArray sessions(String state, String closedOn, int limit) throws JSONException {
        JSONArray out = new JSONArray();
        for (int i = sessions.length() - 1; i >= 0 && out.length() < limit; i--) {
            JSONObject s = sessions.getJSONObject(i);
            if (state != null && !state.isEmpty() && !state.equals(s.getString("state"))) continue;
            if (closedOn != null && !s.optString("stop_at", "").startsWith(closedOn)) continue;
            out.put(s);
        }
        return out;
    }

    // ---- app API (/api/m/...)

    private Object app(HttpExchange ex, String method, String path, Map<String, String> q) throws Exception {
        if (path.equals("push-token")) {
            need(method, "POST");
            String token = body(ex).optString("token");
            if (token.isEmpty()) throw new Fail(400, "detail", "Falta token");
            lastPushToken = token;
            return new JSONObject().put("ok", true);
        }
        need(method, "GET");
        if (path.equals("contenedores")) return list(q);
        if (path.equals("avisos")) return avisos(q);
        if (path.equals("buscar")) return search(q);
        if (path.startsWith("c/")) {
            JSONObject c = container(decode(path.substring(2)));
            JSONObject detail = copy(c);
            detail.put("alertas_detalle", c.optJSONArray("alertas") == null ? new JSONArray() : c.getJSONArray("alertas"));
            return detail;
        }
        if (path.startsWith("constancia/")) {
            JSONObject c = container(decode(path.substring("constancia/".length())));
            if (!c.optBoolean("constancia")) throw new Fail(404, "detail", "Sin constancia");
            return new File(root, "data/constancia.png");
        }
        throw new Fail(404, "detail", "Not Found");
    }

    private JSONObject container(String cntr) throws JSONException {
        for (int i = 0; i < containers.length(); i++) {
            JSONObject c = containers.getJSONObject(i);
            if (c.getString("cntr").equalsIgnoreCase(cntr.trim())) return c;
        }
        throw new Fail(404, "detail", "Contenedor no encontrado");
    }

    /** A copy of a container with the computed "alerta" flag. */
    private static JSONObject copy(JSONObject c) throws JSONException {
        JSONObject o = new JSONObject(c.toString());
        JSONArray alertas = c.optJSONArray("alertas");
        o.put("alerta", alertas != null && alertas.length() > 0);
        return o;
    }

    private static JSONObject listItem(JSONObject c) throws JSONException {
        JSONObject o = copy(c);
        for (String k : DETAIL_ONLY) o.remove(k);
        return o;
    }

    /** Whether a container is in one of the ESTADOS groups. */
    private static boolean in(JSONObject c, String key) {
        String estado = c.optString("estado");
        String etapa = c.optString("etapa");
        switch (key) {
            case "listos_recoger":
                return estado.equals("puerto") && (etapa.equals("Disponible") || etapa.equals("Cita agendada"));
            case "listos_precita":
                return estado.equals("puerto") && c.optBoolean("precita_lista");
            case "en_recepcion":
                return estado.equals("recepcion") && etapa.equals("En recepción");
            case "recibidos":
                return estado.equals("recepcion") && etapa.equals("Recepcionado");
            case "alertas":
                JSONArray a = c.optJSONArray("alertas");
                return !estado.equals("cerrado") && a != null && a.length() > 0;
            default:
                return estado.equals(key);
        }
    }

    /** GET /api/m/contenedores?estado=&almacen=&categoria= ("sin" = no category). */
    private JSONObject list(Map<String, String> q) throws JSONException {
        String estado = q.get("estado");
        if (estado == null || !ESTADOS.contains(estado)) throw new Fail(400, "detail", "Estado no válido: " + estado);
        String almacen = q.getOrDefault("almacen", "");
        String categoria = q.getOrDefault("categoria", "");
        JSONObject resumen = new JSONObject().put("camino", 0).put("puerto", 0).put("alerta", 0).put("recepcion", 0);
        JSONObject conteos = new JSONObject();
        for (String k : ESTADOS) conteos.put(k, 0);
        JSONArray items = new JSONArray();
        JSONArray programados = new JSONArray();
        TreeSet<String> almacenes = new TreeSet<>();
        TreeSet<String> categorias = new TreeSet<>();
        for (int i = 0; i < containers.length(); i++) {
            JSONObject c = containers.getJSONObject(i);
            if (c.optString("estado").equals("cerrado")) continue;
            String cAlmacen = c.optString("almacen", "");
            String cCategoria = c.optString("categoria", "sin");
            if (!cAlmacen.isEmpty()) almacenes.add(cAlmacen);
            categorias.add(cCategoria);
            if (!almacen.isEmpty() && !almacen.equals(cAlmacen)) continue;
            if (!categoria.isEmpty() && !categoria.equals(cCategoria)) continue;
            for (String k : ESTADOS) {
                if (in(c, k)) conteos.put(k, conteos.getInt(k) + 1);
            }
            for (String k : new String[] {"camino", "puerto", "recepcion"}) {
                if (in(c, k)) resumen.put(k, resumen.getInt(k) + 1);
            }
            if (in(c, "alertas")) resumen.put("alerta", resumen.getInt("alerta") + 1);
            if (in(c, estado)) {
                // On the way but not yet left: "programados", grouped by the app under their planned day.
                (estado.equals("camino") && !c.has("salida") ? programados : items).put(listItem(c));
            }
        }
        return new JSONObject().put("estado", estado).put("resumen", resumen).put("conteos", conteos)
                .put("items", items).put("programados", programados)
                .put("almacenes", new JSONArray(almacenes)).put("categorias", new JSONArray(categorias))
                .put("actualizado", now());
    }

    /** GET /api/m/avisos?desde={id}: avisos with id > desde, newest first. */
    private JSONObject avisos(Map<String, String> q) throws JSONException {
        long desde;
        try {
            desde = Long.parseLong(q.getOrDefault("desde", "0"));
        } catch (NumberFormatException e) {
            throw new Fail(400, "detail", "desde no válido");
        }
        JSONArray items = new JSONArray();
        long ultimo = 0;
        for (int i = avisos.length() - 1; i >= 0; i--) {
            JSONObject a = avisos.getJSONObject(i);
            ultimo = Math.max(ultimo, a.getLong("id"));
            if (a.getLong("id") > desde) items.put(a);
        }
        return new JSONObject().put("items", items).put("ultimo", ultimo).put("actualizado", now());
    }

    /** GET /api/m/buscar?q=&cerrados=0|1: containers whose number, order, supplier, invoice, driver, ... match. */
    private JSONObject search(Map<String, String> q) throws JSONException {
        String text = q.getOrDefault("q", "").trim();
        if (text.length() < 2) throw new Fail(400, "detail", "La búsqueda necesita al menos 2 caracteres");
        boolean cerrados = "1".equals(q.get("cerrados")) || "true".equals(q.get("cerrados"));
        String needle = text.toLowerCase(Locale.ROOT);
        JSONArray items = new JSONArray();
        for (int i = 0; i < containers.length(); i++) {
            JSONObject c = containers.getJSONObject(i);
            if (!cerrados && c.optString("estado").equals("cerrado")) continue;
            StringBuilder hay = new StringBuilder();
            for (String k : new String[] {"cntr", "odoo_ref", "proveedor", "factura", "chofer", "matricula", "bl", "referencia", "almacen"}) {
                hay.append(c.optString(k, "")).append('\n');
            }
            JSONArray productos = c.optJSONArray("productos");
            for (int j = 0; productos != null && j < productos.length(); j++) {
                hay.append(productos.getJSONObject(j).optString("nombre", "")).append('\n');
            }
            if (hay.toString().toLowerCase(Locale.ROOT).contains(needle)) items.put(listItem(c));
        }
        return new JSONObject().put("q", text).put("cerrados", cerrados).put("items", items)
                .put("total", items.length()).put("actualizado", now());
    }
}
