/*
 * Collapsible pane with a step delay of zero, an opaque title bar and no emphasis.
 */
package telnerex.newreports.chart;

import telnerex.cte.component.dock.CVCollapsiblePane;

import javax.swing.JComponent;

public class CollapsiblePane extends CVCollapsiblePane 
{

  public CollapsiblePane(int orientation, String title, JComponent content)
  {
    super(orientation, title, content);
    setStepDelay(0);
    setTitlePaneOpaque(true);
    setEmphasized(false);
  }

}
