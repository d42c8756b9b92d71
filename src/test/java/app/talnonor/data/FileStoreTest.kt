package app.talnonor.data

import androidx.test.core.app.ApplicationProvider
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import store.FileStore

@RunWith(RobolectricTestRunner::class)
class FileStoreTest {
    private val store = FileStore(ApplicationProvider.getApplicationContext())

    private suspend fun read() = store.readInsight() as Insight?

    @Test
    fun writeReadDelete() = runBlocking {
        assertNull(read())
        val insight = ApiClient.json.decodeFromString(Insight.Companion.serializer(), ApiClientTest.INSIGHT)
        store.writeInsight(insight)
        assertEquals(insight, read())
        store.writeInsight(null)
        assertFalse(store.file.exists())
        assertNull(read())
    }

    @Test
    fun corruptFileReadsAsNull() = runBlocking {
        store.file.writeText("""{"device":"lab","ts":""")
        assertNull(read())
    }
}
