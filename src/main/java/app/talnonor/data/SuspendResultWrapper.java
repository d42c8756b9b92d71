package app.talnonor.data;

import kotlin.Result;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import store.FileStore;

public final class SuspendResultWrapper extends ContinuationImpl {
    public final FileStore store;

    public int label;

    public Object result;

    public SuspendResultWrapper(FileStore fileStore, ContinuationImpl continuation) {
        super(continuation);
        this.store = fileStore;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks a resume. readInsight clears it and carries on from label in this
        // object instead of starting over.
        this.label |= Integer.MIN_VALUE;
        Object objReadInsight = this.store.readInsight(this);
        return objReadInsight == CoroutineSingletons.COROUTINE_SUSPENDED ? objReadInsight : objReadInsight;
    }
}
