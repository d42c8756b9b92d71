package app.talnonor.data

import kotlinx.coroutines.runBlocking
import kotlinx.serialization.MissingFieldException
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.fail
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

// Under Robolectric like every test here: a plain JVM test would initialise android.os.Build outside the sandbox.
@RunWith(RobolectricTestRunner::class)
class ApiClientTest {
    private val server = MockWebServer().apply { start() }
    private val client = ApiClient(server.url("/").toString(), "tok")

    @After
    fun stop() = server.shutdown()

    @Test
    fun decodesInsightWithItsParts() = runBlocking {
        server.enqueue(MockResponse().setBody(INSIGHT))
        val insight = client.fetchInsight("lab")
        val request = server.takeRequest()
        assertEquals("/api/insight?device=lab", request.path)
        assertEquals("Bearer tok", request.getHeader("Authorization"))
        assertEquals(72.0, insight.livability.score!!, 0.0)
        assertEquals("fair", insight.livability.label)
        val voc = insight.livability.metrics.single()
        assertEquals(listOf(null, 0.0, 0.0, 150.0, 250.0), voc.bands)
        assertEquals(21.5, insight.corrected.temperatureC!!, 0.0)
        assertEquals(120.0, insight.outdoorStatus.ageSeconds!!, 0.0)
        assertEquals("act", (insight.advice.single() as Advice).level)
    }

    @Test
    fun historyQueryAndPoints() = runBlocking {
        server.enqueue(MockResponse().setBody("""{"device":"lab","window":"24h","since":1,"until":2,"points":[{"ts":1.5,"temperature_c":20}]}"""))
        val history = client.fetchHistory("24h", 48, "lab")
        assertEquals("/api/history?window=24h&buckets=48&device=lab", server.takeRequest().path)
        assertEquals(1, history.points.size)
        server.enqueue(MockResponse().setBody("""{"device":"lab","window":"1h","since":1,"until":2}"""))
        client.fetchHistory("1h", 12, "")
        assertEquals("/api/history?window=1h&buckets=12", server.takeRequest().path)
    }

    @Test
    fun missingRequiredFieldFails() = runBlocking {
        server.enqueue(MockResponse().setBody("""{"device":"lab","age_s":3}"""))
        try {
            client.fetchInsight(null)
            fail("decoded an insight without ts")
        } catch (e: MissingFieldException) {
            assertEquals(listOf("ts"), e.missingFields)
        }
    }

    @Test
    fun errorStatusesBecomeMessages() = runBlocking {
        val expected = mapOf(
            401 to "Token rejected. Generate a new one on the website.",
            403 to "This token is read-only.",
            404 to "No readings yet for this device.",
            500 to "Server returned 500",
        )
        for ((code, message) in expected) {
            server.enqueue(MockResponse().setResponseCode(code))
            try {
                client.fetchApiInfo()
                fail("no error for $code")
            } catch (e: WriteOverflowException) {
                assertEquals(message, e.message)
            }
        }
        server.enqueue(MockResponse().setBody("""{"service":"talnonor","endpoints":{"insight":"/api/insight"}}"""))
        // a trailing slash on the base URL is dropped
        assertEquals("talnonor", client.fetchApiInfo().service)
        repeat(4) { server.takeRequest() }
        assertEquals("/api", server.takeRequest().path)
    }

    companion object {
        const val INSIGHT = """{"device":"lab","ts":1700000000,"age_s":12,
            "corrected":{"applied":true,"offset_c":-1.5,"temperature_c":21.5,"humidity_pct":48,"dew_point_c":10.2},
            "outdoor":{"air_temperature":4.2,"relative_humidity":80},"outdoor_status":{"age_s":120},
            "derived":{"outdoor_dew_point_c":1.0},
            "livability":{"score":72,"label":"fair","metrics":[{"key":"voc_index","label":"VOC","unit":"","value":180,"bands":[null,0,0,150,250]}]},
            "advice":[{"level":"act","text":"Air the room."}],"extra":1}"""
    }
}
