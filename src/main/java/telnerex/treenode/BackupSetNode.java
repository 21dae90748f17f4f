package telnerex.treenode;

import telnerex.features.snapsduringbackup.ShowPopupImpl;
import telnerex.features.snapsduringbackup.SnapsDuringBackupDialog;
import telnerex.frame.BaseFrame;
import telnerex.mediamanagement.MediamanagementStringBank;
import telnerex.msgs.EVGui.GetSnapsOfSnapBackupEntry;
import telnerex.msgs.EVGui.GetSnapsOfSnapBackupReq;
import telnerex.msgs.EVGui.GetSnapsOfSnapBackupResponse;
import telnerex.msgs.EVGui.GetVolumesOfSnapBackupEntry;
import telnerex.msgs.EVGui.GetVolumesOfSnapBackupReq;
import telnerex.msgs.EVGui.GetVolumesOfSnapBackupResponse;
import telnerex.msgs.EVGui.RelationShipTreeForSMVolumes;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import javax.swing.JComponent;
import javax.swing.JTabbedPane;

import telnerex.msgs.App.GetBackupsetPropertiesResponse;
import telnerex.msgs.App.GetBackupsetPropertiesRequest;
import telnerex.databrowse.BrowseOptionDialogBeta;
import telnerex.client.ClientNode;
import telnerex.components.StringBank;
import telnerex.cte.component.dock.IContext;
import telnerex.cte.util.Logger;
import telnerex.dialog.BackupSetPropertiesDialog;
import telnerex.ida.common.subclient.SubClientPropertyDialog;
import telnerex.jobmanager.BackupJobHistoryFilterDialog;
import telnerex.jobmanager.RestoreJobHistoryFilterDialog;
import telnerex.msgs.App.Associations;
import telnerex.msgs.App.BackupSetInfo;
import telnerex.msgs.App.GetSubClientPropertiesRequest;
import telnerex.msgs.App.GetSubClientPropertiesResponse;
import telnerex.msgs.App.SubClientInfo;
import telnerex.msgs.App.SubClientContents;
import telnerex.msgs.CvEntities.EntityType;
import telnerex.msgs.CvEntities.GenericEntity;
import telnerex.net.CvEntity;
import telnerex.net.GUIMessageIterator;
import telnerex.net.IdNameItem;
import telnerex.net.ObserverEx;
import telnerex.net.XMLServerObject;
import telnerex.ida.common.backup.BackupTypeOptionDialog;

import javax.swing.JOptionPane;
import telnerex.commcell.operationwindow.OperationWindowDialog;
import telnerex.components.Utilities;
import telnerex.controlpanel.userprefs.UserPreferences;
import telnerex.dialog.RegistryRestoreDialog;
import telnerex.net.GUIMessage;
import java.io.IOException;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Observable;

import javax.swing.JDialog;
import javax.swing.tree.DefaultMutableTreeNode;

/**
 * Tree node of a backup set (or an instance) of an agent; its children are the subclients.
 */
public class BackupSetNode extends CommNetTreeNode implements ObserverEx
{
    /** Children of the content tree, see {@link #getContentNode()}. */
    public static final int DATA_STORAGE_POLICY = 0;
    public static final int INDEX_STORAGE_POLICY = 1;
    public static final int CONTENT = 2;
    public static final int EXCLUDE_FILTER = 3;
    public static final int INCLUDE_FILTER = 4;
    /** The delete confirmation, a MessageFormat pattern taking the backup set's name. */
    public static final String DELETE_BACKUPSET_WARNING = StringBank.ARE_YOU_SURE_2.getI18n();
    /** The menu command that lists the snapshots taken during backups. */
    public static final String BROWSE_SNAPS_DURING_BACKUP = StringBank.List_Snaps.getI18n();

    protected int timeStamp;
    private boolean onDemand;
    private BackupSetInfo backupsetInfo;
    private IdNameItem subclientPolicy;
    private IdNameItem flrReplicationSet;
    // whether this is the agent's default backup set, as its common properties say
    private boolean defaultBackupSet;
    /** Names of the subclients marked for delete. */
    protected java.util.Vector markForDeleteName = new java.util.Vector();
    protected CommNetTreeNode parentNode;
    protected int activityControll;
    protected int encryptType;
    protected int defaultFlagItem;
    protected boolean dataIndexSame;

    public BackupSetNode(IContext context, String name, int id)
    {
        this(context, name, id, null);
    }

    public BackupSetNode(IContext context, String name, int id, CommNetTreeNode parent)
    {
        super(context, name, true);
        Id = id;
        parentNode = parent;
        if (parent != null)
            setParent(parent);
    }

    public CvEntity getEntity()
    {
        return getEntity(EntityType.BACKUPSET_ENTITY);
    }

    /**
     * Gets the summary of this backup set (App_SummaryRequest for its entity), as a client node
     * does for its client.
     */
    @Override
    public Object loadSummary()
    {
        GenericEntity entity = new GenericEntity();
        entity.set_type_(EntityType.BACKUPSET_ENTITY);
        entity.setClientId(getClientId());
        entity.setApplicationId(getAppTypeId());
        entity.setInstanceId(getDefaultInstanceId());
        entity.setBackupsetId(getId());
        summaryRequest.setEntity(entity);
        return super.loadSummary();
    }

    public int getBackupSetId()
    {
        return getId();
    }

    /**
     * The agent above this node: its id is the application type id.
     */
    public CommNetTreeNode getApplicationNode()
    {
        CommNetTreeNode node = getParentNode();
        while (node != null && !(node instanceof ApplicationNode) && !(node instanceof ClientNode))
            node = node.getParentNode();
        if (node instanceof ApplicationNode)
            return node;
        return getParentNode();
    }

    public int getAppTypeId()
    {
        CommNetTreeNode app = getApplicationNode();
        return app == null ? 0 : app.getId();
    }

    public String getAppTypeName()
    {
        CommNetTreeNode app = getApplicationNode();
        return app == null ? "" : app.toString();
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

    public String getName()
    {
        return toString();
    }

    /**
     * The instance the backup set belongs to: the parent when that is not the agent itself.
     */
    public int getDefaultInstanceId()
    {
        CommNetTreeNode parent = getParentNode();
        if (parent == null || parent instanceof ApplicationNode)
            return 0;
        return parent.getId();
    }

    public boolean isDefault()
    {
        return defaultBackupSet;
    }

    public void setDefault(boolean isDefault)
    {
        defaultBackupSet = isDefault;
    }

    public void setTimeStamp(int timeStamp)
    {
        this.timeStamp = timeStamp;
    }

    public int getTimeStamp()
    {
        return timeStamp;
    }

    public boolean isOnDemand()
    {
        return onDemand;
    }

    public void setOnDemand(boolean onDemand)
    {
        this.onDemand = onDemand;
    }

    public BackupSetInfo getBackupsetInfo()
    {
        return backupsetInfo;
    }

    public void setBackupsetInfo(BackupSetInfo info)
    {
        backupsetInfo = info;
        if (info != null)
            timeStamp = info.getModifiedTime();
        if (info != null && info.getCommonBackupSet() != null)
            defaultBackupSet = info.getCommonBackupSet().getIsDefaultBackupSet();
    }

    public IdNameItem getSubclientPolicy()
    {
        return subclientPolicy;
    }

    public void setSubclientPolicy(IdNameItem policy)
    {
        subclientPolicy = policy;
    }

    public boolean hasSubclientPolicy()
    {
        return subclientPolicy != null && subclientPolicy.getId() > 0;
    }

    public IdNameItem getFlrReplicationSet()
    {
        return flrReplicationSet;
    }

    public void setFlrReplicationSet(IdNameItem set)
    {
        flrReplicationSet = set;
    }

    public boolean hasFlrReplicationSet()
    {
        return flrReplicationSet != null && flrReplicationSet.getId() > 0;
    }

    /**
     * Locks the backup set on the server: client, agent, backup set.
     */
    public boolean getLock()
    {
        return getLock(2009, getClientId(), 2230, getAppTypeId(), 2012, getId());
    }

    /**
     * The subclients of the backup set are asked from the server; one child per subclient.
     */
    public void loadFromServer()
    {
        GenericEntity entity = new GenericEntity();
        entity.set_type_(EntityType.SUBCLIENT_ENTITY);
        entity.setClientId(getClientId());
        entity.setApplicationId(getAppTypeId());
        entity.setInstanceId(getDefaultInstanceId());
        entity.setBackupsetId(getId());
        Associations associations = new Associations();
        List list = new ArrayList();
        list.add(entity);
        associations.setEntity(list);
        GetSubClientPropertiesRequest request = new GetSubClientPropertiesRequest();
        request.setAssociation(associations);
        Object response = XMLServerObject.sendRquestObject(getContext(), request, new GetSubClientPropertiesResponse(),
                true);
        if (response instanceof GetSubClientPropertiesResponse)
        {
            // The node is loading (its children were removed first): the ids added so far are
            // kept here, as getChildOfId would wait for this load to end.
            java.util.Set<Integer> added = new java.util.HashSet<Integer>();
            for (Object o : ((GetSubClientPropertiesResponse) response).getSubClientProperties())
            {
                SubClientInfo info = (SubClientInfo) o;
                int id = info.getSubClientEntity().getSubclientId();
                if (!added.add(id))
                    continue;
                SubClientNode node = newSubClientNode(info.getSubClientEntity().getSubclientName(), id);
                // its contents are put in by this backup set (its parent), which it knows from here
                node.setParent(this);
                node.updateProperties(info, false);
                node.setParent(null);
                addSorted(node);
            }
        }
        releaseLock();
    }

    protected SubClientNode newSubClientNode(String name, int id)
    {
        return new SubClientNode(getContext(), name, id);
    }

    /**
     * Reads the properties of one subclient of this backup set again from the server.
     */
    public void loadSelectedSubClientProperty(IdNameItem subclient)
    {
        CommNetTreeNode child = getChildOfId(subclient.getId());
        if (child instanceof SubClientNode)
            ((SubClientNode) child).loadProperties();
    }

    /**
     * Whether a subclient marked for delete carries the name.
     */
    public boolean hasMarkedForDeleteName(String name)
    {
        for (int i = 0; i < getChildCount(); i++)
        {
            CommNetTreeNode child = (CommNetTreeNode) getChildAt(i);
            if (child.isMarkedForDelete() && child.toString().equalsIgnoreCase(name))
                return true;
        }
        return false;
    }

    public boolean hasUserDefinedSubclients()
    {
        for (int i = 0; i < getChildCount(); i++)
            if (getChildAt(i) instanceof SubClientNode && !((SubClientNode) getChildAt(i)).isDefault())
                return true;
        return false;
    }

    /**
     * Replies of type 9 end with item 2052; the children are then loaded. An error reply (type 8)
     * ends the loading as well.
     */
    public synchronized void update(Observable observable, Object object)
    {
        GUIMessageIterator iterator = (GUIMessageIterator) object;
        if (iterator.getType() != 9)
        {
            releaseLock();
            return;
        }
        try
        {
            if (processResponseReturnMessage(iterator))
            {
                releaseLockOnly();
                return;
            }
            iterator.getNoOfItems();
            while (iterator.next())
            {
                int itemType = iterator.getItemType();
                int itemSize = iterator.getItemSize();
                if (itemType == 2052)
                {
                    iterator.readInt();
                    releaseLock();
                }
                else
                    iterator.skip(itemSize);
            }
        }
        catch (IOException e)
        {
            Logger.instance().println(Logger.ERROR, new Object[] { e });
            releaseLock();
        }
    }

    /**
     * A new subclient of this backup set: empty name and id -1 until the server creates it.
     */
    public void newAction()
    {
        SubClientNode node = new SubClientNode(getContext(), "", -1, this, "");
        node.setTimeStamp(timeStamp);
        if (node.getLock())
            new SubClientPropertyDialog(node).setVisible(true);
    }

    public void executeNewActionInNewThread()
    {
        telnerex.sys.ThreadPoolManager.runJobInSharedInstance(new Runnable()
        {
            public void run()
            {
                newAction();
            }
        });
    }

    public JDialog createPropertyDialog(boolean modal)
    {
        return new BackupSetPropertiesDialog(this, modal);
    }

    /**
     * Takes the lock, asks for a confirmation and deletes the backup set; the reply comes to this
     * node.
     */
    protected void deleteAction()
    {
        getLock();
        if (getLockHandle() == 0)
            return;
        mDeleteAction();
    }

    /** Asks for a confirmation and deletes the backup set (one marked for delete needs no lock). */
    protected void mDeleteAction()
    {
        if (Utilities.showYesNoMessage(MessageFormat.format(DELETE_BACKUPSET_WARNING, toString()),
                StringBank.CONFIRM_DELETE.getI18n()) != JOptionPane.OK_OPTION)
            return;
        telnerex.sys.CommCellRuntimeContext.instance(getContext()).getGUIServer().backupSetControl(
                new IdNameItem(getClientId(), getClientName()), new IdNameItem(getAppTypeId(), getAppTypeName()),
                getIdNameItem(), 2, this);
    }

    /**
     * The backup set's menu: All Tasks (backup, restore, find, delete, the operation window, the
     * media of its backups, a new subclient), View (its job history and schedules) and properties.
     */
    public String[] getPopupStrings()
    {
        List<String> strings = new ArrayList<String>();
        List allTasks = getAllTasksMenus();
        if (allTasks != null)
        {
            // a separator after the backup, and one before the new subclient
            if (allTasks.indexOf(StringBank.BACKUP_ALL_SUBCLIENTS.getI18n()) == 0 && allTasks.size() > 1)
                allTasks.add(1, "");
            int newIndex = allTasks.indexOf(StringBank.NEW_SUBCLIENT.getI18n());
            if (newIndex > 1 && !"".equals(allTasks.get(newIndex - 1)))
                allTasks.add(newIndex, "");
        }
        addMenuItems(strings, allTasks, StringBank.ALL_TASKS.getI18n());
        addMenuItems(strings, getViewsMenu(), StringBank.VIEW_1.getI18n());
        strings.add(Utilities.PROPERTIES);
        return strings.toArray(new String[strings.size()]);
    }

    /** A submenu of the items that are there (nulls dropped); none when fewer than two remain. */
    private static void addMenuItems(List<String> strings, List items, String title)
    {
        if (items == null)
            return;
        items.removeAll(java.util.Collections.singleton(null));
        if (items.size() > 1)
        {
            strings.add(title + "->");
            strings.addAll(items);
            strings.add("<-");
        }
    }

    public void menuAction(String command)
    {
        if (command.equals(Utilities.PROPERTIES))
            runInNewThread(new Runnable()
            {
                public void run()
                {
                    propertyAction();
                }
            });
        else if (command.equals(StringBank.NEW_SUBCLIENT.getI18n()))
            executeNewActionInNewThread();
        else if (command.equals(StringBank.BACKUP_ALL_SUBCLIENTS.getI18n()) && UserPreferences.instance().isOldScheduler())
            backupAction();
        else if (command.equals(StringBank.RESTORE.getI18n()))
            browseAction(false, false, true);
        else if (command.equals(StringBank.FULL_IDA_RESTORE.getI18n()))
            restoreAction();
        else if (command.equals(Utilities.DELETE))
            runInNewThread(new Runnable()
            {
                public void run()
                {
                    if (isMarkedForDelete())
                        mDeleteAction();
                    else
                        deleteAction();
                }
            });
        else if (command.equals(Utilities.VIEW_BACKUP_HISTORY))
            viewBackupHistoryActionInNewThread();
        else if (command.equals(Utilities.VIEW_RESTORE_HISTORY))
            viewRestoreHistoryActionInNewThread();
        else if (command.equals(Utilities.getOperationWindowsMenu()))
            new OperationWindowDialog(getEntity()).setVisible(true);
        else
            super.menuAction(command);
    }

    private static void runInNewThread(Runnable job)
    {
        telnerex.sys.ThreadPoolManager.runJobInSharedInstance(job);
    }

    /**
     * Opens the property dialog; without the lock the user may go on read-only or cancel. The
     * lock is given up when the dialog closes.
     */
    public void propertyAction()
    {
        getLock();
        boolean locked = getLockHandle() != 0;
        if (!locked && Utilities.showOKCancelMessage(getLockErrorMessage(), StringBank.WARNING.getI18n(), 1) == 2)
            return;
        createPropertyDialog(locked).setVisible(true);
        if (locked)
            cancelLock(0);
    }

    /** The backup dialog of the old scheduler, for all subclients of the backup set. */
    protected void backupAction()
    {
        createBackupDialog().setVisible(true);
    }

    /** Restores the whole backup set, after a confirmation. */
    protected void restoreAction()
    {
        if (Utilities.showOKCancelMessage(StringBank.YOU_HAVE_CHOSEN_WARNING.getI18n() + " ",
                StringBank.CONFIRMATION_1.getI18n(), 3) == 0)
            new RegistryRestoreDialog(this).setVisible(true);
    }

    protected void viewBackupHistoryActionInNewThread()
    {
        runInNewThread(new Runnable()
        {
            public void run()
            {
                viewBackupHistoryAction();
            }
        });
    }

    protected void viewRestoreHistoryActionInNewThread()
    {
        runInNewThread(new Runnable()
        {
            public void run()
            {
                viewRestoreHistoryAction();
            }
        });
    }

    /**
     * The reply to an operation on the backup set (a delete): response 1 is success, and the agent
     * reads its backup sets again; any other shows the server's text. Any other reply ends a load.
     */
    private boolean processResponseReturnMessage(GUIMessageIterator iterator) throws IOException
    {
        if (iterator.getSubType() != telnerex.net.GUIMessageConstants.RESPONSE_RETURN)
            return false;
        while (iterator.next())
        {
            if (iterator.getItemType() == telnerex.net.GUIMessageConstants.RESPONSE_ITEM)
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
        return true;
    }

    protected BackupTypeOptionDialog createBackupDialog()
    {
        String title = MessageFormat.format(StringBank.BACKUP_OPTIONS_2.getI18n(), this.toString());
        return new BackupTypeOptionDialog(getContext(), title, getDefaultOption(),
                new IdNameItem(getClientId(), getClientName()), new IdNameItem(getAppTypeId(), getAppTypeName()),
                getDefaultInstanceId(), getIdNameItem(), new IdNameItem(0, StringBank.ALL_SUBCLIENTS.getI18n()));
    }

    /**
     * The backup options the backup dialog starts with.
     */
    protected int getDefaultOption()
    {
        return 0;
    }

    protected void viewBackupHistoryAction()
    {
        new BackupJobHistoryFilterDialog(this, getClientId(), getAppTypeId(), getDefaultInstanceId(), Id, 0)
                .setVisible(true);
    }

    protected void viewRestoreHistoryAction()
    {
        new RestoreJobHistoryFilterDialog(this, getClientId(), getAppTypeId(), getDefaultInstanceId(), Id, 0)
                .setVisible(true);
    }

    protected List getViewsMenu()
    {
        List l = new ArrayList();
        l.add(StringBank.VIEW_BACKUP_HISTORY.getI18n());
        l.add(StringBank.VIEW_RESTORE_HISTORY.getI18n());
        l.add(isMarkedForDelete() ? null : StringBank.VIEW_SCHEDULES.getI18n());
        return l;
    }

    protected List getAllTasksMenus()
    {
        List l = new ArrayList();
        l.add(StringBank.BACKUP_ALL_SUBCLIENTS.getI18n());
        l.add(StringBank.FULL_IDA_RESTORE.getI18n());
        l.add(StringBank.RESTORE.getI18n());
        if (GUIMessage.isIndexBasedIDA(getAppTypeId()))
            l.add(StringBank.FIND.getI18n());
        l.add(isDefault() ? null : StringBank.DELETE.getI18n());
        l.add(Utilities.getOperationWindowsMenu());
        l.add(Utilities.getFindMediaMenuString());
        l.add(isMarkedForDelete() ? null : StringBank.NEW_SUBCLIENT.getI18n());
        return l;
    }

    /**
     * A content tree: data storage policy, index storage policy, content, exclude filters,
     * include filters and symbolic-link content, in that order.
     */
    public static DefaultMutableTreeNode getContentNode()
    {
        DefaultMutableTreeNode root = new DefaultMutableTreeNode("content");
        root.add(new DefaultMutableTreeNode("dataStoragePolicy"));
        root.add(new DefaultMutableTreeNode("indexStoragePolicy"));
        root.add(new DefaultMutableTreeNode("content"));
        root.add(new DefaultMutableTreeNode("excludeFilter"));
        root.add(new DefaultMutableTreeNode("includeFilter"));
        root.add(new DefaultMutableTreeNode("symbolicLinks"));
        return root;
    }

    /**
     * Puts the paths of a subclient's contents under the content child of the tree.
     */
    public void setContent(DefaultMutableTreeNode root, List<SubClientContents> contents)
    {
        DefaultMutableTreeNode content = (DefaultMutableTreeNode) root.getChildAt(CONTENT);
        for (SubClientContents c : contents)
            content.add(newDefaultMutableTreeNode(c.getPath(), 1));
    }

    /** A content item; the type (1 content, 2 exclude, 3 include) is the place it is put. */
    protected DefaultMutableTreeNode newDefaultMutableTreeNode(String name, int contentType)
    {
        return new DefaultMutableTreeNode(name, false);
    }

    /**
     * The "list snapshots" menu, for clients with snap backups enabled.
     */
    public static String getBrowseSnapsMenu(int clientId, IContext context)
    {
        ClientNode client = ClientsNode.instance(context).getClientForId(clientId);
        if (client == null || client.getEnableSnapBackups() == 0)
            return null;
        return StringBank.List_Snaps.getI18n();
    }

    /**
     * The "create clone" menu, for clients of version 11 and later.
     */
    public static String getCloneEnvMenu(int clientId, IContext context)
    {
        ClientNode client = ClientsNode.instance(context).getClientForId(clientId);
        if (client == null || !client.is110OrMoreRecentClient())
            return null;
        return StringBank.CREATE_CLONE.getI18n();
    }

    /**
     * True-up of OnePass is offered for version 11 clients.
     */
    public static boolean isTrueUpOptionsSupported(IContext context, Integer appTypeId, int clientId)
    {
        ClientNode client = ClientsNode.instance(context).getClientForId(clientId);
        return client != null && client.is110OrMoreRecentClient();
    }

    protected boolean isDeleteMenuExists()
    {
        return getAllTasksMenus().contains(StringBank.DELETE.getI18n());
    }

    /** Whether the backup set already exists on the server; a new one has no children to load. */
    private boolean nodeExists = true;

    public BackupSetNode(IContext context, String name, int id, boolean nodeExists, CommNetTreeNode parent)
    {
        this(context, name, id, parent);
        this.nodeExists = nodeExists;
        if (!nodeExists)
            isVirgin = false;
    }

    public SubClientNode getDefaultSubClient()
    {
        populate();
        for (int i = 0; i < getChildCount(); i++)
            if (getChildAt(i) instanceof SubClientNode && ((SubClientNode) getChildAt(i)).isDefault())
                return (SubClientNode) getChildAt(i);
        return null;
    }

    /**
     * The properties of this backup set, read from the server; null when none comes back.
     */
    public BackupSetInfo loadBackupSetProperties()
    {
        GenericEntity entity = new GenericEntity();
        entity.set_type_(EntityType.BACKUPSET_ENTITY);
        entity.setClientId(getClientId());
        entity.setClientName(getClientName());
        entity.setApplicationId(getAppTypeId());
        entity.setAppName(getAppTypeName());
        entity.setBackupsetId(getId());
        entity.setBackupsetName(getName());
        Associations associations = new Associations();
        List list = new ArrayList();
        list.add(entity);
        associations.setEntity(list);
        GetBackupsetPropertiesRequest request = new GetBackupsetPropertiesRequest();
        request.setAssociation(associations);
        Object response = XMLServerObject.sendRquestObject(getContext(), request, new GetBackupsetPropertiesResponse(),
                false);
        if (response instanceof GetBackupsetPropertiesResponse
                && ((GetBackupsetPropertiesResponse) response).getBackupsetProperties().size() > 0)
        {
            setBackupsetInfo(((GetBackupsetPropertiesResponse) response).getBackupsetProperties().get(0));
            return backupsetInfo;
        }
        return null;
    }

    /**
     * Browses the backup data of this backup set.
     */
    public void browseAction(boolean clone, boolean advanced, boolean showDialog)
    {
        new BrowseOptionDialogBeta(this, showDialog, advanced).setVisible(true);
    }

    /**
     * Whether snapshots are out of the question for the agent of a client: the client has snap
     * backups switched off.
     */
    public boolean snapnotSupported(int appTypeId, int clientId, IContext context)
    {
        ClientNode client = ClientsNode.instance(context).getClientForId(clientId);
        return client == null || client.getEnableSnapBackups() == 0;
    }

    /**
     * A new database archive subclient of this backup set, created in a new thread.
     */
    public void executeNewDBArchiveSubclientActionInNewThread()
    {
        telnerex.sys.ThreadPoolManager.runJobInSharedInstance(new Runnable()
        {
            public void run()
            {
                SubClientNode node = new SubClientNode(getContext(), "", -1, BackupSetNode.this, "");
                node.setTimeStamp(timeStamp);
                node.setDBArchiveSubClient(true);
                if (node.getLock())
                    new SubClientPropertyDialog(node).setVisible(true);
            }
        });
    }

    // -- properties read and written by the property dialogs --

    protected boolean isNasTurboBackupset;

    public boolean isNasTurboBackupset()
    {
        return isNasTurboBackupset;
    }

    public void setNasTurboBackupset(boolean value)
    {
        isNasTurboBackupset = value;
    }

    /** Whether the server's flag text (a backup set property sent as a string) is set. */
    private static boolean isFlagSet(String value)
    {
        return value != null && ("1".equals(value.trim()) || "true".equalsIgnoreCase(value.trim()));
    }

    public void setMyLegalHoldBackupSet(String value)
    {
        m_legalHoldBKSet = isFlagSet(value);
    }

    protected boolean m_myBackupSet;

    public boolean isMyBackupSet()
    {
        return m_myBackupSet;
    }

    public void setMyBackupSet(String value)
    {
        m_myBackupSet = isFlagSet(value);
    }

    protected boolean m_imageBackupSet;

    public boolean isImageBackupSet()
    {
        return m_imageBackupSet;
    }

    public void setImageBackupSet(boolean value)
    {
        m_imageBackupSet = value;
    }

    public void setImageBackupSet(String value)
    {
        setImageBackupSet(isFlagSet(value));
    }

    protected String m_basePath = "";

    public String getBasePath()
    {
        return m_basePath;
    }

    protected boolean m_legalHoldBKSet;

    public boolean isLegalHoldBKSet()
    {
        return m_legalHoldBKSet;
    }

    protected boolean m_fileArchivingSupported;

    public boolean isFileArchivingSupported()
    {
        return m_fileArchivingSupported;
    }

    public void setFileArchivingSupported(boolean value)
    {
        m_fileArchivingSupported = value;
    }

    protected boolean m_cdrFsdmBackupset;

    public boolean isCdrFsdmBackupset()
    {
        return m_cdrFsdmBackupset;
    }

    public void setCdrFsdmBackupset(boolean value)
    {
        m_cdrFsdmBackupset = value;
    }

    protected boolean m_siloBackupSet;

    public boolean isSiloBackupSet()
    {
        return m_siloBackupSet;
    }

    public void setSiloBackupSet(boolean value)
    {
        m_siloBackupSet = value;
    }

    protected int backupSetPropertiesFlag;

    public int getBackupSetPropertiesFlag()
    {
        return backupSetPropertiesFlag;
    }

    public void setBackupSetPropertiesFlag(int value)
    {
        backupSetPropertiesFlag = value;
    }

    protected String m_replicationMonitorString = "";

    public String getReplicationMonitorString()
    {
        return m_replicationMonitorString;
    }

    protected boolean m_subclientWildCardContent;

    public boolean isSubclientWildCardContent()
    {
        return m_subclientWildCardContent;
    }

    protected boolean m_sCIndexEnabled;

    public boolean isSCIndexEnabled()
    {
        return m_sCIndexEnabled;
    }

    public void setSCIndexEnabled(boolean value)
    {
        m_sCIndexEnabled = value;
    }

    protected Object m_domainId;

    public Object getDomainId()
    {
        return m_domainId;
    }

    protected Object m_replicationString;

    public Object getReplicationString()
    {
        return m_replicationString;
    }

    protected boolean m_replicationConfigureSupported;

    public boolean isReplicationConfigureSupported()
    {
        return m_replicationConfigureSupported;
    }

    protected String m_replicateVMString = "";

    public String getReplicateVMString()
    {
        return m_replicateVMString;
    }

    protected boolean m_defaultDDBSubClientExists;

    public boolean getDefaultDDBSubClientExists()
    {
        return m_defaultDDBSubClientExists;
    }

    protected boolean m_fanInbackupset;

    public boolean isFanInbackupset()
    {
        return m_fanInbackupset;
    }

    protected boolean m_setArchiveBit;

    public boolean getSetArchiveBit()
    {
        return m_setArchiveBit;
    }

    /** 1 when the backup uses the archive bit of the files. */
    public void setSetArchiveBit(int value)
    {
        m_setArchiveBit = value != 0;
    }

    protected boolean m_systemStateBackupSupported;

    public boolean isSystemStateBackupSupported()
    {
        return m_systemStateBackupSupported;
    }

    protected boolean m_onCommcell;

    public boolean isOnCommcell()
    {
        return m_onCommcell;
    }

    protected int m_oldDefaultInstanceId;

    public int getOldDefaultInstanceId()
    {
        return m_oldDefaultInstanceId;
    }

    protected boolean m_logicalDumpSubclientApplicable;

    protected boolean isLogicalDumpSubclientApplicable()
    {
        return m_logicalDumpSubclientApplicable;
    }

    protected boolean m_outtOfPlaceRestoreEnabledForVSA;

    public boolean isOuttOfPlaceRestoreEnabledForVSA()
    {
        return m_outtOfPlaceRestoreEnabledForVSA;
    }

    protected IdNameItem m_defaultArchiveGroup;

    public IdNameItem getDefaultArchiveGroup()
    {
        return m_defaultArchiveGroup;
    }

    protected boolean m_creatIndex;

    public boolean getCreatIndex()
    {
        return m_creatIndex;
    }

    protected boolean m_aDAppwareBackupSet;

    public boolean isADAppwareBackupSet()
    {
        return m_aDAppwareBackupSet;
    }

    protected int m_defaultFlag;

    public void setDefaultFlag(int value)
    {
        m_defaultFlag = value;
    }

    /**
     * The snapshots made by snap backups of an entity (narrowed by copy, job, media agent and
     * control host; 0 = any) in the CommCell given: actionPerformed shows them in a
     * SnapsDuringBackupDialog, getVolumeDiskPanel gives its volume and disk views for embedding.
     */
    public static class BrowseSnaps implements ActionListener, ShowPopupImpl.RefreshListener
    {
        private final CvEntity entity;
        private final int copyId;
        private final int jobId;
        private final int mediaAgentId;
        private final int controlHostId;
        private final int commCellId;
        private final List<GetSnapsOfSnapBackupEntry> snaps = new ArrayList<GetSnapsOfSnapBackupEntry>();
        private final List<GetVolumesOfSnapBackupEntry> volumes = new ArrayList<GetVolumesOfSnapBackupEntry>();
        private RelationShipTreeForSMVolumes volumeTree;
        private SnapsDuringBackupDialog dialog;

        public BrowseSnaps(CvEntity entity, int copyId, int jobId, int mediaAgentId, int controlHostId,
                int commCellId)
        {
            this.entity = entity;
            this.copyId = copyId;
            this.jobId = jobId;
            this.mediaAgentId = mediaAgentId;
            this.controlHostId = controlHostId;
            this.commCellId = commCellId;
        }

        public void actionPerformed(ActionEvent e)
        {
            createDialog().setVisible(true);
        }

        /** The Volume View and Disk View of the snapshots, as tabs. */
        public JComponent getVolumeDiskPanel()
        {
            SnapsDuringBackupDialog dlg = createDialog();
            JTabbedPane tabs = new JTabbedPane();
            tabs.addTab(MediamanagementStringBank.Volume_View.getI18n(), dlg.getVolPanel());
            tabs.addTab(MediamanagementStringBank.Disk_View.getI18n(), dlg.getSnapPanel());
            return tabs;
        }

        /** Reads the lists again after an operation on a snapshot and shows them. */
        public void refreshSnaps()
        {
            fetch();
            if (dialog != null)
                dialog.refreshTable();
        }

        private SnapsDuringBackupDialog createDialog()
        {
            fetch();
            dialog = new SnapsDuringBackupDialog(BaseFrame.instance(), snaps, volumes, volumeTree, entity, copyId,
                    jobId, mediaAgentId, controlHostId, commCellId);
            dialog.initDialog(this);
            return dialog;
        }

        /** The volumes (with their relation tree) and the snapshots; a failed request gives none. */
        private void fetch()
        {
            XMLServerObject server = XMLServerObject.getInstance(entity.getContext());
            GetVolumesOfSnapBackupReq volReq = new GetVolumesOfSnapBackupReq();
            volReq.setAppId(entity.createAppId());
            volReq.setJobId(jobId);
            volReq.setCopyId(copyId);
            volReq.setControlHostId(controlHostId);
            volReq.setCommCellId(commCellId);
            Object resp = server.sendRequestAndHandleError(volReq, BaseFrame.instance(), null);
            volumes.clear();
            if (resp instanceof GetVolumesOfSnapBackupResponse)
            {
                volumes.addAll(((GetVolumesOfSnapBackupResponse) resp).getListOfVolumes());
                volumeTree = ((GetVolumesOfSnapBackupResponse) resp).getVolumeLevelTree();
            }
            GetSnapsOfSnapBackupReq snapReq = new GetSnapsOfSnapBackupReq();
            snapReq.setAppId(entity.createAppId());
            snapReq.setJobId(jobId);
            snapReq.setCopyId(copyId);
            snapReq.setControlHostId(controlHostId);
            snapReq.setCommCellId(commCellId);
            resp = server.sendRequestAndHandleError(snapReq, BaseFrame.instance(), null);
            snaps.clear();
            if (resp instanceof GetSnapsOfSnapBackupResponse)
                snaps.addAll(((GetSnapsOfSnapBackupResponse) resp).getListOfSnaps());
        }
    }
}
