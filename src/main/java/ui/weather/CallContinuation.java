package ui.weather;

import androidx.glance.appwidget.ContentReceiver;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

// Glance's own continuation of ContentReceiver.provideContent (the receiver runGlance installs),
// the step after WeatherContent.load calls provideContent.
public final class CallContinuation extends ContinuationImpl {

    public Object result;
    public int label;
    public final ContentReceiver owner;

    public CallContinuation(ContentReceiver owner, Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sets the sign bit of label, keeping its lower bits, before re-entering owner.provideContent.
        this.label |= Integer.MIN_VALUE;
        return this.owner.provideContent(null, this);
    }
}
