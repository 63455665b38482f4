/*
 * Contract for something that holds an Item and its position, each with a getter and a setter.
 */
package unnamed;

public abstract interface ItemHolder
{
  public abstract Item<?> getItem();
  
  public abstract int getPosition();
  
  public abstract void setItem(Item<?> item);
  
  public abstract void setPosition(int position);
}
