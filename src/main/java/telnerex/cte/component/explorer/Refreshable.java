package telnerex.cte.component.explorer;

/**
 * Interface that needs to be implemented in order for an object to be
 * refreshed.
 */
public interface Refreshable
{

  /**
   * Refreshes this object. A custom object <p>refreshObject</p> can be
   * passed in as a parameter to hold informative values for the refresh
   * call.
   * @param refreshObject Custom object for this Refreshable.
   */
  public void refresh(Object refreshObject);

}
