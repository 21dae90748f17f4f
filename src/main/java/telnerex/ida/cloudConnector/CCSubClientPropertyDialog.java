/*
 * Dialog that creates or edits a cloud connector subclient: it loads the subclient's properties
 * from the server, shows them on General, Content, Storage Device and Activity Control tabs, and
 * on OK sends a create or an update request built from the widgets. The constructor's order
 * matters. fillDetails fills sClientInfo, init copies node data into the storage panel and sets
 * parentNode, and only then are the content panel and storage policy list built from that state.
 * Content is held in one of two shapes, chosen by isEnterprise: DiscoveryContentInfo rows edited
 * through CCConfigurationDialog, or CCContentData rows parsed from and written back as
 * slash-separated include paths, with excluded accounts kept alongside. After the create or update
 * request, setContentAssociation sends any pending discovery associations, and dispose releases
 * the node's lock on every close path.
 */
package telnerex.ida.cloudConnector;

import telnerex.components.FSTextField;
import telnerex.components.HostToOSMap;
import telnerex.components.StringBank;
import telnerex.components.SubclientActivityControlPanel;
import telnerex.components.Utilities;
import telnerex.cte.component.DescriptionPanel;
import telnerex.cte.component.JNumericTextField;
import telnerex.cte.component.JSLabel;
import telnerex.cte.component.LayoutUtils;
import telnerex.cte.component.ListWithButtons;
import telnerex.cte.component.NameTextField;
import telnerex.cte.component.NumericDocument;
import telnerex.cte.component.SComboBox;
import telnerex.cte.component.SList;
import telnerex.cte.component.SortedComboBoxModel;
import telnerex.cte.component.SortedListModel;
import telnerex.cte.component.dock.IContext;
import telnerex.cte.component.table.CVColumn;
import telnerex.cte.component.table.CVTableModel;
import telnerex.cte.component.table.NTable;
import telnerex.cte.util.Logger;
import telnerex.dialog.PDialog;
import telnerex.frame.BaseFrame;
import telnerex.ida.common.CommonStringBank;
import telnerex.ida.common.Utils;
import telnerex.ida.common.subclient.ContentListModel;
import telnerex.ida.common.subclient.NewStorageDevicePanel;
import telnerex.ida.common.subclient.SubClientType;
import telnerex.ida.timerfinder.TimeFinderW2KSubClientNode;
import telnerex.mediamanagement.treenode.DeviceNode;
import telnerex.mediamanagement.treenode.DevicesNode;
import telnerex.msgs.App.Associations;
import telnerex.msgs.App.CCAccountType;
import telnerex.msgs.App.CCContentData;
import telnerex.msgs.App.CCUserAccountInfo;
import telnerex.msgs.App.CloudConnectorInfo;
import telnerex.msgs.App.Compression;
import telnerex.msgs.App.CreateSubClientRequest;
import telnerex.msgs.App.CreateSubClientResponse;
import telnerex.msgs.App.DedupOptionLevel;
import telnerex.msgs.App.DeduplicationDetails;
import telnerex.msgs.App.DiscoveryContent;
import telnerex.msgs.App.DiscoveryContentAssoc;
import telnerex.msgs.App.DiscoveryContentInfo;
import telnerex.msgs.App.GenericEntityResponse;
import telnerex.msgs.App.GetSubClientPropertiesRequest;
import telnerex.msgs.App.GetSubClientPropertiesResponse;
import telnerex.msgs.App.ListOperationType;
import telnerex.msgs.App.ListOptions;
import telnerex.msgs.App.ListPropertyLevels;
import telnerex.msgs.App.StorageDevice;
import telnerex.msgs.App.SubClientCommonProp;
import telnerex.msgs.App.SubClientContents;
import telnerex.msgs.App.SubClientInfo;
import telnerex.msgs.App.UpdateSubClientPropertiesRequest;
import telnerex.msgs.App.UpdateSubClientPropertiesResponse;
import telnerex.msgs.CVGui.GenericResp;
import telnerex.msgs.CvEntities.ColumnEntity;
import telnerex.msgs.CvEntities.EntityType;
import telnerex.msgs.CvEntities.StoragePolicyEntity;
import telnerex.msgs.CvEntities.SubClientEntity;
import telnerex.msgs.CvEntities.UserEntity;
import telnerex.msgs.CvEntities.UserGroupEntity;
import telnerex.net.AppToDataPathItems;
import telnerex.net.CvEntity;
import telnerex.net.GUIMessage;
import telnerex.net.IdNameItem;
import telnerex.net.ItemsData;
import telnerex.net.XMLServerObject;
import telnerex.sys.RuntimeContext;
import telnerex.treenode.BackupSetNode;
import telnerex.treenode.CommNetTreeNode;
import telnerex.treenode.SetSubClientNode;
import telnerex.treenode.SubClientNode;

import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.rmi.RemoteException;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.StringTokenizer;
import java.util.Vector;

import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JTabbedPane;
import javax.swing.JTextField;
import javax.swing.ListSelectionModel;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.TreeNode;

/**
 * Reacts to its own buttons and combo box through actionPerformed, matching on the event source
 * and passing every other source to the base dialog.
 */
public class CCSubClientPropertyDialog extends PDialog
{
	
	/**
	 * In enterprise mode this is relabelled Configure and opens CCConfigurationDialog; otherwise
	 * it runs the discovery wizard from CloudConnectorUtils.
	 */
	private JButton content_discover = new JButton(
			CloudConnectorStringBank.Discover.getI18n());
	
	boolean firstLoad  = false;
	
	
	private static final long serialVersionUID = 1L;

	private JButton deleteContent = new JButton(
			CloudConnectorStringBank.Delete_path.getI18n());
    /**
     * Passed to CloudConnectorUtils.createWizard when the non-enterprise Content button is
     * pressed.
     */
    boolean isAutoDiscoveryEnabled=false;
    /**
     * When true, fillDetails skips the server lookup and OK sends a create request instead of an
     * update.
     */
    boolean isSubclientCreationRequest = false;


	List<ColumnEntity> columns;
	/**
	 * Table model for the non-enterprise content table; it holds the same list object as content,
	 * so a refresh shows any change made to that list.
	 */
	ContentInfoTableModel columnsTableModel;
	/**
	 * Rows of the enterprise content table, first taken from sClientInfo and later replaced by the
	 * accounts chosen in CCConfigurationDialog.
	 */
	CVTableModel<DiscoveryContentInfo> tableModel;
	NTable columnsTable;

	/**
	 * Association request returned by CCConfigurationDialog; setContentAssociation sends it after
	 * OK, and createSubclient first gives its not-yet-created subclient entries the new id.
	 */
	DiscoveryContent discoveryContent;
	private NTable filterUserAccountsTable;
	private CVTableModel filterUserAccountsTableModel;
	/**
	 * Shown only when auto-discovery is on, but its text is sent as the regular expression in both
	 * create and update requests.
	 */
	JTextField regularEx = new JTextField(50);

	/**
	 * One CCContentData per include path, filled by setIncludePath or by the wizard, and written
	 * back by joining the table model's cells with '/'.
	 */
	List<CCContentData> content = new ArrayList<>();

	protected JPanel filterPanel = new JPanel();
	private JButton discover_filter;
	private JButton delete_filter;
	protected SubclientActivityControlPanel m_activityControllPanel;
	/**
	 * Tab index whose help id the storage panel's change listener rewrites; the constructor sets
	 * it to 2, the index after General (0) and Content (1).
	 */
	private int storageDeviceTabId = 5;
	protected DescriptionPanel descriptionPanel = new DescriptionPanel();
	protected TreeNode parentNode;

	protected SubClientNode subClientNode = null;
	protected boolean isEditable = false;
	protected NameTextField subClientNameTF = new NameTextField(128.0, "");
	protected JPanel contentPanel = new JPanel();
	protected SortedListModel contentListModel = new ContentListModel();

	protected SortedListModel originallistModel = new SortedListModel();

	private UserAccountInfoTableModel filter_userAccountsTableModel;

	private NTable filter_userAccountsTable;

	/**
	 * Excluded accounts shared with filter_userAccountsTableModel; each one is sent as
	 * "providerId/email" and read back by setExcludePath.
	 */
	private List<CCUserAccountInfo> filter_userAccounts;
	protected SortedListModel localContentistModel = new ContentListModel();
	protected SList localContentList = new SList(localContentistModel);
	JPanel storagePolicyPanel = new JPanel();
	JSLabel storagePolicyLb = new JSLabel();

	public NewStorageDevicePanel newspPanel;
	/**
	 * Captured at the start of OK, before validation, from the storage panel's difference against
	 * the server's data paths.
	 */
	protected AppToDataPathItems appToDataPathItemsToServer;
	protected SortedComboBoxModel storagePolicyCM = new SortedComboBoxModel();
	protected SComboBox storagePolicyCombo = new SComboBox(storagePolicyCM);

	protected JButton advanceBut = new Utilities.NonDefaultButton();
	/**
	 * Created on first use and then reused, so a second press of Configure reopens the same dialog
	 * with its earlier state.
	 */
	CCConfigurationDialog ccDialog;
	SubClientType subClientType;
	/**
	 * Chooses the layout of the Content tab and whether the content and exclusion lists are put
	 * into the create or update request.
	 */
	boolean isEnterprise = true;

	/**
	 * The NumericDocument bounds input to 1 through Integer.MAX_VALUE; init loads the node's
	 * stream count and OK sends it as the number of backup streams.
	 */
	protected JNumericTextField txtNumberOfDataStreams = new JNumericTextField(
			"01", new NumericDocument(1L, Integer.MAX_VALUE));

	/**
	 * Properties from the server for an existing subclient, or an empty SubClientInfo when
	 * creating, so later getters have an object to read.
	 */
	SubClientInfo sClientInfo;


	/**
	 * Builds and fills the whole dialog before it is shown: it loads the properties, lays out the
	 * tabs, assigns a help id to each tab, fills the storage policies and applies any subclient
	 * policy. Every step reads state set by the steps before it.
	 */
	public CCSubClientPropertyDialog(SubClientNode subClientNode,
			boolean isEditable,boolean isSubclientCreationRequest)
	{

		super(subClientNode.getContext());
		
		this.isSubclientCreationRequest = isSubclientCreationRequest; 
		
		firstLoad = true;
		this.subClientNode = subClientNode;
		subClientType = SubClientType.REGULAR;
		// The storage panel has to exist before init, which pushes the node's storage settings
		// into it.
		newspPanel = createStorageDevicePanel();
		// Paired with resetCursor at the end of the storage policy fill below.
		setBusyCursor();
		this.isEditable = isEditable;
		setEditable(this.isEditable);
		HostToOSMap.reInit(subClientNode.getContext());
		
		// Runs after subClientNode is assigned because it needs the node's entity and context, and
		// before the content panel is built because getContentPanel reads sClientInfo.
		fillDetails();
		init();

		// On a creation request fillDetails returns early and leaves this null; the empty object
		// lets getContentPanel and the request builders call its getters.
		if (sClientInfo == null) {
			sClientInfo = new SubClientInfo();

		}
		String backupSetName = null;
		// An empty backup set name on the node is shown as the localized "new backup set" label.
		if (this.subClientNode.getBackupSetName().length() != 0)
		{
			backupSetName = this.subClientNode.getBackupSetName();
		}
		else
		{
			backupSetName = CommonStringBank.New_backup_set.getI18n();
		}

		setTitle(MessageFormat.format(
				StringBank.SUBCLIENT_PROPERTIES_1.getI18n(),
				this.subClientNode.toString()));
		// General is added first and Content second, so tab indexes 0 and 1 match the help ids
		// assigned below.
		setGenaralPane(backupSetName);
		subClientNameTF.setFocusAccelerator('L');

		tabbedPane.add(StringBank.CONTENT, this.getContentPanel());

		GridBagConstraints gbc = new GridBagConstraints();
		filterPanel.setLayout(new GridBagLayout());

		// These two buttons manage the exclusion list; actionPerformed tells them apart by object
		// identity.
		discover_filter = new JButton("Discover");
		discover_filter.addActionListener(this);
		delete_filter = new JButton("Delete");
		delete_filter.addActionListener(this);
		List header = new ArrayList<>();
		header.add(CloudConnectorStringBank.Provider.getI18n());
		header.add(CloudConnectorStringBank.Email.getI18n());
		filter_userAccounts = new ArrayList<>();
		// The model wraps filter_userAccounts itself, so actionPerformed only edits the list and
		// calls refresh.
		filter_userAccountsTableModel = new UserAccountInfoTableModel(header,
				filter_userAccounts);
		filter_userAccountsTable = new NTable(filter_userAccountsTableModel);
		filter_userAccountsTable.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
		filter_userAccountsTable.setNumberOfRowsVisible(10);

		ListWithButtons filterListWithButtons = new ListWithButtons("Exclusion",
				filter_userAccountsTable, new JButton[] { discover_filter,
						delete_filter });
		filterListWithButtons.setScrollPaneSize(new Dimension(300, 180));

		GridBagConstraints constraints = new GridBagConstraints();
		constraints.gridwidth = GridBagConstraints.REMAINDER;
		constraints.gridheight = GridBagConstraints.REMAINDER;
		constraints.weightx = 1.0;
		constraints.weighty = 1.0;
		constraints.anchor = GridBagConstraints.NORTHWEST;
		constraints.insets = new Insets(10, 10, 10, 10);
		constraints.fill = GridBagConstraints.BOTH;

		filterPanel.add(filterListWithButtons, constraints);

		constraints.gridwidth = GridBagConstraints.REMAINDER;
		constraints.weightx = 1.0;
		constraints.weighty = 1.0;
		constraints.anchor = GridBagConstraints.NORTHWEST;
		constraints.insets = new Insets(0, 0, 10, 0);
		constraints.fill = GridBagConstraints.BOTH;

		// Seeded with the node's activity flags; on OK only bit 0x1 is read back, as the
		// enable-backup flag.
		m_activityControllPanel = new SubclientActivityControlPanel(
				CvEntity.getAppIdItem(this.subClientNode),
				this.subClientNode.getActivityControll());

		// Lays out the storage policy label, the combo box indented below it and the Advanced
		// button, with a filler label that takes the remaining space.
		storagePolicyPanel.setLayout(new GridBagLayout());
		tabbedPane.add(StringBank.STORAGE_DEVICE, newspPanel);
		tabbedPane.add(StringBank.ACTIVITY_CONTROL, m_activityControllPanel);

		this.storagePolicyLb.setText(StringBank.STORAGE_POLICY2.getI18n());
		constraints = new GridBagConstraints();
		constraints.gridwidth = GridBagConstraints.REMAINDER;
		constraints.weightx = 1.0;
		constraints.fill = GridBagConstraints.HORIZONTAL;
		constraints.anchor = GridBagConstraints.WEST;
		constraints.insets = new Insets(20, 20, 0, 20);
		storagePolicyPanel.add(storagePolicyLb, constraints);

		constraints = new GridBagConstraints();
		constraints.weightx = 1.0;
		constraints.fill = GridBagConstraints.HORIZONTAL;
		constraints.anchor = GridBagConstraints.WEST;
		constraints.insets = new Insets(4, 35, 0, 20);
		storagePolicyPanel.add(storagePolicyCombo, constraints);

		advanceBut.setText(StringBank.ADVANCED.getI18n());
		advanceBut.addActionListener(this);
		constraints = new GridBagConstraints();
		constraints.gridwidth = GridBagConstraints.REMAINDER;
		constraints.anchor = GridBagConstraints.EAST;
		constraints.fill = GridBagConstraints.HORIZONTAL;
		constraints.insets = new Insets(4, 10, 0, 20);
		storagePolicyPanel.add(advanceBut, constraints);

		JPanel fillerPanel = new JPanel();
		fillerPanel.setLayout(new FlowLayout(FlowLayout.LEFT, 0, 0));
		constraints = new GridBagConstraints();
		constraints.gridwidth = GridBagConstraints.REMAINDER;
		constraints.weightx = 1.0;
		constraints.fill = GridBagConstraints.HORIZONTAL;
		constraints.anchor = GridBagConstraints.WEST;
		constraints.insets = new Insets(15, 20, 0, 20);

		// Its weight of 1.0 in both directions absorbs spare space, keeping the rows above it at
		// the top.
		final JSLabel fillerint = new JSLabel(" ");
		constraints = new GridBagConstraints();
		constraints.gridwidth = GridBagConstraints.REMAINDER;
		constraints.gridheight = GridBagConstraints.REMAINDER;
		constraints.weightx = 1.0;
		constraints.weighty = 1.0;
		constraints.fill = GridBagConstraints.BOTH;
		constraints.insets = new Insets(1, 1, 1, 1);
		storagePolicyPanel.add(fillerint, constraints);

		// Help ids are bound to tab indexes in the order the tabs were added: 0 General, 1
		// Content, 2 Storage (also saved as the storage tab id), and 3 Activity Control.
		int idx = 0;
		final String extension = Utilities.getHelpModuleExtension(this.subClientNode.getAppId());
		createHelpBroker(Utilities.getHelpModuleTitle(this.subClientNode.getAppId()));
		addIDForTab(idx++,"english-en-us-"+extension+"-NO_TOCHEADINGS.txt-SubClientProperty(General)");
		addIDForTab(idx++,"english-en-us-"+extension+"-NO_TOCHEADINGS.txt-SubClientProperty(Content)");
		setStorageDeviceTabId(idx);
		addIDForTab(idx++,"english-en-us-"+extension+"-NO_TOCHEADINGS.txt-SubClientProperty(Storage)");
		addIDForTab(idx++,"english-en-us-"+extension+"-NO_TOCHEADINGS.txt-SubclientProperties(ActivityControl)");
		enableHelpKey(0);
		final JTabbedPane storPolTP = newspPanel.getTabbedPanel();
		// Each time the storage panel's inner tab changes, the storage help id is assigned to the
		// storage tab again and the help key is re-enabled for that tab.
		storPolTP.addChangeListener(new ChangeListener()
		{
			public void stateChanged(ChangeEvent e)
			{
				int tabId = getStorageDeviceTabId();
				switch (storPolTP.getSelectedIndex())
				{
				case 0:
					addIDForTab(tabId,"english-en-us-"+extension+"-NO_TOCHEADINGS.txt-SubClientProperty(Storage)");
					break;
				default:
					addIDForTab(tabId,"english-en-us-"+extension+"-NO_TOCHEADINGS.txt-SubClientProperty(Storage)");
					break;
				}
				enableHelpKey(tabId);
			}
		});
		
		// Called directly with run(), so the storage policy list is filled on the constructor's
		// thread before pack.
		new Runnable()
		{
			@SuppressWarnings("unchecked")
			
			public void run()
			{
				// Takes the standard devices for this subclient's entity; parentNode was set by
				// init, which is why init has to run first.
				Vector vDevices = DevicesNode.instance(getContext())
						.getStandardDevices(subClientNode.getEntity());
				// legal hold backup sets only accept storage policies with legal hold enabled
				if (parentNode != null)
					if (parentNode instanceof BackupSetNode 
							&& ((BackupSetNode)parentNode).isLegalHoldBKSet()) {
							Vector vTmp = new Vector();
							for (Object vdevice : vDevices) {
								if (vdevice instanceof DeviceNode && (((DeviceNode)vdevice).isLegalHoldforSPEnabled()))
								{
									vTmp.add((DeviceNode)vdevice );
								}	
							}
							vDevices = vTmp;
					} 

				IdNameItem dataSPItem = null;
				CommNetTreeNode dataSPNode = null;
				// If reading the current data policy throws, dataSPItem stays null and no policy
				// is preselected.
				try {
					dataSPItem = subClientNode.getDataArchiveGroup();
				}
				catch (Exception e)
				{
				}
				

				Vector vStoragePolicy = new Vector(vDevices.size());
				// Copies each device into the combo list and remembers the one whose id matches
				// the current data policy, so that device can be preselected.
				for (int i = 0; i < vDevices.size(); i++)
				{
					CommNetTreeNode dev = (CommNetTreeNode) vDevices
							.elementAt(i);
					if (dataSPItem != null
							&& dev.getId() == dataSPItem.getId())
						dataSPNode = dev;
					vStoragePolicy.add(dev);

				}
				storagePolicyCM = new SortedComboBoxModel(vStoragePolicy);
				String strds = "5";
				Logger.instance().println(new Object[] { strds });
				// Given null when no device matched, which leaves nothing selected.
				storagePolicyCM.setSelectedItem(dataSPNode);
				// The combo listener is attached only after the list is built and preselected.
				SComboBox1addActionListener();
				newspPanel.setStorageDevicePanelData(
						vDevices,
						dataSPNode,
						subClientNode.getCompressionWhere(),
						subClientNode.getNetworkAgents(),
						subClientNode.getNetworkThrottle(),
						isEditable);
				newspPanel.setDisplayWarning(true);
				// A new subclient carries id -1 and has no stored buffer size to show.
				if (subClientNode.getId() != -1){
					newspPanel.setBufferSize(subClientNode.getBufferSize());
				}
				newspPanel.enableNetworkAgent(true);
				newspPanel.addDummyComponent();
				resetCursor();
			}
		}.run();
		

		// When the parent backup set has a subclient policy, the name field and the storage
		// settings are disabled.
		if (hasSubclientPolicy())
		{
			disablePropsFromPolicy();
		}

		// Packed only after every tab has been added, so the dialog is sized for its largest tab.
		pack();
		
		setFirstFocusForTab(0);
		setLocationRelativeTo(BaseFrame.instance());

	}

	/**
	 * Builds the Content tab in one of three layouts: enterprise without auto-discovery gets a
	 * table with a Configure button, enterprise with auto-discovery gets a regular-expression
	 * field, and non-enterprise gets a four-column table plus an exclusion list parsed from the
	 * stored paths. sClientInfo must be non-null.
	 */
	private JPanel getContentPanel()
	{
		// Fixes the width at 550 and keeps whatever preferred height the panel already had.
		contentPanel.setPreferredSize(new Dimension(550,
				contentPanel.getPreferredSize().height));
		contentPanel.setLayout(new GridBagLayout());
		if (isEnterprise) {
			if (sClientInfo.getCloudconnectorSubclientProp()
					.getIsAutoDiscoveryEnabled() == false) {

				// Width 80 for the user name column and 200 for the account column; both read
				// fields of the DiscoveryContentInfo row.
				CVColumn userColumn = new CVColumn<DiscoveryContentInfo>(
						CloudConnectorStringBank.User.getI18n(), 80,
						String.class) {

					@Override
					public Object getDisplayValue(DiscoveryContentInfo bean) {
						return bean.getContentName();
					}
				};

				CVColumn userAccountColumn = new CVColumn<DiscoveryContentInfo>(
						CloudConnectorStringBank.User_Account.getI18n(), 200,
						String.class) {
					@Override
					public Object getDisplayValue(
							DiscoveryContentInfo bean) {
						return bean.getContentValue();
					}
				};

				List<CVColumn> columns = new ArrayList<CVColumn>();

				columns.add(userColumn);
				columns.add(userAccountColumn);

				tableModel = new CVTableModel(columns);

				// Initial rows are the include accounts stored in the loaded properties.
				tableModel.setDatas(getUserContent());

				columnsTable = new NTable(tableModel);
				
				columnsTable.setNumberOfRowsVisible(15);

				content_discover.setText(StringBank.CONFIGURE.getI18n());
				content_discover.addActionListener(this);

				ListWithButtons contentListWithButtons = new ListWithButtons(
						StringBank.CONTENT.getI18n(), columnsTable,
						new JButton[] { content_discover });
				contentListWithButtons.setScrollPaneSize(new Dimension(300,
						180));
				deleteContent.addActionListener(this);

				GridBagConstraints constraints2 = new GridBagConstraints();
				constraints2.gridwidth = GridBagConstraints.REMAINDER;
				constraints2.gridheight = GridBagConstraints.REMAINDER;
				constraints2.weightx = 1.0;
				constraints2.weighty = 1.0;
				constraints2.anchor = GridBagConstraints.NORTHWEST;
				constraints2.insets = new Insets(10, 10, 10, 10);
				constraints2.fill = GridBagConstraints.BOTH;

				contentPanel.add(contentListWithButtons, constraints2);
			}

			else {
                
				// The empty row only adds vertical space above the regular-expression field.
				LayoutUtils.addRow(contentPanel,new JLabel(""));
				LayoutUtils.addRow(contentPanel,new JLabel("Regular Exp"),regularEx);
				LayoutUtils.fillRemaining(contentPanel);
			}
		}

		else
		{
			contentPanel.setLayout(new GridBagLayout());
			GridBagConstraints constraints = new GridBagConstraints();
			
			 // Headers: user group, provider, user, user account, in the same order as
			 // ContentInfoTableModel's column cases 0 to 3.
			 columns = new ArrayList<ColumnEntity>();

			List header = new ArrayList<>();
			header.add(CloudConnectorStringBank.UserGroup.getI18n());
			header.add(CloudConnectorStringBank.Provider.getI18n());
			header.add(CloudConnectorStringBank.User.getI18n());
			header.add(CloudConnectorStringBank.User_Account.getI18n());
			columnsTableModel = new ContentInfoTableModel(header, content);
			columnsTable = new NTable(columnsTableModel);
			columnsTable.setNumberOfRowsVisible(15);

			content_discover.addActionListener(this);

			ListWithButtons contentListWithButtons = new ListWithButtons(
					StringBank.CONTENT.getI18n(), columnsTable, new JButton[] {
							content_discover, deleteContent });
			contentListWithButtons.setScrollPaneSize(new Dimension(300, 180));
			deleteContent.addActionListener(this);

			GridBagConstraints constraints2 = new GridBagConstraints();
			constraints2.gridwidth = GridBagConstraints.REMAINDER;
			constraints2.gridheight = GridBagConstraints.REMAINDER;
			constraints2.weightx = 1.0;
			constraints2.weighty = 1.0;
			constraints2.anchor = GridBagConstraints.NORTHWEST;
			constraints2.insets = new Insets(10, 10, 10, 10);
			constraints2.fill = GridBagConstraints.BOTH;
			contentPanel.add(contentListWithButtons, constraints2);

			
			// Each stored content entry can add one include row to content and one exclusion to
			// filter_userAccounts; entries without cloud connector data are skipped.
			for (SubClientContents contents : (List<SubClientContents>) (List) sClientInfo
					.getContent()) {
				CloudConnectorInfo ccinfo = contents
						.getCloudconnectorContent();
				if (ccinfo!=null){
					setIncludePath(ccinfo.getIncludePath());
					setExcludePath(ccinfo.getExcludeAccount());

				}
			}
	
			// The tables only show the parsed rows after these refresh calls.
			columnsTableModel.refresh();
			filter_userAccountsTableModel.refresh();
		}

		return contentPanel;
	}

	/**
	 * Collects the include-accounts value of each stored content entry that has cloud connector
	 * data, in stored order; an empty list results when there are none.
	 */
	private List<DiscoveryContentInfo> getUserContent() {
		List<DiscoveryContentInfo> content = new ArrayList<>();
		for (SubClientContents contents : (List<SubClientContents>) (List) sClientInfo
				.getContent()) {
			CloudConnectorInfo ccinfo = contents
					.getCloudconnectorContent();
			if (ccinfo!=null){
				content.add(ccinfo.getIncludeAccounts());
			}

		}
    return content;
	}

	/**
	 * Sends the pending association request if one exists; a GenericResp reply has its error
	 * message shown. A RemoteException is printed and nothing is shown to the user.
	 */
	private void setContentAssociation() {
		if (discoveryContent != null) {

			Object resp = null;
			try {
				resp = XMLServerObject.getInstance(subClientNode.getContext()).requestServer(
						discoveryContent);
			} catch (RemoteException e) {
				e.printStackTrace();
			}
			if (resp instanceof GenericResp) {
				Utilities.showErrorMessage(((GenericResp) resp).getErrorMessage());
			}
		}
	}

	/**
	 * Requests all properties of this subclient's entity and keeps the first entry of the reply.
	 * It does nothing on a creation request, and any exception is printed with sClientInfo left
	 * unchanged.
	 */
	@SuppressWarnings("unused")
	public void fillDetails() {

		if (isSubclientCreationRequest )
		{
			return;
		}
		GetSubClientPropertiesRequest req = new GetSubClientPropertiesRequest();
		Associations associations = new Associations();

		List<telnerex.msgs.CvEntities.GenericEntity> entities = new ArrayList<>();
		entities.add(subClientNode.getEntity());
		associations.setEntity(entities);
		req.setAssociation(associations);
		ListOptions listOptions = new ListOptions();
		listOptions
				.setPropertyLevel(ListPropertyLevels.AllProperties);
		req.setFilterOptions(listOptions);
		XMLServerObject xmlServerObject = XMLServerObject
				.getInstance(getContext());
		Object resp;
		try {
			resp = xmlServerObject.requestServer(req);
			// The branch depends on getErrors(): when it is non-null the first properties entry is
			// stored, otherwise the first error's string is shown.
			if (resp instanceof GetSubClientPropertiesResponse) {
				if (((GetSubClientPropertiesResponse) resp).getErrors() != null) {
					 sClientInfo = (SubClientInfo) ((GetSubClientPropertiesResponse) resp)
						.getSubClientProperties().get(0);
				} else {
					Utilities.showErrorMessage(((GenericEntityResponse)((GetSubClientPropertiesResponse) resp)
							.getErrors().get(0)).getErrorString());
				}

			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	public int getAppTypeId()
	{
		return subClientNode.getAppId();
	}

	/**
	 * Turns a path of the form group/service/user/account into one content row. For
	 * "GroupA/2/userA/accountA": GroupA becomes a user group, 2 goes through
	 * CCAccountType.getEnumByValue, userA becomes a user with id 0, and accountA becomes the
	 * account's email. An empty path adds no row.
	 */
	private void setIncludePath(String path) {
		if (path.isEmpty()) {
			return;
		}
		// StringTokenizer skips empty pieces, so "a//b" yields two tokens, and any tokens after
		// the fourth match no case and are ignored.
		StringTokenizer tokenizer = new StringTokenizer(path, "/");
		int i = 0;
		CCContentData ccInfo = new CCContentData();

		while (tokenizer.hasMoreTokens()) {

			String token = tokenizer.nextToken();

			switch (i) {
			case 0:
				UserGroupEntity userGroupInfo = new UserGroupEntity();
				userGroupInfo.set_type_(EntityType.USERGROUP_ENTITY);
				userGroupInfo.setUserGroupName(token);
				ccInfo.getUserGroups().add(userGroupInfo);
				i++;
				break;
			case 1:
				// A non-numeric second token makes parseInt throw NumberFormatException.
				ccInfo.getServices().add(
						CCAccountType.getEnumByValue(Integer
								.parseInt(token)));
				i++;
				break;

			case 2:
				UserEntity user = new UserEntity();
				user.set_type_(EntityType.USERGROUP_ENTITY);
				user.setUserId(0);
				user.setUserName(token);
				ccInfo.getUsers().add(user);
				i++;
				break;

			case 3:
				CCUserAccountInfo userAccountInfo = new CCUserAccountInfo();
				userAccountInfo.setEmail(token);
				ccInfo.getUserAccounts().add(userAccountInfo);
				i++;
				break;
			}
		}
		content.add(ccInfo);
	}

	/**
	 * Reads the "providerId/email" form that the create and update requests write, so "4/accountA"
	 * gives provider id 4 and email accountA; an empty string adds nothing.
	 */
	private void setExcludePath(String userAccount) {
		if (userAccount.isEmpty()) {
			return;
		}
		StringTokenizer tokenizer = new StringTokenizer(userAccount, "/");
		int i = 0;

		CCUserAccountInfo userAccountInfo = new CCUserAccountInfo();

		while (tokenizer.hasMoreTokens()) {

			String token = tokenizer.nextToken();

			switch (i) {
			case 0:
				// The provider id must be numeric, or parseInt throws.
				userAccountInfo.setProviderId(Integer.parseInt(token));
				i++;
				break;
			case 1:
				userAccountInfo.setEmail(token);
				i++;

			}
		}
		filter_userAccounts.add(userAccountInfo);
	}

	public String getHelpIdExtensionForTab(int nTabIndex)
	{
		// A negative tab index gets an empty help extension instead of going to the base dialog.
		if (nTabIndex < 0)
		{
			return "";
		}
		return super.getHelpIdExtensionForTab(nTabIndex);
	}

	/**
	 * True only when the parent is a BackupSetNode whose subclient policy exists and has a
	 * positive id.
	 */
	protected boolean hasSubclientPolicy()
	{
		CommNetTreeNode parentNode = (CommNetTreeNode) subClientNode.getParent();
		if (parentNode instanceof BackupSetNode)
		{
			IdNameItem subclientPolicy = ((BackupSetNode) parentNode)
			.getSubclientPolicy();
			return subclientPolicy != null && subclientPolicy.getId() > 0;
		}
		return false;
	}

	protected void disablePropsFromPolicy()
	{
		subClientNameTF.setEnabled(false);
		newspPanel.disablePropsFromPolicy();
	}

	protected int getStorageDeviceTabId()
	{
		return storageDeviceTabId;
	}

	protected void setStorageDeviceTabId(int storageDeviceTabId)
	{
		this.storageDeviceTabId = storageDeviceTabId;
	}

	/**
	 * Used by setGenaralPane to hide the backup set row for TimeFinder subclients.
	 */
	protected boolean isTimeFinder()
	{
		if (subClientNode instanceof TimeFinderW2KSubClientNode)
		{
			return true;
		}
		return false;
	}

	/**
	 * Sends combo box events to actionPerformed, which warns when the storage policy changes.
	 */
	protected void SComboBox1addActionListener()
	{
		storagePolicyCombo.addActionListener(this);
	}

	protected FSTextField newTextField()
	{
		return FSTextField.getTextField(subClientNode.getAppId());
	}

	/**
	 * Builds the General tab: client, billing department when enabled, agent type, the backup set
	 * (except for TimeFinder, SDM-like agents and app ids 48 and 128), the editable name, a note
	 * for default subclients, and the description.
	 */
	public void setGenaralPane(String backupSetName)
	{
		JPanel generalPanel = new JPanel(new GridBagLayout());
		JSLabel label = null;
		Utils.addRow(generalPanel,new JSLabel(StringBank.CLIENT_COMPUTER.getI18n()), new JSLabel(subClientNode.getEntity().getClientDisplayName()));
		if (RuntimeContext.showBilling())
		{
			Utils.addRow(generalPanel,new JSLabel(CommonStringBank.Billing_Department.getI18n()), new JSLabel(subClientNode.getDepartmentString()));
		}
		Utils.addRow(generalPanel,new JSLabel(StringBank.IDATAAGENT2.getI18n()), new JSLabel(subClientNode.getAppTypeName()));
		if (!isTimeFinder() && !GUIMessage.isSDMLikeIDA( subClientNode.getAppId())
				&& (subClientNode.getAppId() != 48) && (subClientNode.getAppId() != 128)) {
			Utils.addRow(generalPanel,new JSLabel(StringBank.BACKUP_SET2
					.getI18n()), new JSLabel(backupSetName));
		}

		Utils.addRow(generalPanel,label = new JSLabel(StringBank.SUBCLIENT_NAME2.getI18n()), subClientNameTF, true);

		GridBagConstraints gridBagConstraints = new GridBagConstraints();
		gridBagConstraints.anchor = GridBagConstraints.WEST;
		gridBagConstraints.insets = new Insets(15, 15, 0, 10);
		// Only a non-default subclient gets the mnemonic and label binding on the name field.
		if (!subClientNode.isDefault())
		{
			label.setDisplayedMnemonic('S');
			label.setLabelFor(subClientNameTF);
		}

		if (subClientNode.isDefault()) {
			Utils.addRow(generalPanel, null,new JSLabel(CommonStringBank.Note7_This_is_a_default_subclient6.getI18n()));
		}
		LayoutUtils.addRow(generalPanel,descriptionPanel,true,true);
		JLabel dummyLabel = null;
		tabbedPane.add(StringBank.GENERAL, generalPanel);
	}

	protected DeviceNode tempDev = null;

	/**
	 * Copies the node's client, app, data path, throttle and single-instancing settings into the
	 * storage panel, and loads the name, description and stream count. It also sets parentNode,
	 * which the storage policy fill reads.
	 */
	public void init()
	{
		if (subClientNode == null)
		{
			return;
		}
		IdNameItem idName = new IdNameItem(subClientNode.getClientId(), "");
		parentNode = subClientNode.getParent();
		// The legal hold flag is set only when the parent is a CCBackupSetNode.
		if (parentNode instanceof CCBackupSetNode) {
			newspPanel.setLegalHoldFlag(((BackupSetNode) parentNode).isLegalHoldBKSet());
		}
		newspPanel.setClientIdNameItem(idName);
		newspPanel.setAppTypeId(subClientNode.getAppId());
		newspPanel.setAppId(CvEntity.getAppIdItem(subClientNode));
		newspPanel.setAppToDataPathsItemsFromServer(subClientNode
				.getAppToDataPathItemsFromServer());
		newspPanel.setNetworkThrottle(subClientNode.getNetworkThrottle());
		newspPanel.setSingleInstancingOption(subClientNode.getSingleInstancingWhere());
		newspPanel.enableDisableSingleInstancing(subClientNode.getAppId());
		subClientNameTF.setText(subClientNode.toString());

		advanceBut.setMnemonic('A');
		storagePolicyLb.setDisplayedMnemonic('S');
		storagePolicyLb.setLabelFor(storagePolicyCombo);
		this.descriptionPanel.setDescription(subClientNode.getDescription());
		txtNumberOfDataStreams.setIntValue(subClientNode.getNumberOfDataStreams());
	}

	/**
	 * Data replication is flagged only when the snap option is on and the snap engine equals the
	 * value marked in the inline comment; otherwise it is false.
	 */
	protected NewStorageDevicePanel createStorageDevicePanel()
	{
		NewStorageDevicePanel newStoragePanel = new NewStorageDevicePanel(this);
		if (subClientNode.isSnapOptionEnabled())
		{
			newStoragePanel.setSnapEngineDataReplication(subClientNode.getSnapEngine() == 0x0f);// Engine_DataReplication
		}
		else
		{
			newStoragePanel.setSnapEngineDataReplication(false);
		}
		newStoragePanel.setTurboSubClient(subClientNode.isTurboSubClient());
		return newStoragePanel;
	}

	/**
	 * The name field's editability changes only while it is enabled; the base dialog handles the
	 * rest.
	 */
	protected void setEditable(boolean flag)
	{

		isEditable = flag;

		if (subClientNameTF.isEnabled())
		{

			subClientNameTF.setEditable(isEditable);
		}
		super.setEditable(isEditable);
	}

	/**
	 * An editable dialog first clears its flag and calls send(null) on the node, then runs the
	 * base cancel, then dispose releases the lock.
	 */
	public void cancelButtonActionPerformed(ActionEvent event)
	{
		if (isEditable)
		{
			isEditable = false;
			subClientNode.send(null);
		}

		super.cancelButtonActionPerformed(event);

		dispose();
	}

	/**
	 * Rejects 32 characters or more with a message shown over the main frame, so 31 characters
	 * pass.
	 */
	public static boolean isTooLong(String prop)
	{
		if (prop.length() >= 32)
		{
			Utilities.showErrorMessage(
					BaseFrame.instance(),
					CommonStringBank.dialog_SubClientPropertyDialog_key18
					.getI18n());
			return true;
		}
		return false;
	}

	/**
	 * Shows the select-a-storage-policy message itself, so callers only need to switch tabs.
	 */
	protected boolean hasNoStoragePolicy()
	{
		if (newspPanel.getSelectedDataStoragePolicy() == null)
		{
			Utilities.showErrorMessage(this,
					StringBank.PLEASE_SELECT_SP_FOR_SUBCLIENT_1.getI18n());
			return true;
		}
		return false;
	}

	protected String getSubClientName()
	{
		return subClientNameTF.getText().trim();
	}

	/**
	 * Picks the message from the last failed rule, either "NameRule" or "NoSpaceRule", with the
	 * generic invalid-name message for any other rule, and switches to the General tab.
	 */
	private boolean isSubClientNameValid()
	{
		if (!subClientNameTF.isValidText())
		{
			if (subClientNameTF.getLastRuleIdentifier().equals(
					"NameRule"))
			{
				Utilities.showErrorMessage(this,
						StringBank.PLEASE_ENTER_VALID_SUBCLIENT.getI18n());
			}
			else if (subClientNameTF.getLastRuleIdentifier().equals(
					"NoSpaceRule"))
			{
				Utilities.showErrorMessage(this,
						StringBank.NO_LEADING_2.getI18n());
			}
			else
			{
				Utilities.showErrorMessage(this,
						StringBank.PLEASE_ENTER_VALID_SUBCLIENT.getI18n());
			}
			super.goToTab(tabbedPane
					.indexOfTab(StringBank.GENERAL.getI18n()));
			return false;
		}
		return true;
	}

	/**
	 * Checks run in this order: name, then description, then storage policy (only for users that
	 * are not restricted). The first failure switches to the tab holding the bad field and stops.
	 */
	protected boolean makeMin()
	{

		if (!isSubClientNameValid())
		{
			super.goToTab(tabbedPane
					.indexOfTab(StringBank.GENERAL.getI18n()));
			return false;
		}

		String errorMsg = this.descriptionPanel.validateDescription();
		if (errorMsg != null)
		{
			Utilities.showErrorMessage(errorMsg);
			super.goToTab(tabbedPane
					.indexOfTab(StringBank.GENERAL.getI18n()));
			return false;
		}

		if (RuntimeContext.isNotResctrictedUser())
		{
			if (hasNoStoragePolicy())
			{
				super.goToTab(tabbedPane
						.indexOfTab(StringBank.STORAGE_DEVICE
								.getI18n()));
				return false;
			}
		}
		return true;
	}

	public void okButtonActionPerformed(ActionEvent event)
	{
		okButtonActionPerformed(event, null);
	}

	/**
	 * Users who are not the master user have the dialog closed with nothing sent. Otherwise the
	 * input is validated, the create or update request is sent, and then the pending associations.
	 * True means the dialog closed; false means validation failed and it stays open.
	 */
	protected boolean okButtonActionPerformed(ActionEvent event,
			ItemsData itemsData)
	{
		if (!RuntimeContext.instance().isMasterUser())
		{
			disposeDialog(event);
			return true;
		}
		appToDataPathItemsToServer = this.newspPanel
		.getDiffAppToDataPathsItemsToServer();
		if (!makeMin())
		{
			return false;
		}
		DefaultMutableTreeNode storageDevice = (DefaultMutableTreeNode)
		((newspPanel.getSelectedDataStoragePolicy() == null) ? new DefaultMutableTreeNode()
				: (DefaultMutableTreeNode) newspPanel
				.getSelectedDataStoragePolicy());

		DefaultMutableTreeNode dataBackUpTree = new DefaultMutableTreeNode(
				storageDevice.toString());
		DefaultMutableTreeNode indexingBackUpTree = new DefaultMutableTreeNode(
				storageDevice.toString());

		DefaultMutableTreeNode subClientTree = new DefaultMutableTreeNode(
				subClientNode.toString());

		DefaultMutableTreeNode dataBackUp = new DefaultMutableTreeNode(
				StringBank.STORAGE_POLICY_DATA_1.getI18n());
		DefaultMutableTreeNode indexingBackUp = new DefaultMutableTreeNode(
				StringBank.STORAGE_POLICY_INDEX_1.getI18n());
		dataBackUp.add(dataBackUpTree);
		indexingBackUp.add(indexingBackUpTree);
		subClientTree.add(dataBackUp);
		subClientTree.add(indexingBackUp);

		
		// Runs before setContentAssociation because createSubclient writes the new subclient id
		// into the pending associations.
		if (isSubclientCreationRequest)
		{
		  createSubclient();
		}
		else 
		{
	      updateSubclient();
		}
		setContentAssociation();
		// The dialog closes once the requests have been sent; server errors are only shown by the
		// request methods and do not stop this.
		disposeDialog(event);

		return true;
	}

	/**
	 * Runs the base OK handling, then dispose, which also cancels the node's lock.
	 */
	protected void disposeDialog(ActionEvent event)
	{
		super.okButtonActionPerformed(event);
		dispose();
	}

	/**
	 * Builds a CreateSubClientRequest from the node's client, backup set, instance and app, plus
	 * the typed name, the content lists, the backup flag, the storage device and the stream count.
	 * It sends the request and, on success, refreshes the device tree and the node.
	 */
	private void createSubclient() {

		CreateSubClientRequest req = new CreateSubClientRequest();
		SubClientInfo info = new SubClientInfo();
		String subClientName = subClientNameTF.getText();
		SubClientEntity subClientEntity = new SubClientEntity();
		subClientEntity.set_type_(EntityType.SUBCLIENT_ENTITY);
		subClientEntity.setSubclientId(subClientNode.getSubclientId());
		subClientEntity.setClientId(subClientNode.getClientId());
		subClientEntity.setClientName(subClientNode.getClientName());
		subClientEntity.setBackupsetId(subClientNode.getBackupSetId());
		subClientEntity.setBackupsetName(subClientNode.getBackupSetName());
		subClientEntity.setInstanceId(subClientNode.getInstanceId());
		subClientEntity.setApplicationId(subClientNode.getAppId());
		subClientEntity.setAppName(subClientNode.getAppTypeName());
		subClientEntity.setSubclientName(subClientName);
		info.setSubClientEntity(subClientEntity);
		// OVERWRITE makes the content list sent here replace any content stored on the server.
		info.setContentOperationType(ListOperationType.OVERWRITE);
		info.setTypeName(subClientNode.getAppTypeName());

		List<SubClientContents> subClientContents = new ArrayList<>();

		if (!isEnterprise) {
			// i is the table row of the current content item, since the loop variable itself is
			// not read.
			int i = 0;
			for (CCContentData data : this.content) {
				SubClientContents subClientContents2 = new SubClientContents();
				CloudConnectorInfo cloudconnectorInfo = new CloudConnectorInfo();

				String includePath = "";
				for (int j = 0; j < columnsTableModel.getColumnCount(); j++) {
					// get() returns the service as its numeric enum value, so a row joins to a
					// form like "GroupA/2/userA/accountA", which setIncludePath can read back; the
					// substring drops the trailing '/'.
					includePath += columnsTableModel.get(i, j).toString()
							+ '/';
				}

				i++;
				cloudconnectorInfo.setIncludePath(includePath.substring(0,
						includePath.length() - 1));
				subClientContents2.setCloudconnectorContent(cloudconnectorInfo);
				subClientContents.add(subClientContents2);
			}

			// Each excluded account becomes its own content entry carrying "providerId/email".
			for (CCUserAccountInfo info2 : filter_userAccounts) {
				SubClientContents subClientContents2 = new SubClientContents();
				CloudConnectorInfo cloudconnectorInfo = new CloudConnectorInfo();
				cloudconnectorInfo.setExcludeAccount(info2.getProviderId()
						+ "/" + info2.getEmail());
				subClientContents2.setCloudconnectorContent(cloudconnectorInfo);
				subClientContents.add(subClientContents2);
			}
			info.setContent(subClientContents);
		}
	
		SubClientCommonProp commonProperties = new SubClientCommonProp();

		// Only the lowest activity bit is read, and it sets whether backup is enabled.
		if ((this.m_activityControllPanel.getActivityControll() & 0x1) != 0) {
			commonProperties.setEnableBackup(true);
		} else {
			commonProperties.setEnableBackup(false);
		}

		StorageDevice storageDevice = new StorageDevice();
		// makeMin normally ensures a policy is selected before this point is reached.
		IdNameItem dataSP_new = newspPanel
				.getSelectedDataStoragePolicyIdName();

		StoragePolicyEntity datapolicyEntity = new StoragePolicyEntity();
		datapolicyEntity.set_type_(EntityType.STORAGE_POLICY_ENTITY);
		datapolicyEntity.setStoragePolicyId(dataSP_new.getId());
		datapolicyEntity.setStoragePolicyName(dataSP_new.getName());
		storageDevice.setDataBackupStoragePolicy(datapolicyEntity);
		storageDevice.setSoftwareCompression(Compression.getEnumByValue(newspPanel
				.getSoftwareCompression()));
		storageDevice.setNetworkAgents(newspPanel.getNetworkAgent());
		storageDevice.setThrottleNetworkBandwidth(newspPanel.getNetworkThrottle());

		DeduplicationDetails deduplicationDetails = new DeduplicationDetails();
		deduplicationDetails.setEnableDeduplication(this.newspPanel.enableDeduplication.isSelected());
		deduplicationDetails.setGenerateSignature(DedupOptionLevel.getEnumByValue(
				newspPanel.getSingleInstancingWhere()));
		storageDevice.setDeDuplicationOptions(deduplicationDetails);

		commonProperties.setStorageDevice(storageDevice);

		info.setCommonProperties(commonProperties);
		commonProperties.setIsDefaultSubclient(this.subClientNode.isDefault());
		commonProperties.setNumberOfBackupStreams(this.txtNumberOfDataStreams.getIntValue());
		info.setCommonProperties(commonProperties);
		info.setFilterOperationType(ListOperationType.ADD);
		
		// The regular expression is sent in every mode, including when the field is hidden.
		info.getCloudconnectorSubclientProp().setRegularExp(regularEx.getText()); 
		
		req.setSubClientProperties(info);
		try {
			
			Object resp = XMLServerObject.getInstance(getContext()).requestServer(
					req);
			if (resp instanceof CreateSubClientResponse) {
				// Error code 0 means success; any other code shows the response's error string.
				if (((CreateSubClientResponse) resp).getResponse().getErrorCode() == 0) {
					DevicesNode.instance(getContext()).repopulate();
					subClientNode.gumRefresh();
					int subclientId = ((CreateSubClientResponse) resp).getResponse().getEntity().getSubclientId();

					// bind the content associations made before the subclient existed to its new id
					if (discoveryContent != null) {
						// Entries made before the subclient existed carry subclient id -1 and get
						// the id returned by the server.
						for (DiscoveryContentAssoc cont : (List<DiscoveryContentAssoc>) (List) discoveryContent.getScDiscoveryContent()) {
							if (cont.getScEntity().getSubclientId() == -1) {
								cont.getScEntity().setSubclientId(subclientId);
							}
						}
					}

				} else {
					Utilities.showErrorMessage(((CreateSubClientResponse) resp).getResponse().getErrorString());
				}
			}

		} catch (Exception e) {
			e.printStackTrace();
		}

	}
	
	/**
	 * Builds an UpdateSubClientPropertiesRequest for the node's entity, using the same content,
	 * storage and stream logic as createSubclient. Unlike the create request it overwrites
	 * filters, includes the description, and passes the typed name separately as the new name.
	 */
	private void updateSubclient()
	{
		UpdateSubClientPropertiesRequest req = new UpdateSubClientPropertiesRequest();
		SubClientInfo info = new SubClientInfo();
		Associations associations = new Associations();
		String subClientName = subClientNameTF.getText();
		List<telnerex.msgs.CvEntities.GenericEntity> entities = new ArrayList<>();
		{
			entities.add(subClientNode.getEntity());
			associations.setEntity(entities);
			SubClientEntity subClientEntity = new SubClientEntity();
			subClientEntity.set_type_(EntityType.SUBCLIENT_ENTITY);
			subClientEntity.setSubclientId(subClientNode.getSubclientId());
			// The entity keeps the node's current name; the edited name goes through setNewName
			// below.
			subClientEntity.setSubclientName(subClientNode.getName());
			info.setSubClientEntity(subClientEntity);
			info.setContentOperationType(ListOperationType.OVERWRITE);
			info.setFilterOperationType(ListOperationType.OVERWRITE);
			info.setTypeName(subClientNode.getAppTypeName());
			List<SubClientContents> subClientContents = new ArrayList<>();
			if (!isEnterprise) {
				int i = 0;
				for (CCContentData data : content) {
					SubClientContents subClientContents2 = new SubClientContents();
					CloudConnectorInfo cloudconnectorInfo = new CloudConnectorInfo();
					String includePath = "";
					for (int j = 0; j < columnsTableModel.getColumnCount(); j++) {
						includePath += columnsTableModel.get(i, j).toString() + '/';
					}
					i++;
					cloudconnectorInfo.setIncludePath(includePath.substring(0, includePath.length() - 1));
					subClientContents2.setCloudconnectorContent(cloudconnectorInfo);
					subClientContents.add(subClientContents2);
				}
				for (CCUserAccountInfo info2 : filter_userAccounts) {
					SubClientContents subClientContents2 = new SubClientContents();
					CloudConnectorInfo cloudconnectorInfo = new CloudConnectorInfo();
					cloudconnectorInfo.setExcludeAccount(info2.getProviderId() + "/" + info2.getEmail());
					subClientContents2.setCloudconnectorContent(cloudconnectorInfo);
					subClientContents.add(subClientContents2);
				}
				info.setContent(subClientContents);
			}
		}
		SubClientCommonProp commonProperties = new SubClientCommonProp();
		if ((m_activityControllPanel.getActivityControll() & 0x1) != 0)
		{
			commonProperties.setEnableBackup(true);
		}
		else
		{
			commonProperties.setEnableBackup(false);
		}
		StorageDevice storageDevice = new StorageDevice();
		IdNameItem dataSP_new = newspPanel.getSelectedDataStoragePolicyIdName();
		StoragePolicyEntity datapolicyEntity = new StoragePolicyEntity();
		datapolicyEntity.set_type_(EntityType.STORAGE_POLICY_ENTITY);
		datapolicyEntity.setStoragePolicyId(dataSP_new.getId());
		datapolicyEntity.setStoragePolicyName(dataSP_new.getName());
		storageDevice.setDataBackupStoragePolicy(datapolicyEntity);
		storageDevice.setSoftwareCompression(
				Compression.getEnumByValue(newspPanel.getSoftwareCompression()));
		storageDevice.setNetworkAgents(newspPanel.getNetworkAgent());
		storageDevice.setThrottleNetworkBandwidth(newspPanel.getNetworkThrottle());

		DeduplicationDetails deduplicationDetails = new DeduplicationDetails();
		deduplicationDetails.setEnableDeduplication(newspPanel.enableDeduplication.isSelected());
		deduplicationDetails.setGenerateSignature(DedupOptionLevel.getEnumByValue(
				newspPanel.getSingleInstancingWhere()));
		storageDevice.setDeDuplicationOptions(deduplicationDetails);

		commonProperties.setStorageDevice(storageDevice);
		commonProperties.setDescription(descriptionPanel.getDescription());

		info.setCommonProperties(commonProperties);
		commonProperties.setIsDefaultSubclient(subClientNode.isDefault());
		commonProperties.setNumberOfBackupStreams(txtNumberOfDataStreams.getIntValue());
		info.setCommonProperties(commonProperties);
		info.getCloudconnectorSubclientProp().setRegularExp(regularEx.getText());
		req.setSubClientProperties(info);
		req.setAssociation(associations);
		req.setNewName(subClientName);
		try
		{
			// The reply is only checked for its type; its contents are not inspected, and
			// exceptions are printed.
			Object obj = XMLServerObject.getInstance(getContext()).requestServer(req);

			if (obj instanceof UpdateSubClientPropertiesResponse)
			{
				System.out.println("'cool");
			}
			
		}
		catch (Exception e)
		{e.printStackTrace();}
	}
	
	protected SetSubClientNode createSetSubClientNode(int appType,
			SubClientNode subClientNode, DefaultMutableTreeNode subClientTree)
	{
		return new SetSubClientNode(appType, subClientNode, subClientTree);
	}

	protected boolean isDefault()
	{
		return subClientNode.isDefault();
	}

	/**
	 * Compares the node's current name with the trimmed text in the name field.
	 */
	protected boolean subClientNameChanged()
	{
		boolean modified = false;
		if (!subClientNode.toString().equals(this.getSubClientName()))
		{
			modified = true;
		}
		return modified;
	}

	@Override
	public void dispose()
	{
		// Releases the node's lock before the window goes away; both OK (through disposeDialog)
		// and cancel come through here.
		subClientNode.cancelLock();
		super.dispose();
	}

	public void actionPerformed(ActionEvent e)
	{
		Object obj = e.getSource();
	
		if (obj == storagePolicyCombo)
		{
			// Warns when the chosen policy's name differs from the current data policy, the dialog
			// is editable, the subclient already exists, and the app id is not 10.
			if (!(storagePolicyCombo.getSelectedItem().toString().equals(subClientNode.getDataArchiveGroup().getName())))
			{
				if (isEditable)
				{
					if(subClientNode.getId() > 0 && subClientNode.getAppId() != 10) 
					{	
						Utilities.showMessage(
							this,
							StringBank.CHANGING_STORAGE_POLICY_1.getI18n(),
							StringBank.WARNING.getI18n(),
							JOptionPane.WARNING_MESSAGE);
					}
				}
			}
		}
		else if(obj == discover_filter)
		{
			// The selection is read as soon as setVisible returns. On OK, the exclusion list is
			// replaced by the chosen accounts with duplicates removed by contains, which relies on
			// CCUserAccountInfo equality.
			SubclientFilterDialog dialog = new SubclientFilterDialog(getContext(),
					getAppTypeId());

			dialog.setVisible(true);
			if (dialog.getokButtonActionPerformed()) {
				filter_userAccounts.clear();
				for (CCUserAccountInfo account : dialog
						.getselecteduserAccounts()) {
					if (!filter_userAccounts.contains(account)) {
						filter_userAccounts.add(account);
					}
				}
				
			}
             filter_userAccountsTableModel.refresh();
		}
		else if (obj == delete_filter)
		{
			// Requires a non-empty list and a selected row; otherwise an error message is shown.
			if (this.filter_userAccounts.size() > 0
					&& filter_userAccountsTable.getSelectedRow() != -1) {
				int[] selectedStorage = filter_userAccountsTable
						.getSelectedRowIndexesFromView();
				for (int i : selectedStorage) {
					this.filter_userAccounts.remove(i);
				}
				filter_userAccountsTable.clearSelection();
				this.filter_userAccountsTableModel.refresh();
			} else {
				Utilities.showErrorMessage("Please Select an entity");
			}
			
		}
		
		else if (obj == content_discover)
		{
			if (isEnterprise) {
				// The name is validated and copied onto the node before configuring, so the
				// configuration dialog works with the typed name.
				if (isSubClientNameValid()){
					subClientNode.setUserObject(subClientNameTF.getText());
					if (ccDialog==null){
						ccDialog = new CCConfigurationDialog(subClientNode,false,sClientInfo.getCloudAppsSubClientProp().getInstanceType());
					}
					ccDialog.setVisible(true);
					if (ccDialog.isOkButtonClicked()) {
						if (tableModel.getDatas()!=null)
						tableModel.getDatas().clear();
						// The chosen accounts replace the table rows, and the association request
						// is kept until OK sends it.
						tableModel.setDatas(ccDialog.getAssociatedAccounts());
						discoveryContent = ccDialog.getContentAssociated();					
						tableModel.fireTableDataChanged();				
					}
				}

			}



			else
			{
				CloudConnectorUtils.createWizard(getContext(),getAppTypeId(),isAutoDiscoveryEnabled).setVisible(true);
				
				// A null result from the wizard leaves the current content as it is and shows a
				// warning.
				if (CloudConnectorUtils.getContent()!=null) {
					content.clear();
					for (CCContentData contentData : CloudConnectorUtils.getContent()) {
						content.add(contentData);
					}
					columnsTableModel.refresh();
					filter_userAccountsTableModel.refresh();
				} else {
					Utilities.showWarningMessage("No Content Discovered");
				}
			}
		}
		else if (obj == deleteContent)
		{

			System.out.println(columnsTable.getSelectedRow());
			// Rows are removed by the view indexes the table reports; without a selection an error
			// is shown.
			if (this.content.size() > 0
					&& columnsTable.getSelectedRow() != -1) {
				int[] selectedStorage = columnsTable
						.getSelectedRowIndexesFromView();
				for (int i : selectedStorage) {
					content.remove(i);
				}
				columnsTable.clearSelection();
				columnsTableModel.refresh();
			} else {
				Utilities.showErrorMessage("Please Select an entity");
			}
		}
		else {
			super.actionPerformed(e);
		}
		
	}

	@Override
	public void setFirstFocusForTab(int idx)
	{
		// Tab 0 focuses the name field, tab 1 sets no focus, and any other tab uses the base
		// behaviour.
		switch (idx)
		{
		case 0:
			if (subClientNode != null)
				subClientNameTF.requestFocus();
			break;
		case 1:
			break;
		default:
			super.setFirstFocusForTab(idx);
			break;
		}
	}

	public boolean isNewSubClient()
	{
		// Any id of zero or less counts as new; the constructor treats -1 the same way.
		return (subClientNode.getId() <= 0);
	}

	public void setContentListModel(SortedListModel newcontentListModel)
	{
		this.contentListModel = newcontentListModel;
	}

	public void enableTab(String tabName, boolean enable)
	{
		// A tab name that is not found is ignored.
		int idx = tabbedPane.indexOfTab(tabName);
		if (idx < 0)
			return;
		this.tabbedPane.setEnabledAt(idx, enable);
	}

	/**
	 * Comes from the node, so callers such as fillDetails need subClientNode to be set first.
	 */
	public IContext getContext()
	{
		return subClientNode.getContext();
	}
	
	public CvEntity getCvEntity()
	{
		return subClientNode.getEntity();
	}
	
	/**
	 * Four-column view over the shared content list; every cell reads the first element of the
	 * matching list in the row's CCContentData.
	 */
	class ContentInfoTableModel extends
	AbstractCCTableModel {
private List<CCContentData> content;

public ContentInfoTableModel(List<String> columns,
		List<CCContentData> content) {
	super(columns, content);
	this.content = content;

}

/**
 * Display values: column 1 returns the service enum itself, and any column outside 0 to 3 returns
 * an empty string.
 */
public Object getValueAt(int row, int column) {
	CCContentData data = this.content.get(row);
	switch (column) {
	case 0:
		return ((UserGroupEntity) data.getUserGroups().get(0)).getUserGroupName();
	case 1:
		return data.getServices().get(0);
	case 2:
		return ((UserEntity) data.getUsers().get(0)).getUserName();
	case 3:
		return ((CCUserAccountInfo) data.getUserAccounts().get(0)).getEmail().toString();
	}
	return new String();
}

/**
 * Same as getValueAt, except that the service comes back as its numeric enum value, which is what
 * the request builders join into include paths.
 */
public Object get(int row, int column) {
	CCContentData data = this.content.get(row);
	switch (column) {
	case 0:
		return ((UserGroupEntity) data.getUserGroups().get(0)).getUserGroupName();
	case 1:
		return ((CCAccountType) data.getServices().get(0)).getEnumValue();
	case 2:
		return ((UserEntity) data.getUsers().get(0)).getUserName();
	case 3:
		return ((CCUserAccountInfo) data.getUserAccounts().get(0)).getEmail().toString();
	}
	return new String();
}

}
}
