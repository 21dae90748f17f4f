package telnerex.mediamanagement.dialog;

/**
 * Storage policy copy properties. Holds the request for the candidates of a copy's data paths
 * (libraries, MediaAgents, drive pools) that the copy wizards and the copy properties send
 * through GUIServer.getFailoverCopyList.
 */
public class AGCDetailDialog {

	/**
	 * Which failover candidates to list: selectMode holds the kinds as the reply's entries are
	 * flagged (0x100 libraries, 0x200 MediaAgents, 0x400 data paths) and further bits; the other
	 * fields narrow the list to a policy, a library or a MediaAgent (0 = any).
	 */
	public static class GetFailOverCandidatesReq {
		public int archGroupId;
		public int archGroupTypeId;
		public int showMAsForLibrary;
		public int showDrivePoolsForMA;
		public int defDrivePoolId;
		public int selectMode;
	}
}
