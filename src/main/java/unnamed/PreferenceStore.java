/*
 * Key-value storage contract for booleans, strings and string sets; each getter takes a default
 * value alongside its key, and each put stores one value under a key.
 */
package unnamed;

import java.util.Set;

public interface PreferenceStore
{
  public abstract boolean getBoolean(String key, boolean defaultValue);
  
  public abstract String getString(String key, String defaultValue);
  
  public abstract Set<String> getStringSet(String key, Set<String> defaultValue);
  
  public abstract void putBoolean(String key, boolean value);
  
  public abstract void putString(String key, String value);
  
  public abstract void putStringSet(String key, Set<String> value);
}
