/*
 * Drives the app's History tab under Robolectric against a MockWebServer and reads back what each
 * chart was handed to draw. Setup pairs the app with the server, names the device "lab" and
 * launches MainActivity. The dispatcher answers insight requests with INSIGHT and history requests
 * with HISTORY, and records each history path so tests can check which window was asked for.
 * drawers() walks the layout tree for the SeriesCanvasDrawer each chart holds, keyed by its series
 * label, and points() unpacks that drawer's data, so the assertions check charted values rather
 * than pixels.
 */
package app.ui.dashboard

import android.content.Context
import android.content.Intent
import androidx.compose.ui.layout.LayoutInfo
import androidx.compose.ui.platform.InspectableValue
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.onRoot
import androidx.compose.ui.test.performClick
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import app.talnonor.data.SettingsStore
import app.talnonor.data.TalnoNorDataStores
import kotlinx.coroutines.runBlocking
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import store.FileStore
import tech.zekael.talnonor.ui.MainActivity
import java.util.concurrent.CopyOnWriteArrayList

// A tall screen, so that the LazyColumn composes all six charts at once.
@Config(qualifiers = "w400dp-h2400dp")
@RunWith(RobolectricTestRunner::class)
class HistoryTabTest {
    @get:Rule val rule = createEmptyComposeRule()

    private val context: Context = ApplicationProvider.getApplicationContext()
    private val server = MockWebServer()
    /**
     * Thread-safe list because the server dispatches on its own threads while the test thread
     * reads it inside waitUntil.
     */
    private val historyPaths = CopyOnWriteArrayList<String>()
    /**
     * Read on every history request, so a test that sets it before opening History changes every
     * answer; failedLoadShowsItsMessage uses this with 500.
     */
    private var historyCode = 200
    private lateinit var scenario: ActivityScenario<MainActivity>

    @Before
    fun pair() {
        // Deletes the file FileStore keeps, so nothing an earlier test left there shows up in this
        // one.
        FileStore(context).file.delete()
        server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest): MockResponse = when {
                request.path!!.startsWith("/api/insight") -> MockResponse().setBody(INSIGHT)
                // Only history requests are recorded, and they are recorded whatever status
                // historyCode gives them.
                request.path!!.startsWith("/api/history") -> MockResponse().setResponseCode(historyCode).setBody(HISTORY).also { historyPaths.add(request.path!!) }
                else -> MockResponse().setResponseCode(404)
            }
        }
        server.start()
        runBlocking {
            TalnoNorDataStores.getDataStore(context).edit {
                it.clear()
                // This device name is what every history request later carries as device=lab.
                it[stringPreferencesKey("device")] = "lab"
            }
            // Saving the pairing before launch makes the activity open on its tabs instead of the
            // pairing screen.
            SettingsStore(context).savePairing(server.url("/").toString(), "tok")
            SettingsStore(context).setForegroundSeconds(300)
        }
        scenario = ActivityScenario.launch(Intent(context, MainActivity::class.java))
        // The Now tab's score card appears once the first insight has loaded, and History is
        // opened only after that.
        waitFor("Livability")
    }

    @After
    fun stop() {
        scenario.close()
        server.shutdown()
    }

    private fun waitFor(text: String) =
        rule.waitUntil(5_000) { rule.onAllNodesWithText(text, substring = true).fetchSemanticsNodes().isNotEmpty() }

    /** The chart of each title as drawn: the drawer that the chart's Canvas was handed. */
    private fun drawers(): Map<String, SeriesCanvasDrawer> {
        // Lets recomposition settle so that the tree walked below is the current one.
        rule.waitForIdle()
        val found = mutableListOf<SeriesCanvasDrawer>()
        fun walk(node: LayoutInfo) {
            // A chart's drawer is found among the inspectable properties of its modifiers.
            node.getModifierInfo().forEach { info ->
                (info.modifier as? InspectableValue)?.inspectableElements?.forEach { (it.value as? SeriesCanvasDrawer)?.let(found::add) }
            }
            // LayoutInfo offers no public child list, so the children getter is reached by
            // reflection under this name.
            @Suppress("UNCHECKED_CAST")
            (node.javaClass.getMethod("getChildren\$ui_release").invoke(node) as List<LayoutInfo>).forEach(::walk)
        }
        walk(rule.onRoot().fetchSemanticsNode().layoutInfo)
        // Each chart must hold exactly one series or single() throws; two charts with the same
        // label would keep only the last one found.
        return found.associateBy { (it.series.single() as ChartSeries).label }
    }

    /**
     * Throws when no chart carries the label asked for; each point is read as a Pair of time and
     * value.
     */
    private fun points(drawer: SeriesCanvasDrawer?) = (drawer!!.series.single() as ChartSeries).points.map { (it as Pair<*, *>).first to it.second }

    private fun openHistory() {
        rule.onNodeWithText("History").performClick()
        // Charts exist only once the first history response is drawn, so this waits for at least
        // one drawer.
        rule.waitUntil(5_000) { drawers().isNotEmpty() }
    }

    @Test
    fun chosenWindowIsRequestedAndChartedPerMetric() {
        openHistory()
        rule.onNodeWithText("7d").performClick()
        // Opening History already asked for 24h, so the 7d click makes the second request and the
        // following 24h click the third.
        rule.waitUntil(5_000) { historyPaths.size == 2 }
        rule.onNodeWithText("24h").performClick()
        rule.waitUntil(5_000) { historyPaths.size == 3 }
        assertEquals(listOf("window=24h", "window=7d", "window=24h").map { "/api/history?$it&buckets=120&device=lab" }, historyPaths)
        val charts = drawers()
        for (spec in SensorScreen.metrics) rule.onNodeWithText((spec as ChartSpec).title).assertExists()
        // The ts 400 point has no temperature, so only three points are charted; pressure appears
        // only at ts 100.
        assertEquals(listOf(100.0 to 20.0, 200.0 to 25.0, 300.0 to 22.0), points(charts["Temperature (sensor)"]))
        assertEquals(listOf(100.0 to 1010.5), points(charts["Pressure"]))
        // no point has a lux value
        assertNull(charts["Light"])
        // The Light chart's place shows this message instead of a drawer.
        rule.onNodeWithText("No data in this window").assertExists()
    }

    @Test
    fun dewPointIsDerivedFromTemperatureAndHumidity() {
        openHistory()
        // 20 °C at 50 % (Magnus, 17.27/237.3) and 25 °C at 120 % humidity, taken as 100 %; the point
        // with 0 % humidity and the ones without humidity get none.
        val dew = points(drawers()["Moisture (dew point)"])
        assertEquals(listOf(100.0, 200.0), dew.map { it.first })
        // With 17.27 and 237.3: γ = ln(0.5) + 17.27·20/257.3 ≈ 0.6493, and dew = 237.3·γ/(17.27 −
        // γ) ≈ 9.2697.
        assertEquals(9.2697, dew[0].second as Double, 0.001)
        // At 100 % the log term is zero, so the dew point equals the temperature, 25.
        assertEquals(25.0, dew[1].second as Double, 1e-9)
    }

    @Test
    fun bandComesFromTheInsightsMetricThresholds() {
        openHistory()
        val charts = drawers()
        // dew point: target 5..15; VOC: no lower target edge; temperature: its chart takes no band
        assertEquals(5.0 to 15.0, charts["Moisture (dew point)"]!!.range)
        assertNull(charts["Air quality (VOC index)"]!!.range)
        assertNull(charts["Temperature (sensor)"]!!.range)
    }

    @Test
    fun failedLoadShowsItsMessage() {
        // Set before History is clicked, so the tab's very first load already fails.
        historyCode = 500
        rule.onNodeWithText("History").performClick()
        waitFor("Server returned 500")
    }

    companion object {
        /**
         * These band arrays are what bandComesFromTheInsightsMetricThresholds reads the chart
         * ranges from.
         */
        const val INSIGHT = """{"device":"lab","ts":1700000000,"age_s":12,
            "livability":{"score":72,"label":"fair","metrics":[
              {"key":"temperature_c","label":"Temperature","unit":"°C","value":21,"bands":[10,17,19,24,27]},
              {"key":"dew_point_c","label":"Dew point","unit":"°C","value":9,"bands":[-10,0,5,15,18]},
              {"key":"voc_index","label":"VOC index","unit":"","value":90,"bands":[0,null,null,150,250]}]},
            "advice":[]}"""
        /**
         * Each point covers one case: ts 100 has every metric but a null lux, ts 200 humidity
         * above 100, ts 300 zero humidity, ts 400 no temperature.
         */
        const val HISTORY = """{"device":"lab","window":"24h","since":0,"until":400,"points":[
            {"ts":100,"temperature_c":20,"humidity_pct":50,"voc_index":80,"pressure_hpa":1010.5,"lux":null},
            {"ts":200,"temperature_c":25,"humidity_pct":120,"voc_index":90},
            {"ts":300,"temperature_c":22,"humidity_pct":0},
            {"ts":400,"humidity_pct":40}]}"""
    }
}
