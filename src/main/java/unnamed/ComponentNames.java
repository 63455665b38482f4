/*
 * Holds the component names of the main and properties activities under the app's own package from
 * AppIdentity. Both names are built once, when the class loads.
 */
package unnamed;

import android.content.ComponentName;

public final class ComponentNames
{
    public static final ComponentName mainActivityName;
    public static final ComponentName propertiesActivityName;
    public static final ComponentNames instance;
    
    static {
        instance = null;
        final String a;
        mainActivityName = new ComponentName(a = AppIdentity.packageName, "com.fenvilor.app.vpn.MainActivity");
        propertiesActivityName = new ComponentName(a, "com.fenvilor.app.vpn.PropertiesActivity");
    }
}
