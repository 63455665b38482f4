/*
 * Log event of type "startService" that carries a list of service names. JSON reading and writing
 * handle the base fields first and then the "services" string array. equals and hashCode extend
 * the base checks with the same list.
 */
package unnamed;

import com.microsoft.appcenter.ingestion.models.json.JSONUtils;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;
import org.json.JSONStringer;

public final class StartServiceCommand extends BaseEvent {
   public List<String> services;

   @Override
   public final boolean equals(Object o) {
      boolean equal = true;
      if (this == o) {
         return true;
      } else if (o != null && this.getClass() == o.getClass()) {
         if (!super.equals(o)) {
            return false;
         } else {
            StartServiceCommand other = (StartServiceCommand)o;
            List<String> services = this.services;
            List<String> otherServices = other.services;
            if (services != null) {
               equal = services.equals(otherServices);
            } else if (otherServices != null) {
               equal = false;
            }

            return equal;
         }
      } else {
         return false;
      }
   }

   @Override
   public final String getTypeName() {
      return "startService";
   }

   @Override
   public final int hashCode() {
      int baseHash = super.hashCode();
      List<String> services = this.services;
      int servicesHash;
      if (services != null) {
         servicesHash = services.hashCode();
      } else {
         servicesHash = 0;
      }

      // A null list adds 0, which leaves the hash at 31 times the base hash.
      return baseHash * 31 + servicesHash;
   }

   @Override
   public final void fromJson(JSONObject object) throws JSONException {
      super.fromJson(object);
      this.services = JSONUtils.readStringArray(object, "services");
   }

   @Override
   public final void toJson(JSONStringer stringer) throws JSONException {
      super.toJson(stringer);
      JSONUtils.writeStringArray(stringer, "services", this.services);
   }
}
