/*
 * Coroutine body that deletes the FileStore's file and returns whether the deletion succeeded.
 * create builds a fresh instance with the same store and keeps the scope; invoke creates one and
 * runs it at once with Unit.
 */
package app.talnonor.data;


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

    public FileDeleteTask(FileStore store, Continuation completion) {
        super(2, completion);
        this.store = store;
    }

    @Override
    public final Continuation create(Object value, Continuation<?> completion) {
        FileDeleteTask task = new FileDeleteTask(this.store, completion);
        task.scope = value;
        return task;
    }

    @Override
    public final Object invoke(CoroutineScope scope, Continuation<? super Unit> completion) {
        return ((FileDeleteTask) create(scope, completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        Object result;
        // A failed resume value is rethrown before any work. The body has no suspension point, so
        // it finishes in one step.
        ResultKt.throwOnFailure($result);
        try {
            // File.delete returns false rather than throwing when the file is absent. A thrown
            // error, such as a SecurityException, is returned as a failed Result value instead of
            // propagating.
            result = Boolean.valueOf(store.file.delete());
        } catch (Throwable error) {
            result = ResultKt.createFailure(error);
        }
        return result;
    }
}
