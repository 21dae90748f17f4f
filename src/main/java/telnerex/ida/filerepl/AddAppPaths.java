/*
 * Ordered collection of AddAppPath entries, indexed by position for the table model. The include
 * flag of each entry can be set, counted or filtered here. Sorting by path and by application name
 * is explicit and happens only when sort and sortAppsForEachPath are called.
 */
package telnerex.ida.filerepl;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class AddAppPaths {
    private List paths = new ArrayList();

    public int size() {
        return paths.size();
    }

    public AddAppPath getPath(int i) {
        return (AddAppPath) paths.get(i);
    }

    public void addPath(AddAppPath addAppPath) {
        paths.add(addAppPath);
    }

    public void sort() {
        Collections.sort(paths);
    }
    
    public void sortAppsForEachPath() {
        for (int idx = 0; idx < size(); ++idx) {
            getPath(idx).sortApps();
        }
    }

    /**
     * Index i is a table row, because the model maps rows one to one onto this list.
     */
    public void setIncludePath(int i, boolean flag) {
        getPath(i).setSelected(flag);
    }

    public int getSelectedPathCount() {
        int count = 0;
        for (int idx = 0; idx < size(); ++idx) {
            if (getPath(idx).isSelected()) {
                ++count;
            }
        }

        return count;
    }
    
    /**
     * Returns the included paths in their current list order; the array is empty when nothing is
     * ticked.
     */
    public AddAppPath[] getSelectedPaths() {
        List list = new ArrayList();
        for (int idx = 0; idx < size(); ++idx) {
            AddAppPath addAppPath = getPath(idx);
            if (addAppPath.isSelected()) {
                list.add(addAppPath);
            }
        }
        return (AddAppPath[]) list.toArray(new AddAppPath[list.size()]);
    }

    public Boolean isPathSelected(int idx) {
        return getPath(idx).isSelected();
    }
    
    public String getPathString(int idx) {
        return getPath(idx).getPath();
    }
    
    public List getApps(int i) {
        return getPath(i).getApps();
    }
}
