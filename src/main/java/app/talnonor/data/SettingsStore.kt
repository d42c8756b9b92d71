/*
 * Reads and writes app settings in a preferences DataStore that TalnoNorDataStores supplies for
 * the context. Reads come through dataStoreFlow, which FlowAdapter mode 0 turns into SettingsModel
 * values, or through loadLastState. Writes go through DataStore edit, either as inline lambdas or
 * as edit block objects passed to the private edit helper.
 */
package app.talnonor.data

import android.content.Context
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.intPreferencesKey
import androidx.datastore.preferences.core.stringPreferencesKey
import kotlinx.coroutines.flow.Flow

class SettingsStore(val context: Context) {
    companion object {
        /**
         * FlowCollectorAdapter reads these keys to build SettingsModel. Renaming a key string
         * loses any value stored under the old name.
         */
        @JvmField internal val baseUrlKey = stringPreferencesKey("base_url")
        @JvmField internal val tokenKey = stringPreferencesKey("token")
        @JvmField internal val deviceKey = stringPreferencesKey("device")
        @JvmField internal val foregroundSecondsKey = intPreferencesKey("foreground_seconds")
        @JvmField internal val backgroundMinutesKey = intPreferencesKey("background_minutes")
        @JvmField internal val alertLivabilityKey = booleanPreferencesKey("alert_livability")
        @JvmField internal val alertSilentKey = booleanPreferencesKey("alert_silent")
        @JvmField internal val alertVocKey = booleanPreferencesKey("alert_voc")
        /**
         * The last-state keys are read by loadLastState, not by the SettingsModel mapping.
         */
        @JvmField internal val lastVerdictKey = stringPreferencesKey("last_verdict")
        @JvmField internal val lastSilentKey = booleanPreferencesKey("last_silent")
        @JvmField internal val lastVocHighKey = booleanPreferencesKey("last_voc_high")
    }

    /** Settings read from the preferences DataStore. */
    @Suppress("UNCHECKED_CAST")
    val dataStoreFlow: Flow<SettingsModel> =
        FlowAdapter(0, TalnoNorDataStores.getDataStore(context).data) as Flow<SettingsModel>

    /**
     * Reads the three last-state values inside an edit transaction and copies them out through the
     * captured variable. Missing keys give "unknown", false and false.
     */
    suspend fun loadLastState(): Triple<String, Boolean, Boolean> {
        var last = Triple("unknown", false, false)
        TalnoNorDataStores.getDataStore(context).edit { prefs ->
            last = Triple(
                prefs[lastVerdictKey] ?: "unknown",
                prefs[lastSilentKey] ?: false,
                prefs[lastVocHighKey] ?: false
            )
        }
        return last
    }

    /** Runs one of the Java edit blocks (SaveFlagSettings, ClearSettings, ...) on the store. */
    @Suppress("UNCHECKED_CAST")
    private suspend fun edit(block: Any) {
        // The cast is unchecked, so block must really be a suspending function of
        // MutablePreferences. Each caller below passes null as the last constructor argument of
        // its block object.
        TalnoNorDataStores.getDataStore(context).edit(block as suspend (MutablePreferences) -> Unit)
    }

    suspend fun saveAlerts(livability: Boolean, silent: Boolean, voc: Boolean) = edit(SaveFlagSettings(livability, silent, voc, null))

    suspend fun setForegroundSeconds(seconds: Int) = edit(SaveTimeoutSetting(seconds, null))

    suspend fun setBackgroundMinutes(minutes: Int) = edit(SaveIntervalSetting(minutes, null))

    suspend fun saveLastState(verdict: String, silent: Boolean, vocHigh: Boolean) = edit(SaveDeviceSettings(verdict, silent, vocHigh, null))

    suspend fun clearPairing() = edit(ClearSettings(2, null))

    /**
     * Writes the base URL and the token in one edit, so both change in a single transaction.
     */
    suspend fun savePairing(baseUrl: String, token: String) {
        TalnoNorDataStores.getDataStore(context).edit { prefs ->
            prefs[baseUrlKey] = baseUrl
            prefs[tokenKey] = token
        }
    }
}
