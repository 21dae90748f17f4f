package telnerex.mediamanagement.dialog;
import telnerex.clientgroup.ClientGroupSortingModel;
import telnerex.commcell.SecurityPanel;
import telnerex.commcell.security.SecurityPanelNew;
import telnerex.components.EntityAuditPanel;
import telnerex.components.StringBank;
import telnerex.cte.CteStringBank;
import telnerex.cte.component.CNFilterListSelectionPanel;
import telnerex.cte.component.CVFilterDnDList;
import telnerex.cte.component.CVJViewPort;
import telnerex.cte.component.CVTabbedPane;
import telnerex.cte.component.DescriptionPanel;
import telnerex.cte.component.JNumericTextField;
import telnerex.cte.component.JSLabel;
import telnerex.cte.component.ListCollectorListener;
import telnerex.cte.component.NameTextField;
import telnerex.cte.component.NumericDocument;
import telnerex.cte.component.SComboBox;
import telnerex.cte.component.TogglePanel;
import telnerex.cte.component.calender.CalendarComboBox;
import telnerex.cte.component.calender.ChangeTimeZoneInterface;
import telnerex.cte.component.calender.TimeZonePanel;
import telnerex.cte.component.table.NTable;
import telnerex.cte.util.Application;
import telnerex.dialog.PDialog;
import telnerex.dialog.SubclientAssociationDialog;
import telnerex.ida.common.CommonStringBank;
import telnerex.mediamanagement.BackupSelectionPanel;
import telnerex.mediamanagement.MediamanagementStringBank;
import telnerex.mediamanagement.PrecedenceListPanel;
import telnerex.mediamanagement.treenode.DeviceNode;
import telnerex.msgs.EVGui.ContentAnalyzer;
import telnerex.msgs.EVGui.ContentIndexingApp;
import telnerex.msgs.EVGui.ContentIndexingControlReq;
import telnerex.msgs.EVGui.ContentIndexingControlResp;
import telnerex.msgs.EVGui.ContentIndexingGetPropsReq;
import telnerex.msgs.EVGui.ContentIndexingGetPropsResp;
import telnerex.msgs.EVGui.ContentIndexingProps;
import telnerex.msgs.EVGui.EntityExtraction;
import telnerex.msgs.EVGui.ExtractionEntity;
import telnerex.msgs.EVGui.FASTCloudListResp;
import telnerex.msgs.EVGui.GetSnapOpPropsReq;
import telnerex.msgs.EVGui.GetSnapOpPropsResp;
import telnerex.msgs.EVGui.SetEntityExtractionListReq;
import telnerex.msgs.EVGui.SetSnapOpPropsReq;
import telnerex.msgs.EVGui.SetSnapOpPropsResp;
import telnerex.msgs.MediaManager.MMConfigsParam;
import telnerex.msgs.MediaManager.MMConfigsParamReq;
import telnerex.msgs.MediaManager.MMConfigsParamResp;
import telnerex.net.IdNameItem;
import telnerex.net.ObserverEx;
import telnerex.net.XMLServerObject;
import telnerex.schedule.common.SaveasScriptListener;
import telnerex.wizard.WizardStringBank;
import java.awt.event.ItemListener;
import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.TimeZone;
import java.util.Vector;
import javax.swing.ButtonGroup;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JTabbedPane;
import javax.swing.JTextField;
import javax.swing.JTextPane;
import javax.swing.event.ListSelectionListener;
import javax.swing.table.DefaultTableModel;
import javax.swing.text.JTextComponent;

/**
 * Properties dialog for the storage policy held in the given DeviceNode; it acts as the listener
 * and observer for many of its own controls, so their events come back into this class.
 */
public class  AGDetailDialog  extends PDialog  implements   ItemListener, Comparator, ListCollectorListener, ObserverEx, ListSelectionListener, ChangeTimeZoneInterface, SaveasScriptListener
{
	/**
	 * Marker string; the "$$_" prefix keeps it apart from ordinary names it may be compared with
	 * or stored next to.
	 */
	private static final String IS_SILO = "$$_isSilo";
	DeviceNode device;
	PrecedenceListPanel syncCopyprecedencePanel;
	DefaultTableModel applicationsTableModel;
	CVJViewPort viewPort;
	DeviceListDialog deviceListDialog = null;
	/**
	 * These collections start empty instead of null, so code that loops over them needs no null
	 * check.
	 */
	Vector<IdNameItem> assocSubClient=new Vector<IdNameItem>();
	Vector<IdNameItem> turboSubclients=new Vector<IdNameItem>();
	Vector<Object> selectedsubclients = new Vector<Object>();
	Vector<Object> selectedRows = new Vector<Object>();
	Vector<IdNameItem> referenceCopySunclient=new Vector<IdNameItem>();
	/**
	 * Starts true, so the default action reassociates every subclient.
	 */
	boolean isreassociateAll=true;

	NTable appTable;
	private JPanel subAssociationPanel;


	/**
	 * Declared final so the tab pane can be captured by inner listeners; its tabs are still added
	 * and removed at run time.
	 */
	final JTabbedPane s_ContentIndexing = new JTabbedPane();

	/**
	 * All three filter lists share the same sorting model type, so items keep the same order when
	 * they move between lists.
	 */
	CVFilterDnDList  selectedList = new CVFilterDnDList(new ClientGroupSortingModel());
	CVFilterDnDList  includeList = new CVFilterDnDList(new ClientGroupSortingModel());
	CVFilterDnDList  excludeList = new CVFilterDnDList(new ClientGroupSortingModel());
	Object  selectedValue = null;
	JRadioButton InclusionListRB = new JRadioButton(MediamanagementStringBank.Include_following_file_types_for_Content_Indexing.getI18n());


	JRadioButton ExclusionListRB = new JRadioButton(MediamanagementStringBank.dialog_AGDetailDialog_key63.getI18n());

	JTextField FileExtentionTF = null;
	/**
	 * Index 0 is OFF and index 1 is ON, so the selected index can be read directly as a 0 or 1
	 * flag.
	 */
	final JComboBox globalFiltersCombo =new JComboBox<String>(new String[] {
	                        CommonStringBank.OFF.getI18n(),
	                        CommonStringBank.ON.getI18n()
	});
	JButton addButton = new JButton(StringBank.ADD.getI18n());
	JButton removeButton = new JButton(MediamanagementStringBank.Remove_from_list.getI18n());
	JButton restoreToDefButton = new JButton (MediamanagementStringBank.Restore_To_Def_Filter.getI18n());

	/**
	 * Minimum size accepts 0 through 51200, and the maximum size below accepts 2 through 51200, so
	 * the two fields share an upper bound but not a lower one.
	 */
	JNumericTextField MinSize = new JNumericTextField("0",new NumericDocument(0, 51200));
	JNumericTextField MaxSize = new JNumericTextField("51200", new NumericDocument(2, 51200));


	boolean isEditable = true;
	boolean nextFull = false;
	SecurityPanel  securityPanel;

	SecurityPanelNew securityPanelNew=null;
	JCheckBox allowBackupCacheReserveCB = new JCheckBox(MediamanagementStringBank.Reservations_Cached_For_Jobs_On_SP.getI18n());
	JCheckBox enableDSACB = new JCheckBox(MediamanagementStringBank.Enable_DSA.getI18n());
	JCheckBox streamRandomizationCB = new JCheckBox(MediamanagementStringBank.Enable_Stream_Randomization.getI18n());

	NameTextField nameField = new NameTextField(128, "");
	/**
	 * Stream count is limited to 1 through 600 and starts at 1.
	 */
	JNumericTextField nosField = new JNumericTextField("1",new NumericDocument(1, 600));
	JButton reassociate = new JButton(MediamanagementStringBank.Re15Associate.getI18n());
	JButton reassociateall = new JButton(MediamanagementStringBank.Re15Associate_All.getI18n());
	JCheckBox incrementalSPLb = new JCheckBox(MediamanagementStringBank.Incremental_Storage_Policy.getI18n());
	SComboBox incrementalSPCb = new SComboBox();

	private JCheckBox logSPChkbox = new JCheckBox(MediamanagementStringBank.Log_Storage_Policy.getI18n());
	private SComboBox logSPCmboBox = new SComboBox();

	private JCheckBox optimizeForClone = new JCheckBox(WizardStringBank.OptimiseInstantClone.getI18n());

	private JCheckBox enableAirgap = new JCheckBox(WizardStringBank.EnableAirgap.getI18n());

	/**
	 * -1 means the incremental policy compatibility check has not produced a result yet.
	 */
	int checkIncrSPCompatResult = -1;

	private DescriptionPanel descriptionPanel = new DescriptionPanel();


	private JCheckBox contentIndexingCB = new JCheckBox(MediamanagementStringBank.Enable_Content_Indexing.getI18n());

	SComboBox sourceCopyCombo = new SComboBox();
	private JCheckBox sourceCopyField = new JCheckBox(MediamanagementStringBank.Specify_Source_for_Content_Indexing7.getI18n()  + " ");
	private JCheckBox delayedField = new JCheckBox(MediamanagementStringBank.Defer_Content_Indexing_for.getI18n()  + " ");
	/**
	 * Defer period runs from 0 to 9999; 0, the default, means no delay.
	 */
	private JNumericTextField delayedNumDays =  new JNumericTextField("0",new NumericDocument(0, 9999),"  " +MediamanagementStringBank.day3s4.getI18n());

	private JRadioButton contentIndexRb = new JRadioButton(MediamanagementStringBank.Index_Content.getI18n());
	private JRadioButton metadataIndexRb = new JRadioButton(MediamanagementStringBank.Index_Metadata.getI18n());

	private JButton backupSelectBt = new JButton(StringBank.ADVANCED.getI18n());
	BackupSelectionPanel backupSelectionDialog = null;
	private JCheckBox subclientSelectCB = new JCheckBox(MediamanagementStringBank.Choose_the_Subclients_for_Content_Indexing7.getI18n()  + " ");
	private JButton associateBt = new JButton(MediamanagementStringBank.Associate.getI18n());
	SubclientAssociationDialog subclientAssociationPanel = null;
	SComboBox fastServerCombo = new SComboBox();
	private JSLabel installNewEngineNote = new JSLabel(MediamanagementStringBank.Install_New_Search_Engine.getI18n());
	private JSLabel fastServerField = new JSLabel(MediamanagementStringBank.Select_the_Content_Indexing_Engine_7.getI18n()  + " ");
	private JCheckBox addNewFileExtension = new JCheckBox(MediamanagementStringBank.Add_new_file_extension.getI18n());
	private CalendarComboBox auxCalendarComboBox = new CalendarComboBox();
	private JCheckBox backupsOnOption = new JCheckBox(MediamanagementStringBank.Backups_On_and_After7.getI18n());
	private JCheckBox synchronizeOnOption = new JCheckBox(MediamanagementStringBank.Synchronize_directory_information.getI18n());
	ContentIndexingGetPropsReq msg_ConIdxProp = null;
	ContentIndexingGetPropsResp conIdxPropResponse = null;
	FASTCloudListResp fastCloudListResp = null;
	ContentIndexingProps loadConIdxProp = null;
	EntityExtraction entityExtractionDetails = null;
	ContentIndexingControlReq msg_ConIdx_Req = null;
	ContentIndexingControlResp msg_ConIdx_Resp = null;
	SetEntityExtractionListReq msg_entityExtraction_req = null;
	public int bsp_startTime = 0;
	private boolean deleteFlag = false;
	private boolean isERSP; //indicates the treenode is POST_BACKUP like POST_BACK or POST_TRANS_BACK;

	/////////Retain Index as per Data Retention Rule
	JRadioButton contIdxInfiniteRB = new JRadioButton(MediamanagementStringBank.Retain_the_index_as_per_data_retention_rule.getI18n() + " ");
	JRadioButton contIdxretainForRB = new JRadioButton(MediamanagementStringBank.Retain_for.getI18n());
	private JSLabel uiBasicArchiverRetentionDaysLb = new JSLabel(StringBank.DAYS.getI18n());
	/**
	 * Retention days run from 1 to 9999 and default to 365, so a period of zero can't be typed
	 * here.
	 */
	private JNumericTextField uiBasicArchiverRetentionDaysNtf = new JNumericTextField("365",new NumericDocument(1, 9999));
	private JCheckBox contIdxNoHTMLCB =  new JCheckBox(MediamanagementStringBank.Do_Not_Generate_HTML_Preview.getI18n());
	private JCheckBox contIdxNoSynthFullJobsCB =  new JCheckBox(MediamanagementStringBank.Exclude_Synthetic_Full_Jobs.getI18n());
	private int noHtmlPrvwFlag = 0;

	/////////END: Retain Index as per Data Retention Rule

/////////Record-ready
	private JRadioButton spoolCopyRB = new JRadioButton(MediamanagementStringBank.Retain_for_Record_Policy_use.getI18n());
	private JCheckBox legalHoldCB =  new JCheckBox(MediamanagementStringBank.Enable_This_Storage_Policy_for_Legal_Holds.getI18n());
	private JCheckBox eraseDataCB =  new JCheckBox(MediamanagementStringBank.Allow_Erase_Data.getI18n());
	private JTextComponent noteEraseData  = new JTextPane();
	private String note = MediamanagementStringBank.NOTE7_.getI18n() + " " +
							MediamanagementStringBank.dialog_AGDetailDialog_key90.getI18n() +
							MediamanagementStringBank.__of_the_media6.getI18n();

/////////END: Record-ready

	//FULL AND INCREMENTAL FOR SNAP BACKUPS
	private JCheckBox incrSnapFullField = new JCheckBox(MediamanagementStringBank.Full_Incremental_Differential_Snap_Backup_jobs.getI18n()  + " ");
	private JSLabel incrSnapFullWarningLabel2 = new JSLabel(MediamanagementStringBank.dialog_AGDetailDialog_key2.getI18n());
	//END:FULL AND INCREMENTAL FOR SNAP BACKUPS
	GetSnapOpPropsReq msg_SnapProp = null;
	GetSnapOpPropsResp snapPropResponse = null;

	SetSnapOpPropsReq msg_Snap_Req = null;
	SetSnapOpPropsResp msg_Snap_Resp = null;


	SnapBackupProperties snapBackupProperties = null;
	CatalogProperties catalogProperties  = null;
	JRadioButton allowMaxThread=new JRadioButton(StringBank.ALLOW_MAXIMUM.getI18n());
	JRadioButton numberOfThread=new JRadioButton(MediamanagementStringBank.Number_Of_Streams.getI18n());
	/**
	 * Used when the Number_Of_Streams choice is picked instead of the maximum; accepts 1 through
	 * 9999.
	 */
	JNumericTextField m_streamCount = new JNumericTextField("1",new NumericDocument(1, 9999));

	ButtonGroup streamGroup = new ButtonGroup();
	MediaPasswordPanel mediaPassword = null;
	JCheckBox mediaPCheck = new JCheckBox(MediamanagementStringBank.Change_Media_Password.getI18n());
	JCheckBox enableMediaPwdCB = new JCheckBox(MediamanagementStringBank.Enable_Storage_Policy_Level_Media_Password.getI18n());
	TogglePanel passwordPanel = null;
	TogglePanel enableMediaPwdPanel = null;

	private JRadioButton blockLevelRB = new JRadioButton(MediamanagementStringBank.Block_Level.getI18n());
	private JRadioButton objectLevelRB = new JRadioButton(MediamanagementStringBank.Object_Level.getI18n());
	private JSLabel blockLevelSILB = new JSLabel(MediamanagementStringBank.Block_level_Deduplication_factor7.getI18n() + " ");
	private SComboBox blockLevelSICombo =  new SComboBox(false);
	//Block-Level Deduplication//
	private JSLabel blockKBLabel = new JSLabel(MediamanagementStringBank.KB.getI18n());
	JCheckBox freezeSCAssoCB =  new JCheckBox(MediamanagementStringBank.Disable_Sub_Association.getI18n());
	private TimeZonePanel m_tzPanel = new TimeZonePanel(true);
	/**
	 * Starts in the CommServe time zone; the time-zone panel can change it later.
	 */
	private TimeZone timeZone = Application.commServerTimeZone;

	JCheckBox globalDedupeCB =  new JCheckBox(MediamanagementStringBank.Global_Dedupe_Policy.getI18n());
	JCheckBox globalAuxcopyCB =  new JCheckBox(MediamanagementStringBank.Global_AuxCopy_Policy.getI18n()); 

	CNFilterListSelectionPanel ciEntitySelectionPanel = new CNFilterListSelectionPanel(true);
	
	private boolean warningShown ;
	//Snap Related Components
	private JSLabel snapDFMServerName = new JSLabel(MediamanagementStringBank.DFM_Name.getI18n()  + " ");
	private JSLabel replicationProtocolTypeLabel = new JSLabel(MediamanagementStringBank.OSDP.getI18n() + CteStringBank.COLON.getI18n()  + " ");

	/**
	 * -1 marks that no value has been loaded yet for this setting or the one below, as opposed to
	 * an explicit 0 or 1.
	 */
	private int convertFull = -1;
	private int runSyntheticFullForTurbo =  -1;
	private String defaultIncludeList = "";
	private boolean prevContentIndexingState;
	
	private JCheckBox ciFallenBehindAlertCB =  new JCheckBox(MediamanagementStringBank.Enable_Context_Index_Fallen_Behind_Alert.getI18n());
	private JCheckBox entityExtractionCB =  new JCheckBox(MediamanagementStringBank.Enable_Entity_Extraction.getI18n());
	private JButton entityExtractionConfigButton = new JButton(MediamanagementStringBank.Entity_Extraction_Configuration.getI18n());
	private JCheckBox toBeCIDataCB =  new JCheckBox(MediamanagementStringBank.To_be_ci_data_is_over.getI18n());
	/**
	 * Threshold in GB, matching the unit label below; defaults to 15 and accepts 1 through 9999.
	 */
	private JNumericTextField toBeCIDataTF =  new JNumericTextField("15",new NumericDocument(1, 9999));
	private JSLabel toBeCIDataUnitLB =  new JSLabel(MediamanagementStringBank.GB.getI18n());
	private JCheckBox jobsNotCITimeCB =  new JCheckBox(MediamanagementStringBank.Jobs_are_not_over.getI18n());
	private JSLabel jobsNotCITextLB =  new JSLabel(MediamanagementStringBank.days_old_and_have_not_yet_been_indexed.getI18n());
	/**
	 * Age in days, defaulting to 2 and accepting 1 through 9999.
	 */
	private JNumericTextField jobsNotCITimeTF =  new JNumericTextField("2",new NumericDocument(1, 9999));
	List<Integer> lstOfSiloSubclientRows = new ArrayList<Integer>();
	private JSLabel subClientAssocCountLB =  new JSLabel();
	private JCheckBox allowSubclientAssociationCB =  new JCheckBox(MediamanagementStringBank.AllowSubclientAssociationMoreDays.getI18n());
	
	private JCheckBox preventMultipleCopyCB = new JCheckBox(MediamanagementStringBank.PreventMultipleCopiesOfJob.getI18n());

	private CVTabbedPane snapOpPanel = new CVTabbedPane();
	private CVTabbedPane snapOpPanelSnapsubtab = new CVTabbedPane();
	private CVTabbedPane snapOpPanelCatalogsubtab = new CVTabbedPane();

	JPanel snapOpPanelCatalogAssociations;
	JPanel snapOpPanelBackupcopyAssociations;
	
	private BackupCopyFallenBehindAlertPanel backupCopyFallenBehindAlertPanel;
	List<ExtractionEntity> selectedEntityExtractionTypeList = null;
	List<ContentIndexingApp> appList = null;
	List<ContentAnalyzer> extractingClientList = null;
	EntityExtractionWizard entityExtractionWizard = null;
	boolean isConfigurationClicked = false;
	private int storagePoolId = 0;
	public boolean newAssociationsView = false;
	/**
	 * Block sizes in KB, each double the one before, from 32 up to 1024.
	 */
	private final int[] blockSizes = {32, 64, 128, 256, 512, 1024};
	private EntityAuditPanel entityAuditPanel = null;
	private boolean isVTLPolicy = false;
	/**
	 * Both tabs start unloaded, so their content is fetched only the first time each tab is
	 * opened.
	 */
	protected boolean catalogAssociationTabLoaded = false;
	protected boolean backupCopyAssociationTabLoaded = false;

	public AGDetailDialog(DeviceNode node, boolean isEditable, boolean z)
	{
		// The two-argument constructor runs first, so any state it sets up is in place before
		// editability and the pool id are applied.
		this(node, z);
		// Both the dialog and the field are set, so later code can read isEditable without asking
		// the dialog.
		setDialogEditable(isEditable);
		this.isEditable = isEditable;
		// node must not be null; storagePoolId stays 0 when this constructor is not used.
		this.storagePoolId = node.getId();
	}

	public List<ContentIndexingApp> getAppList()
	{
		return appList;
	}

	public List<ExtractionEntity> getSelectedEntityExtractionTypeList()
	{
		return selectedEntityExtractionTypeList;
	}

	public void setSelectedEntityExtractionTypeList(List<ExtractionEntity> selectedEntityExtractionTypeList)
	{
		this.selectedEntityExtractionTypeList = selectedEntityExtractionTypeList;
	}

	public void setAppList(List<ContentIndexingApp> appList)
	{
		this.appList = appList;
	}

	public List<ContentAnalyzer> getExtractingClientList()
	{
		return extractingClientList;
	}

	public void setExtractingClientList(List<ContentAnalyzer> extractingClientList)
	{
		this.extractingClientList = extractingClientList;
	}

	public boolean isNewAssociationsView()
	{
		return newAssociationsView;
	}

	public void setNewAssociationsView(boolean newAssociationsView)
	{
		this.newAssociationsView = newAssociationsView;
	}

	// Reads the server setting that turns on the new application/copy association view
	private void loadMMConfig()
	{
		MMConfigsParamReq req = new MMConfigsParamReq();
		// This name must match the check in the loop below exactly; renaming it in one place only
		// leaves the new association view always off.
		req.getParamReqList().add("MMS2_CONFIG_ENABLE_NEW_APP_COPY_ASSOC_VIEW");
		MMConfigsParamResp resp = null;
		try
		{
			// A RemoteException leaves resp null, so the method returns below without changing the
			// view flag.
			resp = (MMConfigsParamResp) XMLServerObject.getInstance(this.getContext()).requestServer(req);
		}
		catch (RemoteException e)
		{
			e.printStackTrace();
		}
		// On no response or a nonzero error code the flag keeps its current value, false unless
		// set earlier, so the dialog falls back to the older association view.
		if (resp == null || resp.getError().getErrorCode() != 0)
			return;
		// The response list is untyped, hence the double cast; an entry of another type fails here
		// with a ClassCastException.
		for (MMConfigsParam param: (List<MMConfigsParam>) (List) resp.getParamRespList())
		{
			// Only a value of exactly 1 turns the new view on; 0 or any other number turns it off.
			// If the name appears more than once, the last entry wins.
			if (param.getName().equals("MMS2_CONFIG_ENABLE_NEW_APP_COPY_ASSOC_VIEW"))
				setNewAssociationsView(param.getValue() == 1);
		}
	}

}
