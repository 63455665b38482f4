// Stand-in for the app's native proxy/tunnel core, which can't be had: it reads the configuration
// the VPN service hands it (proxies, proxy groups and providers, with snakeyaml), answers whether
// it runs, lists what the configuration names, marks a provider updated when asked, and applies the
// user's override (mode, dns) to the configuration. It forwards no traffic, so the traffic it
// counts is always zero.
package unnamed;

import org.yaml.snakeyaml.Yaml;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kotlin.jvm.functions.Function1;

public final class ClashCore {
    /** Query kinds of query(): the configuration's mode, and how many proxies it names. */
    public static final int QUERY_MODE = 8;
    public static final int QUERY_PROXY_COUNT = 13;

    private static boolean running;
    private static long startedAt;
    private static String profileName;
    private static String configText;
    private static Map<String, Object> config = Collections.emptyMap();
    private static final Map<String, ProviderInfo> providers = new LinkedHashMap<>();
    private static final List<String> log = new ArrayList<>();
    private static Function1 protect;
    private static Map<String, Object> override = Collections.emptyMap();

    /**
     * Loads text and starts; protect is how the core would keep its own sockets out of the VPN
     * (null keeps the one it has).
     */
    public static synchronized void start(String name, String text, Function1 protectSocket) {
        Object loaded = new Yaml().load(text);
        if (!(loaded instanceof Map)) {
            throw new IllegalArgumentException("configuration is not a YAML mapping");
        }
        config = (Map<String, Object>) loaded;
        configText = text;
        applyOverride();
        profileName = name;
        if (protectSocket != null) {
            protect = protectSocket;
        }
        providers.clear();
        addProviders("proxy-providers", ProviderInfo.Type.Proxy);
        addProviders("rule-providers", ProviderInfo.Type.Rule);
        running = true;
        startedAt = System.currentTimeMillis();
        log.add("started " + name);
    }

    /**
     * Sets the entries that replace the configuration's (those of its "dns" map one by one), now
     * and at each later start.
     */
    public static synchronized void setOverride(Map<String, Object> entries) {
        override = new LinkedHashMap<>(entries);
        if (configText != null) {
            config = (Map<String, Object>) new Yaml().load(configText);
            applyOverride();
        }
    }

    private static void applyOverride() {
        for (Map.Entry<String, Object> entry : override.entrySet()) {
            if (entry.getKey().equals("dns")) {
                Object section = config.get("dns");
                Map<String, Object> dns = new LinkedHashMap<>(section instanceof Map ? (Map<String, Object>) section : Collections.emptyMap());
                dns.putAll((Map<String, Object>) entry.getValue());
                config.put("dns", dns);
            } else {
                config.put(entry.getKey(), entry.getValue());
            }
        }
    }

    /** Checks that text is a configuration the core can load; throws with the reason when not. */
    public static void check(String text) {
        Object loaded = new Yaml().load(text);
        if (!(loaded instanceof Map)) {
            throw new IllegalArgumentException("configuration is not a YAML mapping");
        }
    }

    public static synchronized void stop() {
        if (running) {
            log.add("stopped " + profileName);
        }
        running = false;
        startedAt = 0;
        profileName = null;
        protect = null;
    }

    public static synchronized boolean isRunning() {
        return running;
    }

    public static synchronized String getProfileName() {
        return profileName;
    }

    public static synchronized long getStartedAt() {
        return startedAt;
    }

    /** The configuration as the core runs it, the override applied. */
    public static synchronized String getConfigText() {
        return configText == null ? "" : new Yaml().dump(config);
    }

    /** The proxy groups the configuration names; all of them also include the built-in GLOBAL. */
    public static synchronized List<String> groups(boolean configured) {
        List<String> names = new ArrayList<>();
        for (Map<String, Object> group : list("proxy-groups")) {
            names.add(String.valueOf(group.get("name")));
        }
        if (!configured) {
            names.add("GLOBAL");
        }
        return names;
    }

    /** The bytes forwarded since the start, up and down: none here, as the stand-in forwards nothing. */
    public static synchronized TrafficInfo traffic() {
        return new TrafficInfo(0, 0);
    }

    public static synchronized List<ProviderInfo> providers() {
        return new ArrayList<>(providers.values());
    }

    public static synchronized void updateProvider(ProviderInfo.Type type, String name) {
        ProviderInfo provider = providers.get(type + "/" + name);
        if (provider == null) {
            throw new IllegalArgumentException("no " + type + " provider " + name);
        }
        long now = Math.max(System.currentTimeMillis(), provider.updatedAt + 1);
        providers.put(type + "/" + name, new ProviderInfo(name, type, now));
        log.add("updated " + type + " provider " + name);
    }

    public static synchronized void healthCheck(String group) {
        if (!groups(false).contains(group)) {
            throw new IllegalArgumentException("no proxy group " + group);
        }
        log.add("checked " + group);
    }

    public static synchronized String query(int kind) {
        switch (kind) {
            case QUERY_MODE:
                Object mode = config.get("mode");
                return mode == null ? null : String.valueOf(mode);
            case QUERY_PROXY_COUNT:
                return String.valueOf(list("proxies").size());
            default:
                return null;
        }
    }

    /** The page-th log line that contains query (any line when query is null), or "". */
    public static synchronized String logLine(int page, String query) {
        int index = 0;
        for (String line : log) {
            if (query == null || line.contains(query)) {
                if (index++ == page) {
                    return line;
                }
            }
        }
        return "";
    }

    private static void addProviders(String key, ProviderInfo.Type type) {
        Object section = config.get(key);
        if (section instanceof Map) {
            for (Object name : ((Map<?, ?>) section).keySet()) {
                providers.put(type + "/" + name, new ProviderInfo(String.valueOf(name), type, 0));
            }
        }
    }

    private static List<Map<String, Object>> list(String key) {
        Object value = config.get(key);
        List<Map<String, Object>> result = new ArrayList<>();
        if (value instanceof List) {
            for (Object item : (List<?>) value) {
                if (item instanceof Map) {
                    result.add((Map<String, Object>) item);
                }
            }
        }
        return result;
    }
}
