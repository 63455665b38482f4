/*
 * Holds an int fixed at construction and returns it from getValue; clear does nothing, so the
 * value never changes.
 */
package unnamed;

public final class IntValueHolder
  implements IntValueSource
{
  public final int value;
  
  public IntValueHolder(int value)
  {
    this.value = value;
  }
  
  @Override
  public final void clear() {}
  
  @Override
  public final int getValue()
  {
    return value;
  }
}
