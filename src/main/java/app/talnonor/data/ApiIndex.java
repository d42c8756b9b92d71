/*
 * Decoded API index that holds a service name and an optional JSON object of endpoints. The
 * constructor uses the decoder's bitmask to decide between the decoded values and the defaults, an
 * empty service or null endpoints. equals, hashCode and toString each cover both fields.
 */
package app.talnonor.data;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.json.JsonObject;
import tech.zekael.talnonor.data.ApiIndex$Companion;

public final class ApiIndex {
   public final String service;
   public final JsonObject endpoints;
   public static final ApiIndex$Companion Companion = new ApiIndex$Companion();

   /**
    * seen bit 1 marks service as read and bit 2 marks endpoints.
    */
   public ApiIndex(int seen, String service, JsonObject endpoints) {
      // absent fields fall back to their defaults
      this.service = (seen & 1) == 0 ? "" : service;
      // An explicit JSON null for endpoints sets bit 2 but still stores null, so it cannot be told
      // apart from an absent field afterwards.
      if ((seen & 2) == 0) {
         this.endpoints = null;
         return;
      }
      this.endpoints = endpoints;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      }
      if (!(other instanceof ApiIndex)) {
         return false;
      }
      ApiIndex apiIndex = (ApiIndex) other;
      if (!Intrinsics.areEqual(this.service, apiIndex.service)) {
         return false;
      }
      if (!Intrinsics.areEqual(this.endpoints, apiIndex.endpoints)) {
         return false;
      }
      return true;
   }

   @Override
   public final int hashCode() {
      int result = this.service.hashCode() * 31;
      JsonObject endpoints = this.endpoints;
      // Null endpoints hash as 0. For example, service "a" with no endpoints hashes to 31 * 97 =
      // 3007.
      return result + (endpoints == null ? 0 : endpoints.hashCode());
   }

   @Override
   public final String toString() {
      return "ApiIndex(service=" + this.service + ", endpoints=" + this.endpoints + ")";
   }
}
