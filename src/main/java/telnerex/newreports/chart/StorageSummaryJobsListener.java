/*
 * Callback interface with one hook, showJobs, which takes no arguments.
 */
package telnerex.newreports.chart;

public interface StorageSummaryJobsListener {
	public void showJobs();

}
