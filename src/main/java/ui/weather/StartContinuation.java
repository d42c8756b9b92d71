package ui.weather;

import L2.c_2;

public final class StartContinuation extends c_2 {

    public Object result;
    public int label;
    public final WeatherContent owner;

    public StartContinuation(WeatherContent weatherContent, c_2 continuation) {
        super(continuation);
        this.owner = weatherContent;
    }

    @Override
    public final Object f(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        this.owner.load(null, this);
        // Unlike CallContinuation, the result of load is discarded and COROUTINE_SUSPENDED is
        // always returned.
        return K2.a_2.COROUTINE_SUSPENDED;
    }
}
