/*
 * Contract for components that fill themselves with data and report whether it is set.
 */
package telnerex.schedule.policy;

public interface SelfBinder {
	public void populateData( );
	public boolean isDataSet ();

}
