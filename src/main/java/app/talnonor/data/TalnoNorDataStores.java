/*
 * Holds one preferences DataStore named "talnonor", created by the preferencesDataStore delegate
 * and reached through getDataStore(context). The delegate's getValue takes a KProperty, so the
 * static block builds a property reference for getDataStore, keeps it in $$delegatedProperties,
 * and getDataStore passes element 0 of that array.
 */
package app.talnonor.data;

import android.content.Context;

import androidx.datastore.core.DataStore;
import androidx.datastore.preferences.PreferenceDataStoreDelegateKt;
import androidx.datastore.preferences.core.Preferences;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.properties.ReadOnlyProperty;
import kotlin.reflect.KProperty;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.SupervisorKt;

public abstract class TalnoNorDataStores {
   public static final KProperty<?>[] $$delegatedProperties;
   public static final ReadOnlyProperty<Context, DataStore<Preferences>> dataStore$delegate;

   static {
      PropertyReference1Impl property = new PropertyReference1Impl(TalnoNorDataStores.class, "dataStore",
            "getDataStore(Landroid/content/Context;)Landroidx/datastore/core/DataStore;", 0);
      $$delegatedProperties = new KProperty<?>[]{Reflection.property1(property)};
      // No corruption handler is given, and the migrations factory returns an empty list. File
      // work runs in an IO-dispatched scope with a SupervisorJob, so a failed child job does not
      // cancel the scope.
      dataStore$delegate = PreferenceDataStoreDelegateKt.preferencesDataStore("talnonor", null,
            context -> CollectionsKt.emptyList(),
            CoroutineScopeKt.CoroutineScope(Dispatchers.getIO().plus(SupervisorKt.SupervisorJob(null))));
   }

   public static final DataStore<Preferences> getDataStore(Context context) {
      KProperty<?> property = $$delegatedProperties[0];
      return dataStore$delegate.getValue(context, property);
   }
}
