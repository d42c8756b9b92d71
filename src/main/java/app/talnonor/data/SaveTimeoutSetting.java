/*
 * Suspend edit block that stores the foreground timeout in seconds under foregroundSecondsKey.
 * create binds the editor to a new instance holding the requested seconds, invokeSuspend clamps
 * the value and writes it, and invoke chains the two steps.
 */
package app.talnonor.data;

import androidx.datastore.preferences.core.MutablePreferences;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.ranges.RangesKt;

public final class SaveTimeoutSetting extends SuspendLambda implements Function2<Object, Object, Object> {
   public Object editor;
   public final int timeoutSeconds;

   public SaveTimeoutSetting(int timeoutSeconds, Continuation $completion) {
      super(2, $completion);
      this.timeoutSeconds = timeoutSeconds;
   }

   @Override
   public final Continuation create(Object value, Continuation $completion) {
      SaveTimeoutSetting lambda = new SaveTimeoutSetting(this.timeoutSeconds, $completion);
      lambda.editor = value;
      return lambda;
   }

   @Override
   public final Object invokeSuspend(Object $result) {
      ResultKt.throwOnFailure($result);
      MutablePreferences preferences = (MutablePreferences) this.editor;
      // coerceIn clamps rather than rejects: 0 is stored as 10, 600 as 300, and 30 as 30. The
      // value is boxed as an Integer for the int preference key.
      preferences.set(SettingsStore.foregroundSecondsKey, new Integer(RangesKt.coerceIn(this.timeoutSeconds, 10, 300)));
      return Unit.INSTANCE;
   }

   @Override
   public final Object invoke(Object p1, Object p2) {
      return ((SaveTimeoutSetting) this.create(p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
   }
}
