/*
 * Holds one directory and its share name as a mutable pair with plain getters and setters, both
 * null until set.
 */
package telnerex.dialog;

public class DirShareElement {
    
    private String directory;
    private String shareName;

    public String getDirectory() {
        return directory;
    }

    public void setDirectory(String directory) {
        this.directory = directory;
    }

    public String getShareName() {
        return shareName;
    }

    public void setShareName(String shareName) {
        this.shareName = shareName;
    }
    
    
}
