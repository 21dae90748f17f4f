/*
 * Builds a modal dialog that adds a shared or DRU disk mount path to a magnetic library, or edits
 * an existing one. The constructor lays out the controls and calls setUpdated, which asks the
 * server for disk devices; receivedEndOfList fills the device combo and calls
 * selectSharedActionPerfromed to set control states and propose a base folder.
 * okButtonActionPerformed validates the input and sends setMMMountPath with this dialog as
 * observer, and update handles the reply. The handlers share the combos, osType, bLocalOnly and
 * the bOKPressed guard.
 */
package telnerex.cvmmInst.dialog;

import telnerex.client.ClientNode;
import telnerex.client.clientbrowse.BrowseString;
import telnerex.client.clientbrowse.ClientBrowseDialog;
import telnerex.client.clientbrowse.NetBrowseString;
import telnerex.components.FSTextField;
import telnerex.components.IdDisplayNameNameItem;
import telnerex.components.ListCollector;
import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.controlpanel.UserCredentialComboPanel;
import telnerex.controlpanel.UserCredentialsManagerServiceProvider;
import telnerex.cte.component.JSLabel;
import telnerex.cte.component.ListCollectorListener;
import telnerex.cte.component.NameTextField;
import telnerex.cte.component.SComboBox;
import telnerex.cte.component.SortedComboBoxModel;
import telnerex.cte.component.TogglePanel;
import telnerex.cte.util.Logger;
import telnerex.cte.util.UTF8String;
import telnerex.cvmmInst.CvmmInstStringBank;
import telnerex.cvmmInst.net.GUIMMServer;
import telnerex.cvmmInst.treenode.MMMagneticLibraryNode;
import telnerex.cvmmInst.treenode.MMMediaAgentNode;
import telnerex.cvmmInst.treenode.MMMountPathNode;
import telnerex.cvmmInst.treenode.MMRootNode;
import telnerex.cvmmInst.treenode.MMTreeNode;
import telnerex.dialog.Dialog2StringBank;
import telnerex.dialog.PDialog;
import telnerex.mediamanagement.MediamanagementStringBank;
import telnerex.mediamanagement.UserCredentialComponentsSupplier;
import telnerex.msgs.App.CredentialType;
import telnerex.msgs.App.ListPropertyLevels;
import telnerex.net.GUIMessage;
import telnerex.net.GUIMessageIterator;
import telnerex.net.IdNameItem;
import telnerex.net.ObserverEx;
import telnerex.sys.CommCellRuntimeContext;
import telnerex.sys.RuntimeContext;

import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.IOException;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;

import javax.swing.ButtonGroup;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComponent;
import javax.swing.JPanel;
import javax.swing.JPasswordField;
import javax.swing.JRadioButton;
import javax.swing.JSeparator;
import javax.swing.JTextField;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

/**
 * The dialog is its own listener for its combos, check box and browse buttons. Browse dialogs
 * return the chosen path to it through setSrcPath. It also receives the device list through
 * receivedEndOfList and the server's save reply through update.
 */
public class AddNewSharedMountPathDialog extends PDialog implements ListSelectionListener,ListCollectorListener, ActionListener, BrowseString, NetBrowseString, ObserverEx {

    /**
     * Library that the mount path is added to; its context backs getContext, and its id and object
     * address are sent with every server request.
     */
    MMMagneticLibraryNode         libraryNode;
    /**
     * Device chosen by the caller. A value above zero is edit mode: OK is passed straight to the
     * base class and only the matching device is listed. A negative value lists every device and
     * leaves the device combo and the base folder editable.
     */
    private int                   myDeviceId   = -1;

    /**
     * Collects the disk device list requested in setUpdated and hands it back through
     * receivedEndOfList.
     */
    ListCollector                 SharedDeviceListener;
    public SComboBox              SharedDeviceComboBox = new SComboBox(false);
    JTextField                    baseFolderTextField  = new JTextField();

    /**
     * Set to true once a save request is sent and cleared when its reply has been read, so
     * repeated OK clicks in between do nothing.
     */
    boolean                       bOKPressed           = false;
    /**
     * eSHARED and eDRU are the values of the di constructor argument; they pick the title, add bit
     * 2 to the list request in edit mode, and choose 2 or 6 as the type passed to setMMMountPath.
     */
    public static final int       eSHARED              = 0;
    public static final int       eDRU                 = 1;
    int                           myDeviceType         = eSHARED;

    /**
     * Id of the device selected when OK was accepted; a negative id means a new device is defined
     * and is sent as -1.
     */
    private int                   mySelDeviceId        = -1;
    /**
     * Suffix of generated base folder names, as in "Q7K2M0_Folder1" built by getDefaultFolder.
     */
    final String                  sDefaultString       = "Folder";

    NameTextField                 userNameTextField    = new NameTextField(255.0);
    JPasswordField                userPasswordTextField= new JPasswordField();
    FSTextField                   networkMountPathTextField;
    JButton                       networkBrowseButton  = new JButton("...");

    NameTextField                 localMountPathTextField ;
    JButton                       localBrowseButton  = new JButton("...");
    SComboBox                     mediaAgentComboBox   = new SComboBox();

    JCheckBox                     templateDeviceCheckBox = new JCheckBox(CvmmInstStringBank.USE_AS_TEMPLATE_DEVICE.getI18n());
    JPanel                        theWindowsPanel = new JPanel();
    private String                sFolderString   = CvmmInstStringBank.Folder7.getI18n();
    private String                sEnterFolderString   = CvmmInstStringBank.Please_enter_a_valid_folder6.getI18n();

    /**
     * Set by mediaAgentChangeAction: 1 for a Unix media agent, 2 for NetWare and 0 otherwise. It
     * picks the browse dialog, the target field in setSrcPath and the path parsing in
     * okButtonActionPerformed.
     */
    int                           osType = 0;
    /**
     * True for Unix and NetWare media agents, where only a local path is offered and the template
     * option is turned off.
     */
    boolean                       bLocalOnly  = false;

    JRadioButton                  localPathRadionButton   = new JRadioButton(StringBank.LOCAL_PATH_1.getI18n(), true);
    TogglePanel                   toggleLocalPanel        = new TogglePanel(localPathRadionButton);
    JRadioButton                  networkPathRadionButton = new JRadioButton(StringBank.NETWORK_PATH_1.getI18n());
    TogglePanel                   toggleNetworkPanel      = new TogglePanel(networkPathRadionButton);

    /**
     * Read once in the constructor. It decides both the layout (saved-credential combo versus user
     * name and password fields) and the credential check on OK.
     */
    private boolean showSavedUserCredentials = false;
    private UserCredentialComboPanel userCredentialComboPanel;
    private UserCredentialComponentsSupplier  userCredentialComponents;

    /**
     * Holds the media agent row and the sharing-folder panel; selectSharedActionPerfromed enables
     * it only while the add-new-device entry (negative id) is selected.
     */
    JPanel                        mountPathPane = new JPanel(new GridBagLayout());

    /**
     * di selects shared or DRU mode; baseFolder, when not null, pre-fills the base folder field
     * before any generated name is proposed.
     */
    public AddNewSharedMountPathDialog(MMMagneticLibraryNode libNode, int deviceId, int di, String baseFolder) {
        super(libNode, CVMMInstDialog.instance(libNode.getContext()), (di == eSHARED) ? CvmmInstStringBank.Shared_Mount_Path.getI18n() : CvmmInstStringBank.DRU_Mount_Path.getI18n(), true);

        libraryNode = libNode;
        myDeviceId  = deviceId;
        myDeviceType= di;
        
        userCredentialComboPanel = new UserCredentialComboPanel() ;

        userCredentialComponents =  new UserCredentialComponentsSupplier(userCredentialComboPanel, CredentialType.WINDOWSACCOUNT);

        // Drops whatever the base class placed in contentPane so the dialog can be rebuilt as a
        // single GridBag column of rows.
        contentPane.removeAll();
        contentPane.setLayout(new GridBagLayout());
        GridBagConstraints gbc = new GridBagConstraints();

        Dimension labelComboDim = new Dimension(200,24);

        JSLabel lbl;

        setTitle(((di == eSHARED) ? CvmmInstStringBank.Shared_Mount_Path.getI18n() : CvmmInstStringBank.DRU_Mount_Path.getI18n()) + "(" + libNode.getLibraryAliasName() +")");

        lbl = new JSLabel(CvmmInstStringBank.Disk_Device7.getI18n());
        SharedDeviceComboBox.setPreferredSize(labelComboDim);
        SharedDeviceComboBox.setMaximumRowCount(10);
        addRow(contentPane, gbc, lbl, SharedDeviceComboBox, 10);

        templateDeviceCheckBox.setSelected(false);

        lbl = new JSLabel(CvmmInstStringBank.Base_Folder7.getI18n());
        if ( baseFolder != null )
            baseFolderTextField.setText(baseFolder);
        baseFolderTextField.setPreferredSize(labelComboDim);
        addRow(contentPane, gbc, lbl, baseFolderTextField, 10);

        // The device and the base folder can be changed only in add mode (negative deviceId); in
        // edit mode they stay fixed to what the caller passed.
        SharedDeviceComboBox.setEnabled( myDeviceId < 0 );
        baseFolderTextField.setEnabled(myDeviceId < 0);

        JSeparator sep = new JSeparator();
        sep.setPreferredSize(new Dimension(225, 2));
        contentPane.add(sep, Utilities.getConstraints(gbc, GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE, 0, 1, 1.0,
                0.0, GridBagConstraints.WEST, GridBagConstraints.BOTH, new Insets(10, 5, 0, 5)));

        mountPathPane.removeAll();
        mountPathPane.setLayout(new GridBagLayout());
        GridBagConstraints ngbc = new GridBagConstraints();
        Dimension ld = new Dimension(150,24);

        mediaAgentComboBox.setPreferredSize(ld);
        lbl = new JSLabel(StringBank.MEDIA_AGENT_1.getI18n());
        addRow(mountPathPane, ngbc, lbl, mediaAgentComboBox, 10);

        // Lists the media agents selected under the root node. Each is added as an
        // IdDisplayNameNameItem, which the browse handlers later cast the selection back to. No
        // listener is attached yet, so filling the combo fires no handler.
        Iterator ite = CVMMInstDialog.instance(getContext()).getRootNode().getSelectedMediaAgents().iterator();
        SortedComboBoxModel comboBoxModel = (SortedComboBoxModel) mediaAgentComboBox.getModel();
        while( ite.hasNext() ){
            comboBoxModel.addElement(((MMMediaAgentNode)ite.next()).getIdDisplayNameNameItem());
        }

        toggleLocalPanel.setLayout(new GridBagLayout());
        toggleNetworkPanel.setLayout(new GridBagLayout());
        theWindowsPanel = new JPanel(new GridBagLayout());

        final ButtonGroup bg = new ButtonGroup();
        bg.add(localPathRadionButton);
        bg.add(networkPathRadionButton);

        // The network path starts selected; mediaAgentChangeAction later switches to local for
        // Unix or NetWare agents.
        localPathRadionButton.setSelected(false);
        networkPathRadionButton.setSelected(true);


        theWindowsPanel.setBorder(new javax.swing.border.TitledBorder(CvmmInstStringBank.Sharing_Folder_Properties.getI18n()));

        localMountPathTextField = new NameTextField(255.0);
        localMountPathTextField.setMaximumChars(512);

        lbl = new JSLabel(sFolderString);
        // The folder label is given the preferred width of the longer password label text, so the
        // local folder row lines up with the network rows.
        lbl.setPreferredSize(new JSLabel(StringBank.VERIFY_PASSWORD_1.getI18n()).getPreferredSize());
        lbl.setLabelFor(localMountPathTextField);
        lbl.setDisplayedMnemonic('L');

        JPanel aPanel = new JPanel(new GridBagLayout());
        aPanel.add(localMountPathTextField, Utilities.getConstraints(ngbc, GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE, 1, 1.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets(0, 0, 0, 0)));

        localBrowseButton.setPreferredSize(new Dimension(20,22));
        localBrowseButton.addActionListener(this);
        aPanel.add(localBrowseButton, Utilities.getConstraints(ngbc, GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE, 0, 1, 0.0, 0.0, GridBagConstraints.WEST, 0, new Insets(0, 0, 0, 0)));

        addRow(toggleLocalPanel, ngbc, lbl, aPanel, 0);

        // The saved-credentials flag decides which credential controls go in the network panel: a
        // credential combo filled from the server, or plain user name and password fields that
        // start disabled.
        showSavedUserCredentials = Utilities.isMountPathUserCredentialsEnabled();
        if(showSavedUserCredentials)
        {
            addRow(toggleNetworkPanel, ngbc, new JSLabel(Dialog2StringBank.Credential.getI18n()), userCredentialComboPanel, 0);
            userCredentialComboPanel.setUserCredentialInfo(userCredentialComponents.getUserCredentialInfo());

            // Requests the list of saved Windows-account credentials for the combo panel through
            // the supplier's data populator.
            UserCredentialsManagerServiceProvider.populateData(this, getContext(), userCredentialComponents.getDataPopulator(), ListPropertyLevels.ListOnly, 0, userCredentialComponents.getUserCredentialInfo().getCredentialType());
        }
        else
        {
            userNameTextField.setPreferredSize(ld);
            userNameTextField.setEnabled(false);
            lbl = new JSLabel(StringBank.CONNECT_AS_1.getI18n());
            lbl.setLabelFor(userNameTextField);
            lbl.setDisplayedMnemonic('C');
            addRow(toggleNetworkPanel, ngbc, lbl, userNameTextField, 0);

            userPasswordTextField.setPreferredSize(ld);
            userPasswordTextField.setEnabled(false);

            lbl = new JSLabel(StringBank.PASSWORD.getI18n());
            lbl.setLabelFor(userPasswordTextField);
            lbl.setDisplayedMnemonic('P');
            addRow(toggleNetworkPanel, ngbc, lbl, userPasswordTextField, 10);
        }
        // The network field is created with type 1; okButtonActionPerformed sends its getPath
        // result for network mount paths. The same numbers 1, 19 and 12 recur as the Windows, Unix
        // and NetWare values for browsing and local path parsing.
        networkMountPathTextField = FSTextField.getTextField(1);
        networkMountPathTextField.setMaximumChars(200);

        lbl = new JSLabel(sFolderString);
        lbl.setLabelFor(networkMountPathTextField);
        lbl.setDisplayedMnemonic('M');
        JPanel bPanel = new JPanel(new GridBagLayout());

        bPanel.add(networkMountPathTextField, Utilities.getConstraints(ngbc, GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE, 1, 1.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets(0, 0, 0, 0)));

        networkBrowseButton.setPreferredSize(new Dimension(20,22));
        networkBrowseButton.addActionListener(this);
        bPanel.add(networkBrowseButton, Utilities.getConstraints(ngbc, GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE, 0, 1, 0.0, 0.0, GridBagConstraints.WEST, 0, new Insets(0, 0, 0, 0)));

        addRow(toggleNetworkPanel, ngbc, lbl, bPanel, 10);

        theWindowsPanel.add(toggleLocalPanel, Utilities.getConstraints(ngbc, GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE, 0, 1, 1.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.BOTH, new Insets(0, 0, 0, 0)));
        theWindowsPanel.add(toggleNetworkPanel,Utilities.getConstraints(ngbc, GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE, 0, 1, 1.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.BOTH, new Insets(0, 0, 0, 0)));

        mountPathPane.add(theWindowsPanel,Utilities.getConstraints(ngbc, GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE, 0, 1, 1.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.BOTH, new Insets(10, 5, 0, 5)));

        contentPane.add(mountPathPane, Utilities.getConstraints(ngbc, GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE, 0, 1, 1.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.BOTH, new Insets(0, 0, 0, 0)));
        // The media agent listener is attached only after the combo has been filled, so the
        // initial fill does not run mediaAgentChangeAction.
        mediaAgentComboBox.addActionListener(this);

        JPanel panel = new JPanel(new FlowLayout(FlowLayout.CENTER, 5, 0));
        panel.add(okButton);
        panel.add(cancelButton);
        panel.add(helpButton);

        okButton.setPreferredSize(Utilities.STANDARD_BUTTON_DIMENSION);
        cancelButton.setPreferredSize(Utilities.STANDARD_BUTTON_DIMENSION);
        helpButton.setPreferredSize(Utilities.STANDARD_BUTTON_DIMENSION);

        contentPane.add(panel, Utilities.getConstraints(ngbc, GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE, 0, 0, 1.0, 1.0, GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(15, 5, 5, 5)));
        okButton.setDefaultOn(true);

        createHelpBroker(Utilities.MAINHELPMODULE);
        setCurrentID("english-en-us-main-nt-NO_TOCHEADINGS.txt-SharedMountPath");

        setLocationRelativeTo(CVMMInstDialog.instance(getContext()));
        // The collector must exist before setUpdated below, which clears its list and passes it to
        // the server request.
        SharedDeviceListener = new ListCollector(getContext(), 11192, 2, this);

        SharedDeviceComboBox.addActionListener(this);
        templateDeviceCheckBox.addActionListener(this);
        
        // Starts the asynchronous device-list request; the combo stays empty until
        // receivedEndOfList runs.
        setUpdated();
        pack();
    }

    /**
     * Recursively enables or disables a container and everything inside it. Children are handled
     * last to first and depth first, and the container itself is set last.
     */
    public final static void setChildState(java.awt.Container c, boolean bState) {
        java.awt.Component[] comps = c.getComponents();
        int nCount = comps.length;
        for (int i = nCount - 1; i >= 0; i--) {
            if (comps[i] instanceof java.awt.Container)
                setChildState((java.awt.Container) comps[i], bState);
            comps[i].setEnabled(bState);
        }
        c.setEnabled(bState);
    }

    /**
     * Adds one label and component row. The label occupies one cell, and the component uses
     * gridwidth 0 (REMAINDER), so it ends the row and takes the horizontal weight. nTopInset adds
     * space above the row, e.g. 10 between the top rows and 0 inside the toggle panels.
     */
    private void addRow(java.awt.Container panel, GridBagConstraints gbc, JSLabel lbl, JComponent comp, int nTopInset) {

        panel.add(lbl, Utilities.getConstraints(gbc, GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE, 1, 1, 0.0, 0.0, GridBagConstraints.WEST, 0, new Insets(nTopInset, 15, 0, 10)));
        panel.add(comp, Utilities.getConstraints(gbc, GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE, 0, 1, 1.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.BOTH, new Insets(nTopInset, 0, 0, 15)));
    }

    /**
     * Finds the media agent node by the selected item's name and derives osType and bLocalOnly
     * from its OS type. It then re-enables the sharing panel and picks which path choices stay
     * available. For a Unix agent: osType 1, bLocalOnly true, template box cleared and disabled,
     * local path selected and network path disabled.
     */
    public void mediaAgentChangeAction(){
        boolean selected = false;

        IdNameItem iNI = (IdNameItem) mediaAgentComboBox.getSelectedItem();
        if( null != iNI ) {
            MMMediaAgentNode mNode = CVMMInstDialog.instance(getContext()).getRootNode().getSelectedMediaAgent(iNI.getName());
            if( null != mNode) {
                if( GUIMessage.isUnixOS(mNode.getOSType())) {
                    osType = 1;
                } else if( GUIMessage.isNetwareOS(mNode.getOSType())) {
                    osType = 2;
                } else {
                    osType = 0;
                }

                bLocalOnly = ( 1 == osType ||  2 == osType ) ? true : false;

                // The whole panel is re-enabled first, because an earlier existing-device
                // selection may have disabled it.
                setChildState(theWindowsPanel, true);

                // Windows agent with the template box unchecked: both path types stay available
                // and the template option is re-enabled.
                if( bLocalOnly == false && templateDeviceCheckBox.isSelected() == false ){
                    templateDeviceCheckBox.setEnabled(true);
                    // Each button is switched on in turn. Because the ButtonGroup ignores
                    // deselecting calls, the sequence ends with the previously chosen button still
                    // selected.
                    selected = localPathRadionButton.isSelected();
                    localPathRadionButton.setSelected(!selected);
                    networkPathRadionButton.setSelected(selected);
                    localPathRadionButton.setSelected(selected);
                    networkPathRadionButton.setSelected(!selected);
                    networkPathRadionButton.setEnabled(true);
                }else {
                    // Local-only agents cannot use a template device, so the template state is
                    // undone and the base folder made editable again.
                    if ( bLocalOnly == true ){
                        templateDeviceCheckBox.setSelected(false);
                        templateDeviceCheckBox.setEnabled(false);
                        baseFolderTextField.setEditable(true);
                        baseFolderTextField.setEnabled(true);
                    }
                    // Within the ButtonGroup, this sequence leaves the local button selected, and
                    // the network button is then disabled; it is reached for local-only agents and
                    // for a checked template box.
                    selected = false;
                    localPathRadionButton.setSelected(selected);
                    networkPathRadionButton.setSelected(!selected);
                    localPathRadionButton.setSelected(!selected);
                    networkPathRadionButton.setSelected(selected);
                    networkPathRadionButton.setEnabled(false);
                }
            }
        }
    }

    /**
     * When checked, the base folder is locked to the library's template string, and a new device
     * is forced to a local path. When unchecked, the folder is cleared and the device and media
     * agent handlers are rerun, which restores the control states and proposes a fresh default
     * folder.
     */
    public void templateDeviceChangeAction()
    {
        if( templateDeviceCheckBox.isSelected() ){
            baseFolderTextField.setText(MMMagneticLibraryNode.m_sTemplateString);
            baseFolderTextField.setEditable(false);
            // Assumes a device is selected; a negative id is the add-new-device entry added in
            // receivedEndOfList.
            if( ((IdNameItem) SharedDeviceComboBox.getSelectedItem()).getId() < 0 )
            {
                // With the ButtonGroup, this sequence ends with the local button selected; the
                // network button is then disabled.
                localPathRadionButton.setSelected(false);
                networkPathRadionButton.setSelected(true);
                localPathRadionButton.setSelected(true);
                networkPathRadionButton.setSelected(false);
                networkPathRadionButton.setEnabled(false);
            }
        } else{
            baseFolderTextField.setEditable(true);
            baseFolderTextField.setText("");
            selectSharedActionPerfromed();
            mediaAgentChangeAction();
        }
    }

    /**
     * Routes events by source. The local browse button picks the Unix, NetWare or Windows browser
     * from osType, and every other source (such as OK, Cancel and Help) goes to PDialog's handler.
     */
    public void actionPerformed(ActionEvent e) {
        Object object = e.getSource();

        if (object.equals(SharedDeviceComboBox)) {
            selectSharedActionPerfromed();
        }else if (object.equals(templateDeviceCheckBox)) {
            templateDeviceChangeAction();
        }else if (object.equals(mediaAgentComboBox)){
            mediaAgentChangeAction();
        }else if (object.equals(networkBrowseButton)) {
            networkBrowseActionPerfromed();
        }else if (object.equals(localBrowseButton)) {
            if (1 == osType ) {
                unixBrowseActionPerfromed();
            }else if (2 == osType ) {
                netwareBrowseActionPerfromed();
            }else {
                localBrowseActionPerfromed();
            }
        }else {
            super.actionPerformed(e);
        }
    }

    /**
     * Callback from the browse dialogs. Unix and NetWare agents always fill the local field, and
     * Windows agents fill the field of the selected path type.
     */
    public void setSrcPath(Object obj) {

        if (1 == osType ) {
            localMountPathTextField.setText(obj.toString());
        }else if (2 == osType ) {
            localMountPathTextField.setText(obj.toString());
        }else if (localPathRadionButton.isSelected()) {
            localMountPathTextField.setText(obj.toString());
        }else {
            networkMountPathTextField.setText(obj.toString());
        }
    }

    /**
     * Fills the plain user name and password fields; their values are read back by getUserName and
     * getUserPassword.
     */
    public void setUserInfo( String username , String password ){
        userNameTextField.setText(username);
        userPasswordTextField.setText(password);
    }

    public String getUserName(){
        return userNameTextField.getText();
    }

    public String getUserPassword(){
        // Builds a new String from the password field's character array.
        return new String(userPasswordTextField.getPassword());
    }
    /**
     * Opens a NetWare folder browser in write mode on the selected media agent, built as a
     * ClientNode from its id and names. The chosen folder comes back through setSrcPath. The cast
     * and calls assume a media agent is selected.
     */
    public void netwareBrowseActionPerfromed() {
        IdDisplayNameNameItem iddisplayNameNameItem = (IdDisplayNameNameItem) mediaAgentComboBox.getSelectedItem();
        ClientNode clientNode = new ClientNode(getContext(),iddisplayNameNameItem.getName(),iddisplayNameNameItem.getDisplayName(),iddisplayNameNameItem.getId());
        ClientBrowseDialog clientBrowseDialog= new ClientBrowseDialog(false,
                                   this,
                                   clientNode,
                                   0,
                                   1025,
                                   0,
                                   CvmmInstStringBank.Browse_for_Folder.getI18n(),
                                   false,12);
        clientBrowseDialog.enableWriteMode();
        clientBrowseDialog.setVisible(true);
    }

    /**
     * Same as the NetWare browser but opened with the Unix value 19; the result lands in the local
     * field through setSrcPath.
     */
    public void unixBrowseActionPerfromed() {
        IdDisplayNameNameItem iddisplayNameNameItem = (IdDisplayNameNameItem) mediaAgentComboBox.getSelectedItem();
        ClientNode clientNode = new ClientNode(getContext(),iddisplayNameNameItem.getName(),iddisplayNameNameItem.getDisplayName(),iddisplayNameNameItem.getId());
        ClientBrowseDialog clientBrowseDialog= new ClientBrowseDialog(false, 
                                       this,
                                       clientNode,
                                       0,
                                       1025,
                                       0,
                                       CvmmInstStringBank.Browse_for_Folder.getI18n(),
                                       false,19);
        clientBrowseDialog.enableWriteMode();
        clientBrowseDialog.setVisible(true);
    }

    /**
     * Windows local browser, opened with value 1; setSrcPath writes the result to the local field
     * because the local button is selected.
     */
    public void localBrowseActionPerfromed() {
        IdDisplayNameNameItem iddisplayNameNameItem = (IdDisplayNameNameItem) mediaAgentComboBox.getSelectedItem();
        ClientNode clientNode = new ClientNode(getContext(),iddisplayNameNameItem.getName(),iddisplayNameNameItem.getDisplayName(),iddisplayNameNameItem.getId());
        ClientBrowseDialog clientBrowseDialog= new ClientBrowseDialog(false,
                                   this,
                                   clientNode,
                                   0,
                                   1025,
                                   0,
                                   CvmmInstStringBank.Browse_for_Folder.getI18n(),
                                   false,1);
        clientBrowseDialog.enableWriteMode();
        clientBrowseDialog.setVisible(true);
    }

    /**
     * Network browsing needs a user name first. With none, the method shows an error and focuses
     * the field; otherwise it opens a network browser for the selected media agent's name, whose
     * result goes to the network field.
     */
    public void networkBrowseActionPerfromed() {

        if ( userNameTextField.getText().length() <= 0 ) {
            Utilities.showErrorMessage(this, StringBank.PLEASE_ENTER_USER_NAME_1.getI18n());
            userNameTextField.requestFocus();
            return;
        }

        IdNameItem iNI = (IdNameItem) mediaAgentComboBox.getSelectedItem();
        ClientBrowseDialog nfBd = new ClientBrowseDialog(libraryNode.getContext(), false, 0, 1024, CvmmInstStringBank.Browse_for_Folder.getI18n(), true, this,iNI.getName(), 0);
        nfBd.enableWriteMode();
        nfBd.setVisible(true);
    }

    /**
     * Skips the first two characters of the path, then requires a backslash followed by at least
     * one more character. Example: "\\srv\share" gives "srv\share", and the remainder "\share" is
     * valid. "\\srv\" leaves only "\" and fails, and "\\srv" has no backslash and fails. Paths
     * shorter than two characters make substring throw.
     */
    boolean validateNetworkMountPath(String userText){
        String sTempString      = userText.toString().substring(2);
        int nSlashOffset        = sTempString.indexOf("\\");

        if (nSlashOffset < 0) {
            return false;
        } else {
            String sTempString1 = sTempString.substring(nSlashOffset);
            if (sTempString1.length() <= 1 )
                return false;
        }
        return true;
    }
    
   /**
    * List selection changes are handled like a device combo change.
    */
   public void valueChanged(ListSelectionEvent e) {
        selectSharedActionPerfromed();
    }

    /**
     * Sets control states for the selected device and proposes a base folder. With nothing
     * selected, OK is disabled and nothing else changes. A negative id (add new device) opens the
     * mount path area and enables OK. A positive id locks the area, and OK is enabled. An id of 0
     * leaves OK disabled.
     */
    public void selectSharedActionPerfromed() {
        if ( SharedDeviceComboBox.getSelectedItem() == null ) {
            okButton.setEnabled(false);
            return;
        }
        int SelectedDeviceId = ((IdNameItem) SharedDeviceComboBox.getSelectedItem()).getId();
        boolean boFalg = (SharedDeviceComboBox.getModel().getSize() == 0 || SharedDeviceComboBox.getSelectedItem() == null || SelectedDeviceId <= 0) ? false : true;

        okButton.setEnabled(boFalg);
        // New device: the mount path controls are needed, so they are enabled and adjusted for the
        // current media agent.
        if ( SelectedDeviceId < 0 ){
            setChildState(mountPathPane,true);
            mediaAgentChangeAction();

            okButton.setEnabled(true);
            templateDeviceCheckBox.setEnabled(true);

        } else{
            // Existing device: no mount path is entered, so the area is locked. A device that
            // already backs a mount path in a shared-capable library cannot be a template, so the
            // template state is cleared and the folder emptied for a new name.
            setChildState(mountPathPane,false);

            setChildState(mountPathPane,false);

            if ( this.IsDeviceUsed(SelectedDeviceId))
            {
                templateDeviceCheckBox.setSelected(false);
                templateDeviceCheckBox.setEnabled(false);
                baseFolderTextField.setEditable(true);
                baseFolderTextField.setEnabled(true);
                baseFolderTextField.setText("");
            }
            else
                templateDeviceCheckBox.setEnabled(true);
        }

        // Only an editable folder field gets a proposal. The pattern matches "Folder" plus at most
        // one digit, such as "Folder7", so such text is treated as a generated placeholder and
        // cleared. getDefaultFolder returns the text unchanged only when it is unused by this
        // device. Otherwise it returns an empty string, which differs from the text and triggers a
        // freshly generated name. With empty text, the first call already generates a name, so a
        // second generated name is used.
        if ( baseFolderTextField.isEnabled() )
        {
            String s = baseFolderTextField.getText();

            //if s is the default generated folder name, empty it
            if(s.matches("Folder\\d??"))
                s = "";

            String defaultFolder = getDefaultFolder(SelectedDeviceId, s);

            //if we do not reuse the name in s, generate fresh default name
            if( !defaultFolder.equalsIgnoreCase(s))
                defaultFolder = getDefaultFolder(SelectedDeviceId, "");
            baseFolderTextField.setText(defaultFolder);
        }
    }

    /**
     * Receives the disk device list. On error it shows the collector's text, unless
     * getDisplayMsgOnError is set, and stops. Otherwise it fills the combo. In edit mode only the
     * item whose id equals myDeviceId is added, and the loop stops there. In add mode every item
     * is added. Example: myDeviceId 5 with ids 3, 5 and 8 adds only 5 and selects it.
     */
    public void receivedEndOfList(telnerex.cte.component.ListCollector lcoll){
    	if(lcoll.isErrorReceived())	{
            if(!lcoll.getDisplayMsgOnError()) {
                Utilities.showErrorMessage(this, lcoll.getErrorText(), StringBank.ERROR.getI18n());
            }
            resetFullBusyCursor();
            return;
        }
    	
        ArrayList<IdNameItem> aLstIdNameItem = lcoll.getListNames();
        SortedComboBoxModel comboBoxModel = (SortedComboBoxModel) SharedDeviceComboBox.getModel();
        // Sorting stays on while devices are added and is turned off before the add-new entry is
        // placed at index 0 and selected.
        comboBoxModel.setSortFlag(true);
        IdNameItem idname = null;
        for ( int i = 0 ; i < aLstIdNameItem.size() ; i++){
            if ( myDeviceId== ((IdNameItem)aLstIdNameItem.get(i)).getId()){
                idname = ((IdNameItem)aLstIdNameItem.get(i));
                comboBoxModel.addElement(idname);
                break;
            } else if( myDeviceId < 0 )
                comboBoxModel.addElement((IdNameItem)aLstIdNameItem.get(i));
        }

        // Disable the Add New Device in Edit mode
        if ( null != idname ) {
            SharedDeviceComboBox.setSelectedItem(idname);
        } else {
            // When no device was matched, only these library types get the add-new entry.
            if(6 == libraryNode.getMagLibraryType() ||
                7 == libraryNode.getMagLibraryType() ||
                3 == libraryNode.getMagLibraryType() ||
                4 == libraryNode.getMagLibraryType()){
                comboBoxModel.setSortFlag(false);
                if ( 0 == aLstIdNameItem.size()) {
                    // Id -999 marks the add-new entry; the other handlers treat any negative id as
                    // a new device to define.
                    comboBoxModel.addElement(new IdNameItem(-999, CvmmInstStringBank.Add_New_Device.getI18n()));
                } else {
                    comboBoxModel.insertElementAt(new IdNameItem(-999, CvmmInstStringBank.Add_New_Device.getI18n()), 0);
                }
                SharedDeviceComboBox.setSelectedIndex(0);
            }
        }
        // Applies control states and the folder proposal for whatever is selected now.
        selectSharedActionPerfromed();

        // Undoes the busy cursor, progress and status message set by setUpdated.
        resetFullBusyCursor();
        RuntimeContext.instance();
        RuntimeContext.setProgress(0);
        CVMMInstDialog.instance(getContext()).resetStatusMessage();
    }
    
    public telnerex.cte.component.dock.IContext getContext()
	{	
		return libraryNode.getContext();
	}

    /**
     * Clears the combo and the collector's previous list, shows busy state and requests the device
     * list; the answer arrives in receivedEndOfList. Edit mode sets bit 1, and DRU sets bit 2, so
     * editing a DRU device sends 3. Add mode overrides the flags with 6 whatever the type.
     */
    public synchronized void setUpdated() {
        SharedDeviceComboBox.removeAllItems();
        SharedDeviceListener.getListNames().clear();

        setFullBusyCursor();
        
        CVMMInstDialog.instance(getContext()).setRequestStatusMessage();

        int nFlags = 0;

        if ( myDeviceId > 0 )
            nFlags |= 0x00000001;

        if ( myDeviceType == this.eDRU )
            nFlags |= 0x00000002;

        // Add mode uses a fixed set of flags
        if( myDeviceId <= 0 ){
            nFlags = 6;
        }

        GUIMMServer.instance(getContext()).getDiskDevicesListWithMagLibrary(CommCellRuntimeContext.DEFAULT_DOMAIN_ID,SharedDeviceListener ,nFlags, libraryNode.getObjectAddress());
    }

    /**
     * Reports whether a device already backs a mount path. Only magnetic libraries with shared
     * support above zero and a type of 0, 3, 4, 6 or 7 are scanned. Libraries not yet loaded are
     * fetched with loadFromServer before their children are read. The method returns true at the
     * first mount path whose foreign agent id equals deviceId.
     */
    public boolean IsDeviceUsed(int deviceId){
        MMRootNode rootNode = CVMMInstDialog.instance(libraryNode.getContext()).getRootNode();
        for (int i = 0; i < rootNode.getChildCount(); ++i)
        {
            MMTreeNode nodeLib = (MMTreeNode) rootNode.getChildAt(i);

            if (nodeLib instanceof MMMagneticLibraryNode)
            {
                int nLibType = ((MMMagneticLibraryNode) nodeLib).getMagLibraryType() ;

                if (((MMMagneticLibraryNode) nodeLib).getIsSharedSupported() <= 0 ||
                        !(0 == nLibType  ||
                        3 == nLibType ||
                        7 == nLibType ||
                        4 == nLibType ||
                        6 == nLibType ) )
                    continue;
                if (nodeLib.isVirgin())
                    ((MMMagneticLibraryNode) nodeLib).loadFromServer();

                for (int j = 0; j < nodeLib.getChildCount(); ++j)
                {
                    MMTreeNode nodeChild = (MMTreeNode) nodeLib.getChildAt(j);
                    if (! (nodeChild instanceof MMMountPathNode ) )
                        continue;
                    if (deviceId == ((MMMountPathNode)nodeChild).getForeignAgentId()) {
                        return true;
                    }
                }
            }
        }
        return false;
    }

    /**
     * Returns a base folder name that is unused among this device's mount paths, scanning the same
     * libraries as IsDeviceUsed. Each matching mount path adds its folder to a case-insensitive
     * set: the text between the first "(" and the following ")" when both exist, else the whole
     * path. A given userP that is already in the set makes the method return an empty string,
     * which callers read as "taken". Otherwise userP itself is returned, or, when userP is null or
     * empty, a generated name.
     */
    public String getDefaultFolder(int deviceId,String userP){
	boolean bFlag = (userP != null && userP.length() != 0);
	String  userPath = null;
	String  retPath = null;

	MMRootNode rootNode = CVMMInstDialog.instance(libraryNode.getContext()).getRootNode();
	HashSet hsTemp = new HashSet();
	String  defaultString = UTF8String.emptyString;

	for (int i = 0; i < rootNode.getChildCount(); ++i)
	{
	    MMTreeNode nodeLib = (MMTreeNode) rootNode.getChildAt(i);

	    if (nodeLib instanceof MMMagneticLibraryNode)
	    {
		int nLibType = ((MMMagneticLibraryNode) nodeLib).getMagLibraryType() ;

		if (((MMMagneticLibraryNode) nodeLib).getIsSharedSupported() <= 0 ||
		    !(0 == nLibType ||
		      3 == nLibType ||
		      7 == nLibType ||
		      4 == nLibType ||
		      6 == nLibType ) )
		    continue;
		if (nodeLib.isVirgin())
		    ((MMMagneticLibraryNode) nodeLib).loadFromServer();

		for (int j = 0; j < nodeLib.getChildCount(); ++j)
		{
		    MMTreeNode nodeChild = (MMTreeNode) nodeLib.getChildAt(j);
		    if (! (nodeChild instanceof MMMountPathNode ) )
			continue;
		    if (deviceId == ((MMMountPathNode)nodeChild).getForeignAgentId()) {

			userPath = ((MMMountPathNode)nodeChild).getMountPath();

			int startIndex = -1;
			int endIndex   = -1;

			startIndex= userPath.indexOf("(");

			// Example: a mount path text "D:\mp (ABC123_Folder1)" yields "ABC123_Folder1", stored
			// uppercase; text without a closing parenthesis is used whole.
			if(startIndex >= 0)
			    endIndex = userPath.indexOf(")",startIndex);

			if(endIndex > 0)
			    userPath = userPath.substring(startIndex+1,endIndex);

			//collect all the used default folder values
			hsTemp.add(userPath.toUpperCase());

			//if this is a user provided folder, check whether it is used
			if(bFlag && hsTemp.contains(userP.toUpperCase())){
			    return defaultString;
			}
		    }
		}
	    }
	}

	//if users do not provide the folder name, we generate a default one
	if(!bFlag){
	    //6 random characters from 0-9 and A-Z
	    String randStr="";
	    String hexStr = new String();

	    for(int i=0; i<6; ++i){
		// 10000 times a random double gives 0 to 9999, and mod 36 gives 0 to 35. Values 10 to 35
		// become letters, e.g. 10 is 'A' and 35 is 'Z', and smaller values become digits.
		int randInt=(int)(10000*Math.random()) % 36;
		if (randInt>9)
		    hexStr=String.format("%c",'A'+randInt-10);
		else
		    hexStr=String.format("%d", randInt);
		randStr += hexStr;
	    }

	    randStr+= "_" + sDefaultString;
	    int i=1;

	    //append a integer to the default name until it can qualify as a unique name
	    while(true){
		defaultString = randStr + Integer.toString(i);
		if(!hsTemp.contains(defaultString.toUpperCase())){
		    retPath = defaultString;
		    break;
		}
		if(!bFlag) i++;
	    }
	}else{
	    //use the user provided folder only if it is a unique name
	    if(!hsTemp.contains(userP.toUpperCase()))
		defaultString = userP;
	    retPath = defaultString;
	}

	return retPath;
    }

    /**
     * In edit mode only the base class runs. In add mode the base folder must be non-empty, unused
     * for the selected device, free of slashes, and may contain the template string only when the
     * template box is checked. For a new device, a mount path and credentials are also collected.
     * For an existing device, user name, password, path and device name stay null and are sent
     * that way.
     */
    public void okButtonActionPerformed(ActionEvent e) {
        String  passWord = null;
        String  userName = null;
        String  folderName = null;
        String  networkFS = null;
        String  deviceName = null;
        int     credntialId = 0;

        if ( myDeviceId > 0 ){
        // Edit Mode
            super.okButtonActionPerformed(e);
            return;
        }

        if ( bOKPressed == true )
            return;

        folderName = baseFolderTextField.getText().trim();

        // Validate base folder
        if ( folderName.length() == 0 )
        {
            Utilities.showErrorMessage(this, CvmmInstStringBank.Please_enter_the_base_folder_name6.getI18n());
            baseFolderTextField.requestFocus();
            return;
        }

        // getDefaultFolder returning an empty string means the folder is already used by this
        // device's mount paths; "Data/1" is rejected for its slash.
        if(getDefaultFolder( ((IdNameItem)SharedDeviceComboBox.getSelectedItem()).getId(), folderName).length() == 0 ||
           folderName.contains("\\") || folderName.contains("/") )
        {
            Utilities.showErrorMessage(this, CvmmInstStringBank.Please_enter_the_unique_base_folder_name.getI18n());
            baseFolderTextField.requestFocus();
            return;
        }

        // Folder names containing the template string, compared case-insensitively, are reserved
        // for template devices.
        if(!templateDeviceCheckBox.isSelected() && folderName.toUpperCase().contains(MMMagneticLibraryNode.m_sTemplateString.toUpperCase()) ){
            Utilities.showErrorMessage(this, CvmmInstStringBank.Please_enter_the_unique_base_folder_name.getI18n());
            baseFolderTextField.requestFocus();
            return;
        }

        mySelDeviceId = ((IdNameItem)SharedDeviceComboBox.getSelectedItem()).getId();
        if ( mySelDeviceId < 0 ) {

            // Validating fields
            if( bLocalOnly == true || true == localPathRadionButton.isSelected() ){
                // Unix and NetWare local paths are parsed by a temporary FSTextField of type 19 or
                // 12. A null path only refocuses the field, and credentials are sent as empty
                // strings.
                if ( 1 == osType || 2 == osType){

                    Object obj = null;
                    if (1 == osType ) {
                        obj = FSTextField.getTextField(19);
                    }else {
                        obj = FSTextField.getTextField(12);
                    }
                    ((telnerex.components.FSTextField)obj).setText(localMountPathTextField.getText());

                    if (localMountPathTextField.getText().length() == 0)  {
                        Utilities.showErrorMessage(this, sEnterFolderString);
                        localMountPathTextField.requestFocus();
                        return;
                    }

                    if ( ((telnerex.components.FSTextField)obj).getPath() == null ) {
                        localMountPathTextField.requestFocus();
                        return;
                    }

                    networkFS = ((telnerex.components.FSTextField)obj).getPath().toString();
                    userName = UTF8String.emptyString;
                    passWord = UTF8String.emptyString;

                }else if ( 0 == osType ) {

                    // Windows local path, parsed with type 1 in the same way; no credentials are
                    // sent.
                    FSTextField obj = FSTextField.getTextField(1);
                    obj.setText(localMountPathTextField.getText());

                    if (localMountPathTextField.getText().length() == 0)  {
                        Utilities.showErrorMessage(this, sEnterFolderString);
                        localMountPathTextField.requestFocus();
                        return;
                    }

                    if ( obj.getPath() == null ) {
                        localMountPathTextField.requestFocus();
                        return;
                    }

                    networkFS = obj.getPath().toString();
                    userName = UTF8String.emptyString;
                    passWord = UTF8String.emptyString;
                }
            }else {

                // Network path: the field must be non-empty, parse to a path and pass
                // validateNetworkMountPath before credentials are checked.
                if ( networkMountPathTextField.getText().length() == 0 ) {
                    Utilities.showErrorMessage(this, StringBank.PLEASE_ENTER_MOUNT_PATH_1.getI18n());
                    networkMountPathTextField.requestFocus();
                    return;
                }

                if ( networkMountPathTextField.getPath() == null ) {
                    networkMountPathTextField.requestFocus();
                    return;
                }

                networkFS = networkMountPathTextField.getPath().toString();

                if(!validateNetworkMountPath(networkFS) )
                {
                    Utilities.showErrorMessage(this, CvmmInstStringBank.Please_enter_a_valid_folder6.getI18n());
                    networkMountPathTextField.requestFocus();
                    return;
                }

                // Without saved credentials, a typed user name is required, and both name and
                // password are trimmed; with them, a credential id is sent instead.
                if(!showSavedUserCredentials)
                {
                    if ( userNameTextField.getText().length() <= 0 ) {
                        Utilities.showErrorMessage(this, StringBank.PLEASE_ENTER_USER_NAME_1.getI18n());
                        userNameTextField.requestFocus();
                        return;
                    }
                    userName = userNameTextField.getText();
                    passWord = new String(userPasswordTextField.getPassword());
                    userName = userName.trim();
                    passWord = passWord.trim();

                }
                else
                {
                    IdNameItem iNI = (IdNameItem) userCredentialComboPanel.getSelectedItem();
                    // No selection or an id of 0 counts as no credential chosen.
                    if(iNI == null || iNI.getId() == 0)
                    {
                        Utilities.showErrorMessage(this, StringBank.UserCredentialValidationMessage.getI18n());
                        userCredentialComboPanel.requestFocus();
                        return;
                    }
                    credntialId = iNI.getId();
                }
            }
            // The new device is named after the selected media agent.
            IdNameItem iNI = (IdNameItem) mediaAgentComboBox.getSelectedItem();
            deviceName = iNI.getName();
       }

        // Displaying anti-virus warning message
        if(Utilities.showAntiVirusWarning(getContext()))
        {
            // The warning shows the folder of whichever path type is selected, shown on a new line
            // via "<br>".
            if(localPathRadionButton.isSelected() == true)
                Utilities.showWarningMessage(MessageFormat.format(MediamanagementStringBank.Exclusion2.getI18n(), "<br>"+ localMountPathTextField.getText()));
            else
                Utilities.showWarningMessage(MessageFormat.format(MediamanagementStringBank.Exclusion2.getI18n(), "<br>"+ networkMountPathTextField.getText()));
        }

        // The guard is set before sending, so further OK clicks are ignored until update has read
        // the reply.
        bOKPressed = true;
        setFullBusyCursor();
        CVMMInstDialog.instance(getContext()).setFullBusyCursor();
        RuntimeContext.instance();
        RuntimeContext.setProgress(0);
        CVMMInstDialog.instance(getContext()).setRequestStatusMessage();

        // Sends the save request with this dialog as observer. Shared mode sends 2 and DRU sends
        // 6. An existing device id passes through, while a new device is sent as -1 with its media
        // agent name and path. credntialId stays 0 unless a saved credential was chosen.
        GUIMMServer.instance(getContext()).setMMMountPath(CommCellRuntimeContext.DEFAULT_DOMAIN_ID,libraryNode.getId(),-1,folderName,userName,
                                  passWord,(1 == myDeviceType) ? 6 : 2,
                                  mySelDeviceId > 0 ? mySelDeviceId : -1,deviceName,
                                  networkFS, libraryNode.getObjectAddress(),
                                  1 ,this,credntialId);
    }

/**
 * Empty override: repaint calls made on this dialog itself do nothing.
 */
public void repaint(){}

/**
 * Handles server messages of type 9. Subtype 1024 is the reply to the save request: item 4001
 * holds the operation id, and 2051 holds the response id followed by a message string. Subtype
 * 11055 carries status text shown in the main dialog's status bar. All other messages are ignored.
 */
public void update( java.util.Observable subject, Object obj )
{
    GUIMessageIterator nmi = (GUIMessageIterator) obj;

	switch ( nmi.getType() )
	{
		case 9:
		{
			Object[] f = {"noOfItems=" + nmi.getNoOfItems()};
			Logger.instance().println(f);

			switch ( nmi.getSubType() )
			{
				case 1024:
                {
                    int nOpId = -1, nResId = -1;
                    CVMMInstDialog.instance(getContext()).setResponseStatusMessage();
                    try
				    {
					    while (nmi.next())
					    {
						    if ( nmi.getItemType() == 4001 )
						    {
							    nOpId = nmi.readInt();
							    Object[] e = {"operationId=" + nOpId};
							    Logger.instance().println(e);
						    }
						    else
						    if ( nmi.getItemType() == 2051 )
						    {
							    nResId = nmi.readInt();
							    Object[] e = {"responseId=" + nResId};
							    Logger.instance().println(e);

                                // The message text is read before the outcome check, so the same
                                // text can be shown as the error.
                                String s = Utilities.tokenize(nmi.getUTFString());

                                resetFullBusyCursor();
                                CVMMInstDialog.instance(getContext()).resetFullBusyCursor();
                                RuntimeContext.instance().getStatusBar().setProgress(0);

                                // Operation 1 with response 1 is success. A library with no
                                // children yet triggers a full device tree refresh, otherwise only
                                // its children reload. The DD root is reloaded too, and the dialog
                                // hides and is disposed if disposable.
                                if ( 1 == nOpId &&
                                     1 == nResId )
                                {
                                    if ( libraryNode.getChildCount() == 0 )
                                        CVMMInstDialog.instance(getContext()).refreshDeviceTree();
                                    else
                                        libraryNode.reloadChildren();
                                    // Reload the DD library view node
                                    CVMMInstDialog.instance(getContext()).getDDRootNode().reloadChildren();
                                    // Close the dialog
	        						setVisible( false );
		        					if ( disposable ) dispose();
                                }
                                else if ( 1 == nOpId &&
                                     0 == nResId )
                                {
                                    // A response id of 0 shows the server's message, whatever the
                                    // operation id.
                                    Utilities.showErrorMessage(this,s);
                                }
                                else{
                                    if ( 0 == nResId ){
                                    	Utilities.showErrorMessage(this, s);
                                    }
                                }
                            }
                        }
					    // Reached only when the loop ends without an IOException; it lets OK send
					    // a new request after a failure.
					    bOKPressed = false;
				    }
				    catch ( IOException e )
				    {
						e.printStackTrace();
				    }
                    return;
				}

                case 11055:
				{
					try
					{
						while (nmi.next())
						{
							if ( nmi.getItemType() == 11102 )
							{
								// The leading int is read and discarded to reach the status
								// string.
								nmi.readInt();

								String s = nmi.getUTFString();

								Object[] e = {"Status= "+s};
								RuntimeContext.instance();
								Logger.instance().println(e);

                                CVMMInstDialog.instance(getContext()).setStatusMessage(s);
							}
						}
					}
					catch ( IOException e )
					{
						e.printStackTrace();
					}
					return;
				}
			}
			// Other subtypes fall out of the switch without any action.
			break;
		}
	}
}

}
