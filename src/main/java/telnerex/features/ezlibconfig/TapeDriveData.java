package telnerex.features.ezlibconfig;

/**
 * One drive of a tape library for the wizard, as the protocol's EZTapeDrive gives it. Like
 * TapeLibraryData it shows its description in the library tree.
 */
public class TapeDriveData {

	private String driveId;
	private String driveName = "";
	private int iconId;
	private long objectAddress;
	private String description = "";

	public String getDriveId() {
		return driveId;
	}

	public void setDriveId(String driveId) {
		this.driveId = driveId;
	}

	public String getDriveName() {
		return driveName;
	}

	public void setDriveName(String driveName) {
		this.driveName = driveName;
	}

	public int getIconId() {
		return iconId;
	}

	public void setIconId(int iconId) {
		this.iconId = iconId;
	}

	public long getObjectAddress() {
		return objectAddress;
	}

	public void setObjectAddress(long objectAddress) {
		this.objectAddress = objectAddress;
	}

	public String getDescription() {
		return description;
	}

	public void setDescription(String description) {
		this.description = description;
	}

	public String toString() {
		return description;
	}
}
