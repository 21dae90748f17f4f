/*
 * Holds one tape library's settings as a mutable bean: identity, display fields, archive group,
 * detection and configuration flags, its drives and how many days backups are kept. String fields
 * start empty rather than null. The drives list has no setter, so callers fill the list that
 * getDrives hands out.
 */
package telnerex.features.ezlibconfig;

import java.util.ArrayList;
import java.util.List;

public class TapeLibraryData {

	private int libraryId;
	private int iconId;
	private String libraryName = "";
	private long objectAddress;
	private String description = "";
	private boolean isStandAlone;
	private int archGroupId;
	private String archGroupName = "";
	private boolean isDetected;
	private boolean isCurrentlyConfigured;
	private boolean isSupportsDriveSerialization;
	/**
	 * Created with the object, so getDrives never returns null on a fresh instance.
	 */
	private List<TapeDriveData> drives = new ArrayList<TapeDriveData>();
	/**
	 * Starts at 0; TapeLibraryRetentionParametersPanel treats 0 or less as unset and shows 15 days
	 * instead.
	 */
	private int backupRetentionDays;

	public int getArchGroupId() {
		return archGroupId;
	}

	public void setArchGroupId(int archGroupId) {
		this.archGroupId = archGroupId;
	}

	public int getBackupRetentionDays() {
		return backupRetentionDays;
	}

	public void setBackupRetentionDays(int backupRetentionDays) {
		this.backupRetentionDays = backupRetentionDays;
	}

	public String getDescription() {
		return description;
	}

	public void setDescription(String description) {
		this.description = description;
	}

	/**
	 * Returns the live list, not a copy, so drives a caller adds or removes are held by this
	 * object.
	 */
	public List<TapeDriveData> getDrives() {
		return drives;
	}

	public int getIconId() {
		return iconId;
	}

	public void setIconId(int iconId) {
		this.iconId = iconId;
	}

	public boolean isCurrentlyConfigured() {
		return isCurrentlyConfigured;
	}

	public void setCurrentlyConfigured(boolean isCurrentlyConfigured) {
		this.isCurrentlyConfigured = isCurrentlyConfigured;
	}

	public boolean isDetected() {
		return isDetected;
	}

	public void setDetected(boolean isDetected) {
		this.isDetected = isDetected;
	}

	public boolean isStandAlone() {
		return isStandAlone;
	}

	public void setStandAlone(boolean isStandAlone) {
		this.isStandAlone = isStandAlone;
	}

	public boolean isSupportsDriveSerialization() {
		return isSupportsDriveSerialization;
	}

	public void setSupportsDriveSerialization(boolean isSupportsDriveSerialization) {
		this.isSupportsDriveSerialization = isSupportsDriveSerialization;
	}

	public int getLibraryId() {
		return libraryId;
	}

	public void setLibraryId(int libraryId) {
		this.libraryId = libraryId;
	}

	public String getLibraryName() {
		return libraryName;
	}

	public void setLibraryName(String libraryName) {
		this.libraryName = libraryName;
	}

	public long getObjectAddress() {
		return objectAddress;
	}

	public void setObjectAddress(long objectAddress) {
		this.objectAddress = objectAddress;
	}

	/**
	 * Gets the description of the library.
	 */
	public String toString() {
		// Swing list and combo renderers use toString by default, so the description is the text
		// shown for a library, and an empty description shows a blank entry.
		return description;
	}

	public String getArchGroupName() {
		return archGroupName;
	}

	public void setArchGroupName(String archGroupName) {
		this.archGroupName = archGroupName;
	}

}
