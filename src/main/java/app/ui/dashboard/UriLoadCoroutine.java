package app.ui.dashboard;

import android.net.Uri;

import androidx.compose.runtime.MutableState;

import app.ui.common.UiHelpers;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.CoroutineScope;

/**
 * Coroutine body that applies the uri to the text and error states once.
 */
public final class UriLoadCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Uri uri;
    public final MutableState textState;
    public final MutableState errorState;

    public UriLoadCoroutine(Uri uri, MutableState textState, MutableState errorState, Continuation completion) {
        super(2, completion);
        this.uri = uri;
        this.textState = textState;
        this.errorState = errorState;
    }

    @Override
    public final Continuation create(Object obj, Continuation completion) {
        // Builds a fresh copy bound to the new completion. Each call to invoke makes one copy and runs
        // it.
        return new UriLoadCoroutine(this.uri, this.textState, this.errorState, completion);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        Uri uri = this.uri;
        // With no uri nothing is applied, and both states keep their values.
        if (uri != null) {
            String string = uri.toString();
            Intrinsics.checkNotNullExpressionValue(string, "toString(...)");
            UiHelpers.applyUri(this.textState, this.errorState, string);
        }
        return Unit.INSTANCE;
    }

    @Override // Function2
    public final Object invoke(Object obj, Object obj2) {
        return ((UriLoadCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }
}
