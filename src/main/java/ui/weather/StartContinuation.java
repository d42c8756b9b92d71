package ui.weather;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class StartContinuation extends ContinuationImpl {

    public Object result;
    public int label;
    public final WeatherContent owner;

    public StartContinuation(WeatherContent weatherContent, Continuation continuation) {
        super(continuation);
        this.owner = weatherContent;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.load(null, this);
    }
}
