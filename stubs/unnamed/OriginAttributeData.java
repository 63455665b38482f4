// Stand-in for the Flurry analytics SDK (not served by any registry; an analytics service is not rebuilt):
// origin attributes as frame data.
package unnamed;

import java.util.Map;

public final class OriginAttributeData {
    public final Map params;

    public OriginAttributeData(Map params) {
        this.params = params;
    }
}
