/*
 * Bean linking a package id to its location string and a server id. The ids are Integer objects,
 * so unset values are null, and unboxing them into an int throws NullPointerException.
 */
package telnerex.web.downloadcenter.model;

public class DownloadPackageEntity {
	
	private Integer packageId;
	private String packageLocation;
	private Integer serverId;

	public Integer getPackageId() {
		return packageId;
	}

	public void setPackageId(Integer packageId) {
		this.packageId = packageId;
	}

	public String getPackageLocation() {
		return packageLocation;
	}

	public void setPackageLocation(String packageLocation) {
		this.packageLocation = packageLocation;
	}

	public Integer getServerId() {
		return serverId;
	}

	public void setServerId(Integer serverId) {
		this.serverId = serverId;
	}

}
