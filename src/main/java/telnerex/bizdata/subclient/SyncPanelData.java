package telnerex.bizdata.subclient;

import telnerex.bizdata.GenericPanelData;

/*------ Class SyncPanelData ------*/
/* This class holds the data of the subclient sync panel */

public class SyncPanelData extends GenericPanelData {

    /**
     * Data for the subclient sync panel; each setter below notifies listeners through fireUpdate.
     */
    private boolean syncAllLibForBackup;
    private int activeWaitTime;
    private String syncQueue;
    private String txtlibSyncCheckPoint;
    private String saveWhileActiveOption;

    /**
     * Function is used to get syncAllLibForBackup
     *
     * @return true if user selected to sync all library for backup else false
     */
    public boolean isSyncAllLibForBackup() {
        return syncAllLibForBackup;
    }

    /**
     * Function is used to set syncAllLibForBackup
     *
     * @param syncAllLibForBackup set boolean value to sync all library for
     * backup
     */
    public void setSyncAllLibForBackup(boolean syncAllLibForBackup) {
        this.syncAllLibForBackup = syncAllLibForBackup;
        // Notify listeners so the panel reflects the new value.
        fireUpdate(fireUpdate);
    }

    /**
     * Function is used to get activeWaitTime
     *
     * @return active wait time
     */
    public int getActiveWaitTime() {
        return activeWaitTime;
    }

    /**
     * Function is used to set activeWaitTime
     *
     * @param activeWaitTime active time
     */
    public void setActiveWaitTime(int activeWaitTime) {
        this.activeWaitTime = activeWaitTime;
        // No range check here; negative or zero wait times are stored as given.
        fireUpdate(fireUpdate);
    }

    /**
     * Function is used to get Sync queue
     *
     * @return sync queue
     */
    public String getSyncQueue() {
        return syncQueue;
    }

    /**
     * Function is used to set Sync queue
     *
     * @param syncQueue set sync queue
     */
    public void setSyncQueue(String syncQueue) {
        this.syncQueue = syncQueue;
        // Null is stored unchanged; readers must handle a null queue.
        fireUpdate(fireUpdate);
    }

    public String getTxtlibSyncCheckPoint() {
        return txtlibSyncCheckPoint;
    }

    public void setTxtlibSyncCheckPoint(String txtlibSyncCheckPoint) {
        this.txtlibSyncCheckPoint = txtlibSyncCheckPoint;
        fireUpdate(fireUpdate);
    }

    /**
     * Function is used to clear sync panel data
     */
    @Override
    public void clear() {
        // Resets only what the base class holds; the sync fields keep their values.
        super.clear();
    }
    

    /**
     * Unlike the other setters, this one never calls fireUpdate, so listeners are not told when it
     * changes.
     */
    public String getSaveWhileActiveOption(){
    	return saveWhileActiveOption;
    }
    
    public void setSaveWhileActiveOption(String saveWhileActiveOption) {
        this.saveWhileActiveOption = saveWhileActiveOption;
    }
}
