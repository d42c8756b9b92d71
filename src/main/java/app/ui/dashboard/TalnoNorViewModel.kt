/*
 * Holds the app's screen state and runs its network work. settings mirrors the store, and every
 * change to state goes through update. A loop started in init calls refreshNow at the foreground
 * interval while the app is paired. refreshNow, pair, unpair and the job classes below fetch with
 * ApiClient, write the FileStore cache, and schedule or cancel RefreshWorker. The job classes are
 * suspend lambdas for viewModelScope.launch that capture the view model and the states they
 * change.
 */
package app.ui.dashboard

import android.app.Application
import androidx.compose.runtime.MutableState
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import app.talnonor.data.ApiClient
import app.talnonor.data.Insight
import app.talnonor.data.RefreshWorker
import app.talnonor.data.SettingsModel
import app.talnonor.data.SettingsStore
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import store.FileStore
import kotlin.coroutines.Continuation

/** The app's one view model: the saved settings, the tabs' state and what the screens ask of it. */
class TalnoNorViewModel(application: Application) : AndroidViewModel(application) {
    @JvmField val store = SettingsStore(application)
    @JvmField val cache = FileStore(application)

    /** null until the store has been read. */
    val settings: StateFlow<SettingsModel?> = store.dataStoreFlow.stateIn(viewModelScope, SharingStarted.Eagerly, null)

    private val mutableState = MutableStateFlow(WeatherState())
    val state: StateFlow<WeatherState> = mutableState.asStateFlow()

    init {
        // While paired, the Now tab refreshes every foregroundSeconds as long as the view model lives.
        viewModelScope.launch {
            // Only the paired flag and the interval reach the loop, so saving an alert toggle does
            // not restart it. collectLatest cancels the running loop when either one changes:
            // switching from 30 s to 60 s starts a new loop that refreshes immediately.
            settings.filterNotNull().map { it.token.isNotEmpty() to it.foregroundSeconds }.distinctUntilChanged()
                .collectLatest { (paired, seconds) ->
                    while (paired) {
                        // refreshNow catches every failure except cancellation, so one failed
                        // fetch does not end the loop.
                        refreshNow()
                        delay(seconds * 1000L)
                    }
                }
        }
    }

    /**
     * MutableStateFlow.update retries change until its compare-and-set succeeds, so concurrent
     * updates are not lost, but change may run more than once.
     */
    fun update(change: (WeatherState) -> WeatherState) = mutableState.update(change)

    /**
     * Suspends until the store has produced its first settings.
     */
    suspend fun currentSettings(): SettingsModel = settings.filterNotNull().first()

    fun refresh() {
        viewModelScope.launch { refreshNow() }
    }

    /** Fetches the insight and caches it; on failure shows the error with the cached insight. */
    suspend fun refreshNow() {
        val settings = currentSettings()
        // loading is set before the fetch and cleared on both the success and failure paths below.
        update { it.copy(loading = true) }
        try {
            val insight = ApiClient(settings.baseUrl, settings.token).fetchInsight(settings.device)
            cache.writeInsight(insight)
            update { it.copy(insight = insight, loading = false, error = null, fromCache = false) }
        } catch (e: Exception) {
            if (e is CancellationException) throw e
            // If nothing is cached, the insight already on screen is kept, and fromCache is true
            // only when the cache returned an insight.
            val cached = cache.readInsight() as Insight?
            update { it.copy(insight = cached ?: it.insight, loading = false, error = e.message ?: e.toString(), fromCache = cached != null) }
        }
    }

    fun loadHistory(window: String) {
        viewModelScope.launch(block = TextActionCoroutine(this, window, null))
    }

    fun saveSettings(alertLivability: Boolean, alertSilent: Boolean, alertVoc: Boolean) {
        // The save is launched, so this call returns before the write finishes.
        viewModelScope.launch { store.saveAlerts(alertLivability, alertSilent, alertVoc) }
    }

    /** Checks GET /api with the typed pairing, then saves it and starts the background work. */
    suspend fun pair(baseUrl: String, token: String) {
        // A failing check throws before anything is saved or scheduled.
        ApiClient(baseUrl, token).fetchApiInfo()
        store.savePairing(baseUrl, token)
        // The settings are read again after the save so that the background interval comes from
        // the store.
        RefreshWorker.schedule(getApplication(), currentSettings().backgroundMinutes)
    }

    fun unpair() {
        viewModelScope.launch {
            store.clearPairing()
            cache.writeInsight(null)
            RefreshWorker.cancel(getApplication())
            mutableState.value = WeatherState()
        }
    }
}

/** Saves the foreground refresh seconds; the refresh loop follows the saved value. */
class ApplyLevelJob(private val viewModel: TalnoNorViewModel, private val seconds: Int, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    /**
     * This only saves the value; the init loop picks it up from settings and restarts.
     */
    override suspend fun invoke(scope: CoroutineScope) = viewModel.store.setForegroundSeconds(seconds)
}

/** Saves the background refresh minutes and reschedules the background work with them. */
class ApplyModeJob(private val viewModel: TalnoNorViewModel, private val minutes: Int, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.store.setBackgroundMinutes(minutes)
        // Schedules with the value read back from the store, not with the minutes argument.
        RefreshWorker.schedule(viewModel.getApplication(), viewModel.currentSettings().backgroundMinutes)
    }
}

/** Connect on the pairing screen: pairs with the typed URL and token or shows why not. */
class TestConnectionJob(
    private val viewModel: TalnoNorViewModel,
    private val address: MutableState<String>,
    private val token: MutableState<String>,
    private val message: MutableState<String?>,
    private val loading: MutableState<Boolean>,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        try {
            // Both fields are trimmed of surrounding spaces before pairing.
            viewModel.pair(address.value.trim(), token.value.trim())
        } catch (e: Exception) {
            // The exception's message, or its toString when there is no message, becomes the error
            // text.
            message.value = e.message ?: e.toString()
        } finally {
            // loading is cleared on success and on failure alike.
            loading.value = false
        }
    }
}

/** Loads the history of one window for the paired device. */
class TextActionCoroutine(private val viewModel: TalnoNorViewModel, private val window: String, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // The chosen window is recorded and the old error cleared before the fetch, so the new
        // selection shows even if the fetch fails.
        viewModel.update { it.copy(selectedWindow = window, errorMessage = null) }
        val settings = viewModel.currentSettings()
        try {
            val history = ApiClient(settings.baseUrl, settings.token).fetchHistory(window, HISTORY_BUCKETS, settings.device)
            viewModel.update { it.copy(history = history) }
        } catch (e: Exception) {
            // On failure only errorMessage changes, and the previous history stays in place.
            viewModel.update { it.copy(errorMessage = e.message ?: e.toString()) }
        }
    }

    companion object {
        const val HISTORY_BUCKETS = 120
    }
}
