package app.talnonor.data

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.serialization.json.Json
import okhttp3.OkHttpClient
import okhttp3.Request
import java.util.concurrent.TimeUnit

class ApiClient(private val baseUrl: String, private val token: String) {
    companion object {
        /**
         * One client is shared by every ApiClient, so connections are pooled; connects fail after
         * 10 s, reads after 20 s.
         */
        private val httpClient: OkHttpClient = OkHttpClient.Builder()
            .connectTimeout(10, TimeUnit.SECONDS)
            .readTimeout(20, TimeUnit.SECONDS)
            .retryOnConnectionFailure(true)
            .build()

        /**
         * Fields the server adds beyond the model are skipped instead of failing decoding.
         */
        private val json = kotlinx.serialization.json.Json {
            ignoreUnknownKeys = true
        }
    }

    private val http: OkHttpClient = httpClient

    suspend fun fetchHistory(window: String, buckets: Int, device: String?): History {
        val query = buildString {
            append("/api/history?window=")
            append(window)
            append("&buckets=")
            append(buckets)
            // A null or blank device omits the parameter; window "24h", buckets 48, device "lab"
            // gives "/api/history?window=24h&buckets=48&device=lab".
            device?.takeIf { it.isNotBlank() }?.let { append("&device=").append(it) }
        }
        val payload = fetchText(query)
        return json.decodeFromString(History.serializer(), payload)
    }

    suspend fun fetchInsight(device: String?): Insight {
        // A null or blank device requests "/api/insight" with no query.
        val query = device?.takeIf { it.isNotBlank() }?.let { "?device=$it" } ?: ""
        val payload = fetchText("/api/insight$query")
        return json.decodeFromString(Insight.serializer(), payload)
    }

    suspend fun fetchApiInfo(): ApiIndex {
        val payload = fetchText("/api")
        return json.decodeFromString(ApiIndex.serializer(), payload)
    }

    private suspend fun fetchText(path: String): String {
        // execute blocks, so the call runs on the IO dispatcher.
        return withContext(Dispatchers.IO) {
            val request = Request.Builder()
                .url(baseUrl + path)
                .apply {
                    // A blank token sends no Authorization header.
                    if (token.isNotBlank()) {
                        header("Authorization", "Bearer $token")
                    }
                }
                .build()
            // use closes the response; a missing body becomes an empty string, which decoding
            // rejects.
            http.newCall(request).execute().use { response ->
                response.body?.string().orEmpty()
            }
        }
    }
}
