/*
 * Shows and edits the properties of one SharePoint subclient in a tabbed Swing dialog, then sends
 * the edited values to the GUI server. The constructors store the node, the editable switch and
 * the database version. They then call initDialog, which builds the widgets, lays out the tabs,
 * applies the editable state and attaches help links, in that order. Pressing OK runs makeMin to
 * validate, isModified to compare the widgets with the node, and sendChanges to write node fields
 * and call setSharePointV2SubClient once. Clients at release 10 or later get the ContentPanel list
 * of XML-encoded SharePointItem paths and, when RBS is enabled, SQL and RBS store client tabs
 * whose choices feed the property flags. Older clients get a content table and a Filters tab.
 */
package telnerex.ida.sharepointV2;

import telnerex.bizdata.ClientsUtil;
import telnerex.bizdata.IClient;
import telnerex.bizdata.impl.DataService;
import telnerex.bizdata.scp.IContentProvider;
import telnerex.client.ClientNode;
import telnerex.client.clientbrowse.BrowseInformation;
import telnerex.client.clientbrowse.BrowseString;
import telnerex.client.clientbrowse.ClientBrowseDialog;
import telnerex.client.clientbrowse.ExBrowseString;
import telnerex.client.clientbrowse.LaptopFoldersTreeRenderer;
import telnerex.commcell.EncryptionPanel;
import telnerex.components.SnapProxyDTO;
import telnerex.components.StringBank;
import telnerex.components.StringPath;
import telnerex.components.SubclientActivityControlPanel;
import telnerex.components.TabNames;
import telnerex.components.Utilities;
import telnerex.cte.CteStringBank;
import telnerex.cte.common.GridbagHelper;
import telnerex.cte.common.xml.XMLDecoder;
import telnerex.cte.common.xml.XMLEncoder;
import telnerex.cte.component.DescriptionPanel;
import telnerex.cte.component.JNumericTextField;
import telnerex.cte.component.JSLabel;
import telnerex.cte.component.LayoutUtils;
import telnerex.cte.component.NameTextField;
import telnerex.cte.component.NumericDocument;
import telnerex.cte.component.SList;
import telnerex.cte.component.SortedComboBoxModel;
import telnerex.cte.component.SortedListModel;
import telnerex.cte.component.dock.IContext;
import telnerex.cte.component.table.NTable;
import telnerex.cte.util.Logger;
import telnerex.cte.util.UTF8String;
import telnerex.dialog.DialogStringBank;
import telnerex.dialog.PDialog;
import telnerex.frame.BaseFrame;
import telnerex.ida.IdaStringBank;
import telnerex.ida.XMLBrowseString;
import telnerex.ida.common.CommonStringBank;
import telnerex.ida.common.MonikerUtils;
import telnerex.ida.common.Utils;
import telnerex.ida.common.subclient.ConflictContentUtils;
import telnerex.ida.common.subclient.ContentListModel;
import telnerex.ida.common.subclient.ContentValidator;
import telnerex.ida.common.subclient.GetDoNotBackupSubclient;
import telnerex.ida.common.subclient.NewStorageDevicePanel;
import telnerex.ida.common.subclient.PrePostUserPanel;
import telnerex.ida.common.subclient.SharePointDBSubClientFilterPanel;
import telnerex.ida.common.subclient.SubClientPropertyDialog;
import telnerex.ida.common.subclient.SubclientContentProvider;
import telnerex.ida.common.subclient.path.StringPathListCellRenderer;
import telnerex.ida.fsdm.FsdmStringBank;
import telnerex.ida.sharepointV2.dm.MigrationRules;
import telnerex.ida.sharepointV2.dm.MigrationRulesPanel;
import telnerex.ida.sharepointV2.dm.MigrationRulesPresenter;
import telnerex.ida.sql.SqlStringBank;
import telnerex.ida.xChange.XChangeStringBank;
import telnerex.ida.xChange.pb.XPBApplicationNode;
import telnerex.mediamanagement.treenode.DeviceNode;
import telnerex.mediamanagement.treenode.DevicesNode;
import telnerex.msgs.App.BrowseLevelInGUI;
import telnerex.msgs.EVGui.SharePointItem;
import telnerex.net.AppToDataPathItems;
import telnerex.net.CvEntity;
import telnerex.net.GUIMessage;
import telnerex.net.IdNameItem;
import telnerex.net.SelfAppIdItem;
import telnerex.sys.CommCellRuntimeContext;
import telnerex.sys.LicenseType;
import telnerex.sys.RuntimeContext;
import telnerex.sys.image.ImageManager;
import telnerex.table.MyAbstractTableModel;
import telnerex.treenode.ClientsNode;
import telnerex.treenode.CommNetTreeNode;
import telnerex.wcsubclients.WCPath;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.KeyEvent;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Vector;

import javax.swing.AbstractAction;
import javax.swing.BorderFactory;
import javax.swing.Box;
import javax.swing.BoxLayout;
import javax.swing.ButtonGroup;
import javax.swing.DefaultListCellRenderer;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JList;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JScrollPane;
import javax.swing.JSeparator;
import javax.swing.JTabbedPane;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.SwingConstants;
import javax.swing.UIManager;
import javax.swing.border.Border;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;
import javax.swing.table.DefaultTableCellRenderer;
import javax.swing.tree.DefaultTreeCellRenderer;

/**
 * A dialog which handles subclient properties.
 */
public class SharePointV2SubClientPropertyDialog
  extends PDialog implements BrowseString {
  /**
   * Database version given to SPV2ContentTableModel. It is read only when the content table is
   * built, which happens only for clients older than release 10.
   */
  private int sharePointDBVersion;

	/**
	 * Created in layoutDialog only for clients at release 10 or later, and otherwise left null.
	 * makeMin checks for null before copying the list back into the node, and PathListRenderer
	 * reads its XML map.
	 */
	public ContentPanel contentPanel;

  /**
   * Mirrors bit 0x2000000000 of the subclient properties flag. The box is placed on the General
   * tab only in some cases, but its selection is always loaded from the node and always written
   * back by getSubClientPropertiesFlags.
   */
  private JCheckBox useDirectDbAccessCh = new JCheckBox(
      IdaStringBank.Use_direct_database_access.getI18n());
	/**
	 * Added to the General tab only when the parent application node reports on-demand mode.
	 */
	protected JSLabel onDemandWarningLabel = new JSLabel(
			CommonStringBank.dialog_SubClientPropertyDialog_key179.getI18n());

  /**
   * Static and mutable. A ContentPanel built for a pseudo client replaces this with the VFarm
   * path, and the new value stays for every later dialog in the same JVM, including the root check
   * in addContentAction.
   */
  public static String FARM_BASE_PATH = "\\MB\\Farm";
  /**
   * Node being edited. It supplies every initial value and receives every saved value in
   * sendChanges.
   */
  private SharePointV2SubClientNode subClientNode;
  /**
   * When false, setEditableState makes the name and command fields read-only and disables the
   * buttons, the check box and the description panel.
   */
  private boolean editable;
  /**
   * Constructs a SharePointV2SubClientPropertyDialog.
   * @param subClientNode
   * @param editable
   */
  public SharePointV2SubClientPropertyDialog(
      SharePointV2SubClientNode subClientNode,
      boolean editable){
    // The node becomes the dialog's owner object and the main frame its parent window.
    super(subClientNode, BaseFrame.instance());
    this.subClientNode = subClientNode;
    this.editable = editable;
    // The version is taken from the node here; the second constructor lets the caller supply it
    // instead.
    sharePointDBVersion = this.subClientNode.getSharePointDBVersion();
    setTitle(MessageFormat.format(StringBank.SUBCLIENT_PROPERTIES_1.getI18n(),
                                  subClientNode.toString()));

    // Must run last, because initComponents reads subClientNode and the fields assigned above.
    initDialog();
  }

  /**
   * Constructs a SharePointV2SubClientPropertyDialog.
   * @param subClientNode
   * @param editable
   * @param sharePointDBVersion
   */
  public SharePointV2SubClientPropertyDialog(
      SharePointV2SubClientNode subClientNode,
      boolean editable, int sharePointDBVersion){
    // Same as the first constructor, except that sharePointDBVersion comes from the caller rather
    // than from the node.
    super(subClientNode, BaseFrame.instance());
    this.subClientNode = subClientNode;
    this.editable = editable;
    this.sharePointDBVersion = sharePointDBVersion;

    setTitle(MessageFormat.format(StringBank.SUBCLIENT_PROPERTIES_1.getI18n(),
                                  subClientNode.toString()));

    initDialog();
  }

  /**
   * The order matters. Widgets must exist before layout. setEditableState needs the laid-out
   * fields. pack sizes the window before it is centred. addHelpLinks numbers the tabs, so it needs
   * them all to be present.
   */
  private void initDialog() {
    initComponents();
    layoutDialog();
    setEditableState();
    pack();
    setLocationRelativeTo(BaseFrame.instance());

    addHelpLinks();
  }

  /**
   * Creates the General and Pre/Post widgets from the node's current values. The other tabs'
   * widgets are built in layoutDialog or initialised as fields.
   */
  private void initComponents() {
    // Client
    clientCompLb = new JSLabel(StringBank.CLIENT_COMPUTER2.getI18n());
    // Read-only labels showing the client display name and the agent type name of the node's
    // entity.
    clientCompValueLb = new JSLabel(subClientNode.getEntity().getClientDisplayName());

    iDALb = new JSLabel(StringBank.IDATAAGENT2.getI18n());
    iDAValueLb = new JSLabel(subClientNode.getEntity().getAppTypeIdNameItem().getName());

    subClientLb = new JSLabel(StringBank.SUBCLIENT_NAME_COLON_1.getI18n());
    // The name field keeps validation rules that makeMin queries through isValidText and
    // getLastRuleIdentifier. The value 128 is passed to NameTextField as given.
    subClientTf = new NameTextField(subClientNode.getName(), "",128);
    subClientTf.setColumns(25);
    subClientLb.setDisplayedMnemonic('s');
    subClientLb.setLabelFor(subClientTf);

    // content
    contentsLb = new JSLabel(StringBank.CONTENTS_OF_SUBCLIENT_COLON.getI18n());

    // The table and its model exist only for clients before release 10. refreshContent and
    // setContentList work through contentsTableModel, which is created only on this path.
    if( !ClientsUtil.getInstance(getContext()).is10OrMoreRecentClient(subClientNode.getEntity().getClientIdNameItem().getId())) {
	    contentsTableModel = new SPV2ContentTableModel(subClientNode.getContentList(),sharePointDBVersion);
	    contentsTable = new NTable(contentsTableModel);
	    contentsTable.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
	    contentsTable.setPreferredSize(new Dimension(480, 180));
    }

    // Opens the SharePoint configuration dialog on a worker thread; see ConfigureAction.
    configureBt = new JButton(new ConfigureAction());
    configureBt.setMnemonic('c');

    // pre-backup
    preBackLb = new JSLabel(StringBank.PREBACKUP_PROCESS_1.getI18n());
    preBackTf = new JTextField(subClientNode.getPreBackup(),25);
    preBackLb.setDisplayedMnemonic('p');
    preBackLb.setLabelFor(preBackTf);
    String preBackBrowseFormat =
        StringBank.BROWSING_FOR_PREBACKUP_1.getI18n();
    // One argument array feeds both browse titles, so each title names the same subclient.
    Object[] browseArgs = new Object[] { subClientNode.toString() };
    String preBackBrowseTitle =
              MessageFormat.format(preBackBrowseFormat, browseArgs);
    // The source id is stored into sourceIdForBrowse when the button is pressed. This lets the
    // single setSrcPath callback know which text field to fill.
    preBackBrowseBt = new JButton(new BrowseAction(preBackBrowseTitle,
        BROWSE_SOURCE_PREBACKUP));
    preBackBrowseBt.setMnemonic('b');

    // post-backup
    postBackLb = new JSLabel(StringBank.POSTBACKUP_PROCESS_1.getI18n());
    postBackTf = new JTextField(subClientNode.getPostBackup(),25);
    postBackLb.setDisplayedMnemonic('o');
    postBackLb.setLabelFor(postBackTf);

    String postBackBrowseTitle =
             MessageFormat.format(
               StringBank.BROWSING_FOR_POSTBACKUP_1.getI18n(), browseArgs);

    postBackBrowseBt = new JButton(new BrowseAction(postBackBrowseTitle,
        BROWSE_SOURCE_POSTBACKUP));
    postBackBrowseBt.setMnemonic('r');

    // Run Post Backup Process for all attempts
    runPostBackCb = new JCheckBox(
        IdaStringBank.Run_Post_Backup_Process_for_all_attempts.getI18n());
    runPostBackCb.setMnemonic('u');
    // 16384 is 0x4000, the same bit getSubClientPropertiesFlags sets from this check box, so the
    // choice survives a save and reopen.
    boolean runPostBack = false;
    if((subClientNode.getSubClientPropertiesFlag() & 16384L) == 16384L) {
      runPostBack = true;
    }
    runPostBackCb.setSelected(runPostBack);

    // The panel owns the run-as user. Its label, mode label and change button are taken out so
    // layoutDialog can place them in its own grid.
    impersonationPanel = new PrePostUserPanel(getContext(),
                                              subClientNode.getUserNameItem(), 152, 7);
    runAsLb = impersonationPanel.getRunAsLabel();
    impersonationModeLb = impersonationPanel.getImpersonationModeLabel();
    changeUserButton = impersonationPanel.getChangeUserButton();

    // Holds the description text. isModified asks the panel itself whether the text changed.
    descriptionPanel = new DescriptionPanel(subClientNode.getDescription());
  }


  /**
   * Adds the tabs in a fixed order: General, Contents, Filters, Pre/Post, Storage Device, Activity
   * Control, optional Encryption, then the RBS tabs. addHelpLinks and getStorageDeviceTabId rely
   * on tab positions, so inserting or reordering a tab here shifts their indexes.
   */
  private void layoutDialog() {
    JPanel panel = new JPanel(new BorderLayout());
    JPanel panel1 = new JPanel(new GridBagLayout());
    panel.add(panel1,BorderLayout.NORTH);
    // c is the label column and c1 the value column. c1 ends each row with REMAINDER, so every
    // pair of adds forms one row.
    GridBagConstraints c = new GridBagConstraints();
    c.anchor = GridBagConstraints.WEST;
    c.insets = new Insets(12, 15, 6, 10);
    GridBagConstraints c1 = new GridBagConstraints();
    c1.gridwidth = GridBagConstraints.REMAINDER;
    c1.weightx = 1.0;
    c1.anchor = GridBagConstraints.WEST;
    c1.insets = new Insets(12, 10, 6, 20);
    panel1.add(clientCompLb, c);
    panel1.add(clientCompValueLb, c1);
    c.insets = new Insets(6, 15, 6, 10);
    c1.insets = new Insets(6, 10, 6, 20);
    panel1.add(iDALb, c);
    panel1.add(iDAValueLb, c1);

    // Application id 78 adds a row with the backup set name. Other ids skip that row.
    if(subClientNode.getEntity().getApplicationId() == 78) {
      panel1.add(new JSLabel(StringBank.BACKUP_SET2.getI18n()), c);
      panel1.add(new JSLabel(subClientNode.getEntity().getBackupSetIdNameItem().getName()), c1);
    }

    panel1.add(subClientLb, c);
    panel1.add(subClientTf, c1);

    // Billing department row, shown only when the runtime context enables billing.
    if(RuntimeContext.showBilling()) {
    	panel1.add(new JSLabel(IdaStringBank.Billing_Department.getI18n()), c);
    	panel1.add(new JSLabel(subClientNode.getDepartmentString()), c1);
    }

    // An empty label is added in the c1 slot so the row closes and the next label starts a new
    // line.
    if(isOnDemand()) {
      panel1.add(onDemandWarningLabel, c);
      panel1.add(new JSLabel(), c1);
    }

    if(subClientNode.isDefault()) {
      panel1.add(new JSLabel(DialogStringBank.msg_default_subclient_.getI18n()), c);
      panel1.add(new JSLabel(), c1);
    }

    // Both flags start true and stay true when the parent is not a SharePointV2ApplicationNode.
    // For such a parent, a null database version item gives lower=true and higher=false; any item
    // gives lower=false and higher=true.
    IdNameItem d = null;
    boolean lowerDbVersion = true;
    boolean higherDbVersion = true;

    if (subClientNode.getParent() instanceof SharePointV2ApplicationNode) {
		d = ((SharePointV2ApplicationNode) subClientNode.getParent())
				.getSharePointDBVersion();
		lowerDbVersion = (d == null ? true : false);
		higherDbVersion = (d == null ? false : true);
	}

    // The direct-access box is shown only for the lower database version on a client that
    // ClientsUtil reports as below release 100.
    if(lowerDbVersion
    		&& ClientsUtil.getInstance(getContext()).isLessThan100Client(subClientNode.getEntity().getClientIdNameItem().getId())){
      panel1.add(useDirectDbAccessCh, c);
    }

    // Example: flag 0x2000004000 masked with 0x2000000000 is non-zero, so the box is checked even
    // when it is not placed on the tab.
    useDirectDbAccessCh.setSelected(
        (subClientNode.getSubClientPropertiesFlag()
         & 0x2000000000L) > 0);
    // Filler that closes the row whether or not the check box was added in the c column.
    panel1.add(new JSLabel(), c1);
    GridbagHelper.addPanel(panel1, descriptionPanel);

    // Built for every client, because isModified and sendChanges always read its filters. It
    // becomes a visible tab only for older clients that are not on demand.
    filterPanel = new SharePointDBSubClientFilterPanel(subClientNode);


    // Pre/Post Process tab. Each label spans a full row, with its field and browse button on the
    // row below.
    JPanel panel2 = new JPanel(new BorderLayout());
    JPanel panel3 = new JPanel(new GridBagLayout());
    panel2.add(panel3,BorderLayout.NORTH);
    // cs spans a whole row for labels. c3 stretches the text field with a 35-pixel left indent. c2
    // puts the button last on the row.
    GridBagConstraints cs = new GridBagConstraints();
    cs.gridwidth = GridBagConstraints.REMAINDER;
    cs.weightx = 1.0;
    cs.anchor = GridBagConstraints.WEST;
    cs.insets = new Insets(12, 15, 1, 20);
    GridBagConstraints c3 = new GridBagConstraints();
    c3.weightx = 1.0;
    c3.anchor = GridBagConstraints.WEST;
    c3.fill = GridBagConstraints.HORIZONTAL;
    c3.insets = new Insets(1, 35, 6, 10);
    GridBagConstraints c2 = new GridBagConstraints();
    c2.gridwidth = GridBagConstraints.REMAINDER;
    c2.fill = GridBagConstraints.HORIZONTAL;
    c2.insets = new Insets(1, 10, 6, 20);
    //pre-backup
    panel3.add(preBackLb, cs);
    panel3.add(preBackTf, c3);
    panel3.add(preBackBrowseBt, c2);
    //post-backup
    cs.insets = new Insets(6, 15, 1, 20);
    panel3.add(postBackLb, cs);
    panel3.add(postBackTf, c3);
    panel3.add(postBackBrowseBt, c2);
    cs.insets = new Insets(6, 15, 6, 20);
    panel3.add(runPostBackCb,cs);
    // Setting gridwidth to 1 lets the run-as label box share its row with the change-user button,
    // which c2 ends.
    cs.gridwidth = 1;
    cs.insets = new Insets(6, 15, 6, 10);

    final Box labelBox = new Box(BoxLayout.X_AXIS);
    panel3.add(labelBox, cs);
    labelBox.add(runAsLb);

    labelBox.add(Box.createHorizontalStrut(10));
    labelBox.add(impersonationModeLb);

    c2.insets = new Insets(6, 10, 6, 20);
    panel3.add(changeUserButton,c2);

    // storage device panel
    newspPanel = new NewStorageDevicePanel(this);
    // The storage tab is configured through setters before setStorageDevicePanelData, so those
    // values are in place when the device list is loaded.
    newspPanel.setShowIncrementalPolicy(false);

    // Keeps the server's data path items so that sendChanges can later ask the panel for only the
    // differences.
    newspPanel.setAppToDataPathsItemsFromServer(subClientNode.getAppToDataPathItemsFromServer());

    newspPanel.setClientIdNameItem(subClientNode.getClient());
    boolean is10OrMoreRecentClient = ClientsUtil.getInstance(this.getContext()).is10OrMoreRecentClient(subClientNode.getClient().getId());
    // Clients before release 10 also get app type 69 on the panel. Newer clients leave it unset.
    if(!is10OrMoreRecentClient)
    {

    newspPanel.setAppTypeId(69);
    }
    newspPanel.setAppId(CvEntity.getAppIdItem(subClientNode));
    // The device list comes from the cached getDevicesVec. The preselected node comes from
    // getSelectedDeviceNode, which may be null when the subclient has no storage policy.
    newspPanel.setStorageDevicePanelData(
            getDevicesVec(), getSelectedDeviceNode(),
            subClientNode.getCompressionWhere(),
            subClientNode.getNetworkAgents(),
            subClientNode.getNetworkThrottle(),
            true);
      newspPanel.setSingleInstancingOption(
              subClientNode.getSingleInstancingWhere());
      newspPanel.setBufferSize(subClientNode.getBufferSize());
      newspPanel.addDummyComponent();
      // The panel's warning is shown only for the higher database version and only outside
      // on-demand mode.
      newspPanel.setDisplayWarning(higherDbVersion && !isOnDemand());

    // Activity control and the exclude-from-SLA choice are read back in isModified and
    // sendChanges.
    m_activityControllPanel = new SubclientActivityControlPanel(
        CvEntity.getAppIdItem(subClientNode), 
        subClientNode.getActivityControll(),
        subClientNode.isExcludeFromSLA());

    // Built for every client, because isModified and sendChanges read its selection even when the
    // Encryption tab is not added.
    m_encryptionPanel = new EncryptionPanel(
		CvEntity.getAppIdItem(subClientNode),
		subClientNode.getEncryptionType());

    // general
    tabbedPane.add(StringBank.GENERAL.getI18n(), panel);

    // Clients at release 10 or later use the list-based ContentPanel. On-demand subclients still
    // get the panel, so makeMin can read its list, but the tab is not shown.
    if( ClientsUtil.getInstance(getContext()).is10OrMoreRecentClient(subClientNode.getEntity().getClientIdNameItem().getId())) {
		contentPanel = new ContentPanel(subClientNode.getContentList());

    	if(!isOnDemand()) {
        	tabbedPane.add(StringBank.CONTENTS.getI18n(), contentPanel);
      	}
    } else {
    	// contents
		JPanel panel4 = new JPanel(new GridBagLayout());
		// Older clients get a label, the content table filling the space, and the Configure button
		// aligned right.
		Utils.addRow(panel4, null, contentsLb);
		Utils.fillRemaining(panel4, contentsTable);
		Utils.addRow(panel4, null, configureBt, GridBagConstraints.EAST);

		if (!isOnDemand()) {
			tabbedPane.add(StringBank.CONTENTS.getI18n(), panel4);
		}
	}

    // filters
    if(!isOnDemand() && !ClientsUtil.getInstance(getContext()).is10OrMoreRecentClient(subClientNode.getEntity().getClientIdNameItem().getId())) {
    	// The Filters tab is added only for non-on-demand clients before release 10, which moves
    	// every later tab up by one.
    	tabbedPane.add(StringBank.FILTERS_1.getI18n(), filterPanel);
    }

    // prepostbackup, ...
    tabbedPane.add(StringBank.PRE_POST_PROCESS.getI18n(), panel2);

    // storage device
    tabbedPane.add(StringBank.STORAGE_DEVICE.getI18n(), newspPanel);

    // Activity Control
    tabbedPane.add(StringBank.ACTIVITY_CONTROL.getI18n(), m_activityControllPanel);

    // encryption
    if(LicenseType.instance(getContext()).isEncryptionLicensed()) {
		// The flag set below makes addHelpLinks assign a help id to this extra tab.
		tabbedPane.add(StringBank.ENCRYPTION_1.getI18n(), m_encryptionPanel);

		this.setEncryptionPanelAdded(true);
      // The tab stays in place but is disabled when the client does not have encryption enabled,
      // so tab indexes do not change.
      boolean isEnabled = ClientsNode.instance(getContext()).isEncryptionEnabledForClientWithID(subClientNode.getClient().getId());
       if(!isEnabled) {
          int tabIndex = tabbedPane.indexOfTab(StringBank.ENCRYPTION_1.getI18n());
          tabbedPane.setEnabledAt(tabIndex, false);
       }
	}
	 // RBS section. It runs only for clients at release 10 or later when SharePoint RBS is
	 // enabled, and it fills the SQL client and RBS store client combo boxes.
	 if((is10OrMoreRecentClient)&& Utilities.isSharepointRBSEnabled()){
	  // Candidate SQL clients are those the data service returns for application id 81.
	  SelfAppIdItem[] clients = DataService.getInstance(getContext()).getDataService().getClients(81);
	  Vector allfsWinClients =new Vector(clients.length);
	  // A blank ClientNode with id 0 heads the list. Id 0 is treated as no selection throughout
	  // the dialog.
	  allfsWinClients.add(new ClientNode(getContext(),"",0));
         String version= ClientsNode.instance(getContext()).getClientForId(subClientNode.getClient().getId()).getVersion();
          String CurrentClient=null;

          String installedSPClient =null;
          if(version!=null){
          // Only the text before the first space of the subclient's client version is kept for
          // comparison.
          String[] clientversion = version.split(" ");
          CurrentClient = clientversion[0];
          }
           for (SelfAppIdItem cvinstance : clients)
           {
             ClientNode client = ClientsNode.instance(getContext()).getClientForId(cvinstance.getClientId());
            if(client!=null){
                String installedClientVersion = client.getVersion();
                if(installedClientVersion!=null){
                // A candidate's version is cut at the first "(" when one exists, otherwise at the
                // first space, and the result is compared with CurrentClient.
                if(installedClientVersion.contains("("))
                    installedSPClient = installedClientVersion.split("\\(")[0];
                else
                    installedSPClient = installedClientVersion.split(" ")[0];
                }

                // Only candidates whose trimmed version equals the subclient client's trimmed
                // version are offered.
                if (CurrentClient.equals(installedSPClient))
                {
                    allfsWinClients.addElement(client);
                }
            }
         }
	  // The prototype value fixes the combo width, so long client names do not resize the layout.
	  m_sqlClientList.setModel(new SortedComboBoxModel(allfsWinClients));
      m_sqlClientList.setPrototypeDisplayValue("XXX XXX XXX XXX XXX XXX");
     // A saved SQL client with a non-zero id is preselected. Otherwise the blank entry stays
     // selected.
     IdNameItem sqlClientItem = subClientNode.getSqlServerClient();
     if(sqlClientItem != null){
      int clientId = sqlClientItem.getId();
      if(clientId!=0)
       m_sqlClientList.setSelectedItem(ClientsNode.instance(getContext()).getClientForId(clientId));
     }

	  // The same vector variable is reused for RBS store candidates, which are the Windows restore
	  // clients returned for arguments 33 and 0.
	  allfsWinClients=ClientsNode.instance(getContext()).getWindowsRestoreClients(33, 0);
	  ClientNode emptyNode = new ClientNode(getContext(),"",0);
	      allfsWinClients.add(emptyNode);
          // The subclient's own client node is removed, so it is not offered as its own RBS store.
          allfsWinClients.remove(subClientNode.getClientNode());
      m_FSClientList.setModel(new SortedComboBoxModel(allfsWinClients));
      m_FSClientList.setPrototypeDisplayValue("XXX XXX XXX XXX XXX XXX");
     IdNameItem rbsClientItem = subClientNode.getRbsStoreClient();
     int rbsClientId=0;
     if(rbsClientItem !=null){
     rbsClientId=rbsClientItem.getId();
      // When a saved RBS store client exists, it is selected and the blank node is then removed
      // from the vector.
      if(rbsClientId!=0){
       m_FSClientList.setSelectedItem(ClientsNode.instance(getContext()).getClientForId(rbsClientId));
       allfsWinClients.removeElement(emptyNode);
	   }
	 }

     JPanel rbsstore = new JPanel(new GridBagLayout());
     // Besides building the retention panel, this call registers the radio-button listeners and
     // loads the saved retention days that sendChanges reads.
     LayoutUtils.addRow(rbsstore,getDaysPanelNewLayoutFor10FS());
      LayoutUtils.fillRemaining(rbsstore);
          // The RBS Store Options tab needs all of the following: a database version id other than
          // 21 (or none), a client that is not pseudo, and either a saved RBS client or RBS
          // options enabled. The tab also creates sharepointMigrationRulesPresenter. Without it
          // the migration flag bits are not written.
          if ( (d == null || d.getId() != 21)
              && (!isPseudoCLient())
              && (rbsClientId!=0 || Utilities.isRBSOptionsEnabled())) {

      // migration rules for sharepoint data migrator
      tabbedPane.addTab(IdaStringBank.RBS_Store_Options,
                   getMigrationRulePanelForSharepointDataMigrator(),
                   false);
	}
	JPanel rbspanel = new JPanel(new GridBagLayout());
	// Content Backups tab. The SQL client row comes first, followed by streams, VDI timeout and
	// the optional snap panel.
	Utils.addRow(rbspanel,new JComponent[]
      { new JSLabel(IdaStringBank.SQL_client_to_protect_Content_Databases.getI18n()),
         m_sqlClientList
       }, 15,false,GridBagConstraints.NONE);

      Utils.addRow(rbspanel, m_dataStreamsLabel, m_dataStreamsTf);
      // The NumericDocument limits the streams field to 1 through 32.
      m_dataStreamsTf.setInt(subClientNode.getM_dataStreams());

      JSLabel vdiTimeOut_label  = new JSLabel(StringBank.SECONDS_1.getI18n());
      // The VDI timeout field accepts values from 300 upward, and the seconds label sits to its
      // right in one horizontal box.
      vdiTimeOut.setPreferredSize(new Dimension(75, 24));
      Box vdi_panel = new Box(BoxLayout.X_AXIS);
      vdi_panel.add(vdiTimeOut);
      vdi_panel.add(vdiTimeOut_label);
      vdiTimeOut.setInt(subClientNode.getVdiTimeOut());
      c3.fill = GridBagConstraints.WEST;

	  Utils.addRow(rbspanel, vdiTimeOutLabel,vdi_panel);

	  // VDI timeout, data streams and snap options need a SQL client
      m_sqlClientList.addItemListener(new ItemListener(){
		public void itemStateChanged(ItemEvent evt) {
	    // The blank entry or a null selection disables the VDI timeout, the streams field and the
	    // snap check. Any real SQL client enables them.
	    ClientNode client = (ClientNode)m_sqlClientList.getSelectedItem();
	     boolean selected = (client != null && client.getId() != 0);
		 vdiTimeOut.setEnabled(selected);
		 m_dataStreamsTf.setEnabled(selected);
		 if(snapProxyPanel!=null){
		   snapProxyPanel.enableSnapCheck(selected);
		 }
		}
      });
	  // Applies the same rule once for the initial selection. snapProxyPanel is assigned only
	  // below, so on this first pass it is still null; later changes reach it through the
	  // listener.
	  ClientNode selectedClient = (ClientNode)m_sqlClientList.getSelectedItem();
	  boolean selected = (selectedClient != null && selectedClient.getId() != 0);
	  vdiTimeOut.setEnabled(selected);
	  m_dataStreamsTf.setEnabled(selected);
	  if(snapProxyPanel!=null){
	  
	    snapProxyPanel.enableSnapCheck(selected);
	  }
	  
	if(Utilities.isSharepointRBSEnabledKey()){
		// The snap panel receives enableTier2Archiving, so its snap choice and the tier-2 box can
		// affect each other.
		snapProxyPanel= new SharePointSnapProxyPanel(new SnapProxyDTO(),subClientNode,enableTier2Archiving);
	 DataService.getInstance(getContext()).getDataService().getClient(subClientNode.getClient().getId());
	  // An existing subclient has a real id, and its stored SQL password is replaced with
	  // asterisks before display. A new subclient (id -1) is left as is.
	  if(subClientNode.getId()!=-1){
	   // mask the SQL password of an existing subclient
       subClientNode.setSqlPassword("********");
     }
   	   Utils.addRow(rbspanel,new JComponent[]{snapProxyPanel}, GridBagConstraints.NONE, true ,GridBagConstraints.NONE);
        }

	  LayoutUtils.fillRemaining(rbspanel);
	  tabbedPane.addTab(IdaStringBank.Content_Backups, rbspanel, false);

	  }
  }

  private boolean isSharepontDoc() {
    return true;
  }

  /**
   * Applies the editable switch to the dialog and to the widgets that the user edits directly on
   * the General and Pre/Post tabs.
   */
  private void setEditableState() {
    setEditable(editable);
    JTextField[] textFields = new JTextField[] { subClientTf, preBackTf, postBackTf };
    JComponent[] components = new JComponent[] { configureBt, changeUserButton, runPostBackCb,descriptionPanel};

    for( int i = 0; i < textFields.length; i++) {
      textFields[i].setEditable(editable);
    }
    for( int i = 0; i < components.length; i++) {
      components[i].setEnabled(editable);
    }
  }

  /**
   * Fixed position of the Storage Device tab. Example: General 0, Contents 1, Pre/Post 2, Storage
   * Device 3 for a client at release 10 or later that is not on demand.
   */
  private int getStorageDeviceTabId() {
    return 3;
  }


  /**
   * The storage panel has its own tabs. Switching them changes the help id of outer tab 3, to the
   * pipeline topic for inner index 1 and to the storage topic for the rest.
   */
  private void setHelpLinksForStorageDevicePanel() {
    final JTabbedPane storPolTP = newspPanel.getTabbedPanel();
    storPolTP.addChangeListener(new ChangeListener(){
      public void stateChanged(ChangeEvent evt) {
        String helpID = null;
        String helpModuleExtension = Utilities.getHelpModuleExtension(subClientNode.getAppType().getId());
        int storageDeviceTabId = getStorageDeviceTabId();
        switch(storPolTP.getSelectedIndex()) {
        case 0:
          helpID ="english-en-us-" + helpModuleExtension + "-NO_TOCHEADINGS.txt-SubClientProperty(Storage)";
          addIDForTab(storageDeviceTabId, helpID);
          break;
        case 1:
          helpID ="english-en-us-" + helpModuleExtension + "-NO_TOCHEADINGS.txt-PipelineConfigurationDialog";
          addIDForTab(storageDeviceTabId, helpID);
          break;
        default:
          helpID ="english-en-us-" + helpModuleExtension + "-NO_TOCHEADINGS.txt-SubClientProperty(Storage)";
          addIDForTab(storageDeviceTabId, helpID);
          break;
        }
      }});
  }


  /**
   * Help ids are assigned by position, counting up from 0. The encryption id takes a slot only
   * when that tab was added, and the last id follows it.
   */
  private void addHelpLinks() {

    int appId = subClientNode.getAppType().getId();
    String helpModuleExtension = Utilities.getHelpModuleExtension(appId);
    String helpModuleTitle = Utilities.getHelpModuleTitle(appId);
    int counter = 0;
    createHelpBroker(helpModuleTitle);

	// Example: with encryption added, General through Activity Control get 0 to 4, Encryption gets
	// 5 and the Security id gets 6.
	addIDForTab(counter++, "english-en-us-" + helpModuleExtension + "-NO_TOCHEADINGS.txt-SubClientProperty(General)");
	addIDForTab(counter++, "english-en-us-" + helpModuleExtension + "-NO_TOCHEADINGS.txt-SubClientProperties(Contents)");
	addIDForTab(counter++, "english-en-us-" + helpModuleExtension + "-NO_TOCHEADINGS.txt-SubClientProperty(Pre/PostCommand)");
	addIDForTab(counter++, "english-en-us-" + helpModuleExtension + "-NO_TOCHEADINGS.txt-SubClientProperty(Storage)");
	addIDForTab(counter++, "english-en-us-" + helpModuleExtension + "-NO_TOCHEADINGS.txt-SubclientProperties(ActivityControl)");
	if(isEncryptionPanelAdded()) {
      addIDForTab(counter++, "english-en-us-" + helpModuleExtension + "-NO_TOCHEADINGS.txt-SubclientProperties(Encryption)");
	}
	addIDForTab(counter++, "english-en-us-" + helpModuleExtension + "-NO_TOCHEADINGS.txt-SubClientProperty(Security)");

	setHelpLinksForStorageDevicePanel();
  }

  /**
   * Values stored in sourceIdForBrowse and matched in setSrcPath.
   */
  private static final int BROWSE_SOURCE_PREBACKUP           = 1;
  private static final int BROWSE_SOURCE_POSTBACKUP          = 2;

  private int sourceIdForBrowse;
  /**
   * Cached device list, filled on first use by getDevicesVec.
   */
  private Vector devicesVec;

  /**
   * Loads the standard devices for the entity once. Later calls return the same vector.
   */
  private Vector getDevicesVec() {
	if(devicesVec == null) {
	    devicesVec = DevicesNode.instance(getContext()).getStandardDevices(subClientNode.getEntity());
	}
	return devicesVec;
  }

  /**
   * Finds the device node whose id equals the subclient's archive group id. Returns null when the
   * node has no archive group or when no device matches.
   */
  private CommNetTreeNode getSelectedDeviceNode() {
	IdNameItem archiveGroup = subClientNode.getArchiveGroup();
    if(archiveGroup == null) {
      return null;
    }

    // Get the node for current storage policy and select it.
    Vector archiveGroups = getDevicesVec();
    int size = archiveGroups.size();
    CommNetTreeNode selectedSP = null;
    for(int i=0; i < size; i++) {
      CommNetTreeNode spNode = (CommNetTreeNode)archiveGroups.elementAt(i);
      if(spNode.getId() == archiveGroup.getId()) {
        selectedSP = spNode;
        break;
      }
    }

	return selectedSP;
  }

  /**
   * Refresh the table.
   */
  public void refreshContent() {
    // Reloads the table model from the node's content list. The model exists only for clients
    // before release 10.
    contentsTableModel.refresh(subClientNode.getContentList());
  }

  public void setContentList(ArrayList contentList) {
    contentsTableModel.refresh(contentList);
  }

  /**
   * Builds the flags from zero rather than from the node's current value. Example: run-post
   * checked and direct access checked give 0x4000 | 0x2000000000 = 0x2000004000, before the data
   * path and migration updates.
   */
  private long getSubClientPropertiesFlags() {
    long subClientPropertiesFlag = 0;
    if(runPostBackCb.isSelected()) {
      subClientPropertiesFlag |= 0x4000L;
    }
    // appToDataPathItemsToServer is assigned in sendChanges before this method is evaluated in the
    // server call's argument list, so the data path bits reflect the current storage edits.
    if(appToDataPathItemsToServer != null){
      subClientPropertiesFlag = appToDataPathItemsToServer.updatePropertiesFlag(subClientPropertiesFlag);
    }
subClientPropertiesFlag = Utilities.setBit(subClientPropertiesFlag, 0x2000000000L, useDirectDbAccessCh.isSelected());
// The migration bits are merged only when the RBS Store Options tab created the presenter.
if( sharepointMigrationRulesPresenter != null){
    subClientPropertiesFlag = updateSubclientPropertiesFlag(subClientPropertiesFlag);
}

    return subClientPropertiesFlag;
  }

  /**
   * Tier 1 maps to 0x80000 and tier 2 to 0x100000, the same masks
   * getMigrationRulePanelForSharepointDataMigrator reads. Example: both checked give 0x180000.
   */
  private long getSubClientPropertiesExtendedFlags() {
      long subClientExtendedPropertiesFlag = 0;
      if(enableTier1Archiving.isSelected()) {
	        subClientExtendedPropertiesFlag |= 0x80000L;
	      }
      if(enableTier2Archiving.isSelected()) {
	        subClientExtendedPropertiesFlag |= 0x100000L;
	      }


      return subClientExtendedPropertiesFlag;
  }

  /**
   * Dispose method.
   */
  public void dispose() {
    // Releases the node's lock before the window closes, so each dispose path, including after a
    // save, gives up the lock.
    subClientNode.cancelLock();
    super.dispose();
  }

  /**
   * On a missing storage policy it shows an error and switches to the Storage Device tab, then
   * returns true so makeMin stops.
   */
  private boolean hasNoStoragePolicy(){
    if(newspPanel.getSelectedDataStoragePolicy() == null) {
        Utilities.showErrorMessage(this, StringBank.PLEASE_SELECT_SP_FOR_SUBCLIENT_1.getI18n());
        super.goToTab(tabbedPane.indexOfTab(StringBank.STORAGE_DEVICE.getI18n()));
        return true;
    }
    return false;
  }

  private String getPreBackup(){ return preBackTf.getText().trim(); }

  private String getPostBackup(){ return postBackTf.getText().trim(); }

  /**
   * Casts the selected policy to CommNetTreeNode. Callers rely on makeMin having already rejected
   * a null selection through hasNoStoragePolicy.
   */
  private IdNameItem getArchiveGroup(){
    return ((CommNetTreeNode)
        newspPanel.getSelectedDataStoragePolicy()).getIdNameItem();
  }

  /**
   * Retention cycle and time are always 0 for this agent and are passed as-is to the server.
   */
  private int getRetentionCycle(){ return 0; }

  private int getRetentionTime(){ return 0; }

  /**
   * Returns the trimmed name, or an empty string when the field gives null text. ConfigureAction
   * refuses an empty result.
   */
  private String getSubClientName() {
    if(subClientTf.getText() == null)
      return "";
    return subClientTf.getText().trim();
  }


  /**
   * Set when the Encryption tab is added, so that addHelpLinks gives it a help slot.
   */
  private boolean m_isEncryptionPanelAdded = false;
  public void setConfigured(boolean configured){ this.configured = configured; }

  /**
   * When true, isModified returns true at once, and the value is also passed to the server in
   * sendChanges.
   */
  private boolean configured = false;


  /**
   * -1 is passed to the server as the backup stream value.
   */
  private int getBackupStream(){ return -1; }

  /**
   * The index uses the same storage policy as the data.
   */
  private IdNameItem getIndexArchiveGroup(){
    return getArchiveGroup();
  }

  /**
    * Validation of Prebackup & Postbackup.
    */
  public boolean validatePrePost() {
    // Fails only when a pre or post command is set and the run-as user has id 0 and an empty name.
    // Example: a pre command plus user (0, "") fails; no commands always passes.
    boolean ret = true;
    String preBackup = getPreBackup();
    String postBackup = getPostBackup();
    if(preBackup.length() != 0 || postBackup.length() != 0) {
      IdNameItem sharePointV2User = impersonationPanel.getUserIdNameItem();
      if(sharePointV2User.getId() == 0 && sharePointV2User.getName().length() == 0)
      {
            ret = false;
      }
    }
    return ret;
  }



  public boolean isEncryptionPanelAdded()
  {
	return m_isEncryptionPanelAdded;
  }

  public void setEncryptionPanelAdded(boolean addEncryptionPanel)
  {
	m_isEncryptionPanelAdded = addEncryptionPanel;
  }




  //-----------------------------------------------------------------------
  // Event Handlers

  public void okButtonActionPerformed(ActionEvent e) {
    // makeMin shows its own message and selects the offending tab, so a false result just leaves
    // the dialog open.
    if ( !makeMin() ) {
      return;
    }
    // Nothing is sent when no change is detected; the dialog just closes.
    if(isModified()) {
      sendChanges();
    }
    else if(configured) {
      // Refreshes the node's display when a configuration happened without other detected changes.
      subClientNode.gumRefresh();
    }
    // dispose also cancels the node lock.
    dispose();
  }

  /**
   * Runs the checks in this order: name, storage policy, contents, pre/post user, duplicate name,
   * client-side dedup, snap settings, then SQL client consistency. The first failure shows its
   * message, usually moves to the related tab and returns false.
   */
  protected boolean makeMin() {
    if ( !subClientTf.isValidText() ){
        // The rule identifier from the name field chooses the message. A space violation has its
        // own text, and every other rule falls back to the generic invalid-name message.
        if(subClientTf.getLastRuleIdentifier().equals(
            "NameRule" ) ) {
          Utilities.showErrorMessage(this,
                                     StringBank.PLEASE_ENTER_VALID_SUBCLIENT_1.getI18n());
        }else if(subClientTf.getLastRuleIdentifier().equals(
            "NoSpaceRule")) {
          Utilities.showErrorMessage(this,
                                     IdaStringBank.ida_sharepointV2_SharePointV2SubClientPropertyDialog_key9.getI18n());
        } else {
          Utilities.showErrorMessage(this,
                                     StringBank.PLEASE_ENTER_VALID_SUBCLIENT_1.getI18n());
        }
        super.goToTab(tabbedPane.indexOfTab(StringBank.GENERAL.getI18n()));
        return false;
    }

    if(hasNoStoragePolicy()) {
      return false;
    }

    // The panel's list is copied into the node before validation finishes, so the node holds the
    // edited contents even if a later check fails.
    if(contentPanel != null) {
       subClientNode.setContentList(contentPanel.getContentList());
    }

    // Only the default subclient may be saved with no contents.
    if(subClientNode.getContentList().size() == 0 && !subClientNode.isDefault()) {
        Utilities.showErrorMessage(this,
            IdaStringBank.Please_configure_subclient_contents6.getI18n());
        super.goToTab(tabbedPane.indexOfTab(StringBank.CONTENTS.getI18n()));
        return false;
    }

    if(!validatePrePost()){
         Utilities.showErrorMessage(Utilities.getUserPrePostWarningString(),StringBank.ERROR.getI18n());
           super.goToTab(tabbedPane.indexOfTab(StringBank.PRE_POST_PROCESS.getI18n()));
        return false;
    }


    String subClientName = subClientTf.getText().trim();
    // The parent is assumed to be a SharePointV2ApplicationNode. Its child lookup by name finds
    // sibling subclients.
    SharePointV2ApplicationNode parent =
        (SharePointV2ApplicationNode) subClientNode.getParent();
    CommNetTreeNode exist = parent.getChildOfName(subClientName);
    // Finding the node itself is allowed, so keeping the current name is not a conflict.
    if(exist != null && exist != subClientNode) {
        Utilities.showErrorMessage(this,
            IdaStringBank.Name_conflicted_with_the_other_subclient6.getI18n());
        return false;
    }

	// A true result from VerifyClientSideDedup marks the software compression setting as invalid.
	if(newspPanel.VerifyClientSideDedup()) {
	    Utilities.showErrorMessage(CommonStringBank.Invalid_software_compression.getI18n());
        super.goToTab(tabbedPane.indexOfTab(StringBank.STORAGE_DEVICE.getI18n()));
        return false;
	}

    if( snapProxyPanel != null){
      if( !snapProxyPanel.validateData()) {
        return false;
      }

      // When snap is on with engine id 15, the selected storage policy must be DDR enabled. The
      // devices node is repopulated at most once per dialog, guarded by
      // alreadyRefreshedDevicesNode.
      if (snapProxyPanel.isSnapCheckEnabled() && snapProxyPanel.getSnapEngine()==15) {
          if( !alreadyRefreshedDevicesNode) {
            DevicesNode.instance(getContext()).repopulate();
            alreadyRefreshedDevicesNode = true;
          }
          // The selection may be a DeviceNode or, in silent mode, an IdNameItem. Either way its id
          // is used to look up the current node.
          Object sel = newspPanel.getSelectedDataStoragePolicy();
	      // doing this to take latest devices node, storage device panel may have old ones.
		  DeviceNode selectStorageDeviceNode = null;
		  if(sel instanceof DeviceNode){
    		   DeviceNode selectNode = (DeviceNode)sel;
    	  	   selectStorageDeviceNode = (DeviceNode)DevicesNode.instance(getContext()).getChildOfId(selectNode.getId());
           
           }else if(sel instanceof IdNameItem){
           // in silent mode the data storage selection is an IdNameItem
            IdNameItem ditem = (IdNameItem)sel;
            selectStorageDeviceNode = (DeviceNode)DevicesNode.instance(getContext()).getChildOfId(ditem.getId());
           }
          // If no current node matches the id, the check passes.
          if (selectStorageDeviceNode!=null && ! selectStorageDeviceNode.isDDREnabled()) {
            Utilities.showErrorMessage(CommonStringBank.Select_DDR_enabled_SP.getI18n());
            return false;
          }
      }

      if( !snapProxyPanel.isInputValid()){
        super.goToTab(SqlStringBank.Snap_Protect_Operations.getI18n());
        return false;
      }
    }

    boolean is10OrMoreRecentClient = ClientsUtil.getInstance(this.getContext())
        .is10OrMoreRecentClient(
            subClientNode.getClient().getId());
    // The client node is found by id and asked whether its version is at least 11. This decides
    // the SQL client checks below.
    boolean is11AndMoreRecentClient = ((ClientNode)(ClientsNode.instance(getContext()).getChildOfId(subClientNode.getClient().getId())))
            .isEqualOrHigherThanVersion("11");


      String st = null;
      // With RBS enabled on a client at release 10 or later, tier-1 archiving requires a real SQL
      // client. Otherwise, release 11 clients have each content item's SQL client compared with
      // the combo selection.
      if((is10OrMoreRecentClient)&& Utilities.isSharepointRBSEnabled()){
      	if((m_sqlClientList!=null)&&enableTier1Archiving.isSelected()){
              ClientNode sqlclient=(ClientNode)m_sqlClientList.getSelectedItem();
       	   // A null selection or the blank entry (id 0) counts as no SQL client.
       	   if((sqlclient==null)||(sqlclient.getId()==0)){
                  //show message
                Utilities.showErrorMessage(IdaStringBank.SQL_CLient_Empty_Error.getI18n());
                super.goToTab(tabbedPane.indexOfTab(IdaStringBank.Content_Backups.getI18n()));
        	    return false;
               }
               }else if((is11AndMoreRecentClient)&&(m_sqlClientList!=null)){
		   ClientNode sqlclient=(ClientNode)m_sqlClientList.getSelectedItem();
		   // The node's content list was just refreshed from the panel, so the decoded items are
		   // the edited contents.
		   Vector<String> contentList  = new Vector<>();
		   contentList.addAll(subClientNode.getContentList());
           int count=0;
           Object obj = null;
		   for(String content : contentList)
			{
			 // Entries that fail to parse are logged and skipped by the instanceof test below.
			 try{
				obj = XMLDecoder.decode(content
				.toString());
                 }catch (Exception e)
				{
				Logger.instance().println(new Object[]
				{
				 "Unable to parse string into XML structure SharePointItem: "+ content });
                    e.printStackTrace();
				}

			 // Only items whose SQL client has a positive id take part in the comparison.
			 if( obj instanceof SharePointItem &&((SharePointItem)obj).getSqlClient(false)!=null
				&& ((SharePointItem)obj).getSqlClient().getClientId()>0)
			 {

              IdNameItem clientItem= new IdNameItem(((SharePointItem)obj).getSqlClient().getClientId(),
			  ((SharePointItem)obj).getSqlClient().getClientName());
			  ClientNode sclient=(ClientNode)m_sqlClientList.getSelectedItem();
              // sqlclient is the selection taken before the loop. If it differs from the item's
              // SQL client, the user may switch the combo to the item's client. Setting sqlclient
              // to null then stops this prompt for later items.
              if(((sqlclient!=null)&&(sqlclient.getId()>0))&&((sqlclient.getId())!=clientItem.getId())){
			   if(Utilities.showYesNoMessage(IdaStringBank.SQL_Client_Not_Matched.getI18n(), IdaStringBank.SQL_Client_Empty1.getI18n())==JOptionPane.YES_OPTION){
			     m_sqlClientList.setSelectedItem(ClientsNode.instance(getContext()).getClientForId(clientItem.getId()));
		         sqlclient=null;
			   }
			  }
              // sclient is the selection at this item. On the first mismatch, answering yes goes
              // to the Contents tab and fails validation. When nothing is selected, the item's SQL
              // client is selected instead.
              if((sclient!=null)&& (sclient.getId()!=0))
              {
               if(sclient.getId()!=clientItem.getId()&&(count==0)){
			     count++;
			    if(Utilities.showYesNoMessage(IdaStringBank.Multiple_SQL_CLients.getI18n(), IdaStringBank.SQL_Client_Empty1.getI18n())==JOptionPane.YES_OPTION){
			     super.goToTab(tabbedPane.indexOfTab(StringBank.CONTENTS.getI18n()));
		         return false;
			    }
			   }
              }else{
                m_sqlClientList.setSelectedItem(ClientsNode.instance(getContext()).getClientForId(clientItem.getId()));
	           }
		    }
	       }
        }
      }
    // Final check for release 11 clients: with no SQL client chosen, answering yes returns to
    // Content Backups. Any other answer lets the save go ahead.
    ClientNode sclient=(ClientNode)m_sqlClientList.getSelectedItem();
    if((is11AndMoreRecentClient)&&((sclient==null)|| (sclient.getId()==0))){
               if(Utilities.showYesNoMessage(IdaStringBank.SQL_Client_Empty.getI18n(), IdaStringBank.SQL_Client_Empty1.getI18n())==JOptionPane.YES_OPTION){
			     super.goToTab(tabbedPane.indexOfTab(IdaStringBank.Content_Backups.getI18n()));
		         return false;
			   }
     }

    return true;
  }

  /**
   * Returns true at the first difference between the widgets and the node. Comparisons are ordered
   * roughly by tab, and a configured flag short-cuts everything.
   */
  private boolean isModified() {
    if(configured) return true;

    // Commands are compared after trimming, so adding only surrounding spaces does not count as a
    // change.
    if(!getPreBackup().equals(subClientNode.getPreBackup()))
      return true;
    if(!getPostBackup().equals(subClientNode.getPostBackup()))
      return true;

    if(getArchiveGroup().getId() != subClientNode.getArchiveGroup().getId()) {
      return true;
    }

    if( !subClientTf.getText().trim().equals(subClientNode.toString())) {
      return true;
    }
    // Any run-as user id other than -1 counts as a change.
    if(impersonationPanel.getUserIdNameItem().getId() != -1) {
      return true;
    }
if(m_activityControllPanel.getActivityControll()!=subClientNode.getActivityControll())
{
  return true;
}

// Compares the check box with the node's bit 0x2000000000. Example: flag 0 and box checked means
// modified.
if(useDirectDbAccessCh.isSelected()!=((subClientNode.getSubClientPropertiesFlag()
    & 0x2000000000L) > 0))
{
  return true;
}

if(m_encryptionPanel.getSelectedEncryption() != subClientNode.getEncryptionType())
{
  return true;
}
if(descriptionPanel.isModified()) {
 		return true;
  }

if(filterPanel.isModified()) {
  return true;
}
    // The VDI timeout is compared for every client, including those without the RBS tabs, where
    // the field keeps its initial value.
    if(vdiTimeOut.getInt()!=subClientNode.getVdiTimeOut()){
        return true;
    }

    // Any non-null selection counts as a change when the node has no SQL client. Example: a
    // subclient with no saved SQL client and the blank entry selected reports modified.
    if(m_sqlClientList!=null){
      ClientNode clientNode = (ClientNode)m_sqlClientList.getSelectedItem();
      if(clientNode!= null){
	   IdNameItem sqlClient =subClientNode.getSqlServerClient();
	   if(sqlClient==null){
            return true;
	   }
       else if(sqlClient.getId()!=clientNode.getId()){
	      return true;
       }
      }
    }

    // RBS store client uses the same rule as the SQL client: a null saved value, or a different
    // id, means modified.
    if(m_FSClientList!=null){
      ClientNode fsclientNode = (ClientNode)m_FSClientList.getSelectedItem();
      if(fsclientNode!= null){

	   IdNameItem fsClient =subClientNode.getRbsStoreClient();
	   if(fsClient==null){
        return true;
	   }else if(fsClient.getId()!=fsclientNode.getId()){
	    return true;
	   }
      }
    }

    return false;
  }

  /**
   * Writes the RBS, retention and flag values into the node first, then makes one server call with
   * every other setting. Several arguments call getters that depend on those earlier steps.
   */
  private void sendChanges() {
    String subClientName = subClientTf.getText().trim();
    String preBackup = getPreBackup();
    String postBackup = getPostBackup();
    // Both values are always 0; see getRetentionTime and getRetentionCycle.
    int retentionTime = getRetentionTime();
    int retentionCycle = getRetentionCycle();

    // The password is read from the impersonation panel and passed to the server call unchanged.
    IdNameItem userIdNameItem = impersonationPanel.getUserIdNameItem();
    String sp = impersonationPanel.getUserPassword();

    boolean isDefault = subClientNode.isDefault();

    // Copies the node's content list, which makeMin has already replaced with the ContentPanel
    // list when that panel exists.
    Vector content = new Vector();
    content.addAll(subClientNode.getContentList());

    // Stores only the data path changes. getSubClientPropertiesFlags, evaluated later in the call,
    // folds them into the flags.
    appToDataPathItemsToServer = newspPanel.getDiffAppToDataPathsItemsToServer();

    // For sharepoint document migrator
    updateMigrationRulesForSharePointDM(subClientNode);
    // The migration rules were pulled from their view just above, so getSubClientPropertiesFlags
    // encodes the user's current rules.
    if( snapProxyPanel != null){
      snapProxyPanel.updateData();
    }

  	// Streams and VDI timeout are stored on the node for every client, whether or not their fields
  	// were shown.
  	subClientNode.setM_dataStreams(m_dataStreamsTf.getInt());
    subClientNode.setVdiTimeOut(vdiTimeOut.getInt());
    ClientNode sqlClient = null;
    ClientNode fsClient = null;
    if(m_sqlClientList!=null){
      sqlClient= (ClientNode)m_sqlClientList.getSelectedItem();
    }
    if(m_FSClientList!=null){
      fsClient= (ClientNode)m_FSClientList.getSelectedItem();
    }

    // The blank entry is also stored, as an item with id 0, whenever a selection exists.
    if(sqlClient!=null){
     IdNameItem sqlClientItem = new IdNameItem(sqlClient.getClient().getId(),sqlClient.getClient().getName());
     subClientNode.setSqlServerClient(sqlClientItem);
    }

    if(fsClient!=null){
      IdNameItem fsClientItem = new IdNameItem(fsClient.getClient().getId(),fsClient.getClient().getName());
      subClientNode.setRbsStoreClient(fsClientItem);
    }
    if(ClientsUtil.getInstance(getContext()).is10OrMoreRecentClient(subClientNode.getEntity().getClientIdNameItem().getId())){
     if(Utilities.isSharepointRBSEnabled()){
       // Never is stored as -1. Otherwise the entered day count is stored, 730 by default.
       if(foreverSystemDelRb.isSelected())
       {
         subClientNode.setRetentionForDelItemsInSynthFullVersionInDays(-1);
       }
       else
       {
         subClientNode.setRetentionForDelItemsInSynthFullVersionInDays(retainDataTfForSystemDelTurbo.getIntValue());
       }
	       }
   }
  // Extended flags are rebuilt from the two archiving boxes alone, starting from zero.
  subClientNode.setSubClientExtendedPropertyFlag(getSubClientPropertiesExtendedFlags());
  //for excludeFromSLA
    subClientNode.setExcludeFromSLA(m_activityControllPanel.getExcludeFromSLA());

    // Argument order must match the GUI server method. The node is passed both as the target and
    // as the owner object.
    CommCellRuntimeContext.instance(getContext()).getGUIServer().setSharePointV2SubClient(
    	subClientNode,
        preBackup,
        postBackup,
        retentionTime,
        retentionCycle,
        getArchiveGroup(),
        getIndexArchiveGroup(),
        content,
        subClientName,
        isDefault,
        subClientNode,
        configured,
        getBackupStream(),
        userIdNameItem,
        sp,
		newspPanel.getSoftwareCompression(),
		newspPanel.getNetworkAgent(),
		newspPanel.getNetworkThrottle(),
        m_activityControllPanel.getActivityControll(),
        m_encryptionPanel.getSelectedEncryption(),
        getSubClientPropertiesFlags()
        , appToDataPathItemsToServer
        ,Utilities.isPopUpMessageDuringStoragePolicyChange().booleanValue()
        ? newspPanel.isDataSPRefTimeMarkedChanged()
            : false
        ,descriptionPanel.getDescription()
		,newspPanel.getSingleInstancingWhere()
		,newspPanel.getBufferSize()
        , filterPanel.getIncludedFilters()
        , filterPanel.getExcludedFilters()
        );
  }

  /**
   * Action for Configure Button.
   */
  private class ConfigureAction extends AbstractAction {
    /**
     * Constructs a ConfigureAction.
     */
    public ConfigureAction() {
      // Labels the button with the Configure text and starts enabled. setEditableState may disable
      // it later.
      super(StringBank.CONFIGURE.getI18n());
      setEnabled(true);
    }

    /**
     * The work runs on a new thread so that loading the do-not-backup subclient data does not
     * block the event thread.
     */
    public void actionPerformed(final ActionEvent e) {
        new Thread() {
            public void run() {
                actionPerformedInNewThread(e);
            }
        }.start();
    }


    /**
     * Rejects an empty name. Otherwise it writes the current name into the node, passes the node's
     * lock handle to the parent, fetches the do-not-backup data under a busy cursor, and opens the
     * configuration dialog with this dialog as its owner.
     */
    public void actionPerformedInNewThread(ActionEvent e) {
       String name = getSubClientName();
       if(name.length() == 0) {
         Utilities.showErrorMessage(SharePointV2SubClientPropertyDialog.this,
                                    StringBank.PLEASE_ENTER_SUBCLIENT_1.getI18n());
         return;
       }
       subClientNode.setUserObject(name);

       SharePointV2ApplicationNode parent =
         (SharePointV2ApplicationNode) subClientNode.getParent();
       parent.setLockHandle(subClientNode.getLockHandle());
       setBusyCursor();
       GetDoNotBackupSubclient result = new GetDoNotBackupSubclient(parent.getEntity());
       resetCursor();

       new SharePointV2ConfigurationDialog(parent, subClientNode, result, SharePointV2SubClientPropertyDialog.this, editable).setVisible(true);
    }
  }

  /**
   * Action for Browse Buttons.
   */
  private class BrowseAction extends AbstractAction {
    /**
     * Browse dialog title and the source id recorded when the action fires.
     */
    private String title;
    private int browseSourceId;

    /**
     * Constructor for BrowseAction
     *
     * @param title
     * @param browseSourceId
     */
    public BrowseAction(String title, int browseSourceId) {
      super(StringBank.BROWSE.getI18n());
      this.title = title;
      this.browseSourceId = browseSourceId;
    }

    /**
     * Performs a action for the action event.
     * @param e the action event
     */
    public void actionPerformed(ActionEvent e) {
      // Recorded before the browse dialog opens, so the later setSrcPath callback fills the
      // matching field.
      sourceIdForBrowse = browseSourceId;

      ClientNode fsClientNode =
          (ClientNode)subClientNode.getParent().getParent().getParent();
      int dialogType = 0;
      new ClientBrowseDialog(false, SharePointV2SubClientPropertyDialog.this, 
          fsClientNode, dialogType, 1025, 0,
          title, false,
          1).setVisible(true);
    }
  }

  /**
   * Callback from assistive browsing facility.
   * @param value path used as the source of the backup
   */
  public void setSrcPath(Object value) {
    // Fills the field chosen by the last browse button. Source ids other than pre and post backup
    // are ignored.
    String strPath = value.toString();
    if(strPath == null) return;

    switch (sourceIdForBrowse) {
      case BROWSE_SOURCE_PREBACKUP:
        preBackTf.setText(strPath);
        break;
      case BROWSE_SOURCE_POSTBACKUP:
        postBackTf.setText(strPath);
        break;
    }
  }


	// TAB DEFINITIONS
	private JSLabel clientCompLb;
	/**
	 * Read-only value labels for the General tab; the matching text labels sit beside them.
	 */
	private JSLabel clientCompValueLb;
	private JSLabel iDALb;
	private JSLabel iDAValueLb;
	private JSLabel subClientLb;
	private NameTextField subClientTf;
	private JSLabel contentsLb;
	/**
	 * Only created for clients before release 10; see initComponents.
	 */
	private NTable contentsTable;
	private SPV2ContentTableModel contentsTableModel;
	private JButton configureBt;

  private JSLabel preBackLb;
  private JSLabel postBackLb;
  private JSLabel preSnapLabel;
  private JSLabel postSnapLabel;
  private JTextField preBackTf;
  private JTextField postBackTf;
  private JButton preBackBrowseBt;
  private JButton postBackBrowseBt;
  private JCheckBox runPostBackCb;
  private PrePostUserPanel impersonationPanel = null;

  private JSLabel runAsLb;
  private JSLabel impersonationModeLb;
  private JButton changeUserButton;

  /**
   * Storage Device Panel.
   */
  public NewStorageDevicePanel newspPanel;

  /**
   * Null until sendChanges computes the data path differences.
   */
  private AppToDataPathItems appToDataPathItemsToServer;

  //Activity Control pANEL
  private SubclientActivityControlPanel m_activityControllPanel=null;

  // Encryption
  private EncryptionPanel m_encryptionPanel = null;

  private DescriptionPanel descriptionPanel = null;

  /**
   * Package-visible and always built in layoutDialog, even when its tab is not shown.
   */
  SharePointDBSubClientFilterPanel filterPanel;


   /**
    * The context comes from the node, so every ClientsUtil and ClientsNode lookup works in the
    * node's CommCell.
    */
   public IContext getContext(){
   	return subClientNode.getContext();
   }

    /**
     * Returns false when the parent is not a SharePointV2ApplicationNode.
     */
    protected boolean isOnDemand() {
        CommNetTreeNode subclientNode = (CommNetTreeNode)subClientNode.getParent();
        if(subclientNode instanceof SharePointV2ApplicationNode)
          return ((SharePointV2ApplicationNode)subclientNode).isOnDemand();
        return false;
    }

    /**
     * True only when the grandparent is an XPBApplicationNode whose SharePoint database property
     * reports SQL hosted on a remote IIS.
     */
    protected boolean isExcludeContentDatabases() {
        CommNetTreeNode subclientNode = (CommNetTreeNode)subClientNode.getParent().getParent();
        if(subclientNode instanceof XPBApplicationNode)
          return ((XPBApplicationNode)subclientNode).getSharepointDBProperty().getSqlHostedOnRemoteIIS();
        return false;
    }

    /**
     * True only for a SharePoint server application whose client, looked up by id, is flagged as a
     * pseudo SharePoint client.
     */
    protected boolean isPseudoCLient()
    {
      ClientNode client =ClientsNode.instance(getContext()).getClientForId(subClientNode.getEntity().getClientIdNameItem().getId());
      if(GUIMessage.isSharePointServer(subClientNode.getAppId()) && client.isPseudoSharePoint()){
        return true;
      }else{
      return false;
     }
    }


    /**
     * Content list editor for clients at release 10 or later. Each StringPath shown in the list
     * has its SharePointItem stored in xmlPaths under the displayed text. Browsing adds paths
     * through the ExBrowseString callbacks, and getContentList encodes the items back to XML
     * strings.
     */
    class ContentPanel extends JPanel implements ExBrowseString,XMLBrowseString {
		// for contents


		private String farmString = DialogStringBank.Farm.getI18n();

		/**
		 * The sorted model holds StringPath entries and drives both the list display and the
		 * delete button state.
		 */
		private SortedListModel contentListModel = new ContentListModel();
		private SList contentList = new SList(contentListModel);
		private JButton deleteBtn =new Utilities.NonDefaultButton();
		private JScrollPane JScrollPane1 = new JScrollPane();
		private JButton browseContentButton = new Utilities.NonDefaultButton();

		/**
		 * Return modes for browse callbacks. This panel only sets CONTENT_RETURN, and with the
		 * initial -1 the private setSrcPath adds nothing and reports success.
		 */
		private static final int CONTENT_RETURN = 0;
		private static final int EXCLUDE_RETURN = 1;
		private static final int E_EXCLUDE_RETURN = 2;
		private static final int AGAINST_CONTENT = 0;
		private static final int AGAINST_EX_FILTER = 1;
		private static final int AGAINST_OTHER_SUBCLIENTS = 2;

		/**
		 * Always false, so path comparisons in the validators ignore case.
		 */
		private boolean isCaseSensitive = false;
		/**
		 * Taken from the node and trimmed in init, then used in subfolder tests and isPattern.
		 */
		private String separator;

		private int retListModel = -1;
		private ArrayList dataList;
		boolean isPseudoClient = false;
		/**
		 * Created on demand by getXmlPaths. Keys are the display strings of the list entries.
		 */
		HashMap xmlPaths = null;

		public ContentPanel(ArrayList dataList) {
			this.dataList = dataList;
			isPseudoClient = isPseudoCLient();
			// A pseudo client switches both the static farm base path and the farm label to their
			// VFarm forms before any path is loaded.
			if (isPseudoClient){
				FARM_BASE_PATH = "\\MB\\VFarm";
				farmString = DialogStringBank.VFarm.getI18n();
			}
			// init must run first so the list, buttons and separator exist when setContentList
			// fills the model.
			init();
			setContentList();
		}

		private void setContentList() {
			for (int i = 0 ; i < dataList.size(); i++) {
				Object val = dataList.get(i);
				StringPath s = null;
				try {
					// Each stored entry is an XML string. Only values that decode to a
					// SharePointItem become StringPath entries and get a map entry.
					Object obj = XMLDecoder.decode(val
							.toString());
					if (obj instanceof SharePointItem) {
						s = StringPath.getStringPath(subClientNode.getEntity()
								.getApplicationId(), ((SharePointItem) obj)
								.getContentPath(), false);
						// The root path displays as the generic all-folders text, which is
						// replaced with the farm label. Other code then compares against
						// farmString.
						if (s != null
								&& s.toString().equals(
										StringBank.ALL_FOLDERS.getI18n())) {
							s.setString(farmString);
						}
						getXmlPaths().put(s.toString(), obj);
					}
				} catch (Exception e) {
					Logger.instance().println(
							new Object[] { "Unable to parse string into XML structure SharePointItem: "
									+ val });
					e.printStackTrace();
				}

				// s stays null when decoding fails or the object is not a SharePointItem, and that
				// value is still added to the model.
				contentListModel.addElement(s);

			}
			if (isPseudoClient) {
				contentList.setCellRenderer(new PathListRenderer());
			}

			// Delete is enabled only when more than one entry exists, so a subclient is not left
			// empty by default.
			deleteBtn.setEnabled(contentListModel.size() > 1);

			// One exception: an editable default subclient whose first entry is not the farm root
			// may delete it.
			if(contentListModel.size() > 0) {
			    Object obj = contentListModel.get(0);
			    if(obj != null && subClientNode.isDefault() && !obj.toString().equals(farmString) && editable){
			      deleteBtn.setEnabled(true);
			    }
			}
		}

		/**
		 * Lays out the scrolling list with the Delete and Browse buttons beside it, and wires both
		 * buttons.
		 */
		private void init() {
			setLayout(new GridBagLayout());

			separator = subClientNode.getSeparator().trim();

			browseContentButton.setText(StringBank.BROWSE.getI18n());
			browseContentButton.setMnemonic(KeyEvent.VK_B);

			deleteBtn.setText(StringBank.DELETE.getI18n());
			deleteBtn.setMnemonic(KeyEvent.VK_D);

			// for contents

			JScrollPane1.setPreferredSize(new Dimension(260, 200));
			// Four visible rows inside a 260 by 200 scroll pane.
			JScrollPane1.getViewport().add(contentList);
			contentList.setVisibleRowCount(4);

			List list = new ArrayList();
			list.add(deleteBtn);
			list.add(browseContentButton);

			Utils.addRow(this, JScrollPane1, (JComponent[]) list
					.toArray(new JComponent[0]));

			// Renders paths by app type. setContentList replaces this renderer with
			// PathListRenderer for pseudo clients.
			contentList.setCellRenderer(new StringPathListCellRenderer(
					getAppTypeId()));
			contentList.getSelectionModel().addListSelectionListener(
					new ListSelectionListener() {
						public void valueChanged(ListSelectionEvent evt) {
						}
					});
			deleteBtn.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent evt) {
					deleteContentAction();
				}
			});

			browseContentButton.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent evt) {
					browseContentAction();
				}
			});

		}

		// for contents
		protected void deleteContentAction() {
			// Removes every selected entry and clears the matching filters through the shared
			// filter panel helper. A null selection does nothing.
			Object[] selValues = contentList.getSelectedValues();
			if (selValues == null) {
				return;
			}

			int length = selValues.length;
			for (int i = 0; i < length; i++) {
				contentListModel.removeElement((StringPath) selValues[i]);
				SharePointDBSubClientFilterPanel.cleanDelete(
						(StringPath) selValues[i], 0);
			}

			// An emptied non-default subclient just disables Delete.
			if (contentListModel.size() == 0 && !subClientNode.isDefault()) {
				deleteBtn.setEnabled(false);
			}
			// the default subclient always keeps the root content
			if (contentListModel.size() == 0) {
				// An emptied default subclient gets the root path "\MB" back as a new
				// SharePointItem, so it never stays empty.
				if (subClientNode.isDefault()) {
					contentListModel
							.addElement(newSharepointItemStringPath("\\MB"));
				}
				deleteBtn.setEnabled(false);
			}
		}

		// for contents
		protected void browseContentAction() {

			// Marks the next browse result as content, so the callback routes it to
			// addContentAction.
			retListModel = CONTENT_RETURN;

			ClientNode clNode = (ClientNode) ClientsNode.instance(
					SharePointV2SubClientPropertyDialog.this.getContext()).getChildOfId(
					subClientNode.getClient().getId());

			// Nothing opens when the subclient's client is not found among the client nodes.
			if (clNode==null) {
				return;
			}
			Object[] args = {" Browsing AgentId(subClientNode.getAppId()) = "+subClientNode.getAppId()};
			Logger.instance().println(args);

	        String title = MessageFormat.format(StringBank.BROWSING_CONTENT_1.getI18n(),
	                subClientNode.toString());
	        int appType = subClientNode.getAppId();
	        BrowseInformation browseInformation = new BrowseInformation();
            browseInformation.setBrowseLevelInGUI(BrowseLevelInGUI.CONTENT);
            // Pseudo clients browse at the virtual farm level instead of the content level.
            if(isPseudoClient) {
              browseInformation.setBrowseLevelInGUI(BrowseLevelInGUI.SHAREPOINT_VFARM);
            }

	        // This panel is the callback target, so selections return through setSrcPath or
	        // setSrcPaths.
	        ClientBrowseDialog dlg = new ClientBrowseDialog(true,
	                this, clNode,
	                0,
	                1025,
	                subClientNode.getEntity().getInstanceId(),
	                subClientNode.getBackupSetId(),
	                title, false, appType, false, true, (browseInformation == null) ? new BrowseInformation() : browseInformation);
	        // The default tree renderer is replaced immediately, so the laptop folders renderer is
	        // the one in effect.
	        dlg.getExplorer().getTree().getTree().setCellRenderer(new DefaultTreeCellRenderer());
	        LaptopFoldersTreeRenderer cellRenderer = new LaptopFoldersTreeRenderer();
	        dlg.getExplorer().getTree().getTree().setCellRenderer(cellRenderer);
	        dlg.setVisible(true);
		}

		// for contents
		public IContentProvider[] getContentProviders(CommNetTreeNode parent) {
			// Builds one content provider per logical child of the application node. Each child
			// must be a SharePointV2SubClientNode for the cast to succeed.
			IContentProvider[] cps = new IContentProvider[parent.getLogicalChildCount()];
			for (int time = 0; time < parent.getLogicalChildCount(); time++) {
				SharePointV2SubClientNode subNode = (SharePointV2SubClientNode) parent
						.getLogicalChildAt(time);
				cps[time] = new SubclientContentProvider(subNode);
				// special handling for the farm path of the default subclient
				if (cps[time].isDefaultSubclient()
                   && cps[time].getContent()[0].toString().equals(farmString)) {

					// For the default subclient, a first entry shown as the farm label is renamed
					// back to the all-folders text, undoing the display rename so the validator
					// compares the same strings.
					cps[time].getContent()[0].setString(StringBank.ALL_FOLDERS
							.getI18n());

				}
			}

			return cps;
		}

		protected boolean addContentAction(StringPath vectorObj) {

			// Returns false for rejected paths. setSrcPaths uses that result to decide whether to
			// warn.
			if (vectorObj == null)
				return false;

            Object[] args = {"string = "+vectorObj.toString() + "  path = "+vectorObj.getPath()};
            Logger.instance().println(args);

            // Only the default subclient may add the root "\MB" or the farm base path.
            String newStr = vectorObj.getPath();
			if (((newStr.equals("\\MB") || newStr.equals(FARM_BASE_PATH)) && !subClientNode
					.isDefault())) {
				return false;

			}

			// A conflict with another subclient rejects the path. An exception during the check is
			// printed and the add continues.
			try {
			  if(!checkDependency(newStr, AGAINST_OTHER_SUBCLIENTS)) {
			    return false;
			  }
			} catch(Exception e) {
			    e.printStackTrace();
			}

			// Example: list [\MB\A\B, \MB\C], add \MB\A. At i=0 the longer \MB\A\B lies under the
			// new path and is removed, so deletedCount becomes 1. At i=1 the index 1-1=0 reads
			// \MB\C, which is no subfolder match, so \MB\A is added.
			if (contentListModel.getSize() != 0) {
				int totalCount = contentListModel.getSize();
					Object[] args2 = {"Here: totalCount = "+totalCount};
		            Logger.instance().println(args2);

				int deletedCount = 0;
				String oldStr = null;

				for(int i=0; i<totalCount; i++)
                {
					// Subtracting deletedCount keeps the index on the next unvisited entry after
					// removals shift the model.
					StringPath path = (StringPath) (StringPath) contentListModel.getElementAt(i-deletedCount);
					oldStr = path.getPath();

					// An existing root entry asks whether to replace it. Answering no rejects the
					// new path; answering yes clears the whole list.
					if ((path.getPath().equals("\\MB") ||  path.getPath().equals(FARM_BASE_PATH)))
          			{
						int result = Utilities.showYesNoMessage(
								StringBank.IF_YOU_DEFINE_CONTENT_1.getI18n(),
								StringBank.WARNING.getI18n());
						if (result != JOptionPane.YES_OPTION) {
							return false;
						}
            			else {
						contentListModel.removeAllElements();
						}

				    } else if (oldStr.length() <= newStr.length()) {
					// A new path lying under an existing entry is already covered, so it is not
					// added.
					if (SubClientPropertyDialog.isSubFolder(oldStr, newStr, separator)) {
						// contents not added
						return false;
					}
				} else if (oldStr.length() > newStr.length()) {
					// An existing entry lying under the new, shorter path is dropped in favour of
					// the new path.
					if (SubClientPropertyDialog.isSubFolder(newStr, oldStr, separator)) {

						contentListModel.removeElement(path);
						deletedCount++;
					}
				}
			}
		}
		contentListModel.addElement(vectorObj);

			// Delete becomes available with more than one entry, or with a default subclient whose
			// single entry is not the separator alone.
			if (contentListModel.size() > 1 ||
				(subClientNode.isDefault() && !((StringPath)(StringPath)contentListModel.get(0)).getPath().equals(separator))) {
            deleteBtn.setEnabled(true);
        }
		return true;
	}

	public void setSrcPaths( Vector v){
	  // Adds each browsed path in turn. A null or empty vector does nothing.
	  if(v == null || v.size() == 0 ) return;
	  for( int i =0; i != v.size(); ++i){
	    StringPath path = ((StringPath)v.elementAt(i));
	    boolean b = setSrcPath(path,false);
	    if( !b)
        {
	      String msg = null;
	      // Only the exclude modes have a warning text. A failed content add gives no message and
	      // the loop goes on to the next path.
	      switch (retListModel) {
          case EXCLUDE_RETURN:
            msg = CommonStringBank.Invalid_exclude_paths6_Not_part_of_any_content6.getI18n();
            break;
          case E_EXCLUDE_RETURN:
            msg = CommonStringBank.dialog_SubClientPropertyDialog_key134.getI18n();
            break;
          default:
          }
	      // The first failure with a message shows a warning and stops processing the remaining
	      // paths.
	      if(msg!=null)
	      {
	      Utilities.showWarningMessage(this, msg);
	      break;
	      }
	    }
	  }
	  // Conflicts gathered during the adds are shown once, after all paths are processed.
	  showConflictPathsDialog();
	}

	/**
	 *
	 * Call method to show a window for Conflicting Contents
	 */
	private void showConflictPathsDialog() {
		// Reads the validator's shared static vector. With no conflicts, no dialog is shown.
		if(ContentValidator.Conflictingcontent.isEmpty()){
			return;
		}
		Vector  conflicts = ContentValidator.Conflictingcontent;
		GridBagLayout topLayout = new GridBagLayout();

		PDialog showDialog = new PDialog(SharePointV2SubClientPropertyDialog.this.getContext(),
				SharePointV2SubClientPropertyDialog.this,
				CommonStringBank.Conflicting_Contents_with_Other_Subclients.getI18n(),true);


		JSeparator separator=new JSeparator();
		separator.setMinimumSize(new Dimension(10, 2));
		separator.setPreferredSize(new Dimension(10, 2));

		JPanel panelMain = new JPanel(topLayout);
		showDialog.add(panelMain);

		// Column 0 holds an icon under a flag header. The other columns show the subclient, its
		// conflicting content and the added path.
		Object columnIdentifiers[] = {
				" ",
				CommonStringBank.Conflicting_SubClient.getI18n(),
				CommonStringBank.Conflicting_Content.getI18n(),
				CommonStringBank.Added_Path.getI18n(),
		};

		MyAbstractTableModel model = new MyAbstractTableModel(columnIdentifiers,0);
		model.setColumnClassArray(new Class[] {ImageIcon.class,String.class,String.class,String.class});

		NTable table=new NTable(model);
		table.getTable().getTableHeader().setReorderingAllowed(false);
		table.getTable().getTableHeader().getColumnModel().getColumn(0).setHeaderRenderer(new DefaultTableCellRenderer() {
          public Component getTableCellRendererComponent(JTable table, Object value, boolean isSelected,
              boolean hasFocus, int row, int column)
          {

            setVerticalAlignment( SwingConstants.TOP);
            setIcon(ImageManager.getInstance().getIcon("flag")); //$NON-NLS-1$
            Border border = UIManager.getBorder("TableHeader.cellBorder");  //$NON-NLS-1$
            setBorder( border);
            return this;
          }

        });

		table.getTable().getTableHeader().getColumnModel().getColumn(0).setMaxWidth(22);
		table.getTable().getTableHeader().getColumnModel().getColumn(0).setMinWidth(22);
		table.setMinimumSize(new Dimension(300, 120));
		table.setPreferredSize(new Dimension(300, 120));

		//Now show the vector.
		if(!conflicts.isEmpty()){
			ImageIcon conflictingIcon=(ImageIcon)ImageManager.getInstance().getIcon("infoIcon");;
			for(int i=0;i<conflicts.size();i++){
				String path1=((ConflictContentUtils)conflicts.get(i)).getConflictPath();
				String path2=((ConflictContentUtils)conflicts.get(i)).getAddedPath();

				// Example: conflict "site\docs", added "\mb\site\docs". The substring from index
				// 0+3+1=4 is "site\docs", equal ignoring case, so the row gets the critical icon.
				// The "\mb" test is case sensitive.
				String MB = "\\mb";
				boolean isMB1 = path1.startsWith(MB);
				boolean isMB2 = path2.startsWith(MB);

				if(isMB2 && !isMB1){
	              if(path2.length() > MB.length() &&
                      path2.substring(path2.indexOf(MB)+MB.length()+1).equalsIgnoreCase(path1)) {
					 	conflictingIcon=(ImageIcon)ImageManager.getInstance().getIcon("criticalIcon");	  //$NON-NLS-1$
					}
				}

				// Identical paths also get the critical icon.
				if(path1.equals(path2))
				{
					conflictingIcon=(ImageIcon)ImageManager.getInstance().getIcon("criticalIcon");	  //$NON-NLS-1$
				}

				Vector rowcon=new Vector(4);
				rowcon.add(conflictingIcon);
				rowcon.add(((ConflictContentUtils)conflicts.get(i)).getSubclientName());
				rowcon.add(path1);
				rowcon.add(path2);

				model.addRow(rowcon);
			}
		}

		// Clearing the shared vector ensures each conflict is shown only once.
		conflicts.clear();
		GridBagConstraints gridC=new GridBagConstraints();

		panelMain.add(new JSLabel(CommonStringBank.dialog_SubClientPropertyDialog_key227.getI18n()),
		      	Utilities.getConstraints(gridC, 0, 1, 0, 1, 1, 0, GridBagConstraints.WEST, 1, new Insets(5, 10, 5, 10)));
		panelMain.add(table,
		      	Utilities.getConstraints(gridC, 0, 2, 0, 1, 1, 0, GridBagConstraints.WEST, 1, new Insets(5, 10, 5, 10)));
		panelMain.add(separator,
			      Utilities.getConstraints(gridC, 0, 3, 0, 1, 1, 0, GridBagConstraints.WEST, 1, new Insets(5, 10, 5, 10)));
		// Modal window of fixed 500 by 250 size without a help button.
		showDialog.removeHelpButton();
		showDialog.setSize(500, 250);
		showDialog.setVisible(true);
	}

	public void setSrcPath(Object vector) {
		if (vector == null)
			return;
		// Single-path callback. The conflict window opens only when the path was actually added.
		if(setSrcPath((StringPath)vector,true)){
			showConflictPathsDialog();
		}
	}

	private boolean setSrcPath(StringPath vector,boolean flag)
	{
      boolean ret = true;
      String clientKnowablePath = vector.toString();
      // Only CONTENT_RETURN adds anything. Every other mode returns true without changes.
      switch (retListModel) {
        case CONTENT_RETURN:
          ret = addContentAction(vector);
          break;
        default:
          break;
      }
      return ret;
	}

	public int getAppTypeId() {
		return subClientNode.getAppId();
	}

	protected StringPath newSharepointItemStringPath(String path){
	  // Builds a display path, renames the root to the farm label, and registers a new
	  // SharePointItem of object type 1 under that text so getContentList can encode it.
	  StringPath vec1 = (StringPath) StringPath.getStringPath(subClientNode.getAppId(), path, false);
	  if(vec1.toString().equals( StringBank.ALL_FOLDERS.getI18n())){
        vec1.setString(farmString);
      }
      SharePointItem spItem = new SharePointItem();
      spItem.setContentPath(vec1.getPath());
      spItem.setObjectType(1);

      getXmlPaths().put(vec1.toString(), spItem);
      return vec1;
	}

	/**
	 * Like newSharepointItemStringPath but registers nothing. It is used only to hand paths to the
	 * validator.
	 */
	protected StringPath newStringPath(String path) {
        StringPath vec1 = (StringPath) StringPath.getStringPath(subClientNode.getAppId(), path, false);
    if(vec1.toString().equals( StringBank.ALL_FOLDERS.getI18n())){
        vec1.setString(farmString);
    }

      return vec1;
	}

	/**
	 * True for a non-empty string containing no separator.
	 */
	public boolean isPattern(String str, String separator) {
		if (str.length() == 0) {
			return false;
		} else {
			if (str.indexOf(separator) >= 0) {
				return false;
			}
		}
		return true;
	}

	// To check if a string contains the wildcard string
	public boolean isWildCardE(String str) {

		// Empty strings are never treated as wildcards. Other strings are checked by StringPath.
		if (str.length() == 0) {
			return false;
		} else if (StringPath.hasWildCard(str)) {
			return true;
		}
		return false;
	}

	/**
	 * Unlike the two-argument form, an empty string counts as a pattern.
	 */
	public boolean isPattern(String str) {
		if (str.indexOf(separator) >= 0) {
			return false;
		}
		return true;
	}

	/**
	 * Verbose form: AGAINST_CONTENT may ask the user before accepting.
	 */
	protected boolean checkDependency(String newStr, int flag) throws Exception
	  {
	    return checkDependency(newStr,flag,true);
	  }

	/**
	 * AGAINST_CONTENT accepts a path contained by an existing entry, and any moniker entry accepts
	 * at once. When nothing contains the path, verbose mode asks: a non-zero answer throws, yes
	 * returns true. AGAINST_OTHER_SUBCLIENTS delegates to ContentValidator. AGAINST_EX_FILTER
	 * returns false.
	 */
	protected boolean checkDependency(String newStr, int flag , boolean verbose) throws Exception {
	    boolean should = false;
	    switch (flag) {
	      //----------------------------------------------------
	      case AGAINST_CONTENT:
	        WCPath newPath = new WCPath(true);
	        newPath.parse(newStr, true);
	        for (int i = 0; i < contentListModel.size(); ++i) {
	          StringPath vector1 = (StringPath) contentListModel.get(i);

	          if (MonikerUtils.isMonikerString(vector1.getPath()))
	            return true;

	          WCPath oldPath = new WCPath(vector1.isWildCard());
	          oldPath.parse(vector1.getPath());
	          boolean b1 = oldPath.couldContain(newPath, isCaseSensitive);
	          if (b1) {
	            should = true;
	            break;
	          }
	        }
	        //
	        if (!should && verbose) {
	          int res = Utilities.showYesNoMessage(this, MessageFormat.format(CommonStringBank.dialog_SubClientPropertyDialog_key188.getI18n(), newStr),
	                                               StringBank.
	                                               ADD_FILTER_PATH_WARNING.getI18n());
	          if (0 != res) {
	            throw new Exception();
	          }
	          return true;
	        }
	        break;
          case AGAINST_OTHER_SUBCLIENTS:
            IContentProvider[] cps = getContentProviders((CommNetTreeNode)subClientNode.getParent());
            Object[] args = {"Separator = "+subClientNode.getSeparator()};
            Logger.instance().println(args);

            // Only the first character of the node's separator is given to the validator.
            should = ContentValidator.checkContents(newStringPath(newStr), subClientNode.getName(), cps,
                subClientNode.getSeparator().charAt(0), isCaseSensitive, subClientNode.isDefault());
            break;
	      }
	    return should;

	  }


	/**
	 * On SharePoint servers at release 10 or later, each entry is looked up in xmlPaths by its
	 * display text and encoded as XML. Otherwise each path becomes a SharePointV2ContentElement.
	 * An encoding failure is printed and that entry is left out.
	 */
	public ArrayList getContentList() {

	    ArrayList list = new ArrayList();

		int size = contentListModel.size();
		for (int n = 0; n < size; n++) {
			Object obj = contentListModel.get(n);
			if (is10OrMoreSharepointCLient())
            {

				Object xmlContent = xmlPaths.get(obj.toString());
				try
                {
					list.add(telnerex.cte.component.Utilities
							.getXMLFormattedStringForSharepoint(
									XMLEncoder.encode(xmlContent), true));
				} catch (Exception e) {
					e.printStackTrace();
				}

			}
            else if (obj instanceof StringPath) {
				list.add(new SharePointV2ContentElement(
						((StringPath) obj).getPath()));
			}
		}

		return list;
	}


        /**
         * True only for a SharePoint server application whose client is at release 10 or later.
         */
        private boolean is10OrMoreSharepointCLient() {
        if (GUIMessage.isSharePointServer(subClientNode.getAppId())
            && ClientsUtil.getInstance(getContext()).is10OrMoreRecentClient(
                subClientNode.getEntity().getClientIdNameItem().getId())) {
            return true;
        }
        return false;

    }

	/**
	 * Creates the map on first use, so callers always receive a non-null map.
	 */
	public HashMap getXmlPaths() {
		if (xmlPaths == null) {
			xmlPaths = new HashMap();
		}
		return xmlPaths;
	}

    /**
     * The first map from a browse tree is adopted as is. Later maps are merged in, replacing
     * values for keys that already exist.
     */
    public void setXMLPaths(HashMap hashMapFromTree) {
		if (xmlPaths == null) {
			xmlPaths = hashMapFromTree;
		} else {
			xmlPaths.putAll(hashMapFromTree);
		}
	}

}

    /**
     * Shows pseudo-client paths of the form "clientId\rest" or a bare client id, with the id
     * replaced by a client name.
     */
    class PathListRenderer extends DefaultListCellRenderer {

		public Component getListCellRendererComponent(JList list, Object value,
				int index, boolean isSelected, boolean cellHasFocus) {
				String path = value.toString();
				// Example: "12\Site" with client 12 known shows as that client's name followed by
				// "\Site".
				int cliendIdEnd = path.indexOf('\\');
				if (cliendIdEnd != -1) {
					String clientID = path.substring(0, cliendIdEnd);
					String pathDetail = path.substring(cliendIdEnd);
					if (clientID != null
							&& !clientID.equals(UTF8String.emptyString)) {
						IClient client = ClientsUtil.getInstance(
								SharePointV2SubClientPropertyDialog.this.getContext()).getClient(
								Integer.parseInt(clientID));
						if (client != null) {
							value = client.toString();
							if (pathDetail != null
									&& !pathDetail
											.equals(UTF8String.emptyString))
								value = value + pathDetail;
						} else {
							// If the id is not a known client, the SharePointItem stored under the
							// id supplies its local client name, and the entry is drawn in red
							// italics.
							Object contentData = contentPanel.getXmlPaths()
									.get(clientID);
							if (contentData instanceof SharePointItem) {
								value = ((SharePointItem) contentData)
										.getLocalClient().getClientName();
								if (pathDetail != null
										&& !pathDetail
												.equals(UTF8String.emptyString))
									value = value + pathDetail;
                
                Component comp = super
										.getListCellRendererComponent(list,
												value, index, isSelected,
												cellHasFocus);
                comp.setFont(comp.getFont().deriveFont(Font.ITALIC));
								comp.setForeground(Color.RED);
								return comp;
							}
							if (pathDetail != null
									&& !pathDetail
											.equals(UTF8String.emptyString))
								value = value + pathDetail;

							Component comp = super
									.getListCellRendererComponent(list, value,
											index, isSelected, cellHasFocus);
							comp.setFont(comp.getFont().deriveFont(
									Font.ITALIC));
							comp.setForeground(Color.RED);
							return comp;
						}
					}
				} else if (path != null && !path.equals(UTF8String.emptyString)
						&& !path.equals("VFarm")
						&& !path.equals(DialogStringBank.VFarm.getI18n())) {
					// A bare value other than the empty string or the VFarm labels is parsed as a
					// client id. Unknown ids are drawn in red italics, using the stored local
					// client name when present.
					IClient client = ClientsUtil.getInstance(SharePointV2SubClientPropertyDialog.this.getContext()).getClient(
							Integer.parseInt(path));
					if (client != null) {
						value = client.toString();
					} else {
						Object contentData = contentPanel.getXmlPaths().get(
								path);
						if (contentData instanceof SharePointItem) {
							value = ((SharePointItem) contentData)
									.getLocalClient().getClientName();
							Component comp = super
									.getListCellRendererComponent(list, value,
											index, isSelected, cellHasFocus);
							comp.setFont(comp.getFont().deriveFont(Font.ITALIC));
							comp.setForeground(Color.RED);
							return comp;
						}

						Component comp = super.getListCellRendererComponent(
								list, value, index, isSelected, cellHasFocus);
						comp.setFont(comp.getFont().deriveFont(Font.ITALIC));
						comp.setForeground(Color.RED);
						return comp;
					}
				}
			// Entries starting with "\" and resolved clients use the standard rendering.
			Component comp = super.getListCellRendererComponent(list, value,
					index, isSelected, cellHasFocus);
			return comp;
		}

	}

//For RBS

	private JComboBox m_sqlClientList = new JComboBox();
    /**
     * RBS store client choices. The selection drives enableTier2 through the listener added in the
     * migration panel builder.
     */
    private JComboBox m_FSClientList = new JComboBox();
    
    /**
     * Seconds, with 300 as both the default and the lowest value accepted.
     */
    JNumericTextField vdiTimeOut = new JNumericTextField("300", new NumericDocument(300,Integer.MAX_VALUE));
    JSLabel vdiTimeOutLabel = new JSLabel(IdaStringBank.VDI_Timeout.getI18n());
    //Archiving check box
    private JCheckBox enableTier1Archiving = new JCheckBox(IdaStringBank.Enable_Archiving_1.getI18n());
    /**
     * Tier 1 is forced on or off by enableTier2 from the RBS store choice. Tier 2 toggles the
     * migration rules panel.
     */
    private JCheckBox enableTier2Archiving = new JCheckBox(IdaStringBank.Enable_Archiving_2.getI18n());
    /*
     * Builds the retention panel for items deleted by the user.
     * */
    public JPanel getDaysPanelNewLayoutFor10FS()
    {
        // Never disables the day count and After enables it. The ButtonGroup below keeps exactly
        // one of the two selected.
        foreverSystemDelRb.addItemListener(new ItemListener()
		{
			public void itemStateChanged(ItemEvent e)
			{
				retainDataTfForSystemDelTurbo.setEnabled(false);
			}
		});
        retainDataAfterForSystemDelRb.addItemListener(new ItemListener()
		{
			public void itemStateChanged(ItemEvent e)
			{
				retainDataTfForSystemDelTurbo.setEnabled(true);
			}
		});
        // Moving away from a saved value of -1 (Never) asks for confirmation. A dialog result of 2
        // puts the selection back on Never.
        retainDataAfterForSystemDelRb.addActionListener(new ActionListener()
		{
			public void actionPerformed(ActionEvent e)
			{
            	boolean isChangingRetentionFromForever = false;
                   if ( subClientNode.getRetentionForDelItemsInSynthFullVersionInDays() == -1 )
                   {
                	   isChangingRetentionFromForever = true;
                   }
                if (isChangingRetentionFromForever)
                {
                    if (Utilities.showConfirmMessage(MessageFormat.format(FsdmStringBank.Forever_Changing_Warning.getI18n(), retainDataTfForSystemDelTurbo.getInt()), StringBank.WARNING.getI18n(), 3, 2) == 2)
                    {
                    	foreverSystemDelRb.setSelected(true);
                    }
                }
			}
		});
        ButtonGroup bg = new ButtonGroup();
        bg.add(foreverSystemDelRb);
        bg.add(retainDataAfterForSystemDelRb);
        // New subclients (id of 0 or less) default to Never. Existing ones show Never for -1 and
        // otherwise the saved day count.
        if(subClientNode!=null && subClientNode.getId()<=0)
        {
        	foreverSystemDelRb.setSelected(true);
        }
        else
        {
        	int val = subClientNode.getRetentionForDelItemsInSynthFullVersionInDays();
        	if(val == -1)
        		foreverSystemDelRb.setSelected(true);
        	else
        	{
        		retainDataAfterForSystemDelRb.setSelected(true);
        		retainDataTfForSystemDelTurbo.setInt(val);
        	}
        }
        // The field's enabled state follows the radio buttons as loaded, because the item
        // listeners do not fire for the initial state.
        retainDataTfForSystemDelTurbo.setEnabled(retainDataAfterForSystemDelRb.isSelected());
        retainDataTfForSystemDelTurbo.setErrorPopupString(FsdmStringBank.Please_enter_valid_value_for_retention.getI18n());

        // data retention
        GridBagLayout gbl = new GridBagLayout();
        GridBagConstraints gbc = new GridBagConstraints();
        JPanel retentionPanel = new JPanel(gbl);
        retainDataTfForSystemDelTurbo.setColumns(5);
        // Radio button, day field, days label and Never button are placed on one row. The last
        // constraint takes the horizontal weight.
        GridBagConstraints g = Utilities.getConstraints(gbc, GridBagConstraints.RELATIVE,
                GridBagConstraints.RELATIVE, 1, 1, 0, 0, GridBagConstraints.WEST,
                GridBagConstraints.BOTH, new Insets(10, 10, 0, 0));
        gbl.setConstraints(retainDataAfterForSystemDelRb, g);
        retentionPanel.add(retainDataAfterForSystemDelRb);

        g = Utilities.getConstraints(g, GridBagConstraints.RELATIVE,
                GridBagConstraints.RELATIVE, 1, 1, 0, 0, GridBagConstraints.WEST,
                GridBagConstraints.NONE, new Insets(10, 0, 0, 0));
        gbl.setConstraints(retainDataTfForSystemDelTurbo, g);
        retentionPanel.add(retainDataTfForSystemDelTurbo);

        g = Utilities.getConstraints(g, GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE, 0,
                1, 0, 0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(10, 10, 0, 0));
        gbl.setConstraints(days1ForSystemDelTurbo, g);
        retentionPanel.add(days1ForSystemDelTurbo);

        g = Utilities.getConstraints(g, GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE, 0,
                1, 1, 0, GridBagConstraints.WEST, GridBagConstraints.BOTH, new Insets(10, 10,
                        0, 0));
        gbl.setConstraints(foreverSystemDelRb, g);
        retentionPanel.add(foreverSystemDelRb);
        retentionPanel.setBorder(BorderFactory.createTitledBorder(FsdmStringBank.For_items_deleted_by_user.getI18n()));
        return retentionPanel;
    }
    
 // data retention
    private JRadioButton foreverSystemDelRb = new JRadioButton(FsdmStringBank.Never.getI18n(), true);
    /**
     * Label for the choice that keeps deleted items for a number of days.
     */
    private JRadioButton retainDataAfterForSystemDelRb = new JRadioButton(CteStringBank.After.getI18n());
    /**
     * Day count of at least 1, defaulting to 730. Read in sendChanges when After is chosen.
     */
    JNumericTextField retainDataTfForSystemDelTurbo = new JNumericTextField("730", new NumericDocument(1, Integer.MAX_VALUE), 1);
    JSLabel days1ForSystemDelTurbo = new JSLabel(StringBank.DAYS2.getI18n());

    /**
     * Stream count field limited to 1 through 32, defaulting to 1.
     */
    JNumericTextField m_dataStreamsTf = new JNumericTextField("1",new NumericDocument(1,32));
    JSLabel m_dataStreamsLabel = new JSLabel(IdaStringBank.Number_of_streams_for_data_backup.getI18n());
    
	//for MigrationRules SharePointDataMigrator
    private MigrationRulesPresenter sharepointMigrationRulesPresenter;

    /**
     * Created only when the Content Backups section finds the snap option enabled. Callers
     * therefore check it for null.
     */
    private SharePointSnapProxyPanel snapProxyPanel;
    /**
     * Makes sure the devices node is repopulated at most once per dialog, however often OK is
     * pressed.
     */
    private boolean alreadyRefreshedDevicesNode;

    /**
     * Copies the view's edits into the rules and stores them on the node. Does nothing when the
     * RBS Store Options tab was not built.
     */
    protected void updateMigrationRulesForSharePointDM(SharePointV2SubClientNode spNode) {
		if (sharepointMigrationRulesPresenter == null) {
			return;
		}

		sharepointMigrationRulesPresenter.updateMigrationRulesFromView();
		spNode.setSharepointMigrationRules(sharepointMigrationRulesPresenter.getMigrationRules());
	}

    /**
     * Example: rules disabled, match all, stub allowed sets 65536, 17179869184 and 4294967296 and
     * clears 8589934592 and 2048. The any and all bits are always set opposite to each other.
     */
    private long updateSubclientPropertiesFlag(long subClientPropertiesFlag) {

		MigrationRules migrationRules = sharepointMigrationRulesPresenter.getMigrationRules();

		// rules disabled
		subClientPropertiesFlag = Utilities.setBit(subClientPropertiesFlag, 65536L,
				migrationRules.isDisableRules());

		// A second bit that also tracks the disabled state.
		subClientPropertiesFlag = Utilities.setBit(subClientPropertiesFlag, 17179869184L,
				migrationRules.isDisableRules());

		// migrate if any or all item rules satisfied
		subClientPropertiesFlag = Utilities.setBit(subClientPropertiesFlag, 8589934592L,
				migrationRules.isMigrateIfAnySemanticRuleSatisfied());
		// Set to the inverse of the any-rule bit above.
		subClientPropertiesFlag = Utilities.setBit(subClientPropertiesFlag, 4294967296L,
				!migrationRules.isMigrateIfAnySemanticRuleSatisfied());

		// do not create stub
		subClientPropertiesFlag = Utilities.setBit(subClientPropertiesFlag, 2048L,
				migrationRules.getStubRules().isDoNotCreateStub());

		// Bits not handled here keep the values passed in.
		return subClientPropertiesFlag;
	}

    private JPanel getMigrationRulePanelForSharepointDataMigrator() {
		// _subclientId receives the client's id, which the presenter is given below.
		final int _subclientId = subClientNode.getClient().getId();
		int versionID = ((ClientNode) ClientsNode.instance(getContext()).getChildOfId(subClientNode.getClient().getId())).getVersionID();
		final MigrationRulesPanel sharepointMigrationRulesPanel = new MigrationRulesPanel(subClientNode.getAppId(),
				versionID, getContext(),true);
		final MigrationRules sharepointMigrationRules = subClientNode.getSharepointMigrationRules();
        // A new subclient starts with its migration rules disabled.
        if(subClientNode.getId()<=0)
        {
        	sharepointMigrationRules.setDisableRules(true);
        }
		sharepointMigrationRulesPresenter = new MigrationRulesPresenter(getContext(),
				_subclientId, sharepointMigrationRules, sharepointMigrationRulesPanel);

		// Unchecking tier 2 disables the whole rules panel, and checking it enables the panel.
		enableTier2Archiving.addActionListener(new ActionListener(){
		public void actionPerformed(ActionEvent e) {
					boolean enabled = enableTier2Archiving.isSelected();
					Utilities.disableComponent(sharepointMigrationRulesPanel, !enabled);
		}});
		//Check for tier1 and tier2 archiving
		long subClientPropertiesExtendedFlag = subClientNode.getSubClientExtendedPropertyFlag();
		// The saved tier bits are loaded first, but enableTier2 right after may override tier 1
		// and tier 2 based on the RBS store selection.
		boolean isTier1Enable = ((subClientPropertiesExtendedFlag & 0x80000L) == 0x80000L);
		enableTier1Archiving.setSelected(isTier1Enable);
		boolean isTier2Enable = ((subClientPropertiesExtendedFlag & 0x100000L) == 0x100000L);
		enableTier2Archiving.setSelected(isTier2Enable);

		// Runs before the listener is registered, so the initial RBS store selection applies once.
		// The rules panel state is then recomputed from tier 2.
		enableTier2();
		Utilities.disableComponent(sharepointMigrationRulesPanel, !enableTier2Archiving.isSelected());
        // Every later RBS store change reruns the same tier logic.
        m_FSClientList.addItemListener(new ItemListener(){
        	public void itemStateChanged(ItemEvent e)
        	{
        		enableTier2();
        	}
        });
		
		// Puts the RBS store row and tier-2 box above the migration rules panel.
		JPanel mainPanel = new JPanel(new GridBagLayout());
		JPanel rbsClientPanel = new JPanel(new GridBagLayout());
		Utils.addRow(rbsClientPanel,new JComponent[]{new JSLabel(XChangeStringBank.RBS_Store_Client.getI18n()),m_FSClientList},20,false,GridBagConstraints.NONE);
        LayoutUtils.addRow(rbsClientPanel,new JComponent[]{enableTier2Archiving},15,true,GridBagConstraints.NONE);
		LayoutUtils.addRow(mainPanel,new JComponent[]{rbsClientPanel},30, true);
		LayoutUtils.addRow(mainPanel, new JComponent[]{sharepointMigrationRulesPanel},30, true);
		LayoutUtils.fillRemaining(mainPanel);
		return mainPanel;
	}

    /**
     * Switches to the migration rules tab and returns false when the presenter reports invalid
     * input. Without a presenter, it returns true.
     */
    protected boolean validateMigrationRulesForSharepointDM() {
		if (sharepointMigrationRulesPresenter != null && !sharepointMigrationRulesPresenter.isUserInputValid()) {
				goToTab(tabbedPane.indexOfTab(TabNames.MIGRATION_RULES));
				return false;
		}
		return true;
	}




  /**
   * A real RBS store client (id not 0) turns tier 1 on and enables any Retention tab. It also
   * enables tier 2, unless a snap panel exists and its snap check is on, in which case tier 2 is
   * left as it was.
   */
  private void enableTier2()
  {
      	ClientNode client = null;
      	client = (ClientNode)m_FSClientList.getSelectedItem();
      	int rententionTabIndex = tabbedPane.indexOfTab(FsdmStringBank.Retention.getI18n());
        if(client!=null && client.getId()!=0)
        {
        	if(rententionTabIndex!=-1)
        		tabbedPane.setEnabledAt(rententionTabIndex, true);
        	enableTier1Archiving.setSelected(true);
        	if((snapProxyPanel!=null))
        	{
        	 if(!snapProxyPanel.isSnapCheckEnabled())
             {
            	
                enableTier2Archiving.setEnabled(true);
             }
            }
        	else
        		enableTier2Archiving.setEnabled(true);
        }
        else
        {
        	// With no RBS store client, tier 1 and tier 2 are cleared, tier 2 is disabled, and any
        	// Retention tab is disabled.
        	enableTier1Archiving.setSelected(false);
        	enableTier2Archiving.setEnabled(false);
            enableTier2Archiving.setSelected(false);
            if(rententionTabIndex!=-1)
            	tabbedPane.setEnabledAt(rententionTabIndex, false);
        }
  }
}
