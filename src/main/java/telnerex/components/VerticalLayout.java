package telnerex.components;

import telnerex.cte.component.dock.CVCollapsiblePane;

import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.Insets;
import java.awt.LayoutManager2;
import java.util.HashMap;

/**
 * A layout manager that stacks components vertically. Expanded
 * CVCollapsiblePane components share the remaining height according to their
 * weight, i.e. their weight relative to the total weight. For instance, given
 * three weights of 2, 2 and 3, the total is 7 and the first item fills about
 * 28.6% of the available height. All other components get their preferred
 * height. The gap property sets the space between items.
 */
public class VerticalLayout implements LayoutManager2
{
  private int _gap = 0;
  private HashMap<CVCollapsiblePane, VerticalLayoutConstraints> _weights;

  public VerticalLayout()
  {
    _weights = new HashMap();
  }

  public VerticalLayout(int gap)
  {
    _gap = gap;
    _weights = new HashMap();
  }

  /**
   * Gets the gap used to separate weight items.
   * 
   * @return gap size
   */
  public int getGap()
  {
    return _gap;
  }

  /**
   * Sets the gap used to separate weight items.
   * 
   * @param gap
   *          gap size
   */
  public void setGap(int gap)
  {
    _gap = gap;
  }

  public void addLayoutComponent(String s, Component component)
  {
    // do nothing
  }

  public void layoutContainer(Container target)
  {
    Insets insets = target.getInsets();
    Dimension dimensions = target.getSize();
    int ww = dimensions.width - insets.left - insets.right;
    int tmp = insets.top;
    int nonWeightHeights = 0;
    int weights = 0;
    VerticalLayoutConstraints constraints = null;
    int componentCount = target.getComponentCount();
    for (int i = 0; i < componentCount; i++)
    {
      Component component = target.getComponent(i);
      if (!component.isVisible())
      {
        continue;
      }
      if (component instanceof CVCollapsiblePane)
      {
        CVCollapsiblePane ccp = (CVCollapsiblePane)component;
        if (!ccp.isCollapsed())
        {
          // Wants to expand, check the weight
          constraints = _weights.get(ccp);
          if (constraints != null)
          {
            // a weight of at least 1 takes a share of the remaining height
            if (constraints.getWeight() >= 1)
            {
              weights += constraints.getWeight();
            }
            else
            {
              nonWeightHeights += component.getPreferredSize().height;
            }
          }
          else
          {
            // no constraints, count it with a weight of 1
            weights++;
          }
        }
        else
        {
          // collapsed, it will only take it's preferred size
          nonWeightHeights += component.getPreferredSize().height;
        }
      }
      else
      {
        nonWeightHeights += component.getPreferredSize().height;
      }
      // add gap for next item
      nonWeightHeights += _gap;
    }
    // Integer division, so leftover pixels are left at the bottom. For a height of 300, fixed
    // heights of 90 and weights of 2 and 5, the unit is 30 and the panes get 60 and 150. If the
    // fixed heights exceed the container, the unit goes negative.
    int unitHeight = (weights == 0) ? 0 : ((dimensions.height - insets.top - insets.bottom - nonWeightHeights) / weights);
    int hh = 0;
    componentCount = target.getComponentCount();
    for (int i = 0; i < componentCount; i++)
    {
      Component component = target.getComponent(i);
      if (!component.isVisible())
      {
        continue;
      }
      // When there are no weights, every component falls back to its preferred height.
      if (weights > 0 && component instanceof CVCollapsiblePane)
      {
        // expanded panes with a weight get a share of the remaining height
        CVCollapsiblePane ccp = (CVCollapsiblePane)component;
        if (!ccp.isCollapsed())
        {
          constraints = _weights.get(ccp);
          if (constraints != null)
          {
            if (constraints.getWeight() >= 1)
            {
              hh = unitHeight * constraints.getWeight();
            }
            else
            {
              hh = component.getPreferredSize().height;
            }
          }
          else
          {
            // No constraints, don't touch it, just give if the
            // weight unit
            hh = unitHeight;
          }
        }
        else
        {
          hh = component.getPreferredSize().height;
        }
      }
      else
      {
        hh = component.getPreferredSize().height;
      }
      // set the new size
      component.setBounds(insets.left, tmp, ww, hh);
      // A gap follows every visible item, including the last, which matches the gap counted in the
      // first pass.
      tmp += hh + _gap;
    }
  }

  public Dimension minimumLayoutSize(Container target)
  {
    // Minimum and maximum both equal the preferred size, so weights only share extra height that
    // the parent gives.
    return preferredLayoutSize(target);
  }

  public Dimension preferredLayoutSize(Container target)
  {
    Insets insets = target.getInsets();
    Dimension dimensions = new Dimension(0, 0);
    int componentCount = target.getComponentCount();
    for (int i = 0; i < componentCount; i++)
    {
      if (!target.getComponent(i).isVisible())
      {
        continue;
      }
      Dimension ppd = target.getComponent(i).getPreferredSize();
      dimensions.height += ppd.height + _gap;
      dimensions.width = Math.max(dimensions.width, ppd.width);
    }
    dimensions.width += insets.left + insets.right;
    dimensions.height += insets.top + insets.bottom;
    return dimensions;
  }

    /**
     * Only panes carry weights. Other components were never registered.
     */
    public void removeLayoutComponent(Component component)
	{
		if (component == null || !(component instanceof CVCollapsiblePane))
        {
			return;
		}
		_weights.remove(component);
	}

  public void addLayoutComponent(Component component, Object constraints)
  {
    // A pane that is invisible when added is never registered, so later it counts with the default
    // weight of 1.
    if (component == null || !component.isVisible() || !(component instanceof CVCollapsiblePane))
    {
      return;
    }
    if (constraints != null && constraints instanceof VerticalLayoutConstraints)
    {
      _weights.put((CVCollapsiblePane)component, (VerticalLayoutConstraints)constraints);
    }
    else
    {
      // Just drop it in with the default weight of 1
      _weights.put((CVCollapsiblePane)component, new VerticalLayoutConstraints());
    }
  }

  public Dimension maximumLayoutSize(Container target)
  {
    return preferredLayoutSize(target);
  }

  public float getLayoutAlignmentX(Container target)
  {
    return .5f;
  }

  public float getLayoutAlignmentY(Container target)
  {
    return .5f;
  }

  public void invalidateLayout(Container target)
  {
  }
}
