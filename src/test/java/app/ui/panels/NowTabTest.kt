/*
 * Checks the Now tab's rendering of an insight, its Refresh button, its fallback when the server
 * is gone, and the color of its freshness line. Setup pairs the app with a MockWebServer but
 * leaves the launch to each test. The insight body is built from age at request time, so a test
 * changes age to change what the next fetch reports, and insights counts those fetches. Colors are
 * read from the text layout that the semantics tree hands back.
 */
package app.ui.panels

import android.content.Context
import android.content.Intent
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.test.ExperimentalTestApi
import androidx.compose.ui.test.hasScrollAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollToNode
import androidx.compose.ui.text.TextLayoutResult
import androidx.datastore.preferences.core.edit
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import androidx.work.testing.WorkManagerTestInitHelper
import app.talnonor.data.SettingsStore
import app.talnonor.data.TalnoNorDataStores
import app.ui.dashboard.ChartColors
import kotlinx.coroutines.runBlocking
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import store.FileStore
import tech.zekael.talnonor.ui.MainActivity
import java.util.concurrent.atomic.AtomicInteger

@OptIn(ExperimentalTestApi::class)
@RunWith(RobolectricTestRunner::class)
class NowTabTest {
    @get:Rule val rule = createEmptyComposeRule()

    private val context: Context = ApplicationProvider.getApplicationContext()
    private val server = MockWebServer()
    /**
     * Atomic because the server thread increments it while the test thread reads it.
     */
    private val insights = AtomicInteger()
    /**
     * Read by every insight request, so a new value shows only after the next fetch.
     */
    private var age = 12
    /**
     * Null until launch(), so teardown closes only an activity that was started;
     * statusIsStalePastSixtySeconds sets age before launching.
     */
    private var scenario: ActivityScenario<MainActivity>? = null

    @Before
    fun pair() {
        // Gives WorkManager a test instance, so any WorkManager call the app makes under
        // Robolectric finds one.
        WorkManagerTestInitHelper.initializeTestWorkManager(context)
        // Removes what FileStore has kept, so no earlier reading appears before the first fetch.
        FileStore(context).file.delete()
        server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest): MockResponse =
                if (request.path!!.startsWith("/api/insight")) {
                    insights.incrementAndGet()
                    MockResponse().setBody(insight(age))
                } else MockResponse().setResponseCode(404)
        }
        server.start()
        runBlocking {
            // Clears stored settings before pairing anew, so no earlier test's settings carry
            // over.
            TalnoNorDataStores.getDataStore(context).edit { it.clear() }
            SettingsStore(context).savePairing(server.url("/").toString(), "tok")
            // no timed refresh during a test
            SettingsStore(context).setForegroundSeconds(300)
        }
    }

    @After
    fun stop() {
        scenario?.close()
        server.shutdown()
    }

    private fun launch() {
        scenario = ActivityScenario.launch(Intent(context, MainActivity::class.java))
        waitFor("Livability")
    }

    private fun waitFor(text: String, substring: Boolean = false) = rule.waitUntil(5_000) {
        rule.onAllNodes(hasText(text, substring)).fetchSemanticsNodes().isNotEmpty()
    }

    /**
     * Scrolls the one scrollable container until a node with the text is in view, so the
     * assertions that follow find nodes further down.
     */
    private fun scrollTo(text: String) = rule.onNode(hasScrollAction()).performScrollToNode(hasText(text))

    private fun colorOf(text: String): Color {
        val layout = mutableListOf<TextLayoutResult>()
        // Runs the node's GetTextLayoutResult action, which fills the list; single() throws unless
        // exactly one layout came back.
        rule.onNodeWithText(text).fetchSemanticsNode().config[SemanticsActions.GetTextLayoutResult].action!!(layout)
        return layout.single().layoutInput.style.color
    }

    @Test
    fun showsTheInsight() {
        launch()
        rule.onNodeWithText("72").assertExists()
        rule.onNodeWithText("fair", substring = true).assertExists()
        rule.onNodeWithText("updated 12s ago").assertExists()
        // An age of 12 s counts as fresh and is drawn bright green, while the 61 s in
        // statusIsStalePastSixtySeconds turns amber.
        assertEquals(Color(ChartColors.brightGreen.toULong()), colorOf("updated 12s ago"))
        // The target shown is the third to fourth entries of the temperature bands
        // [10,17,19,24,27], that is 19–24.
        scrollTo("target 19–24°C")
        rule.onNodeWithText("VOC index").assertExists()
        rule.onNodeWithText("180").assertExists()
        scrollTo("Air the room.")
        scrollTo("Indoors vs outdoors")
        scrollTo("Humidity")
        // 48.0% is the corrected humidity_pct 48 and 80.0% the outdoor relative_humidity 80;
        // outdoor_status age_s 120 shows as 2 min.
        rule.onNodeWithText("48.0%").assertExists()
        rule.onNodeWithText("80.0%").assertExists()
        rule.onNodeWithText("MET Norway, fetched 2 min ago").assertExists()
    }

    @Test
    fun refreshFetchesAgain() {
        launch()
        // Launch fetches are counted first, so only fetches made after the click can raise the
        // count.
        val before = insights.get()
        age = 30
        rule.onNodeWithText("Refresh").performClick()
        waitFor("updated 30s ago")
        assertTrue(insights.get() > before)
    }

    @Test
    fun serverGoneShowsErrorAndCachedReading() {
        launch()
        // With the server down the click's fetch fails, and the last good insight stays on screen
        // beside the error.
        server.shutdown()
        rule.onNodeWithText("Refresh").performClick()
        waitFor("— showing the last cached reading", substring = true)
        rule.onNodeWithText("72").assertExists()
    }

    @Test
    fun statusIsStalePastSixtySeconds() {
        age = 61
        launch()
        // 61 s is past sixty seconds, so the status turns amber.
        assertEquals(Color(ChartColors.amber.toULong()), colorOf("updated 61s ago"))
    }

    /**
     * Built per request so that age_s follows the age field; the rest is one fixed insight with
     * corrected, outdoor, derived and livability parts and one "act" advice.
     */
    private fun insight(age: Int) = """{"device":"lab","ts":1700000000,"age_s":$age,
        "corrected":{"applied":true,"offset_c":-1.5,"temperature_c":21.5,"humidity_pct":48,"dew_point_c":10.2},
        "outdoor":{"air_temperature":4.2,"relative_humidity":80},"outdoor_status":{"age_s":120},
        "derived":{"outdoor_dew_point_c":1.0},
        "livability":{"score":72,"label":"fair","metrics":[
          {"key":"voc_index","label":"VOC index","unit":"","value":180,"bands":[0,null,null,150,250]},
          {"key":"temperature_c","label":"Temperature","unit":"°C","value":21.5,"bands":[10,17,19,24,27]}]},
        "advice":[{"level":"act","text":"Air the room."}]}"""
}
