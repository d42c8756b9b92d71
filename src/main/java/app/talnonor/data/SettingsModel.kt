package app.talnonor.data

/** The saved settings, as SettingsStore.dataStoreFlow emits them. */
data class SettingsModel(
    @JvmField val baseUrl: String,
    @JvmField val token: String,
    @JvmField val device: String,
    @JvmField val foregroundSeconds: Int,
    @JvmField val backgroundMinutes: Int,
    @JvmField val alertLivability: Boolean,
    @JvmField val alertSilent: Boolean,
    @JvmField val alertVoc: Boolean,
)
