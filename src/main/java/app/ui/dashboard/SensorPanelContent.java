package app.ui.dashboard;

import G.x0_2;

import J.W0;
import J.g0_2;
import J.n0_2;

import app.talnonor.data.MetricEntry;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;

/**
 * One class serves three composable bodies chosen by kind: 0 draws a chart card, 1 builds a list
 * item that filters readings and nests a kind-0 instance, and any other value renders tab content.
 * The four Object fields are cast differently by each kind.
 */
public final class SensorPanelContent implements S2.f_2 {
    public final int kind;
    public final Object target;
    public final Object colors;
    public final Object readings;
    public final Object extra;

    public SensorPanelContent(Object target, Object colors, Object readings, Object extra, int kind) {
        this.kind = kind;
        this.target = target;
        this.colors = colors;
        this.readings = readings;
        this.extra = extra;
    }

    /**
     * Kind-1 constructor. Readings are raw rows, extra maps a metric key to its MetricEntry, and
     * colors is the palette list.
     */
    public SensorPanelContent(ArrayList readings, ChartSpec target, LinkedHashMap extra, List colors) {
        this.kind = 1;
        this.readings = readings;
        this.target = target;
        this.extra = extra;
        this.colors = colors;
    }

    @Override
    public final Object i(Object receiver, Object composerObj, Object changedObj) {
        switch (this.kind) {
            case 0: {
                s.u_2 cardScope = (s.u_2) receiver;
                J.p_2 composer = (J.p_2) composerObj;
                int changed = ((Number) changedObj).intValue();
                T2.j_2.e(cardScope, "$this$Card");
                // The body runs unless bit 16 is set, bit 1 is clear and composer.x() holds. For
                // example, changed 16 or 48 can skip, but 17 always runs.
                if ((changed & 17) == 16 && composer.x()) {
                    composer.L();
                } else {
                    V.o_2 modifier = androidx.compose.foundation.layout.b_2.e(V.l_2.a, 14);
                    s.t_2 measurePolicy = s.r_2.a(s.j_2.b, composer, 0);
                    int compositeKey = composer.P;
                    n0_2 localMap = composer.m();
                    V.o_2 materialized = V.a_2.c(composer, modifier);
                    t0.j_2.c.getClass();
                    t0.n_2 factory = t0.i_2.b;
                    composer.V();
                    if (composer.O) {
                        composer.l(factory);
                    } else {
                        composer.e0();
                    }
                    J.d_2.P(composer, t0.i_2.e, measurePolicy);
                    J.d_2.P(composer, t0.i_2.d, localMap);
                    t0.h_2 setKey = t0.i_2.f;
                    // The composite key is written on the first pass, or whenever the stored value
                    // no longer equals compositeKey.
                    if (composer.O || !T2.j_2.a(composer.G(), Integer.valueOf(compositeKey))) {
                        B.e_2.o(compositeKey, composer, compositeKey, setKey);
                    }
                    J.d_2.P(composer, t0.i_2.c, materialized);
                    ChartSpec chartSpec = (ChartSpec) this.target;
                    // In kind 0, readings holds the filtered point pairs built by kind 1, not raw
                    // rows. Colors must have at least one element, because only index 0 is read.
                    ChartSeries chartSeries = new ChartSeries(chartSpec.title, ((c0.u_2) ((List) this.colors).get(0)).a, (ArrayList) this.readings);
                    // In kind 0, extra is the lower/upper band pair from kind 1 and may be null.
                    D3.l_2.j(chartSpec.title, chartSpec.unit, a.a_2.u(chartSeries), (F2.k_2) this.extra, null, 0, composer, 0);
                    composer.p(true);
                }
                return F2.B_2.a;
            }
            case 1: {
                t.b_2 itemScope = (t.b_2) receiver;
                J.p_2 composer = (J.p_2) composerObj;
                int changed = ((Number) changedObj).intValue();
                T2.j_2.e(itemScope, "$this$item");
                if ((changed & 17) == 16 && composer.x()) {
                    composer.L();
                } else {
                    ArrayList readingList = (ArrayList) this.readings;
                    ArrayList points = new ArrayList();
                    Iterator iterator = readingList.iterator();
                    ChartSpec chartSpec = (ChartSpec) this.target;
                    // Keep only readings that carry both a timestamp and a value for this metric
                    while (iterator.hasNext()) {
                        s3.w_2 reading = (s3.w_2) iterator.next();
                        F2.k_2 point = null;
                        // A row yields a point only if both "ts" and the metric's seriesKey give
                        // non-null values, so points keeps row order and may be empty.
                        Double timestamp = Z1.f_2.D(reading, "ts");
                        if (timestamp != null) {
                            Double value = Z1.f_2.D(reading, chartSpec.seriesKey);
                            if (value != null) {
                                point = new F2.k_2(timestamp, value);
                            }
                        }
                        if (point != null) {
                            points.add(point);
                        }
                    }
                    LinkedHashMap entriesByKey = (LinkedHashMap) this.extra;
                    String bandKey = chartSpec.bandKey;
                    F2.k_2 band = null;
                    // A band needs a non-null bandKey, a matching entry, and non-null values at
                    // threshold positions 2 (lower) and 3 (upper). Otherwise band stays null.
                    if (bandKey != null) {
                        MetricEntry entry = (MetricEntry) entriesByKey.get(bandKey);
                        if (entry != null) {
                            List thresholds = entry.thresholds;
                            Double lower = (Double) G2.n_2.Y(2, thresholds);
                            Double upper = (Double) G2.n_2.Y(3, thresholds);
                            if (lower != null && upper != null) {
                                band = new F2.k_2(lower, upper);
                            }
                        }
                    }
                    // Passes the filtered points and the band, not the raw rows and entry map, so
                    // the nested kind-0 instance sees the field types it casts to.
                    x0_2.b(androidx.compose.foundation.layout.c_2.b(V.l_2.a, 1.0f), null, null, null, R.b_2.c(1734376891, new SensorPanelContent(chartSpec, (List) this.colors, points, band, 0), composer), composer, 196614);
                }
                return F2.B_2.a;
            }
            default: {
                s.G_2 innerPadding = (s.G_2) receiver;
                J.p_2 composer = (J.p_2) composerObj;
                int changed = ((Number) changedObj).intValue();
                T2.j_2.e(innerPadding, "inner");
                // When bits 6 are clear, bit 4 or 2 is filled from composer.f(innerPadding) before
                // the test. For example, changed 0 with f true gives 4, and 4 & 19 = 4, so the
                // body runs.
                if ((((changed & 6) == 0 ? changed | (composer.f(innerPadding) ? 4 : 2) : changed) & 19) == 18 && composer.x()) {
                    composer.L();
                } else {
                    V.o_2 modifier = androidx.compose.foundation.layout.b_2.d(androidx.compose.foundation.layout.c_2.b, innerPadding);
                    r0.F_2 measurePolicy = s.n_2.e(V.b_2.d, false);
                    int compositeKey = composer.P;
                    n0_2 localMap = composer.m();
                    V.o_2 materialized = V.a_2.c(composer, modifier);
                    t0.j_2.c.getClass();
                    t0.n_2 factory = t0.i_2.b;
                    composer.V();
                    if (composer.O) {
                        composer.l(factory);
                    } else {
                        composer.e0();
                    }
                    J.d_2.P(composer, t0.i_2.e, measurePolicy);
                    J.d_2.P(composer, t0.i_2.d, localMap);
                    t0.h_2 setKey = t0.i_2.f;
                    if (composer.O || !T2.j_2.a(composer.G(), Integer.valueOf(compositeKey))) {
                        B.e_2.o(compositeKey, composer, compositeKey, setKey);
                    }
                    J.d_2.P(composer, t0.i_2.c, materialized);
                    // Here readings holds the selected tab. Tab 0 shows the summary with refresh,
                    // tab 1 shows history through loadHistory, and any other value passes colors
                    // on as the callback.
                    int selectedTab = ((g0_2) this.readings).g();
                    J.W_2 empty = J.l_2.a;
                    TalnoNorViewModel talnoNorViewModel = (TalnoNorViewModel) this.target;
                    W0 stateHolder = (J.c0_2) this.extra;
                    if (selectedTab != 0) {
                        if (selectedTab == 1) {
                            composer.R(2001440089);
                            WeatherState weatherState = (WeatherState) stateHolder.getValue();
                            composer.R(5004770);
                            boolean viewModelChanged = composer.h(talnoNorViewModel);
                            Object remembered = composer.G();
                            // The callback is rebuilt only when composer.h reports the view model
                            // changed or the slot still holds J.l_2.a. Otherwise the stored object
                            // is reused.
                            if (viewModelChanged || remembered == empty) {
                                // The name and descriptor strings must match loadHistory(String)
                                // on TalnoNorViewModel.
                                remembered = new InputEventHandler(1, talnoNorViewModel, TalnoNorViewModel.class, "loadHistory", "loadHistory(Ljava/lang/String;)V", 0, 1);
                                composer.b0(remembered);
                            }
                            T2.h_2 reference = (T2.h_2) remembered;
                            composer.p(false);
                            SensorScreen.Content(weatherState, (S2.c_2) reference, composer, 0);
                            composer.p(false);
                        } else {
                            composer.R(2001442074);
                            Z1.f_2.e((WeatherState) stateHolder.getValue(), talnoNorViewModel, (S2.c_2) this.colors, composer, 0);
                            composer.p(false);
                        }
                    } else {
                        composer.R(2001438418);
                        WeatherState weatherState = (WeatherState) stateHolder.getValue();
                        composer.R(5004770);
                        boolean viewModelChanged = composer.h(talnoNorViewModel);
                        Object remembered = composer.G();
                        if (viewModelChanged || remembered == empty) {
                            // The name and descriptor must match the no-argument refresh() on
                            // TalnoNorViewModel.
                            remembered = new ActionReference(0, talnoNorViewModel, TalnoNorViewModel.class, "refresh", "refresh()V", 0, 0);
                            composer.b0(remembered);
                        }
                        T2.h_2 reference = (T2.h_2) remembered;
                        composer.p(false);
                        Q1.K_2.h(weatherState, (S2.a_2) reference, composer, 0);
                        composer.p(false);
                    }
                    composer.p(true);
                }
                return F2.B_2.a;
            }
        }
    }
}
