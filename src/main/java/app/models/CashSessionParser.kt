/*
 * Turns server JSON into the app's session, user and daily-sales models. Fields are read with
 * opt-style lookups, so a missing key yields 0, 0.0, empty text, an empty list or null instead of
 * an exception. Array items and "summary" are read with getJSONObject, which still throws when the
 * entry is not an object. parseSessionReport ties the methods together: it sends "summary" to
 * parseSummary, "cash_packages" to parseCashPackages, and both session arrays through
 * parseSession, which relies on extractName and parseDateTime. The object keeps no mutable state;
 * only the zone is stored.
 */
package app.models

import app.core.optDoubleOrNull
import app.core.optNonBlankString
import org.json.JSONArray
import org.json.JSONObject
import java.time.LocalDateTime
import java.time.ZoneId
import java.time.ZoneOffset
import java.time.format.DateTimeFormatter
import java.util.Locale

object CashSessionParser {

    /**
     * Read once when the object is first initialized, so parseDateTime does not see a later change
     * to the default zone.
     */
    val systemZone: ZoneId = ZoneId.systemDefault()

    /**
     * Treats the text as a UTC timestamp and returns the wall-clock time in systemZone. A space
     * separator becomes 'T' and only the first 19 characters are kept, so "yyyy-MM-dd
     * HH:mm:ss.SSS" is parsed as "yyyy-MM-ddTHH:mm:ss", dropping fractions and any suffix. Null
     * input, blank input or any parse failure yields null rather than an exception.
     */
    fun parseDateTime(value: String?): LocalDateTime? {
        if (value.isNullOrBlank()) return null
        return runCatching {
            val normalized = value.trim().replace(' ', 'T').take(19)
            val utc = LocalDateTime.parse(normalized, DateTimeFormatter.ISO_LOCAL_DATE_TIME)
                .atOffset(ZoneOffset.UTC)
            utc.atZoneSameInstant(systemZone).toLocalDateTime()
        }.getOrNull()
    }

    /**
     * The value may be an array, an object or a plain value. For an array, element 1 is returned
     * through optString, so [7, "Main"] gives "Main" and a one-element array gives null. For an
     * object, its non-blank "name" is returned. A plain value goes through toString, and blank
     * text, "null" or "false" all give null.
     */
    fun extractName(key: String, obj: JSONObject): String? {
        val rawValue = obj.opt(key) ?: return null

        return if (rawValue is JSONArray) {
            if (rawValue.length() > 1) rawValue.optString(1) else null
        } else if (rawValue is JSONObject) {
            optNonBlankString("name", rawValue)
        } else {
            val strValue = rawValue.toString()
            if (strValue.isNotBlank() && strValue != "null" && strValue != "false") {
                strValue
            } else {
                null
            }
        }
    }

    /**
     * Each key under "roles" maps to optBoolean of its value, and a missing "roles" gives an empty
     * map. fullName falls back to the login, and both end as empty text when neither is present.
     */
    fun parseUser(obj: JSONObject): OdooUser {
        val rolesObj = obj.optJSONObject("roles")
        val rolesMap = if (rolesObj != null) {
            rolesObj.keys().asSequence().associateWith { rolesObj.optBoolean(it) }
        } else {
            emptyMap()
        }
        return OdooUser(
            uid = obj.optInt("uid"),
            login = optNonBlankString("login", obj).orEmpty(),
            fullName = optNonBlankString("full_name", obj) ?: optNonBlankString("login", obj).orEmpty(),
            roles = rolesMap
        )
    }

    fun parseSessions(obj: JSONObject): List<CashSession> {
        // A missing "sessions" array gives an empty list. Every entry must be an object, or
        // getJSONObject throws and the whole parse fails.
        val arr = obj.optJSONArray("sessions") ?: return emptyList()
        return (0 until arr.length()).map { parseSession(arr.getJSONObject(it)) }
    }

    fun parseSession(obj: JSONObject): CashSession {
        // Without a name the box is called "Caja". In the cleaning below, "POS - Barra (user)"
        // loses "(user)", then the "POS - " prefix, then becomes "barra" and finally "Barra". If
        // nothing is left, the trimmed original is used, then lowercased and capitalized.
        val configName = extractName("config_id", obj) ?: "Caja"

        // Limpiar el nombre de la caja (quitar "(usuario)", "POS", etc.) y capitalizar
        val cleanedBoxName = configName
            .replace(Regex("\\(.*?\\)"), "") // Elimina paréntesis y su contenido
            .trim()
            .replace(Regex("^(POS|TPV)[\\s-]*", RegexOption.IGNORE_CASE), "") // Elimina POS/TPV al inicio
            .trim()
            .ifEmpty { configName.trim() } // Si queda vacío, volver al original
            .lowercase() // Convertir todo a minúsculas primero
            .replaceFirstChar { it.uppercase() } // Capitalizar la primera letra

        // Counts and totals default to 0 or 0.0, but both balances stay null when absent, so a
        // missing balance is not reported as zero. Start and stop times pass through parseDateTime
        // and come out in local time.
        return CashSession(
            id = obj.optInt("id"),
            name = optNonBlankString("name", obj).orEmpty(),
            state = optNonBlankString("state", obj).orEmpty(),
            startAt = parseDateTime(optNonBlankString("start_at", obj)),
            stopAt = parseDateTime(optNonBlankString("stop_at", obj)),
            userName = extractName("user_id", obj),
            configName = cleanedBoxName,
            balanceStart = optDoubleOrNull("cash_register_balance_start", obj),
            balanceEnd = optDoubleOrNull("cash_register_balance_end_real", obj),
            totalPaymentsAmount = obj.optDouble("total_payments_amount", 0.0),
            orderCount = obj.optInt("order_count", 0)
        )
    }

    /**
     * "summary" is required, and getJSONObject throws if it is missing. "cash_packages" is
     * optional and leaves packages null. Each session list defaults to empty.
     */
    fun parseSessionReport(obj: JSONObject): DailySales {
        val summaryObj = obj.getJSONObject("summary")
        val summary = parseSummary(summaryObj)

        // Parse cash_packages si existe
        val packagesObj = obj.optJSONObject("cash_packages")
        val packages = packagesObj?.let { parseCashPackages(it) }

        val closedSessions = obj.optJSONArray("sessions_closed")
            ?.let { arr -> (0 until arr.length()).map { parseSession(arr.getJSONObject(it)) } }
            ?: emptyList()

        val openSessions = obj.optJSONArray("sessions_open")
            ?.let { arr -> (0 until arr.length()).map { parseSession(arr.getJSONObject(it)) } }
            ?: emptyList()

        return DailySales(
            summary,
            packages,
            closedSessions,
            openSessions
        )
    }

    /**
     * grand_total and total_packages are taken as sent and are not recomputed from the per-user
     * lists below, so they can disagree with those sums.
     */
    fun parseCashPackages(obj: JSONObject): DailyPackages {
        return DailyPackages(
            obj.optDouble("grand_total", 0.0),
            obj.optInt("total_packages", 0),
            optNonBlankString("date", obj).orEmpty(),
            obj.optJSONArray("users")?.let { arr ->
                (0 until arr.length()).map { i ->
                    val userObj = arr.getJSONObject(i)
                    // One user's packages, e.g. [{"total":10},{"total":5.5}], give paquetes
                    // 2 and total 15.5. A missing "total" counts as 0.
                    val packagesArr = userObj.optJSONArray("packages")
                    // A user with no "packages" array gets a count of 0 and a total of 0.0.
                    UserPackages(
                        optNonBlankString("user_name", userObj).orEmpty(),
                        packagesArr?.length() ?: 0,
                        packagesArr?.let { pkgs ->
                            (0 until pkgs.length()).map { j -> pkgs.getJSONObject(j).optDouble("total", 0.0) }
                        }?.sum() ?: 0.0
                    )
                }
            } ?: emptyList<UserPackages>()
        )
    }

    /**
     * Builds a four-level tree: category, then product, then price, then employee sales. Each
     * level defaults to an empty list when its array is absent. A category with no name is labeled
     * "Sin categoría", and a blank productCode stays null.
     */
    fun parseSummary(obj: JSONObject): OrderSummary {
        val categories = obj.optJSONArray("categories")?.let { arr ->
            (0 until arr.length()).map { i ->
                val cat = arr.getJSONObject(i)
                SelectableOption(
                    categoryId = cat.optInt("category_id", 0),
                    categoryName = optNonBlankString("category_name", cat) ?: "Sin categoría",
                    totalAmount = cat.optDouble("total_amount", 0.0),
                    products = cat.optJSONArray("products")?.let { prodArr ->
                        (0 until prodArr.length()).map { j ->
                            val prod = prodArr.getJSONObject(j)
                            ProductSales(
                                productId = prod.optInt("product_id", 0),
                                productCode = optNonBlankString("product_code", prod),
                                productName = optNonBlankString("product_name", prod).orEmpty(),
                                totalQuantity = prod.optDouble("total_quantity", 0.0),
                                totalAmount = prod.optDouble("total_amount", 0.0),
                                prices = prod.optJSONArray("prices")?.let { priceArr ->
                                    (0 until priceArr.length()).map { k ->
                                        val priceObj = priceArr.getJSONObject(k)
                                        // subtotal is read as sent and is not derived from price
                                        // times quantity, so the two can differ.
                                        PriceSales(
                                            price = priceObj.optDouble("price", 0.0),
                                            quantity = priceObj.optDouble("quantity", 0.0),
                                            subtotal = priceObj.optDouble("subtotal", 0.0),
                                            employees = priceObj.optJSONArray("employees")?.let { empArr ->
                                                (0 until empArr.length()).map { m ->
                                                    val emp = empArr.getJSONObject(m)
                                                    SalesEmployee(
                                                        optNonBlankString("employee_name", emp).orEmpty(),
                                                        emp.optDouble("quantity_sold", 0.0)
                                                    )
                                                }
                                            } ?: emptyList()
                                        )
                                    }
                                } ?: emptyList()
                            )
                        }
                    } ?: emptyList()
                )
            }
        } ?: emptyList()

        // percentage is read as sent and is not derived from amount against totalAmount. A blank
        // payment type stays null, while a blank method name becomes empty text.
        val paymentMethods = obj.optJSONArray("payment_methods")?.let { arr ->
            (0 until arr.length()).map { i ->
                val pm = arr.getJSONObject(i)
                PaymentMethod(
                    optNonBlankString("payment_method", pm).orEmpty(),
                    optNonBlankString("payment_type", pm),
                    pm.optDouble("amount", 0.0),
                    pm.optDouble("percentage", 0.0),
                    pm.optInt("order_count", 0)
                )
            }
        } ?: emptyList()

        // Each movement keeps only its name and amount, and the amount's sign is left as received.
        val cashMovements = obj.optJSONArray("cash_movements")?.let { arr ->
            (0 until arr.length()).map { i ->
                val mv = arr.getJSONObject(i)
                CashMovement(
                    optNonBlankString("name", mv).orEmpty(),
                    mv.optDouble("amount", 0.0)
                )
            }
        } ?: emptyList()

        // totalOrders and totalAmount come straight from the object and are not summed from
        // categories or payment methods.
        return OrderSummary(
            date = optNonBlankString("date", obj).orEmpty(),
            totalOrders = obj.optInt("total_orders", 0),
            totalAmount = obj.optDouble("total_amount", 0.0),
            categories = categories,
            paymentMethods = paymentMethods,
            cashMovements = cashMovements
        )
    }
}
