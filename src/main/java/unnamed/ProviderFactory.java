package unnamed;

import android.content.Context;

import kotlinx.coroutines.CoroutineScope;

/**
 * Builds a settings screen: builder adds its rows.
 */
public final class ProviderFactory {
    public static ContextProvider create(CoroutineScope scope, Context context, Converter builder) {
        ContextProviderImpl provider = new ContextProviderImpl(scope, context);
        builder.invoke(provider);
        return provider;
    }
}
