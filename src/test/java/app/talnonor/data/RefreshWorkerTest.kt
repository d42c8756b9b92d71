package app.talnonor.data

import android.Manifest
import android.app.Application
import android.app.Notification
import android.app.NotificationManager
import android.appwidget.AppWidgetManager
import android.appwidget.AppWidgetProviderInfo
import android.content.ComponentName
import android.os.Looper
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import androidx.compose.ui.test.performTextReplacement
import androidx.datastore.preferences.core.edit
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import androidx.work.ListenableWorker.Result
import androidx.work.WorkManager
import androidx.work.testing.TestListenableWorkerBuilder
import androidx.work.testing.WorkManagerTestInitHelper
import kotlinx.coroutines.runBlocking
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import store.FileStore
import tech.zekael.talnonor.ui.MainActivity
import ui.weather.WeatherWidgetReceiver
import ui.weather.WeatherWidgetTest
import java.io.File
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class RefreshWorkerTest {
    @get:Rule val rule = createEmptyComposeRule()

    private val context: Application = ApplicationProvider.getApplicationContext()
    private val store = SettingsStore(context)
    private val manager = context.getSystemService(NotificationManager::class.java)!!
    private val notifications = shadowOf(manager)
    private val server = MockWebServer()
    private var insight: String? = ApiClientTest.INSIGHT

    @Before
    fun setUp() {
        WorkManagerTestInitHelper.initializeTestWorkManager(context)
        shadowOf(context).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest) = when (request.path!!.substringBefore('?')) {
                "/api" -> MockResponse().setBody("""{"service":"talnonor","endpoints":{"insight":"/api/insight"}}""")
                "/api/insight" -> insight?.let { MockResponse().setBody(it) } ?: MockResponse().setResponseCode(500)
                else -> MockResponse().setResponseCode(404)
            }
        }
        server.start()
        File(context.filesDir, "last_insight.json").delete()
        runBlocking {
            TalnoNorDataStores.getDataStore(context).edit { it.clear() }
            store.savePairing(server.url("/").toString(), "tok")
        }
    }

    @After
    fun tearDown() {
        WorkManager.getInstance(context).cancelAllWork()
        shadowOf(Looper.getMainLooper()).idle()
        server.shutdown()
    }

    private fun run(): Result = runBlocking { TestListenableWorkerBuilder<RefreshWorker>(context).build().doWork() }

    private fun titles() = notifications.allNotifications.map { it.extras.getString(Notification.EXTRA_TITLE) }.sortedBy { it }

    @Test
    fun oneRunCachesTheInsightAndUpdatesTheWidget() {
        val receiver = ComponentName(context, WeatherWidgetReceiver::class.java)
        shadowOf(AppWidgetManager.getInstance(context)).addBoundWidget(ID, AppWidgetProviderInfo().apply { provider = receiver })
        assertEquals(Result.success(), run())
        assertEquals(WeatherWidgetTest.insight(ApiClientTest.INSIGHT), runBlocking { FileStore(context).readInsight() })
        assertTrue(WeatherWidgetTest.texts(WeatherWidgetTest.awaitView(context, ID)).contains("72"))
    }

    @Test
    fun eachAlertPostsWhenItStartsNotWhileItLastsAndAgainWhenItReturns() {
        // poor, newest reading 61 s old, VOC 180 above its bound 150
        val poor = ApiClientTest.INSIGHT.replace("\"age_s\":12", "\"age_s\":61").replace("\"label\":\"fair\"", "\"label\":\"poor\"")
        val all = listOf("Collector stopped reporting", "Livability is poor", "VOC index is high")
        insight = poor
        run()
        assertEquals(all, titles())
        manager.cancelAll()
        // still going on (poor turned bad): nothing new
        insight = poor.replace("\"label\":\"poor\"", "\"label\":\"bad\"")
        run()
        assertEquals(emptyList<String>(), titles())
        // all cleared, each at its boundary
        insight = ApiClientTest.INSIGHT.replace("\"age_s\":12", "\"age_s\":60").replace("\"value\":180", "\"value\":150")
        run()
        assertEquals(emptyList<String>(), titles())
        insight = poor
        run()
        assertEquals(all, titles())
    }

    @Test
    fun disabledAlertsPostNothing() {
        runBlocking { store.saveAlerts(false, true, false) }
        insight = ApiClientTest.INSIGHT.replace("\"age_s\":12", "\"age_s\":600").replace("\"label\":\"fair\"", "\"label\":\"bad\"")
        run()
        assertEquals(listOf("Collector stopped reporting"), titles())
    }

    @Test
    fun failedFetchRetriesAndChangesNothing() {
        insight = null
        assertEquals(Result.retry(), run())
        assertEquals(emptyList<String>(), titles())
        assertFalse(File(context.filesDir, "last_insight.json").exists())
        assertEquals(Triple("unknown", false, false), runBlocking { store.loadLastState() })
        // unpaired: no request at all
        runBlocking { store.clearPairing() }
        val requests = server.requestCount
        assertEquals(Result.success(), run())
        assertEquals(requests, server.requestCount)
    }

    @Test
    fun pairingSchedulesTheRefreshWithTheSavedMinutes() {
        runBlocking {
            TalnoNorDataStores.getDataStore(context).edit { it.clear() }
            store.setBackgroundMinutes(45)
        }
        val scenario = ActivityScenario.launch(MainActivity::class.java)
        rule.waitUntil(5_000) { rule.onAllNodesWithText("Server URL").fetchSemanticsNodes().isNotEmpty() }
        rule.onNodeWithText("Server URL").performTextReplacement(server.url("/").toString())
        rule.onNodeWithText("API token").performTextInput("tok")
        rule.onNodeWithText("Connect").performClick()
        val workManager = WorkManager.getInstance(context)
        rule.waitUntil(5_000) { workManager.getWorkInfosForUniqueWork("refresh").get().isNotEmpty() }
        val work = workManager.getWorkInfosForUniqueWork("refresh").get().single()
        assertEquals(TimeUnit.MINUTES.toMillis(45), work.periodicityInfo!!.repeatIntervalMillis)
        // when its period comes, the scheduled worker runs with the new pairing: the fetched insight's VOC alert
        WorkManagerTestInitHelper.getTestDriver(context)!!.setPeriodDelayMet(work.id)
        rule.waitUntil(5_000) { titles() == listOf("VOC index is high") }
        scenario.close()
    }

    companion object {
        const val ID = 11
    }
}
