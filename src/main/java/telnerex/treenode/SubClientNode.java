package telnerex.treenode;

import java.text.MessageFormat;
import javax.swing.JOptionPane;
import telnerex.commcell.operationwindow.OperationWindowDialog;
import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.controlpanel.userprefs.UserPreferences;
import telnerex.databrowse.BrowseOptionDialogBeta;
import telnerex.dialog.SchedulePolicyChooserDialog;
import telnerex.ida.common.backup.BackupTypeOptionDialog;
import telnerex.bizdata.subclient.SubClientDataHelper;
import telnerex.ida.common.ICContext;
import telnerex.ida.common.subclient.SubClientPropertyDialogXml;
import telnerex.ida.common.subclient.SubClientType;
import telnerex.ida.common.subclient.SubclientContextFactory;
import telnerex.net.GUIMessage;
import telnerex.net.GUIMessageConstants;
import java.util.Vector;
import telnerex.ida.common.subclient.referencecopy.RefCopyAssociationPanel;
import telnerex.mediamanagement.treenode.DeviceNode;
import telnerex.msgs.App.BackupCopyInterface;
import telnerex.msgs.App.CloudAppsInstanceType;
import telnerex.msgs.App.DistributedClusterType;
import telnerex.msgs.App.RDSSubclient;
import telnerex.msgs.App.VirtualServerSubclientProp;
import telnerex.msgs.Common.UserPassword;
import telnerex.msgs.CvEntities.SubclientPolicyEntity;
import telnerex.msgs.EVGui.VMSubclientDiskFilterList;
import telnerex.msgs.EVGui.VirtaulServerInstanceInfo;
import telnerex.msgs.Ida.DocumentumSubclientProperties;
import telnerex.msgs.Ida.RulesInformation;
import telnerex.msgs.TMMsg.VmWareTransportMode;
import telnerex.msgs.VirtualServer.SSHKeyDetails;
import telnerex.msgs.VirtualServer.VMArchivingRules;
import telnerex.msgs.VirtualServer.VMSubClientEntity;
import telnerex.msgs.VirtualServer.VSSnapInfo;
import telnerex.msgs.databrowse.ReferenceCopyContents;
import telnerex.net.AppToDataPathItems;
import telnerex.net.EnableSubclientActivityAfterDelay;
import telnerex.net.IdIdItem;
import telnerex.client.ClientNode;
import telnerex.cte.component.dock.IContext;
import telnerex.cte.util.Logger;
import telnerex.ida.common.subclient.SubClientPropertyDialog;
import telnerex.ida.informix.InfSubClientData;
import telnerex.jobmanager.BackupJobHistoryFilterDialog;
import telnerex.msgs.App.Associations;
import telnerex.msgs.App.GetSubClientPropertiesRequest;
import telnerex.msgs.App.GetSubClientPropertiesResponse;
import telnerex.msgs.App.SubClientInfo;
import telnerex.msgs.CvEntities.EntityType;
import telnerex.msgs.CvEntities.GenericEntity;
import telnerex.net.CvEntity;
import telnerex.net.GUIMessageIterator;
import telnerex.net.IdNameItem;
import telnerex.net.ObserverEx;
import telnerex.net.XMLServerObject;
import telnerex.schedule.backup.BackupAction;
import telnerex.sys.CommCellRuntimeContext;
import telnerex.sys.ThreadPoolManager;

import java.util.ArrayList;
import java.util.EventListener;
import java.util.List;
import telnerex.msgs.App.SecurityAssociationForEntity;
import java.util.Observable;

import javax.swing.event.EventListenerList;
import javax.swing.tree.DefaultMutableTreeNode;

/**
 * Tree node of a subclient. It holds the subclient's properties as the property dialogs read and
 * write them; {@link #send(SetSubClientNode)} sends them to the server.
 */
public class SubClientNode extends CommNetTreeNode implements ObserverEx
{
    /** inferred: shown when a subclient of a recovery director snapshot volume unit is backed up. */
    public static final String BACKUP_SUBCLIENT_ERROR_FOR_RECOVERY_DIRECTOR = TreenodeStringBank.Backup_Subclient_Error_For_Recovery_Director.getI18n();
    /** The user the pre/post commands run as, set with {@link #setUserPassword}. */
    public String ntUser = "";
    public String password = "";

    protected int timeStamp;
    protected String longName;
    private int defaultFlag;
    private SubClientInfo subClientInfo;
    protected DefaultMutableTreeNode content = BackupSetNode.getContentNode();
    private CommNetTreeNode creationParent;
    private EventListenerList creationListeners = new EventListenerList();
    protected String[] popupStrings;
    protected String CIEngineName;
    protected String indexStoragePolicy;

    public SubClientNode(IContext context, String name, int id)
    {
        this(context, name, id, null, null);
    }

    /**
     * @param parent the backup set a new subclient is created in (it is added to it once the
     *            server has created it)
     * @param longName the name shown for the subclient, or null
     */
    public SubClientNode(IContext context, String name, int id, CommNetTreeNode parent, String longName)
    {
        super(context, name, false);
        Id = id;
        this.longName = longName;
        creationParent = parent;
        if (parent != null)
            setParent(parent);
    }

    /** A subclient named by its data's id and name item (the instance's list gives that), else by its name. */
    public SubClientNode(IContext context, InfSubClientData data, CommNetTreeNode parent, String longName)
    {
        this(context, data.getSubClientId() != null && !data.getSubClientId().getName().isEmpty() ? data.getSubClientId().getName()
                : data.getSubClientName(), data.getSubClientId() == null ? -1 : data.getSubClientId().getId(), parent, longName);
    }

    public CvEntity getEntity()
    {
        return getEntity(EntityType.SUBCLIENT_ENTITY);
    }

    /** The backup set the subclient belongs to. */
    public CommNetTreeNode getBackupSet()
    {
        return getParentNode();
    }

    public CommNetTreeNode getApplicationNode()
    {
        CommNetTreeNode node = getParentNode();
        while (node != null && !(node instanceof ApplicationNode) && !(node instanceof ClientNode))
            node = node.getParentNode();
        if (node instanceof ApplicationNode)
            return node;
        return getParentNode() == null ? null : getParentNode().getParentNode();
    }

    public int getSubclientId()
    {
        return getId();
    }

    public String getName()
    {
        return toString();
    }

    public int getClientId()
    {
        ClientNode client = getClientNode();
        return client == null ? 0 : client.getId();
    }

    public String getClientName()
    {
        ClientNode client = getClientNode();
        return client == null ? "" : client.getClientName();
    }

    public IdNameItem getClient()
    {
        return new IdNameItem(getClientId(), getClientName());
    }

    /** The application type id of the subclient's agent. */
    public int getAppId()
    {
        CommNetTreeNode app = getApplicationNode();
        return app == null ? 0 : app.getId();
    }

    public int getAppTypeId()
    {
        return getAppId();
    }

    public String getAppTypeName()
    {
        CommNetTreeNode app = getApplicationNode();
        return app == null ? "" : app.toString();
    }

    public IdNameItem getAppType()
    {
        return new IdNameItem(getAppId(), getAppTypeName());
    }

    public int getBackupSetId()
    {
        return getParentNode() == null ? 0 : getParentNode().getId();
    }

    public String getBackupSetName()
    {
        return getParentNode() == null ? "" : getParentNode().toString();
    }

    /** The instance the subclient's backup set belongs to, 0 when the agent has none. */
    public int getDefaultInstanceId()
    {
        if (getParentNode() instanceof BackupSetNode)
            return ((BackupSetNode) getParentNode()).getDefaultInstanceId();
        return 0;
    }

    public boolean isDefault()
    {
        return defaultFlag == 1;
    }

    public void setDefaultFlag(int flag)
    {
        defaultFlag = flag;
    }

    public int getDefaultFlag()
    {
        return defaultFlag;
    }

    public void setTimeStamp(int timeStamp)
    {
        this.timeStamp = timeStamp;
    }

    public int getTimeStamp()
    {
        return timeStamp;
    }

    public DefaultMutableTreeNode getContent()
    {
        return content;
    }

    public void setContent(DefaultMutableTreeNode content)
    {
        this.content = content;
    }

    public void setDescription(String description)
    {
        this.description = description;
    }

    public void setUserPassword(String user, String password)
    {
        ntUser = user;
        this.password = password;
    }

    /**
     * Locks the subclient's backup set on the server: client, agent, backup set.
     */
    public boolean getLock()
    {
        return getLock(2009, getClientId(), 2230, getAppId(), 2012, getBackupSetId());
    }

    /**
     * Takes over the properties the server lists for the subclient.
     */
    public void updateProperties(SubClientInfo info, boolean canRefresh)
    {
        subClientInfo = info;
        if (info.getSubClientEntity() != null)
        {
            Id = info.getSubClientEntity().getSubclientId();
            setUserObject(info.getSubClientEntity().getSubclientName());
        }
        if (info.getCommonProperties() != null)
        {
            setDescription(info.getCommonProperties().getDescription());
            setSubClientPropertiesFlags(info.getCommonProperties().getSubClientPropertiesFlag());
            setDefaultFlag(info.getCommonProperties().getIsDefaultSubclient() ? 1 : 0);
        }
        if (info.getContent() != null && getParentNode() instanceof BackupSetNode)
        {
            content = BackupSetNode.getContentNode();
            ((BackupSetNode) getParentNode()).setContent(content, info.getContent());
        }
        if (canRefresh)
            refreshTableView();
    }

    public SubClientInfo getSubClientInfo()
    {
        return subClientInfo;
    }

    /**
     * Reads the subclient's properties again from the server.
     */
    public void loadProperties()
    {
        GenericEntity entity = new GenericEntity();
        entity.set_type_(EntityType.SUBCLIENT_ENTITY);
        entity.setClientId(getClientId());
        entity.setApplicationId(getAppId());
        entity.setInstanceId(getDefaultInstanceId());
        entity.setBackupsetId(getBackupSetId());
        entity.setSubclientId(getId());
        Associations associations = new Associations();
        List list = new ArrayList();
        list.add(entity);
        associations.setEntity(list);
        GetSubClientPropertiesRequest request = new GetSubClientPropertiesRequest();
        request.setAssociation(associations);
        Object response = XMLServerObject.sendRquestObject(getContext(), request, new GetSubClientPropertiesResponse(),
                false);
        if (response instanceof GetSubClientPropertiesResponse
                && ((GetSubClientPropertiesResponse) response).getSubClientProperties().size() > 0)
            updateProperties((SubClientInfo) ((GetSubClientPropertiesResponse) response).getSubClientProperties().get(0),
                    true);
    }

    /**
     * Sends the properties to the server. A null node only gives up the lock taken for the
     * property dialog.
     */
    public void send(SetSubClientNode node)
    {
        if (node == null)
        {
            cancelLock();
            return;
        }
        node.send(getContext(), this);
    }

    public void cancelLock()
    {
        CommCellRuntimeContext.instance(getContext()).getGUIServer().cancelLock(this);
    }

    /**
     * Replies to this node: an error ends the operation; item 2052 ends a reply.
     */
    public synchronized void update(Observable observable, Object object)
    {
        GUIMessageIterator iterator = (GUIMessageIterator) object;
        if (iterator.getType() == 8)
            Logger.instance().println(Logger.ERROR, new Object[] { "Request for subclient " + this + " failed" });
        else if (iterator.getSubType() == GUIMessageConstants.RESPONSE_RETURN)
            processResponseReturnMessage(iterator);
        releaseLockOnly();
        refreshTableView();
    }

    /**
     * The reply to an operation on the subclient (a delete): response 1 is success, and the backup
     * set reads its subclients again; any other shows the server's text.
     */
    protected void processResponseReturnMessage(GUIMessageIterator iterator)
    {
        try
        {
            while (iterator.next())
            {
                if (iterator.getItemType() == GUIMessageConstants.RESPONSE_ITEM)
                {
                    IdNameItem response = iterator.getIdNameItem();
                    if (response.getId() != 1)
                        Utilities.showErrorMessage(response.getName());
                    else
                        gumRefresh();
                }
                else
                    iterator.skip(iterator.getItemSize());
            }
        }
        catch (java.io.IOException e)
        {
            Logger.instance().println(Logger.ERROR, new Object[] { e });
        }
    }

    public void refreshTableView()
    {
        notifyAllExplorers(-1);
    }

    /**
     * A new subclient is attached to the backup set it was created in.
     */
    public void resetParent()
    {
        if (creationParent != null && getParent() == null)
            setParent(creationParent);
    }

    public void defaultPropertyAction()
    {
        new SubClientPropertyDialog(this).setVisible(true);
    }

    public void executeBackupActionInNewThread()
    {
        ThreadPoolManager.runJobInSharedInstance(new Runnable()
        {
            public void run()
            {
                new BackupAction(SubClientNode.this).actionPerformed(null);
            }
        });
    }

    protected void viewBackupHistoryAction()
    {
        new BackupJobHistoryFilterDialog(this, getClientId(), getAppId(), getDefaultInstanceId(), getBackupSetId(),
                getId()).setVisible(true);
    }

    /**
     * The subclient's menu: backup, browse and restore, the snapshots and the media of its
     * backups, find, its backup history and schedules, the schedule policy association, delete
     * (marked off for the default subclient and one of a subclient policy), the operation window
     * and properties. A subclient marked for delete keeps its history, delete and properties.
     */
    public String[] getPopupStrings()
    {
        List<String> l = new ArrayList<String>();
        if (isMarkedForDelete())
        {
            l.add(Utilities.VIEW_BACKUP_HISTORY);
            l.add("");
            if (!isDefault())
                l.add(Utilities.DELETE);
            l.add(Utilities.PROPERTIES);
            return l.toArray(new String[l.size()]);
        }
        l.add(getBackupTaskString());
        if (isBrowseSupported())
            l.add(getBrowseBackupDataString());
        if (isSnapOptionEnabled())
            l.add(getBrowseSnapsMenu(getClientId(), getContext()));
        l.add(Utilities.getFindMediaMenuStringForSubClient());
        l.add("");
        if (GUIMessage.isIndexBasedIDA(getAppId()))
            l.add(StringBank.FIND.getI18n());
        l.add(Utilities.VIEW_BACKUP_HISTORY);
        l.add(Utilities.VIEW_SCHEDULES);
        l.add(Utilities.ASSOCIATE_WITH_SCHEDULE);
        l.add("");
        l.add(isDefault() || hasSubclientPolicy() ? '*' + Utilities.DELETE : Utilities.DELETE);
        l.add(Utilities.getOperationWindowsMenu());
        l.add("");
        l.add(Utilities.PROPERTIES);
        return l.toArray(new String[l.size()]);
    }

    public void menuAction(String command)
    {
        if (command.equals(Utilities.PROPERTIES))
        {
            ThreadPoolManager.runJobInSharedInstance(new Runnable()
            {
                public void run()
                {
                    propertyAction();
                }
            });
        }
        else if (command.equals(getBackupTaskString()) && UserPreferences.instance().isOldScheduler())
        {
            backupAction();
        }
        else if (command.equals(getBrowseBackupDataString()) || command.equals(StringBank.RESTORE.getI18n()))
        {
            browseAction();
        }
        else if (command.equals(BackupSetNode.BROWSE_SNAPS_DURING_BACKUP))
        {
            new BackupSetNode.BrowseSnaps(getEntity(), 0, 0, 0, 0, CommCellRuntimeContext.DEFAULT_DOMAIN_ID)
                    .actionPerformed(null);
        }
        else if (command.equals(Utilities.VIEW_BACKUP_HISTORY))
        {
            viewBackupHistoryAction();
        }
        else if (command.equals(Utilities.ASSOCIATE_WITH_SCHEDULE))
        {
            SchedulePolicyChooserDialog.showDialog(getEntity());
        }
        else if (command.equals(Utilities.DELETE))
        {
            ThreadPoolManager.runJobInSharedInstance(new Runnable()
            {
                public void run()
                {
                    deleteAction();
                }
            });
        }
        else if (command.equals(Utilities.getOperationWindowsMenu()))
        {
            new OperationWindowDialog(getEntity()).setVisible(true);
        }
        else
        {
            super.menuAction(command);
        }
    }

    /**
     * Opens the property dialog; without the lock the user may go on read-only or cancel. The
     * lock is given up when the dialog closes.
     */
    protected void propertyAction()
    {
        getLock();
        boolean locked = getLockHandle() != 0;
        if (!locked && Utilities.showOKCancelMessage(getLockErrorMessage(), StringBank.WARNING.getI18n(), 1) == 2)
            return;
        if (SubClientDataHelper.isEnableSubclientNewProtocol(getContext(), getClientId(), getAppId()))
            SubClientPropertyDialogXml.showDialog(SubclientContextFactory.getControlContext(
                    ICContext.ContextType.FileSystem, SubClientType.REGULAR, this, locked));
        else
            new SubClientPropertyDialog(this, locked).setVisible(true);
        if (locked)
            cancelLock(0);
    }

    /** The backup dialog of the old scheduler. */
    protected void backupAction()
    {
        new BackupTypeOptionDialog(getContext(),
                MessageFormat.format(StringBank.BACKUP_OPTIONS_FOR_SUBCLIENT_1.getI18n(), toString()), 0, getClient(),
                getAppType(), new IdNameItem(getDefaultInstanceId(), ""),
                new IdNameItem(getBackupSetId(), getBackupSetName()), getIdNameItem()).setVisible(true);
    }

    /** Browses the backup data of the subclient. */
    protected void browseAction()
    {
        BrowseOptionDialogBeta browse = new BrowseOptionDialogBeta(false, false, this, true);
        browse.setAppID(getAppId());
        browse.setSubClientIdForBrowse(getIdNameItem());
        browse.setVisible(true);
    }

    /** Asks for a confirmation, then deletes the subclient. */
    protected void deleteAction()
    {
        if (Utilities.showYesNoMessage(MessageFormat.format(StringBank.ARE_YOU_SURE_4.getI18n(), toString()),
                StringBank.CONFIRM_DELETE.getI18n()) == JOptionPane.OK_OPTION)
            mDeleteAction();
    }

    /** Deletes the subclient on the server; the reply comes to this node. */
    protected void mDeleteAction()
    {
        CommCellRuntimeContext.instance(getContext()).getGUIServer().subClientControl(getClient(), getAppType(),
                new IdNameItem(getDefaultInstanceId(), ""), new IdNameItem(getBackupSetId(), getBackupSetName()),
                getIdNameItem(), 2, this);
    }

    /** Told when a new subclient has been created. */
    public interface SubclientCreationListener extends EventListener
    {
        void subclientCreated(SubClientNode node);
    }

    public void addSubclientCreationListener(EventListener listener)
    {
        creationListeners.add(EventListener.class, listener);
    }

    public void removeSubclientCreationListener(EventListener listener)
    {
        creationListeners.remove(EventListener.class, listener);
    }

    public boolean hasSubclientPolicy()
    {
        return getAssociatedSubclientPolicy() != null;
    }

    public boolean showEraseData()
    {
        return !isDefault() && getId() > 0;
    }

    private boolean dbArchiveSubClient;
    private int retentionForOldSynthFullVersionInDays;

    public boolean isDBArchiveSubClient()
    {
        return dbArchiveSubClient;
    }

    public void setDBArchiveSubClient(boolean dbArchive)
    {
        dbArchiveSubClient = dbArchive;
    }

    private boolean includePolicyFilters;

    public void SetRetentionForOldSynthFullVersionInDays(int days)
    {
        retentionForOldSynthFullVersionInDays = days;
    }

    public boolean includePolicyFilters()
    {
        return includePolicyFilters;
    }

    public static String getBrowseSnapsMenu(int clientId, IContext context)
    {
        return BackupSetNode.getBrowseSnapsMenu(clientId, context);
    }

    // -- properties read and written by the property dialogs --

    protected long m_subClientPropertiesFlags;

    public long getSubClientPropertiesFlags()
    {
        return m_subClientPropertiesFlags;
    }

    public void setSubClientPropertiesFlags(long value)
    {
        m_subClientPropertiesFlags = value;
    }
    protected String m_subClientPropertiesFlagsString;

    public void setSubClientPropertiesFlags(String value)
    {
        m_subClientPropertiesFlagsString = value;
    }

    protected DistributedClusterType m_type;

    public DistributedClusterType getType()
    {
        return m_type;
    }

    public void setType(DistributedClusterType value)
    {
        m_type = value;
    }

    protected boolean m_turboSubClient;

    public boolean isTurboSubClient()
    {
        return m_turboSubClient;
    }

    public void setTurboSubClient(boolean value)
    {
        m_turboSubClient = value;
    }

    protected boolean m_collectVSSMetada;

    public boolean isCollectVSSMetada()
    {
        return m_collectVSSMetada;
    }

    public void setCollectVSSMetada(boolean value)
    {
        m_collectVSSMetada = value;
    }

    protected String m_indexingBackupSubClient = "";

    /** The subclient's indexing backup flag as the properties give it ("1" or "true"). */
    public boolean isIndexingBackupSubClient()
    {
        return "1".equals(m_indexingBackupSubClient) || "true".equalsIgnoreCase(m_indexingBackupSubClient);
    }

    public void setIndexingBackupSubClient(String value)
    {
        m_indexingBackupSubClient = value;
    }

    protected boolean m_snapOptionEnabled;

    public boolean isSnapOptionEnabled()
    {
        return m_snapOptionEnabled;
    }

    protected IdNameItem m_dataArchiveGroup;

    public IdNameItem getDataArchiveGroup()
    {
        return m_dataArchiveGroup;
    }

    public void setDataArchiveGroup(IdNameItem value)
    {
        m_dataArchiveGroup = value;
    }

    protected VirtualServerSubclientProp m_virtualServerSubclientProp;

    public VirtualServerSubclientProp getVirtualServerSubclientProp()
    {
        return m_virtualServerSubclientProp;
    }

    public void setVirtualServerSubclientProp(VirtualServerSubclientProp value)
    {
        m_virtualServerSubclientProp = value;
    }

    protected boolean m_quiesceGuestFS;

    public boolean isQuiesceGuestFS()
    {
        return m_quiesceGuestFS;
    }

    public void setQuiesceGuestFS(boolean value)
    {
        m_quiesceGuestFS = value;
    }

    protected boolean m_useBlockLevelBackups;

    public boolean isUseBlockLevelBackups()
    {
        return m_useBlockLevelBackups;
    }

    public void setUseBlockLevelBackups(boolean value)
    {
        m_useBlockLevelBackups = value;
    }

    protected int m_pastExpiryDays;

    public int getPastExpiryDays()
    {
        return m_pastExpiryDays;
    }

    public void setPastExpiryDays(int value)
    {
        m_pastExpiryDays = value;
    }

    protected RulesInformation m_rulesInfo = new RulesInformation();

    public RulesInformation getRulesInfo()
    {
        return m_rulesInfo;
    }

    public void setRulesInfo(RulesInformation value)
    {
        m_rulesInfo = value;
    }

    protected int m_snapEngine;

    public int getSnapEngine()
    {
        return m_snapEngine;
    }

    protected boolean m_nSAutoMountEnabled;

    public boolean isNSAutoMountEnabled()
    {
        return m_nSAutoMountEnabled;
    }

    public void setNSAutoMountEnabled(boolean value)
    {
        m_nSAutoMountEnabled = value;
    }

    protected IdNameItem m_snapProxyIdName;

    public IdNameItem getSnapProxyIdName()
    {
        return m_snapProxyIdName;
    }

    public void setSnapProxyIdName(IdNameItem value)
    {
        m_snapProxyIdName = value;
    }

    protected boolean m_snapEnabledOption;

    public void setSnapEnabledOption(boolean value)
    {
        m_snapEnabledOption = value;
    }

    protected boolean m_truncateExDBLogs;

    public boolean isTruncateExDBLogs()
    {
        return m_truncateExDBLogs;
    }

    public void setTruncateExDBLogs(boolean value)
    {
        m_truncateExDBLogs = value;
    }

    protected String m_vmQuiesceUserPassword = "";

    public String getVmQuiesceUserPassword()
    {
        return m_vmQuiesceUserPassword;
    }

    public void setVmQuiesceUserPassword(String value)
    {
        m_vmQuiesceUserPassword = value;
    }

    protected IdNameItem m_subClientTimeZone;

    public IdNameItem getSubClientTimeZone()
    {
        return m_subClientTimeZone;
    }

    public void setSubClientTimeZone(IdNameItem value)
    {
        m_subClientTimeZone = value;
    }

    protected Boolean m_vMCBTEnabled = Boolean.FALSE;

    public Boolean isVMCBTEnabled()
    {
        return m_vMCBTEnabled;
    }

    public void setVMCBTEnabled(boolean value)
    {
        m_vMCBTEnabled = value;
    }

    protected int m_selectedSnapEngineId;

    public void setSelectedSnapEngineId(int value)
    {
        m_selectedSnapEngineId = value;
    }

    protected int m_networkThrottle;

    public int getNetworkThrottle()
    {
        return m_networkThrottle;
    }

    public void setNetworkThrottle(int value)
    {
        m_networkThrottle = value;
    }

    protected boolean m_quiesceImpersonate;

    public boolean isQuiesceImpersonate()
    {
        return m_quiesceImpersonate;
    }

    public void setQuiesceImpersonate(boolean value)
    {
        m_quiesceImpersonate = value;
    }

    protected String m_preIfind = "";

    public String getPreIfind()
    {
        return m_preIfind;
    }

    public void setPreIfind(String value)
    {
        m_preIfind = value;
    }

    protected UserPassword m_applCreds;

    public UserPassword getApplCreds()
    {
        return m_applCreds;
    }

    public void setApplCreds(UserPassword value)
    {
        m_applCreds = value;
    }

    protected IdNameItem m_snapToTapeProxyIdName;

    public IdNameItem getSnapToTapeProxyIdName()
    {
        return m_snapToTapeProxyIdName;
    }

    public void setSnapToTapeProxyIdName(IdNameItem value)
    {
        m_snapToTapeProxyIdName = value;
    }

    protected int m_vmDSFreespaceRequired;

    public int getVmDSFreespaceRequired()
    {
        return m_vmDSFreespaceRequired;
    }

    public void setVmDSFreespaceRequired(int value)
    {
        m_vmDSFreespaceRequired = value;
    }

    protected String m_vmQuiesceUserName = "";

    public String getVmQuiesceUserName()
    {
        return m_vmQuiesceUserName;
    }

    public void setVmQuiesceUserName(String value)
    {
        m_vmQuiesceUserName = value;
    }

    protected int m_backupSystemState;

    public int getBackupSystemState()
    {
        return m_backupSystemState;
    }

    public void setBackupSystemState(int value)
    {
        m_backupSystemState = value;
    }

    protected boolean m_enableDdbBackup;

    public boolean isEnableDdbBackup()
    {
        return m_enableDdbBackup;
    }

    public void setEnableDdbBackup(boolean value)
    {
        m_enableDdbBackup = value;
    }

    protected IdNameItem m_userNameItem;

    public IdNameItem getUserNameItem()
    {
        return m_userNameItem;
    }

    public void setUserNameItem(IdNameItem value)
    {
        m_userNameItem = value;
    }

    protected String m_postIfind = "";

    public String getPostIfind()
    {
        return m_postIfind;
    }

    public void setPostIfind(String value)
    {
        m_postIfind = value;
    }

    protected String m_postBackup = "";

    public String getPostBackup()
    {
        return m_postBackup;
    }

    public void setPostBackup(String value)
    {
        m_postBackup = value;
    }

    protected CloudAppsInstanceType m_cloudAppsInstanceType;

    public CloudAppsInstanceType getCloudAppsInstanceType()
    {
        return m_cloudAppsInstanceType;
    }

    public void setCloudAppsInstanceType(CloudAppsInstanceType value)
    {
        m_cloudAppsInstanceType = value;
    }

    protected boolean m_ondemandSubclient;

    public boolean isOndemandSubclient()
    {
        return m_ondemandSubclient;
    }

    public void setOndemandSubclient(boolean value)
    {
        m_ondemandSubclient = value;
    }

    protected int m_subclientScanFlags;

    public int getSubclientScanFlags()
    {
        return m_subclientScanFlags;
    }

    public void setSubclientScanFlags(int value)
    {
        m_subclientScanFlags = value;
    }

    protected int m_numberOfSynFullVesrion;

    public int getNumberOfSynFullVesrion()
    {
        return m_numberOfSynFullVesrion;
    }

    public void setNumberOfSynFullVesrion(int value)
    {
        m_numberOfSynFullVesrion = value;
    }

    protected VMSubclientDiskFilterList m_vmSubclientDiskFiltersList;

    public VMSubclientDiskFilterList getVmSubclientDiskFiltersList()
    {
        return m_vmSubclientDiskFiltersList;
    }

    public void setVmSubclientDiskFiltersList(VMSubclientDiskFilterList value)
    {
        m_vmSubclientDiskFiltersList = value;
    }

    protected VSSnapInfo m_vSSnapInfo;

    public VSSnapInfo getVSSnapInfo()
    {
        return m_vSSnapInfo;
    }

    public void setVSSnapInfo(VSSnapInfo value)
    {
        m_vSSnapInfo = value;
    }

    protected boolean m_vmPerformDSFreespaceCheckSet;

    public boolean isVmPerformDSFreespaceCheckSet()
    {
        return m_vmPerformDSFreespaceCheckSet;
    }

    protected int m_useSourceForSnap;

    public int getUseSourceForSnap()
    {
        return m_useSourceForSnap;
    }

    public void setUseSourceForSnap(int value)
    {
        m_useSourceForSnap = value;
    }

    protected RDSSubclient m_rdsScInfo;

    public RDSSubclient getRdsScInfo()
    {
        return m_rdsScInfo;
    }

    protected int m_singleInstancingWhere;

    public int getSingleInstancingWhere()
    {
        return m_singleInstancingWhere;
    }

    public void setSingleInstancingWhere(int value)
    {
        m_singleInstancingWhere = value;
    }

    protected boolean m_excludeFromSLA;

    public boolean getExcludeFromSLA()
    {
        return m_excludeFromSLA;
    }

    public void setExcludeFromSLA(boolean value)
    {
        m_excludeFromSLA = value;
    }

    protected int m_numberOfDataStreams;

    public int getNumberOfDataStreams()
    {
        return m_numberOfDataStreams;
    }

    public void setNumberOfDataStreams(int value)
    {
        m_numberOfDataStreams = value;
    }

    protected int m_compressionWhere;

    public int getCompressionWhere()
    {
        return m_compressionWhere;
    }

    public void setCompressionWhere(int value)
    {
        m_compressionWhere = value;
    }

    protected int m_networkAgents;

    public int getNetworkAgents()
    {
        return m_networkAgents;
    }

    public void setNetworkAgents(int value)
    {
        m_networkAgents = value;
    }

    protected String m_preBackup = "";

    public String getPreBackup()
    {
        return m_preBackup;
    }

    public void setPreBackup(String value)
    {
        m_preBackup = value;
    }

    protected int m_activityControll;

    public void setActivityControll(int value)
    {
        m_activityControll = value;
    }

    protected Vector m_pipelineVector;

    public void setPipelineVector(Vector value)
    {
        m_pipelineVector = value;
    }

    protected int m_snapshotVolumeUnitId;

    public int getSnapshotVolumeUnitId()
    {
        return m_snapshotVolumeUnitId;
    }

    protected boolean m_refCopyBackup;

    public boolean isRefCopyBackup()
    {
        return m_refCopyBackup;
    }

    public void setRefCopyBackup(boolean value)
    {
        m_refCopyBackup = value;
    }

    protected String m_esxServer = "";

    public String getEsxServer()
    {
        return m_esxServer;
    }

    public void setEsxServer(String value)
    {
        m_esxServer = value;
    }

    protected boolean m_decoupled;

    public boolean isDecoupled()
    {
        return m_decoupled;
    }

    protected boolean m_snapToTapeProxyEnabled;

    public boolean isSnapToTapeProxyEnabled()
    {
        return m_snapToTapeProxyEnabled;
    }

    public void setSnapToTapeProxyEnabled(boolean value)
    {
        m_snapToTapeProxyEnabled = value;
    }

    protected boolean m_useRmanForTapeMovement;

    public boolean isUseRmanForTapeMovement()
    {
        return m_useRmanForTapeMovement;
    }

    public void setUseRmanForTapeMovement(boolean value)
    {
        m_useRmanForTapeMovement = value;
    }

    protected BackupCopyInterface m_backupcopyInterface;

    public BackupCopyInterface getBackupcopyInterface()
    {
        return m_backupcopyInterface;
    }

    public void setBackupcopyInterface(BackupCopyInterface value)
    {
        m_backupcopyInterface = value;
    }

    protected boolean m_oracleSposDriverEnabled;

    public boolean isOracleSposDriverEnabled()
    {
        return m_oracleSposDriverEnabled;
    }

    public void setOracleSposDriverEnabled(boolean value)
    {
        m_oracleSposDriverEnabled = value;
    }

    protected AppToDataPathItems m_appToDataPathItemsFromServer = new AppToDataPathItems();

    public AppToDataPathItems getAppToDataPathItemsFromServer()
    {
        return m_appToDataPathItemsFromServer;
    }

    public void setAppToDataPathItemsFromServer(AppToDataPathItems value)
    {
        m_appToDataPathItemsFromServer = value;
    }

    protected int m_sRMDCFlag;

    public int getSRMDCFlag()
    {
        return m_sRMDCFlag;
    }

    public void setSRMDCFlag(int value)
    {
        m_sRMDCFlag = value;
    }

    protected int m_snapFailureAction;

    public int getSnapFailureAction()
    {
        return m_snapFailureAction;
    }

    public void setSnapFailureAction(int value)
    {
        m_snapFailureAction = value;
    }

    protected String m_virtualServerHostName = "";

    public String getVirtualServerHostName()
    {
        return m_virtualServerHostName;
    }

    public void setVirtualServerHostName(String value)
    {
        m_virtualServerHostName = value;
    }

    protected IdNameItem m_nasCatalogBackupsetItem;

    public IdNameItem getNasCatalogBackupsetItem()
    {
        return m_nasCatalogBackupsetItem;
    }

    public void setNasCatalogBackupsetItem(IdNameItem value)
    {
        m_nasCatalogBackupsetItem = value;
    }

    protected IdNameItem m_nasCatalogSubclientItem;

    public IdNameItem getNasCatalogSubclientItem()
    {
        return m_nasCatalogSubclientItem;
    }

    public void setNasCatalogSubclientItem(IdNameItem value)
    {
        m_nasCatalogSubclientItem = value;
    }

    protected int m_numberofStreamsforSnapBackup;

    public int getNumberofStreamsforSnapBackup()
    {
        return m_numberofStreamsforSnapBackup;
    }

    public void setNumberofStreamsforSnapBackup(int value)
    {
        m_numberofStreamsforSnapBackup = value;
    }

    protected int m_encryptionType;

    public int getEncryptionType()
    {
        return m_encryptionType;
    }

    public void setEncryptionType(int encryptionType)
    {
        m_encryptionType = encryptionType;
    }

    protected int m_retentionCycle;

    public int getRetentionCycle()
    {
        return m_retentionCycle;
    }

    protected int m_retentionTime;

    public int getRetentionTime()
    {
        return m_retentionTime;
    }

    protected int m_bufferSize;

    public int getBufferSize()
    {
        return m_bufferSize;
    }

    public void setBufferSize(int value)
    {
        m_bufferSize = value;
    }

    protected boolean m_allowMultiStreamsforSnapBackup;

    public boolean isAllowMultiStreamsforSnapBackup()
    {
        return m_allowMultiStreamsforSnapBackup;
    }

    public void setAllowMultiStreamsforSnapBackup(boolean value)
    {
        m_allowMultiStreamsforSnapBackup = value;
    }

    protected String m_dataStoragePolicyName = "";

    /** The data storage policy (name) of the subclient, as the agent's subclient node shows it. */
    protected String dataStoragePolicy = "";

    public String getDataStoragePolicyName()
    {
        return m_dataStoragePolicyName;
    }

    public void setDataStoragePolicyName(String value)
    {
        m_dataStoragePolicyName = value;
    }

    protected DeviceNode m_deviceNode;

    public void setDeviceNode(DeviceNode value)
    {
        m_deviceNode = value;
    }

    protected IdNameItem m_snapshotVolumeUnit;

    public IdNameItem getSnapshotVolumeUnit()
    {
        return m_snapshotVolumeUnit;
    }

    public void setSnapshotVolumeUnit(IdNameItem value)
    {
        m_snapshotVolumeUnit = value;
    }

    protected boolean m_isSystemStateSubClient;

    public void setIsSystemStateSubClient(boolean value)
    {
        m_isSystemStateSubClient = value;
    }

    protected long m_iSeriesSubClientContentPropertiesFlags;

    public long getISeriesSubClientContentPropertiesFlags()
    {
        return m_iSeriesSubClientContentPropertiesFlags;
    }

    public void setISeriesSubClientContentPropertiesFlags(long value)
    {
        m_iSeriesSubClientContentPropertiesFlags = value;
    }

    protected telnerex.net.IdIdNameItem m_onlyBackupFilesModifiedorAddedAfter = new telnerex.net.IdIdNameItem(0, 0, "");

    public telnerex.net.IdIdNameItem getOnlyBackupFilesModifiedorAddedAfter()
    {
        return m_onlyBackupFilesModifiedorAddedAfter;
    }

    protected String m_esxServerUserName = "";

    public String getEsxServerUserName()
    {
        return m_esxServerUserName;
    }

    public void setEsxServerUserName(String value)
    {
        m_esxServerUserName = value;
    }

    protected Integer m_optionType;

    public Integer getOptionType()
    {
        return m_optionType;
    }

    public void setOptionType(int value)
    {
        m_optionType = value;
    }

    protected ReferenceCopyContents m_refCopyContents;

    public ReferenceCopyContents getRefCopyContents()
    {
        return m_refCopyContents;
    }

    public void setRefCopyContents(ReferenceCopyContents value)
    {
        m_refCopyContents = value;
    }

    protected Object m_vsBackupType;

    public Object getVsBackupType()
    {
        return m_vsBackupType;
    }

    public void setVsBackupType(Object vsBackupType)
    {
        m_vsBackupType = vsBackupType;
    }

    protected SSHKeyDetails m_sshKeyDetails;

    public SSHKeyDetails getSshKeyDetails()
    {
        return m_sshKeyDetails;
    }

    public void setSshKeyDetails(SSHKeyDetails value)
    {
        m_sshKeyDetails = value;
    }

    protected boolean m_ocsEnabled;

    public boolean isOcsEnabled()
    {
        return m_ocsEnabled;
    }

    protected SubclientPolicyEntity m_associatedSubclientPolicy;

    public SubclientPolicyEntity getAssociatedSubclientPolicy()
    {
        return m_associatedSubclientPolicy;
    }

    public void setAssociatedSubclientPolicy(SubclientPolicyEntity value)
    {
        m_associatedSubclientPolicy = value;
    }

    protected int m_minSizeForHash;

    public int getMinSizeForHash()
    {
        return m_minSizeForHash;
    }

    public void setMinSizeForHash(int value)
    {
        m_minSizeForHash = value;
    }

    protected int m_blockSizeForHash;

    public int getBlockSizeForHash()
    {
        return m_blockSizeForHash;
    }

    public void setBlockSizeForHash(int value)
    {
        m_blockSizeForHash = value;
    }

    protected boolean m_useJournal;

    public boolean isUseJournal()
    {
        return m_useJournal;
    }

    protected boolean m_createSnapShotSet;

    public boolean isCreateSnapShotSet()
    {
        return m_createSnapShotSet;
    }

    protected boolean m_useHardwareSnapshot;

    public boolean isUseHardwareSnapshot()
    {
        return m_useHardwareSnapshot;
    }

    public void setUseHardwareSnapshot(boolean value)
    {
        m_useHardwareSnapshot = value;
    }

    protected boolean m_useJournaling;

    public void setUseJournaling(boolean value)
    {
        m_useJournaling = value;
    }

    protected boolean m_createSnapshot;

    public void setCreateSnapshot(boolean value)
    {
        m_createSnapshot = value;
    }

    protected boolean m_enableStubbing;

    public boolean isEnableStubbing()
    {
        return m_enableStubbing;
    }

    public void setEnableStubbing(boolean value)
    {
        m_enableStubbing = value;
    }

    protected boolean m_sRMDCSupported;

    public boolean isSRMDCSupported()
    {
        return m_sRMDCSupported;
    }

    protected int m_defaultOption;

    public int getDefaultOption()
    {
        return m_defaultOption;
    }

    protected long m_subClientExtendedPropertyFlag;

    public long getSubClientExtendedPropertyFlag()
    {
        return m_subClientExtendedPropertyFlag;
    }

    protected boolean m_unixMtimeOrCtimeApplicable;

    public boolean isUnixMtimeOrCtimeApplicable()
    {
        return m_unixMtimeOrCtimeApplicable;
    }

    protected String m_libSyncChkPoint = "";

    public String getLibSyncChkPoint()
    {
        return m_libSyncChkPoint;
    }

    protected String m_preSnap = "";

    public String getPreSnap()
    {
        return m_preSnap;
    }

    public void setPreSnap(String value)
    {
        m_preSnap = value;
    }

    protected String m_postSnap = "";

    public String getPostSnap()
    {
        return m_postSnap;
    }

    public void setPostSnap(String value)
    {
        m_postSnap = value;
    }

    protected int m_keepPastExpiry;

    public int getKeepPastExpiry()
    {
        return m_keepPastExpiry;
    }

    public void setKeepPastExpiry(int value)
    {
        m_keepPastExpiry = value;
    }

    protected String m_esxServerPassword = "";

    public String getEsxServerPassword()
    {
        return m_esxServerPassword;
    }

    public void setEsxServerPassword(String value)
    {
        m_esxServerPassword = value;
    }

    protected String m_ocsUserName = "";

    public String getOcsUserName()
    {
        return m_ocsUserName;
    }

    public void setOcsUserName(String value)
    {
        m_ocsUserName = value;
    }

    protected RefCopyAssociationPanel.RefCopyAssociations m_refCopyAssociations;

    public RefCopyAssociationPanel.RefCopyAssociations getRefCopyAssociations()
    {
        return m_refCopyAssociations;
    }

    public void setRefCopyAssociations(RefCopyAssociationPanel.RefCopyAssociations value)
    {
        m_refCopyAssociations = value;
    }

    protected List m_snapProxyHostsIdNames;

    public void setSnapProxyHostsIdNames(List value)
    {
        m_snapProxyHostsIdNames = value;
    }

    protected boolean m_vmPerformDSFreespaceCheck;

    public void setVmPerformDSFreespaceCheck(boolean value)
    {
        m_vmPerformDSFreespaceCheck = value;
    }

    protected String m_imageCopyDir = "";

    public String getImageCopyDir()
    {
        return m_imageCopyDir;
    }

    public void setImageCopyDir(String value)
    {
        m_imageCopyDir = value;
    }

    protected boolean m_logicalDumpSubClient;

    public boolean isLogicalDumpSubClient()
    {
        return m_logicalDumpSubClient;
    }

    public void setLogicalDumpSubClient(boolean value)
    {
        m_logicalDumpSubClient = value;
    }

    protected String m_prePostPassword = "";

    public String getPrePostPassword()
    {
        return m_prePostPassword;
    }

    public void setPrePostPassword(String value)
    {
        m_prePostPassword = value;
    }

    protected int m_useNasCatalog;

    public int getUseNasCatalog()
    {
        return m_useNasCatalog;
    }

    public void setUseNasCatalog(int value)
    {
        m_useNasCatalog = value;
    }

    protected VirtaulServerInstanceInfo m_vSInstanceInfo;

    public VirtaulServerInstanceInfo getVSInstanceInfo()
    {
        return m_vSInstanceInfo;
    }

    public void setVSInstanceInfo(VirtaulServerInstanceInfo value)
    {
        m_vSInstanceInfo = value;
    }

    protected boolean m_allowMultiStreamsforSnapBackupFlagSet;

    public boolean isAllowMultiStreamsforSnapBackupFlagSet()
    {
        return m_allowMultiStreamsforSnapBackupFlagSet;
    }

    protected boolean m_snapImageCopy;

    public boolean isSnapImageCopy()
    {
        return m_snapImageCopy;
    }

    public void setSnapImageCopy(boolean value)
    {
        m_snapImageCopy = value;
    }
    protected String m_snapImageCopyString;

    public void setSnapImageCopy(String value)
    {
        m_snapImageCopyString = value;
    }

    protected Object m_xmlObject;

    public Object getXmlObject()
    {
        return m_xmlObject;
    }

    public void setXmlObject(Object value)
    {
        m_xmlObject = value;
    }

    protected int m_globalFilterStateItem;

    public int getGlobalFilterStateItem()
    {
        return m_globalFilterStateItem;
    }

    public void setGlobalFilterStateItem(int value)
    {
        m_globalFilterStateItem = value;
    }

    protected EnableSubclientActivityAfterDelay m_enableSubclientActivityAfterDelay;

    public EnableSubclientActivityAfterDelay getEnableSubclientActivityAfterDelay()
    {
        return m_enableSubclientActivityAfterDelay;
    }

    public void setEnableSubclientActivityAfterDelay(EnableSubclientActivityAfterDelay value)
    {
        m_enableSubclientActivityAfterDelay = value;
    }

    protected long m_ignoreStrikeBeforeDate;

    public long getIgnoreStrikeBeforeDate()
    {
        return m_ignoreStrikeBeforeDate;
    }

    protected boolean m_verifyDataBeforeSync;

    public boolean isVerifyDataBeforeSync()
    {
        return m_verifyDataBeforeSync;
    }

    public void setVerifyDataBeforeSync(boolean value)
    {
        m_verifyDataBeforeSync = value;
    }

    protected boolean m_genDataVerificationAfterBackupCompletes;

    public boolean isGenDataVerificationAfterBackupCompletes()
    {
        return m_genDataVerificationAfterBackupCompletes;
    }

    protected boolean m_isArchivingRuleTabAsDefault;

    public void setIsArchivingRuleTabAsDefault(boolean value)
    {
        m_isArchivingRuleTabAsDefault = value;
    }

    protected boolean m_archivingRulesDefaultSelected;

    public boolean isArchivingRulesDefaultSelected()
    {
        return m_archivingRulesDefaultSelected;
    }

    public void setArchivingRulesDefaultSelected(boolean value)
    {
        m_archivingRulesDefaultSelected = value;
    }

    protected VMSubClientEntity m_vMDynamicContentEntity;

    public VMSubClientEntity getVMDynamicContentEntity()
    {
        return m_vMDynamicContentEntity;
    }

    public void setVMDynamicContentEntity(VMSubClientEntity value)
    {
        m_vMDynamicContentEntity = value;
    }

    protected telnerex.msgs.App.BackupConfigurationNodes m_backupConfigNodes;

    public telnerex.msgs.App.BackupConfigurationNodes getBackupConfigNodes()
    {
        return m_backupConfigNodes;
    }

    /** The subclient's proxy host; none (id 0) until one is set. */
    protected IdNameItem m_proxyHost = new IdNameItem(0, "");

    public IdNameItem getProxyHost()
    {
        return m_proxyHost;
    }

    protected boolean m_sysncAllLibForBackup;

    public boolean isSysncAllLibForBackup()
    {
        return m_sysncAllLibForBackup;
    }

    protected String[] m_excludePolicyFilters;

    public String[] getExcludePolicyFilters()
    {
        return m_excludePolicyFilters;
    }

    protected String[] m_includePolicyFilters;

    public String[] getIncludePolicyFilters()
    {
        return m_includePolicyFilters;
    }

    protected boolean m_enableAccessControl;

    public boolean isEnableAccessControl()
    {
        return m_enableAccessControl;
    }

    public void setEnableAccessControl(boolean value)
    {
        m_enableAccessControl = value;
    }

    protected boolean m_enableMetaDataCollection;

    public boolean isEnableMetaDataCollection()
    {
        return m_enableMetaDataCollection;
    }

    public void setEnableMetaDataCollection(boolean value)
    {
        m_enableMetaDataCollection = value;
    }

    protected int m_retentionForDelItemsInSynthFullVersionInDays;

    public int getRetentionForDelItemsInSynthFullVersionInDays()
    {
        return m_retentionForDelItemsInSynthFullVersionInDays;
    }

    public void setRetentionForDelItemsInSynthFullVersionInDays(int value)
    {
        m_retentionForDelItemsInSynthFullVersionInDays = value;
    }

    protected int m_retentionForDelStubsInDays;

    public int getRetentionForDelStubsInDays()
    {
        return m_retentionForDelStubsInDays;
    }

    protected IdNameItem m_nasProxyAgentIdName;

    public IdNameItem getNasProxyAgentIdName()
    {
        return m_nasProxyAgentIdName;
    }

    public void setNasProxyAgentIdName(IdNameItem value)
    {
        m_nasProxyAgentIdName = value;
    }

    protected boolean m_response;

    public boolean isResponse()
    {
        return m_response;
    }

    /** The outcome of the last save (null clears it). */
    public void setResponse(Boolean value)
    {
        m_response = value != null && value.booleanValue();
    }

    protected int m_olderVersion;

    public int getOlderVersion()
    {
        return m_olderVersion;
    }

    protected int m_proxyMiningClientId;

    public int getProxyMiningClientId()
    {
        return m_proxyMiningClientId;
    }

    public void setProxyMiningClientId(int value)
    {
        m_proxyMiningClientId = value;
    }

    protected int m_miningClientId;

    public int getMiningClientId()
    {
        return m_miningClientId;
    }

    protected int m_miningSubClientId;

    public int getMiningSubClientId()
    {
        return m_miningSubClientId;
    }

    public void setMiningSubClientId(int value)
    {
        m_miningSubClientId = value;
    }

    protected int m_miningInstanceId;

    public int getMiningInstanceId()
    {
        return m_miningInstanceId;
    }

    protected int m_miningBackupSetId;

    public int getMiningBackupSetId()
    {
        return m_miningBackupSetId;
    }

    protected int m_miningAgentId;

    public int getMiningAgentId()
    {
        return m_miningAgentId;
    }

    protected String m_sqlInstanceNameForOffileMining = "";

    public String getSqlInstanceNameForOffileMining()
    {
        return m_sqlInstanceNameForOffileMining;
    }

    protected String m_userNameForSqlOffliineMining = "";

    public String getUserNameForSqlOffliineMining()
    {
        return m_userNameForSqlOffliineMining;
    }

    protected boolean m_refCopyBackupCompleted;

    public boolean isRefCopyBackupCompleted()
    {
        return m_refCopyBackupCompleted;
    }

    /** The backup data of the agents that index their backups can be browsed from the subclient. */
    protected boolean isBrowseSupported()
    {
        return GUIMessage.isIndexBasedIDA(getAppId());
    }

    protected boolean m_applicationBasedBackup;

    public boolean isApplicationBasedBackup()
    {
        return m_applicationBasedBackup;
    }

    protected VMSubClientEntity m_vmSubclientFiltersEntity;

    public VMSubClientEntity getVmSubclientFiltersEntity()
    {
        return m_vmSubclientFiltersEntity;
    }

    protected boolean m_isApplicationBasedBackup;

    public void setIsApplicationBasedBackup(boolean value)
    {
        m_isApplicationBasedBackup = value;
    }

    protected int m_mySchedulePolicy;

    public int getMySchedulePolicy()
    {
        return m_mySchedulePolicy;
    }

    public void setMySchedulePolicy(int value)
    {
        m_mySchedulePolicy = value;
    }

    protected String m_commonBaseFolderForDDRSnap = "";

    public String getCommonBaseFolderForDDRSnap()
    {
        return m_commonBaseFolderForDDRSnap;
    }

    public void setCommonBaseFolderForDDRSnap(String value)
    {
        m_commonBaseFolderForDDRSnap = value;
    }

    protected int m_fullBackupTime;

    public int getFullBackupTime()
    {
        return m_fullBackupTime;
    }

    protected int m_incrBackupTime;

    public int getIncrBackupTime()
    {
        return m_incrBackupTime;
    }

    protected int m_diffBackupTime;

    public int getDiffBackupTime()
    {
        return m_diffBackupTime;
    }

    protected int m_syntheticFullTime;

    public int getSyntheticFullTime()
    {
        return m_syntheticFullTime;
    }

    protected Vector m_copyRetention;

    public Vector getCopyRetention()
    {
        return m_copyRetention;
    }

    protected String m_indexStoragePolicyName = "";

    public String getIndexStoragePolicyName()
    {
        return m_indexStoragePolicyName;
    }

    protected boolean m_offline;

    public void setOffline(boolean value)
    {
        m_offline = value;
    }

    protected Object m_policyType;

    public Object getPolicyType()
    {
        return m_policyType;
    }

    public void setPolicyType(Object policyType)
    {
        m_policyType = policyType;
    }

    protected boolean m_includeIndependentDisksSet;

    public boolean isIncludeIndependentDisksSet()
    {
        return m_includeIndependentDisksSet;
    }

    protected boolean m_includeRawDeviceMapsSet;

    public boolean isIncludeRawDeviceMapsSet()
    {
        return m_includeRawDeviceMapsSet;
    }

    protected boolean m_deleteSnapshotAfterBackup;

    public boolean isDeleteSnapshotAfterBackup()
    {
        return m_deleteSnapshotAfterBackup;
    }

    public void setDeleteSnapshotAfterBackup(boolean value)
    {
        m_deleteSnapshotAfterBackup = value;
    }

    protected boolean m_includeRawDeviceMaps;

    public void setIncludeRawDeviceMaps(boolean value)
    {
        m_includeRawDeviceMaps = value;
    }

    protected boolean m_includeIndependentDisks;

    public void setIncludeIndependentDisks(boolean value)
    {
        m_includeIndependentDisks = value;
    }

    protected int m_cIEngineId;

    public int getCIEngineId()
    {
        return m_cIEngineId;
    }

    public void setCIEngineId(int value)
    {
        m_cIEngineId = value;
    }

    protected IdNameItem m_indexArchiveGroup;

    public IdNameItem getIndexArchiveGroup()
    {
        return m_indexArchiveGroup;
    }

    public void setIndexArchiveGroup(IdNameItem value)
    {
        m_indexArchiveGroup = value;
    }

    protected boolean m_hasSubclientPolicy;

    public void setHasSubclientPolicy(boolean value)
    {
        m_hasSubclientPolicy = value;
    }

    protected boolean m_archivingRuleTabAsDefault;

    public boolean isArchivingRuleTabAsDefault()
    {
        return m_archivingRuleTabAsDefault;
    }

    protected boolean m_customSubclientContent;

    public boolean isCustomSubclientContent()
    {
        return m_customSubclientContent;
    }

    protected boolean m_explorerBasedRecall;

    public boolean isExplorerBasedRecall()
    {
        return m_explorerBasedRecall;
    }

    protected boolean m_enableOnePassPreserveAccesstime;

    public boolean isEnableOnePassPreserveAccesstime()
    {
        return m_enableOnePassPreserveAccesstime;
    }

    protected boolean m_honorArchiverRet;

    public boolean isHonorArchiverRet()
    {
        return m_honorArchiverRet;
    }

    public void setHonorArchiverRet(boolean value)
    {
        m_honorArchiverRet = value;
    }

    protected int m_backupSystemStateOnFullBackupOnly;

    public int getBackupSystemStateOnFullBackupOnly()
    {
        return m_backupSystemStateOnFullBackupOnly;
    }

    public void setBackupSystemStateOnFullBackupOnly(int value)
    {
        m_backupSystemStateOnFullBackupOnly = value;
    }

    protected String m_syncQue = "";

    public String getSyncQue()
    {
        return m_syncQue;
    }

    protected int m_activeWaitTime;

    public int getActiveWaitTime()
    {
        return m_activeWaitTime;
    }

    protected int m_optimizeIndexCreationForIncrementalBackup;

    public int getOptimizeIndexCreationForIncrementalBackup()
    {
        return m_optimizeIndexCreationForIncrementalBackup;
    }

    protected boolean m_nonRefCopyClientRCSC;

    public boolean isNonRefCopyClientRCSC()
    {
        return m_nonRefCopyClientRCSC;
    }

    protected int m_extendStoragePolicyRetention;

    public int getExtendStoragePolicyRetention()
    {
        return m_extendStoragePolicyRetention;
    }

    protected int m_sourceDiskRetainItem;

    public int getSourceDiskRetainItem()
    {
        return m_sourceDiskRetainItem;
    }

    protected IdNameItem m_sqlServerClient;

    public IdNameItem getSqlServerClient()
    {
        return m_sqlServerClient;
    }

    protected boolean m_backupSaveFileData;

    public boolean getBackupSaveFileData()
    {
        return m_backupSaveFileData;
    }

    protected boolean m_backupSpooledFileData;

    public boolean getBackupSpooledFileData()
    {
        return m_backupSpooledFileData;
    }

    protected boolean m_backupQueueData;

    public boolean getBackupQueueData()
    {
        return m_backupQueueData;
    }

    protected boolean m_backupPrivateAuthority;

    public boolean getBackupPrivateAuthority()
    {
        return m_backupPrivateAuthority;
    }

    protected String m_targetReleaseForBackupData = "";

    public String getTargetReleaseForBackupData()
    {
        return m_targetReleaseForBackupData;
    }

    protected boolean m_incrementalSupport;

    public boolean isIncrementalSupport()
    {
        return m_incrementalSupport;
    }

    public void setIncrementalSupport(boolean value)
    {
        m_incrementalSupport = value;
    }

    protected int m_createIndexAfter;

    public int getCreateIndexAfter()
    {
        return m_createIndexAfter;
    }

    public void setCreateIndexAfter(int value)
    {
        m_createIndexAfter = value;
    }

    protected int m_useVssOptions;

    public int getUseVssOptions()
    {
        return m_useVssOptions;
    }

    public void setUseVssOptions(int value)
    {
        m_useVssOptions = value;
    }

    protected int m_bkpDeletedFilesForWorkStationBackups;

    public void setBkpDeletedFilesForWorkStationBackups(int value)
    {
        m_bkpDeletedFilesForWorkStationBackups = value;
    }

    protected String m_ocsPassword = "";

    public void setOcsPassword(String value)
    {
        m_ocsPassword = value;
    }

    protected String m_cIEngineName = "";

    public void setCIEngineName(String value)
    {
        m_cIEngineName = value;
    }

    protected VMArchivingRules m_vMArchivingRules;

    public VMArchivingRules getVMArchivingRules()
    {
        return m_vMArchivingRules;
    }

    public void setVMArchivingRules(VMArchivingRules value)
    {
        m_vMArchivingRules = value;
    }

    protected int m_srmBillableEntity;

    public void setSrmBillableEntity(int value)
    {
        m_srmBillableEntity = value;
    }

    protected boolean m_archivingDefaultSubclient;

    public boolean isArchivingDefaultSubclient()
    {
        return m_archivingDefaultSubclient;
    }

    protected String m_backupTaskString = StringBank.BACKUP.getI18n();

    protected String getBackupTaskString()
    {
        return m_backupTaskString;
    }

    protected String m_browseBackupDataString = StringBank.BROWSE_BACKUP_DATA.getI18n();

    public String getBrowseBackupDataString()
    {
        return m_browseBackupDataString;
    }

    protected telnerex.msgs.App.DFSSubclientProp m_distributedSubclientProp;

    public telnerex.msgs.App.DFSSubclientProp getDistributedSubclientProp()
    {
        return m_distributedSubclientProp;
    }

    public void setDistributedSubclientProp(telnerex.msgs.App.DFSSubclientProp value)
    {
        m_distributedSubclientProp = value;
    }

    protected boolean m_gPFSSnapEnabled;

    public boolean isGPFSSnapEnabled()
    {
        return m_gPFSSnapEnabled;
    }

    public void setGPFSSnapEnabled(boolean gPFSSnapEnabled)
    {
        m_gPFSSnapEnabled = gPFSSnapEnabled;
    }

    protected CvEntity m_distributedSubclientEntity;

    public void setDistributedSubclientEntity(CvEntity value)
    {
        m_distributedSubclientEntity = value;
    }

    protected boolean m_vmwareBLockLevelReplicationSetOnSubclient;

    public boolean isVmwareBLockLevelReplicationSetOnSubclient()
    {
        return m_vmwareBLockLevelReplicationSetOnSubclient;
    }

    protected VmWareTransportMode m_transportMode;

    public VmWareTransportMode getTransportMode()
    {
        return m_transportMode;
    }

    public void setTransportMode(VmWareTransportMode value)
    {
        m_transportMode = value;
    }

    protected int m_virtualServerProxyClientId;

    public int getVirtualServerProxyClientId()
    {
        return m_virtualServerProxyClientId;
    }

    protected int m_replicationVolumeId;

    public int getReplicationVolumeId()
    {
        return m_replicationVolumeId;
    }

    protected int m_stubRetentionTime;

    public int getStubRetentionTime()
    {
        return m_stubRetentionTime;
    }

    public void setStubRetentionTime(int value)
    {
        m_stubRetentionTime = value;
    }

    protected int m_messageMinimumSize;

    public int getMessageMinimumSize()
    {
        return m_messageMinimumSize;
    }

    public void setMessageMinimumSize(int value)
    {
        m_messageMinimumSize = value;
    }

    protected boolean m_vssSelected;

    public boolean isVssSelected()
    {
        return m_vssSelected;
    }

    public void setIsVssSelected(boolean vssSelected)
    {
        m_vssSelected = vssSelected;
    }

    protected Object[] securtiyAssociations;

    protected List<SecurityAssociationForEntity> securityAssociationsNew;

    public void setSecurtiyAssociations(Object[] securtiyAssociations)
    {
        this.securtiyAssociations = securtiyAssociations;
    }

    public void setSecurtiyAssociationsNew(List<SecurityAssociationForEntity> securityAssociationsNew)
    {
        this.securityAssociationsNew = securityAssociationsNew;
    }

    protected boolean m_outtOfPlaceRestoreEnabledForVSA;

    public boolean isOuttOfPlaceRestoreEnabledForVSA()
    {
        return m_outtOfPlaceRestoreEnabledForVSA;
    }

    protected int m_highWMDiskSpace;

    public int getHighWMDiskSpace()
    {
        return m_highWMDiskSpace;
    }

    public void setHighWMDiskSpace(int value)
    {
        m_highWMDiskSpace = value;
    }

    protected int m_messageRetentionTime;

    public int getMessageRetentionTime()
    {
        return m_messageRetentionTime;
    }

    public void setMessageRetentionTime(int value)
    {
        m_messageRetentionTime = value;
    }

    protected String m_includeFilterString = "";

    public String getIncludeFilterString()
    {
        return m_includeFilterString;
    }

    public void setIncludeFilterString(String value)
    {
        m_includeFilterString = value;
    }

    protected String m_excludeFilterString = "";

    public String getExcludeFilterString()
    {
        return m_excludeFilterString;
    }

    public void setExcludeFilterString(String value)
    {
        m_excludeFilterString = value;
    }

    protected AppToDataPathItems m_appToDataPathItemsToServer;

    public void setAppToDataPathItemsToServer(AppToDataPathItems value)
    {
        m_appToDataPathItemsToServer = value;
    }

    public AppToDataPathItems getAppToDataPathItemsToServer()
    {
        return m_appToDataPathItemsToServer;
    }

    protected boolean m_manualRetention;

    public void setManualRetention(boolean value)
    {
        m_manualRetention = value;
    }

    protected boolean m_creatIndex;

    public boolean getCreatIndex()
    {
        return m_creatIndex;
    }

    protected boolean m_systemStateSubClient;

    public boolean isSystemStateSubClient()
    {
        return m_systemStateSubClient;
    }

    protected int m_messageRetentionModifiedTime;

    public int getMessageRetentionModifiedTime()
    {
        return m_messageRetentionModifiedTime;
    }

    protected int m_dmDocumentNumVersions;

    public int getDmDocumentNumVersions()
    {
        return m_dmDocumentNumVersions;
    }

    protected String m_dmDocumentOwners = "";

    public String getDmDocumentOwners()
    {
        return m_dmDocumentOwners;
    }

    protected String m_dmDocumentSiteGroups = "";

    public String getDmDocumentSiteGroups()
    {
        return m_dmDocumentSiteGroups;
    }

    protected String m_dmDocumentTypes = "";

    public String getDmDocumentTypes()
    {
        return m_dmDocumentTypes;
    }

    protected boolean m_diskSpaceWM;

    public boolean getDiskSpaceWM()
    {
        return m_diskSpaceWM;
    }

    public boolean isDiskSpaceWM()
    {
        return m_diskSpaceWM;
    }

    public void setDiskSpaceWM(boolean value)
    {
        m_diskSpaceWM = value;
    }

    protected boolean m_leaveStub;

    public boolean getLeaveStub()
    {
        return m_leaveStub;
    }

    public boolean isLeaveStub()
    {
        return m_leaveStub;
    }

    public void setLeaveStub(boolean value)
    {
        m_leaveStub = value;
    }

    protected boolean m_useTimeAndSize;

    public boolean getUseTimeAndSize()
    {
        return m_useTimeAndSize;
    }

    public boolean isUseTimeAndSize()
    {
        return m_useTimeAndSize;
    }

    public void setUseTimeAndSize(boolean value)
    {
        m_useTimeAndSize = value;
    }

    protected boolean m_useModifiedTime;

    public boolean getUseModifiedTime()
    {
        return m_useModifiedTime;
    }

    public boolean isUseModifiedTime()
    {
        return m_useModifiedTime;
    }

    public void setUseModifiedTime(boolean value)
    {
        m_useModifiedTime = value;
    }

    protected boolean m_donotCreateStub;

    public boolean getDonotCreateStub()
    {
        return m_donotCreateStub;
    }

    public boolean isDonotCreateStub()
    {
        return m_donotCreateStub;
    }

    public void setDonotCreateStub(boolean value)
    {
        m_donotCreateStub = value;
    }

    protected IdNameItem m_archiveGroupCopyItem;

    public void setArchiveGroupCopyItem(IdNameItem value)
    {
        m_archiveGroupCopyItem = value;
    }

    protected boolean m_onePassFunctionalityEnabled;

    public boolean isOnePassFunctionalityEnabled()
    {
        return m_onePassFunctionalityEnabled;
    }

    protected boolean m_archiverNativeSnapEnabled;

    public boolean isArchiverNativeSnapEnabled()
    {
        return m_archiverNativeSnapEnabled;
    }

}
