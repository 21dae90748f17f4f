package telnerex.ida.filerepl.wizard;

import telnerex.ida.filerepl.ReplicationPairData;

/**
 * One source/destination pair being set up for replication in the wizard, with the applications whose data the
 * source holds.
 */
public class PairInfo {

	private String sourcePath;
	private String destinationPath;
	private String[] applications;

	public String getSourcePath() {
		return sourcePath;
	}

	public void setSourcePath(String sourcePath) {
		this.sourcePath = sourcePath;
	}

	public String getDestinationPath() {
		return destinationPath;
	}

	public void setDestinationPath(String destinationPath) {
		this.destinationPath = destinationPath;
	}

	public void setApplications(String[] applications) {
		this.applications = applications;
	}

	/** The applications as the tables show them, e.g. "[SQL Server, Exchange]", or "" for none. */
	public String getAppTag() {
		return ReplicationPairData.createAppDesc(applications);
	}

	/** The pair as the replication set's data holds it. */
	public ReplicationPairData asReplicationPairData() {
		ReplicationPairData data = new ReplicationPairData();
		data.setSourcePath(sourcePath);
		data.setDestinationPath(destinationPath);
		data.setApps(applications);
		return data;
	}
}
