package app.ui.dashboard;

import java.util.List;

import app.ui.charts.ChartComposables;

/**
 * Recomposition lambda that redraws a chart section with the captured title, unit, series, range,
 * modifier and flags.
 */
public final class ChartSectionComposable implements S2.e_2 {
    public final String title;
    public final String unit;
    public final List series;
    public final F2.k_2 range;
    public final V.l_2 modifier;
    public final int flags;

    public ChartSectionComposable(String title, String unit, List series, F2.k_2 range, V.l_2 modifier, int flags, int changed) {
        this.title = title;
        this.unit = unit;
        this.series = series;
        this.range = range;
        this.modifier = modifier;
        this.flags = flags;
    }

    @Override // S2.e_2
    public final Object j(Object obj, Object obj2) {
        J.p_2 composer = (J.p_2) obj;
        ((Integer) obj2).getClass();
        // The composer flags come from the constant 1, while the captured flags field is passed on
        // separately.
        int updatedFlags = J.d_2.S(1);
        ChartComposables.chartSection(this.title, this.unit, this.series, this.range, this.modifier, this.flags, composer, updatedFlags);
        return F2.B_2.a;
    }
}
