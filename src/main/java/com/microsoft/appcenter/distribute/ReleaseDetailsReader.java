package com.microsoft.appcenter.distribute;

import org.json.JSONException;

/**
 * Reads release details from their cached JSON; ReleaseDetails' own parse is package-private.
 */
public final class ReleaseDetailsReader {
    public static ReleaseDetails parse(String json) throws JSONException {
        return ReleaseDetails.parse(json);
    }
}
