/*
 * Shows a modal form for adding an NDMP host, or for viewing, changing and deleting one already
 * stored. Each constructor sets add or update mode, then init builds the form. In update mode init
 * calls setUpdated, which asks GUIMMServer for the stored properties. The replies arrive
 * asynchronously in update(), which fills serverList and the fields. Detect, OK and Delete each
 * take one of two paths: when UserPreferences.isNewProtocol is true, sendRequestToServer makes a
 * blocking XML request; otherwise setMMNDMPServer is called and its result comes back through
 * update() under sub-type 1024. The host type, capability flags, client id and C-mode flag are
 * kept in fields. Replies and setHostType write them, later requests read them, and a NETAPP type
 * may rebuild the whole form.
 */
package telnerex.cvmmInst.dialog;

import telnerex.bizdata.ClientsUtil;
import telnerex.client.ClientNode;
import telnerex.client.OSSVMigrationUtil;
import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.controlpanel.userprefs.UserPreferences;
import telnerex.cte.common.GridbagHelper;
import telnerex.cte.component.CVFrame;
import telnerex.cte.component.JNumericTextField;
import telnerex.cte.component.JSLabel;
import telnerex.cte.component.NameTextField;
import telnerex.cte.component.NumericDocument;
import telnerex.cte.component.SComboBox;
import telnerex.cte.component.SortedComboBoxModel;
import telnerex.cte.component.dock.IContext;
import telnerex.cte.util.EnumUtil;
import telnerex.cte.util.Logger;
import telnerex.cte.util.UTF8String;
import telnerex.cvmmInst.CvmmInstStringBank;
import telnerex.cvmmInst.net.GUIMMServer;
import telnerex.dialog.PasswordInputDialog;
import telnerex.frame.BaseFrame;
import telnerex.ida.nas.NDMPCapabilities;
import telnerex.ida.nas.NDMPCapabilitiesPanel;
import telnerex.mediamanagement.treenode.MediaAgentNode;
import telnerex.mediamanagement.treenode.MediaAgentsNode;
import telnerex.msgs.App.ClientType;
import telnerex.msgs.App.CreatePseudoClientRequest;
import telnerex.msgs.App.CreatePseudoClientResponse;
import telnerex.msgs.App.DeleteNDMPServerRequest;
import telnerex.msgs.App.DeleteNDMPServerResponse;
import telnerex.msgs.App.DetectNDMPServerRequest;
import telnerex.msgs.App.DetectNDMPServerResponse;
import telnerex.msgs.App.GenericEntityResponse;
import telnerex.msgs.App.ModifyNDMPServerRequest;
import telnerex.msgs.App.ModifyNDMPServerResponse;
import telnerex.msgs.App.NDMPServerDetails;
import telnerex.msgs.App.NasPseudoClientProperties;
import telnerex.msgs.App.VendorType;
import telnerex.msgs.Common.OperationType;
import telnerex.msgs.CvEntities.EntityType;
import telnerex.msgs.CvEntities.MediaAgentEntity;
import telnerex.net.GUIMessage;
import telnerex.net.GUIMessageIterator;
import telnerex.net.IdNameItem;
import telnerex.net.ObserverEx;
import telnerex.net.XMLServerObject;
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
import java.rmi.RemoteException;
import java.text.MessageFormat;
import java.util.Iterator;
import java.util.Observable;
import java.util.Vector;

import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComponent;
import javax.swing.JDialog;
import javax.swing.JPanel;
import javax.swing.JPasswordField;
import javax.swing.JScrollPane;
import javax.swing.JTextField;
import javax.swing.ScrollPaneConstants;
import javax.swing.plaf.basic.BasicComboBoxUI;
import javax.swing.plaf.basic.BasicComboPopup;
import javax.swing.plaf.basic.ComboPopup;

// Dialog to add an NDMP host or to view, modify and delete an existing one.
public class AddUpdateNDMPHostDialog extends MMPropertyDialog implements ActionListener, ObserverEx {
  /**
   * Host type codes. setHostType, the legacy calls and EnumUtil.getEnum(VendorType.class, code)
   * use the same int. OS_TYPE_NONE (0) tells setHostType to keep the current type, and detect
   * sends it when the type is not yet known.
   */
  private static final int OS_TYPE_NONE                  = 0;
  private static final int OS_TYPE_DARTOS                = 1;
  private static final int OS_TYPE_NETAPP                = 2;
  private static final int OS_TYPE_EMC_CHAMELEON         = 3;
  private static final int OS_TYPE_PROCOMM               = 4;
  private static final int OS_TYPE_GALAXYREMOTESERVER    = 5;
  private static final int OS_TYPE_ATL_GIG_LIBRARY       = 6;
  private static final int OS_TYPE_STK_LIBRARY           = 7;
  private static final int OS_TYPE_SPECTRALOGIC_LIBRARY  = 8;
  private static final int OS_TYPE_BLUEARC               = 9;
  private static final int OS_TYPE_GENERIC               = 10;
  private static final int OS_TYPE_HITACHI               = 11;
  private static final int OS_TYPE_SNAPVAULT             = 12;
  private static final int OS_TYPE_DINOSTOR              = 13;
  private static final int OS_TYPE_CENTERA               = 14;
  private static final int OS_TYPE_ONSTOR                = 15;
  private static final int OS_TYPE_CBRM                  = 16;
  private static final int OS_TYPE_PILLAR                = 17;
  private static final int OS_TYPE_ISILON                = 18;
  private static final int OS_TYPE_ARCHIVAS              = 19;
  private static final int OS_TYPE_CV_VIRTUAL_SERVER     = 20;
  private static final int OS_TYPE_AGAMI                 = 21;
  private static final int OS_TYPE_ATTO                  = 22;
  private static final int OS_TYPE_OVERLAND              = 23;
  private static final int OS_TYPE_SUN                   = 24;
  private static final int OS_TYPE_DATADOMAIN            = 25;
  private static final int OS_TYPE_IBM                   = 26;
  private static final int OS_TYPE_Hewlett_Packard       = 27;
  private static final int OS_TYPE_Dell                  = 28;
  private static final int OS_TYPE_STRATUS               = 29;
  private static final int OS_TYPE_NEXSAN                = 30;
  private static final int OS_TYPE_NEXENTA               = 31;
  private static final int OS_TYPE_HUAWEI                = 32;
  private static final int OS_TYPE_UNITY                 = 33;
  private static final int OS_TYPE_NUTANIX               = 34;
  private static final int OS_TYPE_TRIDENT               = 35;
  
  /**
   * Holds the highest code defined above, 35.
   */
  private static final int OS_TYPE_MAX                   = 35; 
  /**
   * Assigned inside init when the media-agent row is built, so it refers to the label of the most
   * recent build.
   */
  JSLabel maLabel = null;

  // Prevents media agent list from unnecessarily refreshing
  private SComboBox mediaAgentsList = new SComboBox(false);
  /**
   * The first element is an empty string, so no media agent need be chosen. Later elements are
   * MediaAgentNode objects. A properties reply may select an IdNameItem through setSelectedItem.
   */
  private SortedComboBoxModel model = new SortedComboBoxModel();

  private NameTextField ndmpServerNameTextField = new NameTextField(256);
  private NameTextField ndmpServerLoginTextField = new NameTextField(256);
  private JPasswordField ndmpServerPasswordField = new JPasswordField();
  private JTextField vendorTextBox = new JTextField();
  /**
   * Current host type code. Only setHostType changes it, and only for a non-zero id. Add, modify
   * and delete send it as the host type. It stays 0 until a detect or properties reply arrives.
   */
  int m_iOsType = 0;
  /**
   * True when the last non-empty firmware string passed to setHostType contained "Cluster-Mode".
   * It is passed to the capabilities panel.
   */
  private boolean m_bIsCMode = false;
  /**
   * Keeps setUpdated to one properties request per dialog, even though init, which calls it, can
   * run again.
   */
  private boolean m_bRetrivedNdmpInfo = false;
  private JTextField firmwareRevisionTextBox = new JTextField();
  private JTextField timeZoneTextBox = new JTextField();
  /**
   * The NumericDocument limits the port to 0..2147483647. The add-mode constructors set 10000, and
   * properties or detect replies overwrite it.
   */
  JNumericTextField listenPortNumericTextField= new JNumericTextField("10000", new NumericDocument(0, 2147483647), 1 );
  /**
   * When true, the host name is locked and OK calls saveChanges. When false, the name is editable
   * and OK calls addNDMPServer.
   */
  boolean updateOnly = true;
  /**
   * When true, init puts the OS selection row at the top. Every constructor here leaves it false.
   */
  boolean bShowOsSelection = false;

  /**
   * The orig* values are loaded in saveChanges from the selected serverList entry and compared
   * with the current field values. A detect reply also sets origHostType.
   */
  private String origNDMPServerLogin       = UTF8String.emptyString;
  private String origNDMPServerPassword    = UTF8String.emptyString;
  int origHostType = -1;
  private String origFirmwareRevision      = UTF8String.emptyString;
  int origListenPort = -1;
  private Object origNDMPMediaAgent        = UTF8String.emptyString;
  private String origTimeZone              = UTF8String.emptyString;

  /**
   * Starts as the default button. It hands that role to OK once a detect has been sent, or once
   * the form is rebuilt for capabilities.
   */
  protected Utilities.DefaultCapableButton detectButton = new Utilities.DefaultCapableButton(
                                                StringBank.DETECT_1.getI18n());
  protected JSLabel passwordLabel = new JSLabel(CvmmInstStringBank.NDMP_Password7.getI18n());
  protected JCheckBox changePasswordCheckBox = new JCheckBox(StringBank.CHANGE_PASSWORD.getI18n());

  /**
   * Set only by the JDialog constructors and null otherwise. init positions the dialog against it.
   * When it is a CVMMInstDialog, that dialog's status messages are updated alongside the global
   * ones.
   */
  JDialog localParent = null;
  /**
   * Holds the NDMPServerInfo records from the properties reply. Each one is added together with
   * its type string in osSelectionCombo. saveChanges and the combo handler read a record by the
   * combo's selected index.
   */
  private final Vector serverList = new Vector();
  private final SComboBox osSelectionCombo = new SComboBox(false);

  /**
   * Disabled by init. It is enabled only by reply handling, for the host types that allow
   * deletion.
   */
  protected JButton deleteButton = new JButton(StringBank.DELETE.getI18n());

  boolean calledForQRAgent = false; // if called for QRAgent editing task
  /**
   * 0 means no client is known yet. A reply item 2009 fills it once while it is still 0. Every
   * request carries it, and getNDMPCapabilities needs it to be non-zero.
   */
  private int clientId = 0;

  // Keeps record of current capabilities if given host is configured as ndmp cbrm
  NDMPCapabilities NDMPCaps = null;

  // Capabilities panel can be shown, updated or hidden depending on the host type
  NDMPCapabilitiesPanel NDMPCapsPanel = null;

  private IContext context;

  /**
   * Add mode under a dialog parent. updateOnly is cleared before init so that the name field is
   * editable and the change-password box is forced on. The port default is applied after init
   * builds the field row.
   */
  public AddUpdateNDMPHostDialog (IContext ctx, JDialog parent) {
    super(ctx, parent, CvmmInstStringBank.Add_NDMP_Server.getI18n(), true);
    context = ctx;
    localParent = parent;

    updateOnly = false; // for adding NDMP server
    bShowOsSelection = false;
    context = ctx;
    init();
    listenPortNumericTextField.setInt(10000);
  }

  /**
   * Add mode under a frame. localParent stays null, so setLocationRelativeTo(null) in init centres
   * the dialog on the screen.
   */
  public AddUpdateNDMPHostDialog (IContext ctx, CVFrame parent) {
    super(ctx, parent, CvmmInstStringBank.Add_NDMP_Server.getI18n(), true);
    context = ctx;
    updateOnly = false; // for adding NDMP server
    bShowOsSelection = false;
    init();
    listenPortNumericTextField.setInt(10000);
  }

  /**
   * Properties mode. The host name is set before init, because init calls setUpdated, which
   * requests the properties of whatever name the field holds.
   */
  public AddUpdateNDMPHostDialog (IContext ctx, JDialog parent, String host, int clientId) {
    super(ctx, parent, CvmmInstStringBank.NDMP_Server_Properties.getI18n(), true);
    context = ctx;
    localParent = parent;

    ndmpServerNameTextField.setText(host);
    updateOnly = true;   // for modifying or deleting NDMP server
    this.clientId = clientId;
    init();
  }

  /**
   * Fills in the host name and client id but leaves updateOnly false. The name stays editable, OK
   * adds, and no properties request is sent.
   */
  public AddUpdateNDMPHostDialog (IContext ctx, CVFrame parent, String host, int clientId) {
    super(ctx, parent, CvmmInstStringBank.NDMP_Server_Properties.getI18n(), true);
    context = ctx;
    ndmpServerNameTextField.setText(host);
    updateOnly = false;
    this.clientId = clientId;
    init();
  }

  /**
   * Same as the properties constructor, but calledForQRAgent must be set before init. init reads
   * it to decide on changeForOSSV, and the reply handling reads it to keep only SnapVault entries.
   */
  public AddUpdateNDMPHostDialog (IContext ctx, JDialog parent, String host, boolean calledForQRAgent, int clientId) {
    super(ctx, parent, CvmmInstStringBank.NDMP_Server_Properties.getI18n(), true);
    context = ctx;
  localParent = parent;
    ndmpServerNameTextField.setText(host);
    updateOnly = true;  // for modifying or deleting NDMP server
    this.calledForQRAgent = calledForQRAgent;
    this.clientId = clientId;
    bShowOsSelection = false;
    init();
  }

  /**
   * Widens the button to at least minWidth and forces the given height on both the preferred and
   * minimum size. For example, a minimum width of 62 becomes 80x24, while 95 stays 95x24.
   */
  void setButtonSize(JButton b, int minWidth, int height) {
    Dimension dimen = b.getMinimumSize();
    int width = (int)dimen.getWidth();
    if(width < minWidth) width = minWidth;
    dimen.setSize(width, height);
    b.setPreferredSize(dimen);
    b.setMinimumSize(dimen);
  }

  /**
   * Rebuilds the whole content pane from scratch. Every run clears the login and password fields,
   * so a caller that runs it again, as updateNDMPCapabilitiesPanel does, must save and restore
   * them.
   */
  void init() {
    this.setResizable(false);
    contentPane.removeAll();
    contentPane.setLayout(new GridBagLayout());
    GridBagConstraints gbc = new GridBagConstraints();
    Dimension componentDim = new Dimension(250, 24);
    if(bShowOsSelection) {
      osSelectionCombo.addActionListener(this);
      osSelectionCombo.setEditable(false);
      osSelectionCombo.setPrototypeDisplayValue(new String("abc abc abc abc abc abc abc abc abc"));
      osSelectionCombo.setUI(new myComboUI());
      addRow(contentPane, gbc, new JSLabel(CvmmInstStringBank.OS_Type_Selection7.getI18n() + " "),
          osSelectionCombo, 20);
    }

    // name line
    JSLabel nameLabel = new JSLabel(CvmmInstStringBank.NDMP_Server_Hostname7.getI18n());
    ndmpServerNameTextField.setPreferredSize(componentDim);
    // In update mode the host name identifies the stored record, so it cannot be edited.
    if(updateOnly == true) {
      ndmpServerNameTextField.setEditable(false);
      ndmpServerNameTextField.setEnabled(false);
    }
    else
      ndmpServerNameTextField.setEditable(true);
    nameLabel.setLabelFor(ndmpServerNameTextField);
    nameLabel.setDisplayedMnemonic('S');
    addRow(contentPane, gbc, nameLabel, ndmpServerNameTextField, 20);

    // login line
    JSLabel login1Label = new JSLabel(CvmmInstStringBank.NDMP_Login7.getI18n());
    ndmpServerLoginTextField.setPreferredSize(componentDim);
    ndmpServerLoginTextField.setText("");
    login1Label.setLabelFor(ndmpServerLoginTextField);
    login1Label.setDisplayedMnemonic('L');
    addRow(contentPane, gbc, login1Label, ndmpServerLoginTextField, 10);

    // password line
    ndmpServerPasswordField.setPreferredSize(componentDim);
    ndmpServerPasswordField.setText("");
    passwordLabel.setLabelFor(ndmpServerPasswordField);
    passwordLabel.setDisplayedMnemonic('P');
    addRow(contentPane, gbc, passwordLabel, ndmpServerPasswordField, 10);

    // change password line
    Utilities.getConstraints(gbc, GridBagConstraints.RELATIVE,
                GridBagConstraints.RELATIVE, 0, 1, 0.0, 0.0,
                GridBagConstraints.WEST, GridBagConstraints.NONE,
                new Insets(10, 15, 0, 10));
    contentPane.add(changePasswordCheckBox, gbc);
    // Adding always needs a password, so the box is forced on and cannot be changed. In update
    // mode the password stays disabled until the user ticks the box, which actionPerformed
    // handles.
    if(!updateOnly) {
      changePasswordCheckBox.setSelected(true);
      changePasswordCheckBox.setEnabled(false);
    }
    else {
      changePasswordCheckBox.setEnabled(true);
      passwordLabel.setEnabled(false);
      ndmpServerPasswordField.setEnabled(false);
    }
    changePasswordCheckBox.addActionListener(this);

    // host type line
    vendorTextBox.setPreferredSize(componentDim);
    JSLabel hostTypeLabel = new JSLabel(CvmmInstStringBank.Vendor7.getI18n());
    hostTypeLabel.setLabelFor(vendorTextBox);
    hostTypeLabel.setDisplayedMnemonic('V');
    addRow(contentPane, gbc, hostTypeLabel, vendorTextBox, 10);

    // frimware line
    firmwareRevisionTextBox.setPreferredSize(componentDim);
    JSLabel frimwareRevisionLabel = new JSLabel(CvmmInstStringBank.Firmware_Revision7.getI18n());
    frimwareRevisionLabel.setLabelFor(firmwareRevisionTextBox);
    frimwareRevisionLabel.setDisplayedMnemonic('F');
    addRow(contentPane, gbc, frimwareRevisionLabel, firmwareRevisionTextBox, 10);

    // Listen Port line
    listenPortNumericTextField.setPreferredSize(new Dimension(100, 24));
    JSLabel listenPortLabel = new JSLabel(CvmmInstStringBank.Listen_Port7.getI18n());
    listenPortLabel.setLabelFor(listenPortNumericTextField);
    listenPortLabel.setDisplayedMnemonic('T');
    addRow(contentPane, gbc, listenPortLabel, listenPortNumericTextField, 10);

    // Detect using Media agent line
    addRow(contentPane, gbc, maLabel = new JSLabel(CvmmInstStringBank.Detect_Media_Agent.getI18n()),
        createMediaAgentList(), 10);

    // Time Zone line
    timeZoneTextBox.setPreferredSize(componentDim);
    JSLabel timeZoneLabel = new JSLabel(StringBank.TIME_ZONE_COLON_1.getI18n());
    timeZoneLabel.setLabelFor(timeZoneTextBox);
    timeZoneLabel.setDisplayedMnemonic('T');
    addRow(contentPane, gbc, timeZoneLabel, timeZoneTextBox, 10);

    // NDMP capabilities Panel
    showNDMPCapabilitiesPanelIfApplicable();

    // bottom button line
    JPanel buttonPanel = new JPanel(new FlowLayout(FlowLayout.CENTER, 5, 0));
    buttonPanel.add(detectButton);
    buttonPanel.add(okButton);
    buttonPanel.add(cancelButton);
    buttonPanel.add(deleteButton);
    buttonPanel.add(helpButton);
    setButtonSize(detectButton, 80, 24);
    setButtonSize(okButton, 80, 24);
    setButtonSize(cancelButton, 80, 24);
    setButtonSize(deleteButton, 80, 24);
    setButtonSize(helpButton, 80, 24);
    // This cell takes weight 1.0 in both directions, so any extra space goes around the buttons
    // and not into the field rows.
    contentPane.add(buttonPanel, Utilities.getConstraints(gbc, GridBagConstraints.RELATIVE,
                GridBagConstraints.RELATIVE, 0, 0, 1.0, 1.0,
                GridBagConstraints.CENTER, GridBagConstraints.BOTH,
                new Insets(15, 5, 5, 5)));

    // Detect is the default button first, because OK is rejected until firmware has been detected.
    okButton.setDefaultOn(false);
    detectButton.setDefaultOn(true);
    deleteButton.setEnabled(false);
    pack();

    // Event handler
    detectButton.addActionListener(this);
    deleteButton.addActionListener(this);

    // Vendor, firmware and time zone are only displays, filled from server replies.
    // okButtonActionPerformed requires the firmware text, so a detect or properties reply must
    // come before OK.
    vendorTextBox.setEnabled(false);
    firmwareRevisionTextBox.setEnabled(false);
    timeZoneTextBox.setEnabled(false);

    if(updateOnly == true) {
      setUpdated();
    }

    createHelpBroker(Utilities.MAINHELPMODULE);

    // The help topic follows the mode: the properties page for update mode and the host list page
    // for add mode.
    if(updateOnly == true)
      setCurrentID("english-en-us-main-nt-NO_TOCHEADINGS.txt-NDMPServerProperties");
    else
      setCurrentID("english-en-us-main-nt-NO_TOCHEADINGS.txt-NDMPHosts");

    this.setLocationRelativeTo(localParent);


    // Only for the QR agent caller, and only when the OSSV check says so, the OS combo is reduced
    // to SnapVault.
    if(OSSVMigrationUtil.isOSSVChangeToBeAppliedToNDMPHostDialogProps() && calledForQRAgent ) {
      changeForOSSV() ;
    }


  }

  /**
   * Fills the model only while it is empty, so a rebuild by init reuses the list already loaded.
   * Windows media agents are kept when is10OrMoreRecentClient accepts them, and others when
   * is11OrMoreRecentClient does. The leading empty string matches neither branch in
   * sendRequestToServer, so choosing it sends no media agent id or name.
   */
  private JComponent createMediaAgentList(){
    if (model.getSize() == 0) {
      MediaAgentsNode.instance(getContext()).populate();
      Vector v = MediaAgentsNode.instance(getContext()).getChildVector();
      MediaAgentNode maNode = null;

      model.addElement("");

      for(Iterator it = v.iterator() ; it.hasNext() ;) {
        maNode = (MediaAgentNode)it.next();
        if(GUIMessage.isWindowsOS(maNode.getOSType().getId())) {
          if(ClientsUtil.getInstance(context).is10OrMoreRecentClient(maNode.getId()))
            model.addElement(maNode);
        } else {
          if(ClientsUtil.getInstance(context).is11OrMoreRecentClient(maNode.getId()))
            model.addElement(maNode);
        }
      }
      mediaAgentsList.setModel(model);
      mediaAgentsList.setPreferredSize(new Dimension(250, 24));
    }

    return mediaAgentsList;
  }

  /**
   * Looks up flags only while NDMPCaps is null and clientId is non-zero. A client of OS type 16
   * provides NDMPCaps and makes this return OS_TYPE_NETAPP even if m_iOsType is still 0. For
   * example, client 42 of type 16 gives 2. In every other case, including once NDMPCaps is set, it
   * returns m_iOsType.
   */
  private int getNDMPCapabilities() {
    if(NDMPCaps == null) {
      if(clientId != 0) {
        ClientNode client = (ClientNode)ClientsNode.instance(getContext()).
                                    getChildOfId(clientId);
        // a client of OS type 16 carries its own capability flags
        if(client != null && client.getOSType() == 16) {
          NDMPCaps = client.getNDMPCapabilities();
          return OS_TYPE_NETAPP;
        }
      }
    }
    return m_iOsType;
  }

  /**
   * When the client check reports NETAPP but no NETAPP host type has been set yet, the panel is
   * built with null capabilities. Otherwise it gets NDMPCaps. GridbagHelper appends it to the
   * content pane.
   */
  private void showNDMPCapabilitiesPanelIfApplicable () {
    if((getNDMPCapabilities() == OS_TYPE_NETAPP)
        && (NDMPCaps != null)) {
            if(m_iOsType != OS_TYPE_NETAPP) {
            	NDMPCapsPanel = new NDMPCapabilitiesPanel(context, null, m_bIsCMode);
            } else
            	NDMPCapsPanel = new NDMPCapabilitiesPanel(context, NDMPCaps, m_bIsCMode);
            GridbagHelper.addPanel((JPanel)contentPane, NDMPCapsPanel);
    }
  }

  
  /**
   * Flags of 0 keep the existing NDMPCaps, so a properties reply that passes 0 keeps the flags
   * read from the client. Non-zero flags, or no NDMPCaps at all, replace them. For a non-NETAPP
   * type the panel is dropped and the dialog is packed again. For NETAPP without a panel, the form
   * is rebuilt. With a panel already present, it is updated in place.
   */
  private void updateNDMPCapabilitiesPanel(int capabilityFlags) {
    if((NDMPCaps == null) || (capabilityFlags != 0)) {
      NDMPCaps = new NDMPCapabilities(capabilityFlags);
    }

    if(m_iOsType != OS_TYPE_NETAPP) {
      if(NDMPCapsPanel != null) {
        NDMPCapsPanel.setVisible(false);
        NDMPCapsPanel = null;
      }

      contentPane.validate();
      contentPane.repaint();
      pack();
    } else {
      // A NETAPP type with no panel yet needs a full rebuild, because only init adds the panel.
      boolean recreate = false;
      if (NDMPCapsPanel == null) {
        recreate = true;
      } 
      else {
        recreate = false;
      }

      if (recreate) {
        // Force re-init
        String host = ndmpServerNameTextField.getText();
        String user = ndmpServerLoginTextField.getText();
        String pass = new String(ndmpServerPasswordField.getPassword());
        int port = listenPortNumericTextField.getInt();

        // NDMPCaps is now set and m_iOsType is NETAPP, so showNDMPCapabilitiesPanelIfApplicable
        // inside init builds the panel with NDMPCaps.
        init();

        ndmpServerNameTextField.setText(host);
        ndmpServerLoginTextField.setText(user);
        // init disabled the password controls for update mode, so their state is taken from the
        // checkbox again.
        ndmpServerPasswordField.setEnabled(changePasswordCheckBox.isSelected());
        ndmpServerPasswordField.setText(pass);
        passwordLabel.setEnabled(changePasswordCheckBox.isSelected());
        listenPortNumericTextField.setInt(port);

        // After a rebuild the host has been detected, so OK becomes the default button.
        detectButton.setDefaultOn(false);
        okButton.setDefaultOn(true);
      } else {
        // Update only
        NDMPCapsPanel.setCMode(m_bIsCMode);
        NDMPCapsPanel.updateCapabilities(NDMPCaps);
      }
    }
  }

  /**
   * Puts the label in a column with no horizontal weight and the component in a column with
   * weightx 1.0. top is the gap above the row.
   */
  private void addRow(Container c, GridBagConstraints gbc, JSLabel label,
                      JComponent component1, int top) {
    c.add(label, Utilities.getConstraints(gbc, GridBagConstraints.RELATIVE,
                GridBagConstraints.RELATIVE, 1, 1, 0.0, 0.0,
                GridBagConstraints.WEST, GridBagConstraints.NONE,
                new Insets(top, 15, 0, 10)));

    c.add(component1, Utilities.getConstraints(gbc, GridBagConstraints.RELATIVE,
                GridBagConstraints.RELATIVE, 0, 1, 1.0, 0.0,
                GridBagConstraints.WEST, GridBagConstraints.NONE,
                new Insets(top, 0, 0, 15)));
  }

  /**
   * Sends an asynchronous properties request with this dialog as observer. The results arrive as
   * type 9 messages in update(), followed by a type 8 message that fills the form.
   */
  public void setUpdated() {
    // don't request the following for every update
    if (!m_bRetrivedNdmpInfo) {
      setFullBusyCursor();
      RuntimeContext.instance();
      RuntimeContext.setRequestStatusMessage();
      if (localParent instanceof CVMMInstDialog) {
        CVMMInstDialog.instance(getContext()).setRequestStatusMessage();
      }
      GUIMMServer.instance(getContext()).getMMNDMPServerProperties(
                                  CommCellRuntimeContext.DEFAULT_DOMAIN_ID, ndmpServerNameTextField.getText(), clientId, this);
    m_bRetrivedNdmpInfo = true;
    }
  }

  public IContext getContext() {
    return context;
  }

  /**
   * An empty name is rejected before any request. The new protocol sends ADD with the current
   * capability options, or 0 when there are none. The legacy call uses operation 1, and update()
   * closes the dialog when its 1024 reply reports response 1.
   */
  public void addNDMPServer() {
    if(ndmpServerNameTextField.getText().equalsIgnoreCase("")){
      Utilities.showErrorMessage(this,
          CvmmInstStringBank.Please_enter_NDMP_server_name6.getI18n());
      return;
    }

    setFullBusyCursor();
    RuntimeContext.instance();
    RuntimeContext.setRequestStatusMessage();
    if (localParent instanceof CVMMInstDialog) {
      CVMMInstDialog.instance(getContext()).setRequestStatusMessage();
    }

    if(UserPreferences.instance().isNewProtocol())
    sendRequestToServer(ndmpServerNameTextField.getText(), ndmpServerLoginTextField.getText(), 
         new String(ndmpServerPasswordField.getPassword()),
          listenPortNumericTextField.getInt(), m_iOsType, firmwareRevisionTextBox.getText(),
          OperationType.ADD, ((NDMPCaps != null) ? NDMPCaps.getOptions(): 0),
          timeZoneTextBox.getText());
    else
      GUIMMServer.instance(getContext()).setMMNDMPServer(CommCellRuntimeContext.DEFAULT_DOMAIN_ID, ndmpServerNameTextField.getText(),
          clientId, ndmpServerLoginTextField.getText(), new String(ndmpServerPasswordField.getPassword()), null,
          m_iOsType, firmwareRevisionTextBox.getText(),
          listenPortNumericTextField.getInt(), 1, this);
  }

  /**
   * Rereads the original values from the serverList entry chosen in osSelectionCombo, then works
   * out what to send. The password is sent only when the box is ticked and is null otherwise. For
   * a GALAXYREMOTESERVER host the old password is also asked for, and cancelling that prompt stops
   * before any request. The legacy modify call uses operation 3.
   */
  public void saveChanges() {
    String newLogin             = null;
    String newPassword          = null;
    String oldPassword          = null;
    int    newListenPort        = 0;
    String newFirmwareRevision  = null;
    String newTimeZone = null;

    // In case a different server is selected,
    // there are changes from what is originally displayed
    int index = osSelectionCombo.getSelectedIndex();
    // The combo index selects the record because osSelectionCombo and serverList receive their
    // entries together in update().
    NDMPServerInfo info = (NDMPServerInfo)serverList.get(index);
    origFirmwareRevision      = info.firmWare;
    origNDMPServerLogin       = info.loginName;
    origNDMPServerPassword    = info.loginPassWard;
    origHostType              = info.osType;
    origListenPort            = info.listenPort;
    origNDMPMediaAgent = info.MediaAgent;
    origTimeZone = info.sTimeZone;

    // check firmware
    if(!origFirmwareRevision.equals(firmwareRevisionTextBox.getText()))
      newFirmwareRevision = firmwareRevisionTextBox.getText();
    else
      newFirmwareRevision = origFirmwareRevision;

    //check timeZone
    if( (origTimeZone != null) && (origTimeZone.equals(timeZoneTextBox.getText())) )
      newTimeZone = origTimeZone;
    else
      newTimeZone = timeZoneTextBox.getText();

    newLogin = ndmpServerLoginTextField.getText();
    if(changePasswordCheckBox.isSelected()) {
      newPassword = new String(ndmpServerPasswordField.getPassword());
      // Only this host type asks for the old password. Only the legacy call sends it.
      if(m_iOsType == OS_TYPE_GALAXYREMOTESERVER) {
        PasswordInputDialog d = new PasswordInputDialog(context,
            CvmmInstStringBank.Please_enter_remote_server_old_password7.getI18n() + "        ",
            StringBank.PASSWORD2.getI18n(), true);
        d.setVisible(true);
        if(d.isOKPressed == false)
          return;
        oldPassword = d.getPassword2();
      }
    }

    int newHostType = m_iOsType;

    // With an unchanged port the original value is sent, so a record's port stays as stored.
    if(origListenPort != listenPortNumericTextField.getInt())
      newListenPort = listenPortNumericTextField.getInt();
    else
      newListenPort = origListenPort;

    setFullBusyCursor();
    RuntimeContext.instance();
    RuntimeContext.setRequestStatusMessage();
    if (localParent instanceof CVMMInstDialog) {
      CVMMInstDialog.instance(getContext()).setRequestStatusMessage();
    }

    // The new protocol sends the field's port directly, while the legacy call sends newListenPort.
    if(UserPreferences.instance().isNewProtocol())
    sendRequestToServer(ndmpServerNameTextField.getText(), newLogin,
          newPassword, listenPortNumericTextField.getInt(), newHostType, newFirmwareRevision,
          OperationType.MODIFY, ((NDMPCaps != null) ? NDMPCaps.getOptions(): 0),
          newTimeZone);
    else
      GUIMMServer.instance(getContext()).setMMNDMPServer(CommCellRuntimeContext.DEFAULT_DOMAIN_ID, ndmpServerNameTextField.getText(),
          clientId,  newLogin, newPassword, oldPassword, newHostType, newFirmwareRevision,
          newListenPort, 3, this);
  }

  /**
   * An invalid port value returns without a message. Empty firmware means neither detect nor a
   * properties reply has filled the form yet, so the user is told to detect first.
   */
  public void okButtonActionPerformed(ActionEvent e) {
        String login = ndmpServerLoginTextField.getText();
        String password = null;
        if(changePasswordCheckBox.isSelected())
          password = new String(ndmpServerPasswordField.getPassword()).trim();
        if(listenPortNumericTextField.isInvalidValue())
          return;

        if(firmwareRevisionTextBox.getText().equalsIgnoreCase("")){
          Utilities.showErrorMessage(this, CvmmInstStringBank.Please_detect_the_NDMP_Server_information_first6.getI18n());
            return;
        }

        if(updateOnly)
          saveChanges();
        else
          addNDMPServer();
    }

  /**
   * The password is included, trimmed, only when the box is ticked. The new protocol sends DETECT
   * with type NONE and no firmware, and fills the fields from the reply at once. The legacy call
   * uses operation 58, and its results come back through update() as sub-types 11154 and 1024.
   */
  public void detectButtonAction() {
    String name = ndmpServerNameTextField.getText();
    if(name.equalsIgnoreCase("")){
      Utilities.showErrorMessage(this, CvmmInstStringBank.Please_enter_NDMP_server_name6.getI18n());
        return;
    }
    String login = ndmpServerLoginTextField.getText();
    String password = null;
    if(changePasswordCheckBox.isSelected())
      password = new String(ndmpServerPasswordField.getPassword()).trim();
    setFullBusyCursor();
    RuntimeContext.instance();
    RuntimeContext.setRequestStatusMessage();
    if (localParent instanceof CVMMInstDialog) {
      CVMMInstDialog.instance(getContext()).setRequestStatusMessage();
    }

    if(UserPreferences.instance().isNewProtocol())
    sendRequestToServer(name, login, password,
                    listenPortNumericTextField.getInt(), OS_TYPE_NONE, null,
                    OperationType.DETECT, 0, null);
    else
      GUIMMServer.instance(getContext()).setMMNDMPServer(CommCellRuntimeContext.DEFAULT_DOMAIN_ID, name, clientId, login, password, null,
                                                      OS_TYPE_NONE, null, listenPortNumericTextField.getInt(), 58, 
                                                      this);
    // Once detect has been sent, Enter is meant for OK.
    detectButton.setDefaultOn(false);
    okButton.setDefaultOn(true);
  }

  /**
   * Asks for confirmation first, and any return other than 0 cancels. No credentials or firmware
   * are sent. The port is -1 and the host type is the current m_iOsType. The legacy delete uses
   * operation 2.
   */
  public void deleteButtonAction() {
    String password = null, oldPassword = null, login = null;    //no login and password input for delete
    int hostType = m_iOsType, newListenPort = -1;
    String firmwareRevision = null;
    String name = ndmpServerNameTextField.getText();

    int ret = Utilities.showYesNoMessage(this,
        MessageFormat.format(CvmmInstStringBank.cvmmInst_dialog_NDMPHostsDialog_key4.getI18n(),
        name), StringBank.CONFIRM.getI18n());
    if (0 != ret)
      return;

    setFullBusyCursor();
    RuntimeContext.instance();
    RuntimeContext.setRequestStatusMessage();
    if (localParent instanceof CVMMInstDialog) {
      CVMMInstDialog.instance(getContext()).setRequestStatusMessage();
    }


    if(UserPreferences.instance().isNewProtocol())
      sendRequestToServer(name, null, null,
                   -1, hostType, null,
                   OperationType.DELETE, 0, null);
    else
    GUIMMServer.instance(getContext()).setMMNDMPServer(CommCellRuntimeContext.DEFAULT_DOMAIN_ID, ndmpServerNameTextField.getText(),
    clientId, login, password, oldPassword,
                    hostType, firmwareRevision,
                    newListenPort, 2, 
                                                      this);
  }

  /**
   * Empty overrides: all saving goes through saveChanges or addNDMPServer.
   */
  public void acceptChanges(){};

  public boolean acceptChanges(Component comp) {
    return true;
  }

  /**
   * The change-password box toggles the password label and field. Choosing an OS entry copies that
   * serverList record into the fields. An empty login there forces password entry. Delete is
   * enabled only for CENTERA, CBRM or SNAPVAULT records. Other sources go to the MMPropertyDialog
   * handler.
   */
  public void actionPerformed(ActionEvent e) {
    Object o = e.getSource();
    if(o.equals(detectButton)){
      detectButtonAction();
    }
    else if(o.equals(deleteButton)) {
      deleteButtonAction();
    }
    else if(o.equals(changePasswordCheckBox)) {
      if(changePasswordCheckBox.isSelected()) {
        passwordLabel.setEnabled(true);
        ndmpServerPasswordField.setEnabled(true);
      }
      else {
        passwordLabel.setEnabled(false);
        ndmpServerPasswordField.setEnabled(false);
      }
    }
    else if(o.equals(osSelectionCombo)) {
      int index = osSelectionCombo.getSelectedIndex();
      NDMPServerInfo info = (NDMPServerInfo)serverList.get(index);
      ndmpServerLoginTextField.setText(info.loginName);
      if(info.loginName.length() == 0) {
        changePasswordCheckBox.setSelected(true);
        changePasswordCheckBox.setEnabled(true);
        ndmpServerPasswordField.setEnabled(true);
        passwordLabel.setEnabled(true);
      }
      else {
        changePasswordCheckBox.setSelected(false);
        changePasswordCheckBox.setEnabled(true);
        ndmpServerPasswordField.setEnabled(false);
        passwordLabel.setEnabled(false);
      }
      if(info.loginPassWard != null)
        ndmpServerPasswordField.setText(info.loginPassWard);
      setHostType(info.osType, info.firmWare);
      firmwareRevisionTextBox.setText(info.firmWare);
      listenPortNumericTextField.setInt(info.listenPort);
      model.setSelectedItem(info.MediaAgent);
      timeZoneTextBox.setText(info.sTimeZone);
      if((info.osType == OS_TYPE_CENTERA) || (info.osType == OS_TYPE_CBRM)
           || (info.osType == OS_TYPE_SNAPVAULT)) {
        deleteButton.setEnabled(true);
      }
      else {
        deleteButton.setEnabled(false);
      }
    }
    else
      super.actionPerformed(e);
  }

  /**
   * A non-zero id sets m_iOsType and the vendor text. For DARTOS the leading number of the
   * firmware picks the label: "6.0" gives 6, which is Celerra, "7.1" gives VNX, and "9.0" gives
   * Unity. Other ids use the VendorType label. Non-empty firmware sets the C-mode flag, for
   * example "8.2 Cluster-Mode" gives true. An empty string leaves the flag unchanged.
   */
  public void setHostType(int osId, String firmware) {
    if(osId != OS_TYPE_NONE) {
      m_iOsType = osId;
      if(m_iOsType == OS_TYPE_DARTOS){
        int n = atoi(firmware);
        if(n < 7)
          vendorTextBox.setText(CvmmInstStringBank.EMC_Celerra.getI18n());     
        else if (n < 9) {
          vendorTextBox.setText(CvmmInstStringBank.EMC_VNX.getI18n());
        } else if (n >= 9) { 
          vendorTextBox.setText(CvmmInstStringBank.EMC_Unity.getI18n());
        } else {
          vendorTextBox.setText(CvmmInstStringBank.EMC_VnxOrUnity.getI18n());
        }
      }
      else
        vendorTextBox.setText(EnumUtil.getI18n(
              EnumUtil.<VendorType>getEnum(VendorType.class, osId)));
    }
    if(!firmware.equalsIgnoreCase(""))
      m_bIsCMode = firmware.indexOf("Cluster-Mode") >= 0;

    Object[] printArgs = {"SetHostType HostType=" + m_iOsType + " IsCMode=" + m_bIsCMode};
    Logger.instance().println(printArgs);
  }

  /**
   * Type 9 messages carry data and type 8 ends a response. Data is parsed by sub-type: 11061 holds
   * the stored entries, 11154 the detected type, firmware and flags, 1024 an operation result, and
   * 11055 a status line. Any type 8 message resets the busy cursor and status.
   */
  public void update(Observable observable, Object obj) {
    GUIMessageIterator iter = (GUIMessageIterator)obj;
    int c;
    switch(iter.getType()) {
      case 8: {
        // 11154 is the detected OS type / firmware reply
        if(updateOnly && (iter.getSubType() != 11154)) {
          // The loop stops at the first remote server, SnapVault, Centera or CBRM entry; for the
          // QR agent only a SnapVault entry is taken. The inner break leaves the loop early, so i
          // below the list size means one was found.
          int i = 0;
          SortedComboBoxModel comboModel = (SortedComboBoxModel)osSelectionCombo.getModel();
          for( i = 0; i < serverList.size(); ++i) {
            NDMPServerInfo info = (NDMPServerInfo)serverList.get(i);
            if((info.osType == OS_TYPE_GALAXYREMOTESERVER) ||
                (info.osType == OS_TYPE_SNAPVAULT) ||
                (info.osType == getOsTypeCentera()) ||
                (info.osType == OS_TYPE_CBRM)
                ) {
              if(!calledForQRAgent || (info.osType ==
                                   OS_TYPE_SNAPVAULT
                 )) {
              ndmpServerLoginTextField.setText(info.loginName);
              if(info.loginName.length() == 0) {
                changePasswordCheckBox.setSelected(true);
                changePasswordCheckBox.setEnabled(true);
                ndmpServerPasswordField.setEnabled(true);
                passwordLabel.setEnabled(true);
              }
              if(info.loginPassWard != null)
                ndmpServerPasswordField.setText(info.loginPassWard);
              setHostType(info.osType, info.firmWare);
              firmwareRevisionTextBox.setText(info.firmWare);
              listenPortNumericTextField.setInt(info.listenPort);
              model.setSelectedItem(info.MediaAgent);
              comboModel.setSelectedItem(getOsTypeString(info.osType));
              timeZoneTextBox.setText(info.sTimeZone);
              if((info.osType == getOsTypeCentera()) || (info.osType == OS_TYPE_CBRM)
                  || (info.osType == OS_TYPE_SNAPVAULT)) {
                deleteButton.setEnabled(true);
              }
              else {              // other NDMP
                deleteButton.setEnabled(false);
              }

              break;
              }
            }
          }
          // When no such entry was found, the first entry fills the form, and a port of 0 is shown
          // as 10000.
          if(i == serverList.size()) {
            // only have NDMP servers, not external file or library server
            NDMPServerInfo info = (NDMPServerInfo)serverList.get(0);
            ndmpServerLoginTextField.setText(info.loginName);
            if(info.loginPassWard != null)
              ndmpServerPasswordField.setText(info.loginPassWard);
            setHostType(info.osType, info.firmWare);
            firmwareRevisionTextBox.setText(info.firmWare);
	    if(info.listenPort == 0)
		    info.listenPort = 10000;
            listenPortNumericTextField.setInt(info.listenPort);
            model.setSelectedItem(info.MediaAgent);
            comboModel.setSelectedItem(getOsTypeString(info.osType));
            timeZoneTextBox.setText(info.sTimeZone);

            if(m_iOsType == OS_TYPE_NETAPP) {
              // A NETAPP host keeps the client's capability flags, because 0 is passed. Delete is
              // allowed only with a stored login and a parent that is not a CVMMInstDialog.
              boolean isNirvanaBox = (localParent instanceof CVMMInstDialog);
              getNDMPCapabilities();
                updateNDMPCapabilitiesPanel(0);
                deleteButton.setEnabled(
                    ((info.loginName.length() != 0) && (!isNirvanaBox)));
            }

            else {
              if((info.osType == getOsTypeCentera()) || (info.osType == OS_TYPE_CBRM)
                  || (info.osType == OS_TYPE_SNAPVAULT)) {
                deleteButton.setEnabled(true);
              }
              else { //other NDMP
                deleteButton.setEnabled(false);
              }
            }
          }
        }
          resetFullBusyCursor();
          RuntimeContext.instance().getStatusBar().setProgress(0);
          RuntimeContext.instance();
          RuntimeContext.resetStatusMessage();
          if (localParent instanceof CVMMInstDialog) {
            CVMMInstDialog.instance(getContext()).resetStatusMessage();
          }
        break;
      }

      case 9: {
        Object[] printArgs1 = {"noOfItems=" + iter.getNoOfItems()};
        Logger.instance().println(printArgs1);
        // One record builds up from consecutive items until an item 2052 closes it and a fresh
        // record starts.
        NDMPServerInfo nsi = new NDMPServerInfo();
        // list of configured NDMP server entries
        if (iter.getSubType() == 11061) {
           RuntimeContext.instance();
           RuntimeContext.setResponseStatusMessage();
           if (localParent instanceof CVMMInstDialog) {
             CVMMInstDialog.instance(getContext()).setResponseStatusMessage();
           }
           try {
            while(iter.next()) {
              c = iter.getItemType();
              int s = iter.getItemSize();
              Object[] printArgs = {"Type = " + c + " Size = " + s};
              Logger.instance().println(printArgs);
              if (localParent instanceof CVMMInstDialog) {
                CVMMInstDialog.instance(getContext()).setResponseStatusMessage();
              }
              if(iter.getItemType() == 11062) {
                // Each item type fills one field of the record being built. The login and password
                // are read decrypted. The log line for the password omits its value.
                nsi.loginName = iter.getDecryptedUTFString();
                Object[] printArgs2 = {"Login=" + nsi.loginName};
                Logger.instance().println(printArgs2);
              }
              else if(iter.getItemType() == 11063) {
                nsi.loginPassWard = iter.getDecryptedUTFString();
                Object[] printArgs2 = {"password "};
                Logger.instance().println(printArgs2);
              }
              else if(iter.getItemType() == 11064) {
                nsi.osType = iter.readInt();
                Object[] printArgs2 = {"HostType=" + nsi.osType};
                Logger.instance().println(printArgs2);
              }
              else if(iter.getItemType() == 11065) {
                nsi.firmWare = iter.getUTFString();;
                Object[] printArgs2 = {"Frimware Revision=" + nsi.firmWare};
                Logger.instance().println(printArgs2);
              }
              else if(iter.getItemType() == 11066) {
                nsi.listenPort = iter.readInt();
                Object[] printArgs2 = {"Listen Port=" + nsi.listenPort};
                Logger.instance().println(printArgs2);
              }

              else if(iter.getItemType() == 11838) {
                nsi.MediaAgent = iter.getIdNameItem();;
                Object[] printArgs2 = {"MediaAgent=" + nsi.MediaAgent};
                Logger.instance().println(printArgs2);
              }
              else if(iter.getItemType() == 11839) {
                nsi.sTimeZone = iter.getUTFString();
                Object[] printArgs2 = {"TimeZone=" + nsi.sTimeZone};
                Logger.instance().println(printArgs2);
              }
              else if (iter.getItemType() == 2037) {
            	  // An error item shows its text and hides the dialog, but the remaining items are
            	  // still read.
            	  String errorText = iter.getUTFString();
                    Utilities.showErrorMessage(this, errorText);
                    Object[] printArgs2 = {"Error Text=" + errorText};
                    Logger.instance().println(printArgs2);
                    setVisible(false);
              }
              else if(iter.getItemType() == 2009) {
                // A new client id is taken only when none is known. Clearing NDMPCaps lets
                // getNDMPCapabilities look up the flags again with that id.
                int newClientId = iter.getIdNameItem().getId();
                Object[] printArgs2 = {"NewClientId=" + newClientId +
                                        " OldClientId=" + clientId};
                Logger.instance().println(printArgs2);
                if(clientId == 0) {
                  clientId = newClientId;
                  NDMPCaps = null; //Needed as capability flags depend on client id
                }
              }
              else if(iter.getItemType() == 2052) {
                iter.readInt();
                Object[] printArgs2 = {"EndItem"};
                Logger.instance().println(printArgs2);
                // A missing password is stored as an empty string, so later password comparisons
                // and setText calls do not see null.
                if(nsi.loginPassWard == null)
                  nsi.loginPassWard = UTF8String.emptyString;
                SortedComboBoxModel comboModel = (SortedComboBoxModel)osSelectionCombo.getModel();
                // For the QR agent only SnapVault entries are listed. Otherwise every entry is
                // kept.
                if(calledForQRAgent) {
                  if((nsi.osType == OS_TYPE_SNAPVAULT)) {
                    serverList.addElement(nsi);
                    comboModel.addElement(getOsTypeString(nsi.osType));
                  }
                }
                else {
                  serverList.addElement(nsi);
                  comboModel.addElement(getOsTypeString(nsi.osType));
                }
                nsi = new NDMPServerInfo();
              }
              else {
                // Skipping the item's declared size keeps the reader lined up with the next item.
                iter.skip(s);
                Object[] printArgs2 = {"UnknownItem=" + c};
                Logger.instance().println(printArgs2);
              }
            }
           } catch (IOException e) {
              e.printStackTrace();
           }
        }
        // detected OS type, firmware and capability flags
        else if (iter.getSubType() == 11154) {
           RuntimeContext.instance();
           RuntimeContext.setResponseStatusMessage();
           if (localParent instanceof CVMMInstDialog) {
             CVMMInstDialog.instance(getContext()).setResponseStatusMessage();
           }
           try {
            while(iter.next()) {
              c = iter.getItemType();
              int s = iter.getItemSize();
              Object[] printArgs = {"Type = " + c + " Size = " + s};
              Logger.instance().println(printArgs);
              if (localParent instanceof CVMMInstDialog) {
                CVMMInstDialog.instance(getContext()).setResponseStatusMessage();
              }
              if(iter.getItemType() == 11064) {
                // The detected type is stored as the original type and applied with empty
                // firmware, which leaves the C-mode flag alone.
                origHostType = iter.readInt();
                setHostType(origHostType, "");
                Object[] printArgs2 = {"HostType=" + origHostType};
                Logger.instance().println(printArgs2);
              }
              else if(iter.getItemType() == 11065) {
                String firmware = iter.getUTFString();
                firmwareRevisionTextBox.setText(firmware);
                // Passing NONE leaves the host type as it is, while the firmware still sets the
                // C-mode flag.
                setHostType(OS_TYPE_NONE, firmware);
                Object[] printArgs2 = {"Frimware Revision=" + firmware};
                Logger.instance().println(printArgs2);
              }
              else if (iter.getItemType() == 9064) {
                // The detected flags replace NDMPCaps when non-zero, and may show, update or
                // remove the capabilities panel.
                int capFlags = iter.readInt();
                updateNDMPCapabilitiesPanel(capFlags);
                Object[] printArgs2 =
                    {"Capability flags =" + capFlags};
                Logger.instance().println(printArgs2);
              }
              else if(iter.getItemType() == 2052) {
                iter.readInt();
                Object[] printArgs2 = {"EndItem"};
                Logger.instance().println(printArgs2);

              }
              else {
                iter.skip(s);
                Object[] printArgs2 = {"UnknownItem=" + c};
                Logger.instance().println(printArgs2);
              }
            }
           } catch (IOException e) {
              e.printStackTrace();
           }
        }
        // result of an add/modify/delete/detect operation
        else if (iter.getSubType() == 1024) {
         RuntimeContext.instance();
         RuntimeContext.setResponseStatusMessage();
         if (localParent instanceof CVMMInstDialog) {
           CVMMInstDialog.instance(getContext()).setResponseStatusMessage();
         }
         // Declared outside the loop because the operation item 4001 has to be read before the
         // 2051 response item, which is checked against it.
         int operationId=0;
         try {
            while (iter.next()) {
              c = iter.getItemType();
              int responseId=0;
              if (c == 4001) {
                operationId = iter.readInt();
                Object[] printArgs = {"operationId=" + operationId};
                Logger.instance().println(printArgs);
              }
              else if (c == 2051) {
                responseId = iter.readInt();
                Object[] printArgs = {"responseId=" + responseId};
                Logger.instance().println(printArgs);

                String responseText = iter.getUTFString();
                Object[] printArgs2 = {"responseText=" + responseText};
                Logger.instance().println(printArgs2);
                // The response text is converted by Utilities.tokenize before it is shown in any
                // error message.
                String m = Utilities.tokenize(responseText);

                resetFullBusyCursor();
                RuntimeContext.instance().getStatusBar().setProgress(0);
                // Legacy results: operations 1 (add) and 3 (modify) with response 1 close the
                // dialog and refresh the clients. Operation 2 (delete) with response 1 only hides
                // it. Detect (58) with response 1 does nothing. Responses 0 and 2 for detect,
                // response 2 for modify, and response 0 for any other operation show the message.
                if ((operationId == 3) &&
                                                          (responseId==1)) {
                  setVisible(false);
                  ClientsNode.instance(getContext()).gumRefresh();
                }
                else if ((operationId == 1) &&
                                                           (responseId==1)) {
                  setVisible(false);
                  ClientsNode.instance(getContext()).gumRefresh();
                }
                else if ((operationId == 58) &&
                                                           (responseId==1)) {
                }
                else if ((operationId == 58) &&
                                                           (responseId==0)) {
                  Utilities.showErrorMessage(this, m);
                }
                else if ((operationId == 58) &&
                                                           (responseId==2)) {
                  Utilities.showErrorMessage(this, m);
                }
                else if ((operationId == 3) &&
                                                           (responseId==2)) {
                  Utilities.showErrorMessage(this, m);
                }
                else if ((operationId == 2) &&
                                                           (responseId==1)) {
                  setVisible(false);
                }
                else if(responseId == 0) {
                  Utilities.showErrorMessage(this, m);
                }
              }
            }
          } catch (IOException e) {
              e.printStackTrace();
          }
        }
        // progress status text
        else if(iter.getSubType() == 11055) {
          try {
            while(iter.next()) {
              c = iter.getItemType();
              if(c == 11102) {
                // Each status item starts with an int that is read and discarded before the text.
                iter.readInt();
                String status = iter.getUTFString();
                Object[] printArgs = {"Status= " + status};
                RuntimeContext.instance();
                Logger.instance().println(printArgs);
                RuntimeContext.instance().getStatusBar().setStatusMessage(status);
                if (localParent instanceof CVMMInstDialog) {
                  CVMMInstDialog.instance(getContext()).setStatusMessage(status);
                }
              }
            }
          }
          catch (IOException e) {
            e.printStackTrace();
          }
        }
      }
    }
  }


  /**
   * Skips leading zeros, then reads digits up to the first character that is not a digit. "007.2"
   * gives 7, while "" and "V7" give 0. Very long digit runs wrap under int arithmetic.
   */
  private static int atoi(String s) {
    int res = 0;
    int i = 0;

    //skip starting zeros
    while(i < s.length() && s.charAt(i) == '0')
      i++;

    while(i < s.length() && (s.charAt(i) >= '0' && s.charAt(i) <= '9')) {
      res *= 10;
      res += (int)(s.charAt(i) - '0');
      i++;
    }

    return res;
  }

  /**
   * Gives the localized VendorType label for a code. update() uses it both when adding combo
   * entries and when selecting one, so the selections match the entries.
   */
  public String getOsTypeString(int osType) {
    String typeString = new String();
    return EnumUtil.getI18n(EnumUtil.getEnum(VendorType.class, osType));
  }
  
  /**
   * BasicComboPopup's own scroller never shows a horizontal bar. This popup shows one when needed,
   * so long type names can be scrolled.
   */
  public class myComboUI extends BasicComboBoxUI {
    protected ComboPopup createPopup() {
      BasicComboPopup popup = new BasicComboPopup(comboBox) {
        protected JScrollPane createScroller() {
          return new JScrollPane(list,
          ScrollPaneConstants.VERTICAL_SCROLLBAR_AS_NEEDED,
          ScrollPaneConstants.HORIZONTAL_SCROLLBAR_AS_NEEDED);
        }
      };
      return popup;
    }
  }

  /**
   * Builds the NAS client properties from the arguments and the chosen media agent, then makes one
   * blocking request for the operation. An error code above 0 shows the error string and keeps the
   * dialog open. A successful detect fills the fields and capabilities. Any other result,
   * including a null response, closes and disposes the dialog and refreshes the clients.
   */
  private void sendRequestToServer(String hostName, String userName, String password, int listenPort,
      int reqType, String reqFirmware, OperationType operationType, int capabilityFlags,
      String tzName)
  {

    NasPseudoClientProperties ndmpClient = new NasPseudoClientProperties();

    NDMPServerDetails ndmpServerDetail = ndmpClient.getNdmpServerDetails();
    ndmpServerDetail.setNdmpServerHostName(hostName);
    ndmpServerDetail.getNdmpCredentials().setUserName(userName);
    // String.getBytes uses the platform default charset. A null password is sent as null.
    ndmpServerDetail.getNdmpCredentials().setPassword(password != null ? password.getBytes() : null);
    ndmpClient.setListenPort(listenPort);
    ndmpClient
        .setVendorType(EnumUtil.<VendorType> getEnum(VendorType.class, reqType));
    ndmpClient.setFirmWareRevision(reqFirmware);

    if(tzName != null) ndmpClient.setTimeZoneName(tzName);
    MediaAgentEntity entity = new MediaAgentEntity();
    entity.set_type_(EntityType.MEDIAAGENT_ENTITY);
    // A MediaAgentNode comes from the local list, and an IdNameItem from a properties reply. An
    // empty-string selection sets nothing on the entity.
    if(mediaAgentsList.getSelectedItem() != null) {
      if(mediaAgentsList.getSelectedItem() instanceof MediaAgentNode) {
        MediaAgentNode ma = (MediaAgentNode) mediaAgentsList.getSelectedItem();
        entity.setMediaAgentId(ma.getId());
        entity.setMediaAgentName(ma.getName());
      }
      else if(mediaAgentsList.getSelectedItem() instanceof IdNameItem) {
        IdNameItem ma = (IdNameItem) mediaAgentsList.getSelectedItem();
        entity.setMediaAgentId(ma.getId());
        entity.setMediaAgentName(ma.getName());
      }
    }
    else {
      // With no selection at all, id 0 and no name are sent.
      entity.setMediaAgentId(0);
      entity.setMediaAgentName(null);
    }

    ndmpClient.setDetectMediaAgent(entity);
    ndmpClient.setCapabilityFlags(capabilityFlags);

    // Needed for modifying/deleting the ndmp client
    ndmpClient.setClientId(clientId);

    Object response = null;
    // Becomes false only when a response reports an error code above 0.
    boolean closeDialog = true;

    if(operationType == OperationType.ADD) {
      CreatePseudoClientRequest aRequest = new CreatePseudoClientRequest();
      aRequest.getEntity().setClientId(clientId);
      aRequest.getClientInfo().setClientType(ClientType.NAS);
      aRequest.getClientInfo().setNasClientProperties(ndmpClient);

      aRequest.getProcessingInstructionInfo()
          .setUser(CommCellRuntimeContext.instance(context).getUserEntity());
      aRequest.getProcessingInstructionInfo()
          .setLocale(RuntimeContext.instance().getLoggedInLocaleInfo());

      response = sendNewClientCreationRequest(context, aRequest);

      if(response instanceof CreatePseudoClientResponse) {
        GenericEntityResponse genericEntityResponse = ((CreatePseudoClientResponse) response)
            .getResponse();
        if(genericEntityResponse.getErrorCode() > 0) {
          closeDialog = false;
          Utilities.showErrorMessage(BaseFrame.instance(), genericEntityResponse
              .getErrorString());
        }
      }
    }
    else if(operationType == OperationType.DETECT) {
      DetectNDMPServerRequest request = new DetectNDMPServerRequest();
      request.setClientId(clientId);
      request.setNdmpServerDetails(ndmpServerDetail);
      request.setListenPort(listenPort);
      request.setVendorType(EnumUtil.<VendorType> getEnum(VendorType.class, 
                                                          reqType));
      request.setDetectMediaAgent(entity);

      response = sendNewClientCreationRequest(context, request);

      if(response instanceof DetectNDMPServerResponse) {
        GenericEntityResponse genericEntityResponse = ((DetectNDMPServerResponse) response)
            .getResponse();

        if(genericEntityResponse.getErrorCode() > 0) {
          closeDialog = false;
          Utilities.showErrorMessage(BaseFrame.instance(), genericEntityResponse
              .getErrorString());
        }
        else {
          NasPseudoClientProperties nasProp = ((DetectNDMPServerResponse) response)
              .getNdmpServerProperties();
          setHostType(nasProp.getVendorType().getEnumValue(), nasProp
              .getFirmWareRevision());
          firmwareRevisionTextBox.setText(nasProp.getFirmWareRevision());
          listenPortNumericTextField.setInt(nasProp.getListenPort());
          timeZoneTextBox.setText(nasProp.getTimeZoneName());
          updateNDMPCapabilitiesPanel(nasProp.getCapabilityFlags());
        }
      }
    }
    else if(operationType == OperationType.DELETE) {
      DeleteNDMPServerRequest request = new DeleteNDMPServerRequest();
      request.setClientId(clientId);
      request.setNdmpServerDetails(ndmpServerDetail);
      request.setVendorType(EnumUtil.<VendorType> getEnum(VendorType.class, reqType));

      response = sendNewClientCreationRequest(context, request);

      if(response instanceof DeleteNDMPServerResponse) {
        GenericEntityResponse genericEntityResponse = ((DeleteNDMPServerResponse) response)
            .getResponse();

        if(genericEntityResponse.getErrorCode() > 0) {
          closeDialog = false;
          Utilities.showErrorMessage(BaseFrame.instance(), genericEntityResponse
              .getErrorString());
        }
      }
    }
    else if(operationType == OperationType.MODIFY) {
      ModifyNDMPServerRequest request = new ModifyNDMPServerRequest();
      request.setClientId(clientId);
      request.setNdmpServerDetails(ndmpServerDetail);
      request.setListenPort(listenPort);
      request.setVendorType(EnumUtil.<VendorType> getEnum(VendorType.class, reqType));
      request.setFirmWareRevision(reqFirmware);
      request.setDetectMediaAgent(entity);
      request.setCapabilityFlags(capabilityFlags);
      if(tzName != null) request.setTimeZoneName(tzName);

      response = sendNewClientCreationRequest(context, request);

      if(response instanceof ModifyNDMPServerResponse) {
        GenericEntityResponse genericEntityResponse = ((ModifyNDMPServerResponse) response)
            .getResponse();

        if(genericEntityResponse.getErrorCode() > 0) {
          closeDialog = false;
          Utilities.showErrorMessage(BaseFrame.instance(), genericEntityResponse
              .getErrorString());

        }
      }
    }

    // Detect keeps the dialog open so the user can review the detected values and press OK.
    if(closeDialog && (operationType != OperationType.DETECT)) {
      setVisible(false);
      this.dispose();
      ClientsNode.instance(getContext()).gumRefresh();
    }
    resetFullBusyCursor();
    RuntimeContext.instance().getStatusBar().setProgress(0);
    RuntimeContext.instance();
    RuntimeContext.resetStatusMessage();
    if(localParent instanceof CVMMInstDialog) {
      CVMMInstDialog.instance(getContext()).resetStatusMessage();
    }
  }

  
  /**
   * Returns null after showing the message when the call throws RemoteException, so callers must
   * expect a null response.
   */
  public static Object sendNewClientCreationRequest(IContext context, Object request) {
      Object response = null;

      try {
          response = XMLServerObject.getInstance(context).requestServer(request);
      } catch (java.rmi.RemoteException e) {
          Utilities.showErrorMessage(BaseFrame.instance(), e.getMessage());
      }
      return response;
  }
  
  /**
   * One stored host entry from a properties reply. MediaAgent holds the IdNameItem that was read,
   * and it is selected in the media agent list when the entry is applied.
   */
  class NDMPServerInfo {
    String loginName;
    String loginPassWard;
    int osType;
    String firmWare;
    int listenPort;
    Object MediaAgent;
    String sTimeZone;
  }

   /**
    * Replaces the combo's entries with a single SnapVault label, selects it and hides the combo.
    * For the QR agent case, only SnapVault can then be shown.
    */
   private void changeForOSSV() {

     SortedComboBoxModel comboModel = (SortedComboBoxModel) osSelectionCombo.
         getModel();
     comboModel.removeAllElements();
     
     comboModel.addElement(CvmmInstStringBank.SnapVault.getI18n());
     comboModel.setSelectedItem(CvmmInstStringBank.SnapVault.getI18n());
     osSelectionCombo.setVisible(false);
   }

  /**
   * Returns OS_TYPE_CENTERA (14), the code that update() compares against.
   */
  public static int getOsTypeCentera() {
  return OS_TYPE_CENTERA;
}
}
