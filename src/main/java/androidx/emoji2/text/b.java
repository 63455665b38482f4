package androidx.emoji2.text;

/**
 * EmojiCompat under the short names its input filter calls.
 */
public final class b {
    private final EmojiCompat compat;

    private b(EmojiCompat compat) {
        this.compat = compat;
    }

    /** The configured EmojiCompat. */
    public static b a() {
        return new b(EmojiCompat.get());
    }

    /** Its load state (EmojiCompat.LOAD_STATE_*). */
    public int b() {
        return compat.getLoadState();
    }

    public void j(e callback) {
        compat.registerInitCallback(callback);
    }

    public CharSequence h(CharSequence text) {
        return compat.process(text);
    }

    public CharSequence i(CharSequence text, int start, int end) {
        return compat.process(text, start, end);
    }

    /** Told once EmojiCompat has loaded. */
    public abstract static class e extends EmojiCompat.InitCallback {
        public abstract void b();

        @Override
        public void onInitialized() {
            b();
        }
    }
}
