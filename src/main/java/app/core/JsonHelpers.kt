@file:JvmName("AppHelpers")
@file:JvmMultifileClass

package app.core

import org.json.JSONObject

// The JSON readers of AppHelpers that the data layer uses.

/**
 * Returns null when the key is absent or holds JSON null. It also returns null when optDouble
 * yields NaN, which org.json does for values that are not numeric. A numeric string such as "2.5"
 * parses to 2.5.
 */
fun optDoubleOrNull(key: String, obj: JSONObject): Double? {
    if (obj.isNull(key) || !obj.has(key)) return null
    val value = obj.optDouble(key)
    return if (value.isNaN()) null else value
}

/**
 * Returns null only for a missing key, JSON null or an empty string; whitespace-only text such as
 * "  " is returned as it is. optString turns non-string values into text, so 5 becomes "5".
 */
fun optNonBlankString(key: String, obj: JSONObject): String? {
    if (obj.isNull(key)) return null
    val raw = obj.optString(key)
    return raw.ifEmpty { null }
}
