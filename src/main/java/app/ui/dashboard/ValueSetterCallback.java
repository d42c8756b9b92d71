package app.ui.dashboard;

import app.ui.common.UiHelpers;

/**
 * Single-argument callback whose kind selects how the argument is read. Every branch returns the
 * same unit value.
 */
public final class ValueSetterCallback implements S2.c_2 {
    public final int kind;
    public final J.c0_2 textState;
    public final J.c0_2 errorState;

    public ValueSetterCallback(J.c0_2 textState, J.c0_2 errorState, int kind) {
        this.kind = kind;
        this.textState = textState;
        this.errorState = errorState;
    }

    @Override // S2.c_2
    public final Object l(Object obj) {
        F2.B_2 unit = F2.B_2.a;
        switch (this.kind) {
            case 0:
                String str = ((D2.y_2) obj).a;
                // A null string leaves both the text state and the error state untouched.
                if (str != null) {
                    UiHelpers.applyUri(this.textState, this.errorState, str);
                }
                return unit;
            case 1:
                String it = (String) obj;
                T2.j_2.e(it, "it");
                // Storing new text also clears the error state.
                this.textState.setValue(it);
                this.errorState.setValue(null);
                return unit;
            default:
                String it2 = (String) obj;
                T2.j_2.e(it2, "it");
                this.textState.setValue(it2);
                this.errorState.setValue(null);
                return unit;
        }
    }
}
