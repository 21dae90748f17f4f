/*
 * Holds a drive pool, its media agent and an enabled flag. The no-argument constructor starts both
 * items as empty IdNameItem objects rather than null. toString returns the drive pool's name.
 */
package telnerex.mediamanagement;

import telnerex.commcell.CommCellAware;
import telnerex.components.Utilities;
import telnerex.net.IdNameItem;

public class AssociatedDrivePool {
    private IdNameItem dp = null;
    private IdNameItem ma = null;
    private boolean enabled = false;

    public AssociatedDrivePool() {
    	dp = new IdNameItem();
    	ma = new IdNameItem();
    }

    public AssociatedDrivePool(IdNameItem dp, IdNameItem ma, boolean enabled) {
       this.dp = dp;
       this.ma = ma;
       this.enabled = enabled;
    }

    public void setDrivePool(IdNameItem dp) {
        this.dp = dp;
    }

    public IdNameItem getDrivePool() {
        return dp;
    }

    public void setMediaAgent(IdNameItem ma) {
        this.ma = ma;
    }

    public IdNameItem getMediaAgent() {
        return ma;
    }

    /**
     * Returns a new item with the media agent's id and the name from
     * Utilities.getClientDisplayName with CommCellAware.ASSIGNED, or null when no media agent is
     * set.
     */
    public IdNameItem getMediaAgentDisplayName() {
        if(ma == null) {
            return null;
        }
        return new IdNameItem(ma.getId(), Utilities.getClientDisplayName(CommCellAware.ASSIGNED, ma));
    }

    /**
     * Only 1 means enabled; 0, 2 or any other value sets false.
     */
    public void setEnabled(int value) {
        this.enabled = (value == 1);
    }

    public boolean getEnabled() {
        return enabled;
    }

    @Override
    public String toString(){
        return dp.getName();
    }

}
