/*
 * Holds one file-system browse row as a mutable bean, adding containing-folder, time, type, icon
 * and flag properties to the fields inherited from BrowseResultItem. Every property is read and
 * written through a plain getter and setter with no checks or conversion. BrowseSelections picks
 * this class for file-system and virtual-server selections, and Gson fills these fields by their
 * field names from the selections JSON, so a field rename changes the JSON key it accepts.
 */
package telnerex.web.backupbrowse.fs;

import telnerex.web.backupbrowse.BrowseResultItem;

public class FsBrowseResultItem extends BrowseResultItem {
    private String containingFolder;
    private String containingFolderDisplayName;
    private String modifiedTime;
    /**
     * Kept as a separate string beside modifiedTime; neither is parsed or checked here, so the two
     * values can disagree.
     */
    private String unformattedModifiedTime;
    private String fileType;
    private String icon;
    private String sprite;
    /**
     * Gson matches JSON keys to field names, so the key for this flag is "isMoniker" even though
     * the accessors drop the "is" prefix.
     */
    private boolean isMoniker;
    private String monikerRealPath;
    /**
     * Defaults to false when the JSON leaves it out or the setter is never called.
     */
    private boolean isReadOnly;
    public boolean isReadOnly() {
		return isReadOnly;
	}

	public void setReadOnly(boolean isReadOnly) {
		this.isReadOnly = isReadOnly;
	}

	public String getMonikerRealPath() {
        return monikerRealPath;
    }

    public void setMonikerRealPath(String monikerRealPath) {
        this.monikerRealPath = monikerRealPath;
    }

    public boolean isMoniker() {
        return isMoniker;
    }

    public void setMoniker(boolean isMoniker) {
        this.isMoniker = isMoniker;
    }

    public String getContainingFolder() {
        return containingFolder;
    }
    public void setContainingFolder(String containingFolder) {
        this.containingFolder = containingFolder;
    }
    public String getModifiedTime() {
        return modifiedTime;
    }
    public void setModifiedTime(String modifiedTime) {
        this.modifiedTime = modifiedTime;
    }
    public String getUnformattedModifiedTime() {
        return unformattedModifiedTime;
    }
    public void setUnformattedModifiedTime(String unformattedModifiedTime) {
        this.unformattedModifiedTime = unformattedModifiedTime;
    }
    public String getFileType() {
        return fileType;
    }
    public void setFileType(String fileType) {
        this.fileType = fileType;
    }
    public String getContainingFolderDisplayName() {
        return containingFolderDisplayName;
    }
    public void setContainingFolderDisplayName(String containingFolderDisplayName) {
        this.containingFolderDisplayName = containingFolderDisplayName;
    }
    public String getIcon() {
        return icon;
    }
    /**
     * The argument is stored in icon unchanged; there is no separate custom-icon field.
     */
    public void setIcon(String customicon) {
        this.icon = customicon;
    }
    public String getSprite() {
        return sprite;
    }
    public void setSprite(String sprite) {
        this.sprite = sprite;
    }
}
