package app.ui.dashboard;

import J.t0_2;

import android.content.res.Configuration;

import androidx.compose.foundation.layout.FillElement;

import app.talnonor.data.Insight;
import app.talnonor.data.MetricEntry;
import app.talnonor.data.SensorReading;

import java.util.LinkedHashMap;
import java.util.List;

public abstract class SensorScreen {

    public static final List windows = G2.o_2.L(new String[]{"15m", "1h", "6h", "24h", "7d", "30d"});
    public static final List metrics = G2.o_2.L(new ChartSpec[]{new ChartSpec("Temperature (sensor)", "°C", "temperature_c", null), new ChartSpec("Moisture (dew point)", "°C", "dew_point_c", "dew_point_c"), new ChartSpec("Relative humidity (sensor)", "%", "humidity_pct", null), new ChartSpec("Air quality (VOC index)", "", "voc_index", "voc_index"), new ChartSpec("Pressure", "hPa", "pressure_hpa", null), new ChartSpec("Light", "lux", "lux", null)});

    public static final void Content(WeatherState state, S2.c_2 onWindow, J.p_2 composer, int changed) {
        T2.j_2.e(state, "state");
        T2.j_2.e(onWindow, "onWindow");
        composer.T(943539573);
        // State sets bit 4 or 2 and onWindow sets bit 32 or 16. For example, with both reporting
        // false and changed 0, dirty is 2 | 16 = 18, which meets the skip test below.
        int dirty = changed | (composer.h(state) ? 4 : 2) | (composer.h(onWindow) ? 32 : 16);
        if ((dirty & 19) == 18 && composer.x()) {
            composer.L();
        } else {
            G.y_2 colorScheme = AppTheme.lightScheme;
            composer.R(-2019946873);
            List seriesColors;
            // Dark mode picks the dark chart palette
            if ((((Configuration) composer.k(u0.O_2.a)).uiMode & 48) == 32) {
                c0.u_2[] palette = new c0.u_2[3];
                long dark1 = ChartColors.dark1;
                palette[0] = new c0.u_2(dark1);
                long dark2 = ChartColors.dark2;
                palette[1] = new c0.u_2(dark2);
                long dark3 = ChartColors.dark3;
                palette[2] = new c0.u_2(dark3);
                seriesColors = G2.o_2.L(palette);
            } else {
                c0.u_2[] palette = new c0.u_2[3];
                long light1 = ChartColors.light1;
                palette[0] = new c0.u_2(light1);
                long light2 = ChartColors.light2;
                palette[1] = new c0.u_2(light2);
                long light3 = ChartColors.light3;
                palette[2] = new c0.u_2(light3);
                seriesColors = G2.o_2.L(palette);
            }
            composer.p(false);
            Insight insight = state.insight;
            SensorReading livability;
            Iterable entries;
            // A missing insight, livability or metrics list all fall back to G2.w_2.d.
            if (insight != null && (livability = insight.livability) != null) {
                entries = livability.metrics;
            } else {
                entries = null;
            }
            if (entries == null) {
                entries = G2.w_2.d;
            }
            // The map capacity never drops below 16. For example, a value of 4 from G2.C_2.Q
            // becomes 16.
            int capacity = G2.C_2.Q(G2.p_2.P(entries, 10));
            LinkedHashMap entriesByKey = new LinkedHashMap(capacity < 16 ? 16 : capacity);
            for (Object entry : entries) {
                // With a duplicate key, the later entry replaces the earlier one but keeps the
                // first one's position in iteration order.
                entriesByKey.put(((MetricEntry) entry).key, entry);
            }
            FillElement fillMaxSize = androidx.compose.foundation.layout.c_2.b;
            float padding = 16;
            s.G_2 contentPadding = new s.G_2(padding, padding, padding, padding);
            s.b_2 topArrangement = s.j_2.a;
            s.g spacing = new s.g(10);
            composer.R(-1224400529);
            // The builder is rebuilt when onWindow's bits read 32 or composer.h flags state,
            // entriesByKey or seriesColors.
            boolean invalid = (dirty & 112) == 32 | composer.h(state) | composer.h(entriesByKey) | composer.h(seriesColors);
            Object remembered = composer.G();
            if (invalid || remembered == J.l_2.a) {
                remembered = new DashboardListBuilder(state, onWindow, entriesByKey, seriesColors);
                composer.b0(remembered);
            }
            S2.c_2 listContent = (S2.c_2) remembered;
            composer.p(false);
            Q1.K_2.f(fillMaxSize, null, contentPadding, spacing, null, null, false, listContent, composer, 24966);
        }
        t0_2 scope = composer.r();
        if (scope != null) {
            // The restart lambda gets the caller's original changed value, not dirty.
            scope.d = new ScreenLambda(changed, 1, state, onWindow);
        }
    }
}
