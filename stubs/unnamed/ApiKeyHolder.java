// Stand-in for the Flurry analytics SDK (not served by any registry; an analytics service is not rebuilt):
// the API key the SDK runs with, and the one given before it starts.
package unnamed;

public final class ApiKeyHolder {
    private static final ApiKeyHolder INSTANCE = new ApiKeyHolder();

    public Object pendingApiKey;
    public Object apiKey;

    public static ApiKeyHolder getInstance() {
        return INSTANCE;
    }
}
