/*
 * Value supplier interface; call returns a plain Object, and R does not appear in its signature.
 */
package unnamed;

public interface Producer<R> {
   Object call();
}
