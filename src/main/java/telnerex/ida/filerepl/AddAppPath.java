/*
 * Holds one file system path, the application type names that use it, and an include flag that
 * starts true. Equality, hash and ordering look only at the path string and are case-sensitive, so
 * sorting in AddAppPaths is by path alone.
 */
package telnerex.ida.filerepl;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class AddAppPath implements Comparable {
    private String path;
    private List apps = new ArrayList();
    private boolean isSelected;
    
    public AddAppPath(String path, String app) {
        this.path = path;
        apps.add(app);
        isSelected = true;
    }
    
    public String getPath() {
        return path;
    }
    
    public int getAppCount() {
        return apps.size();
    }

    public String getAppAt(int i) {
        return (String) apps.get(i);
    }
    
    /**
     * Duplicates aren't filtered; the caller adds one entry per application that shares the path.
     */
    public void addApp(String app) {
        apps.add(app);
    }
    
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        
        AddAppPath path2 = (AddAppPath) object;
        return (path.equals(path2.path));
    }
    
    public int hashCode() {
        return path.hashCode();
    }
    
    public int compareTo(Object object) {
        AddAppPath path2 = (AddAppPath) object;
        return path.compareTo(path2.path);
    }
    
    public void sortApps() {
        Collections.sort(apps);
    }

    public boolean isSelected() {
        return isSelected;
    }
    
    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    public List getApps() {
        // Returns a copy, so callers can't change this path's application list through the result.
        return new ArrayList(apps);
    }
}
