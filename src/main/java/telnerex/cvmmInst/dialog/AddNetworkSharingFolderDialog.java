/*
 * Modal dialog that adds a sharing folder to a disk device node and sends it to the media
 * management server. The constructor builds the form and then calls mediaAgentChangeAction, which
 * sets osType and bLocalOnly from the chosen media agent; the browse handlers, setSrcPath and
 * okButtonActionPerformed all read those two fields. Browse buttons open a ClientBrowseDialog that
 * writes the chosen path back through setSrcPath. OK validates the inputs, packs the options into
 * a bit flag and calls setNetworkSharingFolder. The reply comes back later through update, which
 * either reloads the tree and closes the dialog or shows the server's message; bOKPressed blocks a
 * second request until that reply has been read.
 */
package telnerex.cvmmInst.dialog;

import telnerex.client.ClientNode;
import telnerex.client.clientbrowse.BrowseString;
import telnerex.client.clientbrowse.ClientBrowseDialog;
import telnerex.client.clientbrowse.NetBrowseString;
import telnerex.components.FSTextField;
import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.controlpanel.UserCredentialComboPanel;
import telnerex.controlpanel.UserCredentialsManagerServiceProvider;
import telnerex.cte.component.JSLabel;
import telnerex.cte.component.NameTextField;
import telnerex.cte.component.SComboBox;
import telnerex.cte.component.SortedComboBoxModel;
import telnerex.cte.component.TogglePanel;
import telnerex.cte.component.dock.IContext;
import telnerex.cte.util.Logger;
import telnerex.cte.util.UTF8String;
import telnerex.cvmmInst.CvmmInstStringBank;
import telnerex.cvmmInst.net.GUIMMServer;
import telnerex.cvmmInst.treenode.MMDDDeviceNode;
import telnerex.cvmmInst.treenode.MMDDVolumeNode;
import telnerex.cvmmInst.treenode.MMMediaAgentNode;
import telnerex.dialog.Dialog2StringBank;
import telnerex.mediamanagement.UserCredentialComponentsSupplier;
import telnerex.msgs.App.CredentialType;
import telnerex.msgs.App.ListPropertyLevels;
import telnerex.net.GUIMessage;
import telnerex.net.GUIMessageIterator;
import telnerex.net.IdNameItem;
import telnerex.net.ObserverEx;
import telnerex.sys.CommCellRuntimeContext;
import telnerex.sys.RuntimeContext;
import telnerex.treenode.ClientsNode;

import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.IOException;
import java.util.Iterator;
import java.util.Observable;

import javax.swing.ButtonGroup;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComponent;
import javax.swing.JPanel;
import javax.swing.JPasswordField;
import javax.swing.JRadioButton;
import javax.swing.border.TitledBorder;

public class AddNetworkSharingFolderDialog extends MMPropertyDialog implements ActionListener, BrowseString, NetBrowseString, ObserverEx {
  /**
   * Device the folder is added to; getContext reads its context, so it must be set before any
   * getContext call in the constructor.
   */
  MMDDDeviceNode deviceNode;
  NameTextField userNameTextField = new NameTextField(255.0D);
  JPasswordField userPasswordTextField = new JPasswordField();
  /**
   * Built in the constructor by FSTextField.getTextField(1) and capped at 200 characters, against
   * 512 for the local field.
   */
  FSTextField networkMountPathTextField = null;
  JButton networkBrowseButton = new JButton("...");
  NameTextField localMountPathTextField = null;
  JButton localBrowseButton = new JButton("...");

  SComboBox mediaAgentComboBox = new SComboBox();
  /**
   * Item ids are 0 for Regular and 16, 32 or 128 for the data-server types; the selected id is
   * ORed into the request flag.
   */
  SComboBox ConnectionTypeComboBox = new SComboBox(false);
  /**
   * Replaced by a GridBagLayout panel in the constructor; setChildState enables or disables
   * everything inside it.
   */
  JPanel theWindowsPanel = new JPanel();

  private String sFolderString = CvmmInstStringBank.Folder7.getI18n();
  private String sEnterFolderString = CvmmInstStringBank.Please_enter_a_valid_folder6.getI18n();

  /**
   * 1 for a Unix agent, 2 for NetWare, otherwise 0; chooses the browse mode, the path parser and
   * the text field that setSrcPath fills.
   */
  int osType = 0;
  /**
   * Set once a request is sent and cleared after a subtype 1024 reply is read; while it is true,
   * further OK presses return at once.
   */
  boolean bOKPressed = false;
  /**
   * True for Unix and NetWare agents, which only allow a local path.
   */
  boolean bLocalOnly = false;
  /**
   * When true, the read-only box is checked and locked.
   */
  boolean m_bRestoreOnly = false;
  /**
   * Makes the request pass 16 instead of 1; update treats operation ids 1 and 16 alike.
   */
  boolean bConfig = false;

  /**
   * Built selected, but the constructor then selects the network button instead.
   */
  JRadioButton localPathRadionButton = new JRadioButton(StringBank.LOCAL_PATH_1.getI18n(),true);
  TogglePanel toggleLocalPanel = new TogglePanel(localPathRadionButton);

  JRadioButton networkPathRadionButton = new JRadioButton(StringBank.NETWORK_PATH_1.getI18n ());
  TogglePanel toggleNetworkPanel = new TogglePanel(networkPathRadionButton);

  JCheckBox restoreOnlyCheckBox = new JCheckBox(StringBank.READ_ONLY_1.getI18n ());
  JCheckBox preferredOnlyCheckBox = new JCheckBox(CvmmInstStringBank.Preferred_Agent.getI18n ());
  
  /**
   * From Utilities.isMountPathUserCredentialsEnabled; when true a saved-credential combo replaces
   * the user and password rows, and OK sends a credential id in place of a name and password.
   */
  private boolean showSavedUserCredentials = false;
  private UserCredentialComboPanel userCredentialComboPanel =  new UserCredentialComboPanel();
  private UserCredentialComponentsSupplier userCredentialComponents = new UserCredentialComponentsSupplier(userCredentialComboPanel, CredentialType.WINDOWSACCOUNT);
  
  
  /**
   * Walks the tree depth first and handles children from last to first, so every nested component
   * changes before its parent; the container itself changes last.
   */
  public static final void setChildState (Container container, boolean state) {
    Component children[] = container.getComponents();
    for (int i = children.length - 1; i >= 0; i--) {
      if (children[i] instanceof Container)
        setChildState((Container)children[i], state);
      children[i].setEnabled(state);
    }
    container.setEnabled(state);
  }
  
  /**
   * Lays out rows top to bottom in one GridBagLayout, so the order of addRow and add calls is the
   * order on screen.
   */
  public AddNetworkSharingFolderDialog(MMDDDeviceNode parent, boolean restoreOnly, boolean bConfig) {
    super(parent, CVMMInstDialog.instance(parent.getContext()), CvmmInstStringBank.Add_Sharing_Folder.getI18n(), true);
    deviceNode = parent;
    this.bConfig = bConfig;
    setResizable(false);
    m_bRestoreOnly = restoreOnly;
    // Clears whatever the superclass put in the content pane; its OK, Cancel and Help buttons are
    // added back at the bottom.
    contentPane.removeAll();
    contentPane.setLayout(new GridBagLayout());
    GridBagConstraints gridBagConstraints = new GridBagConstraints();
    // Shared preferred size for the combos and the credential fields.
    Dimension maxPreferredSize = new Dimension(150, 24);
    
    //Add device name to folder dialog
    JSLabel deviceLabel = new JSLabel(StringBank.DEVICE_NAME_1.getI18n ());
    JSLabel deviceValLabel = new JSLabel(deviceNode.getDeviceName());
    addRow(contentPane, gridBagConstraints, deviceLabel, deviceValLabel, 20);
    
    mediaAgentComboBox.setPreferredSize(maxPreferredSize);
    JSLabel mediaAgentLabel = new JSLabel(StringBank.MEDIA_AGENT_1.getI18n ());
    addRow(contentPane, gridBagConstraints, mediaAgentLabel, mediaAgentComboBox, 10);

    // Lists only media agents selected in the root node that are not yet attached to this device;
    // if all are attached the combo stays empty and OK stays disabled.
    Iterator iter = CVMMInstDialog.instance(getContext()).getRootNode().getSelectedMediaAgents().iterator();
    SortedComboBoxModel mediaAgentModel = (SortedComboBoxModel)mediaAgentComboBox.getModel();
    while (iter.hasNext()) {
      MMMediaAgentNode mediaAgentNode = (MMMediaAgentNode)iter.next();
      if (!deviceNode.findMediaAgent(mediaAgentNode.getIdNameItem().getName(), false))
        mediaAgentModel.addElement(mediaAgentNode.getIdNameItem());
    }

    ConnectionTypeComboBox.setPreferredSize(maxPreferredSize);
    JSLabel connectionLabel = new JSLabel(StringBank.TYPE_COLON_1.getI18n ());
    addRow(contentPane, gridBagConstraints, connectionLabel, ConnectionTypeComboBox, 10);

    SortedComboBoxModel ConnectionTypeModel = (SortedComboBoxModel)ConnectionTypeComboBox.getModel();
    // Regular, id 0, is always offered; data-server types follow only for configured devices.
    ConnectionTypeModel.addElement(new IdNameItem(0, CvmmInstStringBank.REGULAR.getI18n ()));

    // The first volume, in child order, whose access type has bit 0x10, 0x20 or 0x80 decides the
    // one data-server option offered, tested in that order; for example a type of 0x30 offers only
    // DATA_SERVER_IP.
    if (deviceNode.isConfigured()) {
      // disk access type bits: 0x10 data server IP, 0x20 data server FC, 0x80 data server iSCSI
      boolean configured=false;
      int idx=0;
      while (!configured && idx<deviceNode.getChildCount()) {
        // Assumes every child of the device node is a volume node.
        MMDDVolumeNode volume = (MMDDVolumeNode)deviceNode.getChildAt(idx);
        int type = volume.getDiskAccessType();
        
        if ((type & 0x10)>0) {
          ConnectionTypeModel.addElement(new IdNameItem(16, CvmmInstStringBank.DATA_SERVER_IP.getI18n ()));
          configured = true;
        } else if ((type & 0x20)>0) {
          ConnectionTypeModel.addElement(new IdNameItem(32, CvmmInstStringBank.DATA_SERVER_FC.getI18n ()));
          configured = true;
        } else if ((type & 0x80)>0) {
          ConnectionTypeModel.addElement(new IdNameItem(128, CvmmInstStringBank.DATA_SERVER_iSCSI.getI18n ()));
          configured = true;
        }
        idx++;
      }
      // No volume carried a data-server bit, so FC and iSCSI are offered, and IP only when storage
      // pools are shown.
      if (!configured) {
        if(RuntimeContext.instance().isShowStoragePool()) {
        	ConnectionTypeModel.addElement(new IdNameItem(16, CvmmInstStringBank.DATA_SERVER_IP.getI18n ()));
        }
    	ConnectionTypeModel.addElement(new IdNameItem(32, CvmmInstStringBank.DATA_SERVER_FC.getI18n ()));
        ConnectionTypeModel.addElement(new IdNameItem(128, CvmmInstStringBank.DATA_SERVER_iSCSI.getI18n ()));
      }
    } else {
      // An unconfigured device can only get a Regular folder.
      ConnectionTypeComboBox.setEnabled(false);
    }
     
    ConnectionTypeComboBox.setSelectedIndex(0);
	
    toggleLocalPanel.setLayout(new GridBagLayout());
    toggleNetworkPanel.setLayout(new GridBagLayout());

    theWindowsPanel = new JPanel(new GridBagLayout());
    ButtonGroup bg = new ButtonGroup();
    bg.add(localPathRadionButton);
    bg.add(networkPathRadionButton);
    // The button group keeps the two choices exclusive; the network path starts selected.
    localPathRadionButton.setSelected(false);
    networkPathRadionButton.setSelected(true);
    theWindowsPanel.setBorder(new TitledBorder(CvmmInstStringBank.Sharing_Folder_Properties.getI18n ()));
    localMountPathTextField = new NameTextField(255.0D);
    localMountPathTextField.setMaximumChars(512);
    JSLabel localFolderLabel = new JSLabel(sFolderString);
    // Gives the folder label the preferred size of a label holding the verify-password text, which
    // widens the label column of the local panel.
    localFolderLabel.setPreferredSize(new JSLabel(StringBank.VERIFY_PASSWORD_1.getI18n ()).getPreferredSize());
    localFolderLabel.setLabelFor(localMountPathTextField);
    localFolderLabel.setDisplayedMnemonic('L');
    JPanel localPanel = new JPanel(new GridBagLayout());
    localPanel.add(localMountPathTextField, Utilities.getConstraints(gridBagConstraints, -1, -1, GridBagConstraints.RELATIVE, 1, 1.0D, 0.0D, 17, GridBagConstraints.HORIZONTAL, new Insets(0, 0, 0, 0)));
    localBrowseButton.setPreferredSize(new Dimension(20, 22));
    localBrowseButton.addActionListener(this);
    localPanel.add(localBrowseButton, Utilities.getConstraints(gridBagConstraints, -1, -1, GridBagConstraints.REMAINDER, 1, 0.0D, 0.0D, 17, GridBagConstraints.NONE, new Insets(0, 0, 0, 0)));
    addRow(toggleLocalPanel, gridBagConstraints, localFolderLabel, localPanel, 0);

    userNameTextField.setPreferredSize(maxPreferredSize);
    // Starts disabled; setChildState(theWindowsPanel, true) in mediaAgentChangeAction enables it
    // again.
    userNameTextField.setEnabled(false);
    showSavedUserCredentials = Utilities.isMountPathUserCredentialsEnabled();
    if(showSavedUserCredentials) {
    	addRow(toggleNetworkPanel, gridBagConstraints, new JSLabel(Dialog2StringBank.Credential.getI18n()), userCredentialComboPanel, 0);
    	userCredentialComboPanel.setUserCredentialInfo(userCredentialComponents.getUserCredentialInfo());
        // Fills the credential combo with saved credentials of the supplier's type, Windows
        // account, passing this dialog and the supplier's data populator.
        UserCredentialsManagerServiceProvider.populateData(this, getContext(), userCredentialComponents.getDataPopulator(), ListPropertyLevels.ListOnly,  0,userCredentialComponents.getUserCredentialInfo().getCredentialType());
    }
    else {
        JSLabel connectAsLabel = new JSLabel(StringBank.CONNECT_AS_1.getI18n ());
        connectAsLabel.setLabelFor(userNameTextField);
        connectAsLabel.setDisplayedMnemonic('C');
        addRow(toggleNetworkPanel, gridBagConstraints, connectAsLabel, userNameTextField, 0);
        
        
        userPasswordTextField.setPreferredSize(maxPreferredSize);
        userPasswordTextField.setEnabled(false);
        JSLabel passwordLabel = new JSLabel(StringBank.PASSWORD.getI18n ());
        passwordLabel.setLabelFor(userPasswordTextField);
        passwordLabel.setDisplayedMnemonic('P');
        addRow(toggleNetworkPanel, gridBagConstraints, passwordLabel, userPasswordTextField, 10);
    }

    // Same parser kind (1) that OK uses for Windows local paths.
    networkMountPathTextField = FSTextField.getTextField(1);
    networkMountPathTextField.setMaximumChars(200);
    JSLabel networkFolderLabel = new JSLabel(sFolderString);
    networkFolderLabel.setLabelFor(networkMountPathTextField);
    networkFolderLabel.setDisplayedMnemonic('M');
    JPanel networkPanel = new JPanel(new GridBagLayout());
    networkPanel.add(networkMountPathTextField, Utilities.getConstraints(gridBagConstraints, -1, -1, GridBagConstraints.RELATIVE, 1, 1.0D, 0.0D, 17, GridBagConstraints.HORIZONTAL, new Insets(0, 0, 0, 0)));
    networkBrowseButton.setPreferredSize(new Dimension(20, 22));
    networkBrowseButton.addActionListener(this);
    networkPanel.add(networkBrowseButton, Utilities.getConstraints(gridBagConstraints, -1, -1, GridBagConstraints.REMAINDER, 1, 0.0D, 0.0D, 17, GridBagConstraints.NONE, new Insets(0, 0, 0, 0)));
    addRow(toggleNetworkPanel, gridBagConstraints, networkFolderLabel, networkPanel, 10);
    theWindowsPanel.add(toggleLocalPanel, Utilities.getConstraints(gridBagConstraints, -1, -1, GridBagConstraints.REMAINDER, 1, 1.0D, 0.0D, 17, GridBagConstraints.BOTH, new Insets(0, 0, 0, 0)));
    theWindowsPanel.add(toggleNetworkPanel, Utilities.getConstraints(gridBagConstraints, -1, -1, GridBagConstraints.REMAINDER, 1, 1.0D, 0.0D, 17, GridBagConstraints.BOTH, new Insets(0, 0, 0, 0)));

    contentPane.add(theWindowsPanel, Utilities.getConstraints(gridBagConstraints, -1, -1, GridBagConstraints.REMAINDER, 1, 1.0D, 0.0D, 17, GridBagConstraints.BOTH, new Insets(10, 5, 0, 5)));

    // Preferred agent starts checked only when the device has no volumes yet.
    preferredOnlyCheckBox.setSelected(0 == deviceNode.getChildCount());
    contentPane.add(preferredOnlyCheckBox, Utilities.getConstraints(gridBagConstraints, -1, -1, GridBagConstraints.REMAINDER, 1, 1.0D, 0.0D, 17, GridBagConstraints.NONE, new Insets(10, 15, 0, 5)));
    
    restoreOnlyCheckBox.setSelected(m_bRestoreOnly);
    if (m_bRestoreOnly) {
      restoreOnlyCheckBox.setEnabled(false);
    }
    contentPane.add(restoreOnlyCheckBox, Utilities.getConstraints(gridBagConstraints, -1, -1, GridBagConstraints.REMAINDER, 1, 1.0D, 0.0D, 17, GridBagConstraints.NONE, new Insets(10, 15, 0, 5)));
    JPanel buttonPanel = new JPanel(new FlowLayout(FlowLayout.CENTER, 5, 0));
    buttonPanel.add(okButton);
    buttonPanel.add(cancelButton);
    buttonPanel.add(helpButton);

    okButton.setPreferredSize(Utilities.STANDARD_BUTTON_DIMENSION);
    cancelButton.setPreferredSize(Utilities.STANDARD_BUTTON_DIMENSION);
    helpButton.setPreferredSize(Utilities.STANDARD_BUTTON_DIMENSION);
    contentPane.add(buttonPanel, Utilities.getConstraints(gridBagConstraints, -1, -1, 0, GridBagConstraints.REMAINDER, 1.0D, 1.0D, 10, GridBagConstraints.BOTH, new Insets(15, 5, 5, 5)));
    okButton.setDefaultOn(true);
    pack();
    createHelpBroker(Utilities.MAINHELPMODULE);
    setCurrentID("english-en-us-main-nt-NO_TOCHEADINGS.txt-AddNetworkSharingFolder");
    setLocationRelativeTo(CVMMInstDialog.instance(getContext()));

    // Listeners are added only now, so setSelectedIndex(0) during layout does not reach
    // actionPerformed; the direct call below then sets the initial enabled states.
    mediaAgentComboBox.addActionListener(this);
    ConnectionTypeComboBox.addActionListener(this);
    mediaAgentChangeAction();
  }

  /**
   * The label takes one cell with a 15-pixel left inset, and the component fills the rest of the
   * row with weightx 1; topSpace is the top gap for both.
   */
  private void addRow(Container cp, GridBagConstraints cn, JSLabel lb, JComponent tf, int topSpace) {
    cp.add(lb, Utilities.getConstraints(cn, -1, -1, 1, 1, 0.0D, 0.0D, 17, GridBagConstraints.NONE, new Insets(topSpace, 15, 0, 10)));
    cp.add(tf, Utilities.getConstraints(cn, -1, -1, GridBagConstraints.REMAINDER, 1, 1.0D, 0.0D, 17, GridBagConstraints.BOTH, new Insets(topSpace, 0, 0, 15)));
  }


  /**
   * typeItem is read before the version check below, so the early return uses the type that was
   * selected when the method was entered.
   */
  public void mediaAgentChangeAction() {

    IdNameItem typeItem = (IdNameItem)ConnectionTypeComboBox.getSelectedItem();

    IdNameItem mediaAgentItem = (IdNameItem)mediaAgentComboBox.getSelectedItem();
    if (null!=mediaAgentItem) {
      ClientNode client = ClientsNode.instance(getContext()).getClientForId(mediaAgentItem.getId());
      // Only clients with version id 16 or higher may use a data-server connection; older ones are
      // put back on index 0 and locked.
      if (null!=client && client.getVersionID()>=16) {
        ConnectionTypeComboBox.setEnabled(true);
      } else {
        ConnectionTypeComboBox.setSelectedIndex(0);
        ConnectionTypeComboBox.setEnabled(false);
      }
    }

    // A data-server type needs no path, so the panel stays as ConnectionTypeChangeAction left it.
    if (typeItem.getId()!=0) {
       return;
    }

    if (null != mediaAgentItem) {
      MMMediaAgentNode node = CVMMInstDialog.instance(getContext()).getRootNode().getSelectedMediaAgent(mediaAgentItem.getName());
      if (null != node) {
        if (GUIMessage.isUnixOS(node.getOSType()))
          osType = 1;
        else if (GUIMessage.isNetwareOS(node.getOSType()))
          osType = 2;
        else
          osType = 0;
        bLocalOnly = 1 == osType || 2 == osType;
        // Re-enables the whole panel, which a data-server choice or a NetWare or Unix agent may
        // have disabled.
        setChildState(theWindowsPanel,true);
        // Traced through the button group's rules, this sequence moves the selection to the other
        // button and back, so it ends with the same button selected as on entry.
        if (!bLocalOnly) {
        	boolean tempState = localPathRadionButton.isSelected();
                localPathRadionButton.setSelected(!tempState);
                networkPathRadionButton.setSelected(tempState);
      	        localPathRadionButton.setSelected(tempState);
                networkPathRadionButton.setSelected(!tempState);
                networkPathRadionButton.setEnabled(true);
        } else {
        	// This sequence always ends with the local button selected, and the network choice is
        	// then disabled.
        	boolean tempState = false;
        	localPathRadionButton.setSelected(tempState);
                networkPathRadionButton.setSelected(!tempState);
      	        localPathRadionButton.setSelected(!tempState);
                networkPathRadionButton.setSelected(tempState);
                networkPathRadionButton.setEnabled(false);
        }
      }
    }
    // OK needs a non-empty media agent list and a selected agent.
    okButton.setEnabled(mediaAgentComboBox.getModel().getSize() != 0 && mediaAgentComboBox.getSelectedItem() != null);
  }

  /**
   * A data-server type disables the path panel and clears and locks the preferred box, because OK
   * then sends "N/A" as the path; Regular re-enables the box (without re-checking it) and reruns
   * the media agent logic to restore the panel.
   */
  public void ConnectionTypeChangeAction() {
    IdNameItem typeItem = (IdNameItem)ConnectionTypeComboBox.getSelectedItem();
    if (0!=typeItem.getId()) {
      setChildState(theWindowsPanel,false);
      setChildState(theWindowsPanel,false);
      preferredOnlyCheckBox.setSelected(false);
      preferredOnlyCheckBox.setEnabled(false);
    } else {
      preferredOnlyCheckBox.setEnabled(true);
      mediaAgentChangeAction();
    }
  }

  /**
   * Browse dialogs call this with their result; Unix and NetWare paths always go to the local
   * field, and Windows paths go to whichever radio button is selected.
   */
  public void setSrcPath(Object pathObj) {
    if (1 == osType) {
      localMountPathTextField.setText(pathObj.toString());
    } else if (2 == osType) {
      localMountPathTextField.setText(pathObj.toString());
    } else {
      if (localPathRadionButton.isSelected()) {
        localMountPathTextField.setText(pathObj.toString());
      } else {
        networkMountPathTextField.setText(pathObj.toString());
      }
    }
  }

  /**
   * Puts igname into the user-name field and username into the password field.
   */
  public void setUserInfo(String igname, String username) {
    userNameTextField.setText(igname);
    userPasswordTextField.setText(username);
  }

  public String getUserName() {
    return userNameTextField.getText();
  }

  public String getUserPassword() {
    return new String(userPasswordTextField.getPassword());
  }

  /**
   * The media agent test is a separate if, so a media agent event also falls through the else
   * chain to super.actionPerformed.
   */
  public void actionPerformed(ActionEvent evt) {
    Object source = evt.getSource();
    if (source.equals(mediaAgentComboBox)) {
      mediaAgentChangeAction();
    }

    if (source.equals(ConnectionTypeComboBox)) {
      ConnectionTypeChangeAction();
    } else if (source.equals(networkBrowseButton)) {
      networkBrowseActionPerfromed();
    } else if (source.equals(localBrowseButton)) {
      // The local browse mode follows osType, matching the parser kinds OK uses: 19 for Unix, 12
      // for NetWare, 1 otherwise.
      if (1 == osType) {
        unixBrowseActionPerfromed();
      } else if (2 == osType) {
        netwareBrowseActionPerfromed();
      } else {
        localBrowseActionPerfromed();
      }
    } else {
      super.actionPerformed(evt);
    }
  }

  /**
   * Builds a ClientNode from the selected agent's name and id for the browse dialog; the chosen
   * folder returns through setSrcPath.
   */
  public void netwareBrowseActionPerfromed() {
    IdNameItem mediaAgentItem = (IdNameItem)mediaAgentComboBox.getSelectedItem();
    ClientNode clientNode = new ClientNode(getContext(), mediaAgentItem.getName(), mediaAgentItem.getId());
    

    ClientBrowseDialog clientBrowseDialog = new ClientBrowseDialog(false, this, clientNode, 0, 1025, 0, CvmmInstStringBank.Browse_for_Folder.getI18n (), false, 12);
    clientBrowseDialog.enableWriteMode();
    clientBrowseDialog.setVisible(true);
  }

  public void unixBrowseActionPerfromed() {
    IdNameItem mediaAgentItem = (IdNameItem)mediaAgentComboBox.getSelectedItem();
    ClientNode clientNode = new ClientNode(getContext(), mediaAgentItem.getName(), mediaAgentItem.getId());

    ClientBrowseDialog clientBrowseDialog = new ClientBrowseDialog(false, this, clientNode, 0, 1025, 0, CvmmInstStringBank.Browse_for_Folder.getI18n (), false, 19);
    clientBrowseDialog.enableWriteMode();
    clientBrowseDialog.setVisible(true);
  }

  public void localBrowseActionPerfromed() {
    IdNameItem mediaAgentItem = (IdNameItem)mediaAgentComboBox.getSelectedItem();
    ClientNode clientNode = new ClientNode(getContext(), mediaAgentItem.getName(), mediaAgentItem.getId());
 
    ClientBrowseDialog clientBrowseDialog = new ClientBrowseDialog(false, this, clientNode, 0, 1025, 0, CvmmInstStringBank.Browse_for_Folder.getI18n (), false, 1);
    clientBrowseDialog.enableWriteMode();
    clientBrowseDialog.setVisible(true);
  }

  /**
   * Refuses to browse until the user-name text field is non-empty.
   */
  public void networkBrowseActionPerfromed() {
    if (userNameTextField.getText().length() <= 0) {
      Utilities.showErrorMessage(this, StringBank.PLEASE_ENTER_USER_NAME_1.getI18n ());
      userNameTextField.requestFocus();
      return;
    }
    String userPassword = new String(userPasswordTextField.getPassword());
    IdNameItem mediaAgentItem = (IdNameItem)mediaAgentComboBox.getSelectedItem();

    // Browses by the agent's name with this dialog as the callback target.
    ClientBrowseDialog clientBrowseDialog = new ClientBrowseDialog(deviceNode.getContext(), false, 0, 1024, CvmmInstStringBank.Browse_for_Folder.getI18n (), true, this, mediaAgentItem.getName(), 0);
    clientBrowseDialog.enableWriteMode();
    clientBrowseDialog.setVisible(true);
  }

  /**
   * Drops the first two characters and then needs a backslash followed by at least one character:
   * \\server\share becomes server\share, leaving \share, so it passes; \\server\ leaves only \ and
   * \\server has no backslash, so both fail.
   */
  boolean validateNetworkMountPath(String path) {
    String temp = path.toString().substring(2);
    if (temp.indexOf("\\") < 0) {
      return false;
    }
    if (temp.substring(temp.indexOf("\\")).length() > 1) {
      return true;
    }
    return false;
  }

  public void okButtonActionPerformed(ActionEvent evt) {
    String userName = null;
    String userPassword = null;
    String mountPath = UTF8String.emptyString;

    if (bOKPressed) {
      return;
    }
    
    int credentialId = 0;

    IdNameItem typeItem = (IdNameItem)ConnectionTypeComboBox.getSelectedItem();
    // Only a Regular type needs a path and credentials; any data-server type sends "N/A" with a
    // null user name and password.
    if (0==typeItem.getId()) {
      // A local path is checked with the parser for the agent's OS: kind 19 for Unix and 12 for
      // NetWare. A null getPath means the text was not accepted, and the handler returns with
      // focus on the field.
      if (bLocalOnly || localPathRadionButton.isSelected()) {
        if (1 == osType || 2 == osType) {
          FSTextField textFld;
          if (1 == osType) {
            textFld = FSTextField.getTextField(19);
          } else {
            textFld = FSTextField.getTextField(12);
          }
          textFld.setText(localMountPathTextField.getText());

          if (localMountPathTextField.getText().length() == 0) {
            Utilities.showErrorMessage(this, sEnterFolderString);
            localMountPathTextField.requestFocus();
            return;
          }
          if (textFld.getPath() == null) {
            localMountPathTextField.requestFocus();
            return;
          }
          mountPath = textFld.getPath().toString();

          // Local paths carry an empty user name and password.
          userName = UTF8String.emptyString;
          userPassword = userName;
        } else if (0 == osType) {
          FSTextField textFld = FSTextField.getTextField(1);
          textFld.setText(localMountPathTextField.getText());
          if (localMountPathTextField.getText().length() == 0) {
            Utilities.showErrorMessage(this, sEnterFolderString);
            localMountPathTextField.requestFocus();
            return;
          }
          if (textFld.getPath() == null) {
            localMountPathTextField.requestFocus();
            return;
          }
          mountPath = textFld.getPath().toString();

          userName = UTF8String.emptyString;
          userPassword = userName;
        }
      } else {
        if (networkMountPathTextField.getText().length() == 0) {
          Utilities.showErrorMessage(this, StringBank.PLEASE_ENTER_MOUNT_PATH_1.getI18n ());
          networkMountPathTextField.requestFocus();
          return;
        }
        if (networkMountPathTextField.getPath() == null) {
          networkMountPathTextField.requestFocus();
          return;
        }
        mountPath = networkMountPathTextField.getPath().toString();

        // Runs on the parsed path, not on the raw text.
        if (!validateNetworkMountPath(mountPath)) {
          Utilities.showErrorMessage(this, CvmmInstStringBank.Please_enter_a_valid_folder6.getI18n ());
          networkMountPathTextField.requestFocus();
          return;
        }
        
        // Either a trimmed user name and password are sent, or only the saved credential's id,
        // where id 0 or no selection is refused.
        if(!showSavedUserCredentials) {
          if (userNameTextField.getText().length() <= 0) {
            Utilities.showErrorMessage(this, StringBank.PLEASE_ENTER_USER_NAME_1.getI18n ());
            userNameTextField.requestFocus();
            return;
          }
          userName = userNameTextField.getText();
          userPassword = new String(userPasswordTextField.getPassword());
          userName = userName.trim();
          userPassword = userPassword.trim();
        }
        else {
          IdNameItem selCredential = (IdNameItem) userCredentialComboPanel.getSelectedItem();
           if(selCredential == null || selCredential.getId()==0) {
               Utilities.showErrorMessage(this, StringBank.UserCredentialValidationMessage.getI18n () );
               userCredentialComboPanel.requestFocus();
               return;
           }
           credentialId = selCredential.getId();
        }
      }
    } else {
      mountPath = "N/A";
    }
    // From here the request is committed; the busy cursors and progress are reset in update when
    // the reply arrives.
    bOKPressed = true;
    setFullBusyCursor();
    CVMMInstDialog.instance(getContext()).setFullBusyCursor();
    RuntimeContext.instance().setProgress(0);
    CVMMInstDialog.instance(getContext()).setRequestStatusMessage();

    // Bits 4 and 2 are set unless the folder is read-only (4 only), 8 marks the preferred agent,
    // and the type id adds 16, 32 or 128: not read-only, preferred and FC gives 6|8|32 = 46.
    int flag = restoreOnlyCheckBox.isSelected() ? 4 : 6;
    if (preferredOnlyCheckBox.isSelected())
      flag |= 8;
    flag |= typeItem.getId();
    IdNameItem mediaAgentItem = (IdNameItem)mediaAgentComboBox.getSelectedItem();
    GUIMMServer.instance(getContext()).setNetworkSharingFolder(CommCellRuntimeContext.DEFAULT_DOMAIN_ID, 1, null, mountPath, userName, userPassword, null, mediaAgentItem.getName(), flag, deviceNode.getObjectAddress(), 0L, bConfig?16:1, CVMMInstDialog.instance(getContext()).getDDRootNode(), credentialId);
    super.okButtonActionPerformed(evt);
  }

  /**
   * Only type 9 messages are handled; subtype 1024 carries the reply to the add request and
   * subtype 11055 carries progress text.
   */
  public void update(Observable observable, Object object)
  {
    GUIMessageIterator it = (GUIMessageIterator)object;
    switch (it.getType()) {
    case 9:
       Object[] msg = {"noOfItems=" + it.getNoOfItems()};
       Logger.instance().println(msg);
       if (it.getSubType()==1024) {
         CVMMInstDialog.instance(getContext()).setResponseStatusMessage();
         try {
           int operationId=-1;
           int responseValue;
           // An operation id item (4001) must come before the response item (2051) to be matched;
           // otherwise operationId is still -1 when the response is read.
           while (it.next()) {
             if (it.getItemType()==4001) {
               operationId =it.readInt();
               Object[] msg1 = {"operationId=" + operationId};
               Logger.instance().println(msg1);
             } else if (it.getItemType()==2051) {
               responseValue =it.readInt();
               Object[] msg1 = {"responseId=" + responseValue};
               Logger.instance().println(msg1);
               String message =  Utilities.tokenize(it.getUTFString());
               resetFullBusyCursor();
               CVMMInstDialog.instance(getContext()).resetFullBusyCursor();
               RuntimeContext.instance().getStatusBar().setProgress(0);
               // A positive response to operation 1 or 16 reloads the root node, reloads the
               // device if it already has volumes, and closes the dialog; a zero response shows
               // the server's message; a negative one only resets the cursors.
               if (((operationId==1) || (operationId==16)) && (responseValue>0)) {
                   CVMMInstDialog.instance(getContext()).getDDRootNode().reloadChildren();
                   if (0!=deviceNode.getChildCount())
                     deviceNode.reloadChildren();
                   setVisible(false);
                   if (disposeOnClose)
                     dispose();
               } else if (((operationId==1) || (operationId==16)) && (0==responseValue)){
                   Utilities.showErrorMessage(this, message);
               } else if (0==responseValue){
                  Utilities.showErrorMessage(this, message);
               }
             }
           }
           // Lets OK be pressed again after a failed reply; this line is not reached when reading
           // the message throws.
           bOKPressed = false;
         } catch (IOException e) {
            e.printStackTrace();
         }
       } else if (it.getSubType()==11055) {
         try {
           while (it.next()) {
            if (it.getItemType()==11102) {
               // The status code is read only to advance past it; just the text is shown in the
               // status bar.
               int status =it.readInt();
                String messageStr = it.getUTFString();
                Object[] msg1 = {"Status= " + messageStr};
                Logger.instance().println(msg1);
                CVMMInstDialog.instance(getContext()).setStatusMessage(messageStr);
            }
          }
         }catch (IOException e) {
            e.printStackTrace();
         }
       }

       break;
    default:
       break;
    }
  }

/**
 * Every context lookup in the dialog goes through the device node.
 */
@Override
public IContext getContext() {
	return this.deviceNode.getContext ();	
}

}
