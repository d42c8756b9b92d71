/*
 * Resumes a suspended WeatherContent.load: it stores the result, sets the sign bit of label while
 * keeping its lower bits, and calls load again with itself, returning what load returns.
 */
package ui.weather;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class StartContinuation extends ContinuationImpl {

    public Object result;
    public int label;
    public final WeatherContent owner;

    public StartContinuation(WeatherContent owner, Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.owner.load(null, this);
    }
}
