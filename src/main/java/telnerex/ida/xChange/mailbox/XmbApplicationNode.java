/*
 * A console tree node for a client's Exchange application type. It asks the server for the agent's
 * instance, lists that instance's backup sets as child nodes, caches agent parameters, and offers
 * the popup menu and dialogs for backups, properties, new sets and erasing data. Loading runs as a
 * chain: loadFromServer requests the instance with this node as observer, update hands each reply
 * to a MyObserver, and an instance reply ending in item 2052 calls afterGetInstanceId. That call
 * either fetches backup set properties on a pool thread or requests a backup set list, whose items
 * MyObserver turns into nodes; both routes add nodes through processBackupSetNode. Menu choices
 * arrive as localized strings, so menuAction, run(Object) and getPopupStrings must use the same
 * StringBank labels.
 */
package telnerex.ida.xChange.mailbox;

import telnerex.CX;
import telnerex.bizdata.ClientsUtil;
import telnerex.client.ClientNode;
import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.controlpanel.userprefs.UserPreferences;
import telnerex.cte.component.dock.IContext;
import telnerex.net.IdIdNameItem;
import telnerex.cte.util.Logger;
import telnerex.cte.util.UTF8String;
import telnerex.dialog.CompleteAgentRegistration;
import telnerex.dialog.NewBackupSetDialog;
import telnerex.features.supersearch.Util;
import telnerex.frame.BaseFrame;
import telnerex.ida.common.backup.BackupTypeOptionDialog;
import telnerex.ida.xChange.ExchangeOnePassBackupSetNode;
import telnerex.ida.xChange.XChangeStringBank;
import telnerex.msgs.App.Associations;
import telnerex.msgs.App.BackupSetInfo;
import telnerex.msgs.App.ExchangeOnePassBackupsetType;
import telnerex.msgs.App.GetBackupsetPropertiesRequest;
import telnerex.msgs.App.GetBackupsetPropertiesResponse;
import telnerex.msgs.CvEntities.EntityType;
import telnerex.msgs.CvEntities.GenericEntity;
import telnerex.net.GUIMessage;
import telnerex.net.GUIMessageIterator;
import telnerex.net.IdNameItem;
import telnerex.net.MsgSelectiveDeletion;
import telnerex.net.ObserverEx;
import telnerex.net.SelectiveDeletionTaskItem;
import telnerex.net.XMLServerObject;
import telnerex.oldschedule.ScheduleDetailDialog;
import telnerex.schedule.admin.EraseDataByBrowseAction;
import telnerex.sys.CommCellRuntimeContext;
import telnerex.sys.RuntimeContext;
import telnerex.sys.ThreadPoolManager;
import telnerex.treenode.ClientApplicationTypeNode;
import telnerex.treenode.ClientsNode;
import telnerex.treenode.CommNetTreeNode;
import telnerex.treenode.TreenodeStringBank;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.IOException;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Observable;
import java.util.Vector;

import javax.swing.SwingUtilities;

/**
 * Plays three roles at once: a tree node whose parent is expected to be a ClientNode, an
 * ObserverEx that receives GUI server replies for the loads it starts, and a
 * ThreadPoolManager.RunnableJob whose run(Object) executes menu actions that menuAction queues on
 * the shared pool.
 */
public class XmbApplicationNode extends ClientApplicationTypeNode implements ObserverEx, ThreadPoolManager.RunnableJob {
    /**
     * Starts as an empty string rather than null, so getServerName never returns null unless a
     * caller stores null through setServerName.
     */
    private String serverName = "";

    private boolean isContentAutoDiscoveryEnabled = false;

    public boolean isContentAutoDiscoveryEnabled() {
        return isContentAutoDiscoveryEnabled;
    }

    public void setContentAutoDiscoveryEnabled(boolean flag) {
        isContentAutoDiscoveryEnabled = flag;
    }

    public void setServerName(String serverName) {
        this.serverName = serverName;
    }

    public String getServerName() {
        return serverName;
    }

    public static String getNewBackupSetPopupMenu() {
        return StringBank.NEW_BACKUP_SET.getI18n();
    }

    public static String getNewBackupSetPopupMenu(int id) {
        return StringBank.NEW_ARCHIVE_SET.getI18n();
    }

    /**
     * Defaults to true and is overwritten by setCreateIndexOnFull; readers go through
     * getCreatIndex, which reports false for DMA application ids whatever this field holds.
     */
    boolean createIndexOnFull = true;

    boolean createIndexWhenFail = false;

    /**
     * Filled from parameter item 9261 in MyObserver and returned unchanged by
     * getUseCSVDEForDiscovery; it stays null until such an item or the setter supplies a value.
     */
    protected String useCSVDEForDiscovery;

    String siteAccount = null;

    /**
     * Written by the instance reply (item 2011) before afterGetInstanceId runs; it stays 0 if no
     * instance item arrives ahead of the end item.
     */
    int instanceId = 0;

    String instanceName = "";

    String profileName = null;

    String mailboxName = null;

    /**
     * Filled from parameter item 9019, one non-blank name per item; propertyAction clears it
     * before each parameter request so repeated property opens do not pile up duplicate names.
     */
    Vector<String> m_adServerList = new Vector<String>();

    /**
     * Holds -1 until setMaxStubRecoveryItem stores a value; nothing in this class reads it besides
     * the getter.
     */
    int m_maxStubRecoveryItem = -1;

    boolean enableAutoDiscover = false;

    /**
     * Replaced by each parameter item 2231 (logged as ARCHIVE_GROUP_ITEM) and readable or
     * replaceable through the IndexSubClientSP accessors.
     */
    private IdNameItem m_indexSubClientSP;

    private int alertThreshold;

    protected String owaUrl;

    public String dcDbfileLoc = "";

    boolean needMoreConfig = false;

    private IdNameItem exchangeVersion;

    private IdNameItem exchangeVersionIdNameItem;

    private int agentPropertiesFlag = 0;

    String siteOnlineAccount = null;

    boolean exchangeOnline = false;

    protected String exchangeOnlineProfileName;

    /**
     * Public and also set directly by MyObserver from parameter item 9247; the getter and setter
     * below access this same field.
     */
    public int recalToRecFolOAdd;

    /**
     * Public and set directly from parameter item 9248, just as recalToRecFolOAdd is set from item
     * 9247.
     */
    public int recalToRecFolOWA;

    /**
     * @return the exchangeOnlineProfileName
     */
    public String getExchangeOnlineProfileName() {
        return exchangeOnlineProfileName;
    }

    /**
     * @param exchangeOnlineProfileName the exchangeOnlineProfileName to set
     */
    public void setExchangeOnlineProfileName(String exchangeOnlineProfileName) {
        this.exchangeOnlineProfileName = exchangeOnlineProfileName;
    }

    public String getSiteOnlineAccount() {
        return siteOnlineAccount;
    }

    public void setSiteOnlineAccount(String siteOnlineAccount) {
        this.siteOnlineAccount = siteOnlineAccount;
    }

    public boolean isExchangeOnline() {
        return exchangeOnline;
    }

    public void setExchangeOnline(boolean exchangeOnline) {
        this.exchangeOnline = exchangeOnline;
    }

    public void setMaxStubRecoveryItem(int maxStubRecoveryItem) {
        m_maxStubRecoveryItem = maxStubRecoveryItem;
    }

    public int getMaxStubRecoveryItem() {
        return m_maxStubRecoveryItem;
    }

    /**
     * Stores the caller's vector itself, so later changes the caller makes to that vector show up
     * in this node.
     */
    public void setAdServerList(Vector<String> adServerList) {
        m_adServerList = adServerList;
    }

    /**
     * Returns a shallow clone, so callers can add or remove entries without changing the node's
     * own list; the strings inside are shared, and the raw Vector type drops the String element
     * type.
     */
    public Vector getAdServerList() {
        return (Vector) m_adServerList.clone();
    }

    private boolean optimizeDataForSearchEnabled = false;

    public boolean isOptimizeDataForSearchEnabled() {
        return optimizeDataForSearchEnabled;
    }

    public void setOptimizeDataForSearchEnabled(boolean flag) {
        optimizeDataForSearchEnabled = flag;
    }

    /**
     * Builds the column headings before loading properties: the first heading is the archive-set
     * label for application id 56 and the backup-set label otherwise, and Description is always
     * the second plain column.
     */
    public XmbApplicationNode(IContext context, int id, String clientName) {
        super(context, clientName, true);
        this.Id = id;
        if (Id == 56) // DMA AppTypeId
            columnNames.addElement(TreenodeStringBank.Archive_Set_Name.getI18n());
        else
            columnNames.addElement(StringBank.BACKUP_SET_NAME.getI18n());
        columnNames.add(StringBank.DESCRIPTION_1.getI18n());

        // Runs only after Id and the column names are set, so anything updateProperties reads from
        // them already has its final values.
        this.updateProperties();
    }

    /**
     * Same as the other constructor, except that it passes the id to the superclass and, when
     * description is true, registers Description as an advanced column instead of a plain one.
     */
    public XmbApplicationNode(IContext context, int id, String clientName, boolean description) {
        super(context, id, clientName, true);
        this.Id = id;
        if (Id == 56) // DMA AppTypeId
            columnNames.addElement(TreenodeStringBank.Archive_Set_Name.getI18n());
        else
            columnNames.addElement(StringBank.BACKUP_SET_NAME.getI18n());
        if (description)
            addAdvancedColumn(StringBank.DESCRIPTION_1.getI18n());
        else
            columnNames.add(StringBank.DESCRIPTION_1.getI18n());

        this.updateProperties();
    }

    public void setMailboxName(String mailboxName) {
        this.mailboxName = mailboxName;
    }

    /**
     * Turns an unset mailbox name into an empty string so callers can concatenate or compare
     * without a null check; getProfileName below works the same way.
     */
    public String getMailboxName() {
        if (mailboxName == null)
            return "";
        return mailboxName;
    }

    public void setProfileName(String profileName) {
        this.profileName = profileName;
    }

    public String getProfileName() {
        if (profileName == null)
            return "";
        return profileName;
    }

    public int getInstanceId() {
        return instanceId;
    }

    public void setInstanceId(int instanceId) {
        this.instanceId = instanceId;
    }

    public void setSiteAccount(String siteAccount) {
        this.siteAccount = siteAccount;
    }

    public String getSiteAccount() {
        return siteAccount;
    }

    /**
     * Takes an int flag from server data: 0 gives false and any other value, for example 2 or -1,
     * gives true; setCreateIndexWhenFail uses the same rule.
     */
    public void setCreateIndexOnFull(int bResult) {
        createIndexOnFull = bResult == 0 ? false : true;
    }

    /**
     * Used by backupAction to decide whether to add flag 16; a DMA application id yields false
     * even when createIndexOnFull is true.
     */
    public boolean getCreatIndex() {
        if (GUIMessage.isDMA(getId()))
            return false;
        return createIndexOnFull;
    }

    public void setCreateIndexWhenFail(int bResult) {

        createIndexWhenFail = bResult == 0 ? false : true;
    }

    public boolean getCreatFailIndex() {
        return createIndexWhenFail;
    }

    /**
     * The display string doubles as the name, so anything that changes toString also changes
     * getName.
     */
    public String getName() {
        return toString();
    }

    /**
     * Expanding the node always triggers a fresh server round trip; children arrive later through
     * update or the pool job, not by the time this returns.
     */
    public void loadChildren() {
        loadFromServer();
    }

    /**
     * First step of the load chain: the instance reply comes back to update with subtype 1009, and
     * its end item calls afterGetInstanceId with the instance id collected from that reply.
     */
    public void loadFromServer() {
        CommCellRuntimeContext.instance(getContext()).getGUIServer().getInstance(0, 0, getClientId(), Id, this);
    }

    /**
     * Stores the id first, so getInstanceId already returns the new value while the backup set
     * request is in flight and when its replies are processed.
     */
    protected void afterGetInstanceId(int instanceId) {
        setInstanceId(instanceId);

        int flags = 536870912;

        // With the new protocol flag the sets come back as typed response objects on a pool
        // thread; otherwise the list request names this node as observer, and its replies reach
        // the subtype-free branch at the end of MyObserver.update.
        if (CX.ConsoleParams.isnewprotocol)
            loadBackupsets(instanceId);
        else
            CommCellRuntimeContext.instance(getContext()).getGUIServer()
                    .getBackupSetList(0, flags, getClientId(), Id, instanceId, this);
    }

    /**
     * Runs off the calling thread on the shared pool; instanceID is passed in rather than read
     * from the field, so the request names exactly the instance that triggered it.
     */
    protected void loadBackupsets(final int instanceID) {
        Runnable run = new Runnable() {
            public void run() {
                // The request carries a single association entity of backup set type that names
                // this client, application id and instance, so the reply lists every backup set
                // under that instance.
                GetBackupsetPropertiesRequest request = new GetBackupsetPropertiesRequest();
                Associations associations = new Associations();
                GenericEntity ent = new GenericEntity();
                ent.set_type_(EntityType.BACKUPSET_ENTITY);
                ent.setClientId(XmbApplicationNode.this.getClientID());
                ent.setApplicationId(XmbApplicationNode.this.Id);
                ent.setInstanceId(instanceID);
                ArrayList<GenericEntity> lEntities = new ArrayList<GenericEntity>();
                lEntities.add(ent);
                associations.setEntity(lEntities);
                request.setAssociation(associations);
                GetBackupsetPropertiesResponse response = new GetBackupsetPropertiesResponse();
                try {
                    XMLServerObject.getInstance(XmbApplicationNode.this.getContext());
                    response = (GetBackupsetPropertiesResponse) XMLServerObject.sendRquestObject(XmbApplicationNode.this
                            .getContext(), request, response, false);
                } catch (Exception err) {
                    Utilities.showErrorMessage(err.getMessage());
                    return;
                }
                // An empty or null list skips the loop but still reaches notifyAllExplorers and
                // releaseLock, so the tree updates and the lock is released even when the instance
                // has no backup sets.
                List lBackupsetProperties = response.getBackupsetProperties();
                if (lBackupsetProperties != null && lBackupsetProperties.size() > 0) {
                    for (int count = 0; count < lBackupsetProperties.size(); count++) {
                        BackupSetInfo bsi = (BackupSetInfo) lBackupsetProperties.get(count);
                        XmbBackupSetNode subClientNode;
                        // Picks the node class from the application id: content-index types get
                        // ExchangeMbOnlineCIBackupSetNode, OnePass types get
                        // ExchangeOnePassBackupSetNode carrying the OnePass set type, and all
                        // others get a plain XmbBackupSetNode.
                        if (!GUIMessage.isExMbContentIndexAppType(XmbApplicationNode.this.getId())) {
                            // For ExchangeOnePass
                            if (GUIMessage.isExchangeOnePassAppType(XmbApplicationNode.this.getId())) {
                                subClientNode = new ExchangeOnePassBackupSetNode(XmbApplicationNode.this.getContext(),
                                        bsi.getBackupSetEntity().getBackupsetId(), bsi.getBackupSetEntity()
                                                .getBackupsetName());
                                ((ExchangeOnePassBackupSetNode) subClientNode).setBackupSetType(bsi
                                        .getExchangeBackupSet().getOnePassBackupSetProp().getBackupsetType());
                            } else {
                                subClientNode = new XmbBackupSetNode(XmbApplicationNode.this.getContext(), bsi
                                        .getBackupSetEntity().getBackupsetId(), bsi.getBackupSetEntity()
                                        .getBackupsetName());
                            }
                        } else
                            subClientNode = new ExchangeMbOnlineCIBackupSetNode(XmbApplicationNode.this.getContext(),
                                    bsi.getBackupSetEntity().getBackupsetId(), bsi.getBackupSetEntity()
                                            .getBackupsetName());
                        // Booleans from the response are mapped to the 0/1 ints the node setters
                        // take; the auto-backup value comes from the file-system backup set's
                        // archive-bit flag.
                        subClientNode.setDefaultFlag(bsi.getCommonBackupSet().getIsDefaultBackupSet() ? 1 : 0);
                        subClientNode.setAutoBackup(bsi.getFsBackupSet().getUseArchiveBit() ? 1 : 0);
                        subClientNode.setDescription(bsi.getCommonBackupSet().getUserDescription());

                        // A set the server reports as deleted is still added to the tree, only
                        // marked for delete, so the menus can offer the deleted-state entries.
                        if (bsi.getCommonBackupSet().getIsDeleted()) {
                            subClientNode.setMarkedForDelete(true);
                        }
                        // For OnePass the set is added unless its type is disabled:
                        // JOURNAL_MAILBOXES is dropped when the journal-mailbox feature is off,
                        // CONTENTSTORE_MAILBOX is dropped when the content-store feature is off,
                        // and a null type is always added.
                        if (GUIMessage.isExchangeOnePassAppType(XmbApplicationNode.this.getId())) {

                            ExchangeOnePassBackupsetType backupsetType = bsi.getExchangeBackupSet()
                                    .getOnePassBackupSetProp().getBackupsetType();
                            // Hide journal and content store mailbox backup sets when those features are disabled
                            if (backupsetType == null
                                    || (!((backupsetType == ExchangeOnePassBackupsetType.JOURNAL_MAILBOXES && !Utilities
                                            .isOnePassJournalMailboxEnabled()))
                                    && !((backupsetType == ExchangeOnePassBackupsetType.CONTENTSTORE_MAILBOX && !Utilities
                                            .isOnePassContentStoreEnabled()))))
                                processBackupSetNode(subClientNode);
                        } else {
                            processBackupSetNode(subClientNode);
                        }
                        // The percentage is taken before the step completes, so with 4 sets it
                        // shows 0, 25, 50 and 75 and never reaches 100 before it is reset to 0
                        // below.
                        RuntimeContext.instance().getStatusBar().setProgress((100 * count) / lBackupsetProperties.size());
                    }
                }
                // Explorers refresh and the lock is released only after every set has been added,
                // matching what the old-protocol path does when its finished message arrives.
                notifyAllExplorers(-1);
                releaseLock();
                RuntimeContext.instance().getStatusBar().setProgress(0);
            }
        };
        ThreadPoolManager.runJobInSharedInstance(run);
    }

    /**
     * Requires the parent to be a ClientNode; a detached node or another parent type throws at
     * this cast, and getClientId below has the same precondition.
     */
    public int getDomainId() {
        return ((ClientNode) getParent()).getDomainId();
    }

    /**
     * Only needs the parent to be a CommNetTreeNode, a looser requirement than getDomainId and
     * getClientId.
     */
    public IdNameItem getClient() {
        return ((CommNetTreeNode) getParent()).getIdNameItem();
    }

    public int getClientId() {
        return ((ClientNode) getParent()).getId();
    }

    public void setUseCSVDEForDiscovery(String useDCDE) {
        this.useCSVDEForDiscovery = useDCDE;
    }

    public String getUseCSVDEForDiscovery() {
        return useCSVDEForDiscovery;
    }

    /***************************************************************************
     * Called when receiving data from the server.
     * 
     * @see java.util.Observer#update
     */
    public void update(Observable o, Object obj) {
        // A new MyObserver is made for every reply; it keeps no state of its own, and everything
        // it parses is written to this node's fields.
        new MyObserver().update(o, obj);
    }

    /**
     * Decodes the three kinds of reply by message subtype: 1008 is application parameters, 1009 is
     * the instance lookup, and anything else is taken as a backup set list. In each kind, type 8
     * ends the exchange and type 9 carries items.
     */
    class MyObserver implements ObserverEx {

        public IContext getContext() {
            return XmbApplicationNode.this.getContext();
        }

        /***************************************************************************
         * Called when receiving data from the server.
         */
        public void update(Observable o, Object arg) {
            // Every argument is assumed to be a GUIMessageIterator; any other object would throw
            // at this cast.
            GUIMessageIterator msgIter = (GUIMessageIterator) arg;

            // application parameters returned by the server
            if (msgIter.getSubType() == 1008) {
                Object obj1[] = { "Got an APPLICATION_RETURN" };
                Logger.instance().println(obj1);
                switch (msgIter.getType()) {

                    case 8: // finished
                        BaseFrame.instance().resetCursor();
                        RuntimeContext.instance().getStatusBar().setProgress(0);
                        break;
                    case 9: { // items
                        int count = 0;
                        try {
                            // The item count is read up front only to drive the progress bar; the
                            // loop itself is controlled by next().
                            int numItems = msgIter.getNoOfItems();
                            Object obj[] = { "Number of Items = " + numItems };
                            Logger.instance().println(obj);
                            while (msgIter.next()) {
                                int type = msgIter.getItemType();
                                int size = msgIter.getItemSize();
                                Object obj2[] = { "Type = " + type + " Size = " + size };
                                Logger.instance().println(obj2);
                                // Item types arrive in any order, and each branch reads exactly
                                // that item's payload, so an unknown type is only logged and its
                                // payload is left unread.
                                if (type == 8532) {
                                    IdNameItem idNameItem = msgIter.getDecryptedIdNameItem();
                                    int id = idNameItem.getId();
                                    String name = idNameItem.getName();
                                    Object obj3[] = { "SITE_ACCOUNT_ITEM id = " + id + " Name =  " + name };
                                    Logger.instance().println(obj3);
                                    XmbApplicationNode.this.setSiteAccount(name);
                                } else if (type == 2607) {
                                    // The threshold goes through the private setter; it is the
                                    // only way alertThreshold gets a value apart from its default
                                    // of 0.
                                    int alertThreshold = msgIter.readInt();
                                    XmbApplicationNode.this.setAlertThreshold(alertThreshold);
                                } else if (type == 9019) {
                                    // Blank or whitespace-only names are logged but not added, so
                                    // the AD server list only ever holds non-blank names.
                                    String adServerName = msgIter.getUTFString();
                                    if (adServerName.trim().length() > 0) {
                                        XmbApplicationNode.this.m_adServerList.addElement(adServerName);
                                    }
                                    Object obj3[] = { "EXCH_AD_SERVER_NAME_ITEM = " + adServerName };
                                    Logger.instance().println(obj3);
                                } else if (type == 2231) {
                                    XmbApplicationNode.this.m_indexSubClientSP = msgIter.getIdNameItem();
                                    Object obj3[] = {
                                            "ARCHIVE_GROUP_ITEM id = "
                                                    + XmbApplicationNode.this.m_indexSubClientSP.getId() + " Name = "
                                                    + XmbApplicationNode.this.m_indexSubClientSP.getName() };
                                    Logger.instance().println(obj3);
                                } else if (type == 9247) {
                                    XmbApplicationNode.this.recalToRecFolOAdd = msgIter.readInt();
                                    Object obj3[] = { "EXCH_FORCE_RECALL_OUTLOOK_ADDIN_USER_ITEM= "
                                            + XmbApplicationNode.this.recalToRecFolOAdd };
                                    Logger.instance().println(obj3);
                                } else if (type == 9248) {
                                    XmbApplicationNode.this.recalToRecFolOWA = msgIter.readInt();
                                    Object obj3[] = { "EXCH_FORCE_RECALL_OWA_USER_ITEM= "
                                            + XmbApplicationNode.this.recalToRecFolOWA };
                                    Logger.instance().println(obj3);
                                } else if (type == 9261) {
                                    XmbApplicationNode.this.useCSVDEForDiscovery = msgIter.getUTFString();
                                    Object obj3[] = { "USE_CSVD_DISCOVERY_ITEM= "
                                            + XmbApplicationNode.this.useCSVDEForDiscovery };
                                    Logger.instance().println(obj3);
                                } else if (type == 9346) {
                                    // Unlike the neighbouring string items, the OWA URL is read
                                    // with getString rather than getUTFString.
                                    XmbApplicationNode.this.owaUrl = msgIter.getString();
                                    Object obj3[] = { "OWAURL= " + XmbApplicationNode.this.owaUrl };
                                    Logger.instance().println(obj3);
                                }

                                else if (type == 16087) {
                                    IdNameItem idNameItem = msgIter.getDecryptedIdNameItem();
                                    int id = idNameItem.getId();
                                    String name = idNameItem.getName();
                                    Object obj3[] = { "SITE_ONLINE_ACCOUNT_SET_ITEM id = " + id + " Name =  " + name };
                                    Logger.instance().println(obj3);
                                    XmbApplicationNode.this.setSiteOnlineAccount(name);
                                }
                                else if (type == 16106){

                                    // The profile name is read as exactly size raw bytes and
                                    // decoded as UTF-8, so a multi-byte name such as a 3-character
                                    // string of 6 bytes comes back intact.
                                    byte[] data = new byte[size];
                                    msgIter.readFully(data);
                                    XmbApplicationNode.this.exchangeOnlineProfileName = UTF8String.newString(data);
                                    Object obj3[] = { "EXCHANGE_ONLINE_PROFILE_NAME_ITEM name=",
                                            XmbApplicationNode.this.exchangeOnlineProfileName };
                                    Logger.instance().println(obj3);

                                    XmbApplicationNode.this.setExchangeOnlineProfileName(XmbApplicationNode.this.exchangeOnlineProfileName);
                                }
                                // Progress runs from 0 up to just under 100; for 5 items it shows
                                // 0, 20, 40, 60 and 80.
                                RuntimeContext.instance().getStatusBar().setProgress((100 * count) / numItems);
                                count++;
                            }
                        } catch (IOException e) {
                            // A read failure abandons the remaining items but keeps what was
                            // already parsed, and control still falls through to extractParams
                            // below.
                            e.printStackTrace();
                        }
                        break;
                    }
                }
                // After this class has taken its own items, the superclass parses the same message
                // through a fresh iterator, because msgIter has already been advanced past the
                // items read here.
                extractParams(o, new GUIMessageIterator(msgIter.getGUIMessage()));
                return;
            }

            // Instance lookup reply: an instance item 2011 must arrive before end item 2052,
            // because the end item hands the stored instanceId straight to afterGetInstanceId.
            if (msgIter.getSubType() == 1009) {
                switch (msgIter.getType()) {
                    case 8: // finished
                        BaseFrame.instance().resetCursor();
                        RuntimeContext.instance().getStatusBar().setProgress(0);
                        break;
                    case 9: { // items
                        try {
                            int numItems = msgIter.getNoOfItems();
                            Object obj[] = { "Number of Items = " + numItems };
                            Logger.instance().println(obj);
                            while (msgIter.next()) {
                                int type = msgIter.getItemType();
                                int size = msgIter.getItemSize();
                                Object obj2[] = { "Type = " + type + " Size = " + size };
                                Logger.instance().println(obj2);
                                // The end item has no payload read here, so the loop moves on at
                                // once; afterGetInstanceId then starts the backup set load for
                                // whatever instanceId holds at that moment.
                                if (type == 2052) {
                                    afterGetInstanceId(instanceId);
                                    Object obj3[] = { "ENDITEM" };
                                    Logger.instance().println(obj3);
                                    continue;
                                }
                                // Every non-end item in this reply is decoded as an IdNameItem
                                // before its type is checked, so unrecognized types are consumed
                                // as well.
                                IdNameItem idNameItem = msgIter.getIdNameItem();
                                int id = idNameItem.getId();
                                String name = idNameItem.getName();

                                if (type == 2011) {
                                    instanceId = id;
                                    instanceName = name;
                                    Object obj3[] = { "INSTANCE_ITEM id = " + id + " Name =  " + name };
                                    Logger.instance().println(obj3);
                                } else {
                                    Object obj3[] = { " Unreconized type = " + type };
                                    Logger.instance().println(obj3);
                                }
                            }
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                        break;
                    }
                }
                return;
            }

            // Backup set list reply, produced by the old-protocol request in afterGetInstanceId;
            // item 2052 closes each set, and the locals below collect that set's properties until
            // then.
            switch (msgIter.getType()) {
                case 8: // finished
                    // The server's finished message is the old-protocol counterpart of the
                    // completion steps at the end of loadBackupsets.
                    notifyAllExplorers(-1);
                    releaseLock();
                    RuntimeContext.instance().getStatusBar().setProgress(0);
                    break;
                case 9: { // items
                    // These accumulators live for the whole message, so each backup set is built
                    // from whatever values were last read before its end item.
                    int id = -1;
                    String name = null;
                    int defaultFlag = 0;
                    int setArchiveBit = 0;
                    int autoBoBackup = 0;
                    int state = 0;
                    int autoDiscover = -1;
                    int backupSetPropertiesFlags = 0;
                    XmbBackupSetNode subClientNode;
                    IdIdNameItem departmentIdIdItem = null;
                    String description = "";
                    try {
                        int count = 0;
                        int numItems = msgIter.getNoOfItems();
                        Object obj[] = { "Number of Items = " + numItems };
                        Logger.instance().println(obj);
                        while (msgIter.next()) {
                            int type = msgIter.getItemType();
                            int size = msgIter.getItemSize();
                            Object obj2[] = { "Type = " + type + " Size = " + size };
                            Logger.instance().println(obj2);
                            if (type == 2052) { // end of one backup set
                                msgIter.discard();
                                Object obj3[] = { "END_ITEM" };
                                Logger.instance().println(obj3);
                                // The same class choice as in loadBackupsets, but here a OnePass
                                // node is built without a backup set type, because this reply
                                // carries no such item.
                                if (!GUIMessage.isExMbContentIndexAppType(getId())) {
                                    if (GUIMessage.isExchangeOnePassAppType(XmbApplicationNode.this.getId())) {
                                        subClientNode = new ExchangeOnePassBackupSetNode(getContext(), id, name);
                                    } else {
                                        subClientNode = new XmbBackupSetNode(getContext(), id, name);
                                    }
                                } else {
                                    subClientNode = new ExchangeMbOnlineCIBackupSetNode(getContext(), id, name);
                                }
                                subClientNode.setAutoDiscover(autoDiscover);
                                Object obj4[] = { "XmbBackupSet property receive detail: backupSetName = " + name
                                        + " backupSetId  = " + id + " defaultFlag = " + defaultFlag
                                        + " setArchiveBit = " + setArchiveBit + " autoBackup = " + autoBoBackup
                                        + " description = " + description };
                                Logger.instance().println(obj4);
                                subClientNode.setDefaultFlag(defaultFlag);
                                subClientNode.setAutoBackup(autoBoBackup);
                                subClientNode.setDepartment(departmentIdIdItem);
                                subClientNode.setBackupSetPropertiesFlag(backupSetPropertiesFlags);
                                subClientNode.setDescription(description);
                                // Cleared so that a later set without its own department item is
                                // not tagged with this set's department.
                                departmentIdIdItem = null;
                                if (state != 0) {
                                    subClientNode.setMarkedForDelete(true);
                                }
                                processBackupSetNode(subClientNode);
                            } else if (type == 15960) {
                                // Kept as a raw int and passed to the next node through
                                // setAutoDiscover; the default of -1 is used when no item 15960
                                // precedes the end item.
                                autoDiscover = msgIter.readInt();
                            } else if (type == 8499) {
                                backupSetPropertiesFlags = msgIter.readInt();
                                Object obj3[] = { "BACKUPSET_PROPERTIES_FLAG_ITEM = ", backupSetPropertiesFlags };
                                Logger.instance().println(obj3);
                            } else if (type == 1982) {
                                departmentIdIdItem = msgIter.getIdIdNameItem();
                                Object obj3[] = { "BILLABLE_DEPARTMENT_ITEM  = ", departmentIdIdItem };
                                Logger.instance().println(obj3);
                            } else if (type == 2407) {
                                description = msgIter.getUTFString();
                            } else if (type == 7501) {
                                int stateItem = msgIter.readInt();
                                Object obj3[] = { "CONTROL_STATE_ITEM = ", stateItem };
                                Logger.instance().println(obj3);
                                // Any nonzero control state counts as deleted, so values such as 1
                                // or 4 both become 1 and mark the next node for delete.
                                state = stateItem != 0 ? 1 : 0;
                            } else if (type == 2051) {
                                IdNameItem idNameItem = msgIter.getIdNameItem();
                                if (idNameItem.getId() == 0) {
                                    Utilities.showErrorMessage(idNameItem.getName());
                                } else {
                                    gumRefresh();
                                }
                            } else if (size > 0) {
                                IdNameItem idNameItem = msgIter.getIdNameItem();
                                int itemId = idNameItem.getId();
                                String itemName = idNameItem.getName();
                                if (type == 2012) {
                                    id = itemId;
                                    name = itemName;
                                    Object obj3[] = { "BACKUP_SET_ITEM id = " + itemId + " Name =  " + itemName };
                                    Logger.instance().println(obj3);
                                } else if (type == 8519) {
                                    defaultFlag = itemId;
                                    Object obj3[] = { "DEFAULT_FLAG_ITEM id = " + itemId + " Name =  " + itemName };
                                    Logger.instance().println(obj3);
                                } else if (type == 8520) {
                                    setArchiveBit = itemId;

                                    Object obj3[] = { "SET_ARCHIVE_BIT_ITEM id = " + itemId + " Name =  " + itemName };
                                    Logger.instance().println(obj3);
                                } else if (type == 8553) {
                                    autoBoBackup = itemId;

                                    Object obj3[] = { "XMB_AUTO_BACKUP_ITEM id = " + itemId + " Name =  " + itemName };
                                    Logger.instance().println(obj3);
                                } else {

                                    Object obj3[] = { " Unreconized type = " + type };
                                    Logger.instance().println(obj3);
                                }
                            }
                            RuntimeContext.instance().getStatusBar().setProgress((100 * count) / numItems);
                            count++;
                        }
                    } catch (IOException e) {
                        // Unlike the other two reply kinds, a read failure here is only logged;
                        // nodes built before the failure stay in the tree.
                        Object obj5[] = { e };
                        Logger.instance().println(obj5);
                    }
                    break;
                }
            }
        }

    }

    private void setAlertThreshold(int alertThreshold) {
        this.alertThreshold = alertThreshold;
    }

    public int getAlertThreshold() {
        return alertThreshold;
    }

    /**
     * Both load paths add their nodes through this method, so a subclass can override it to filter
     * or reorder backup sets in one place.
     */
    public void processBackupSetNode(XmbBackupSetNode node) {
        add(node);
    }

    public void run() {
    }

    /**
     * Reached through the shared pool for the four labels menuAction queues; the argument is
     * compared by its toString against the same localized labels, and both new-set labels open the
     * same newAction dialog.
     */
    public void run(Object arg) {
        String str_arg = arg.toString();
        if (str_arg.equals(Utilities.PROPERTIES))
            propertyAction();
        else if (str_arg.equals(StringBank.NEW_BACKUP_SET.getI18n()))
            newAction();
        else if (str_arg.equals(StringBank.NEW_ARCHIVE_SET.getI18n()))
            newAction();
        else if (str_arg.equals(XChangeStringBank.NEW_COMPLIANCE_BACKUP_SET.getI18n()))
            newComplianceArchiverAction();
    }

    /**
     * Properties and the new-set actions run on the shared pool as this RunnableJob, selective
     * delete, erase and register run as separate Runnables, the backup and history actions run on
     * the calling thread, and every unmatched label goes to the superclass.
     */
    public void menuAction(String name) {
        if (name.equals(Utilities.PROPERTIES) || name.equals(StringBank.NEW_BACKUP_SET.getI18n())
                || name.equals(StringBank.NEW_ARCHIVE_SET.getI18n())
                || name.equals(XChangeStringBank.NEW_COMPLIANCE_BACKUP_SET.getI18n()))
            ThreadPoolManager.runJobInSharedInstance(this, name);
        else if (name.equals(StringBank.BACKUP.getI18n()))
            backupAction();
        else if (name.equals(StringBank.BACKUP_DEFAULT_BACKUP_SET.getI18n())
                || name.equals(StringBank.ARCHIVE_DEFAULT_ARCHIVE_SET.getI18n())
                || name.equals(TreenodeStringBank.Archive_All_SubClients.getI18n()))
            backupAction();
        else if (name.equals(StringBank.MIGRATION_HISTORY.getI18n())
                || name.equals(StringBank.VIEW_ARCHIVE_HISTORY_1.getI18n()))
            viewBackupHistoryAction();
        else if (name.equals(StringBank.RECOVERY_HISTORY.getI18n())
                || name.equals(XmbArchiverApplicationNode.VIEW_RETRIEVE_HISTORY_1))
            viewRestoreHistoryAction();
        else if (name.equals(MI_SELECTIVE_DELETE)) { // Selective Delete menu item
            ThreadPoolManager.runJobInSharedInstance(new Runnable() {
                public void run() {
                    actionSelectiveDelete();
                }
            });
        } else if (name.equals(MI_SELECTIVE_ERASE)) { // Selective Erase menu item
            ThreadPoolManager.runJobInSharedInstance(new Runnable() {
                public void run() {
                    actionSelectiveDelete();
                }
            });
        }
        else if (name.equals(StringBank.REGISTER.getI18n()))
            ThreadPoolManager.runJobInSharedInstance(new Runnable() {
                public void run() {

                    FinishRegistration();
                }
            });
        else
            super.menuAction(name);
    }

    /**
     * Populates first so the new node's dialog can see the existing sets; the node is built with
     * id -1 and an empty name, so it stands for a set the server does not have yet. The dialog
     * opens only if the node's lock is acquired, otherwise the failure is only logged.
     */
    protected void newAction() {
        populate();
        XmbBackupSetNode node = new XmbBackupSetNode(getContext(), -1, "", this);
        if (node.getLock()) {
            NewBackupSetDialog dlg = new NewBackupSetDialog(node);
            dlg.setVisible(true);
        } else {
            Object obj[] = { "getLockFail" };
            Logger.instance().println(obj);
        }
    }

    /**
     * Follows the same steps as newAction, but marks the node as a compliance backup set before
     * locking, so the dialog opens in that mode.
     */
    private void newComplianceArchiverAction() {
        populate();
        XmbBackupSetNode node = new XmbBackupSetNode(getContext(), -1, "", this);
        node.setComplianceBackupset(true);
        if (node.getLock()) {
            NewBackupSetDialog dlg = new NewBackupSetDialog(node);
            dlg.setVisible(true);
        } else {
            Object obj[] = { "getLockFail" };
            Logger.instance().println(obj);
        }
    }

    /**
     * The checks run in a fixed order, so an id that is both an archiver and a DMA type gets the
     * archiver text; an id matching none of the three gets the generic task message.
     */
    protected String getBackupWarningString(int appId) {
        String archWarnStr = StringBank.DO_YOU_WANT_TO_ARCHIVE_ALL_SUBCLIENTS.getI18n();
        String dmaWarnStr = TreenodeStringBank.Do_you_want_to_Archive_all_subclients9.getI18n() + " ";
        String indxWarnStr = new String(TreenodeStringBank.treenode_ContentIndexBackupSetNode_key5.getI18n());
        String taskMsg = TreenodeStringBank.treenode_XmbApplicationNode_key9.getI18n();
        if (GUIMessage.isArchiver(appId)) {
            return (archWarnStr);
        } else if (GUIMessage.isDMA(appId)) {
            return (dmaWarnStr);
        } else if (GUIMessage.isExMbContentIndexAppType(appId))
            return (indxWarnStr);
        else
            return (taskMsg);
    }

    /**
     * Uses the same check order as getBackupWarningString; only the content-index title is
     * formatted, with this node's display name filled into its placeholder.
     */
    protected String getBackupTitleString(int appId) {
        String migrateStr = StringBank.MIGRATE_ALL_SUBCLIENTS_1.getI18n();
        String archStr = StringBank.ARCHIVE_ALL_SUBCLIENTS_1.getI18n();
        String indxStr = new String(StringBank.CONTENT_INDEX_OPTIONS_FOR_ALL_SUBCLIENTS_OF.getI18n());
        indxStr = MessageFormat.format(indxStr, new Object[] { toString() });
        String backupStr = StringBank.BACKUP_ALL_SUBCLIENTS.getI18n();

        if (GUIMessage.isArchiver(appId)) {
            return (archStr);
        } else if (GUIMessage.isDMA(appId)) {
            return (migrateStr);
        } else if (GUIMessage.isExMbContentIndexAppType(appId)) {
            return (indxStr);
        } else
            return (backupStr);
    }

    /**
     * With the old scheduler the user confirms (0 is yes) and then gets a backup type dialog
     * covering all subclients of the default set; with the new scheduler the Backup action is
     * forwarded to the default set node, and nothing happens if there is none.
     */
    protected void backupAction() {
        CommNetTreeNode subClientNode = getDefaultBackupSet();
        if (UserPreferences.instance().isOldScheduler()) {
            if (Utilities.showYesNoMessage(getBackupWarningString(this.getId()), getBackupTitleString(this.getId()),
                    3) == 0) {
                String mesg = MessageFormat
                        .format(
                                GUIMessage.isDMA(this.getId()) ? StringBank.MIGRATE_OPTIONS_2.getI18n()
                                        : StringBank.BACKUP_OPTIONS_2.getI18n(), subClientNode.toString());
                IdNameItem backupSet = subClientNode.getIdNameItem();
                int flags = 0;
                // Flag 16 is added only when getCreatIndex is true, so DMA applications never
                // request it here.
                if (getCreatIndex()) {
                    flags += 16; // create index
                }
                BackupTypeOptionDialog bdlg = new BackupTypeOptionDialog(getContext(), mesg, flags, getClient(),
                        getIdNameItem(), getInstanceId(), backupSet, new IdNameItem(0, StringBank.ALL_SUBCLIENTS
                                .getI18n()));
                bdlg.setVisible(true);
            }
        } else {
            if (subClientNode instanceof XmbBackupSetNode) {
                XmbBackupSetNode selected = (XmbBackupSetNode) subClientNode;

                selected.menuAction(StringBank.BACKUP.getI18n());
            }

        }
    }

    /**
     * Populates before scanning so that the children are loaded; the first child reporting
     * isDefault wins, null is returned when none does, and every logical child is cast to
     * XmbBackupSetNode.
     */
    public XmbBackupSetNode getDefaultBackupSet() {
        XmbBackupSetNode retval = null;
        this.populate();
        for (int i = 0; i < this.getRowCount(); i++) {
            XmbBackupSetNode node = (XmbBackupSetNode) getLogicalChildAt(i);
            if (node.isDefault()) {
                retval = node;
                break;
            }
        }
        return retval;
    }

    /**
     * A missing default set is reported as id 0, so callers cannot tell it apart from a set whose
     * id really is 0.
     */
    public int getDefaultBackupSetId() {
        int retval = 0;
        XmbBackupSetNode node = getDefaultBackupSet();
        if (node != null)
            retval = node.getId();
        return retval;
    }

    /**
     * Chooses between a read-only and an editable property dialog: a deleted node whose client
     * lacks the CommCell package opens read-only, a held lock opens editable, and a refused lock
     * asks the user, who can cancel or continue read-only.
     */
    protected void propertyAction() {
        boolean unlock = false;
        XmbApplicationPropertyDialog dlg;
        BaseFrame.instance().setFullBusyCursor();
        // Cleared before getAppTypeParams because the parameter reply appends AD server names
        // rather than replacing them.
        m_adServerList.clear();
        super.getAppTypeParams(this);
        getController().setItemsToSend(getItemsToSend());
        ClientNode clientNode = ClientsNode.instance(getContext()).getClientForId(getEntity().getClientId());
        // Read-only dialog for a deleted agent on a client without the CommCell package;
        // data-migrator ids get the three-argument form with an extra true flag.
        if (isMarkedForDelete() && clientNode.isCommCellPackageAbsent()) {
            if (GUIMessage.isXchangeDataMigrator(getId())) {
                dlg = new XmbApplicationPropertyDialog(this, false, true);
            } else {
                dlg = new XmbApplicationPropertyDialog(this, false);
            }
        } else if (getLock(2009, ((CommNetTreeNode) getParent()).getId(), 2230, this
                .getId(), 0, 0)) {
            unlock = true;
            dlg = new XmbApplicationPropertyDialog(this, true);
        } else {
            unlock = false;
            int ans = Utilities.showOKCancelMessage(getLockErrorMessage(), StringBank.WARNING.getI18n(),
                    1);
            // Answer 2 is the cancel choice; the busy cursor is reset before returning because the
            // normal reset further down is skipped.
            if (ans == 2) {
                BaseFrame.instance().resetFullBusyCursor();
                return;
            }
            dlg = new XmbApplicationPropertyDialog(this, false);
        }
        BaseFrame.instance().resetFullBusyCursor();
        final XmbApplicationPropertyDialog fdlg = dlg;
        // The dialog is built on this thread but shown on the Swing event thread through
        // invokeLater.
        SwingUtilities.invokeLater(new Runnable() {
            public void run() {
                fdlg.setVisible(true);
            }
        });
        if (unlock)
            cancelLock(0);

    }

    // locks the parent client
    public boolean getLock() {
        // Locks the parent client rather than this node and copies the client's lock handle into
        // this node's lock, so both refer to the same server lock.
        ClientNode client = (ClientNode) this.getParent();
        boolean retval = client.lockClient();
        if (retval) {
            lock.setLockHandle(client.getLockHandle());
        }
        return retval;
    }

    public void cancelLock() {
        CommCellRuntimeContext.instance(getContext()).getGUIServer().cancelLock(this);
    }

    /**
     * Menu entries are localized labels, with "->" opening a submenu and "<-" closing it.
     * Restricted right-click mode for mailbox types and special users short-circuit first;
     * otherwise the list depends on the deleted state and on whether the id is a DMA type.
     */
    public String[] getPopupStrings() {
        if (RuntimeContext.isRightClickMenuOptionsRestricted() && GUIMessage.isExchangeMailboxAppType(getId())) {
            if (isMarkedForDelete()) {
                return new String[] { StringBank.ALL_TASKS.getI18n() };
            } else {
                return new String[] { StringBank.ALL_TASKS.getI18n() + "->",
                        StringBank.BACKUP_DEFAULT_BACKUP_SET.getI18n() };
            }
        }

        // Special users get an empty array rather than null, so callers can loop over the result
        // without a null check.
        if (GUIMessage.isSpecialUser())
            return new String[0];
        String temp[] = new String[0];
        if (isMarkedForDelete()) {
            if (GUIMessage.isDMA(getId())) {
                // Each list is built by an anonymous ArrayList subclass whose initializer adds the
                // entries in order; the inner calls such as getId() refer to this node.
                ArrayList<String> startList = new ArrayList<String>() {
                    {
                        add(StringBank.ALL_TASKS.getI18n() + "->");
                        add(Util.isCIFindMenu(XmbApplicationNode.this));
                        add(StringBank.DELETE.getI18n());
                        // Reconfigure is offered for a deleted DMA agent unless the application id
                        // is 56 and the client is at least version 11.0.
                        if (ClientsUtil.getInstance(getContext()).isLessThan110Client(getClientID())
                                || 56 != getId()) {
                            add(Utilities.RECONFIGURE);
                        }
                        add("<-");
                        add(StringBank.VIEW_1.getI18n() + "->");
                        add(StringBank.MIGRATION_HISTORY.getI18n());
                        add(StringBank.RECOVERY_HISTORY.getI18n());
                        add("<-");
                        add(StringBank.PROPERTIES.getI18n());
                    }
                };
                temp = new String[startList.size()];
                startList.toArray(temp);
            } else {
                ArrayList<String> startList = new ArrayList<String>() {
                    {
                        add(StringBank.ALL_TASKS.getI18n() + "->");
                        if (isNeedMoreConfig())
                            add(StringBank.REGISTER.getI18n());
                        add(Util.isCIFindMenu(XmbApplicationNode.this));
                        add(StringBank.DELETE.getI18n());
                        add(Utilities.RECONFIGURE);
                        add("<-");
                        add(StringBank.VIEW_1.getI18n() + "->");
                        add(StringBank.VIEW_BACKUP_HISTORY.getI18n());
                        add(StringBank.VIEW_RESTORE_HISTORY.getI18n());
                        add("<-");
                        add(StringBank.PROPERTIES.getI18n());
                    }
                };
                temp = new String[startList.size()];
                startList.toArray(temp);
            }
        } else {
            if (GUIMessage.isDMA(getId())) {
                ArrayList<String> startList = new ArrayList<String>() {
                    {
                        add(StringBank.ALL_TASKS.getI18n() + "->");
                        if (isNeedMoreConfig())
                            add(StringBank.REGISTER.getI18n());

                        add(StringBank.ARCHIVE_DEFAULT_ARCHIVE_SET.getI18n());
                        // Application id 56 uses the archive-set label from the int overload, and
                        // other DMA ids fall back to the backup-set label, so the matching string
                        // must be handled in menuAction.
                        if (getId() == 56) // DMA AppTypeId
                            add(XmbApplicationNode.getNewBackupSetPopupMenu(getId()));
                        else
                            add(XmbApplicationNode.getNewBackupSetPopupMenu());
                        add(Utilities.CLEANCLIENT);
                        add(Utilities.getOperationWindowsMenu());
                        add("<-");
                        add(StringBank.VIEW_1.getI18n() + "->");
                        add(StringBank.MIGRATION_HISTORY.getI18n());
                        add(StringBank.RECOVERY_HISTORY.getI18n());
                        add(StringBank.VIEW_SCHEDULES.getI18n());
                        add("<-");
                        add(Utilities.PROPERTIES);
                    }
                };
                temp = new String[startList.size()];
                startList.toArray(temp);
            } else {
                ArrayList<String> startList = new ArrayList<String>() {
                    {
                        add(StringBank.ALL_TASKS.getI18n() + "->");
                        if (isNeedMoreConfig())
                            add(StringBank.REGISTER.getI18n());

                        add(StringBank.BACKUP_DEFAULT_BACKUP_SET.getI18n());
                        add(Util.isCIFindMenu(XmbApplicationNode.this));
                        add(XmbApplicationNode.getNewBackupSetPopupMenu());
                        add(Utilities.CLEANCLIENT);
                        add(Utilities.getOperationWindowsMenu());
                        add("<-");
                        add(StringBank.VIEW_1.getI18n() + "->");
                        add(StringBank.VIEW_BACKUP_HISTORY.getI18n());
                        add(StringBank.VIEW_RESTORE_HISTORY.getI18n());
                        add(StringBank.VIEW_SCHEDULES.getI18n());
                        add("<-");
                        add(Utilities.PROPERTIES);
                    }
                };
                temp = new String[startList.size()];
                startList.toArray(temp);
            }

        }
        return temp;
    }

    public boolean isEnableAutoDiscover() {
        return enableAutoDiscover;
    }

    public void setEnableAutoDiscover(boolean enableAutoDiscover) {
        this.enableAutoDiscover = enableAutoDiscover;
    }

    /**
     * Each later check overrides the earlier ones, so only DMA ids get the erase-selections title
     * unless they also match the mailbox check, which puts the backup-data title back.
     */
    public String getEraseDataDialogTitle(int appId) {
        String selectBackupStr = new String(StringBank.ERASE_BACKUP_DATA_1.getI18n());

        if (GUIMessage.isXPublicFolderAppType(appId)) {
            selectBackupStr = StringBank.ERASE_BACKUP_DATA_1.getI18n();
        }
        if (GUIMessage.isDMA(appId)) {
            selectBackupStr = StringBank.ERASE_SELECTIONS.getI18n();
        }
        if (GUIMessage.isExchangeMailboxAppType(appId)) {
            selectBackupStr = StringBank.ERASE_BACKUP_DATA_1.getI18n();
        }
        return selectBackupStr;
    }

    /**
     * Both the delete and erase menu labels arrive here, and menuAction runs it on the shared
     * pool, off the thread that dispatched the menu action.
     */
    private void actionSelectiveDelete() {
        new EraseAction().actionPerformed(null);
    }

    class EraseAction implements ActionListener {

        /**
         * Returns at once when the user answers No (1); after a Yes the old scheduler uses the
         * erase dialog and request loop below, and the new scheduler hands over to the
         * browse-based erase action.
         */
        public void actionPerformed(ActionEvent e) {
            String msg = TreenodeStringBank.treenode_ApplicationNode_key19.getI18n();
            String SelativeErase = StringBank.ERASE_SELECTIONS.getI18n();
            String title = getEraseDataDialogTitle(getId());
            int ret = Utilities.showYesNoMessage(msg, title);
            if (ret == 1) // No
                return;
            if (UserPreferences.instance().isOldScheduler()) {
                XmbEraseBackupDataDialog eraseDlg = new XmbEraseBackupDataDialog(XmbApplicationNode.this);
                eraseDlg.setVisible(true);
                // Reads the selections only after setVisible returns, so it depends on the erase
                // dialog having closed with the user's choices in place.
                processRequest(eraseDlg);
            } else {
                new EraseDataByBrowseAction(XmbApplicationNode.this).actionPerformed(null);
            }
        }

        /**
         * A null path array means the user made no selection, and nothing is submitted; otherwise
         * a deletion task is built for this client and application id and either submitted at once
         * or scheduled.
         */
        private void processRequest(XmbEraseBackupDataDialog eraseDlg) {
            String[] pathsToErase = eraseDlg.getSelectedPaths();
            if (pathsToErase == null)
                return;

            SelectiveDeletionTaskItem item = new SelectiveDeletionTaskItem(getClientID(), getId(), pathsToErase);
            item.setAlertId(eraseDlg.getAlertId());
            // Client and application names are copied onto the task item along with the alert id,
            // so it carries the labels as well as the ids.
            item.setClientName(getClient().getName());
            item.setAppTypeName(XmbApplicationNode.this.getIdNameItem().getName());

            if (eraseDlg.isRunImmediately()) {
                try {
                    item.selectiveDeletesubmit();
                } catch (MsgSelectiveDeletion.SelectiveDeletionFailedException exp) {
                    Utilities.showErrorMessage(exp.getMessage());
                }
            } else {
                ScheduleDetailDialog scheduleDialog = new ScheduleDetailDialog(item);
                scheduleDialog.setSourceDialog(eraseDlg);
                scheduleDialog.setVisible(true);
                // Cancelling the schedule dialog reopens the erase dialog and runs this method
                // again, so the user loops back until scheduling is confirmed or no paths remain
                // selected.
                if (!(scheduleDialog.isOkButtonClicked())) {
                    eraseDlg.setVisible(true);
                    processRequest(eraseDlg);
                } else {
                    eraseDlg.setVisible(false);
                    eraseDlg.dispose();
                }

            }
        }
    }

    /**
     * Both labels are resolved once when the class is loaded, so they use the language in effect
     * at that point; menuAction compares incoming labels with them.
     */
    private static final String MI_SELECTIVE_DELETE = StringBank.ERASE_BACKUP_DATA_1.getI18n();
    private static final String MI_SELECTIVE_ERASE = StringBank.ERASE_SELECTIONS.getI18n();
    /**
     * Three slots that start as null; the getter returns this same array, so a caller that writes
     * into it changes this node's messages.
     */
    private String[] restoreMsgs = new String[3];

    public IdNameItem getIndexSubClientSP() {
        return m_indexSubClientSP;
    }

    public void setIndexSubClientSP(IdNameItem indexSubClientSP) {
        m_indexSubClientSP = indexSubClientSP;
    }

    public String[] getRestoreMsgs() {
        return restoreMsgs;
    }

    public int getRecalToRecFolOAdd() {
        return recalToRecFolOAdd;
    }

    public void setRecalToRecFolOAdd(int recalToRecFolOAdd) {
        this.recalToRecFolOAdd = recalToRecFolOAdd;
    }

    public int getRecalToRecFolOWA() {
        return recalToRecFolOWA;
    }

    public void setRecalToRecFolOWA(int recalToRecFolOWA) {
        this.recalToRecFolOWA = recalToRecFolOWA;
    }

    public String getOwaUrl() {
        return this.owaUrl;
    }

    public void setOwaUrl(String owaUrl) {
        this.owaUrl = owaUrl;
    }

    /**
     * Asks for confirmation first (1 means No) and then opens the registration dialog for this
     * node; menuAction runs it on the shared pool, and getPopupStrings offers Register only when
     * isNeedMoreConfig is true.
     */
    private void FinishRegistration() {
        String regMsg = TreenodeStringBank.treenode_XmbApplicationNode_key23.getI18n();
        String regTitle = StringBank.REGISTER.getI18n();
        int ret = Utilities.showYesNoMessage(regMsg, regTitle);
        if (ret == 1) // No
            return;

        CompleteAgentRegistration registration = new CompleteAgentRegistration(this);
        registration.setVisible(true);

    }

    private boolean isHostedExchange = false;

    public boolean isHostedExchange() {
        return isHostedExchange;
    }

    public void setHostedExchange(boolean isHostedExchange) {
        this.isHostedExchange = isHostedExchange;

    }

    public void setExchangeVersion(IdNameItem exchangeVersion) {
        this.exchangeVersion = exchangeVersion;
    }

    public IdNameItem getExchangeVersion() {
        return exchangeVersion;
    }

    /**
     * All three version checks return false when no version is set; for version id 12,
     * isE12Version and isEx2007OrMoreRecentClient are true and isE14Version is false.
     */
    public boolean isE12Version() {
        if (exchangeVersion == null) {
            return false;
        }
        return (getExchangeVersion().getId() == 12) ? true : false;
    }

    public boolean isE14Version() {
        if (exchangeVersion == null) {
            return false;
        }
        // Uses >= 14, so ids 14, 15 and above all count; for id 13 it is false while
        // isEx2007OrMoreRecentClient is true.
        return (getExchangeVersion().getId() >= 14) ? true : false;
    }

    public boolean isEx2007OrMoreRecentClient() {
        if (exchangeVersion == null)
            return false;
        return (getExchangeVersion().getId() >= 12) ? true : false;
    }

    /**
     * Kept separately from exchangeVersion; the version checks above read only exchangeVersion,
     * never this item.
     */
    public IdNameItem getExchangeVersionIdNameItem() {
        return exchangeVersionIdNameItem;
    }

    public void setExchangeVersionIdNameItem(IdNameItem exchangeVersionIdNameItem) {
        this.exchangeVersionIdNameItem = exchangeVersionIdNameItem;
    }

    public void setAgentPropertiesFlag(int agentPropertiesFlag) {
        this.agentPropertiesFlag = agentPropertiesFlag;
    }

    public int getAgentPropertiesFlag() {
        return agentPropertiesFlag;
    }
}
