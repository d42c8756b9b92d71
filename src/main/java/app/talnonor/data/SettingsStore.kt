package app.talnonor.data

import android.content.Context
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.intPreferencesKey
import androidx.datastore.preferences.core.stringPreferencesKey
import kotlinx.coroutines.flow.Flow

/**
 * Key names are the stored identifiers, so renaming one orphans its saved value.
 */
class SettingsStore(val context: Context) {
    companion object {
        internal val baseUrlKey = stringPreferencesKey("base_url")
        internal val tokenKey = stringPreferencesKey("token")
        internal val deviceKey = stringPreferencesKey("device")
        internal val foregroundSecondsKey = intPreferencesKey("foreground_seconds")
        internal val backgroundMinutesKey = intPreferencesKey("background_minutes")
        internal val alertLivabilityKey = booleanPreferencesKey("alert_livability")
        internal val alertSilentKey = booleanPreferencesKey("alert_silent")
        internal val alertVocKey = booleanPreferencesKey("alert_voc")
        internal val lastVerdictKey = stringPreferencesKey("last_verdict")
        internal val lastSilentKey = booleanPreferencesKey("last_silent")
        internal val lastVocHighKey = booleanPreferencesKey("last_voc_high")
    }

    /** Settings read from the preferences DataStore. */
    @Suppress("UNCHECKED_CAST")
    val dataStoreFlow: Flow<SettingsModel> =
        FlowAdapter(0, TalnoNorDataStores.getDataStore(context).data) as Flow<SettingsModel>

    /**
     * With nothing stored this returns ("unknown", false, false).
     */
    suspend fun loadLastState(): Triple<String, Boolean, Boolean> {
        var last = Triple("unknown", false, false)
        // Reading inside edit orders this read with other writes to the same store; no key is
        // modified.
        TalnoNorDataStores.getDataStore(context).edit { prefs ->
            last = Triple(
                prefs[lastVerdictKey] ?: "unknown",
                prefs[lastSilentKey] ?: false,
                prefs[lastVocHighKey] ?: false
            )
        }
        // last holds the values captured inside the edit block.
        return last
    }
}
