package unnamed;

import kotlinx.coroutines.DisposableHandle;

/**
 * One select: the first clause that trySelect()s wins and resumes the completion.
 */
public interface SelectCallback<R> {
    boolean isSelected();

    boolean trySelect();

    void resumeWithException(Throwable exception);

    ResumeCallback<R> getCompletion();

    void disposeOnSelect(DisposableHandle handle);
}
