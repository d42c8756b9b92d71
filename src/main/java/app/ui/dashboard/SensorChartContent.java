package app.ui.dashboard;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import components.MetricRowKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Restart lambda of MetricRow: title, unit, minValue and maxValue hold the label, the unit, the indoor and the outdoor value. */
public final class SensorChartContent implements Function2 {
    public final String title;
    public final String unit;
    public final Double minValue;
    public final Double maxValue;

    /**
     * Flags is not stored or read.
     */
    public SensorChartContent(String title, String unit, Double minValue, Double maxValue, int flags) {
        this.title = title;
        this.unit = unit;
        this.minValue = minValue;
        this.maxValue = maxValue;
    }

    @Override
    public final Object invoke(Object composerObj, Object changedObj) {
        Composer composer = (Composer) composerObj;
        ((Integer) changedObj).getClass();
        // The incoming changed value is only cast to Integer and then dropped. The chart always
        // receives updateChangedFlags(55).
        int updatedChanged = RecomposeScopeImplKt.updateChangedFlags(55);
        MetricRowKt.MetricRow(this.title, this.unit, this.minValue, this.maxValue, composer, updatedChanged);
        return Unit.INSTANCE;
    }
}
