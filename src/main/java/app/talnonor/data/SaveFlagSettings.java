/*
 * Suspend edit block that stores three alert toggles, livability, silent and VOC, in preferences.
 * The constructor captures the flags, create copies them into a new instance bound to the editor
 * it receives, and invokeSuspend writes all three keys in one pass. invoke chains create and
 * invokeSuspend, and earlier values under these keys are replaced.
 */
package app.talnonor.data;

import androidx.datastore.preferences.core.MutablePreferences;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class SaveFlagSettings extends SuspendLambda implements Function2<Object, Object, Object> {
   public final boolean livability;
   public final boolean silent;
   public Object editor;
   public final boolean voc;

   public SaveFlagSettings(boolean livability, boolean silent, boolean voc, Continuation $completion) {
      super(2, $completion);
      this.livability = livability;
      this.silent = silent;
      this.voc = voc;
   }

   @Override
   public final Continuation create(Object value, Continuation $completion) {
      // The flags are copied unchanged to the new instance, with the editor set only on the copy.
      SaveFlagSettings lambda = new SaveFlagSettings(this.livability, this.silent, this.voc, $completion);
      lambda.editor = value;
      return lambda;
   }

   @Override
   public final Object invokeSuspend(Object $result) {
      // A failure passed in as the resume result is rethrown before the editor is touched.
      ResultKt.throwOnFailure($result);
      MutablePreferences preferences = (MutablePreferences) this.editor;
      // livability maps to alertLivabilityKey, silent to alertSilentKey and voc to alertVocKey, so
      // swapping arguments at the call site swaps the alerts.
      preferences.set(SettingsStore.alertLivabilityKey, this.livability);
      preferences.set(SettingsStore.alertSilentKey, this.silent);
      preferences.set(SettingsStore.alertVocKey, this.voc);
      return Unit.INSTANCE;
   }

   @Override
   public final Object invoke(Object p1, Object p2) {
      return ((SaveFlagSettings) this.create(p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
   }
}
