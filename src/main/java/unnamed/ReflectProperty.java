package unnamed;

import kotlin.jvm.internal.MutablePropertyReference0;

/**
 * A property reference bound to its receiver, such as toggle::enable; subclasses read and write
 * the field. A settings row edits it as its setting.
 */
public abstract class ReflectProperty extends MutablePropertyReference0 implements SettingsToggles.ToggleSetting {
    public ReflectProperty(Object receiver, Class owner, String name, String signature) {
        super(receiver, owner, name, signature, 0);
    }
}
