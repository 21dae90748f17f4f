/*
 * Shows one external data collector application of a client as a tree node, with its menus, its
 * property dialog and the children that stand for its collector instances. loadFromServer asks the
 * GUI server for the instance list, and update handles the replies. A message of type 7 resets the
 * instance-type flags and the known names, type 9 adds one child per instance record, and type 8
 * finishes the refresh. The flags and names then decide which new-instance menu entries appear,
 * which snap radio buttons are enabled, and which default names are proposed. Creating an instance
 * first locks the parent client node.
 */
package telnerex.ida.edc;

import telnerex.client.ClientNode;
import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.cte.binder.forms.BindingPanel;
import telnerex.cte.common.xml.XMLDecoder;
import telnerex.cte.component.dock.IContext;
import telnerex.cte.util.EnumUtil;
import telnerex.cte.util.Logger;
import telnerex.cte.util.UTF8String;
import telnerex.dialog.PDialog;
import telnerex.frame.BaseFrame;
import telnerex.jobmanager.BackupJobHistoryFilterDialog;
import telnerex.msgs.Ida.EDCInstanceProperty;
import telnerex.msgs.Ida.EDCSupportedInstanceType;
import telnerex.msgs.Ida.GenericInstanceProperties;
import telnerex.net.GUIMessageIterator;
import telnerex.net.IdNameItem;
import telnerex.net.SelfAppIdItem;
import telnerex.sys.CommCellRuntimeContext;
import telnerex.sys.RuntimeContext;
import telnerex.treenode.ClientApplicationTypeNode;
import telnerex.treenode.ClientsNode;

import java.awt.Dimension;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.util.ArrayList;
import java.util.List;
import java.util.Observable;
import java.util.Set;
import java.util.TreeSet;
import java.util.Vector;
import java.util.concurrent.Callable;
import java.util.concurrent.Executors;

import javax.swing.BorderFactory;
import javax.swing.JRadioButton;

/**
 * Its parent in the tree must be a ClientNode, because getLock casts getParent() to that type.
 */
public class ExternalDataCollectorAppNode extends ClientApplicationTypeNode {

    /**
     * Gives the entity (client, application and OS) and receives the version, install date and
     * activity status taken from subtype 1008 messages.
     */
    private ExternalDataCollectorAppData applicationData;

    /**
     * Each flag is true when a child instance of that type was seen in the last type-9 listing.
     * initDefaults clears them all, and checkForInstanceTypes or checkNetAppSnapExists set them.
     * They are volatile, so a write in one thread is visible to reads in any other.
     */
    private volatile boolean            netBackupExists;
    /**
     * Set only when all four NetApp snap types exist, as computed by checkNetAppSnapExists.
     */
    private volatile boolean            netAppSnapManagerExists;
    private volatile boolean            netAppMSSQLExists;
    private volatile boolean            netAppExchangeExists;
    private volatile boolean            netAppOracleExists;
    private volatile boolean            netAppSAPOracleExists;
    private volatile boolean            tsmExists;
    private volatile boolean            emcNetworker;
    private volatile boolean            symantexBakupExec;
    private volatile boolean            veeamSoftware;
	private volatile boolean            dataProtectionAdvisor;

    /**
     * The application id and name from the entity become the node's id and label, and the header
     * column list is filled before the node is used.
     */
    public ExternalDataCollectorAppNode(final IContext context, final ExternalDataCollectorAppData applicationData) {
        super(context, applicationData.getEntity().getApplicationId(), applicationData.getEntity().getAppName(),  true);
        this.applicationData = applicationData;
        createColumnNames();
    }

    @Override
    public String toString() {
        return applicationData.toString();
    }

    public ExternalDataCollectorAppData getApplicationData() {
        return applicationData;
    }

    /**
     * Adds a single header column to the inherited columnNames.
     */
    private void createColumnNames() {
        columnNames.addElement(StringBank.INSTANCE.getI18n());
    }

    /**
     * Gives the path separator for this client's OS: "/" on Unix and a backslash everywhere else.
     */
    @Override
    public String getSeparator() {
        if (applicationData.isUnixOs()) {
            return "/";
        }
        return "\\";
    }

    /**
     * Children are not built here directly. They arrive later, through update, as the server
     * answers.
     */
    @Override
    public void loadChildren() {
        loadFromServer();
    }

    public int getClientId() {
        return applicationData.getEntity().getClientId();
    }

    /**
     * A node marked for delete gets a short fixed menu: reconfigure, delete, discover history and
     * properties. Any other node gets find media, the missing instance types, clean client,
     * operation windows, the view submenu and properties. In both, an entry ending in "->" opens a
     * submenu that the next "<-" closes.
     */
    public String[] getPopupStrings() {
        if (isMarkedForDelete()) {
            return new String[] {
                    StringBank.ALL_TASKS.getI18n() + "->",
                    Utilities.RECONFIGURE,
                    StringBank.DELETE.getI18n(),
                    "<-",
                    StringBank.VIEW_1.getI18n() + "->",
                    EDCStringBank.DiscoverHistory.getI18n(),
                    "<-",
                    StringBank.PROPERTIES.getI18n()
            };
        }

        final Vector vector = new Vector(10);

        vector.add(StringBank.ALL_TASKS.getI18n() + "->");
        vector.add(Utilities.getFindMediaMenuString());
        // The submenu contents change with the flags filled by the last instance listing, so a
        // type that already exists is not offered again.
        vector.addAll(getInstanceCreationStrings());
        vector.add(Utilities.CLEANCLIENT);
        vector.add("");
        vector.add(Utilities.getOperationWindowsMenu());
        vector.add("<-");
        vector.add(StringBank.VIEW_1.getI18n() + "->");
        vector.add(EDCStringBank.DiscoverHistory.getI18n());
        vector.add(StringBank.VIEW_SCHEDULES.getI18n());
        vector.add("<-");
        vector.add(StringBank.PROPERTIES.getI18n());

        return (String[]) vector.toArray(new String[vector.size()]);
    }

    /**
     * This node locks the parent client rather than itself. On success the client's lock handle is
     * copied into the inherited lock, so a later cancel acts on that same handle.
     */
    public boolean getLock() {
        final ClientNode clientNode = (ClientNode) getParent();
        final boolean lock = clientNode.lockClient();
        if (lock) {
            super.lock.setLockHandle(clientNode.getLockHandle());
        }
        return lock;

    }

    /**
     * Lock cancellation goes through the GUI server for this node.
     */
    @Override
    public void cancelLock() {
        CommCellRuntimeContext.instance(getContext()).getGUIServer().cancelLock(this);
    }


    /**
     * Commands are compared with the same localized strings that getPopupStrings and
     * getInstanceCreationStrings produce, so a changed label has to change in both places. Each
     * instance type except the snap choice opens newInstanceAction directly. The snap entry first
     * asks which of the four snap types to create. Any command not matched here goes to the
     * superclass.
     */
    @Override
    public void menuAction(final String command) {
        if (command.equals(EnumUtil.getI18n(EDCSupportedInstanceType.NBU))) {
            newInstanceAction(EDCSupportedInstanceType.NBU);
        } else if (command.equals(EDCStringBank.netAppSnap.getI18n())) {
            showNetAppSnapInstanceDialog();
        } else if (command.equals(EnumUtil.getI18n(EDCSupportedInstanceType.TSM))) {
            newInstanceAction(EDCSupportedInstanceType.TSM);
        } else if (command.equals(EnumUtil.getI18n(EDCSupportedInstanceType.EMC_NETWORKER))) {
            newInstanceAction(EDCSupportedInstanceType.EMC_NETWORKER);
        } else if (command.equals(EnumUtil.getI18n(EDCSupportedInstanceType.SYMANTEC_BACKUP_EXEC))) {
            newInstanceAction(EDCSupportedInstanceType.SYMANTEC_BACKUP_EXEC);
        } else if (command.equals(EnumUtil.getI18n(EDCSupportedInstanceType.VEEAM))) {
            newInstanceAction(EDCSupportedInstanceType.VEEAM);
        } else if (command.equals(EnumUtil.getI18n(EDCSupportedInstanceType.DATA_PROTECTION_ADVISOR))) {
            newInstanceAction(EDCSupportedInstanceType.DATA_PROTECTION_ADVISOR);
        } else if (command.equals(StringBank.PROPERTIES.getI18n())) {
            propertyAction();
        } else if (command.equals(EDCStringBank.DiscoverHistory.getI18n())) {
            discoverHistoryAction();
        } else {
            super.menuAction(command);
        }

    }

    private void showNetAppSnapInstanceDialog() {
        new NetAppSnapTypeDialog(getContext()).setVisible(true);
    }

    /**
     * Opens the application property dialog, with editing tied to whether a lock was obtained.
     */
    protected void propertyAction() {
        BaseFrame.instance().setFullBusyCursor();

        // Parameters are loaded and the controller's send items are set before the dialog is
        // built, because the dialog reads them.
        super.getAppTypeParams(this);

        getController().setItemsToSend(getItemsToSend());


        final ClientNode clientNode = ClientsNode.instance(getContext())
                .getClientForId(getEntity().getClientId());

        final EdcApplicationPropertyDialog edcApplicationPropertyDialog;


        // If the node is marked for delete and the client package is absent, no lock is requested
        // and the dialog opens with false.
        if (isMarkedForDelete() && clientNode.isCommCellPackageAbsent()) {
            edcApplicationPropertyDialog = new EdcApplicationPropertyDialog(this, false);
        } else {
            // Requests a lock using these fixed numeric arguments together with the client id and
            // this node's id.
            if (super.getLock(2009, applicationData.getEntity().getClientId(), 2230,
                    getId(), 0, 0)) {
                gotLock = true;
            } else {
                gotLock = false;
                // When the lock fails, the user is warned. A result of 2 leaves without opening
                // the dialog, after restoring the cursor. Any other result opens the dialog with
                // gotLock false.
                if (Utilities.showOKCancelMessage(getLockErrorMessage(), StringBank.WARNING.getI18n(),
                        1) == 2) {
                    BaseFrame.instance().resetFullBusyCursor();
                    return;
                }
            }
            edcApplicationPropertyDialog = new EdcApplicationPropertyDialog(this, gotLock);
        }

        // The busy cursor is reset before setVisible, so it does not stay on while the dialog is
        // shown.
        BaseFrame.instance().resetFullBusyCursor();
        edcApplicationPropertyDialog.setVisible(true);


        // A lock taken above is released once setVisible returns.
        if (gotLock) {
            cancelLock(0);
        }
    }

    /**
     * The history filter dialog is built and shown on a thread of a new single-thread executor,
     * not on the caller's thread. Its filter is this client and application with the three numeric
     * arguments at 0. The returned 0 is not read here.
     */
    private void discoverHistoryAction() {
        Executors.newSingleThreadExecutor().submit(new Callable<Integer>() {
            @Override
            public Integer call() throws Exception {

                new BackupJobHistoryFilterDialog(ExternalDataCollectorAppNode.this,
                        applicationData.getEntity().getClientId(), applicationData.getEntity().getApplicationId(),
                        0, 0, 0).setVisible(true);
                return 0;
            }
        });
    }


    /**
     * Builds clientName_type_N, where type is the lower-case enum constant name and N is the first
     * number from 1 up that is not in instanceNames. Example: client "host1", type TSM, with
     * "host1_tsm_1" already known, gives "host1_tsm_2".
     */
    private String proposeInstanceName(final EDCSupportedInstanceType instanceType) {

        int i = 1;

        StringBuilder name = new StringBuilder(getEntity().getClientName() + "_" +
                instanceType.name().toLowerCase() + "_" + i);
        while (instanceNames.contains(name.toString())) {
            name = new StringBuilder(getEntity().getClientName() + "_" + instanceType.name().toLowerCase() + "_" +
                    ++i);
        }

        return name.toString();
    }

    /**
     * Builds an unsaved instance property and opens the instance dialog for it.
     */
    private void newInstanceAction(final EDCSupportedInstanceType instanceType) {
        final EDCInstanceProperty instanceProperty = new EDCInstanceProperty();

        GenericInstanceProperties instanceData = new GenericInstanceProperties();

        // For these four types the proposed name goes into the master server field. For every
        // other type it goes into the name field.
        if (instanceType == EDCSupportedInstanceType.NBU ||
                instanceType == EDCSupportedInstanceType.TSM ||
                instanceType == EDCSupportedInstanceType.VEEAM ||
                instanceType == EDCSupportedInstanceType.DATA_PROTECTION_ADVISOR) {
            instanceData.setMasterServer(proposeInstanceName(instanceType));
        } else {
            instanceData.setName(proposeInstanceName(instanceType));
        }

        instanceProperty.setProperty(instanceData);
        instanceProperty.setType(instanceType);

        // The dialog opens only if the parent client can be locked. Otherwise nothing is shown and
        // the property is discarded.
        if (getLock()) {
            final EDCInstanceData instanceData1 = new EDCInstanceData(this.applicationData.getEntity(), instanceProperty);

            // The new node gets this node as parent but is not added to its children.
            final EDCInstanceNode instanceNode = new EDCInstanceNode(getContext(), instanceData1);
            instanceNode.setParent(this);
            final EDCInstanceDialog edcInstanceDialog = new EDCInstanceDialog(instanceNode, Boolean.TRUE);
            edcInstanceDialog.setVisible(true);
        }
    }

    /**
     * Requests the instance list for this client and application, using the fixed numeric
     * arguments shown and passing this node as the receiver.
     */
    public void loadFromServer() {
        CommCellRuntimeContext.instance(getContext()).getGUIServer().getInstance(0,
                536870912, getClientId(), applicationData.getEntity().getApplicationId(),
                this);
    }

    /**
     * Routes a reply by subtype. 1008 carries application parameters, which are copied into
     * applicationData. 1009 carries the instance listing. 1024 carries an operation response.
     * Other subtypes are ignored. The cast needs obj to be a GUIMessageIterator.
     */
    @Override
    public void update(final Observable observable, final Object obj) {
        final GUIMessageIterator msgItr = (GUIMessageIterator) obj;

        if(msgItr.getSubType() == 1008) {
            extractParams(observable, obj);
            applicationData.setVersion(getVersion());
            applicationData.setInstalledDate(getInstalledDate());
            applicationData.setActivityControl(getCurrentActivityStatus());
        }  else if(msgItr.getSubType() == 1009) {
           processInstanceReturnMessage(msgItr);
        } else if(msgItr.getSubType() == 1024) {
            processResponseReturnMessage(msgItr);
        }
    }

    /**
     * Called when a listing starts, so that flags and names from an earlier listing do not hide
     * menu entries or clash with proposed names.
     */
    private void initDefaults() {
        setNetBackupExists(false);
        netAppExchangeExists = false;
        netAppMSSQLExists = false;
        netAppOracleExists = false;
        netAppSAPOracleExists = false;
        netAppSnapManagerExists = false;
        setTsmExists(false);
        setEMCNetworkerExists(false);
        setVeeamExists(false);
        setDataProtectionAdvisor(false);
        symantexBakupExec = false;
        instanceNames.clear();
    }

    /**
     * Type 7 begins a listing and type 8 ends it. Each type-9 message carries instance records.
     */
    private void processInstanceReturnMessage(final GUIMessageIterator msgItr) {

        switch (msgItr.getType()) {
            case 7:
                initDefaults();
                break;
            case 8:
                // When the listing is complete, this computes the snap flag from the four per-type
                // flags, releases the lock, sorts the children, notifies the explorers and sets
                // the status bar progress back to 0.
                checkNetAppSnapExists();
                releaseLock();
                sortChildren();
                notifyAllExplorers(-1);
                RuntimeContext.instance().getStatusBar().setProgress(0);
                break;
            case 9:
                try {
                    IdNameItem instanceName = null;
                    EDCInstanceProperty edcInstanceProperty = null;
                    // Within a record, a 2011 item gives the instance name and a 9002 item gives
                    // its properties as XML. A 2052 item then closes the record and creates the
                    // child node from the last two values read. Any other item type is skipped.
                    while (msgItr.next()) {
                        final int itemType = msgItr.getItemType();
                        msgItr.getItemSize();
                        if (itemType == 2011) {
                            instanceName = msgItr.getIdNameItem();
                            // Every name is kept, so proposeInstanceName will not offer it again.
                            instanceNames.add(instanceName.getName());
                            final Object[] possibleValues = { "EDC_SERVER_NAME_ITEM Id = " + instanceName.getId() +
                                    " Name = " + instanceName.toString() };
                            Logger.instance().println(possibleValues);
                            continue;
                        } else if (itemType == 9002) {
                            edcInstanceProperty = (EDCInstanceProperty)XMLDecoder.decode(msgItr.getString());
                            continue;
                        } else if (itemType == 2052) {
                            msgItr.discard();
                            // Any exception while reading, such as a 2052 item with no 2011 item
                            // before it in the message, is caught and printed. The items that
                            // follow it in that message are then not read.
                            final SelfAppIdItem selfAppIdItem = new SelfAppIdItem(getContext(),
                                    this.applicationData.getEntity().getClientIdNameItem().copy(),
                                    this.applicationData.getEntity().getAppTypeIdNameItem().copy(),
                                    instanceName.copy(), new IdNameItem(0, UTF8String.emptyString),
                                    new IdNameItem(0, UTF8String.emptyString), instanceName.copy());
                            // The id item uses the instance name in both instance positions, and
                            // entity type 4.
                            selfAppIdItem.setEntityType(4);
                            final EDCInstanceData edcInstanceData = new EDCInstanceData(selfAppIdItem, edcInstanceProperty);
                            // Records that this instance type exists, which the menus and the snap
                            // panel read later.
                            checkForInstanceTypes(edcInstanceData.getEdcProperties().getType());
                            // Children inherit this node's marked-for-delete state.
                            edcInstanceData.setMarkedForDelete(isMarkedForDelete());
                            this.add(new EDCInstanceNode(this.getContext(), edcInstanceData));
                            final Object[] possibleValues = { "END_ITEM"};
                            Logger.instance().println(possibleValues);
                        }
                    }
                    break;
                } catch (Exception e) {
                    e.printStackTrace();
                }
        }
    }

    /**
     * The snap manager counts as present only when all four snap types exist. If even one is
     * missing, the flag stays false.
     */
    private void checkNetAppSnapExists() {
        setNetAppSnapManagerExists(this.netAppExchangeExists && this.netAppMSSQLExists && this.netAppOracleExists
                && this.netAppSAPOracleExists);
    }

    /**
     * Types without a flag fall to default and change nothing.
     */
    private void checkForInstanceTypes(final EDCSupportedInstanceType instanceType) {
        switch (instanceType) {
            case NBU:
                setNetBackupExists(true);
                break;
            case NETAPP_SNAP_EXCHANGE:
                this.netAppExchangeExists = true;
                break;
            case NETAPP_SNAP_MANAGER_MSSQL:
                this.netAppMSSQLExists = true;
                break;
            case NETAPP_SNAP_MANAGER_ORACLE:
                this.netAppOracleExists = true;
                break;
            case NETAPP_SNAP_MANAGER_SAP_ORACLE:
                this.netAppSAPOracleExists = true;
                break;
            case TSM:
                setTsmExists(true);
                break;
            case EMC_NETWORKER:
                setEMCNetworkerExists(true);
                break;
            case SYMANTEC_BACKUP_EXEC:
                this.symantexBakupExec = true;
                break;
            case VEEAM:
                setVeeamExists(true);
                break;
            case DATA_PROTECTION_ADVISOR:
                setDataProtectionAdvisor(true);
                break;
            default:
                break;
        }
    }

    private void setDataProtectionAdvisor(boolean dataProtectionAdvisor) {
        this.dataProtectionAdvisor = dataProtectionAdvisor;
    }

    /**
     * Only type-9 messages of subtype 1024 are read. A 2051 item with id 1 refreshes the node. Any
     * other id shows the item's name as an error message. Other item types are discarded.
     */
    private void processResponseReturnMessage(final GUIMessageIterator msgItr) {
        switch (msgItr.getType()) {
            case 9:
                try {
                    msgItr.getNoOfItems();
                    if (msgItr.getSubType() == 1024) {
                        while (msgItr.next()) {
                            final int itemType = msgItr.getItemType();
                            msgItr.getItemSize();
                            if (itemType == 2051) {
                                final IdNameItem idNameItem = msgItr.getIdNameItem();
                                final Object[] possibleValues = { "RESPONSE_ITEM id = " + idNameItem.getId() + " Name = "
                                        + idNameItem.getName() };
                                Logger.instance().println(possibleValues);
                                if (idNameItem.getId() != 1) {
                                    Utilities.showErrorMessage(BaseFrame.instance(), idNameItem.getName());
                                } else {
                                    this.gumRefresh();
                                }
                            } else {
                                msgItr.discard();
                            }
                        }
                    }
                    break;
                } catch (Exception e) {
                    e.printStackTrace();
                }
        }
    }

    /**
     * The user picks one of the four snap instance types here. A radio button writes the choice
     * into instanceProperty's type, and OK passes that type to newInstanceAction.
     */
    private class NetAppSnapTypeDialog extends PDialog {

        private EDCInstanceProperty instanceProperty = new EDCInstanceProperty();

        private BindingPanel        bindingPanel;

        public NetAppSnapTypeDialog(final IContext context) {
            super(context);
            getContentPane().add(bindingPanel = new NetAppSnapTypePanel(instanceProperty));
            setTitle(EDCStringBank.SNAP_TYPE_TITLE);
            setSize(new Dimension(300, 300));
            setLocationRelativeTo(BaseFrame.instance());
        }

        /**
         * The dialog closes only after a valid choice. With no type chosen it stays open and shows
         * an error.
         */
        @Override
        public void okButtonActionPerformed(final ActionEvent e) {
            if (isUserInputValid()) {
                newInstanceAction(instanceProperty.getType());
                super.okButtonActionPerformed(e);
            }
        }

        private boolean isUserInputValid() {
            if (instanceProperty.getType() == null) {
                Utilities.showErrorMessage(EDCStringBank.INSTANCE_TYPE_MISSING.getI18n());
                return Boolean.FALSE;
            }
            return Boolean.TRUE;
        }

        /**
         * The binding panel is disposed before the dialog itself.
         */
        @Override
        public void dispose() {
            bindingPanel.dispose();
            super.dispose();
        }
    }

    /**
     * All four buttons are bound to the "type" property of the given instance property. A button
     * is disabled when its type already exists, so only missing types can be chosen.
     */
    private class NetAppSnapTypePanel extends BindingPanel {

        private NetAppSnapTypePanel(final EDCInstanceProperty instanceProperty) {
            super(instanceProperty);
            initAndLayoutUI();
        }

        /**
         * The grid has five rows for the four buttons.
         */
        private void initAndLayoutUI() {
            /////////////// instance type selection
            setLayout(new GridLayout(5, 1));
            setBorder(BorderFactory.createTitledBorder(EDCStringBank.SNAP_TYPE_BORDER.getI18n()));

            final JRadioButton netAppSnapManagerOracleRadioButton = createRadioButton("type",
                    EDCSupportedInstanceType.NETAPP_SNAP_MANAGER_ORACLE);
            netAppSnapManagerOracleRadioButton.setEnabled(!netAppOracleExists);
            add(netAppSnapManagerOracleRadioButton);

            final JRadioButton netAppSAPSnapManagerOracleRadioButton = createRadioButton("type",
                    EDCSupportedInstanceType.NETAPP_SNAP_MANAGER_SAP_ORACLE);
            netAppSAPSnapManagerOracleRadioButton.setEnabled(!netAppSAPOracleExists);
            add(netAppSAPSnapManagerOracleRadioButton);

            final JRadioButton netAppSnapManagerExchangeRadioButton = createRadioButton("type",
                    EDCSupportedInstanceType.NETAPP_SNAP_EXCHANGE);
            netAppSnapManagerExchangeRadioButton.setEnabled(!netAppExchangeExists);
            add(netAppSnapManagerExchangeRadioButton);

            final JRadioButton netAppSnapManagerMSSQLRadioButton = createRadioButton("type",
                    EDCSupportedInstanceType.NETAPP_SNAP_MANAGER_MSSQL);
            netAppSnapManagerMSSQLRadioButton.setEnabled(!netAppMSSQLExists);
            add(netAppSnapManagerMSSQLRadioButton);
        }
    }

    /**
     * Holds the sorted instance names from the current listing. It is filled from 2011 items,
     * cleared by initDefaults, and read by proposeInstanceName.
     */
    private Set<String> instanceNames        = new TreeSet<String>();

    private boolean isNetBackupExists() {
        return netBackupExists;
    }

    private void setNetBackupExists(final boolean netBackupExists) {
        this.netBackupExists = netBackupExists;
    }

    private boolean isNetAppSnapManagerExists() {
        return netAppSnapManagerExists;
    }

    private void setNetAppSnapManagerExists(final boolean netAppSnapManagerExists) {
        this.netAppSnapManagerExists = netAppSnapManagerExists;
    }

    private boolean isTsmExists() {
        return tsmExists;
    }

    private void setTsmExists(final boolean tsmExists) {
        this.tsmExists = tsmExists;
    }

    private void setVeeamExists(boolean veeamSoftware) {
        this.veeamSoftware = veeamSoftware;
    }

    private boolean isVeeamExists() {
        return this.veeamSoftware;
    }

    /**
     * Gives the new-instance submenu entries: a "->" header, one localized label for each missing
     * type, then "<-" and an empty entry. The list is empty only when every flag is true. Example:
     * if only the NBU and TSM instances exist, it lists EMC_NETWORKER, SYMANTEC_BACKUP_EXEC, VEEAM
     * and DATA_PROTECTION_ADVISOR.
     */
    private List<String> getInstanceCreationStrings() {

        List<String> stringList = new ArrayList<String>();

        if (!this.isNetAppSnapManagerExists()
                || !this.isNetBackupExists()
                || !this.isTsmExists()
                || !this.isEMCNetworkerExists()
                || !this.symantexBakupExec
                || !this.isVeeamExists()
		|| !this.isDataProtectionAdvisorExists()) {
            stringList.add(EDCStringBank.newInstance.getI18n() + "->");

            if (!this.isNetBackupExists()) {
                stringList.add(EnumUtil.getI18n(EDCSupportedInstanceType.NBU));
            }
            if (!this.isTsmExists()) {
                stringList.add(EnumUtil.getI18n(EDCSupportedInstanceType.TSM));
            }

            if (!this.isEMCNetworkerExists()) {
                stringList.add(EnumUtil.getI18n(EDCSupportedInstanceType.EMC_NETWORKER));
            }

            if (!this.symantexBakupExec) {
                stringList.add(EnumUtil.getI18n(EDCSupportedInstanceType.SYMANTEC_BACKUP_EXEC));
            }

            if (!this.isVeeamExists()) {
                stringList.add(EnumUtil.getI18n(EDCSupportedInstanceType.VEEAM));
            }

            if(!this.isDataProtectionAdvisorExists()){
                stringList.add(EnumUtil.getI18n(EDCSupportedInstanceType.DATA_PROTECTION_ADVISOR));
            }

            stringList.add("<-");
            stringList.add("");
        }
        return stringList;
    }

	private boolean isDataProtectionAdvisorExists() {
		return this.dataProtectionAdvisor;
	}

    private boolean isEMCNetworkerExists() {
        return emcNetworker;
    }

    private void setEMCNetworkerExists(final boolean emcNetworker) {
        this.emcNetworker = emcNetworker;
    }
}
