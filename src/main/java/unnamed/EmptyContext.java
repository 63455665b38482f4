/*
 * Coroutine context with no elements, kept as one shared INSTANCE. get finds nothing, fold hands
 * back the initial value untouched, minusKey returns itself and plus returns the other context, so
 * combining with it changes nothing. readResolve swaps in INSTANCE, so deserializing never creates
 * a second one.
 */
package unnamed;

import java.io.Serializable;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;

public final class EmptyContext
  implements CoroutineContext, Serializable
{
  public static final EmptyContext INSTANCE = new EmptyContext();
  private static final long serialVersionUID = 0L;
  
  private final Object readResolve()
  {
    return INSTANCE;
  }
  
  @Override
  public final <R> R fold(R initial, Function2<? super R, ? super CoroutineContext.Element, ? extends R> operation)
  {
    return initial;
  }
  
  @Override
  public final <E extends CoroutineContext.Element> E get(CoroutineContext.Key<E> key)
  {
    return null;
  }
  
  @Override
  public final int hashCode()
  {
    return 0;
  }
  
  @Override
  public final CoroutineContext minusKey(CoroutineContext.Key<?> key)
  {
    return this;
  }
  
  @Override
  public final CoroutineContext plus(CoroutineContext context)
  {
    return context;
  }
  
  @Override
  public final String toString()
  {
    return "EmptyCoroutineContext";
  }
}
