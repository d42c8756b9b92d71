/*
 * Restart lambda that re-runs ChartComposables.chartSection with the captured title, unit, series,
 * y range and modifier when the composition recomposes this scope.
 */
package app.ui.dashboard;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import java.util.List;

import app.ui.charts.ChartComposables;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ChartSectionComposable implements Function2<Composer, Integer, Unit> {
    public final String title;
    public final String unit;
    public final List series;
    public final Pair range;
    public final Modifier modifier;
    /**
     * flags is passed through untouched as chartSection's final argument. The changed flags are
     * rebuilt with the force bit set on every call.
     */
    public final int flags;

    public ChartSectionComposable(String title, String unit, List series, Pair range, Modifier modifier, int flags, int changed) {
        this.title = title;
        this.unit = unit;
        this.series = series;
        this.range = range;
        this.modifier = modifier;
        this.flags = flags;
    }

    @Override // Function2
    public final Unit invoke(Composer composer, Integer changed) {
        int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(1);
        ChartComposables.chartSection(this.title, this.unit, this.series, this.range, this.modifier, composer, updatedFlags, this.flags);
        return Unit.INSTANCE;
    }
}
