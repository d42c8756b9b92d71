package app.ui.dashboard;

import android.graphics.Path;

import java.util.ArrayList;
import java.util.Iterator;

/**
 * Draws every series on one canvas with shared axes. The x and y ranges span all points of all
 * series, an optional band is shaded, then each series is stroked as a polyline.
 */
public final class SeriesCanvasDrawer implements S2.c_2 {
    public final ArrayList series;
    public final F2.k_2 range;
    public final long bandColor;
    public final long gridColor;

    public SeriesCanvasDrawer(ArrayList series, F2.k_2 range, long bandColor, long gridColor) {
        this.series = series;
        this.range = range;
        this.bandColor = bandColor;
        this.gridColor = gridColor;
    }

    @Override // S2.c_2
    public final Object l(Object obj) {
        e0.d_2 drawScope = (e0.d_2) obj;
        T2.j_2.e(drawScope, "$this$Canvas");
        ArrayList allSeries = this.series;
        ArrayList xs = new ArrayList();
        Iterator it = allSeries.iterator();
        while (it.hasNext()) {
            ChartSeries chartSeries = (ChartSeries) it.next();
            ArrayList points = chartSeries.points;
            ArrayList pointXs = new ArrayList(G2.p_2.P(points, 10));
            Iterator it2 = points.iterator();
            while (it2.hasNext()) {
                // The first component of a point is x and the second is y.
                pointXs.add(Double.valueOf(((Number) ((F2.k_2) it2.next()).d).doubleValue()));
            }
            G2.t_2.R(xs, pointXs);
        }
        ArrayList ys = new ArrayList();
        Iterator it3 = allSeries.iterator();
        while (it3.hasNext()) {
            ChartSeries chartSeries2 = (ChartSeries) it3.next();
            ArrayList points2 = chartSeries2.points;
            ArrayList pointYs = new ArrayList(G2.p_2.P(points2, 10));
            Iterator it4 = points2.iterator();
            while (it4.hasNext()) {
                pointYs.add(Double.valueOf(((Number) ((F2.k_2) it4.next()).e).doubleValue()));
            }
            G2.t_2.R(ys, pointYs);
        }
        double yMin = G2.n_2.f0(ys);
        double yMax = G2.n_2.e0(ys);
        F2.k_2 range = this.range;
        // A band range widens the y range so the whole band fits. Example: data 10..20 with a
        // range of 15..25 gives 10..25.
        if (range != null) {
            yMin = Math.min(yMin, ((Number) range.d).doubleValue());
            yMax = Math.max(yMax, ((Number) range.e).doubleValue());
        }
        // Equal bounds would divide by zero below, so a flat series gets a one-unit span centered
        // on its value.
        if (yMin == yMax) {
            yMin -= 0.5d;
            yMax += 0.5d;
        }
        // Pad the value range by 8% above and below.
        double pad = (yMax - yMin) * 0.08d;
        // Example: bounds 10..20 give a pad of 0.8 and a y span of 9.2..20.8.
        double yLow = yMin - pad;
        double yHigh = yMax + pad;
        double xMin = G2.n_2.f0(xs);
        double xMax = G2.n_2.e0(xs);
        float width = b0.f_2.d(drawScope.b());
        float height = b0.f_2.b(drawScope.b());
        if (range != null) {
            double rangeLow = ((Number) range.d).doubleValue();
            // The band top is clipped to yHigh and its bottom to yLow so it stays inside the plot.
            // A negative height is drawn as zero.
            double rangeHigh = Math.min(((Number) range.e).doubleValue(), yHigh);
            double one = 1;
            // Y is flipped, so yHigh maps to 0 at the top and yLow maps to the height.
            float top = (float) ((one - ((rangeHigh - yLow) / (yHigh - yLow))) * height);
            float bottom = (float) ((one - ((Math.max(rangeLow, yLow) - yLow) / (yHigh - yLow))) * height);
            e0.d_2.k0(drawScope, this.bandColor, D3.d_2.c(0.0f, top), D2.x_2.e(width, bottom - top < 0.0f ? 0.0f : bottom - top), 120);
        }
        // Three horizontal grid lines: top, middle and bottom.
        for (int i = 0; i < 3; i++) {
            float y = (height * i) / 2.0f;
            drawScope.X(this.gridColor, D3.d_2.c(0.0f, y), D3.d_2.c(width, y));
        }
        Iterator it5 = allSeries.iterator();
        while (it5.hasNext()) {
            ChartSeries chartSeries3 = (ChartSeries) it5.next();
            c0.j_2 linePath = c0.J_2.h();
            Iterator it6 = chartSeries3.points.iterator();
            int index = 0;
            while (it6.hasNext()) {
                int nextIndex = index + 1;
                if (index < 0) {
                    G2.o_2.O();
                    throw null;
                }
                F2.k_2 point = (F2.k_2) it6.next();
                double x = ((Number) point.d).doubleValue();
                double yValue = ((Number) point.e).doubleValue();
                Path path = linePath.a;
                // The first point starts the path and later points extend it with straight
                // segments. When all x values are equal, every point sits at x = 0.
                if (index == 0) {
                    path.moveTo(xMax == xMin ? 0.0f : (float) (width * ((x - xMin) / (xMax - xMin))), (float) (height * (1 - ((yValue - yLow) / (yHigh - yLow)))));
                } else {
                    path.lineTo(xMax == xMin ? 0.0f : (float) (width * ((x - xMin) / (xMax - xMin))), (float) ((1 - ((yValue - yLow) / (yHigh - yLow))) * height));
                }
                index = nextIndex;
            }
            e0.h_2 stroke = new e0.h_2(2.5f, 0.0f, 1, 1, 18);
            e0.d_2.k(drawScope, linePath, chartSeries3.color, stroke, 52);
        }
        return F2.B_2.a;
    }
}
