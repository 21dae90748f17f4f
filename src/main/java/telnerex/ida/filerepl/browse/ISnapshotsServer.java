/*
 * Declares loading snapshots by an untyped criteria object and reading them back.
 */
package telnerex.ida.filerepl.browse;

public interface ISnapshotsServer
{
	Snapshots getSnapshots();
	void loadSnapshots(Object criteria);
}
