/*
 * Filter that decides, one throwable at a time, whether it is accepted.
 */
package unnamed;

public interface ErrorFilter extends BaseFilter {
    boolean accepts(Throwable th);
}
