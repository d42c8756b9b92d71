/*
 * Defines the sensor-history screen. It holds two constant tables, the time-window labels and six
 * chart specs, plus a composable Content that shows a LazyColumn. Content picks a three-colour
 * palette from the night-mode setting and indexes the insight's metrics by key in a LinkedHashMap.
 * It then remembers a DashboardListBuilder holding the state, the window callback, that map and
 * the palette, and the builder supplies the list's items. At the end, a ScreenLambda built from
 * the same arguments is registered through updateScope.
 */
package app.ui.dashboard;

import android.content.res.Configuration;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.lazy.LazyDslKt;
import androidx.compose.material3.ColorScheme;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import app.talnonor.data.Insight;
import app.talnonor.data.Livability;
import app.talnonor.data.Metric;
import app.ui.common.Ui;

import java.util.LinkedHashMap;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public abstract class SensorScreen {

    /**
     * Window labels in the listed order, from shortest to longest.
     */
    public static final List windows = CollectionsKt.listOf(new String[]{"15m", "1h", "6h", "24h", "7d", "30d"});
    /**
     * Each ChartSpec is (title, unit, key, bandKey). Only dew point and VOC index set a bandKey,
     * equal to their own key, so only those charts can look up a band from the matching Metric.
     * The VOC chart has an empty unit.
     */
    public static final List metrics = CollectionsKt.listOf(new ChartSpec[]{new ChartSpec("Temperature (sensor)", "°C", "temperature_c", null), new ChartSpec("Moisture (dew point)", "°C", "dew_point_c", "dew_point_c"), new ChartSpec("Relative humidity (sensor)", "%", "humidity_pct", null), new ChartSpec("Air quality (VOC index)", "", "voc_index", "voc_index"), new ChartSpec("Pressure", "hPa", "pressure_hpa", null), new ChartSpec("Light", "lux", "lux", null)});

    /**
     * state and onWindow must be non-null. The body runs inside a restart group keyed by
     * 943539573, which the ScreenLambda at the end reruns.
     */
    public static final void Content(WeatherState state, Function1 onWindow, Composer composer, int changed) {
        Intrinsics.checkNotNullParameter(state, "state");
        Intrinsics.checkNotNullParameter(onWindow, "onWindow");
        composer.startRestartGroup(943539573);
        // dirty adds 4 or 2 for state and 32 or 16 for onWindow. For example, both unchanged gives
        // 2 | 16 = 18, and 18 & 19 = 18 allows the skip below unless changed carries bit 1.
        int dirty = changed | (composer.changedInstance(state) ? 4 : 2) | (composer.changedInstance(onWindow) ? 32 : 16);
        if ((dirty & 19) == 18 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            ColorScheme colorScheme = AppTheme.lightScheme;
            composer.startReplaceGroup(-2019946873);
            List seriesColors;
            // Dark mode picks the dark chart palette
            if ((((Configuration) composer.consume(AndroidCompositionLocals_androidKt.getLocalConfiguration())).uiMode & 48) == 32) {
                Long[] palette = new Long[3];
                palette[0] = ChartColors.lightBlue;
                palette[1] = ChartColors.darkOrange;
                palette[2] = ChartColors.darkGreen;
                seriesColors = CollectionsKt.listOf(palette);
            } else {
                Long[] palette = new Long[3];
                palette[0] = ChartColors.blue;
                palette[1] = ChartColors.orange;
                palette[2] = ChartColors.green;
                seriesColors = CollectionsKt.listOf(palette);
            }
            composer.endReplaceGroup();
            Insight insight = state.insight;
            Livability livability;
            Iterable entries;
            // A missing insight, livability or metrics list all fall back to an empty list.
            if (insight != null && (livability = insight.livability) != null) {
                entries = livability.metrics;
            } else {
                entries = null;
            }
            if (entries == null) {
                entries = CollectionsKt.emptyList();
            }
            // The map capacity never drops below 16. For example, a value of 4 from mapCapacity
            // becomes 16.
            int capacity = MapsKt.mapCapacity(CollectionsKt.collectionSizeOrDefault(entries, 10));
            LinkedHashMap entriesByKey = new LinkedHashMap(capacity < 16 ? 16 : capacity);
            // put overwrites, so if two metrics share a key the later one wins. Iteration follows
            // the list order.
            for (Object entry : entries) {
                entriesByKey.put(((Metric) entry).key, entry);
            }
            Modifier fillMaxSize = SizeKt.fillMaxSize(Modifier.Companion, 1.0f);
            float padding = 16;
            PaddingValues contentPadding = Ui.paddingValues(padding);
            Arrangement.HorizontalOrVertical spacing = Ui.spacedBy(10);
            composer.startReplaceGroup(-1224400529);
            // The builder is rebuilt when onWindow's bits read 32 or changedInstance flags state,
            // entriesByKey or seriesColors.
            boolean invalid = (dirty & 112) == 32 | composer.changedInstance(state) | composer.changedInstance(entriesByKey) | composer.changedInstance(seriesColors);
            Object remembered = composer.rememberedValue();
            if (invalid || remembered == Composer.Companion.getEmpty()) {
                // The builder captures this pass's map and palette, so a rebuild is needed
                // whenever those instances change.
                remembered = new DashboardListBuilder(state, onWindow, entriesByKey, seriesColors);
                composer.updateRememberedValue(remembered);
            }
            Function1 listContent = (Function1) remembered;
            composer.endReplaceGroup();
            LazyDslKt.LazyColumn(fillMaxSize, null, contentPadding, false, spacing, null, null, true, listContent, composer, 24966, 98);
        }
        // endRestartGroup returns null when nothing read in this call can trigger a restart.
        // Otherwise the ScreenLambda lets Compose rerun Content alone with the original changed
        // value.
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ScreenLambda(changed, 1, state, onWindow));
        }
    }
}
