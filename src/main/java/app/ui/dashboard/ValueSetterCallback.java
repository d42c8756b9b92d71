package app.ui.dashboard;

import androidx.compose.runtime.MutableState;

import app.ui.common.UiHelpers;

import com.journeyapps.barcodescanner.ScanIntentResult;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * Single-argument callback whose kind selects how the argument is read. Every branch returns the
 * same unit value. For kind 0 (a scanned pairing link) the caller passes the URL and token
 * states as textState and errorState.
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
    public final Object invoke(Object value) {
        switch (this.kind) {
            case 0:
                String contents = ((ScanIntentResult) value).getContents();
                // A null string leaves both the text state and the error state untouched.
                if (contents != null) {
                    UiHelpers.applyUri(this.textState, this.errorState, contents);
                }
                return Unit.INSTANCE;
            case 1:
                String text = (String) value;
                Intrinsics.checkNotNullParameter(text, "it");
                // Storing new text also clears the error state.
                this.textState.setValue(text);
                this.errorState.setValue(null);
                return Unit.INSTANCE;
            default:
                String text2 = (String) value;
                Intrinsics.checkNotNullParameter(text2, "it");
                this.textState.setValue(text2);
                this.errorState.setValue(null);
                return Unit.INSTANCE;
        }
    }
}
