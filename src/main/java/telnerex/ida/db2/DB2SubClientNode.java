/*
 * Tree node for a DB2 subclient that builds its right-click menu and runs the matching actions.
 * Its subclient data, set through setDB2SubClientData, supplies the client, app type, instance and
 * backup set ids used by backup history, delete, backup and snap-to-tape requests, and it
 * refreshes the node's property row. A wizard flow either marks the node with WIZARD_SUB_ID or
 * parks pending data, which popWizardData hands on once. Property editing first takes a lock on
 * the ancestor entities and releases it after the dialog returns.
 */
package telnerex.ida.db2;

import telnerex.bizdata.subclient.SubClientDataHelper;
import telnerex.client.ClientNode;
import telnerex.components.DB2SubClientData;
import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.cte.component.dock.IContext;
import telnerex.databrowse.BrowseOptionDialogBeta;
import telnerex.dialog.DB2WizardSubClientPropertyDialog;
import telnerex.ida.common.backup.BackupTypeOptionDialog;
import telnerex.jobmanager.BackupJobHistoryFilterDialog;
import telnerex.mediamanagement.treenode.DeviceNode;
import telnerex.net.GUIMessage;
import telnerex.sys.CommCellRuntimeContext;
import telnerex.treenode.BackupSetNode;
import telnerex.treenode.ClientsNode;
import telnerex.treenode.CommNetTreeNode;
import telnerex.treenode.SubClientNode;

import java.awt.event.ActionEvent;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Vector;

public class DB2SubClientNode extends SubClientNode{

    public DB2SubClientNode(IContext context, String name, int myId) {
        super(context, name, myId);
    }
    
    /**
     * Most accessors dereference this without a check, so setDB2SubClientData must run first; only
     * getDescription and getPopupStrings test it for null.
     */
    private DB2SubClientData m_db2SubClientData;
    
    public DB2SubClientNode(IContext context, String name, int myId,
            CommNetTreeNode par) {
        super(context, name, myId, par, null);
    }
    
    /**
     * The storage policy name is copied only when the data names one; otherwise any earlier name
     * is kept. The property row is then rebuilt.
     */
    public void setDB2SubClientData(DB2SubClientData db2SubClientData) {
        this.m_db2SubClientData = db2SubClientData;
        if(this.m_db2SubClientData.getDataSP() != null) {
            this.dataStoragePolicy = this.m_db2SubClientData.getDataSP().toString();
        }
        updatePropertiesVector();
    }
    
    public DB2SubClientData getDB2SubClientData() {
        return m_db2SubClientData;
    }
    
    protected void viewBackupHistoryAction(){
        new BackupJobHistoryFilterDialog(this,
                getDB2SubClientData().getClientIdName().getId(),
                getDB2SubClientData().getAppTypeIdItem().getId(),
                getDB2SubClientData().getInstanceIdItem().getId(),
                getDB2SubClientData().getBackupSetIdItem().getId(),
                Id).setVisible(true);
    }
    
    /**
     * Sends the subclient's full id chain to the server with operation code 2, and this node as
     * the callback receiver.
     */
    protected void mDeleteAction() {
        CommCellRuntimeContext.instance(getContext()).getGUIServer().subClientControl(
                getDB2SubClientData().getClientIdName(),
                getDB2SubClientData().getAppTypeIdItem(),
                getDB2SubClientData().getInstanceIdItem(),
                getDB2SubClientData().getBackupSetIdItem(),
                getIdNameItem(), 2, this);
    }
    
    public static final int WIZARD_SUB_ID = 1048576;
    /**
     * Static, so one flag is shared by every DB2 subclient node; getPopupStrings overwrites it
     * from whichever node last built its menu with data present.
     */
    private static boolean isLogBackupOption=false;
    private DB2SubClientData wizard_db2SubClientData;
    public void setWizardData(DB2SubClientData wizardData){
        wizard_db2SubClientData = wizardData;
    }
    /**
     * The id check comes first, so a node renamed by setWizardName reports 1 even when wizard data
     * is pending. Pending data alone gives 3, and -1 means neither.
     */
    public int getWizardOperation(){
        if(getId() == WIZARD_SUB_ID){
            return 1;
        }
        if(wizard_db2SubClientData != null){
            return 3;
        }
        return -1;
    }
    public void setWizardName(String name){
        setUserObject(name);
        Id = WIZARD_SUB_ID;
    }
    /**
     * Moves the pending wizard data into the vector and clears it, so a repeat call adds nothing.
     */
    public void popWizardData(Vector datas){
        if(wizard_db2SubClientData != null){
            datas.addElement(wizard_db2SubClientData);
            wizard_db2SubClientData = null;
        }
    }
    public void outDelete(){
        mDeleteAction();
    }
    public boolean getLock() {
        // Expects the client node four levels up; any other ancestor type throws
        // ClassCastException. The lock handle is kept only when the client lock succeeds.
        ClientNode client = (ClientNode) getParent().getParent().getParent().getParent();
        boolean lock_flag = client.lockClient();
        if (lock_flag) {
            lock.setLockHandle(client.getLockHandle());
        }
        return lock_flag;
    }
    public void wizardEdit(){
        new DB2WizardSubClientPropertyDialog(this, true).setVisible(true);
    }
    /**
     * A subclient marked for delete whose client lacks the CommCell package opens the dialog
     * without a lock. Otherwise a lock is requested on the three ancestors. If that fails, the
     * user is asked: a result of 2 returns without a dialog, and any other result opens the dialog
     * unlocked. The lock is released only when it was taken.
     */
    protected void propertyAction() {
        boolean lock = false;
        ClientNode client = ClientsNode.instance(getContext()).getClientForId(
                getEntity().getClientId());
        if (isMarkedForDelete() && client.isCommCellPackageAbsent()) {
            new DB2SubClientPropertyDialog(this, false).setVisible(true);
        } else {
            if(
            getLock(2009, 
                ((CommNetTreeNode) getParent()
                    .getParent().getParent()).getId(),
            2230,
            ((CommNetTreeNode) getParent().getParent()).getId(),
            2012,
            ((CommNetTreeNode) getParent()).getId())){
                lock = true;
            } else{
                lock = false;
                if(Utilities.showOKCancelMessage(getLockErrorMessage(), 
                StringBank.WARNING.getI18n(), 1) 
                == 2){
                  return;
                }
            }
            new DB2SubClientPropertyDialog(this, lock).setVisible(true);
        }
        if (lock) {
            cancelLock(0);
        }        
	}
     protected void backupAction(){
        String dialogTitle =  MessageFormat.format( Db2StringBank.Backup_Options_for_Subclient7_10012.getI18n(), toString());
        new BackupTypeOptionDialog(getContext(), dialogTitle, 0, 
                getDB2SubClientData().getClientIdName(),
                getDB2SubClientData().getAppTypeIdItem(),
                getDB2SubClientData().getInstanceIdItem(),
                getDB2SubClientData().getBackupSetIdItem(), 
                getDB2SubClientData().getIdName()).setVisible(true);
    }
    public boolean isLogBackupOption() {
        return isLogBackupOption;
    }
    public void SetLogBackupOption(boolean isLogBackup) {
        isLogBackupOption = isLogBackup;
    }
    public int getAppId () {
        return m_db2SubClientData.getAppTypeIdItem().getId();
    }
    public int getTimeStamp () {
        return m_db2SubClientData.getTimeStamp();
    }
    public void setTimeStamp (int ts) {
         m_db2SubClientData.setTimeStamp(ts);
    }
    /**
     * First refreshes the shared log-backup flag, then picks the menu. Clients discovered by EDC
     * get a short fixed list, subclients marked for delete get a list built only from supported
     * entries, and subclients in a backup set with an FLR replication set get three entries. All
     * others get the full list. The checks run in this order, so a deleted subclient under a
     * discovered client still gets the short list.
     */
    public String[] getPopupStrings() {
        if(m_db2SubClientData != null){
            isLogBackupOption = !m_db2SubClientData.isBackupData();
        }
         
         if (getParent() != null && getParent().getParent() != null && getParent().getParent().getParent() != null
                && getParent().getParent().getParent() instanceof ClientNode) {        
            if (((ClientNode) getParent().getParent().getParent()).isEdcDiscoveredClient()) { 
                return new String[] {
                     (GUIMessage.isDMA(getAppId())? StringBank.VIEW_MIGRATION_HISTORY_1.getI18n() :Utilities.VIEW_BACKUP_HISTORY),      
                     Utilities.VIEW_SCHEDULES,
                     "",    
                     Utilities.PROPERTIES
                };
             }            
     }        
        //if the subclient is deleted
        if(isMarkedForDelete()){
            // Built in an instance initializer of an anonymous ArrayList so that optional entries
            // can be left out; Delete is omitted for the default subclient.
            ArrayList buffer = new ArrayList(){{
                add(getBackupTaskString());
                if(isBrowseSupported())add(getBrowseBackupDataString());
                add(Utilities.getFindMediaMenuStringForSubClient());
                add("");
                add(StringBank.FIND.getI18n());
                add(Utilities.VIEW_BACKUP_HISTORY);
                add(Utilities.VIEW_SCHEDULES);
                add(Utilities.getOperationWindowsMenu());
                add("");
                if (!isDefault()) {
                    add(StringBank.DELETE.getI18n());
                }
                add(StringBank.PROPERTIES.getI18n());
            }};
            String[] rtVals = new String[buffer.size()];
            buffer.toArray(rtVals);
            return rtVals;
        }
        boolean hasStoredPolicy = false;
        if(getParent() instanceof BackupSetNode){
            hasStoredPolicy = ((BackupSetNode)getParent()).hasSubclientPolicy();
        }
        if(getParent() instanceof BackupSetNode && ((BackupSetNode)getParent()).hasFlrReplicationSet()){
            return new String[]{
                Utilities.getFindMediaMenuStringForSubClient(),
                Utilities.VIEW_BACKUP_HISTORY,
                Utilities.PROPERTIES
            };
        }
        
        // Unsupported entries are null rather than removed, so each entry keeps its position in
        // the array. Delete gains a leading '*' when the backup set has a subclient policy or this
        // is the default subclient.
        return new String[]{ getBackupTaskString(),
             isBrowseSupported()?getBrowseBackupDataString():null,
             (isSnapOptionEnabled() && Utilities.isBackupCopyFromSCSupported())?DeviceNode.SNAP_TO_TAPE:null,
             isSnapOptionEnabled()?SubClientNode.getBrowseSnapsMenu(getClientId(),getContext()):null,
             (isSnapOptionEnabled() && Utilities.isCloneApplicable(getContext(),getClientId(),getAppTypeId()).booleanValue())?StringBank.CREATE_CLONE.getI18n():null,
             Utilities.getFindMediaMenuStringForSubClient(),
             "",
            showEraseData()?StringBank.ERASE_DATA.getI18n():null,
            GUIMessage.isIndexBasedIDA(getAppId())?StringBank.FIND.getI18n():null,
             Utilities.VIEW_BACKUP_HISTORY,
             Utilities.VIEW_SCHEDULES,
             Utilities.ASSOCIATE_WITH_SCHEDULE,
             "",
             (hasStoredPolicy || isDefault())?'*' + Utilities.DELETE : Utilities.DELETE,
             Utilities.getOperationWindowsMenu(),
             "",
             Utilities.PROPERTIES
        };   
    }
     public String getDescription(){
        if(m_db2SubClientData != null){
            return m_db2SubClientData.getDescription();
        }
        return super.getDescription();
    }
     
     /**
      * Rows go in this order: name, storage policy name, then description.
      */
     protected void updatePropertiesVector(){
        properties.clear();
        properties.addElement(toString());
        properties.addElement(getDataStoragePolicyName());
        properties.addElement(getDescription());
    } 
    
    public int getActivityControll() {
        return m_db2SubClientData.getActivityControll();  
    }
    
    /**
     * Clone and snap-to-tape are handled here, and every other command goes to
     * SubClientNode.menuAction. Snap-to-tape reads the storage policy from the subclient data.
     */
    public void menuAction(String command){
        if(command.equals(StringBank.CREATE_CLONE.getI18n())){
            cloneAction(false, true);
        }else if(command.equals( DeviceNode.SNAP_TO_TAPE)){
            SubClientDataHelper.runBackupCopy(m_db2SubClientData.getDataSP(),getContext(),getClientId(),getAppId(),
                    getInstanceId(),getBackupSetId(),getId());
        } else {
            super.menuAction(command);
        }
    }
    
    /**
     * Registers this subclient for browsing before the dialog is built. With immediate set, the
     * browse chart is enabled and OK is triggered with a null event, so the dialog is never shown.
     * Otherwise the dialog is shown only when isShowBrowseForVMWare returns true.
     */
    public void cloneAction(boolean immediate, boolean showBrowseByTree){
        setSubClientIdForBrowse(this.getId());
        BrowseOptionDialogBeta browseDialog = new BrowseOptionDialogBeta(true, false, this, showBrowseByTree);
        browseDialog.setAppID(getAppTypeId());
        browseDialog.setSubClientIdForBrowse(getIdNameItem());

        if(immediate) {
            browseDialog.setEnableBrowseChart(immediate);
            browseDialog.okButtonActionPerformed((ActionEvent) null);
        } else {
            if(browseDialog.isShowBrowseForVMWare()){
                browseDialog.setVisible(true);
            }
        }
    } 
}
