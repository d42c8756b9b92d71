package app.talnonor.data;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import store.FileStore;

public final class CallContinuation extends ContinuationImpl {

    public Object result;
    public int label;

    public final FileStore store;

    public CallContinuation(FileStore store, ContinuationImpl completion) {
        super(completion);
        this.store = store;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        // The sign bit set above marks a resume, so writeInsight clears it and carries on from
        // label. Its result is returned whether suspended or not.
        return this.store.writeInsight(null, this);
    }
}
