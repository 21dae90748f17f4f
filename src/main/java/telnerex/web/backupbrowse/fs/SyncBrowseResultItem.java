/*
 * Extends the file-system row with sync-folder data: the actual path, parent GUID, created and
 * deleted times, and permission settings, all stored as given through getters and setters.
 * BrowseSelections maps the SYNCFOLDER app type to this class so Gson can fill these extra fields
 * from the selections JSON.
 */
package telnerex.web.backupbrowse.fs;

public class SyncBrowseResultItem extends FsBrowseResultItem {
	private String actualPath;
	private String parentGuid;
	private String createdTime;
	private String deletedTime;
	/**
	 * Both boolean flags default to false when the JSON omits them.
	 */
	private boolean isInheritFromParent;
	private boolean isCustomPermissionsSet;
	/**
	 * An Integer rather than an int, so it stays null when absent, and callers that unbox it must
	 * handle null.
	 */
	private Integer customPermission;

	public String getActualPath() {
		return actualPath;
	}

	public String getCreatedTime() {
		return createdTime;
	}

	public void setCreatedTime(String createdTime) {
		this.createdTime = createdTime;
	}

	public String getDeletedTime() {
		return deletedTime;
	}

	public void setDeletedTime(String deletedTime) {
		this.deletedTime = deletedTime;
	}

	public void setActualPath(String actualPath) {
		this.actualPath = actualPath;
	}

	public String getParentGuid() {
		return parentGuid;
	}

	public void setParentGuid(String parentGuid) {
		this.parentGuid = parentGuid;
	}

	public boolean isInheritFromParent() {
		return isInheritFromParent;
	}

	public void setInheritFromParent(boolean isInheritFromParent) {
		this.isInheritFromParent = isInheritFromParent;
	}

	public boolean isCustomPermissionsSet() {
		return isCustomPermissionsSet;
	}

	public void setCustomPermissionsSet(boolean isCustomPermissions) {
		this.isCustomPermissionsSet = isCustomPermissions;
	}

	public Integer getCustomPermission() {
		return customPermission;
	}

	public void setCustomPermission(Integer customPermission) {
		this.customPermission = customPermission;
	}
}
