/*
 * Represents one cloud-application instance as a backup-set tree node. It loads the instance's
 * subclients from the server into child nodes, and it chooses icons, property dialogs and task
 * menus by the instance's CloudAppsInstanceType. The InstanceInformation passed to the constructor
 * is kept in info and drives every type-dependent branch. refresh(Object) clears the children and
 * calls loadFromServer, which always finishes through refresh() to sort, notify views and reset
 * the status bar. The property dialog and delete paths do not use the cached info; they query the
 * server again through getAssociations, getInstanceInformationFromServer and SendDeleteReq.
 */
package telnerex.ida.cloudConnector;

import telnerex.bizdata.impl.scp.SubClientDataServiceXml;
import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.cte.component.dock.IContext;
import telnerex.cte.util.Logger;
import telnerex.cte.util.UTF8String;
import telnerex.frame.BaseFrame;
import telnerex.ida.common.ICContext;
import telnerex.ida.common.subclient.SubClientPropertyDialogXml;
import telnerex.ida.common.subclient.SubClientType;
import telnerex.ida.common.subclient.SubclientContextFactory;
import telnerex.jobmanager.BackupJobHistoryFilterDialog;
import telnerex.jobmanager.RestoreJobHistoryFilterDialog;
import telnerex.mediamanagement.ArchiveJobExistanceCheck;
import telnerex.mediamanagement.treenode.DeviceNode;
import telnerex.msgs.App.Associations;
import telnerex.msgs.App.CloudAppsInstanceType;
import telnerex.msgs.App.DeleteInstanceRequest;
import telnerex.msgs.App.DeleteInstanceResponse;
import telnerex.msgs.App.GenericEntityResponse;
import telnerex.msgs.App.GetInstancePropertiesRequest;
import telnerex.msgs.App.GetInstancePropertiesResponse;
import telnerex.msgs.App.InstanceInformation;
import telnerex.msgs.App.ListOptions;
import telnerex.msgs.App.ListPropertyLevels;
import telnerex.msgs.App.MemberServer;
import telnerex.msgs.App.SubClientInfo;
import telnerex.msgs.CvEntities.ClientEntity;
import telnerex.msgs.CvEntities.EntityType;
import telnerex.msgs.CvEntities.GenericEntity;
import telnerex.msgs.CvEntities.InstanceEntity;
import telnerex.msgs.CvEntities.SubClientEntity;
import telnerex.net.CvEntity;
import telnerex.net.GUIMessage;
import telnerex.net.IdNameItem;
import telnerex.net.XMLServerObject;
import telnerex.schedule.admin.ContentIndexingAction;
import telnerex.sys.RuntimeContext;
import telnerex.sys.image.ImageManager;
import telnerex.treenode.BackupSetNode;
import telnerex.treenode.CommNetTreeNode;
import telnerex.treenode.TreenodeStringBank;

import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Vector;

import javax.swing.ImageIcon;
import javax.swing.SwingUtilities;

/**
 * Extends BackupSetNode, so the inherited tree, lock, menu and history machinery works at the
 * instance level, while the methods below specialise it for cloud application types.
 */
@SuppressWarnings( {"RawUseOfParameterizedType", "unchecked", "RawUsageOfParameterizedType" })
public class CCDummyInstanceNode extends BackupSetNode {
    // Set from the constructor argument and never reassigned here; the null checks in setIcon and
    // getCloudInstanceType guard calls made before it is assigned.
    private InstanceInformation info = null;
    // Cached backup set id for new subclients; 0 or less means not yet resolved, so
    // getDefaultBackupsetId looks it up again on its next call.
    private int defaultBackupsetId = 0;

    // Takes the node name and id from the instance entity, so islInstanceInfo and its instance
    // must be non-null. The node allows children so that loadFromServer can attach subclient
    // nodes.
    public CCDummyInstanceNode(IContext iContext, InstanceInformation islInstanceInfo) {
        super(iContext, islInstanceInfo.getInstance().getInstanceName(), islInstanceInfo.getInstance().getInstanceId());
        setDescription(islInstanceInfo.getDescription());
        setAllowsChildren(true);
        info = islInstanceInfo;
    }

    // Converts a member server into a CLIENT_ENTITY-typed ClientEntity; if m or its client is
    // null, the entity keeps only its type, with no id or name.
    private static ClientEntity getClientEntity(MemberServer m) {
        ClientEntity c = new ClientEntity();
        c.set_type_(EntityType.CLIENT_ENTITY);
        if (null != m && null != m.getClient()) {
            c.setClientId(m.getClient().getClientId());
            c.setClientName(m.getClient().getClientName());
        }
        return c;
    }

    // Resolves the client that serves as proxy: the first configured proxy server wins.
    // Storage-type instances fall back to the first member server whose client id is positive.
    // Every other case returns an empty ClientEntity rather than null, so callers can read fields
    // without a null check.
    public ClientEntity getProxyServer() {
        if (info.getCloudAppsInstance().getGeneralCloudProperties().getProxyServers().size() > 0) {
            return info.getCloudAppsInstance().getGeneralCloudProperties().getProxyServers().get(0);
        } else if (CloudAppFactory.isCloudAppStorageInstance(getCloudInstanceType())) {
            if (info.getCloudAppsInstance().getGeneralCloudProperties().getMemberServers().size() > 0) {
                return info.getCloudAppsInstance().getGeneralCloudProperties().getMemberServers()
                        .stream()
                        .filter(x -> x.getClient().getClientId() > 0)
                        .map(CCDummyInstanceNode::getClientEntity)
                        .findFirst().orElse(new ClientEntity());
            } else {
                return new ClientEntity();
            }
        } else {
            return new ClientEntity();
        }
    }

    // Offers delete only when getSiblingCount reports more than one, i.e. the instance has at
    // least one sibling under its parent.
    protected boolean isDeleteMenuExists() {
        return (getSiblingCount() > 1);
    }

    // Synchronized so that two refreshes cannot interleave removeAll and the reload of children.
    public synchronized void refresh(Object obj) {
        removeAll();
        loadFromServer();
    }

    public void repopulate() {
        refresh(null);
    }

    // Fetches the subclients with essential properties only, builds one CloudAppSubclientNode per
    // entry and advances the status bar progress as it goes.
    public void loadFromServer() {
        try {
            CvEntity currEntity = getEntity();
            // Raw List of SubClientInfo; each element is cast below.
            List lsci = SubClientDataServiceXml.getInstance(getContext()).getSubClients(currEntity, ListPropertyLevels.EssententialProperties);

            // A null or empty result adds no children, but the finally block still runs refresh()
            // and resets the cursor.
            if (lsci != null && lsci.size() > 0) {
                int cnt = lsci.size();
                int k = 0;
                Iterator it = lsci.iterator();
                while (it.hasNext()) {
                    SubClientInfo aSubInfo = (SubClientInfo) it.next();
                    if (null == aSubInfo) {
                        // Progress is k*100/cnt before k is incremented; with cnt 4 the bar reads
                        // 0, 25, 50 and 75 for the four entries, and refresh() later sets it back
                        // to 0.
                        RuntimeContext.instance().getStatusBar().setProgress((k * 100) / cnt);
                        k++;
                        continue;
                    }
                    // The false argument asks for the entity without creating one, so a subclient
                    // with no entity gets no node.
                    SubClientEntity sce = aSubInfo.getSubClientEntity(false);
                    if (sce == null) {
                        continue;
                    }
                    CloudAppSubclientNode currChildNode = null;
                    final CloudAppsInstanceType cAppType = info.getCloudAppsInstance().getInstanceType();
                    // The five Oracle types are shown only when the console key bEnableOPassSC is
                    // enabled; otherwise the entry is skipped before any node is built.
                    if (cAppType == CloudAppsInstanceType.ORACLE_DATABASE
                            || cAppType == CloudAppsInstanceType.ORACLE_JAVA
                            || cAppType == CloudAppsInstanceType.ORACLE_SOA
                            || cAppType == CloudAppsInstanceType.ORACLE_MYSQL
                            || cAppType == CloudAppsInstanceType.ORACLE_APPLICATION_CONTAINER) {
                        if (!Utilities.isConsoleKeyEnabled("bEnableOPassSC")) {
                            continue;
                        }
                        // Anonymous subclass that overrides only the popup menu: database, Java
                        // and MySQL keep the inherited popup entries, while SOA and
                        // application-container subclients get an empty popup.
                        currChildNode = new CloudAppSubclientNode(getContext(), sce.getSubclientName(), sce.getSubclientId()) {
                            @Override
                            public String[] getPopupStrings() {
                                if (cAppType == CloudAppsInstanceType.ORACLE_DATABASE ||
                                        cAppType == CloudAppsInstanceType.ORACLE_JAVA ||
                                        cAppType == CloudAppsInstanceType.ORACLE_MYSQL) {
                                    return super.getPopupStrings();
                                }
                                return new String[0];
                            }
                        };
                    } else {
                        currChildNode = new CloudAppSubclientNode(getContext(), sce.getSubclientName(), sce.getSubclientId());
                    }
                    // The backup set id and instance type are set on every node, including those
                    // not added to the tree below.
                    currChildNode.setBackupSetId(sce.getBackupsetId());
                    currChildNode.setCloudAppsInstanceType(info.getCloudAppsInstance().getInstanceType());
                    // Special users get fully configured nodes that are never attached as logical
                    // children, so they do not appear in the tree.
                    if(!GUIMessage.isSpecialUser()) {
                        addLogicalChildSorted(currChildNode);
                    }
                    // getCommonProperties(false) is checked first so that the later no-argument
                    // calls run only when common properties came back from the server.
                    if (aSubInfo.getCommonProperties(false) != null) {
                        // The storage policy name and DeviceNode are set only when the whole chain
                        // exists and the policy id is greater than 1; otherwise the node keeps its
                        // defaults.
                        if (aSubInfo.getCommonProperties().getStorageDevice() != null
                                && aSubInfo.getCommonProperties().getStorageDevice().getDataBackupStoragePolicy() != null
                                && aSubInfo.getCommonProperties().getStorageDevice().getDataBackupStoragePolicy().getStoragePolicyId() > 1) {

                            currChildNode.setDataStoragePolicyName(aSubInfo.getCommonProperties().getStorageDevice().getDataBackupStoragePolicy().getStoragePolicyName());
                            currChildNode.setDeviceNode(new DeviceNode(getContext(), new IdNameItem(aSubInfo.getCommonProperties().getStorageDevice().getDataBackupStoragePolicy().getStoragePolicyId(), aSubInfo.getCommonProperties().getStorageDevice().getDataBackupStoragePolicy().getStoragePolicyName())));
                        }
                        currChildNode.setDescription(aSubInfo.getCommonProperties().getDescription());
                        // Booleans are stored as 1/0 flags: the default-subclient flag here, and
                        // enableBackup as the activity-control flag below.
                        currChildNode.setDefaultFlag(aSubInfo.getCommonProperties().getIsDefaultSubclient() ? 1 : 0);
                        // Wraps the associated snapshot subclient's id and name as an IdNameItem
                        // for the node's snapshot volume unit.
                        IdNameItem subClientItem = new IdNameItem(aSubInfo.getCommonProperties().getAssociatedSnapShotSCId().getSubclientId(), aSubInfo.getCommonProperties().getAssociatedSnapShotSCId().getSubclientName());
                        currChildNode.setSnapshotVolumeUnit(subClientItem);
                        currChildNode.setIndexingBackupSubClient(aSubInfo.getCommonProperties().getIndexingBackupSubClient());
                        currChildNode.setIsSystemStateSubClient(aSubInfo.getCommonProperties().getIsSystemStateSubclient());
                        currChildNode.setActivityControll(aSubInfo.getCommonProperties().getEnableBackup() ? 1 : 0);
                        // Snap options are copied only when snap copy info is present, read with
                        // the same non-creating false argument.
                        if (aSubInfo.getCommonProperties().getSnapCopyInfo(false) != null) {
                            currChildNode.setSnapEnabledOption(aSubInfo.getCommonProperties().getSnapCopyInfo().getIsSnapBackupEnabled());
                            currChildNode.setSelectedSnapEngineId(aSubInfo.getCommonProperties().getSnapCopyInfo().getSnapToTapeSelectedEngine().getSnapShotEngineId());
                        }
                        currChildNode.setMarkedForDelete(aSubInfo.getCommonProperties().getIsSubclientUninstalled());
                    }
                    RuntimeContext.instance().getStatusBar().setProgress((k * 100) / cnt);
                    k++;
                }
            }
        }
        finally {
            // In finally so that sorting, notification and the cursor reset happen even when the
            // server call throws.
            refresh();
            BaseFrame.instance().resetCursor();
        }
    }

    // Brings the views in line with the current children after a load: it releases the lock,
    // sorts, notifies explorers, resets progress, posts an object count and fires listeners.
    public void refresh() {
        releaseLock();
        sortChildren();
        notifyAllExplorers(-1);
        RuntimeContext.instance().getStatusBar().setProgress(0);
        // Counts attached children and falls back to the logical child count when none are
        // attached; e.g. 0 attached and 3 logical gives "3" before the localized objects text.
        String s = (getChildCount() > 0) ? getChildCount() + "" : getLogicalChildCount() + "";
        RuntimeContext.instance().getStatusBar().setStatusMessage(s + "  " + StringBank.OBJECTS_1.getI18n() + "");
        // Deferred to the Swing event thread because loadFromServer may run off it; the whole
        // table range is reported as inserted.
        SwingUtilities.invokeLater(new Runnable() {
            public void run() {
                fireTableRowsInserted(0, getRowCount());
            }
        });
        // Every registered state-change listener receives an "ADD" event with null arguments,
        // regardless of which children changed.
        Vector ov = CommNetTreeNode.getNodeStateChangeListeners();
        for (Iterator it = ov.iterator(); it.hasNext();) {
            CommNetTreeNode.CommNetTreeNodeStateChangeListener l = (CommNetTreeNode.CommNetTreeNodeStateChangeListener) it.next();
            l.stateChanged(null, null, "ADD");
        }
    }

    // Picks a cloud-specific property dialog by instance type. Each branch first fetches full
    // instance properties from the server, so the dialog reflects server state rather than the
    // cached info. Types not listed fall through to the inherited dialog.
    public javax.swing.JDialog createPropertyDialog(boolean updateOnSave) {
        InstanceEntity instanceEntity = new InstanceEntity();
        instanceEntity.setClientId(getClientId());
        instanceEntity.setClientName(getClientName());
        instanceEntity.setApplicationId(getAppTypeId());
        instanceEntity.setAppName(getAppTypeName());

        instanceEntity.setInstanceId(getId());
        instanceEntity.setInstanceName(getName());
        if ((info.getCloudAppsInstance().getInstanceType() == CloudAppsInstanceType.GOOGLE_DRIVE) || (info.getCloudAppsInstance().getInstanceType() == CloudAppsInstanceType.GOOGLE_MAIL)) {
            // The Google factory is constructed and then obtained through the static
            // createFactory; the constructor call must run first. OneDrive below follows the same
            // pattern.
            new GoogleCloudAppFactory(getContext(), getInstanceInformationFromServer());
            return CloudApplicationInstancePropertyDialog.getDialog(GoogleCloudAppFactory.createFactory());
        } else if (info.getCloudAppsInstance().getInstanceType() == CloudAppsInstanceType.AZURE_BLOB) {
            return CloudApplicationInstancePropertyDialog.getDialog(new AzureCloudAppFactory(getContext(), getInstanceInformationFromServer()));
        } else if (info.getCloudAppsInstance().getInstanceType() == CloudAppsInstanceType.AMAZON_S3) {
            return CloudApplicationInstancePropertyDialog.getDialog(new AmazonS3CloudAppFactory(getContext(), getInstanceInformationFromServer()));
        } else if (info.getCloudAppsInstance().getInstanceType() == CloudAppsInstanceType.OPEN_STACK) {
            return CloudApplicationInstancePropertyDialog.getDialog(new OpenStackSwiftCloudAppFactory(getContext(), getInstanceInformationFromServer()));
        } else if (info.getCloudAppsInstance().getInstanceType() == CloudAppsInstanceType.ORACLE_STORAGE_SERVICE) {
            return CloudApplicationInstancePropertyDialog.getDialog(new OracleStorageAppFactory(getContext(), getInstanceInformationFromServer()));
        } else if ((info.getCloudAppsInstance().getInstanceType() == CloudAppsInstanceType.GOOGLE_CLOUD) || (info.getCloudAppsInstance().getInstanceType() == CloudAppsInstanceType.AZURE_DATA_LAKE)) {
            return CloudApplicationInstancePropertyDialog.getDialog(new CloudStorageFactory(getContext(), getInstanceInformationFromServer()));
        } else if (info.getCloudAppsInstance().getInstanceType() == CloudAppsInstanceType.ONEDRIVE) {
            new OneDriveCloudAppFactory(getContext(), getInstanceInformationFromServer());
            return CloudApplicationInstancePropertyDialog.getDialog(OneDriveCloudAppFactory.createFactory());
        } else if (info.getCloudAppsInstance().getInstanceType() == CloudAppsInstanceType.ORACLE_DATABASE) {
            return CloudApplicationInstancePropertyDialog.getDialog(new OracleServiceCloudAppFactory(getContext(), getInstanceInformationFromServer()));
        }
        return super.createPropertyDialog(updateOnSave);
    }

    // Builds a single-entity association identifying this instance by client, application type and
    // instance; it is used as the request target in getInstanceInformationFromServer.
    protected telnerex.msgs.App.Associations getAssociations() {
        GenericEntity ge = new GenericEntity();
        ge.setClientId(getClientId());
        ge.setClientName(getClientName());
        ge.setApplicationId(getAppTypeId());
        ge.setAppName(getAppTypeName());
        ge.setInstanceId(getId());
        ge.setInstanceName(getName());
        ge.set_type_(EntityType.INSTANCE_ENTITY);
        ArrayList al = new ArrayList();
        al.add(ge);

        Associations a = new Associations();
        a.setEntity(al);
        return a;
    }

    // Requests every property for this instance and returns the response entry whose instance id
    // matches this node's id. If there is no match, or the request throws (the error is shown to
    // the user), it returns a new, empty InstanceInformation, never null.
    protected InstanceInformation getInstanceInformationFromServer() {
        InstanceInformation instanceInformation = new InstanceInformation();
        try {
            GetInstancePropertiesRequest request = new GetInstancePropertiesRequest();
            ListOptions options = new ListOptions();
            options.setPropertyLevel(ListPropertyLevels.AllProperties);
            request.setFilterOptions(options);

            request.setAssociation(getAssociations());


            XMLServerObject o = XMLServerObject.getInstance(getContext());
            Object obj = o.requestServer(request);
            // The response is cast directly, so any other response type throws a
            // ClassCastException, which the catch below reports as an error message.
            GetInstancePropertiesResponse instanceResponse = (GetInstancePropertiesResponse) obj;

            Iterator it = instanceResponse.getInstanceProperties().iterator();
            while (it.hasNext()) {
                InstanceInformation l = (InstanceInformation) it.next();
                if (l.getInstance().getInstanceId() == getId()) {
                    instanceInformation = l;
                    break;
                }
            }
        }
        catch (Exception e) {
            Utilities.showErrorMessage(e.getMessage());
        }
        return instanceInformation;
    }

    // Handles instance menu commands by comparing the chosen text with localized strings; unknown
    // commands go to the parent class.
    public void menuAction(String s) {

        if (s.equals(StringBank.NEW_SUBCLIENT.getI18n())) {
            // AMAZON_RDS instances use the inherited newAction; every other type builds a new
            // subclient node here and opens the subclient dialog on it.
            if (getCloudInstanceType() == CloudAppsInstanceType.AMAZON_RDS) {
                newAction();
            }
            else {
                int currBackupset = 0;
                if (getChildVector().size() == 0) { // Never done this
                    // Loads the children lazily so that an existing subclient can supply the
                    // backup set id.
                    populate(); //  So do now..
                }
                if (getChildVector().size() != 0) {
                    // The new subclient inherits the backup set of the first logical child; with
                    // no children it stays 0.
                    currBackupset = ((CloudAppSubclientNode) getLogicalChildAt(0)).getEntity().getBackupsetId();
                }
                // Id -1 and timestamp 0 mark a subclient not yet saved; this node is passed as its
                // parent.
                CloudAppSubclientNode ntn = new CloudAppSubclientNode(getContext(), "", -1, this);
                ntn.setCloudAppsInstanceType(getCloudInstanceType());
                ntn.setTimeStamp(0);
                ntn.setBackupSetId(currBackupset);
                // The dialog opens only if the lock is obtained, and the lock is cancelled once
                // showDialog returns.
                if (ntn.getLock()) {
                    SubClientPropertyDialogXml.showDialog(SubclientContextFactory.getControlContext(ICContext.ContextType.CloudApps, SubClientType.REGULAR, ntn, ntn.getLock()));
                    ntn.cancelLock();
                }
            }
        }
        else if (s.equalsIgnoreCase(StringBank.RUN_FLA.getI18n())) {
            new ContentIndexingAction(this, true).actionPerformed(null);
        }
        else {
            super.menuAction(s);
        }
    }

    // Deletes the instance after two confirmations: a yes/no prompt, then typed confirmation text
    // that must match.
    protected void deleteAction() {

        // Without the lock nothing happens, not even the parent delete action.
        if (!getLock()) {
            return;
        }
        // A return value of 0 from showYesNoMessage is taken as yes.
        if (0 == Utilities.showYesNoMessage(MessageFormat.format(StringBank.ARE_YOU_SURE_2.getI18n(), toString()), StringBank.CONFIRM_DELETE.getI18n())) {
            String prompt = StringBank.THIS_OPERATION_1.getI18n();

            String CONFIRM_STRING = new String(StringBank.ERASE_AND_REUSE_MEDIA_1.getI18n());

            String promptString = MessageFormat.format(prompt, toString(), CONFIRM_STRING);

            String retVal = UTF8String.emptyString;
            // Repeats until the trimmed input equals CONFIRM_STRING, ignoring case; each wrong or
            // empty entry shows an error and asks again.
            while (retVal.length() == 0) {
                retVal = Utilities.showInputDialog(getContext(), BaseFrame.instance(), promptString, StringBank.ENTER_CONFIRMATION_TEXT_1.getI18n(), 2, 0);
                // Null from the input dialog means the user cancelled, so the method returns
                // without reaching super.deleteAction.
                if (retVal == null) {
                    return;
                }
                if (retVal.length() == 0 || !retVal.trim().equalsIgnoreCase(CONFIRM_STRING)) {
                    Utilities.showErrorMessage(TreenodeStringBank.The_input_string_is_incorrect6__Please_retype6.getI18n());
                    retVal = UTF8String.emptyString;
                } else {
                    Object[] strs = new Object[1];
                    strs[0] = "Delete Confirmed by user : " + retVal;
                    Logger.instance().println(strs);
                    // Called only after a matching confirmation; the loop then breaks.
                    SendDeleteReq(new IdNameItem(getClientId(), getClientName()), new IdNameItem(getAppTypeId(), getAppTypeName()), getIdNameItem());
                    break;
                }
            }
        }
        // Reached after a matching confirmation and also after a no answer at the first prompt,
        // but not after a cancelled input dialog or a failed lock.
        super.deleteAction();
    }

    // Sends a DeleteInstanceRequest for this instance, built from the node's own getters, after
    // the archive-job existence check allows it, and then reports the server result.
    private void SendDeleteReq(IdNameItem client, IdNameItem clientApp, IdNameItem app) {
        XMLServerObject xso = XMLServerObject.getInstance(getContext());
        DeleteInstanceRequest reqDDB = new DeleteInstanceRequest();
        GenericEntity ge = new GenericEntity();
        ge.setClientId(getClientId());
        ge.setClientName(getClientName());
        ge.setApplicationId(getAppTypeId());
        ge.setAppName(getAppTypeName());
        ge.setInstanceId(getId());
        ge.setInstanceName(this.toString());
        ArrayList al = new ArrayList();
        al.add(ge);
        Associations a = new Associations();
        a.setEntity(al);
        reqDDB.setAssociation(a);
        ArrayList res = null;
        List eList = new ArrayList();
        eList.add(ge);
        // If archiveJobExistanceCheck returns false, no request is sent.
        if (!ArchiveJobExistanceCheck.instance().archiveJobExistanceCheck(getContext(), eList, null)) {
            return;
        }
        try {
            Object resObject = (Object) xso.requestServer(reqDDB);
            if (resObject instanceof DeleteInstanceResponse) {
                res = (ArrayList) ((DeleteInstanceResponse) resObject).getResponse();
                // Only the first GenericEntityResponse is examined; an empty response list falls
                // out of the try block without a refresh.
                Iterator i = res.iterator();
                if (i.hasNext()) {
                    GenericEntityResponse r = (GenericEntityResponse) i.next();
                    // A positive error code shows the message, and gumRefresh is then deferred to
                    // the Swing event queue; success refreshes immediately.
                    if (r.getErrorCode() > 0) {
                        Utilities.showErrorMessage(r.getErrorString());
                        SwingUtilities.invokeLater(new Runnable() {
                            public void run() {
                                gumRefresh();
                            }
                        });
                    } else {
                        gumRefresh();
                    }
                    return;
                }
            } else if (resObject instanceof telnerex.msgs.App.GenericEntityResponse) {
                if (((telnerex.msgs.App.GenericEntityResponse) resObject).getErrorCode() > 0) {
                    Utilities.showErrorMessage(((telnerex.msgs.App.GenericEntityResponse) resObject).getErrorString());
                    return;
                }
            }
        } catch (Exception e) {
            Utilities.showErrorMessage(e.getMessage());
        }
    }

    // Returns the entity typed as an instance, which loadFromServer passes to the subclient query.
    public CvEntity getEntity() {
        return getEntity(EntityType.INSTANCE_ENTITY);
    }

    // Chooses the tree icon from the instance type, with a disabled variant when the node is
    // marked for delete.
    public void setIcon() {
        if (info == null) {
            return;
        }
        if (info.getCloudAppsInstance().getInstanceType() == CloudAppsInstanceType.GOOGLE_DRIVE) {
            if (isMarkedForDelete()) {
                setTreeIcon(ImageManager.getInstance().getIcon("cloud_apps_gdrive_disabled"));
            }
            else {
                setTreeIcon(ImageManager.getInstance().getIcon("cloud_apps_gdrive"));
            }
        }
        else if (info.getCloudAppsInstance().getInstanceType() == CloudAppsInstanceType.GOOGLE_MAIL) {
            if (isMarkedForDelete()) {
                setTreeIcon(ImageManager.getInstance().getIcon("cloud_apps_gmail_disabled"));
            }
            else {
                setTreeIcon(ImageManager.getInstance().getIcon("cloud_apps_gmail"));
            }
        }
        else if (info.getCloudAppsInstance().getInstanceType() == CloudAppsInstanceType.SALESFORCE) {
            if (isMarkedForDelete()) {
                setTreeIcon(ImageManager.getInstance().getIcon("cloud_apps_salesforce_disabled"));
            }
            else {
                setTreeIcon(ImageManager.getInstance().getIcon("cloud_apps_salesforce"));
            }
        }
        else if (info.getCloudAppsInstance().getInstanceType() == CloudAppsInstanceType.AMAZON_S3) {
            if (isMarkedForDelete()) {
                setTreeIcon(ImageManager.getInstance().getIcon("cloud_apps_amazon_s3_disabled"));
            }
            else {
                setTreeIcon(ImageManager.getInstance().getIcon("cloud_apps_amazon_s3"));
            }
        }
        else if (info.getCloudAppsInstance().getInstanceType() == CloudAppsInstanceType.AZURE_BLOB) {

            if (isMarkedForDelete()) {
                setTreeIcon(ImageManager.getInstance().getIcon("cloud_apps_azure_blob_disabled"));
            }
            else {
                setTreeIcon(ImageManager.getInstance().getIcon("cloud_apps_azure_blob"));
            }
        }
        else if (info.getCloudAppsInstance().getInstanceType() == CloudAppsInstanceType.ONEDRIVE) {

            if (isMarkedForDelete()) {
                setTreeIcon(ImageManager.getInstance().getIcon("OneDrive_disabled"));
            }
            else {
                setTreeIcon(ImageManager.getInstance().getIcon("OneDrive"));
            }
        }
        else if (info.getCloudAppsInstance().getInstanceType() == CloudAppsInstanceType.OPEN_STACK) {

            if (isMarkedForDelete()) {
                // These types have no stored disabled icon, so a grayscale copy is made from the
                // normal icon each time; ORACLE_STORAGE_SERVICE, GOOGLE_CLOUD and AZURE_DATA_LAKE
                // below do the same.
                setTreeIcon(new ImageIcon(ImageManager.getInstance().createGrayscaleImage(ImageManager.getInstance().getIcon("openStackSystemIcon").getImage())));
            }
            else {
                setTreeIcon(ImageManager.getInstance().getIcon("openStackSystemIcon"));
            }
        }
        else if (info.getCloudAppsInstance().getInstanceType() == CloudAppsInstanceType.ORACLE_STORAGE_SERVICE) {

            if (isMarkedForDelete()) {
                setTreeIcon(new ImageIcon(ImageManager.getInstance().createGrayscaleImage(ImageManager.getInstance().getIcon("ovmRootIcon").getImage())));
            }
            else {
                setTreeIcon(ImageManager.getInstance().getIcon("ovmRootIcon"));
            }
        }
        else if (info.getCloudAppsInstance().getInstanceType() == CloudAppsInstanceType.GOOGLE_CLOUD) {

            if (isMarkedForDelete()) {
                setTreeIcon(new ImageIcon(ImageManager.getInstance().createGrayscaleImage(ImageManager.getInstance().getIcon("cloud_apps_google_cloud").getImage())));
            }
            else {
                setTreeIcon(ImageManager.getInstance().getIcon("cloud_apps_google_cloud"));
            }
        }
        else if (info.getCloudAppsInstance().getInstanceType() == CloudAppsInstanceType.AZURE_DATA_LAKE) {

            if (isMarkedForDelete()) {
                setTreeIcon(new ImageIcon(ImageManager.getInstance().createGrayscaleImage(ImageManager.getInstance().getIcon("cloud_apps_azure_data_lake").getImage())));
            }
            else {
                setTreeIcon(ImageManager.getInstance().getIcon("cloud_apps_azure_data_lake"));
            }
        }
        else {
            // Any other type, including Salesforce-free and unknown cases not listed above, uses
            // the generic instance icons.
            if (isMarkedForDelete()) {
                setTreeIcon(ImageManager.getInstance().getIcon("sqlInstanceOfflineIcon"));
            }
            else {
                // Set instance icons here..
                setTreeIcon(ImageManager.getInstance().getIcon("sqlInstanceIcon"));
            }
        }
    }

    // Returns UNKNOWN instead of failing when info is not yet set.
    public CloudAppsInstanceType getCloudInstanceType() {
        if (info != null) {
            return info.getCloudAppsInstance().getInstanceType();
        }
        return CloudAppsInstanceType.UNKNOWN;
    }

    protected void viewRestoreHistoryActionInNewThread() {
        // The history dialog is scoped by client, application type and default instance id; the
        // two zeros are passed unchanged to the dialog constructor.
        RestoreJobHistoryFilterDialog jhDlg = new RestoreJobHistoryFilterDialog(this, getClientId(), getAppTypeId(), getDefaultInstanceId(), 0, 0);
        jhDlg.setVisible(true);
    }

    protected void viewBackupHistoryActionInNewThread() {
        BackupJobHistoryFilterDialog jhDlg = new BackupJobHistoryFilterDialog(this, getClientId(), getAppTypeId(), getDefaultInstanceId(), 0, 0);
        jhDlg.setVisible(true);
    }

    public InstanceInformation getInstanceInfo() {
        return info;
    }

    // Adjusts the inherited task menu by instance type and client state. Entries are localized
    // strings, so removing an entry that is absent leaves the list unchanged.
    @Override
    protected List getAllTasksMenus() {

        List list = super.getAllTasksMenus();
        // For a client marked for delete, Google Drive, Gmail and OneDrive instances lose the
        // back-up-all-subclients entry.
        if (getClientNode().isMarkedForDelete() && (getInstanceInfo().getCloudAppsInstance().getInstanceType() == CloudAppsInstanceType.GOOGLE_DRIVE || getInstanceInfo().getCloudAppsInstance().getInstanceType() == CloudAppsInstanceType.GOOGLE_MAIL || getInstanceInfo().getCloudAppsInstance().getInstanceType() == CloudAppsInstanceType.ONEDRIVE)) {
            list.remove(StringBank.BACKUP_ALL_SUBCLIENTS.getI18n());
        }

        if(Utilities.isEraseDataApplicable(this))
        {
            list.add(StringBank.ERASE_BACKUP_DATA_1.getI18n());
        }

        // data analytics
        if (Utilities.isEnableDatAnalyticsForClient() && (getInstanceInfo().getCloudAppsInstance().getInstanceType() == CloudAppsInstanceType.GOOGLE_DRIVE || getInstanceInfo().getCloudAppsInstance().getInstanceType() == CloudAppsInstanceType.GOOGLE_MAIL || getInstanceInfo().getCloudAppsInstance().getInstanceType() == CloudAppsInstanceType.ONEDRIVE))
            list.add(StringBank.RUN_FLA.getI18n());
        // Office 365 clients with OneDrive, Teams or Dynamics 365 instances cannot create
        // subclients or restore from this menu; the removals run after the additions above, so
        // they apply last.
        if (getClientNode().isOffice365Client()) {
            if ((getInstanceInfo().getCloudAppsInstance().getInstanceType() == CloudAppsInstanceType.ONEDRIVE) ||
                    (getInstanceInfo().getCloudAppsInstance().getInstanceType() == CloudAppsInstanceType.MS_TEAMS) ||
                    (getInstanceInfo().getCloudAppsInstance().getInstanceType() == CloudAppsInstanceType.MS_DYNAMICS_365)) {
                list.remove(StringBank.NEW_SUBCLIENT.getI18n());
                list.remove(StringBank.RESTORE.getI18n());
            }
        }
        return list;
    }

    // Resolves the backup set once from the first logical child, loading the children first if
    // there are none. If there are still no children, the value stays 0 and the lookup is repeated
    // on the next call.
    public int getDefaultBackupsetId() {
        if (defaultBackupsetId <= 0) {
            if (getChildVector().size() == 0) { // Never done this
                populate(); //  So do now..
            }
            if (getChildVector().size() != 0) {
                defaultBackupsetId = ((CloudAppSubclientNode) getLogicalChildAt(0)).getEntity().getBackupsetId();
            }
        }
        return defaultBackupsetId;
    }
}
