package ui.weather;

import D3.n_2;

import L2.c_2;

public final class CallContinuation extends c_2 {

    public Object result;
    public int label;
    public final n_2 owner;

    public CallContinuation(n_2 target, c_2 continuation) {
        super(continuation);
        this.owner = target;
    }

    @Override
    public final Object f(Object obj) {
        this.result = obj;
        // Sets the sign bit of label, keeping its lower bits, before re-entering owner.t.
        this.label |= Integer.MIN_VALUE;
        return this.owner.t(null, this);
    }
}
