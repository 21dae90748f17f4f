package telnerex.treenode;

import telnerex.dialog.NewBackupSetDialog;
import telnerex.ida.common.application.ApplicationPropertyDialog;
import telnerex.client.ClientNode;
import telnerex.commcell.ActivityController;
import telnerex.cte.component.dock.IContext;
import telnerex.cte.util.Logger;
import telnerex.msgs.App.Associations;
import telnerex.msgs.App.BackupSetInfo;
import telnerex.msgs.App.GetAgentPropertiesRequest;
import telnerex.msgs.App.GetAgentPropertiesResponse;
import telnerex.msgs.App.GetBackupsetPropertiesRequest;
import telnerex.msgs.App.GetBackupsetPropertiesResponse;
import telnerex.msgs.App.GetInstancePropertiesRequest;
import telnerex.msgs.App.GetInstancePropertiesResponse;
import telnerex.msgs.App.IDAInfo;
import telnerex.msgs.App.ListOptions;
import telnerex.msgs.App.ListPropertyLevels;
import telnerex.msgs.CvEntities.EntityType;
import telnerex.msgs.CvEntities.GenericEntity;
import telnerex.net.CvEntity;
import telnerex.net.GUIMessageIterator;
import telnerex.net.IdNameItem;
import telnerex.net.ObserverEx;
import telnerex.net.XMLServerObject;
import telnerex.sys.CommCellRuntimeContext;

import java.text.MessageFormat;
import javax.swing.JOptionPane;
import telnerex.CX;
import telnerex.commcell.operationwindow.OperationWindowDialog;
import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.controlpanel.userprefs.UserPreferences;
import telnerex.dialog.NewBackupsetDialogXML;
import telnerex.features.supersearch.Util;
import telnerex.net.GUIMessage;
import telnerex.sys.ThreadPoolManager;
import java.util.ArrayList;
import java.util.List;
import java.util.Observable;
import java.util.Vector;

/**
 * Tree node of one agent (application type) installed on a client. Its id is the application
 * type id, its parent the client node; its children are the agent's backup sets.
 */
public class ApplicationNode extends CommNetTreeNode implements ObserverEx
{
    protected IDAInfo idaInfo;
    private ActivityController controller;
    private int currentActivityStatus;
    private Vector itemsToSend = new Vector();
    protected String version = "";
    protected String installedDate = "";
    protected int createIndexOnFull;
    protected int createIndexWhenFail;
    protected boolean isNewArchiveSet;
    /** The directory/share pairs of a content indexing agent (its property dialog edits them). */
    public java.util.ArrayList dirSharePair = new java.util.ArrayList();
    /** Whether the agent's archive set is a NAS turbo one. */
    protected boolean isNasTurboArchiveSet;
    /** The menu command that creates a new instance of the agent. */
    public static final String CREATE_NEW_INSTANCE = TreenodeStringBank.Create_New_Instance.getI18n();
    public static final String SUBCLIENT_CREATION_ERROR_FOR_RECOVERY_DIRECTOR = TreenodeStringBank.Subclient_Creation_Error_For_Recovery_Director.getI18n();

    public ApplicationNode(IContext context, String name)
    {
        this(context, name, 0);
    }

    public ApplicationNode(IContext context, String name, int appTypeId)
    {
        super(context, name, true);
        Id = appTypeId;
    }

    protected ApplicationNode(IContext context, int appTypeId, String name, boolean allowsChildren)
    {
        super(context, appTypeId, name, allowsChildren);
    }

    public CvEntity getEntity()
    {
        return getEntity(EntityType.APPTYPE_ENTITY);
    }

    /**
     * Gets the summary of this agent (App_SummaryRequest for its entity), as a client node does
     * for its client.
     */
    @Override
    public Object loadSummary()
    {
        summaryRequest.setEntity(agentEntity(EntityType.APPTYPE_ENTITY));
        return super.loadSummary();
    }

    public String getName()
    {
        return toString();
    }

    public ClientNode getParentClientNode()
    {
        return getClientNode();
    }

    /**
     * The id of the client the agent is installed on: the client node above, else the parent.
     */
    public int getClientID()
    {
        ClientNode client = getClientNode();
        if (client != null)
            return client.getId();
        return getParentNode() == null ? 0 : getParentNode().getId();
    }

    public String getClientName()
    {
        ClientNode client = getClientNode();
        if (client != null)
            return client.getClientName();
        return getParentNode() == null ? "" : getParentNode().toString();
    }

    public String getClientComputerName()
    {
        return getClientName();
    }

    public String getClientNetHostname()
    {
        ClientNode client = getClientNode();
        return client == null ? "" : client.getHostName();
    }

    public IdNameItem getClientIdNameItem()
    {
        return new IdNameItem(getClientID(), getClientName());
    }

    private GenericEntity agentEntity(EntityType type)
    {
        GenericEntity entity = new GenericEntity();
        entity.set_type_(type);
        entity.setClientId(getClientID());
        entity.setClientName(getClientName());
        entity.setApplicationId(getId());
        entity.setAppName(toString());
        return entity;
    }

    private static Associations associationOf(GenericEntity entity)
    {
        Associations associations = new Associations();
        List list = new ArrayList();
        list.add(entity);
        associations.setEntity(list);
        return associations;
    }

    /**
     * The backup sets of the agent are asked from the server; one child per backup set.
     */
    public void loadFromServer()
    {
        GetBackupsetPropertiesRequest request = new GetBackupsetPropertiesRequest();
        request.setAssociation(associationOf(agentEntity(EntityType.BACKUPSET_ENTITY)));
        Object response = XMLServerObject.sendRquestObject(getContext(), request, new GetBackupsetPropertiesResponse(),
                true);
        if (response instanceof GetBackupsetPropertiesResponse)
        {
            // The node is loading (its children were removed first): the ids added so far are
            // kept here, as getChildOfId would wait for this load to end.
            java.util.Set<Integer> added = new java.util.HashSet<Integer>();
            for (BackupSetInfo info : ((GetBackupsetPropertiesResponse) response).getBackupsetProperties())
            {
                int id = info.getBackupSetEntity().getBackupsetId();
                if (!added.add(id))
                    continue;
                BackupSetNode node = newBackupSetNode(getContext(), info.getBackupSetEntity().getBackupsetName(), id);
                node.setBackupsetInfo(info);
                // made knowing its parent (for its entity), it becomes the parent's child here
                node.setParent(null);
                addSorted(node);
            }
        }
        releaseLock();
    }

    /** The node of a backup set of the agent; the agents whose backup sets are of their own kind give theirs. */
    protected BackupSetNode newBackupSetNode(IContext context, String name, int id)
    {
        return new BackupSetNode(context, name, id, this);
    }

    /**
     * The agent's properties, asked from the server once.
     */
    public IDAInfo getIdaInfo()
    {
        if (idaInfo == null)
        {
            GetAgentPropertiesRequest request = new GetAgentPropertiesRequest();
            request.setAssociation(associationOf(agentEntity(EntityType.APPTYPE_ENTITY)));
            ListOptions options = new ListOptions();
            options.setPropertyLevel(ListPropertyLevels.ExtentedProperties);
            request.setFilterOptions(options);
            try
            {
                Object response = XMLServerObject.getInstance(getContext()).requestServer(request);
                if (response instanceof GetAgentPropertiesResponse
                        && ((GetAgentPropertiesResponse) response).getAgentProperties().size() > 0)
                    idaInfo = ((GetAgentPropertiesResponse) response).getAgentProperties().get(0);
            }
            catch (Exception e)
            {
                Logger.instance().println(Logger.ERROR, new Object[] { e });
            }
        }
        return idaInfo;
    }

    /**
     * The instances of an agent of a client, as the server lists them.
     */
    public GetInstancePropertiesResponse InstanceNodeList(ListPropertyLevels level, int clientId, int appTypeId)
    {
        GenericEntity entity = new GenericEntity();
        entity.set_type_(EntityType.INSTANCE_ENTITY);
        entity.setClientId(clientId);
        entity.setApplicationId(appTypeId);
        GetInstancePropertiesRequest request = new GetInstancePropertiesRequest();
        request.setAssociation(associationOf(entity));
        ListOptions options = new ListOptions();
        options.setPropertyLevel(level);
        request.setFilterOptions(options);
        Object response = XMLServerObject.sendRquestObject(getContext(), request, new GetInstancePropertiesResponse(),
                false);
        if (response instanceof GetInstancePropertiesResponse)
            return (GetInstancePropertiesResponse) response;
        return new GetInstancePropertiesResponse();
    }

    /** The agent's SRM data collection nodes: no SRM node class is in the tree, so there are none to add. */
    protected void addSRMNodes()
    {
    }

    /**
     * The agent's default backup set; a CommNetTreeNode, as the agents whose backup set nodes are
     * of their own kind (the Exchange mailbox agents' XmbBackupSetNode) give theirs.
     */
    public CommNetTreeNode getDefaultBackupSet()
    {
        populate();
        for (int i = 0; i < getChildCount(); i++)
        {
            if (getChildAt(i) instanceof BackupSetNode && ((BackupSetNode) getChildAt(i)).isDefault())
                return (BackupSetNode) getChildAt(i);
        }
        return null;
    }

    /**
     * Asks the server for the agent's remote properties; the reply comes to the given node.
     */
    public void getAppTypeParams(ApplicationNode node)
    {
        CommCellRuntimeContext.instance(getContext()).getGUIServer().getAppTypeRemoteProperties(getClientID(), getId(),
                node);
    }

    public void update(Observable observable, Object object)
    {
        extractParams(observable, object);
    }

    /**
     * Takes the end of a properties reply: the node counts as loaded.
     */
    protected void extractParams(Observable observable, Object object)
    {
        GUIMessageIterator iterator = (GUIMessageIterator) object;
        if (iterator.getType() == 8)
            Logger.instance().println(Logger.ERROR, new Object[] { "Agent properties of " + this + " failed" });
        releaseLockOnly();
    }

    public ActivityController getController()
    {
        if (controller == null)
            controller = new ActivityController(0, getCurrentActivityStatus(), this, getItemsToSend(), 7452, getContext());
        return controller;
    }

    public int getCurrentActivityStatus()
    {
        return currentActivityStatus;
    }

    public Vector getItemsToSend()
    {
        return itemsToSend;
    }

    public void setMarkedForDeletion(boolean marked)
    {
        setMarkedForDelete(marked);
    }

    public boolean isInstanceSupported()
    {
        return telnerex.components.Utilities.isInstanceSupported(getContext(), getId());
    }

    public void getAndLoadBackupsets()
    {
        reloadChildren();
    }

    public void updateProperties()
    {
        properties.clear();
        properties.addElement(toString());
        notifyAllExplorers(-1);
    }

    /**
     * Opens the agent's property dialog with the agent's properties read from the server.
     */
    public void propertyAction1()
    {
        IDAInfo info = getIdaInfo();
        if (info != null)
            new ApplicationPropertyDialog(info, getContext(), true, this).setVisible(true);
    }

    /**
     * Creates a backup set on demand: the dialog takes the new backup set's name and contents.
     */
    public void actionNewOnDemandBackupSet()
    {
        BackupSetNode node = newBackupSetNode(getContext(), "", -1);
        node.setParent(this);
        node.setOnDemand(true);
        new NewBackupSetDialog(node).setVisible(true);
    }

    /** The agent's paths are compared ignoring case (the Unix agents' nodes say otherwise). */
    public boolean isCaseSensitive()
    {
        return false;
    }

    /** The agent's entries are sorted ascending. */
    public int getOrder()
    {
        return 0;
    }

    /**
     * The agent's menu: All Tasks (backup of the default backup set, find, a new backup set,
     * de-configure, the operation window), View (its job history and schedules) and properties.
     * An agent marked for delete offers find, delete and re-configure, and its history.
     */
    public String[] getPopupStrings()
    {
        if (GUIMessage.isSpecialUser())
            return new String[0];
        List<String> l = new ArrayList<String>();
        l.add(StringBank.ALL_TASKS.getI18n() + "->");
        if (isMarkedForDelete())
        {
            l.add(Util.isCIFindMenu(this));
            l.add(StringBank.DELETE.getI18n());
            l.add(Utilities.RECONFIGURE);
            l.add("<-");
            l.add(StringBank.VIEW_1.getI18n() + "->");
            l.add(StringBank.VIEW_BACKUP_HISTORY.getI18n());
            l.add(StringBank.VIEW_RESTORE_HISTORY.getI18n());
            l.add("<-");
        }
        else
        {
            l.add(StringBank.BACKUP_DEFAULT_BACKUP_SET.getI18n());
            l.add(Util.isCIFindMenu(this));
            l.add(StringBank.NEW_BACKUP_SET.getI18n());
            l.add(Utilities.CLEANCLIENT);
            l.add(Utilities.getOperationWindowsMenu());
            l.add("<-");
            l.add(StringBank.VIEW_1.getI18n() + "->");
            l.add(StringBank.VIEW_BACKUP_HISTORY.getI18n());
            l.add(StringBank.VIEW_RESTORE_HISTORY.getI18n());
            l.add(StringBank.VIEW_SCHEDULES.getI18n());
            l.add("<-");
        }
        l.add(Utilities.PROPERTIES);
        return l.toArray(new String[l.size()]);
    }

    public void menuAction(String command)
    {
        if (command.equals(Utilities.PROPERTIES))
            executePropertyActionInNewThread();
        else if (command.equals(StringBank.NEW_BACKUP_SET.getI18n()))
            executeNewActionInNewThread();
        else if (command.equals(StringBank.BACKUP_DEFAULT_BACKUP_SET.getI18n())
                && UserPreferences.instance().isOldScheduler())
            backupAction();
        else if (command.equals(Utilities.CLEANCLIENT) || command.equals(Utilities.RECONFIGURE))
            Utilities.cleanClient(getContext(), getClientName(), toString(), getClientID(), 5, getId(), 0,
                    command.equals(Utilities.CLEANCLIENT) ? 1 : 0);
        else if (command.equals(StringBank.DELETE.getI18n()))
            deleteAction();
        else if (command.equals(StringBank.VIEW_BACKUP_HISTORY.getI18n()))
            viewBackupHistoryAction();
        else if (command.equals(StringBank.VIEW_RESTORE_HISTORY.getI18n()))
            viewRestoreHistoryAction();
        else if (command.equals(Utilities.getOperationWindowsMenu()))
            new OperationWindowDialog(getEntity()).setVisible(true);
        else
            super.menuAction(command);
    }

    public void executePropertyActionInNewThread()
    {
        ThreadPoolManager.runJobInSharedInstance(new Runnable()
        {
            public void run()
            {
                propertyAction();
            }
        });
    }

    public void executeNewActionInNewThread()
    {
        ThreadPoolManager.runJobInSharedInstance(new Runnable()
        {
            public void run()
            {
                newAction();
            }
        });
    }

    /** The agent's property dialog. */
    protected void propertyAction()
    {
        propertyAction1();
    }

    /** A new backup set of the agent: the dialog takes its name and its default subclient's contents. */
    protected void newAction()
    {
        BackupSetNode node = newBackupSetNode(getContext(), "", -1);
        node.setParent(this);
        if (node.getLock())
        {
            if (CX.ConsoleParams.isnewprotocol)
                new NewBackupsetDialogXML(node).setVisible(true);
            else
                new NewBackupSetDialog(node).setVisible(true);
        }
    }

    /** The backup dialog of the old scheduler, for the default backup set. */
    protected void backupAction()
    {
        CommNetTreeNode backupSet = getDefaultBackupSet();
        if (backupSet != null)
            backupSet.menuAction(StringBank.BACKUP_ALL_SUBCLIENTS.getI18n());
    }

    /** Deletes the agent (one marked for delete) from the client, after a confirmation. */
    protected void deleteAction()
    {
        if (Utilities.showYesNoMessage(MessageFormat.format(StringBank.ARE_YOU_SURE_4.getI18n(), toString()),
                StringBank.CONFIRM_DELETE.getI18n()) == JOptionPane.OK_OPTION)
            CommCellRuntimeContext.instance(getContext()).getGUIServer().appTypeControl(getClientIdNameItem(),
                    getIdNameItem(), 2, this);
    }

    protected void viewBackupHistoryAction()
    {
        new telnerex.jobmanager.BackupJobHistoryFilterDialog(this, getClientID(), getId(), 0, 0, 0).setVisible(true);
    }

    protected void viewRestoreHistoryAction()
    {
        new telnerex.jobmanager.RestoreJobHistoryFilterDialog(this, getClientID(), getId(), 0, 0, 0).setVisible(true);
    }

    // -- properties read and written by the property dialogs --

    protected int m_agentPropertiesFlag;

    public int getAgentPropertiesFlag()
    {
        return m_agentPropertiesFlag;
    }

    public void setAgentPropertiesFlag(int value)
    {
        m_agentPropertiesFlag = value;
    }

    protected boolean m_objSrvEdgeDriveBased;

    public boolean isObjSrvEdgeDriveBased()
    {
        return m_objSrvEdgeDriveBased;
    }

    protected boolean m_agentPropertiesFlagXML;

    public boolean getAgentPropertiesFlagXML()
    {
        return m_agentPropertiesFlagXML;
    }

    protected int m_domainId;

    public int getDomainId()
    {
        return m_domainId;
    }

    protected String m_installedDate = "";

    public String getInstalledDate()
    {
        return m_installedDate;
    }

    protected OfflineMiningLicenseValue m_offlineMiningLicenseValue = OfflineMiningLicenseValue.EV_APP_LICENSE_NOT_CONSUMED;

    public OfflineMiningLicenseValue getOfflineMiningLicenseValue()
    {
        return m_offlineMiningLicenseValue;
    }

    protected int m_qsnapMaxCacheSize;

    public int getQsnapMaxCacheSize()
    {
        return m_qsnapMaxCacheSize;
    }

    protected int m_qsnapMinCacheSize;

    public int getQsnapMinCacheSize()
    {
        return m_qsnapMinCacheSize;
    }

    protected boolean m_oCSEnabled;

    public boolean isOCSEnabled()
    {
        return m_oCSEnabled;
    }

    public void setOCSEnabled(boolean value)
    {
        m_oCSEnabled = value;
    }

    protected boolean m_archivingEnabled;

    public boolean isArchivingEnabled()
    {
        return m_archivingEnabled;
    }

    protected boolean m_accessTimeCollected;

    public boolean isAccessTimeCollected()
    {
        return m_accessTimeCollected;
    }

    protected boolean m_honorArchiverRet;

    public boolean isHonorArchiverRet()
    {
        return m_honorArchiverRet;
    }

    protected int m_cachePruningTime;

    public int getCachePruningTime()
    {
        return m_cachePruningTime;
    }

    protected boolean m_instaneDiscovery;

    public boolean isInstaneDiscovery()
    {
        return m_instaneDiscovery;
    }

    protected IdNameItem m_indexSubClientSP;

    public IdNameItem getIndexSubClientSP()
    {
        return m_indexSubClientSP;
    }

    protected boolean m_nDMPAgentInstalled;

    public boolean isNDMPAgentInstalled()
    {
        return m_nDMPAgentInstalled;
    }

    protected boolean m_optimizeDataForSearch;

    public boolean isOptimizeDataForSearch()
    {
        return m_optimizeDataForSearch;
    }

    protected int m_priority;

    public int getPriority()
    {
        return m_priority;
    }

    protected boolean m_creatIndex;

    public boolean getCreatIndex()
    {
        return m_creatIndex;
    }

    protected boolean m_creatFailIndex;

    public boolean getCreatFailIndex()
    {
        return m_creatFailIndex;
    }

    protected int m_timeBtwRecalls;

    public int getTimeBtwRecalls()
    {
        return m_timeBtwRecalls;
    }

    protected int m_timeToWaitBtwRecalls;

    public int getTimeToWaitBtwRecalls()
    {
        return m_timeToWaitBtwRecalls;
    }

    protected int m_maxStubRecoveryItem;

    public int getMaxStubRecoveryItem()
    {
        return m_maxStubRecoveryItem;
    }

    protected Object m_virtualServerInfo;

    public Object getVirtualServerInfo()
    {
        return m_virtualServerInfo;
    }

    protected int m_createIndexOnFull;

    public void setCreateIndexOnFull(int value)
    {
        m_createIndexOnFull = value;
    }

    protected int m_createIndexWhenFail;

    public void setCreateIndexWhenFail(int value)
    {
        m_createIndexWhenFail = value;
    }

    protected String m_version = "";

    public String getVersion()
    {
        return m_version;
    }

    protected boolean m_backupDeletedItemRetension;

    public boolean getBackupDeletedItemRetension()
    {
        return m_backupDeletedItemRetension;
    }

    public void setBackupDeletedItemRetension(boolean value)
    {
        m_backupDeletedItemRetension = value;
    }

    protected boolean m_backupHiddenMailbox;

    public boolean getBackupHiddenMailbox()
    {
        return m_backupHiddenMailbox;
    }

    public void setBackupHiddenMailbox(boolean value)
    {
        m_backupHiddenMailbox = value;
    }

    protected boolean m_needMoreConfig;

    public boolean isNeedMoreConfig()
    {
        return m_needMoreConfig;
    }

    protected boolean m_useSnapShotWriter;

    public boolean getUseSnapShotWriter()
    {
        return m_useSnapShotWriter;
    }

    protected Object m_iconAccordingToStatus;


    /**
     * The state of the agent's offline mining license: not consumed, consumed, or consumed and
     * expired.
     */
    public enum OfflineMiningLicenseValue
    {
        EV_APP_LICENSE_NOT_CONSUMED,
        EV_APP_LICENSE_CONSUMED,
        EV_APP_LICENSE_EXPIRED;

        public boolean isConsumed()
        {
            return this == EV_APP_LICENSE_CONSUMED;
        }

        public boolean isExpired()
        {
            return this == EV_APP_LICENSE_EXPIRED;
        }

        public boolean isConsumedOrExpired()
        {
            return this != EV_APP_LICENSE_NOT_CONSUMED;
        }
    }

    /**
     * Starts the discovery of a virtualization instance's data centers, regions and templates in
     * the background; when the CommServe answers, the page repopulates its lists
     * (dataCentersOrRegionsRefreshed). A failure is shown with the CommServe's reason.
     */
    public static void submitDiscoverVMTemplatesRequest(final boolean flag, final String instanceName,
            final int instanceId, final IContext context,
            final telnerex.features.vmProvisioning.VMProvisioningWizardPage page,
            final telnerex.msgs.Common.VSVendor vendor, final int flags)
    {
        new Thread(new Runnable()
        {
            public void run()
            {
                final telnerex.msgs.CVGui.GenericResp resp = new telnerex.net.DiscoverVMTemplatesRequest(context)
                    .discover(flag, instanceName, instanceId, vendor, flags);
                javax.swing.SwingUtilities.invokeLater(new Runnable()
                {
                    public void run()
                    {
                        if (resp.getErrorCode() != 0)
                            telnerex.components.Utilities.showErrorMessage(resp.getErrorMessage());
                        page.dataCentersOrRegionsRefreshed(resp, new ArrayList<String>(), vendor);
                    }
                });
            }
        }, "DiscoverVMTemplates").start();
    }

    /**
     * The agent properties that the agent property dialogs fill in and send to the CommServe.
     */
    public static class FSPropertyData
    {
        public int lockHandle;
        public Object domainId;
        public int clientId;
        public int appTypeId;
        public int priority;
        public int creatFullIndex;
        public int creatFailIndex;
        public String description;
        public boolean enableOCSBackup;
        public int agentPropertiesFlag;
        public int maxRecoveryStub;
        public int timeBetweenRecalls;
        public int timeToWaitBetweenRecalls;
        public IdNameItem indexSubClientSP;
        public Object xml;
        public boolean enableInstanceDiscovery;
        public boolean isOptimizeDataForSearch;
        public int includeSRMDCFlag;
        public int cachePruningTime;
        public int qsnapMaxCacheSize;
        public int qsnapMinCacheSize;
        public telnerex.dialog.CIDirShare dirSharePairs;
        public boolean overrideOption;
        public boolean useLocalSystemAccount;
        public String userName;
        public String password;
    }
}
