/*
 * Presents a tabbed property dialog for a Notes database subclient and turns the user's edits into
 * subclient settings. One of three constructors picks the mode: update an existing subclient,
 * create a new one under a backup set, or create one while a whole backup set is being built. init
 * then builds the tabs from the node's current values, and the database table is filled from a
 * database map. While the dialog is open, the filter, browse and configure actions change the
 * filter list and that shared map. On OK the inputs are validated in a fixed order, and the values
 * are either written into the node itself (backup-set mode) or placed on the node or a clone and
 * sent through the backup set protocol handler.
 */
package telnerex.ida.notes;

import telnerex.bizdata.ClientsUtil;
import telnerex.bizdata.IDataService;
import telnerex.bizdata.impl.DataService;
import telnerex.client.ClientNode;
import telnerex.client.clientbrowse.BrowseString;
import telnerex.client.clientbrowse.ClientBrowseDialog;
import telnerex.commcell.EncryptionPanel;
import telnerex.commcell.SecurityPanel;
import telnerex.commcell.security.SecurityPanelNew;
import telnerex.components.FSTextField;
import telnerex.components.NotesDBDatabaseMap;
import telnerex.components.NotesDBDatabaseObject;
import telnerex.components.SnapProxyDTO;
import telnerex.components.SnapProxyPanel;
import telnerex.components.StringBank;
import telnerex.components.StringPath;
import telnerex.components.SubclientActivityControlPanel;
import telnerex.components.UnconfiguredObject;
import telnerex.components.Utilities;
import telnerex.cte.common.GridbagHelper;
import telnerex.cte.component.DescriptionPanel;
import telnerex.cte.component.JSLabel;
import telnerex.cte.component.LayoutUtils;
import telnerex.cte.component.NameTextField;
import telnerex.cte.component.SList;
import telnerex.cte.component.SortedListModel;
import telnerex.cte.component.TitledComponent;
import telnerex.cte.component.TogglePanel;
import telnerex.cte.component.calender.TimeChooser;
import telnerex.cte.component.dock.IContext;
import telnerex.cte.component.table.NTable;
import telnerex.cte.util.Application;
import telnerex.cte.util.UTF8String;
import telnerex.dialog.PDialog;
import telnerex.frame.BaseFrame;
import telnerex.ida.common.CommonStringBank;
import telnerex.ida.common.Utils;
import telnerex.ida.common.subclient.InvalidFilters;
import telnerex.ida.common.subclient.NewStorageDevicePanel;
import telnerex.ida.common.subclient.PrePostBackupPanel;
import telnerex.ida.common.subclient.StoragePolicyPanel;
import telnerex.ida.common.subclient.path.StringPathsInputDialog;
import telnerex.ida.idas.IdasStringBank;
import telnerex.ida.notes.db.LNDBPath;
import telnerex.ida.notes.db.NotesDBBackupSetNode;
import telnerex.ida.notes.db.NotesDBBackupSetProtocolHandler;
import telnerex.ida.notes.db.NotesDBConfigurationDialog;
import telnerex.ida.notes.db.NotesDBSubClientNode;
import telnerex.mediamanagement.treenode.DevicesNode;
import telnerex.net.AppToDataPathItems;
import telnerex.net.CvEntity;
import telnerex.net.GUIMessage;
import telnerex.net.IdIdItem;
import telnerex.net.IdNameItem;
import telnerex.oem.OEMType;
import telnerex.sys.LicenseType;
import telnerex.sys.RuntimeContext;
import telnerex.sys.ThreadPoolManager;
import telnerex.table.MyAbstractTableModel;
import telnerex.table.NonSelectableRowsRenderer;
import telnerex.table.NotesDBConfigurationTable;
import telnerex.treenode.ClientsNode;
import telnerex.treenode.CommNetTreeNode;

import java.awt.Component;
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
import java.util.Map;
import java.util.Vector;

import javax.swing.ButtonGroup;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JScrollPane;
import javax.swing.JSeparator;
import javax.swing.JTabbedPane;
import javax.swing.JTextField;
import javax.swing.ListSelectionModel;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;
import javax.swing.tree.DefaultTreeCellRenderer;

public class NotesDBSubClientPropertyDialog extends PDialog
	implements ListSelectionListener, BrowseString
{	public static final int UPDATE_EXISTING_SUBCLIENT = 1;
	public static final int CREATE_NEW_BACKPSET_SUBCLIENT = 2;
	public static final int CREATE_NEW_SUBCLIENT = 3;

	/**
	 * Each constructor assigns this before calling init, because init reads it: only
	 * CREATE_NEW_SUBCLIENT preselects the collect user identity box without reading the stored
	 * properties flag.
	 */
	int dialogType = CREATE_NEW_SUBCLIENT;
	/**
	 * Set to false only in the backup-set branch of okButtonActionPerformed; every other way of
	 * closing leaves it true.
	 */
	boolean dialogCanceled = true;
	/**
	 * Node whose values fill the tabs and receive the edits; getContext reads its context, so it
	 * has to be assigned before anything asks for the context, which is why init sets it first.
	 */
	NotesDBSubClientNode subClientNode = null;
	/**
	 * Created by initializeConfigTable inside init; its row count feeds the total label and the OK
	 * check for a subclient with no content.
	 */
	NotesDBConfigurationTable confTable = null;
	private JTextField patternTF;
	
	StoragePolicyPanel spPanel;
	/**
	 * Holds the exclude filters; filled from the node in init, changed by addAction, setSrcPath
	 * and deleteAction, and copied back to the node on OK.
	 */
	SList filtersList = new SList(new SortedListModel());
	/**
	 * Scratch input for addAction: setFilters writes each candidate path into it, and addAction
	 * reads, converts and clears it. Built in init with the node's separator.
	 */
	FSTextField field = null;
	JButton deleteButton =
	    new Utilities.NonDefaultButton(StringBank.DELETE.getI18n());
	/**
	 * Database map shared with the configuration dialog; supplied by the caller in backup-set
	 * mode, otherwise created on the first Configure. Renames and placeholder entries are written
	 * into it.
	 */
	NotesDBDatabaseMap parentMap;
	/**
	 * Set to true by each filter add, browse add and delete.
	 */
	boolean hasBeenModified;

	PrePostBackupPanel prePostPanel;
	NameTextField nameField = new NameTextField(128, "");
	/**
	 * Name under which the map entries for this subclient currently sit: the node's name when the
	 * dialog opened, then the typed name after each Configure, so updateMapUsingNewName can find
	 * entries still under the earlier name.
	 */
	String oldSubclientName;
    /**
     * IdNameItem entries for the subclients of a backup set being built; only the backup-set
     * constructor sets it, and getSubclientListAsIdNameItems keeps it in step with the typed name.
     */
    ArrayList subclientListIterator = null;

	NewStorageDevicePanel newspPanel;
	SubclientActivityControlPanel m_activityControllPanel=null;
	EncryptionPanel m_encryptionPanel=null;
	/**
	 * Becomes true only when the encryption tab is added under an encryption licence; the help-ID
	 * setup reads it so the encryption help slot exists only with the tab.
	 */
	private boolean m_isEncryptionPanelAdded = false;

    /**
     * Drives the collect user identity bit of the properties flag for data migrator subclients,
     * both when init loads it and when OK saves it.
     */
    private JCheckBox collecTUserIdenChk = new JCheckBox(NotesStringBank.Collect_User_Identity.getI18n());
	//Description Panel
    private DescriptionPanel descriptionPanel = new DescriptionPanel();
	/**
	 * Archive-rules and backup-mode radios share one button group in init; getLnBackupOptions
	 * turns the choice into CV_ flags and updateBackupOptionsView restores it from saved flags.
	 */
	private JRadioButton accordingToArchiveRulesRb = new JRadioButton(NotesStringBank.Operate_in_Archiver_Mode.getI18n());
    protected JRadioButton backupAgentRb = new JRadioButton(NotesStringBank.Operate_in_Backup_Mode.getI18n());
	/**
	 * Counts only in archive-rules mode; then CV_OPERATE_AS_BACKFILL is set and the backup date is
	 * saved as the second id of the backup options.
	 */
	protected JCheckBox backfillChk = new JCheckBox(NotesStringBank.Operate_in_Backfill_Mode.getI18n());
	/**
	 * Backup-up-to date for backfill, shown in the time zone from Application.commServerTimeZone
	 * and stored as Unix time.
	 */
	private TimeChooser backupDate = new TimeChooser(0);
    /**
     * init puts both radios in one group, so only one of include or exclude folders is active;
     * selecting one clears the other's text in actionPerformed.
     */
    private JRadioButton inclFolderRb = new JRadioButton(NotesStringBank.Include_Folder.getI18n());
    private JRadioButton exclFolderRb = new JRadioButton(NotesStringBank.Exclude_Folder.getI18n());

    /**
     * Always created in init, but placed on screen only for clients at version 10 or newer running
     * the Notes database or data migrator type; when hidden it stays unchecked, so OK falls back
     * to the empty-content check.
     */
    private JCheckBox patternCB;

    /**
     * Bit flags for the first id of the Notes backup options; archive rules with backfill gives
     * 0x01 | 0x04 = 5, and backup mode alone gives 2.
     */
    public final static int CV_ACCORDING_TO_ARCHIVE_RULES = 0x01;
    public final static int CV_OPERATE_AS_BACKUP_AGENT = 0x02;
	public final static int CV_OPERATE_AS_BACKFILL = 0x04;
	/**
	 * Filters that addAction rejected during one Add; cleared at the start of each
	 * addFiltersAction and shown in a table when non-empty.
	 */
	private Vector<InvalidFilters> invalidFilters = new Vector<InvalidFilters>();

    /**
     * Folder texts are loaded from the node in init, where a non-empty text preselects its radio,
     * and are saved back as typed on OK.
     */
    private JTextField archivingFoldersTF = new JTextField();
    private JTextField excludeArchivingFoldersTF = new JTextField();

	/**
	 * init creates only one of these two panels, chosen by Utilities.isNewSecurityEnabled, and OK
	 * reads the associations from that same one.
	 */
	private SecurityPanel securityPanel;
	private SecurityPanelNew securityPanelNew;
    /**
     * Replaced by addProxyHostsCombo when proxy settings apply; otherwise it stays an empty combo
     * whose null selection makes OK skip the proxy host.
     */
    protected JComboBox proxyCombo = new JComboBox();

	/**
	 * Create-new mode: builds an unsaved node with id 0 and an empty name under the given backup
	 * set, copying its time stamp, and fills the table from a map built from that node. With id 0,
	 * updateTableUsingMap looks databases up by the typed name, which is empty at this point.
	 */
	public NotesDBSubClientPropertyDialog(NotesDBBackupSetNode node)
	{
		super(node.getContext());
		dialogType = CREATE_NEW_SUBCLIENT;
		
		subClientNode = new NotesDBSubClientNode(node.getContext(), 0, UTF8String.emptyString);
					
		subClientNode.setParent(node);
		subClientNode.setTimeStamp(node.getTimeStamp());
		init(subClientNode, true);
		updateTableUsingMap(NotesDBBackupSetNode.createMap(subClientNode));
		// Rows are sorted ascending on the first column, the database title.
		confTable.getTable().sortByColumn(0,true);	
	}

	/**
	 * Update mode: edits the existing node, editable or read only as requested, with the table
	 * filled from a map built for that node.
	 */
	public NotesDBSubClientPropertyDialog(NotesDBSubClientNode node, boolean editable)
	{
		super(node.getContext());
		dialogType = UPDATE_EXISTING_SUBCLIENT;
		init(node, editable);
		updateTableUsingMap(NotesDBBackupSetNode.createMap(subClientNode));
		confTable.getTable().sortByColumn(0,true);
	}

	/**
	 * Backup-set mode: databases come from the caller's map and the subclient list from the
	 * caller's list, and OK writes the values into the node without sending anything from this
	 * dialog.
	 */
	public NotesDBSubClientPropertyDialog(NotesDBSubClientNode node,
	                                      NotesDBDatabaseMap parentMap,
	                                      ArrayList subclientListIterator)
	{
		super(node.getContext());
		this.subclientListIterator = subclientListIterator;
		dialogType = CREATE_NEW_BACKPSET_SUBCLIENT;
		init(node, true);
		// Assigned after init, which does not read parentMap; updateTableUsingMap below needs it.
		this.parentMap = parentMap;
		updateTableUsingMap(parentMap);
		confTable.getTable().sortByColumn(0,true);
	}

	/**
	 * Update mode opened on a given tab; the index is applied after init has added all tabs, so it
	 * must be a valid index among the tabs actually present.
	 */
	public NotesDBSubClientPropertyDialog(NotesDBSubClientNode node,
	                                      boolean editable, int tabIndex)
	{
		this(node, editable);
		tabbedPane.setSelectedIndex(tabIndex);
	}

	/**
	 * Builds only the base dialog; init is not run, so subClientNode and all panels stay null
	 * until it is.
	 */
	NotesDBSubClientPropertyDialog(IContext context)
	{
		super(context);
	}
	
	/**
	 * Creates the three-column database table (title, relative path, DBIID) at a fixed 400 by 340
	 * size; init calls it before any rows are loaded.
	 */
	protected void initializeConfigTable()
	{
		String[] headers = new String[]{NotesDBDatabaseObject.DATABASE_TITLE_COL_NAME,
							   			NotesDBDatabaseObject.RELATIVE_PATH_COL_NAME,
							   			NotesDBDatabaseObject.DBIID_COL_NAME};
		confTable = new NotesDBConfigurationTable(headers);								

		Dimension confDim = new Dimension(400, 340);
		confTable.setPreferredSize(confDim);
		confTable.setMinimumSize(confDim);
	}
	/**
	 * Builds the tabs from the node in this order: General, Databases, Filters, migration rules,
	 * Pre/Post Process, Storage Device, Activity Control, Encryption, Security, Snap Backups; each
	 * is present only when its condition holds. Help IDs are then registered in step with the
	 * tabs, help for tab 0 is enabled and the dialog is packed. dialogType must already be set.
	 */
	protected void init(NotesDBSubClientNode node, boolean editable)
	{
		// Assigned first because getContext, called many times below, reads the node.
		subClientNode = node;
		field = new FSTextField(subClientNode.getSeparator(), 0);
		oldSubclientName = node.toString();
		String title = NotesStringBank.Subclient_properties_7.getI18n();
		title += " " + node.toString();
		setTitle(title);
		setEditable(editable);

		GridBagConstraints gbc = new GridBagConstraints();

		JPanel generalPanel = new JPanel(new GridBagLayout());

		addRow(generalPanel, gbc, 0, new JSLabel(StringBank.CLIENT_COMPUTER2.getI18n()),
			new JSLabel(node.getClient().getName()), 25);
        
        // Row offset on the General tab; each optional row bumps it so later rows shift down. With
        // billing shown and an agent other than Notes database, rows are client 0, billing 1,
        // agent 2, partition 3, backup set 4, name 5; with neither extra row the name lands on row
        // 3.
        int indx = 0;

		if ( RuntimeContext.showBilling() )
		{
			indx++;
	        addRow(generalPanel, gbc, indx, 
	                new JSLabel(NotesStringBank.Billing_Department.getI18n()),
	                new JSLabel(this.subClientNode.getDepartmentString()));
		}
		
		addRow(generalPanel, gbc, 1+indx, new JSLabel(StringBank.IDATAAGENT2.getI18n()),
			new JSLabel(node.getAppType().getName()));

		addRow(generalPanel, gbc, 2+indx, new JSLabel(StringBank.PARTITION2.getI18n()),
			new JSLabel(node.getInstance().getName()));
		
		// The backup set row appears only for agents other than the Notes database type.
		if ( !GUIMessage.isNotesDb(node.getAppType().getId()) )
		{	
			addRow(generalPanel, gbc, 3+indx, new JSLabel(StringBank.BACKUP_SET2.getI18n()),
				new JSLabel(node.getBackupSet().getName()));
			indx++;
		}
		JSLabel nameLabel = new JSLabel(StringBank.SUBCLIENT_NAME_COLON_1.getI18n());
		addRow(generalPanel, gbc, 3+indx,
			nameLabel, nameField);
		indx++;

		if(GUIMessage.isNotesDocDataMigrator(node.getAppType().getId()))
		{
			// New subclients start with collect user identity on; existing ones take it from their
			// properties flag.
			boolean flag = false;
			if (dialogType == CREATE_NEW_SUBCLIENT)
				flag = true;
			else
			{
				
				long l =  subClientNode.getSubClientPropertiesFlag();
				// collect user identity bit
				flag = (l & 0x800000000L) == 0x800000000L;
			}
			collecTUserIdenChk.setSelected(flag);			
			collecTUserIdenChk.addActionListener(this);

			// Archive-rules mode is the starting choice; updateBackupOptionsView can change it
			// later from saved options.
			accordingToArchiveRulesRb.setSelected(true);
			ButtonGroup bg1 = new ButtonGroup();
			bg1.add(accordingToArchiveRulesRb);
			bg1.add(backupAgentRb);
			TogglePanel tp = new TogglePanel(backfillChk);
			tp.setLayout(new GridBagLayout());
			createBackupDatePanel(tp);

            telnerex.cte.component.LayoutUtils.addRow(generalPanel,
					accordingToArchiveRulesRb,
					backupAgentRb);
			indx++;						
		}

		nameLabel.setLabelFor(nameField);
		// The S mnemonic is left off for default and transaction-log subclients.
		if (!node.isDefault() && !isTransactionLogSubclient())
		{
			nameLabel.setDisplayedMnemonic('S');
		}

		nameField.setColumns(25);
		nameField.setText(node.toString());
		if (this.subClientNode.isDefault())
		{
			addRow(generalPanel, gbc, 3+indx,
				new JSLabel(NotesStringBank.Note7_This_is_a_default_subclient6.getI18n()),
				new JSLabel());
			indx++;
		}
		descriptionPanel.setDescription( this.subClientNode.getDescription() );
		// The proxy row is offered only for data migrator subclients that have a client node.
		if ( GUIMessage.isNotesDocDataMigrator(subClientNode.getAppType().getId()) && subClientNode.getClientNode() != null )
			addProxyHostsCombo(generalPanel);
		
		GridbagHelper.addPanel(generalPanel, descriptionPanel);
		generalPanel.add(new JSLabel(),
			Utilities.getConstraints(gbc, -1, -1, 0, 0, 1.0, 1.0,
			GridBagConstraints.CENTER, GridBagConstraints.BOTH));

		initializeConfigTable();
		confTable.getTable().getTable().
		setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
		confTable.getTable().getTable().setDefaultRenderer(Object.class, new NonSelectableRowsRenderer());
		JPanel databaseViewPanel = new JPanel(new GridBagLayout());
		GridBagConstraints c = new GridBagConstraints();
		JButton configureButton =
				new Utilities.NonDefaultButton(StringBank.CONFIGURE.getI18n());
		configureButton.setMnemonic('C');
		configureButton.addActionListener(this);

        JComponent tablePanel = confTable;

        patternCB = new JCheckBox(NotesStringBank.Auto_Discover_Folder_Pattern.getI18n());
        patternTF = new JTextField(20);

        // Auto-discover pattern row only for clients at version 10 or newer running the Notes
        // database or data migrator type; otherwise the table is placed alone and patternCB stays
        // unchecked and off screen.
        if(ClientsUtil.getInstance(getContext()).is10OrMoreRecentClient(this.subClientNode.getClient().getId()) &&
           (GUIMessage.isNotesDb(this.subClientNode.getAppType().getId()) || GUIMessage.isNotesDocDataMigrator(this.subClientNode.getAppType().getId()) ))
        {
            patternCB.addActionListener(new ActionListener()
            {
                public void actionPerformed(ActionEvent actionEvent)
                {
                    patternTF.setEnabled(patternCB.isSelected());
                }
            });
            if(GUIMessage.isNotesDocDataMigrator(this.subClientNode.getAppType().getId()))
            {
                // For the data migrator the same checkbox is relabelled for department
                // auto-discovery.
                patternCB.setText(NotesStringBank.Auto_Discover_Department.getI18n());
            }
            JPanel autodiscoverPatternPanel = new JPanel(new GridBagLayout());

            telnerex.cte.component.LayoutUtils.addRow(autodiscoverPatternPanel, confTable);
            telnerex.cte.component.LayoutUtils.addRow(autodiscoverPatternPanel, patternCB, patternTF, true);
            telnerex.cte.component.LayoutUtils.fillRemaining(autodiscoverPatternPanel);

            patternCB.setSelected(this.subClientNode.isPattrenEnabled());
            patternTF.setEnabled(this.subClientNode.isPattrenEnabled());
            patternTF.setText(this.subClientNode.getPattrenString());
            tablePanel = autodiscoverPatternPanel;
        }
		GridbagHelper.addPanelStretched(databaseViewPanel,
				GridbagHelper.createPanelWithLabelTableAndButtonsAtBottom(new JSLabel(""),
				tablePanel,
				new JComponent[]{configureButton}));
		
		GridbagHelper.addCheckBox(databaseViewPanel,totalLb);
		
		archivingFoldersTF.setText(subClientNode.getArchivingFolders());
		// A stored include-folder text preselects its radio; the exclude text below does the same
		// for its radio.
		if(archivingFoldersTF.getText().length() > 0)
			inclFolderRb.setSelected(true);

		excludeArchivingFoldersTF.setText(subClientNode.getExcludeArchivingFolders());
		if(excludeArchivingFoldersTF.getText().length() > 0)
			exclFolderRb.setSelected(true);

		
		 String inclFolderText = NotesStringBank.dialog_NotesDBSubClientPropertyDialog_key17.getI18n();
		 String exclFolderText = NotesStringBank.dialog_NotesDBSubClientPropertyDialog_key26.getI18n();
		
		 ButtonGroup bg = new ButtonGroup();
		 bg.add(inclFolderRb);
		 bg.add(exclFolderRb);
			
		 // Include and exclude folder toggles appear only for data migrator subclients.
		 if(GUIMessage.isNotesDocDataMigrator(this.subClientNode.getAppType().getId()))
		 {	
			TogglePanel ltp = new TogglePanel(inclFolderRb);
			GridbagHelper.addPanel(ltp, new TitledComponent(inclFolderText,
					archivingFoldersTF, true));
			GridbagHelper.addPanel(databaseViewPanel, ltp);
		
			TogglePanel togglepanel = new TogglePanel(exclFolderRb);
			excludeArchivingFoldersTF.setColumns(58);
			GridbagHelper.addPanel(togglepanel, new TitledComponent(exclFolderText,
					excludeArchivingFoldersTF, true));
			GridbagHelper.addPanel(databaseViewPanel, togglepanel);
		
			inclFolderRb.addActionListener(this);
			exclFolderRb.addActionListener(this);
		 }
		// prepare the different tabs
		if(isTransactionLogSubclient())
		{
			prePostPanel = new PrePostBackupPanel(node, 3, 50,
			                                      subClientNode.getUserNameItem());
		}
		else
		{
			prePostPanel = new PrePostBackupPanel(node, 15, 50,
			                                      subClientNode.getUserNameItem());
		}
		// Impersonation is hidden for Notes on Unix, and validatePrePost likewise skips the user
		// check there.
		if(GUIMessage.isNotesOnUnix(subClientNode.getAppType().getId()))
			prePostPanel.hideImpersonation();
		prePostPanel.populate(subClientNode.getPreScan(),
		                      subClientNode.getPostScan(),
		                      subClientNode.getPreBackup(),
		                      subClientNode.getPostBackup(),
		                      null,null);
		prePostPanel.setSubClientPropertiesFlag(subClientNode.getSubClientPropertiesFlag());
		spPanel = new StoragePolicyPanel(getContext(), subClientNode.toString(),
		                                 subClientNode.getArchiveGroup(), editable);
		
		newspPanel = new NewStorageDevicePanel(this);
		// Transaction-log subclients get subclient type 1 on the policy panel and no incremental
		// policy; only other subclients get the storage warning.
		if(isTransactionLogSubclient())
		{
			spPanel.setSubclientType(1);
		    newspPanel.setShowIncrementalPolicy(false);
		}
		else
		{
			newspPanel.setShowIncrementalPolicy(true);
		}
		newspPanel.setDisplayWarning(!isTransactionLogSubclient());
		newspPanel.setAppToDataPathsItemsFromServer(this.subClientNode.getAppToDataPathItemsFromServer());
		newspPanel.setClientIdNameItem(subClientNode.getClient());
		newspPanel.setAppId(CvEntity.getAppIdItem(subClientNode));
		Vector ev = DevicesNode.instance(getContext()).getStandardDevices();
		newspPanel.setAppTypeId(subClientNode.getAppType().getId());
		newspPanel.setStorageDevicePanelData(ev, subClientNode.getDataArchiveGroup(),
		                                     subClientNode.getCompressionWhere(),
		                                     subClientNode.getNetworkAgents(),
		                                     subClientNode.getNetworkThrottle(), true);
		newspPanel.setSingleInstancingOption(this.subClientNode.getSingleInstancingWhere());
		newspPanel.enableDisableSingleInstancing(this.subClientNode.getAppType().getId());

		newspPanel.setBufferSize(this.subClientNode.getBufferSize());

		newspPanel.addDummyComponent();

		spPanel.setParams(subClientNode.getClientNode().getId(), subClientNode.getAppType().getId(),
		                  subClientNode.getInstanceId(), subClientNode.getBackupSet().getId(), subClientNode.getId());

		// Preselects a stored policy only when its id is positive; new subclients keep the panel's
		// default.
		if (subClientNode.getDataArchiveGroup() != null && subClientNode.getDataArchiveGroup().getId() > 0)
			spPanel.setSelectedPolicy(subClientNode.getDataArchiveGroup().getId());

		addPanel(StringBank.GENERAL.getI18n(), generalPanel);
		// The Databases tab is left out for transaction-log subclients, so tabs after General move
		// up by one for them.
		if (!isTransactionLogSubclient())
			addPanel(NotesStringBank.Databases.getI18n(), databaseViewPanel);

		// The Filters tab appears for a default subclient unless it is a data migrator on a client
		// older than 900. It also appears for a non-default Notes document subclient when that
		// filter option is on and the client is version 11 or newer.
		if((subClientNode.isDefault() && (!GUIMessage.isNotesDocDataMigrator(subClientNode.getAppType().getId()) || (!ClientsUtil.getInstance(getContext()).isLessThan900Client(this.subClientNode.getClient().getId()) ) ) )||
			       (GUIMessage.isNotesDocOnly(subClientNode.getAppType().getId()) && Utilities.isLNDocNonDefaultSubClientFilterEnabled() && ClientsUtil.getInstance(getContext()).is11OrMoreRecentClient(this.subClientNode.getClient().getId())))
        addPanel(StringBank.FILTERS_1.getI18n(), getFiltersPanel());
		// Subclass hooks; here isShowMigrationRulesPanel returns false, so neither hook is called.
		if(isShowMigrationRulesPanel())
		{
			initMigrationRulesPanel();
			addMigrationRulesPanel();
		}
		// Runs after the backup-mode radios and backfill toggle exist, because it selects and
		// clicks them.
		updateBackupOptionsView();
		addPanel(StringBank.PRE_POST_PROCESS.getI18n(), prePostPanel);
		addPanel(StringBank.STORAGE_DEVICE.getI18n(), newspPanel);
		m_activityControllPanel=new SubclientActivityControlPanel(CvEntity.getAppIdItem(subClientNode),
				subClientNode.getActivityControll(),subClientNode.isExcludeFromSLA());
		m_encryptionPanel=new EncryptionPanel(CvEntity.getAppIdItem(subClientNode),
												subClientNode.getEncryptionType()
												);			
		addPanel(StringBank.ACTIVITY_CONTROL.getI18n(),m_activityControllPanel);
		
		// The encryption tab exists only under licence; for a client without encryption it is
		// disabled rather than removed, so the later tab positions are unchanged.
		if ( LicenseType.instance( getContext() ).isEncryptionLicensed() )
		{
			addPanel(StringBank.ENCRYPTION_1.getI18n(),m_encryptionPanel);	
			setEncryptionPanelAdded(true);
			ClientsNode node1 = ClientsNode.instance( getContext() );
			if ( !node1.isEncryptionEnabledForClientWithID( subClientNode.getClient().getId() ) )
			{
				int encryptionTabIndex = tabbedPane.indexOfTab(StringBank.ENCRYPTION_1.getI18n());
				tabbedPane.setEnabledAt( encryptionTabIndex, false);			
			}
		}
		
		if(isTransactionLogSubclient())
		{
			nameField.setLabel(true);
		}
		if(Utilities.isNewSecurityEnabled())
		{
            securityPanelNew = new SecurityPanelNew(getContext(), node.getEntity(),this);
			if ( !OEMType.isLittleQOem() )
			{
				addPanel(StringBank.SECURITY.getI18n(), securityPanelNew);
			}
			securityPanelNew.setEditable(editable);
		}
		else
		{
			securityPanel = new SecurityPanel(node);
			if ( !OEMType.isLittleQOem() )
			{
				addPanel(StringBank.SECURITY.getI18n(), securityPanel);
			}
			securityPanel.setEditable(editable);
		}

		// Copies the node's filters into the sorted model, which keeps its own order.
		Vector filters = subClientNode.getFilters();
		SortedListModel model = (SortedListModel) filtersList.getModel();
		for (int i = 0; i < filters.size(); i++)
		{
			model.addElement(filters.get(i));
		}
		// Saved subclients (positive id) show the storage policy warning.
		if (subClientNode.getId() > 0)
		{
			spPanel.setDisplayWarning(true);
		}
		// The snap panel is built only for a Windows client at version 10 or newer on the Notes
		// database type, for non-log subclients, with a non-zero client id and NetApp snap
		// present. Its tab also needs showArrayManagementOnJavaGUI, so the panel can exist without
		// a tab, which okButtonActionPerformed checks.
		if(ClientsUtil.getInstance(getContext()).is10OrMoreRecentClient(this.subClientNode.getClient().getId()) &&
		   GUIMessage.isNotesDb(subClientNode.getAppType().getId()) &&
			!(this.subClientNode.getClientNode().isUnixOS()) &&
		   (!isTransactionLogSubclient())
		   )
		{
			IDataService dataService = DataService.getInstance(getContext()).getDataService();
			
			if(!(this.subClientNode.getClient().getId()==0))
			{
				dataService.getClient(this.subClientNode.getClient().getId());

				if (LicenseType.isNetAppSnapPresent())
				{
					snapProxyPanel = new SnapProxyPanel(new SnapProxyDTO(), this.subClientNode);
					if(true == Utilities.showArrayManagementOnJavaGUI())
					{
						this.tabbedPane.add(CommonStringBank.Snap_Backups, snapProxyPanel);
					}
				}
			}
		}
		int appId = subClientNode.getAppType().getId();
		final String extension = Utilities.getHelpModuleExtension(appId);
		String helpModuleExtension = extension;
		String helpTitle = Utilities.getHelpModuleTitle(appId);
		createHelpBroker(helpTitle);
		// Help IDs use a counter that advances with each described tab: General, then Content and,
		// for default subclients, Filter for non-log subclients, then Pre/Post, Storage Device,
		// Activity Control and Encryption when added.
		int i=0;
		addIDForTab(i++, "english-en-us-" + helpModuleExtension + "-NO_TOCHEADINGS.txt-SubClientProperty(General)");
		if (!isTransactionLogSubclient())
		{
			addIDForTab(i++, "english-en-us-" + helpModuleExtension + "-NO_TOCHEADINGS.txt-SubClientProperty(Content)");
			if (subClientNode.isDefault())
			{
				addIDForTab(i++, "english-en-us-" + helpModuleExtension +
						"-NO_TOCHEADINGS.txt-SubClientProperty(Filter)");
			}
		}
		addIDForTab(i++, "english-en-us-" + helpModuleExtension +
				"-NO_TOCHEADINGS.txt-SubClientProperty(Pre/PostProcess)");
		// Remembers the Storage Device help slot so the listener below can swap the ID kept there.
		final int idIndex = i;
		addIDForTab(i++, "english-en-us-" + helpModuleExtension +
				"-NO_TOCHEADINGS.txt-SubClientProperty(StorageDevice)");
		addIDForTab(i++, "english-en-us-" + helpModuleExtension +
		                                 "-NO_TOCHEADINGS.txt-SubclientProperties(ActivityControl)");


        // add encryption tab help only if we have it in our tabs
		if (isEncryptionPanelAdded())
		{
			addIDForTab(i++, "english-en-us-" + helpModuleExtension + "-NO_TOCHEADINGS.txt-SubclientProperties(Encryption)");
		}

        enableHelpKey(0);
        final JTabbedPane storPolTP = newspPanel.getTabbedPanel();
        // When the inner tab of the storage panel changes, inner tab 1 gets the pipeline
        // configuration help and any other inner tab gets the storage device help, both in the
        // same slot.
        storPolTP.addChangeListener(new ChangeListener() {
            public void stateChanged(ChangeEvent e)
            {
				int index = idIndex;
                switch (storPolTP.getSelectedIndex())
                {
                    case 0:
                        addIDForTab(index, "english-en-us-" +
                            		extension + "-NO_TOCHEADINGS.txt-SubClientProperty(StorageDevice)");
                        break;
                    case 1:
                        addIDForTab(index, "english-en-us-" +
                            		extension + "-NO_TOCHEADINGS.txt-PipelineConfigurationDialog");
                        break;
                    default:
                        addIDForTab(index, "english-en-us-" +
                            		extension + "-NO_TOCHEADINGS.txt-SubClientProperty(StorageDevice)");
                        break;
                }
            }
        });
		// Sets the initial Delete state; no filter is selected yet, so Delete starts disabled.
		checkList();
		
		pack();
		setLocationRelativeTo(BaseFrame.instance());
	}

	public int getDialogType()
	{
		return dialogType;
	}

	/**
	 * Fills the table with the map's databases for this subclient, keyed by id once it is saved
	 * (id > 0) and by the typed name while the id is 0, then refreshes the total label.
	 */
	public void updateTableUsingMap(NotesDBDatabaseMap map)
	{
		if(subClientNode.getId() > 0)
		{
			confTable.
			updateUsingDatabaseObjects(map.getDatabaseObjectsForSubclient(subClientNode.getId()));
		}
		else
		{
			confTable.
			updateUsingDatabaseObjects(map.
			                           getDatabaseObjectsForSubclient(nameField.getText()));
		}

		setTotalLb();
	}

	/**
	 * Formats the table's row count into the localized total message, so 3 rows put 3 into its
	 * placeholder.
	 */
	private void setTotalLb()
	{
	    String s = MessageFormat.format(NotesStringBank.Total7_10012_database3s46.getI18n(),
		                                new Integer(confTable.getTableModel().getRowCount()));
		totalLb.setText(s);
	}

	private JSLabel totalLb = new JSLabel();

	/**
	 * Builds the Filters tab: the filter list with Browse, Add and Delete stacked to its right.
	 * All three buttons route to actionPerformed, which matches them by label, and list selection
	 * calls valueChanged to keep Delete's state current.
	 */
	private JPanel getFiltersPanel()
	{
		Dimension btnDim = new Dimension(80, 24);

		JButton addButton = new Utilities.NonDefaultButton(StringBank.ADD.getI18n());
		addButton.setMnemonic('A');
		addButton.setPreferredSize(btnDim);
		addButton.setMinimumSize(btnDim);
		addButton.addActionListener(this);

		deleteButton.setMnemonic('D');
		deleteButton.setPreferredSize(btnDim);
		deleteButton.setMinimumSize(btnDim);
		deleteButton.addActionListener(this);

		JButton browseButton = new Utilities.NonDefaultButton(StringBank.BROWSE.getI18n());
		browseButton.setMnemonic('B');
		browseButton.addActionListener(this);
		browseButton.setPreferredSize(btnDim);
		browseButton.setMinimumSize(btnDim);

		filtersList.addListSelectionListener(this);

		int lSpace = 20;
		int rSpace = 40;

		JPanel filtersPanel = new JPanel(new GridBagLayout());
		GridBagConstraints gbc = new GridBagConstraints();

		JSLabel excludesLabel = new JSLabel(NotesStringBank.The_following_paths_and_files_are_excluded7.getI18n());
		filtersPanel.add(excludesLabel,
			Utilities.getConstraints(gbc, 0, 0, 0, 1, 1.0, 0.0,
			GridBagConstraints.WEST, 0, new Insets(15, lSpace, 5, 0)));
		excludesLabel.setDisplayedMnemonic('T');
		excludesLabel.setLabelFor(filtersList);

		filtersList.setVisibleRowCount(4);
		filtersPanel.add(new JScrollPane(filtersList),
			Utilities.getConstraints(gbc, 0, 1, 1, 3, 1.0, 1.0,
			GridBagConstraints.WEST, GridBagConstraints.BOTH,
			new Insets(0, lSpace, 10, 5)));

		filtersPanel.add(browseButton,
			Utilities.getConstraints(gbc, 1, 1, 1, 1, 0.0, 0.0,
			GridBagConstraints.NORTHWEST, 0, new Insets(0, 5, 5, rSpace)));

		filtersPanel.add(addButton,
			Utilities.getConstraints(gbc, 1, 2, 1, 1, 0.0, 0.0,
			GridBagConstraints.NORTHWEST, 0, new Insets(0, 5, 5, rSpace)));

		filtersPanel.add(deleteButton,
			Utilities.getConstraints(gbc, 1, 3, 1, 1, 0.0, 0.0,
			GridBagConstraints.NORTHWEST, 0, new Insets(5, 5, 5, rSpace)));

		excludesLabel.setDisplayedMnemonic('p');
		excludesLabel.setLabelFor(field);
		// field accepts paths without a drive letter, matching the Notes-style filters added
		// through it.
		field.setCheckForDriveLetter(false);
		field.setColumns(25);

		return filtersPanel;
	}

 	/**
 	 * Same as the six-argument form with a top inset of 10.
 	 */
 	private void addRow(JPanel panel, GridBagConstraints gbc, int row,
						Component l, Component r)
	{
		addRow(panel, gbc, row, l, r, 10);
	}

	/**
	 * Places a label on the left and its component on the right of one row; only the component
	 * takes extra horizontal space.
	 */
	private void addRow(JPanel panel, GridBagConstraints gbc, int row,
						Component l, Component r, int topLabelOffset)
	{
		panel.add(l, Utilities.getConstraints(gbc, 0, row, 1, 1, 0.0, 0.0,
			GridBagConstraints.WEST, 0, new Insets(topLabelOffset, 20, 0, 10)));
		panel.add(r, Utilities.getConstraints(gbc, 1, row, 0, 1, 1.0, 0.0,
			GridBagConstraints.WEST, 0, new Insets(topLabelOffset, 10, 0, 10)));
	}
	
	 /**
	  * Every hide through this method releases the node's lock; okButtonActionPerformed relies on
	  * this before finishing.
	  */
	 public void setVisible(boolean b)
	{
		super.setVisible(b);
		if (!b)
			subClientNode.cancelLock();
	}
	
	/**
	 * Makes sure the default subclient and the "Do Not Backup" entry each own something in the
	 * map, putting an UnconfiguredObject placeholder under any that has none. Does nothing for a
	 * null map.
	 */
	protected void checkForSubClientContentValidity(NotesDBBackupSetNode node, NotesDBDatabaseMap map)
	{
		if (map == null)
		{
			return;
		}

		if (node.getDefaultSubClient() != null && !map.subclientHasContent(node.getDefaultSubClient().getIdNameItem().getId()))
		{
			map.put(new UnconfiguredObject(NotesDBDatabaseMap.NO_CONTENT_STRING), node.getDefaultSubClient().getIdNameItem());
		}
		
		if(!map.subclientHasContent("Do Not Backup"))
		{
			map.put(new UnconfiguredObject(NotesDBDatabaseMap.NO_CONTENT_STRING), node.getDoNotBackupNode().getIdNameItem());
		}
	}

	/**
	 * Data migrator version of the same check: content is looked up under "Do Not Migrate", while
	 * the placeholder goes under the do-not-backup node's item.
	 */
	protected void checkForSubClientContentValidityForNotesDMA(NotesDBBackupSetNode node, NotesDBDatabaseMap map)
	{
		if(map == null)
		{
			return;
		}

		if( node.getDefaultSubClient() != null && !map.subclientHasContent(node.getDefaultSubClient().getIdNameItem().getId()))
		{
			map.put(new UnconfiguredObject(NotesDBDatabaseMap.NO_CONTENT_STRING), node.getDefaultSubClient().getIdNameItem());
		}

		if(!map.subclientHasContent("Do Not Migrate"))
		{
			map.put(new UnconfiguredObject(NotesDBDatabaseMap.NO_CONTENT_STRING), node.getDoNotBackupNode().getIdNameItem());
		}
	}

	/**
	 * Validates in this order: pattern or content, name, snap data, migration rules, pre/post
	 * user, description, deduplication against compression, then storage policy. The first failure
	 * shows a message, moves to the related tab and returns with the dialog still open. Only after
	 * all checks pass does it rename map entries and apply the values, then hide the dialog and
	 * let PDialog finish.
	 */
	public void okButtonActionPerformed(ActionEvent theEvent)
	{
		// With auto-discover on, only the pattern text must be non-blank and an empty table is
		// allowed; tab 1 is where Databases sits when that tab exists.
		if(patternCB.isSelected())
		{
			if (patternTF.getText().trim().length() == 0)
			{
				Utilities.showErrorMessage(this,
				NotesStringBank.Pattren_String_Message.getI18n());
				goToTab(1);
				patternTF.requestFocus();
				return;
			}
		}
		else if (confTable.getTable().getTable().getModel().getRowCount() == 0)
		{
			// An empty table is allowed only for default and transaction-log subclients.
			if (!subClientNode.isDefault() && !isTransactionLogSubclient())
			{
				Utilities.showErrorMessage(this,
				NotesStringBank.Please_define_content_for_this_Subclient6.getI18n());
				goToTab(1);
				return;
			}
			if(theEvent.getSource() == collecTUserIdenChk)
			{
				
			}
		}

		if (!checkForSubclientNameValidity())
		{
			nameField.requestFocus();
			return;
		}
		 
		// Snap data is validated only when its tab is actually shown.
		if (snapProxyPanel != null)
		{
			if (tabbedPane.indexOfTab(CommonStringBank.Snap_Backups.getI18n()) >= 0
				&& !snapProxyPanel.validateData())
			{
				super.goToTab(tabbedPane.indexOfTab(CommonStringBank.Snap_Backups. getI18n()));
				return ;
			}
		}
		
		if(! validateMigrationRulesPanel() )
		{
			return;
		}
		
		if (!validatePrePost())
		{
			Utilities.showErrorMessage(Utilities.getUserPrePostWarningString(), StringBank.ERROR.getI18n());
			super.goToTab(tabbedPane.indexOfTab(StringBank.PRE_POST_PROCESS.getI18n()));
			return ;
		}

		String errorMsg = descriptionPanel.validateDescription();
		if ( errorMsg != null )
		{
			Utilities.showErrorMessage(errorMsg);
			super.goToTab(tabbedPane.indexOfTab(StringBank.GENERAL.getI18n()));
			return ;
		}
		
		if (newspPanel.VerifyClientSideDedup())
		{
			Utilities.showErrorMessage(CommonStringBank.Invalid_software_compression.getI18n());
			super.goToTab(tabbedPane.indexOfTab(StringBank.STORAGE_DEVICE.getI18n()));
			return ;
		}

		// Any exception while reading the selected policy, such as a selection that is not a
		// CommNetTreeNode, leaves storPolItem null and ends in the message below.
		IdNameItem storPolItem = null;
		try
		{
			CommNetTreeNode storPolNode = (CommNetTreeNode) newspPanel.getSelectedDataStoragePolicy();
			storPolItem = storPolNode.getIdNameItem();
		}
		catch (Exception e)
		{}
		
		if ((storPolItem == null))
		{
			Utilities.showErrorMessage(this, 
				NotesStringBank.Please_select_a_storage_policy6.getI18n());
			if (isTransactionLogSubclient())
				goToTab(tabbedPane.indexOfTab(StringBank.STORAGE_DEVICE.getI18n()));
			else if (subClientNode.isDefault())
				goToTab(tabbedPane.indexOfTab(StringBank.STORAGE_DEVICE.getI18n()));
			else
				goToTab(tabbedPane.indexOfTab(StringBank.STORAGE_DEVICE.getI18n()));
			return;
		}
		
		// validation passed, apply the changes
		updateMapUsingNewName(parentMap, oldSubclientName, nameField.getText());

		// Backup-set mode changes the node in place and sends nothing from here; the else branch
		// handles update and create-new.
		if (dialogType != UPDATE_EXISTING_SUBCLIENT &&
			dialogType != CREATE_NEW_SUBCLIENT)
		{
			dialogCanceled = false;
			subClientNode.setPipelineVector(spPanel.getPipelineVector());
		    subClientNode.setUserObject( nameField.getText());
			subClientNode.setDescription( descriptionPanel.getDescription());

			// StringPath entries are stored as their path strings; other entries go in as they
			// are.
			Vector vFilters = new Vector();
			SortedListModel model = (SortedListModel) filtersList.getModel();
			for (int i = 0; i < model.getSize(); i++)
			{
				Object obj = model.getElementAt(i);
				if (obj instanceof StringPath)
				{
					vFilters.add(((StringPath) obj).getPath());
				}
				else
				{
					vFilters.add(obj);
				}
			}
			subClientNode.setFilters(vFilters);
		
			subClientNode.setPreBackup(prePostPanel.getPreBackup());
			subClientNode.setPostBackup(prePostPanel.getPostBackup());
			subClientNode.setPreScan(prePostPanel.getPreScan());
			subClientNode.setPostScan(prePostPanel.getPostScan());
		    subClientNode.setArchiveGroup(storPolItem);
		    AppToDataPathItems apdpis = newspPanel.getDiffAppToDataPathsItemsToServer();
		    subClientNode.setAppToDataPathItemsToServer(apdpis);
			// In this mode the flag starts from the node's current value and is adjusted by the
			// data path diff when there is one.
			long 
			l = subClientNode.getSubClientPropertiesFlag();
					if ( apdpis != null)
						l = apdpis.updatePropertiesFlag(l);
			subClientNode.setSubClientPropertiesFlag(l);

			updateMigrationRulesFromView(subClientNode);

			subClientNode.setLnBackupOptions(getLnBackupOptions());
			subClientNode.setArchivingFolders(archivingFoldersTF.getText());
			subClientNode.setExcludeArchivingFolders(excludeArchivingFoldersTF.getText());

			
			if(Utilities.isNewSecurityEnabled())
			{
			    subClientNode.setSecurtiyAssociationsNew(securityPanelNew.getSecurityAssociations());
			}
			else
			{
				subClientNode.setSecurtiyAssociations(securityPanel.getSelectedAssociations());
			}
			
						

			// updateDataForNotesDb runs first, and the snap values are then read back from
			// subClientNode, the node the panel was built with.
			if ( snapProxyPanel != null )
			{
				this.snapProxyPanel.updateDataForNotesDb();
				this.subClientNode.setSnapEnabledOption(this.subClientNode.isSnapOptionEnabled());
				this.subClientNode.setSelectedSnapEngineId(this.subClientNode.getSnapEngine());
				this.subClientNode.setUseSourceForSnap(this.subClientNode.getUseSourceForSnap());
				this.subClientNode.setSnapProxyIdName(this.subClientNode.getSnapProxyIdName());
				this.subClientNode.setSnapToTapeProxyIdName(this.subClientNode.getSnapToTapeProxyIdName());
				this.subClientNode.setSnapToTapeProxyEnabled(this.subClientNode.isSnapToTapeProxyEnabled());
				
			}

		}
		else
		{
			// Create-new edits the new node directly; update works on a clone, so the original
			// node keeps its values while the changes are sent.
			NotesDBSubClientNode tempSubClient = null;
			if (dialogType == CREATE_NEW_SUBCLIENT)
				tempSubClient =  subClientNode;
			else
				tempSubClient = (NotesDBSubClientNode) subClientNode.clone();
			tempSubClient.setUserObject(nameField.getText());
			tempSubClient.setPipelineVector(spPanel.getPipelineVector());

			
			Vector vFilters = new Vector();
			SortedListModel model = (SortedListModel) filtersList.getModel();
			for (int i = 0; i < model.getSize(); i++)
			{
				Object obj = model.getElementAt(i);
				if (obj instanceof StringPath)
				{
					vFilters.add(((StringPath) obj).getPath());
				}
				else
				{
					vFilters.add(obj);
				}
			}
			tempSubClient.setFilters(vFilters);
			// The proxy host is set only when proxy settings apply and the combo has a selection.
			if ( tempSubClient.isProxySettingApplicable() && proxyCombo != null
				&& proxyCombo.getSelectedItem() != null)
				tempSubClient.setProxyHost(((CommNetTreeNode)
						proxyCombo.getSelectedItem()).getIdNameItem());
			tempSubClient.setPreBackup(prePostPanel.getPreBackup());
			tempSubClient.setPostBackup(prePostPanel.getPostBackup());
			tempSubClient.setPreScan(prePostPanel.getPreScan());
			tempSubClient.setPostScan(prePostPanel.getPostScan());
			tempSubClient.setArchiveGroup(storPolItem);
			tempSubClient.setUserNameItem(prePostPanel.getUserIdNameItem());
			tempSubClient.setPrePostPassword(prePostPanel.getUserPassword());
			tempSubClient.setCompressionWhere(newspPanel.getSoftwareCompression());
			tempSubClient.setSingleInstancingWhere(newspPanel.getSingleInstancingWhere());
			tempSubClient.setNetworkAgents(newspPanel.getNetworkAgent());
			// pass the data path policy modified flag
			if (Utilities.isPopUpMessageDuringStoragePolicyChange())
			{
				tempSubClient.setDataSPRefTimeChanged(newspPanel.isDataSPRefTimeMarkedChanged());
			}
			tempSubClient.setNetworkThrottle(newspPanel.getNetworkThrottle());
			tempSubClient.setActivityControll(m_activityControllPanel.getActivityControll());
			tempSubClient.setEncryptionType(m_encryptionPanel.getSelectedEncryption());
			AppToDataPathItems apdpis = newspPanel.getDiffAppToDataPathsItemsToServer();
			tempSubClient.setAppToDataPathItemsToServer(apdpis);
			 // Here the flag starts from the pre/post panel's flags rather than the node's, and is
			 // then adjusted by the data path diff.
			 long 
			 l = prePostPanel.getSubClientPropertiesFlags();
					if ( apdpis != null)
						l = apdpis.updatePropertiesFlag(l);
			 // The bit is set and then cleared again when the box is unchecked, so it ends up
			 // equal to the box state; unchecked gives l & ~0x800000000L.
			 if(GUIMessage.isNotesDocDataMigrator(subClientNode.getAppType().getId()))
			 {
				 // collect user identity bit
				 l |=  0x800000000L;
				 if(!collecTUserIdenChk.isSelected())
				 {
					 l &= ~0x800000000L;
				 }
			 }
	
			 tempSubClient.setExcludeFromSLA(m_activityControllPanel.getExcludeFromSLA());
			 			
			tempSubClient.setSubClientPropertiesFlag(l);
			
			tempSubClient.setDescription(descriptionPanel.getDescription());
			
			tempSubClient.setLnBackupOptions(getLnBackupOptions());
			tempSubClient.setArchivingFolders(archivingFoldersTF.getText());
			tempSubClient.setExcludeArchivingFolders(excludeArchivingFoldersTF.getText());
			tempSubClient.setBufferSize( newspPanel.getBufferSize() );

			if(Utilities.isNewSecurityEnabled())
			{
			    tempSubClient.setSecurtiyAssociationsNew(securityPanelNew.getSecurityAssociations());
			}
			else
			{
				tempSubClient.setSecurtiyAssociations(securityPanel.getSelectedAssociations());
			}
			tempSubClient.setPattrenEnabled(patternCB.isSelected());
			tempSubClient.setPattrenString(patternTF.getText());
			updateMigrationRulesFromView(tempSubClient);
			if ( snapProxyPanel != null )
			{
				this.snapProxyPanel.updateDataForNotesDb();
				tempSubClient.setSnapEnabledOption(this.subClientNode.isSnapOptionEnabled());
				tempSubClient.setSelectedSnapEngineId(this.subClientNode.getSnapEngine());
				tempSubClient.setUseSourceForSnap(this.subClientNode.getUseSourceForSnap());
				tempSubClient.setSnapProxyIdName(this.subClientNode.getSnapProxyIdName());
				tempSubClient.setSnapToTapeProxyIdName(this.subClientNode.getSnapToTapeProxyIdName());
				tempSubClient.setSnapToTapeProxyEnabled(this.subClientNode.isSnapToTapeProxyEnabled());
			}
			// Placeholder content is added to the shared map before sending, using the check that
			// matches the agent type.
			if(GUIMessage.isNotesDocDataMigrator(subClientNode.getAppType().getId()))
			{
				checkForSubClientContentValidityForNotesDMA((NotesDBBackupSetNode) subClientNode.getParent(), parentMap);
			}
			else
			{
				checkForSubClientContentValidity((NotesDBBackupSetNode) subClientNode.getParent(),  parentMap);
			}

			// The handler gets the edited node and the shared map, and send dispatches them.
			NotesDBBackupSetProtocolHandler handler =
				new NotesDBBackupSetProtocolHandler(tempSubClient, parentMap,
				                                    null);
			handler.send();
		}

		// Hides first, which releases the node's lock through setVisible, then lets PDialog
		// complete the OK.
		this.setVisible(false);
		super.okButtonActionPerformed(theEvent);
	}

    /**
     * Apply does nothing in this dialog.
     */
    public void applyAction()
    {
    }
    
	/**
	 * Buttons are matched by their localized action command, so a button must keep its StringBank
	 * label to reach its handler. The folder radios are matched by source. Anything else,
	 * including the collect user identity box, goes to PDialog.
	 */
	public void actionPerformed(ActionEvent theEvent)
	{
		if (theEvent.getActionCommand().equals(StringBank.ADD.getI18n()))
		{
			addFiltersAction(theEvent);
		}
		else if (theEvent.getActionCommand().equals(StringBank.DELETE.getI18n()))
		{
			deleteAction();
		}
		else if (theEvent.getActionCommand().equals(StringBank.BROWSE.getI18n()))
		{
			browseAction();
		}
		else if (theEvent.getActionCommand().equals(StringBank.CONFIGURE.getI18n()))
		{
			configureAction();
		}

         else if ( theEvent.getSource() == inclFolderRb)
        {
 			// Include and exclude are exclusive: selecting one clears the other's folder text.
 			if ( inclFolderRb.isSelected())
				excludeArchivingFoldersTF.setText("");
        }
        else if ( theEvent.getSource() == exclFolderRb)
        {
 			if ( exclFolderRb.isSelected())
				archivingFoldersTF.setText("");
        }
        else
        {
           super.actionPerformed(theEvent);
        }
	}

	/**
	 * Opens a path input dialog using the client's separator, "/" on Unix and "\" otherwise; with
	 * wildcards on, drive-letter checks are off and this dialog is set as its caller. Returns the
	 * dialog's valid paths.
	 */
	private Vector<StringPath> showStringPathsDialog(String label,
	                                          EventObject theEvent,
	                                          boolean wildcards)
	{
		// field's own error messages are switched off; rejections from addAction are reported
		// through invalidFilters instead.
		field.enableOrDisableShowErrorMessage(false);
		String separator = "";

		if( subClientNode.getClientNode().isUnixOS())
			separator = "/";
		else
			separator = "\\";
		StringPathsInputDialog dlog = new StringPathsInputDialog(label, 
		                            separator, 0,
		                            theEvent);
		if (wildcards)
		{
			dlog.textField.setCheckForDriveLetter(false);
			dlog.setCaller(this);
			dlog.setWildCardEnabled(wildcards);
		}

		return dlog.getValidPaths();
	}

	/**
	 * A null result from the path dialog means nothing is added.
	 */
	private void addFiltersAction(ActionEvent theEvent)
	{
		Vector<StringPath> result = null;

		String filterText =
			StringBank.PLEASE_ENTER_FILE_FOLDER_PATTERNS_WITH_NEW_LINE_AS_A_SEPERATOR.getI18n();

		result = showStringPathsDialog(filterText, theEvent, true);
		if (result == null)
		{
			return;
		}
		else
		{
			// Resetting here makes the error table list only the rejections from this one Add.
			invalidFilters.clear();
			setFilters(result);
			if(invalidFilters.size()>0)
				ShowFiltersErrorInfoDialog();
		}
	}
	/**
	 * Adds each path whose string form is not already in the list by passing it through field and
	 * addAction, which validates and converts it before storing.
	 */
	private void setFilters(Vector<StringPath> result)
	{
		for (int i = 0; i < result.size(); i++) 
		{
			StringPath entry = (StringPath) result.get(i);
			boolean isFilterPresent = ((SortedListModel) filtersList.getModel()).contains(entry.toString());
			if (!isFilterPresent)
			{
				field.setText(entry.toString());
				addAction();
			}
		}
		
	}
	// shows the filters that could not be added, with their errors
	private void ShowFiltersErrorInfoDialog()
	{
		Object[] colNames = 
		{
			StringBank.FILTER.getI18n(), StringBank.ERROR.getI18n()
			
		};
		// Read-only model with two string columns, filter and error.
		MyAbstractTableModel tableModel = 
			new MyAbstractTableModel(colNames, 0)
			{
				public boolean isCellEditable(int row, int col)
				{
					return false;
				}
		    };
		    tableModel.setColumnClassArray(new Class[]{String.class,String.class});
		    NTable table = new NTable(tableModel);
		    Dimension d = new Dimension(400,100);
		    table.setPreferredSize(d);
		    // do not allow users to move the columns of the table
		    table.getTable().getTableHeader().setReorderingAllowed(false);
	  
		    // One row per rejected filter: its path and its error text.
		    for(int iIndex = 0;iIndex<invalidFilters.size();iIndex++)
		    {
		    	InvalidFilters invalidFiltErrMsg = invalidFilters.get(iIndex);
		    	Vector row = new Vector(2);
		    	row.add(invalidFiltErrMsg.getFilter());
		    	row.add(invalidFiltErrMsg.getErrorStr());
		    	tableModel.addRow(row);
		    }
		    	
			String title = StringBank.ADD_FILTER_PATH_WARNING.getI18n();
			String headerMsg = NotesStringBank.Following_errors_are_found_during_adding_filters6.getI18n();
			headerMsg = Utilities.insertHtmlBreaks(headerMsg);
			headerMsg = Utilities.wrapStringInHtml(headerMsg);

			// Shows the rejections in a separate PDialog built on this one, without a help button.
			PDialog dialog = new PDialog(getContext(),this, title, true);
			JPanel tablePanel = new JPanel(new GridBagLayout());
				
			dialog.add(tablePanel);
			LayoutUtils.addRow(tablePanel, new JSLabel(headerMsg), true);
			LayoutUtils.addRow(tablePanel, table, true);
			LayoutUtils.addRow(tablePanel, new JSeparator(), true);
			dialog.removeHelpButton();
			dialog.setSize(400, 300);
			dialog.pack();
			dialog.setVisible(true);
	}
	/**
	 * Adds the text in field as a filter. Text that passes the separator check is converted: a
	 * lone backslash is kept as is, an LNDBPath gives its relative path, and any other path gives
	 * its plain path. A null path or result drops it silently. On success field is cleared and the
	 * Delete state refreshed.
	 */
	public void addAction()
	{
		String filter = field.getText();
		//Check whether it starts with path Seperator or not.
		//If not , add to the invalidFilters vector for error Info and discard it for adding
		field.setCheckForDriveLetter(false);
		
		if (!filter.startsWith(field.getSeparator()))
		{
			String errStr = NotesStringBank.Domino_data_path_Error.getI18n();
			if(subClientNode.getClientNode().isUnixOS())
				errStr = NotesStringBank.UNIX_Domino_data_path_Error.getI18n();
			invalidFilters.
			add(new InvalidFilters(filter,errStr,0));
			return;
		}
		if (!filter.equals("\\"))
		{
			StringPath entry = field.getPath();
			if (entry == null)
			{
				return;
			}
			else if (entry instanceof LNDBPath)
			{
				filter = ((LNDBPath) entry).getRelativePath();
			}
			else
			{
				filter = entry.getPath();
			}
			if (filter == null)
			{
				return;
			}
			 
		}
		 
		((SortedListModel) filtersList.getModel()).addElement(filter);
		field.setText("");
		checkList();
		hasBeenModified = true;
	}

	/**
	 * Opens the client browse dialog for this client, instance, backup set and agent, passing this
	 * dialog, which implements BrowseString; setSrcPath is its entry point for adding a browsed
	 * path. Afterwards the Delete state is refreshed and focus returns to field.
	 */
	public void browseAction()
	{
		ClientNode clientNode = subClientNode.getClientNode();
		String prompt = NotesStringBank.Browsing_for_filters_for_10012.getI18n();
		MessageFormat formatter = new MessageFormat(prompt);
		prompt = formatter.format(new Object[]
								  {
									  subClientNode.toString()
								  });
		
	    ClientBrowseDialog browserDlog = new ClientBrowseDialog(true,this, clientNode,
	                                                                0, 1025,
	                                                                subClientNode.getInstanceId(),
	                                                                subClientNode.getBackupSet().getId(),prompt,
	                                                               false,subClientNode.getAppType().getId());

    	browserDlog.getExplorer().getTree().getTree().setCellRenderer(new DefaultTreeCellRenderer());
		browserDlog.setVisible(true);

		checkList();
		field.requestFocus();
	}

	/**
	 * Adds one browsed path: an LNDBPath gives its relative path, a StringPath its path, anything
	 * else its toString. Null input or a null result adds nothing; unlike addAction, no separator
	 * check is made.
	 */
	public void setSrcPath(Object srcPath)
	{
		// Add one more filter...
		if (srcPath == null)
		{
			return;
		}
		String filter = null;
		if (srcPath instanceof LNDBPath)
		{
			filter = ((LNDBPath) srcPath).getRelativePath();
		}
		else if (srcPath instanceof StringPath)
		{
			filter = ((StringPath) srcPath).getPath();
		}
		else
		{
			filter = srcPath.toString();
		}
		if (filter == null)
		{
			return;
		}
		((SortedListModel) filtersList.getModel()).addElement(filter);
		hasBeenModified = true;
	}

	/**
	 * Removes the selected items from the highest index down so earlier removals do not shift
	 * later ones: with indices [1, 3], item 3 goes first, then item 1.
	 */
	public void deleteAction()
	{
		int[] indices = filtersList.getSelectedIndices();
		SortedListModel model = (SortedListModel) filtersList.getModel();

		for (int i = indices.length; --i >= 0; )
			model.removeElementAt(indices[i]);

		checkList();
		hasBeenModified = true;
		filtersList.requestFocus();
	}

	/**
	 * Delete is enabled only when the list has items and one is selected.
	 */
	public void checkList()
	{
		if (filtersList.getModel().getSize() == 0 ||
		    filtersList.getSelectedIndex() == -1)
		{
			deleteButton.setEnabled(false);
		}
		else
		{
			deleteButton.setEnabled(true);
		}
	}

	public void valueChanged(ListSelectionEvent e)
	{
		checkList();
	}

	/**
	 * Returns the subclient names the configuration dialog should offer, with the typed name in
	 * place of this subclient's stored name.
	 */
	private Iterator getSubclientListAsIdNameItems(NotesDBBackupSetNode node)
	{
		// Backup-set mode: the first call for a nameless new subclient gives the node the typed
		// name and appends it. Because the node now has a name, later calls take the else branch
		// and rename the entries still under oldSubclientName.
		if (subclientListIterator != null)
		{
			if (dialogType == CREATE_NEW_BACKPSET_SUBCLIENT &&
			    subClientNode.toString().length() == 0)
			{
				subClientNode.setUserObject(nameField.getText());
				subclientListIterator.
				add(new IdNameItem(subClientNode.getId(),
				                   subClientNode.toString()));
			}
			else if (dialogType == CREATE_NEW_BACKPSET_SUBCLIENT)
			{
                for (int i = subclientListIterator.size(); --i >= 0;)
				{
					IdNameItem entry = (IdNameItem) subclientListIterator.get(i);
					if (entry.getName().equals(oldSubclientName))
					{
						entry.setName(nameField.getText());
					}
				}
			}

			return subclientListIterator.iterator();
		}

		// Without a caller list, entries come from the backup set's children, with the typed name
		// for this node, plus the do-not-backup node when present. In create mode an entry for the
		// new node is added, with id 0 from the constructor.
		CommNetTreeNode doNotBackupNode = node.getDoNotBackupNode();
		ArrayList list = new ArrayList(node.getLogicalChildCount() +
		                               (doNotBackupNode == null ? 0 : 1));
		for (int i = node.getLogicalChildCount(); --i >= 0;)
		{
			CommNetTreeNode entry = node.getLogicalChildAt(i);
			if (entry == subClientNode)
			{
				list.add(new IdNameItem(entry.getId(), nameField.getText()));
			}
			else
			{
				list.add(new IdNameItem(entry.getId(), entry.toString()));
			}
		}

		if (doNotBackupNode != null)
			list.add(new IdNameItem(doNotBackupNode.getId(),
			                        doNotBackupNode.toString()));

		if (dialogType == CREATE_NEW_SUBCLIENT)
		{
			list.add(new IdNameItem(subClientNode.getId(), nameField.getText()));
		}

		return list.iterator();
	}

	/**
	 * Renames in place every IdNameItem value in the map whose name equals oldName, skipping
	 * placeholder values; does nothing for a null map or an unchanged name. Because items change
	 * in place, any other holder of the same IdNameItem sees the new name.
	 */
	public void updateMapUsingNewName(NotesDBDatabaseMap theMap,
	                                  String oldName, String newName)
	{
		if (oldName.equals(newName) || theMap == null)
		{
			return;
		}

		Iterator it = theMap.entrySet().iterator();

		while (it.hasNext())
		{
			Map.Entry entry = (Map.Entry) it.next();
			Object obj = entry.getValue();
			if (obj instanceof UnconfiguredObject) // ignore
					continue;

			IdNameItem item = (IdNameItem) obj;
			if (item.getName().equals(oldName))
			{
				item.setName(newName);
			}
		}
	}
	/**
	 * Factory for the configuration dialog; configureActionInNewThread gets its dialog only
	 * through this method.
	 */
	protected NotesDBConfigurationDialog getConfigurationDialog(NotesDBBackupSetNode node,
                                                                NotesDBDatabaseMap theMap,
						                                        Iterator it)
    {
        return new NotesDBConfigurationDialog(node, theMap, it);
    }
	/**
	 * Runs the configure step on the calling thread; both methods are synchronized on this dialog,
	 * and the nested call reenters the same lock.
	 */
	public synchronized void configureAction()
	{
        configureActionInNewThread();
	}
	/**
	 * Checks the name, creates the map if needed, moves map entries to the typed name, then opens
	 * the configuration dialog with the current subclient list. The table is refreshed only if
	 * that dialog was not cancelled and reports a change.
	 */
	public synchronized void configureActionInNewThread()
	{
		if (!checkForSubclientNameValidity())
		{
			nameField.requestFocus();
			return;
		}
		setBusyCursor();
		if (parentMap == null)
			parentMap = NotesDBBackupSetNode.createMap(subClientNode);

		updateMapUsingNewName(parentMap, oldSubclientName, nameField.getText());
		
		NotesDBConfigurationDialog confDialog =
			getConfigurationDialog((NotesDBBackupSetNode)
                                    subClientNode.getParent(),
         			               parentMap,
         			               getSubclientListAsIdNameItems(
         			               (NotesDBBackupSetNode)
         			               subClientNode.getParent()));
         			               
         			               
		// Map and list now carry the typed name, so it becomes the starting point for the next
		// rename.
		oldSubclientName = nameField.getText();
		resetCursor();
		confDialog.setVisible(true);
		// Disposed as soon as setVisible returns; its cancel and change state are still read
		// afterwards.
		confDialog.dispose();
		ThreadPoolManager.gc();
		
		if (!confDialog.isCancelPressed() && confDialog.isConfigurationChanged())
		{
			setBusyCursor();
			updateTableUsingMap(parentMap);
			resetCursor();
		}
	}

	/**
	 * Checks the name with nameField's rules, then against siblings, then against names marked for
	 * delete. A sibling conflict needs a different id and a different node object, so the node
	 * does not clash with itself. A marked-for-delete name returns false without a message from
	 * here.
	 */
	protected boolean checkForSubclientNameValidity()
	{
		String name = nameField.getText().trim();

		if (!nameField.isValidText())
		{
			if (nameField.getLastRuleIdentifier().equals("NameRule"))
			{
				Utilities.showErrorMessage(this,
					StringBank.PLEASE_ENTER_VALID_SUBCLIENT.getI18n());
			}
			else if (nameField.getLastRuleIdentifier().equals("NoSpaceRule"))
			{
				Utilities.showErrorMessage(this, StringBank.NO_LEADING_2.getI18n());
			}
			else
			{
				Utilities.showErrorMessage(this,
					StringBank.PLEASE_ENTER_VALID_SUBCLIENT.getI18n());
			}
			super.goToTab(0);
			return false;
		}
		NotesDBBackupSetNode parent = (NotesDBBackupSetNode)
			(NotesDBBackupSetNode) subClientNode.getParent();
		// The sibling check is skipped while the backup set is unsaved (id 0 or less).
		if (parent.getId() > 0)
		{
			CommNetTreeNode anotherSubClientNode = parent.getChildOfName(name);

			if (anotherSubClientNode != null &&
			    (subClientNode.getId() != anotherSubClientNode.getId()) &&
			    (anotherSubClientNode != subClientNode))
			{
				Utilities.showErrorMessage(this, NotesStringBank.Name_conflicted_with_the_other_Subclients6.getI18n());
				super.goToTab(0);
				return false;
			}
		}
		if(parent.hasMarkedForDeleteName(name))
		{
			return false;
		}

		return true;
	}
	/**
	 * Chooses the first component to focus for each tab index; indices outside 0 to 4 focus
	 * nothing.
	 */
	public void setFirstFocusForTab(int tabId)
	{
		switch(tabId)
		{
			case 0:
				if(isTransactionLogSubclient())
					okButton.requestFocus();
				else
					nameField.requestFocus();
			break;
			case 1:
				confTable.getTable().getTable().requestFocus();
			break;
			case 2:		field.requestFocus();
			break;
			case 3:
				prePostPanel.requestFocus();
			break;
			case 4:
				spPanel.requestFocus();
			break;
			default:
			break;
		}
	}

	protected boolean isTransactionLogSubclient()
	{
		return this.subClientNode.isTransactionLogSubclient();
	}

	/**
	 * Pre/post commands need a user except on Unix: with all four commands empty the check passes;
	 * otherwise it fails when the user item has id 0 and an empty name. For example, a pre-backup
	 * command with no user gives false, and OK shows the user warning.
	 */
	public boolean validatePrePost()
	{
		if(GUIMessage.isNotesOnUnix(subClientNode.getAppType().getId()))
			return true;
		String sPreScan = prePostPanel.getPreScan();
		String sPostScan = prePostPanel.getPostScan();
		String sPreBack = prePostPanel.getPreBackup();
		String sPostBack = prePostPanel.getPostBackup();

		if (sPreScan.length() == 0 && sPostScan.length() == 0 &&
		    sPreBack.length() == 0 && sPostBack.length() == 0)
		{
			return true;
		}
		

		IdNameItem userIdNameItem = prePostPanel.getUserIdNameItem();

		if (userIdNameItem.getId() == 0 &&
		    userIdNameItem.getName().length() == 0)
		{
			return false;
		}
		return true;
	}
	
	public boolean isEncryptionPanelAdded() 
	{
		return m_isEncryptionPanelAdded;
	}

	public void setEncryptionPanelAdded(boolean m_isEncryptionPanelAdded) 
	{
		this.m_isEncryptionPanelAdded = m_isEncryptionPanelAdded;
	}
	
	/**
	 * Hooks for the migration rules tab; with false here, init adds nothing and OK's validation
	 * and update calls have no effect.
	 */
	protected boolean isShowMigrationRulesPanel()
	{
		return false;
	}
	
	protected void initMigrationRulesPanel()
	{
		// do nothing
	}
	
	protected void addMigrationRulesPanel()
	{
		// do nothing
	}

	protected boolean validateMigrationRulesPanel()
	{
		return true;
	}

	protected void updateMigrationRulesFromView(final NotesDBSubClientNode tempSubClient)
	{
		//do nothing
	}

	/**
	 * Lays out the backfill row: the label with its left inset doubled, then the date chooser.
	 */
	private void createBackupDatePanel(final TogglePanel panel)
	{
    	final JSLabel labelLbl = new JSLabel(NotesStringBank.Backup_up_to.getI18n());
    	GridBagConstraints gbc = Utils.getLeftConstraints();
		gbc.insets.left = gbc.insets.left + gbc.insets.left;
		panel.add(labelLbl, gbc);
    	backupDate.setTimeZone(Application.commServerTimeZone);
    	Utils.addRow(panel, null, backupDate, false);	
	}

	/**
	 * Builds the backup options: the first id holds the CV_ flags, and the second id holds the
	 * backfill date as Unix time only when backfill is on. Archive rules with backfill gives first
	 * id 5; backup mode gives 2; with neither radio selected the flags stay 0.
	 */
	private IdIdItem getLnBackupOptions()
	{
		IdIdItem options = new IdIdItem();
		int optionsFlag = 0;
		if (accordingToArchiveRulesRb.isSelected())
		{
			optionsFlag = optionsFlag | CV_ACCORDING_TO_ARCHIVE_RULES;
			if(backfillChk.isSelected())
			{
				optionsFlag = optionsFlag | CV_OPERATE_AS_BACKFILL;
				options.setSecondId(backupDate.getUnixTime());
			}
		}
		else if (backupAgentRb.isSelected())
			optionsFlag = optionsFlag | CV_OPERATE_AS_BACKUP_AGENT;

        options.setFirstId(optionsFlag);
		return options;
	}

    /**
     * Restores the backup-mode controls from the node's saved options; with no saved options the
     * controls keep their defaults from init.
     */
    private void updateBackupOptionsView()
	{
		if(this.subClientNode.getLnBackupOptions() == null)
		{
			return;
		}
		
		int optionFlags = subClientNode.getLnBackupOptions().getFirstId();

		if ((optionFlags & CV_ACCORDING_TO_ARCHIVE_RULES) == CV_ACCORDING_TO_ARCHIVE_RULES)
		{
			accordingToArchiveRulesRb.setSelected(true);
			if((optionFlags & CV_OPERATE_AS_BACKFILL) == CV_OPERATE_AS_BACKFILL)
			{
				// doClick fires the box's action listeners like a user click and toggles the box,
				// which starts unchecked, so it ends up checked.
				backfillChk.doClick();
				backupDate.setTime(subClientNode.getLnBackupOptions().getSecondId());
			}
		}
		else if ((optionFlags & CV_OPERATE_AS_BACKUP_AGENT) == CV_OPERATE_AS_BACKUP_AGENT)
		{
			backupAgentRb.setSelected(true);
			// doClick on an already selected radio keeps it selected but still fires its action
			// listeners.
			backupAgentRb.doClick();
		}
	}
	/**
	 * The context comes from the node rather than from the constructor argument, so subClientNode
	 * must be set before this is called.
	 */
	public IContext getContext()
	{
		return this.subClientNode.getContext();
	}
	

	
	public NotesDBSubClientNode getSubClientNode()
	{
		return subClientNode;
	}

	/**
	 * Builds the proxy combo from the restore clients for this agent and client, queried with 256
	 * on Unix and 0 otherwise. The client itself is removed and an empty id-0 node is put first.
	 * The entry whose id matches the stored proxy host is selected, so a stored id of 0 selects
	 * the empty first entry.
	 */
	protected void addProxyHostsCombo(JPanel generalTab)
	{
		if(subClientNode.isProxySettingApplicable())
		{
			Integer filterAppType = new Integer(0);
			if(this.subClientNode.getClientNode().isUnixOS())
				filterAppType = new Integer(256);

			Vector possibleHostsVector = ClientsNode.instance(getContext()).getRestoreClients(subClientNode.getAppTypeId(), 
					subClientNode.getClient().getId(), filterAppType);
			
			possibleHostsVector.remove(subClientNode.getClientNode());
				CommNetTreeNode node=new CommNetTreeNode(getContext(),0,UTF8String.emptyString,false);
				possibleHostsVector.insertElementAt(node,0);
				proxyCombo = new JComboBox(possibleHostsVector);
			IdNameItem proxyHost = subClientNode.getProxyHost();
			Iterator iterator = possibleHostsVector.iterator();
			while(iterator.hasNext())
			{
				CommNetTreeNode snode = (CommNetTreeNode) iterator.next();
				if ( snode.getId() == proxyHost.getId())
				{
					proxyCombo.setSelectedItem(snode);
					break;
				}
			}
			LayoutUtils.addRow(generalTab,
                  new JSLabel(IdasStringBank.Use_Proxy.getI18n()),
                  proxyCombo, true);
		}
	}	
	
	/**
	 * True only when the subclient has a client node and ClientsUtil reports snap backup enabled
	 * for that client's id.
	 */
	private boolean isSnapEnabled()
	{
		ClientNode clientNode = this.subClientNode.getClientNode();
		if(clientNode!=null)
		{
			return ClientsUtil.getInstance(getContext()).isSnapBackupEnabled(clientNode.getClient().getId());			
		}
		return false;
	}

	private SnapProxyPanel snapProxyPanel;
	
	/**
	 * False whenever init did not create the snap panel.
	 */
	public boolean isSnapCheckEnabled()
	{
		return (snapProxyPanel !=null && snapProxyPanel.isSnapCheckEnabled());
		
	}
}
