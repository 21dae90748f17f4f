/*
 * Shows one distributed-cluster instance as a tree and table node, with that instance's subclients
 * as its children. Loading runs loadChildren, then loadFromServer, then populateSubClients, which
 * fetches the subclient records, builds a SubClientNode for each kept record and always finishes
 * in refreshNode to redraw and notify listeners. The cluster type held in instanceInformation
 * picks the icon, the popup menu entries and the field read for the master client. menuAction maps
 * the chosen popup string back to an action, and the lock, history, browse and delete actions all
 * work on the instance-level entity from getEntity().
 */
package telnerex.ida.distributed;

import telnerex.bizdata.impl.ResponseItemObserver;
import telnerex.bizdata.impl.scp.SubClientDataServiceXml;
import telnerex.client.ClientNode;
import telnerex.client.ClientStringBank;
import telnerex.client.DistributedClientDialog;
import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.cte.component.dock.IContext;
import telnerex.cte.util.Logger;
import telnerex.cte.util.UTF8String;
import telnerex.databrowse.BrowseOptionDialogBeta;
import telnerex.dialog.NewBackupSetDialog;
import telnerex.frame.BaseFrame;
import telnerex.ida.common.ICContext;
import telnerex.ida.common.Utils;
import telnerex.ida.common.subclient.SubClientPropertyDialogXml;
import telnerex.ida.common.subclient.SubClientType;
import telnerex.ida.common.subclient.SubclientContextFactory;
import telnerex.jobmanager.BackupJobHistoryFilterDialog;
import telnerex.jobmanager.RestoreJobHistoryFilterDialog;
import telnerex.mediamanagement.treenode.DeviceNode;
import telnerex.msgs.App.DataAccessNodes;
import telnerex.msgs.App.DistributedClusterType;
import telnerex.msgs.App.InstanceInformation;
import telnerex.msgs.App.ListPropertyLevels;
import telnerex.msgs.App.SubClientInfo;
import telnerex.msgs.CvEntities.EntityType;
import telnerex.msgs.CvEntities.SubClientEntity;
import telnerex.net.CvEntity;
import telnerex.net.GUIMessage;
import telnerex.net.IdNameItem;
import telnerex.net.ObserverEx;
import telnerex.sys.CommCellRuntimeContext;
import telnerex.sys.RuntimeContext;
import telnerex.sys.ThreadPoolManager;
import telnerex.sys.image.ImageManager;
import telnerex.treenode.BackupSetNode;
import telnerex.treenode.ClientsNode;
import telnerex.treenode.CommNetTreeNode;
import telnerex.treenode.SubClientNode;
import telnerex.treenode.TreenodeStringBank;

import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.EnumSet;
import java.util.Iterator;
import java.util.List;
import java.util.Observable;
import java.util.Vector;

import javax.swing.ImageIcon;
import javax.swing.SwingUtilities;

public class DistributedInstanceNode extends CommNetTreeNode implements ObserverEx
{

    /**
     * Starts as an empty InstanceInformation rather than null, so the vendor and description
     * getters have an object to read before a real one is set. propertyAction and
     * setInstanceInformation may replace it later.
     */
    protected InstanceInformation instanceInformation = new InstanceInformation();
    /**
     * Holds the SubClientNode most recently built by populateSubClients. It stays set after
     * loading ends and is overwritten on the next reload.
     */
    private SubClientNode newNode = null;

    /**
     * Filled by populateSubClients from the default subclient's distributed properties. If no
     * default subclient is found on a reload, the previous value stays.
     */
    private DataAccessNodes defaultSubclientDataAcessNodes = new DataAccessNodes();
    /**
     * Taken from the cluster instance in the full constructor. The getter below hands out a copy
     * of its list.
     */
    private DataAccessNodes instanceDataAccessNodes = new DataAccessNodes();

    /**
     * Builds a fully described instance node. The id and name come from instanceInformation, and
     * the columns, advanced column and property row are set up for the subclient table.
     */
    public DistributedInstanceNode(IContext context,
                                   InstanceInformation instanceInformation,
                                   boolean isMarkedForDelete)
    {
        super(context, instanceInformation.getInstance().getInstanceId(),
                instanceInformation.getInstance().getInstanceName(), true);
        this.instanceInformation = instanceInformation;
        instanceDataAccessNodes = instanceInformation.getDistributedClusterInstance().getDataAccessNodes();

        columnNames.addElement(StringBank.SUBCLIENT_NAME.getI18n());
        columnNames.addElement(StringBank.STORAGE_POLICY.getI18n());
        addAdvancedColumn(StringBank.DESCRIPTION_1.getI18n());
        properties.add(instanceInformation.getInstance().getInstanceName());

        // The delete mark has to be set before setIcon, because setIcon reads it to choose the
        // grayscale icon.
        setMarkedForDelete(isMarkedForDelete);
        setIcon();

    }

    /**
     * Lighter constructor that takes only id and name. It sets no columns, icon or data access
     * nodes, and leaves instanceInformation as the empty default.
     */
    public DistributedInstanceNode(IContext context, int id, String name, boolean isMarkedForDelete)
    {
        super(context, id, name, isMarkedForDelete);
    }

    /**
     * A subclient counts as archiving only for GPFS and LustreFS instances whose backup set is
     * named DefaultArchivingSet. populateSubClients uses this test to keep such subclients out of
     * the tree.
     */
    private boolean isArchiveSubclient(SubClientInfo info)
    {
        if (EnumSet.of(DistributedClusterType.GPFS, DistributedClusterType.LUSTREFS).contains(getInstanceVendor())
                && info.getSubClientEntity().getBackupsetName().equals("DefaultArchivingSet"))
        {
            return true;
        }
        return false;
    }

    /**
     * Picks the icon by cluster type. Types not listed here, such as Splunk or Solr index server,
     * keep the default sqlInstanceIcon.
     */
    public void setIcon()
    {
        String iconName = "sqlInstanceIcon";
        DistributedClusterType vendor = getInstanceVendor();

        if (vendor == DistributedClusterType.GPFS)
        {
            iconName = "gpfs_instance";
        }
        else if (vendor == DistributedClusterType.GREENPLUM)
        {
            iconName = "greenplum_instance";
        }
        else if (vendor == DistributedClusterType.HADOOP)
        {
            iconName = "hadoop_instance";
        }
        else if (vendor == DistributedClusterType.UXFS)
        {
            iconName = "linux_client";
        }
        else if (vendor == DistributedClusterType.WINFS)
        {
            iconName = "windows_cluster_client";
        }
        else if (vendor == DistributedClusterType.CASSANDRA)
        {
            iconName = "cassandra_instance";
        }
        else if (vendor == DistributedClusterType.GLUSTERFS)
        {
            iconName = "glusterfs_instance";
        }
        else if (vendor == DistributedClusterType.LUSTREFS)
        {
            iconName = "lustrefs_instance";
        }
        else if (vendor == DistributedClusterType.MONGODB)
        {
            iconName = "mongo_instance";
        }
        ImageIcon icon = ImageManager.getInstance().getIcon(iconName);
        // A node marked for delete gets a grayscale copy of the same icon, so the vendor stays
        // visible while the node looks disabled.
        if (isMarkedForDelete())
        {
            icon = new ImageIcon(ImageManager.getInstance().createGrayscaleImage(icon.getImage()));
        }
        setTreeIcon(icon);
    }

    protected SubClientNode newSubClientNode(String name, int id)
    {
        return new SubClientNode(getContext(), name, id);
    }

    /**
     * Runs after every subclient load, including one that threw. It releases the lock, sorts the
     * children, tells explorers to redraw, resets the progress bar and then announces the new
     * rows.
     */
    private void refreshNode()
    {
        releaseLock();
        sortChildren();
        notifyAllExplorers(-1);
        RuntimeContext.instance().getStatusBar().setProgress(0);
        int childCount = getChildCount();
        int logicalChildCount = getLogicalChildCount();

        // The status bar shows the real child count when there is one, otherwise the logical child
        // count. When both are zero the previous message is left as it is.
        if (childCount > 0)
        {
            RuntimeContext.instance().getStatusBar().setStatusMessage(childCount + "  " + StringBank.OBJECTS_1.getI18n() + "");
        }
        else if (logicalChildCount > 0)
        {
            RuntimeContext.instance().getStatusBar().setStatusMessage(logicalChildCount + "  " + StringBank.OBJECTS_1.getI18n() + "");
        }
        // The row-inserted event is queued to the Swing event thread because loading may run on
        // another thread. The table model must only be changed on the event thread.
        SwingUtilities.invokeLater(new Runnable()
        {
            @Override
            public void run()
            {
                fireTableRowsInserted(0, getRowCount());
            }
        });

        // Every state-change listener is told "ADD" with null arguments, so it learns that
        // children changed without being told which ones.
        Vector listeners = getNodeStateChangeListeners();
        for (Iterator it = listeners.iterator(); it.hasNext();)
        {
            CommNetTreeNodeStateChangeListener listener = (CommNetTreeNodeStateChangeListener)it.next();
            listener.stateChanged(null, null, "ADD");
        }
    }

    /**
     * Reads the cluster type from instanceInformation at each call, so a later
     * setInstanceInformation changes the answer.
     */
    public DistributedClusterType getInstanceVendor()
    {
        return instanceInformation.getDistributedClusterInstance().getClusterType();
    }

    @Override
    public void loadChildren() {
         loadFromServer();
    }

    /**
     * Clears all children before fetching, so a reload replaces the subclient list and does not
     * append to it.
     */
    public void loadFromServer()
    {
        removeAllChildren();
       populateSubClients();
    }

    /**
     * Fetches the subclients with extended properties and builds one SubClientNode per kept
     * record. The finally block makes sure refreshNode and the cursor reset run even if the fetch
     * or a property read throws.
     */
    private void populateSubClients()
    {

        try
        {
            List subclients = SubClientDataServiceXml.getInstance(getContext()).
                    getSubClients(this.getEntity(), ListPropertyLevels.ExtentedProperties);
            if (subclients != null && subclients.size() > 0)
            {
                SubClientEntity subClientEntity;
                SubClientInfo subClientObj;                
                int count = 0;
                int listSize = subclients.size();
                // Progress is set to 100*count/listSize before count is incremented. With 4
                // records the bar shows 0, 25, 50 and 75, and refreshNode then sets it back to 0.
                for (Iterator it = subclients.iterator(); it.hasNext();)
                {
                    subClientObj = (SubClientInfo) it.next();
                    // A null record still reaches the progress update. Records skipped by continue
                    // below do not, so count is not raised for them and later percentages shift.
                    if (subClientObj != null)
                    {
                        //subclient info entity
                        subClientEntity = subClientObj.getSubClientEntity(false);
                        if (subClientEntity == null)
                        {
                            continue;
                        }
                        else if (isArchiveSubclient(subClientObj))
                        {
                            continue;
                        }


                        // A null or blank subclient name falls back to the id as text. For
                        // example, a name of "   " with id 17 gives a node named "17".
                        newNode = newSubClientNode(!(subClientEntity.getSubclientName() == null)
                                           && subClientEntity.getSubclientName().trim().length() != 0
                                                   ? subClientEntity.getSubclientName() :
                                                   String.valueOf(subClientEntity.getSubclientId()),
                                        subClientEntity.getSubclientId());


                        // The node carries a full client, application, instance, backup set and
                        // subclient entity built from the record's id/name pairs.
                        CvEntity subClientNodeEntity = new CvEntity(getContext(),
                                new IdNameItem(subClientEntity.getClientId(), subClientEntity.getClientName()),
                                new IdNameItem(subClientEntity.getApplicationId(), subClientEntity.getAppName()),
                                new IdNameItem(subClientEntity.getInstanceId(), subClientEntity.getInstanceName()),
                                new IdNameItem(subClientEntity.getBackupsetId(), subClientEntity.getBackupsetName()),
                                new IdNameItem(subClientEntity.getSubclientId(), subClientEntity.getSubclientName()));
                        newNode.setDistributedSubclientEntity(subClientNodeEntity);

                        // For a special user the node is built and filled in, but it is never
                        // added as a logical child, so it does not show in the tree.
                        if (!GUIMessage.isSpecialUser())
                        {
                            addLogicalChild(newNode);
                        }

                        if (subClientObj.getCommonProperties() != null)
                        {

                            // The storage policy name and DeviceNode are set only when the whole
                            // chain is non-null and the policy id is greater than 1. Ids of 0 or 1
                            // leave the storage policy column empty.
                            if (subClientObj.getCommonProperties().getStorageDevice() != null
                                && subClientObj.getCommonProperties().getStorageDevice().getDataBackupStoragePolicy() != null
                                && subClientObj.getCommonProperties().getStorageDevice().getDataBackupStoragePolicy()
                                       .getStoragePolicyId() > 1 )
                            {
                                newNode.setDataStoragePolicyName(subClientObj.getCommonProperties()
                                                                         .getStorageDevice().getDataBackupStoragePolicy()
                                                                         .getStoragePolicyName());
                                DeviceNode deviceNode = new DeviceNode(getContext(),
                                                                       new IdNameItem(subClientObj.getCommonProperties()
                                                                                              .getStorageDevice().getDataBackupStoragePolicy()
                                                                                              .getStoragePolicyId(), subClientObj.getCommonProperties()
                                                                                              .getStorageDevice().getDataBackupStoragePolicy()
                                                                                              .getStoragePolicyName()));
                                newNode.setDeviceNode(deviceNode);

                            }

                            // Common Properties
                            newNode.setDescription(subClientObj.getCommonProperties().getDescription());
                            newNode.setSnapEnabledOption(subClientObj.getCommonProperties().getSnapCopyInfo().getIsSnapBackupEnabled());
                            // The boolean flags are stored as 1 or 0 because these SubClientNode
                            // setters take integers.
                            newNode.setDefaultFlag((subClientObj.getCommonProperties().getIsDefaultSubclient() ? 1 : 0));
                            newNode.setSnapshotVolumeUnit(new IdNameItem(subClientObj.getCommonProperties()
                                                                                 .getAssociatedSnapShotSCId().getSubclientId(),
                                                                         subClientObj.getCommonProperties().getAssociatedSnapShotSCId().getSubclientName()));
                            newNode.setIndexingBackupSubClient(subClientObj.getCommonProperties().getIndexingBackupSubClient());
                        }

                        // FileSystem Properties
                        newNode.setBackupSystemState((subClientObj.getFsSubClientProp().getBackupSystemState() ? 1 : 0));
                        newNode.setIsVssSelected(subClientObj.getFsSubClientProp().getUseVSS());
                        newNode.setEnableDdbBackup(subClientObj.getFsSubClientProp().getIsDDBSubclient());
                        newNode.setIsSystemStateSubClient(subClientObj.getCommonProperties().getIsSystemStateSubclient());
                        newNode.setActivityControll(subClientObj.getCommonProperties().getEnableBackup() ? 1 : 0);
                        // Block-level backup is on only when the file-system property is exactly
                        // 1. Any other value gives false.
                        newNode.setUseBlockLevelBackups(subClientObj.getFsSubClientProp().getBlockLevelBackup() == 1);
                        newNode.setTurboSubClient(subClientObj.getFsSubClientProp().getEnableOnePass());
                        newNode.setSelectedSnapEngineId(subClientObj.getCommonProperties().getSnapCopyInfo().getSnapToTapeSelectedEngine().getSnapShotEngineId());
                        newNode.setMarkedForDelete(subClientObj.getCommonProperties().getIsSubclientUninstalled());

                        newNode.setDistributedSubclientProp(subClientObj.getDfsSubclientProp());

                        // Only the default subclient's data access nodes are kept on the instance.
                        // If several records were flagged default, the last one read would win.
                        if (subClientObj.getCommonProperties().getIsDefaultSubclient())
                        {
                            setDefaultSubclientDataAcessNodes(subClientObj.getDfsSubclientProp().getDistributedDataAccessNodes());
                        }
                        newNode.setGPFSSnapEnabled( subClientObj.getDfsSubclientProp().getUseGPFSSnapshot() );

                        // Each child takes the instance's cluster type, so subclient behaviour
                        // follows the vendor.
                        newNode.setType(this.getInstanceVendor());                    
                    }
                    RuntimeContext.instance().getStatusBar().setProgress(100 * count / listSize);
                    count++;
                }
            }
        }
        finally
        {
            refreshNode();
            BaseFrame.instance().resetCursor();
        }
    }

    /**
     * Returns false when instanceInformation is null, instead of reading through it.
     */
    private boolean isCassandra()
    {
        if (this.instanceInformation != null)
        {
            return this.instanceInformation.getDistributedClusterInstance().getClusterType() == DistributedClusterType.CASSANDRA;
        }
        return false;
    }

    /**
     * Builds the popup menu. Entries ending in "->" and the "<-" entries bracket the All Tasks and
     * View groups, and null entries stand for items left out in the current state. Splunk shows an
     * info message and returns no menu, and CTree Server returns no menu at all.
     */
    public String[] getPopupStrings()
    {
        // A special user gets only the browse-backup-data entry, whatever the cluster type.
        if (GUIMessage.isSpecialUser())
        {
            return new String[]{StringBank.BROWSE_BACKUP_DATA.getI18n()};
        }
        if (this.instanceInformation.getDistributedClusterInstance().getClusterType() == DistributedClusterType.SPLUNK)
        {
            Utilities.showInfoMessage(ClientStringBank.Splunk_Warning.getI18n());
            return null;
        }
        else if (this.instanceInformation.getDistributedClusterInstance().getClusterType() == DistributedClusterType.CTREESERVER)
        {
            return null; //No popupmenu available for CTree Server Instance
        }
        else if (this.instanceInformation.getDistributedClusterInstance().getClusterType() ==  DistributedClusterType.SOLRINDEXSERVER
                || this.instanceInformation.getDistributedClusterInstance().getClusterType() == DistributedClusterType.ANALYZERSERVER) 
        {
            // Solr index server and analyzer instances get a smaller menu: new subclient and the
            // two history views, with no browse, delete or properties entries.
            return new String[]
                    {
                            StringBank.ALL_TASKS.getI18n() + "->",
                            getNewSubclientMenu(),// NEW SUBCLIENT
                            "<-",
                            StringBank.VIEW_1.getI18n() + "->",
                            Utilities.VIEW_BACKUP_HISTORY,
                            Utilities.VIEW_RESTORE_HISTORY,
                            "<-"
                    };
        }
        else
        {
            // The full menu leaves out restore-by-job for Cassandra and Greenplum, view schedules
            // for a node marked for delete, and properties for index server instances.
            return new String[]
                    {
                            StringBank.ALL_TASKS.getI18n() + "->",
                            StringBank.BROWSE.getI18n(),
                            isRestorebyJobNotSupported() ? null : StringBank.RESTORE_BY_JOB.getI18n(),
                            getNewSubclientMenu(),// NEW SUBCLIENT
                            StringBank.DELETE.getI18n(),
                            "<-",
                            StringBank.VIEW_1.getI18n() + "->",
                            Utilities.VIEW_BACKUP_HISTORY,
                            Utilities.VIEW_RESTORE_HISTORY,
                            isMarkedForDelete() ? null : StringBank.VIEW_SCHEDULES.getI18n(),//VIEW SCHEDULES
                            "<-",
                            isShowProperties() ? StringBank.PROPERTIES.getI18n() : null
                    };
        }
    }
    /**
     * Index server instances have no properties entry. Every other type shows one.
     */
    private boolean isShowProperties()
    {
        if (getInstanceVendor() == DistributedClusterType.INDEXSERVER)
        {
            return false;
        }
        return true;
    }
    private boolean isRestorebyJobNotSupported()
    {
        return isCassandra() || isGreenplum();
    }
    private boolean isGreenplum()
    {
        return getInstanceVendor() == DistributedClusterType.GREENPLUM;
    }
    /**
     * New subclient is left out for nodes marked for delete and for MongoDB instances.
     */
    private String getNewSubclientMenu()
    {
        if (isMarkedForDelete() || getInstanceVendor() == DistributedClusterType.MONGODB)
        {
            return null;
        }
        else
        {
            return StringBank.NEW_SUBCLIENT.getI18n();
        }
    }

    /**
     * Matches the chosen text against localized strings, so each branch must use the same
     * getI18n() value that the popup put in. Text that matches no branch goes to the parent class.
     */
    @Override
    public void menuAction(String menuItem)
    {
        if (menuItem.equals(StringBank.PROPERTIES.getI18n()))
        {
            try
            {
                propertyAction();
            }
            catch (Exception e)
            {
                Utilities.showErrorMessage(TreenodeStringBank.Error_while_launching_dialog.getI18n(),
                                           StringBank.ERROR.getI18n());
                e.printStackTrace();
            }
        }
        else if (menuItem.equals(StringBank.NEW_SUBCLIENT.getI18n()))
        {
            // The new subclient is a placeholder with id -1 and an empty name, parented to this
            // instance. Its timestamp is 0 and its type is this instance's vendor. The property
            // dialog opens only when the placeholder's lock is taken.
            SubClientNode newSCNode = new SubClientNode(getContext(), "", -1, this, "");
            newSCNode.setType(getInstanceVendor());
            newSCNode.setTimeStamp(0);
            if (newSCNode.getLock())
            {
                SubClientPropertyDialogXml.showDialog(SubclientContextFactory.getControlContext(ICContext.ContextType.FileSystem, SubClientType.REGULAR,newSCNode, newSCNode.getLock()));
            }
        }
        else if (menuItem.equals(StringBank.RESTORE_BY_JOB.getI18n()))
        {
            restoreByJobs();
        }
        else if (menuItem.equals(StringBank.BROWSE.getI18n()))
        {
            browseAction();
        }
        else if (menuItem.equals(StringBank.DELETE.getI18n()))
        {
            deleteAction();
        }
        else if (menuItem.equals(StringBank.VIEW_BACKUP_HISTORY.getI18n()))
        {
            viewBackupHistoryAction();
        }
        else if (menuItem.equals(StringBank.VIEW_RESTORE_HISTORY.getI18n()))
        {
            viewRestoreHistoryAction();
        }
        else if (menuItem.equals(Utilities.CLEANCLIENT))
        {
            cleanClient();
        }
        else if (menuItem.equals(Utilities.RECONFIGURE))
        {
            reconfigureClient();
        }
        else
        {
            super.menuAction(menuItem);
        }
    }

    /**
     * Opens the backup job history filter in restore mode for this instance's client, application
     * and instance ids, with the last two ids passed as 0.
     */
    public void restoreByJobs()
    {
        CvEntity entity = getEntity();
        new BackupJobHistoryFilterDialog(true, this,
                entity.getClientId(),
                entity.getApplicationId(),
                entity.getInstanceId(),
                0, 0).showDialogForRestore();
    }

    /**
     * Sends an instance control request with code 49 and this node as the observer. Since update()
     * below does nothing, the response is not acted on here.
     */
    public void cleanClient()
    {
        CvEntity instanceEntity = getEntity();
        CommCellRuntimeContext.instance(getContext()).getGUIServer()
                .instanceControl(instanceEntity.getClientIdNameItem(),
                instanceEntity.getAppTypeIdNameItem(),
                instanceEntity.getInstanceIdNameItem(),
                49, this);

    }

    /**
     * Same request as cleanClient but with code 48. The response again goes to the empty update().
     */
    public void reconfigureClient()
    {
        CvEntity instanceEntity = getEntity();
        CommCellRuntimeContext.instance(getContext()).getGUIServer()
                .instanceControl(instanceEntity.getClientIdNameItem(),
                instanceEntity.getAppTypeIdNameItem(),
                instanceEntity.getInstanceIdNameItem(),
                48, this);

    }


    protected BackupSetNode newBackupSetNode(IContext context, String name, int id, CommNetTreeNode parent)
    {
        return new BackupSetNode(context, name, id, parent);
    }

    /**
     * Creates an on-demand backup set placeholder with id -1 under this instance. The dialog opens
     * only if the placeholder's lock is taken.
     */
    protected void actionNewOnDemandBackupSet()
    {
        BackupSetNode newBackUpSetNode = newBackupSetNode(getContext(), "", -1, this);
        newBackUpSetNode.setOnDemand(true);
        if (newBackUpSetNode.getLock())
        {
            NewBackupSetDialog bsDlg = new NewBackupSetDialog(newBackUpSetNode);
            bsDlg.setVisible(true);
        }
    }


    /**
     * The dialog is built and shown from a shared pool thread, so the calling thread, usually the
     * menu handler, does not wait for it.
     */
    protected void viewRestoreHistoryAction()
    {
        ThreadPoolManager.runJobInSharedInstance(new Runnable() {
            @Override
            public void run()
            {
                viewRestoreHistoryActionInNewThread();
            }
        });
    }

    /**
     * Filters restore history by this instance's client, application and instance ids, with the
     * last two ids passed as 0.
     */
    protected void viewRestoreHistoryActionInNewThread()
    {
        CvEntity entity = getEntity();
        RestoreJobHistoryFilterDialog rfhd =
                new RestoreJobHistoryFilterDialog(this,
                        entity.getClientId(),
                        entity.getApplicationId(),
                        entity.getInstanceId(),
                        0, 0);
        rfhd.setVisible(true);
    }

    /**
     * Works like viewRestoreHistoryAction, handing the backup-history dialog to the shared thread
     * pool.
     */
    protected void viewBackupHistoryAction()
    {
        ThreadPoolManager.runJobInSharedInstance(new Runnable() {
            @Override
            public void run()
            {
                viewBackupHistoryActionInNewThread();
            }
        });
    }

    protected void viewBackupHistoryActionInNewThread()
    {
        CvEntity entity = getEntity();
        BackupJobHistoryFilterDialog bjhfd =
                new BackupJobHistoryFilterDialog(this,
                        entity.getClientId(),
                        entity.getApplicationId(),
                        entity.getInstanceId(),
                        0, 0);
        bjhfd.setVisible(true);

    }



    /**
     * Deletes the instance after three gates: a lock, a Yes/No confirmation, and typing a
     * confirmation word. The delete request then waits for the server response before the view is
     * refreshed.
     */
    private void deleteAction()
    {
        // A node already marked for delete skips the lock, because the && stops before calling
        // getLock(). Any other node returns quietly if the lock cannot be taken.
        if (!isMarkedForDelete() && !getLock())
        {
            return;
        }

        int selection = Utilities.showYesNoMessage(MessageFormat.format(StringBank.ARE_YOU_SURE_2.getI18n(),
                                                                        toString()),
                                                   StringBank.CONFIRM_DELETE.getI18n());
        // Any answer but Yes (0) cancels the delete.
        if (selection != 0)
        {
            return;
        }

        String m2 = StringBank.THIS_OPERATION_1.getI18n();
        String s1 = toString();
        String s2 = new String(StringBank.ERASE_AND_REUSE_MEDIA_1.getI18n());

        m2 = MessageFormat.format(m2, s1, s2);
        String s = UTF8String.emptyString;

        // Keeps asking until the input matches or the user cancels. Cancelling returns null and
        // ends the method with nothing sent.
        while (0 == s.length())
        {
            String s_new = Utilities.showInputDialog(getContext(),
                                                 BaseFrame.instance(),
                                                 m2,
                                                 StringBank.ENTER_CONFIRMATION_TEXT_1.getI18n(),
                                                 2,
                                                 0);
            if (s_new == null)
            {
                return;
            }
            s = s_new;

            // The input is trimmed and compared without case to the erase-and-reuse text, so "
            // ERASE..." with spaces is accepted. An empty or different entry shows an error and
            // asks again.
            if (0 != s.length() && s.trim().equalsIgnoreCase(s2))
            {
                String msg2log = "Delete Confirmed by user : " + s_new;
                Logger.instance().println(msg2log);
                CvEntity entity = getEntity();
                // an id of 0 signals that the delete failed
                IdNameItem idNameItem = new IdNameItem();
                ResponseItemObserver ob = new ResponseItemObserver(getContext(), idNameItem);
                // Sends the delete request as instance control code 2. The ResponseItemObserver
                // fills idNameItem, and Utils.waitFor blocks until that observer is done, so the
                // id check after it reads the server's answer.
                CommCellRuntimeContext.instance(getContext()).getGUIServer()
                        .instanceControl(entity.getClientIdNameItem(),
                                entity.getAppTypeIdNameItem(),
                                entity.getInstanceIdNameItem(),
                                2, ob);
                Utils.waitFor(ob);
                if (0 == idNameItem.getId())
                {
                    // On failure the name field carries the text shown to the user, and the tree
                    // is not refreshed.
                    Utilities.showErrorMessage(BaseFrame.instance(), idNameItem.getName());
                    return;
                }
                gumRefresh();
                break;
            }
            else
            {
                Utilities.showErrorMessage(TreenodeStringBank.The_input_string_is_incorrect6__Please_retype6.getI18n());
                s = UTF8String.emptyString;
                continue;
            }
        }
    }


    /**
     * Opens the browse dialog for this instance, passing its application id.
     */
    private void browseAction()
    {
       BrowseOptionDialogBeta browseOptionDialog = new BrowseOptionDialogBeta(this,true,true);
        browseOptionDialog.setAppID(getEntity().getApplicationId());
        browseOptionDialog.setVisible(true);
    }

    /**
     * Reloads the instance data before opening the properties dialog, so the dialog sees current
     * server values. A null reload keeps the cached InstanceInformation.
     */
    private void propertyAction()
            throws Exception
    {
        //check client type is splunk or others
        {
            boolean isPartial = false;
            InstanceInformation instInfo = DistributedClientUtils.getInstanceInformation(getContext(), getEntity().getClientId(), getEntity().getInstanceId());
            if (instInfo != null)
            {
                setInstanceInformation(instInfo);
            }
            // Splunk instances only get an info message, matching the popup behaviour.
            if ((instInfo != null) && (instInfo.getDistributedClusterInstance().getClusterType() == DistributedClusterType.SPLUNK))
            {
                Utilities.showInfoMessage(ClientStringBank.Splunk_Warning.getI18n());
                return;
            }

            DistributedClientDialog d = null;
            BaseFrame.instance().setFullBusyCursor();
            // A node marked for delete opens the dialog without trying for a lock, with false
            // passed in.
            if (isMarkedForDelete())
            {
                d = new DistributedClientDialog(this, false);
            }
            else
            {
                // Without the lock the user is warned and may go on. Cancel (2) stops here, and
                // the busy cursor is reset first so it is not left on.
                isPartial = getLock();
                if (!isPartial)
                {
                    String message = getLockErrorMessage();
                    int selection = Utilities.showOKCancelMessage(message,
                                                                  StringBank.WARNING.getI18n(),
                                                                  1);
                    if (2 == selection)
                    {
                        BaseFrame.instance().resetFullBusyCursor();
                        return;
                    }
                }

                d = new DistributedClientDialog(this, isPartial);
            }
            BaseFrame.instance().resetFullBusyCursor();
            d.setVisible(true);

            // A lock taken here is released after setVisible returns. If none was taken, there is
            // nothing to cancel.
            if (isPartial)
            {
                cancelLock(0);
            }
        }
    }

    /**
     * Asks for the lock on this instance using the entity's client and application ids and this
     * node's id, each paired with a fixed code.
     */
    public boolean getLock()
    {
        CvEntity entity = getEntity();
        return getLock(2009, entity.getClientId(),
                2230, entity.getApplicationId(),
                2011, getId());
    }

    /**
     * Resolves the entity at instance level. The history, browse, lock and control actions all use
     * it.
     */
    @Override
    public CvEntity getEntity()
    {
        return getEntity(EntityType.INSTANCE_ENTITY);
    }

    /**
     * Changes both the numeric id and the user object, which is the node's shown name.
     */
    public void setIdNameItem(int id, String name)
    {
        this.Id = id;
        this.setUserObject(name);
    }

    /**
     * Empty on purpose here. Observer callbacks from cleanClient and reconfigureClient change
     * nothing.
     */
    @Override
    public void update(Observable o,Object msg)
    {

     }

    public InstanceInformation getInstanceInformation()
    {
        return instanceInformation;
    }

    public void setInstanceInformation(InstanceInformation instanceInformation)
    {
        this.instanceInformation = instanceInformation;
    }

    @Override
    public String getDescription()
    {
        // The description shown for the node comes from instanceInformation, so it changes after
        // setInstanceInformation.
        return this.instanceInformation.getDescription();
    }

    /**
     * Finds the controlling client for the cluster type, such as the Greenplum master, Hadoop
     * coordinator, file-system coordinator, Cassandra gateway or MongoDB master. It then looks
     * that client up among the tree's client nodes.
     */
    public ClientNode getMasterNode()
    {
        int clientId = 0;
        DistributedClusterType vendor = getInstanceVendor();

        if (vendor == DistributedClusterType.GREENPLUM)
        {
            clientId = this.getInstanceInformation().getDistributedClusterInstance().getClusterConfig().
                    getGpConfig().getMasterClient().getClientId();
        }
        else if (vendor == DistributedClusterType.HADOOP)
        {
            clientId = this.getInstanceInformation().getDistributedClusterInstance().getClusterConfig().
                    getHadoopConfig().getCoordinatorNode().getClientId();
        }
        else if (vendor == DistributedClusterType.GPFS ||
                vendor == DistributedClusterType.UXFS ||
                vendor == DistributedClusterType.WINFS ||
                vendor == DistributedClusterType.GLUSTERFS ||
                vendor == DistributedClusterType.LUSTREFS)
        {
            // inferred: uxfsConfig is the bean channel of the file system config, read by property name as the panels do
            clientId = ((telnerex.msgs.CvEntities.ClientEntity) new com.jgoodies.binding.PresentationModel(this.getInstanceInformation().getDistributedClusterInstance().getClusterConfig().
                    getUxfsConfig()).getValue("coordinatorNode")).getClientId();
        }
        else if (vendor == DistributedClusterType.CASSANDRA)
        {
            clientId = this.getInstanceInformation().getDistributedClusterInstance().getClusterConfig().
                    getCassandraConfig().getGateway().getNode().getClientNode().getClientId();
        }
        else if(vendor == DistributedClusterType.MONGODB)
        {
            clientId = this.getInstanceInformation().getDistributedClusterInstance().getClusterConfig().
                    getMdbConfig().getMasterNode().getClient().getClientId();
        }

        // Types with no branch above leave clientId at 0, and any id of 0 or less gives null
        // instead of a lookup.
        if (clientId > 0)
        {
            // The child found is cast to ClientNode. If no child has that id, the result is
            // whatever getChildOfId returns.
            return (ClientNode)ClientsNode.instance(getContext()).getChildOfId(clientId);
        }
        return null;
    }

    /**
     * @return the defaultSubclientDataAcessNodes
     */
    public DataAccessNodes getDefaultSubclientDataAcessNodes()
    {
        // Returns a new DataAccessNodes holding a shallow clone of the list, so callers can add or
        // remove entries without touching the stored list. The stored list must be an ArrayList,
        // or the cast throws ClassCastException.
        DataAccessNodes dataAccessNodes = new DataAccessNodes();
        List dataAccessNodeList = (List) ((ArrayList) this.defaultSubclientDataAcessNodes.getDataAccessNodes()).clone();
        dataAccessNodes.setDataAccessNodes(dataAccessNodeList);
        return dataAccessNodes;
    }

    /**
     * @param defaultSubclientDataAcessNodes
     *         the defaultSubclientDataAcessNodes to set
     */
    public void setDefaultSubclientDataAcessNodes(DataAccessNodes defaultSubclientDataAcessNodes)
    {
        // Stores the given object itself, with no copy, so later changes the caller makes to it
        // show up here.
        this.defaultSubclientDataAcessNodes = defaultSubclientDataAcessNodes;
    }

    /**
     * @return the instanceDataAccessNodes
     */
    public DataAccessNodes getInstanceDataAccessNodes()
    {
        // Same copy-on-read as the default-subclient getter. The node entries are shared and only
        // the list is new.
        DataAccessNodes dataAccessNodes = new DataAccessNodes();
        List dataAccessNodeList = (List) ((ArrayList) this.instanceDataAccessNodes.getDataAccessNodes()).clone();
        dataAccessNodes.setDataAccessNodes(dataAccessNodeList);
        return dataAccessNodes;
    }

}
