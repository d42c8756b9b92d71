/*
 * Continuation that holds the suspended state of FlowCollectorAdapter.emit. On resumption it
 * stores the result and re-enters emit with itself as the continuation, so emit can pick up from
 * label.
 */
package app.talnonor.data;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class OwnerContinuation extends ContinuationImpl {
   public Object result;
   public int label;
   public final FlowCollectorAdapter owner;

   public OwnerContinuation(FlowCollectorAdapter owner, Continuation completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // flag the call as a resumption
      this.label |= Integer.MIN_VALUE;
      return this.owner.emit((Object) null, (Continuation) this);
   }
}
