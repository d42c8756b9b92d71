/*
 * Exercises MainActivity's pairing flow and tab navigation against a MockWebServer that demands a
 * bearer token. Setup clears stored settings, so the activity opens on the pairing screen unless a
 * test saves a pairing first; connect() fills that screen and presses Connect. The dispatcher
 * records every request path whatever its answer, so tests can check the first call made and the
 * history windows requested.
 */
package tech.zekael.talnonor.ui

import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.compose.ui.test.assertTextContains
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextReplacement
import androidx.datastore.preferences.core.edit
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import androidx.work.testing.WorkManagerTestInitHelper
import app.talnonor.data.ApiClientTest
import app.talnonor.data.SettingsStore
import app.talnonor.data.TalnoNorDataStores
import kotlinx.coroutines.runBlocking
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class MainActivityTest {
    @get:Rule val rule = createEmptyComposeRule()
    private val context: Context = ApplicationProvider.getApplicationContext()
    private val server = MockWebServer()
    private var scenario: ActivityScenario<MainActivity>? = null
    /**
     * Thread-safe because the server thread appends while tests read it in waitUntil.
     */
    private val paths = java.util.concurrent.CopyOnWriteArrayList<String>()

    @Before
    fun setUp() {
        // An empty store means no saved pairing, which is what sends launch() to the pairing
        // screen.
        runBlocking { TalnoNorDataStores.getDataStore(context).edit { it.clear() } }
        WorkManagerTestInitHelper.initializeTestWorkManager(context)
        // the stand-in's shapes: /api answers only the right token, insight and history for the tabs
        server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest): MockResponse {
                // Recorded before the token check, so rejected requests are listed too.
                paths += request.path!!
                // Any request without exactly this header gets 401, on every path.
                if (request.getHeader("Authorization") != "Bearer $TOKEN") return MockResponse().setResponseCode(401)
                // Matching on the part before '?' lets query strings such as window and device
                // reach the history case.
                return when (request.path!!.substringBefore('?')) {
                    "/api" -> MockResponse().setBody("""{"service":"talnonor","endpoints":{"insight":"/api/insight"}}""")
                    "/api/insight" -> MockResponse().setBody(ApiClientTest.INSIGHT)
                    "/api/history" -> MockResponse().setBody("""{"device":"lab","window":"24h","since":1,"until":2,"points":[]}""")
                    else -> MockResponse().setResponseCode(404)
                }
            }
        }
        server.start()
    }

    @After
    fun tearDown() {
        scenario?.close()
        server.shutdown()
    }

    /**
     * Defaults to a plain launch; deepLinkFillsBothFields passes a VIEW intent instead.
     */
    private fun launch(intent: Intent = Intent(context, MainActivity::class.java)) {
        scenario = ActivityScenario.launch(intent)
    }

    private fun waitForText(text: String) =
        rule.waitUntil(5_000) { rule.onAllNodesWithText(text).fetchSemanticsNodes().isNotEmpty() }

    private fun connect(url: String, token: String) {
        launch()
        waitForText("Pair with your sensor server")
        // performTextReplacement replaces whatever the field holds, so prefilled text does not mix
        // with the new value.
        rule.onNodeWithText("Server URL").performTextReplacement(url)
        rule.onNodeWithText("API token").performTextReplacement(token)
        rule.onNodeWithText("Connect").performClick()
    }

    @Test
    fun opensOnPairingAndRightTokenLeavesItForTheTabs() {
        connect(server.url("/").toString(), TOKEN)
        waitForText("History")
        rule.onNodeWithText("Now").assertExists()
        rule.onNodeWithText("Settings").assertExists()
        rule.onNodeWithText("Pair with your sensor server").assertDoesNotExist()
        // Pairing first calls /api, before any insight or history request.
        assertEquals("/api", paths.first())
    }

    @Test
    fun wrongTokenOrUrlShowsWhyAndStays() {
        connect(server.url("/").toString(), "wrong")
        // The server's 401 is shown as this message, and the pairing screen stays.
        waitForText("Token rejected. Generate a new one on the website.")
        rule.onNodeWithText("Pair with your sensor server").assertExists()
        rule.onNodeWithText("Server URL").performTextReplacement("ftp://example.org")
        rule.onNodeWithText("API token").performTextReplacement(TOKEN)
        rule.onNodeWithText("Connect").performClick()
        // This text is OkHttp's error for a URL whose scheme is neither http nor https; the
        // pairing screen stays here too.
        waitForText("Expected URL scheme 'http' or 'https' but was 'ftp'")
        rule.onNodeWithText("Pair with your sensor server").assertExists()
    }

    @Test
    fun deepLinkFillsBothFields() {
        // The url parameter is percent-encoded, and the form must show it decoded.
        launch(Intent(Intent.ACTION_VIEW, Uri.parse("talnonor://pair?url=http%3A%2F%2F192.168.1.20%3A8080&token=abc123"), context, MainActivity::class.java))
        waitForText("abc123")
        rule.onNodeWithText("Server URL").assertTextContains("http://192.168.1.20:8080")
        rule.onNodeWithText("API token").assertTextContains("abc123")
    }

    @Test
    fun navItemsSwitchTabs() {
        // Saving the pairing up front skips the pairing screen, so launch lands on the Now tab.
        runBlocking { SettingsStore(context).savePairing(server.url("/").toString(), TOKEN) }
        launch()
        waitForText("Refresh")
        rule.onNodeWithText("History").performClick()
        // The 15m window choice marks the History tab, as Refresh marks Now and Update frequency
        // marks Settings; each must vanish when another tab is shown.
        waitForText("15m")
        rule.onNodeWithText("Refresh").assertDoesNotExist()
        // opening History loads the selected window's history
        rule.waitUntil(5_000) { paths.any { it.startsWith("/api/history?window=24h") } }
        rule.onNodeWithText("Settings").performClick()
        waitForText("Update frequency")
        rule.onNodeWithText("15m").assertDoesNotExist()
        rule.onNodeWithText("Now").performClick()
        waitForText("Refresh")
        rule.onNodeWithText("Update frequency").assertDoesNotExist()
    }

    companion object {
        /**
         * The only token the dispatcher accepts.
         */
        const val TOKEN = "secret-token"
    }
}
