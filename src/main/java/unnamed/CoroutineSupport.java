package unnamed;

import kotlin.Result;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.functions.Function2;

/**
 * Starts suspend blocks written against ResumeCallback; also the constructor marker of
 * TaskState, passed as null.
 */
public final class CoroutineSupport {
    private CoroutineSupport() {
    }

    /**
     * Runs block with value and completion; a result that isn't the suspension marker, or a throw,
     * resumes completion at once.
     */
    public static void invokeAndResume(Function2 block, Object value, ResumeCallback completion) {
        Object result;
        try {
            result = block.invoke(value, completion);
        } catch (Throwable e) {
            completion.resume(new Result.Failure(e));
            return;
        }
        if (result != IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
            completion.resume(result);
        }
    }
}
