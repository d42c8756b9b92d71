package ui.weather;

import A1.h_2;

import D2.x_2;

import F2.B_2;

import J.p_2;

import app.talnonor.data.AdviceLevel;
import app.talnonor.data.Corrected;
import app.talnonor.data.Insight;
import app.talnonor.data.SensorReading;
import model.Metric;

import app.ui.dashboard.ChartColors;
import app.ui.dashboard.DashboardSectionContent;

import R.b_2;

import S2.f_2;

import T2.j_2;

import z0.l_2;

import java.util.Arrays;
import java.util.Iterator;

public final class WeatherColumnContent implements f_2 {

    public final Insight latest;
    public final SensorReading metadata;
    public final AdviceLevel chartData;
    public final WeatherContent dewStyle;
    public final Corrected summary;

    public WeatherColumnContent(Insight insight, SensorReading sensorReading, AdviceLevel adviceLevel, WeatherContent weatherContent, Corrected corrected) {
        this.latest = insight;
        this.metadata = sensorReading;
        this.chartData = adviceLevel;
        this.dewStyle = weatherContent;
        this.summary = corrected;
    }

    @Override
    public final Object i(Object obj, Object obj2, Object obj3) {
        w1.f_2 columnScope = (w1.f_2) obj;
        p_2 composer = (p_2) obj2;
        ((Number) obj3).intValue();
        j_2.e(columnScope, "$this$Column");
        
        DashboardSectionContent content = new DashboardSectionContent(3, this.metadata, this.chartData);
        l_2.a(null, 1, b_2.c(1641456736, content, composer), composer, 3072);
        x_2.f(z1.e_2.b(6), composer, 0);
        
        // A null summary or a null field shows "—" instead of a number.
        Double ds = this.summary != null ? this.summary.temperatureC : null;
        // If dewStyle is null, this throws NullPointerException before any text is built.
        this.dewStyle.getClass();
        // Values are formatted to one decimal, so 21.456 shows as "21.5". The default locale picks
        // the decimal separator, which may be a comma.
        String temp = ds == null ? "—" : String.format("%.1f", Arrays.copyOf(new Object[]{ds}, 1));
        Double da = this.summary != null ? this.summary.dewPointC : null;
        String dew = da == null ? "—" : String.format("%.1f", Arrays.copyOf(new Object[]{da}, 1));
        
        StringBuilder sb = new StringBuilder();
        sb.append(temp).append(" °C   ");
        String line = B.e_2.j(sb, dew, " °C dew");
        z1.e_2.a(line, null, new z1.f_2(((v1.a_2) composer.k(p1.f_2.e)).t, new O0.m_2(D3.l_2.Z(4294967296L, 13)), null, 124), 0, composer, 0);
        
        Insight insight = this.latest;
        Metric metric = null;
        if (insight != null) {
            SensorReading livability = insight.livability;
            if (livability != null) {
                Iterable metrics = livability.metrics;
                if (metrics != null) {
                    // The first metric keyed "voc_index" wins and later duplicates are ignored. A
                    // missing insight, livability or metrics list leaves metric null, and then no
                    // VOC line is drawn.
                    Iterator it = metrics.iterator();
                    while (true) {
                        if (!it.hasNext()) {
                            break;
                        }
                        Object next = it.next();
                        if (j_2.a(((Metric)next).key, "voc_index")) {
                            metric = (Metric)next;
                            break;
                        }
                    }
                }
            }
        }
        
        composer.R(1468682048);
        if (metric != null) {
            Double dv = metric.value;
            // A null metric value shows "VOC —". Otherwise the value is passed through V2.a_2.s0.
            String voc = "VOC " + String.valueOf(dv != null ? Integer.valueOf(V2.a_2.s0(dv.doubleValue())) : "—");
            z1.e_2.a(voc, null, new z1.f_2(((v1.a_2) composer.k(p1.f_2.e)).t, new O0.m_2(D3.l_2.Z(4294967296L, 13)), null, 124), 0, composer, 0);
        }
        composer.p(false);
        
        x_2.f(z1.e_2.b(4), composer, 0);
        
        // With no insight the label stays "never updated".
        String refreshedAt = "never updated";
        if (insight != null) {
            double ageSeconds = insight.ageSeconds;
            // Under 90 s the age shows in seconds, and under 5400 s in minutes. Anything older
            // shows in hours. For example, 4000 s falls in the minute band and passes 66.7 to s0.
            if (ageSeconds < 90) {
                refreshedAt = V2.a_2.s0(ageSeconds) + "s ago";
            } else if (ageSeconds < 5400) {
                refreshedAt = V2.a_2.s0(ageSeconds / 60) + " min ago";
            } else {
                refreshedAt = V2.a_2.s0(ageSeconds / 3600) + " h ago";
            }
        }
        
        long color = ChartColors.paletteColor11;
        z1.e_2.a(refreshedAt, null, new z1.f_2(new h_2(color), new O0.m_2(D3.l_2.Z(4294967296L, 11)), null, 124), 0, composer, 0);
        
        return B_2.a;
    }
}
