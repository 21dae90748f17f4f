/*
 * The filter of the VM list page (vmList.do, sent as JSON): the VM status, an optional time range,
 * whether deleted machines are listed, and the hypervisor and VM group the list is limited to.
 */
package telnerex.web.vsa;

public class VMInfo {

	private Integer status;
	private String fromTime;
	private String toTime;
	private Boolean showDeleted;
	private Integer serverId;
	private Integer collectionId;

	public Integer getStatus() {
		return status;
	}

	public String getFromTime() {
		return fromTime;
	}

	public String getToTime() {
		return toTime;
	}

	public Boolean getShowDeleted() {
		return showDeleted;
	}

	public Integer getServerId() {
		return serverId;
	}

	public Integer getCollectionId() {
		return collectionId;
	}
}
