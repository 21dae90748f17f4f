/*
 * Holds a replication set item, a conflicting-GUIDs flag and an app type id, each set and read
 * through plain accessors, alongside the context returned by getContext for CommCellAware. No
 * logic ties the fields together; they stay null, false and 0 until their setters are called.
 */
package telnerex.ida.filerepl;

import telnerex.commcell.CommCellAware;
import telnerex.cte.component.dock.IContext;
import telnerex.net.IdNameItem;

public class ConflictingGUIDsData implements CommCellAware {
    private IContext context;
    private IdNameItem replicationSet;
    private boolean isConflictingGUIDs;
    private int apptypeId;

    public ConflictingGUIDsData(IContext context) {
        this.context = context;
    }

    public IContext getContext() {
        return this.context;
    }

    public boolean isConflictingGUIDs() {
        return isConflictingGUIDs;
    }

    public void setConflictingGUIDs(boolean isConflictingGUIDs) {
        this.isConflictingGUIDs = isConflictingGUIDs;
    }

    public IdNameItem getReplicationSet() {
        return replicationSet;
    }

    public void setReplicationSet(IdNameItem replicationSet) {
        this.replicationSet = replicationSet;
    }

    public int getApptypeId() {
        return apptypeId;
    }

    public void setApptypeId(int apptypeId) {
        this.apptypeId = apptypeId;
    }

}
