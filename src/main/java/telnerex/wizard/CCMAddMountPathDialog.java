/*
 * Collects a new mount path for a magnetic library and hands it, with the chosen library, media
 * agent and optional credentials, to a CCMMountPathSettingsPanel through setDestinationPath. The
 * constructor builds the form: with a settings panel it offers combo boxes of magnetic libraries
 * and their media agents, and when sourceMountPathType is 0 it adds local and network path
 * sections whose browse mode follows the media agent's OS. Browse buttons open ClientBrowseDialog
 * instances with this dialog as the receiver, and setSrcPath writes the chosen path into the
 * section that is selected. Picking a library rebuilds the media agent list, and OK validates the
 * entry before submitting. bOKPressed blocks repeat submissions until update has read a server
 * response.
 */
package telnerex.wizard;

import telnerex.client.ClientNode;
import telnerex.client.clientbrowse.BrowseString;
import telnerex.client.clientbrowse.ClientBrowseDialog;
import telnerex.client.clientbrowse.NetBrowseString;
import telnerex.components.FSTextField;
import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.cte.component.JSLabel;
import telnerex.cte.component.NameTextField;
import telnerex.cte.component.SComboBox;
import telnerex.cte.component.SortedComboBoxModel;
import telnerex.cte.component.SortedListModel;
import telnerex.cte.component.TogglePanel;
import telnerex.cte.component.dock.IContext;
import telnerex.cte.util.Logger;
import telnerex.cte.util.UTF8String;
import telnerex.cvmmInst.CvmmInstStringBank;
import telnerex.cvmmInst.dialog.CVMMInstDialog;
import telnerex.cvmmInst.dialog.MMPropertyDialog;
import telnerex.cvmmInst.treenode.MMMagneticLibraryNode;
import telnerex.mediamanagement.treenode.LibrariesNode;
import telnerex.mediamanagement.treenode.LibraryNode;
import telnerex.mediamanagement.treenode.MagneticLibraryNode;
import telnerex.mediamanagement.treenode.MediaAgentNode;
import telnerex.mediamanagement.treenode.MediaAgentsNode;
import telnerex.net.GUIMessage;
import telnerex.net.GUIMessageIterator;
import telnerex.net.IdNameItem;
import telnerex.net.ObserverEx;
import telnerex.sys.CommCellRuntimeContext;
import telnerex.sys.RuntimeContext;
import telnerex.treenode.CommNetTreeNode;

import java.awt.Container;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.IOException;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Observable;
import java.util.Vector;

import javax.swing.ButtonGroup;
import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JPanel;
import javax.swing.JPasswordField;
import javax.swing.JRadioButton;
import javax.swing.JTextField;

/**
 * Used to add mount paths for magnetic libraries associated with MA.
 *
 */
public class CCMAddMountPathDialog extends MMPropertyDialog implements ActionListener, BrowseString, NetBrowseString, ObserverEx {

    /**
     * Node whose name, id, media agent and drive details feed the form and the OK checks; the
     * constructor stores the node it was given, and picking an entry in the library combo replaces
     * it with a freshly built MMMagneticLibraryNode.
     */
    MMMagneticLibraryNode libraryNode;
    /**
     * Media agent last picked in the media agent combo; seeded with the combo's first item and
     * used to look up the OS type when the form is built and when the library changes.
     */
    protected IdNameItem mediaAgentNodeForCCM;
    protected NameTextField 		userNameTextField = new NameTextField(255.0);
    protected JPasswordField 	userPasswordTextField = new JPasswordField();
    protected JPasswordField	userVerifyPasswordTextField = new JPasswordField();

    /**
     * Created only when sourceMountPathType is 0, so it stays null otherwise; the library-change
     * handler touches it only under that same check.
     */
    FSTextField mountPathTextField = null;
    JButton browseButton = new JButton("...");

    FSTextField networkMountPathTextField = null;
    JButton networkBrowseButton = new JButton("...");
    JTextField baseFolderNameTextField = null;

    /**
     * 1 when GUIMessage reports a Unix OS, 2 for NetWare, 0 for any other OS; 1 and 2 disable the
     * network path option, and 1 enables the root-path confirmation on OK.
     */
    int osType = 0;

    /**
     * Starts selected, so the local section is the default; when sourceMountPathType is 0 the
     * three radio buttons share one ButtonGroup, which keeps one of them selected.
     */
    JRadioButton localPathRadionButton = new JRadioButton(StringBank.LOCAL_PATH_1.getI18n(), true);
    TogglePanel toggleLocalPanel = new TogglePanel(localPathRadionButton);
    JRadioButton networkPathRadionButton = new JRadioButton(StringBank.NETWORK_PATH_1.getI18n());
    TogglePanel toggleNetworkPanel = new TogglePanel(networkPathRadionButton);
    /**
     * Third choice in the group; when it is selected, OK asks for a base-folder confirmation
     * instead of running any path checks.
     */
    JRadioButton MDDiskRadionButton = new JRadioButton(CvmmInstStringBank.cvmmInst_dialog_AddMountPathDialog_key22.getI18n());

    /**
     * Browse mode given to FSTextField.getTextField and ClientBrowseDialog: 19 for Unix, 12 for
     * NetWare, 1 otherwise. The text fields take it once when built, while browseActionPerfromed
     * reads it on each click, so a later library change affects only the next local browse.
     */
    protected int browseType;
    /**
     * Set just before the result goes to the settings panel and cleared in update after a 1024
     * response has been read, so a second OK click in between returns at once.
     */
    boolean				bOKPressed = false;
    CCMMountPathSettingsPanel commcellMountPathPanel;
    SComboBox librariesForCCM;
    SComboBox mediaAgentsForCCM;
    SortedComboBoxModel sortedComboBoxModel;

    /**
     * 0 makes the dialog build local, network and base-folder choices; any other value skips them,
     * and OK then submits an empty path with null credentials.
     */
    int sourceMountPathType;

    /**
    * Builds the dialog for the given library; with a settings panel, the library and MA are chosen from combo boxes.
    */
    public CCMAddMountPathDialog(MMMagneticLibraryNode libraryNode, CCMMountPathSettingsPanel commcellMountPathPanel, int sourceMountPathType) {
        // Uses the parameter rather than the field because the field is assigned only after the
        // superclass constructor returns.
        super(libraryNode, CVMMInstDialog.instance(libraryNode.getContext()), StringBank.ADD_MOUNT_PATH_1.getI18n(), true);

        this.sourceMountPathType = sourceMountPathType;

        this.libraryNode = libraryNode;
        this.commcellMountPathPanel = commcellMountPathPanel;
        this.setResizable(false);

        // Clears whatever the superclass placed in the content pane so the rows below start from
        // an empty GridBagLayout.
        contentPane.removeAll();

        contentPane.setLayout(new GridBagLayout());

        GridBagConstraints constraints = new GridBagConstraints();
        Dimension dimension = new Dimension(150, 24);


        Vector libListVector = new Vector();
        Vector libraries = LibrariesNode.instance(libraryNode.getContext()).getAllLibraries();

        if(this.commcellMountPathPanel != null) {
            // Walks backwards so removing an element never shifts an index still to be visited;
            // afterwards only MagneticLibraryNode entries remain.
            for(int i = libraries.size()-1 ; i >= 0 ; i--) {
                if (!(libraries.get(i) instanceof MagneticLibraryNode)) {
                    libraries.removeElementAt(i);
                }
            }
            // The first remaining library seeds the media agent combo: its MA list is fetched for
            // its id and the keys of the returned hashtable become the combo items, in the order
            // the sorted model gives them.
            if(libraries.get(0) instanceof MagneticLibraryNode) {
                MagneticLibraryNode curLibNode = (MagneticLibraryNode)libraries.get(0);
                LibraryNode libNode = new LibraryNode(curLibNode.getContext(), curLibNode.getIdNameItem(), curLibNode.getActualId());
                libNode.getMediaAgentsList(libNode.getIdNameItem().getId());
                Hashtable tempMAList = libNode.getMediaAgentlist();
                if(tempMAList != null) {
                    Enumeration tempEnum = tempMAList.keys();
                    while(tempEnum.hasMoreElements()) {
                        libListVector.add(tempEnum.nextElement());
                    }
                }
                // Reassigns only the parameter, so the alias name, id and MA OS type read later in
                // this constructor come from the first magnetic library, while the field still
                // holds the node that was passed in.
                libraryNode = new MMMagneticLibraryNode(getContext(), ((MagneticLibraryNode)libraries.get(0)).getName(), ((MagneticLibraryNode)libraries.get(0)).getId());
            }
            sortedComboBoxModel = new SortedComboBoxModel(libraries);
            librariesForCCM = new SComboBox(sortedComboBoxModel);
            mediaAgentsForCCM = new SComboBox(new SortedComboBoxModel(libListVector));
            mediaAgentsForCCM.addActionListener(this);
            librariesForCCM.addActionListener(this);
            // Takes the first media agent as the initial selection; it decides the OS type below.
            mediaAgentNodeForCCM = (IdNameItem) mediaAgentsForCCM.getItemAt(0);
        }
        JSLabel libraryNameLabel = new JSLabel(StringBank.LIBRARY_NAME.getI18n());
        JSLabel libraryNameValueLabel = new JSLabel(libraryNode.getLibraryAliasName());
        // Without a settings panel the library is fixed and shown as plain labels; with one, the
        // library and media agent combos take its place and the ID row is left out.
        if(this.commcellMountPathPanel == null) {
            addRow(contentPane, constraints, libraryNameLabel, libraryNameValueLabel, 20);
        } else {
            addRow(contentPane, constraints, libraryNameLabel, librariesForCCM, 20);
            addRow(contentPane, constraints, new JSLabel(StringBank.MEDIAAGENT_NAME_COLON.getI18n()), mediaAgentsForCCM, 20);
        }

        JSLabel libraryIDLabel = new JSLabel(StringBank.LIBRARY_ID_1.getI18n());
        JSLabel libraryIDValueLabel = new JSLabel(Integer.toString(libraryNode.getId()));
        if(this.commcellMountPathPanel == null) {
            addRow(contentPane, constraints, libraryIDLabel, libraryIDValueLabel, 10);
        }

        // Path-entry sections exist only for source type 0; for other types the dialog holds just
        // the selection rows and the buttons.
        if(this.sourceMountPathType == 0) {
        ButtonGroup bsoButtonGroup = new ButtonGroup();

        bsoButtonGroup.add(localPathRadionButton);
        bsoButtonGroup.add(networkPathRadionButton);
        bsoButtonGroup.add(MDDiskRadionButton);

        toggleLocalPanel.setLayout(new GridBagLayout());
        // The OS type is first taken from the library's own media agent, then replaced below by
        // the MA chosen in the combo when a settings panel is present.
        if (GUIMessage.isUnixOS(libraryNode.getMediaAgentOSType())) {
            osType = 1;
            browseType = 19;
        } else if (GUIMessage.isNetwareOS(libraryNode.getMediaAgentOSType())) {
            osType = 2;
            browseType = 12;
        } else {
            osType = 0;
            browseType = 1;
        }

        if(commcellMountPathPanel != null && mediaAgentNodeForCCM != null) {
            // Looks up the MA node by the combo item's id to read its OS type, with the same
            // mapping as above.
            MediaAgentNode maNode = (MediaAgentNode) (Object) MediaAgentsNode.instance(getContext()).getChildOfId(mediaAgentNodeForCCM.getId());

            if (GUIMessage.isUnixOS(maNode.getOSType().getId())) {
                osType = 1;
                browseType = 19;
            } else if (GUIMessage.isNetwareOS(maNode.getOSType().getId())) {
                osType = 2;
                browseType = 12;
            } else {
                osType = 0;
                browseType = 1;
            }
        }
        // For Unix or NetWare MAs the form offers only local paths: the local option is forced on
        // and the network option disabled.
        if(1 == osType || 2 == osType) {
            localPathRadionButton.setSelected(true);
            networkPathRadionButton.setSelected(false);
            networkPathRadionButton.setEnabled(false);
            toggleNetworkPanel.setEnabled(false);
        }


        // The browse type chosen above decides the kind of text field created, and input is capped
        // at 200 characters.
        mountPathTextField = FSTextField.getTextField(browseType);
        mountPathTextField.setMaximumChars(200);

        JSLabel mountPathLabel = new JSLabel(StringBank.MOUNT_PATH_2.getI18n());
        // Borrows the preferred size of a verify-password label so this label matches the labels
        // in the network section and the two field columns line up.
        mountPathLabel.setPreferredSize(new JSLabel(StringBank.VERIFY_PASSWORD_1.getI18n()).getPreferredSize());
        mountPathLabel.setLabelFor(mountPathTextField);
        mountPathLabel.setDisplayedMnemonic('M');

        JPanel panel = new JPanel(new GridBagLayout());

        panel.add(mountPathTextField, Utilities.getConstraints(constraints, -1, -1, -1, 1, 1.0, 0.0,
                                                     GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets(0, 0, 0, 0)));

        browseButton.setPreferredSize(new Dimension(20, 22));
        browseButton.addActionListener(this);

        panel.add(browseButton, Utilities.getConstraints(constraints, -1, -1, 0, 1, 0.0, 0.0,
                                                     GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 0, 0, 0)));

        addRow(toggleLocalPanel, constraints, mountPathLabel, panel, 0);

        contentPane.add(toggleLocalPanel, Utilities.getConstraints(constraints, -1, -1, 0, 1, 1.0, 0.0,
                                                   GridBagConstraints.WEST, GridBagConstraints.BOTH, new Insets(10, 5, 0, 5)));

        toggleNetworkPanel.setLayout(new GridBagLayout());
        userNameTextField.setPreferredSize(dimension);

        // The credential fields start disabled, matching the default local selection.
        userNameTextField.setEnabled(false);

        JSLabel connectAsLabel = new JSLabel(StringBank.CONNECT_AS_1.getI18n());
        connectAsLabel.setLabelFor(userNameTextField);
        connectAsLabel.setDisplayedMnemonic('C');
        addRow(toggleNetworkPanel, constraints, connectAsLabel, userNameTextField, 0);

        userPasswordTextField.setPreferredSize(dimension);
        userPasswordTextField.setEnabled(false);

        JSLabel passwordLabel = new JSLabel(StringBank.PASSWORD.getI18n());
        passwordLabel.setLabelFor(userPasswordTextField);
        passwordLabel.setDisplayedMnemonic('P');
        addRow(toggleNetworkPanel, constraints, passwordLabel, userPasswordTextField, 10);

        userVerifyPasswordTextField.setPreferredSize(dimension);
        userVerifyPasswordTextField.setEnabled(false);

        JSLabel verifyPasswordLabel = new JSLabel(StringBank.VERIFY_PASSWORD_1.getI18n());
        verifyPasswordLabel.setLabelFor(userVerifyPasswordTextField);
        verifyPasswordLabel.setDisplayedMnemonic('V');
        addRow(toggleNetworkPanel, constraints, verifyPasswordLabel, userVerifyPasswordTextField, 10);

        // The network field uses the same browse type and the same 200-character cap as the local
        // one.
        networkMountPathTextField = FSTextField.getTextField(browseType);
        networkMountPathTextField.setMaximumChars(200);

        JSLabel networkMountPathLabel = new JSLabel(StringBank.MOUNT_PATH_2.getI18n());
        networkMountPathLabel.setLabelFor(networkMountPathTextField);
        networkMountPathLabel.setDisplayedMnemonic('M');
        JPanel tempNetworkPathPanel = new JPanel(new GridBagLayout());

        tempNetworkPathPanel.add(networkMountPathTextField, Utilities.getConstraints(constraints, -1, -1, -1, 1, 1.0, 0.0,
                                                     GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets(0, 0, 0, 0)));

        networkBrowseButton.setPreferredSize(new Dimension(20,22));
        networkBrowseButton.addActionListener(this);
        tempNetworkPathPanel.add(networkBrowseButton, Utilities.getConstraints(constraints, -1, -1, 0, 1, 0.0, 0.0,
                                                     GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0,0,0,0)));

        addRow(toggleNetworkPanel, constraints, networkMountPathLabel, tempNetworkPathPanel, 10);

        contentPane.add(toggleNetworkPanel, Utilities.getConstraints(constraints, -1, -1, 0, 1, 1.0, 0.0,
                                                   GridBagConstraints.WEST, GridBagConstraints.BOTH, new Insets(10, 5, 0, 5)));
        }

        JPanel buttonPanelMainSet = new JPanel(new FlowLayout(FlowLayout.CENTER, 5, 0));
        buttonPanelMainSet.add(okButton);
	buttonPanelMainSet.add(cancelButton);
	buttonPanelMainSet.add(helpButton);

        okButton.setPreferredSize(Utilities.STANDARD_BUTTON_DIMENSION);
        cancelButton.setPreferredSize(Utilities.STANDARD_BUTTON_DIMENSION);
        helpButton.setPreferredSize(Utilities.STANDARD_BUTTON_DIMENSION);

        contentPane.add(buttonPanelMainSet, Utilities.getConstraints(constraints, -1, -1, 0, 0, 1.0, 1.0,
                                                     GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(15, 5, 5, 5)));

        okButton.setDefaultOn(true);

        // pack sizes the non-resizable dialog from the preferred sizes set above, so it has to
        // come after every row has been added.
        this.pack();

        // help ID
        createHelpBroker(Utilities.MAINHELPMODULE);
        setCurrentID("english-en-us-main-nt-NO_TOCHEADINGS.txt-AddMountPath");

        // Positions the dialog relative to the CVMMInstDialog instance for this context.
        setLocationRelativeTo(CVMMInstDialog.instance(getContext()));
    }

    /**
     * Adds one label/component pair to the container. Insets put inset pixels above both cells, 15
     * pixels before the label, 10 between label and component and 15 after the component; the
     * component is anchored west and fills both ways, while the label keeps its natural size.
     */
    private void addRow(Container container, GridBagConstraints constraints, JSLabel label, JComponent component, int inset) {

        container.add(label, Utilities.getConstraints(constraints, -1, -1, 1, 1, 0.0, 0.0,
                                                     GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(inset, 15, 0, 10)));

        container.add(component, Utilities.getConstraints(constraints, -1, -1, 0, 1, 1.0, 0.0,
                                                     GridBagConstraints.WEST, GridBagConstraints.BOTH, new Insets(inset, 0, 0, 15)));
    }

    /**
     * Receives a browsed path and writes it into the field of the selected option. For a network
     * path ending in "\*", the first "\*" and everything after it are dropped, e.g. \\srv\data\*
     * becomes \\srv\data; other paths are copied unchanged.
     */
    public void setSrcPath(Object path) {
        if(localPathRadionButton.isSelected()) {
            mountPathTextField.setText(path.toString());
        } else {
	    String pathStr = path.toString();
            networkMountPathTextField.setText(
		pathStr.endsWith("\\*")
		?
		pathStr.substring(0, pathStr.indexOf("\\*"))
		:
		pathStr
		);
        }
    }

    /**
     * Fills the name and both password fields with the same value, so the password match check in
     * networkBrowseActionPerfromed and on OK passes for these credentials.
     */
    public void setUserInfo(String userName, String password) {
        userNameTextField.setText(userName);
        userPasswordTextField.setText(password);
        userVerifyPasswordTextField.setText(password);
    }

    public String getUserName() {
        return (userNameTextField.getText());
    }

    /**
     * Builds a new String from the char array getPassword returns on each call.
     */
    public String getUserPassword() {
        return (new String(userPasswordTextField.getPassword()));
    }

    /**
     * Routes events by source: the two browse buttons, the library combo, the MA combo, and
     * anything else to the superclass handler. Picking a media agent only records it in
     * mediaAgentNodeForCCM; the OS type is recomputed only when a library is picked.
     */
    public void actionPerformed(ActionEvent e) {

        Object source = e.getSource();

        if (source.equals(browseButton)) {
            // browse button pressed
            browseActionPerfromed();
        } else if(source.equals(networkBrowseButton)) {
            // Network Path Browse button pressed
            networkBrowseActionPerfromed();
        } else if(source.equals(librariesForCCM)) {
            // Builds a node from the selected item first; for magnetic libraries it is rebuilt
            // below from getName and getId, so only other items keep the toString-based name.
            CommNetTreeNode seletedLibraryNode = (CommNetTreeNode) librariesForCCM.getSelectedItem();
            libraryNode = new MMMagneticLibraryNode(getContext(), seletedLibraryNode.toString(), seletedLibraryNode.getId());
            if(librariesForCCM.getSelectedItem() instanceof MagneticLibraryNode) {
                MagneticLibraryNode	selectedLibrary = (MagneticLibraryNode)librariesForCCM.getSelectedItem();
                selectedLibrary.updateProperties2();
                // The MA combo is emptied and refilled from the selected library's media agent
                // list model, after updateProperties2 has run on that library.
                SortedListModel candidateListItems = (SortedListModel) selectedLibrary.getMediaAgentList().getModel();
                libraryNode = new MMMagneticLibraryNode(getContext(), ((MagneticLibraryNode)librariesForCCM.getSelectedItem()).getName(), ((MagneticLibraryNode)librariesForCCM.getSelectedItem()).getId());

                mediaAgentsForCCM.removeAllItems();
                for(int cnt=0 ; cnt < candidateListItems.size() ; cnt++) {
                    mediaAgentsForCCM.addItem(candidateListItems.get(cnt));
                }
                // refresh the OS type of the selected MA
                if(sourceMountPathType == 0) {
                    // Uses whatever MA mediaAgentNodeForCCM holds when this runs. The separator is
                    // set for Unix and for the fallback case, while a NetWare MA leaves it
                    // unchanged; the new browseType affects later local browses, but the fields
                    // already built keep the type they were created with.
                    if(mediaAgentNodeForCCM != null ) {
                        MediaAgentNode maNode = (MediaAgentNode) (Object) MediaAgentsNode.instance(getContext()).getChildOfId(mediaAgentNodeForCCM.getId());
                        if (GUIMessage.isUnixOS(maNode.getOSType().getId())) {
                            osType = 1;
                            browseType = 19;
                            mountPathTextField.setSeparator("/");
                        } else if (GUIMessage.isNetwareOS(maNode.getOSType().getId())) {
                            osType = 2;
                            browseType = 12;
                        } else {
                            osType = 0;
                            browseType = 1;
                            mountPathTextField.setSeparator("\\");
                        }
                    }
                }
            }
        } else if(source.equals(mediaAgentsForCCM)) mediaAgentNodeForCCM = (IdNameItem) mediaAgentsForCCM.getSelectedItem();
        else super.actionPerformed(e);
    }

    /**
     * Opens a write-mode browse of the current library's media agent, passing this dialog, which
     * implements BrowseString, as the receiver of the choice. browseType is read at click time.
     */
    public void browseActionPerfromed() {
        ClientNode library = new ClientNode (getContext(), libraryNode.getMediaAgentName(), libraryNode.getMediaAgentId());

        // try to get the OS type of the MA and set to it to the temporary client node...
        MediaAgentNode maNode = (MediaAgentNode) (Object) MediaAgentsNode.instance(getContext()).getChildOfId(libraryNode.getMediaAgentId() );
        // The OS type is copied to the temporary client node only when the MA node and its OS type
        // are both present; otherwise the node keeps its default.
        if (maNode!= null && maNode.getOSType()!=null)
            library.setOSType(maNode.getOSType().getId());

        ClientBrowseDialog fileDialog = new ClientBrowseDialog(
            false,
            this,
            library,
            0,
            1025,
            0,
            StringBank.BROWSE_FOR_MOUNT_PATH_1.getI18n(),
            false,
            browseType);

        fileDialog.enableWriteMode();
        fileDialog.setVisible(true);
    }

    /**
     * Checks the credentials before browsing a network share: an empty user name or mismatched
     * password entries show an error and open nothing. The browse runs against the library's media
     * agent by name, and the entered credentials are not passed to it.
     */
    public void networkBrowseActionPerfromed() {

        if (userNameTextField.getText().length() <= 0) {
            Utilities.showErrorMessage(this, StringBank.PLEASE_ENTER_USER_NAME_1.getI18n());
            userNameTextField.requestFocus();
            return;
        }

        // compareTo returns 0 only for identical strings, so any difference, including case,
        // counts as a mismatch.
        if (0 != (new String(userPasswordTextField.getPassword())).compareTo(new String(userVerifyPasswordTextField.getPassword()) )) {
            Utilities.showErrorMessage(this, StringBank.THE_PASSWORD_ENTRIES_1.getI18n());
            return;
        }

        ClientBrowseDialog fileDialog = new ClientBrowseDialog(
            libraryNode.getContext(),
            false,
            0,
            1024,
            StringBank.BROWSE_FOR_MOUNT_PATH_1.getI18n(),
            true,
            this,
            libraryNode.getMediaAgentName(),
            0);

        fileDialog.enableWriteMode();
        fileDialog.setVisible(true);
    }


    /**
     * Accepts a path whose text after its first two characters holds a backslash followed by at
     * least one character. E.g. \\srv\share gives srv\share, then \share of length 6, so true;
     * \\srv\ leaves a lone \ and \\srv has no further backslash, both false. A string shorter than
     * two characters makes substring throw.
     */
    boolean validateNetworkMountPath(String mountPath) {
        // skip the first two characters, then require a "\" followed
        // by at least one more character

        String tmpString = mountPath.toString().substring(2);
        if(tmpString.indexOf("\\") < 0) return false;
        tmpString = tmpString.substring(tmpString.indexOf("\\"));
        if(tmpString.length() > 1) return true;
        else return false;
    }

    public void okButtonActionPerformed(ActionEvent evt)
    {
        // An empty path and null credentials are what get submitted when sourceMountPathType is
        // not 0.
        String strUserName	= null;
        String strPassword	= null;
        String mountPath = UTF8String.emptyString;

        // Ignores clicks while an earlier submission is waiting for its server response.
        if(bOKPressed) return;

        if(sourceMountPathType == 0) {
            if(networkPathRadionButton.isSelected()) {
                if(networkMountPathTextField.getText().length() == 0) {
                    Utilities.showErrorMessage(this, StringBank.PLEASE_ENTER_MOUNT_PATH_1.getI18n());
                    networkMountPathTextField.requestFocus();
                    return;
                }

                // the full network path must be available
                if ( null==networkMountPathTextField.getPath() ) {
                    // A null getPath only returns focus to the field; no message is shown here.
                    networkMountPathTextField.requestFocus();
                    return;
                }

                // The submitted value comes from getPath rather than the typed text.
                mountPath = networkMountPathTextField.getPath().toString();

                if(validateNetworkMountPath(mountPath) == false) {
                    Utilities.showErrorMessage(this, CvmmInstStringBank.Please_enter_a_valid_mount_path6.getI18n());
                    networkMountPathTextField.requestFocus();
                    return;
                }

                // process network path

                if (userNameTextField.getText().length() <= 0) {
                    Utilities.showErrorMessage(this, StringBank.PLEASE_ENTER_USER_NAME_1.getI18n());
                    userNameTextField.requestFocus();
                    return;
                }

                // Credentials are captured only for network paths; the local and base-folder
                // branches leave them null.
                strUserName = userNameTextField.getText();
                strPassword = new String(userPasswordTextField.getPassword());

                if (0 != strPassword.compareTo(new String(userVerifyPasswordTextField.getPassword())))
                {
                    Utilities.showErrorMessage(this, StringBank.THE_PASSWORD_ENTRIES_1.getI18n());
                    return;
                }
            } else if(localPathRadionButton.isSelected()) {
                if(mountPathTextField.getText().length() == 0) {
                    Utilities.showErrorMessage(this, StringBank.PLEASE_ENTER_MOUNT_PATH_1.getI18n());
                    mountPathTextField.requestFocus();
                    return;
                }

                // the full path must be available
                if ( null==mountPathTextField.getPath() ) {
                    mountPathTextField.requestFocus();
                    return;
                }

                mountPath = mountPathTextField.getPath().toString();

                // drive checks are done only outside the CCM settings panel
                if(commcellMountPathPanel == null) {
                    // On a Unix MA the bare root path needs confirmation; any return value other
                    // than 0 from the prompt keeps the dialog open.
                    if (1 == osType) {
                        if( mountPathTextField.getPath().toString().equals("/") ) {
                            if(Utilities.showYesNoMessage(this,CvmmInstStringBank.cvmmInst_dialog_AddMountPathDialog_key19.getI18n() +
                            CvmmInstStringBank.cvmmInst_dialog_AddMountPathDialog_key20.getI18n() +
                            CvmmInstStringBank.cvmmInst_dialog_AddMountPathDialog_key21.getI18n(), StringBank.CONFIRM.getI18n())!=0)
                            return;
                        }
                    }

                    // Compares short host names: each name is upper-cased and cut at its first dot
                    // when that dot is not the first character, e.g. ma01.corp.local becomes MA01.
                    String chk_maName = new String(libraryNode.getMediaAgentName().toUpperCase());
                    String chk_csName = new String(CommCellRuntimeContext.instance(getContext()).getCommCellName().toUpperCase());
                    if (chk_maName.indexOf(".") > 0)
                        chk_maName =  chk_maName.substring(0, chk_maName.indexOf("."));
                    if (chk_csName.indexOf(".") > 0)
                        chk_csName = chk_csName.substring(0, chk_csName.indexOf("."));

                    Logger.instance().println("MA= " + chk_maName);
                    Logger.instance().println("CS= " + chk_csName);
                    //if MA and CS are same machine, then do this check
                    //else this check is not needed as MA and CS are different machines.

                    if(chk_maName.compareTo(chk_csName) == 0) {
                        //get CS drive info
                        String commServeDrive = new String(CVMMInstDialog.instance(getContext()).getRootNode().getCommServeDrive().toUpperCase());
                        // Both drives are upper-cased so the startsWith checks ignore case against
                        // the upper-cased mount path. When the two drives match, one warning
                        // covers both; otherwise the CommServe drive is checked before the
                        // database drive, so a path on the first gets only the first warning.
                        String commServeSQLDBDrive = new String(CVMMInstDialog.instance(getContext()).getRootNode().getCommServeDBDrive().toUpperCase());

                        //Check if CS drive and CS SQL drive are same
                        if(commServeDrive.compareTo(commServeSQLDBDrive) == 0) {
                            //MA(==CS) drive and CS SQL drive are same, ask before using it as MP
                            if(mountPath.toUpperCase().startsWith(commServeDrive)) {
                                // stay with the current dialog unless the user confirms
                                if(Utilities.showYesNoMessage(this, CvmmInstStringBank.cvmmInst_dialog_MountPathPropertiesDialog_key27.getI18n(), StringBank.CONFIRM.getI18n()) != 0)
                                    return;
                            }
                        } else  { //CS and SQL drives are different.
                            //warn if the mount path is on the CS drive or the CS SQL drive
                            if(mountPath.toUpperCase().startsWith(commServeDrive)) {
                                // stay with the current dialog unless the user confirms
                                if(Utilities.showYesNoMessage(this, CvmmInstStringBank.cvmmInst_dialog_MountPathPropertiesDialog_key26.getI18n(), StringBank.CONFIRM.getI18n()) != 0)
                                    return;
                            } else if(mountPath.toUpperCase().startsWith(commServeSQLDBDrive)) {
                                if(Utilities.showYesNoMessage(this, CvmmInstStringBank.cvmmInst_dialog_MountPathPropertiesDialog_key28.getI18n(), StringBank.CONFIRM.getI18n()) != 0)
                                    return;
                            }
                        }

                    } else {
                        //it is a different machine, check the MA drive against the entered mount path
                        //and prompt if it matches, but dont force user to change name.

                        if(mountPath.toUpperCase().startsWith((libraryNode.getMADrive()).toUpperCase()))
                        {
                            // stay with the current dialog unless the user confirms
                            if(Utilities.showYesNoMessage(this, CvmmInstStringBank.cvmmInst_dialog_MountPathPropertiesDialog_key29.getI18n(), StringBank.CONFIRM.getI18n()) != 0)
                                return;
                        }
                    }
                }
            } else {
                // confirm the use of base folder information
                if( Utilities.showYesNoMessage(this, CvmmInstStringBank.cvmmInst_dialog_AddMountPathDialog_key23.getI18n(), StringBank.CONFIRM.getI18n() ) != 0 )
                    return;
            }
        }

        // a media agent must be selected
        if((IdNameItem) mediaAgentsForCCM.getSelectedItem() == null) {
            // This check runs for every source type; a missing MA selection stops here, before
            // bOKPressed is set, so the user can retry.
            Utilities.showErrorMessage(this, WizardStringBank.Invalid_Lib.getI18n());
            return;
        }

        // Setting the flag before handing off blocks re-entry until update clears it. The field
        // libraryNode is passed: the node given to the constructor unless a library was picked in
        // the combo.
        bOKPressed = true;
        commcellMountPathPanel.setDestinationPath(libraryNode, (IdNameItem) mediaAgentsForCCM.getSelectedItem() , mountPath, strUserName, strPassword);
    }

    /**
     * Handles the messages received from the server.
     * @param observable
     * @param obj
     */
    public void update(Observable observable, Object obj) {
        // Expects every notification to carry a GUIMessageIterator; only type 9 is handled, with
        // subtype 1024 carrying operation results and 11055 carrying status text.
        GUIMessageIterator guiMessageIterator = (GUIMessageIterator) obj;

        switch (guiMessageIterator.getType()) {
            case 9:
            {
                Logger.instance().println("noOfItems=" + guiMessageIterator.getNoOfItems());
                if (guiMessageIterator.getSubType()==1024)
                {
                    CVMMInstDialog.instance(getContext()).setResponseStatusMessage();

                    try {
                        int opId = -1;

                        // Items are read in arrival order, so an operation id item must come
                        // before the response item for the opId == 1 cases; otherwise opId stays
                        // -1 and only a response flag of 0 has an effect, showing the message.
                        while (guiMessageIterator.next()) {
                            if (guiMessageIterator.getItemType() == 4001) { // this is OPID
                                opId = guiMessageIterator.readInt();
                                Logger.instance().println("operationId=" + opId);
                            }
                            else if (guiMessageIterator.getItemType() == 2051) {
                                int responseFlag = guiMessageIterator.readInt();
                                Logger.instance().println("responseId=" + responseFlag);
                                String msg = Utilities.tokenize(guiMessageIterator.getUTFString());
                                // stop "busy"
                                resetFullBusyCursor();
                                // Busy cursors and progress are reset for each response item,
                                // whatever its flag.
                                CVMMInstDialog.instance(getContext()).resetFullBusyCursor();
                                RuntimeContext.instance().getStatusBar().setProgress(0);

                                // Success for operation 1: a library node with no children
                                // triggers a full device-tree refresh, otherwise only its children
                                // are reloaded, then the dialog hides and is disposed if
                                // disposeOnClose is set. A flag of 0 shows the server message for
                                // any operation; other combinations do nothing.
                                if(opId == 1 && responseFlag == 1) {
                                //  this case refresh the device tree
                                    if(libraryNode.getChildCount() == 0) CVMMInstDialog.instance(getContext()).refreshDeviceTree();
                                    else libraryNode.reloadChildren();
                                    setVisible(false);
                                    if (disposeOnClose) dispose();
                                } else if(opId == 1 && responseFlag == 0) {
                                //  this case display error message
                                    Utilities.showErrorMessage(this, msg);
                                } else if(responseFlag == 0) {
                                    Utilities.showErrorMessage(this, msg);
                                }
                            }
                        }
                        // Re-enables OK only after the whole message has been read without an
                        // IOException; after an exception the flag stays set.
                        bOKPressed = false;
                    } catch(IOException e) {
                        e.printStackTrace();
                    }
                } else if(guiMessageIterator.getSubType()==11055) {
                    try {
                        while(guiMessageIterator.next()) {
                            // For each 11102 item the leading int is read and discarded, then the
                            // string is logged and shown as the status message.
                            if(guiMessageIterator.getItemType() == 11102) {
                                guiMessageIterator.readInt();
                                String statusMsg = guiMessageIterator.getUTFString();
                                Logger.instance().println("Status= " + statusMsg);
                                CVMMInstDialog.instance(getContext()).setStatusMessage(statusMsg);
                            }
                        }
                    } catch(IOException e) {
                        e.printStackTrace();
                    }
                }
                break;
            }
        }
    }

    /**
     * Follows the field, so after a library is picked in the combo the context comes from the
     * newly built node.
     */
    public IContext getContext() {
        return libraryNode.getContext();
    }
}
