/*
 * Coroutine body that reads the FileStore's file as UTF-8 text, parses it with the shared
 * ApiClient Json configuration, and returns the decoded Insight. create builds a fresh instance
 * with the same store and keeps the scope; invoke runs that instance with Unit. The body has no
 * suspension point.
 */
package app.talnonor.data;


import kotlin.Result;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.io.FilesKt;
import kotlin.jvm.functions.Function2;
import kotlin.text.Charsets;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.serialization.json.Json;
import store.FileStore;

public final class ReadInsightTask extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Insight>, Object> {

    public Object scope;

    public final FileStore store;

    public ReadInsightTask(FileStore store, Continuation completion) {
        super(2, completion);
        this.store = store;
    }

    @Override
    public final Continuation create(Object value, Continuation<?> completion) {
        ReadInsightTask task = new ReadInsightTask(this.store, completion);
        task.scope = value;
        return task;
    }

    @Override
    public final Object invoke(CoroutineScope scope, Continuation<? super Insight> completion) {
        return ((ReadInsightTask) create(scope, completion)).invokeSuspend(Unit.INSTANCE);
    }

    // Returns the stored insight, or null when the file is missing or cannot be read or parsed.
    @Override
    public final Object invokeSuspend(Object $result) {
        Object result;
        ResultKt.throwOnFailure($result);
        try {
            // A missing file yields null without any read attempt.
            if (!store.file.exists()) {
                result = null;
            } else {
                Json json = ApiClient.json;
                // Read as UTF-8, the charset WriteTextTask uses when writing.
                String text = FilesKt.readText(store.file, Charsets.UTF_8);
                result = json.decodeFromString(Insight.Companion.serializer(), text);
            }
        } catch (Throwable error) {
            result = ResultKt.createFailure(error);
        }
        // Any read or parse failure, including a missing required field, becomes null. Callers
        // therefore get the same result for a corrupt file as for a missing one.
        return !(result instanceof Result.Failure) ? result : null;
    }
}
