/*
 * Collects a partition name, a Unix data path, a Domino user name and a storage policy for a Notes
 * application node, then registers the partition on the server and builds the matching local node
 * tree. The constructor lays out the rows and fills the storage policy list from the children of
 * the devices node. Pressing OK validates the fields, sends the partition request, and only if
 * that succeeds builds an instance node, backup set and subclients whose node types depend on the
 * agent type. A protocol handler then sends that tree on a background thread. All
 * context-dependent calls go through appNode, so it must stay set for the dialog's life.
 */
package telnerex.ida.notes.db;

import telnerex.components.NotesDBDatabaseObject;
import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.controlpanel.ControlpanelStringBank;
import telnerex.cte.component.JSLabel;
import telnerex.cte.component.NameTextField;
import telnerex.cte.component.SComboBox;
import telnerex.cte.component.dock.IContext;
import telnerex.cte.util.UTF8String;
import telnerex.dialog.DialogStringBank;
import telnerex.dialog.PropertyDialog;
import telnerex.frame.BaseFrame;
import telnerex.ida.notes.NotesStringBank;
import telnerex.ida.notes.doc.NotesDocBackupSetNode;
import telnerex.ida.notes.doc.NotesDocInstanceNode;
import telnerex.ida.notes.doc.NotesDocSubClientNode;
import telnerex.mediamanagement.treenode.DevicesNode;
import telnerex.msgs.App.LotusNotesPartition;
import telnerex.msgs.App.LotusNotesPartitionReq;
import telnerex.msgs.CVGui.GenericResp;
import telnerex.net.GUIMessage;
import telnerex.net.IdNameItem;
import telnerex.net.XMLServerObject;
import telnerex.treenode.CommNetTreeNode;
import telnerex.treenode.DefaultInstanceNode;

import java.awt.Component;
import java.awt.FlowLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.rmi.RemoteException;
import java.text.MessageFormat;
import java.util.ArrayList;

import javax.swing.JCheckBox;
import javax.swing.JPanel;

public class NotesUnixNewPartitionDialog extends PropertyDialog {

    /**
     * Laid out by hand with setBounds, because rendererPanel is created with a null layout
     * manager.
     */
    JCheckBox rendererBox = new JCheckBox();
    JPanel rendererPanel = new JPanel(null);

    /**
     * Parent of the new partition; also supplies the context, the client ID and the agent id that
     * picks the package id and node classes.
     */
    NotesDBApplicationNode appNode;

    private NameTextField partitionNameTf;
    private NameTextField dataPathTf;
    private NameTextField dominoUserNameTf;
    /**
     * Holds an IdNameItem (id, display name) for each devices node child; the selected item
     * becomes the archive group of each subclient created on OK.
     */
    SComboBox spList = null;

    /**
     * Delegates with a null templates list; the two-argument constructor does not read that
     * argument.
     */
    public NotesUnixNewPartitionDialog(NotesDBApplicationNode appNode) {
        this(appNode, null);

    }

    /**
     * Builds one row per field, each a label followed by its value or input, then the button row,
     * help and pack.
     */
    public NotesUnixNewPartitionDialog(NotesDBApplicationNode instNode, ArrayList templatesList) {
        super(instNode);
        appNode = instNode;

        setTitle(StringBank.ADD_NEW_PARTITION_1.getI18n());

        int indent = 20;

        getContentPane().setLayout(new GridBagLayout());
        GridBagConstraints constraints = new GridBagConstraints();

        getContentPane().add(new JSLabel(StringBank.CLIENT_COMPUTER2.getI18n()),
                Utilities.getConstraints(constraints, GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE, 1, 1, 0,
                        0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(5, indent, 10, 5)));
        getContentPane().add(new JSLabel(appNode.getClientComputerName()),
                Utilities.getConstraints(constraints, GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE, 0, 1, 1,
                        0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(5, 5, 10, 5)));

        getContentPane().add(new JSLabel(StringBank.IDATAAGENT2.getI18n()),
                Utilities.getConstraints(constraints, GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE, 1, 1, 0,
                        0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, indent, 10, 5)));
        getContentPane().add(new JSLabel(appNode.toString()),
                Utilities.getConstraints(constraints, GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE, 0, 1, 1,
                        0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 5, 10, 5)));

        getContentPane().add(new JSLabel(DialogStringBank.Partition_Name7.getI18n()),
                Utilities.getConstraints(constraints, GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE, 1, 1, 0,
                        0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, indent, 10, 5)));
        getContentPane().add(partitionNameTf = new NameTextField(128.0, ""),
                Utilities.getConstraints(constraints, GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE, 0, 1, 1,
                        0, GridBagConstraints.WEST, GridBagConstraints.BOTH, new Insets(0, 5, 10, 5)));

        getContentPane().add(new JSLabel(DialogStringBank.Data_Path7.getI18n()),
                Utilities.getConstraints(constraints, GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE, 1, 1, 0,
                        0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, indent, 10, 5)));
        getContentPane().add(dataPathTf = new NameTextField(128.0, ""),
                Utilities.getConstraints(constraints, GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE, 0, 1, 1,
                        0, GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets(0, 5, 10, 5)));

        getContentPane().add(new JSLabel(NotesStringBank.Domino_User_Name.getI18n()),
                Utilities.getConstraints(constraints, GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE, 1, 1, 0,
                        0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, indent, 10, 5)));
        getContentPane().add(dominoUserNameTf = new NameTextField(128.0, ""),
                Utilities.getConstraints(constraints, GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE, 0, 1, 1,
                        0, GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets(0, 5, 10, 5)));

        // Populates the devices node before its children are read below, so the list reflects what
        // populate loaded.
        DevicesNode.instance(getContext()).populate();

        spList = new SComboBox();
        // Sizes the combo box from this prototype string instead of measuring every item.
        spList.setPrototypeDisplayValue("ABC DEF GHI JKL MNO PQR");

        DevicesNode devicesNode = DevicesNode.instance(getContext());
        // Reads logical children here, while getFirstAvailablePolicy reads getChildAt; with no
        // children the list stays empty.
        for (int i = 0; i < devicesNode.getChildCount(); i++) {
            CommNetTreeNode node = (CommNetTreeNode) devicesNode.getLogicalChildAt(i);
            spList.addItem(new IdNameItem(node.getId(), node.toString()));
        }

        getContentPane().add(new JSLabel(StringBank.STORAGE_POLICY2.getI18n()),
                Utilities.getConstraints(constraints, GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE, 1, 1, 0,
                        0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, indent, 10, 5)));
        getContentPane().add(spList,
                Utilities.getConstraints(constraints, GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE, 0, 1, 1,
                        0, GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets(0, 5, 10, 5)));

        JPanel buttonPanel = new JPanel(new FlowLayout());
        buttonPanel.add(m_gridBtPanel);
        m_gridBtPanel.add(okButton);
        m_gridBtPanel.add(cancelButton);
        m_gridBtPanel.add(helpButton);

        // Explicit row 6 puts the buttons under the six field rows (client, agent, partition, data
        // path, user, storage policy), which take rows 0 to 5.
        getContentPane().add(buttonPanel, Utilities.getConstraints(constraints, 0, 6, 0, 0, 1, 0,
                GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL, new Insets(0, 5, 5, 5)));
        okButton.setDefaultOn(true);

        rendererPanel.add(rendererBox);
        rendererBox.setBounds(3, 1, 13, 13);
        // Populated only after the layout is built.
        this.appNode.populate();

        // The help ID is built from the agent id, e.g. extension "X" gives
        // "english-en-us-X-NO_TOCHEADINGS.txt-AddNewUnixPartition".
        int helpModuleId = appNode.getId();
        String helpModuleName = Utilities.getHelpModuleExtension(helpModuleId);
        String helpModuleTitle = Utilities.getHelpModuleTitle(helpModuleId);
        createHelpBroker(helpModuleTitle);

        String helpFileName = "english-en-us-" + helpModuleName + "-NO_TOCHEADINGS.txt";
        setCurrentID(helpFileName + "-AddNewUnixPartition");
        pack();
    }

    /**
     * Returns the first devices node child as an IdNameItem, or id -1 with an empty name when the
     * node has no children.
     */
    private IdNameItem getFirstAvailablePolicy() {
        CommNetTreeNode defaultStoragePolicyNode = null;
        if (DevicesNode.instance(getContext()).getChildCount() > 0) {
            defaultStoragePolicyNode = (CommNetTreeNode) DevicesNode.instance(getContext()).getChildAt(0);
        }
        if (defaultStoragePolicyNode == null)
            return new IdNameItem(-1, UTF8String.emptyString);

        return new IdNameItem(defaultStoragePolicyNode.getId(), defaultStoragePolicyNode.toString());
    }

    /**
     * Checks the fields in order and stops at the first failure, showing one message and returning
     * false. All checks use trimmed text, so a field of only spaces counts as empty.
     */
    public boolean isUserInputValid() {
        if (partitionNameTf.getText().trim().length() == 0) {
            Utilities.showErrorMessage(MessageFormat.format(ControlpanelStringBank.PLEASE_ENTER.getI18n(),
                    DialogStringBank.Partition_Name7.getI18n()));
            return false;
        }

        if (dataPathTf.getText().trim().length() == 0) {
            Utilities.showErrorMessage(MessageFormat.format(ControlpanelStringBank.PLEASE_ENTER.getI18n(),
                    DialogStringBank.Data_Path7.getI18n()));
            return false;
        }

        // Requires an absolute path after trimming: "  /local/notesdata" passes, "local/notesdata"
        // fails.
        if (!dataPathTf.getText().trim().startsWith("/")) {
            Utilities.showErrorMessage(NotesStringBank.UNIX_Domino_data_path_Error.getI18n());
            return false;
        }

        if (dominoUserNameTf.getText().trim().length() == 0) {
            Utilities.showErrorMessage(MessageFormat.format(ControlpanelStringBank.PLEASE_ENTER.getI18n(),
                    NotesStringBank.Domino_User_Name.getI18n()));
            return false;
        }

        return true;
    }

    /**
     * The order is what keeps server and client in step: invalid input or a failed server request
     * returns early and leaves the dialog open with nothing built locally.
     */
    @Override
    public void okButtonActionPerformed(ActionEvent evt) {

        if (!isUserInputValid()) {
            return;
        }

        if (!sendUnixPartitionRequest())
            return;

        // The node name joins the trimmed partition name and data path with DB_SEPARATOR; the
        // selected policy may be null if the list is empty.
        DefaultInstanceNode partitionNode = createNewPartition(
                partitionNameTf.getText().trim() + NotesDBDatabaseObject.DB_SEPARATOR + dataPathTf.getText().trim(),
                (IdNameItem) spList.getSelectedItem());

        NotesDBBackupSetProtocolHandler protocolHandler = new NotesDBBackupSetProtocolHandler(partitionNode);

        protocolHandler.setRefreshAfterWait(false);
        protocolHandler.setNewPartitionWarning(true);

        // The dialog is hidden before the send starts, so the user cannot press OK again while it
        // runs.
        setVisible(false);

        try {
            // send runs off the event dispatch thread so the UI is not blocked while the handler
            // talks to the server.
            Thread nodeThread = new Thread(new Runnable() {
                @Override
                public void run() {
                    protocolHandler.send();
                }
            });
            nodeThread.start();
        } catch (Exception e) {
            e.printStackTrace();
        }

        // The busy cursor is set here and not reset in this method.
        BaseFrame.instance().setFullBusyCursor();

        super.okButtonActionPerformed(evt);
        return;
    }

    /**
     * Builds the partition request from the trimmed field values and the client ID, sends it, and
     * reports whether the OK flow may go on.
     */
    private boolean sendUnixPartitionRequest() {
        LotusNotesPartitionReq req = new LotusNotesPartitionReq();
        LotusNotesPartition lotusNotesPartition = new LotusNotesPartition();
        lotusNotesPartition.setDominoDataDirectory(dataPathTf.getText().trim());
        lotusNotesPartition.setDominoUserName(dominoUserNameTf.getText().trim());
        lotusNotesPartition.setPartitionName(partitionNameTf.getText().trim());

        // package id depends on the agent type
        if (GUIMessage.isNotesDb(appNode.getId())) {
            lotusNotesPartition.setPackageId(1051);
        } else if (GUIMessage.isNotesDocDataMigrator(appNode.getId())) {
            lotusNotesPartition.setPackageId(1053);
        } else {
            lotusNotesPartition.setPackageId(1052);
        }

        // The operation id is passed as the literal 1.
        req.setClientId(appNode.getClientID());
        req.setOperationId(1);
        req.setPartitionData(lotusNotesPartition);
        try {
            // Only a GenericResp with a nonzero error code is treated as failure, and its message
            // is shown; any other response object counts as success.
            Object resp = XMLServerObject.getInstance(getContext()).requestServer(req);
            if (resp instanceof GenericResp) {
                if (((GenericResp) resp).getErrorCode() != 0) {
                    Utilities.showErrorMessage(((GenericResp) resp).getErrorMessage());
                    return false;
                }
            }
        } catch (RemoteException e) {
            e.printStackTrace();
            return false;
        }
        return true;
    }

    /**
     * Builds an unsaved node tree under appNode for the new partition; ids of 0 are used for the
     * new instance, backup set id and subclients.
     */
    protected DefaultInstanceNode createNewPartition(String partitionName, IdNameItem idName) {

        DefaultInstanceNode partitionNode = null;
        // The NotesDb branch takes the backup set from the instance's default backup set, adds
        // both a default subclient (default flag 1) and a transaction logs subclient, and calls
        // synchronizeData.
        if (GUIMessage.isNotesDb(appNode.getId())) {
            NotesDBInstanceNode instanceNode = new NotesDBInstanceNode(getContext(), 0, partitionName);
            instanceNode.setParent(appNode);

            instanceNode.setDefaultBackupSetId(0);

            NotesDBBackupSetNode backupSet = (NotesDBBackupSetNode) instanceNode.getDefaultBackupSet();

            backupSet.setParent(instanceNode);
            backupSet.setUserObject("defaultBackupSet");

            NotesDBSubClientNode subClient = new NotesDBSubClientNode(getContext(), 0, StringBank.DEFAULT.getI18n());
            // The default subclient copies the backup set's timestamp; the transaction logs
            // subclient does not.
            subClient.setTimeStamp(backupSet.getTimeStamp());
            subClient.setParent(backupSet);
            backupSet.addLogicalChild(subClient);
            // Both subclients in this branch receive the same storage policy item.
            subClient.setArchiveGroup(idName);
            subClient.setDefaultFlag(1);

            NotesDBSubClientNode log = new NotesDBSubClientNode(getContext(), 0, "transaction logs");
            log.setParent(backupSet);
            backupSet.addLogicalChild(log);
            log.setArchiveGroup(idName);

            // Locks on the instance and backup set are released before synchronizeData.
            instanceNode.releaseLock();
            backupSet.releaseLock();

            instanceNode.synchronizeData();
            partitionNode = instanceNode;

        } else {
            // For other agent types a new backup set is created directly, given only a default
            // subclient, and attached with add; synchronizeData is not called.
            NotesDocInstanceNode instanceNode = new NotesDocInstanceNode(getContext(), 0, partitionName);
            instanceNode.setParent(appNode);

            NotesDocBackupSetNode backupSet = new NotesDocBackupSetNode(getContext(), 0, "defaultBackupSet");

            NotesDocSubClientNode subClient = new NotesDocSubClientNode(getContext(), 0, StringBank.DEFAULT.getI18n());
            subClient.setTimeStamp(backupSet.getTimeStamp());
            subClient.setParent(backupSet);
            subClient.setDefaultFlag(1);
            backupSet.addLogicalChild(subClient);
            subClient.setArchiveGroup((IdNameItem) idName);

            instanceNode.add(backupSet);
            instanceNode.releaseLock();
            backupSet.releaseLock();
            partitionNode = instanceNode;
        }

        return partitionNode;
    }

    /**
     * Adds no checks of its own; the base class decides.
     */
    @Override
    public boolean acceptChanges(Component sender) {
        return super.acceptChanges(sender);
    }

    /**
     * Taken from appNode rather than the base dialog, so devices, server requests and new nodes
     * all use the application node's context.
     */
    @Override
    public IContext getContext() {
        return this.appNode.getContext();
    }
}
