/*
 * Builds a tabbed properties dialog for one XPBApplicationNode and sends the edits back to the GUI
 * server. The node's app type id, client version flags and licenses decide which tabs and rows
 * appear. The constructor lays out the tabs, then init copies the node's values into the controls.
 * Account edits arrive through the ChangeSiteAccountInterface callbacks into siteAccount and
 * siteAccountPassword. okButtonActionPerformed saves the sub-panels and calls sendChange, which
 * passes every control's value to setXpbProperty. Version data is fetched lazily: stateChanged
 * runs getVersionInfoProperty on a pooled thread, which blocks in wait() until the synchronized
 * update method parses the reply and calls notify().
 */
package telnerex.ida.xChange.pb;

import telnerex.bizdata.ClientsUtil;
import telnerex.client.ClientNode;
import telnerex.commcell.ActivityControlPanel;
import telnerex.commcell.SecurityPanel;
import telnerex.commcell.security.SecurityPanelNew;
import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.cte.component.DescriptionPanel;
import telnerex.cte.component.JSLabel;
import telnerex.cte.component.LabelLikeTextField;
import telnerex.cte.component.LayoutUtils;
import telnerex.cte.component.NameTextField;
import telnerex.cte.component.SComboBox;
import telnerex.cte.component.SList;
import telnerex.cte.component.SortedComboBoxModel;
import telnerex.cte.component.SortedListModel;
import telnerex.cte.component.dock.IContext;
import telnerex.cte.util.Logger;
import telnerex.cte.util.UTF8String;
import telnerex.dialog.ChangeSiteAccountDialog;
import telnerex.dialog.ChangeSiteAccountInterface;
import telnerex.dialog.DialogStringBank;
import telnerex.dialog.PDialog;
import telnerex.dialog.ShowSPCompatabilityCheckDialog;
import telnerex.features.filerManagement.FilerManagementStringBank;
import telnerex.frame.BaseFrame;
import telnerex.ida.common.Utils;
import telnerex.ida.notes.dm.StubRules;
import telnerex.ida.notes.dm.StubRulesPanel;
import telnerex.ida.sharepointV2.SharePointV2ApplicationPropertyDialog;
import telnerex.ida.xChange.XChangeStringBank;
import telnerex.mediamanagement.treenode.DevicesNode;
import telnerex.msgs.EVGui.SharepointDBProperty;
import telnerex.msgs.databrowse.AppUserPassword;
import telnerex.net.GUIMessage;
import telnerex.net.GUIMessageIterator;
import telnerex.net.IdNameItem;
import telnerex.net.ObserverEx;
import telnerex.oem.OEMType;
import telnerex.cte.common.FilterDocument;
import telnerex.sys.CommCellRuntimeContext;
import telnerex.sys.LicenseType;
import telnerex.sys.RuntimeContext;
import telnerex.sys.ThreadPoolManager;
import telnerex.treenode.ApplicationNode;
import telnerex.treenode.CommNetTreeNode;

import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.GridLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.WindowEvent;
import java.util.Observable;
import java.util.StringTokenizer;
import java.util.Vector;

import javax.swing.BorderFactory;
import javax.swing.Box;
import javax.swing.BoxLayout;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComponent;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JSeparator;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.ScrollPaneConstants;
import javax.swing.SwingUtilities;
import javax.swing.border.CompoundBorder;
import javax.swing.border.EmptyBorder;
import javax.swing.border.TitledBorder;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;
import javax.swing.text.JTextComponent;

/**
 * Receives its own button clicks (ActionListener), tab changes (ChangeListener), account dialog
 * results (ChangeSiteAccountInterface) and GUI server replies (ObserverEx). The fields declared
 * further down (app, JPanel1, the JLabel fields, siteAccount) are shared by all of these paths.
 */
public class XPBApplicationPropertyDialog extends PDialog implements ObserverEx, ChangeSiteAccountInterface, ActionListener, ChangeListener {
  private final static String CHANGE_SHARE_POINT_ADMINISTRATOR_ACCOUNT = XChangeStringBank.Change_SharePoint_Administrator_Account.getI18n();
  private final static String Change_Username_Password = XChangeStringBank.Username_Password.getI18n();
  private final static String SHARE_POINT_ADMINISTRATOR_ACCOUNT = XChangeStringBank.SharePoint_Administrator_Account.getI18n();
  private final static String Timer_Service_Account = XChangeStringBank.Timer_Service_Account.getI18n();
  private final static String SHARE_POINT_IMPERSONATE_USER_ACCOUNT = StringBank.USER_ACCOUNT_1.getI18n();
  private final static String AGENT_TYPE = StringBank.AGENT_TYPE.getI18n();
  
  /**
   * Id of the SharePoint 2007 entry added first to sharepointVersionList. Selecting it maps
   * offlineMiningLicenseValue to not consumed; any other id maps it to consumed.
   */
  private static int SHAREPOINT_2007_VERSION = 21;
    JSLabel serverLabel = new JSLabel(XChangeStringBank.Exchange_Server_Name7.getI18n());
    JCheckBox useCSVDEDiscoveryItemCb = new JCheckBox (XChangeStringBank.Use_CSVDE_For_Discovery.getI18n());
    JTextField serverTextField = new NameTextField(1024.0);
  protected ActivityControlPanel controlPanel = null;
  SecurityPanel securityPanel = null;
  SecurityPanelNew securityPanelNew = null;
  /**
   * Raw version reply, assigned by update from a version item. It stays null until a fetch stores
   * one, so stateChanged fetches again each time the tab at index 1 is selected while it is null.
   */
  String version = null;
  private JCheckBox enableSnapShotDriver = new JCheckBox(StringBank.USE_VSS_1.getI18n());
  /**
   * The three restore message areas map to app.getRestoreMsgs() entries 0, 1 and 2, and sendChange
   * sends them back in that same order.
   */
  private JTextComponent text1 = new JTextArea(100, 3);
  private JTextComponent text2 = new JTextArea(100, 3);
  private JTextComponent text3 = new JTextArea(100, 3);
  private JSLabel m_indexSubClientSPLabel = new JSLabel(XChangeStringBank.Filter_Storage_Policy7.getI18n());
  /**
   * Filled only by constructStorageDevicePanel. sendChange and isModified read its selection even
   * when that tab was never built, in which case the model has no elements.
   */
  private SComboBox m_indexSubClientSPList = new SComboBox(new SortedComboBoxModel());
  JButton ssoButton = new JButton(StringBank.CHANGE_ACCOUNT_1.getI18n());
  JCheckBox forceFreeCheck = new JCheckBox(XChangeStringBank.dialog_XPBApplicationPropertyDialog_key28.getI18n());
  JCheckBox remoteSQL = new JCheckBox(XChangeStringBank.SQL_Databases_hosted_on_a_remote_SQL_Server.getI18n());
  JTextField indexRestorePath = new JTextField();
  JCheckBox recalToFoldOAdd = new JCheckBox(XChangeStringBank.dialog_XPBApplicationPropertyDialog_key24.getI18n());
  JCheckBox recalToFoldOWA = new JCheckBox(XChangeStringBank.dialog_XPBApplicationPropertyDialog_key25.getI18n());
  private StubRulesPanel stubRulesPanel = null;
  private DescriptionPanel descriptionPanel;
  JSLabel sharepointVersionLabel = new JSLabel(XChangeStringBank.Sharepoint_Version.getI18n());
  SComboBox sharepointVersionList = new SComboBox();
  /**
   * These client capability flags are computed once in the constructor and then reused by the
   * layout and by the account actions.
   */
  boolean is10MoreCLients=false;
  boolean is11MoreCLients=false;
  boolean isGreaterThanSharepoint2007 = false;
  boolean isOffice365Client=false;
  /**
   * License state sent by sendChange. The constructor sets it for app type 78; the version combo's
   * listener overwrites it, and sendChange overwrites it again whenever an IdNameItem is selected.
   */
  ApplicationNode.OfflineMiningLicenseValue offlineMiningLicenseValue = ApplicationNode.OfflineMiningLicenseValue.EV_APP_LICENSE_NOT_CONSUMED;


  public XPBApplicationPropertyDialog(XPBApplicationNode app, boolean enabled) {
    super(app.getContext());
    this.app = app;
    is10MoreCLients=ClientsUtil.getInstance(app.getContext()).is10OrMoreRecentClient(app.getClientID());
    is11MoreCLients=ClientsUtil.getInstance(app.getContext()).is11OrMoreRecentClient(app.getClientID());
    isOffice365Client=app.getClientNode().isOffice365Client();

    setTitle(app.toString() + " " + StringBank.PROPERTIES.getI18n() + "");

    JPanel1.setLayout(new GridBagLayout());
    tabbedPane.add(StringBank.GENERAL.getI18n(), JPanel1);

    JLabel2.setText(StringBank.VERSION2.getI18n());
    JLabel4.setText(StringBank.INSTALLED_DATE_1.getI18n());
    JLabel6.setText(StringBank.CLIENT_COMPUTER.getI18n());
    JLabel7.setText(StringBank.JOB_PRIORITY_1.getI18n());
    JLabel10.setText(XChangeStringBank.Exchange_administrator_account7.getI18n());
    // SharePoint V2 doc or data migrator agents relabel the account line. Only a 10-or-newer
    // client with app type 78 gets the timer service label; all others get the administrator
    // label.
    if(GUIMessage.isSharePointV2DocOrDataMigratorIda(app.getId())){
      if(is10MoreCLients && getAppTypeId() == 78){
        JLabel10.setText(Timer_Service_Account);
      }else{
        JLabel10.setText(SHARE_POINT_ADMINISTRATOR_ACCOUNT);
      }
    }
    // DMA agents replace the IDATAAGENT2 caption that JLabel44 starts with.
    if (GUIMessage.isDMA(app.getId())) {
      JLabel44.setText(AGENT_TYPE + ":");
    }
    JSLabel profileLabel = new JSLabel(XChangeStringBank.Profile_Name7.getI18n());
    JSLabel mailboxLabel = new JSLabel(XChangeStringBank.Mailbox_Name7.getI18n());
    JSeparator separator = new JSeparator();

    // Two reusable constraint sets form label/value rows. gridBagConstraints places the label, and
    // gridBagConstraints1 ends the row with REMAINDER and takes the spare width. Their insets
    // shrink after the first rows, so later rows get 6 pixels of top spacing instead of 12.
    GridBagConstraints gridBagConstraints = new GridBagConstraints();
    gridBagConstraints.anchor = GridBagConstraints.WEST;
    gridBagConstraints.insets = new Insets(12, 15, 6, 10);

    GridBagConstraints gridBagConstraints1 = new GridBagConstraints();
    gridBagConstraints1.gridwidth = GridBagConstraints.REMAINDER;
    gridBagConstraints1.weightx = 1.0;
    gridBagConstraints1.anchor = GridBagConstraints.WEST;
    gridBagConstraints1.insets = new Insets(12, 5, 6, 20);

    JPanel1.add(JLabel6, gridBagConstraints);
    JPanel1.add(JLabel12, gridBagConstraints1);

    // Department information
    if(RuntimeContext.showBilling()) {
      GridBagConstraints departmentConstraints = new GridBagConstraints();
      departmentConstraints.anchor = GridBagConstraints.WEST;
      departmentConstraints.insets = new Insets(12, 15, 6, 10);
      JSLabel departmentLabel = new JSLabel(XChangeStringBank.Billing_Department.getI18n());
      JPanel1.add(departmentLabel, departmentConstraints);

      GridBagConstraints departmentConstraints1 = new GridBagConstraints();
      departmentConstraints1.gridwidth = GridBagConstraints.REMAINDER;
      departmentConstraints1.weightx = 1.0;
      departmentConstraints1.anchor = GridBagConstraints.WEST;
      departmentConstraints1.fill = GridBagConstraints.HORIZONTAL;
      departmentConstraints1.insets = new Insets(12, 5, 6, 20);
      JSLabel departmentName =new JSLabel(app.getDepartmentString());
      JPanel1.add(departmentName, departmentConstraints1);
    }
    
    gridBagConstraints.insets = new Insets(6, 15, 6, 10);
    gridBagConstraints1.insets = new Insets(6, 5, 6, 20);

    JPanel1.add(JLabel44, gridBagConstraints);
    JPanel1.add(JLabel45, gridBagConstraints1);

    JPanel1.add(JLabel4, gridBagConstraints);
    JPanel1.add(JLabel5, gridBagConstraints1);

    GridBagConstraints gridBagConstraints2 = new GridBagConstraints();
    gridBagConstraints2.gridwidth = GridBagConstraints.REMAINDER;
    gridBagConstraints2.weightx = 1.0;
    gridBagConstraints2.fill = GridBagConstraints.HORIZONTAL;
    gridBagConstraints2.insets = new Insets(3, 15, 3, 20);

    // App types 44 and 55 get no separator, account row or change button; every other type gets
    // all three.
    if (app.getId() != 44 && app.getId() != 55) {
      JPanel1.add(separator, gridBagConstraints2);
      // SharePoint doc agents only set the account label, here with a trailing colon, and get no
      // profile or mailbox rows. Other types get the mnemonics, and they get the two rows unless
      // they are SharePoint V2 doc or data migrator agents.
      if (GUIMessage.isSharePointDoc(app.getId())) {
        if(is10MoreCLients && getAppTypeId() == 78){
          JLabel10.setText(Timer_Service_Account + ":");
        }else{
          JLabel10.setText(SHARE_POINT_ADMINISTRATOR_ACCOUNT + ":");
        }
      } else {
        profileLabel.setDisplayedMnemonic('P');
        profileLabel.setLabelFor(profileLb);
        mailboxLabel.setDisplayedMnemonic('M');
        mailboxLabel.setLabelFor(mailBoxLb);
        if(!GUIMessage.isSharePointV2DocOrDataMigratorIda(app.getId())) {
          JPanel1.add(profileLabel, gridBagConstraints);
          JPanel1.add(profileLb, gridBagConstraints1);
          JPanel1.add(mailboxLabel, gridBagConstraints);
          JPanel1.add(mailBoxLb, gridBagConstraints1);
        }
        profileLb.setPreferredSize(new Dimension(260, 24));
        mailBoxLb.setPreferredSize(new Dimension(260, 24));
      }

      // Both buttons route through actionPerformed, which compares the event source to choose the
      // handler.
      JButton1.setText(StringBank.CHANGE_ACCOUNT_1.getI18n());
      JButton1.addActionListener(this);
      validateButton.setText(XChangeStringBank.Validate_Account.getI18n());
      validateButton.addActionListener(this);
      // The caption and the current account name share one horizontal row. JLabel11 is filled by
      // init and replaced by setAccount.
      Box hBox = new Box(BoxLayout.X_AXIS);
      hBox.add(JLabel10);
      hBox.add(Box.createHorizontalStrut(10));
      hBox.add(JLabel11);
      gridBagConstraints2.anchor = GridBagConstraints.WEST;
      gridBagConstraints2.insets = new Insets(6, 15, 2, 20);
      JPanel1.add(hBox, gridBagConstraints2);

      gridBagConstraints2.fill = GridBagConstraints.NONE;
      gridBagConstraints2.anchor = GridBagConstraints.EAST;
      gridBagConstraints2.insets = new Insets(2, 5, 6, 20);

      // For 11-or-newer clients with app type 78, the change button sits in a right-aligned
      // one-row grid that may also hold the validate button. Otherwise the change button alone is
      // anchored east.
      if (is11MoreCLients && getAppTypeId() == 78) {//New account validation
        JPanel buttonPanel = new JPanel();
        JPanel gridViewPanel = new JPanel();
        buttonPanel.setLayout(new FlowLayout(FlowLayout.RIGHT));
        gridViewPanel.setLayout(new GridLayout(1, 0, 8, 0));
        buttonPanel.add(gridViewPanel);
        //enable it only for 5a onwards clients, but continue to have change button
        if (app.getClientNode() != null
			&& !app.getClientNode().isPseudoSharePoint()
            && app.getClientNode()
            .isEqualOrHigherThanVersion("5a")) {
          gridViewPanel.add(validateButton);
        }
        gridViewPanel.add(JButton1);

        JPanel1.add(buttonPanel, gridBagConstraints2);
      } else {
        JPanel1.add(JButton1, gridBagConstraints2);
      }
    }

    // From here on, value fields in later rows stretch horizontally.
    gridBagConstraints1.fill = GridBagConstraints.HORIZONTAL;

    // The SSO row exists only for app type 78 on clients older than 10. ssoSiteAccount is assigned
    // only here, so sendChange adds SSO credentials only in this case.
    if (app.getId() == 78 && !is10MoreCLients) {
      JTextField ssoSiteAccountField = new LabelLikeTextField();
      ssoSiteAccountField.setEditable(false);
      ssoSiteAccountField.setText(app.getSharepointDBProperty().getSsoUser().getUserName());
      ssoSiteAccount = new SharePointV2ApplicationPropertyDialog.ChangeSiteAccountImpl(ssoSiteAccountField);

      JPanel1.add(new JSLabel(XChangeStringBank.SSO_Account7.getI18n()), gridBagConstraints);
      JPanel1.add(ssoSiteAccountField, gridBagConstraints1);
      gridBagConstraints2.fill = GridBagConstraints.NONE;
      gridBagConstraints2.anchor = GridBagConstraints.EAST;
      gridBagConstraints2.insets = new Insets(2, 5, 6, 20);
      JPanel1.add(ssoButton, gridBagConstraints2);
      ssoButton.addActionListener(this);
    }
    
    JPanel1.add(serverLabel, gridBagConstraints);
    JPanel1.add(serverTextField, gridBagConstraints1);
    // The server row is always added, but for SharePoint doc agents it is hidden.
    if(GUIMessage.isSharePointDoc(app.getId())){
    	serverLabel.setVisible(false);
    	serverTextField.setVisible(false);
    }
    
    // The version combo is filled and placed only for 10-or-newer clients of app type 78.
    // Otherwise it stays empty, sendChange finds no selection, and the license value set in the
    // constructor is kept.
    if(ClientsUtil.getInstance(app.getContext()).is10OrMoreRecentClient(app.getEntity().getClientId()) && app.getId() == 78) {
  	  addSharepointVersions();
  	  setSelectedSharepointVersion(app.getSharepointVersion());
  	  JPanel1.add(sharepointVersionLabel, gridBagConstraints);
  	  JPanel1.add(sharepointVersionList, gridBagConstraints1);
    }
    // Disabled for pseudo SharePoint clients, but sendChange still reads its current selection.
    if(app.getClientNode() != null && app.getClientNode().isPseudoSharePoint()) {
    	sharepointVersionList.setEnabled(false);
    }
    // Registered after setSelectedSharepointVersion, so the initial selection does not fire it.
    // Example: the user picks the entry with id 22 and the value becomes consumed; picking id 21
    // gives not consumed.
    sharepointVersionList.addItemListener(new ItemListener() {
  		
  		@Override
  		public void itemStateChanged(ItemEvent e) {
  			Object selectedObj = sharepointVersionList.getSelectedItem();
  			if(selectedObj instanceof IdNameItem) {
  				if(((IdNameItem) selectedObj).getId() == SHAREPOINT_2007_VERSION)
  					offlineMiningLicenseValue = ApplicationNode.OfflineMiningLicenseValue.EV_APP_LICENSE_NOT_CONSUMED;
  				else
  					offlineMiningLicenseValue = ApplicationNode.OfflineMiningLicenseValue.EV_APP_LICENSE_CONSUMED;
  			}
  		}
  	});
    
	  // Added for every app type. isModified compares the description case-insensitively, and
	  // sendChange sends it.
	  descriptionPanel = new DescriptionPanel(app.getDescription());
	  LayoutUtils.addRow(JPanel1, descriptionPanel);

    // App type 78 only. The index restore path, lock-down release and remote SQL settings are
    // seeded from getSharepointDBProperty. sendChange reads them back into a fresh
    // SharepointDBProperty.
    if (app.getId() == 78) {
      JSLabel sharepointDisasterRecoveryLabel = new JSLabel(XChangeStringBank.Index_Backup26Restore_Path7.getI18n());
      JPanel1.add(sharepointDisasterRecoveryLabel, gridBagConstraints);
      indexRestorePath.setText(app.getSharepointDBProperty().getIndexPath());
      JPanel1.add(indexRestorePath, gridBagConstraints1);

      forceFreeCheck.setSelected(app.getSharepointDBProperty().getLockDownRelease());
      //skip 'force free lock down release' checkbox for pseudo SharePoint
      if(!app.getClientNode().isPseudoSharePoint()) {
    	  LayoutUtils.addRow(JPanel1, forceFreeCheck);
      }

      remoteSQL.setSelected(app.getSharepointDBProperty().getSqlHostedOnRemoteIIS());
      LayoutUtils.addRow(JPanel1, remoteSQL);
      // For 10-or-newer clients the index path row is hidden and both checkboxes get new labels.
      // remoteSQL then shows the do-not-back-up text while its state still goes to
      // setSqlHostedOnRemoteIIS. With RBS enabled, remoteSQL is hidden instead of the note row
      // being added.
      if (is10MoreCLients) {
        sharepointDisasterRecoveryLabel.setVisible(false);
        indexRestorePath.setVisible(false);
        if(Utilities.isSharepointRBSEnabled()){
        	remoteSQL.setVisible(false);
        }else{
        	JSLabel note = new JSLabel(XChangeStringBank.Note_on_do_not_bkp_content_dbs.getI18n());
		    LayoutUtils.addRow(JPanel1, new JComponent[] { note }, 35, -1);
        }
        forceFreeCheck.setText(XChangeStringBank.dialog_XPBApplicationPropertyDialog_key28_10Clients.getI18n());
        remoteSQL.setText(XChangeStringBank.Do_not_backup_SharePoint_Databases.getI18n());
      }
      // Example: version 23 on a 10-or-newer, non-pseudo client gives 23 > 21 and a consumed
      // license. Version 21, an older client or a pseudo client gives not consumed.
      isGreaterThanSharepoint2007 = app.getSharepointVersion() > SHAREPOINT_2007_VERSION;
     //offline mining is not applicable for pseudo SharePoint
      if(is10MoreCLients && isGreaterThanSharepoint2007
    		  && !app.getClientNode().isPseudoSharePoint())
    	  offlineMiningLicenseValue = ApplicationNode.OfflineMiningLicenseValue.EV_APP_LICENSE_CONSUMED;
      else
    	  offlineMiningLicenseValue = ApplicationNode.OfflineMiningLicenseValue.EV_APP_LICENSE_NOT_CONSUMED;
      
    }

    // A last empty panel with weighty 1 takes all spare vertical space, which keeps the General
    // rows at the top.
    GridBagConstraints gridBagConstraints3 = new GridBagConstraints();
    gridBagConstraints3.gridwidth = GridBagConstraints.REMAINDER;
    gridBagConstraints3.weightx = 1.0;
    gridBagConstraints3.weighty = 1.0;
    gridBagConstraints3.fill = GridBagConstraints.BOTH;
    gridBagConstraints3.insets = new Insets(2, 2, 2, 2);

    JPanel1.add(new JPanel(), gridBagConstraints3);

	// Begin 'Version' tab set-up
	JPanel panel5 = new JPanel(new GridBagLayout());

	GridBagConstraints gbc2 = new GridBagConstraints();
	gbc2.anchor = GridBagConstraints.NORTHWEST;
	gbc2.insets = new Insets(12, 15, 6, 10);

	GridBagConstraints gbc3 = new GridBagConstraints();
	gbc3.gridwidth = GridBagConstraints.REMAINDER;
	gbc3.weightx = 1.0;
	gbc3.anchor = GridBagConstraints.NORTHWEST;
	gbc3.insets = new Insets(12, 5, 6, 20);

	JSLabel versionLabel = new JSLabel(StringBank.VERSION2.getI18n());
	JSLabel patchesLabel = new JSLabel(StringBank.PATCHES.getI18n());
	
	panel5.add(versionLabel, gbc2);
	// versionField starts empty; stateChanged fills it from the fetched version string.
	panel5.add(versionField, gbc3);

	JScrollPane patchListScrollPane = new JScrollPane(patchesList);
	patchListScrollPane.setPreferredSize(new Dimension(250, 105));
	
	gbc2.insets = new Insets(6, 15, 6, 10);
	gbc3.insets = new Insets(6, 5, 6, 20);
	    
	gbc3.fill = GridBagConstraints.BOTH;
    gbc3.weighty = 1.0;
    panel5.add(new JPanel(), gbc3);

	// The Version tab is always the second tab, index 1, and stateChanged checks that index to
	// start the version fetch.
	tabbedPane.add(StringBank.VERSION.getI18n(), panel5);
	// End 'Version' tab set-up

	JPanel2.setLayout(new GridBagLayout());
    // Types 44, 82 and 55 and SharePoint doc agents get no Options tab. JPanel2 is still filled
    // below, but it is not shown for them.
    if (app.getId() != 44 && app.getId() != 82 && app.getId() != 55 && !GUIMessage.isSharePointDoc(app.getId()))
      tabbedPane.add(StringBank.OPTIONS_1.getI18n(), JPanel2);

    // Begin 'Options' tab set-up
    GridBagConstraints gbc = new GridBagConstraints();
    gbc.gridwidth = GridBagConstraints.REMAINDER;
    gbc.weightx = 1.0;
    gbc.anchor = GridBagConstraints.WEST;
    gbc.insets = new Insets(25, 20, 20, 30);
    JPanel2.add(deletedItemRetention, gbc);

    gbc.weighty = 1.0;
    gbc.fill = GridBagConstraints.BOTH;
    JPanel2.add(new JPanel(), gbc);
    // End 'Options' tab set-up

    if(getAppTypeId() == 82) {
      // App type 82 gets a Customized Messages tab, inserted before Security.
      this.addPanel(XChangeStringBank.Customized_Messages.getI18n(), getCustomizedMessagePanel(enabled));
    }

    // One of securityPanelNew and securityPanel is always created, even under the LittleQ OEM
    // where no Security tab is shown. okButtonActionPerformed calls saveChanges on whichever one
    // the setting selects.
    if (Utilities.isNewSecurityEnabled()) {
      this.securityPanelNew = new SecurityPanelNew(getContext(), app.getEntity(), this);
      if (!OEMType.isLittleQOem()) {
        tabbedPane.add(StringBank.SECURITY.getI18n(), this.securityPanelNew);
        securityPanelNew.setEditable(enabled);
      }
    } else {
      this.securityPanel = new SecurityPanel(app);
      if (!OEMType.isLittleQOem()) {
        tabbedPane.add(StringBank.SECURITY.getI18n(), this.securityPanel);
        securityPanel.setEditable(enabled);
      }
    }

    // Runs after the tabs exist. It copies the node's values into the controls and applies the
    // editable flag.
    init(enabled);

    // Begin 'Activity Control' tab set-up

    controlPanel = new ActivityControlPanel(app.getController());
    
    // DMA app types switch the activity control panel to its data migrator strings.
    if(GUIMessage.isDMA(getAppTypeId()))
        controlPanel.setDataMigratorStrings();

    controlPanel.setEditable(enabled);
    String helpModuleExtension = Utilities.getHelpModuleExtension(getAppTypeId());
    // Activity Control follows Security, which the help index sequence below assumes.
    super.addPanel(StringBank.ACTIVITY_CONTROL.getI18n(), controlPanel);
    // End 'Activity Control' tab set-up

    if ((GUIMessage.isSharePointDataMigratorIda(getAppTypeId()) ||
            GUIMessage.isXPublicFolderAppType(getAppTypeId()) || GUIMessage.isSharePointDoc(getAppTypeId())) &&
            LicenseType.instance(getContext()).isSelectiveDeletionLicensed() && ClientsUtil.getInstance(getContext()).is61OrMoreRecentClient(app.getClientID())) {
        // Added only for SharePoint data migrator, public folder or SharePoint doc types, when
        // selective deletion is licensed and is61OrMoreRecentClient passes. Its help topic is
        // registered at the fixed index 4.
        JPanel storageDevicePanel = constructStorageDevicePanel();
        addPanel(StringBank.STORAGE_DEVICE.getI18n(), storageDevicePanel);
        addIDForTab(4, "english-en-us-" + helpModuleExtension + "-NO_TOCHEADINGS.txt-" +
                "FileSystemProperty(StorageDevice)");

    }

    // Stub Rules tab for SharePoint data migrator types on clients with version id 13 or higher.
    // isModified tests the same condition before using stubRulesPanel, which stays null otherwise.
    if ((app.getClientNode().getVersionID() >= 13) && (GUIMessage.isSharePointDataMigratorIda(getAppTypeId())))
    {
        stubRulesPanel = new StubRulesPanel(getContext());
        stubRulesPanel.updateViewFromModel(app.getStubRules());
        stubRulesPanel.setVisibleControls(true);
        stubRulesPanel.doNotShowOfflineArchiveCheckbox();
        super.addPanel(StringBank.STUB_RULE_1.getI18n(), stubRulesPanel);
    }

    // iOffset first only chooses the General help topic variant for types 44 and 55. It is then
    // reset to 1, the Version tab, and advanced once per optional tab in insertion order. Example:
    // type 82 under a non-LittleQ OEM gives Customized Messages 2, Security 3, Activity Control 4
    // and Operational Window 5.
    int iOffset = 0;
    if (getAppTypeId() == 44 || getAppTypeId() == 55)
      iOffset = 1;
    createHelpBroker(Utilities.getHelpModuleTitle(getAppTypeId()));
    if (iOffset != 0) {
      addIDForTab(0, "english-en-us-" + helpModuleExtension + "-NO_TOCHEADINGS.txt-" +
              "FileSystemProperty2000(General)");
    } else {
      addIDForTab(0, "english-en-us-" + helpModuleExtension + "-NO_TOCHEADINGS.txt-" +
              "FileSystemProperty(General)");
    }
    addIDForTab(1, "english-en-us-" + helpModuleExtension + "-NO_TOCHEADINGS.txt-" +
            "FileSystemProperty(Version)");
    iOffset = 1;
    if (app.getId() != 44 && app.getId() != 82 && app.getId() != 55 && !GUIMessage.isSharePointDoc(app.getId())) {
      iOffset++;
      addIDForTab(iOffset, "english-en-us-" + helpModuleExtension + "-NO_TOCHEADINGS.txt-" +
              "FileSystemProperty(Options)");
    }

    if (app.getId() == 82) {
      iOffset++;
      addIDForTab(iOffset, "english-en-us-" + helpModuleExtension + "-NO_TOCHEADINGS.txt-" +
              "FileSystemProperty(CustomizedMessages)");
    }
    if (!OEMType.isLittleQOem()) {
      iOffset++;
      addIDForTab(iOffset, "english-en-us-" + helpModuleExtension + "-NO_TOCHEADINGS.txt-" +
              "FileSystemProperty(Security)");
    }
    iOffset++;
    addIDForTab(iOffset, "english-en-us-" + helpModuleExtension + "-NO_TOCHEADINGS.txt-" +
            "FileSystemProperty(ActivityControl)");
        iOffset++;
        addIDForTab(iOffset, "english-en-us-" + helpModuleExtension + "-NO_TOCHEADINGS.txt-" +
                "FileSystemProperty(OperationalWindow)");
    enableHelpKey(0);
    // A read-only dialog also locks every control in the tab pane, on top of the per-panel
    // setEditable calls.
    if (!enabled)
      Utils.setEditable(tabbedPane, enabled);
    
    // Office 365 clients can view but not save: OK and save-as-script are disabled.
    if(isOffice365Client)
    	disableOKButton();
      
    setLocationRelativeTo(BaseFrame.instance());
    pack();
  }

  
  /**
   * Expects the list as addSharepointVersions fills it, with id 21 at index 0, and selects the
   * entry whose id matches. Example: id 23 first drops index 0, leaving 22 and 23, then selects
   * index 1. An id with no match makes the loop select nothing.
   */
  private void setSelectedSharepointVersion(int shrepointversionID) {
	  //the 2007 entry is shown only when it is the current version
	  if(shrepointversionID != SHAREPOINT_2007_VERSION) {
		  sharepointVersionList.removeItemAt(0);
	  }
	  
	  for (int i = 0; i < sharepointVersionList.getItemCount(); i++) {
		  IdNameItem item = (IdNameItem) sharepointVersionList.getItemAt(i);
                  if(item.getId() == shrepointversionID) {
                      sharepointVersionList.setSelectedIndex(i);
		  break;
		}
	  }	  
  }

  /**
   * Adds the versions in ascending id order; setSelectedSharepointVersion depends on id 21 being
   * at index 0.
   */
  private void addSharepointVersions() {
    sharepointVersionList.addItem(new IdNameItem(21, XChangeStringBank.SP_2k7.getI18n()));
    sharepointVersionList.addItem(new IdNameItem(22, XChangeStringBank.SP_2k10.getI18n()));
    sharepointVersionList.addItem(new IdNameItem(23,XChangeStringBank.SP_2k13_2k16.getI18n()));
  }

  /**
   * True only for SharePoint doc agents on 10-or-newer clients.
   */
  private boolean is10OrMoreSharepointClient() {
	  if(GUIMessage.isSharePointDoc(app.getId()) && ClientsUtil.getInstance(getContext()).is10OrMoreRecentClient(app.getClientID()))
		  return true;    
	  return false;
  }

  /**
   * Wraps a text component in a titled pane that scrolls only vertically, with word wrap for text
   * areas. The FilterDocument built with 1024 replaces the component's document and any text in
   * it. Text must therefore be set after this call, as getCustomizedMessagePanel does.
   */
  private JComponent createMessageArea(JTextComponent term, String name) {
    if (term instanceof JTextArea) {
      ((JTextArea) term).setWrapStyleWord(true);
      ((JTextArea) term).setLineWrap(true);
    }
    term.setDocument(new FilterDocument(1024));
    TitledBorder title = BorderFactory.createTitledBorder(name);
    JScrollPane scrollPane = new JScrollPane(term, ScrollPaneConstants.VERTICAL_SCROLLBAR_ALWAYS, ScrollPaneConstants.HORIZONTAL_SCROLLBAR_NEVER);
    scrollPane.setBorder(new CompoundBorder(title, scrollPane.getBorder()));
    scrollPane.setMinimumSize(new Dimension(100, 75));
    return scrollPane;
  }

  /**
   * Builds the Storage Device tab: one label/combo row plus filler. It fills the combo with the
   * standard devices and selects the one whose id matches app.getIndexSubClientSP().
   */
  protected JPanel constructStorageDevicePanel() {
    JPanel panel = new JPanel(new GridBagLayout());
    panel.setBorder(new EmptyBorder(10, 10, 10, 10));

    Utils.addRow(panel, m_indexSubClientSPLabel, m_indexSubClientSPList);
    Utils.fillRemaining(panel);

    m_indexSubClientSPList.setPrototypeDisplayValue("XXX XXX XXX XXX XXX XXX");

    setBusyCursor();
    // run() is called directly, so the devices load synchronously on the calling thread before the
    // panel is returned; the busy cursor covers that load.
    new Runnable() {
      public void run() {
        IdNameItem idNameItem = app.getIndexSubClientSP();
        IdNameItem idNameItemToBeSelected = null;
        SortedComboBoxModel comboBoxModel = (SortedComboBoxModel) m_indexSubClientSPList.getModel();
        int applicationId = app.getEntity().getApplicationId();

        Vector devices = DevicesNode.instance(getContext()).getStandardDevices();
        for (int i = 0; i < devices.size(); i++) {
          CommNetTreeNode node = (CommNetTreeNode) devices.elementAt(i);

          // When no device is stored, or none matches, idNameItemToBeSelected stays null and null
          // is passed to setSelectedItem below.
          if ((idNameItem != null) && (node.getId() == idNameItem.getId())) {
            idNameItemToBeSelected = node.getIdNameItem();
          }

          comboBoxModel.addElement(node.getIdNameItem());
        }

        m_indexSubClientSPList.setSelectedItem(idNameItemToBeSelected);
        resetCursor();
      }
    }.run();

    return panel;
  }

    /**
     * Stacks three message areas for the restore texts. It expects app.getRestoreMsgs() to hold at
     * least three entries, set only after each area's document is installed.
     */
    public JPanel getCustomizedMessagePanel(boolean enabled)
    {
        JPanel panel = new JPanel();
        panel.setLayout(new GridLayout(3, 1));
        Utils.addRow(panel, null, createMessageArea(text1, XChangeStringBank.Recover_is_in_progress_3magnetic_library46.getI18n()), true);
        Utils.addRow(panel, null, createMessageArea(text2, XChangeStringBank.Recover_is_in_progress_3tape_library46.getI18n()), true);
        Utils.addRow(panel, null, createMessageArea(text3, XChangeStringBank.Error_message_when_media_is_outside_the_library6.getI18n()), true);
        text1.setText(app.getRestoreMsgs()[0]);
        text2.setText(app.getRestoreMsgs()[1]);
        text3.setText(app.getRestoreMsgs()[2]);
        panel.setPreferredSize(new Dimension(100, 300));
      return panel;
  }



  /**
   * Copies the node's values into the General and Options controls and enables them only when flag
   * is true. It casts app.getParent() to ClientNode. The CSVDE field is used only for clients with
   * version id 13 or higher in an editable dialog. There, a non-empty stored value enables the
   * field with that text, and an empty or null one disables and clears it; otherwise the field is
   * hidden.
   */
  protected void init(boolean flag) {
    setEditable(flag);
    JLabel3.setText(app.getVersion());
    JLabel5.setText(app.getInstalledDate());
    JLabel11.setText(app.getSiteAccount());
    serverTextField.setText(app.getServerName());
    JLabel12.setText(app.getClientName());
    profileLb.setText(app.getProfileName());
    mailBoxLb.setText(app.getMailboxName());
    JLabel45.setText(app.toString());
    JLabel13.setText(new Integer(app.getPriority()).toString());
    deletedItemRetention.setSelected(app.getBackupDeletedItemRetension());

    if ((((ClientNode) app.getParent()).getVersionID() >= 13) && flag) {
        if (app.getUseCSVDEForDiscovery() != null && !app.getUseCSVDEForDiscovery().equals("")) {
            useCSVDEDiscoveryItemCb.setSelected(true);
            useCSVDEDiscoveryItem.setEnabled(true);
            useCSVDEDiscoveryItem.setText(app.getUseCSVDEForDiscovery());
        } else {
            useCSVDEDiscoveryItemCb.setSelected(false);
            useCSVDEDiscoveryItem.setEnabled(false);
            useCSVDEDiscoveryItem.setText("");
        }
    } else {
        useCSVDEDiscoveryItem.setVisible(false);
    }
    hiddenMailBox.setSelected(app.getBackupHiddenMailbox());
    serverTextField.setEnabled(flag);
    deletedItemRetention.setEnabled(flag);
    hiddenMailBox.setEnabled(flag);
    JButton1.setEnabled(flag);
    profileLb.setEnabled(flag);
    mailBoxLb.setEnabled(flag);
    // The stored flags are ints, and only the value 1 checks a box; 0 or any other value leaves it
    // clear.
    recalToFoldOAdd.setSelected(app.getRecalToRecFolOAdd() == 1);
    recalToFoldOWA.setSelected(app.getRecalToRecFolOWA() == 1);

    JButton1.setMnemonic('C');

     enableSnapShotDriver.setSelected(app.getUseSnapShotWriter());

  }
  protected Object selfLock = new Object();

  /**
   * Requests the agent's remote properties with this dialog as the receiver, then waits on this
   * dialog's monitor. Being synchronized, it holds that monitor until wait() releases it, so the
   * synchronized update can then enter and call notify(). The calling thread blocks until then;
   * stateChanged calls this from a pooled job.
   */
  public synchronized void getVersionInfoProperty() {

    int clientId = ((ClientNode) app.getParent()).getId();
    CommCellRuntimeContext.instance(getContext()).getGUIServer().getAppTypeRemoteProperties(clientId, app.getId(), this);
    try {
      wait();
    }
    catch (Exception e) {
      e.printStackTrace();
    }
  }

  public void releaseSelfLock() {
    synchronized (selfLock) {
      try {
        selfLock.notify();
      } catch (Exception e) {
        e.printStackTrace();
      }
    }
  }

  /**
   * Disables OK and, when present, save-as-script, then calls showEditInfo. The constructor uses
   * it for Office 365 clients.
   */
  public void disableOKButton() {
    okButton.setEnabled(false);
    showEditInfo();    
    if (saveAsScriptButton != null) {
       saveAsScriptButton.setEnabled (false);
    } 
  }

  /**
   * Acts only when the tab at index 1 is selected and no version is cached. The pooled job fetches
   * the reply and splits it on commas. Example: "A,B,C" shows version A with patches B and C, and
   * "A" alone adds the no-patches entry. A null or empty reply throws inside the try and shows
   * N/A.
   */
  public void stateChanged(ChangeEvent e) {
    if (tabbedPane.getSelectedIndex() == 1 && version == null) {
      ThreadPoolManager.runJobInSharedInstance(new Runnable() {
        public void run() {
          setBusyCursor();
          getVersionInfoProperty();
          try {
            StringTokenizer t = new StringTokenizer(version, ",");
            versionField.setText(t.nextToken());
            SortedListModel model = (SortedListModel) patchesList.getModel();
            while (t.hasMoreTokens()) {
              model.addElement(t.nextToken());
            }
            //Displaying "No patches installed" if client is not having any patches.
            if (model.getSize() == 0) {
              model.addElement(StringBank.NO_PATCHES.getI18n());
            }
          }
          catch (Exception ex) {
            versionField.setText(StringBank.N_SLASH_A.getI18n());
          }
          resetCursor();
        }
      });
    }
  }
  /**
   * JPanel1 is the General tab and JPanel2 the Options tab. dispose empties JPanel1 and sets it to
   * null.
   */
  JPanel JPanel1 = new JPanel();
  JPanel JPanel2 = new JPanel();
  /**
   * init fills JLabel3 (version), JLabel5 (installed date), JLabel11 (account), JLabel12 (client
   * name) and JLabel13 (priority). JLabel2, 4, 6, 7 and 10 hold captions set in the constructor.
   */
  JSLabel JLabel1 = new JSLabel();
  JSLabel JLabel2 = new JSLabel();
  JSLabel JLabel3 = new JSLabel();
  JSLabel JLabel4 = new JSLabel();
  JSLabel JLabel5 = new JSLabel();
  JSLabel JLabel6 = new JSLabel();

  JSLabel JLabel7 = new JSLabel();
  JSLabel JLabel10 = new JSLabel();
  JSLabel JLabel11 = new JSLabel();
  JSLabel ssoLabel = new JSLabel();
  JButton JButton1 = new Utilities.NonDefaultButton();
  JSLabel JLabel12 = new JSLabel();
  JSLabel JLabel13 = new JSLabel();
  /**
   * The node whose properties are shown. It is assigned at the start of the constructor and read
   * throughout, including by getContext.
   */
  XPBApplicationNode app = null;
  /**
   * Values entered through the change-account dialog. Both stay null until setAccount or
   * setPassword runs, and a non-null siteAccount counts as a change in isModified.
   */
  String siteAccount = null, siteAccountPassword = null;
  JTextField profileLb = new JTextField();
  JTextField mailBoxLb = new JTextField();

  JSLabel JLabel44 = new JSLabel(StringBank.IDATAAGENT2.getI18n());
  JSLabel JLabel45 = new JSLabel();

  JCheckBox deletedItemRetention = new JCheckBox(XChangeStringBank.Backup_Deleted_Item_Retention.getI18n());
  JTextField useCSVDEDiscoveryItem = new JTextField();
  JCheckBox hiddenMailBox = new JCheckBox(XChangeStringBank.Backup_Hidden_Mailbox.getI18n());

  JSLabel versionField = new JSLabel("");
  SList patchesList = new SList(new SortedListModel(false));
  /**
   * Created on first use by changeAccountAction and reused afterwards, so its labels are set only
   * once.
   */
  ChangeSiteAccountDialog csaDialog = null;
  JButton validateButton = new Utilities.NonDefaultButton();
  /**
   * Set only for app type 78 on clients older than 10; sendChange adds SSO credentials only when
   * it is non-null.
   */
  SharePointV2ApplicationPropertyDialog.ChangeSiteAccountImpl ssoSiteAccount;

  /**
   * Opens the account dialog with this dialog as its ChangeSiteAccountInterface, so the result
   * comes back through setAccount and setPassword. SharePoint doc agents get SharePoint labels and
   * no popup warning. Afterwards the panel is revalidated and repainted so a new account name in
   * JLabel11 is redrawn.
   */
  private void changeAccountAction() {
    if (csaDialog == null) {
      csaDialog = new ChangeSiteAccountDialog(getContext(), this, true);
      if (GUIMessage.isSharePointDoc(app.getId())) {
        if(is10MoreCLients && getAppTypeId() == 78){
          csaDialog.setUserString(SHARE_POINT_IMPERSONATE_USER_ACCOUNT);
          csaDialog.setTitle(Change_Username_Password);
        }else{
          csaDialog.setUserString(SHARE_POINT_ADMINISTRATOR_ACCOUNT + ":");
          csaDialog.setTitle(CHANGE_SHARE_POINT_ADMINISTRATOR_ACCOUNT);
        }
        csaDialog.setPopupWarningEnabled(false);
      }
    }
    csaDialog.setVisible (true);
    JPanel1.validate();
    JPanel1.repaint(10L);
  }

  /**
   * Checks the timer service account in the compatibility dialog. It first rejects an entered
   * account that is empty, or an empty stored account, with an error. An entered account takes
   * priority over the stored one, and a password is attached only when a non-empty one was
   * entered.
   */
  private void validateSharepointTimerAccount() {
    if ((siteAccount != null && siteAccount.isEmpty()) || (app.getSiteAccount().isEmpty())) {
      Utilities.showErrorMessage(this, DialogStringBank.Please_enter_valid_user_name.getI18n());
      return;
    }
    String currentSiteAccount = siteAccount != null ? siteAccount : app.getSiteAccount();
    AppUserPassword timerAppUserPWD = null;
    if (currentSiteAccount != null) {
        timerAppUserPWD = new AppUserPassword();
        timerAppUserPWD.setUserName(currentSiteAccount);
        if(siteAccountPassword != null && !siteAccountPassword.isEmpty())
               timerAppUserPWD.setPassword(siteAccountPassword.getBytes());
     }
     new ShowSPCompatabilityCheckDialog(getContext(), timerAppUserPWD, app.getEntity()).setVisible(true);
    JPanel1.validate();
    JPanel1.repaint(10L);
  }

  /**
   * A separate dialog for the SSO account; its results go to ssoSiteAccount rather than to this
   * dialog.
   */
  ChangeSiteAccountDialog ssoCsaDialog = null;
  private void ssoChangeAccountAction() {
    if (ssoCsaDialog == null) {
      ssoCsaDialog = new ChangeSiteAccountDialog(getContext(), ssoSiteAccount, true);
      if (GUIMessage.isSharePointDoc(app.getId())) {
        ssoCsaDialog.setUserString(XChangeStringBank.SharePoint_SSO_Account7.getI18n());
        ssoCsaDialog.setTitle(XChangeStringBank.Change_SharePoint_SSO_Account.getI18n());
        ssoCsaDialog.setPopupWarningEnabled(false);
      }
    }
    ssoCsaDialog.setVisible (true);
    JPanel1.validate();
    JPanel1.repaint(10L);
  }

  /**
   * For app type 78, an entered but empty password blocks saving and keeps the dialog open; null,
   * meaning none was entered, passes. The order matters: stub rules are written into
   * app.getStubRules() before sendChange reads them to compute the prune value.
   */
  public void okButtonActionPerformed(ActionEvent e) {

      if ((getAppTypeId() == 78) && siteAccountPassword != null && siteAccountPassword.isEmpty()) {
          Utilities.showErrorMessage(this, FilerManagementStringBank.features_filerManagement_FilerManagementDialog_key10.getI18n());
          return;
      }
    if (Utilities.isNewSecurityEnabled()) {
      securityPanelNew.saveChanges(app.getEntity());
    } else {
      securityPanel.saveChanges();
    }
    controlPanel.controlActivity();
    if (stubRulesPanel != null)
        stubRulesPanel.updateModelFromView(app.getStubRules());
    
    sendChange();
    this.setVisible(false);
  }

  /**
   * Calls app.cancelLock(), then empties the General panel and sets JPanel1 to null, so nothing
   * may use JPanel1 after dispose.
   */
  public void dispose() {
    app.cancelLock();
    if (JPanel1 != null) {
      JPanel1.removeAll();
      JPanel1 = null;
    }
    super.dispose();
  }

  /**
   * Reports whether any control differs from the node's stored values. The checks cover a non-null
   * siteAccount, text and checkbox changes, a null or changed restore message, the storage device,
   * the stub rules and the description. The server name is compared after trimming, matching the
   * trimmed value sendChange sends.
   */
  private boolean isModified() {
    IdNameItem m_indexSubClientSPItem = null;

    if (siteAccount != null)
      return true;

    if (!profileLb.getText().equals(
            app.getProfileName()))
      return true;
    if (!mailBoxLb.getText().equals(
            app.getMailboxName()))
      return true;
    if (deletedItemRetention.isSelected() != app.getBackupDeletedItemRetension())
      return true;
    if (!useCSVDEDiscoveryItem.getText().equals(app.getUseCSVDEForDiscovery()))
      return true;
    if (hiddenMailBox.isSelected() != app.getBackupHiddenMailbox())
      return true;

    if (!app.getServerName().equals(serverTextField.getText().trim())) {
      return true;
    }
    if (app.getRestoreMsgs()[0] == null || !app.getRestoreMsgs()[0].equals(text1.getText()))
      return true;
    if (app.getRestoreMsgs()[1] == null || !app.getRestoreMsgs()[1].equals(text2.getText()))
      return true;
    if (app.getRestoreMsgs()[2] == null || !app.getRestoreMsgs()[2].equals(text3.getText()))
      return true;

    // A null selection never counts as a change. A selection with no stored device, or with a
    // different id, does.
    if (m_indexSubClientSPList != null) {
      m_indexSubClientSPItem = (IdNameItem) m_indexSubClientSPList.getSelectedItem();
      if (m_indexSubClientSPItem != null) {
        IdNameItem oldIdNameItem = app.getIndexSubClientSP();
        if (oldIdNameItem == null) {
          return true;
        }
        if (oldIdNameItem.getId() != m_indexSubClientSPItem.getId()) {
          return true;
        }
      }
    }
    if (recalToFoldOAdd.isSelected() != (app.getRecalToRecFolOAdd() == 1))
      return true;
    if (recalToFoldOWA.isSelected() != (app.getRecalToRecFolOWA() == 1))
      return true;

    // The same condition that created stubRulesPanel in the constructor. The view is copied into a
    // scratch StubRules so the node's own rules stay untouched.
    if (app.getClientNode().getVersionID() >= 13 &&
            (GUIMessage.isSharePointDataMigratorIda(getAppTypeId()))) {
        StubRules localStubRules = new StubRules();
        stubRulesPanel.updateModelFromView(localStubRules);

        if (app.getStubRules().isPreserveStubs() != localStubRules.isPreserveStubs())
            return true;

        if (app.getStubRules().getPruneStubsAfterNumDays() !=
                localStubRules.getPruneStubsAfterNumDays())
            return true;
    }
    if(!descriptionPanel.getDescription().equalsIgnoreCase(app.getDescription()))
      return true;
    
    return false;
  }

  /**
   * Gathers every control's value into one setXpbProperty call, passing the node's lock handle and
   * this dialog last. siteAccount and siteAccountPassword are passed as null when they were not
   * changed. Snapshot state, restore mode and UI mode are fixed at 0, and an empty Vector is
   * passed.
   */
  private void sendChange() {
    int iSendChangeSnapShotState = 0;
    IdNameItem m_indexSubClientSPItem = null;
    int uiMode = 0;
    int restoreMode = 0;

    if (m_indexSubClientSPList != null) {
      m_indexSubClientSPItem = (IdNameItem) m_indexSubClientSPList.getSelectedItem();
    }
    SharepointDBProperty sharepointDBProperty = new SharepointDBProperty();
    sharepointDBProperty.setIndexPath(indexRestorePath.getText());
    sharepointDBProperty.setLockDownRelease(forceFreeCheck.isSelected());
    sharepointDBProperty.setSqlHostedOnRemoteIIS(remoteSQL.isSelected());
    if (ssoSiteAccount != null) {
      sharepointDBProperty.getSsoUser().setUserName(ssoSiteAccount.getSiteAccount());
      if (ssoSiteAccount.getPassword() != null)
        sharepointDBProperty.getSsoUser().setPassword (ssoSiteAccount.getPassword ().getBytes ());
    }
    
    // Recomputes the license from the current combo selection with the listener's rule. With an
    // empty combo the selection is null, and the value set in the constructor is kept.
    Object selectedObj = sharepointVersionList.getSelectedItem();
	if(selectedObj instanceof IdNameItem) {
		if(((IdNameItem) selectedObj).getId() == SHAREPOINT_2007_VERSION)
			offlineMiningLicenseValue = ApplicationNode.OfflineMiningLicenseValue.EV_APP_LICENSE_NOT_CONSUMED;
		else
			offlineMiningLicenseValue = ApplicationNode.OfflineMiningLicenseValue.EV_APP_LICENSE_CONSUMED;
	}
    
    // The prune argument is -1 when stubs are preserved, otherwise the stored day count; for
    // example, 30 days sends 30. The last selection is sent as an IdNameItem, or null.
    CommCellRuntimeContext.instance(getContext()).getGUIServer().setXpbProperty(
            app.getLockHandle(),
            app.getClientID(),
            app.getId(),
            siteAccount,
            siteAccountPassword,
            iSendChangeSnapShotState,
            restoreMode,
            deletedItemRetention.isSelected(),
    useCSVDEDiscoveryItem.getText(),
            hiddenMailBox.isSelected(),
            profileLb.getText(),
            mailBoxLb.getText(),
            enableSnapShotDriver.isSelected() ? 1 : 0,
            serverTextField.getText().trim(),
            new Vector(),
            uiMode,
            m_indexSubClientSPItem,
            0,
            new String[]{text1.getText(), text2.getText(), text3.getText()},
            recalToFoldOAdd.isSelected() ? 1 : 0,
            recalToFoldOWA.isSelected() ? 1 : 0,
            app.getStubRules().isPreserveStubs() ? -1 :
                    app.getStubRules().getPruneStubsAfterNumDays(),
            sharepointDBProperty,
            "", descriptionPanel.getDescription(), false, false, false, offlineMiningLicenseValue, selectedObj != null ? (IdNameItem)selectedObj : null, this);
  }

  /**
   * Account callback: shows the new name in JLabel11 and marks it to be sent by sendChange.
   */
  public void setAccount(String account) {
    JLabel11.setText(account);
    siteAccount = account;
  }

  /**
   * Stores the entered password. An empty value blocks OK for app type 78, while null does not.
   */
  public void setPassword(String password) {
   siteAccountPassword = password;
  }


  public void setServerName(String s) {
  }

  /**
   * Returns the node's stored account, not one entered in this dialog.
   */
  public String getSiteAccount() {
    return app.getSiteAccount();
  }

  public String getServerName() {
    return UTF8String.emptyString;
  }

  /**
   * Only tab 0 sets focus, on the profile field; other indices do nothing.
   */
  public void setFirstFocusForTab(int index) {

    switch (index) {
      case 0: {
        profileLb.requestFocus();
        break;
      }
      case 1: {
        break;
      }
    }
  }

  /**
   * The node's id serves as the app type id that the layout compares with 78, 82, 44 and 55.
   */
  public int getAppTypeId() {
    return app.getId();
  }

  public void windowOpened(WindowEvent e) {
    super.windowOpened(e);
  }


  /**
   * validateButton events go only to validateSharepointTimerAccount. Every other event, including
   * those from JButton1 and ssoButton after their own handler, also reaches PDialog's
   * actionPerformed.
   */
  public void actionPerformed(ActionEvent e) {
    if(e.getSource() == JButton1)
      changeAccountAction();
    else if(e.getSource() == ssoButton)
      ssoChangeAccountAction();
    if(e.getSource() == validateButton)
      validateSharepointTimerAccount();
    else
      super.actionPerformed(e);
  }



  /**
   * Handles replies as GUIMessageIterator items, split by subtype 1024 versus all others. In both
   * branches, type 8 just calls notify() and resets the status bar. Type 9 walks the items,
   * updates progress and calls notify() after the loop.
   */
  public synchronized void update(Observable obs, Object obj) {
    GUIMessageIterator iter = (GUIMessageIterator) obj;

    // In this branch, any response item shows an error for ids 0 and 4, refreshes the node and
    // queues dispose, whatever the id.
    if (iter.getSubType() == 1024) {
      switch (iter.getType()) {
        case 8:
          notify();
          RuntimeContext.instance().getStatusBar().setProgress(0);
          break;

        case 9:
          try {
            Logger.instance().println("noOfItems=", iter.getNoOfItems());
            while (iter.next()) {
              int type = iter.getItemType();
              int size = iter.getItemSize();

              Logger.instance().println("type=", type, ", size=", size);

              // response item
              if (type == 2051) {
                Logger.instance().println("ResponseItem");
                int responseId = iter.readInt();

                String responseText = iter.getUTFString();
                Logger.instance().println("responseId=" + responseId);
                Logger.instance().println("responseText=" + responseText);

                if (responseId == 0) {
                  Utilities.showErrorMessage(responseText);

                } else if (responseId == 4) {
                  Utilities.showErrorMessage(responseText);
                }

                app.gumRefresh();

                // Queued with invokeLater so dispose runs on the Swing event thread rather than on
                // the thread calling update.
                SwingUtilities.invokeLater(new Runnable() {

                  public void run() {
                    dispose();
                  }
                });
              }
              // Progress uses integer math: item 1 of 3 gives 100 * 1 / 3 = 33, and item 3 of 3
              // gives 100.
              RuntimeContext.instance().getStatusBar().setProgress(100 * iter.getCurrentItemNo() / iter.getNoOfItems());
            }

          } catch (Exception e) {
            e.printStackTrace();
          }

          notify();
          RuntimeContext.instance().getStatusBar().setProgress(0);
          break;

        default:
          break;
      }
    } else {
      // In this branch the items carry the property reply that getVersionInfoProperty waits for. A
      // version item stores its string in version, an unknown item is skipped by size, and an
      // error response shows its text and returns at once.
      switch (iter.getType()) {
        case 8:
          notify();
          RuntimeContext.instance().getStatusBar().setProgress(0);
          break;

        case 9:
          try {
            Logger.instance().println("noOfItems=", iter.getNoOfItems());
            while (iter.next()) {
              int type = iter.getItemType();
              int size = iter.getItemSize();


              Logger.instance().println("type=", type, ", size=", size);

              // response item
              if (type == 2051) {
                Logger.instance().println("ResponseItem");
                int responseId = iter.readInt();
                String responseText = iter.getUTFString();
                Logger.instance().println("responseId=" + responseId);
                Logger.instance().println("responseText=" + responseText);

                if (responseId == 0) {
                  Utilities.showErrorMessage(responseText);
                  return;
                } else if (responseId == 4) {

                  Utilities.showErrorMessage(responseText);
                  return;
                }
              } else if (type == 8510) { // version item
                Logger.instance().println("Version Item");
                // This int is read only to move the iterator past it; the string after it is the
                // value stateChanged parses.
                int vn = iter.readInt();
                version = iter.getUTFString();
                Logger.instance().println("Version = " + version);
              }
              else {
                Logger.instance().println("type = " + type);
                // Skipping the item's size keeps the iterator aligned on the next item.
                iter.skip(size);
              }
              RuntimeContext.instance().getStatusBar().setProgress(100 * iter.getCurrentItemNo() / iter.getNoOfItems());
            }
          } catch (Exception e) {
            e.printStackTrace();
          }
          // Wakes the thread blocked in getVersionInfoProperty. Both methods are synchronized on
          // this dialog, so the waiting thread resumes only after update returns.
          notify();
          RuntimeContext.instance().getStatusBar().setProgress(0);
          break;

        default:
          break;
      }
    }
  }
  
  /**
   * The context comes from the node, so it is available only once app is set. The constructor
   * itself passes app.getContext() to the superclass.
   */
  @Override
  public IContext  getContext()
  {
    return app.getContext();
  } 
  
  /**
   * App types 78 and 89 report the SharePoint dialog class name; all other types use PDialog's
   * name.
   */
  @Override 
  public String getDialogClassName()
  {
    int iAppTypeId = getAppTypeId ();
    if (iAppTypeId == 78 
    ||  iAppTypeId == 89)
    {
      return "SharePointApplicationPropertyDialog";
    }
    return  super.getDialogClassName ();
  }
}
