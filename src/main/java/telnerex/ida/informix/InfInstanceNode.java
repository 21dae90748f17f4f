/*
 * Models one instance as a tree node that sits under an application node and holds subclient nodes
 * as children. Construction first resolves the entity behind the instance, then sets the icon and
 * asks the server for subclients with this node as listener. The reply arrives in update, which
 * reads an item stream, accumulates values and builds one subclient data object and node at each
 * end-of-item marker. Menu commands pass through menuAction to property, creation, deletion,
 * configuration, restore and history dialogs. Property editing and deletion of a node not marked
 * for delete take a lock first, and every deletion needs typed confirmation and an archive-job
 * check before the delete request is sent.
 */
package telnerex.ida.informix;

import telnerex.bizdata.impl.DataService;
import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.controlpanel.userprefs.UserPreferences;
import telnerex.cte.component.dock.IContext;
import telnerex.net.IdIdNameItem;
import telnerex.cte.util.Logger;
import telnerex.cte.util.UTF8String;
import telnerex.frame.BaseFrame;
import telnerex.ida.IActivityStatusIcon;
import telnerex.jobmanager.BackupJobHistoryFilterDialog;
import telnerex.jobmanager.RestoreJobHistoryFilterDialog;
import telnerex.mediamanagement.ArchiveJobExistanceCheck;
import telnerex.msgs.App.Associations;
import telnerex.msgs.App.DeleteInstanceRequest;
import telnerex.msgs.App.DeleteInstanceResponse;
import telnerex.msgs.App.GenericEntityResponse;
import telnerex.msgs.App.GetInstancePropertiesRequest;
import telnerex.msgs.App.GetInstancePropertiesResponse;
import telnerex.msgs.App.InstanceInformation;
import telnerex.msgs.App.ListOptions;
import telnerex.msgs.App.ListPropertyLevels;
import telnerex.msgs.CvEntities.EntityType;
import telnerex.msgs.CvEntities.GenericEntity;
import telnerex.net.AppToDataPathItems;
import telnerex.net.CvEntity;
import telnerex.net.GUIMessage;
import telnerex.net.GUIMessageIterator;
import telnerex.net.IdNameItem;
import telnerex.net.RestoreOptionsItem;
import telnerex.net.SelfAppIdItem;
import telnerex.net.XMLServerObject;
import telnerex.oldschedule.ida.common.restore.RestoreOptionFactory;
import telnerex.oldschedule.ida.common.restore.RestoreOptionsArgument;
import telnerex.schedule.restore.RestoreAction;
import telnerex.sys.CommCellRuntimeContext;
import telnerex.sys.RuntimeContext;
import telnerex.treenode.BackupSetNode;
import telnerex.treenode.CommNetTreeNode;

import java.io.ByteArrayInputStream;
import java.io.DataInputStream;
import java.io.IOException;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Observable;
import java.util.Vector;

import javax.swing.SwingUtilities;

public class InfInstanceNode extends BackupSetNode implements IActivityStatusIcon {

    /**
     * Cached status item. It is null until getOStatus first fetches it, and refreshStatus sets it
     * back to null.
     */
    IdNameItem oStatus = null;

    public IdNameItem getOStatus()  {
        // Only a call that finds the cache empty asks the status provider. Later calls return the
        // stored item unchanged until refreshStatus clears it.
        if(oStatus == null){
            oStatus = InfStatus.instance(getContext()).getOStatus(getClientIdNameItem(), getAppTypeIdNameItem(), getIdNameItem());
        }
        return oStatus;
    }

    public boolean IsSubClientExistsNow(int subclientId) {
        // Checks only the children already loaded under this node. It does not reload from the
        // server, so a subclient added elsewhere since the last load is not found.
        CommNetTreeNode temp = getChildOfId(subclientId);
        if(temp == null) {
            return false;
        }
        else {
            return true;
        }
    }

    public boolean IsInstanceExists(String InstanceName) {
        InfApplicationNode temp =(InfApplicationNode) this.getParent();
        // Looks for a sibling instance with this name under the parent. Finding this node itself
        // counts as no conflict, so an edit that keeps the current name passes. The cast throws
        // ClassCastException if the parent is any other node type.
        CommNetTreeNode  Node = temp.getChildOfName(InstanceName);
        if(Node == null || Node == this) {
            return false;
        }
        else {
            return true;
        }
    }

    public boolean IsSubClientExists(String subClientName)
    {
        return true;
    }

    public void CancelLock(){
        cancelLock();
    }

    public void GumRefresh(){
        gumRefresh();
    }

    public int GetLockHandle(){
        return getLockHandle();
    }

    public Vector GetAllSubClientList(){
        return getAllSubClientList();
    }

    public void SetPipelineVector(Vector ServerInfoObjects) {
                
    }

    public String GetSeparator(){
        return UTF8String.emptyString;
    }

    public boolean HasMarkedForDeleteName(String Name){
        return hasMarkedForDeleteName(Name);
    }

    /**
     * Server description of the instance. The instance, client and application id getters and the
     * version and description accessors all read from it, so it must not be null once construction
     * ends.
     */
    private InstanceInformation instanceData;
    /**
     * Entity that supplies the client, application type, instance and backup set id-name items,
     * and that serves as the delete target. The constructor sets it either from the server's
     * backup sets or by copying fields from the instance data.
     */
    private CvEntity restoreEntity;

    public boolean IsDefault(){
        return false;
    }

    public CommNetTreeNode GetApplicationNode() {

        return (CommNetTreeNode)getParent();
    }
    
    public IdNameItem refreshStatus()  {
        // Clearing the cache makes the following getOStatus call query the status provider again.
        oStatus = null;
        return getOStatus();
    }

    public InfInstanceNode(IContext context,  InstanceInformation instanceData) {
        this(context, instanceData, null);
    }

    /**
     * Order matters here. restoreEntity must be set before setIcon and loadFromServer run, because
     * loadFromServer reads the backup set id through getBackupSetIdNameItem, which reads
     * restoreEntity.
     */
    public InfInstanceNode(IContext context, InstanceInformation instanceData, CommNetTreeNode parent) {
        super(context, instanceData.getInstance().getInstanceName(),
              instanceData.getInstance().getInstanceId(), parent);
        this.instanceData = instanceData;

        // A positive id means the server already knows the instance, so its first backup set
        // becomes the entity. A zero or negative id copies the instance fields into a new entity
        // without any server call. If the server returns no backup sets, restoreEntity stays null.
        if(instanceData.getInstance().getInstanceId() > 0) {
            getBackupSetIdFromServer();
        }
        else {
            restoreEntity = new CvEntity(context);
            Utilities.copyEntityFields(instanceData.getInstance(), restoreEntity);
        }

        setIcon();
        loadFromServer();
    }


    /**
     * Time stamp taken from item 15978 of a reply. It is copied into every subclient data object
     * built after that, including the ones newAction creates. It stays 0 until a reply sets it,
     * and it keeps its value across later replies.
     */
    private int timeStamp = 0;


    /**
     * Names of the subclients already attached as children. update checks this list so that each
     * name is attached at most once, and removeAll empties it.
     */
    public Vector subclientsVector = new Vector();

    /** The children go with the names kept of them, so that a reload (after a change) lists them again. */
    public void removeAll() {
        super.removeAll();
        subclientsVector.clear();
    }


	@Override
	public void newAction() {
		// Data for a subclient not yet saved: id -1 and an empty name. Client and application type
		// are built from this node's own ids and names rather than taken from restoreEntity.
		InfSubClientData subClientdata = new InfSubClientData(getContext());
        subClientdata.setClientId(new IdNameItem(getClientId(), getClientName()));
        subClientdata.setAppTypeId(new IdNameItem(getAppTypeId(), getAppTypeName()));
        subClientdata.setInstanceId(this.getIdNameItem());
        subClientdata.setSubClientId(new IdNameItem(-1, ""));
        subClientdata.setBackupSetId(getBackupSetIdNameItem());

        // The node is created with this instance as parent but is not added as a child here. The
        // dialog opens only if the node's lock succeeds; otherwise nothing is shown. The true
        // argument opens the dialog for creating a new subclient.
        InfSubClientNode subClientNode = new InfSubClientNode(subClientdata, this);
        subClientdata.setTimeStamp(timeStamp);
       subClientdata.setSubClientNode(subClientNode);
        if (!subClientNode.getLock()) {
            return;
        }
		InfSubClientPropertyDialog bsPropertyDialog = new InfSubClientPropertyDialog(subClientdata, true);
		bsPropertyDialog.setVisible(true);
	}

    public void propertyAction() {
        boolean lockRequired = false;
        InformixInstancePropertyDialog bsPropertyDialog = null;
        // Both exit paths reset the busy cursor: the early return after a refused lock, and the
        // normal path before the dialog is shown.
        BaseFrame.instance().setFullBusyCursor();
        if(isMarkedForDelete()) {
            // A node marked for delete gets no lock, and the dialog receives false.
            bsPropertyDialog = new InformixInstancePropertyDialog(this, getInstanceInformationFromServer(), false);
        }
        else {
            // lock on client, application and instance
            if (getLock(2009, getClientId(),
                        2230, getAppTypeId(),
                        2011, getId())) {
                lockRequired = true;
            } else {
                lockRequired = false;
                // When locking fails, the user is asked what to do. A result of 2 abandons the
                // action. Any other result opens the dialog with lockRequired false, so no lock is
                // released afterwards.
                if (Utilities.showOKCancelMessage(getLockErrorMessage(), StringBank.WARNING.getI18n(), 1) == 2) {
                    BaseFrame.instance().resetFullBusyCursor();
                    return;
                }
            }
            bsPropertyDialog = new InformixInstancePropertyDialog(this, getInstanceInformationFromServer(), lockRequired);
        }
        BaseFrame.instance().resetFullBusyCursor();
        bsPropertyDialog.setVisible(true);

        if (lockRequired) {
            // The release runs only when this method took the lock itself.
            cancelLock(0); // So the locks are released
        }
    }


    private void getBackupSetIdFromServer() {
        // Only the first backup set returned is used. A null or empty result leaves restoreEntity
        // unchanged.
        SelfAppIdItem appTypeIdItems[] =
            DataService.getInstance(getContext()).getBackupSets(getClientId(), getApplicationId(), getInstanceId());
        if (appTypeIdItems != null && appTypeIdItems.length > 0) {
            restoreEntity = appTypeIdItems[0];
        }
    }
    
    @Override
    public void loadFromServer() {
        // This node is passed as the receiver, so the server's reply comes back through update.
        CommCellRuntimeContext.instance(getContext()).getGUIServer().getSubClients(0,  536870912, this.getClientId(), getApplicationId(), Id, getBackupSetId(), this);
    }

    @Override
    public void update(Observable obs, Object obj) {
        GUIMessageIterator itr = (GUIMessageIterator) obj;
        // Subtype 1024 goes to the superclass handler and subtype 1010 is dropped. Both checks
        // happen before the message type is looked at.
        if (itr.getSubType() == 1024) {
            super.update(obs, obj);
            return;
        }

        if (itr.getSubType() == 1010) {
            return;
        }

        switch(itr.getType()) {
        // After the whole reply: children are sorted, explorers are told to refresh, the lock is
        // released and the status bar progress goes back to zero.
        case 8: // end of the reply
                sortChildren();
                notifyAllExplorers(-1);
                releaseLock();
                RuntimeContext.instance().getStatusBar().setProgress(0);
                break;
        case 9: // subclient data
            // Default values for one subclient. Each recognised item overwrites one of them. Only
            // the filters, department, encryption, activity and properties values are reset after
            // an end item; the others carry over to the next subclient in the same message.
            int subClientId = -1;
            String subClientName = null;
            String description = "";
            Vector filters = new Vector();
            int backupMode = 0;
            int backupLevel = 1;
            int barMaxStreams = 0;
            boolean backupOnConfigFile = false;
            boolean backupEmergencyBootFile = false;
            int bufferSize = 0;
            String prebackup = null;
            String postbackup = null;
            IdNameItem dataArchiveGroup = null;
            int controlState = 0;
            boolean excludeFromSLA = false;
            IdNameItem prePostUser = new IdNameItem(0,"");
            int compression = 4;

            int singleInstancing = 0;
            int fourWayEncryption = 0;
            int activity = 1;
            long subClientProperties = 0;
            AppToDataPathItems appToDataPathItems = new AppToDataPathItems();

            int networkAgents = 2;
            int throttleNetworkBandwidth = -1;
		    IdIdNameItem departmentItem = null;

            DataInputStream in = new DataInputStream(new ByteArrayInputStream(((GUIMessageIterator)obj).getData()));
            try {
                // The item count is only logged. The loop runs on itr.next() until the iterator
                // has no more items.
                int noOfItems = itr.getNoOfItems();
                Logger.instance().println("Number of Items = " + noOfItems);

                while (itr.next()) {
                    int type = itr.getItemType();
                    int itemSize = itr.getItemSize();

                    Logger.instance().println("Type = " + type + " Size = " + itemSize);

                    // The item logged as END_ITEM closes the current subclient. Everything
                    // gathered since the previous end item is put into a new data object that
                    // carries this node's client, application type, instance and backup set ids.
                    if (type == 2052) {
                        Logger.instance().println("END_ITEM");
                        itr.discard();

                        InfSubClientData subClientdata = new InfSubClientData(getContext());
                        subClientdata.setClientId(getClientIdNameItem());
                        subClientdata.setAppTypeId(getAppTypeIdNameItem());
                        subClientdata.setInstanceId(this.getIdNameItem());
                        subClientdata.setBackupSetId(getBackupSetIdNameItem());
                        subClientdata.setSubClientId(new IdNameItem(subClientId, subClientName));
                        subClientdata.setDataContent(filters);
                        subClientdata.setBackupMode(backupMode);
                        subClientdata.setBackupLevel(backupLevel);
                        subClientdata.setBackupOnConfigFile(backupOnConfigFile);
                        subClientdata.setBackupEmergencyBootFile(backupEmergencyBootFile);
                        subClientdata.setPreBackup(prebackup);
                        subClientdata.setPostBackup(postbackup);
                        subClientdata.setDataArchiveGroup(dataArchiveGroup);
                        subClientdata.setBarMaxBackup(barMaxStreams);
                        subClientdata.setBufferSize(bufferSize);
                        subClientdata.setPrePostUser(prePostUser);

                        subClientdata.setNetworkAgents(networkAgents);
                        subClientdata.setNetworkThrottle(throttleNetworkBandwidth);

                        subClientdata.setCompressionWhere(compression);
                        subClientdata.setSingleInstancingWhere(singleInstancing);
                        subClientdata.setActivityControll(activity);
                        subClientdata.setEncryptionType(fourWayEncryption);
                        subClientdata.setSubClientPropertiesFlag(subClientProperties);
                        subClientdata.setExcludeFromSLA(excludeFromSLA);

                        //Reset the following flags for next subclients
                        fourWayEncryption = 0;
                        activity = 0;
                        subClientProperties = 0;

                        appToDataPathItems.setAllUseFlags(subClientProperties);
                        subClientdata.setAppToDataPathItemsFromServer(appToDataPathItems);
                        subClientdata.setDescription(description);
                        
                        // The node is built without a parent. It joins the tree only through
                        // addLogicalChild below.
                        InfSubClientNode subClientNode = new InfSubClientNode(getContext(), subClientdata);
                        subClientNode.setDepartment(departmentItem);
						departmentItem = null;
                        subClientdata.setTimeStamp(timeStamp);
                        subClientdata.setSubClientNode(subClientNode);

                        // For a special user no node is ever attached and no name is recorded. A
                        // name seen earlier is not attached again, but its node is still marked
                        // and refreshed. For example, two end items that both carry the name daily
                        // give one child.
                        if (!GUIMessage.isSpecialUser() && !subclientsVector.contains(subClientNode.getName())) {
                            addLogicalChild(subClientNode);
                            subclientsVector.add(new String(subClientNode.getName()));
                        }

                        // A nonzero control state marks both the data and the node for delete and
                        // records the name in markForDeleteName. controlState is not reset here,
                        // so it applies until the next control-state item changes it.
                        if (controlState != 0) {
                            subClientdata.setMarkedForDelete(true);
                            subClientNode.setMarkedForDelete(true);
                            markForDeleteName.addElement(subClientName);
                        }

						subClientNode.refreshTableView();
                        // Reset for next row
                        filters = new Vector();

                    }
                    else if (type == 1982) {
                        // The department is attached to the node built at the next end item and
                        // then cleared, so a subclient without this item gets null.
                        departmentItem = itr.getIdIdNameItem();
                        Logger.instance().println("BILLABLE_DEPARTMENT_ITEM  = ", departmentItem);
                    }
                    else if (type == 7501) {					
						// Any nonzero value becomes 1, for example 7 becomes 1, and 0 stays 0.
						int temp = itr.readInt();
                        Logger.instance().println("CONTROL_STATE_ITEM id = " + temp);
						if(temp != 0) {
							controlState = 1;
							
						}
						else {
							controlState = 0;
						}
                    }
                    else if (type == 15978) { // time stamp
                        // Stored in the member field rather than a local variable, so it outlives
                        // this message.
                        timeStamp = itr.readInt();
                    }
                    else if (type == 4165) {
                        networkAgents = itr.readInt();
                        Logger.instance().println("NETWORK_AGENT_SET_ITEM = " + networkAgents );
                    }
                    else if (type == 15971) { // network bandwidth throttle
                        throttleNetworkBandwidth = itr.readInt();
                    }
                    else if (type == 4102) {
                        compression = itr.readInt();
                        Logger.instance().println("COMPRESSION_WHERE_SET_ITEM = " + compression );
                    }
                    else if (type == 15947) {
                        singleInstancing = itr.readInt();
                        Logger.instance().println("SINGLE_INSTANCING_ITEM = " + singleInstancing );
                    }
                    else if (type == 7460) {
                        activity = itr.readInt();
                        Logger.instance().println("ACTIVITY_ITEM  = " + activity );
                    }
					else if (type == 9061) {
                        fourWayEncryption = itr.readInt();
                        Logger.instance().println("FOUR_WAY_ENCRYPTION_FLAG  = " + fourWayEncryption );
                    }
					else if (type == 9055) {
                        // This flag is read as a 64-bit long; the other flags in this loop are
                        // read as ints.
                        subClientProperties = itr.readLong();
                        Logger.instance().println("SUBCLIENT_PROPERTIES_FLAGS_ITEM  = 0x" + Long.toHexString(subClientProperties) );
                    }
                    else if (type == 8379) { // application to data path
						// The data path collection reads the item itself from the iterator.
						appToDataPathItems.addItem(itr);
					}
                    else if (type == 5513) {
                        // The user is read as a decrypted id-name pair, and its id and name are
                        // logged separately.
                        prePostUser = itr.getDecryptedIdNameItem();
                        Logger.instance().println("PRE_POST_USER_NAME_ITEM = " + prePostUser.getId());
                        Logger.instance().println("PRE_POST_USER_NAME_ITEM = " + prePostUser.getName());
                    }
                    else if (type == 12101) {
                            backupMode = itr.readInt();
                            Logger.instance().println("INFORMIX_BACKUP_MODE_ITEM = ", backupMode);
                    }
                    else if (type == 12104) {
                        backupLevel = itr.readInt();
                        Logger.instance().println("INFORMIX_INCR_LEVEL_ITEM = ", backupLevel);
                    }
                    else if (type == 12105) {
                        // Two bits of this value are used. Bit 0x01 sets the emergency boot file
                        // flag and bit 0x02 sets the config file flag. For example, 3 sets both, 2
                        // sets only the config flag and 0 clears both.
                        int _b = itr.readInt();
                        Logger.instance().println("INFORMIX_BACKUP_SPECS_ITEM = ", _b);
                        if ((_b & 0x01) == 1) {
                            backupEmergencyBootFile = true;
                        }
                        else {
                            backupEmergencyBootFile = false;
                        }
                        if ((_b & 0x02) == 2) {
                            backupOnConfigFile = true;
                        }
                        else {
                            backupOnConfigFile = false;
                        }
                    }
                    else if (type == 12006) {
                        barMaxStreams = itr.readInt();
                        Logger.instance().println("INFORMIX_MAX_BAR_STREAMS_ITEM = " + barMaxStreams);
                    }
                    else if (type == 2014) {
                        dataArchiveGroup = itr.getIdNameItem();
                        Logger.instance().println("SUB_CLIENT_DATA_ARCHIVE_GROUP_ITEM id = " + dataArchiveGroup.getId() + " Name = " + dataArchiveGroup.getName());
                    }
                    else if (type == 9445) {
                        bufferSize = itr.readInt();
                        Logger.instance().println("READ_BUFFER_SIZE_ITEM",  bufferSize);
                    }
                    else if (type == 2392) {
                        prebackup = itr.getIdNameItem().getName();
                        Logger.instance().println("SUB_CLIENT_PREBACKUP_ITEM = " + prebackup);
                    }
                    else if (type == 2393) {
                        postbackup = itr.getIdNameItem().getName();
                        Logger.instance().println("SUB_CLIENT_POSTBACKUP_ITEM = " + postbackup);
                    }
                    else if (type == 2017) {
                        // Filters build up for the current subclient only; a new vector takes
                        // their place after each end item.
                        filters.addElement(itr.getIdNameItem().getName());
                        Logger.instance().println("SUB_CLIENT_FILTER_ITEM = " + filters);
                    }
                    else if (type == 2013) {
                        // Sets both the id and the name that form the subclient's id-name item at
                        // the next end item.
                        IdNameItem subClientItem = itr.getIdNameItem();
                        subClientId = subClientItem.getId();
                        subClientName = subClientItem.getName();
                        Logger.instance().println("SUB_CLIENT_ITEM = " + subClientName + " Id = " + subClientId);
                    }
                    else if (type == 2407) { // description
                        description = itr.getUTFString();
                    }
					else if (type == 9707) {
						excludeFromSLA = itr.readBool();
                        Logger.instance().println("EXCLUDE_FROM_SLA = " + excludeFromSLA);
					}
                    else {
                        // An unrecognised item is logged and discarded, and the loop goes on with
                        // the next one.
                        Logger.instance().println("Unrecognized type = ", type);
                        itr.discard();
                    }
                }

            }
            catch (IOException ioe) {
                // A read failure is logged and ends parsing of this message. Subclients built
                // before the failure stay, and the end-of-reply steps are not run for this
                // message.
                Logger.instance().println(ioe);
            }
                break;
        default:
                break;
        }
    }

    @Override
    public void menuAction(String cmd) {
        // Commands are compared with localized strings, so they match in the current language. Any
        // command not listed goes to the superclass.
        if(cmd.equals(StringBank.VIEW_SCHEDULES.getI18n())) {
            scheduledJobAction();
        }
        else if(cmd.equals(StringBank.PROPERTIES.getI18n())) {
            propertyAction();
        }
        
        else if(cmd.equals(StringBank.NEW_SUBCLIENT.getI18n())) {
		executeNewActionInNewThread();
        }
        else if(cmd.equals(StringBank.DELETE.getI18n())) {
                // A node already marked for delete uses the variant that asks for no lock.
                if(isMarkedForDelete()) {
                   mDeleteAction();
                }
                else {
                   deleteAction();
                }
		}
        else if(cmd.equals(StringBank.CONFIGURE.getI18n()))
                configAction();
		else if(cmd.equals(StringBank.BROWSE.getI18n()) || cmd.equals(StringBank.BROWSE_BACKUP_DATA.getI18n()))
            browseAction(false, false, true);
        else if(cmd.equals(StringBank.EXPLORE.getI18n()))
            exploreAction();
        else if(cmd.equals(StringBank.VIEW_BACKUP_HISTORY.getI18n()))
            viewBackupHistoryAction();
        else if(cmd.equals(StringBank.VIEW_RESTORE_HISTORY.getI18n()))
            viewRestoreHistoryAction();
        else
            super.menuAction(cmd);
    }

    public void cleanClient(int cleanFlag) {
        int instanceNameId = getId();
        // Client name, application name and ids come from the parent, which must be an
        // InfApplicationNode. Each call passes the constant 6, then this instance's id and the
        // given flag.
        Utilities.cleanClient(getContext(),
                              ((InfApplicationNode) getParent()).getClientComputerName(), ((InfApplicationNode)this.getParent()).toString(),
                              ((InfApplicationNode) this.getParent()).getClientID(),
                              6,
                              ((InfApplicationNode)this.getParent()).getId(),
                              instanceNameId,
                              cleanFlag
                              );
    }

	public Vector getAllSubClientList() {
		// populate runs first so the children are loaded, then the names of the logical children
		// are collected in row order.
		populate();
		Vector subClients = new Vector();
		for(int index=0;index<getRowCount();index++) {
			subClients.addElement(getLogicalChildAt(index).toString());
		}
		return subClients;
	}

	protected void partRestoreAction() {
		InformixRstTask task = new InformixRstTask();
		// Source and destination client are both this instance's client, so the restore goes back
		// to the same client.
		task.setClientId(getClientIdNameItem());
		task.setDestClientId(getClientIdNameItem());
		task.setAppTypeId(getAppTypeIdNameItem());
		task.setInstanceId(getIdNameItem());

        RestoreOptionsItem rstOptionsItem = new RestoreOptionsItem(getContext());
        rstOptionsItem.appTypeId = getAppTypeId();
        rstOptionsItem.srcClientId = getClientId();
        rstOptionsItem.instanceId = getIdNameItem().getId();
        rstOptionsItem.backupSetId = getBackupSetId();

		RestoreOptionsArgument arg = new RestoreOptionsArgument(rstOptionsItem);
		arg.setInformixTask(task);
        arg.setAppTypeId(getAppTypeId());
        // A user preference decides which path runs: the newer RestoreAction, invoked with no
        // event, or the older option dialog.
        if (!UserPreferences.instance().isOldRestoreScheduler()) {
            RestoreAction action = new RestoreAction(getContext(), arg);
            action.actionPerformed(null);
        } else {
            RestoreOptionFactory.getRestoreOptionDialog(getContext(), arg).setVisible(true);
        }
	}


     /**
      * Runs the same confirmation and delete flow as deleteAction but takes no lock first, and is
      * used for nodes already marked for delete.
      */
     protected void mDeleteAction() {
        String MsgObj[] = {toString()};
        String s = MessageFormat.format(StringBank.ARE_YOU_SURE_2.getI18n(), MsgObj);
        String inputText = s + " ";
        if (Utilities.showYesNoMessage(inputText, StringBank.CONFIRM_DELETE.getI18n())
            != 0) {
            return;
        }
        String In = StringBank.THIS_OPERATION_1.getI18n();
        String TObj = new String(StringBank.ERASE_AND_REUSE_MEDIA_1.getI18n());
        String SampCOnfirm = MessageFormat.format(In, toString(), TObj);
        String Title = StringBank.ENTER_CONFIRMATION_TEXT_1.getI18n();
        String Response = UTF8String.emptyString;
        // Empty input shows the prompt again and null stops. Input that matches the target text
        // after trimming, ignoring case, goes ahead; any other input shows an error and prompts
        // again. For example, typing the text in lower case with spaces around it still matches.
        while (Response.length() == 0) {
            Response = Utilities.showInputDialog(getContext(), BaseFrame.instance(), SampCOnfirm, Title,
                                                 2,
                                                 0);
            if (Response == null) {
                return; /* Cancel button pushed */
            }
            if (Response.length() != 0 && Response.trim().equalsIgnoreCase(TObj)) {
                Object[] args2 = {"Delete Confirmed by user : " + Response};
                Logger.instance().println(args2);
                // Check for existence of archive job(s)...
                List entityList = new ArrayList();
                entityList.add(getEntity()); // entity for this node...

                // If the archive-job check returns false, the method stops without sending the
                // delete request.
                if (!ArchiveJobExistanceCheck.instance().archiveJobExistanceCheck(getContext(), entityList, (List) null)) {
                  return;
                }
               
                SendDeleteReq(getContext(), getAppId()); /* Do the deed */
                break;

            } else { /* OK pushed with empty or incorrect confirmation */
                Utilities.showErrorMessage(InformixStringBank.
                                                 The_input_string_is_incorrect6__Please_retype6.
                                                 getI18n());
                Response = UTF8String.emptyString;
                continue;
            }

        } /* While */

    }

	@Override
	protected void deleteAction() {
        // Unlike mDeleteAction, this needs the lock, and if locking fails the method returns
        // before any prompt is shown.
        if(!getLock()) {
            return;
        }

		String MsgObj[] = {toString()};
		String s = MessageFormat.format(StringBank.ARE_YOU_SURE_2.getI18n(), MsgObj);
		String inputText = s + " ";
		if (Utilities.showYesNoMessage(inputText, StringBank.CONFIRM_DELETE.getI18n()) != 0) {
			return;
		}
		String In = StringBank.THIS_OPERATION_1.getI18n();
		String TObj = new String(StringBank.ERASE_AND_REUSE_MEDIA_1.getI18n());
		String SampCOnfirm = MessageFormat.format(In, toString(), TObj);
		String Title = StringBank.ENTER_CONFIRMATION_TEXT_1.getI18n();
		String Response = UTF8String.emptyString;
		while (Response.length() == 0) {
			Response = Utilities.showInputDialog(getContext(), BaseFrame.instance(), SampCOnfirm, Title, 2, 0);
			if (Response == null)
				return; /* Cancel button pushed */
			if (Response.length() != 0 && Response.trim().equalsIgnoreCase(TObj)) {
				Object[] args2 = {"Delete Confirmed by user : " + Response};
				Logger.instance().println(args2);
                // Check for existence of archive job(s)...
                List entityList = new ArrayList();
                entityList.add(getEntity()); // entity for this node...

                if (!ArchiveJobExistanceCheck.instance().archiveJobExistanceCheck(getContext(), entityList, (List) null)) {
                  return;
                } 
                SendDeleteReq(getContext(), getAppId());	/* Do the deed */
				break;

			} else { /* OK pushed with empty or incorrect confirmation */
				Utilities.showErrorMessage(InformixStringBank.The_input_string_is_incorrect6__Please_retype6.getI18n());
				Response = UTF8String.emptyString;
				continue;
			}

		} /* While */

	}
    
    /**
     * Wraps the entity in a one-entity association. Any other response type is ignored, and an
     * exception only shows its message. For each entry in the response, a positive error code
     * shows the error string, and a refresh is queued whether or not an error was reported, so
     * three entries queue three refreshes.
     */
    private void SendDeleteReq(final IContext context, final GenericEntity entity) 
        {
          DeleteInstanceRequest deleteInstanceRequest = new  DeleteInstanceRequest();
          DeleteInstanceResponse deleteInstanceResponse = null;
          GenericEntityResponse resp = null;
          Associations associations = deleteInstanceRequest.getAssociation();
          associations.getEntity().add(entity);
          
          try {
                Object response = XMLServerObject.getInstance(context).requestServer(deleteInstanceRequest);                    
                if (response instanceof DeleteInstanceResponse) {
                    List<?> responseList = ((DeleteInstanceResponse)response).getResponse();
                    for (int i=0; i<responseList.size(); i++)
                    {   
                        resp = (GenericEntityResponse)responseList.get(i);
                     if (resp.getErrorCode() > 0) {
                         Utilities.showErrorMessage(resp.getErrorString());
                        }
                        // invokeLater runs the refresh on the Swing event dispatch thread, not on
                        // the thread that made the request.
                        SwingUtilities.invokeLater(new Runnable()
                        {
                          @Override
                          public void run()
                          {
                            gumRefresh();
                          }                    
                        });
                    }   
                      
                }                
          } catch (Exception e) {
            Utilities.showErrorMessage(e.getMessage());
          }
        }


	protected void configAction() {
		// The panel receives the names of all subclients, and collecting them loads the children
		// first. If the panel reports an error, it is disposed and no dialog opens.
		InfConfigPanel panel = new InfConfigPanel(getContext(), getClientIdNameItem(), getAppTypeIdNameItem(), getIdNameItem(), null,getAllSubClientList(),  true);
		if (panel.isError()) {
			panel.dispose();
			return;
		}

		InfConfigDialog dialog = new InfConfigDialog(getContext(), panel);
		dialog.setVisible(true);
	}

    protected void viewRestoreHistoryAction() {
        // Both history dialogs get the client, application type, instance and backup set ids of
        // this node, plus the same trailing 0.
        RestoreJobHistoryFilterDialog frame = new RestoreJobHistoryFilterDialog(this, getClientId(), getAppTypeId(), getInstanceId(), getBackupSetId(), 0);
        frame.setVisible(true);
    }

    @Override
    protected void viewBackupHistoryAction()
    {
        BackupJobHistoryFilterDialog frame = new BackupJobHistoryFilterDialog(this, getClientId(), getAppTypeId(), getInstanceId(), getBackupSetId(), 0);
        frame.setVisible(true);
    }

    @Override
    protected List getAllTasksMenus() {
        // Changes the list the superclass returns.
        List list = super.getAllTasksMenus();
        if(isMarkedForDelete()) {
            CommNetTreeNode parent = (CommNetTreeNode)getParent();
            // RECONFIGURE is put first only when the parent is not marked for delete and
            // isDefault, which defers to the superclass, returns true.
            if(! parent.isMarkedForDelete() && isDefault())
                list.add(0, StringBank.RECONFIGURE.getI18n());
        }
        else {
            // Removes the first two entries whatever they are, then FULL_IDA_RESTORE by value. The
            // list must hold at least two entries, or List.remove throws
            // IndexOutOfBoundsException.
            list.remove(0);
            list.remove(0);
            list.remove(StringBank.FULL_IDA_RESTORE.getI18n());
        }
        return list;
    }
    
    @Override
    public String[] getPopupStrings() {
        if (GUIMessage.isSpecialUser()) {
            return super.getPopupStrings();
        }
        else {    
            return super.getPopupStrings();
        }
    }
    
    @Override
    public boolean isDefault() {
        return super.isDefault();
    }

    public void setVersion(String version)
    {
        instanceData.setVersion(version);
    }

    public String getVersion()
    {
        return instanceData.getVersion();
    }

    public int getMaxBarStreams()
    {
        // Returns 1 every time, whatever the instance data holds.
        return 1;
    }

    public void setIcon()
    {
        // The null check covers any call made before the constructor assigns instanceData. The
        // icon depends on the instance's activity control and whether the node is marked for
        // delete.
        if(instanceData != null) {
            setTreeIcon(getActivityTreeIcon(instanceData.getInstanceActivityControl(), isMarkedForDelete()));
        }
    }

    @Override
    public CvEntity getEntity()
    {
        // The backup set id is added to the instance entity before it is returned. A null entity
        // is returned as it is.
        CvEntity entity = getEntity(EntityType.INSTANCE_ENTITY);
        if(entity != null) {
            entity.setBackupsetId(getBackupSetId());
        }
        return entity;
    }

    @Override
    public String getDescription()
    {
        return instanceData.getDescription();
    }

    public void setInstanceData(InstanceInformation instanceData)
    {
        this.instanceData = instanceData;
    }

    public InstanceInformation getInstanceData()
    {
        return instanceData;
    }

    @Override
    public int getInstanceId()
    {
        // The numeric ids come from instanceData, while the id-name item getters below read
        // restoreEntity, so the two come from different objects.
        return instanceData.getInstance().getInstanceId();
    }

    @Override
    public int getBackupSetId()
    {
        // Goes through restoreEntity, so it fails if that entity was never set.
        return getBackupSetIdNameItem().getId();
    }

    @Override
    public int getAppTypeId()
    {
        // Application type id and application id are the same value here.
        return getApplicationId();
    }

    public int getApplicationId()
    {
        return instanceData.getInstance().getApplicationId();
    }

    @Override
    public int getClientId()
    {
        return instanceData.getInstance().getClientId();
    }

    public IdNameItem getClientIdNameItem()
    {
        return restoreEntity.getClientIdNameItem();
    }

    public IdNameItem getAppTypeIdNameItem()
    {
        return restoreEntity.getAppTypeIdNameItem();
    }

    public IdNameItem getInstanceIdNameItem()
    {
        return restoreEntity.getInstanceIdNameItem();
    }

    public IdNameItem getBackupSetIdNameItem()
    {
        return restoreEntity.getBackupSetIdNameItem();
    }

    public CvEntity getAppId()
    {
        // Returns the entity itself, not a number. The delete methods pass it to SendDeleteReq as
        // its GenericEntity argument.
        return restoreEntity;
    }

    public boolean isUnixOs()
    {
        return isUnixOs;
    }
    /**
     * False until setUnixOs is called.
     */
    private boolean isUnixOs;

    public void setUnixOs(boolean flag)
    {
        isUnixOs = flag;
    }

    /**
     * Returns a new empty InstanceInformation when no entry matches this node's id or the request
     * fails. Callers pass the result to the property dialog either way.
     */
    private InstanceInformation getInstanceInformationFromServer() {
        InstanceInformation instanceInformation = new InstanceInformation();
        try {
            GetInstancePropertiesRequest request = new GetInstancePropertiesRequest();
            ListOptions filterOptions = new ListOptions();
            filterOptions.setPropertyLevel(ListPropertyLevels.AllProperties);
            request.setFilterOptions(filterOptions);
            request.setAssociation(getAssociations());
            Object response = XMLServerObject.getInstance(getContext()).requestServer(request);
            // A response of another type throws ClassCastException here, which the catch below
            // shows as an error message.
            Iterator it = ((GetInstancePropertiesResponse)response).getInstanceProperties().iterator();
            while(it.hasNext()) {
                InstanceInformation candidate = (InstanceInformation) it.next();
                // The match uses the node id from getId(), and the loop keeps the first candidate
                // that matches.
                if(candidate.getInstance().getInstanceId() == getId()) { // proper instance
                    instanceInformation = candidate;
                    break;
                }
            }
        }
        catch(Exception e) {
            Utilities.showErrorMessage(e.getMessage());
        }
        return instanceInformation;
    }

    /**
     * Describes this instance as a single entity of instance type, by client, application and
     * instance ids and names, for use as the request's association.
     */
    private Associations getAssociations() {
        GenericEntity entity = new GenericEntity();
        entity.setClientId(getClientId());              // set client id
        entity.setClientName(getClientName());          // set client name
        entity.setApplicationId(getAppTypeId());        // set application id
        entity.setAppName(getAppTypeName());            // set application name
        entity.setInstanceId(getId());                  // set instance id
        entity.setInstanceName(getName());
        entity.set_type_(EntityType.INSTANCE_ENTITY);
        ArrayList<GenericEntity> list = new ArrayList<GenericEntity>();
        list.add(entity);
        Associations association = new Associations();
        association.setEntity(list);
        return association;
    }
}
