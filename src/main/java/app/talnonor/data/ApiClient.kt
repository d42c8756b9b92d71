/*
 * Calls a JSON HTTP API at baseUrl with a token. Each public fetch builds a path with a query
 * string, and fetchText runs FetchEndpointCall on the IO dispatcher to get the response body as
 * text. The shared Json instance then decodes that text into History, Insight or ApiIndex.
 */
package app.talnonor.data

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.serialization.json.Json
import okhttp3.OkHttpClient
import java.net.URLEncoder
import java.util.concurrent.TimeUnit

class ApiClient(@JvmField val baseUrl: String, @JvmField val token: String) {
    companion object {
        /**
         * The client lives in the companion, so every ApiClient instance shares it: 10 s to
         * connect, 20 s to read, and a retry on connection failure.
         */
        private val sharedClient: OkHttpClient = OkHttpClient.Builder()
            .connectTimeout(10, TimeUnit.SECONDS)
            .readTimeout(20, TimeUnit.SECONDS)
            .retryOnConnectionFailure(true)
            .build()

        @JvmField
        val json = Json {
            // Lets decoding succeed when the server sends fields that the models do not declare.
            ignoreUnknownKeys = true
        }
    }

    @JvmField
    val httpClient: OkHttpClient = sharedClient

    suspend fun fetchHistory(window: String, buckets: Int, device: String?): History {
        val query = buildString {
            append("/api/history?window=")
            append(URLEncoder.encode(window, "UTF-8"))
            append("&buckets=")
            append(buckets)
            // A null or blank device adds no parameter. For example, window "24h", buckets 48 and
            // device " " give /api/history?window=24h&buckets=48.
            device?.takeIf { it.isNotBlank() }?.let { append("&device=").append(URLEncoder.encode(it, "UTF-8")) }
        }
        val payload = fetchText(query)
        return json.decodeFromString(History.Companion.serializer(), payload)
    }

    suspend fun fetchInsight(device: String?): Insight {
        val query = device?.takeIf { it.isNotBlank() }?.let { "?device=" + URLEncoder.encode(it, "UTF-8") } ?: ""
        val payload = fetchText("/api/insight$query")
        return json.decodeFromString(Insight.Companion.serializer(), payload)
    }

    suspend fun fetchApiInfo(): ApiIndex {
        val payload = fetchText("/api")
        return json.decodeFromString(ApiIndex.Companion.serializer(), payload)
    }

    /** GET path under baseUrl through FetchEndpointCall, on the IO dispatcher. */
    @Suppress("UNCHECKED_CAST")
    private suspend fun fetchText(path: String): String =
        withContext(Dispatchers.IO, FetchEndpointCall(this, path, null) as suspend CoroutineScope.() -> String)
}
