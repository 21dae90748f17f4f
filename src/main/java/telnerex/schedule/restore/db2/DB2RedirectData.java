/*
 * Represents one named entry of a DB2 redirect restore, with a storage type and a high-water mark,
 * and loads its child file names on demand. The first getChildren call creates the list, sends a
 * file-list request to the GUI server and blocks in populate. receivedEndOfList fills the list and
 * wakes the waiting thread. collectPathsTo then turns each child into a delimited path under this
 * entry's name.
 */
package telnerex.schedule.restore.db2;

import telnerex.commcell.CommCellAware;
import telnerex.components.ListCollector;
import telnerex.components.Utilities;
import telnerex.cte.component.ListCollectorListener;
import telnerex.cte.component.dock.IContext;
import telnerex.ida.common.subclient.PrePostString;
import telnerex.sys.CommCellRuntimeContext;

import java.util.Vector;

public class DB2RedirectData implements ListCollectorListener, CommCellAware {

    private IContext context;
    String name;
    public IContext getContext() {
		return context;
	}

	/**
	 * -1 is the storage type used when the caller supplies none.
	 */
	int tableSpaceStorageType = -1;
    private int highwatermark = 0;
    private Vector children;
    private Db2RestoreOptionsData task;

    public DB2RedirectData(String name, Db2RestoreOptionsData data) {
        this(name, -1, data);
    }
    public DB2RedirectData(String name, int tableSpaceStorageType, Db2RestoreOptionsData data) {
        this(name, tableSpaceStorageType, data, 0);
    }

    public DB2RedirectData(String name, int tableSpaceStorageType, Db2RestoreOptionsData data, int highwatermark) {
    	this.context = data.getContext();
        this.name = name;
        this.tableSpaceStorageType = tableSpaceStorageType;
        this.task = data;
        this.highwatermark = highwatermark;
    }

    /**
     * True until the child list has been created, whether by getChildren or by createChildren.
     */
    public boolean isVirgin() {
        if (children == null) { return true; }
        return false;
    }

    public Vector getChildren() {
        // When editing a job that is not being resubmitted, the list is returned as it stands,
        // which may be null, and no request is made.
        if (task.isEditing()&&!task.isResubmitJob()) { return children; }
        if (children == null) {
            children = new Vector();
            populate();
        }
        return children;
    }

    // Requests the file list and waits up to 20 seconds for receivedEndOfList to notify.
    private synchronized void populate() {
        // The request passes the client, application type, instance and backup set ids, the browse
        // time and this entry's name; replies are collected by a ListCollector that reports back
        // to this object.
        CommCellRuntimeContext.instance(getContext()).getGUIServer().getODataFiles(task.getClientIdName().getId(), 
        		 task.getAppTypeIdItem().getId(), task.getInstanceIdItem().getId(), task
                .getIdName().getId(), 1, task.getBrowseTime (), 
                name, new ListCollector(getContext(), 10005, this));
        try {
            // wait releases this object's lock so receivedEndOfList can enter its synchronized
            // block and notify. Any exception is ignored, and after 20 seconds the method returns
            // even if the list is incomplete.
            wait(20000);
        } catch (Exception e) {
        }        
    }

    public void receivedEndOfList(telnerex.cte.component.ListCollector list) {
        // On an error the method returns without notifying, so populate waits out the full
        // timeout.
        if (list.isErrorReceived()) {
            Utilities.showErrorMessage(list.getErrorText());
            return;
        }
        Vector fileNames = new Vector(list.getListNames());
        for (int i = 0; i < fileNames.size(); i++) {
            addDatabase(fileNames.elementAt(i).toString());
        }
        synchronized (this) {
            try {
                notifyAll();
            } catch (Exception e) {
            }
        }
    }

    public String toString() {
        return name;
    }

    /**
     * Example: for name "TS1" and children "a" and "b", it appends "TS1" + DELIMITER + "a" and
     * then "TS1" + DELIMITER + "b".
     */
    public void collectPathsTo(Vector v) {
        if (isVirgin()) { return; }
        String prevPath = null;
        for (int i = 0; i < children.size(); i++) {
            prevPath = toString() + PrePostString.DELIMITER + children.elementAt(i).toString();
            v.addElement(prevPath);
        }
    }

    public void createChildren() {
        if (children == null) { children = new Vector(); }
    }
    /**
     * The child list must already exist (from getChildren or createChildren) before names are
     * added.
     */
    public void addDatabase(String fileName) {
        children.addElement(fileName);
    }
    public int getStorageType() {
        return tableSpaceStorageType;
    }

    public int getHighwatermark() {
        return highwatermark;
    }
}
