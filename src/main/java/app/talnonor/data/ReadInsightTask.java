package app.talnonor.data;

import java.io.File;

import kotlin.Result;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.io.FilesKt;
import kotlin.jvm.functions.Function2;
import kotlin.text.Charsets;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.json.Json;
import store.FileStore;

public final class ReadInsightTask extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Insight>, Object> {

    public Object scope;

    public final FileStore store;

    public ReadInsightTask(FileStore fileStore, Continuation continuation) {
        super(2, continuation);
        this.store = fileStore;
    }

    @Override
    public final Continuation create(Object obj, Continuation<?> continuation) {
        ReadInsightTask readInsightTask = new ReadInsightTask(this.store, continuation);
        readInsightTask.scope = obj;
        return readInsightTask;
    }

    @Override
    public final Object invoke(CoroutineScope coroutineScope, Continuation<? super Insight> continuation) {
        return ((ReadInsightTask) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    // Returns the stored insight, or null when the file is missing or cannot be read or parsed.
    @Override
    public final Object invokeSuspend(Object obj) {
        Object objBlocking;
        ResultKt.throwOnFailure(obj);
        FileStore fileStore = this.store;
        try {
            // A missing file is an ordinary null, not a failure.
            if (!((File) fileStore.file).exists()) {
                objBlocking = null;
            } else {
                Json json = ApiClient.json;
                // The whole file is read as UTF-8 before parsing, so a truncated JSON document
                // fails to parse.
                String text = FilesKt.readText((File) fileStore.file, Charsets.UTF_8);
                // getClass only forces a null check on the shared Json instance.
                json.getClass();
                objBlocking = (Insight) json.decodeFromString((KSerializer) Insight.Companion.serializer(), text);
            }
        } catch (Throwable th) {
            objBlocking = ResultKt.createFailure(th);
        }
        // Every failure, including a missing-field exception from Insight's constructor, ends up
        // as null here.
        return !(objBlocking instanceof Result.Failure) ? objBlocking : null;
    }
}
