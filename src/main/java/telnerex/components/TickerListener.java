/*
 * Callback that is handed a source object through timeUp.
 */
package telnerex.components;

public interface TickerListener{
  public abstract void timeUp(Object source);
}
