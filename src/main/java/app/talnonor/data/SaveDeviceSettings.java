package app.talnonor.data;

import androidx.datastore.preferences.core.MutablePreferences;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * Suspend edit block that records the latest device state; each edit call gets a fresh instance,
 * with the preferences bound as editor in create.
 */
public final class SaveDeviceSettings extends SuspendLambda implements Function2<Object, Object, Object> {
   public Object editor;
   public final boolean enabled;
   public final String name;
   public final boolean verbose;

   public SaveDeviceSettings(String name, boolean enabled, boolean verbose, Continuation $completion) {
      super(2, $completion);
      this.name = name;
      this.enabled = enabled;
      this.verbose = verbose;
   }

   @Override
   public final Continuation create(Object value, Continuation $completion) {
      SaveDeviceSettings lambda = new SaveDeviceSettings(this.name, this.enabled, this.verbose, $completion);
      lambda.editor = value;
      return (Continuation) lambda;
   }

   @Override
   public final Object invokeSuspend(Object $result) {
      ResultKt.throwOnFailure($result);
      MutablePreferences preferences = (MutablePreferences) this.editor;
      // Field and key names differ: name goes to lastVerdictKey, enabled to lastSilentKey, verbose
      // to lastVocHighKey; keep this pairing when renaming.
      preferences.set(SettingsStore.lastVerdictKey, this.name);
      preferences.set(SettingsStore.lastSilentKey, this.enabled);
      preferences.set(SettingsStore.lastVocHighKey, this.verbose);
      return Unit.INSTANCE;
   }

   @Override
   public final Object invoke(Object p1, Object p2) {
      return ((SaveDeviceSettings) this.create(p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
   }
}
