/*
 * Paints a horizontal range gauge for one Metric on a Compose canvas: a background bar, an outer
 * band, an optional inner band and a marker for the current value. They are drawn in that order,
 * so each later rectangle covers the earlier ones. Every x position comes from
 * ChartComposables.valueToX with the same min, max and width, so all layers share one scale.
 */
package app.ui.dashboard;

import androidx.compose.ui.graphics.drawscope.DrawScope;

import app.talnonor.data.Metric;
import app.ui.charts.ChartComposables;
import app.ui.common.Ui;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * Draw lambda holding the metric, the two scale ends and five colors; invoke reads metric.bands
 * and metric.value afresh on each draw call.
 */
public final class BandDrawer implements Function1<DrawScope, Unit> {
    public final long backgroundColor;
    public final Metric metric;
    public final double minValue;
    public final double maxValue;
    public final long outerBandColor;
    public final long innerBandColor;
    public final long markerOutlineColor;
    public final long markerColor;

    public BandDrawer(long backgroundColor, Metric metric, double minValue, double maxValue, long outerBandColor, long innerBandColor, long markerOutlineColor, long markerColor) {
        this.backgroundColor = backgroundColor;
        this.metric = metric;
        this.minValue = minValue;
        this.maxValue = maxValue;
        this.outerBandColor = outerBandColor;
        this.innerBandColor = innerBandColor;
        this.markerOutlineColor = markerOutlineColor;
        this.markerColor = markerColor;
    }

    @Override // Function1
    public final Unit invoke(DrawScope drawScope) {
        Intrinsics.checkNotNullParameter(drawScope, "$this$Canvas");
        float width = Ui.drawWidth(drawScope);
        // The bar starts 30% of the way down and is 34% of the height tall; with a height of 100
        // it spans y 30 to 64.
        float top = Ui.drawHeight(drawScope) * 0.3f;
        float barHeight = Ui.drawHeight(drawScope) * 0.34f;
        Ui.drawRect(drawScope, this.backgroundColor, 0.0f, top, width, barHeight);
        Metric metric = this.metric;
        // Entries 1 and 4 of bands bound the outer band. A missing entry falls back to minValue or
        // maxValue, so a short list still draws the band to the scale ends.
        Double lowOuter = (Double) CollectionsKt.getOrNull(metric.bands, 1);
        double min = this.minValue;
        double lowOuterValue = lowOuter != null ? lowOuter.doubleValue() : min;
        double max = this.maxValue;
        float outerStart = ChartComposables.valueToX(min, max, width, lowOuterValue);
        Double highOuter = (Double) CollectionsKt.getOrNull(metric.bands, 4);
        float outerEnd = ChartComposables.valueToX(min, max, width, highOuter != null ? highOuter.doubleValue() : max);
        float outerWidth = outerEnd - outerStart;
        // A negative width, from an end that lies left of the start, is clamped to zero, so the
        // rect draws nothing instead of a reversed shape.
        if (outerWidth < 0.0f) {
            outerWidth = 0.0f;
        }
        Ui.drawRect(drawScope, this.outerBandColor, outerStart, top, outerWidth, barHeight);
        Double lowInner = (Double) CollectionsKt.getOrNull(metric.bands, 2);
        // The inner band, from entry 2 to entry 3, is drawn only when both entries exist; unlike
        // the outer band, it has no fallback to the scale ends.
        if (lowInner != null) {
            double lowInnerValue = lowInner.doubleValue();
            Double highInner = (Double) CollectionsKt.getOrNull(metric.bands, 3);
            if (highInner != null) {
                double highInnerValue = highInner.doubleValue();
                float innerStart = ChartComposables.valueToX(min, max, width, lowInnerValue);
                float innerWidth = ChartComposables.valueToX(min, max, width, highInnerValue) - ChartComposables.valueToX(min, max, width, lowInnerValue);
                if (innerWidth < 0.0f) {
                    innerWidth = 0.0f;
                }
                Ui.drawRect(drawScope, this.innerBandColor, innerStart, top, innerWidth, barHeight);
            }
        }
        // Marker for the current value: an outline rect with a narrower rect on top.
        Double markerValue = metric.value;
        if (markerValue != null) {
            float x = ChartComposables.valueToX(min, max, width, markerValue.doubleValue());
            // The outline is 8 wide, centred on x, and reaches 5 above and below the bar. The
            // 5-wide fill inside it reaches 4, which leaves a rim of 1.5 at the sides and 1 at the
            // ends.
            Ui.drawRect(drawScope, this.markerOutlineColor, x - 4.0f, top - 5.0f, 8.0f, barHeight + 10.0f);
            Ui.drawRect(drawScope, this.markerColor, x - 2.5f, top - 4.0f, 5.0f, barHeight + 8.0f);
        }
        return Unit.INSTANCE;
    }
}
