/*
 * Base for actions whose run does nothing unless a subclass overrides it.
 */
package unnamed;

public abstract class BaseAction {
    public void run() {

    }
}
