/*
 * Suspend edit block that removes the token and the three stored last-result values from a
 * preferences editor. create binds the incoming MutablePreferences to a new instance, and
 * invokeSuspend then does the removals on that instance. invoke chains the two steps. Other
 * SettingsStore keys, such as the alert flags and the intervals, are left as they are.
 */
package app.talnonor.data;

import androidx.datastore.preferences.core.MutablePreferences;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class ClearSettings extends SuspendLambda implements Function2<Object, Object, Object> {
   public Object editor;

   public ClearSettings(int arity, Continuation $completion) {
      super(arity, $completion);
   }

   @Override
   public final Continuation create(Object value, Continuation $completion) {
      ClearSettings lambda = new ClearSettings(2, $completion);
      lambda.editor = value;
      return lambda;
   }

   @Override
   public final Object invokeSuspend(Object $result) {
      // A failure delivered as the resume result is rethrown before any key is removed.
      ResultKt.throwOnFailure($result);
      MutablePreferences preferences = (MutablePreferences) this.editor;
      preferences.remove(SettingsStore.tokenKey);
      preferences.remove(SettingsStore.lastVerdictKey);
      preferences.remove(SettingsStore.lastSilentKey);
      preferences.remove(SettingsStore.lastVocHighKey);
      return Unit.INSTANCE;
   }

   @Override
   public final Object invoke(Object p1, Object p2) {
      return ((ClearSettings) this.create(p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
   }
}
