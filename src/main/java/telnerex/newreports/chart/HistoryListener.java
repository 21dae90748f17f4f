/*
 * Callback interface whose method receives a label and a SummaryHistoryHolder.
 */
package telnerex.newreports.chart;

public interface HistoryListener {
  
  public void historyAction(String label, SummaryHistoryHolder holder);

}
