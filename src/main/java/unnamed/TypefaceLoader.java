/*
 * Loads typefaces from a font provider with an LRU cache keyed by request identifier and style.
 * fetchTypeface returns a cached typeface when there is one. Otherwise it fetches the family,
 * reduces the statuses to one result code, builds a Typeface from the font files on success and
 * caches it. The class also holds a lock, a map from key to lists of TypefaceResult consumers, and
 * a single-thread executor.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.Typeface;

import androidx.collection.LruCache;
import androidx.collection.SimpleArrayMap;
import androidx.core.provider.FontRequest;
import androidx.core.util.Consumer;

import java.util.ArrayList;
import java.util.concurrent.LinkedBlockingDeque;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public final class TypefaceLoader {
    /**
     * The default LruCache size counts each entry as 1, so at most 16 typefaces are kept.
     */
    public static final LruCache<String, Typeface> typefaceCache = new LruCache<>(16);
    public static final ThreadPoolExecutor threadPoolExecutor;
    public static final Object lock;
    public static final SimpleArrayMap<String, ArrayList<Consumer<TypefaceResult>>> pendingReplies;

    static {
        NamedThreadFactory threadFactory = new NamedThreadFactory();
        // Core size 0, maximum 1 and an unbounded queue mean at most one worker thread, so queued
        // tasks run one at a time. That thread ends after 10000 ms idle.
        ThreadPoolExecutor executor = new ThreadPoolExecutor(0, 1, 10000, TimeUnit.MILLISECONDS,
                new LinkedBlockingDeque(), threadFactory);
        executor.allowCoreThreadTimeOut(true);
        threadPoolExecutor = executor;
        lock = new Object();
        pendingReplies = new SimpleArrayMap<>();
    }

    /**
     * For example, a request with identifier X and style 2 gives the key "X-2".
     */
    public static String createKey(FontRequest query, int style) {
        return query.getIdentifier() + "-" + style;
    }

    public static TypefaceResult fetchTypeface(String key, Context context, FontRequest query, int style) {
        Typeface cached = typefaceCache.get(key);
        if (cached != null) {
            return new TypefaceResult(cached);
        }
        try {
            FontFamilyResult result = FontProvider.fetch(context, query);
            int status = result.status;
            // 0 means every font was found; otherwise the first failure code is returned
            int code = -3;
            if (status != 0) {
                if (status != 1) {
                    code = -3;
                } else {
                    code = -2;
                }
            } else {
                FontFetchResult[] fonts = result.fonts;
                if (fonts != null && fonts.length != 0) {
                    int length = fonts.length;
                    int index = 0;
                    while (true) {
                        if (index < length) {
                            int fontCode = fonts[index].resultCode;
                            if (fontCode != 0) {
                                if (fontCode >= 0) {
                                    code = fontCode;
                                }
                                break;
                            }
                            index++;
                        } else {
                            code = 0;
                            break;
                        }
                    }
                } else {
                    code = 1;
                }
            }
            if (code != 0) {
                return new TypefaceResult(code);
            }
            FontFetchResult[] loadedFonts = result.fonts;
            // Runs only when the code is 0. A null result from createFromFontFiles returns -3 and
            // caches nothing.
            Typeface typeface = TypefaceFactory.impl.createFromFontFiles(context, loadedFonts, style);
            if (typeface != null) {
                typefaceCache.put(key, typeface);
                return new TypefaceResult(typeface);
            }
            return new TypefaceResult(-3);
        } catch (PackageManager.NameNotFoundException e) {
            return new TypefaceResult(-1);
        }
    }

    /**
     * Holds either a typeface with code 0 or a null typeface with the nonzero code computed by
     * fetchTypeface.
     */
    public static final class TypefaceResult {
        public final int resultCode;
        public final Typeface typeface;

        @SuppressLint("WrongConstant")
        public TypefaceResult(Typeface typeface) {
            this.typeface = typeface;
            this.resultCode = 0;
        }

        public TypefaceResult(int resultCode) {
            this.typeface = null;
            this.resultCode = resultCode;
        }
    }
}
