/*
 * Edits the properties of one NAS subclient in a tabbed dialog and sends the result either to the
 * backend or to a parent new-backup-set dialog. The constructor first calls init, which copies the
 * node's content tree, filters, storage policies and scripts into Swing models. It then builds the
 * tabs, several of which appear only when client, license or console-setting checks pass. Browse
 * and add actions return paths through setSrcPath, where retListModel, set just before each browse
 * opens, picks the target list or field. okButtonActionPerformed validates the input, rebuilds the
 * content tree in the layout init reads and sends it, then pushes proxy-node and index-server
 * settings as separate property updates.
 */
package telnerex.dialog;

import telnerex.bizdata.ClientsUtil;
import telnerex.bizdata.IDataService;
import telnerex.bizdata.impl.Client;
import telnerex.bizdata.impl.DataService;
import telnerex.bizdata.subclient.BackupConfigurationPanelData;
import telnerex.bizdata.subclient.GenericData;
import telnerex.bizdata.subclient.SubClientCompositeData;
import telnerex.bizdata.subclient.SubClientDataHelper;
import telnerex.client.ClientNode;
import telnerex.client.ClientStringBank;
import telnerex.client.clientbrowse.BrowseString;
import telnerex.client.clientbrowse.ClientBrowseDialog;
import telnerex.commcell.EncryptionPanel;
import telnerex.commcell.SecurityPanel;
import telnerex.commcell.globalfilter.GlobalFilterPath;
import telnerex.commcell.security.SecurityPanelNew;
import telnerex.components.FSTextField;
import telnerex.components.SnapProxyDTO;
import telnerex.components.SnapProxyPanel;
import telnerex.components.StringBank;
import telnerex.components.StringPath;
import telnerex.components.SubclientActivityControlPanel;
import telnerex.components.TabNames;
import telnerex.components.Utilities;
import telnerex.cte.common.GridbagHelper;
import telnerex.cte.component.DescriptionPanel;
import telnerex.cte.component.JNumericTextField;
import telnerex.cte.component.JSLabel;
import telnerex.cte.component.LayoutUtils;
import telnerex.cte.component.NameTextField;
import telnerex.cte.component.NumericDocument;
import telnerex.cte.component.SComboBox;
import telnerex.cte.component.SList;
import telnerex.cte.component.SortedComboBoxModel;
import telnerex.cte.component.SortedListModel;
import telnerex.cte.component.TogglePanel;
import telnerex.cte.component.calender.TimeChooser;
import telnerex.cte.component.dock.IContext;
import telnerex.cte.component.table.NTable;
import telnerex.cte.util.Logger;
import telnerex.frame.BaseFrame;
import telnerex.ida.common.ClientAndClientGroupSelectionPanel;
import telnerex.ida.common.CommonStringBank;
import telnerex.ida.common.RulesPanel;
import telnerex.ida.common.Utils;
import telnerex.ida.common.subclient.InvalidFilters;
import telnerex.ida.common.subclient.NewStorageDevicePanel;
import telnerex.ida.common.subclient.PrePostUserPanel;
import telnerex.ida.common.subclient.path.StringPathInputDialog;
import telnerex.ida.common.subclient.path.StringPathsInputDialog;
import telnerex.ida.nas.NASBackupContentPathPanel;
import telnerex.ida.nas.NasBackupSetNode;
import telnerex.ida.nas.NasStringBank;
import telnerex.ida.nas.NasSubClientNode;
import telnerex.mediamanagement.treenode.DeviceNode;
import telnerex.mediamanagement.treenode.DevicesNode;
import telnerex.msgs.App.Associations;
import telnerex.msgs.App.BackupConfigurationNodes;
import telnerex.msgs.App.GenericEntityResponse;
import telnerex.msgs.App.GetIndexServerProperties;
import telnerex.msgs.App.GetSubClientPropertiesRequest;
import telnerex.msgs.App.GetSubClientPropertiesResponse;
import telnerex.msgs.App.IndexPruningType;
import telnerex.msgs.App.IndexServerBackupsetProps;
import telnerex.msgs.App.SubClientInfo;
import telnerex.msgs.App.UpdateSubClientPropertiesRequest;
import telnerex.msgs.App.UpdateSubClientPropertiesResponse;
import telnerex.msgs.App.VendorType;
import telnerex.msgs.CvEntities.ClientEntity;
import telnerex.msgs.CvEntities.GenericEntity;
import telnerex.msgs.CvEntities.SubClientEntity;
import telnerex.msgs.Ida.RulesInformation;
import telnerex.net.AppToDataPathItems;
import telnerex.net.CvEntity;
import telnerex.net.CvGuiCommError;
import telnerex.net.GUIMessage;
import telnerex.net.GetGlobalFilters;
import telnerex.net.GetMountPointList;
import telnerex.net.IdNameItem;
import telnerex.net.XMLServerObject;
import telnerex.snrconfig.MountPointWithSize;
import telnerex.snrconfig.SelectMountPointDialog;
import telnerex.sys.ConsoleSettingMap;
import telnerex.sys.LicenseType;
import telnerex.sys.RuntimeContext;
import telnerex.table.MyAbstractTableModel;
import telnerex.treenode.ApplicationNode;
import telnerex.treenode.BackupSetNode;
import telnerex.treenode.ClientApplicationTypeNode;
import telnerex.treenode.ClientsNode;
import telnerex.treenode.CommNetTreeNode;
import telnerex.treenode.SetSubClientNode;
import telnerex.treenode.SubClientNode;

import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.EventObject;
import java.util.Iterator;
import java.util.List;
import java.util.StringTokenizer;
import java.util.Vector;

import javax.swing.BorderFactory;
import javax.swing.ButtonGroup;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JScrollPane;
import javax.swing.JSeparator;
import javax.swing.JTabbedPane;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.ListSelectionModel;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;
import javax.swing.event.PopupMenuEvent;
import javax.swing.event.PopupMenuListener;
import javax.swing.tree.DefaultMutableTreeNode;

/**
 * Serves as its own ActionListener for nearly every button and as the BrowseString callback
 * target: ClientBrowseDialog and the mount-point picker hand chosen paths to setSrcPath. Fields
 * such as tabbedPane and disposable are inherited from PDialog.
 */
public class NasSubClientPropertyDialog extends PDialog implements PipelineObserver,BrowseString,ActionListener{

	
	/**
	 * Static, so it is shared by every open dialog and by the static helpers isWildCard and
	 * isSubFolder; each constructor overwrites it with the trimmed separator of its own subclient
	 * node.
	 */
	static String separator = "/";
	/**
	 * Also static and overwritten by each constructor; both isSubFolder forms switch between
	 * equals and equalsIgnoreCase on it.
	 */
	static boolean isCaseSensitive = true;
	/**
	 * Static default that the constructor replaces according to the parent client's kind;
	 * isDefault, addContentAction and the help-module lookup read it, so its value outlives a
	 * single dialog.
	 */
	static int m_iAppId = 13;
	String userName;
    String password;
    /**
     * Built in the constructor for the pre/post tab; validatePrePost and both save paths in
     * okButtonActionPerformed read its user and password, so it must exist before OK is pressed.
     */
    PrePostUserPanel impersonationPanel =  null;
    /**
     * Storage-policy tab; created in the constructor before init runs, because init fills its
     * policy list, compression and single-instancing options.
     */
    NewStorageDevicePanel newspPanel ;
    JCheckBox runPostBackup = new JCheckBox(DialogStringBank.Run_Post_Backup_Process_for_all_attempts6.getI18n());
    private SecurityPanel securityPanel;
	private SecurityPanelNew securityPanelNew;
	/**
	 * Captured at the start of okButtonActionPerformed as the panel's diff and read later by
	 * getSubClientPropertiesFlags, so the flags reflect the panel state at the moment OK was
	 * pressed.
	 */
	private AppToDataPathItems appToDataPathItemsToServer;
	
	/**
	 * Placeholder with a 1 to 24 range; setGeneralPane replaces it with a new field ranged 1 to
	 * 100, and addAdvancedPanel then lays out that replacement.
	 */
	protected JNumericTextField txtNumberOfDataStreams = new JNumericTextField("01", new NumericDocument(1, 24));
	protected final static String LBL_NUM_OF_DATA_STREAMS = StringBank.LBL_NUM_OF_DATA_STREAMS.getI18n();
	/**
	 * Shown only in cluster mode; init sets it from bit 0x80000 of the subclient flags and
	 * getSubClientPropertiesFlags writes the same bit back.
	 */
	protected JCheckBox useMultipleStreamsCB = new JCheckBox(NasStringBank.AllowNasMultiStream.getI18n());
	protected JCheckBox excludeFromSLAChk = new JCheckBox(ClientStringBank.ExcludeFromSLA.getI18n());
	protected JCheckBox ignoreStrikesBeforeBox = new JCheckBox(ClientStringBank.Ignore_Strikes_Before.getI18n());
	/**
	 * Holds the ignore-strikes date; it is enabled only while ignoreStrikesBeforeBox is checked
	 * and is read as Unix time when an existing subclient is saved.
	 */
	protected TimeChooser strikeDateChooser = new TimeChooser(1);
	
	private final JCheckBox skipMetaFileCrCh = new JCheckBox(DialogStringBank.Skip_Metafile_Creation.getI18n());
	private DescriptionPanel descriptionPanel = new DescriptionPanel();	
	/**
	 * Collects rejected exclude filters during one batch add; actionPerformed clears it before
	 * each batch, checkDependency type 0 fills it, and ShowFiltersErrorInfoDialog lists it.
	 */
	private Vector<InvalidFilters> invalidFilters = new Vector<InvalidFilters>();
	/**
	 * True while a path comes from a browse dialog; checkDependency type 0 then shows an immediate
	 * error instead of only recording the rejection.
	 */
	private boolean fromFilterBrowse=false;
	private SnapProxyPanel snapProxyPanel;
	private RulesInformation rulesInfo; 
	private RulesPanel rulesPanel;
	/**
	 * Stays null unless addAdvancedPanel's version and support checks pass; both save paths update
	 * the storage-info flag only when it exists.
	 */
	private JCheckBox collectMachineInformation =null;
	private SubclientActivityControlPanel m_activityControllPanel;
	/**
	 * Non-null only when the proxy tab was built; updateXmlSettings uses this to decide whether
	 * proxy-node changes need sending.
	 */
	private ClientAndClientGroupSelectionPanel.SelectionPanel backupNodePanel = null;
	/**
	 * Filled by constructProxyMAPanel; the proxy panel edits its backup-configuration data in
	 * place, and updateXmlSettings reads that data and its modified flag back.
	 */
	private SubClientCompositeData compositeData;
	/**
	 * Number of proxy nodes present when the dialog opened, so updateXmlSettings can skip the
	 * update when there were none before and none after.
	 */
	private int preSelectedProxyNodes = 0;
	// Index server tab related variables
	protected JPanel indexPanel = null;
	/**
	 * Index-server chooser; it starts with only the current server or a not-assigned label and
	 * loads the qualifying servers on first popup.
	 */
	protected JComboBox<String> malist = new JComboBox();
	/**
	 * Filled from the subclient properties response and used as the database name when asking for
	 * qualifying index servers.
	 */
	protected String subclientGUID = "";
	/**
	 * Set only inside constructProxyMAPanel, so the index-server tab can appear only when the
	 * proxy tab was built first; okButtonActionPerformed writes the user's pruning choices into it
	 * before updateIndexSettings copies them out.
	 */
	protected IndexServerBackupsetProps IdxServerProps;
	protected JCheckBox OverrideIndexPruning;
	protected JPanel IndexPruningPane;
	protected JRadioButton InfintePruningRadioButton, RetCycleRadioButton, RetDaysRadioButton;
	protected JNumericTextField RetCycleToTf, RetDaysToTf;

	/**
	 * Order matters here: subClientNode must be set before newTextField and init run, since both
	 * read it, and newspPanel must exist before init fills it. The static separator and case flag
	 * are overwritten for every instance.
	 */
	public NasSubClientPropertyDialog(NasSubClientNode subClientNode, boolean isEditable) {
	    super(subClientNode.getContext());
	    addContentPane = new NASBackupContentPathPanel(subClientNode.getContext());
	    // Single selection keeps getSelectedValue meaningful for the filter delete buttons, which
	    // each remove exactly one entry.
	    eList.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
	    eeList.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
	    this.subClientNode = subClientNode;
		separator = this.subClientNode.getSeparator().trim();
		isCaseSensitive = this.subClientNode.getCaseSensitive();
		this.isEditable = isEditable;
		runPostBackup.setMnemonic('T');
		preIfindField	= newTextField();
		postBackupField	= newTextField();
		postIfindField	= newTextField();
		preBackupField	= newTextField();
		// Sets button enablement before init; init then re-decides deleteButton from how much
		// content the node has.
		setEditable(isEditable);
		newspPanel = new NewStorageDevicePanel(this, subClientNode.getAppTypeId());
		newspPanel.setClientIdNameItem(new IdNameItem(this.subClientNode.getClientId(), ""));
		
		newspPanel.setAppToDataPathsItemsFromServer(this.subClientNode.getAppToDataPathItemsFromServer());
		
		// Loads content, filters, scripts and storage policies into the dialog's models before any
		// tab is laid out.
		init();
		// Three levels up from the subclient, past the backup set and the application node; the
		// ClientNode cast depends on that tree shape.
		ClientNode parent = (ClientNode) subClientNode.getParent().getParent().getParent();
		// Each vendor check below assigns a fixed app id used to pick the help module; only the
		// generic NAS branch takes the node's own app id and also detects cluster mode.
		if( parent.isEMCNAS() )
        {
            m_iAppId = 100;
        }
        else
        	if (parent.isChameleon() )
        {
            m_iAppId = 200;
        }
        else
        if( parent.isBLUEARC_FILER_OS() )
        {
            m_iAppId = 300;
        }
        else
        if( parent.isHITACHI_FILER_OS() )
        {
            m_iAppId = 500;
        }
        else
        if( parent.isDinoStorNAS() )
        {
            m_iAppId = 501;
        }
        else
        if( parent.isCenteraNAS() )
        {
            m_iAppId = 502;
        }
        else
        if( parent.isNAS_OS() )
        {
            m_iAppId = subClientNode.getAppId();
            // Cluster mode is recognized only when the OS version contains the exact text
            // Cluster-Mode, case included.
            m_bIsNetAppCMode = parent.getOSVersion().contains("Cluster-Mode");
        }
        else{
            // A parent matching none of the checks falls back to 400.
            m_iAppId = 400;
        }
		String subClientPropertyTitle;
		// An empty backup set name is shown on the General tab as the new-backup-set label.
		if (this.subClientNode.getBackupSetName().length() != 0) {
		    subClientPropertyTitle = this.subClientNode.getBackupSetName();
		} else {
		    subClientPropertyTitle = DialogStringBank.New_backup_set.getI18n();
		}
		// Builds the General tab first so it sits at index 0, which the goToTab(0) calls in
		// okButtonActionPerformed rely on.
		setGeneralPane(subClientPropertyTitle);

		setTitle(MessageFormat.format(StringBank.SUBCLIENT_PROPERTIES_1.getI18n(), this.subClientNode.toString()));
		subClientNameField.setFocusAccelerator('L');
		
		// The content tab is skipped for on-demand backup sets and for the parent kind that maps
		// to app id 502; the panel below is still laid out, just not added.
		if( !parent.isCenteraNAS() && !isOnDemand())
		tabbedPane.add(StringBank.CONTENT.getI18n(), contentPanel);
		contentPanel.setLayout(new GridBagLayout());
		GridBagConstraints labelConstraints = new GridBagConstraints();
		labelConstraints.gridx = 0;
		labelConstraints.gridy = 0;
		labelConstraints.weightx = 1.0;
		labelConstraints.anchor = GridBagConstraints.WEST;
		labelConstraints.insets = new Insets(10,15,2,20);
		contentPanel.add(contentsOfSubclientLabel, labelConstraints);
		

		GridBagConstraints contentListConstraints = new GridBagConstraints();
		contentListConstraints.gridx = 0;
		contentListConstraints.gridy = 1;
		contentListConstraints.gridheight = 2;
		contentListConstraints.weightx = 1.0;
		contentListConstraints.fill = GridBagConstraints.BOTH;
		contentListConstraints.insets = new Insets(2,15,3,10);
		contentPanel.add(contentScrollPane,contentListConstraints);
		contentScrollPane.setPreferredSize(new Dimension(248,114));
		contentScrollPane.getViewport().add(contentList);
		
		GridBagConstraints addDeleteConstraints = new GridBagConstraints();
		addDeleteConstraints.gridx = 1;
		addDeleteConstraints.gridy = 1;
		addDeleteConstraints.fill = GridBagConstraints.HORIZONTAL;
		addDeleteConstraints.anchor = GridBagConstraints.NORTHEAST;
		addDeleteConstraints.insets = new Insets(5,5,5,15);
		deleteButton.setText(StringBank.DELETE.getI18n());
		deleteButton.addActionListener(this);
		contentPanel.add(deleteButton, addDeleteConstraints);

		browseButton.setText(StringBank.BROWSE.getI18n());
		browseButton.addActionListener(this);
		// Looks the client up again by id through ClientsNode; its NDMP capabilities decide
		// whether Browse and the Filters tab are offered and which help ids are assigned.
		ClientNode indexServer = (ClientNode)ClientsNode.instance(getContext()).getChildOfId(subClientNode.getClientId());
		addDeleteConstraints.gridy++;
		// Browse is offered only when the NDMP server supports client browse
		if(indexServer.getNDMPCapabilities().isClientBrowseSupported()) 
		{
				contentPanel.add(browseButton, addDeleteConstraints);
		}

		
		addDeleteConstraints.gridy++;
		
		NasBackupSetNode contentparent = null;
		contentparent = (NasBackupSetNode)(NasBackupSetNode)subClientNode.getParent();
		
		// Row 3 sits under the content list, which spans rows 1 and 2, so the typed-path pane
		// lines up with the Add button placed at the same row.
		contentListConstraints.gridy = 3;
		contentPanel.add(addContentPane, contentListConstraints);
		addContentPane.setPreferredSize(new Dimension(248,93));
		
			addButton.setText(StringBank.ADD.getI18n());
			addButton.addActionListener(this);
			contentPanel.add(addButton, addDeleteConstraints);
			addDeleteConstraints.gridy++;
		addDeleteConstraints.fill = GridBagConstraints.BOTH;
		// An empty filler panel with BOTH fill takes the leftover space so the buttons stay at the
		// top of their column.
		contentPanel.add(new JPanel(), addDeleteConstraints);
		addDeleteConstraints.fill = GridBagConstraints.HORIZONTAL;

		// Shows the node's case setting read-only; okButtonActionPerformed still saves whatever
		// the box shows.
		caseSensitiveCheckBox.setSelected(isCaseSensitive);
		caseSensitiveCheckBox.setEnabled(false);
		labelConstraints.fill = GridBagConstraints.BOTH;
		labelConstraints.gridy = 5;
		contentPanel.add(caseSensitiveCheckBox, labelConstraints);
		// Row 8 with weighty 1 absorbs spare height, keeping the rows above packed at the top.
		labelConstraints.gridy = 8;
			labelConstraints.weighty = 1.0;
			labelConstraints.fill = GridBagConstraints.BOTH;
			contentPanel.add(new JPanel(), labelConstraints);
			labelConstraints.weighty = 0;
			labelConstraints.fill = GridBagConstraints.NONE;
			
		JLabel separatorLabel = new JSLabel(separator);
		browseButton.setText(StringBank.BROWSE.getI18n());
		chooseNewContentLabel.setDisplayedMnemonic('C');
		// Adds the Advanced Options tab after Content; it lays out the data-stream field that
		// setGeneralPane already replaced.
		addAdvancedPanel();
		// ***** Filter Tab *********
		
		if(indexServer.getNDMPCapabilities().isFiltersSupported() && !isOnDemand() && !isImageBackupSet() ) 
			tabbedPane.add(StringBank.FILTERS_1.getI18n(), filterPanel);
		// The filter panel is always laid out, even when capabilities, an on-demand set or an
		// image backup set keep it out of the tab pane.
		filterPanel.setLayout(new GridBagLayout());
		JPanel panel1= new JPanel();

		GridBagConstraints labelConstraints1 = new GridBagConstraints();
		
		includeCommcellFiltersCombo.setEnabled(true);
		 // The stored index selects Off, On or cell-level policy, matching DO_NOT_USE, ALWAYS_USE
		 // and AUTO; the call right after it adds or removes global filter entries in eList before
		 // the listener is attached.
		 includeCommcellFiltersCombo.setSelectedIndex(subClientNode.getGlobalFilterStateItem());
			
			
			includeOrExcludeCommCellFilters();
		
		
		
		labelConstraints1.gridwidth = GridBagConstraints.REMAINDER;
		labelConstraints1.weightx = 0;
		labelConstraints1.anchor = GridBagConstraints.NORTHWEST;
		labelConstraints1.insets = new Insets(15,10,5,20);
		
		panel1.add(new JSLabel(CommonStringBank.Include_Global_Filters.getI18n()));
		panel1.add(includeCommcellFiltersCombo);
		
		filterPanel.add(panel1, labelConstraints1);
		// Later combo changes re-apply the same add-or-remove logic, so global entries in eList
		// follow the current choice.
		includeCommcellFiltersCombo.addActionListener( new ActionListener(){
			public void actionPerformed(ActionEvent e) {
				includeOrExcludeCommCellFilters();
			}
		});
		
		labelConstraints.gridy = 1;
		eLabel.setText(StringBank.EXCLUDE_THESE_FILES_1.getI18n());
		filterPanel.add(eLabel, labelConstraints);
		// The exclude list spans rows 2 to 4, beside Add, Delete and a filler panel.
		contentListConstraints.gridheight = 3;
		contentListConstraints.gridy = 2;
		filterPanel.add(eScrollPane, contentListConstraints);
		eScrollPane.setPreferredSize(new Dimension(254, 196));
		eScrollPane.getViewport().add(eList);
		eAddButton.setText(StringBank.ADD.getI18n());
		eAddButton.addActionListener(this);
		addDeleteConstraints.gridy = 2;
		filterPanel.add(eAddButton, addDeleteConstraints);
		eBrowseButton.setText(StringBank.BROWSE.getI18n());
		eBrowseButton.addActionListener(this);
		eBrowseButton.setBounds(288, 81, 84, 24);
		eDeleteButton.setText(StringBank.DELETE.getI18n());
		eDeleteButton.addActionListener(this);
		addDeleteConstraints.gridy++;
		filterPanel.add(eDeleteButton, addDeleteConstraints);
		addDeleteConstraints.gridy++;
		addDeleteConstraints.fill = GridBagConstraints.BOTH;
		filterPanel.add(new JPanel(), addDeleteConstraints);
		addDeleteConstraints.fill = GridBagConstraints.HORIZONTAL;
		labelConstraints.gridy = 4;
			labelConstraints.weighty = 1.0;
			labelConstraints.fill = GridBagConstraints.BOTH;
			filterPanel.add(new JPanel(), labelConstraints);
			labelConstraints.weighty = 0;
			labelConstraints.fill = GridBagConstraints.NONE;
		xQTreeCheckBox.setSelected(false);
		
		// ******* Pre / Post Tab **************

		prePostPanel.setLayout(new GridBagLayout());
		
		GridBagConstraints prepostLebelConstraints1 = new GridBagConstraints();
		prepostLebelConstraints1.insets = new Insets(10,15,10,10);
		prepostLebelConstraints1.anchor = GridBagConstraints.WEST;
		
		GridBagConstraints prePostFieldConstraints1 = new GridBagConstraints();
		prePostFieldConstraints1.gridwidth = GridBagConstraints.REMAINDER;
		prePostFieldConstraints1.weightx = 1.0;
		prePostFieldConstraints1.anchor = GridBagConstraints.WEST;
		prePostFieldConstraints1.insets = new Insets(10,10,10,25);
		
			preBackupLabel.setText(StringBank.PREBACKUP_PROCESS_1.getI18n());
			prePostPanel.add(preBackupLabel, prepostLebelConstraints1);
			preBackupLabel.setLabelFor(preBackupField);
			preBackupLabel.setDisplayedMnemonic('P');
			prePostPanel.add(preBackupField, prePostFieldConstraints1);
			preBackupField.setColumns(25);
			
			postBackupLabel.setText(StringBank.POSTBACKUP_PROCESS_1.getI18n());
			postBackupLabel.setLabelFor(postBackupField);
			postBackupField.setColumns(25);
			postBackupLabel.setDisplayedMnemonic('O');
			prePostPanel.add(postBackupLabel, prepostLebelConstraints1);
			prePostPanel.add(postBackupField, prePostFieldConstraints1);
			// The post-backup-for-all-attempts box round-trips through flag bit 0x4000: init reads
			// it and getSubClientPropertiesFlags writes it.
			prePostPanel.add(runPostBackup, prePostFieldConstraints1);
			// Loads the currently stored pre/post user, so validatePrePost accepts existing
			// scripts without a new user entry.
			impersonationPanel = new PrePostUserPanel(getContext(), this.subClientNode.getUserNameItem());
			prePostPanel.add(impersonationPanel, prePostFieldConstraints1);
			impersonationPanel.setPreferredSize(new Dimension(336,60));
			prePostFieldConstraints1.weighty = 1.0;
			prePostFieldConstraints1.fill = GridBagConstraints.BOTH;
			prePostPanel.add(new JPanel(), prePostFieldConstraints1);
			prePostFieldConstraints1.weighty = 0.0;
			prePostFieldConstraints1.fill = GridBagConstraints.NONE;
	
	tabbedPane.add(StringBank.PRE_POST_PROCESS.getI18n(), prePostPanel);
	
	//Security Panel tab
	if(Utilities.isNewSecurityEnabled()){
		// okButtonActionPerformed tests isNewSecurityEnabled the same way to choose which panel to
		// read, so only the matching panel needs to exist.
		securityPanelNew = new SecurityPanelNew(getContext(), subClientNode.getEntity(), this);
		tabbedPane.add(StringBank.SECURITY.getI18n(), securityPanelNew);
	}
	else{
		securityPanel = new SecurityPanel(subClientNode);
		tabbedPane.add(StringBank.SECURITY.getI18n(), securityPanel);
	}
	
	//Storage Device Tab
	tabbedPane.add(StringBank.STORAGE_DEVICE.getI18n(), newspPanel);
		
	//Activity Control
	m_activityControllPanel = new SubclientActivityControlPanel(CvEntity.getAppIdItem(subClientNode), subClientNode.getActivityControll(), subClientNode.getEnableSubclientActivityAfterDelay());
	// The panel is seeded with the node's activity settings and its delayed-enable data;
	// okButtonActionPerformed reads both back after refreshing its enable state.
	tabbedPane.addTab(StringBank.ACTIVITY_CONTROL, m_activityControllPanel);

	// Built even when encryption is unlicensed and its tab is skipped, because
	// enableDisableStoragePolicyBasedOptions and both save paths call it unconditionally.
	m_encryptionPanel = new EncryptionPanel(CvEntity.getAppIdItem(subClientNode), subClientNode.getEncryptionType());
	
	// Applies the initial policy's restrictions with storagePolicyDataChanged false, so opening
	// the dialog never forces the single-instancing option; the listener added next passes true on
	// user changes.
	DeviceNode selectedDS = newspPanel.getSelectedDataStoragePolicyAsDeviceNode();
	enableDisableStoragePolicyBasedOptions(selectedDS, false);
	// Add a change listener for Storage Policy selection change.
	addDataStoragePolicyChangeListener();
	
	if(LicenseType.instance(getContext()).isEncryptionLicensed())
	{
	    tabbedPane.add(StringBank.ENCRYPTION_1.getI18n(), (JComponent) m_encryptionPanel);
	    // The tab stays visible but disabled when the client has encryption turned off.
	    if(ClientsNode.instance(getContext()).isEncryptionEnabledForClientWithID(subClientNode.getClientId()) == false)
	    {
		int tab = tabbedPane.indexOfTab(StringBank.ENCRYPTION_1.getI18n());
		tabbedPane.setEnabledAt(tab, false);
	    }
	}
	
	// Array management (snap backups)
	if(true == Utilities.showArrayManagementOnJavaGUI())
		{
		    // Snap tab setup runs only for clients at version 8.0 or later, and only when the node
		    // has a non-zero client id.
		    if(ClientsUtil.getInstance(getContext()).is80OrMoreRecentClient(subClientNode.getClientId()) )
		    {
			IDataService dataService = DataService.getInstance(getContext()).getDataService();
			if(subClientNode.getClientId() != 0)
			{
			    Client client = (Client) dataService.getClient(subClientNode.getClientId());
			    // The tab is added when snap backup is enabled on the client or the vendor passes
			    // the snap-support check; otherwise snapProxyPanel stays null and both save paths
			    // skip all snap fields.
			    if(isSnapEnabledAtClient() ||
				ClientsUtil.getInstance(getContext()).isIntelliSnapSupportedForNASVendor(subClientNode.getClientId()))
			    {
				snapProxyPanel = new SnapProxyPanel(new SnapProxyDTO(), subClientNode);
				tabbedPane.add(CommonStringBank.Snap_Backups, (JComponent) snapProxyPanel);
			    }
	
			    //disable huawei nas snap tab if the ndmp huawei server key is not set
			    Integer enableHuaweiNDMPSnap = ((Integer)ConsoleSettingMap.instance(RuntimeContext.instance().getMasterCSContext()).get("EnableHuaweiNDMPSnap"));
			    if(enableHuaweiNDMPSnap==null || enableHuaweiNDMPSnap.intValue()!=1)
			    {
				// here only if client is huawei client, and Snap block is not enabled earlier. 
				if(client.getPsudoClientInfo().getNasClientProperties().getVendorType() == VendorType.HuaweiNas && !(subClientNode.isSnapOptionEnabled()))
				{
				    // remove the tab, since the key is not set.
				    tabbedPane.remove(tabbedPane.indexOfTab(CommonStringBank.Snap_Backups.getI18n()));
				}
			    }
			}
		    }
		    // Separately from the checks above, the tab is disabled, not removed, when the client
		    // fails the NDMP-subclient snap check; indexOfTab returns -1 when the tab was never
		    // added.
		    if (subClientNode != null && !(ClientsUtil.getInstance(getContext()).isIntelliSnapSupportedForNDMPSubclient(subClientNode.getClientId())))
		    {
			int tabIdIntellisnap = tabbedPane.indexOfTab(CommonStringBank.Snap_Backups.getI18n());
			if(tabIdIntellisnap != -1)
			{
			    tabbedPane.setEnabledAt(tabIdIntellisnap, false);
			}
		    }
		}
		
		//Rules Tab 
		RulesInformation rulesInfo = (RulesInformation)subClientNode.getRulesInfo();
		// This local hides the rulesInfo field; the field is filled from rulesPanel only at save
		// time.
		rulesInfo.setIsOnDemand(isOnDemand());
		// Set to 1 only when the parent is a NAS backup set flagged as turbo; the Rules tab is
		// shown only in that case.
		int isNasTurboClientBackupSet = 0;
		if(subClientNode.getParent() instanceof NasBackupSetNode ){
			NasBackupSetNode parentNode = (NasBackupSetNode)subClientNode.getParent();
			if(parentNode.isNasTurboBackupset()){
				isNasTurboClientBackupSet = 1;
			}
		}
        // rulesPanel is built for any 9.0 or later client with the archiving bit, even when the
        // tab is not added, and okButtonActionPerformed sends rule values whenever rulesPanel is
        // non-null.
        if(ClientsUtil.getInstance(getContext()).is90OrMoreRecentClient(subClientNode.getClientId()) && isRulesTabSupported(subClientNode))
        {
        // All rules start disabled when stubbing is off for the subclient.
        rulesInfo.setDisableAllRules(!subClientNode.isEnableStubbing());        	
        rulesPanel= new RulesPanel(rulesInfo,CvEntity.getAppIdItem(subClientNode),getContext());
        if(!isOnDemand()&&(isNasTurboClientBackupSet != 0))
        	tabbedPane.add(TabNames.RULES,rulesPanel);
        }
		
		/*
		 * Proxy MA tab
		 */
		Boolean ndmpMultiNodeEnabled  = (Boolean)ConsoleSettingMap.instance(RuntimeContext.instance().getMasterCSContext()).getConsoleKeyValue("bEnableNASMultinodeBackup");
		// A new subclient (id -1) gets no proxy tab, since constructProxyMAPanel fetches stored
		// properties for an existing subclient.
		if(ndmpMultiNodeEnabled != null && ndmpMultiNodeEnabled && GUIMessage.isNasAppType(subClientNode.getAppId()) && subClientNode.getId() != -1){
			backupNodePanel =  constructProxyMAPanel();
			tabbedPane.add(NasStringBank.Proxy_MA,backupNodePanel);
		}
		
		/*
		 * Skip the multistream option during creation of a NetApp cluster-mode subclient.
		 */ 
		if(subClientNode.getId() == -1 && m_bIsNetAppCMode){
			// For a new cluster-mode subclient this clears whatever init loaded, so the new
			// subclient starts without the multistream bit.
			useMultipleStreamsCB.setSelected(false);
		}
		
		// The index server tab is shown only when subclient indexing is enabled
		boolean enableOCUM = false;
		// IdxServerProps is non-null only when the proxy tab was built and its request returned
		// properties.
		if(((BackupSetNode)subClientNode.getParent()).isSCIndexEnabled() && IdxServerProps != null){	
			enableOCUM = true;
		}	
		if(enableOCUM){		
			createIndexPanel();
			tabbedPane.add(StringBank.INDEX_SERVER_TAB.getI18n(),indexPanel);
        }
		
		
		// Passes the client's id and name to the content pane's mount-point setup.
		addContentPane.setBackupContentMountPoints(new IdNameItem(subClientNode.getClientId(), subClientNode.getClientName()));
		
		// The help module comes from m_iAppId as chosen above; the storage sub-tab listener
		// further down uses the node's own app id instead.
		String suffix = Utilities.getHelpModuleExtension(m_iAppId);
		 
		createHelpBroker(Utilities.getHelpModuleTitle(m_iAppId));
	
		// Help ids are bound by tab index, not by title; which index gets which id depends only on
		// whether the client supports filters, and index records where the storage help id goes.
		addIDForTab(0, "english-en-us-"+suffix+"-NO_TOCHEADINGS.txt-SubClientProperties(General)");
		addIDForTab(1, "english-en-us-"+suffix+"-NO_TOCHEADINGS.txt-SubClientProperties(Content)");
		int index = 4;
		int filterIndex=-1;
		if(indexServer.getNDMPCapabilities().isFiltersSupported()){
			filterIndex = 2;
			
			addIDForTab(filterIndex, "english-en-us-"+suffix+"-NO_TOCHEADINGS.txt-SubClientProperties(Filters)");
			addIDForTab(3, "english-en-us-"+suffix+"-NO_TOCHEADINGS.txt-SubClientProperty(Pre/PostCommand)");
			addIDForTab(4, "english-en-us-"+suffix+"-NO_TOCHEADINGS.txt-SubClientProperty(Security)");
			addIDForTab(5, "english-en-us-"+suffix+"-NO_TOCHEADINGS.txt-SubClientProperties(Storage)");
			index = 5;
		}
		else{
			addIDForTab(2, "english-en-us-"+suffix+"-NO_TOCHEADINGS.txt-SubClientProperty(Pre/PostCommand)");
			addIDForTab(3, "english-en-us-"+suffix+"-NO_TOCHEADINGS.txt-SubClientProperty(Security)");
			addIDForTab(4, "english-en-us-"+suffix+"-NO_TOCHEADINGS.txt-SubClientProperties(Storage)");
			index = 4;
		}
		// Final so the listener below can rebind the help id at that same tab position.
		final int storageDeviceTabIndex=index;
    
		enableHelpKey(0);
		
		// Switching the storage panel's inner tabs swaps the help topic: inner tab 1 gets the
		// pipeline topic and every other inner tab the storage topic.
		final JTabbedPane storPolTP = newspPanel.getTabbedPanel();
		storPolTP.addChangeListener(new ChangeListener(){
			public void stateChanged(ChangeEvent changeevent) {
				String suffix = Utilities.getHelpModuleExtension(subClientNode.getAppId());
				int index = storageDeviceTabIndex;
			    switch(storPolTP.getSelectedIndex()){
			    case 0:
			    	addIDForTab(index, "english-en-us-"+suffix+"-NO_TOCHEADINGS.txt-SubClientProperty(Storage)");
			    	break;
			    case 1:
			    	addIDForTab(index, "english-en-us-"+suffix+"-NO_TOCHEADINGS.txt-PipelineConfigurationDialog");
			    	break;
				default:
				    addIDForTab(index, "english-en-us-"+suffix+"-NO_TOCHEADINGS.txt-SubClientProperty(Storage)");
					break;
			    }
			}
		});
		// Sizes the dialog after all conditional tabs are in place, then centers it on the main
		// frame.
		pack();
		this.setLocationRelativeTo(BaseFrame.instance());
	}

	/**
	 * Returns true here; addAdvancedPanel asks it as the last condition before showing the
	 * storage-info option, and being protected it can be overridden by a subclass.
	 */
	protected boolean enableCollectAdditionalAttributes(ApplicationNode app)
	{
		return true;
	}
	
	/**
	 * Builds the Advanced Options tab with one LayoutUtils row per option and a filler that keeps
	 * the rows at the top. The multistream box is laid out only in cluster mode; otherwise it is
	 * hidden and unchecked, which also clears the value init loaded, so the saved flags then lack
	 * 0x80000.
	 */
	void addAdvancedPanel()
	{
		
		JPanel right = new JPanel(new GridBagLayout());
		right.setBorder(BorderFactory.createEmptyBorder(10, 5, 0, 0));

		LayoutUtils.addRow(right, new JSLabel(LBL_NUM_OF_DATA_STREAMS), txtNumberOfDataStreams);
		if(m_bIsNetAppCMode){
			LayoutUtils.addRow(right, useMultipleStreamsCB);
		}else{
			useMultipleStreamsCB.setVisible(false);
			useMultipleStreamsCB.setSelected(false);
		}
		LayoutUtils.addRow(right, excludeFromSLAChk);
		
		LayoutUtils.addRow(right, new JComponent[]{ignoreStrikesBeforeBox, strikeDateChooser}, 15);

		// Any positive stored flag shows as checked; saving writes back 769 or 0.
		boolean collectStorageInfo = subClientNode.getSRMDCFlag() > 0;
		// The storage-info option needs a 10.0 or later client, support reported by the node, and
		// enableCollectAdditionalAttributes on the application node two levels up.
		if(ClientsUtil.getInstance(getContext()).is10OrMoreRecentClient(subClientNode.getClientId()) && subClientNode.isSRMDCSupported() && enableCollectAdditionalAttributes((ApplicationNode)subClientNode.getParent().getParent())){
			collectMachineInformation = new JCheckBox(CommonStringBank.collect_Storage_Info.getI18n());
			collectMachineInformation.setSelected(collectStorageInfo);
			LayoutUtils.addRow(right, new JComponent[]{collectMachineInformation}, 15);
			JLabel description = new JLabel(CommonStringBank.collect_Storage_Info_note.getI18n());
			LayoutUtils.addRow(right, new JComponent[]{description}, 38,2);
			
		}
		
		
		LayoutUtils.fillRemaining(right);
		tabbedPane.add(StringBank.ADVANCED_OPTIONS2.getI18n(),right);
	}
	

	/**
	 * Reads the agent properties flag of the application node two levels above the subclient; a
	 * null node gives false. Example: flag 6 (binary 110) has bit 2 set and returns true, while
	 * flag 5 (binary 101) returns false.
	 */
	protected boolean isRulesTabSupported(SubClientNode subClientNode2) {
		boolean rulesEnablestatus = false;
		if(subClientNode2 != null){
			 ApplicationNode appdApplicationTypeNode = (ApplicationNode)subClientNode2.getParent().getParent();
			 int appTypePropertyFlag = appdApplicationTypeNode.getAgentPropertiesFlag();
			 // agent property bit 2 marks file archiving support
			 if((appTypePropertyFlag & 2) == 2)
			 {
				 rulesEnablestatus = true;
			 }
		}		
		
		return rulesEnablestatus;
	}



	/**
	 * Shows the warning and then returns true, so the eDeleteButton handling goes on to remove the
	 * filter.
	 */
	boolean isDeleteFilterAllow(StringPath file){
		    Utilities.showMessage(this, DialogStringBank.dialog_NasSubClientPropertyDialog_key10.getI18n(), StringBank.WARNING.getI18n(),JOptionPane.WARNING_MESSAGE);
		    return true;
	}
	
	/**
	 * Copies each content entry's text into a Vector and lets the parent NAS backup set decide
	 * whether deselecting is allowed for this subclient's name.
	 */
	boolean isDeselectAllowed(){
		NasBackupSetNode bs = (NasBackupSetNode)(NasBackupSetNode)(NasBackupSetNode)subClientNode.getParent();
		Vector anchors = new Vector();
		for ( int j = 0; j < listModel.size(); j++) {
			String tmpstr = listModel.get(j).toString();
			anchors.addElement(tmpstr);
		    }
		if	(bs.isDeselectEQTreeAllowed(anchors, subClientNode.toString())==false)
			return false;
		return true;
	}
	
	/**
	 * With no exclude filters it returns true without asking; otherwise only a Yes answer returns
	 * true.
	 */
	boolean comfirmFilters(){
		if (eListModel.size() > 0) 
			if (Utilities.showYesNoMessage(DialogStringBank.dialog_NasSubClientPropertyDialog_key11.getI18n(), StringBank.WARNING.getI18n())!=JOptionPane.YES_OPTION)
				return false;
		return true;
	}
	void setFilterTabEnabled(boolean enable){
		tabbedPane.setEnabledAt(2,enable);
	}
	/**
	 * eDeleteButton is disabled whatever the argument; the eList selection listener re-enables it
	 * once a subclient filter is selected.
	 */
	void setInFilterPanelState(boolean trueOrFalse){
		
		eLabel.setEnabled(trueOrFalse);	
		eList.setEnabled(trueOrFalse);
		eScrollPane.setEnabled(trueOrFalse);
		
		eAddButton.setEnabled(trueOrFalse);
		eBrowseButton.setEnabled(trueOrFalse);
		eDeleteButton.setEnabled(false);
	}
	/**
	 * Each call builds a fresh field for the node's app id, so subClientNode must be set first;
	 * the constructor and the Add action both depend on that.
	 */
	FSTextField newTextField()
	{
	    return FSTextField.getTextField(subClientNode.getAppId());
	}
	/**
	 * Builds the General tab from labels, the name field, the description panel and a filler. It
	 * also swaps in a new data-stream field whose value comes from the node and attaches the
	 * crossing warning to that new field.
	 */
	void setGeneralPane(String subClientPropertyTitle)
	{
		JPanel general = new JPanel(new GridBagLayout());
		GridBagConstraints generalC = new GridBagConstraints();

		LayoutUtils.addRow(general, new JSLabel(StringBank.CLIENT_COMPUTER.getI18n()), new JSLabel(subClientNode.getClientName()));
		
		if(RuntimeContext.showBilling()){
			LayoutUtils.addRow(general, new JSLabel(DialogStringBank.Billing_Department.getI18n()), new JSLabel(subClientNode.getDepartmentString()));
		}
		LayoutUtils.addRow(general, new JSLabel(StringBank.IDATAAGENT2.getI18n()), new JSLabel(subClientNode.getAppTypeName()));
		LayoutUtils.addRow(general, new JSLabel(StringBank.BACKUP_SET2.getI18n()), new JSLabel(subClientPropertyTitle));
		LayoutUtils.addRow(general, new JSLabel(StringBank.SUBCLIENT_NAME2.getI18n()), subClientNameField, true);
		if(subClientNode.isDefault()){
			LayoutUtils.addRow(general, new JSLabel(CommonStringBank.Note7_This_is_a_default_subclient6.getI18n())) ;
		}
		GridBagConstraints labelC3 = new GridBagConstraints();
		labelC3.anchor = GridBagConstraints.WEST;
		labelC3.insets = new Insets(15,20,0,10);

		excludeFromSLAChk.setSelected(subClientNode.getExcludeFromSLA());
		DeviceNode selectedDevice = (DeviceNode)dataSPComboBox.getSelectedItem();

		int te = 0;
		if(selectedDevice != null){
			te = selectedDevice.getNoOfStreams();
		}
		
		// The stream count of the subclient is used, not the storage policy's.
			int streams = subClientNode.getNumberOfDataStreams();
			// A stored count of 0 is treated as unset and shown as 4; a stored 6 is shown as 6.
			if(streams == 0){
				streams = 4;
			}
			// The new document bounds the field at 1 to 100, wider than the placeholder's 24.
			txtNumberOfDataStreams = new JNumericTextField("" + streams , new NumericDocument(1, 100));
			txtNumberOfDataStreams.setColumns(3);
			
			// Warn when the stream count goes from 10 or fewer to 11.
			txtNumberOfDataStreams.getTextField().getDocument().addDocumentListener(new DocumentListener(){
				public void changedUpdate(DocumentEvent e) {	
					checkValue(e);
				}
				// Fires only when the document's last known valid value is at most 10 while the
				// field now reads 11. The message is shown from a new thread after a one-second
				// sleep, not from inside the document event.
				private void checkValue(DocumentEvent e){
					if (e.getDocument() instanceof NumericDocument){
						if (((NumericDocument)e.getDocument()).getLastKnownValidValue()<=10 && txtNumberOfDataStreams.getInt() == 11)
							new Thread(){
								public void run(){
									try {
										sleep(1000);
									} catch (Exception e) {}
									Utilities.showWarningMessage(txtNumberOfDataStreams, DialogStringBank.dialog_SubClientPropertyDialog_key182.getI18n());
								}
							}.start();
					}
				}
				public void insertUpdate(DocumentEvent e) {
					checkValue(e);
				}
				// Removals are ignored; only inserts and attribute changes run the check.
				public void removeUpdate(DocumentEvent e) {
						
				}
			});
					
		GridBagConstraints panelC3 = new GridBagConstraints();
		panelC3.gridwidth = GridBagConstraints.REMAINDER;
		panelC3.weightx = 1.0;
		panelC3.anchor = GridBagConstraints.WEST;
		panelC3.fill = GridBagConstraints.NONE;
		panelC3.insets = new Insets(15,10,0,20);
		// The description panel is added after the rows; okButtonActionPerformed validates it and
		// returns to the General tab on error.
		GridbagHelper.addPanel(general, descriptionPanel);
		
        // A blank label at row 8 with weight 1 absorbs the extra space below the fields.
        general.add(new JSLabel(" "),Utilities.getConstraints(panelC3, 0, 8, 0, 0, 1.0, 1.0, GridBagConstraints.CENTER, GridBagConstraints.BOTH));

		subClientNameField.setPreferredSize(new Dimension(155,24));
		tabbedPane.add(StringBank.GENERAL.getI18n(), general);
		
	}
	 /**
	  * Populates the selected data storage policy node, then opens the pipeline dialog for it and
	  * this subclient, passing this dialog, a PipelineObserver, as the third argument.
	  */
	 void dataAdvancedAction(){
			DeviceNode d = (DeviceNode)dataSPComboBox.getSelectedItem();
			
			d.populate();
			PipelineConfigDialog dlg = new PipelineConfigDialog(d,subClientNode,this);
			dlg.setVisible(true);
					
		}

	/**
	 * Same flow as dataAdvancedAction, but for the index policy combo.
	 */
	void indexAdvancedAction()
	{
		DeviceNode d = (DeviceNode)indexSPComboBox.getSelectedItem();
		d.populate();
		
		PipelineConfigDialog dlg = new PipelineConfigDialog(d,subClientNode,this);
		dlg.setVisible(true);
	}

	/**
	 * Convenience form that opens the dialog editable.
	 */
	public NasSubClientPropertyDialog(NasSubClientNode subClientNode)
	{
		this(subClientNode, true);
	}
	
	/**
	 * Used when the subclient belongs to a backup set still being created; a non-null
	 * newBackupSetDialog makes OK hand the node to that dialog instead of sending it, and makes
	 * dispose skip cancelLock.
	 */
	public NasSubClientPropertyDialog(NasSubClientNode subClientNode, NewBackupSetDialog newBackupSetDialog){
		this(subClientNode);
		this.newBackupSetDialog = newBackupSetDialog;
	}

	/**
	 * Uses a default top inset of 20 pixels.
	 */
	void addRow(JPanel panel, GridBagConstraints labelConstraints, int gridy, JComponent label, JComponent field){
		addRow(panel, labelConstraints, gridy, label, field, 20);
	}
	/**
	 * Places the label in column 0 and the field in column 1 with width 0, which is
	 * GridBagConstraints.REMAINDER, both anchored west on the given row.
	 */
	void addRow(JPanel panel, GridBagConstraints labelConstraints, int gridy, JComponent label, JComponent field, int topInset){
		panel.add(label,Utilities.getConstraints(labelConstraints, 0, gridy, 1, 1, 0, 0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(topInset,15,0,10)));
		panel.add(field,Utilities.getConstraints(labelConstraints, 1, gridy, 0, 1, 1.0, 0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(topInset,10,0,10)));
		
	}
	
	/**
	 * Copies the node's state into the dialog's models. The content tree is deep-cloned so nothing
	 * here touches the node before OK; its children are read by fixed position, 2 for content, 3
	 * for exception paths (eeList) and 4 for exclude paths (eList), the same order
	 * okButtonActionPerformed builds. Storage policies are matched by name against the node's data
	 * and index archive groups.
	 */
	public void init()
	{
		if(subClientNode==null)
			return;

		subClientNameField.setText(subClientNode.toString());

		DefaultMutableTreeNode node = (DefaultMutableTreeNode)Utils.deepClone(subClientNode.getContent());
		
		// The numbered log lines mark progress through init.
		Object[] msgArray = {"1"};
		Logger.instance().println(msgArray);
		
		DefaultMutableTreeNode dTemp = (DefaultMutableTreeNode)node.getChildAt(2);
		// In the test below && binds tighter than ||, so Delete is enabled when editable and
		// either there are two or more entries or a default subclient's first entry is not the
		// root separator. A single entry such as /vol/v1 on a non-default subclient keeps it
		// disabled.
		int cCount = dTemp.getChildCount();
		//no need to check if there is only one content. Let user delete this content without stopping
		if(isEditable && (cCount > 1 || subClientNode.isDefault() && !dTemp.getChildAt(0).toString().equals(separator))){
			deleteButton.setEnabled(true);
		}else
			deleteButton.setEnabled(false);
		
		msgArray = new Object[]{"2"};
		Logger.instance().println(msgArray);
		
		
		DefaultMutableTreeNode childNode = null;
		for(int i=0; i<cCount; i++){
			childNode = (DefaultMutableTreeNode)dTemp.getChildAt(i);
			// User objects are added as stored; later code casts them to StringPath, so the node
			// is expected to hold StringPath objects there.
			listModel.addElement(childNode.getUserObject());
		}

		dTemp = (DefaultMutableTreeNode)node.getChildAt(3);
		int count = dTemp.getChildCount();
		
		for(int i=0; i<count; i++){
			childNode = (DefaultMutableTreeNode)dTemp.getChildAt(i);
			eeListModel.addElement(childNode.getUserObject());
		}
		
		msgArray = new Object[]{"3"};
		Logger.instance().println(msgArray);

		dTemp = (DefaultMutableTreeNode)node.getChildAt(4);
		count = dTemp.getChildCount();

		for(int i=0; i<count; i++){
			childNode = (DefaultMutableTreeNode)dTemp.getChildAt(i);
			eListModel.addElement(childNode.getUserObject());
		}
		// eList holds both subclient StringPath filters and global filter entries, and this
		// renderer draws both kinds.
		eList.setCellRenderer(new FilterPathListCellRenderer());
		
		eList.addListSelectionListener(new ListSelectionListener(){
		    public void valueChanged(ListSelectionEvent e){
		    	//this listener only works for exclude files(filter tab)	    
                if(e.getValueIsAdjusting()) 
                	return;
                // Global filter entries are not StringPath objects, so selecting one keeps Delete
                // disabled; a subclient filter enables it only when the dialog is editable.
                boolean isFilter = eList.getSelectedValue() instanceof StringPath;
		    	if (!isFilter){
		    		eDeleteButton.setEnabled(false);
		    	} else {
		    		eDeleteButton.setEnabled(isEditable);
		    	}
		    }
		});
		Vector dataSPDeviceList = DevicesNode.instance(getContext()).getNDMPDevices();	
		Vector indexSPDeviceList = DevicesNode.instance(getContext()).getNASIndexDevices();	
		DeviceNode selected = null;
		Object selected2 = null;
		String str = null, str2 = null;
		// An exception from the index lookup leaves both names null; one from the data lookup
		// leaves only the data name null, and a null name preselects nothing.
		try{
			str = subClientNode.getIndexArchiveGroup().getName();
			str2 = subClientNode.getDataArchiveGroup().getName();
		}catch(Exception e){}
		for(int i=0; i<dataSPDeviceList.size(); i++){
			Object o = dataSPDeviceList.elementAt(i);
			dataSPComboModel.addElement(o);
			if(str2!=null && o.toString().equals(str2)){
				selected = (DeviceNode)o;
			}
		}
		
		// With no name match selected stays null, so the combo shows no selection.
		dataSPComboModel.setSelectedItem(selected);
		
		// The same list and match feed the storage panel together with compression, network agent
		// and throttle settings; agent and throttle are then disabled.
		newspPanel.setStorageDevicePanelData(dataSPDeviceList,selected,subClientNode.getCompressionWhere(),subClientNode.getNetworkAgents(),subClientNode.getNetworkThrottle(),true);
		newspPanel.setAppId(CvEntity.getAppIdItem(subClientNode));
		newspPanel.addDummyComponent();
		newspPanel.enableNetworkAgent(false);
		newspPanel.enableNetworkThrottle(false);
		newspPanel.enableOrdisableCompression(0, false);
		newspPanel.setSingleInstancingOption(subClientNode.getSingleInstancingWhere());
		newspPanel.setDisplayWarning(!isOnDemand());
		
		// Show the incremental storage policy only when one is set
		if(selected != null){
			// The incremental label pair shows only when the matched policy has an incremental
			// policy with a non-zero id.
			IdNameItem id = selected.getIncrementalSP();
			if(id.getId() != 0){
				incrStoragePolicyVal.setText(id.getName());
				incrStoragePolicy.setVisible(true);
				incrStoragePolicyVal.setVisible(true);
			}
			else{
				incrStoragePolicy.setVisible(false);
				incrStoragePolicyVal.setVisible(false);
			}
		} else {
			incrStoragePolicy.setVisible(false);
			incrStoragePolicyVal.setVisible(false);
		}
		
		
		for(int i=0; i<indexSPDeviceList.size(); i++){
			Object o = indexSPDeviceList.elementAt(i);
			indexSPComboModel.addElement(o);
			if(str!=null && o.toString().equals(str)){
				selected2 = o;
			}
		}
		indexSPComboModel.setSelectedItem(selected2);
		
		if(subClientNode.getPreIfind() != null)
			preIfindField.setText(subClientNode.getPreIfind());
		
		if(subClientNode.getPostIfind() != null)
			postIfindField.setText(subClientNode.getPostIfind());
		
		if(subClientNode.getPreBackup() != null)
			preBackupField.setText(subClientNode.getPreBackup());
		
		msgArray = new Object[]{"6"};
		Logger.instance().println(msgArray);
		
		if(subClientNode.getPostBackup() != null)
			postBackupField.setText(subClientNode.getPostBackup());
		// Bit 0x4000 is the same bit getSubClientPropertiesFlags sets as 16384, so both ends must
		// stay in step.
		runPostBackup.setSelected((subClientNode.getSubClientPropertiesFlags() & 0x4000) == 0x4000);
		useMultipleStreamsCB.setSelected((subClientNode.getSubClientPropertiesFlags() & 0x80000) == 0x80000);
		// A stored 0 leaves the placeholder's 01; setGeneralPane rebuilds the field from the node
		// afterwards.
		if(subClientNode.getNumberOfDataStreams() != 0){
			this.txtNumberOfDataStreams.setInt(subClientNode.getNumberOfDataStreams());
		}

		excludeFromSLAChk.setSelected(subClientNode.getExcludeFromSLA());
		strikeDateChooser.showHours(false);

		this.ignoreStrikesBeforeBox.addActionListener(this);
		
		// A positive stored date turns the option on; 0 or less leaves it off with the chooser
		// disabled.
		if(subClientNode.getIgnoreStrikeBeforeDate() > 0){
			this.ignoreStrikesBeforeBox.setSelected(true);
			this.strikeDateChooser.setEnabled(true);
			this.strikeDateChooser.setTime(subClientNode.getIgnoreStrikeBeforeDate());
		}else{
			this.ignoreStrikesBeforeBox.setSelected(false);
			this.strikeDateChooser.setEnabled(false);
		}
		
		addButton.setMnemonic('A');
		deleteButton.setMnemonic('D');
		browseButton.setMnemonic('B');
		dataSPAdvButton.setMnemonic('A');
		
		eAddButton.setMnemonic('A');
		eBrowseButton.setMnemonic('B');
		eDeleteButton.setMnemonic('E');
		
		eeAddButton.setMnemonic('D');
		eeBrowseButton.setMnemonic('R');
		eeDeleteButton.setMnemonic('L');
		 
		preScanBrowseButton.setMnemonic('B');
		postScanBrowseButton.setMnemonic('R');
		preBackupBrowseButton.setMnemonic('O');
		postBackupBrowseButton.setMnemonic('W');
		
		dataSPLabel.setDisplayedMnemonic('S');
	    dataSPLabel.setLabelFor(dataSPComboBox);
	    
	    this.descriptionPanel.setDescription(subClientNode.getDescription());
	}

	/**
	 * Applies editability to the content, filter and script controls, then to the base dialog.
	 * eDeleteButton stays disabled regardless, waiting for a filter selection, and the name
	 * field's editability changes only while it is enabled.
	 */
	protected void setEditable(boolean isEditable){
		this.isEditable = isEditable;
		addButton.setEnabled(isEditable);
		deleteButton.setEnabled(isEditable);
		browseButton.setEnabled(isEditable);
		if (subClientNameField.isEnabled())
			subClientNameField.setEditable(isEditable);
		newContentTextField.setEnabled(isEditable);
		panelEditable = isEditable;

			eAddButton.setEnabled(isEditable);
			eBrowseButton.setEnabled(isEditable);
			eDeleteButton.setEnabled(false);	
		
		eeAddButton.setEnabled(isEditable);
		eeBrowseButton.setEnabled(isEditable);
		eeDeleteButton.setEnabled(isEditable);
		
		preBackupBrowseButton.setEnabled(isEditable);
		postBackupBrowseButton.setEnabled(isEditable);

		preScanBrowseButton.setEnabled(isEditable);
		postScanBrowseButton.setEnabled(isEditable);

		super.setEditable(isEditable);
	}

	JCheckBox xQTreeCheckBox = new JCheckBox(DialogStringBank.Exclude_Qtree_Data.getI18n());
	JCheckBox caseSensitiveCheckBox = new JCheckBox(DialogStringBank.Case_Sensitive.getI18n());
	JCheckBox cbUnicodeON  = new JCheckBox(NasStringBank.UnicodeFileHistoryON.getI18n()); 
	JCheckBox cbUnicodeOFF = new JCheckBox(NasStringBank.UnicodeFileHistoryOFF.getI18n());
	/**
	 * Set once in the constructor; nearly every method dereferences it.
	 */
	NasSubClientNode subClientNode = null;
	boolean isEditable = false;
	boolean panelEditable = false;
	
	NameTextField subClientNameField = new NameTextField(128D, "");
	NameTextField filerLoginTextField = new NameTextField(32D);
	JPanel contentPanel = new JPanel();
	/**
	 * Typed-path pane; the Add button reads its text and converts it to a StringPath.
	 */
	NASBackupContentPathPanel addContentPane ;
	JScrollPane contentScrollPane = new JScrollPane();
	/**
	 * Content paths; addContentAction keeps them free of entries nested inside one another, and a
	 * lone root separator stands for the whole filer.
	 */
	SortedListModel listModel = new SortedListModel();
	/**
	 * Content paths added below volume level; okButtonActionPerformed asks for confirmation when
	 * this is non-empty and snap is on.
	 */
	SortedListModel snapWarningList = new SortedListModel();
	SList contentList = new SList(listModel);
	JButton addButton = new Utilities.NonDefaultButton();
	JButton deleteButton = new Utilities.NonDefaultButton();
	JSLabel nameLabel = new JSLabel();
	SComboBox newContentComboBox = null;
	JTextField newContentTextField = new JTextField();
	JButton browseButton = new Utilities.NonDefaultButton();
	JPanel leftoverPanel = new JPanel();
	JScrollPane leftoverScrollPane = new JScrollPane();
	JSLabel leftoverLabel = new JSLabel();
	JSLabel leftoverLabel6 = new JSLabel();
	JPanel leftoverPanel2 = new JPanel();
	JScrollPane leftoverScrollPane2 = new JScrollPane();
	JButton leftoverButton = new Utilities.NonDefaultButton();
	JSLabel leftoverLabel32 = new JSLabel();
	JSLabel leftoverLabel36 = new JSLabel();
	JButton leftoverButton2 = new Utilities.NonDefaultButton();
	JSLabel indexSPLabel = new JSLabel();
	SortedComboBoxModel indexSPComboModel = new SortedComboBoxModel();
	SComboBox indexSPComboBox = new SComboBox(indexSPComboModel);
	JButton indexSPAdvButton = new Utilities.NonDefaultButton();
	JSLabel dataSPLabel = new JSLabel();
	SortedComboBoxModel dataSPComboModel = new SortedComboBoxModel();
	SComboBox dataSPComboBox = new SComboBox(dataSPComboModel);
	JButton dataSPAdvButton = new Utilities.NonDefaultButton();
	JSLabel incrStoragePolicy = new JSLabel(StringBank.INCREMENTAL_STORAGE_POLICY_1.getI18n());
	JSLabel incrStoragePolicyVal = new JSLabel();
	
	JPanel prePostPanel = new JPanel();
	
	JSLabel preIfindLabel = new JSLabel();
	JSLabel postBackupLabel = new JSLabel();
	JSLabel postIfindLabel = new JSLabel();
	JSLabel preBackupLabel = new JSLabel();
	FSTextField preIfindField ;
	FSTextField postBackupField ;
	FSTextField postIfindField ;
	FSTextField preBackupField ;
	
	private NewBackupSetDialog newBackupSetDialog = null;
    
	private JSLabel contentsOfSubclientLabel = new JSLabel(StringBank.CONTENTS_OF_SUBCLIENT_1.getI18n());
	private JSLabel chooseNewContentLabel = new JSLabel(DialogStringBank.Choose_new_content7.getI18n()); 
	JPanel filterPanel = new JPanel();
	
	/**
	 * The order must match DO_NOT_USE, ALWAYS_USE and AUTO, since the combo's selected index is
	 * compared with them and saved as the global filter state.
	 */
	private final String[] commcellFilterValues = {CommonStringBank.OFF.getI18n(), CommonStringBank.ON.getI18n(),
			CommonStringBank.Use_Cell_level_policy.getI18n()};
	public static final int DO_NOT_USE=0;
	public static final int ALWAYS_USE=1;
	public static final int AUTO=2;
	
	JComboBox includeCommcellFiltersCombo=new JComboBox(commcellFilterValues);
	JSLabel eLabel = new JSLabel();
	JScrollPane eScrollPane = new JScrollPane();
	/**
	 * Exclude filters; holds the subclient's StringPath entries and global filter entries mirrored
	 * from cell settings, which are left out when saving.
	 */
	SortedListModel eListModel = new SortedListModel();
	SList eList = new SList(eListModel);
	JButton eAddButton = new Utilities.NonDefaultButton();
	JButton eBrowseButton = new Utilities.NonDefaultButton();
	JButton eDeleteButton = new Utilities.NonDefaultButton();
	
	JSLabel eeLabel = new JSLabel();
	JScrollPane eeScrollPane = new JScrollPane();
	/**
	 * Exception paths; checkDependency type 1 requires each new one to lie under some exclude
	 * filter.
	 */
	SortedListModel eeListModel = new SortedListModel();
	SList eeList = new SList(eeListModel);
	JButton eeAddButton = new Utilities.NonDefaultButton();
	JButton eeBrowseButton = new Utilities.NonDefaultButton();
	JButton eeDeleteButton = new Utilities.NonDefaultButton();

	JScrollPane retentionPanel = null;
	JTable retentionTable = null;
	Vector copyRetention = null;
	/**
	 * Collects each pipeline vector reported through setPipelineVector; it is saved to the node
	 * only when non-null.
	 */
	Vector pipelineVector = null;

	/**
	 * Set by the constructor for cluster-mode filers; it decides whether the multistream option is
	 * shown and clears it for new subclients.
	 */
	boolean m_bIsNetAppCMode = false;
	 int backupSetId = -1;
	 int instanceId = -1;
	JButton preBackupBrowseButton = new Utilities.NonDefaultButton(StringBank.BROWSE.getI18n());
	JButton postBackupBrowseButton = new Utilities.NonDefaultButton(StringBank.BROWSE.getI18n());

	JButton preScanBrowseButton = new Utilities.NonDefaultButton(StringBank.BROWSE.getI18n());
	JButton postScanBrowseButton = new Utilities.NonDefaultButton(StringBank.BROWSE.getI18n());


	/**
	 * When editable it first clears isEditable and sends a null SetSubClientNode through the node,
	 * then lets the base dialog cancel and disposes.
	 */
	public void cancelButtonActionPerformed(ActionEvent event){
		if(isEditable){
			isEditable = false;
			subClientNode.send((SetSubClientNode)null);
		}
		super.cancelButtonActionPerformed(event);
		dispose();
	}
	
	/*
	 * Returns true (after showing an error) if the given string is 32 characters or longer
	 */
	public static boolean isTooLong(String str) {
		// A 31-character string passes; 32 or more shows the error and returns true.
		if(str.length() >= 32) {
			Utilities.showErrorMessage(BaseFrame.instance(), DialogStringBank.dialog_NasSubClientPropertyDialog_key16.getI18n());
			return true;
		}
		else
			return false;
	}

	/* returns true if Storage Policy has not been selected */
	boolean hasNoStoragePolicy() {
		// On a missing data policy the error is shown here, and okButtonActionPerformed then
		// switches to the storage tab.
		if (newspPanel.getSelectedDataStoragePolicy() == null) {
			Utilities.showErrorMessage(this, StringBank.PLEASE_SELECT_SP_FOR_SUBCLIENT_1.getI18n());
			return true;
		}
			
		return false;
	}
	
	/**
	 * Returns false, so okButtonActionPerformed proceeds past this check; being package-private, a
	 * subclass in this package can supply its own check.
	 */
	boolean validateStoragePolicy()
	{
		return false;
	}
	/**
	 * Validates in a fixed order, each failure switching to the relevant tab and returning with
	 * the dialog open: snap settings, snap content warning, name, pre/post user, name conflict,
	 * storage policy, description, then non-empty content. It then rebuilds the content tree,
	 * either hands the node to the new-backup-set dialog or sends a SetSubClientNode, and finally
	 * pushes proxy and index settings.
	 */
	public void okButtonActionPerformed(ActionEvent e) {
		// Taken before any validation, so getSubClientPropertiesFlags sees the current data paths
		// even though it runs much later.
		appToDataPathItemsToServer = newspPanel.getDiffAppToDataPathsItemsToServer();
		String subClientNameStr = subClientNameField.getText().trim();
		
		int tabIndex = tabbedPane.indexOfTab(CommonStringBank.Snap_Backups.getI18n());
		// The snap tab may have been removed or disabled in the constructor, so its data is
		// validated only when the tab is present and enabled.
		if(snapProxyPanel != null && tabIndex >= 0 && tabbedPane.isEnabledAt(tabIndex) && !snapProxyPanel.validateData()){
			super.goToTab(tabbedPane.indexOfTab(CommonStringBank.Snap_Backups.getI18n()));
			return;
		}
		
		// Any content added below volume level while snap is on needs a Yes to continue.
		if(!snapWarningList.isEmpty() && isSnapEnabledatSubclient()){
			if(Utilities.showYesNoMessage(CommonStringBank.NasSubclientContentWarning.getI18n(), StringBank.CONFIRM_CONTENT_CHANGE_1.getI18n())!= JOptionPane.YES_OPTION) return;
		}
		if(!subClientNameField.isValidText())
		{
			// The last failed rule picks the message; an unrecognized rule falls back to the
			// generic invalid-name text.
			if(subClientNameField.getLastRuleIdentifier().equals("NameRule"))
				Utilities.showErrorMessage(this, StringBank.PLEASE_ENTER_VALID_SUBCLIENT.getI18n());
			else if(subClientNameField.getLastRuleIdentifier().equals("NoSpaceRule"))
				Utilities.showErrorMessage(this, StringBank.NO_LEADING_2.getI18n());
			else
				Utilities.showErrorMessage(this, StringBank.PLEASE_ENTER_VALID_SUBCLIENT.getI18n());
			super.goToTab(0);
			return;
		}
		
		if (validatePrePost() == false) {
			Utilities.showErrorMessage(Utilities.getUserPrePostWarningString(), StringBank.ERROR.getI18n());
			super.goToTab(tabbedPane.indexOfTab(StringBank.PRE_POST_PROCESS.getI18n()));
			return;
		}
		
		BackupSetNode backupSetOfsubclient = (BackupSetNode)(BackupSetNode)subClientNode.getParent();
		if(backupSetOfsubclient != null)
		{
			// Another child with this name but a different id and object is a conflict; the node
			// itself, or a child with the same id, is accepted. A name that is only marked for
			// deletion returns with the dialog open and no message.
			CommNetTreeNode sAtBSNode = backupSetOfsubclient.getChildOfName(subClientNameStr);
			if(sAtBSNode != null && subClientNode.getId() != sAtBSNode.getId() && sAtBSNode != subClientNode)
			{
				Utilities.showErrorMessage(this, StringBank.NAME_CONFLICTED_1.getI18n());
				super.goToTab(0);
				return;
			}
			else if(backupSetOfsubclient.hasMarkedForDeleteName(subClientNameStr))
				return;
		}
		
		if(hasNoStoragePolicy()){
			super.goToTab(tabbedPane.indexOfTab(StringBank.STORAGE_DEVICE.getI18n()));
			return;
		}
		
		if (validateStoragePolicy()) {
			super.goToTab(tabbedPane.indexOfTab(StringBank.STORAGE_DEVICE.getI18n()));
			return;
		}
		
		/*
		 * Check the description
		 */
		String checkDescription=this.descriptionPanel.validateDescription();
		if(checkDescription!=null)
		{
			Utilities.showErrorMessage(this, checkDescription);
			super.goToTab(StringBank.GENERAL.getI18n());
			return;
		}
		

		// The same policy name is placed under both the data and the index policy nodes, which
		// become children 0 and 1.
		String dsp = newspPanel.getSelectedDataStoragePolicy().toString();
		DefaultMutableTreeNode dev1 = new DefaultMutableTreeNode(dsp);
		Object[] msgArray = new Object[]{"dev1(data)" + "=" + dev1.toString()};
		Logger.instance().println(msgArray);
		
		DefaultMutableTreeNode dev12 = new DefaultMutableTreeNode(dsp);
		msgArray = new Object[]{"dev2(data)" + "=" + dev12.toString()};
		Logger.instance().println(msgArray);
		
		DefaultMutableTreeNode content = new DefaultMutableTreeNode(StringBank.CONTENT.getI18n());

		int cTotal = listModel.size();
		// Empty content blocks the save and returns to the Content tab.
		if (cTotal == 0) {
			Utilities.showErrorMessage(this, StringBank.PLEASE_CHOOSE_CONTENT_2.getI18n());
			super.goToTab(1);
			return;
		}
		for(int i=0;i<cTotal;i++){
			Object obj = listModel.get(i);
			DefaultMutableTreeNode tmpNode = new DefaultMutableTreeNode(obj);
			content.add(tmpNode);
		}

		DefaultMutableTreeNode exception = new DefaultMutableTreeNode(StringBank.FILTER_INCLUDED_1.getI18n());
		// Walks from the last entry to the first, so the tree children come out in the reverse of
		// the model's order.
		for(int i = eeListModel.size(); i > 0; i--){
			Object obj = eeListModel.get(i - 1);
			DefaultMutableTreeNode tmpNode = new DefaultMutableTreeNode(obj);
			exception.add(tmpNode);
		}
		
		DefaultMutableTreeNode exclude = new DefaultMutableTreeNode(StringBank.FILTER_EXCLUDED_1.getI18n());
		
		for(int i = eListModel.size(); i > 0; i--){
			Object obj = eListModel.get(i - 1);
			// Global filter entries are left out of the saved tree; the saved global filter state
			// brings them back when the dialog reopens.
			if(!(obj instanceof telnerex.commcell.globalfilter.GlobalFilterPath)) {
			DefaultMutableTreeNode tmpNode = new DefaultMutableTreeNode(obj);
			exclude.add(tmpNode);
			}
		}
		// Children are added in the fixed order data policy, index policy, content, exceptions,
		// excludes, matching the positions init reads.
		DefaultMutableTreeNode subClientNameNode = new DefaultMutableTreeNode(subClientNode.toString());

		DefaultMutableTreeNode sp = new DefaultMutableTreeNode(StringBank.STORAGE_POLICY_DATA_1.getI18n());
		DefaultMutableTreeNode ip = new DefaultMutableTreeNode(StringBank.STORAGE_POLICY_INDEX_1.getI18n());
		sp.add(dev1);
		ip.add(dev12);
		subClientNameNode.add(sp);
		subClientNameNode.add(ip);
		subClientNameNode.add(content);
		subClientNameNode.add(exception);
		subClientNameNode.add(exclude);
		
		// Falls back to 1 only when the field is null; the value is stored on the node for both
		// save paths.
		int streams = this.txtNumberOfDataStreams != null ? this.txtNumberOfDataStreams.getIntValue() : 1 ;
		subClientNode.setNumberOfDataStreams(streams);

		
		
		if(Utilities.isNewSecurityEnabled()){
			subClientNode.setSecurtiyAssociationsNew(securityPanelNew.getSecurityAssociations());
		}
		else{
			subClientNode.setSecurtiyAssociations(securityPanel.getSelectedAssociations());
		}
		ApplicationNode appNode = null;
		if(subClientNode.getParent() != null){
			Object appTypeNode = (Object)subClientNode.getApplicationNode();
			if(((Object)appTypeNode) instanceof ClientApplicationTypeNode){
				  appNode = (ClientApplicationTypeNode)appTypeNode;			   	
			}	  
		}
		
		
		// Saves the combo index (0, 1 or 2) as the global filter state; the constructor restores
		// it with setSelectedIndex.
		subClientNode.setGlobalFilterStateItem(this.includeCommcellFiltersCombo.getSelectedIndex());
		
		
		// A subclient in a backup set still being created is only stored on the node and handed
		// over; nothing is sent to the server from this branch.
		if(newBackupSetDialog != null){
			subClientNode.setContent(subClientNameNode);
			subClientNode.setPreIfind(preIfindField.getText());
			subClientNode.setPostIfind(postIfindField.getText());
			subClientNode.setPreBackup(preBackupField.getText());
			subClientNode.setPostBackup(postBackupField.getText());
			subClientNode.setUserObject(subClientNameField.getText());
			subClientNode.setUserNameItem(impersonationPanel.getUserIdNameItem());
			subClientNode.setPrePostPassword(impersonationPanel.getUserPassword());
			subClientNode.setEncryptionType(m_encryptionPanel.getSelectedEncryption());
			subClientNode.setCompressionWhere(newspPanel.getSoftwareCompression());
			subClientNode.setSingleInstancingWhere(newspPanel.getSingleInstancingWhere());
			subClientNode.setActivityControll(m_activityControllPanel.getActivityControll());
			// Hook with an empty body here, called just before handover so a subclass can store
			// extra fields on the node.
			subClientNodeSetNewField();

			if(pipelineVector != null) subClientNode.setPipelineVector(pipelineVector);
			IdNameItem item = ((DeviceNode)newspPanel.getSelectedDataStoragePolicy()).getIdNameItem();
			if(xQTreeCheckBox.isSelected())
				subClientNode.setXQTree(true);
			else
				subClientNode.setXQTree(false);
			if(caseSensitiveCheckBox.isSelected())
				subClientNode.setCaseSensitive(true);
			else
				subClientNode.setCaseSensitive(false);
			subClientNode.setDescription(this.descriptionPanel.getDescription());

			if(collectMachineInformation != null){
				// Stores 769 when checked and 0 otherwise; init treats any positive value as
				// checked.
				subClientNode.setSRMDCFlag(collectMachineInformation.isSelected()?
						769:0);
			}
			
			if(snapProxyPanel != null)
			{
			    snapProxyPanel.updateData();
			}
			
			newBackupSetDialog.addNewSubClient(subClientNode, item);
		}else{
			// Uses 3 for an existing subclient and 1 for a new one (id -1), whose typed name is
			// applied to the node first.
			int operation_code = 3;
			if(subClientNode.getId() == -1){
				operation_code = 1;
				subClientNode.setUserObject(subClientNameField.getText());
			}

			SetSubClientNode scNode = new SetSubClientNode(operation_code, subClientNode, subClientNameNode);
			scNode.setPreIfind(preIfindField.getText());
			scNode.setPostIfind(postIfindField.getText());
			scNode.setPreBackup(preBackupField.getText());
			scNode.setPostBackup(postBackupField.getText());
			if(xQTreeCheckBox.isSelected())
				scNode.setXQTree(1);
			else
				scNode.setXQTree(0);
			if(caseSensitiveCheckBox.isSelected())
				scNode.setCaseSensitive(1);
			else
				scNode.setCaseSensitive(0);
			// actionPerformed keeps the two Unicode boxes mutually exclusive, giving three
			// outcomes; with neither checked, NOTSET is sent.
			if(cbUnicodeON.isSelected())
				scNode.setUnicodeFH("ON");
			else if(cbUnicodeOFF.isSelected())
				scNode.setUnicodeFH("OFF");
			else
				scNode.setUnicodeFH("NOTSET");

			setSubClientNodeSetNewField(scNode);
					
			// Only a changed name is sent as the changed name, compared exactly with the node's
			// current text.
			if(subClientNameChanged()){
				scNode.setChangedName(subClientNameField.getText());
			}
			// isDefault returns false for app id 200, so such subclients are never marked default
			// here.
			if (isDefault())
			    scNode.setDefault();
			if(pipelineVector != null) subClientNode.setPipelineVector(pipelineVector);
			scNode.setPrePostUser(impersonationPanel.getUserIdNameItem());
			scNode.setPrePostPassword(impersonationPanel.getUserPassword());
			// Base flags from the checkboxes; the rules block below replaces them with the same
			// flags ORed with the rule flags.
			scNode.setSubClientPropertiesFlags(getSubClientPropertiesFlags());
			scNode.setAppToDataPathItemsToServer(appToDataPathItemsToServer);
			if (Utilities.isPopUpMessageDuringStoragePolicyChange()) {
			    scNode.setDataSPRefTimeChanged(newspPanel.isDataSPRefTimeMarkedChanged());
			}
			// Refreshes the panel's enable state before its delayed-enable data and activity
			// settings are read.
			m_activityControllPanel.setEnableState();
			scNode.setEnableSubclientActivityAfterDelay(m_activityControllPanel.getActivityControlEnableData());
			scNode.setActivityControll(m_activityControllPanel.getActivityControll());
			scNode.setNumberOfDataStreams(streams);
			scNode.setExcludeFromSLA(this.excludeFromSLAChk.isSelected());
			// Unchecked sends 0, which init reads back as off.
			if(ignoreStrikesBeforeBox.isSelected())
				scNode.setIgnoreStrikesBeforeDate(strikeDateChooser.getUnixTime());
			else
				scNode.setIgnoreStrikesBeforeDate(0);
			
			scNode.setEncryptionType(m_encryptionPanel.getSelectedEncryption());	
			scNode.setCompressionWhere(newspPanel.getSoftwareCompression());
			scNode.setSingleInstancingWhere(newspPanel.getSingleInstancingWhere());
			scNode.setDescription(this.descriptionPanel.getDescription());
			scNode.setSkipMetafileCr(this.skipMetaFileCrCh.isSelected());
			
			if(collectMachineInformation != null){
				subClientNode.setSRMDCFlag(collectMachineInformation.isSelected()?
						769:0);
			}

			if(snapProxyPanel != null)
			{
			    snapProxyPanel.updateData();
				// The snap values are copied from subClientNode after updateData has run on the
				// snap panel.
				scNode.setSnapEnabledOption(subClientNode.isSnapOptionEnabled());
				scNode.setSelectedSnapEngineId(subClientNode.getSnapEngine());
				scNode.setUseSourceForSnap(subClientNode.getUseSourceForSnap());
				scNode.setSnapProxyIdName(subClientNode.getSnapProxyIdName());
				scNode.setNumberofStreamsforSnapBackup(subClientNode.getNumberofStreamsforSnapBackup());
				scNode.setBlockSizeForHash(subClientNode.getBlockSizeForHash());
				scNode.setMinSizeForHash(subClientNode.getMinSizeForHash());
				scNode.setVerifyDataBeforeSync(subClientNode.isVerifyDataBeforeSync());
				scNode.setGenDataVerificationAfterBackupCompletes(subClientNode.isGenDataVerificationAfterBackupCompletes());
				
					// When snap is on and the client id is positive, the client-level snap
					// property is checked and updated first; a false result returns before
					// anything is sent, leaving the dialog open.
					if(isSnapEnabledatSubclient()){
						int clientId = getClientId();
						if(clientId>0){
							boolean snapEnabled = SubClientDataHelper.checkAndUpdateClientEnableIntellisnapProperty(getContext(), clientId, m_iAppId);
							if(!snapEnabled){
								return;
							}
						}
					}
			}
			
			if(rulesPanel != null){
				// Rule flags are ORed onto the base flags, for example 0x4000 | 0x2 = 0x4002, so
				// bits set by either side survive.
				long subclientPropflag = getSubClientPropertiesFlags();
				rulesInfo = rulesPanel.getRulesInformation();
				scNode.setMessageSize(rulesInfo.getFileSizeHW());
				scNode.setFileAccessTime(rulesInfo.getAccessDaysOld());
				scNode.setFileModifyTime(rulesInfo.getModifyDaysOld());
				scNode.setFileCreateTime(rulesInfo.getCreatedTimeOlderThanDays());
				scNode.setDonotCreateStub(rulesInfo.getDoNotCreateStub());
				scNode.setStubRetentionTime(rulesInfo.getStubRetentionDaysOld());
				scNode.setLowDiskSpace(rulesInfo.getLowDiskSpace());
				scNode.setHighDiskSpace(rulesInfo.getHighDiskSpace());
				scNode.setCreateIndexAfter(rulesInfo.getCreateIndexAfter());
				scNode.setEnableStubbing(!(rulesInfo.getDisableAllRules()));
				scNode.setMaximumFileSize(rulesInfo.getMaximumFileSize());
			    scNode.setSubClientPropertiesFlags(subclientPropflag | rulesInfo.getPropertiesFlags());
			    // A true prune setting is sent as 1 and false as 0.
			    scNode.setKeepPastExpiry(rulesInfo.getPruneArchiveItems()?1:0);
			    scNode.setPastExpiryDays(rulesInfo.getAfterNumberofDaysofDeletion());
			}

			scNode.setGlobalFilterStateItem(this.includeCommcellFiltersCombo.getSelectedIndex());
			// Sends the assembled request through the node; the proxy and index updates that
			// follow go out as separate requests.
			subClientNode.send(scNode);
		}
		
		// Runs after the main send, so a new subclient's id may still be pending;
		// updateXmlSettings waits for it.
		updateXmlSettings();
		
		// indexPanel exists only when the index tab was created. With override on, the unused
		// retention value is sent as 0, so days mode with 30 sends days 30 and cycles 0; with
		// override off only the override flag changes and the stored pruning values go back as
		// they were.
		if(indexPanel!=null) {
			this.IdxServerProps.setOverrideIndexPruning(OverrideIndexPruning.isSelected() == true ? 1 : 0);
			if(OverrideIndexPruning.isSelected()) {
				int retCycle = -1, retDays = -1;
				IndexPruningType pruningType = IndexPruningType.InfiniteRetention;
				if(InfintePruningRadioButton.isSelected()) {
					pruningType = IndexPruningType.InfiniteRetention;
				}
				else if(RetCycleRadioButton.isSelected()) {
					pruningType = IndexPruningType.CycleBasedRetention;
					retCycle = RetCycleToTf.getIntValue();
					retDays = 0;
				}
				else if(RetDaysRadioButton.isSelected()) {
					pruningType = IndexPruningType.DaysBasedRetention;
					retDays = RetDaysToTf.getIntValue();
					retCycle = 0;
				}
				this.IdxServerProps.setIndexPruningType(pruningType);
				this.IdxServerProps.setIndexRetCycle(retCycle);
				this.IdxServerProps.setIndexRetDays(retDays);
			}
			updateIndexSettings();
		}
		
		// The base OK handling and dispose run only after every check above passed and all
		// requests were issued.
		super.okButtonActionPerformed(e);
		dispose();
	}

	/**
	 * Empty hooks a subclass can fill: one for the new-backup-set path, one to add fields to the
	 * SetSubClientNode request.
	 */
	void subClientNodeSetNewField(){}
	void setSubClientNodeSetNewField(SetSubClientNode scNode){}
	
	/**
	 * Builds the flags from zero rather than from the stored flags. Example: post-backup for all
	 * attempts and multistream both checked with no data-path diff gives 0x4000 | 0x80000 =
	 * 0x84000; when a diff exists, its updatePropertiesFlag result is used in between.
	 */
	protected long getSubClientPropertiesFlags()
	{
	    long subClientPropertiesFlags = 0;
	    if (runPostBackup.isSelected())
		subClientPropertiesFlags |= 16384;
	    else
		subClientPropertiesFlags &= ~16384;
	    
	    if (appToDataPathItemsToServer != null) {
		subClientPropertiesFlags = appToDataPathItemsToServer.updatePropertiesFlag(subClientPropertiesFlags);
	    }
	    
	    if(useMultipleStreamsCB.isSelected()){
	    	subClientPropertiesFlags = subClientPropertiesFlags | 0x80000;
	    }
	    return subClientPropertiesFlags;
	}

	/**
	 * App id 200 is never treated as default; for other ids the node decides.
	 */
	boolean isDefault(){
		if(m_iAppId == 200)	return false;
		return subClientNode.isDefault();
	}
	/**
	 * True when the given value differs from the node's stored value.
	 */
	boolean subClientRetentionCycleChanged(int cycle){
		boolean flag = false;
		if(cycle != subClientNode.getRetentionCycle())
			flag = true;
		return flag;
	}

	boolean subClientRetentionTimeChanged(int time){
		boolean flag = false;
		if(time != subClientNode.getRetentionTime())
			flag = true;
		return flag;
	}

	/**
	 * Exact, case-sensitive comparison of the field text with the node's name, so a trailing space
	 * counts as a change.
	 */
	boolean subClientNameChanged(){
		boolean flag = false;
		if(!subClientNode.toString().equals(subClientNameField.getText())){
			flag = true;
		}
		return flag;
	}
	
	
	/**
	 * Releases the node's lock only for dialogs not opened from a new-backup-set dialog, and calls
	 * the base dispose only when disposable allows it.
	 */
	public void dispose(){
	    if(newBackupSetDialog==null){
		subClientNode.cancelLock();
	    }
	    if(disposable)
		super.dispose();
	}

	/**
	 * Compares only the pre-scan field with the node's value; the other script fields are not
	 * checked.
	 */
	boolean prePostUnChanged()	{
		if(preIfindField.getText().equals(subClientNode.getPreIfind())){
			return true;
		} else {
			return false;
		}
	}

	/**
	 * Adds an exception path after checkDependency type 1 confirms it lies under an exclude
	 * filter, then keeps the list free of nesting. Example: with /vol/a/x listed, adding /vol/a
	 * removes /vol/a/x, while adding /vol/a/x/y is ignored.
	 */
	void addEEFilter(StringPath newPath)
	{
		if(newPath == null) return;
		String newFilter = newPath.getPath();

		if(!checkDependency(newFilter, 1))return;
		int totalCount = eeListModel.getSize();
		int count = 0;
		for(int i=0;i<totalCount;i++){
			// i - count corrects for removals: once an entry is removed the later entries shift
			// down, so removing index 1 of three makes the old index 2 readable at index 1.
			StringPath temp = (StringPath)eeListModel.getElementAt(i - count);
			String tempF = temp.getPath();
			if(newFilter.length() >= tempF.length()){
				if(isSubFolder(tempF, newFilter, separator))
					return;
			} else {
				if(isSubFolder(newFilter, tempF, separator))
					{eeListModel.removeElement(temp);count++;}
			}
		}
		eeListModel.addElement(newPath);
	}

	/**
	 * Runs the content check (type 0) before the nesting rules in addEFilter2; a failure is
	 * recorded in invalidFilters instead of being added.
	 */
	void addEFilter(StringPath newPath)
	{
		if(newPath == null) return;
		String newFilter = newPath.getPath();

		if(!checkDependency(newFilter, 0))
			return;
		
		addEFilter2(newPath);
	}

	/**
	 * Adds an exclude filter without the content check, keeping eList free of nested subclient
	 * filters; global filter entries are skipped in the comparison. checkDependency type 2 calls
	 * it directly for excludes implied by other subclients.
	 */
	void addEFilter2(StringPath newPath)
	{
		String newFilter = newPath.getPath();

		int totalCount = eListModel.getSize();
		int count = 0;
		for(int i=0;i<totalCount;i++){
			Object obj1 = eListModel.getElementAt(i - count);
			if(obj1 instanceof StringPath){
			StringPath temp = (StringPath)obj1;
			String tempF = temp.getPath();
			if(newFilter.length() >= tempF.length()){
				if(isSubFolder(tempF, newFilter, separator))
					return;
			} else {
				if(isSubFolder(newFilter, tempF, separator))
					{eListModel.removeElement(temp);count++;}
			}
			}
		}
		eListModel.addElement(newPath);
	}
	
	/**
	 * Blank input is ignored, and for app id 200 so is the root separator. Unless minimal NAS
	 * properties are on, the path must first pass the check against other subclients, which may
	 * also add exclude filters. A root-only list is replaced outright; otherwise nesting is
	 * resolved in favour of the wider path.
	 */
	void addContentAction(StringPath newPath){
		if( null == newPath || newPath.toString().trim().length() == 0){
			return;
		}
		Object[] msgArray = {"string = "+ newPath.toString()+ "  path = " + newPath.getPath()};
		Logger.instance().println(msgArray);
		
		String newContent = newPath.getPath();

		if ((m_iAppId == 200) && (newContent.equals(separator)))
			return;
		
		if(!Utilities.isEnableNasMinProperties())
		{
			if (!checkDependency(newContent, AGANST_OTHER_SUBCLIENTS))
				return;
		}

		if(listModel.getSize() != 0){

			// A root-separator entry at index 0 stands for the whole list and is cleared before
			// the new path is added.
			if(((StringPath)listModel.get(0)).getPath().equals(separator)){ //most common case for NAS and Mobility
				listModel.removeAllElements();
			}else{
				int totalCount = listModel.getSize();
				msgArray = new Object[]{"Here: totalCount = " + totalCount};
				Logger.instance().println(msgArray);
				int count = 0;
				for(int i=0; i<totalCount; i++){
					StringPath temp = (StringPath)listModel.getElementAt(i - count);
					String tempC = temp.getPath();
					// With separator /: listed /vol/a/b and new /vol/a removes /vol/a/b; listed
					// /vol/a and new /vol/a/b, or /vol/a again, returns without adding, since
					// equal paths count as nested.
					if(tempC.length() > newContent.length()){
						if(isSubFolder(newContent, tempC, separator)){
							listModel.removeElement(temp);
							count++;
						}
					} else {
						if(isSubFolder(tempC, newContent, separator)){
							return;
						}
					}
				}
			}
		}
		
		

		listModel.addElement(newPath);
		// Same enablement rule as init: more than one entry, or a default subclient whose new path
		// is not the root.
		if((isEditable) && ((listModel.size() > 1 ) || (isDefault() && !(newPath.getPath().equals(separator)))))
			deleteButton.setEnabled(true);
	}

	/**
	 * Removing the last entry first asks checkDependency type 2 whether the root path can be
	 * taken; a refusal leaves the entry. Removal also drops exclude filters under the removed path
	 * and, through cleanDelete, exceptions under those. An emptied list is refilled with the root
	 * separator and Delete is disabled.
	 */
	void deleteContentAction()
	{
		StringPath selectItems=(StringPath)contentList.getSelectedValue();
		if(selectItems==null) return;

		if (listModel.size() == 1 && !checkDependency("/", AGANST_OTHER_SUBCLIENTS)) return;

		listModel.removeElement(selectItems);
		
		if(snapWarningList!=null)
		{
			if(snapWarningList.contains(selectItems)){}
			snapWarningList.removeElement(selectItems);
		}
		cleanDelete(selectItems,0);
		
		// With one entry left, only a default subclient keeps Delete enabled.
		if(listModel.size() == 1)
			if(!isDefault()) deleteButton.setEnabled(false);


		if(listModel.size() == 0) 
		{
			listModel.addElement(newStringPath(separator));
			deleteButton.setEnabled(false);
		}
	}

	StringPath newStringPath(String str){
		return StringPath.getStringPath(subClientNode.getAppId(), str, false);
	}

	/**
	 * Set by each browse action before its dialog opens; setSrcPath routes the returned path by
	 * it, and ShowFiltersErrorInfoDialog picks its wording by it.
	 */
	int retListModel = -1;

	/**
	 * Values for retListModel; setSrcPath's switch has one case for each.
	 */
	public static final int CONTENT_RETURN = 0;
	public static final int EXCLUDE_RETURN = 1;
	public static final int E_EXCLUDE_RETURN = 2;
	public static final int PRE_BACKUP_RETURN = 3;
	public static final int POST_BACKUP_RETURN = 4;
	public static final int POST_SCAN_RETURN = 5;
	public static final int PRE_SCAN_RETURN = 6;

	/**
	 * Values for checkDependency's type argument; some call sites pass the raw numbers 0 and 1
	 * instead.
	 */
	public static final int AGANST_CONTENT = 0;
	public static final int AGANST_EX_FILTER = 1;
	public static final int AGANST_OTHER_SUBCLIENTS = 2;

	private EncryptionPanel m_encryptionPanel;

	/**
	 * For an image backup set with app id 13, volumes are picked from the mount-point list;
	 * otherwise a client file browser opens and reports back through setSrcPath.
	 */
	void browseContentAction()
	{
		retListModel = CONTENT_RETURN;
		ClientNode cNode = (ClientNode)(ClientNode)subClientNode.getParent().getParent().getParent();
		Object[] msgArray = new Object[]{"subClientNode.getAppId() = " + subClientNode.getAppId()};
		Logger.instance().println(msgArray);
		String title = MessageFormat.format(StringBank.BROWSING_CONTENT_1.getI18n(), subClientNode.toString());
			NasBackupSetNode bs = (NasBackupSetNode)(NasBackupSetNode)subClientNode.getParent();
			int appId = subClientNode.getAppId();
			/*
			 * Volume browsing for image level backup sets
			 */
			if (NAS_WAFL_APPID == appId && bs.getImageBackupSet()) {
				browseMountPointAction(cNode,appId,title);
				return;
			}
			ClientBrowseDialog browse = new ClientBrowseDialog(true, this, cNode, 0, 1025, 0, 0, title , false, subClientNode.getAppId(), false, true);
			browse.setVisible(true);
	}
	
	/**
	 * Compared with the node's app id in browseContentAction and in the storage-policy rules.
	 */
	private static final int NAS_WAFL_APPID = 13;

	/**
	 * Fetches mount points for the client, showing an info message when the list is null. Each
	 * path chosen in the picker becomes a StringPath and goes through setSrcPath, which with
	 * retListModel at CONTENT_RETURN adds it as content one at a time, so nesting is also resolved
	 * between the chosen volumes.
	 */
	private void browseMountPointAction(ClientNode cNode, int appId,String title){
		GetMountPointList mountPointRequest = new GetMountPointList(cNode.getContext());
		mountPointRequest.setShowErrorMessage(true);
		mountPointRequest.setParentDialog(this);
		Vector mountPointVector = mountPointRequest.getMountPointList(cNode.getId(), cNode.getName());
		if(mountPointVector == null) {
		    Utilities.showInfoMessage(this, StringBank.No_volumes_found.getI18n(), StringBank.Browse_Information.getI18n());
		    return;
		}
		List<MountPointWithSize> mountPathList = new ArrayList<MountPointWithSize>();
		for(String mountPath : (Vector<String>) mountPointVector) {
		    mountPathList.add(new MountPointWithSize(mountPath));
		}
		SelectMountPointDialog mountPointDialog = new SelectMountPointDialog(getContext(), this, title, mountPathList);
		mountPointDialog.setVisible(true);
		StringPath path = null;
		if(mountPointDialog.isOkClicked()) {
		    List<MountPointWithSize> selectedMountPath = mountPointDialog.getSelectedPathsList();
		    if(selectedMountPath!=null) {
			for(MountPointWithSize currentPath : selectedMountPath) {
			    path = StringPath.getStringPath(appId, String.valueOf(currentPath), true);
			    setSrcPath(path);
			}
		    }
        }
		
	}

	/**
	 * Callback for browse dialogs; the target depends on retListModel, so the browse action must
	 * set it first. Exclude and exception paths are checked against content or exclude filters
	 * before the add methods run their own checks; script paths just fill the matching field. An
	 * unknown retListModel drops the path.
	 */
	public void setSrcPath(Object newPath)
	{
		if(newPath == null) return;
		Object[] msgArray = { "path.class = " + newPath.getClass() };
		Logger.instance().println(msgArray);
	
		String pathStr = newPath.toString();
	
		switch ( retListModel )
		{
			case CONTENT_RETURN:
				addContentAction( (StringPath) newPath );
				break;
			case EXCLUDE_RETURN:
				if(!checkDependency(pathStr, AGANST_CONTENT)) return;
				addEFilter((StringPath)newPath);
				break;
			case E_EXCLUDE_RETURN:
				if(!checkDependency(pathStr, 1)) return;
					addEEFilter((StringPath)newPath);
				break;
			case PRE_BACKUP_RETURN:
				preBackupField.setText(pathStr);
				break;
			case POST_BACKUP_RETURN:
				postBackupField.setText(pathStr);
				break;
			case POST_SCAN_RETURN:
				postIfindField.setText(pathStr);
				break;
			case PRE_SCAN_RETURN:
				preIfindField.setText(pathStr);
				break;
			default:
		}
	}
	
	public static boolean isWildCard(String filter){
		if (!filter.startsWith(separator)) return true;
		char[] filterInChars = filter.toString().toCharArray();
		for (int i=0; i<filterInChars.length; i++)
			if (
					filterInChars[i] == '*' || 
					filterInChars[i] == '?' ||
					filterInChars[i] == '[' ||
					filterInChars[i] == ']' ||
					filterInChars[i] == '{' ||
					filterInChars[i] == '}' )
				return true;
		return false;
	}

	/**
	 * Returns whether newItem is allowed for the given type. Type 0: an exclude path must lie
	 * strictly under some content entry, unless content is the root alone or any entry is a
	 * wildcard. Type 1: an exception must lie strictly under some subclient exclude filter. Type
	 * 2: the parent backup set decides and may return excludes, which go straight into eList.
	 * Other types return false.
	 */
	boolean checkDependency(String newItem, int type)
	{
		boolean flag = false;
		switch(type)
		{
			case 0:
				// An empty content list throws here and the exception is ignored; the loop below
				// then finds nothing.
				try{
					if(((StringPath)listModel.elementAt(0)).getPath().equals(separator))
					{
						flag = true;
						break;
					}
				}catch(Exception ex){}
				for(int i=0; i<listModel.size(); i++){
					String test = ((StringPath)listModel.get(i)).getPath();
					if (isWildCard(test))
					{
						flag = true;
						break;
					}
					// Strict nesting: equal paths do not count. Content /vol/a accepts /vol/a/tmp
					// but rejects /vol/a itself and /vol/b.
					if (isSubFolder(test, newItem, separator, false))
					{
						flag = true;
						break;
					}
				}
				// Failures are always recorded for the batch error table; a browse-originated add
				// also shows an error at once.
				if(!flag){
					if(fromFilterBrowse)
						 Utilities.showErrorMessage(this, DialogStringBank.Invalid_exclude_path_from_content6.getI18n());
					invalidFilters.add(new InvalidFilters(newItem, DialogStringBank.Invalid_exclude_path_from_content6.getI18n(), 0));
				}
				break;
			case 1:
				for(int i=0; i<eListModel.size(); i++){
					Object obj = eListModel.getElementAt(i);
					if (obj instanceof StringPath)
					{
					String test = ((StringPath)eListModel.get(i)).getPath();
					if (isSubFolder(test, newItem, separator, false))
						flag = true;
					}
				}
				// Unlike type 0, a failed exception check shows its error immediately.
				if(!flag)
					Utilities.showErrorMessage(this, StringBank.INVALID_EXCEPTION_1.getI18n());
				break;
			case 2:
				NasBackupSetNode bs = (NasBackupSetNode)(NasBackupSetNode)(NasBackupSetNode)subClientNode.getParent();
				NasBackupSetNode.CheckContentObject temp = bs.checkContents(newItem, subClientNode.toString());
				flag = temp.retBoo;
				if (flag==true)
					for(int i=0;i<temp.exclude.size();i++)
						addEFilter2((StringPath)temp.exclude.elementAt(i));
				break;
			default:
		}
		return flag;
	}

	/**
	 * Type 0 removes subclient exclude filters lying under chosen and, for each removed one,
	 * recurses with type 1 to remove exceptions under it; type 1 removes exceptions under chosen.
	 * Global filter entries are left alone, and since the three-argument isSubFolder is used,
	 * chosen itself also matches.
	 */
	void cleanDelete(StringPath chosen, int type)
	{
		if(type == 0){
			int totalCount = eListModel.getSize();
			int count = 0;
			for(int i=0; i<totalCount; i++){
			Object obj1 = eListModel.getElementAt(i - count);
			if(obj1 instanceof StringPath){
				StringPath temp = (StringPath)obj1;
				if(isSubFolder(chosen.getPath(), temp.getPath(), separator))
				{
					eListModel.removeElement(temp);
					count++;
					cleanDelete(temp,1);
				}
			}
			}
		}else if(type == 1){
			int totalCount = eeListModel.getSize();
			int count = 0;
			for(int i=0; i<totalCount; i++){
				StringPath temp = (StringPath)eeListModel.getElementAt(i - count);
				if(isSubFolder(chosen.getPath(), temp.getPath(), separator)){
					eeListModel.removeElement(temp);
					count++;
				}
			}
		}

	}

	/**
	 * Case handling follows the static isCaseSensitive flag; with it false, /Vol/A and /vol/a are
	 * equal and therefore rejected when same paths are not allowed.
	 */
	public static boolean isSubFolder(String subString, String testString, String separ, boolean allowSamePath)
	{
		// unless allowed, an identical path does not count as a sub folder
		if (allowSamePath == false)
		{
			if (!isCaseSensitive && subString.equalsIgnoreCase(testString))
				return false;
			if (isCaseSensitive && subString.equals(testString))
				return false;
		}
		return isSubFolder(subString, testString, separ);
	}
	/**
	 * Rejects a parent longer than the child in characters, then compares separator-delimited
	 * tokens pairwise until either path runs out. /vol/a against /vol/a/b matches on vol and a and
	 * gives true; /vol/ab against /vol/a/b fails at ab; equal paths give true. StringTokenizer
	 * skips empty tokens, so /vol//a compares like /vol/a.
	 */
	public static boolean isSubFolder(String subString, String testString, String separ)
	{
		Object[] msgArray = {"Parent = " + subString + " Child = " + testString + " Separator = " + separ};
		Logger.instance().println(msgArray);
		if(subString.length() >  testString.length()) return false;
		StringTokenizer sToken = new StringTokenizer(subString, separ);
		StringTokenizer tToken = new StringTokenizer(testString, separ);
		boolean result = true;
		while(sToken.hasMoreTokens()&&tToken.hasMoreTokens()){
				if (!isCaseSensitive){
					if(!sToken.nextToken().equalsIgnoreCase(tToken.nextToken())){
						result = false;
						break;
					}
				}else{
					if(!sToken.nextToken().equals(tToken.nextToken())){
						result = false;
						break;
					}
				}
			}
		msgArray = new Object[]{"Result = " + result};
		Logger.instance().println(msgArray);
		return result;
	}

	/**
	 * Sets POST_SCAN_RETURN so setSrcPath fills the post-scan field. App id 10 browses with mask
	 * 12 and any id accepted by isLinuxOESFileSystem with 19; other ids are used as they are. The
	 * three script browse actions below repeat this mapping.
	 */
	void postScanBrowseAction()
 {
	 retListModel = POST_SCAN_RETURN;
	 ClientNode cNode = (ClientNode) (ClientNode) subClientNode.getParent()
			 .getParent().getParent();
	 int filterByMask = subClientNode.getAppId();
	 if (filterByMask == 10)
	 {
		 filterByMask = 12;
	 } else if (GUIMessage.isLinuxOESFileSystem(filterByMask))
	 {
		 filterByMask = 19;
	 }

	 String title = MessageFormat.format(
	 StringBank.BROWSING_FOR_POSTSCAN_1.getI18n(), subClientNode
			 .toString());
	 new ClientBrowseDialog(false, this, cNode, 0, 1025, 0, title,
			 false, filterByMask).setVisible(true);
	 return;
 }

	 /**
	  * Same as the post-scan browse, but routes the chosen path to the pre-scan field.
	  */
	 void preScanBrowseAction()
	 {
	 retListModel = PRE_SCAN_RETURN;
	 ClientNode cNode = (ClientNode) (ClientNode) subClientNode.getParent()
			 .getParent().getParent();
	 int filterByMask = subClientNode.getAppId();
	 if (filterByMask == 10)
	 {
		 filterByMask = 12;
	 } else if (GUIMessage.isLinuxOESFileSystem(filterByMask))
	 {
		 filterByMask = 19;
	 }

	 String title = MessageFormat.format(
	 StringBank.BROWSING_FOR_PRESCAN_1.getI18n(), subClientNode
			 .toString());
	 new ClientBrowseDialog(false, this, cNode, 0, 1025, 0, title,
			 false, filterByMask).setVisible(true);
	 return;
 }

	 /**
	  * Routes the chosen path to the post-backup field through POST_BACKUP_RETURN.
	  */
	 void postBackupBrowseAction()
	 {
	 retListModel = POST_BACKUP_RETURN;
	 ClientNode cNode = (ClientNode) (ClientNode) subClientNode.getParent()
			 .getParent().getParent();
	 int filterByMask = subClientNode.getAppId();
	 if (filterByMask == 10)
	 {
		 filterByMask = 12;
	 } else if (GUIMessage.isLinuxOESFileSystem(filterByMask))
	 {
		 filterByMask = 19;
	 }

	 String title = MessageFormat.format(
	 StringBank.BROWSING_FOR_POSTBACKUP_1.getI18n(), subClientNode
			 .toString());
	 new ClientBrowseDialog(false, this, cNode, 0, 1025, 0, title,
			 false, filterByMask).setVisible(true);
	 return;
 }

	 /**
	  * Routes the chosen path to the pre-backup field through PRE_BACKUP_RETURN.
	  */
	 void preBackupBrowseAction()
	 {
	 retListModel = PRE_BACKUP_RETURN;
	 ClientNode cNode = (ClientNode) (ClientNode) subClientNode.getParent()
			 .getParent().getParent();
	 int filterByMask = subClientNode.getAppId();
	 if (filterByMask == 10)
	 {
		 filterByMask = 12;
	 } else if (GUIMessage.isLinuxOESFileSystem(filterByMask))
	 {
		 filterByMask = 19;
	 }

	 String title = MessageFormat.format(
	 StringBank.BROWSING_FOR_PREBACKUP_1.getI18n(), subClientNode
			 .toString());
	 new ClientBrowseDialog(false, this, cNode, 0, 1025, 0, title,
			 false, filterByMask).setVisible(true);
	 return;
 }

	 /**
	  * Browses for an exception path: E_EXCLUDE_RETURN routes it to addEEFilter, and
	  * fromFilterBrowse marks it as browse-originated.
	  */
	 void filterBrowseAction()
	 {
	 retListModel = E_EXCLUDE_RETURN;
	 fromFilterBrowse = true;
	 ClientNode cNode = (ClientNode) (ClientNode) subClientNode.getParent()
			 .getParent().getParent();
	 String title = MessageFormat.format(
			 DialogStringBank.dialog_NasSubClientPropertyDialog_key50
					 .getI18n(), subClientNode.toString());
	 new ClientBrowseDialog(true, this, cNode, 0, 1025, 0, title,
			 false, subClientNode.getAppId()).setVisible(true);
 }

	 /**
	  * Browses for an exclude path: EXCLUDE_RETURN routes it to addEFilter through the content
	  * check, with errors shown at once because fromFilterBrowse is set.
	  */
	 void filterEBrowseAction()
	 {
	 retListModel = EXCLUDE_RETURN;
	 fromFilterBrowse = true;
	 ClientNode cNode = (ClientNode) (ClientNode) subClientNode.getParent()
			 .getParent().getParent();
	 String title = MessageFormat.format(
			 DialogStringBank.Browsing_for_file26folder_to_be_excluded_from_10012
					 .getI18n(), subClientNode.toString());
	 ClientBrowseDialog browse = new ClientBrowseDialog(true, this, cNode,
			 0, 1025, 0, title,
			 false, subClientNode.getAppId());
	 browse.setVisible(true);
 }

	 /**
	  * Each call appends the whole received vector as one element, so pipelineVector becomes a
	  * vector of vectors, created on first use.
	  */
	 public void setPipelineVector(java.util.Vector vec)
	 {
	 if (pipelineVector == null)
		 pipelineVector = new Vector();
	 pipelineVector.addElement(vec);
	 return;
 }

	 /**
	  * True only when the parent is a backup set that reports on demand; any other parent gives
	  * false.
	  */
	 protected boolean isOnDemand()
	 {
	 CommNetTreeNode parent =  (CommNetTreeNode)(CommNetTreeNode)subClientNode.getParent();
	 if ((parent instanceof BackupSetNode))
	 {
		 return ((BackupSetNode)parent).isOnDemand();
	 }

	 return false;
 }
	 /**
	  * Returns the parent's image-backup-set flag when the parent is a backup set, and false
	  * otherwise.
	  */
	 protected boolean isImageBackupSet()
		{
			CommNetTreeNode parent =  (CommNetTreeNode)(CommNetTreeNode)subClientNode.getParent();
			if ((parent instanceof BackupSetNode))
			{
				return ((NasBackupSetNode)parent).getImageBackupSet();
			}
			return false;
		}
	public void sendPipelineInfo(int destConn, int appType, int copyPrecedence)
	 {
	 
}

	 /**
	  * In exclude mode setAcceptW(true) and setCaller(this) are applied to the input dialog before
	  * its path is read; otherwise the path is read directly.
	  */
	 StringPath showStringPathDialog(String info, java.util.EventObject source,boolean fromeexclude)
	 {
	 StringPath newPath=null;
	 if(fromeexclude)
	 {
		StringPathInputDialog dialog = StringPathInputDialog.getDialog(getContext(),subClientNode.getAppId(), info, source);
		dialog.setAcceptW(true);
		  dialog.setCaller(this);
		 newPath = dialog.getPath();
	 }
	 else
	 {
		 newPath = StringPathInputDialog.getDialog(getContext(),
				 subClientNode.getAppId(), info, source).getPath();
	 }
	 return newPath;
 }

	 /**
	  * Dispatches on the event source: content, exclude and exception buttons, script browses,
	  * storage policy controls, the strike-date box, the Unicode pair and the index pruning
	  * controls; any other source goes to the base dialog.
	  */
	 public void actionPerformed(java.awt.event.ActionEvent e)
	 {		 
		if (e.getSource() == addButton){
			// Content path typed into the content pane
			String contentPath = addContentPane.getBackupContentPath();
				
			/*
			 * Warning Message when item added to backupset other than full vol backup
			 */
			NasBackupSetNode nasBackupSetNode = (NasBackupSetNode)(NasBackupSetNode)subClientNode.getParent();
			if(nasBackupSetNode!=null && nasBackupSetNode.getImageBackupSet()){
				// For image backup sets, adding a path below volume level needs a Yes.
				if(confirmIfContentPathIsNotFullVolAndSnapProtectIsOn(contentPath))
				{
					if(Utilities.showYesNoMessage(DialogStringBank.imageBackupsetWarningMessage.getI18n(), StringBank.WARNING.getI18n()) != JOptionPane.YES_OPTION)
						return;
				}
			}			
			
			// Add the Volume content into the text field
			FSTextField tField = newTextField();
			// A fresh text field turns the raw text into a StringPath for the node's app id; a
			// null path adds nothing.
			tField.setText(contentPath);
			
			StringPath newPath = tField.getPath();
			if(newPath != null){
				addContentAction(newPath);
			}
			
			// Below-volume paths are remembered so OK can warn when snap is on;
			// deleteContentAction removes them again.
			if(confirmIfContentPathIsNotFullVolAndSnapProtectIsOn(contentPath) && newPath !=null)
			{
				snapWarningList.addElement(newPath);
			}
		}else if(e.getSource() == deleteButton){
			deleteContentAction();
		}else if(e.getSource() == browseButton){
			browseContentAction();
		}else if (e.getSource() == eAddButton) {
			// Marks the batch as typed exclude filters, so content-check failures collect in
			// invalidFilters and are shown together afterwards.
			retListModel = EXCLUDE_RETURN;
			fromFilterBrowse = false;
			Vector<StringPath> filterVector = showStringPathsDialog(StringBank.PLEASE_ENTER_FILE_FOLDER_PATTERNS_WITH_NEW_LINE_AS_A_SEPERATOR.getI18n(), e, true);
			// A null result from the dialog adds nothing.
			if(filterVector == null)
				return;
			invalidFilters.clear();
			setFilters(filterVector);
			if(invalidFilters.size() > 0){
				ShowFiltersErrorInfoDialog();
			}
			
			// After a clean batch with snap on, for a client with OS type 16, every subclient
			// filter that does not start with the separator or has more than two tokens is listed
			// in one warning. /vol/v1 passes, while /vol/v1/tmp (three tokens) and *.log are
			// listed.
			if(invalidFilters.isEmpty() && isSnapEnabledatSubclient()){
				ClientNode view = (ClientNode)subClientNode.getParent().getParent().getParent();  
				//to show warning for snap-mobility exclude filter
				if ( view != null && view.getOSType()== 16 )	
				{
					boolean	bGood = true;

					int totalexcludeslistModel = eListModel.getSize();
					String strNo=null;
					for(int i = 0; i < totalexcludeslistModel; i++)
					{
						Object tempsub = eListModel.getElementAt(i);
						if (tempsub instanceof StringPath)							// skip global filters
						{
							StringPath tempstr = (StringPath)tempsub;
	
							String aaa = tempstr.toString();
							
							StringTokenizer st = new StringTokenizer(aaa, separator);
							if (aaa.startsWith(separator)==true && st.countTokens() <= 2 )
								;
							else
							{ 	
							 if (strNo == null)
								strNo = aaa;
							 else						
								strNo = strNo + ", " + aaa;	
							}						
						}
					}
					if (strNo != null)
						Utilities.showWarningMessage(MessageFormat.format(CommonStringBank.NasSubclientFilterWarning.getI18n(), strNo));
				}
			}
		}
		else
			if (e.getSource() == eBrowseButton)
				filterEBrowseAction();
		else if (e.getSource() == eDeleteButton) {
			StringPath item = (StringPath)eList.getSelectedValue();
			if (item == null) return;

			// isDeleteFilterAllow warns and returns true; the exceptions under the removed filter
			// are removed as well.
			if(!isDeleteFilterAllow(item))
				return;
			eListModel.removeElement(item);
			cleanDelete(item, 1);

		}else if (e.getSource() == eeAddButton) {
		fromFilterBrowse = false;	
		StringPath newPath = showStringPathDialog(DialogStringBank.Please_enter_files26folders6.getI18n(), e, false);
			// Typed exceptions go through addEEFilter, which runs checkDependency type 1 itself.
			if (newPath != null)
				addEEFilter(newPath);
		}else
			if (e.getSource() == eeBrowseButton)
			filterBrowseAction();
		else if (e.getSource() == eeDeleteButton) {
			StringPath item = (StringPath)eeList.getSelectedValue();
			if (item == null) return;
			// Exceptions have no dependent entries, so removing one needs no further cleanup.
			eeListModel.removeElement(item);
		}else
			if (e.getSource() == preScanBrowseButton){
			preScanBrowseAction();
		}else
			if (e.getSource() == postBackupBrowseButton){
			postBackupBrowseAction();
		}else
			if (e.getSource() == postScanBrowseButton){
			postScanBrowseAction()	;
		}else
			if (e.getSource() == preBackupBrowseButton){
			preBackupBrowseAction();
		}else if(e.getSource() == dataSPComboBox){
			// Warns only for an existing, editable subclient whose new choice differs by name from
			// its stored data policy.
			if((!dataSPComboBox.getSelectedItem().toString().equals(subClientNode.getDataArchiveGroup().getName())) && isEditable  && subClientNode.getId() > 0){
				Utilities.showMessage(this, StringBank.CHANGING_STORAGE_POLICY_1.getI18n(), StringBank.WARNING.getI18n(), JOptionPane.WARNING_MESSAGE);
			}
		}else
			if(e.getSource() == dataSPAdvButton){
			dataAdvancedAction();
		}else
			if(e.getSource() == indexSPAdvButton){
			indexAdvancedAction();
		} else if (e.getSource() == this.ignoreStrikesBeforeBox) {
			// Keeps the date chooser usable only while the box is checked.
			this.strikeDateChooser.setEnabled(ignoreStrikesBeforeBox
					.isSelected());
		} else if (e.getSource() == cbUnicodeON){
			// Unchecking one box leaves both unchecked, which saves as NOTSET.
			if(cbUnicodeON.isSelected())
				cbUnicodeOFF.setSelected(false);
		} else if (e.getSource() == cbUnicodeOFF){
			if(cbUnicodeOFF.isSelected())
				cbUnicodeON.setSelected(false);
		} else if (e.getSource() == InfintePruningRadioButton){
			// Each radio enables only the number field it uses; infinite retention uses neither.
			RetCycleToTf.setEnabled(false);
			RetDaysToTf.setEnabled(false);
		} else if (e.getSource() == RetCycleRadioButton){
			RetCycleToTf.setEnabled(true);
			RetDaysToTf.setEnabled(false);
		} else if (e.getSource() == RetDaysRadioButton){
			RetCycleToTf.setEnabled(false);
			RetDaysToTf.setEnabled(true);
		} else if (e.getSource() == OverrideIndexPruning){
			// Re-applies the radio-based enablement when override is turned on; this handler
			// changes nothing when it is turned off.
			if(OverrideIndexPruning.isSelected()) {
				if(InfintePruningRadioButton.isSelected()) {
					RetCycleToTf.setEnabled(false);
					RetDaysToTf.setEnabled(false);
				}
				else if(RetCycleRadioButton.isSelected()) {
					RetCycleToTf.setEnabled(true);
					RetDaysToTf.setEnabled(false);					
				}
				else if(RetDaysRadioButton.isSelected()) {
					RetCycleToTf.setEnabled(false);
					RetDaysToTf.setEnabled(true);						
				}
			}
		}
		else
			super.actionPerformed(e);
	
		}
	
	/*
	 * Returns true if the path lies below a volume ("/vol/<volume>/...") instead of
	 * naming a full volume.
	 */
	 private boolean confirmIfContentPathIsNotFullVolAndSnapProtectIsOn(String contentPath)
	{
		// /vol/ alone or a bare volume such as /vol/v1 gives false; /vol/v1/dir gives true because
		// the text after /vol/ still contains a slash. Paths not starting with /vol/ give false.
		if(contentPath !=null && contentPath.startsWith("/vol/")  && contentPath.length() > "/vol/".length()){
			
			if(contentPath.substring("/vol/".length()).contains("/")){
				
				return true;
			}
		}
		return false;
	}
	/**
	 * Returns 0 when the node has no client node or no client; callers treat only positive ids as
	 * real.
	 */
	private int getClientId() {
	    ClientNode client = subClientNode.getClientNode();
	    return (client!=null && client.getClient()!=null)?client.getClient().getId() : 0;
	}
	
	/**
	 * A client id of 0 skips the lookup and reports snap as disabled.
	 */
	private boolean isSnapEnabledAtClient()
	{
		int clientID = getClientId();
		if(clientID>0){
			return ClientsUtil.getInstance(getContext()).isSnapBackupEnabled(clientID);
		}
	
		return false;
	}
	
	/**
	 * False whenever the snap tab was never built; otherwise the panel's snap checkbox decides.
	 */
	public boolean isSnapEnabledatSubclient()
	{
		if(snapProxyPanel != null)
		{
		    return snapProxyPanel.isSnapCheckEnabled();
		}
		
		return false;
	}
	
	/**
	 * Focuses the name field for the General tab and the pre-scan field for index 2; other indexes
	 * do nothing.
	 */
	public void setFirstFocusForTab(int index)
	{
		switch(index)
		{
			case 0: //General
				subClientNameField.requestFocus();
				break;
			case 2:
				preIfindField.requestFocus();
				break;
			default:
					break;
		}
	}
	/**
	 * The script getters trim whitespace, so a field holding only spaces counts as empty in
	 * validatePrePost.
	 */
	public String getPreIFind() {
		return preIfindField.getText().trim();
	}
	
	public String getPostIfind() {
		return postIfindField.getText().trim();
	}
	
	public String getPreBackup() {
		return preBackupField.getText().trim();
	}
	
	public String getPostBackup() {
		return postBackupField.getText().trim();
	}
	
	/**
	 * Scripts need a run-as user: with all four fields empty any user state passes, otherwise a
	 * user with id 0 and an empty name fails. For example, a post-backup script with no user
	 * selected returns false.
	 */
	public boolean validatePrePost() {
		String preIfindValue = getPreIFind();
		String postIfindValue= getPostIfind();
		String preBackup = getPreBackup();
		String postBackup = getPostBackup();
		
		if (preIfindValue.length() == 0 && postIfindValue.length() == 0 && preBackup.length() == 0 && postBackup.length() == 0) {
			return true;
		}
		
		IdNameItem userItem = impersonationPanel.getUserIdNameItem();
		if (userItem.getId() == 0 && userItem.getName().length() == 0) {
				return false;
		}
		
		return true;
	}

	/**
	 * A null policy is handled like archive type 3. Only when the caller passes true and the app
	 * id is 13 does another policy also set single-instancing option 2; the constructor passes
	 * false so the stored option stays.
	 */
	private void enableDisableStoragePolicyBasedOptions(DeviceNode dataSPDeviceNode, boolean storagePolicyDataChanged) {
	    // archive type 3 is an NDMP (tape) library
	    m_encryptionPanel.setNasNRSAvailable(dataSPDeviceNode != null && dataSPDeviceNode.getArchiveType() != 3);
	    if(dataSPDeviceNode != null && dataSPDeviceNode.getArchiveType() != 3) {
		newspPanel.enableOrdisableCompression(1, true);
		// Enable the Dedup tab as we can consider the SP as non-Local.
		newspPanel.enableOrDisableTab(CommonStringBank.Deduplication.getI18n(), true);
		// Showing NAS specific note related to compression setting.
		newspPanel.showNasSpecificNote(false);
		if (storagePolicyDataChanged) {
		    int appId = subClientNode.getAppId();
		    if (appId == NAS_WAFL_APPID) {
			newspPanel.setSingleInstancingOption(2);
		    }
		}
	    } else {
		newspPanel.setSoftwareCompression(2);
		newspPanel.enableOrdisableCompression(1, false);
		// Disabling Dedup tab as dedup settings are not available for 'Local Archiving'
		newspPanel.enableOrDisableTab(CommonStringBank.Deduplication.getI18n(), false);
		// Showing NAS specific note related to compression setting.
		newspPanel.showNasSpecificNote(true);
	    }
	}

	/**
	 * Adds a Storage Policy change listener to enable/disable/alter the fields as per the
	 * the Storage Policy type.
	 */
	private void addDataStoragePolicyChangeListener() {
	    // Every later policy change re-runs the option rules with storagePolicyDataChanged true.
	    newspPanel.setDataStoragePolicyChangeListener(new NewStorageDevicePanel.DataStoragePolicyChangeListener() {
		
		@Override
		public void dataStoragePolicyChanged(DeviceNode newDataStoragePolicy) {
		    enableDisableStoragePolicyBasedOptions(newDataStoragePolicy, true);
		}
	    });
	}
	
	
	/**
	 * Both branches open the same multi-path dialog; with newEdit, setAcceptW(true) and
	 * setCaller(this) are applied first. Returns the dialog's valid paths, or null.
	 */
	private Vector<StringPath> showStringPathsDialog(String info,EventObject event, boolean newEdit)
	{
		Vector<StringPath> validFilterPathsVector = null;
		StringPathsInputDialog pathsDialog = null;
		if (newEdit) {
			pathsDialog = (StringPathsInputDialog) StringPathsInputDialog.getDialog(subClientNode.getAppId(), info, event);
			pathsDialog.setAcceptW(true);
			pathsDialog.setCaller(this);
			validFilterPathsVector = pathsDialog.getValidPaths();
		} else {
			pathsDialog = (StringPathsInputDialog) StringPathsInputDialog.getDialog(subClientNode.getAppId(), info, event);
			validFilterPathsVector = pathsDialog.getValidPaths();
		}
		return validFilterPathsVector;
	}
	
	/*
	 * Adds the given filters to the exclude list; paths rejected by the content
	 * check are recorded in invalidFilters.
	 */
	private void setFilters(Vector<StringPath> filterVector) {
		// Wildcard filters skip both the content check and the nesting cleanup and are appended as
		// they are; others go through addEFilter. So *.tmp is added directly, while /vol/x lands
		// in invalidFilters when no content covers it.
		for	(int index=0;index<filterVector.size();index++){		     
			StringPath filter = filterVector.get(index);
			if (isWildCard(filter.toString()) == false){
				addEFilter(filter);
			} else {
				eListModel.addElement(filter);
			}
		} 
	}

	/**
	 * Lists each invalid filter with its reason in a read-only two-column table inside a PDialog.
	 * A retListModel of 1 (EXCLUDE_RETURN) picks the exclude title and text; any other value picks
	 * the exception wording.
	 */
	private void ShowFiltersErrorInfoDialog() {
		Object columnHead[] = {StringBank.FILTER.getI18n(),StringBank.ERROR.getI18n()};
		MyAbstractTableModel ihisSubClntPrptysEFilterTableModel = new MyAbstractTableModel(columnHead, 0) {
			public boolean isCellEditable(int row, int col) {
				return false;
			}
		};
		ihisSubClntPrptysEFilterTableModel.setColumnClassArray(new Class[] { String.class,String.class });
		NTable ihisSubClntPrptysEFilterTable = new NTable(ihisSubClntPrptysEFilterTableModel);
		ihisSubClntPrptysEFilterTable.setPreferredSize(new Dimension(400, 100));
		ihisSubClntPrptysEFilterTable.getTable().getTableHeader().setReorderingAllowed(false);
		for(int i=0;i<invalidFilters.size();i++ ){
			InvalidFilters temp = (InvalidFilters)invalidFilters.get(i);
			Vector data = new Vector(2);
			data.add(temp.getFilter());
			data.add(temp.getErrorStr());
			ihisSubClntPrptysEFilterTableModel.addRow(data);
		}
		String TitleMessage, bodyMessage;
		if(retListModel == 1) {
		    TitleMessage = StringBank.ADD_FILTER_PATH_WARNING.getI18n();
		    bodyMessage=DialogStringBank.Following_errors_are_found_during_adding_filters6.getI18n();
		} else {
			TitleMessage = StringBank.ADD_EXCEPT_FILTER_PATH_WARNING.getI18n();
			bodyMessage=DialogStringBank.dialog_NasSubClientPropertyDialog_key64.getI18n();
		}
		bodyMessage = Utilities.wrapStringInHtml(Utilities.insertHtmlBreaks(bodyMessage));
		PDialog eFilterInfoDialog = new PDialog(getContext(), this, TitleMessage, true);
		JPanel panel = new JPanel(new GridBagLayout());
		eFilterInfoDialog.add(panel);
		JLabel pathsErrorInfoLabel = new JSLabel(bodyMessage);
		LayoutUtils.addRow(panel, pathsErrorInfoLabel, true);
		LayoutUtils.addRow(panel, ihisSubClntPrptysEFilterTable, true);
		LayoutUtils.addRow(panel, (new JSeparator()), true);
		eFilterInfoDialog.removeHelpButton();
		eFilterInfoDialog.setSize(400,300);
		eFilterInfoDialog.pack();
		eFilterInfoDialog.setVisible(true);
	}
	
	/**
	 * All server requests and helpers in this dialog use the subclient node's context.
	 */
	public IContext getContext() {
		return subClientNode.getContext();
	}

	/**
	 * True only for a client three levels up whose OS type is 16 or 17.
	 */
	public boolean isCollectMachineInfoSuuported() {
		ClientNode client = (ClientNode)subClientNode.getParent().getParent().getParent();
		if(client != null && (client.getOSType() == 16 || client.getOSType() == 17)) {
			return true;
		}
		return false;
	}
	
	/**
	 * Maps the combo index to adding or removing mirrored global filters; AUTO follows the
	 * cell-wide use-for-all-subclients setting. A communication error is printed and eList is left
	 * as it was.
	 */
	private void includeOrExcludeCommCellFilters() {
		try {
			if(includeCommcellFiltersCombo.getSelectedIndex()==ALWAYS_USE) {
				addGlobalFiltersToLocalFilters();
			}
			else if(includeCommcellFiltersCombo.getSelectedIndex()==DO_NOT_USE) {
				removeGlobalFiltersFromLocalFilters();
			}
			else if(includeCommcellFiltersCombo.getSelectedIndex()==AUTO) {
				if(GetGlobalFilters.getGlobalFilters(getContext()).isUseGlobalFilterForAllSubClients()) {
					addGlobalFiltersToLocalFilters();
				}
				else {
					removeGlobalFiltersFromLocalFilters();
				}
			}
		} catch (CvGuiCommError e) {
			e.printStackTrace();
		}

	}
	
	/**
	 * Adds one entry per NAS agent exclude filter from the cell settings, skipping any the model
	 * already contains, so repeated calls don't duplicate entries. An error is printed and the
	 * list is left as it was.
	 */
	protected void addGlobalFiltersToLocalFilters() {
		try {
			String globalFilters[]=GetGlobalFilters.getGlobalFilters(getContext()).getNASAgentExcludeFilters();
			for(int i=0; i<globalFilters.length;i++) {
			   telnerex.commcell.globalfilter.GlobalFilterPath g = new telnerex.commcell.globalfilter.GlobalFilterPath(globalFilters[i]);
			   if(eListModel.contains(g) == false) {
				   
				   eListModel.addElement(g);}
				 
			}
			
		} catch (CvGuiCommError e) {
			
			System.err.println("Error in getting Global Filters");
			e.printStackTrace();
		}
		
	}
	
	/**
	 * Walks backward so removing index i never shifts an index still to be visited; subclient
	 * StringPath filters stay.
	 */
	protected void removeGlobalFiltersFromLocalFilters() {
		for(int i=eListModel.size()-1;i>=0;i--) {
			if(eListModel.elementAt(i) instanceof telnerex.commcell.globalfilter.GlobalFilterPath) {
				eListModel.removeElementAt(i);
			}
		}
	}
	
	/**
	 * Fetches the subclient's stored properties to seed the proxy selection panel, and on the way
	 * fills subclientGUID and IdxServerProps for the index tab. The panel edits compositeData,
	 * whose modified flag is reset after creation so building the panel does not count as a
	 * change. Request failures are printed and leave an empty backup configuration.
	 */
	private ClientAndClientGroupSelectionPanel.SelectionPanel constructProxyMAPanel()
	{
		GetSubClientPropertiesRequest subClientPropRequest = new GetSubClientPropertiesRequest();
		Associations  subClientEntity = new Associations();
		
		List<GenericEntity> subClientArray = new ArrayList<GenericEntity>();
		subClientArray.add(subClientNode.getEntity());
		
		subClientEntity.setEntity(subClientArray);
		subClientPropRequest.setAssociation(subClientEntity);
		
		BackupConfigurationNodes configNode = new BackupConfigurationNodes();
		
		Object responseobject = null;
		XMLServerObject server = XMLServerObject.getInstance(getContext());
		try{
			responseobject = server.requestServer(subClientPropRequest);
			if(responseobject instanceof GetSubClientPropertiesResponse){
				if (((GetSubClientPropertiesResponse)responseobject).getErrors() != null)
				{
					SubClientInfo response = (SubClientInfo)((GetSubClientPropertiesResponse)responseobject).getSubClientProperties().get(0);
					configNode = response.getFsSubClientProp().getBackupConfiguration();
					subclientGUID = response.getSubClientEntity().getSubclientGUID();
					IdxServerProps = response.getCommonProperties().getIndexSettings(true);
				}
				else
					Utilities.showErrorMessage(((GenericEntityResponse)((GetSubClientPropertiesResponse)responseobject).getErrors().get(0)).getErrorString());
			}
		}catch(Exception e){
			e.printStackTrace();
		}
		
		compositeData = new SubClientCompositeData();
		GenericData subClient_ga = new GenericData();
		SubClientEntity subClientEntity1 = new SubClientEntity();
		subClientEntity1.setApplicationId(13);
		subClient_ga.setSubClientEntity(subClientEntity1);
		subClient_ga.setSubClientNode(subClientNode);
		compositeData.setGenericData(subClient_ga);
		
		BackupConfigurationPanelData backupConfigurationPanelDto = new BackupConfigurationPanelData();
		backupConfigurationPanelDto.setBackupConfigurationPanelData(configNode);
		// Remembered so updateXmlSettings can tell an untouched empty selection from one the user
		// cleared.
		preSelectedProxyNodes = configNode.getBackupDataAccessNodes().size();
		compositeData.setBackupConfigurationPanelData(backupConfigurationPanelDto);
		
		ClientAndClientGroupSelectionPanel.SelectionPanel proxyMAPanel = ClientAndClientGroupSelectionPanel.getSubclientPanel(compositeData, this.getContext(), true);
		
		backupConfigurationPanelDto.setIsModified(false);
		return proxyMAPanel;	
	}
	
	/**
	 * Sends the edited proxy configuration as its own property update, only when the panel exists,
	 * was modified, and there were or are proxy nodes. For a new subclient it polls once a second,
	 * up to 45 tries, for the id the earlier send should produce; without an id it only logs.
	 */
	private void updateXmlSettings()
	{
		boolean modified = false;
		SubClientInfo subClientProperties = new SubClientInfo();
		if (backupNodePanel != null && compositeData != null && compositeData.getBackupConfigurationPanelData() != null)
		{
			// Zero nodes before and zero after skip the update; two before and zero after still
			// send, clearing the nodes.
			boolean noProxyNodes = preSelectedProxyNodes == 0 && compositeData.getBackupConfigurationPanelData().getBackupConfigurationPanelData().getBackupDataAccessNodes().size() == 0;
			
			if(noProxyNodes == false && compositeData.getBackupConfigurationPanelData().isModified())
			{
				subClientProperties.getFsSubClientProp().setBackupConfiguration(compositeData.getBackupConfigurationPanelData().getBackupConfigurationPanelData());
				modified = true;
				
			}
		}
		 if(modified)
		 {
			 if (subClientNode.getSubclientId() <= 0) {
				 int retries = 0;
				 // Blocks the calling thread for up to about 45 seconds; retries counts every
				 // wait, so the log records how long it took.
				 while (true) {
					retries++;
					try {
						Thread.sleep(1000L); // sleep till we get a valid ID
					} catch (final InterruptedException ex) {
					}
					
					if ((retries >= 45) || (subClientNode.getSubclientId() > 0)) {
						break;
					}
				 }
				
				final Object[] msgArray =
				{ "Received subclient ID [" + subClientNode.getSubclientId() + "] for new subclient [" + subClientNode.getName() + "] after [" + retries + "] retries."

				};
				Logger.instance().println(msgArray);
			}
				
			if(subClientNode.getSubclientId()<=0){
				final Object[] msgArray =
				{ "Unable to set the option to multi-stream within a content path for subclient [" + subClientNode.getName() + "]. Timed out waiting"
						+ " to receive subclient creation response from the backend."

				};
				Logger.instance().println(msgArray);
			}else{
				UpdateSubClientPropertiesRequest ucpReq = new UpdateSubClientPropertiesRequest();
				
				Associations  subClientEntity = new Associations();
				
				List<GenericEntity> subClientArray = new ArrayList<GenericEntity>();
				subClientArray.add(subClientNode.getEntity());
				// Sets the entity's subclient id from the node so the update targets the id just
				// checked.
				subClientArray.get(0).setSubclientId(subClientNode.getSubclientId());
				
				subClientEntity.setEntity(subClientArray);
				ucpReq.setAssociation(subClientEntity);
				ucpReq.setSubClientProperties(subClientProperties);
				UpdateSubClientPropertiesResponse ucpResp=null;
				XMLServerObject server = XMLServerObject.getInstance(getContext());
				try{
					ucpResp = (UpdateSubClientPropertiesResponse)server.requestServer(ucpReq);
					// An error is shown only when the first response entry has a non-zero code and
					// a message; exceptions are printed.
					if(ucpResp!=null)
					   if(((GenericEntityResponse)ucpResp.getResponse().get(0)).getErrorCode()!=0 && ((GenericEntityResponse)ucpResp.getResponse().get(0)).getErrorString()!=null)	
							Utilities.showErrorMessage(((GenericEntityResponse)ucpResp.getResponse().get(0)).getErrorString());
				}catch(Exception e){
					e.printStackTrace();
				}
				
			}
		}
	}
	
	/*
	 * Create index panel for Index Server specific properties
	 */
	private void createIndexPanel()
	{
		// Builds the index tab from IdxServerProps, which must be non-null: the current server,
		// the pruning override, and the retention choice with its value. The server combo starts
		// with one item and fills lazily on first popup.
		indexPanel = new JPanel(new GridBagLayout());
		JLabel server = new JLabel(StringBank.Choose_Index_Server.getI18n());
		if(IdxServerProps.getCurrentIndexServer() == null)
			malist.insertItemAt(StringBank.Index_Server_Not_Assigned.getI18n(), 0);
		else
		{
			String serverName = IdxServerProps.getCurrentIndexServer().getClientName();
			malist.insertItemAt(serverName, 0);
		}
		
		this.malist.setSelectedIndex(0);
		
		this.OverrideIndexPruning = new JCheckBox(StringBank.Override_IndexPruning.getI18n());
		this.IndexPruningPane = (JPanel) new TogglePanel(OverrideIndexPruning);

		// Override is available only when IdxServerProps reports pruning enabled with a value
		// above 0.
		this.OverrideIndexPruning.setEnabled(false);
		if(this.IdxServerProps.getIsPruningEnabled() > 0)
			this.OverrideIndexPruning.setEnabled(true);
		OverrideIndexPruning.addActionListener(this);
		
		this.InfintePruningRadioButton = new JRadioButton(StringBank.Infinite_Retention.getI18n());
		this.RetCycleRadioButton = new JRadioButton(StringBank.Index_Retention.getI18n());
		this.RetDaysRadioButton = new JRadioButton(StringBank.Index_Retention.getI18n());
		// Cycles accept 1 upward and days 2 upward, both capped at Integer.MAX_VALUE, and both
		// start at 2.
		this.RetCycleToTf = new JNumericTextField("2", new NumericDocument(1, 2147483647));
		this.RetDaysToTf = new JNumericTextField("2", new NumericDocument(2, 2147483647));
		
		this.IndexPruningPane.setLayout(new GridBagLayout());
		this.InfintePruningRadioButton.setMnemonic('I');
		
		this.InfintePruningRadioButton.setSelected(true);
		this.RetCycleRadioButton.setMnemonic('C');
		this.RetDaysRadioButton.setMnemonic('D');
		
		LayoutUtils.addRow(this.IndexPruningPane, new JComponent[]{this.InfintePruningRadioButton}, true);
		LayoutUtils.addRow(this.IndexPruningPane, new JComponent[]{this.RetCycleRadioButton,this.RetCycleToTf,new JSLabel(StringBank.Cycles.getI18n())}, true);
		LayoutUtils.addRow(this.IndexPruningPane, new JComponent[]{this.RetDaysRadioButton,this.RetDaysToTf,new JSLabel(StringBank.DAYS2.getI18n())}, true);
		
		// A stored override of 1 checks the box and restores the saved retention mode and value;
		// any other value leaves infinite retention selected with the default numbers.
		this.OverrideIndexPruning.setSelected((this.IdxServerProps.getOverrideIndexPruning()==1?true:false));
		if(this.OverrideIndexPruning.isSelected()){
			IndexPruningType pruningType = this.IdxServerProps.getIndexPruningType();
			
			switch(pruningType) {
				case InfiniteRetention:
					this.InfintePruningRadioButton.setSelected(true);
					this.RetCycleRadioButton.setSelected(false);
					this.RetDaysRadioButton.setSelected(false);
					this.RetCycleToTf.setEnabled(false);
					this.RetDaysToTf.setEnabled(false);
					break;
					
				case CycleBasedRetention:
					this.RetCycleRadioButton.setSelected(true);
					this.RetCycleToTf.setText(Integer.toString(this.IdxServerProps.getIndexRetCycle()));
					this.InfintePruningRadioButton.setSelected(false);
					this.RetDaysRadioButton.setSelected(false);
					this.RetDaysToTf.setEnabled(false);
					break;
				
				case DaysBasedRetention:
					this.RetDaysRadioButton.setSelected(true);
					this.RetDaysToTf.setText(Integer.toString(this.IdxServerProps.getIndexRetDays()));
					this.InfintePruningRadioButton.setSelected(false);
					this.RetCycleRadioButton.setSelected(false);
					this.RetCycleToTf.setEnabled(false);
					break;	
			
				default:
					this.InfintePruningRadioButton.setSelected(true);
					this.RetCycleRadioButton.setSelected(false);
					this.RetDaysRadioButton.setSelected(false);
					this.RetCycleToTf.setEnabled(false);
					this.RetDaysToTf.setEnabled(false);
					break;
			}
		}
		
		// The group keeps only one of the three retention radios selected at a time.
		ButtonGroup retGroup = new ButtonGroup();
		retGroup.add(this.InfintePruningRadioButton);
		retGroup.add(this.RetCycleRadioButton);
		retGroup.add(RetDaysRadioButton);
		this.InfintePruningRadioButton.addActionListener(this);
		this.RetCycleRadioButton.addActionListener(this);
		this.RetDaysRadioButton.addActionListener(this);
		OverrideIndexPruning.addActionListener(this);
		/* Add components to the panel */

		GridBagConstraints gbc = new GridBagConstraints();
		gbc.anchor = GridBagConstraints.NORTHWEST;
		gbc.gridwidth = 1;
		gbc.gridheight = 1;
		gbc.fill = GridBagConstraints.HORIZONTAL;
		gbc.anchor = GridBagConstraints.FIRST_LINE_START;
		gbc.weightx = 0.5;
		gbc.weighty = 0.5;
		
		gbc.weighty = 0.0;
		gbc.gridx = 0;
		gbc.gridy = 0;
		gbc.insets = new Insets(20,10,0,0);
		indexPanel.add(server, gbc);
		gbc.gridx = gbc.gridx + 1;
		gbc.insets = new Insets(20,0,0,10);
		indexPanel.add(malist,gbc);
		gbc.gridx = 0;
		gbc.gridy = gbc.gridy + 1;
		gbc.gridwidth = 2;
		gbc.weighty = 1.0;
		
		this.IndexPruningPane.setVisible(true);
		indexPanel.add(IndexPruningPane, gbc);
		
		// Loads qualifying servers once, on first opening, and replaces the model, so the current
		// server stays listed only if the response includes it. initialized becomes true even
		// after a failure, so there is no second attempt.
		malist.addPopupMenuListener(new PopupMenuListener() {
			boolean initialized = false;
			@Override
			public void popupMenuWillBecomeVisible(PopupMenuEvent e)  {
			    if(!initialized) {
				GetIndexServerProperties request = new  GetIndexServerProperties();
				request.setDbName(subclientGUID);
	
				try {
				    List<String> clientNames = null;
				    Object indexResponse = (Object)XMLServerObject.getInstance(getContext()).requestServer((Object)request);
				    if(indexResponse != null && indexResponse instanceof IndexServerBackupsetProps){
					IndexServerBackupsetProps backupSetProp = (IndexServerBackupsetProps)indexResponse;
					if(backupSetProp != null)
					{
					    clientNames = new ArrayList<String>();
					    List<ClientEntity> qualifyingIndexServers = backupSetProp.getQualifyingIndexServers();
					    if((qualifyingIndexServers != null && qualifyingIndexServers.size() > 0)){
						
						Iterator<ClientEntity> it = qualifyingIndexServers.iterator();
						while(it.hasNext())
						{
						ClientEntity cl  = (ClientEntity)it.next();
						clientNames.add(cl.getClientName());
						}
					    }
					}
				    }
				    
				    SortedComboBoxModel model = new SortedComboBoxModel(
					    clientNames.toArray());
				    malist.setModel(model);
				  
				} catch (Exception e1) {
				    e1.printStackTrace();
				}
				initialized=true;
			    }
			}

			@Override
			public void popupMenuWillBecomeInvisible(PopupMenuEvent arg0) {
				
			}

			@Override
			public void popupMenuCanceled(PopupMenuEvent arg0) {
				
			}
		});
	}

	/**
	 * Copies the override and retention values that okButtonActionPerformed stored in
	 * IdxServerProps into a fresh properties object and sends it for this subclient; the selected
	 * server name is included only when the test below passes.
	 */
	private void updateIndexSettings()
	{
		UpdateSubClientPropertiesRequest ucpReq = new UpdateSubClientPropertiesRequest();
		
		Associations  subClientEntity = new Associations();
		
		List<GenericEntity> subClientArray = new ArrayList<GenericEntity>();
		subClientArray.add(this.subClientNode.getEntity());
		
		subClientEntity.setEntity(subClientArray);
		ucpReq.setAssociation(subClientEntity); 
		
		SubClientInfo subClientProperties = new SubClientInfo();
		
		if(malist != null) {
			String selectedMa = (String) malist.getSelectedItem();
			String currentMa = (String) this.IdxServerProps.getCurrentIndexServer(true).getClientName();
			if(selectedMa!="" && currentMa!=selectedMa) {
				subClientProperties.getCommonProperties(true).getIndexSettings(true).getCurrentIndexServer(true).setClientName(selectedMa);
			}
		}
		
		subClientProperties.getCommonProperties(true).getIndexSettings(true).setOverrideIndexPruning(this.IdxServerProps.getOverrideIndexPruning());
		subClientProperties.getCommonProperties(true).getIndexSettings(true).setIndexPruningType(this.IdxServerProps.getIndexPruningType());
		subClientProperties.getCommonProperties(true).getIndexSettings(true).setIndexRetCycle(this.IdxServerProps.getIndexRetCycle());
		subClientProperties.getCommonProperties(true).getIndexSettings(true).setIndexRetDays(this.IdxServerProps.getIndexRetDays());
		
		ucpReq.setSubClientProperties(subClientProperties);
		UpdateSubClientPropertiesResponse  ucpResp=null;
		XMLServerObject server= XMLServerObject.getInstance(this.getContext());
		try{
			ucpResp=(UpdateSubClientPropertiesResponse )server.requestServer(ucpReq);
			// Shows an error only when the first response entry has a non-zero code and a message;
			// exceptions are printed.
			if(ucpResp!=null)
			   if(((GenericEntityResponse)ucpResp.getResponse().get(0)).getErrorCode()!=0 && ((GenericEntityResponse)ucpResp.getResponse().get(0)).getErrorString()!=null)	
					Utilities.showErrorMessage(((GenericEntityResponse)ucpResp.getResponse().get(0)).getErrorString());
		}catch(Exception e){
			e.printStackTrace();
		}
	}
}
