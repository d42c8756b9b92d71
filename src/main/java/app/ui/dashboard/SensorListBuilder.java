package app.ui.dashboard;

import app.talnonor.data.Insight;
import app.talnonor.data.SensorReading;

import java.util.List;

/**
 * Always adds the status section. Only when report is non-null does it add the summary, one item
 * per metric entry, advice if present, and outdoor if present, in that order.
 */
public final class SensorListBuilder implements S2.c_2 {
    public final Insight report;
    public final WeatherState state;
    public final S2.a_2 onRefresh;

    public SensorListBuilder(Insight report, WeatherState state, S2.a_2 onRefresh) {
        this.report = report;
        this.state = state;
        this.onRefresh = onRefresh;
    }

    @Override
    public final Object l(Object scopeObj) {
        t.e_2 listScope = (t.e_2) scopeObj;
        T2.j_2.e(listScope, "$this$LazyColumn");
        S2.a_2 refresh = this.onRefresh;
        WeatherState weatherState = this.state;
        Insight insight = this.report;
        StatusSections statusSections = new StatusSections(weatherState, insight, refresh, 0);
        t.e_2.a(listScope, new R.a_2(474986432, statusSections, true));
        if (insight != null) {
            StatusContent summary = new StatusContent(insight, 0);
            t.e_2.a(listScope, new R.a_2(-499853399, summary, true));
            SensorReading livability = insight.livability;
            List entries;
            // A null livability or metrics list falls back to G2.w_2.d, so size below counts that
            // list.
            if (livability == null || (entries = livability.metrics) == null) {
                entries = G2.w_2.d;
            }
            int size = entries.size();
            A.I_2 keyFactory = new A.I_2(11, entries);
            K0.c_2 itemContent = new K0.c_2(2, entries);
            R.a_2 itemLambda = new R.a_2(-632812321, itemContent, true);
            Z1.e_2 interval = new Z1.e_2(null, keyFactory, itemLambda);
            // Size, keyFactory and itemContent all read the same entries list, so each index has a
            // matching key and content.
            listScope.a.a(size, interval);
            // Advice must be non-null here, because isEmpty is called on it directly.
            if (!insight.advice.isEmpty()) {
                StatusContent adviceContent = new StatusContent(insight, 2);
                t.e_2.a(listScope, new R.a_2(-380386386, adviceContent, true));
            }
            s3.w_2 outdoor = insight.outdoor;
            if (outdoor != null) {
                OutdoorSection outdoorSection = new OutdoorSection(insight, outdoor, 1);
                t.e_2.a(listScope, new R.a_2(1563383658, outdoorSection, true));
            }
        }
        return F2.B_2.a;
    }
}
