/*
 * Value made of a response status code, message and header map, compared by all three. message and
 * headers must be non-null, because equals and hashCode call methods on them.
 */
package unnamed;

import java.util.Map;

public final class ResponseHead {
    public final Map<String, String> headers;
    public final String message;
    public final int status;

    public ResponseHead(int status, String message, Map<String, String> headers) {
        this.message = message;
        this.status = status;
        this.headers = headers;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // An exact class match is required, so a subclass instance is never equal.
        if (obj != null && ResponseHead.class == obj.getClass()) {
            ResponseHead responseHead = (ResponseHead) obj;
            if (this.status != responseHead.status || !this.message.equals(responseHead.message) || !this.headers.equals(responseHead.headers)) {
                return false;
            }
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Adds the header map's hash to HashHelper.combine, seeded with status times 31. A status
        // of 200 passes 6200 as that seed.
        return this.headers.hashCode() + HashHelper.combine(this.message, this.status * 31, 31);
    }
}
