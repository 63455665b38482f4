package unnamed;

import android.content.Context;
import android.content.pm.PackageManager;

import androidx.core.provider.FontRequest;
import androidx.emoji2.text.EmojiCompat;

/**
 * The emoji font that a font request names (emoji2's own loader is not public).
 */
public final class FontRequestEmojiCompatConfig {
    /**
     * Fetches the font for a callback; DispatchRunnable builds the metadata from it.
     */
    public static final class FontRequestMetadataLoader {
        public final Object mLock = new Object();
        public final Context mContext;
        public final FontRequest mRequest;
        public EmojiCompat.MetadataRepoLoaderCallback mCallback;

        public FontRequestMetadataLoader(Context context, FontRequest request, EmojiCompat.MetadataRepoLoaderCallback callback) {
            this.mContext = context.getApplicationContext();
            this.mRequest = request;
            this.mCallback = callback;
        }

        /** The first font of the request; a failed fetch or no font at all throws. */
        public FontFetchResult retrieveFontInfo() throws PackageManager.NameNotFoundException {
            FontFamilyResult result = FontProvider.fetch(mContext, mRequest);
            if (result.status != 0) {
                throw new RuntimeException("fetchFonts failed (" + result.status + ")");
            }
            if (result.fonts == null || result.fonts.length == 0) {
                throw new RuntimeException("fetchFonts failed (empty result)");
            }
            return result.fonts[0];
        }

        /** Drops the callback: the loader is done. */
        public void cleanUp() {
            synchronized (mLock) {
                mCallback = null;
            }
        }
    }
}
