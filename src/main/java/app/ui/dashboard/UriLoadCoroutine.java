/*
 * Suspend lambda used as a coroutine body: invoke makes a fresh instance through create and calls
 * invokeSuspend on it with Unit. The body has no suspension point, so it finishes within that
 * first call and returns Unit.
 */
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
 * Coroutine body that applies the uri to the url and token states once.
 */
public final class UriLoadCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Uri uri;
    public final MutableState urlState;
    public final MutableState tokenState;

    public UriLoadCoroutine(Uri uri, MutableState urlState, MutableState tokenState, Continuation completion) {
        super(2, completion);
        this.uri = uri;
        this.urlState = urlState;
        this.tokenState = tokenState;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        // Builds a fresh copy bound to the new completion. Each call to invoke makes one copy and runs
        // it.
        return new UriLoadCoroutine(this.uri, this.urlState, this.tokenState, completion);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        // Rethrows if the coroutine was resumed with a failure, before either state is touched.
        ResultKt.throwOnFailure($result);
        Uri uri = this.uri;
        // A null uri leaves both states as they are. Otherwise the full string form of the uri is
        // passed to UiHelpers.applyUri along with both states.
        if (uri != null) {
            String uriString = uri.toString();
            Intrinsics.checkNotNullExpressionValue(uriString, "toString(...)");
            UiHelpers.applyUri(this.urlState, this.tokenState, uriString);
        }
        return Unit.INSTANCE;
    }

    @Override // Function2
    public final Object invoke(Object scope, Object completion) {
        // Unit is the starting result that throwOnFailure checks; it is not a failure, so the body
        // runs.
        return ((UriLoadCoroutine) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }
}
