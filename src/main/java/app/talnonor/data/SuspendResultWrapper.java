/*
 * Resume state for the FileStore.readInsight suspension: it saves the value handed back on resume,
 * sets the sign bit of label to mark the resume, and calls readInsight again with itself.
 */
package app.talnonor.data;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import store.FileStore;

public final class SuspendResultWrapper extends ContinuationImpl {
    public final FileStore store;

    public int label;

    public Object result;

    public SuspendResultWrapper(FileStore store, ContinuationImpl completion) {
        super(completion);
        this.store = store;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.store.readInsight(this);
    }
}
