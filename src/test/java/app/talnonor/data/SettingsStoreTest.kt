package app.talnonor.data

import androidx.datastore.preferences.core.edit
import androidx.test.core.app.ApplicationProvider
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class SettingsStoreTest {
    private val store = SettingsStore(ApplicationProvider.getApplicationContext())

    @Before
    fun clear() = runBlocking<Unit> { TalnoNorDataStores.getDataStore(store.context).edit { it.clear() } }

    @Test
    fun defaultsThenPairing() = runBlocking {
        assertEquals(SettingsModel("https://env.example", "", "", 30, 15, true, true, true), store.dataStoreFlow.first())
        assertEquals(Triple("unknown", false, false), store.loadLastState())
        store.savePairing("http://127.0.0.1:8080", "abc")
        val saved = store.dataStoreFlow.first()
        assertEquals("http://127.0.0.1:8080", saved.baseUrl)
        assertEquals("abc", saved.token)
    }

    @Test
    fun intervalsAreClamped() = runBlocking {
        store.setForegroundSeconds(5)
        store.setBackgroundMinutes(400)
        assertEquals(10, store.dataStoreFlow.first().foregroundSeconds)
        assertEquals(360, store.dataStoreFlow.first().backgroundMinutes)
        store.setForegroundSeconds(45)
        assertEquals(45, store.dataStoreFlow.first().foregroundSeconds)
        // a value stored out of range by another writer is clamped when read
        TalnoNorDataStores.getDataStore(store.context).edit { it[SettingsStore.backgroundMinutesKey] = 5 }
        assertEquals(15, store.dataStoreFlow.first().backgroundMinutes)
    }

    @Test
    fun alertsAndLastStateSurviveClearingThePairing() = runBlocking {
        store.savePairing("http://h", "abc")
        store.saveAlerts(false, true, false)
        store.saveLastState("poor", true, false)
        assertEquals(Triple("poor", true, false), store.loadLastState())
        store.clearPairing()
        val settings = store.dataStoreFlow.first()
        assertEquals("", settings.token)
        assertEquals(listOf(false, true, false), listOf(settings.alertLivability, settings.alertSilent, settings.alertVoc))
        assertEquals(Triple("unknown", false, false), store.loadLastState())
    }
}
