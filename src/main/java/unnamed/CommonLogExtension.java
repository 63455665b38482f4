/*
 * Holds four optional log fields that are read from a JSONObject and written to a JSONStringer
 * under the same keys. Equality and hashing use all four fields, treating null values as equal to
 * each other.
 */
package unnamed;

import java.util.UUID;

import org.json.JSONException;
import org.json.JSONObject;
import org.json.JSONStringer;
import com.microsoft.appcenter.ingestion.models.Model;

public final class CommonLogExtension implements Model
{
    public String epoch;
    public UUID installId;
    public String libVer;
    public Long seq;
    
    public CommonLogExtension() {
        super();
    }
    
    @Override
    public final void read(final JSONObject jsonObject) throws JSONException {
        // optString with a null fallback leaves libVer and epoch null when their key is missing.
        this.libVer = jsonObject.optString("libVer", (String)null);
        this.epoch = jsonObject.optString("epoch", (String)null);
        this.seq = JsonUtils.readLong(jsonObject, "seq");
        // installId is parsed only when its key is present. A present but malformed value makes
        // UUID.fromString throw IllegalArgumentException.
        if (jsonObject.has("installId")) {
            this.installId = UUID.fromString(jsonObject.getString("installId"));
        }
    }
    
    @Override
    public final void write(final JSONStringer jsonStringer) throws JSONException {
        // The keys are written under the same names that read looks for, so the output can be read
        // back.
        JsonUtils.write(jsonStringer, "libVer", this.libVer);
        JsonUtils.write(jsonStringer, "epoch", this.epoch);
        JsonUtils.write(jsonStringer, "seq", this.seq);
        JsonUtils.write(jsonStringer, "installId", this.installId);
    }
    
    @Override
    public final boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (o != null) {
            // This is an exact class match, not instanceof, so an object only equals another
            // CommonLogExtension.
            if (CommonLogExtension.class == o.getClass()) {
                final CommonLogExtension commonLogExtension = (CommonLogExtension)o;
                final String libVer = this.libVer;
                if (libVer != null ? !libVer.equals(commonLogExtension.libVer) : commonLogExtension.libVer != null) {
                    return false;
                }
                final String epoch = this.epoch;
                if (epoch != null ? !epoch.equals(commonLogExtension.epoch) : commonLogExtension.epoch != null) {
                    return false;
                }
                final Long seq = this.seq;
                if (seq != null ? !seq.equals(commonLogExtension.seq) : commonLogExtension.seq != null) {
                    return false;
                }
                final UUID installId = this.installId;
                final UUID installId2 = commonLogExtension.installId;
                if (installId != null) {
                    return installId.equals(installId2);
                }
                return installId2 == null;
            }
        }
        return false;
    }
    
    @Override
    public final int hashCode() {
        final String libVer = this.libVer;
        // This is a 31-multiplier fold over the same four fields that equals compares, with null
        // counting as 0, so equal objects get equal hashes. For example, all fields null gives
        // ((0*31+0)*31+0)*31+0 = 0.
        final int n = (libVer != null ? libVer.hashCode() : 0) * 31;
        final String epoch = this.epoch;
        final int n2 = (n + (epoch != null ? epoch.hashCode() : 0)) * 31;
        final Long seq = this.seq;
        final int n3 = (n2 + (seq != null ? seq.hashCode() : 0)) * 31;
        final UUID installId = this.installId;
        return n3 + (installId != null ? installId.hashCode() : 0);
    }
}
