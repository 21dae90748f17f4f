/*
 * Carries the cloud name, index location and node client id posted to
 * archivingCreateIndexServer.do, with plain accessors and no checks.
 */
package telnerex.web.archiving;

public class CreateIndexSeverRequest {
	private String cloudName;
	private String indexLocation;
	/**
	 * Primitive, so an omitted id reads as 0.
	 */
	private int nodeClientID;

	public String getCloudName() {
		return cloudName;
	}

	public void setCloudName(String cloudName) {
		this.cloudName = cloudName;
	}

	public String getIndexLocation() {
		return indexLocation;
	}

	public void setIndexLocation(String indexLocation) {
		this.indexLocation = indexLocation;
	}

	public int getNodeClientID() {
		return nodeClientID;
	}

	public void setNodeClientID(int nodeClientID) {
		this.nodeClientID = nodeClientID;
	}

}
