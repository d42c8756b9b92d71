package app.ui.dashboard;

import app.ui.components.DashboardComponents;

/**
 * Recomposition lambda that redraws a labeled toggle with the captured label, checked value and
 * change callback.
 */
public final class LabeledToggleComposable implements S2.e_2 {
    public final String label;
    public final boolean checked;
    public final S2.c_2 onCheckedChange;

    public LabeledToggleComposable(String label, boolean checked, S2.c_2 onCheckedChange, int changed) {
        this.label = label;
        this.checked = checked;
        this.onCheckedChange = onCheckedChange;
    }

    @Override // S2.e_2
    public final Object j(Object obj, Object obj2) {
        J.p_2 composer = (J.p_2) obj;
        ((Integer) obj2).getClass();
        // Flags come from the constant 7 on every call.
        int flags = J.d_2.S(7);
        DashboardComponents.labeledToggle(this.label, this.checked, this.onCheckedChange, composer, flags);
        return F2.B_2.a;
    }
}
