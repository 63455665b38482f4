/*
 * Enum of four orderings for ProviderItem lists, each keyed on one field: label, package name,
 * install time or update time. The enum is itself a Comparator that forwards to the comparator
 * held by each constant, so a constant can be passed straight to a sort.
 */
package unnamed;

import java.util.Comparator;

public enum AppSortField implements Comparator {
    Label(new Comparator() {
        @Override // java.util.Comparator
        public final int compare(Object obj, Object obj2) {
            ProviderItem p0 = (ProviderItem) obj;
            ProviderItem p1 = (ProviderItem) obj2;

            return AppLogger.compareStrings(p0.label, p1.label);
        }
    }), PackageName(new Comparator() {
        @Override
        public final int compare(Object obj, Object obj2) {
            ProviderItem p0 = (ProviderItem) obj;
            ProviderItem p1 = (ProviderItem) obj2;

            return AppLogger.compareStrings(p0.packageName, p1.packageName);
        }
    }), InstallTime(new Comparator() {
        @Override
        public final int compare(Object obj, Object obj2) {
            ProviderItem p0 = (ProviderItem) obj;
            ProviderItem p1 = (ProviderItem) obj2;

            // Install and update times go through the same AppLogger.compareStrings helper as the
            // label and package name.
            return AppLogger.compareStrings(p0.installTime, p1.installTime);
        }
    }), UpdateTime(new Comparator() {
        @Override
        public final int compare(Object obj, Object obj2) {
            ProviderItem p0 = (ProviderItem) obj;
            ProviderItem p1 = (ProviderItem) obj2;

            return AppLogger.compareStrings(p0.updateTime, p1.updateTime);
        }
    });

    /**
     * Set once by the constructor from the anonymous comparator given to each constant.
     */
    public final Comparator<ProviderItem> comparator;

    /**
     * Casts both arguments to ProviderItem, so sorting a collection of any other type throws
     * ClassCastException.
     */
    @Override
    public final int compare(Object obj, Object obj2) {
        ProviderItem p0 = (ProviderItem) obj;
        ProviderItem p1 = (ProviderItem) obj2;
        return this.comparator.compare(p0, p1);
    }

    AppSortField(Comparator<ProviderItem> comparator) {
        this.comparator = comparator;
    }

}
