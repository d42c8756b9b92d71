package app.ui.dashboard;

import J.f0_2;

/**
 * Stores the incoming value into the float state, and every kind does the same. The argument must
 * be a non-null Float.
 */
public final class FloatValueSetter implements S2.c_2 {
    public final int kind;
    public final f0_2 floatState;

    public FloatValueSetter(f0_2 floatState, int kind) {
        this.kind = kind;
        this.floatState = floatState;
    }

    @Override // S2.c_2
    public final Object l(Object obj) {
        int kind = this.kind;
        float floatValue = ((Float) obj).floatValue();
        switch (kind) {
            case 0:
                this.floatState.h(floatValue);
                return F2.B_2.a;
            default:
                this.floatState.h(floatValue);
                return F2.B_2.a;
        }
    }
}
