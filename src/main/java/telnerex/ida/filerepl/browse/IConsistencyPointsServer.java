/*
 * Supplies consistency points to load and read, and whether the server is Unix.
 */
package telnerex.ida.filerepl.browse;

public interface IConsistencyPointsServer
{
	ConsistencyPoints getConsistencyPoints();

	boolean loadConsistencyPoints(Object ownerWindow);

    boolean isUnix();
	
}
