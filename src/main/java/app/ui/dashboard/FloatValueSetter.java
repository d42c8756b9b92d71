/*
 * Callback that writes each Float it receives into the captured MutableFloatState. Both kinds do
 * the same write, so the state always holds the last value passed.
 */
package app.ui.dashboard;

import androidx.compose.runtime.MutableFloatState;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class FloatValueSetter implements Function1<Float, Unit> {
    public final int kind;
    public final MutableFloatState floatState;

    public FloatValueSetter(MutableFloatState floatState, int kind) {
        this.kind = kind;
        this.floatState = floatState;
    }

    @Override // Function1
    public final Unit invoke(Float value) {
        int kind = this.kind;
        // Unboxing means a null argument throws here, before the state changes.
        float floatValue = ((Float) value).floatValue();
        switch (kind) {
            case 0:
                this.floatState.setFloatValue(floatValue);
                return Unit.INSTANCE;
            default:
                this.floatState.setFloatValue(floatValue);
                return Unit.INSTANCE;
        }
    }
}
