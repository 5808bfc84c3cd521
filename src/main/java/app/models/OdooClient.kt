package app.models

import app.prefs.PrefStore

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities

import java.io.BufferedReader
import java.io.File
import java.io.IOException
import java.io.InputStreamReader
import java.net.HttpURLConnection
import java.net.URL
import java.time.Instant

import org.json.JSONException
import org.json.JSONObject

/**
 * Cliente del módulo Odoo móvil.
 *
 * Sesión PROPIA con Odoo (`/api/auth/odoo/login`), con `HttpURLConnection`
 * y `JSONObject`.
 *
 * Modo de conexión (`modo_conexion`):
 * - `auto` (default): si el teléfono está en WiFi o Ethernet, se hace un
 *   `GET /health` al contenedor local con timeout muy corto; si responde,
 *   todo va por `http://<servidor_local>` (por defecto `10.10.0.2:8000`);
 *   si no, por el servidor remoto.
 * - `local` / `remoto`: forzados, sin autodetección.
 *
 * El cliente es SÍNCRONO (`HttpURLConnection`) y exige llamarse desde un
 * hilo de fondo.
 */
class OdooClient(ctx: Context) {

    private val appContext = ctx.applicationContext
    private val settingsPrefs = PrefStore(ctx, 1)
    private val sessionPrefs = PrefStore(ctx, 2)

    /** Directorio de capturas para lectura offline. */
    private val cacheDir = File(ctx.filesDir, "cache/odoo").apply { mkdirs() }

    // -------- Modo local -------------------------------------------------

    /** IP:puerto del contenedor local, editable en Ajustes. */
    fun localServer(): String =
        (settingsPrefs.prefs.getString("servidor_local", "10.10.0.2:8000") ?: "10.10.0.2:8000")
            .trim().removePrefix("http://").removeSuffix("/")

    /** Última detección: evita pingear el contenedor en cada llamada. */
    private var localReachable = false
    private var lastCheckMillis = 0L

    /**
     * Sonda barata a la red interna: `GET /health` con timeout corto.
     * Devuelve la latencia en ms si responde 200, o `null` si no hay
     * acceso directo.
     */
    fun pingLocalServer(): Long? {
        val t0 = System.currentTimeMillis()
        return try {
            val http = URL("http://" + localServer() + "/health")
                .openConnection() as HttpURLConnection
            http.connectTimeout = 1_200
            http.readTimeout = 1_500
            val ok = try { http.responseCode == HttpURLConnection.HTTP_OK } finally { http.disconnect() }
            if (ok) System.currentTimeMillis() - t0 else null
        } catch (_: Exception) {
            null
        }
    }

    /**
     * Resuelve el modo de conexión → (modo, autodetectado, latencia ping).
     * La latencia sólo se mide si la sonda corrió; `null` en modo forzado
     * o si no hubo prueba nueva.
     */
    @Synchronized
    fun resolveConnection(forceCheck: Boolean): ConnectionState {
        val modo = settingsPrefs.prefs.getString("modo_conexion", "auto") ?: "auto"
        if (modo == "local") return ConnectionState("local", false, null)
        if (modo == "remoto") return ConnectionState("remoto", false, null)

        // auto: ¿estamos en WiFi o Ethernet?
        val cm = appContext.getSystemService(ConnectivityManager::class.java)
        val caps = cm?.getNetworkCapabilities(cm.activeNetwork)
        val onLocalNetwork = caps?.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) == true
            || caps?.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET) == true
        if (!onLocalNetwork) return ConnectionState("remoto", true, null)

        // En red local: sondeamos (o reutilizamos la última prueba vigente).
        // latency queda null cuando reusamos el resultado viejo.
        var latency: Long? = null
        val ttl = if (localReachable) 60_000L else 300_000L
        if (forceCheck || System.currentTimeMillis() - lastCheckMillis > ttl) {
            latency = pingLocalServer()
            localReachable = latency != null
            lastCheckMillis = System.currentTimeMillis()
        }
        return ConnectionState(
            if (localReachable) "local" else "remoto",
            true,
            latency,
        )
    }

    // -------- Peticiones -------------------------------------------------

    /**
     * Petición JSON síncrona. En modo local manda el token Odoo como
     * `Authorization`; en remoto manda el token de servicio y el de Odoo
     * en `X-Odoo-Authorization`. Ante un 401 reintenta una vez tras
     * re-login con las credenciales guardadas si [retryOn401].
     */
    @Throws(
        CodedException::class,
        NotAuthenticatedException::class,
        RequestException::class,
        ServiceException::class,
        IOException::class,
        JSONException::class,
    )
    fun request(ruta: String, metodo: String, body: JSONObject?, retryOn401: Boolean): JSONObject {
        val local = resolveConnection(false).modo == "local"
        val payload = body?.toString()
        val base = if (local) {
            "http://" + localServer()
        } else {
            "https://servidor.example/api/m/odoo"
        }
        val http = URL(base + ruta).openConnection() as HttpURLConnection
        http.requestMethod = metodo
        http.connectTimeout = if (local) 5_000 else 12_000
        http.readTimeout = 30_000
        http.setRequestProperty("Accept", "application/json")
        val odooToken = sessionPrefs.prefs.getString("odoo_token", null)
        if (local) {
            if (odooToken != null) {
                http.setRequestProperty("Authorization", "Bearer $odooToken")
            }
        } else {
            val serviceToken = settingsPrefs.serviceToken()
            if (serviceToken != null) {
                http.setRequestProperty("Authorization", "Bearer $serviceToken")
            }
            if (odooToken != null) {
                http.setRequestProperty("X-Odoo-Authorization", "Bearer $odooToken")
            }
        }
        if (payload != null) {
            http.doOutput = true
            http.setRequestProperty("Content-Type", "application/json")
            http.outputStream.use { it.write(payload.toByteArray(Charsets.UTF_8)) }
        }
        val code = http.responseCode
        val stream = if (code in 200..299) http.inputStream else http.errorStream
        val text = if (stream != null) {
            BufferedReader(InputStreamReader(stream, Charsets.UTF_8), DEFAULT_BUFFER_SIZE).use { it.readText() }
        } else {
            ""
        }
        if (code == HttpURLConnection.HTTP_UNAUTHORIZED) {
            val error = runCatching { JSONObject(text) }.getOrNull()
            if (!local && error?.optString("error") == "no_autenticado") {
                throw NotAuthenticatedException()
            }
            if (retryOn401) {
                val prefs = sessionPrefs.prefs
                val savedLogin = prefs.getString("odoo_login", null)
                val savedPassword = if (savedLogin != null) prefs.getString("odoo_clave", null) else null
                val relogged = if (savedLogin != null && savedPassword != null) {
                    runCatching { login(savedLogin, savedPassword); true }.getOrDefault(false)
                } else {
                    false
                }
                if (relogged) return request(ruta, metodo, body, false)
            }
            throw ServiceException("Hay que entrar en Odoo")
        }
        if (code == HttpURLConnection.HTTP_FORBIDDEN) {
            val detail = runCatching { JSONObject(text).optString("detail") }.getOrNull() ?: ""
            throw RequestException(if (detail.isEmpty()) "Sin permiso en Odoo" else detail)
        }
        if (code !in 200..299) {
            val detail = runCatching { JSONObject(text).optString("detail") }.getOrNull() ?: ""
            throw CodedException(if (detail.isEmpty()) "HTTP $code" else detail, code)
        }
        return JSONObject(text)
    }

    // -------- Sesión Odoo ------------------------------------------------

    /** Usuario autenticado guardado del último login (null si no hay). */
    fun storedUser(): OdooUser? {
        val raw = sessionPrefs.prefs.getString("odoo_usuario", null) ?: return null
        return runCatching { CashSessionParser.parseUser(JSONObject(raw)) }.getOrNull()
    }

    /** Inicia sesión en Odoo. Devuelve el usuario con sus roles. */
    fun login(login: String, password: String): OdooUser {
        val body = JSONObject()
            .put("login", login.trim())
            .put("password", password)
        val resp = request("/api/auth/odoo/login", "POST", body, retryOn401 = false)
        val user = CashSessionParser.parseUser(resp.getJSONObject("user"))
        val token = resp.getString("access_token")
        sessionPrefs.prefs.edit().putString("odoo_token", token).apply()
        val vence = Instant.now().toEpochMilli() + resp.optLong("expires_in", 28_800L) * 1000
        sessionPrefs.prefs.edit().putLong("odoo_token_vence", vence).apply()
        sessionPrefs.prefs.edit().putString("odoo_usuario", JSONObject()
            .put("uid", user.uid).put("login", user.login)
            .put("full_name", user.fullName)
            .put("roles", JSONObject().apply { user.roles.forEach { put(it.key, it.value) } })
            .toString()).apply()
        // Credenciales guardadas para el re-login automático ante un 401.
        sessionPrefs.prefs.edit().putString("odoo_login", login.trim()).apply()
        sessionPrefs.prefs.edit().putString("odoo_clave", password).apply()
        return user
    }

    /**
     * Cierra la sesión Odoo: avisa al backend (best-effort) y borra el
     * token, el usuario y las credenciales guardadas.
     */
    fun logout() {
        runCatching { request("/api/auth/odoo/logout", "POST", JSONObject(), retryOn401 = false) }
        sessionPrefs.prefs.edit()
            .remove("odoo_token").remove("odoo_token_vence")
            .remove("odoo_usuario")
            .remove("odoo_login").remove("odoo_clave")
            .apply()
    }

    // -------- Caché offline ----------------------------------------------

    fun cacheFile(key: String): File {
        val nombre = key.replace(Regex("[^A-Za-z0-9_.-]"), "_") + ".json"
        return File(cacheDir, nombre)
    }

    /**
     * GET con caché: guarda la respuesta en disco bajo [key]; si la red
     * falla (IOException) y hay captura previa, devuelve esa captura.
     */
    fun fetchCached(path: String, key: String): CachedResponse<JSONObject> {
        val file = cacheFile(key)
        return try {
            val json = request(path, "GET", null, true)
            file.writeText(json.toString())
            CachedResponse(System.currentTimeMillis(), json, true)
        } catch (e: IOException) {
            if (!file.exists()) throw e
            val json = JSONObject(file.readText())
            val modified = file.lastModified()
            CachedResponse(modified, json, false)
        }
    }

    /** Captura guardada de los estados del día `fecha`; null si no existe o no se puede leer. */
    fun readDailyCache(fecha: String) = cacheFile("dia_$fecha")
        .takeIf { it.exists() }
        ?.let { f -> runCatching { JSONObject(f.readText()) to f.lastModified() }.getOrNull() }
        ?.let { (json, modified) ->
            runCatching {
                CachedResponse(modified, CashSessionParser.parseSessionReport(json), false)
            }.getOrNull()
        }
}
