package telnerex.newreports.chart;

/**
 * Receives drill-down requests raised from a chart.
 */
public interface DrilldownListener 
{
  /**
   * This is called when a generator wants to perform a drill-down on a report
   * from a listener (such as a stacked chart) to get further detail.
   * 
   * @param detailsKey A label describing where the details are coming from.
   * @param detailsValue The plot value to show the details for.
   */
  public void drillAction(String detailsKey, Object detailsValue);
    
}
