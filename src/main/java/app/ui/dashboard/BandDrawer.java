package app.ui.dashboard;

import app.talnonor.data.GaugeReading;
import app.ui.charts.ChartComposables;

/**
 * Draws a horizontal gauge bar with a background, an outer band, an optional inner band and a
 * marker for the current value. Everything is mapped between minValue and maxValue.
 */
public final class BandDrawer implements S2.c_2 {
    public final long backgroundColor;
    public final GaugeReading reading;
    public final double minValue;
    public final double maxValue;
    public final long outerBandColor;
    public final long innerBandColor;
    public final long markerOutlineColor;
    public final long markerColor;

    public BandDrawer(long backgroundColor, GaugeReading reading, double minValue, double maxValue, long outerBandColor, long innerBandColor, long markerOutlineColor, long markerColor) {
        this.backgroundColor = backgroundColor;
        this.reading = reading;
        this.minValue = minValue;
        this.maxValue = maxValue;
        this.outerBandColor = outerBandColor;
        this.innerBandColor = innerBandColor;
        this.markerOutlineColor = markerOutlineColor;
        this.markerColor = markerColor;
    }

    @Override // S2.c_2
    public final Object l(Object obj) {
        e0.d_2 drawScope = (e0.d_2) obj;
        T2.j_2.e(drawScope, "$this$Canvas");
        float width = b0.f_2.d(drawScope.b());
        // The bar spans 30% to 64% of the height. Example: a height of 100 gives a top of 30 and a
        // bar height of 34.
        float top = b0.f_2.b(drawScope.b()) * 0.3f;
        float barHeight = b0.f_2.b(drawScope.b()) * 0.34f;
        e0.d_2.k0(drawScope, this.backgroundColor, D3.d_2.c(0.0f, top), D2.x_2.e(width, barHeight), 120);
        GaugeReading reading = this.reading;
        // Threshold indices 1 and 4 bound the outer band. A missing value falls back to min or
        // max, so that side of the band reaches the end of the bar.
        Double lowOuter = (Double) G2.n_2.Y(1, reading.thresholds);
        double min = this.minValue;
        double lowOuterValue = lowOuter != null ? lowOuter.doubleValue() : min;
        double max = this.maxValue;
        float outerStart = ChartComposables.valueToX(min, max, width, lowOuterValue);
        Double highOuter = (Double) G2.n_2.Y(4, reading.thresholds);
        float outerEnd = ChartComposables.valueToX(min, max, width, highOuter != null ? highOuter.doubleValue() : max);
        long outerOffset = D3.d_2.c(outerStart, top);
        float outerWidth = outerEnd - outerStart;
        // Thresholds in the wrong order would give a negative width, which is drawn as zero.
        if (outerWidth < 0.0f) {
            outerWidth = 0.0f;
        }
        e0.d_2.k0(drawScope, this.outerBandColor, outerOffset, D2.x_2.e(outerWidth, barHeight), 120);
        // The inner band needs both indices 2 and 3. If either one is absent, the inner band is
        // skipped.
        Double lowInner = (Double) G2.n_2.Y(2, reading.thresholds);
        if (lowInner != null) {
            double lowInnerValue = lowInner.doubleValue();
            Double highInner = (Double) G2.n_2.Y(3, reading.thresholds);
            if (highInner != null) {
                double highInnerValue = highInner.doubleValue();
                float innerStart = ChartComposables.valueToX(min, max, width, lowInnerValue);
                float innerWidth = ChartComposables.valueToX(min, max, width, highInnerValue) - ChartComposables.valueToX(min, max, width, lowInnerValue);
                if (innerWidth < 0.0f) {
                    innerWidth = 0.0f;
                }
                e0.d_2.k0(drawScope, this.innerBandColor, D3.d_2.c(innerStart, top), D2.x_2.e(innerWidth, barHeight), 120);
            }
        }
        // Marker for the current value: an outline rect with a narrower rect on top.
        Double markerValue = reading.value;
        // With no current value, no marker is drawn.
        if (markerValue != null) {
            float x = ChartComposables.valueToX(min, max, width, markerValue.doubleValue());
            // The outline is 8 wide, centered on x, and extends 5 above and below the bar. The
            // inner rect is 5 wide and extends 4.
            e0.d_2.k0(drawScope, this.markerOutlineColor, D3.d_2.c(x - 4.0f, top - 5.0f), D2.x_2.e(8.0f, barHeight + 10.0f), 120);
            e0.d_2.k0(drawScope, this.markerColor, D3.d_2.c(x - 2.5f, top - 4.0f), D2.x_2.e(5.0f, barHeight + 8.0f), 120);
        }
        return F2.B_2.a;
    }
}
