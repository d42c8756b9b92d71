package app.ui.dashboard

import app.talnonor.data.History
import app.talnonor.data.Insight

/**
 * What the tabs show. error and fromCache belong to the Now tab (the last refresh failed; the
 * insight is the cached one), errorMessage to the History tab.
 */
data class WeatherState(
    @JvmField val insight: Insight? = null,
    @JvmField val history: History? = null,
    @JvmField val selectedWindow: String = "24h",
    @JvmField val loading: Boolean = false,
    @JvmField val error: String? = null,
    @JvmField val errorMessage: String? = null,
    @JvmField val fromCache: Boolean = false,
)
