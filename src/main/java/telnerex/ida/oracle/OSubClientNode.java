/*
 * Represents an Oracle subclient as a tree node that also serves as the settings holder behind
 * OSubClientInfo. Most members are plain fields with getters that return what the setters last
 * stored, and several of those getters hand back the live object rather than a copy. The
 * identities used by the actions (client, application, instance, backup set) come from the
 * ancestors in the tree: an OInstanceNode, an OApplicationNode or a HanaBackupsetNode parent.
 * propertyAction takes a lock, chooses the subclient type and opens either the XML-protocol dialog
 * or the legacy dialog. backupAction, mDeleteAction and viewBackupHistoryAction pass the same
 * identities to dialogs or to the GUI server.
 */
package telnerex.ida.oracle;

import telnerex.client.ClientNode;
import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.cte.component.dock.IContext;
import telnerex.cte.util.UTF8String;
import telnerex.dialog.OSubClientPropertyDialog;
import telnerex.ida.common.ICContext;
import telnerex.ida.common.backup.BackupTypeOptionDialog;
import telnerex.ida.common.subclient.SubClientPropertyDialogXml;
import telnerex.ida.common.subclient.SubClientType;
import telnerex.ida.common.subclient.SubclientContextFactory;
import telnerex.ida.sap.HanaBackupsetNode;
import telnerex.ida.sap.SapHanaUtils;
import telnerex.jobmanager.BackupJobHistoryFilterDialog;
import telnerex.mediamanagement.treenode.DevicesNode;
import telnerex.msgs.App.DatabaseArchiveOptions;
import telnerex.msgs.CvEntities.GenericEntity;
import telnerex.msgs.CvEntities.SubClientEntity;
import telnerex.net.GUIMessage;
import telnerex.net.IdNameItem;
import telnerex.oldschedule.OBackupTypeOptionPanel;
import telnerex.sys.CommCellRuntimeContext;
import telnerex.treenode.ClientsNode;
import telnerex.treenode.CommNetTreeNode;
import telnerex.treenode.SubClientNode;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Vector;

import javax.swing.Icon;

public class OSubClientNode extends SubClientNode implements OSubClientInfo {

    /**
     * Insertion-ordered stream allocation maps. The getters return these same map objects, so a
     * caller that changes the returned map changes the node's state directly.
     */
    private LinkedHashMap logStreamAllocated = new LinkedHashMap();
    private LinkedHashMap dataStreamAllocated = new LinkedHashMap();
    private int backupLogOption;
    private boolean archiveLogSecondCopy;
    private boolean mergeIncrementals;
    private int flrReplicationOption;
    private boolean snapIntegrityCheck = false;
    private boolean isDBArchiveSubClient = false;
    private String dbArchiveSubclientConfigXML = null;
    private DatabaseArchiveOptions databaseArchiveOptions;
    /**
     * Starts as id 0 with an empty name rather than null, so getPlugDb never returns null unless a
     * caller stores null through setPlugDb.
     */
    private IdNameItem plugDb = new IdNameItem(0, "");

    /**
     * These defaults stay in place until setActivityControll or setEncryptionType replaces them.
     * The meaning of each number belongs to the code that reads them.
     */
    protected int m_activityControll = 1;
    protected int m_encryptionType = 2;
    /**
     * setDataContent stores the caller's vector as is, while getDataContent returns a copy of it.
     */
    Vector dataContent = new Vector();
    /**
     * A null value means no group has been set. The getters then return a new IdNameItem(-1, "")
     * instead of null.
     */
    IdNameItem dataArchiveG = null;
    IdNameItem indexArchiveG = null;
    /**
     * There are two separate code sets. The first four constants are values for backupMode, and
     * the five that follow are values for backupDevice. Values repeat across the sets (OFFLINEDB
     * and UTIL_FILE_ONLINE are both 2), so compare a field only against constants from its own
     * set.
     */
    public static int ONLINEDB = 0;
    public static int ONLINESUBSET = 1;
    public static int OFFLINEDB = 2;
    public static int ONLINECONSISTENT = 3;
    public static int UTIL_FILE_ONLINE = 2;
    public static int UTIL_FILE = 1;
    public static int RMAN_UTIL = 0;
    public static int UTIL_VOLUME = 3;
    public static int UTIL_VOLUME_ONLINE = 4;
    /**
     * A new node defaults to ONLINEDB mode (0) on the UTIL_FILE device (1).
     */
    int backupMode = ONLINEDB;
    int backupDevice = UTIL_FILE;
    boolean backupArchiveLog = false;
    int archPerBFS = 32;
    boolean deleteLog = false;
    boolean deleteLogAll = false;
    boolean disableSwitchCurrentLog;
    boolean useRmanLogBackup;
    String oracleTag = UTF8String.emptyString;
    int dataFPS = 8;
    private boolean resynCatalog = false;
    private boolean enableTableBrowse = false;
    boolean startFile = false;
    String startFilePath = UTF8String.emptyString;
    /**
     * These tuning fields are public, so other code can read or write them without going through
     * the setters. The setters add no range checks either.
     */
    public int maxOpenFiles = 8;
    public int maxBackupSetSize = 0;
    public int sectionSize = 0;
    public int backupSizeType = 0;
    /**
     * Delay, sleep and retry settings are kept as separate Min and Sec fields. The defaults are
     * delay 2, sleep 1 and 10, and tries 0 and 3.
     */
    public int delayMin = 2;
    public int sleepMin = 1;
    public int sleepSec = 10;
    public int triesMin = 0;
    public int triesSec = 3;
    public boolean warning = false;
    public boolean validate = false;
    boolean lightsOutScript = false;
    /**
     * Starts with a flag value of 0. The getter returns this same object, so changes made through
     * it persist in the node.
     */
    private OracleSubclientFlagsOption oracleSubclientFlagsOption = new OracleSubclientFlagsOption(0);
    boolean backupControllFile = false;
    boolean backupSPFile = false;
    boolean skipReadOnly = false;
    boolean skipOffLine = false;
    boolean skipInaccess = false;
    /**
     * Data and index streams both start at 1.
     */
    int dataStream = 1;
    int indexStream = 1;
    private boolean protectedBackupRecoveryArea;
    private boolean isBackupArchiveLogDestinationsSelected = false;
    /**
     * The getters for both destination lists return the stored list itself. The matching Selected
     * flags are kept apart from the list contents.
     */
    private List<String> backupArchiveLogDestinations = new ArrayList<String>();
    private boolean isDeleteArchiveLogDestinationsSelected = false;
    private List<String> deleteArchiveLogDestinations = new ArrayList<String>();
    private boolean isSimplifiedArchivingSubclient;
    private boolean isArchiveLogSubclient;

    /**
     * Passes null for the parent and for the last superclass argument, so a node built this way
     * has no parent node given at construction.
     */
    public OSubClientNode(IContext context, String cName, int subClientId) {
        super(context, cName, subClientId, null, null);
    }

    /**
     * Same as the other constructor, except that it passes the parent tree node on to the
     * superclass.
     */
    public OSubClientNode(IContext context, String cName, int subClientId, CommNetTreeNode parentNode) {
        super(context, cName, subClientId, parentNode, null);
    }

    @Override
    public boolean getMergeIncrementals() {
        return mergeIncrementals;
    }

    public void setMergeIncrementals(boolean mergeIncrementals) {
        this.mergeIncrementals = mergeIncrementals;
    }

    @Override
    public void setActivityControll(int progress) {
        this.m_activityControll = progress;
    }

    @Override
    public int getActivityControll() {
        return this.m_activityControll;
    }

    @Override
    public void setEncryptionType(int type) {
        this.m_encryptionType = type;
    }

    @Override
    public int getEncryptionType() {
        return this.m_encryptionType;
    }

    /**
     * Rebuilds the property row in a fixed order: the display name, the data archive group (the -1
     * placeholder when unset), the description, then two empty strings. Consumers that read by
     * position depend on this order.
     */
    protected void updatePropertiesVector() {
        properties.clear();
        properties.addElement(this.toString());
        properties.addElement(this.getDataArchiveGroup());
        properties.addElement(description);
        properties.addElement(UTF8String.emptyString);
        properties.addElement(UTF8String.emptyString);

    }

    /**
     * The dialog is editable only when the node's lock is obtained. When the lock is held
     * elsewhere, the user either cancels or continues read-only. The lock is released at the end
     * only on the legacy-dialog path.
     */
    protected void propertyAction() {
        // Finds the owning client through the entity's client id. This is used only to check
        // whether the package is absent.
        ClientNode clientNode = ClientsNode.instance(getContext()).getClientForId(getEntity().getClientId());
        boolean isEnabled;
        // A node marked for delete whose client has no package opens read-only without any lock
        // being requested.
        if (isMarkedForDelete() && clientNode.isCommCellPackageAbsent()) {
            isEnabled = false;
        } else if (getLock(2230, ((CommNetTreeNode) getParent().getParent()).getId(), 2011,
                ((CommNetTreeNode) getParent()).getId(), 2013, getId())) {
            // The lock request names the grandparent, parent and this node by id, each paired with
            // its own code. Success makes the dialog editable.
            isEnabled = true;
        } else {
            isEnabled = false;
            // lock is held elsewhere: the user may cancel or open the dialog read-only
            if (Utilities.showOKCancelMessage(getLockErrorMessage(), StringBank.WARNING.getI18n(), 1) == 2) {
                return;
            }
        }
        // The DB-archive type takes precedence over the logical-dump type. A subclient that is
        // neither stays REGULAR.
        SubClientType subClientType = SubClientType.REGULAR;
        if (isDBArchiveSubClient()) {
            subClientType = SubClientType.DBARCHIVE;
        } else if (isLogicalDumpSubClient()) {
            subClientType = SubClientType.LOGICAL_DUMP;
        }

        // Set only on the XML path. It makes the cancelLock call below skip that path.
        boolean isLocked = false;
        if (Utilities.isXMLProtocolEnabledForOracleSubclient(getAppTypeId())) {
            isLocked = true;

            if (getAppTypeId() == 135) {
                /*read-only when database agents are hidden in the UI*/
                if (!Utilities.isShowDBAgentsInUI()) {
                    isEnabled = false;
                }
            }

            // The control context receives the final isEnabled value, so the read-only choices
            // made above take effect in the XML dialog.
            SubClientPropertyDialogXml.showDialog(SubclientContextFactory.getControlContext(ICContext.ContextType.Oracle, subClientType, this, isEnabled));
        } else {
            // The device list is populated only on the legacy path, just before
            // OSubClientPropertyDialog is built.
            DevicesNode.instance(getContext()).populate();
            OSubClientPropertyDialog dialog = new OSubClientPropertyDialog(this, isEnabled);
            dialog.setVisible(true);
        }

        // Releases the lock only when it was granted and the legacy dialog was used. Example: lock
        // granted, XML protocol off, so cancelLock(0) runs. Lock refused and the user continued
        // read-only, so isEnabled is false and nothing is released.
        if (!isLocked && isEnabled) {
            cancelLock(0);
        }

    }

    @Override
    public CommNetTreeNode getApplicationNode() {
        // Walks up the tree to the nearest OApplicationNode ancestor.
        return (CommNetTreeNode) SapHanaUtils.getParentOfClass(this, OApplicationNode.class);
    }

    /**
     * Builds a dialog titled with the backup-options text followed by this node's name. For app id
     * 80, or when there is no instance ancestor, the status passed is IdNameItem(0, unknown);
     * otherwise it is the instance's status. The instance's log destinations are then copied into
     * the backup-type panel.
     */
    protected void backupAction() {
        String a = StringBank.BACKUP_OPTIONS_3.getI18n() + " " + toString();
        BackupTypeOptionDialog boptionDialog = new BackupTypeOptionDialog(getContext(),
                a,
                0,
                new IdNameItem(getClientId(), getClientName()),
                new IdNameItem(getAppId(), getAppTypeName()),
                new IdNameItem(getInstanceId(), getInstanceName()),
                new IdNameItem(getBackupSetId(), getBackupSetName()),
                getIdNameItem(), this, getAppId() != 80 ? getInstanceNode() != null ? getInstanceNode().getOStatus() : new IdNameItem(0, StringBank.UNKNOWN_1.getI18n()) : new IdNameItem(0, StringBank.UNKNOWN_1.getI18n()));
        ((OBackupTypeOptionPanel) boptionDialog.getBackupTypeOptionPanel()).setLogDestinations(getInstanceNode().getLogDestinations());
        boptionDialog.setVisible(true);
    }

    protected void mDeleteAction() {
        // Sends a subclient control request with operation code 2. The backup set is given by id
        // with an empty name, and this node is passed as the final argument.
        CommCellRuntimeContext.instance(getContext()).getGUIServer().subClientControl(new IdNameItem(getClientId(), getClientName()), new IdNameItem(getAppId(), getAppTypeName()), new IdNameItem(getInstanceId(), getInstanceName()), new IdNameItem(getBackupSetId(), ""), getIdNameItem(), 2, this);
    }

    @Override
    public int getBackupSetId() {
        // The parent must be a HanaBackupsetNode or an OInstanceNode. Any other parent makes the
        // OInstanceNode cast throw ClassCastException.
        if (getParent() instanceof HanaBackupsetNode) {
            return ((HanaBackupsetNode) getParent()).getBackupSetId();
        } else {
            return ((OInstanceNode) getParent()).getBackupSetId();
        }
    }

    @Override
    public String getBackupSetName() {
        // Always returns the localized "not applicable" text, whatever the parent is.
        return StringBank.NOT_APPLICABLE.getI18n();
    }

    @Override
    public int getInstanceId() {
        // Falls back to 0 when no OInstanceNode ancestor exists.
        OInstanceNode instanceNode = getInstanceNode();
        return instanceNode != null ? instanceNode.getId() : 0;
    }

    public String getInstanceName() {
        OInstanceNode instanceNode = getInstanceNode();
        // Falls back to an empty string when no OInstanceNode ancestor exists.
        return instanceNode != null ? instanceNode.toString() : UTF8String.emptyString;
    }

    public OInstanceNode getInstanceNode() {
        // Returns the nearest OInstanceNode ancestor. Callers in this class check the result for
        // null before using it.
        return (OInstanceNode) SapHanaUtils.getParentOfClass(this, OInstanceNode.class);
    }

    @Override
    public void menuAction(String action) {
        // Adds nothing here; every action is handled by the superclass dispatch.
        super.menuAction(action);
    }

    @Override
    protected void viewBackupHistoryAction() {
        // The history filter covers this subclient only: client, app, instance and backup set ids,
        // plus this node's own Id.
        BackupJobHistoryFilterDialog dialog
                = new BackupJobHistoryFilterDialog(this,
                        getClientId(),
                        getAppId(),
                        getInstanceId(),
                        getBackupSetId(),
                        Id);
        dialog.setVisible(true);
    }

    public void setDataContent(Vector v) {
        // Keeps a reference, not a copy, so later changes to the caller's vector show through this
        // node.
        dataContent = v;
    }

    @Override
    public Vector getDataContent() {
        // Returns a new vector holding the same elements. Adding to or removing from the result
        // leaves the node's content unchanged.
        Vector v = new Vector();
        v.addAll(dataContent);
        return v;
    }

    @Override
    public void setDataArchiveGroup(IdNameItem item) {
        dataArchiveG = item;
    }

    @Override
    public IdNameItem getDataArchiveGroup() {
        // An unset group returns a new IdNameItem(-1, "") on every call, never a shared instance.
        if (dataArchiveG == null) {
            return new IdNameItem(-1, "");
        }
        return dataArchiveG;
    }

    @Override
    public String getDataStoragePolicyName() {
        // Returns an empty string when no data group is set, because the -1 placeholder has an
        // empty name.
        return this.getDataArchiveGroup().getName();
    }

    @Override
    public void setIndexArchiveGroup(IdNameItem item) {
        indexArchiveG = item;
    }

    @Override
    public IdNameItem getIndexArchiveGroup() {
        // Uses the same -1 placeholder rule as the data archive group.
        if (indexArchiveG == null) {
            return new IdNameItem(-1, "");
        }
        return indexArchiveG;
    }

    /**
     * Expected to hold one of ONLINEDB through ONLINECONSISTENT. No check enforces this.
     */
    public void setBackupMode(int mode) {
        backupMode = mode;
    }

    @Override
    public int getBackupMode() {
        return backupMode;
    }

    public void setBackupArchiveLog(boolean backupLog) {
        backupArchiveLog = backupLog;
    }

    @Override
    public boolean getBackupArchiveLog() {
        return backupArchiveLog;
    }

    public void setArchPerBFS(int archives) {
        // Stored as given. The default is 32.
        archPerBFS = archives;
    }

    @Override
    public int getArchPerBFS() {
        return archPerBFS;
    }

    public void setDeleteLog(boolean deleteLog) {
        this.deleteLog = deleteLog;
    }

    @Override
    public boolean getDeleteLog() {
        return deleteLog;
    }

    public void setDeleteLogAll(boolean deleteLogAll) {
        this.deleteLogAll = deleteLogAll;
    }

    @Override
    public boolean getDeleteLogAll() {
        return deleteLogAll;
    }

    @Override
    public boolean getDisableSwitchCurrentLog() {
        return disableSwitchCurrentLog;
    }

    public void setDisableSwitchCurrentLog(boolean disableSwitchCurrentLog) {
        this.disableSwitchCurrentLog = disableSwitchCurrentLog;
    }

    @Override
    public boolean getUseRmanLogBackup() {
        return useRmanLogBackup;
    }

    public void setUseRmanLogBackup(boolean useRmanLogBackup) {
        this.useRmanLogBackup = useRmanLogBackup;
    }

    public void setOracleTag(String oracleTag) {
        this.oracleTag = oracleTag;
    }

    @Override
    public String getOracleTag() {
        return oracleTag;
    }

    public void setDataFPS(int DataFPS) {
        // Stored as given. The default is 8.
        dataFPS = DataFPS;
    }

    @Override
    public int getDataFPS() {
        return dataFPS;
    }

    public void setResynCatalog(boolean resynCatalog) {
        this.resynCatalog = resynCatalog;
    }

    @Override
    public boolean getResynCatalog() {
        return resynCatalog;
    }

    @Override
    public boolean isEnableTableBrowse() {
        return enableTableBrowse;
    }

    public void setEnableTableBrowse(boolean enableTableBrowse) {
        this.enableTableBrowse = enableTableBrowse;
    }

    public void setStartFile(boolean sFile) {
        startFile = sFile;
    }

    @Override
    public boolean getStartFile() {
        return startFile;
    }

    public void setStartFilePath(String sFilePath) {
        startFilePath = sFilePath;
    }

    @Override
    public String getStartFilePath() {
        return startFilePath;
    }

    public void setMaxOpenFiles(int files) {
        maxOpenFiles = files;
    }

    @Override
    public int getMaxOpenFiles() {
        return maxOpenFiles;
    }

    public void setMaxBackupSetSize(int backupSetSize) {
        // The default of 0 stays in place until set.
        maxBackupSetSize = backupSetSize;
    }

    @Override
    public int getMaxBackupSetSize() {
        return maxBackupSetSize;
    }

    @Override
    public int getSectionSize() {
        return sectionSize;
    }

    public void setSectionSize(int sectionSize) {
        this.sectionSize = sectionSize;
    }

    @Override
    public int getBackupSizeType() {
        return this.backupSizeType;
    }

    public void setBackupSizeType(int backupSizeType) {
        this.backupSizeType = backupSizeType;
    }

    public void setDelayMin(int delay) {
        delayMin = delay;
    }

    @Override
    public int getDelayMin() {
        return delayMin;
    }

    public void setSleepMin(int sMin) {
        sleepMin = sMin;
    }

    @Override
    public int getSleepMin() {
        return sleepMin;
    }

    public void setSleepSec(int sec) {
        sleepSec = sec;
    }

    @Override
    public int getSleepSec() {
        return sleepSec;
    }

    public void setTriesMin(int min) {
        triesMin = min;
    }

    @Override
    public int getTriesMin() {
        return triesMin;
    }

    public void setTriesSec(int sec) {
        triesSec = sec;
    }

    @Override
    public int getTriesSec() {
        return triesSec;
    }

    public void setWarning(boolean warn) {
        warning = warn;
    }

    @Override
    public boolean getWarning() {
        return warning;
    }

    public void setValidate(boolean validate) {
        this.validate = validate;
    }

    @Override
    public boolean getValidate() {
        return validate;
    }

    public void setLightsOutScript(boolean lightsOut) {
        lightsOutScript = lightsOut;
    }

    @Override
    public boolean getLightsOutScript() {
        return lightsOutScript;
    }

    @Override
    public OracleSubclientFlagsOption getOracleSubclientFlagsOption() {
        return oracleSubclientFlagsOption;
    }

    public void setOracleSubclientFlagsOption(OracleSubclientFlagsOption option) {
        this.oracleSubclientFlagsOption = option;
    }

    public void setBackupControllFile(boolean backupControll) {
        backupControllFile = backupControll;
    }

    @Override
    public boolean getBackupControllFile() {
        return backupControllFile;
    }

    public void setBackupSPFile(boolean backupSP) {
        backupSPFile = backupSP;
    }

    @Override
    public boolean getBackupSPFile() {
        return backupSPFile;
    }

    public void setSkipReadOnly(boolean skip) {
        skipReadOnly = skip;
    }

    @Override
    public boolean getSkipReadOnly() {
        return skipReadOnly;
    }

    public void setSkipOffLine(boolean skip) {
        skipOffLine = skip;
    }

    @Override
    public boolean getSkipOffline() {
        return skipOffLine;
    }

    public void setSkipInaccess(boolean inaccess) {
        skipInaccess = inaccess;
    }

    @Override
    public boolean getSkipInaccess() {
        return skipInaccess;
    }

    @Override
    public int getDataStream() {
        return dataStream;
    }

    public void setDataStream(int ds) {
        dataStream = ds;
    }

    @Override
    public int getIndexStream() {
        return indexStream;
    }

    public void setIndexStream(int is) {
        indexStream = is;
    }

    @Override
    public int getOperation() {
        // existing subclients are edited, new ones are added
        if (this.getId() > 0) {
            return 3;
        } else {
            return 1;
        }
    }

    @Override
    public IdNameItem getPrePostUserNameItem() {
        // Pre/post commands use the same user item as the subclient itself.
        return this.getUserNameItem();
    }

    @Override
    public String getPrePostPassword() {

        return super.getPrePostPassword();
    }

    @Override
    public LinkedHashMap getLogStreamAllocated() {
        // Returns the stored map itself. The same applies to getDataStreamAllocated.
        return logStreamAllocated;
    }

    @Override
    public LinkedHashMap getDataStreamAllocated() {
        return dataStreamAllocated;
    }

    public void setDataStreamsAllocated(LinkedHashMap maps) {
        this.dataStreamAllocated = maps;
    }

    public void setLogStreamsAllocated(LinkedHashMap maps) {
        this.logStreamAllocated = maps;
    }

    @Override
    public int getBackupLogOption() {
        return backupLogOption;
    }

    public void setBackupLogOption(int backupLogOption) {
        this.backupLogOption = backupLogOption;
    }

    @Override
    public boolean isDataSPRefTimeMarkChanged() {
        // Always false: no reference-time change is ever reported by this node.
        return false;
    }

    @Override
    public boolean isProtectedBackupRecoveryArea() {
        return protectedBackupRecoveryArea;
    }

    public void setProtectedBackupRecoveryArea(boolean protectedBackupRecoveryArea) {
        this.protectedBackupRecoveryArea = protectedBackupRecoveryArea;
    }

    /**
     * Returns whether the instance of this subclient is an on-demand instance.
     *
     * @return true if the parent instance is on-demand, false otherwise
     */
    public boolean isOnDemand() {
        // Reports false when no instance ancestor exists.
        OInstanceNode instance = getInstanceNode();
        if (instance != null) {
            return instance.isOnDemand();
        } else {
            return false;
        }
    }

    @Override
    public String[] getPopupStrings() {
        // There are three menu cases. An on-demand instance gets a fixed list in which the empty
        // strings separate groups. A pseudo SAP HANA client gets the superclass menu with Restore
        // and null entries removed, plus Create Clone at index 1 when cloning is supported. Every
        // other case gets the superclass menu unchanged.
        if (isOnDemand()) {
            return new String[]{
                Utilities.getFindMediaMenuStringForSubClient(),
                "",
                Utilities.VIEW_BACKUP_HISTORY,
                Utilities.getOperationWindowsMenu(),
                "",
                Utilities.PROPERTIES};
        } else {
            ClientNode clientNode = ClientsNode.instance(getContext()).getClientForId(getEntity().getClientId());
            // A client that cannot be found is treated as not pseudo SAP HANA and falls through to
            // the superclass menu.
            if (clientNode != null && clientNode.getClient().isPseudoSAPHANA()) {
                ArrayList<String> arr_popup_strings = new ArrayList<String>();
                String[] subPopupStrings = super.getPopupStrings();
                if (subPopupStrings != null) {
                    for (String subpopupstring : subPopupStrings) {
                        if (subpopupstring != null && !subpopupstring.equals(StringBank.RESTORE.getI18n())) {
                            arr_popup_strings.add(subpopupstring);
                        }
                    }
                }

                if (SapHanaUtils.isCloneSupported(getContext(), this)) {
                    // Example: a filtered menu [Backup, Browse] becomes [Backup, Create Clone,
                    // Browse].
                    arr_popup_strings.add(1, StringBank.CREATE_CLONE.getI18n());
                }
                return arr_popup_strings.toArray(new String[0]);
            } else {
                return super.getPopupStrings();
            }
        }
    }

    @Override
    public int getBackupDevice() {
        // Expected to hold one of RMAN_UTIL through UTIL_VOLUME_ONLINE.
        return backupDevice;
    }

    public void setBackupDevice(int backupDevice) {
        this.backupDevice = backupDevice;
    }

    @Override
    public boolean isBackupArchiveLogDestinationsSelected() {
        return isBackupArchiveLogDestinationsSelected;
    }

    public void setBackupArchiveLogDestinationsSelected(boolean isBackupArchiveLogDestinationsSelected) {
        this.isBackupArchiveLogDestinationsSelected = isBackupArchiveLogDestinationsSelected;
    }

    @Override
    public List<String> getBackupArchiveLogDestinations() {
        // Returns the stored list itself, so changes made by the caller are kept.
        return backupArchiveLogDestinations;
    }

    public void setBackupArchiveLogDestinations(List<String> backupArchiveLogDestinations) {
        this.backupArchiveLogDestinations = backupArchiveLogDestinations;
    }

    @Override
    public boolean isDeleteArchiveLogDestinationsSelected() {
        return isDeleteArchiveLogDestinationsSelected;
    }

    public void setDeleteArchiveLogDestinationsSelected(boolean isDeleteArchiveLogDestinationsSelected) {
        this.isDeleteArchiveLogDestinationsSelected = isDeleteArchiveLogDestinationsSelected;
    }

    @Override
    public List<String> getDeleteArchiveLogDestinations() {
        // Returns the stored list itself, as the backup destinations getter does.
        return deleteArchiveLogDestinations;
    }

    public void setDeleteArchiveLogDestinations(List<String> deleteArchiveLogDestinations) {
        this.deleteArchiveLogDestinations = deleteArchiveLogDestinations;
    }

    @Override
    public boolean isUseRmanForTapeMovement() {
        return super.isUseRmanForTapeMovement();
    }

    public void setArchiveLogSecondCopy(boolean archiveLogSecondCopy) {
        this.archiveLogSecondCopy = archiveLogSecondCopy;
    }

    @Override
    public boolean isArchiveLogSecondCopy() {
        return archiveLogSecondCopy;
    }

    @Override
    public int getFlrReplicationOption() {
        return flrReplicationOption;
    }

    public void setFlrReplicationOption(int flrReplicationOption) {
        this.flrReplicationOption = flrReplicationOption;
    }

    @Override
    protected boolean isBrowseSupported() {
        // App id 61 turns browse off whatever the superclass would decide.
        if (getAppId() == 61) {
            return false;
        }
        return super.isBrowseSupported();
    }

    @Override
    public boolean isSnapIntegrityCheck() {
        return this.snapIntegrityCheck;
    }

    public void setSnapIntegrityCheck(boolean snapIntegrityCheck) {
        this.snapIntegrityCheck = snapIntegrityCheck;
    }

    public void setDBArchiveSubClient(boolean isDBArchiveSubClient) {
        this.isDBArchiveSubClient = isDBArchiveSubClient;
    }

    public void setDbArchiveSubclientConfigXML(String dbArchiveSubclientConfigXML) {
        this.dbArchiveSubclientConfigXML = dbArchiveSubclientConfigXML;
    }

    public void setDatabaseArchiveOptions(DatabaseArchiveOptions options) {
        this.databaseArchiveOptions = options;
    }

    @Override
    public DatabaseArchiveOptions getDatabaseArchiveOptions() {
        // Created lazily, so this never returns null. Storing null through the setter simply leads
        // to a fresh default object on the next call.
        if (this.databaseArchiveOptions == null) {
            this.databaseArchiveOptions = new DatabaseArchiveOptions();
        }
        return this.databaseArchiveOptions;
    }

    @Override
    public boolean isDBArchiveSubClient() {
        return this.isDBArchiveSubClient;
    }

    @Override
    public String getDBArchiveContentXML() {
        // Returns null until setDbArchiveSubclientConfigXML has stored a value.
        return this.dbArchiveSubclientConfigXML;
    }

    @Override
    public Icon getTreeIcon() {
        return super.getTreeIcon();
    }

    public IdNameItem getPlugDb() {
        return plugDb;
    }

    public void setPlugDb(IdNameItem plugDb) {
        this.plugDb = plugDb;
    }

    @Override
    public boolean isSimplifiedArchivingSubclient() {
        return isSimplifiedArchivingSubclient;
    }

    public void setSimplifiedArchivingSubclient(boolean simplifiedArchivingSubclient) {
        this.isSimplifiedArchivingSubclient = simplifiedArchivingSubclient;
    }

    public boolean isArchiveLogSubclient() {
        return isArchiveLogSubclient;
    }

    public void setArchiveLogSubclient(boolean isArchiveLogSubclient) {
        this.isArchiveLogSubclient = isArchiveLogSubclient;
    }

    public static boolean isOracleArchiveLogSubclient(IContext context, SubClientEntity subclientEntity) {
        // Non-Oracle application types return false before any tree lookup.
        if (!GUIMessage.isOracleAppType(subclientEntity.getApplicationId())) {
            return false;
        }

        // The entity's fields are copied into a GenericEntity because the tree lookup takes that
        // type.
        GenericEntity genericEntity = new GenericEntity();
        Utilities.copyEntityFields(subclientEntity, genericEntity);

        CommNetTreeNode subClientNode = ClientsNode.instance(context).getTreeNodeOfAppIdItem(genericEntity);
        // A missing node, or a node of another class, gives false, because instanceof is false for
        // null.
        if (subClientNode instanceof OSubClientNode) {
            return ((OSubClientNode) subClientNode).isArchiveLogSubclient();
        }
        return false;
    }
}
