/*
 * Value type for one plotted line: a label, a packed color and a list of points. Equality, hashing
 * and text output are built from all three fields.
 */
package app.ui.dashboard;

import app.ui.common.Ui;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

public final class ChartSeries {
    /**
     * Only label is null-checked in the constructor. equals and hashCode call methods on points,
     * so a null list throws there.
     */
    public final String label;
    public final long color;
    public final ArrayList points;

    public ChartSeries(String label, long color, ArrayList points) {
        Intrinsics.checkNotNullParameter(label, "label");
        this.label = label;
        this.color = color;
        this.points = points;
    }

    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof ChartSeries) {
                ChartSeries chartSeries = (ChartSeries) obj;
                if (Intrinsics.areEqual(this.label, chartSeries.label) && this.color == chartSeries.color && this.points.equals(chartSeries.points)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    public final int hashCode() {
        int result = this.label.hashCode() * 31;
        // Folds the fields as (label.hashCode() * 31 + Long.hashCode(color)) * 31 +
        // points.hashCode(), using the same fields that equals compares.
        return this.points.hashCode() + (result + Long.hashCode(this.color)) * 31;
    }

    public final String toString() {
        // The color is rendered through Ui.colorText rather than as the raw long.
        String colorText = Ui.colorText(this.color);
        StringBuilder sb = new StringBuilder("Series(label=");
        sb.append(this.label);
        sb.append(", color=");
        sb.append(colorText);
        sb.append(", points=");
        sb.append(this.points);
        sb.append(")");
        return sb.toString();
    }
}
