package app.talnonor.data;

import androidx.datastore.preferences.core.MutablePreferences;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * Suspend edit block for the three alert toggles; the preferences object arrives through create as
 * editor.
 */
public final class SaveFlagSettings extends SuspendLambda implements Function2<Object, Object, Object> {
   public final boolean flagA;
   public final boolean flagB;
   public Object editor;
   public final boolean flagC;

   public SaveFlagSettings(boolean flagA, boolean flagB, boolean flagC, Continuation $completion) {
      super(2, $completion);
      this.flagA = flagA;
      this.flagB = flagB;
      this.flagC = flagC;
   }

   @Override
   public final Continuation create(Object value, Continuation $completion) {
      SaveFlagSettings lambda = new SaveFlagSettings(this.flagA, this.flagB, this.flagC, $completion);
      lambda.editor = value;
      return (Continuation) lambda;
   }

   @Override
   public final Object invokeSuspend(Object $result) {
      ResultKt.throwOnFailure($result);
      MutablePreferences preferences = (MutablePreferences) this.editor;
      // flagA maps to alertLivabilityKey, flagB to alertSilentKey and flagC to alertVocKey, so
      // swapping arguments at the call site swaps the alerts.
      preferences.set(SettingsStore.alertLivabilityKey, this.flagA);
      preferences.set(SettingsStore.alertSilentKey, this.flagB);
      preferences.set(SettingsStore.alertVocKey, this.flagC);
      return Unit.INSTANCE;
   }

   @Override
   public final Object invoke(Object p1, Object p2) {
      return ((SaveFlagSettings) this.create(p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
   }
}
