package app.talnonor.data;

import java.io.File;

import kotlin.Result;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import store.FileStore;

public final class FileDeleteTask extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {

    public Object scope;

    public final FileStore store;

    public FileDeleteTask(FileStore fileStore, Continuation continuation) {
        super(2, continuation);
        this.store = fileStore;
    }

    @Override
    public final Continuation create(Object obj, Continuation<?> continuation) {
        FileDeleteTask fileDeleteTask = new FileDeleteTask(this.store, continuation);
        fileDeleteTask.scope = obj;
        return fileDeleteTask;
    }

    @Override
    public final Object invoke(CoroutineScope coroutineScope, Continuation<? super Unit> continuation) {
        return ((FileDeleteTask) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object objBlocking;
        // A failed resume value is rethrown before any file work is done.
        ResultKt.throwOnFailure(obj);
        FileStore fileStore = this.store;
        try {
            // File.delete reports a missing file or a refusal as false rather than throwing, so
            // those cases come back as Boolean.FALSE. Only a thrown error becomes a failed Result.
            objBlocking = Boolean.valueOf(((File) fileStore.file).delete());
        } catch (Throwable th) {
            objBlocking = ResultKt.createFailure(th);
        }
        return objBlocking;
    }
}
