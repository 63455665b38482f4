package unnamed;

import java.io.Serializable;

public final class ao
  implements if_, Serializable
{
  /**
   * Shared instance; readResolve returns it so deserialization keeps a single identity.
   */
  public static final ao d = new ao();
  private static final long serialVersionUID = 0L;
  
  private final Object readResolve()
  {
    return d;
  }
  
  /**
   * Empty context: fold returns initial, get finds nothing, and plus returns the other context
   * unchanged.
   */
  @Override
  public final <R> R fold(R initial, ct<? super R, ? super if_.a, ? extends R> operation)
  {
    return initial;
  }
  
  @Override
  public final <E extends if_.a> E get(if_.b<E> key)
  {
    return null;
  }
  
  @Override
  public final int hashCode()
  {
    return 0;
  }
  
  @Override
  public final if_ minusKey(if_.b<?> key)
  {
    return this;
  }
  
  @Override
  public final if_ plus(if_ context)
  {
    return context;
  }
  
  @Override
  public final String toString()
  {
    return "EmptyCoroutineContext";
  }
}
