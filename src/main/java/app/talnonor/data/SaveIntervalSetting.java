/*
 * Suspend edit block that stores the background interval in minutes under backgroundMinutesKey.
 * create binds the editor to a new instance holding the requested minutes, invokeSuspend clamps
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

public final class SaveIntervalSetting extends SuspendLambda implements Function2<Object, Object, Object> {
   public Object editor;
   public final int intervalMinutes;

   public SaveIntervalSetting(int intervalMinutes, Continuation $completion) {
      super(2, $completion);
      this.intervalMinutes = intervalMinutes;
   }

   @Override
   public final Continuation create(Object value, Continuation $completion) {
      SaveIntervalSetting lambda = new SaveIntervalSetting(this.intervalMinutes, $completion);
      lambda.editor = value;
      return lambda;
   }

   @Override
   public final Object invokeSuspend(Object $result) {
      ResultKt.throwOnFailure($result);
      MutablePreferences preferences = (MutablePreferences) this.editor;
      // coerceIn clamps rather than rejects: 5 is stored as 15, 500 as 360, and 60 as 60. The
      // value is boxed as an Integer for the int preference key.
      preferences.set(SettingsStore.backgroundMinutesKey, new Integer(RangesKt.coerceIn(this.intervalMinutes, 15, 360)));
      return Unit.INSTANCE;
   }

   @Override
   public final Object invoke(Object p1, Object p2) {
      return ((SaveIntervalSetting) this.create(p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
   }
}
