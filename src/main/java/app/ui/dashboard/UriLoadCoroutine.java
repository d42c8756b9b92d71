package app.ui.dashboard;

import android.net.Uri;

import app.ui.common.UiHelpers;

/**
 * Coroutine body that applies the uri to the text and error states once.
 */
public final class UriLoadCoroutine extends L2.i_2 implements S2.e_2 {
    public final Uri uri;
    public final J.c0_2 textState;
    public final J.c0_2 errorState;

    public UriLoadCoroutine(Uri uri, J.c0_2 textState, J.c0_2 errorState, J2.d_2 completion) {
        super(2, completion);
        this.uri = uri;
        this.textState = textState;
        this.errorState = errorState;
    }

    @Override
    public final J2.d_2 a(J2.d_2 completion, Object obj) {
        // Builds a fresh copy bound to the new completion. Each call to j makes one copy and runs
        // it.
        return new UriLoadCoroutine(this.uri, this.textState, this.errorState, completion);
    }

    @Override
    public final Object f(Object obj) {
        F2.a_2.e(obj);
        Uri uri = this.uri;
        // With no uri nothing is applied, and both states keep their values.
        if (uri != null) {
            String string = uri.toString();
            T2.j_2.d(string, "toString(...)");
            UiHelpers.applyUri(this.textState, this.errorState, string);
        }
        return F2.B_2.a;
    }

    @Override // S2.e_2
    public final Object j(Object obj, Object obj2) {
        return ((UriLoadCoroutine) a((J2.d_2) obj2, (e3.B_2) obj)).f(F2.B_2.a);
    }
}
