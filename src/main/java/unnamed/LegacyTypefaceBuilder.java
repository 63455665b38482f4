/*
 * Builds a Typeface through reflection on Typeface's declared static
 * createFromFamiliesWithDefault, passing a one-element array of font-family objects.
 * findCreateMethod finds that method by its parameter list and makes it accessible. createTypeface
 * invokes it using the inherited fontFamilyClass and createMethod. Reflection failures are
 * rethrown as RuntimeException.
 */
package unnamed;

import android.graphics.Typeface;

import java.lang.reflect.Array;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public final class LegacyTypefaceBuilder extends FontFamilyTypefaceBuilder {
    @Override
    public final Typeface createTypeface(Object family) {
        try {
            Object families = Array.newInstance(fontFamilyClass, 1);
            Array.set(families, 0, family);
            // The null receiver means a static call. The fallback name is sans-serif, and -1 is
            // passed for both int arguments.
            return (Typeface) createMethod.invoke(null, families, "sans-serif", Integer.valueOf(-1), Integer.valueOf(-1));
        } catch (IllegalAccessException | InvocationTargetException e) {
            throw new RuntimeException(e);
        }
    }

    @Override
    public final Method findCreateMethod(Class<?> familyClass) throws NoSuchMethodException {
        // The one-element array exists only to get the array class of familyClass for the
        // parameter match.
        Object families = Array.newInstance(familyClass, 1);
        Method declaredMethod = Typeface.class.getDeclaredMethod(
            "createFromFamiliesWithDefault",
            new Class[] {families.getClass(), String.class, Integer.TYPE, Integer.TYPE}
        );
        declaredMethod.setAccessible(true);
        return declaredMethod;
    }
}
