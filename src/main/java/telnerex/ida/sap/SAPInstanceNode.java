/*
 * Represents one SAP instance as a node in the client tree, located under an application node,
 * which in turn sits under a client node. The node answers menu choices by opening property,
 * history, deconfigure and reconfigure flows, and it can delete the instance after a typed
 * confirmation. Client and application ids and names are always read from the parent chain, so the
 * node must be attached, or built with an explicit parent, before those calls work. The many
 * paired getters and setters hold the values the property dialog edits. Server replies arrive
 * through update and trigger a tree refresh.
 */
package telnerex.ida.sap;

import telnerex.client.ClientNode;
import telnerex.components.ComponentsStringBank;
import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.cte.component.dock.IContext;
import telnerex.cte.util.Logger;
import telnerex.cte.util.UTF8String;
import telnerex.frame.BaseFrame;
import telnerex.ida.IdaUtils;
import telnerex.ida.oracle.OStatus;
import telnerex.jobmanager.BackupJobHistoryFilterDialog;
import telnerex.jobmanager.RestoreJobHistoryFilterDialog;
import telnerex.msgs.App.DeleteInstanceRequest;
import telnerex.msgs.App.DeleteInstanceResponse;
import telnerex.msgs.App.GenericEntityResponse;
import telnerex.msgs.CvEntities.EntityType;
import telnerex.msgs.CvEntities.GenericEntity;
import telnerex.net.AppToDataPathItems;
import telnerex.net.CvEntity;
import telnerex.net.GUIMessage;
import telnerex.net.GUIMessageIterator;
import telnerex.net.IdNameItem;
import telnerex.net.ObserverEx;
import telnerex.net.XMLServerObject;
import telnerex.sys.CommCellRuntimeContext;
import telnerex.sys.image.ImageManager;
import telnerex.treenode.CommNetTreeNode;
import telnerex.treenode.TreenodeStringBank;

import java.io.IOException;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.Observable;

import javax.swing.JOptionPane;
import javax.swing.SwingUtilities;
import javax.swing.tree.TreeNode;

/**
 * The Tree Node class for a SAP Instance.
 */
public class SAPInstanceNode extends CommNetTreeNode implements ObserverEx {
    /**
     * Menu used for nodes not marked for delete; each entry ending in "->" and the matching "<-"
     * entry bracket a group of items. The array is static and shared by every instance.
     * getPopupStrings returns it as is, so callers must not modify it.
     */
    protected static String[] popupStrings = {StringBank.ALL_TASKS.getI18n() + "->",
            IdaUtils.getDeconfigureOrReconfigureMenu(79, false),
            StringBank.DELETE.getI18n(), StringBank.LIST_MEDIA.getI18n(),
            Utilities.getOperationWindowsMenu(), "<-",
            StringBank.VIEW_1.getI18n() + "->", StringBank.VIEW_BACKUP_HISTORY.getI18n(),
            StringBank.VIEW_RESTORE_HISTORY.getI18n(), "<-", StringBank.PROPERTIES.getI18n()
        };
    /**
     * Starts at 0 and is only read back through getBackupSetId in the code here.
     */
    int backupSetId = 0;

    // The Default String when Double-Clicked or when a Menu Item Selected.
    private static String defaultString = StringBank.PROPERTIES.getI18n();
    /**
     * Lazily filled cache for getOStatus; setting it to null forces the next call to fetch it
     * again.
     */
    IdNameItem oStatus = null;
    /**
     * Instance property flags, starting at 1 and replaced through setInstancePropertiesFlags.
     */
    protected int propertiesFlags = 1;
    protected String sapDataHome = null;
    String version = UTF8String.emptyString;
    String user = UTF8String.emptyString;
    String home = UTF8String.emptyString;
    String TNSAdminDir = UTF8String.emptyString;
    String catalogConnect1 = UTF8String.emptyString;
    String catalogConnect2 = UTF8String.emptyString;
    String catalogConnect3 = UTF8String.emptyString;
    String connectString1 = UTF8String.emptyString;
    String connectString2 = UTF8String.emptyString;
    String connectString3 = UTF8String.emptyString;
    String startupFile = UTF8String.emptyString;
    boolean proxyCopy = true;
    String dest1 = UTF8String.emptyString;
    String dest2 = UTF8String.emptyString;
    String dest3 = UTF8String.emptyString;
    String dest4 = UTF8String.emptyString;
    String dest5 = UTF8String.emptyString;
    /**
     * Storage-related selections held as id/name pairs; they stay null until a setter assigns
     * them.
     */
    IdNameItem indexArch = null;
    IdNameItem cStoragePolicy = null;
    IdNameItem logStoragePolicy = null;
    /**
     * Starts at -1 and is changed only through setSingleInstancingWhere.
     */
    int singleInstancingWhere = -1;
    int indexStream = 1;
    int networkThrottle = 0;
    int networkAgents = 2;
    IdNameItem m_idCmdLineCompressionWhere;
    /**
     * Explicit parent supplied by the four-argument constructor; when it is non-null, getParent
     * returns it instead of the tree parent.
     */
    CommNetTreeNode m_parentNode = null;
    /**
     * Encryption type code, starting at 0x2; it can be changed through setEncryptionType.
     */
    int m_encryptionType = 0x2;
    private AppToDataPathItems appToDataPathItemsFromServerForLogSP;
    private AppToDataPathItems appToDataPathItemsFromServerForCmdLineSP;
    private String osUserName = new String();
    private String dbUserName = new String();
    private String binDir = new String();
    private String dbmcliPath = new String();

    public String getOsUserName() {
        return osUserName;
    }

    public void setOsUserName(String osUserName) {
        this.osUserName = osUserName;
    }

    public String getDbUserName() {
        return dbUserName;
    }

    public void setDbUserName(String dbUserName) {
        this.dbUserName = dbUserName;
    }

    public String getBinDir() {
        return binDir;
    }

    public void setBinDir(String binDir) {
        this.binDir = binDir;
    }

    public String getDbmcliPath() {
        return dbmcliPath;
    }

    public void setDbmcliPath(String dbmcliPath) {
        this.dbmcliPath = dbmcliPath;
    }

    public void setEncryptionType(int m_encryptionType) {
        this.m_encryptionType = m_encryptionType;
    }

    public int getEncryptionType() {
        return this.m_encryptionType;
    }

    public int getInstancePropertiesFlags() {
        return propertiesFlags;
    }

    public void setInstancePropertiesFlags(int flags) {
        this.propertiesFlags = flags;
    }

    public String getClientName() {
        // Reads the grandparent, expected to be the client node, so it throws if the node has
        // fewer than two ancestors.
        return getParent().getParent().toString();
    }

    public String getAppTypeName() {
        // The parent is the application node, so its display string is used as the application
        // type name.
        return getParent().toString();
    }

    public int getClientId() {
        // The grandparent is cast to CommNetTreeNode, so any other node type at that level causes
        // a ClassCastException.
        return ((CommNetTreeNode) getParent().getParent()).getId();
    }

    public int getAppTypeId() {
        return ((CommNetTreeNode) getParent()).getId();
    }

    public boolean getLock() {
        // Locks the whole client through the grandparent, which must be a ClientNode. When that
        // succeeds, the client's lock handle is copied into this node's inherited lock so later
        // calls use the same handle.
        ClientNode node = (ClientNode) getParent().getParent();
        boolean flag = node.lockClient();
        if (flag) {
            lock.setLockHandle(node.getLockHandle());
        }
        return flag;
    }

    public TreeNode getParent() {
        // Gives the parent passed to the constructor priority over the tree parent, so every
        // parent-based lookup in this class follows it.
        if (m_parentNode != null) {
            return m_parentNode;
        }

        return super.getParent();
    }

    public void cancelLock() {
        // Releases this node's lock through the GUI server held in the runtime context.
        CommCellRuntimeContext.instance(getContext()).getGUIServer().cancelLock(this);
    }

    public IdNameItem getOStatus() {
        if (oStatus == null) {
            // Builds client and application id/name pairs from the parent chain on the first call
            // only, then keeps the status returned by OStatus in oStatus for later calls.
            oStatus = OStatus.instance(getContext()).getOStatus(new IdNameItem(getClientId(),
                        getClientName()),
                    new IdNameItem(getAppTypeId(), getAppTypeName()), getIdNameItem());
        }
        return oStatus;
    }

    public IdNameItem refreshStatus() {
        // Dropping the cache forces getOStatus to fetch a fresh status right away.
        oStatus = null;
        return getOStatus();
    }

    public SAPInstanceNode(IContext context, String instanceName, int instanceId) {
        super(context, instanceName, true);

        // Sets the inherited id before updatePropertiesVector runs, so the node is fully
        // identified when it is first shown.
        this.Id = instanceId;
        updatePropertiesVector();

        // Only this constructor adds the node's name to columnNames; the four-argument constructor
        // does not.
        columnNames.addElement(this.toString());
    }

    public SAPInstanceNode(IContext context, String instanceName, int instanceId,
            CommNetTreeNode node) {
        super(context, instanceName, true);

        this.Id = instanceId;
        // Stores the explicit parent before anything else calls getParent, so lookups use it from
        // the start.
        m_parentNode = node;
        updatePropertiesVector();
    }

    /**
         * Updates the Properties Vector w/ the Latest Values.
         */
    protected void updatePropertiesVector() {
        // Clears the properties vector and refills it, so the vector ends up holding only the
        // node's current display string.
        properties.clear();
        properties.addElement(toString());
    }

    /**
         * Refreshes the Table View with the latest Information.
         */
    public void refreshTableView() {
        // Rebuilds the properties first, so the explorers notified next see current values. The
        // two codes are sent in this order.
        updatePropertiesVector();
        notifyAllExplorers(-1);
        notifyAllExplorers(-7);
    }

    public String getDefaultString() {
        return defaultString;
    }

    /**
         *  Invokes the Dialog to do add/edit operation
         */
    public void propertyAction() {

        boolean locked = false;

        // Browse mode is true only when the parent application node reports 0x1 from
        // getOracleClientBrowseAppTypeId; the parent must be a SAPApplicationNode.
        boolean isBrowse = (((SAPApplicationNode) getParent()).getOracleClientBrowseAppTypeId()
                 == 0x1);

        // A node marked for delete opens the dialog read-only (false) without taking any lock.
        if (isMarkedForDelete()) {
            new SAPInstancePropertyDialog(this, false, isBrowse).setVisible(true);
        } else {
            // Tries to lock this instance by passing client, application type and instance ids,
            // each after a literal code. The dialog is editable (true) only when the lock is
            // granted.
            if (getLock(2009, getClientId(), 2230, getAppTypeId(), 2011, getId())) {
                locked = true;
                new SAPInstancePropertyDialog(this, true, isBrowse).setVisible(true);
            } else {
                locked = false;
                // When the lock is refused, the user sees the lock error. A result of 2 ends the
                // method; any other result opens the dialog read-only.
                int result = Utilities.showOKCancelMessage(getLockErrorMessage(),
                        StringBank.WARNING.getI18n(), 1);
                if (result == 2) {
                    return;
                }
                new SAPInstancePropertyDialog(this, false, isBrowse).setVisible(true);
            }
        }

        // Only a lock taken here is released, and only after setVisible returns.
        if (locked) {
            cancelLock(0);
        }
    }

    public void cleanClient(int propsFlags) {
        // The local variable clientId actually holds this node's own id. It is passed together
        // with the parent application node's computer name, display name, client id and own id,
        // the literal 6 and the given flags.
        int clientId = getId();
        Utilities.cleanClient(getContext(),
            ((SAPApplicationNode) getParent()).getClientComputerName(),
                ((SAPApplicationNode) getParent()).toString(),
                ((SAPApplicationNode) getParent()).getClientID(), 6,
                ((SAPApplicationNode) getParent()).getId(), clientId, propsFlags);
    }

    public int getNumberOfInstances() {
        // Counts the sibling instances under the parent, this node included, that are not marked
        // for delete. Example: with three children, one of them marked, the result is 2.
        int noOfInstances = 0;
        int n = ((CommNetTreeNode) getParent()).getChildCount();
        for (int i = 0; i < n; i++) {
            // Each child is cast to SAPInstanceNode, so a child of any other type causes a
            // ClassCastException.
            if (!((SAPInstanceNode) ((CommNetTreeNode) getParent()).getChildAt(i))
                        .isMarkedForDelete()) {
                noOfInstances += 1;
            }
        }

        return noOfInstances;
    }

    public int getBackupSetId() {
        return this.backupSetId;
    }

    /**
         * Executes the action corresponding to the option selected from the
         * Popup Menu or Double-clicking in the Tree.
         *
         * @param Action Menu Action selected from the Popup Menu
         */
    public void menuAction(String Action) {
        // Matches the action against localized menu strings. Delete follows a different path
        // depending on whether the node is marked for delete, and any action not listed here goes
        // to the superclass.
        if (Action.equals(StringBank.DELETE.getI18n())) {
            if (isMarkedForDelete()) {
                mDeleteAction();
            } else {
                deleteAction();
            }
        } else if (Action.equals(StringBank.PROPERTIES.getI18n())) {
            propertyAction();
        } else if (Action.equals(StringBank.VIEW_BACKUP_HISTORY.getI18n())) {
            viewBackupHistoryAction();
        } else if (Action.equals(StringBank.VIEW_RESTORE_HISTORY.getI18n())) {
            viewRestoreHistoryAction();
        } else if (Action.equals(StringBank.DECONFIGURE.getI18n())) {
            deconfigureAction();
        } else if (Action.equals(ComponentsStringBank.ReConfigure.getI18n())) {
            reconfigureAction();
        } else {
            super.menuAction(Action);
        }
    }

    protected void reconfigureAction() {
        // Reconfigure and deconfigure both hand this node and its instance entity to IdaUtils.
        IdaUtils.reconfigureInstance(getContext(), this.getEntity(), this);
    }

    protected void deconfigureAction() {
        IdaUtils.deconfigureInstance(getContext(), this.getEntity(), this);
    }

    protected void mDeleteAction() {
        // Deletes a node already marked for delete. Unlike deleteAction, it takes no client lock
        // before confirming.
        int chosen = Utilities.showYesNoMessage(MessageFormat.format(
                    StringBank.ARE_YOU_SURE_2.getI18n(), this.toString()),
                StringBank.CONFIRM_DELETE.getI18n());
        // Only a result of 0 from the yes/no dialog continues to the typed confirmation.
        if (0 == chosen) {
            String disclaimer = StringBank.THIS_OPERATION_1.getI18n();
            // The user must type this token exactly. It is put into the disclaimer text together
            // with the node name.
            String token = new String(StringBank.ERASE_AND_REUSE_MEDIA_1.getI18n());
            String disclaimerFmt = MessageFormat.format(disclaimer,
                    this.toString(), token);
            String input = UTF8String.emptyString;
            // Keeps asking until a non-empty answer is accepted. Cancelling returns null and ends
            // the method without a request. A wrong answer shows an error and resets input to
            // empty so the loop asks again.
            while (input.length() == 0) {
                input = Utilities.showInputDialog(getContext(), BaseFrame.instance(),
                        disclaimerFmt, StringBank.ENTER_CONFIRMATION_TEXT_1.getI18n(),
                        JOptionPane.WARNING_MESSAGE, 0);
                if (input == null) {
                    return;
                }
                // The typed text is trimmed and compared ignoring case. Example: if the token were
                // "abc", typing " ABC " would pass.
                if ((input.length() != 0) && (input.trim().equalsIgnoreCase(token))) {
                    Object[] args = {
                        "Delete Confirmed by user : " + input
                    };
                    Logger.instance().println(args);
                    // The entity carries client, application and instance ids and names, all read
                    // from the parent chain and this node's id/name item.
                    GenericEntity entity = new GenericEntity();
                    entity.setClientId(getClientId());
                    entity.setClientName(getClientName());
                    entity.setApplicationId(getAppTypeId());
                    entity.setAppName(getAppTypeName());
                    entity.setInstanceId(this.getIdNameItem().getId());
                    entity.setInstanceName(this.getIdNameItem().getName());
                    SendDeleteReq(getContext(), entity);
                } else {
                    Utilities.showErrorMessage(TreenodeStringBank.The_input_string_is_incorrect6__Please_retype6.getI18n());
                    input = UTF8String.emptyString;
                }
            }
        }
    }

    protected void deleteAction() {
        // Takes the client lock first; if the lock is refused the method returns without asking
        // the user anything.
        if (!getLock()) {
            return;
        }

        int chosen = Utilities.showYesNoMessage(MessageFormat.format(
                    StringBank.ARE_YOU_SURE_2.getI18n(), this.toString()),
                StringBank.CONFIRM_DELETE.getI18n());
        // From here the steps match mDeleteAction: a yes/no result of 0, then a typed token, then
        // the same entity is sent.
        if (0 == chosen) {
            String disclaimer = StringBank.THIS_OPERATION_1.getI18n();
            String token = new String(StringBank.ERASE_AND_REUSE_MEDIA_1.getI18n());
            String disclaimerFmt = MessageFormat.format(disclaimer,
                    this.toString(), token);
            String input = UTF8String.emptyString;
            while (input.length() == 0) {
                input = Utilities.showInputDialog(getContext(), BaseFrame.instance(),
                        disclaimerFmt, StringBank.ENTER_CONFIRMATION_TEXT_1.getI18n(),
                        JOptionPane.WARNING_MESSAGE, 0);
                if (input == null) {
                    return;
                }
                // Same trimmed, case-insensitive token check as in mDeleteAction; a correct entry
                // ends the loop, because input is then non-empty.
                if ((input.length() != 0) && (input.trim().equalsIgnoreCase(token))) {
                    Object[] args = {
                        "Delete Confirmed by user : " + input
                    };
                    Logger.instance().println(args);
                    GenericEntity entity = new GenericEntity();
                    entity.setClientId(getClientId());
                    entity.setClientName(getClientName());
                    entity.setApplicationId(getAppTypeId());
                    entity.setAppName(getAppTypeName());
                    entity.setInstanceId(this.getIdNameItem().getId());
                    entity.setInstanceName(this.getIdNameItem().getName());
                    SendDeleteReq(getContext(), entity);
                } else {
                    Utilities.showErrorMessage(TreenodeStringBank.The_input_string_is_incorrect6__Please_retype6.getI18n());
                    input = UTF8String.emptyString;
                }
            }
        }
    }

    /**
         * SendDeleteReq
         *
         * @param context
         * @param entity
         */
    private void SendDeleteReq(IContext context, GenericEntity entity) {
        // Wraps the single entity in the request's association list before sending.
        DeleteInstanceRequest deleteReq = new DeleteInstanceRequest();
        deleteReq.getAssociation().getEntity().add(entity);

        DeleteInstanceResponse delResp = null;
        Object objResp = null;

        try {
            // Get XMLCVServer instance
            XMLServerObject xmlserver = XMLServerObject.getInstance(context);
            // Send the delete request.
            objResp = xmlserver.requestServer((Object) deleteReq);
            // Replies of any other type are ignored without a message.
            if (objResp instanceof DeleteInstanceResponse) {
                delResp = (DeleteInstanceResponse) objResp;
                // The response list is cast to ArrayList, so a reply using another list type
                // causes a ClassCastException, which the catch below reports.
                if (!((ArrayList) delResp.getResponse()).isEmpty()) {
                    Iterator itr = delResp.getResponse().iterator();
                    while (itr.hasNext()) {
                        GenericEntityResponse resp = (GenericEntityResponse) itr.next();
                        // Any positive error code shows that entry's error string. A refresh is
                        // still queued on the Swing event thread for every entry, errors included.
                        if (resp.getErrorCode() > 0x0) {
                            Utilities.showErrorMessage(resp.getErrorString());
                        }
                        SwingUtilities.invokeLater(new Runnable() {
                            public void run() {
                                gumRefresh();
                            }
                        });
                    }
                }
            }
        } catch (Exception ex) {
            // Any failure in sending the request or reading the reply ends up here and is shown as
            // an error message.
            Utilities.showErrorMessage(ex.getMessage());
        }
    }

    /**
         * View Restore History
         */
    protected void viewRestoreHistoryAction() {
        // Opens the restore history filter for this client, application type and instance, with
        // the two trailing arguments set to 0.
        RestoreJobHistoryFilterDialog dlg = new RestoreJobHistoryFilterDialog(this,
                getClientId(), getAppTypeId(), this.Id, 0, 0);
        dlg.setVisible(true);
    }

    /**
         * View Backup History
         */
    protected void viewBackupHistoryAction() {
        // Same arguments as the restore history dialog, but for backup history.
        BackupJobHistoryFilterDialog dlg = new BackupJobHistoryFilterDialog(this,
                getClientId(), getAppTypeId(), this.Id, 0, 0);
        dlg.setVisible(true);
    }

    /**
         * Returns the Pop-up Menu Strings.
         *
         * @return String[] Pop-up Menu Strings.
         */
    public String[] getPopupStrings() {
        // A special user gets null instead of a menu.
        if (GUIMessage.isSpecialUser()) {
            return null;
        }
        if (isMarkedForDelete()) {
            // Marked-for-delete nodes get a shorter menu with find media and no All Tasks group.
            // The deconfigure or reconfigure entry here uses this node's application type id and
            // true, while the static menu uses fixed arguments.
            String[] strspe = {
                IdaUtils.getDeconfigureOrReconfigureMenu(getAppTypeId(), true),
                StringBank.DELETE.getI18n(), Utilities.getFindMediaMenuString(),
                StringBank.VIEW_1.getI18n() + "->",
                    StringBank.VIEW_BACKUP_HISTORY.getI18n(),
                    StringBank.VIEW_RESTORE_HISTORY.getI18n(), "<-",
                    StringBank.PROPERTIES.getI18n()
            };
            // For SAP HANA application types the Delete entry is taken out of a copy, so the local
            // array is rebuilt from that copy.
            if (GUIMessage.isSapHANAGroup(getAppTypeId())) {
                List popupStringsList = new ArrayList<String>(Arrays.asList(
                            strspe));
                popupStringsList.remove(StringBank.DELETE.getI18n());
                strspe = (String[]) popupStringsList.toArray(new String[0]);
            }

            return strspe;
        } else {
            // Removing Delete from a fresh list leaves the shared static popupStrings array
            // unchanged for other nodes.
            if (GUIMessage.isSapHANAGroup(getAppTypeId())) {
                List popupStringsList = new ArrayList<String>(Arrays.asList(
                            popupStrings));
                popupStringsList.remove(StringBank.DELETE.getI18n());
                return (String[]) popupStringsList.toArray(new String[0]);
            }

            return popupStrings;
        }
    }

    /**
         * @param version the version to set
         */
    public void setVersion(String version) {
        this.version = version;
    }

    /**
         * @return the version
         */
    public String getVersion() {
        return version;
    }

    /**
         * @param sapDataHome the SAPDATA_HOME Path to set
         */
    public void setSapDataPath(String sapDataHome) {
        this.sapDataHome = sapDataHome;
    }

    /**
         * @return the SAPDATA_HOME Path
         */
    public String getSapDataPath() {
        return sapDataHome;
    }

    /**
         * @param user the user to set
         */
    public void setUser(String user) {
        this.user = user;
    }

    /**
         * @return the user
         */
    public String getUser() {
        return user;
    }

    /**
         * @param home the home to set
         */
    public void setHome(String home) {
        this.home = home;
    }

    /**
         * @return the home
         */
    public String getHome() {
        return home;
    }

    public void setTNSAdminDir(String tNSAdminDir) {
        this.TNSAdminDir = tNSAdminDir;
    }

    public String getTNSAdminDir() {
        return TNSAdminDir;
    }

    /**
         * @param catalogConnect1 the catalogConnect1 to set
         */
    public void setCatalogConnect1(String catalogConnect1) {
        this.catalogConnect1 = catalogConnect1;
    }

    /**
         * @return the catalogConnect1
         */
    public String getCatalogConnect1() {
        return catalogConnect1;
    }

    /**
         * @param catalogConnect2 the catalogConnect2 to set
         */
    public void setCatalogConnect2(String catalogConnect2) {
        this.catalogConnect2 = catalogConnect2;
    }

    /**
         * @return the catalogConnect2
         */
    public String getCatalogConnect2() {
        return catalogConnect2;
    }

    /**
         * @param catalogConnect3 the catalogConnect3 to set
         */
    public void setCatalogConnect3(String catalogConnect3) {
        this.catalogConnect3 = catalogConnect3;
    }

    /**
         * @return the catalogConnect3
         */
    public String getCatalogConnect3() {
        return catalogConnect3;
    }

    /**
         * @param connectString1 the connectString1 to set
         */
    public void setConnectString1(String connectString1) {
        this.connectString1 = connectString1;
    }

    /**
         * @return the connectString1
         */
    public String getConnectString1() {
        return connectString1;
    }

    /**
         * @param connectString2 the connectString2 to set
         */
    public void setConnectString2(String connectString2) {
        this.connectString2 = connectString2;
    }

    /**
         * @return the connectString2
         */
    public String getConnectString2() {
        return connectString2;
    }

    /**
         * @param connectString3 the connectString3 to set
         */
    public void setConnectString3(String connectString3) {
        this.connectString3 = connectString3;
    }

    /**
         * @return the connectString3
         */
    public String getConnectString3() {
        return connectString3;
    }

    /**
         * @param startupFile the startupFile to set
         */
    public void setStartupFile(String startupFile) {
        this.startupFile = startupFile;
    }

    /**
         * @return the startupFile
         */
    public String getStartupFile() {
        return startupFile;
    }

    /**
         * @param proxyCopy the proxyCopy to set
         */
    public void setProxyCopy(boolean proxyCopy) {
        this.proxyCopy = proxyCopy;
    }

    /**
         * @return the proxyCopy
         */
    public boolean getProxyCopy() {
        return proxyCopy;
    }

    /**
         * @param dest1 the dest1 to set
         */
    public void setDest1(String dest1) {
        this.dest1 = dest1;
    }

    /**
         * @return the dest1
         */
    public String getDest1() {
        return dest1;
    }

    /**
         * @param dest2 the dest2 to set
         */
    public void setDest2(String dest2) {
        this.dest2 = dest2;
    }

    /**
         * @return the dest2
         */
    public String getDest2() {
        return dest2;
    }

    /**
         * @param dest3 the dest3 to set
         */
    public void setDest3(String dest3) {
        this.dest3 = dest3;
    }

    /**
         * @return the dest3
         */
    public String getDest3() {
        return dest3;
    }

    /**
         * @param dest4 the dest4 to set
         */
    public void setDest4(String dest4) {
        this.dest4 = dest4;
    }

    /**
         * @return the dest4
         */
    public String getDest4() {
        return dest4;
    }

    /**
         * @param dest5 the dest5 to set
         */
    public void setDest5(String dest5) {
        this.dest5 = dest5;
    }

    /**
         * @return the dest5
         */
    public String getDest5() {
        return dest5;
    }

    /**
         * @param indexArch the indexArch to set
         */
    public void setIndexArchiveGroup(IdNameItem indexArch) {
        this.indexArch = indexArch;
    }

    /**
         * @return the indexArch
         */
    public IdNameItem getIndexArchiveGroup() {
        return indexArch;
    }

    /**
         * @param cStoragePolicy the cStoragePolicy to set
         */
    public void setCStoragePolicy(IdNameItem cStoragePolicy) {
        this.cStoragePolicy = cStoragePolicy;
    }

    /**
         * @return the cStoragePolicy
         */
    public IdNameItem getCStoragePolicy() {
        return cStoragePolicy;
    }

    /**
         * @param logStoragePolicy the logStoragePolicy to set
         */
    public void setLogStoragePolicy(IdNameItem logStoragePolicy) {
        this.logStoragePolicy = logStoragePolicy;
    }

    /**
         * @return the logStoragePolicy
         */
    public IdNameItem getLogStoragePolicy() {
        return logStoragePolicy;
    }

    /**
         * @param indexStream the indexStream to set
         */
    public void setIndexStream(int indexStream) {
        this.indexStream = indexStream;
    }

    /**
         * @return the indexStream
         */
    public int getIndexStream() {
        return indexStream;
    }

    public void setIcon() {
        // Marked-for-delete nodes show the offline instance icon; all others show the normal
        // instance icon.
        if (isMarkedForDelete()) {
            this.setTreeIcon(ImageManager.getInstance().getIcon(
                    "oracleOfflineInstance"));
        } else {
            this.setTreeIcon(ImageManager.getInstance().getIcon(
                    "oracleInstance"));
        }
    }

    public void setCompressionWhere(
        IdNameItem idCompressionWhere) {
        // The compression setting is kept as an id/name pair and stays null until this setter is
        // called.
        m_idCmdLineCompressionWhere =
            idCompressionWhere;
    }

    public IdNameItem getCompressionWhere() {
        return m_idCmdLineCompressionWhere;
    }

    public int getSingleInstancingWhere() {
        return singleInstancingWhere;
    }

    public void setSingleInstancingWhere(int singleInstancingWhere) {
        this.singleInstancingWhere = singleInstancingWhere;
    }

    /**
         * Handles update messages for this node.
         *
         * @param o Observable Object from which the Update message is
         * originating.
         * @param arg Argument of the Change being notified
         */
    public void update(Observable o, Object arg) {
        // The argument is cast to GUIMessageIterator without a check, so any other argument type
        // causes a ClassCastException.
        GUIMessageIterator iterator = (GUIMessageIterator) arg;

        switch (iterator.getType()) {
        // Only messages of type 9 are processed; all others are ignored.
        case 9:

            try {
                // The item count is read only for the log line; the loop below keeps going while
                // next returns true.
                int noOfItems = iterator.getNoOfItems();

                Object[] args = {
                    "Number of Items = " + noOfItems
                };
                Logger.instance().println(args);

                while (iterator.next()) {
                    int type = iterator.getItemType();
                    int size = iterator.getItemSize();

                    Object[] args1 = {
                        "Type = " + type + " Size = " + size
                    };
                    Logger.instance().println(args1);

                    switch (type) {
                    // Only items of type 2051 are acted on; other item types are skipped after
                    // logging.
                    case 2051:

                        IdNameItem item = (IdNameItem) iterator.getIdNameItem();

                        // An id of 0 means the item's name is shown as an error message; any other
                        // id queues a tree refresh on the Swing event thread.
                        if (item.getId() == 0) {
                            Utilities.showErrorMessage(item.getName());
                        } else {
                            SwingUtilities.invokeLater(new Runnable() {
                                public void run() {
                                    gumRefresh();
                                }
                            });
                        }

                        // The message's sequence number is removed from the network thread's
                        // outstanding list for both outcomes of the id check.
                        int sqn = iterator.getSqn();
                        CommCellRuntimeContext.instance(getContext()).getNetworkThread()
                              .removeOutStanding(sqn);
                        break;
                    default:
                        break;
                    }
                }
            } catch (IOException io) {
                // An IOException stops processing of the remaining items, and the stack trace is
                // printed.
                io.printStackTrace();
            }

            break;

        default:
            break;
        }
    }

    /**
         * @return the AppToDataPathItemsFromServerForLogSP
         */
    public AppToDataPathItems getAppToDataPathItemsFromServerForLogSP() {
        return appToDataPathItemsFromServerForLogSP;

    }

    /**
         * @param appToDataPathItemsFromServerForLogSP the AppToDataPathItemsFromServerForLogSP to
         * set
         */
    public void setAppToDataPathItemsFromServerForLogSP(
        AppToDataPathItems appToDataPathItemsFromServerForLogSP) {
        this.appToDataPathItemsFromServerForLogSP =
            appToDataPathItemsFromServerForLogSP;
    }

    /**
         * @return the AppToDataPathItemsFromServerForCmdLineSP
         */
    public AppToDataPathItems getAppToDataPathItemsFromServerForCmdLineSP() {
        return appToDataPathItemsFromServerForCmdLineSP;
    }

    /**
         * @param appToDataPathItemsFromServerForCmdLineSP the AppToDataPathItemsFromServerForCmdLineSP to
         * set
         */
    public void setAppToDataPathItemsFromServerForCmdLineSP(
        AppToDataPathItems appToDataPathItemsFromServerForCmdLineSP) {
        this.appToDataPathItemsFromServerForCmdLineSP =
            appToDataPathItemsFromServerForCmdLineSP;
    }

    /**
     * Gets the Entity associated with this SAP Instance
     * @return the instance entity
     */
    public CvEntity getEntity() {
        // Asks the superclass for the entity of type INSTANCE_ENTITY; reconfigureAction and
        // deconfigureAction pass this entity to IdaUtils.
        return super.getEntity(EntityType.INSTANCE_ENTITY);
    }


    /**
         * @param networkThrottle the networkThrottle to set
         */
    public void setNetworkThrottle(int networkThrottle) {
        // Network throttle starts at 0 and is stored without any range check.
        this.networkThrottle = networkThrottle;
    }

    /**
         * @return the networkThrottle
         */
    public int getNetworkThrottle() {
        return networkThrottle;
    }

    /**
     * @return the networkAgents
     */
    public int getNetworkAgents() {
        return networkAgents;
    }

    /**
     * @param networkAgents the networkAgents to set
     */
    public void setNetworkAgents(int networkAgents) {
        // Network agents start at 2 and are stored without any range check.
        this.networkAgents = networkAgents;
    }
}
