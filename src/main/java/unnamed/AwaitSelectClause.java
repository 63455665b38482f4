package unnamed;

import kotlin.jvm.functions.Function2;

/**
 * Lets a select take the value once it is there: block then runs with it.
 */
public interface AwaitSelectClause<T> {
    <R> void select(SelectCallback<? super R> selectCallback, Function2<? super T, ? super ResumeCallback<? super R>, ?> block);
}
