package app.talnonor.data;

import android.content.Context;

/**
 * Holds one process-wide data store delegate created at class load; every getDataStore call goes
 * through it with the same property.
 */
public abstract class TalnoNorDataStores {
   public static final Z2.e_2[] $$delegatedProperties;
   public static final l1.b_2 dataStore$delegate;

   static {
      T2.o_2 property = new T2.o_2(TalnoNorDataStores.class, "dataStore",
            "getDataStore(Landroid/content/Context;)Landroidx/datastore/core/DataStore;");
      // null check on the reflection factory
      T2.w_2.a.getClass();
      $$delegatedProperties = new Z2.e_2[]{property};
      dataStore$delegate = Q1.K_2.E("talnonor");
   }

   public static final i1.h_2 getDataStore(Context context) {
      Z2.e_2 property = $$delegatedProperties[0];
      return dataStore$delegate.a(context, property);
   }
}
