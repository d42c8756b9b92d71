package app.ui.common

import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.doubleOrNull

/** Reading numbers out of the server's JSON and writing them for the screens. */
object Values {
    /** The number under key, or null when it is absent, null or not a number. */
    @JvmStatic
    fun jsonDouble(json: JsonObject?, key: String): Double? = (json?.get(key) as? JsonPrimitive)?.doubleOrNull

    /** value with the given decimals, or "—" when there is none. */
    @JvmStatic
    fun formatValue(value: Double?, decimals: Int): String = if (value == null) "—" else "%.${decimals}f".format(value)
}
