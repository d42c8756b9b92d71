package app.ui.dashboard;

import androidx.compose.runtime.MutableState;

import app.ui.common.UiHelpers;

import com.journeyapps.barcodescanner.ScanIntentResult;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * Single-argument callback whose kind selects how the argument is read. Every branch returns the
 * same unit value.
 */
public final class ValueSetterCallback implements Function1 {
    public final int kind;
    public final MutableState textState;
    public final MutableState errorState;

    public ValueSetterCallback(MutableState textState, MutableState errorState, int kind) {
        this.kind = kind;
        this.textState = textState;
        this.errorState = errorState;
    }

    @Override // Function1
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                String str = ((ScanIntentResult) obj).getContents();
                // A null string leaves both the text state and the error state untouched.
                if (str != null) {
                    UiHelpers.applyUri(this.textState, this.errorState, str);
                }
                return Unit.INSTANCE;
            case 1:
                String it = (String) obj;
                Intrinsics.checkNotNullParameter(it, "it");
                // Storing new text also clears the error state.
                this.textState.setValue(it);
                this.errorState.setValue(null);
                return Unit.INSTANCE;
            default:
                String it2 = (String) obj;
                Intrinsics.checkNotNullParameter(it2, "it");
                this.textState.setValue(it2);
                this.errorState.setValue(null);
                return Unit.INSTANCE;
        }
    }
}
