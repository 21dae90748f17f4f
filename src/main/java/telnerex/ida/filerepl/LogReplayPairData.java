/*
 * Holds one replication pair's id, paths, state and inclusion flag as public fields.
 */
package telnerex.ida.filerepl;

public class LogReplayPairData {
	
	public int pairId;
	public String sourcePath;
	public String destPath;
	public StateSubState state;
	public int substate;
	public boolean isIncluded;
}
