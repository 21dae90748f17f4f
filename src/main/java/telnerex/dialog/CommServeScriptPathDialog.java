/*
 * Builds the panel for saving a job as a script. The user picks a target machine from a combo box,
 * enters or browses a file name, chooses a run mode and, when impersonation is enabled, enters a
 * user name and password. populateClients fills the combo from CommCells, data-service clients and
 * media agents, dropping duplicates and ineligible machines. showDialog wraps the panel in a
 * PropertyDialog2. After OK, getMSG validates the input and packs it into a MessageStruct with
 * code 9081. Any validation failure shows an error and throws a RuntimeException out of
 * showDialog.
 */
package telnerex.dialog;

import telnerex.bizdata.ClientsUtil;
import telnerex.bizdata.ICVSecuredObject;
import telnerex.bizdata.IClient;
import telnerex.bizdata.IDataService;
import telnerex.bizdata.impl.DataService;
import telnerex.client.ClientNode;
import telnerex.client.clientbrowse.BrowseString;
import telnerex.client.clientbrowse.ClientBrowseDialog;
import telnerex.commcell.CommCellAware;
import telnerex.components.FSTextField;
import telnerex.components.StringBank;
import telnerex.components.UnixFSTextField;
import telnerex.components.Utilities;
import telnerex.cte.component.JSLabel;
import telnerex.cte.component.SComboBox;
import telnerex.cte.component.SortedComboBoxModel;
import telnerex.cte.component.dock.IContext;
import telnerex.cte.util.Logger;
import telnerex.ida.common.Utils;
import telnerex.mediamanagement.treenode.MediaAgentNode;
import telnerex.mediamanagement.treenode.MediaAgentsNode;
import telnerex.net.GUIMessage;
import telnerex.net.MessageStruct;
import telnerex.sys.RuntimeContext;

import java.awt.Dimension;
import java.awt.GridBagLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.BorderFactory;
import javax.swing.ButtonGroup;
import javax.swing.DefaultComboBoxModel;
import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JDialog;
import javax.swing.JPanel;
import javax.swing.JPasswordField;
import javax.swing.JRadioButton;
import javax.swing.JSeparator;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;

public class CommServeScriptPathDialog extends JPanel implements BrowseString,
        ActionListener, CommCellAware {
    private JTextField jtf = new JTextField();
    private JButton browseBt = new JButton(StringBank.BROWSE.getI18n());
    /**
     * The two run-mode buttons share a ButtonGroup in init, so only one can be selected; getMSG
     * reads only synchronously.
     */
    JRadioButton synchronously = new JRadioButton(
            DialogStringBank.Synchronously.getI18n());
    JRadioButton asynchronously = new JRadioButton(
            DialogStringBank.Asynchronously.getI18n());
    JSLabel runLb = new JSLabel(DialogStringBank.Run_Mode7.getI18n());
    /**
     * This is the message shown when the file name fails the platform path check in getMSG.
     */
    String errorMsg = DialogStringBank.Fully_qualified_file_name_required6
            .getI18n();
    SComboBox clientCombo;
    /**
     * Index 0 holds the user name and index 1 the masked password. Both are laid out only when
     * file-creation impersonation is enabled.
     */
    private JTextField[] impersonationFields = { new JTextField(),
            new JPasswordField() };

    public static final String TITLE = DialogStringBank.Saving_the_Job_as_a_Script
            .getI18n();
    private int applicationId;

    private static final int OVERWRITE_OPTION = 1;
    private static final int APPEND_OPTION = 2;
    private IContext context;
    /**
     * These are bit flags OR-ed together in getMSG, so a synchronous run on a Unix client yields
     * 3.
     */
    public static final int SYNC = 1;
    public static final int SHELL = 2;

    public CommServeScriptPathDialog(IContext context, boolean bSynchronously) {
        super(new GridBagLayout());
        this.context = context;
        init(bSynchronously);
    }

    /**
     * Same as the other constructor, with the arguments in the opposite order.
     */
    public CommServeScriptPathDialog(boolean bSynchronously, IContext context) {
        super(new GridBagLayout());
        this.context = context;
        init(bSynchronously);
    }

    private void init(boolean bSynchronously) {
        ButtonGroup bg = new ButtonGroup();
        bg.add(synchronously);
        bg.add(asynchronously);
        synchronously.setSelected(true);
        // When asynchronous mode is forced, both buttons are disabled so the user cannot switch
        // back to synchronous.
        if (bSynchronously == false) {
            asynchronously.setSelected(true);
            synchronously.setEnabled(false);
            asynchronously.setEnabled(false);
        }

        // The combo is enabled only when populateClients found at least one entry.
        clientCombo = populateClients();
        clientCombo.setEnabled(false);
        if (clientCombo.getModel().getSize() > 0) {
            clientCombo.setEnabled(true);
        }

        Utils.addRow(this, new JSLabel(
                DialogStringBank.Select_a_location_in_7.getI18n()), clientCombo);

        jtf.setPreferredSize(new Dimension(130, 22));
        browseBt.setPreferredSize(browseBt.getPreferredSize());
        Utils.addRow(this, new JComponent[] {
                new JSLabel(StringBank.FILE_NAME_1.getI18n()), jtf, browseBt },
                false);

        JPanel runModePanel = new JPanel(new GridBagLayout());
        runModePanel.setBorder(BorderFactory
                .createTitledBorder(DialogStringBank.Run_Mode7.getI18n()));
        Utils.addRow(runModePanel, synchronously, asynchronously, true);
        Utils.addRow(this, null, runModePanel, true);

        JPanel ifFilesExistPanel = new JPanel(new GridBagLayout());
        ifFilesExistPanel.setBorder(BorderFactory
                .createTitledBorder(DialogStringBank.If_file_exists.getI18n()));

        // Impersonation rows are added under the same runtime check that getMSG and getUserName
        // use.
        if (RuntimeContext.isCreateFileImpersonationEnabled()) {
            JPanel permissionPanel = new JPanel(new GridBagLayout());

            Utils.addRow(permissionPanel, new JComponent[] {
                    new JSLabel(DialogStringBank.User_with_Permission_to_Save_File
                            .getI18n()), new JSeparator() }, 1, true);

            Utils.addRow(this, null, permissionPanel, true);

            Utils.addRow(this, new JComponent[] {
                    new JSLabel(StringBank.USER_NAME_1.getI18n()),
                    impersonationFields[0] }, 30, true);
            Utils.addRow(this, new JComponent[] {
                    new JSLabel(StringBank.PASSWORD2.getI18n()),
                    impersonationFields[1] }, 30, true);
        }

        Utils.setMnemonic(this);

        browseBt.addActionListener(this);
    } // init()

    /**
     * Returns true when the element may be added, meaning no ClientNode with the same trimmed name
     * is already in the model. It returns false for a null model or a name match. A null element,
     * an empty model or a non-ClientNode element returns true. For example, a node named "srv1"
     * against a model holding "srv1 " trims both to equal names and returns false.
     */
    protected boolean containsElement(Object ele, DefaultComboBoxModel model) {
        if (model == null) {
            return false;
        }

        if (ele != null) {
            if (model.getSize() > 0) {
                if (ele instanceof ClientNode) {
                    ClientNode clientNode = (ClientNode) ele;
                    for (int i = 0; i < model.getSize(); i++) {
                        ClientNode cl = (ClientNode) model.getElementAt(i);

                        if (clientNode.getName().trim().equals(
                                cl.getName().trim())) {
                            return false;
                        }
                    }
                }
            }
        }

        return true;
    }

    private SComboBox populateClients() {
        SortedComboBoxModel comboModel = new SortedComboBoxModel();
        SComboBox clientCombo = new SComboBox();
        // The prototype text fixes the combo width instead of measuring every item.
        clientCombo.setPrototypeDisplayValue("ABC DEF GHI JKL MNO");
        clientCombo.setModel(comboModel);
        
        // Media agents are populated here so that their logical children can be read in the third
        // loop.
        MediaAgentsNode.instance(context).populate();
        IDataService dataService = DataService.getInstance(getContext())
                .getDataService();
        IClient[] allClients = dataService.getAllClients();
        ICVSecuredObject[] cc = dataService.getCommCells();
        ClientNode node;

        // First pass: each CommCell becomes a node flagged as client-also-CommServer, so
        // browseAction and getMSG can recognise it.
        for (int i = 0; i < cc.length; i++) {
            Object[] objArr = new Object[] { "CommCell Id : "
                    + cc[i].getId() };
            Logger.instance().println(objArr);
            objArr = new Object[] { "CommCell Name : " + cc[i].getName() };
            Logger.instance().println(objArr);
            node = new ClientNode(getContext(), cc[i].getName(), cc[i].getId());
            if ((containsElement(node, comboModel))) {
                node.setIsClientAlsoCommServer(true);
                clientCombo.addItem(node);
            }
        }

        for (int i = 0; i < allClients.length; i++) {
            IClient client = allClients[i];
            Object[] objArr = new Object[] { "client Name : "
                    + client.getName() };
            Logger.instance().println(objArr);
            objArr = new Object[] { "client Id : " + client.getId() };
            Logger.instance().println(objArr);
            objArr = new Object[] { "client.isCommServer : "
                    + client.isCommServer() };
            Logger.instance().println(objArr);
            int cFlags = client.getClientFlag();

            // A client that is itself a CommServer removes the first combo item whose text equals
            // its name. It may then be re-added below as an ordinary client node, because the
            // removal also drops it from comboModel.
            if (client.isCommServer()) {
                for (int j = 0; j < clientCombo.getItemCount(); j++) {
                    if (client.getName().equals(
                            clientCombo.getItemAt(j).toString())) {
                        clientCombo.removeItemAt(j);
                        break;
                    }
                }
            }
            // Because && binds before ||, a client is skipped when it is both marked for delete
            // and virtual, or when its OS is NAS.
            if (client.isMarkedForDelete() && isVirtualClient(cFlags)
                    || GUIMessage.isNasOS(client.getOsType())) {
                continue;
            } else if (!ClientsUtil.getInstance(getContext())
                    .is70OrMoreRecentClient(client.getId())) {
                continue;
            } else {
                node = new ClientNode(getContext(), client.getName(),
                        client.getId());
                node.setOSType(client.getOsType());
                if ((containsElement(node, comboModel))) {
                    clientCombo.addItem(node);
                }
            }
        }

        // Third pass over media agents. An agent is skipped when GUI flag bit 1 is set, when its
        // text is already in the model, on a NAS OS, when it is not 7.0 or newer, or when it is
        // uninstalled. Otherwise it goes through the same name check as clients.
        for (int i = 0; i < MediaAgentsNode.instance(context)
                .getLogicalChildCount(); i++) {
            MediaAgentNode maNode = (MediaAgentNode) MediaAgentsNode.instance(context)
                    .getLogicalChildAt(i);

            Object[] objarr = new Object[] { "maNode Name : "+maNode.getName() };
            Logger.instance().println(objarr);
            objarr = new Object[] { "maNode Id : "+maNode.getId() };
            Logger.instance().println(objarr);

            if ((maNode.getGUIFlags() & 1) != 0)
                continue;

            if ((comboModel.getIndexOf(maNode.toString()) != -1))
                continue;

            if (GUIMessage.isNasOS(maNode.getOSType().getId()))
                continue;

            if (!ClientsUtil.getInstance(getContext())
                    .is70OrMoreRecentClient(maNode.getId()))
                continue;
            
            if(maNode.getController().isUninstalled()){
                continue;
            }

            node = new ClientNode(getContext(), maNode.getIdNameItem()
                    .getName(), maNode.getIdNameItem().getId());
            node.setOSType(maNode.getOSType().getId());
            if ((containsElement(node, comboModel))) {
                clientCombo.addItem(node);
            }
        } //for

        return clientCombo;
    } //populateClients()

    public void actionPerformed(ActionEvent e) {
        if (e.getSource() == browseBt) {
            browseAction();
        }
    }

    private void browseAction() {
        Object unixlocalApp = null;
        ClientBrowseDialog clientBrowseDialog;

        if (clientCombo.getSelectedItem() != null) {
            ClientNode clientNode = (ClientNode) clientCombo.getSelectedItem();
            applicationId = clientNode.getFileSysAppId();
            // fall back to the default file system agent id for the platform
            if (applicationId < 1) {
                if (clientNode.isUnixOS()) {
                    applicationId = 19;
                } else {
                    applicationId = 1;
                }
            }

            // The browse dialog is owned by the window that contains this panel, and its result
            // returns through setSrcPath.
            clientBrowseDialog = new ClientBrowseDialog(false, this,
                    ((ClientNode) clientCombo.getSelectedItem()), 0,
                    7600, 0, 0,
                    TITLE, false, applicationId, false,
                    (JDialog) SwingUtilities.getWindowAncestor(this));
            clientBrowseDialog.enableWriteMode();
            clientBrowseDialog.setVisible(true);
        } else if (((ClientNode) clientCombo.getSelectedItem())
                .getIsClientAlsoCommServer()) {
            clientBrowseDialog = new ClientBrowseDialog(
                    ((ClientNode) clientCombo.getSelectedItem()).getContext(),
                    false, 0, 0, TITLE, false, this,
                    (JDialog) SwingUtilities.getWindowAncestor(this));
            clientBrowseDialog.enableWriteMode();
            clientBrowseDialog.setVisible(true);
        }
    } //browseAction()

    /**
     * The help topic ID is built from the help module extension for module 0. The method returns
     * null when OK was not clicked; otherwise it returns getMSG's result, which can throw on
     * invalid input.
     */
    public MessageStruct showDialog(JDialog parent) {
        PropertyDialog2 dialog = new PropertyDialog2(getContext(), parent);
        dialog.getCenterPanel().add(this);
        dialog.setTitle(DialogStringBank.Saving_the_Job_as_a_Script.getI18n());

        String helpTitle = Utilities.getHelpModuleTitle(0);
        String moduleTitle = Utilities.getHelpModuleExtension(0);
        dialog.createHelpBroker(helpTitle);
        dialog
                .setCurrentID("english-en-us-"
                        + (moduleTitle + "-NO_TOCHEADINGS.txt-SavingtheJobasaScriptDialog"));

        dialog.pack();
        dialog.setVisible(true);

        if (!dialog.isOkButtonClicked()) {
            return null;
        }

        return getMSG();
    } //showDialog()

    public void setSrcPath(Object path) {

        if (path != null) {
            jtf.setText(path.toString());
        }
    }

    /**
     * Checks run in this order: a non-blank file name, then the path syntax for the platform, then
     * the impersonation credentials. The first failure shows its message and throws.
     */
    private MessageStruct getMSG() {
        String errorMessage;

        if ((jtf.getText().trim() == null)
                || (jtf.getText().trim().length() == 0)) {
            errorMessage = DialogStringBank.Please_enter_file_name.getI18n();
            Utilities.showErrorMessage(this, errorMessage);
            throw new RuntimeException(errorMessage);
        }

        // Unix paths are validated with "/". 64-bit Windows and CommServer entries are validated
        // with "\\". Any other platform skips the syntax check.
        if (GUIMessage
                .isUnixOS(((ClientNode) clientCombo.getSelectedItem())
                        .getOSType())) {
            if (!(new UnixFSTextField().validatePath(jtf.getText().trim(), "/"))) {
                Utilities.showErrorMessage(this, errorMsg);
                throw new RuntimeException(errorMsg);
            }
        } else if (GUIMessage
                .isWindows64BitOS(((ClientNode) clientCombo.getSelectedItem())
                        .getOSType())) {
            if (!(new FSTextField().validatePath(jtf.getText().trim(), "\\"))) {
                Utilities.showErrorMessage(this, errorMsg);
                throw new RuntimeException(errorMsg);
            }
        } else if (((ClientNode) clientCombo.getSelectedItem())
                .getIsClientAlsoCommServer()) {
            if (!(new FSTextField().validatePath(jtf.getText().trim(), "\\"))) {
                Utilities.showErrorMessage(this, errorMsg);
                throw new RuntimeException(errorMsg);
            }
        }

        if (RuntimeContext.isCreateFileImpersonationEnabled()) {
            // The user name is trimmed before the blank check, but the password is not, so a
            // password of only spaces passes.
            if (impersonationFields[0].getText().trim().equals("")) {
                errorMessage = DialogStringBank.Please_enter_valid_user_name
                        .getI18n();
                Utilities.showErrorMessage(errorMessage);
                throw new RuntimeException(errorMessage);
            }

            if (impersonationFields[1].getText().equals("")) {
                errorMessage = DialogStringBank.Password_cannot_be_empty
                        .getI18n();
                Utilities.showErrorMessage(errorMessage);
                throw new RuntimeException(errorMessage);
            }
        }

        int iFlags = 0;
        if (synchronously.isSelected()) {
            iFlags |= SYNC;
        }
        // The SHELL bit depends only on the selected client's OS, not on any user choice.
        if (GUIMessage.isUnixOS(((ClientNode) clientCombo.getSelectedItem())
                .getOSType())) {
            iFlags |= SHELL;
        }
        // The payload order is: flags, 1, 3, the client id, the file name converted by
        // Utilities.getChars with 260, the client name converted with 1024, and the file name with
        // ".paths" appended. For example, "/tmp/job.sh" gives "/tmp/job.sh.paths" as the last
        // element.
        return new MessageStruct(
                9081,
                new Object[] {
                        new Integer(iFlags),
                        new Integer(1),
                        new Integer(3),
                        new Integer(((ClientNode) clientCombo.getSelectedItem()).getId()),
                        Utilities.getChars(jtf.getText().trim(),
                                260, true),
                        Utilities.getChars(
                                ((ClientNode) clientCombo.getSelectedItem())
                                        .getName(),
                                1024, true),
                        jtf.getText().trim() + ".paths" });
    } //getMSG()

    public String getPath() {
        return jtf.getText().trim();
    }

    /**
     * Returns null when impersonation is off, while getPassword returns the field text either way.
     */
    public String getUserName() {
        if (RuntimeContext.isCreateFileImpersonationEnabled()) {
            return impersonationFields[0].getText();
        }
        return null;
    }

    public String getPassword() {
        return impersonationFields[1].getText();
    }

    /**
     * Tests bit value 2 of the client flags. For example, 3 gives true and 1 gives false.
     */
    private boolean isVirtualClient(int clientProp) {
        return ((clientProp & 2) != 0);
    }

    public IContext getContext() {
        return context;
    }

} //class CommServeScriptPathDialog
