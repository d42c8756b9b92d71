/*
 * Coroutine body that replaces the contents of the FileStore's file with the given text in UTF-8.
 * It returns Unit, or a failed Result if any step throws. create builds a fresh instance with the
 * same store and text and keeps the scope; invoke runs that instance with Unit. ReadInsightTask
 * later reads this output back.
 */
package app.talnonor.data;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.charset.Charset;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.io.CloseableKt;
import kotlin.io.FilesKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.Charsets;
import kotlinx.coroutines.CoroutineScope;
import store.FileStore;

public final class WriteTextTask extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public final String text;
    public Object scope;
    public final FileStore store;

    public WriteTextTask(FileStore store, String text, Continuation completion) {
        super(2, completion);
        this.store = store;
        this.text = text;
    }

    @Override
    public final Continuation create(Object value, Continuation<?> completion) {
        WriteTextTask task = new WriteTextTask(this.store, this.text, completion);
        task.scope = value;
        return task;
    }

    @Override
    public final Object invoke(CoroutineScope scope, Continuation<? super Unit> completion) {
        return ((WriteTextTask) create(scope, completion)).invokeSuspend(Unit.INSTANCE);
    }

    // Writes the text to the store's file; any failure is returned as a failed Result.
    @Override
    public final Object invokeSuspend(Object $result) {
        Object value;

        ResultKt.throwOnFailure($result);
        try {
            File file = store.file;
            Charset charset = Charsets.UTF_8;
            Intrinsics.checkNotNullParameter(file, "<this>");
            Intrinsics.checkNotNullParameter(text, "text");
            Intrinsics.checkNotNullParameter(charset, "charset");
            // The stream is opened without append, so existing content is truncated first. If the
            // file cannot be opened, the exception is caught by the outer handler and returned as
            // a failure.
            FileOutputStream stream = new FileOutputStream(file);
            try {
                FilesKt.writeTextImpl(stream, text, charset);
            } catch (Throwable th) {
                // On a write error, closeFinally closes the stream and attaches any close
                // exception to the original as suppressed. The original error is then rethrown to
                // the outer catch.
                try {
                    throw th;
                } catch (Throwable th2) {
                    CloseableKt.closeFinally(stream, th);
                    throw th2;
                }
            }
            // Closes the stream on the success path; a failure while closing also becomes a failed
            // Result.
            stream.close();
            value = Unit.INSTANCE;
        } catch (Throwable th3) {
            value = ResultKt.createFailure(th3);
        }
        return value;
    }
}
