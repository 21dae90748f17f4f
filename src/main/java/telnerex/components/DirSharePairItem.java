/*
 * Holds one directory together with its share name as a simple value object that is compared by
 * both fields.
 */
package telnerex.components;

/**
 * DirSharePairItem class is defined to hold the directory name and equivalent share name
 */
public class DirSharePairItem {

    String Directory;
    String ShareName;

    /**
     * The no-argument form starts with empty strings, so equals can be called on it without a null
     * check.
     */
    public DirSharePairItem() {
        Directory = new String("");
        ShareName = new String("");
    }

    public DirSharePairItem(String directory, String shareName) {
        this.Directory = directory;
        this.ShareName = shareName;
    }

    public String getDirectory() {
        return Directory;
    }

    public void setDirectory(String directory) {
        Directory = directory;
    }

    public String getShareName() {
        return ShareName;
    }

    public void setShareName(String shareName) {
        ShareName = shareName;
    }

    /**
     * Calls equals on the other item's share name and on this item's directory, so those two
     * values must not be null.
     */
    public boolean equals(Object obj) {
        if (!(obj instanceof DirSharePairItem)) {
            return false;
        }
        DirSharePairItem item = (DirSharePairItem) obj;
        if (item.getShareName().equals(this.getShareName())
        && (this.getDirectory().equals(item.getDirectory()))) {
            return true;
        }
        return false;
    }

    /**
     * Uses only the share name, which stays consistent with equals because equal items share it. A
     * null share name falls back to identity hashing.
     */
    public int hashCode() {
        if (ShareName != null) {
            return ShareName.hashCode();
        }
        return super.hashCode();
    }
}
