package unnamed;

import android.graphics.Typeface;

import java.lang.reflect.Method;

/**
 * Builds typefaces from the platform's hidden FontFamily class, found by reflection; both stay
 * null where the platform lacks them.
 */
public abstract class FontFamilyTypefaceBuilder {
    public Class<?> fontFamilyClass;
    public Method createMethod;

    public FontFamilyTypefaceBuilder() {
        try {
            fontFamilyClass = Class.forName("android.graphics.FontFamily");
            createMethod = findCreateMethod(fontFamilyClass);
        } catch (ClassNotFoundException | NoSuchMethodException e) {
            fontFamilyClass = null;
            createMethod = null;
        }
    }

    public abstract Typeface createTypeface(Object family);

    public abstract Method findCreateMethod(Class<?> familyClass) throws NoSuchMethodException;
}
