package app.ui.dashboard;

public final class SensorChartContent implements S2.e_2 {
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
    public final Object j(Object composerObj, Object changedObj) {
        J.p_2 composer = (J.p_2) composerObj;
        ((Integer) changedObj).getClass();
        // The incoming changed value is only cast to Integer and then dropped. The chart always
        // receives J.d_2.S(55).
        int updatedChanged = J.d_2.S(55);
        Q1.K_2.a(this.title, this.unit, this.minValue, this.maxValue, composer, updatedChanged);
        return F2.B_2.a;
    }
}
