package app.talnonor.data;

import kotlin.Result;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import store.FileStore;

public final class CallContinuation extends ContinuationImpl {

    public Object result;
    public int label;

    public final FileStore store;

    public CallContinuation(FileStore fileStore, ContinuationImpl continuation) {
        super(continuation);
        this.store = fileStore;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        // The sign bit set above marks a resume, so writeInsight clears it and carries on from
        // label. Its result is wrapped unless it suspends again.
        Object objWriteInsight = this.store.writeInsight(null, this);
        return objWriteInsight == CoroutineSingletons.COROUTINE_SUSPENDED ? objWriteInsight : objWriteInsight;
    }
}
