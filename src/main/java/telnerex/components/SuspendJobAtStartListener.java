/*
 * Holds the start-suspended flag that the option dialog reads and updates.
 */
package telnerex.components;

public interface SuspendJobAtStartListener {
	void setStartJobInSuspendedState(boolean suspend);
	boolean startJobInSuspendedState();
}
