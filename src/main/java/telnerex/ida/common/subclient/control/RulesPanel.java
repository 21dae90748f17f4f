/*
 * Builds and runs the Swing panel that edits a subclient's archiving rules. It has a General tab
 * with the file selection rules, a DC query alternative and the after-archiving stub choice, and
 * an Advanced tab with redundancy, stub pruning and free-space watermarks. initData takes
 * RulesPanelData and its RulesInformation from the shared composite data, preInit creates the
 * controls, and constructUI lays them out by client version and application type. postInit then
 * loads the model, installs listeners and settles enabled states, partly through tasks queued on
 * the event thread. Edits mark the data modified through fireDataChange, and updateCVTask copies
 * control values back via getRulesInformation. Named events go to sibling panels (Retention,
 * Content, General, AdvancedOptions) through fireViewChanged, and incoming ones arrive in
 * stateChanged.
 */
package telnerex.ida.common.subclient.control;

import com.jidesoft.swing.CheckBoxList;

import telnerex.bizdata.ClientsUtil;
import telnerex.bizdata.GenericPanelData;
import telnerex.bizdata.IClient;
import telnerex.bizdata.IDataService;
import telnerex.bizdata.impl.Client;
import telnerex.bizdata.impl.DataService;
import telnerex.bizdata.subclient.ISCompositeData;
import telnerex.bizdata.subclient.RulesPanelData;
import telnerex.bizdata.subclient.SubClientDataHelper;
import telnerex.client.ClientNode;
import telnerex.client.ClientStringBank;
import telnerex.components.Period;
import telnerex.components.PeriodPanel;
import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.cte.component.CVFilterDnDList;
import telnerex.cte.component.CVTabbedPane;
import telnerex.cte.component.JNumericTextField;
import telnerex.cte.component.JSLabel;
import telnerex.cte.component.LayoutUtils;
import telnerex.cte.component.NameTextField;
import telnerex.cte.component.NumericDocument;
import telnerex.cte.component.SortedListModel;
import telnerex.cte.component.TogglePanel;
import telnerex.cte.component.dock.IContext;
import telnerex.cte.util.UTF8String;
import telnerex.dialog.PDialog;
import telnerex.frame.BaseFrame;
import telnerex.ida.common.GenericTabState;
import telnerex.ida.common.ICContext;
import telnerex.ida.common.Utils;
import telnerex.ida.common.subclient.IFSDataHandler;
import telnerex.ida.common.subclient.SubClientFactory;
import telnerex.ida.fsdm.FsdmStringBank;
import telnerex.ida.fsdm.HSMInstanceNode;
import telnerex.ida.fsdm.HSMSubClientNode;
import telnerex.msgs.App.AfterArchivingRule;
import telnerex.msgs.App.DistributedClusterType;
import telnerex.msgs.App.FSSCRetentionRule;
import telnerex.msgs.App.RulesInformation;
import telnerex.msgs.App.RulesToSatify;
import telnerex.msgs.App.StubPruningOptions;
import telnerex.msgs.CvEntities.ClientEntity;
import telnerex.msgs.CvEntities.StoragePolicyEntity;
import telnerex.msgs.EVGui.HSMInstanceType;
import telnerex.msgs.TMMsg.InstallOSType;
import telnerex.msgs.TMMsg.InstallPackageInfo;
import telnerex.msgs.TMMsg.InstallPackageListReq;
import telnerex.msgs.TMMsg.InstallPackageListResp;
import telnerex.net.CvEntity;
import telnerex.net.GUIMessage;
import telnerex.net.IdNameItem;
import telnerex.net.XMLServerObject;
import telnerex.sys.CommCellRuntimeContext;
import telnerex.treenode.ApplicationNode;
import telnerex.treenode.BackupSetNode;
import telnerex.treenode.ClientsNode;
import telnerex.treenode.CommNetTreeNode;
import telnerex.treenode.TreenodeStringBank;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.StringTokenizer;
import java.util.Vector;

import javax.swing.BorderFactory;
import javax.swing.ButtonGroup;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComponent;
import javax.swing.JEditorPane;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JScrollPane;
import javax.swing.JTextField;
import javax.swing.JToggleButton;
import javax.swing.SwingUtilities;
import javax.swing.border.TitledBorder;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;
import javax.swing.tree.TreeNode;

/**
 * The panel is its own ItemListener, ActionListener and ListSelectionListener. itemStateChanged
 * handles radio-button toggles, actionPerformed handles text fields, period panels, stub pruning
 * choices and the add-file-type button, and valueChanged follows the file type checklist. Many
 * controls are shared by the three stub-panel builders, so whichever layout runs decides which
 * button groups and listeners a control ends up with.
 */
public class RulesPanel extends SubclientGenericPanel implements ItemListener, ActionListener, ListSelectionListener {

	private static final long serialVersionUID = 1901733162812305848L;
	/**
	 * Tab titles are chosen in layoutComponents. The plain titles are used for clients at version
	 * 10 or later that are not HSM; HSM applications and older clients get the _OLD titles.
	 */
	private static final String FILE_RULE_TAB_TITLE = FsdmStringBank.Creation.getI18n();
	
	// Earlier Titles
	protected static final String FILE_RULE_TAB_TITLE_OLD = FsdmStringBank.File_Rule.getI18n();
	protected static final String STUB_RULE_TAB_TITLE = FsdmStringBank.Disk_Cleanup.getI18n();
	protected static final String STUB_RULE_TAB_TITLE_OLD = StringBank.STUB_RULE_1.getI18n();
	
	/**
	 * Set by setArchivingItemListener, and null when that method returns early. It is kept so
	 * releaseUIResources can detach it from ckEnableAllRules.
	 */
	protected ItemListener listener;

	/**
	 * Button groups are not formed here. Each layout builder (getFileRulePanel and the stub-panel
	 * builders) forms its own groups, so which buttons exclude each other depends on the layout
	 * that was built.
	 */
	protected JRadioButton modifiedTimeFileAgeCB;
	protected JRadioButton accessTimeFileAgeCB;
	protected JRadioButton anyRulesRb;
	protected JRadioButton allRulesRb;
	protected JRadioButton preserveStub;
	protected JRadioButton pruneStub;
	protected JRadioButton pruneStubRb;
	protected JRadioButton pruneAccessBasedStub;
	protected JRadioButton pruneMigrationBasedStubRb;
	protected JRadioButton donotCreateStub;
	protected JRadioButton replaceFileWithStub;
	/**
	 * Typed as JToggleButton so it can hold either the "Never" radio button made in preInit or the
	 * JCheckBox that getStubRulePanelFor90FSClients puts in its place for file system
	 * applications. Listeners and selection reads act on whichever object the field holds at that
	 * moment.
	 */
	protected JToggleButton pruneArchiveItems;
	protected JRadioButton pruneArchivedItemsRb;
	protected JRadioButton compresstheFileRb;
	protected JRadioButton foreverRetainDataRb1;
	protected JRadioButton archiveRuleRb;
	protected JRadioButton dcQueryRb;

	protected JNumericTextField createIndexTf;
	protected JNumericTextField pruneArcItemsAfterDyasTF;
	protected JNumericTextField stubRetentionDaysOldTf;
	protected JNumericTextField lowWaterMarkPercentFree;
	protected JNumericTextField fileSizeHighWaterMark;
	protected JNumericTextField volumePercentFree;
	protected JNumericTextField maxFileSizeNtf;

	protected JSLabel maxFileSizeKb;
	
	/**
	 * Each period panel carries a day count: getData returns days, and setData takes a Period
	 * built by Period.getPeriod(days).
	 */
	private JPanel fileAccessTimeOlderThanPl;
	private PeriodPanel	fileAccessTimeOlderThanPeriodPanel;
	private PeriodPanel	fileModifyTimeOlderThanPeriodPanel;
	private PeriodPanel	fileCreatedTimeOlderThanPeriodPanel;
	private PeriodPanel	removeStubsWithFileModificationTimeOlderThanPeriodPanel;
	private PeriodPanel	removeStubsNotAccessedInPreviousPeriodPanel;
	private PeriodPanel	removeStubsWithStubCreationTimeOlderThanPeriodPanel;
	
	protected JCheckBox useModifiedTime;
	protected JCheckBox useFileAccesstime;
	protected JCheckBox ckEnableAllRules;
	protected JCheckBox migrateReadOnlyFilesCB;
	protected JCheckBox ckEnableStubPruning;
	protected JCheckBox ckEnableRedundancy;
	protected JCheckBox maxFileSizeNtfCb;

	protected JSLabel createIndexLb;
	protected JSLabel cyclesLb;
	protected JSLabel stubRetentionTime;
	protected JSLabel days2;
	protected JSLabel createIndex;
	protected JCheckBox volumePercentFreeCb;
	protected JCheckBox lowWaterMarkPercentFreeCb;
	protected JSLabel fileSizeHighWaterMarkLb;
	protected JSLabel percent;
	protected JSLabel percent1;
	protected JSLabel kb;
	protected JSLabel mb;
	protected JSLabel accessDaysOldLb;
	protected JSLabel modifyDaysOldLb;
	protected JSLabel createdDaysOldLb;

	
	// Models
	protected RulesInformation rulesInfo;
	
	// UI Elements
	protected OverrideIndexCyclesPanel overrideIndexPanel; 
	protected JSLabel patternMatchLb;
	protected JSLabel entityMatchLb;
	protected NameTextField patternMatchTxt;
	protected NameTextField entityMatchTxt;
	
	protected JPanel fileRulePanel;
	protected JPanel archiveRuleOrDcRule;
	protected JPanel dcQueryPanel;
	protected JPanel deletePstPrunePanel;
	protected JEditorPane dcQueryField;
	protected TogglePanel stubPrunePanel;
	/**
	 * Holds a code for the Retention panel's rule, taken when archiving was last switched on: 0
	 * for IMMEDIATELY, 1 for AFTER, 2 for NEVER. The listener installed by initlize reads it back
	 * to restore that rule when archiving is switched off. initData resets it to 0.
	 */
	protected int lastEnteredRetentionValue = 0;
	
	/**
	 * Set in getFileRulePanel, from V2 indexing support or from the owning application node's
	 * agent flags. It decides whether the maximum-file-size and read-only rows appear, and
	 * loadFromModel skips the any/all rules load when it is true.
	 */
	protected boolean isTurboFs = false;
	protected boolean explorerBasedrecall = false;
	protected boolean isRulesOk;
	/**
	 * Set only by disableAccessTimeRules. Once true, the enable-archiving listener,
	 * handelPruneStubState and setStubPruningOptionsPanelStatus each force the access-time
	 * controls back to disabled after their own enabling.
	 */
	protected boolean isAccessTimeRuleDisabled = false;
	/**
	 * True only when layoutComponents built the stub prune panel. getRulesInformation then writes
	 * the period-based pruning days and option instead of getStubRetentionDaysOld.
	 */
	protected boolean bUpdateStubPruningOptions = false;
	/**
	 * defaultRedundancyItemsValue and defaultEnableArchiveRulesValue keep the values shown at
	 * build time, so isRedundancySelectionChangeAccepted can detect user changes.
	 * redundancyCheckChangeAccepted latches true after the user confirms, so the prompt is not
	 * repeated on later validations.
	 */
	private boolean defaultRedundancyItemsValue = false;
	private boolean redundancyCheckChangeAccepted = false;
	private boolean defaultEnableArchiveRulesValue = false;
	/**
	 * Latched true by stateChanged when the storage policy changes while redundancy is checked. It
	 * is one of the triggers for the stubbing check in isRedundancySelectionChangeAccepted.
	 */
	private boolean isStoragePolicyChanged = false;
	
	/**
	 * Created only when getFileTypeArchivingPanel runs, that is when
	 * isFileTypeArchivingPanelEligible holds. The file type helpers check this field or
	 * fileTypeBasedArchivingPl before using it.
	 */
	private CheckBoxList fileTypeBasedArchivingCbl = null;
	private JSLabel fileCustomTypeLb;
	private JSLabel fileCustomTypeNoteLb;
	private JPanel fileTypeBasedArchivingPl;
	private JScrollPane selectedFileTypeListScrollPane;
	private CVFilterDnDList displayFileTypeList;
	private JButton addFileTypeToListBtn;
	private PDialog dialogForAddingFiletypes;
	private JTextField fileCustomTypeTf;
	/**
	 * existingFileTypeSet holds the predefined type names that handleMoniker wraps in percent
	 * signs. selectedFileTypeList is a single reused buffer: getFileTypeSelectedList clears and
	 * refills it and returns that same object, so a list obtained earlier changes whenever the
	 * method runs again.
	 */
	private Set<String> existingFileTypeSet;
	private List<String> selectedFileTypeList;
	
	/**
	 * Latched after the user types the confirmation for the archive-all-files warning, so
	 * isUserInputValid asks only once per panel instance.
	 */
	private boolean archiveAllFilesChangeAccepted = false;

	protected RulesPanelData data;
	IDataService dataService;
	IClient client = null;
	
	/**
	 * Shown in the days-after-deletion field whenever the stored value is zero or negative.
	 */
	static final int MUM_OF_DAYS_AFTER_DELETE = 730;
	/**
	 * Both panels are replaced with bordered versions by getStubRulePanelForArchiver. In other
	 * layouts they stay as these empty placeholders, which the enable and disable calls still act
	 * on.
	 */
	JPanel pruneArchivedItemsPanel = new JPanel(new GridBagLayout());
	JPanel pruneStubbedItemsPanel = new JPanel(new GridBagLayout());
	/**
	 * Created only in the grid-bag branch of layoutComponents (version 10 or later, not HSM).
	 * Elsewhere it stays null, which is why postInit and the enable-archiving listener test it
	 * before disabling.
	 */
	JPanel percentagesPanel = null;
	

	
	private CVTabbedPane tabbedPane;
	
	private JPanel generalPanel = new JPanel();
	private JPanel advancePanel = new JPanel(new GridBagLayout());
	private JPanel stubRulePanel;
	private JPanel migrationRulesPanel = null;
	/**
	 * True only after the version-10, non-HSM branch of layoutComponents. disableAccessTimeRules
	 * uses it to decide whether its note goes into migrationRulesPanel or below generalPanel.
	 */
	boolean isGridBag = false;
	private boolean hasSubclientPolicy;
	private boolean useLocalArchivalRules;
	
	/**
	 * Both archiving-with-rules flags are computed in initData. getFileRulePanel uses them to
	 * choose the checkbox's starting selection and whether the user may change it.
	 */
	private boolean isFileArchivingSupported;
	private boolean isEnableArchivingWithRulesChkSelected;
	private boolean isEnableArchivingWithRulesChkDisabled;
	
	/**
	 * Package id that isDriverForArchiverPresent looks for among the installed packages.
	 */
	private static final int N_WIN_PACKAGE_DRIVERFOR_FILESYSTEM_DA	=	551;

	
	public RulesPanel(Object contextObject) {
		super(contextObject);
	}
	
	public RulesPanel(Enum panelName, Object contextObject) {
		super(panelName,contextObject);
	}
	
	/**
	 * Takes both the panel data and the composite data from the context's composite data, which
	 * must be an ISCompositeData or the casts throw.
	 */
	public RulesPanel(ICContext context, Enum panelName) {
		super(context.getContext(), panelName, 
				((ISCompositeData) context.getCompositeData()).getRulesPanelData(), 
				(ISCompositeData)context.getCompositeData());
	}
	

	/**
	 * Must run before the other lifecycle steps here, since they all read data, rulesInfo and the
	 * policy flags set here.
	 */
	public void initData() {
		lastEnteredRetentionValue = 0;
		data = getCompositeData().getRulesPanelData();
		rulesInfo = data.geRulesInformation();
		if(rulesInfo != null) {
			// Copies the stored enable-archiving flag into the retention data, so the Retention
			// tab starts from the same value as this checkbox.
			getCompositeData().getRetentionPanelData().setDiskCleanUpEnableArchivingWithRulesSelected(rulesInfo.getEnableArchivingWithRules());
		}
		// Registers for data changes and for view events under this panel's name.
		// releaseUIResources removes both registrations.
		data.addDataChangeListener(this);
		compositeData.addViewListener(getPanelName().name(), this);
		
		// client stays null when no data service is available. getFileRulePanel checks for null
		// before offering the smart archiving rows.
		dataService = DataService.getInstance(getContext()).getDataService();
		if(dataService != null) {
			client = dataService.getClient(clientId);
		}
		
		hasSubclientPolicy = SubClientDataHelper.hasSubclientPolicy(compositeData.getGenericData().getSubClientNode());
		useLocalArchivalRules = data.getUseLocalArchivalRules();
		isFileArchivingSupported = SubClientDataHelper.isFileArchivingSupported(compositeData.getGenericData().getSubClientNode());
		// Starting state of the enable-archiving checkbox: unchecked for a new subclient,
		// otherwise the stored flag. When file archiving is supported, both the selected and the
		// disabled flag become true for a new subclient, or the stored flag otherwise. For
		// example, an existing subclient with the stored flag true starts checked and locked,
		// because getFileRulePanel enables the checkbox only when the disabled flag is false.
		isEnableArchivingWithRulesChkSelected = compositeData.isNewSubClient() ? false : rulesInfo.getEnableArchivingWithRules();
		if (isFileArchivingSupported) {
			isEnableArchivingWithRulesChkSelected = isEnableArchivingWithRulesChkDisabled = (compositeData.isNewSubClient() ? true : rulesInfo.getEnableArchivingWithRules());
		}
	}
	
	/**
	 * Creates the controls but does not place them. Default selections set here (all rules,
	 * preserve stubs, "Never" for pruning archived items) hold until loadFromModel or a layout
	 * builder changes them.
	 */
	public void preInit() {
		tabbedPane = new CVTabbedPane();
		modifiedTimeFileAgeCB = new JRadioButton(FsdmStringBank.Use_file_modified_time_to_determine_age.getI18n());
		accessTimeFileAgeCB = new JRadioButton(FsdmStringBank.Use_file_access_time_to_determine_age.getI18n());
		anyRulesRb = new JRadioButton( FsdmStringBank.Any_of_the_file_selection_rules_are_satisfied.getI18n() ); 
		allRulesRb = new JRadioButton( FsdmStringBank.All_of_the_file_selection_rules_are_satisfied.getI18n(),true);
		preserveStub = new JRadioButton(StringBank.PRESERVE_STUBS_UNTIL_THE_MEDIA_HAS_BEEN_PRUNED.getI18n(),true);
		pruneStub = new JRadioButton(StringBank.PRUNE_STUB_1.getI18n());
		donotCreateStub = new JRadioButton(FsdmStringBank.Archive_files_only5_do_not_create_a_stub.getI18n());
		replaceFileWithStub = new JRadioButton( FsdmStringBank.ReplaceFileWithStub.getI18n() );
		// Each numeric field starts at "0", and its NumericDocument bounds what can be typed: 0 to
		// 9999 for the index cycle, 0 to 100 for the two free-space percentages, and 0 to
		// Integer.MAX_VALUE for the rest.
		createIndexTf = new JNumericTextField("0", new NumericDocument(0,9999));
		pruneArcItemsAfterDyasTF = new JNumericTextField("0", new NumericDocument(0,Integer.MAX_VALUE));
		stubRetentionDaysOldTf = new JNumericTextField("0", new NumericDocument(0,Integer.MAX_VALUE));
		lowWaterMarkPercentFree = new JNumericTextField("0", new NumericDocument(0,100));
		fileSizeHighWaterMark = new JNumericTextField("0", new NumericDocument(0,Integer.MAX_VALUE));
		volumePercentFree = new JNumericTextField("0", new NumericDocument(0,100));
		useModifiedTime = new JCheckBox(FsdmStringBank.Use_both_size_and_age_for_selection.getI18n());
		
		ckEnableAllRules = new JCheckBox( FsdmStringBank.Enable_all_rules6.getI18n() );
		createIndexLb=new JSLabel(FsdmStringBank.Set_index_cycle_to_every.getI18n());
		cyclesLb = new JSLabel(FsdmStringBank.archive_jobs.getI18n());
		stubRetentionTime= new JSLabel(StringBank.STUB_RETENTION_TIME_1.getI18n());
		days2= new JSLabel(StringBank.DAYS2.getI18n());
		createIndex=new JSLabel(StringBank.CREATE_NEW_INDEX_EVERY_1.getI18n());
		volumePercentFreeCb=new JCheckBox(FsdmStringBank.Stop_Archiving_When.getI18n());
		lowWaterMarkPercentFreeCb=new JCheckBox(FsdmStringBank.Start_Archiving_When.getI18n());
		fileSizeHighWaterMarkLb=new JSLabel(FsdmStringBank.Archive_file_if_file_block_size_is_greater_than.getI18n());
		percent=new JSLabel("% " + FsdmStringBank.Free.getI18n());
		percent1=new JSLabel("% " + FsdmStringBank.Free.getI18n());
		kb=new JSLabel(StringBank.KB_1.getI18n());
		mb=new JSLabel(StringBank.MB_1.getI18n());
		accessDaysOldLb=new JSLabel(FsdmStringBank.Archive_file_access_time_older_than.getI18n());
		modifyDaysOldLb=new JSLabel(FsdmStringBank.Archive_file_modified_time_older_than.getI18n());
		createdDaysOldLb=new JSLabel(FsdmStringBank.Archive_file_created_time_older_than.getI18n());
		migrateReadOnlyFilesCB = new JCheckBox(FsdmStringBank.MigrateReadOnlyFiles.getI18n());
		maxFileSizeNtf = new JNumericTextField("0",new NumericDocument(0,Integer.MAX_VALUE));
		maxFileSizeNtfCb = new JCheckBox(FsdmStringBank.MaximumFileSize.getI18n());
		
		
		archiveRuleRb = new JRadioButton(FsdmStringBank.Archive_Rules.getI18n());
		dcQueryRb = new JRadioButton(FsdmStringBank.DC_Query.getI18n());
		fileRulePanel = new JPanel();
		archiveRuleOrDcRule = new JPanel(new GridBagLayout());
		dcQueryPanel = new JPanel(new GridBagLayout());
		pruneArchiveItems = new JRadioButton(FsdmStringBank.Never.getI18n(), true);
		// Has no label of its own. getStubRulePanelForArchiver groups it with pruneArchiveItems,
		// and when selected it enables the days-after-deletion field and makes
		// getNumberOfDaysOfDeletion return that field's value.
		pruneArchivedItemsRb = new JRadioButton("");
		compresstheFileRb = new JRadioButton( FsdmStringBank.compressTheFile.getI18n() );
		pruneStubRb = new JRadioButton(StringBank.PRUNE_STUB_2.getI18n());
		pruneAccessBasedStub = new JRadioButton(StringBank.PRUNE_ACCESS_BASED_STUB.getI18n());
		pruneMigrationBasedStubRb = new JRadioButton(StringBank.PRUNE_MIGRATION_BASED_STUB.getI18n());
		ckEnableStubPruning = new JCheckBox(FsdmStringBank.Prune_stubs.getI18n());
		patternMatchLb = new JSLabel(FsdmStringBank.Pattern_Match.getI18n());
		entityMatchLb = new JSLabel(FsdmStringBank.Entity_Match.getI18n());
		patternMatchTxt = new NameTextField(256);
		entityMatchTxt = new NameTextField(256);
		// The redundancy checkbox exists only for V2-indexing subclients, so every later use
		// checks it for null. isUserInputValid does so before calling
		// isRedundancySelectionChangeAccepted. The stored value is captured first as the change
		// baseline.
		if(SubClientDataHelper.isV2IndexingSupportedSubclient((ISCompositeData)compositeData)) {
			defaultRedundancyItemsValue = data.getEnableRedundancyForDataBackedup();
			ckEnableRedundancy = createCheckBox("enableRedundancyForDataBackedup");
			ckEnableRedundancy.setText(StringBank.EnableDelayStubbingUntilArchivedDataIsProtectedInanotherCopy.getI18n());
		}
		
		// The period panels start without data. The three stub-pruning panels get defaults in
		// getStubPrunePanelNewLayoutFor10FS, and the file-rule panels are filled by loadFromModel.
		fileAccessTimeOlderThanPl = new JPanel();
		fileAccessTimeOlderThanPeriodPanel = new PeriodPanel();
		fileModifyTimeOlderThanPeriodPanel = new	PeriodPanel();
		fileCreatedTimeOlderThanPeriodPanel = new PeriodPanel();
		removeStubsWithFileModificationTimeOlderThanPeriodPanel = new	PeriodPanel();
		removeStubsNotAccessedInPreviousPeriodPanel  = new PeriodPanel();
		removeStubsWithStubCreationTimeOlderThanPeriodPanel = new	PeriodPanel();	
		// The file type list widgets are always created, even when the file type panel is never
		// laid out. That is why installListener and the dialog code can reference the button
		// without rebuilding anything.
		displayFileTypeList = new CVFilterDnDList();
		selectedFileTypeList = new ArrayList<String> ();
		selectedFileTypeListScrollPane = new JScrollPane();
		addFileTypeToListBtn = new JButton(FsdmStringBank.Add_To_List.getI18n());
		
		
		maxFileSizeKb = new JSLabel();
	}



	/**
	 * Depends on initData and constructUI having run, since it reads rulesInfo and the controls
	 * those steps set up.
	 */
	public void postInit() {
		// With fireUpdate cleared, the item events raised while model values are pushed into the
		// controls do not mark the data modified. It is restored at the end of the method.
		data.fireUpdate = false; 
		//Set and Initialize Models
		loadFromModel(rulesInfo);

		//Initialize the listeners if any
		installListener();	

		//Initlization should be done after the UI is set 
		initlize();
		
		// Runs after initlize, so its listener joins the one initlize added to the
		// enable-archiving checkbox. If the checkbox is already checked, it fires its first
		// "selected" notification here.
		setArchivingItemListener();
		
		// A default flag on the subclient node forces archiving on and locks the checkbox. The
		// data is marked modified, and the node flag is cleared so this happens only once per
		// node.
		if (isFileArchivingSupported && compositeData.getGenericData().getSubClientNode().isArchivingRulesDefaultSelected()) {
			ckEnableAllRules.setSelected(true);
			ckEnableAllRules.setEnabled(false);
			data.setIsModified(true);
			compositeData.getGenericData().getSubClientNode().setArchivingRulesDefaultSelected(false);
		}
		
		// DDB subclients always open with archiving unchecked. The checkbox stays enabled, and
		// getPanelState reports the tab as disabled for them.
		if (compositeData.getGenericData().isDDBSubclient()) {
			ckEnableAllRules.setSelected(false);
		}
		
		if (SubClientDataHelper.isAccessTimeRuleShown(getContext(),compositeData.getGenericData().getSubClientNode(), compositeData.getApplicationId()) == false)
		{
			disableAccessTimeRules();
		}
		
		// Queued on the event thread, so it runs after postInit returns. It disables the
		// percentage, advanced and stub panels while archiving is off, refreshes the prune-stub
		// and watermark states, and applies the policy lock last within the same task.
		SwingUtilities.invokeLater(new Runnable() {
			 public void run() {	
					if (percentagesPanel != null)
						Utilities.disableComponent(percentagesPanel, !ckEnableAllRules.isSelected());
					if (advancePanel != null)
						Utilities.disableComponent(advancePanel, !ckEnableAllRules.isSelected());
					
					if (stubRulePanel != null)
						Utilities.disableComponent(stubRulePanel, !ckEnableAllRules.isSelected());
					
					handelPruneStubState();	
					changeState(false);
					// disabling components if policy is set
						disablePropsFromPolicy();
			 }
		 });
		
		// Shared by the three watermark and maximum-size checkboxes. It toggles only the field
		// paired with the clicked box and marks the data modified without checking fireUpdate.
		// Only user clicks reach it, because setSelected does not fire action events.
		ActionListener listener = new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent al) {
				changeStateFromAl(false, al);
				fireDataChange(true);	
			}
		};
		maxFileSizeNtfCb.addActionListener(listener);
		volumePercentFreeCb.addActionListener(listener);
		lowWaterMarkPercentFreeCb.addActionListener(listener);
		
		data.fireUpdate = true;
	}
	
	

	/* 
	 * UI is constructed in this function. 
	 * Only the UI elements should be constructed here; their state is initialized in postInit.
	 */
	@Override
	public void constructUI() {
		// The outer tabbed pane fills the panel, and layoutComponents fills its General and
		// Advanced tabs.
		setLayout(new BorderLayout());
		add(tabbedPane);
		layoutComponents();
	}

	/**
	 * Action events from these controls go to actionPerformed, which marks the data modified while
	 * fireUpdate is set. useFileAccesstime exists only when getFileRulePanel created it.
	 */
	private void installListener()	{
		modifiedTimeFileAgeCB.addActionListener(this);
		accessTimeFileAgeCB.addActionListener(this);
		anyRulesRb.addActionListener(this);
		allRulesRb.addActionListener(this);
		donotCreateStub.addActionListener(this);
		replaceFileWithStub.addActionListener(this);
		createIndexTf.addActionListener(this);
		pruneArcItemsAfterDyasTF.addActionListener(this);
		stubRetentionDaysOldTf.addActionListener(this);
		lowWaterMarkPercentFree.addActionListener(this);
		
		fileSizeHighWaterMark.addActionListener(this);
		volumePercentFree.addActionListener(this);
		useModifiedTime.addActionListener(this);
		if(useFileAccesstime!=null)
			useFileAccesstime.addActionListener(this);
		ckEnableAllRules.addActionListener(this);
		migrateReadOnlyFilesCB.addActionListener(this);
		maxFileSizeNtf.addActionListener(this);
		pruneArchiveItems.addActionListener(this);
		stubRetentionDaysOldTf.addActionListener(this);
		
		// The pattern and entity fields mark the data modified when they gain focus, not when
		// their text changes, so focusing a field counts as an edit.
		patternMatchTxt.addFocusListener(new FocusListener() {
			@Override
			public void focusGained(FocusEvent fe) {
				fireDataChange(true);
			}
			@Override
			public void focusLost(FocusEvent fe) {				
			}
		});
		
		entityMatchTxt.addFocusListener(new FocusListener() {
			@Override
			public void focusGained(FocusEvent fe) {
				fireDataChange(true);
			}
			@Override
			public void focusLost(FocusEvent fe) {				
			}
		});
		
		// The period panels report to this panel. actionPerformed recognises events from a numeric
		// field whose parent is the access-time period panel.
		fileAccessTimeOlderThanPeriodPanel.setListener(this);
		fileModifyTimeOlderThanPeriodPanel.setListener(this);
		fileCreatedTimeOlderThanPeriodPanel.setListener(this);
		removeStubsWithFileModificationTimeOlderThanPeriodPanel.setListener(this);
		removeStubsNotAccessedInPreviousPeriodPanel.setListener(this);
		removeStubsWithStubCreationTimeOlderThanPeriodPanel.setListener(this);
		
		if (addFileTypeToListBtn != null) {
			addFileTypeToListBtn.addActionListener(this);
		}
	
		// Only when the file type checklist was built does its checkbox selection model report to
		// valueChanged.
		if (fileTypeBasedArchivingCbl != null && fileTypeBasedArchivingCbl.getCheckBoxListSelectionModel() != null) {
			fileTypeBasedArchivingCbl.getCheckBoxListSelectionModel().addListSelectionListener(this);
		}
		
	}
	
	/**
	 * Picks one of three layouts. HSM applications get an inner tab pane with separate file-rule
	 * and stub-rule tabs under migrationRulesPanel. Version-10-or-later clients get a grid-bag
	 * layout with the stub panel embedded in the file rules and a separate stub prune panel. Older
	 * clients get the inner tab pane placed directly in generalPanel.
	 */
	private void layoutComponents()	{
		generalPanel.setLayout(new BorderLayout());
		// Override index panel creation
			 overrideIndexPanel=new OverrideIndexCyclesPanel(createIndexLb,createIndexTf,cyclesLb,HSMSubClientNode.CREATE_INDEX_AFTER_DEFAULT,data);
		
		CVTabbedPane innerAdvanceTabpane = new CVTabbedPane();
		
		ButtonGroup archiveRuleOrDCQueryBg = new ButtonGroup();
		archiveRuleOrDCQueryBg.add(archiveRuleRb);
		archiveRuleOrDCQueryBg.add(dcQueryRb);
		
		archiveRuleRb.addItemListener(this);
		dcQueryRb.addItemListener(this);
		
		// The DC query choice is disabled for Unix clients at 9.0 or later and hidden for NAS
		// clients. initlize and updateQueryRb may change it again later.
		if(ClientsUtil.getInstance(context).is90OrMoreRecentClient(clientId) && 
				ClientsNode.instance(context).getClientForId(clientId).isUnixOS()) {
			dcQueryRb.setEnabled(false);
		} 
		
		if(ClientsNode.instance(context).getClientForId(clientId).isNasClient()) {
			dcQueryRb.setVisible(false);
		} 

		accessDaysOldLb.setText(FsdmStringBank.file_access_time_older_than.getI18n());
		modifyDaysOldLb.setText(FsdmStringBank.file_modified_time_older_than.getI18n());
		createdDaysOldLb.setText(FsdmStringBank.file_created_time_older_than.getI18n());
		fileSizeHighWaterMarkLb.setText(FsdmStringBank.file_if_file_block_size_is_greater_than.getI18n());
		if(GUIMessage.isHSMFs(applicationId)) {
			innerAdvanceTabpane.add(FILE_RULE_TAB_TITLE_OLD, archiveRuleOrDcRule);
			stubRulePanel = getStubRulePanelForArchiver();
			innerAdvanceTabpane.add(STUB_RULE_TAB_TITLE_OLD, stubRulePanel);
		} else if(ClientsUtil.getInstance(context).is10OrMoreRecentClient(clientId)) {
			innerAdvanceTabpane.add(FILE_RULE_TAB_TITLE, archiveRuleOrDcRule);
			stubRulePanel = getStubRulePanelNewLayoutFor10FS();
			innerAdvanceTabpane.add(STUB_RULE_TAB_TITLE, stubRulePanel);
		} else {
			innerAdvanceTabpane.add(FILE_RULE_TAB_TITLE_OLD, archiveRuleOrDcRule);
			stubRulePanel = getStubRulePanelFor90FSClients();
			innerAdvanceTabpane.add(STUB_RULE_TAB_TITLE_OLD, stubRulePanel);
		}
		// Only version-10, non-HSM layouts embed the stub panel inside the file rule panel. Other
		// layouts pass null and keep it in its own inner tab, and the row offset differs between
		// the two cases (-5 versus -20).
		fileRulePanel = getFileRulePanel( GUIMessage.isHSMFs(applicationId) || !ClientsUtil.getInstance(context).is10OrMoreRecentClient(clientId) ? null : stubRulePanel);
		dcQueryPanel = getDcQueryPanel();
		Utils.addRow(archiveRuleOrDcRule, new JComponent[]{fileRulePanel}, 0, true,GUIMessage.isHSMFs(applicationId) || !ClientsUtil.getInstance(context).is10OrMoreRecentClient(clientId) ?  -5 : -20);
		Utils.addRow(archiveRuleOrDcRule, dcQueryPanel, true);
		// Archive rules start selected and the DC query panel hidden. itemStateChanged swaps their
		// visibility when either radio button is selected.
		archiveRuleRb.setSelected(true);
		dcQueryPanel.setVisible(false);
		
		// For on-demand subclients that are not CDR subclients, the file-rule tab is disabled and
		// the stub tab is selected instead.
		if (SubClientDataHelper.isOnDemand(compositeData.getGenericData().getSubClientNode()) 
				&& !data.getIsCdrFsdmSubclient()) {
			innerAdvanceTabpane.setEnabledAt(0, false);
			innerAdvanceTabpane.setSelectedIndex(1);
		}
		// Clients older than 6.1 lose the second inner tab, which is the stub-rule tab in each of
		// the three layouts.
		if (!ClientsUtil.getInstance(context).is61OrMoreRecentClient(clientId)) {
			innerAdvanceTabpane.removeTabAt(1);
		}
		
		int hsmLayout = 0;
		isGridBag = false;
		if(GUIMessage.isHSMFs(applicationId)) {
			hsmLayout = 1;
			migrationRulesPanel = new JPanel(new BorderLayout());
			migrationRulesPanel.add(innerAdvanceTabpane,BorderLayout.CENTER);
			generalPanel.add(migrationRulesPanel,BorderLayout.NORTH);
		} else if(ClientsUtil.getInstance(context).is10OrMoreRecentClient(clientId)) {
			GridBagConstraints gbc = new GridBagConstraints();
			gbc.insets.top = 0;
			migrationRulesPanel = new JPanel(new GridBagLayout());
			isGridBag = true;
			percentagesPanel = new JPanel(new GridBagLayout());
			LayoutUtils.addRow(migrationRulesPanel, new JComponent[]{archiveRuleOrDcRule}, 0, true, 0);
			generalPanel.add(migrationRulesPanel,BorderLayout.NORTH);
			if (ckEnableRedundancy != null) {
				LayoutUtils.addRow(advancePanel, new JComponent[]{ckEnableRedundancy}, 13);
			}
			// The stub prune panel is built only when isStubPruningOptionsPanelEligible holds.
			// Setting bUpdateStubPruningOptions makes getRulesInformation save the period-based
			// pruning days and option.
			if (isStubPruningOptionsPanelEligible()) {
				bUpdateStubPruningOptions = true;
				stubPrunePanel = getStubPrunePanelNewLayoutFor10FS();
				LayoutUtils.addRow(advancePanel, null, stubPrunePanel, 17, true, 25, 0, 15);
			}
		} else {
			migrationRulesPanel = new JPanel(new BorderLayout());
			generalPanel.add(innerAdvanceTabpane,BorderLayout.NORTH);
		}
		
		tabbedPane.addTab(StringBank.GENERAL.getI18n(), generalPanel);
		tabbedPane.addTab(StringBank.ADVANCED.getI18n(), advancePanel);

		// The redundancy checkbox is enabled only while archiving is on. For a new subclient it
		// starts unchecked, and the baseline is reset to false so that checking it later counts as
		// a change.
		if (ckEnableRedundancy != null) {
			ckEnableRedundancy.setEnabled(ckEnableAllRules.isSelected());
			if (compositeData.isNewSubClient()) {
				ckEnableRedundancy.setSelected(false);
				defaultRedundancyItemsValue = ckEnableRedundancy.isSelected();
			}
		}
		
		// The two free-space watermark rows appear only for non-NAS clients, or for NAS clients
		// with a Unix file system. The grid-bag layout puts them in percentagesPanel, which
		// postInit and the enable-archiving listener disable as a unit.
		if(isGridBag == true) {
			percentagesPanel.setBorder(BorderFactory.createTitledBorder(""));
			ClientsUtil instance = ClientsUtil.getInstance(context);
			if(instance.isNasClient(clientId) == false 
					|| (GUIMessage.isUnixFileSystem(applicationId) && instance.isNasClient(clientId))) {
				Utils.addRow(percentagesPanel, new JComponent[]{lowWaterMarkPercentFreeCb, lowWaterMarkPercentFree, percent1}, true);
				Utils.addRow(percentagesPanel, new JComponent[]{volumePercentFreeCb, volumePercentFree, percent}, true);
				LayoutUtils.addRow(advancePanel, new JComponent[]{percentagesPanel}, 20);				
			}
		} else {
		
		if(stubRulePanel != null && !GUIMessage.isHSMFs(applicationId)
				&& ClientsUtil.getInstance(context).is10OrMoreRecentClient(clientId)) {
			Utils.addRow(advancePanel,stubRulePanel);
		}
		JPanel panel = new JPanel(new GridBagLayout());
		panel.setBorder(BorderFactory.createTitledBorder(""));
		if (ckEnableRedundancy != null) {
			Utils.addRow(advancePanel, new JComponent[]{ckEnableRedundancy}, true);
		}
		ClientsUtil instance = ClientsUtil.getInstance(context);
		if(instance.isNasClient(clientId) == false
				|| (GUIMessage.isUnixFileSystem(applicationId) && instance.isNasClient(clientId))) {
			Utils.addRow(panel, new JComponent[]{lowWaterMarkPercentFreeCb, lowWaterMarkPercentFree, percent1}, true);
			Utils.addRow(panel, new JComponent[]{volumePercentFreeCb, volumePercentFree, percent}, true);	
			Utils.addRow(advancePanel, new JComponent[]{panel}, 20);
		}
		
		}
		
		LayoutUtils.fillRemaining(advancePanel);
	}
	

	/**
	 * Runs only when fromModel is false. A watermark checkbox is checked exactly when the loaded
	 * value was in use. For example, a stored start value of 100 arrives as unset and leaves the
	 * low watermark box unchecked.
	 */
	private void changeStateFromModel(boolean fromModel, boolean lowWaterMarkPercentUnset, boolean volumePercentUnset)
	{
		if(lowWaterMarkPercentFree != null && volumePercentFree != null &&  !fromModel)	{
			lowWaterMarkPercentFreeCb.setSelected(lowWaterMarkPercentUnset ? false : true);
			volumePercentFreeCb.setSelected(volumePercentUnset ? false : true);
			
		}	
	}
	
	/**
	 * When not called from the model path, it first ticks the maximum-size checkbox exactly when
	 * the field is non-zero (0 unchecks it, 2048 checks it). The deferred task makes the watermark
	 * and size controls editable only when archiving is on and either no subclient policy applies
	 * or the policy allows local rules. Each field then follows its own checkbox, and everything
	 * is disabled otherwise.
	 */
	private void changeState(boolean fromModel) {
		if(lowWaterMarkPercentFree != null && volumePercentFree != null && maxFileSizeNtf != null)	{
			if(!fromModel)	{
				boolean checkLowerWaterMark =  !(maxFileSizeNtf.getInt()== 0);
				maxFileSizeNtfCb.setSelected(checkLowerWaterMark ? true : false);
			}
			SwingUtilities.invokeLater(new Runnable() {
				public void run() {
				if ((!hasSubclientPolicy || (hasSubclientPolicy && useLocalArchivalRules))
						&& ckEnableAllRules.isSelected())	{
					lowWaterMarkPercentFreeCb.setEnabled(true);
					volumePercentFreeCb.setEnabled(true);
					lowWaterMarkPercentFree.setEnabled(lowWaterMarkPercentFreeCb.isSelected());
					percent1.setEnabled(lowWaterMarkPercentFreeCb.isSelected());
					volumePercentFree.setEnabled(volumePercentFreeCb.isSelected());
					percent.setEnabled(volumePercentFreeCb.isSelected());
					maxFileSizeNtf.setEnabled(maxFileSizeNtfCb.isSelected());
					maxFileSizeKb.setEnabled(maxFileSizeNtfCb.isSelected());
				}
				else	{
					lowWaterMarkPercentFree.setEnabled(false);
					volumePercentFree.setEnabled(false);
					maxFileSizeNtf.setEnabled(false);
					percent1.setEnabled(false);
					percent.setEnabled(false);
					maxFileSizeKb.setEnabled(false);

					lowWaterMarkPercentFreeCb.setEnabled(false);
					volumePercentFreeCb.setEnabled(false);
				}
		}	
		});
		}
	}
	/**
	 * Enables or disables only the field and unit label paired with the checkbox that raised the
	 * event, on the event thread.
	 */
	private void changeStateFromAl(boolean fromModel, final ActionEvent al) {
		if(lowWaterMarkPercentFree != null && volumePercentFree != null && maxFileSizeNtf != null)	{
			SwingUtilities.invokeLater(new Runnable()	{
				public void run()	{				
					if(al.getSource()== lowWaterMarkPercentFreeCb) {
					lowWaterMarkPercentFree.setEnabled(lowWaterMarkPercentFreeCb.isSelected());
					percent1.setEnabled(lowWaterMarkPercentFreeCb.isSelected());
					} else if(al.getSource()== volumePercentFreeCb) {
						volumePercentFree.setEnabled(volumePercentFreeCb.isSelected());
						percent.setEnabled(volumePercentFreeCb.isSelected());
					} else if(al.getSource() == maxFileSizeNtfCb) {
						maxFileSizeNtf.setEnabled(maxFileSizeNtfCb.isSelected());
						maxFileSizeKb.setEnabled(maxFileSizeNtfCb.isSelected());
					}
				}
			});
		}
	}
	
	/**
	 * Eligible for Windows file systems, or for Unix file systems on clients at 11 or later with
	 * V2 indexing. In both cases the client node must exist and not belong to a Hadoop distributed
	 * cluster; a missing client node gives false.
	 */
	private boolean isStubPruningOptionsPanelEligible() {
		ClientNode clientNode = ClientsNode.instance(context).getClientForId(clientId);
		if (GUIMessage.isWindowsFileSystemIDA(compositeData.getApplicationId()) 	||
				(GUIMessage.isUnixFileSystem(compositeData.getApplicationId()) &&
				ClientsUtil.getInstance(context).is11OrMoreRecentClient(clientId) && 
				SubClientDataHelper.isV2IndexingSupportedSubclient(getCompositeData()))) {
			if (clientNode != null && clientNode.getDistributedClusterType() != DistributedClusterType.HADOOP) {
				return true;				
			}
		}
		return false;
	}
	/**
	 * Creates dcQueryField, which getDCQueryItem reads. The local panel returned here is assigned
	 * to the dcQueryPanel field by layoutComponents.
	 */
	private JPanel getDcQueryPanel() {
		JPanel dcQueryPanel = new JPanel(new GridBagLayout());
		dcQueryField = new JEditorPane();
		dcQueryField.setPreferredSize(new Dimension(250, 250));
		dcQueryField.setBorder(BorderFactory.createLineBorder(Color.BLACK));
		 dcQueryPanel.setBorder(new TitledBorder(FsdmStringBank.Archive_DC_Query.getI18n()));
		 Utils.addRow(dcQueryPanel, dcQueryField);
		 Utils.fillRemaining(dcQueryPanel);
		return dcQueryPanel;
	}
	/**
	 * Builds the file selection rules section. It also computes isTurboFs, creates
	 * useFileAccesstime when it applies, and installs the enable-archiving listener. All of this
	 * must happen before installListener and loadFromModel run in postInit, since both depend on
	 * these results. stubPanel is appended inside the archive-files area when it is not null.
	 */
	private JPanel getFileRulePanel(JPanel stubPanel)	{
		JPanel toret = new JPanel(new GridBagLayout());
		
		ButtonGroup bgFileAge = new ButtonGroup();
		bgFileAge.add(modifiedTimeFileAgeCB);
		bgFileAge.add(accessTimeFileAgeCB);

		ButtonGroup bgRules = new ButtonGroup();
		bgRules.add(anyRulesRb);
		bgRules.add(allRulesRb);
		
		JPanel filesPl = new JPanel(new GridBagLayout());
		JPanel archiveFilesPl = new JPanel( new GridBagLayout());
		initComponentSizes();
		
		// The "Archive Files" border is added only for W2K or Unix application types, or for local
		// instances other than application id 73. NAS clients get it only with a Unix file system.
		if(GUIMessage.isW2KFileSystemAppType(applicationId) || 
				GUIMessage.isUnixAppType(applicationId)
				|| applicationId != 73 && isLocalInstance())	{
			ClientsUtil instance = ClientsUtil.getInstance(context);
			if(instance.isNasClient(clientId) == false
					|| (GUIMessage.isUnixFileSystem(applicationId) && instance.isNasClient(clientId))) {
				archiveFilesPl.setBorder(new TitledBorder(FsdmStringBank.Archive_Files.getI18n()));
			}
		}
		
		Utils.addRow(filesPl, null, archiveFilesPl, true);
		
                //added for smart message archiving
		if (Utilities.isSmartArchivingSupported() 
				&& (client != null) && client.getEnableContentIndexing() == 1
				&& ((Client) client).isIndexingV2()) {
			Utils.addRow(filesPl, null, new JComponent[]{patternMatchLb, patternMatchTxt});
			Utils.addRow(filesPl, null, new JComponent[]{entityMatchLb, entityMatchTxt});
		}


		fileAccessTimeOlderThanPl.add(fileAccessTimeOlderThanPeriodPanel);
		Utils.addRow(archiveFilesPl, new JComponent[]{accessDaysOldLb, fileAccessTimeOlderThanPeriodPanel},10,true,0);	
		
		Utils.addRow(archiveFilesPl, new JComponent[]{modifyDaysOldLb, fileModifyTimeOlderThanPeriodPanel},10,true,0);

		// The created-time rule appears only for Windows file systems or application id 58.
		// isUserInputValid uses the same condition when it compares the created-time value.
		if (GUIMessage.isWindowsFileSystemIDA(applicationId)|| applicationId == 58) {
			Utils.addRow(archiveFilesPl, new JComponent[]{createdDaysOldLb, fileCreatedTimeOlderThanPeriodPanel},10,true,0);

		}
		Utils.addRow(archiveFilesPl, new JComponent[]{fileSizeHighWaterMarkLb, fileSizeHighWaterMark,kb},10);	
		// Without V2 indexing, turbo is read from the application node found above the subclient's
		// tree node. XML-protocol applications use the XML flag; others test bit 0x2 of the agent
		// flags. For example, flags 0x6 give 0x6 & 0x2 = 0x2, so turbo is true, while 0x4 gives
		// false. If the node is itself a backup set under an application node, that parent's flags
		// are applied afterwards.
		if (SubClientDataHelper.isV2IndexingSupportedSubclient(getCompositeData())) {
			isTurboFs = true;
		} else {
			// Derive the turbo flag from the agent properties of the owning application node.
			CvEntity entity=new CvEntity(getContext(),clientId,applicationId,compositeData.getInstanceId(),compositeData.getBackupsetId(),compositeData.getSubclientId());
			TreeNode node=ClientsNode.instance(context).getTreeNodeOfAppIdItem(entity);
			if(node !=  null && node.getParent() != null
					&& node.getParent().getParent() instanceof ApplicationNode)
			{
				if(GUIMessage.isXMLProtocolIDA(((ApplicationNode)node.getParent().getParent()).getId()))
					isTurboFs = ((ApplicationNode)node.getParent().getParent()).getAgentPropertiesFlagXML();
				else
					isTurboFs = (((ApplicationNode)node.getParent().getParent()).getAgentPropertiesFlag() & 0x00000002) == 0x00000002;
					
			}
			if( node instanceof BackupSetNode && node != null && node.getParent() != null
					&& node.getParent() instanceof ApplicationNode ) {
				if(GUIMessage.isXMLProtocolIDA(((ApplicationNode)node.getParent()).getId()))
					isTurboFs = ((ApplicationNode)node.getParent()).getAgentPropertiesFlagXML();
				else	
					isTurboFs = (((ApplicationNode)node.getParent()).getAgentPropertiesFlag() & 0x00000002) == 0x00000002;
			}
		}
		
		// The maximum-file-size row exists only for clients at 9.0 or later that are turbo or HSM.
		// Its unit label copies the KB text.
		if (ClientsUtil.getInstance(context).is90OrMoreRecentClient(clientId)
				&& (isTurboFs || GUIMessage.isHSMFs(applicationId))) {
			maxFileSizeKb.setText(kb.getText());
			Utils.addRow(archiveFilesPl, new JComponent[]{maxFileSizeNtfCb, maxFileSizeNtf,maxFileSizeKb},5,true,0);
		}
		
		if (isFileTypeArchivingPanelEligible()) {
			fileTypeBasedArchivingPl = getFileTypeArchivingPanel();
				Utils.addRow(archiveFilesPl, fileTypeBasedArchivingPl, true);
		}  
		
			ClientsUtil instance = ClientsUtil.getInstance(context);
			// The read-only files option needs the same 9.0 and turbo or HSM condition. It also
			// excludes Unix file systems on NAS and requires a Windows or NAS client.
			if (ClientsUtil.getInstance(context).is90OrMoreRecentClient(clientId)
					&& (isTurboFs
							|| GUIMessage.isHSMFs(applicationId))
							&& ((GUIMessage.isUnixFileSystem(applicationId) && instance.isNasClient(clientId)) == false)
							&& (ClientsNode.instance(context).getClientForId(clientId).isWindowsOS()
							|| ClientsNode.instance(context).getClientForId(clientId).isNasClient())) {
				Utils.addRow(archiveFilesPl, new JComponent[]{migrateReadOnlyFilesCB}, 10,true,0);
			}

		// The any/all rules radio buttons are shown only in HSM or pre-10 layouts.
		// getRulesInformation saves the choice only for clients below 10.0.
		if (GUIMessage.isHSMFs(applicationId) || !ClientsUtil.getInstance(context).is10OrMoreRecentClient(clientId)) {	
			JSLabel archiveIfLb = new JSLabel(FsdmStringBank.Archive_if7.getI18n());
			Utils.addRow(archiveFilesPl, new JComponent[]{archiveIfLb}, 10);	
			Utils.addRow(archiveFilesPl, new JComponent[]{anyRulesRb},  20, 5 );	
			Utils.addRow(archiveFilesPl, new JComponent[]{allRulesRb},  20, 5 );	
		}
		
		// The native-snapshot access-time checkbox exists only for clients where
		// isOnepassPreserveAccessTimeApplicable holds. installListener, loadFromModel and
		// getRulesInformation all check it for null.
		if (isOnepassPreserveAccessTimeApplicable(applicationId, clientId)) {
			useFileAccesstime = new JCheckBox(StringBank.use_onepass_preseve_access_time.getI18n());
			Utils.addRow(filesPl, useFileAccesstime, true) ;
		}
		
		Utils.fillRemaining(filesPl);	
		if (ClientsUtil.getInstance(context).is70OrMoreRecentClient(clientId)) {
			Utils.addRow(toret, ckEnableAllRules);
		}
		
		
		
		// Handles toggles of enable archiving. It pushes the state to the retention data and the
		// Retention view for V2 subclients, sets the stubbing and archiving flags on data, and
		// enables the rule contents. It keeps watermark fields locked on NAS clients and keeps the
		// stub prune panel active only when pruning is also checked. It then sends the access-time
		// preserve flag and disables the percentage, advanced and stub panels when archiving is
		// off.
		ckEnableAllRules.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e)	{
				if(SubClientDataHelper.isV2IndexingSupportedSubclient((ISCompositeData)compositeData))	{
					getCompositeData().getRetentionPanelData().setDiskCleanUpEnableArchivingWithRulesSelected(ckEnableAllRules.isSelected());
					compositeData.fireViewChanged(SubClientFactory.Retention.name(), "selectRetentionSourceDiskKeepItemOption", ckEnableAllRules.isSelected());
				}
				data.setEnableStubbing(ckEnableAllRules.isSelected());
				data.setIsEnableArchiving(ckEnableAllRules.isSelected());
				
				boolean isNasClient = data.getIsNasClient();
				Utils.setContentsEnabled(toret, ckEnableAllRules.isSelected(), ckEnableAllRules);				
				if(stubPrunePanel != null) {
					Utilities.disableComponent(stubPrunePanel, !(ckEnableAllRules.isSelected() && ckEnableStubPruning.isSelected()));
				}
				
				lowWaterMarkPercentFree.setEnabled(ckEnableAllRules.isSelected() && !isNasClient);
				volumePercentFree.setEnabled(ckEnableAllRules.isSelected() && !isNasClient);
				
				if(is10OFSCLient()) {
					donotCreateStub.setEnabled(ckEnableAllRules.isSelected());
					replaceFileWithStub.setEnabled(ckEnableAllRules.isSelected());
					ckEnableStubPruning.setEnabled(ckEnableAllRules.isSelected());
				}
				// Even when archiving is re-enabled, the access-time rule controls stay disabled
				// once disableAccessTimeRules has run.
				if (ckEnableAllRules.isSelected() && isAccessTimeRuleDisabled) {
					accessDaysOldLb.setEnabled(false);
					fileAccessTimeOlderThanPl.setEnabled(false);
					
					  fileAccessTimeOlderThanPeriodPanel.setComponentState(true);
					pruneAccessBasedStub.setEnabled(false);
					
					  removeStubsNotAccessedInPreviousPeriodPanel.setComponentState(true);
					
				}
				
				
				accessTimeRuleChangeAction();
				
				if (ckEnableRedundancy != null) {
					ckEnableRedundancy.setEnabled(ckEnableAllRules.isSelected());
				}
				if (percentagesPanel != null)
					Utilities.disableComponent(percentagesPanel, !ckEnableAllRules.isSelected());
				if (advancePanel != null)
					Utilities.disableComponent(advancePanel, !ckEnableAllRules.isSelected());
				
				if (stubRulePanel != null)
					Utilities.disableComponent(stubRulePanel, !ckEnableAllRules.isSelected());
					
				// Queued so the watermark and prune-stub states are recomputed after this event
				// finishes. The true argument keeps changeState from re-ticking the maximum-size
				// box from its field value.
				SwingUtilities.invokeLater(new Runnable() {
					public void run()	{
						changeState(true);
						handelPruneStubState();
					}
				});			
			}
		});
		
		// Initialize the check box this may be overwritten once the profile load complete
		// This is done in order to make sure the initilization of the checkbox state is done in all cases.
		if (ClientsUtil.getInstance(context).is70OrMoreRecentClient(clientId)) {
			Utils.addRow(toret, new TogglePanel(ckEnableAllRules, filesPl), true);
		} else {
			Utils.addRow(toret, null, filesPl, true);
		}
		
		Utils.setMnemonic(toret);
		
		// For file system and NAS applications, the checkbox gets the enable-archiving label and
		// the initial selection computed in initData. That selection is also kept as the baseline
		// for the redundancy prompt.
		if (GUIMessage.isFileSystemIDA(applicationId)|| GUIMessage.isNasAppType(applicationId)) {
			ckEnableAllRules.setText(FsdmStringBank.enableArchiving.getI18n());
			ckEnableAllRules.setSelected(isEnableArchivingWithRulesChkSelected);
			defaultEnableArchiveRulesValue = isEnableArchivingWithRulesChkSelected;
		}
		// When file archiving is supported, the checkbox is locked whenever initData set the
		// disabled flag, which is true for new subclients and for subclients with archiving
		// already on.
		if (isFileArchivingSupported) {
          ckEnableAllRules.setEnabled(!isEnableArchivingWithRulesChkDisabled);
		}
		Utils.setContentsEnabled(toret, ckEnableAllRules.isSelected(), ckEnableAllRules);
		// Without file archiving support, a subclient whose id is below 1 starts with archiving
		// off but editable, and the contents are disabled to match.
		if ((isFileArchivingSupported == false) && (compositeData.getSubclientId() < 1)) {
		  ckEnableAllRules.setSelected(false);
		  ckEnableAllRules.setEnabled(true);
			Utils.setContentsEnabled(toret, ckEnableAllRules.isSelected(), ckEnableAllRules);
		}
		if(stubPanel != null ) {
			Utils.addRow(archiveFilesPl, stubPanel);
		}
		Utils.addRow(toret,new JLabel());
		Utils.addRow(toret, new JLabel());
		return toret;
	}
	
	/**
	 * Condition to include the Filetype panel. Requires a Windows or Unix file system on an agent of level 11 or later.
	 * @return true or false representative of eligibility of panel addition.
	 */
	private boolean isFileTypeArchivingPanelEligible() {
		if ((GUIMessage.isWindowsFileSystemIDA(compositeData.getApplicationId())
				|| GUIMessage.isUnixFileSystem(compositeData.getApplicationId())) && ClientsUtil.getInstance(context).is11OrMoreRecentClient(clientId)) {
			return true;
		}
		return false;
	}

	/**
	 * Sets up the panel that is to show the various file types and allows addition of custom file types.
	 * @return The created panel showing the file types.
	 */
	private JPanel getFileTypeArchivingPanel() {
		// The checklist shares the drag-and-drop list's SortedListModel, so elements that
		// addFileTypes and addCustomFileTypes add to that model appear in the checklist. The cast
		// requires getActualModel to return a SortedListModel.
		createExistingFileTypeSet();

		addFileTypeToListBtn.setMnemonic('A');

		// Setup the file type list that we can create/modify filters from.
		displayFileTypeList.addElements(this.existingFileTypeSet.toArray());
		
		fileTypeBasedArchivingCbl = new CheckBoxList((SortedListModel)this.displayFileTypeList.getActualModel());
		selectedFileTypeListScrollPane.setPreferredSize(new Dimension(250, 70));
		selectedFileTypeListScrollPane.setMinimumSize(new Dimension(250, 70));
		selectedFileTypeListScrollPane.setViewportView(fileTypeBasedArchivingCbl);

		JPanel fileArchivingPl = new JPanel(new GridBagLayout());
		fileArchivingPl.setBorder(new TitledBorder(FsdmStringBank.File_type_Archiving.getI18n()));
		Utils.addRow(fileArchivingPl, selectedFileTypeListScrollPane, new JComponent[] { addFileTypeToListBtn } );
		return fileArchivingPl;
	}
	
	/**
	 * Create a default list of file types to add to the list panel by user.
	 * Note: from a usability standpoint atleast. The list should be human readable.
	 */
	private void createExistingFileTypeSet() {
		// The set is rebuilt on each call, and its names are the only entries handleMoniker wraps
		// or unwraps.
		this.existingFileTypeSet = new HashSet<String>();

		this.existingFileTypeSet.add("Audio");  // YET_TO_BE_LOCALIZED
		this.existingFileTypeSet.add("Image");  // YET_TO_BE_LOCALIZED
		this.existingFileTypeSet.add("Office");  // YET_TO_BE_LOCALIZED
		this.existingFileTypeSet.add("Text");  // YET_TO_BE_LOCALIZED
		this.existingFileTypeSet.add("Video");  // YET_TO_BE_LOCALIZED
	}

	
	/**
	 * Replaces the monikers for the list items with the appropriate wild-cards terms to add/show.
	 * @param moniker The item to translate appropriately.
	 * @param add True - wraps a predefined file type in wildcards ( Audio becomes %Audio% ). False - strips the wildcards from a predefined file type ( %Audio% becomes Audio ).
	 *        
	 * @return Returns the moniker either transformed or unchanged if it is not in existingFileTypeSet.
	 */
	private String handleMoniker(String moniker, boolean add) {
		// Matching is exact and case-sensitive. When adding, "Audio" becomes "%Audio%" but "PDF"
		// stays "PDF". When removing, "%Video%" becomes "Video", while "%MP3%" and "%audio%" are
		// returned unchanged because they are not in the set.
		String tmpFileTypeName = moniker;

		if (add) {
			if (this.existingFileTypeSet.contains(tmpFileTypeName)) {
				tmpFileTypeName = "%" + tmpFileTypeName + "%";
			}
		} else {

			if (tmpFileTypeName.startsWith("%") && tmpFileTypeName.endsWith("%")) {
				String internalMoniker = tmpFileTypeName.substring(1, tmpFileTypeName.length() - 1);
				if (this.existingFileTypeSet.contains(internalMoniker)) {
					tmpFileTypeName = internalMoniker;
				}
			}
		}

		return tmpFileTypeName;
	}

	/**
	 * Adds the file types strings to the JList where it can be selected/deselected by the user.
	 * @param fileTypeList The list of file type strings to be shown to the user.
	 */
	@SuppressWarnings("unchecked")
	private void addFileTypes(List<String> fileTypeList) {
		// Stored names are unwrapped first, so a saved "%Audio%" matches the displayed "Audio" and
		// is not added twice. Names already in the model are skipped.
		SortedListModel fileTypeListModel = (SortedListModel)this.displayFileTypeList.getActualModel();
		if (fileTypeList != null && fileTypeList.size() > 0) {		
			for (int i = 0; i < fileTypeList.size(); ++ i ) {
				String fileTypeName = fileTypeList.get(i);
				fileTypeName = handleMoniker(fileTypeName, false);
				if (fileTypeListModel.contains(fileTypeName) == false) {
					fileTypeListModel.addElement(fileTypeName);
				}
			}
		}
	}

	/**
	 * Sets the given file types as selected in the list.
	 * @param selectFileTypeList The list of file types to show.
	 */
	private void setSelectedFileTypes(List<String> selectFileTypeList) {
		
		// A null or empty list leaves the current checklist selection unchanged rather than
		// clearing it. Callers reach this only after the file type panel, and so
		// fileTypeBasedArchivingCbl, exists.
		if (selectFileTypeList != null && selectFileTypeList.size() > 0) {
			Vector v = new Vector(5, 2);
			for (int i = 0; i < selectFileTypeList.size(); ++i ) {
				String fileTypeName = selectFileTypeList.get(i);
				fileTypeName = handleMoniker(fileTypeName, false);
				v.add(fileTypeName);
			}

			this.fileTypeBasedArchivingCbl.setSelectedObjects(v);
		}
	}
	
	/**
	 * Returns the selected items from the file type based archiving/filtering.
	 * @param monikersAdded True - predefined file types are wrapped in wildcards ( Image becomes %Image% ). False - the items are returned as shown in the list.
	 *        
	 * @return The list of selected items.
	 */
	private List<String> getFileTypeSelectedList(boolean monikersAdded) {
		// Clears the shared buffer before refilling it. With no checklist the result is an empty
		// list, never null.
		this.selectedFileTypeList.clear();
		if (this.fileTypeBasedArchivingCbl != null) {
			Object[] array = this.fileTypeBasedArchivingCbl.getCheckBoxListSelectedValues();
			for ( Object selectedFileType : array) {
				
				selectedFileTypeList.add(monikersAdded ? handleMoniker(selectedFileType.toString(), true) : selectedFileType.toString());
			}
		}
		
		return selectedFileTypeList;
	}

	/**
	 * Adds user file type inputs that are not in the list in the given panel.
	 * @param fileTypes A text string representing the file types to add, separated by semicolons.
	 */
	private void addCustomFileTypes(String fileTypes)
	{
		// Splits the typed text on semicolons; StringTokenizer skips empty pieces between adjacent
		// semicolons. Each token is trimmed and uppercased. The current selection is kept, and
		// only new names are added and selected. For example, "pdf; Docx" adds and selects PDF and
		// DOCX. Typing "audio" adds AUDIO as a separate entry from "Audio", because the comparison
		// is case-sensitive.
		StringTokenizer fileTypeList = new StringTokenizer(fileTypes, ";");
		int len = fileTypeList.countTokens();
        // This is the shared selectedFileTypeList buffer, so adding to it also changes the field
        // until the next refill.
        List<String> selectedFileTypes = getFileTypeSelectedList(false);  
        SortedListModel fileTypeListModel = (SortedListModel)this.displayFileTypeList.getActualModel();
        for (int i = 0; i < len; ++i) {
            String fileType = fileTypeList.nextToken().trim().toUpperCase();
            if (fileTypeListModel.contains(fileType) == false) {
            	fileTypeListModel.addElement(fileType);
            	selectedFileTypes.add(fileType);
            }            
        }
        setSelectedFileTypes(selectedFileTypes);
		
	}
	
	/**
	 * Prompt the user to enter non-predifined file types to include/exclude.
	 */
	private void addFileTypeToListAction() {
		// The dialog's parent is the nearest Frame ancestor of this panel. The OK handler adds
		// types only when the trimmed text is not blank and disposes the dialog either way. The
		// label, note and text field are recreated on every call.
		this.dialogForAddingFiletypes = new PDialog(getContext(), (Frame)SwingUtilities.getAncestorOfClass(Frame.class, this), FsdmStringBank.Add_File_Types.getI18n(), true) {
			
			private static final long serialVersionUID = -1759194411296216150L;

			public void okButtonActionPerformed(ActionEvent ae) {
				if (fileCustomTypeTf != null && fileCustomTypeTf.getText().trim().isEmpty() == false) {
					addCustomFileTypes(fileCustomTypeTf.getText().trim());
				}
				dispose();
			}
			
			public String getDialogClassName() {
				return FsdmStringBank.Add_File_Types.getI18n();
			}
		};

		JPanel customTypePl = new JPanel(new GridBagLayout());
		this.dialogForAddingFiletypes.add(customTypePl);
	
		this.fileCustomTypeLb = new JSLabel(FsdmStringBank.Custom_File_Type_Selection.getI18n());
		this.fileCustomTypeNoteLb = new JSLabel(FsdmStringBank.Note_For_Multiple_Custome_File_Type.getI18n());
		this.fileCustomTypeTf = new JTextField();
		Utils.addRow(customTypePl, new JComponent[]{fileCustomTypeLb, fileCustomTypeTf }, true);
		Utils.addRow(customTypePl, fileCustomTypeNoteLb , true);

		this.dialogForAddingFiletypes.setResizable(false);
		this.dialogForAddingFiletypes.pack();
		this.dialogForAddingFiletypes.setVisible(true);
	}
	
	/**
	 * Stub layout used for HSM applications. After-archiving choices (replace with stub, delete
	 * only) sit above a stub pruning box (preserve, or prune after the typed days). Item listeners
	 * on these buttons drive itemStateChanged, which enables the matching areas. Fixed minimum,
	 * maximum and preferred sizes keep the numeric fields and radio labels aligned.
	 */
	public JPanel getStubRulePanelForArchiver()	{
		stubRetentionDaysOldTf.setMinimumSize(new Dimension(100, 24)); 
		stubRetentionDaysOldTf.setMaximumSize(new Dimension(100, 24)); 
		stubRetentionDaysOldTf.setPreferredSize(new Dimension(100, 24)); 
		GridBagLayout gbl = new GridBagLayout();
		GridBagConstraints gbc = new GridBagConstraints();
		JPanel subPanel = new JPanel(gbl);
		//Stubbing ui
		JPanel stubbingPanel = new JPanel(new GridBagLayout());
		stubbingPanel.setBorder(new TitledBorder(FsdmStringBank.After_Archiving_from_Disk.getI18n()) );
		LayoutUtils.addRow(stubbingPanel, new JComponent[]{replaceFileWithStub}, 15, false,0);
		
		pruneStubbedItemsPanel = new JPanel(new GridBagLayout());
		pruneStubbedItemsPanel.setBorder(new TitledBorder(FsdmStringBank.StubPruning.getI18n()));
		ButtonGroup bg2 =  new ButtonGroup();
		bg2.add(preserveStub);
		bg2.add(pruneStub);

		//Stubbing table
		LayoutUtils.addRow(pruneStubbedItemsPanel, new JComponent[]{preserveStub}, true);	
		LayoutUtils.addRow(pruneStubbedItemsPanel, new JComponent[]{pruneStub, stubRetentionDaysOldTf, days2}, false);

		ButtonGroup bg3 = new ButtonGroup();
		bg3.add(donotCreateStub);
		bg3.add(replaceFileWithStub);
		bg3.add(compresstheFileRb);
		
		Utils.addRow(stubbingPanel, donotCreateStub);
		
		pruneArchivedItemsPanel = new JPanel(new GridBagLayout());
		pruneArchivedItemsPanel.setBorder(new TitledBorder(FsdmStringBank.Prune_Archived_Items.getI18n()));
		ButtonGroup bg1 =  new ButtonGroup();
		bg1.add(pruneArchiveItems);
		bg1.add(pruneArchivedItemsRb);
				
		LayoutUtils.addRow(stubbingPanel, pruneStubbedItemsPanel);
		
		Utils.addRow(subPanel, new JComponent[]{stubbingPanel}, 10, true,0);
		
		stubRetentionTime.setMinimumSize(new Dimension(115, 24)); 
		stubRetentionTime.setMaximumSize(new Dimension(115, 24)); 
		pruneArcItemsAfterDyasTF.setMinimumSize(new Dimension(70, 24));
		pruneArcItemsAfterDyasTF.setMaximumSize(new Dimension(70, 24)); 
		pruneArcItemsAfterDyasTF.setPreferredSize(new Dimension(70, 24));
		days2.setMinimumSize(new Dimension(30, 24)); 
		days2.setMaximumSize(new Dimension(30, 24)); 
		preserveStub.setMinimumSize(new Dimension(300, 24)); 
		preserveStub.setMaximumSize(new Dimension(300, 24)); 
		pruneStub.setMinimumSize(new Dimension(160, 24)); 
		pruneStub.setMaximumSize(new Dimension(160, 24)); 
		
		//Stubbing radio buttons listeners.
		preserveStub.addItemListener(this);
		pruneStub.addItemListener(this);
		donotCreateStub.addItemListener(this);
		compresstheFileRb.addItemListener(this);
		pruneArchivedItemsRb.addItemListener(this);
		if (CommCellRuntimeContext.instance(getContext()).isVisibleYearlyArchivalNewIndex()) {
			Utils.addRow(subPanel, overrideIndexPanel);
		}
		
		// An empty label with both weights 1.0 fills the leftover grid-bag space, keeping the real
		// rows packed at the top.
		JSLabel secTmp;
		gbl.setConstraints(secTmp=new JSLabel(""), 
				Utilities.getConstraints(gbc,GridBagConstraints.RELATIVE,GridBagConstraints.RELATIVE,0, 1, 1.0, 1.0,GridBagConstraints.WEST,GridBagConstraints.BOTH,new Insets(0,0, 0, 0))
			);
		subPanel.add(secTmp);
		
		return subPanel;
	}
	
	/**
	 * Get Stub management panel for 10fs
	 * 
	 */
	public JPanel getStubRulePanelNewLayoutFor10FS()	{
		// Stub layout for version-10 non-HSM clients: replace with stub, or delete the file
		// without a stub. Both buttons take their enabled state from the enable-archiving checkbox
		// at build time; its listener keeps them in step afterwards for version-10 file system
		// clients.
		GridBagLayout gbl = new GridBagLayout();
		JPanel subPanel2 = new JPanel( new GridBagLayout());
		GridBagConstraints gbc = new GridBagConstraints();
		JPanel subPanel = new JPanel( gbl );
		//Stubbing UI
		subPanel2.setBorder(new TitledBorder(FsdmStringBank.After_Archiving.getI18n()));
		
		ButtonGroup swapGrp = new ButtonGroup();
		swapGrp.add(donotCreateStub);
		swapGrp.add(replaceFileWithStub);
		GridBagConstraints gbc2 = Utilities.getConstraints(gbc, GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE, 0, 1, 0.0, 0.0, 
										GridBagConstraints.WEST,GridBagConstraints.BOTH, new Insets(0, 10, 0, 0));
		gbl.setConstraints(replaceFileWithStub, gbc2);
		subPanel.add(replaceFileWithStub);
		gbc2 =  Utilities.getConstraints(gbc2, GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE, 0, 1, 0.0, 0.0, 
				GridBagConstraints.WEST,GridBagConstraints.BOTH, new Insets(10, 10, 0, 0));
		gbl.setConstraints(donotCreateStub, gbc2);
		subPanel.add(donotCreateStub);
		
		donotCreateStub.addItemListener(this);
		
		donotCreateStub.setEnabled(ckEnableAllRules.isSelected());
		replaceFileWithStub.setEnabled(ckEnableAllRules.isSelected());
		LayoutUtils.addRow(subPanel2, replaceFileWithStub, donotCreateStub, true);
		return subPanel2;
	}
	/**
	 * Builds the stub pruning toggle with three exclusive options, each paired with a period
	 * panel. The defaults are 365, 90 and 365 days. Pruning starts unchecked, with the first
	 * option selected, for a new subclient, for a null or DISABLED stored option, or when the
	 * stored days are -1. Otherwise the checkbox is ticked, and setStubPruningOptionsPanelStatus
	 * loads the stored days into the matching panel. For example, access-based pruning with 30
	 * days leaves the other two panels at 365.
	 */
	public TogglePanel getStubPrunePanelNewLayoutFor10FS() {
		TogglePanel stubPrunePane = new TogglePanel(ckEnableStubPruning);
		stubPrunePane.setLayout(new GridBagLayout());
		ButtonGroup stubPruningOptionsBg = new ButtonGroup();
		stubPruningOptionsBg.add(pruneStubRb);
		stubPruningOptionsBg.add(pruneAccessBasedStub);
		stubPruningOptionsBg.add(pruneMigrationBasedStubRb);
		pruneAccessBasedStub.addActionListener(this);
		pruneStubRb.addActionListener(this);
		pruneMigrationBasedStubRb.addActionListener(this);
		ckEnableStubPruning.addActionListener(this);
		ckEnableStubPruning.setEnabled(ckEnableAllRules.isSelected());
		Period p = Period.getPeriod(365);
		
		removeStubsWithFileModificationTimeOlderThanPeriodPanel.setData(p);
		p = Period.getPeriod(90);
		removeStubsNotAccessedInPreviousPeriodPanel.setData(p);
		p = Period.getPeriod(365);
		
		removeStubsWithStubCreationTimeOlderThanPeriodPanel.setData(p);
		LayoutUtils.addRow(stubPrunePane, new JComponent[]{pruneStubRb, removeStubsWithFileModificationTimeOlderThanPeriodPanel},  true); 
		LayoutUtils.addRow(stubPrunePane, new JComponent[]{pruneAccessBasedStub, removeStubsNotAccessedInPreviousPeriodPanel} ,  true); 
		LayoutUtils.addRow(stubPrunePane, new JComponent[]{pruneMigrationBasedStubRb, removeStubsWithStubCreationTimeOlderThanPeriodPanel},  true); 
		
		if(compositeData.isNewSubClient() || rulesInfo.getStubPruningOptions() == null ||
				rulesInfo.getStubPruningOptions() == StubPruningOptions.DISABLED ||
				rulesInfo.getStubRetentionDaysOld() == -1) {
			// For newly created subclient, all values will be 0. pruning is disabled.
			ckEnableStubPruning.setSelected(false);
			pruneStubRb.setSelected(true);
		} 
		else {
			// This is set on the check
			if(rulesInfo.getStubPruningOptions() != null) {
				ckEnableStubPruning.setSelected(rulesInfo.getStubPruningOptions() != StubPruningOptions.DISABLED ? true: false);
			}
		}					
		setStubPruningOptionsPanelStatus();
		return stubPrunePane;
	}
	
	/**
	 * Get Stub management panel for 9.0 file system clients
	 * 
	 */
	public JPanel getStubRulePanelFor90FSClients()	{
		// Stub layout for older clients. For file system applications, the delete-only choice is
		// hidden and disabled, replace-with-stub is disabled, and the whole stub pruning box is
		// disabled. pruneArchiveItems is also replaced by a JCheckBox that drives a TogglePanel
		// holding the days-after-deletion field.
		GridBagLayout gbl = new GridBagLayout();
		GridBagConstraints gbc = new GridBagConstraints();
		JPanel subPanel = new JPanel(gbl);
		subPanel.setBorder(new TitledBorder(FsdmStringBank.Stub_Management.getI18n()));

		stubRetentionTime.setMinimumSize(new Dimension(115, 24)); 
		stubRetentionTime.setMaximumSize(new Dimension(115, 24)); 
		stubRetentionDaysOldTf.setMinimumSize(new Dimension(100, 24)); 
		stubRetentionDaysOldTf.setMaximumSize(new Dimension(100, 24)); 
		stubRetentionDaysOldTf.setPreferredSize(new Dimension(100, 24)); 
		pruneArcItemsAfterDyasTF.setMinimumSize(new Dimension(70, 24));
		pruneArcItemsAfterDyasTF.setMaximumSize(new Dimension(70, 24)); 
		pruneArcItemsAfterDyasTF.setPreferredSize(new Dimension(70, 24));
		days2.setMinimumSize(new Dimension(30, 24)); 
		days2.setMaximumSize(new Dimension(30, 24)); 
		preserveStub.setMinimumSize(new Dimension(300, 24)); 
		preserveStub.setMaximumSize(new Dimension(300, 24)); 
		pruneStub.setMinimumSize(new Dimension(160, 24)); 
		pruneStub.setMaximumSize(new Dimension(160, 24)); 
		
		
		ButtonGroup stubBg = new ButtonGroup();
		ButtonGroup killBg = new ButtonGroup();
		stubBg.add(preserveStub);
		stubBg.add(pruneStub);
		killBg.add(donotCreateStub);
		killBg.add(replaceFileWithStub);
		
		JPanel stubbingPanel = new JPanel(new GridBagLayout());
		stubbingPanel.setBorder(new TitledBorder(FsdmStringBank.StubPruning.getI18n()));

		preserveStub.addItemListener(this);
		pruneStub.addItemListener(this);
	
		JPanel stubbingUiPl = new JPanel(new GridBagLayout());
		stubbingUiPl.setBorder(new TitledBorder(FsdmStringBank.After_successfully_archiving_file.getI18n()));

		Utils.addRow(stubbingUiPl,donotCreateStub);
		Utils.addRow(stubbingUiPl,replaceFileWithStub);
		Utils.addRow(subPanel,stubbingUiPl);
		if (GUIMessage.isFileSystemIDA(applicationId)) {
			donotCreateStub.setSelected(false);
			donotCreateStub.setEnabled(false);
			donotCreateStub.setVisible(false);
			replaceFileWithStub.setEnabled(false);
		}
		
		Utils.addRow(stubbingPanel, preserveStub);
		Utils.addRow(stubbingPanel, new JComponent[]{pruneStub,stubRetentionDaysOldTf,days2},false);
		
		Utils.addRow(subPanel,  stubbingPanel);
		if (GUIMessage.isFileSystemIDA(applicationId)) {
			Utilities.disableComponent(stubbingPanel, true);
		}
		
		
		
		donotCreateStub.addItemListener(this);
		
		if (CommCellRuntimeContext.instance(getContext()).isVisibleYearlyArchivalNewIndex()) {
			Utils.addRow(subPanel, overrideIndexPanel);
		}
		if (GUIMessage.isFileSystemIDA(applicationId)) {
			pruneArchiveItems = new JCheckBox(FsdmStringBank.Prune_Archived_Items.getI18n());
			TogglePanel archiveItemsPl = new TogglePanel(pruneArchiveItems);
			archiveItemsPl.setLayout(new GridBagLayout());
			JSLabel archiveItemsAfterDyasLb = new JSLabel(FsdmStringBank.days_after_their_deletion.getI18n());
			LayoutUtils.addRow(archiveItemsPl, new JComponent[]{pruneArcItemsAfterDyasTF,archiveItemsAfterDyasLb}, true);
			Utils.addRow(subPanel,  archiveItemsPl);	
		}
		JSLabel secTmp;
		gbl.setConstraints(secTmp=new JSLabel(""), 
				Utilities.getConstraints(gbc,GridBagConstraints.RELATIVE,GridBagConstraints.RELATIVE,0,1,1.0,1.0, GridBagConstraints.WEST,GridBagConstraints.BOTH, new Insets(0,0,0,0))
		);
		subPanel.add(secTmp);
		return subPanel;
	}
	/**
	 * Gives every numeric field the same six-column width so the rows line up.
	 */
	private void initComponentSizes() {
		volumePercentFree.setColumns(6);
		lowWaterMarkPercentFree.setColumns(6);
		fileSizeHighWaterMark.setColumns(6);
		stubRetentionDaysOldTf.setColumns(6);
		createIndexTf.setColumns(6);
		maxFileSizeNtf.setColumns(6);
		pruneArcItemsAfterDyasTF.setColumns(6);
	}
	/**
	 * For an HSM instance node, the instance counts as local only on clients at 8.0 or later whose
	 * instance type is LOCAL_DM. Any other node, including no node at all, counts as local.
	 */
	private boolean isLocalInstance() {
		boolean isLocalInstance = false;
		CvEntity cvEntity = new CvEntity(context, clientId, applicationId, compositeData.getInstanceId(),0,0);
		cvEntity.setClientGroupIdForGUI(compositeData.getGenericData().getClientGroupIdForGUI());
		CommNetTreeNode node = ClientsNode.instance(context).getTreeNodeOfAppIdItem(cvEntity);
		if ((node != null) && (node instanceof HSMInstanceNode)) {
			isLocalInstance = ClientsUtil.getInstance(context).is80OrMoreRecentClient(clientId) && 
					(((HSMInstanceNode)node).getProperty().getInstanceType() == HSMInstanceType.LOCAL_DM);
		} else {
			isLocalInstance = true;
		}
		return isLocalInstance;
	}
	/**
	 * Called from loadFromModel to match the enabled areas to the loaded after-archiving choice.
	 * Compress disables both pruning areas. In HSM or pre-10 layouts, delete-only enables the
	 * archived-items area and disables the stub area, and replace-with-stub does the opposite.
	 * Under replace-with-stub the days field is editable only while "prune stub" is enabled and
	 * selected.
	 */
	public void enableDisableStubRulesTab() {
		if (compresstheFileRb.isSelected()) {
			Utilities.disableComponent(pruneArchivedItemsPanel, compresstheFileRb.isSelected());
			Utilities.disableComponent(pruneStubbedItemsPanel, compresstheFileRb.isSelected());
		} else if (donotCreateStub.isSelected()) {
			// The days-after-deletion field is editable only while "Never" is not selected.
			pruneArcItemsAfterDyasTF.setEnabled(!pruneArchiveItems.isSelected());
			if(ClientsUtil.getInstance(context).is10OrMoreRecentClient(clientId) == false || GUIMessage.isHSMFs(applicationId) ) {
				Utilities.disableComponent(pruneArchivedItemsPanel, !donotCreateStub.isSelected());
				Utilities.disableComponent(pruneStubbedItemsPanel, donotCreateStub.isSelected());
			}
		} else if (replaceFileWithStub.isSelected()) {
			if(ClientsUtil.getInstance(context).is10OrMoreRecentClient(clientId) == false || GUIMessage.isHSMFs(applicationId) ) {
				Utilities.disableComponent(pruneArchivedItemsPanel, replaceFileWithStub.isSelected());
				Utilities.disableComponent(pruneStubbedItemsPanel, !replaceFileWithStub.isSelected());
			}
			stubRetentionDaysOldTf.setEnabled(pruneStub.isEnabled() && pruneStub.isSelected());
		}
		
	}
	
	/**
	 * Acts only when deletePstPrunePanel has been assigned. The panel is disabled while
	 * delete-only is selected.
	 */
	public void enableOrDisablePrunePanel() {
		if (deletePstPrunePanel != null) {
			Utilities.disableComponent(deletePstPrunePanel, donotCreateStub.isSelected());
			deletePstPrunePanel.setToolTipText(FsdmStringBank.Prune_Archived_items_value_in_stub_rules_tab.getI18n());
		}
	}
	
	/**
	 * Swing fires one event for the button being deselected and one for the button being selected,
	 * so a single toggle in a group passes through here twice. Each branch reads the current
	 * selection rather than the event's state. The data is marked modified only while fireUpdate
	 * is set, so programmatic loads are not counted.
	 */
	public void itemStateChanged(ItemEvent ie) {
		if(ie.getSource() == archiveRuleRb) {
			fileRulePanel.setVisible(true);
			dcQueryPanel.setVisible(false);
		} else if (ie.getSource() == dcQueryRb) {
			fileRulePanel.setVisible(false);
			dcQueryPanel.setVisible(true);
		}
		if (ie.getSource() == compresstheFileRb) {
			Utilities.disableComponent(pruneArchivedItemsPanel, compresstheFileRb.isSelected());
			Utilities.disableComponent(pruneStubbedItemsPanel, compresstheFileRb.isSelected());
		} else if (ie.getSource() == donotCreateStub) {
			pruneArcItemsAfterDyasTF.setEnabled(!pruneArchiveItems.isSelected());
			if(ClientsUtil.getInstance(context).is10OrMoreRecentClient(clientId) == false || GUIMessage.isHSMFs(applicationId) ) {
				Utilities.disableComponent(pruneArchivedItemsPanel, !donotCreateStub.isSelected());
				Utilities.disableComponent(pruneStubbedItemsPanel, donotCreateStub.isSelected());
			}
			enableOrDisablePrunePanel();
		} else if (ie.getSource() == replaceFileWithStub) {
			if(ClientsUtil.getInstance(context).is10OrMoreRecentClient(clientId) == false || GUIMessage.isHSMFs(applicationId) ) {
				Utilities.disableComponent(pruneArchivedItemsPanel, replaceFileWithStub.isSelected());
				Utilities.disableComponent(pruneStubbedItemsPanel, !replaceFileWithStub.isSelected());
			}
		}
		// Recomputed on every item event, so the stub retention days field is editable only while
		// "prune stub" is both enabled and selected.
		stubRetentionDaysOldTf.setEnabled(pruneStub.isEnabled() && pruneStub.isSelected());
		
		if (ie.getSource() == pruneArchiveItems) {
			pruneArcItemsAfterDyasTF.setEnabled(!pruneArchiveItems.isSelected());
		}
		if (ie.getSource() == preserveStub) {
			stubRetentionDaysOldTf.setEnabled(!preserveStub.isSelected());
		}
		if (ie.getSource() == pruneArchivedItemsRb)	{
			pruneArcItemsAfterDyasTF.setEnabled(pruneArchivedItemsRb.isSelected());
		}
		if(data.fireUpdate) {
			fireDataChange(true);
		}
	}
	
	/**
	 * Each option button is usable only when both pruning and archiving are on. Each period panel
	 * gets true (inactive) unless its own option is selected and both checkboxes are on. For
	 * example, with archiving on, pruning on and the access option selected, only the access panel
	 * is active. The access-based option is forced off again when access-time rules are disabled.
	 */
	private void handelPruneStubState() {
		if (pruneStubRb != null) {
			pruneStubRb.setEnabled(ckEnableStubPruning.isSelected() && ckEnableAllRules.isSelected());
			pruneAccessBasedStub.setEnabled(ckEnableStubPruning.isSelected() && ckEnableAllRules.isSelected());
			pruneMigrationBasedStubRb.setEnabled(ckEnableStubPruning.isSelected() && ckEnableAllRules.isSelected());
			removeStubsWithFileModificationTimeOlderThanPeriodPanel.setComponentState(!pruneStubRb.isSelected() || !ckEnableStubPruning.isSelected() || !ckEnableAllRules.isSelected());
			removeStubsNotAccessedInPreviousPeriodPanel.setComponentState(!pruneAccessBasedStub.isSelected() || !ckEnableStubPruning.isSelected() || !ckEnableAllRules.isSelected());
			removeStubsWithStubCreationTimeOlderThanPeriodPanel.setComponentState(!pruneMigrationBasedStubRb.isSelected() || !ckEnableStubPruning.isSelected() || !ckEnableAllRules.isSelected()); 
			if (isAccessTimeRuleDisabled) {
				pruneAccessBasedStub.setEnabled(false);
				removeStubsNotAccessedInPreviousPeriodPanel.setComponentState(true);
			}
		}
	}
	/**
	 * Returns early if any pruning control is missing. When pruning is checked, the stored option
	 * selects its radio button and the stored days are loaded into that option's period panel. For
	 * V2 subclients it also records the pruning choice in the retention data. It tells the
	 * AdvancedOptions view whether pruning combines with an extended backup retention: true only
	 * when retention data exists, the retention is backup, the extend flag is true and pruning is
	 * checked.
	 */
	private void setStubPruningOptionsPanelStatus() {
		if (removeStubsWithFileModificationTimeOlderThanPeriodPanel == null 
				||  removeStubsNotAccessedInPreviousPeriodPanel == null
				|| removeStubsWithStubCreationTimeOlderThanPeriodPanel == null 
				|| pruneStubRb == null  
				|| pruneAccessBasedStub == null
				|| pruneMigrationBasedStubRb == null) {
			return;
		}
		
		if (ckEnableStubPruning.isSelected()) {
			if(rulesInfo.getStubPruningOptions() == StubPruningOptions.CREATION_TIME_BASED_STUB_PRUNING){
				pruneStubRb.setSelected(true);
				Period period = Period.getPeriod(rulesInfo.getStubRetentionDaysOld());
				removeStubsWithFileModificationTimeOlderThanPeriodPanel.setData(period);
			}
			else if(rulesInfo.getStubPruningOptions() == StubPruningOptions.ACCESS_TIME_BASED_STUB_PRUNING){
				pruneAccessBasedStub.setSelected(true);
				Period period = Period.getPeriod(rulesInfo.getStubRetentionDaysOld());
				removeStubsNotAccessedInPreviousPeriodPanel.setData(period);
			}
			else if(rulesInfo.getStubPruningOptions() == StubPruningOptions.MIGRATION_TIME_BASED_STUB_PRUNING ) {
				pruneMigrationBasedStubRb.setSelected(true);
				Period period = Period.getPeriod(rulesInfo.getStubRetentionDaysOld());
				removeStubsWithStubCreationTimeOlderThanPeriodPanel.setData(period);
			}
				 

		}
		handelPruneStubState();
	
		if(SubClientDataHelper.isV2IndexingSupportedSubclient((ISCompositeData)compositeData))	{
			if(getCompositeData().getRetentionPanelData() != null) {
				getCompositeData().getRetentionPanelData().setDiskCleanUpStubPruningRulesSelected(ckEnableStubPruning.isSelected());
				
			}
			Boolean extendStoragePolicyRetentionEnabled = getCompositeData().getRetentionPanelData() != null ? getCompositeData().getRetentionPanelData().isExtendStoragePolicyRetentionEnableOnePass(): null;
			boolean enableStubPruningWithRetentionPolicy =  getCompositeData().getRetentionPanelData() != null && getCompositeData().getRetentionPanelData().isBackupRetention() && extendStoragePolicyRetentionEnabled != null && 	extendStoragePolicyRetentionEnabled.booleanValue() && ckEnableStubPruning.isSelected();
			compositeData.fireViewChanged(SubClientFactory.AdvancedOptions.name(), "StubPruningWithBackupRetentionSelected", enableStubPruningWithRetentionPolicy);
		}
		if (isAccessTimeRuleDisabled) {
			pruneAccessBasedStub.setEnabled(false);
			removeStubsNotAccessedInPreviousPeriodPanel.setComponentState(true);
		}
	}
	
	public void olditemStateChanged(ItemEvent ie) {
		if (ie.getSource() == preserveStub) {
			stubRetentionDaysOldTf.setEnabled(pruneStub.isEnabled() && pruneStub.isSelected());
		} else if (ie.getSource() == pruneStub) {
			stubRetentionDaysOldTf.setEnabled(pruneStub.isEnabled() && pruneStub.isSelected());
			days2.setEnabled(pruneStub.isSelected());
		} else if(ie.getSource() == archiveRuleRb) {
			fileRulePanel.setVisible(true);
			dcQueryPanel.setVisible(false);
		} else if (ie.getSource() == dcQueryRb) {
			fileRulePanel.setVisible(false);
			dcQueryPanel.setVisible(true);
		} else if(ie.getSource() == donotCreateStub) {
			if (donotCreateStub.isSelected()){
				stubRetentionDaysOldTf.setEnabled(!donotCreateStub.isSelected());
				days2.setEnabled(!donotCreateStub.isSelected());
			}else{
				stubRetentionDaysOldTf.setEnabled(pruneStub.isSelected());
				days2.setEnabled(pruneStub.isSelected());
			}
			pruneStub.setEnabled(!donotCreateStub.isSelected());
			preserveStub.setEnabled(!donotCreateStub.isSelected());
		} else if (ie.getSource()== compresstheFileRb) {
			Utilities.disableComponent(pruneArchivedItemsPanel, compresstheFileRb.isSelected());
			Utilities.disableComponent(pruneStubbedItemsPanel, compresstheFileRb.isSelected());
		}
	}
	
	/**
	 * isDiskCleanUpModified is true when the General panel reports disk cleanup as not modified
	 * and the rules are editable locally. In that case defaults replace the stored values:
	 * watermarks 80 and 20 with both boxes unchecked, size 1024 KB, access 90 days and modified 91
	 * days. A new subclient shows 80 and 20 with both boxes unchecked. For an existing one, stored
	 * values of 30 and 60 are shown as 30 and 60 with both boxes checked.
	 */
	public void loadFromModel(RulesInformation rulesModel) {
		boolean isDiskCleanUpModified = (compositeData.getGeneralPanelData().getIsDiskCleanUpModified() ? false : true) &&
												(!hasSubclientPolicy || (hasSubclientPolicy && useLocalArchivalRules));
		if (compositeData.isNewSubClient()) {
			lowWaterMarkPercentFree.setInt(80);
			volumePercentFree.setInt(20);
			changeStateFromModel(false, true, true);
	
		} else {
			// A value of 100 means the watermark is not used; the defaults 80 and 20 are shown instead.
			boolean lowWaterMarkPercentUnset = (rulesModel.getStartCleaningIfLessThan() == 100);
			boolean volumePercentUnset = (rulesModel.getStopCleaningIfupto() == 100);
			
			if (isDiskCleanUpModified) {
					lowWaterMarkPercentUnset = true;
					volumePercentUnset = true;
			}
			volumePercentFree.setInt(volumePercentUnset ? 20 : rulesModel.getStopCleaningIfupto());
			lowWaterMarkPercentFree.setInt(lowWaterMarkPercentUnset ? 80 : rulesModel.getStartCleaningIfLessThan());
			changeStateFromModel(false, lowWaterMarkPercentUnset, volumePercentUnset);
		}
		
		// Loaded as stored. changeState later ticks the maximum-size checkbox when this value is
		// non-zero.
		maxFileSizeNtf.setInt(rulesModel.getMaximumFileSize());
		
		if(isDiskCleanUpModified){
			fileSizeHighWaterMark.setInt(1024);
		} else if (rulesModel.getFileSizeGreaterThan() >= 0) {
			fileSizeHighWaterMark.setInt(rulesModel.getFileSizeGreaterThan());
		}

		if(isDiskCleanUpModified){
			fileAccessTimeOlderThanPeriodPanel.setData(Period.getPeriod(90));
		}
		else if (rulesModel.getFileAccessTimeOlderThan() >= 0) {
			Period p = Period.getPeriod(rulesModel.getFileAccessTimeOlderThan());
			fileAccessTimeOlderThanPeriodPanel.setData(p);
		}
		
		if (isDiskCleanUpModified){
			fileModifyTimeOlderThanPeriodPanel.setData(Period.getPeriod(91));
		}
		else if (rulesModel.getFileModifiedTimeOlderThan() >= 0)
		{
			Period p = Period.getPeriod(rulesModel.getFileModifiedTimeOlderThan());
			fileModifyTimeOlderThanPeriodPanel.setData(p);	
		}
		
		// The created-time rule is loaded as stored even when the defaults above were applied to
		// the other rules.
		fileCreatedTimeOlderThanPeriodPanel.setData(Period.getPeriod(rulesModel.getFileCreatedTimeOlderThan()));
		
		migrateReadOnlyFilesCB.setSelected(rulesModel.getArchiveReadOnlyFiles()==true);
				
		//Stubbing UI Change
		if( rulesModel.getAfterArchivingRule() != null && 
				AfterArchivingRule.DELETE_THE_FILE == rulesModel.getAfterArchivingRule()) {
			donotCreateStub.setSelected(true);
		}
		replaceFileWithStub.setSelected(!donotCreateStub.isSelected());
		if(useFileAccesstime != null)	{
			useFileAccesstime.setSelected(rulesModel.getUseNativeSnapshotToPreserveFileAccessTime());		
		}
		// The any/all choice is taken from the model only for existing subclients that have a
		// stored value, are not application id 58 and are not turbo. Every other case falls back
		// to all rules.
		if (!compositeData.isNewSubClient() && data.geRulesInformation().getRulesToSatisfy() != null && 
				applicationId != 58 && !isTurboFs) {
			allRulesRb.setSelected(data.geRulesInformation().getRulesToSatisfy() == RulesToSatify.USE_ALL_RULES);
			anyRulesRb.setSelected(data.geRulesInformation().getRulesToSatisfy() == RulesToSatify.USE_ANY_RULE);	
		} else {
			allRulesRb.setSelected(true);
		}
		// A stored value of zero or below shows the 730-day default, so -1 loads as 730 while 45
		// loads as 45.
		pruneArchiveItems.setSelected(data.isPruneArchivedItems());
		if (data.getAfterNumberofDaysofDeletion() <= 0) {
			pruneArcItemsAfterDyasTF.setInt(MUM_OF_DAYS_AFTER_DELETE);
		} else {
			pruneArcItemsAfterDyasTF.setInt(data.getAfterNumberofDaysofDeletion());
		}
		enableDisableStubRulesTab();
		patternMatchTxt.setText(rulesModel.getPatternMatch());
		entityMatchTxt.setText(rulesModel.getEntityMatch());
		
		// Saved file types are added to the list and then selected only when the file type panel
		// was built, defaults were not applied, and the saved list is non-empty.
		if( fileTypeBasedArchivingPl != null 
				&& isDiskCleanUpModified == false 
				&& (rulesModel.getDiskCleanupFileTypes().getFileTypes() != null && rulesModel.getDiskCleanupFileTypes().getFileTypes().isEmpty() == false)) {
			
			addFileTypes(rulesModel.getDiskCleanupFileTypes().getFileTypes());
			setSelectedFileTypes(rulesModel.getDiskCleanupFileTypes().getFileTypes());
		}
	}
	
	/**
	 * Returns -1 unless "prune stub" is selected. getStubPrunePanelNewLayoutFor10FS and
	 * disablePropsFromPolicy treat a stored -1 as pruning disabled.
	 */
	public int getStubRetentionDaysOld() {
		int days = stubRetentionDaysOldTf.getInt();
		if (pruneStub.isSelected()) {
			return days;
		}
		return -1;
	}
	
	/**
	 * First repairs any period panel holding less than 1 day. Each is reset to its default (365,
	 * 90 or 365), or to the stored days when the stored option matches that panel, and the
	 * repaired value is written back into the panel. It then returns the selected option's days,
	 * falling back to the third panel when neither of the first two radios is selected. For
	 * example, a creation panel showing 0 with no matching stored option becomes 365.
	 */
	public int getStubPruningDays() {
		if (this.removeStubsWithFileModificationTimeOlderThanPeriodPanel.getData() < 1) {
			Period p = Period.getPeriod(365);
			if (rulesInfo != null && rulesInfo.getStubPruningOptions() == StubPruningOptions.CREATION_TIME_BASED_STUB_PRUNING) {
				p = Period.getPeriod(rulesInfo.getStubRetentionDaysOld());
			}
			this.removeStubsWithFileModificationTimeOlderThanPeriodPanel.setData(p);
		}
		if (this.removeStubsNotAccessedInPreviousPeriodPanel.getData() < 1) {
			Period p = Period.getPeriod(90);
			if (rulesInfo != null && rulesInfo.getStubPruningOptions() == StubPruningOptions.ACCESS_TIME_BASED_STUB_PRUNING) {
				p = Period.getPeriod(rulesInfo.getStubRetentionDaysOld());
			}
			this.removeStubsNotAccessedInPreviousPeriodPanel.setData(p);
		}
		if (this.removeStubsWithStubCreationTimeOlderThanPeriodPanel.getData() < 1) {
			Period p = Period.getPeriod(365);
			if (rulesInfo != null && rulesInfo.getStubPruningOptions() == StubPruningOptions.MIGRATION_TIME_BASED_STUB_PRUNING) {
				p = Period.getPeriod(rulesInfo.getStubRetentionDaysOld());
			}
			this.removeStubsWithStubCreationTimeOlderThanPeriodPanel.setData(p);
		}
		return (pruneStubRb.isSelected() ? removeStubsWithFileModificationTimeOlderThanPeriodPanel.getData() : (pruneAccessBasedStub.isSelected() ? removeStubsNotAccessedInPreviousPeriodPanel.getData() : removeStubsWithStubCreationTimeOlderThanPeriodPanel.getData()));
	}
	
	/**
	 * Unchecked pruning maps to DISABLED. Otherwise the first radio maps to CREATION_TIME_BASED,
	 * the access radio to ACCESS_TIME_BASED, and anything else to MIGRATION_TIME_BASED, matching
	 * the order getStubPruningDays uses.
	 */
	public StubPruningOptions getStubPruningOptions() {
		return (ckEnableStubPruning.isSelected() ? ((pruneStubRb.isSelected() ? 
				StubPruningOptions.CREATION_TIME_BASED_STUB_PRUNING : (pruneAccessBasedStub.isSelected() ? 
						StubPruningOptions.ACCESS_TIME_BASED_STUB_PRUNING 
						: StubPruningOptions.MIGRATION_TIME_BASED_STUB_PRUNING))) : StubPruningOptions.DISABLED);
	}
	
	/**
	 * File system clients below version 10 always get the field's value. All other cases return it
	 * only when the unlabeled prune radio is selected, and -1 otherwise.
	 */
	public int getNumberOfDaysOfDeletion() {
		int days = pruneArcItemsAfterDyasTF.getInt();
		if (isLessThan10OFileSystemCLient()) {
			return days;
		}
		if( pruneArchivedItemsRb.isSelected()) {
			return days;
		} else {
			return -1;
		}
	}

	/**
	 * isLessThan10OFileSystemCLient and is10OFSCLient split file system applications by client
	 * version. For non-file-system applications both return false.
	 */
	public boolean isLessThan10OFileSystemCLient() {
		if(GUIMessage.isFileSystemIDA(applicationId) && ClientsUtil.getInstance(context).is10OrMoreRecentClient(clientId) == false ) {
			return true;
		} else {
			return false;
		}
	}
	
	public boolean is10OFSCLient() {
		if(GUIMessage.isFileSystemIDA(applicationId) && ClientsUtil.getInstance(context).is10OrMoreRecentClient(clientId) == true) {
			return true;
		} else {
			return false;
		}
	}
	/**
	 * Builds a new RulesInformation from the controls instead of editing rulesInfo, so any field
	 * not set here keeps the class's default. An unchecked watermark box saves 100 (for example,
	 * low watermark unchecked with 80 typed saves 100), and an unchecked maximum-size box saves 0.
	 * The after-archiving rule is set only when one of its two radios is selected, the any/all
	 * choice only for clients below 10.0, and file types are saved wrapped in wildcards.
	 */
	public RulesInformation getRulesInformation() {
		RulesInformation toret = new RulesInformation();
		toret.setFileAccessTimeOlderThan(fileAccessTimeOlderThanPeriodPanel.getData());
		toret.setFileModifiedTimeOlderThan(fileModifyTimeOlderThanPeriodPanel.getData());
		toret.setFileCreatedTimeOlderThan(fileCreatedTimeOlderThanPeriodPanel.getData());
		toret.setStartCleaningIfLessThan(!lowWaterMarkPercentFreeCb.isSelected() ? 100 : lowWaterMarkPercentFree.getInt());
		toret.setStopCleaningIfupto(!volumePercentFreeCb.isSelected() ? 100 : volumePercentFree.getInt());
		toret.setEnableArchivingWithRules(ckEnableAllRules.isSelected());
		toret.setFileSizeGreaterThan(fileSizeHighWaterMark.getInt());
		toret.setMaximumFileSize(!maxFileSizeNtfCb.isSelected() ? 0 : maxFileSizeNtf.getInt());
		toret.setArchiveReadOnlyFiles(migrateReadOnlyFilesCB.isSelected());
		if (bUpdateStubPruningOptions) {
			toret.setStubRetentionDaysOld(getStubPruningDays());
			toret.setStubPruningOptions(getStubPruningOptions());
		} else {
			toret.setStubRetentionDaysOld(getStubRetentionDaysOld());
		}
		if(useFileAccesstime != null)	{
			toret.setUseNativeSnapshotToPreserveFileAccessTime(useFileAccesstime.isSelected());		
		}
		// Stubbing UI
		if( donotCreateStub.isSelected()) {
			toret.setAfterArchivingRule(AfterArchivingRule.DELETE_THE_FILE);
		} else if( replaceFileWithStub.isSelected()) {
			toret.setAfterArchivingRule(AfterArchivingRule.REPLACE_FILE_WITH_STUB);
		} 
		
		 if(ClientsUtil.getInstance(context).isLessThan100Client(clientId))
		  {
		   if (allRulesRb.isSelected())
		   {
		   toret.setRulesToSatisfy( RulesToSatify.USE_ALL_RULES);
		   }
		   else
		   {
		   toret.setRulesToSatisfy( RulesToSatify.USE_ANY_RULE);
		   }
		  
		  }
		
		toret.setPatternMatch(patternMatchTxt.getText());
		toret.setEntityMatch(entityMatchTxt.getText());
		if (fileTypeBasedArchivingPl != null) {
			toret.getDiskCleanupFileTypes().setFileTypes(getFileTypeSelectedList(true));
		}
		return toret;
	}
	
	/** Enable / Disable the watermark fields based on nas client
	 * 
	 * @param rulesModel the rules information
	 */
	public void enableDisableComponents(RulesInformation rulesModel) {
		// The watermark fields are editable only while archiving is on and the client is not NAS;
		// the same rule is used in the enable-archiving listener.
		lowWaterMarkPercentFree.setEnabled(ckEnableAllRules.isSelected() && !data.getIsNasClient());
		volumePercentFree.setEnabled(ckEnableAllRules.isSelected() && !data.getIsNasClient());		
	}

	/** set data on nas client check at tree node
	 * 
	 * @param node the subclient node supplying the percentages
	 */
	public void setDataOnNasClientCheck(HSMSubClientNode node) {
		// Copies the subclient node's volume-free and low-watermark percentages straight into the
		// fields without touching their checkboxes.
		volumePercentFree.setInt(node.getVolumeFreePercent());
		lowWaterMarkPercentFree.setInt(node.getLWVolumeFreePercent());					        
			        
	}
	   
	public void setEnableAllRules(boolean enable) {
		ckEnableAllRules.setEnabled(enable);
	}
	
	private boolean isArchiveOptionSupported() {		
		boolean isNasClient = applicationId == 58;
		if(isNasClient || isTurboFs  || applicationId == 66) {
			return false;
		} else {
			return true;
		}
	}
	/**
	 * The null guard lets callers register listeners safely whether or not the checkbox has been
	 * created.
	 */
	public  void addEnableArchivingItemListener(ItemListener listener) {
		if (ckEnableAllRules != null) {
		  ckEnableAllRules.addItemListener(listener);
		}
	}
	public boolean isEnableArchivingSelected() {
		if (ckEnableAllRules != null) {
			return ckEnableAllRules.isSelected();
		}
		return false;
	}

	/**
	 * Asks the server for the client's install package list and reports whether the package with
	 * id N_WIN_PACKAGE_DRIVERFOR_FILESYSTEM_DA is installed. The request's OS type follows the
	 * client's OS. A missing client, a null response or any exception gives false; an exception is
	 * printed but not rethrown.
	 */
	public boolean isDriverForArchiverPresent()
	{
		boolean driverPresent = false;
		
		ClientNode client = ClientsNode.instance(context).getClientForId( clientId );
		if (client == null)
		{
			return driverPresent;//not driver present
		}
		
		try {		
			InstallPackageListReq installPkgListReq = new InstallPackageListReq();
			installPkgListReq.setRequestForUninstall( false );
			if (client.isUnixOS())
				installPkgListReq.setInstallOSType(InstallOSType.UNIX);
			else 
			   installPkgListReq.setInstallOSType(InstallOSType.WINDOWS );
		
			ClientEntity clientEntity = new ClientEntity();
			clientEntity.setClientId(clientId);
			installPkgListReq.setClientEntity(clientEntity);
			installPkgListReq.setIncludePackagesOfPhysicalNodes( true );
			installPkgListReq.setRequestForUninstall( true );
			
			InstallPackageListResp rsp = (InstallPackageListResp)XMLServerObject.getInstance(context).requestServer(installPkgListReq);
			
			if(rsp!=null) {
				List<InstallPackageInfo> ipInfo = rsp.getInstallPackageInfo();
				boolean isPresent = false;
				for( int i = 0; i < ipInfo.size(); i++ )
				{			
					if( ((InstallPackageInfo)ipInfo.get(i)).getIsPackageAlreadyInstalled() == true)
					{
						if( ((InstallPackageInfo)ipInfo.get(i)).getPackageId() == N_WIN_PACKAGE_DRIVERFOR_FILESYSTEM_DA)
						{
							isPresent = true;
							break;
						}
					} 
				}
				if( !isPresent )
					driverPresent = false;
				else
					driverPresent = true;
			}					
			return driverPresent;
		}
		catch(Exception ex){
			ex.printStackTrace();
		} 
		return driverPresent;
	}
	public void setExistingValueForExploreBasedRecall( boolean isExploreBased ) {
		explorerBasedrecall = isExploreBased;
	}

	/**
	 * The item's id is 1 when DC query is selected and 0 otherwise. Its name is the query text, or
	 * an empty string when the query panel was never built.
	 */
	public IdNameItem getDCQueryItem()	{
		String queryString = "";
		if(dcQueryField != null)	{
			queryString = dcQueryField.getText();
		}
		return new IdNameItem(isDcQuerySelected() ? 1 : 0, queryString);
	}
	
	public boolean isDcQuerySelected() {
		return dcQueryRb.isSelected();
	}
	
	public void setDCQueryOption(boolean enable) {
		dcQueryRb.setEnabled(enable);
	}
	public void setDefaultForFileSizeHighWaterMark() {
	}
	
	/**
	 * Installed only when addOnlyBackupFilesOnAndAfter holds. depthLevel turns repeated events
	 * into one notification each way. For example, SELECTED, SELECTED, DESELECTED, DESELECTED
	 * gives depths 1, 2, 1, 0, so only the first fires "snap_Protect_Selected" and only the last
	 * fires "snap_Protect_Not_Selected". When archiving is already checked, a synthetic SELECTED
	 * event is sent first so the Content view learns the current state and the depth starts at 1.
	 */
	private void setArchivingItemListener() {
		if (SubClientDataHelper.addOnlyBackupFilesOnAndAfter(getContext(), clientId, applicationId) == false)
			return;
		listener = new ItemListener() {
			private int depthLevel = 0;
			public void itemStateChanged(ItemEvent e) {
				if (e.getStateChange() == ItemEvent.SELECTED) {
					if (++depthLevel > 1)
						return;
					compositeData.fireViewChanged(SubClientFactory.Content.name(), "snap_Protect_Selected",
							null);
				} else {
					if (--depthLevel > 0)
						return;
					compositeData.fireViewChanged(SubClientFactory.Content.name(),
							"snap_Protect_Not_Selected", null);
				}
			}
		};
		if (ckEnableAllRules.isSelected()) {
				listener.itemStateChanged(new ItemEvent(ckEnableAllRules, ItemEvent.ITEM_STATE_CHANGED, ckEnableAllRules,
						ItemEvent.SELECTED));
		}
		this.addEnableArchivingItemListener(listener);
	}
	/**
	 * Applies only when a subclient policy exists and local rules are not allowed. The whole
	 * General and Advanced tabs are disabled, then the stub pruning toggle and its checkbox are
	 * re-enabled according to the archiving state. With archiving on, the pruning selection is
	 * restored from rulesInfo using the same rules as getStubPrunePanelNewLayoutFor10FS.
	 */
	private void disablePropsFromPolicy()	{
		if (hasSubclientPolicy && !useLocalArchivalRules) {
			Utilities.disableComponent(generalPanel, true);
			Utilities.disableComponent(advancePanel, true);
			if (stubPrunePanel != null) {
				stubPrunePanel.setEnable(ckEnableAllRules.isSelected() && (rulesInfo.getStubPruningOptions() != StubPruningOptions.DISABLED));
			}
				ckEnableStubPruning.setEnabled(ckEnableAllRules.isSelected());

				if (ckEnableAllRules.isSelected())	{
					if(rulesInfo.getStubPruningOptions() == null ||
							rulesInfo.getStubPruningOptions() == StubPruningOptions.DISABLED ||
							rulesInfo.getStubRetentionDaysOld() == -1) {
						// For newly created subclient, all values will be 0. pruning is disabled.
						ckEnableStubPruning.setSelected(false);
						pruneStubRb.setSelected(true);
					} 
					else {
						// This is set on the check
						if(rulesInfo.getStubPruningOptions() != null) {
							ckEnableStubPruning.setSelected(rulesInfo.getStubPruningOptions() != StubPruningOptions.DISABLED ? true: false);
						}
					}					
					setStubPruningOptionsPanelStatus();
				}
		}
	}
	/**
	 * Checks whether the option to preserve access time through a native snapshot applies to the client.
	 * @param applicationId the application id
	 * @param clientId the client id
	 */
	private boolean isOnepassPreserveAccessTimeApplicable(int applicationId, int clientId) {
		ClientsUtil instance = ClientsUtil.getInstance(context);
		if (instance.is10OrMoreRecentClient(clientId) && GUIMessage.isUnixFileSystem(applicationId) 
				&& (applicationId != 64) && instance.isNasClient(clientId) == false) {
			IClient client = ClientsUtil.getInstance(context).getClient(clientId);
		    final int onepassFlag = 0x10;
			if (client != null && !isDriverlessOSType(client.getOsType())) {
				return true;
			}
		}
		return false;
	}
	private boolean isDriverlessOSType(int osType) {
		if (GUIMessage.isMacOs(osType) || GUIMessage.isFreeBSDOS(osType)) {
			return true;
		}
		return false;
	}
	
	/**
	 * Marks access-time rules as disabled, forces the access period to 0 days, shows a "*" marker
	 * and disables the access-based stub pruning option. An explanatory note is added to
	 * migrationRulesPanel in the grid-bag layout, or at the bottom of generalPanel otherwise.
	 * Because the period becomes 0, accessTimeRuleChangeAction afterwards reports
	 * preserve-access-time as false.
	 */
	public void disableAccessTimeRules() {
		isAccessTimeRuleDisabled = true;
		accessDaysOldLb.setEnabled(false);
		fileAccessTimeOlderThanPl.setEnabled(false);
		
			fileAccessTimeOlderThanPeriodPanel.setData(Period.getPeriod(0));
			fileAccessTimeOlderThanPeriodPanel.add(new JLabel("*"));
			fileAccessTimeOlderThanPeriodPanel.setComponentState(true);
		pruneAccessBasedStub.setEnabled(false);
		
			removeStubsNotAccessedInPreviousPeriodPanel.setComponentState(true);

		JPanel note = new JPanel(new GridBagLayout());
		JLabel enableTrackAccess = new JLabel("  *" + FsdmStringBank.Enable_track_access_time_message.getI18n());
		LayoutUtils.addRow(note, new JComponent[]{enableTrackAccess}, 0, true, 0);
		if(isGridBag == true && migrationRulesPanel != null) {
			LayoutUtils.addRow(migrationRulesPanel, new JComponent[]{note}, 10, -10);
			LayoutUtils.fillRemaining(migrationRulesPanel);
		} else {
			generalPanel.add(note, BorderLayout.SOUTH);
		}
	}
	/**
	 * Only for Windows file systems. Preserve-access-time is true when archiving is on and the
	 * access period panel is enabled with more than 0 days, so a 0-day or disabled rule reports
	 * false. The value goes to the General view. For NAS clients it is also stored in the advanced
	 * options data, with an update condition flagged so it is submitted.
	 */
	private void accessTimeRuleChangeAction() {
		if (GUIMessage.isWindowsFileSystemIDA(applicationId)) {
			final boolean bPreserveFileAccessTime = ckEnableAllRules.isSelected() && fileAccessTimeOlderThanPeriodPanel.isEnabled() && fileAccessTimeOlderThanPeriodPanel.getData() > 0;
			compositeData.fireViewChanged(SubClientFactory.General.name(), "vssOptionsForAccessDaysRule",bPreserveFileAccessTime );
			//preserve_access_time_option
			if (ClientsNode.instance(context).getClientForId(clientId).isNasClient() ) {
				getCompositeData().getAdvancedOptionsPanelData().setPreserveFileAccessTime(bPreserveFileAccessTime);
				data.putUpdateCondition("setPreserveAccessTime", true);
			}
		}
	}
	/**
	 * For NAS turbo backup sets, or subclients whose rules tab is supported, on clients at version
	 * 10 or later, it adds a listener that keeps the Retention tab in step with enable archiving.
	 * It also sets DC query availability from bit 0x1 of the subclient scan flags. When that bit
	 * is clear, DC query is cleared and disabled and archive rules are selected.
	 */
	private void initlize() {
		
		if (SubClientDataHelper.isNasTurboBackupset(compositeData.getGenericData()
				.getSubClientNode())
				|| SubClientDataHelper.isRulesTabSupported(compositeData.getGenericData()
						.getSubClientNode(), getCompositeData())) {
			if (ClientsUtil.getInstance(getContext()).is10OrMoreRecentClient(clientId)) {
			

			this.addEnableArchivingItemListener(new ItemListener() {
				public void itemStateChanged(ItemEvent e) {
					// True only when archiving is on, retention data exists with archiver
					// retention, the extend flag is present and true, and the retention is not
					// backup retention. It is sent to the Content view only for new subclients.
					boolean enableExtendConfirmationJobSelectedChkBox = ckEnableAllRules
							.isSelected()
							&& getCompositeData()
									.getRetentionPanelData() != null
							&& getCompositeData()
									.getRetentionPanelData()
									.isArchiverRetention() && 
									getCompositeData()
									.getRetentionPanelData()
									.isExtendStoragePolicyRetentionEnableOnePass() != null
									&& 		!getCompositeData()
									.getRetentionPanelData()
									.isBackupRetention() && 
											getCompositeData()
									.getRetentionPanelData()
									.isExtendStoragePolicyRetentionEnableOnePass();
					if (getCompositeData().isNewSubClient()) {
						compositeData
								.fireViewChanged(
										SubClientFactory.Content.name(),
										"ESPJobBasedWitharchiveRulesSelected",
										enableExtendConfirmationJobSelectedChkBox);
					}
					compositeData
							.fireViewChanged(
									SubClientFactory.Content.name(),
									"BkpFilesQualifyForArchivingCbEnable",
									isEnableArchivingSelected());
					
					 // The retention rule is swapped only for version-10 file system clients whose
					 // disk cleanup settings are unmodified. Switching archiving off while the
					 // rule is AFTER restores IMMEDIATELY for code 0 or NEVER for code 2; code 1
					 // leaves AFTER. Switching it on records the current rule as a code and forces
					 // AFTER with 730 expiry days. For example, a NEVER rule becomes AFTER on
					 // check and NEVER again on uncheck.
					 boolean is10OrMoreOFSC =  SubClientDataHelper.is10OFSCLient(getContext(), clientId, applicationId);
					 boolean isDiskCleanupNotModified = compositeData.getGeneralPanelData().getIsDiskCleanUpModified() ? false : true;
					 boolean isRetentionRuleChanged =(FSSCRetentionRule.AFTER == getCompositeData().getRetentionPanelData().getRetentionRule() ? true : false);
					 
					if (isEnableArchivingSelected() == false) {
						if (is10OrMoreOFSC && isDiskCleanupNotModified && isRetentionRuleChanged) {
							if (lastEnteredRetentionValue ==  0) {
								getCompositeData().getRetentionPanelData().setIsModified(true);
								getCompositeData().getRetentionPanelData().setRetentionRule(FSSCRetentionRule.IMMEDIATELY);
							} else if  (lastEnteredRetentionValue ==  2) {
								getCompositeData().getRetentionPanelData().setIsModified(true);
								getCompositeData().getRetentionPanelData().setRetentionRule(FSSCRetentionRule.NEVER);
							}
						}

					} else {
						if (is10OrMoreOFSC && isDiskCleanupNotModified) {
							if (FSSCRetentionRule.IMMEDIATELY == getCompositeData().getRetentionPanelData().getRetentionRule()) { 
								 lastEnteredRetentionValue = 0;
							} else if(FSSCRetentionRule.AFTER == getCompositeData().getRetentionPanelData().getRetentionRule()) {
								lastEnteredRetentionValue = 1;
							} else if(FSSCRetentionRule.NEVER == getCompositeData().getRetentionPanelData().getRetentionRule()) {
								lastEnteredRetentionValue =  2;							
							}
							if (getCompositeData().getRetentionPanelData().getRetentionRule() != FSSCRetentionRule.AFTER) {
								getCompositeData().getRetentionPanelData().setIsModified(true);
								getCompositeData().getRetentionPanelData().setRetentionRule(FSSCRetentionRule.AFTER);
								getCompositeData().getRetentionPanelData().setPastExpiryDays(730);
							}
						}
					}
				

				}
			});
			if ((compositeData.getGenericData().getSubClientNode()
					.getSubclientScanFlags() & 0x00000001) == 0x00000001) {
				dcQueryRb.setEnabled(true);
			} else {
				dcQueryRb.setSelected(false);
				dcQueryRb.setEnabled(false);
				archiveRuleRb.setSelected(true);
			}
			}
		}
		
		if (ClientsUtil.getInstance(getContext()).is10OrMoreRecentClient(clientId) 
				&& !compositeData.getGenericData().isTurboSubClient()) {
			setDefaultForFileSizeHighWaterMark();
		}
		
		
		
		if (ClientsUtil.getInstance(getContext()).is10OrMoreRecentClient(clientId) == true) {
			enableOrDisablePrunePanel();
		}
	}	
	public boolean isModified() {
		return data.isModified();
	}
	/**
	 * Runs three checks in order. First the redundancy confirmation, when that checkbox exists.
	 * Then a GPFS snapshot conflict, which adds an error and jumps to the stub rules tab. Then the
	 * archive-all-files warning. Each failing check returns false before the later ones run.
	 */
	public boolean isUserInputValid() {
		if(ckEnableRedundancy != null && isRedundancySelectionChangeAccepted() == false) {
		 	return false;
		}
		if (ckEnableAllRules.isSelected() && getCompositeData().getContentPanelData().isUseGPFSSnapshot()) {
			addError(ClientStringBank.Archving__GPFS_ERROR_MSG.getI18n());
			selectTab(SubClientFactory.StubRules, false);
			return false;
		}
		// The archive-all warning is considered only when archiving is on and either the subclient
		// is new or some rule differs from rulesInfo. The created-time rule is compared only for
		// Windows file systems or application id 58.
		if (ckEnableAllRules.isSelected() && (compositeData.isNewSubClient() 
				|| fileAccessTimeOlderThanPeriodPanel.getData() != rulesInfo.getFileAccessTimeOlderThan() 
				|| fileModifyTimeOlderThanPeriodPanel.getData() != rulesInfo.getFileModifiedTimeOlderThan() 
				|| ((GUIMessage.isWindowsFileSystemIDA(applicationId) || applicationId == 58) && fileCreatedTimeOlderThanPeriodPanel.getData() != rulesInfo.getFileCreatedTimeOlderThan()) 
				|| fileSizeHighWaterMark.getInt() != rulesInfo.getFileSizeGreaterThan()
				|| maxFileSizeNtf.getInt() != rulesInfo.getMaximumFileSize() || verifyFileTypeRulesChanged()
				|| ckEnableAllRules.isSelected() != rulesInfo.getEnableArchivingWithRules())) {
			
			// If every age and size rule is 0 and no file type is selected, the user must type the
			// confirmation text. For example, access 0, modified 0, size 0 KB, maximum size 0 and
			// an empty type list triggers the prompt until it is accepted once.
			if (fileAccessTimeOlderThanPeriodPanel.getData() == 0 
					&& fileModifyTimeOlderThanPeriodPanel.getData() == 0
					&& (!(GUIMessage.isWindowsFileSystemIDA(applicationId) || applicationId == 58) || (fileCreatedTimeOlderThanPeriodPanel.getData() == 0))
					&& fileSizeHighWaterMark.getInt() == 0
					&& maxFileSizeNtf.getInt() == 0 && verifyFileTypeListIsEmpty() && !archiveAllFilesChangeAccepted) {
				String msg = StringBank.Archive_All_Files_Warning_Message.getI18n();
				String confText = StringBank.Archive_All_Files_Confirmation_Text.getI18n();
				if(showConfirmationMsg(MessageFormat.format(msg, confText), confText, context) == false) {
					return false;
				}	else {
					archiveAllFilesChangeAccepted = true;
				}
			}
		}
		return true;
	}
	
	/**
	 * Reports a change only when some previously saved type is no longer selected. Previous
	 * [%Audio%, %Video%] with selected [%Audio%] gives true, while previous [%Audio%] with
	 * selected [%Audio%, PDF] gives false. It also refills the shared selection buffer.
	 */
	private boolean verifyFileTypeRulesChanged() {
		if (fileTypeBasedArchivingPl != null) {
			List<String> selectedFileTypes = getFileTypeSelectedList(true);
			List <String> previousFileTypes = rulesInfo.getDiskCleanupFileTypes().getFileTypes() != null ? rulesInfo.getDiskCleanupFileTypes().getFileTypes() :  new ArrayList<String>();
			if (selectedFileTypes != null) {
				return !selectedFileTypes.containsAll(previousFileTypes);
			}
		}
		return false;
	}
	
	/**
	 * With no file type panel the list counts as empty, so the archive-all warning still depends
	 * only on the other rules.
	 */
	private boolean verifyFileTypeListIsEmpty() {
		if (fileTypeBasedArchivingPl != null) {
			List<String> selectedFileTypes = getFileTypeSelectedList(true);

			if (selectedFileTypes != null) {
				return selectedFileTypes.isEmpty();
			}
		}
		return true;
	}
	/**  
	 * This method displays the confirmation message to user . It also validates the user input, In case of incorrect input 
	 * it again gives the chance to provide correct input.
	 * @param confirmationMessage
	 * @param expectedConfText
	 * @return
	 */
	private boolean showConfirmationMsg(String confirmationMessage, String expectedConfText, final IContext ctx) {
		String confText = UTF8String.emptyString;
		while (confText.length() == 0) {
			confText = Utilities.showInputDialog(ctx, BaseFrame.instance(), confirmationMessage,
					StringBank.ENTER_CONFIRMATION_TEXT_1.getI18n(), 2, 0);
			if (confText == null) {
				return false;
			}
			if (confText.length() == 0 || !confText.trim().equalsIgnoreCase(expectedConfText)) {
				Utilities.showErrorMessage(TreenodeStringBank.The_input_string_is_incorrect6__Please_retype6.getI18n());
				confText = UTF8String.emptyString;
			}
		}
		return true;
	}
	
	@Override
	public void updateCVTask() {
		// fireUpdate is cleared while the values are written so the setters below do not mark the
		// data modified again, and it is restored afterwards. For version-10 file system clients,
		// the enableStubbing update condition is flagged when honour archiver retention is shown.
		data.fireUpdate = false;
		if (Utilities.showHonorArchiverRetention() && ClientsUtil.getInstance(getContext()).is10OrMoreRecentClient(clientId) && GUIMessage.isFileSystemIDA(applicationId)) {
			data.putUpdateCondition("enableStubbing", true);
		}
		data.setRulesInformation(getRulesInformation());
		data.setEnableStubbing(ckEnableAllRules.isSelected());
		data.setIsEnableArchiving(ckEnableAllRules.isSelected());
		data.setPruneArchivedItems(pruneArchiveItems.isSelected());
		data.setAfterNumberofDaysofDeletion(getNumberOfDaysOfDeletion());
		data.fireUpdate = true;
	}
	
	/**
	 * Detaches the listeners added in setArchivingItemListener, the layout builders and
	 * installListener. Exceptions from the removals are swallowed. It then releases the
	 * override-index panel, unregisters from the view and data listeners, and nulls compositeData
	 * and data. The panel must not be used after this, since most methods dereference data.
	 */
	public void releaseUIResources() {
		
		if ( listener != null) {
			ckEnableAllRules.removeItemListener(listener);
			listener = null;
		}
		
		try { 
			archiveRuleRb.removeItemListener(this);
			dcQueryRb.removeItemListener(this);
			preserveStub.removeItemListener(this);
			pruneStub.removeItemListener(this);
			donotCreateStub.removeItemListener(this);
			compresstheFileRb.removeItemListener(this);
			pruneArchivedItemsRb.removeActionListener(this);
			pruneStubRb.removeActionListener(this);
			pruneAccessBasedStub.removeActionListener(this);
			pruneMigrationBasedStubRb.removeItemListener(this);
			ckEnableStubPruning.removeActionListener(this);
			
					modifiedTimeFileAgeCB.removeActionListener(this);
					accessTimeFileAgeCB.removeActionListener(this);
					anyRulesRb.removeActionListener(this);
					allRulesRb.removeActionListener(this);
					donotCreateStub.removeActionListener(this);
					replaceFileWithStub.removeActionListener(this);
					createIndexTf.removeActionListener(this);
					pruneArcItemsAfterDyasTF.removeActionListener(this);
					stubRetentionDaysOldTf.removeActionListener(this);
					lowWaterMarkPercentFree.removeActionListener(this);
					fileSizeHighWaterMark.removeActionListener(this);
					volumePercentFree.removeActionListener(this);
					useModifiedTime.removeActionListener(this);
					ckEnableAllRules.removeActionListener(this);
					migrateReadOnlyFilesCB.removeActionListener(this);
					maxFileSizeNtf.removeActionListener(this);
					pruneArchiveItems.removeActionListener(this);
			
		} catch (Exception e) {
		}
		
		if(useFileAccesstime != null) {
			useFileAccesstime.removeActionListener(this);
		}
		if (overrideIndexPanel != null)	{
			overrideIndexPanel.releaseResources();
			overrideIndexPanel = null;
		}
		 if(compositeData != null) {
			compositeData.removeViewListener(getPanelName().name());
		}
		compositeData = null;
		if(data != null) {
			data.removeDataChangeListener(this);	
		}
		data = null;
		
		super.dispose();
	}
	/**
	 * Clears the panel data without detaching listeners; releaseUIResources does that.
	 */
	@Override
	public void releaseData() {
		if(null != data) {
			data.clear();
		}
	}
	/**
	 * Only marks the panel and data modified; passing false does nothing. setIsModified is the way
	 * to clear the flag.
	 */
	public void fireDataChange(boolean changed) {
		if(changed) {
			isModified = true;
			data.setIsModified(changed);
		}
	}
	public GenericPanelData getData() {
		return data;
	}
	
	/**
	 * Submits only when something changed. The controller's data handler must be an IFSDataHandler
	 * or the cast throws.
	 */
	public void updateDataForSubmission( Object submission) {
        if(data.isModified()) {
			((IFSDataHandler)controllerServiceProvider.getDataHandler()).setRulesPanelData(getCompositeData(), submission);
        }
	}
	
	/**
	 * Keys are matched ignoring case, and the value for each key is unboxed as a Boolean, so those
	 * events must carry a non-null Boolean. Archiving-related keys copy or set the checkbox state.
	 * The DC query keys change both enablement and selection. A storage policy change latches
	 * isStoragePolicyChanged for the redundancy check; the data is marked modified only while
	 * fireUpdate is set.
	 */
	@Override
	public void stateChanged(String key, Object value) {
		if("UpdateRulesEnableArchiving".equalsIgnoreCase(key)) {
			data.setIsEnableArchiving(ckEnableAllRules.isSelected());
			data.setEnableStubbing(ckEnableAllRules.isSelected());
		} else  if("UpdateckEnableAllRules".equalsIgnoreCase(key)) {
			ckEnableAllRules.setSelected((Boolean)value);
			if(data.fireUpdate) {
				fireDataChange(true);
			}
		} else if ("UpdateRulesForckuseDataClassificationRbSelected".equalsIgnoreCase(key)) {
			updateQueryRb((Boolean)value);
			if(data.fireUpdate) {
				fireDataChange(true);
			}
		} else if ("UpdateRulesDCQueryOption".equalsIgnoreCase(key)) {
			setDCQueryOption((Boolean)value);
			updateQueryRb((Boolean)value);
			if(data.fireUpdate) {
				fireDataChange(true);
			}
		} else if ("StoragePolicyChangedWithRedundancyCheckSelected".equalsIgnoreCase(key)) {
			if((Boolean)value) {
				isStoragePolicyChanged = true;
				if(data.fireUpdate) {
					fireDataChange(true);
				}
			}
		}
	}
	
	/**
	 * Null and false are handled alike: DC query is deselected and disabled, and archive rules are
	 * selected so one of the pair stays chosen.
	 */
	private void updateQueryRb(Boolean enable) {
		if (enable != null && enable) {
			dcQueryRb.setEnabled(true);
		} else {
			dcQueryRb.setSelected(false);
			dcQueryRb.setEnabled(false);
			archiveRuleRb.setSelected(true);
		}
	}
	
	/**
	 * For V2 subclients the tab is disabled when a snap option is enabled or the extend-retention
	 * flag is not true, and the method returns without the later checks. For other subclients it
	 * is disabled when one-pass is off on a 9.0-or-later client, and always for DDB subclients.
	 */
	public GenericTabState.TabState getPanelState() {
		state = GenericTabState.TabState.Visible;

		if (SubClientDataHelper.isV2IndexingSupportedSubclient((ISCompositeData)compositeData))	{
			final Boolean extendStoragePolicyRetentionEnabled = ((ISCompositeData)compositeData).getRetentionPanelData().isExtendStoragePolicyRetentionEnableOnePass();
			boolean enableStubPruningWithRetentionPolicy =  extendStoragePolicyRetentionEnabled != null && 	extendStoragePolicyRetentionEnabled.booleanValue();
			if (compositeData.getIntelliSnapOperationsPanelData().getSnapOptionEnabled() || !enableStubPruningWithRetentionPolicy) {
				state = GenericTabState.TabState.VisibleAndDisabled;
			}
			return state;
		} 
		if (!compositeData.getGeneralPanelData().getEnableOnePass())	{
			if(ClientsUtil.getInstance(getContext()).is10OrMoreRecentClient(clientId)) {
				state = GenericTabState.TabState.VisibleAndDisabled;
			} else if(ClientsUtil.getInstance(getContext()).is90OrMoreRecentClient(clientId)) {
					state = GenericTabState.TabState.VisibleAndDisabled;
			}
		}
		if(this.compositeData.getGeneralPanelData().isDDBSubclient(this.compositeData.getGenericData())) {
			state = GenericTabState.TabState.VisibleAndDisabled;
		}
		return state;
	}
	/**
	 * Sets or clears the flag on both the panel and its data, unlike fireDataChange, which can
	 * only set it.
	 */
	@Override
	public void setIsModified(boolean modified) {
		this.isModified = modified;
		data.setIsModified(modified);
	}
	
	public Object getUiState(String stateKey, Object key) {
		return null;
	}

	/**
	 * Every action marks the data modified while fireUpdate is set. An access-time edit writes the
	 * new days straight into the data's rulesInfo and re-sends the preserve-access-time flag. The
	 * three pruning radios recompute which period panel is active from their own selection and the
	 * pruning checkbox only, without checking enable archiving. The pruning checkbox reloads the
	 * whole pruning panel, and the add button opens the file type dialog.
	 */
	@Override
	public void actionPerformed(ActionEvent ae) {
		if (data.fireUpdate) {
			fireDataChange(true);
		}
		if (ae.getSource() instanceof JNumericTextField  && ((JNumericTextField) ae.getSource()).getParent() == fileAccessTimeOlderThanPeriodPanel) {
			data.geRulesInformation().setFileAccessTimeOlderThan(fileAccessTimeOlderThanPeriodPanel.getData());
			accessTimeRuleChangeAction();
		} else if (ae.getSource() == pruneAccessBasedStub) {
			if(ckEnableStubPruning == null || removeStubsWithFileModificationTimeOlderThanPeriodPanel == null 
					|| removeStubsNotAccessedInPreviousPeriodPanel == null||
					removeStubsWithStubCreationTimeOlderThanPeriodPanel == null
					|| pruneStubRb == null || pruneMigrationBasedStubRb == null) {
				return;
			}
			removeStubsWithFileModificationTimeOlderThanPeriodPanel.setComponentState(!pruneStubRb.isSelected() || !ckEnableStubPruning.isSelected());
			removeStubsNotAccessedInPreviousPeriodPanel.setComponentState(!pruneAccessBasedStub.isSelected() || !ckEnableStubPruning.isSelected());
			removeStubsWithStubCreationTimeOlderThanPeriodPanel.setComponentState(!pruneMigrationBasedStubRb.isSelected() || !ckEnableStubPruning.isSelected());
		} else if (ae.getSource() == pruneStubRb) {
			if(ckEnableStubPruning == null || removeStubsWithFileModificationTimeOlderThanPeriodPanel == null 
					|| removeStubsNotAccessedInPreviousPeriodPanel == null|| removeStubsWithStubCreationTimeOlderThanPeriodPanel == null
					|| pruneAccessBasedStub == null || pruneMigrationBasedStubRb == null) {
				return;
			}
			removeStubsWithFileModificationTimeOlderThanPeriodPanel.setComponentState(!pruneStubRb.isSelected() || !ckEnableStubPruning.isSelected());
			removeStubsNotAccessedInPreviousPeriodPanel.setComponentState(!pruneAccessBasedStub.isSelected() || !ckEnableStubPruning.isSelected());
			removeStubsWithStubCreationTimeOlderThanPeriodPanel.setComponentState(!pruneMigrationBasedStubRb.isSelected() || !ckEnableStubPruning.isSelected());
		} else if (ae.getSource() == pruneMigrationBasedStubRb) {
			if(ckEnableStubPruning == null || removeStubsWithFileModificationTimeOlderThanPeriodPanel == null 
					|| removeStubsNotAccessedInPreviousPeriodPanel == null|| 
					removeStubsWithStubCreationTimeOlderThanPeriodPanel == null
					|| pruneStubRb == null || pruneAccessBasedStub == null) {
				return;
			}
			removeStubsWithFileModificationTimeOlderThanPeriodPanel.setComponentState(!pruneStubRb.isSelected() || !ckEnableStubPruning.isSelected());
			removeStubsNotAccessedInPreviousPeriodPanel.setComponentState(!pruneAccessBasedStub.isSelected() || !ckEnableStubPruning.isSelected());
			removeStubsWithStubCreationTimeOlderThanPeriodPanel.setComponentState(!pruneMigrationBasedStubRb.isSelected() || !ckEnableStubPruning.isSelected());
		} else if (ae.getSource() == ckEnableStubPruning) {
			setStubPruningOptionsPanelStatus();
		} else if (ae.getSource() == addFileTypeToListBtn) {
			addFileTypeToListAction();
		}
	}
	
	/**
	 * Called only when the redundancy checkbox exists, since it reads that checkbox without a null
	 * check. The first prompt asks for typed confirmation when redundancy is off on a new or
	 * archiving-default subclient with archiving on, or when redundancy was on by default and has
	 * been turned off. The second applies when redundancy and archiving are both on and something
	 * relevant changed; if the data backup storage policy does not allow stubbing, an OK/Cancel
	 * warning is shown, and a return value of 2 rejects the input.
	 */
	public boolean isRedundancySelectionChangeAccepted() {
		boolean isArchivingDefaultSelected = compositeData.getGenericData().getSubClientNode() != null && compositeData.getGenericData().getSubClientNode().isArchivingDefaultSubclient();
		if(!redundancyCheckChangeAccepted
				&& (((compositeData.isNewSubClient() || isArchivingDefaultSelected) && ckEnableAllRules.isSelected() && !ckEnableRedundancy.isSelected())
				|| (defaultRedundancyItemsValue && (defaultRedundancyItemsValue != ckEnableRedundancy.isSelected())))) {
			
			selectTab(SubClientFactory.getRulesTabName(getContext(), clientId), false);
			selectAdvTab();
			String confWord = new String (FsdmStringBank.Disk_Cleanup_Redundancy_Check_Disable_Confirm_Text.getI18n());
			Object[] msgToDisplayArgs = {confWord};
			if(showConfirmationMsg(MessageFormat.format(StringBank.EnableRedundancyCheckForArchivedDataConfirmMessage.getI18n(), msgToDisplayArgs), confWord, context) == false) {
					return false;
				}	else {
					redundancyCheckChangeAccepted = true;
				}
		}
		if (ckEnableRedundancy.isSelected() && ckEnableAllRules.isSelected() && 
					(((compositeData.isNewSubClient() || 
					(defaultRedundancyItemsValue != ckEnableRedundancy.isSelected())) 
				|| defaultEnableArchiveRulesValue != ckEnableAllRules.isSelected() || isStoragePolicyChanged) && !redundancyCheckChangeAccepted ))  {
			StoragePolicyEntity policyEntityForDataBackup = compositeData.getStorageDevicePanelData().getDataBackupStoragePolicy();
			boolean isStubbingCandidates = true;
			// With no policy, or a policy id of 0 or below, stubbing is assumed allowed and no
			// warning is shown.
			if (policyEntityForDataBackup != null && policyEntityForDataBackup.getStoragePolicyId() > 0) {
				isStubbingCandidates = Utilities.archIsStubbingAllowed(policyEntityForDataBackup, getContext());
			}
			if(!isStubbingCandidates) {
				selectTab(SubClientFactory.getRulesTabName(getContext(), clientId), false);
				selectAdvTab();
				if (Utilities.showOKCancelMessage(FsdmStringBank.Disk_Cleanup_Redundancy_Check_Enable_With_SP_No_Additional_Copy.getI18n(), StringBank.WARNING.getI18n(), 1) == 2) {
					return false;
				} else {
					redundancyCheckChangeAccepted = true;
				}
			}
		}
		return true;
	}
	
	/**
	 * Finds the Advanced tab by its title. If no tab has that title, the selection is left
	 * unchanged.
	 */
	private void selectAdvTab() {
		int index = tabbedPane.indexOfTab(StringBank.ADVANCED.getI18n());
		if (index != -1) {
			tabbedPane.setSelectedIndex(index);
		}
	}
	
	@Override
	public void postInitPanel() {
		
	}
	
	private ISCompositeData getCompositeData() {
		return (ISCompositeData) compositeData;
	}
	
	/**
	 * Handler for when the selected file type list items are modified by the user.
	 */
	@Override
	public void valueChanged(ListSelectionEvent lse) {
		if (data.fireUpdate) {
			fireDataChange(true);
		}
		
		if (lse.getSource().equals(fileTypeBasedArchivingCbl) && fileTypeBasedArchivingCbl.getCheckBoxListSelectedValues() != null) {
			selectedFileTypeList.clear();
			for (Object selectedValue : fileTypeBasedArchivingCbl.getCheckBoxListSelectedValues()) {
				selectedFileTypeList.add(selectedValue.toString());
			}
		}
	}
}
