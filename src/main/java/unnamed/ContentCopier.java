/*
 * Copies the bytes behind one content URI into another through a ContentResolver, doing the
 * blocking stream work on the IO dispatcher. copyContentTo hands the work to a suspend lambda
 * through withContext. The lambda opens the source for reading and the target in truncating write
 * mode, copies with an 8 KB buffer, and closes both streams. A null stream on either side raises
 * the FileNotFoundException that fileNotFoundFor builds.
 */
package unnamed;

import android.content.ContentResolver;
import android.net.Uri;

import java.io.FileNotFoundException;
import java.io.InputStream;
import java.io.OutputStream;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.io.ByteStreamsKt;
import kotlin.io.CloseableKt;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;

public final class ContentCopier
{
    /**
     * Copies the content of source into target on the IO dispatcher. Returns COROUTINE_SUSPENDED while
     * suspended; otherwise returns Unit and drops the byte count.
     */
    public static final Object copyContentTo(final ContentResolver contentResolver, final Uri source, final Uri target, final Continuation<? super Unit> continuation) {
        final Object x = BuildersKt.withContext(Dispatchers.getIO(), new CopyContentLambda(contentResolver, source, target, null), continuation);
        if (x == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return x;
        }
        return Unit.INSTANCE;
    }

    public static final FileNotFoundException fileNotFoundFor(final Uri uri) {
        return new FileNotFoundException(uri + " not found");
    }
    
    /**
     * This suspend lambda has arity 2. create and invoke each build a fresh instance bound to the
     * new continuation, so no state carries over between runs.
     */
    @DebugMetadata(c = "com.fenvilor.app.vpn.util.ContentKt$copyContentTo$2", f = "Content.kt", l = {}, m = "invokeSuspend")
    static final class CopyContentLambda extends SuspendLambda implements Function2 {
        final ContentResolver resolver;
        final Uri target;
        final Uri source;
        
        // The parameters arrive in this order from copyContentTo.
        CopyContentLambda(final ContentResolver resolver, final Uri source, final Uri target, final Continuation<? super CopyContentLambda> continuation) {
            super(2, (Continuation)continuation);
            this.resolver = resolver;
            this.source = source;
            this.target = target;
        }
        
        @Override
        public final Continuation<Unit> create(final Object o, final Continuation<?> continuation) {
            return (Continuation<Unit>)(Continuation)new CopyContentLambda(this.resolver, this.source, this.target, (Continuation)continuation);
        }
        
        @Override
        public final Object invoke(final Object o, final Object continuation) {
            // invoke skips create and starts the fresh instance at invokeSuspend, with Unit as the
            // resumed value.
            return new CopyContentLambda(this.resolver, this.source, this.target, (Continuation)continuation).invokeSuspend(Unit.INSTANCE);
        }
        
        @Override
        public final Object invokeSuspend(final Object o) {
            try {
                // If the lambda was resumed with a failure result, it is rethrown before any
                // stream is opened.
                CoroutineUtilsKt.throwOnFailure(o);
                final InputStream openInputStream = this.resolver.openInputStream(this.source);
                // openInputStream can return null, and that case becomes a FileNotFoundException
                // naming the source.
                if (openInputStream == null) {
                    throw fileNotFoundFor(this.source);
                }
                Throwable inputFailure = null;
                try {
                    // Mode "rwt" opens the target for read-write and truncates it, so an older,
                    // longer target keeps no trailing bytes after a shorter copy.
                    final OutputStream openOutputStream = this.resolver.openOutputStream(this.target, "rwt");
                    if (openOutputStream == null) {
                        throw fileNotFoundFor(this.target);
                    }
                    Throwable outputFailure = null;
                    final long copied;
                    try {
                        copied = ByteStreamsKt.copyTo(openInputStream, openOutputStream, 8192);
                    }
                    catch (Throwable t) {
                        // The failure is recorded so that closeFinally attaches any close error to
                        // it as suppressed instead of hiding it.
                        outputFailure = t;
                        throw t;
                    }
                    finally {
                        // The output stream is closed before the input, which is the reverse of
                        // the order they were opened.
                        CloseableKt.closeFinally(openOutputStream, outputFailure);
                    }
                    // The byte count becomes the lambda's result.
                    return new Long(copied);
                }
                catch (Throwable t) {
                    inputFailure = t;
                    throw t;
                }
                finally {
                    CloseableKt.closeFinally(openInputStream, inputFailure);
                }
            }
            catch (Throwable undeclared) {
                // Checked exceptions such as IOException leave invokeSuspend unchanged, even
                // though the method declares none.
                throw sneakyThrow(undeclared);
            }
        }

        // Rethrows checked exceptions without declaring them
        @SuppressWarnings("unchecked")
        private static <T extends Throwable> RuntimeException sneakyThrow(final Throwable thrown) throws T {
            throw (T)thrown;
        }
    }
}
