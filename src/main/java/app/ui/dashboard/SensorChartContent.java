package app.ui.dashboard;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import components.MetricRowKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Restart lambda of MetricRow: label, unit, indoor and outdoor hold the label, the unit, the indoor and the outdoor value. */
public final class SensorChartContent implements Function2 {
    public final String label;
    public final String unit;
    public final Double indoor;
    public final Double outdoor;

    /**
     * Flags is not stored or read.
     */
    public SensorChartContent(String label, String unit, Double indoor, Double outdoor, int flags) {
        this.label = label;
        this.unit = unit;
        this.indoor = indoor;
        this.outdoor = outdoor;
    }

    @Override
    public final Object invoke(Object composerObj, Object changedObj) {
        Composer composer = (Composer) composerObj;
        // The incoming changed value is not read at all and just dropped. The row always
        // receives updateChangedFlags(55).
        int updatedChanged = RecomposeScopeImplKt.updateChangedFlags(55);
        MetricRowKt.MetricRow(this.label, this.unit, this.indoor, this.outdoor, composer, updatedChanged);
        return Unit.INSTANCE;
    }
}
