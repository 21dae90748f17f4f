/*
 * Declares two no-argument calls, one to take a snapshot and one to apply it, for implementers to
 * define.
 */
package telnerex.table;

public interface SelectionSnapshotInterface
{
	public void takeSnapshot();
	public void applySnapshot();
}
