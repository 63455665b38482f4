/*
 * Base whose instances are equal exactly when they share a runtime class; a constant hashCode of 0
 * stays consistent with that equality.
 */
package unnamed;

public abstract class ExactClassBase {
    @Override
    public final int hashCode() {
        return 0;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        return true;
    }
}
