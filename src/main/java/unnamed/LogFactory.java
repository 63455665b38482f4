/*
 * Registry mapping log type names to factories, used to turn JSON text into LogEntry objects and
 * back. deserialize takes the type as given or reads it from the JSON, looks up the registered
 * factory, creates an empty entry and lets the entry fill itself from the JSON object. serialize
 * wraps an entry's own output in one JSON object. A type must be registered before its JSON can be
 * read.
 */
package unnamed;

import java.util.AbstractMap;
import java.util.HashMap;
import java.util.concurrent.ConcurrentHashMap;

import org.json.JSONException;
import org.json.JSONObject;
import org.json.JSONStringer;

public final class LogFactory {
    public AbstractMap logTypes;

    /**
     * Argument 1 gives a ConcurrentHashMap for use across threads; every other value gives a plain
     * HashMap.
     */
    public LogFactory(int i) {
        switch (i) {
            case 0: {
                this.logTypes = new HashMap();
                break;
            }

            case 1: {
                this.logTypes = new ConcurrentHashMap();
                break;
            }
            case 2: {
                this.logTypes = new HashMap();
                break;
            }
            default: {
                this.logTypes = new HashMap();
                break;
            }
        }
    }

    public final void register(String name, LogTypeFactory singletonLogType) {
        // Registering a name that is already present replaces the earlier factory.
        this.logTypes.put(name, singletonLogType);
    }

    public final LogEntry deserialize(String jsonString, String logType) throws JSONException {
        JSONObject jsonObject = new JSONObject(jsonString);

        // A non-null logType overrides any "type" field in the JSON; with null, a missing "type"
        // makes getString throw JSONException.
        if (logType == null) {
            logType = jsonObject.getString("type");
        }

        LogTypeFactory logTypeFactory = (LogTypeFactory) this.logTypes.get(logType);
        if (logTypeFactory == null) {
            throw new JSONException(StringUtils.concat("Unknown log type: ", logType));
        }

        LogEntry entry = logTypeFactory.createEntry();
        entry.fromJson(jsonObject);

        return entry;
    }

    public final String serialize(LogEntry logEntry) throws JSONException {
        JSONStringer stringer = new JSONStringer();
        // The entry writes only its own fields; object() and endObject() here supply the enclosing
        // braces.
        stringer.object();
        logEntry.toJson(stringer);
        stringer.endObject();
        return stringer.toString();
    }
}
