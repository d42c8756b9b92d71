/*
 * Fills a Glance column for the weather widget and is invoked with the column scope, composer and
 * change flags. In order, it draws a centered row built from the livability and advice level, a 6
 * gap, a temperature and dew point line, an optional VOC line, a 4 gap, and a gray line giving the
 * data's age. The corrected readings supply temperature and dew point, while the insight supplies
 * the VOC metric and the age.
 */
package ui.weather;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.glance.GlanceTheme;
import androidx.glance.layout.ColumnScope;
import androidx.glance.layout.SpacerKt;
import androidx.glance.text.TextKt;

import app.talnonor.data.AdviceLevel;
import app.talnonor.data.Corrected;
import app.talnonor.data.Insight;
import app.talnonor.data.Livability;
import app.talnonor.data.Metric;

import app.ui.dashboard.ChartColors;
import app.ui.dashboard.DashboardSectionContent;
import app.ui.common.Ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.math.MathKt;

import java.util.Iterator;

public final class WeatherColumnContent implements Function3 {

    public final Insight insight;
    public final Livability livability;
    public final AdviceLevel level;
    public final WeatherContent widget;
    public final Corrected corrected;

    public WeatherColumnContent(Insight insight, Livability livability, AdviceLevel level, WeatherContent widget, Corrected corrected) {
        this.insight = insight;
        this.livability = livability;
        this.level = level;
        this.widget = widget;
        this.corrected = corrected;
    }

    @Override
    public final Object invoke(Object receiver, Object composerArg, Object changedArg) {
        ColumnScope columnScope = (ColumnScope) receiver;
        Composer composer = (Composer) composerArg;
        ((Number) changedArg).intValue();
        // Throws a NullPointerException naming the parameter if the column scope is null.
        Intrinsics.checkNotNullParameter(columnScope, "$this$Column");
        
        DashboardSectionContent content = new DashboardSectionContent(3, this.livability, this.level);
        Ui.centeredRow((Function3) ComposableLambdaKt.rememberComposableLambda(1641456736, true, content, composer, 54), composer, 6);
        SpacerKt.Spacer(Ui.gap(6f), composer, 0, 0);
        
        // A null Corrected or a null field shows "—" instead of a number.
        Double temperatureC = this.corrected != null ? this.corrected.temperatureC : null;
        // The %.1f format uses the default locale and one decimal place, so 21.46 becomes "21.5",
        // or "21,5" in a locale that uses a decimal comma.
        String temp = temperatureC == null ? "—" : String.format("%.1f", temperatureC);
        Double dewPointC = this.corrected != null ? this.corrected.dewPointC : null;
        String dew = dewPointC == null ? "—" : String.format("%.1f", dewPointC);
        
        StringBuilder sb = new StringBuilder();
        sb.append(temp).append(" °C   ");
        // With both readings the line reads, for example, "21.5 °C   12.0 °C dew", and with
        // neither it reads "— °C   — °C dew".
        String line = sb.append(dew).append(" °C dew").toString();
        TextKt.Text(line, null, Ui.glanceText(GlanceTheme.INSTANCE.getColors(composer, 6).getOnSurface(), 13f, false), 0, composer, 0, 10);
        
        // The search uses the insight's own livability, not the livability field passed to the
        // constructor. It takes the first metric keyed voc_index, and metric stays null if the
        // insight, its livability or its metrics is null or no key matches.
        Metric metric = null;
        if (insight != null) {
            Livability livability = insight.livability;
            if (livability != null) {
                Iterable metrics = livability.metrics;
                if (metrics != null) {
                    Iterator it = metrics.iterator();
                    while (true) {
                        if (!it.hasNext()) {
                            break;
                        }
                        Object next = it.next();
                        if (Intrinsics.areEqual(((Metric)next).key, "voc_index")) {
                            metric = (Metric)next;
                            break;
                        }
                    }
                }
            }
        }
        
        // The replace group brackets the conditional VOC text, so the composition keeps the same
        // group structure whether or not the line is emitted.
        composer.startReplaceGroup(1468682048);
        if (metric != null) {
            Double value = metric.value;
            // A null metric value shows "VOC —". Otherwise the value is passed through MathKt.roundToInt.
            String voc = "VOC " + String.valueOf(value != null ? Integer.valueOf(MathKt.roundToInt(value.doubleValue())) : "—");
            TextKt.Text(voc, null, Ui.glanceText(GlanceTheme.INSTANCE.getColors(composer, 6).getOnSurface(), 13f, false), 0, composer, 0, 10);
        }
        composer.endReplaceGroup();
        
        SpacerKt.Spacer(Ui.gap(4f), composer, 0, 0);
        
        // Without an insight the label stays at this text.
        String refreshedAt = "never updated";
        if (insight != null) {
            double ageSeconds = insight.ageSeconds;
            // Under 90 s the age shows in seconds, and under 5400 s in minutes. Anything older
            // shows in hours. For example, 4000 s falls in the minute band and passes 66.7 to roundToInt.
            if (ageSeconds < 90) {
                refreshedAt = MathKt.roundToInt(ageSeconds) + "s ago";
            } else if (ageSeconds < 5400) {
                refreshedAt = MathKt.roundToInt(ageSeconds / 60) + " min ago";
            } else {
                // For example, 9000 s gives 2.5 hours, which roundToInt rounds up to 3, giving "3
                // h ago".
                refreshedAt = MathKt.roundToInt(ageSeconds / 3600) + " h ago";
            }
        }
        
        // The age line is smaller than the others (11 against 13) and uses a fixed gray rather
        // than the theme's onSurface color.
        TextKt.Text(refreshedAt, null, Ui.glanceText(Ui.fixedColor(ChartColors.gray), 11f, false), 0, composer, 0, 10);
        
        return Unit.INSTANCE;
    }
}
