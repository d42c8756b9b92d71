/*
 * Continuation that holds the suspended state of ApiClient.fetchInsight in label, json and result.
 * On resumption it stores the result and re-enters fetchInsight with a null argument and itself as
 * the continuation.
 */
package app.talnonor.data;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class RepositorySyncContinuation extends ContinuationImpl {
   public kotlinx.serialization.json.Json json;
   public Object result;
   public int label;
   public final ApiClient owner;

   public RepositorySyncContinuation(ApiClient owner, ContinuationImpl completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // flag the call as a resumption
      this.label |= Integer.MIN_VALUE;
      return this.owner.fetchInsight(null, this);
   }
}
