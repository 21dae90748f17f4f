/*
 * Keeps the applications found on one client in a list, plus an index that groups them by actual
 * application name. Adding through addApp keeps the list and the index in step.
 * getSelectedAppPaths walks the selected applications and merges their paths into one sorted
 * AddAppPaths, where each path carries every application type that uses it. Selection lives on
 * each application and is read or changed by list position, so sortApps changes which application
 * an index refers to.
 */
package telnerex.ida.filerepl;

import telnerex.commcell.CommCellAware;
import telnerex.cte.component.dock.IContext;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class AddAppApplications implements CommCellAware {
    private int clientId;
    private List applications;
    /**
     * Filled only through addApp, so each list keeps insertion order and the keys are exactly the
     * names seen so far.
     */
    private Map actualApplicationNamesMap = new HashMap(); //Value - list of applications of same actual application type
    private boolean isUnix;
    private IContext context;
    
    public AddAppApplications(IContext context, boolean isUnix) {
        this.context = context;
        this.isUnix = isUnix;
        applications = new ArrayList();
    }
    
    public void addApp(AddAppApplication application) {
        applications.add(application);
        insertIntoActualApplicationNamesMap(application);
    }
    
    /**
     * The list is created the first time a name appears, so two applications with the same actual
     * name end up in one shared list.
     */
    private void insertIntoActualApplicationNamesMap(AddAppApplication application) {
        List list = (List) actualApplicationNamesMap.get(application.getActualApplicationName());
        if (list == null) {
            list = new ArrayList();
            actualApplicationNamesMap.put(application.getActualApplicationName(), list);
        }
        list.add(application);
    }
    
    /**
     * Uses the Comparable order of AddAppApplication and reorders the positions later used by
     * getApp, getPaths and setAddedFlag.
     */
    public void sortApps() {
        Collections.sort(applications);
    }
    
    public AddAppApplication getApp(int i) {
        return ((AddAppApplication) applications.get(i));
    }
    
    public void sortPaths() {
        for (Iterator iterator = applications.iterator(); iterator.hasNext(); ) {
            AddAppApplication application = (AddAppApplication) iterator.next();

            application.sortPaths();
        }
    }

    public int size() {
        return applications.size();
    }
    
    public List getPaths(int idx) {
        return getApp(idx).getPaths();
    }
    
    /**
     * Each distinct path becomes one AddAppPath, and the first application seen for that path
     * creates it. For example, selected A with paths C:\X and D:\Y, and selected B with c:\x, give
     * C:\X [A, B] and D:\Y [A] on Windows.
     */
    public AddAppPaths getSelectedAppPaths() {
        AddAppPaths uniquePaths = new AddAppPaths();
        Map uniquePathsMap = new HashMap();
        
        for (int idx = 0; idx < size(); ++idx) {
            AddAppApplication app = getApp(idx);
            
            if (!app.isSelected()) {
                continue;
            }
            
            String appType = app.getApplication();
            for (int pathIdx = 0; pathIdx < app.getPathCount(); ++pathIdx) {
                String path = app.getPath(pathIdx);
                // On Windows the key is lowercased, so paths differing only in case merge and keep
                // the spelling seen first; on Unix the exact path is the key.
                String key = path.toLowerCase();
                
                if (isUnix) {
                    key = path;
                }
                
                AddAppPath addAppPath = (AddAppPath) uniquePathsMap.get(key);
                if (addAppPath == null) {
                    // New entries start included, because the AddAppPath constructor sets its
                    // selected flag to true.
                    addAppPath = new AddAppPath(path, appType);
                    uniquePathsMap.put(key, addAppPath);
                    uniquePaths.addPath(addAppPath);
                }
                else {
                    addAppPath.addApp(appType);
                }
            }
        }
        
        // Sorting happens after merging, so both the path order and each path's application list
        // are alphabetical and don't depend on the order the applications were selected.
        uniquePaths.sort();
        uniquePaths.sortAppsForEachPath();
        return uniquePaths;
    }
    
    public int getSelectedAppCount() {
        int count = 0;
        
        for (int idx = 0; idx < size(); ++idx) {
            if (getApp(idx).isSelected()) {
                ++count;
            }
        }
        
        return count;
    }

    public int getClientId() {
        return clientId;
    }
    
    public void setClientId(int id) {
        clientId = id;
    }

    public void clearSelectedState() {
        for (int idx = 0; idx < size(); ++idx) {
            getApp(idx).setSelected(false);
        }
    }

    public String[] getAllActualApplicationNames() {
        // Name order follows HashMap iteration, not the order in which applications were added.
        return (String[]) ((String[]) actualApplicationNamesMap.keySet().toArray(new String[0]));
    }
    
    public AddAppApplication[] getApplicationsGivenName(String actualApplicationName) {
        // The name must be a key of the map, such as one returned by getAllActualApplicationNames;
        // an unknown name makes get return null and the chained toArray call fails.
        return (AddAppApplication[]) ((List) actualApplicationNamesMap.get(actualApplicationName)).toArray(new AddAppApplication[0]);
    }

    /**
     * Indices are positions in the current list. Despite the method's name, it sets each
     * application's selected flag.
     */
    public void setAddedFlag(boolean isAdded, int[] indices) {
        for (int idx = 0; idx < indices.length; ++idx) {
            getApp(indices[idx]).setSelected(isAdded);
        }
    }

    public IContext getContext() {
        return context;
    }
}
