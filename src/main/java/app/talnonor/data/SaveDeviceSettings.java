/*
 * Suspend edit block that records the last verdict, the silent flag and the VOC-high flag in
 * preferences. The constructor captures the values, create copies them into a new instance bound
 * to the editor it receives, and invokeSuspend writes the three keys in one pass. invoke joins the
 * two steps, and existing values under those keys are overwritten.
 */
package app.talnonor.data;

import androidx.datastore.preferences.core.MutablePreferences;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class SaveDeviceSettings extends SuspendLambda implements Function2<Object, Object, Object> {
   public Object editor;
   public final boolean silent;
   public final String verdict;
   public final boolean vocHigh;

   public SaveDeviceSettings(String verdict, boolean silent, boolean vocHigh, Continuation $completion) {
      super(2, $completion);
      this.verdict = verdict;
      this.silent = silent;
      this.vocHigh = vocHigh;
   }

   @Override
   public final Continuation create(Object value, Continuation $completion) {
      // The captured values go to a fresh instance and the editor is set there, so this instance's
      // editor field is never set by create.
      SaveDeviceSettings lambda = new SaveDeviceSettings(this.verdict, this.silent, this.vocHigh, $completion);
      lambda.editor = value;
      return lambda;
   }

   @Override
   public final Object invokeSuspend(Object $result) {
      // A failure delivered as the resume result is rethrown before any key is written.
      ResultKt.throwOnFailure($result);
      MutablePreferences preferences = (MutablePreferences) this.editor;
      // Fields and keys pair up: verdict goes to lastVerdictKey, silent to lastSilentKey, vocHigh
      // to lastVocHighKey; keep this pairing when renaming.
      preferences.set(SettingsStore.lastVerdictKey, this.verdict);
      preferences.set(SettingsStore.lastSilentKey, this.silent);
      preferences.set(SettingsStore.lastVocHighKey, this.vocHigh);
      return Unit.INSTANCE;
   }

   @Override
   public final Object invoke(Object p1, Object p2) {
      return ((SaveDeviceSettings) this.create(p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
   }
}
