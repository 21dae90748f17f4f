/*
 * Shows a SAP HANA instance as a tree node. For multi-tenant instances it lists the instance's
 * backup sets as child nodes under a single backup-set-name column; other instances use the parent
 * class's loading. Loading runs loadChildren, then loadFromServer (which checks the client
 * version), then populateChildren, which sends a backup-set properties request and adds one
 * HanaBackupsetNode per returned entry. refreshNode then always runs to release the lock, sort the
 * children, notify explorers and update the status bar. The discover menu command runs a
 * server-side backup-set discovery and reloads the children when it reports error code 0.
 */
package telnerex.ida.sap;

import telnerex.bizdata.ClientsUtil;
import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.cte.common.SwingWorker;
import telnerex.cte.component.dock.IContext;
import telnerex.frame.BaseFrame;
import telnerex.ida.oracle.OInstanceNode;
import telnerex.msgs.App.Associations;
import telnerex.msgs.App.BackupSetInfo;
import telnerex.msgs.App.GetBackupsetPropertiesRequest;
import telnerex.msgs.App.GetBackupsetPropertiesResponse;
import telnerex.msgs.CvEntities.ClientEntity;
import telnerex.msgs.CvEntities.EntityType;
import telnerex.msgs.CvEntities.GenericEntity;
import telnerex.msgs.CvEntities.InstanceEntity;
import telnerex.msgs.EVGui.ErrorInfo;
import telnerex.msgs.EVGui.HanaBackupsetDiscoveryReq;
import telnerex.msgs.EVGui.HanaBackupsetDiscoveryResp;
import telnerex.net.IdNameItem;
import telnerex.net.XMLServerObject;
import telnerex.sys.RuntimeContext;
import telnerex.treenode.CommNetTreeNode;

import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.List;

import javax.swing.SwingUtilities;

public class HanaInstanceNode extends OInstanceNode {

    /**
     * Set only by the constructor and read by isHanaVersion1, so "1.00.122" counts as version 1
     * and "2.00" does not.
     */
    private String hanaVersion = "";
    private int isolationLevel = 0;
    /**
     * Starts empty and is replaced as a whole by the setter; the getter hands out this same list
     * object, so changes a caller makes to it change the node's state.
     */
    private List<ClientEntity> physicalClients = new ArrayList<ClientEntity>();

    /**
     * Create a node under a client node
     */
    public HanaInstanceNode(IContext context, String name, int id, boolean multiTenant, String version) {
        super(context, name, id);
        // The multi-tenant flag must be set before the isMultiTenant test below. Only multi-tenant
        // nodes get a properties row, a single backup-set-name column and permission to hold
        // children; other nodes keep the parent's column setup.
        setMultiTenant(multiTenant);
        hanaVersion = version;
        if (isMultiTenant()) {
        updateProperties();
        columnNames.clear();
        columnNames.addElement(StringBank.BACKUP_SET_NAME.getI18n());
        super.setAllowsChildren(true);
        }
    }

    protected boolean isActuallyInstance() {
        return true;
    }


    /**
     * Goes through loadFromServer so that every child load passes the client-version check.
     */
    public void loadChildren() {
        loadFromServer();
    }

    public void loadFromServer() {

        // Clients that fail the version check keep their current children; the progress bar,
        // explorers and lock are still reset here, matching the cleanup that refreshNode does
        // after a normal load.
        if (!(ClientsUtil.getInstance(getContext()).is11OrMoreRecentClient(getClientId()))) {
            RuntimeContext.instance().getStatusBar().setProgress(0);
            notifyAllExplorers(-1);
            releaseLock();
            return;
        }

        // Clearing first makes each load rebuild the child list, so repeated loads do not add the
        // same backup sets twice.
        removeAllChildren();
        populateChildren();
    }

    public void populateChildren() {
        if (!isMultiTenant()) {
            // Non-multi-tenant instances use the parent's loading, but the finally block below
            // still runs refreshNode and resets the cursor.
            super.loadFromServer();
            return; // not necessary for NON-multitenants
        }
        try {
            GetBackupsetPropertiesRequest request = new GetBackupsetPropertiesRequest();

            Associations associations = new Associations();
            // Asks for backup-set entities of this client and instance; the application id is
            // fixed at 135 here, whereas discoverBackupset uses getAppTypeId().
            GenericEntity entities = new GenericEntity();
            entities.set_type_(EntityType.BACKUPSET_ENTITY);
            entities.setClientId(getClientId());
            entities.setApplicationId(135);
            entities.setInstanceId(getInstanceId());

            ArrayList<GenericEntity> genericEntities = new ArrayList<GenericEntity>();
            genericEntities.add(entities);
            associations.setEntity(genericEntities);

            request.getFilterOptions().setAllEntities(true);
            request.setAssociation(associations);
            GetBackupsetPropertiesResponse response = new GetBackupsetPropertiesResponse();
            // The fields below are read from the returned object, not from the instance created on
            // the line above.
            response = (GetBackupsetPropertiesResponse) XMLServerObject.sendRquestObject(getContext(), request, response, false);

            List<BackupSetInfo> backupsetsChildNode = response.getBackupsetProperties();
            // A null or empty list adds no children; the node is still refreshed in the finally
            // block.
            if (backupsetsChildNode != null && backupsetsChildNode.size() > 0) {
                for (int i = 0; i < backupsetsChildNode.size(); i++) {
                    BackupSetInfo backupsetInfo = backupsetsChildNode.get(i);
                    HanaBackupsetNode backupSet = new HanaBackupsetNode(
                            getContext(),
                            backupsetInfo.getBackupSetEntity().getBackupsetName(),
                            backupsetInfo.getBackupSetEntity().getBackupsetId());
                    backupSet.setDescription(backupsetInfo.getCommonBackupSet().getUserDescription());
                    backupSet.setOnDemand(backupsetInfo.getCommonBackupSet().getOnDemandBackupset());
                    backupSet.setFlrReplicationSet(new IdNameItem(backupsetInfo.getFsBackupSet().getFLRrepSetId(), backupsetInfo.getFsBackupSet().getFlrRepSetName()));
                    backupSet.setNasTurboBackupset(backupsetInfo.getCommonBackupSet().getIsNasTurboBackupSet());
                    backupSet.setSubclientPolicy(new IdNameItem(backupsetInfo.getCommonBackupSet().getAssociatedsubclientPolicy(), backupsetInfo.getCommonBackupSet().getAssociatedsubclientPolicyName()));
                    // The server's boolean is stored as 1 or 0 because the backup-set node takes
                    // an int for this field.
                    backupSet.setSetArchiveBit(backupsetInfo.getFsBackupSet().getUseArchiveBit() ? 1 : 0);
                    backupSet.setCdrFsdmBackupset(backupsetInfo.getCommonBackupSet().getCDRFSDMBackupset());
                    backupSet.setMyLegalHoldBackupSet(backupsetInfo.getCommonBackupSet().getIsLegalHoldBackupset());
                    // A backup set counts as a silo backup set only when its silo copy id is
                    // positive.
                    backupSet.setSiloBackupSet(backupsetInfo.getCommonBackupSet().getSiloCopyId() > 0);
                    backupSet.setMyBackupSet(backupsetInfo.getCommonBackupSet().getIsMyBackupSet());
                    backupSet.setImageBackupSet(backupsetInfo.getFsBackupSet().getNetAppImageBackup());
                    backupSet.setDefaultFlag(backupsetInfo.getCommonBackupSet().getIsDefaultBackupSet() ? 1 : 0);
                    backupSet.setTimeStamp((int)backupsetInfo.getModifiedTime());

                    // Deleted backup sets are still added as children, only flagged for delete.
                    if (backupsetInfo.getCommonBackupSet().getIsDeleted()) {
                        backupSet.setMarkedForDelete(true);
                    }
                    backupSet.setBackupsetInfo(backupsetInfo);
                    add(backupSet);

                    // The percentage is computed before the current item counts, so with 4 backup
                    // sets it shows 0, 25, 50 and 75 and never reaches 100; refreshNode later sets
                    // it back to 0.
                    RuntimeContext.instance().getStatusBar().setProgress((i * 100) / backupsetsChildNode.size());
                }
            }
        } finally {
            // Runs even when the request throws, so the lock is released and the cursor reset on
            // every path.
            refreshNode();
            BaseFrame.instance().resetCursor();
        }
    }

    private void refreshNode() {
        releaseLock();
        sortChildren();
        notifyAllExplorers(-1);
        RuntimeContext.instance().getStatusBar().setProgress(0);

        int childCount = getChildCount();
        int logicalNodesCnt = getLogicalChildCount();
        // The real child count takes priority, with the logical child count as a fallback; when
        // both are zero the status message is left unchanged.
        if (childCount > 0)
            RuntimeContext.instance().getStatusBar().setStatusMessage(childCount + "  " + StringBank.OBJECTS_1.getI18n() + "");
        else if (logicalNodesCnt > 0)
            RuntimeContext.instance().getStatusBar().setStatusMessage(logicalNodesCnt + "  " + StringBank.OBJECTS_1.getI18n() + "");

        // The row-insert event is posted to the Swing event thread instead of being fired
        // directly.
        SwingUtilities.invokeLater( new Runnable () {
            @Override
            public void run() {
                fireTableRowsInserted(0, getRowCount());
            }
        });

        // Each registered state listener gets an "ADD" notification with null node arguments.
        Enumeration<CommNetTreeNodeStateChangeListener> tmpEn = CommNetTreeNode.getNodeStateChangeListeners().elements();
        while (tmpEn.hasMoreElements())
            tmpEn.nextElement().stateChanged(null, null, "ADD") ;
    }

    public void menuAction(String command) {
        if (command.equals(DISCOVER_DATABASES)) {
            discoverBackupset();
        } else {
            super.menuAction(command);
        }
    }

    private void discoverBackupset() {
        // construct builds an instance entity from this node's client, app type and instance ids
        // and sends the discovery request; finished acts on the returned ErrorInfo. A null
        // response or a RemoteException yields null, and finished ignores null.
        SwingWorker worker = new SwingWorker() {

            public Object construct() {
                Object errorInfo;
                errorInfo = null;
                HanaBackupsetDiscoveryReq req = new HanaBackupsetDiscoveryReq();
                InstanceEntity instanceEntity = new InstanceEntity();
                instanceEntity.setClientId(getClientId());
                instanceEntity.setApplicationId(getAppTypeId());
                instanceEntity.setInstanceId(getInstanceId());
                req.setEntity(instanceEntity);
                try {
                    HanaBackupsetDiscoveryResp response = (HanaBackupsetDiscoveryResp) XMLServerObject.getInstance(getContext()).requestServer(req);
                    if (response == null)
                        return null;
                    errorInfo = response.getError();
                } catch (RemoteException remoteexception) {
                    Utilities.showErrorMessage(remoteexception.getMessage ());
                }
                return errorInfo;
            }

            public void finished() {
                ErrorInfo errorInfo = (ErrorInfo) get();
                if (errorInfo != null)
                    if (errorInfo.getErrorCode() == 0) {
                        reloadChildren();
                    } else {
                        Utilities.showErrorMessage(errorInfo.getErrorString());
                    }
            }
        };
        worker.start();
    }

    public void updateProperties () {
        // Rebuilds the properties row as name then description and tells explorers to redraw.
        properties.clear();
        properties.addElement(toString());
        properties.addElement(getDescription());
        notifyAllExplorers(-1);
    }

    public boolean isHanaVersion1() {
        return hanaVersion.startsWith("1.");
    }

    public List<ClientEntity> getPhysicalClients() {
        return physicalClients;
    }

    public void setPhysicalClients(List<ClientEntity> physicalClients) {
        this.physicalClients = physicalClients;
    }

    public int getIsolationLevel() {
        return isolationLevel;
    }

    public void setIsolationLevel(int isolationLevel) {
        this.isolationLevel = isolationLevel;
    }
}
