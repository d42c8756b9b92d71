/*
 * A collector that reshapes each value before passing it on to delegate. Mode 0 turns DataStore
 * Preferences into a SettingsModel. Any other mode unwraps a DataStore state, emits only the value
 * of a Data, and throws for every other state.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.talnonor.data

import androidx.datastore.core.Data
import androidx.datastore.core.Final
import androidx.datastore.core.ReadException
import androidx.datastore.core.UnInitialized
import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.FlowCollector

internal class FlowCollectorAdapter(
    private val delegate: FlowCollector<Any?>,
    private val mode: Int,
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        when (mode) {
            0 -> {
                // Maps stored preferences to settings, falling back to defaults and clamping intervals
                val prefs = value as Preferences
                // Example: a stored foreground of 5 becomes 10 and 500 becomes 300. A missing
                // background interval gives 15, which is also the lowest value allowed. Missing
                // alert flags count as on.
                delegate.emit(
                    SettingsModel(
                        baseUrl = prefs[SettingsStore.baseUrlKey] ?: "https://env.example",
                        token = prefs[SettingsStore.tokenKey] ?: "",
                        device = prefs[SettingsStore.deviceKey] ?: "",
                        foregroundSeconds = (prefs[SettingsStore.foregroundSecondsKey] ?: 30).coerceIn(10, 300),
                        backgroundMinutes = (prefs[SettingsStore.backgroundMinutesKey] ?: 15).coerceIn(15, 360),
                        alertLivability = prefs[SettingsStore.alertLivabilityKey] ?: true,
                        alertSilent = prefs[SettingsStore.alertSilentKey] ?: true,
                        alertVoc = prefs[SettingsStore.alertVocKey] ?: true
                    )
                )
            }
            else -> {
                // A Final rethrows the exception it carries. ReadException and UnInitialized are
                // treated as impossible here, so reaching them raises IllegalStateException
                // instead of emitting.
                when (value) {
                    is Final<*> -> throw value.finalException
                    is Data<*> -> delegate.emit(value.value)
                    is ReadException<*>, is UnInitialized -> throw IllegalStateException("This is a bug in DataStore. Please file a bug at: https://issuetracker.google.com/issues/new?component=907884&template=1466542")
                    else -> throw NoWhenBranchMatchedException()
                }
            }
        }
    }
}
