package app.ui.components

import android.app.Application
import android.content.Intent
import android.net.Uri
import android.os.Looper
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.assertIsOff
import androidx.compose.ui.test.assertIsOn
import androidx.compose.ui.test.isToggleable
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performSemanticsAction
import androidx.datastore.preferences.core.edit
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import androidx.work.WorkManager
import androidx.work.testing.WorkManagerTestInitHelper
import app.talnonor.data.SettingsStore
import app.talnonor.data.TalnoNorDataStores
import app.ui.dashboard.TalnoNorViewModel
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import tech.zekael.talnonor.ui.MainActivity
import java.io.File
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class SettingsTabTest {
    @get:Rule val rule = createEmptyComposeRule()

    private val context: Application = ApplicationProvider.getApplicationContext()
    private val store = SettingsStore(context)
    private lateinit var scenario: ActivityScenario<MainActivity>

    // Nothing listens there: the Now tab's refresh fails at once and leaves the settings alone.
    private val url = "http://127.0.0.1:9"
    private val token = "secret-token-a1b2c3"

    @Before
    fun pairAndOpenSettings() {
        WorkManagerTestInitHelper.initializeTestWorkManager(context)
        runBlocking {
            TalnoNorDataStores.getDataStore(context).edit { it.clear() }
            store.savePairing(url, token)
        }
        openSettings()
    }

    private fun openSettings() {
        scenario = ActivityScenario.launch(MainActivity::class.java)
        rule.waitUntil(5_000) { rule.onAllNodesWithText("Settings").fetchSemanticsNodes().isNotEmpty() }
        rule.onNodeWithText("Settings").performClick()
        rule.waitUntil(5_000) { rule.onAllNodesWithText("Server").fetchSemanticsNodes().isNotEmpty() }
    }

    @After
    fun close() = scenario.close()

    private fun saved() = runBlocking { store.dataStoreFlow.first() }

    // DataStore runs an edit's transform in the caller's context (the view model's Main), so the looper must run meanwhile.
    private fun waitFor(condition: () -> Boolean) = rule.waitUntil(10_000) { shadowOf(Looper.getMainLooper()).idle(); condition() }

    @Test
    fun serverCardShowsUrlAndTokenTail() {
        rule.onNodeWithText(url).assertExists()
        rule.onNodeWithText("Token \u2026a1b2c3 (read-only)").assertExists()
    }

    @Test
    fun releasedSlidersStoreClampedValuesAndRescheduleTheBackgroundWork() {
        val sliders = rule.onAllNodes(SemanticsMatcher.keyIsDefined(SemanticsProperties.ProgressBarRangeInfo))
        sliders[0].performSemanticsAction(SemanticsActions.SetProgress) { it(5f) }
        sliders[1].performSemanticsAction(SemanticsActions.SetProgress) { it(1000f) }
        // ApplyModeJob stores the minutes, then reschedules.
        val works = { WorkManager.getInstance(context).getWorkInfosForUniqueWork("refresh").get() }
        waitFor { saved().backgroundMinutes == 360 && works().isNotEmpty() }
        assertEquals(10, saved().foregroundSeconds)
        val work = works().single()
        assertEquals(TimeUnit.MINUTES.toMillis(360), work.periodicityInfo!!.repeatIntervalMillis)
        // A new activity has a new view model: its sliders start from the saved values.
        scenario.close()
        openSettings()
        rule.onNodeWithText("While the app is open: every 10 s").assertExists()
        rule.onNodeWithText("Widget and alerts: every 360 min").assertExists()
    }

    @Test
    fun toggleChangeIsStoredAndShown() {
        val collector = rule.onAllNodes(isToggleable())[1]
        collector.performScrollTo().assertIsOn().performClick()
        waitFor { !saved().alertSilent }
        collector.assertIsOff()
        // The other two alerts keep their values.
        assertEquals(listOf(true, false, true), saved().let { listOf(it.alertLivability, it.alertSilent, it.alertVoc) })
    }

    @Test
    fun openWebsiteStartsViewIntentForTheUrl() {
        rule.onNodeWithText("Open website").performScrollTo().performClick()
        val started = shadowOf(context).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, started.action)
        assertEquals(Uri.parse(url), started.data)
    }

    @Test
    fun unpairClearsTokenAndCacheAndShowsPairing() {
        lateinit var cache: File
        // AndroidViewModelFactory keeps the first test's Application, so take the cache file the view model itself uses.
        scenario.onActivity { cache = (it.viewModel.value as TalnoNorViewModel).cache.file }
        cache.parentFile!!.mkdirs()
        cache.writeText("{}")
        rule.onNodeWithText("Unpair").performScrollTo().performClick()
        rule.waitUntil(5_000) { rule.onAllNodesWithText("Pair with your sensor server").fetchSemanticsNodes().isNotEmpty() }
        waitFor { !cache.exists() }
        assertEquals("", saved().token)
    }
}
