/*
 * Draws a multi-series line chart on a Compose canvas. It first gathers the x and y of every point
 * across all series to fix one shared scale. It then widens the y span to include the optional
 * reference range and pads it. Finally it paints the range band, three grid lines and one stroked
 * path per series, in that order, so the lines sit on top.
 */
package app.ui.dashboard;

import android.graphics.Path;

import androidx.compose.ui.graphics.AndroidPath_androidKt;
import androidx.compose.ui.graphics.drawscope.DrawScope;
import androidx.compose.ui.graphics.drawscope.Stroke;

import app.ui.common.Ui;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Iterator;

public final class SeriesCanvasDrawer implements Function1<DrawScope, Unit> {
    public final ArrayList series;
    public final Pair range;
    public final long bandColor;
    public final long gridColor;

    public SeriesCanvasDrawer(ArrayList series, Pair range, long bandColor, long gridColor) {
        this.series = series;
        this.range = range;
        this.bandColor = bandColor;
        this.gridColor = gridColor;
    }

    @Override // Function1
    public final Unit invoke(DrawScope drawScope) {
        Intrinsics.checkNotNullParameter(drawScope, "$this$Canvas");
        // Each entry is a ChartSeries whose points are Pair(x, y) of Numbers. The two passes below
        // flatten all series into one list per axis.
        ArrayList allSeries = this.series;
        ArrayList<Double> xs = new ArrayList<>();
        Iterator it = allSeries.iterator();
        while (it.hasNext()) {
            ChartSeries chartSeries = (ChartSeries) it.next();
            ArrayList points = chartSeries.points;
            ArrayList pointXs = new ArrayList(CollectionsKt.collectionSizeOrDefault(points, 10));
            Iterator it2 = points.iterator();
            while (it2.hasNext()) {
                pointXs.add(Double.valueOf(((Number) ((Pair) it2.next()).getFirst()).doubleValue()));
            }
            CollectionsKt.addAll(xs, pointXs);
        }
        ArrayList<Double> ys = new ArrayList<>();
        Iterator it3 = allSeries.iterator();
        while (it3.hasNext()) {
            ChartSeries chartSeries2 = (ChartSeries) it3.next();
            ArrayList points2 = chartSeries2.points;
            ArrayList pointYs = new ArrayList(CollectionsKt.collectionSizeOrDefault(points2, 10));
            Iterator it4 = points2.iterator();
            while (it4.hasNext()) {
                pointYs.add(Double.valueOf(((Number) ((Pair) it4.next()).getSecond()).doubleValue()));
            }
            CollectionsKt.addAll(ys, pointYs);
        }
        // minOrThrow and maxOrThrow throw on an empty list, so at least one point across all
        // series is required.
        double yMin = CollectionsKt.minOrThrow(ys);
        double yMax = CollectionsKt.maxOrThrow(ys);
        Pair range = this.range;
        // The reference range only widens the y span and never narrows it: data from 10 to 20 with
        // a range of 12 to 30 gives a span of 10 to 30.
        if (range != null) {
            yMin = Math.min(yMin, ((Number) range.getFirst()).doubleValue());
            yMax = Math.max(yMax, ((Number) range.getSecond()).doubleValue());
        }
        // A flat span, for example when every y is 5, becomes 4.5 to 5.5, so the divisions by
        // yHigh - yLow below never divide by zero.
        if (yMin == yMax) {
            yMin -= 0.5d;
            yMax += 0.5d;
        }
        // Pad the value range by 8% above and below.
        double pad = (yMax - yMin) * 0.08d;
        // For data from 10 to 20 the pad is 0.8, which gives yLow 9.2 and yHigh 20.8.
        double yLow = yMin - pad;
        double yHigh = yMax + pad;
        double xMin = CollectionsKt.minOrThrow(xs);
        double xMax = CollectionsKt.maxOrThrow(xs);
        float width = Ui.drawWidth(drawScope);
        float height = Ui.drawHeight(drawScope);
        if (range != null) {
            double rangeLow = ((Number) range.getFirst()).doubleValue();
            double rangeHigh = Math.min(((Number) range.getSecond()).doubleValue(), yHigh);
            // y is flipped because canvas y grows downward. With yLow 9.2, yHigh 20.8, a height of
            // 100 and a range of 12 to 18, top is about 24.1 and bottom about 75.9.
            float top = (float) ((1 - ((rangeHigh - yLow) / (yHigh - yLow))) * height);
            float bottom = (float) ((1 - ((Math.max(rangeLow, yLow) - yLow) / (yHigh - yLow))) * height);
            Ui.drawRect(drawScope, this.bandColor, 0.0f, top, width, bottom - top < 0.0f ? 0.0f : bottom - top);
        }
        // Three horizontal grid lines: top, middle and bottom.
        for (int i = 0; i < 3; i++) {
            float y = (height * i) / 2.0f;
            Ui.drawLine(drawScope, this.gridColor, 0.0f, y, width, y);
        }
        Iterator it5 = allSeries.iterator();
        while (it5.hasNext()) {
            ChartSeries chartSeries3 = (ChartSeries) it5.next();
            // Each series gets a fresh path, so a line never joins the end of one series to the
            // start of the next.
            androidx.compose.ui.graphics.Path linePath = AndroidPath_androidKt.Path();
            Iterator it6 = chartSeries3.points.iterator();
            int index = 0;
            while (it6.hasNext()) {
                int nextIndex = index + 1;
                if (index < 0) {
                    CollectionsKt.throwIndexOverflow();
                    throw null;
                }
                Pair point = (Pair) it6.next();
                double x = ((Number) point.getFirst()).doubleValue();
                double yValue = ((Number) point.getSecond()).doubleValue();
                Path path = AndroidPath_androidKt.asAndroidPath(linePath);
                // The first point starts the path with moveTo and the rest connect with lineTo. x
                // maps linearly from xMin..xMax onto 0..width, so with x from 0 to 10 and a width
                // of 200, the value 5 lands at 100. When all x values are equal, every point sits
                // at x 0.
                if (index == 0) {
                    path.moveTo(xMax == xMin ? 0.0f : (float) (width * ((x - xMin) / (xMax - xMin))), (float) (height * (1 - ((yValue - yLow) / (yHigh - yLow)))));
                } else {
                    path.lineTo(xMax == xMin ? 0.0f : (float) (width * ((x - xMin) / (xMax - xMin))), (float) ((1 - ((yValue - yLow) / (yHigh - yLow))) * height));
                }
                index = nextIndex;
            }
            // Each path is stroked, not filled, 2.5 wide with a round stroke in its series' own
            // color.
            Stroke stroke = Ui.roundStroke(2.5f);
            Ui.drawPath(drawScope, linePath, chartSeries3.color, stroke);
        }
        return Unit.INSTANCE;
    }
}
