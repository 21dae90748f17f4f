/*
 * Holds one directory tree node: the constructor stores the guid as key with title and href, and
 * every node starts lazy, a folder, and selectable.
 */
package telnerex.web.backupbrowse;

public class DirTreeItem {
    
    public DirTreeItem(String guid, String title, String href){
        this.key = guid;
        this.title = title;
        this.href = href;
    }
    private String title;
    private String key;
    private String href = null;
    private boolean isLazy = true;
    private boolean isFolder = true;
    private boolean unselectable = false;
}
