package telnerex.components;

/**
 * This is the constraints of the VerticalLayout class. Allows for weights to be
 * used that are relevent for that container.
 */
public class VerticalLayoutConstraints
{
  public VerticalLayoutConstraints()
  {
    _weight = 1;
  }

  /**
   * Weights below 1 make the pane use its preferred height instead of a share.
   */
  public VerticalLayoutConstraints(int weight)
  {
    _weight = weight;
  }

  private int _weight;

  public int getWeight()
  {
    return _weight;
  }

  public void setWeight(int weight)
  {
    _weight = weight;
  }
}
