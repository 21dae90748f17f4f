/*
 * Builds and runs the modal properties dialog for one storage policy or pool held by a DeviceNode.
 * The constructor reads the node's archive group flag bits to decide which rows and tabs to show,
 * then loads copy precedences, associated subclients, content indexing, entity extraction and
 * snapshot settings from the server and fills the widgets. Associated-subclient rows and the
 * incremental policy compatibility answer arrive asynchronously through update(), which also wakes
 * the thread blocked in checkIncrementalSPCompatibility. On OK or save-as-script, saveChanges
 * validates input, writes widget state onto the DeviceNode, calls its saveProperties, then sends
 * separate content indexing, entity extraction and snapshot requests.
 */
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
import telnerex.components.ComponentsStringBank;
import telnerex.components.SubClientPolicyPropertiesAssociationTab;
import telnerex.components.SubclientCopyAssociationPanel;
import telnerex.components.Utilities;
import telnerex.cte.component.LabelLikeTextArea;
import telnerex.cte.component.LayoutUtils;
import telnerex.cte.component.SortedComboBoxModel;
import telnerex.frame.BaseFrame;
import telnerex.ida.common.Utils;
import telnerex.mediamanagement.MMConstants;
import telnerex.mediamanagement.SPCopysPanel;
import telnerex.mediamanagement.treenode.CopyNode;
import telnerex.mediamanagement.treenode.DevicesNode;
import telnerex.msgs.CvEntities.EntityType;
import telnerex.msgs.CvEntities.GenericEntity;
import telnerex.oem.OEMType;
import telnerex.sys.CommCellRuntimeContext;
import telnerex.sys.LicenseType;
import telnerex.table.ReadOnlyTableModel;
import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.GridLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.text.MessageFormat;
import javax.swing.BorderFactory;
import javax.swing.Box;
import javax.swing.BoxLayout;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.JTextArea;
import javax.swing.ListSelectionModel;
import javax.swing.ScrollPaneConstants;
import javax.swing.border.TitledBorder;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;
import telnerex.cte.component.SortedListModel;
import telnerex.cte.util.Logger;
import telnerex.msgs.EVGui.CIDefaultFileFiltersReq;
import telnerex.msgs.EVGui.CIDefaultFileFiltersResp;
import telnerex.msgs.EVGui.IndexType;
import java.awt.Component;
import java.awt.event.ItemEvent;
import java.util.Set;
import java.util.TreeSet;
import telnerex.components.IdDisplayNameNameItem;
import telnerex.dialog.DialogStringBank;
import telnerex.msgs.EVGui.FilterSelected;
import javax.swing.JOptionPane;
import telnerex.cte.component.dock.IContext;
import telnerex.cte.net.CVRemoteExecption;
import telnerex.dialog.PropertyDialog2;
import telnerex.msgs.CVGui.GenericResp;
import telnerex.net.CvEntity;
import java.util.Objects;
import telnerex.components.ListCollector;
import telnerex.treenode.CommNetTreeNode;
import telnerex.msgs.EVGui.Clouds;
import telnerex.msgs.EVGui.FASTCloudListReq;
import telnerex.bizdata.ClientsUtil;
import telnerex.bizdata.IClient;
import telnerex.components.NotesDBDatabaseObject;
import telnerex.components.ResponseReceiver;
import telnerex.cte.common.GridbagHelper;
import telnerex.net.IdIdNameItem;
import telnerex.cte.util.UTF8String;
import telnerex.msgs.EVGui.IdName;
import telnerex.net.GUIMessage;
import telnerex.net.GUIMessageIterator;
import telnerex.sys.RuntimeContext;
import java.io.IOException;
import java.util.Collections;
import java.util.Observable;
import java.util.StringTokenizer;
import javax.swing.JComponent;
import javax.swing.SwingUtilities;
import javax.swing.event.ListSelectionEvent;
import telnerex.msgs.EVGui.DeferredCatalogProps;
import telnerex.msgs.EVGui.SnapshotToTapeProps;
import telnerex.msgs.EVGui.archGroupToAppInfo;
import telnerex.treenode.CommNetBrowserRootNode;
import telnerex.msgs.CvEntities.SubClientEntity;
import telnerex.commcell.CommCellAware;
import telnerex.cte.component.ControlledDocument;
import telnerex.cte.util.CVTimezone;
import telnerex.wizard.ClientAssociationChooseWP;
import telnerex.wizard.ContentAnalyzerPackageWP;
import telnerex.wizard.DefaultWizardController;
import telnerex.wizard.EntityTypeChooseWP;
import telnerex.wizard.Wizard;
import telnerex.wizard.WizardPage;
import java.awt.Color;
import javax.swing.JPasswordField;
import javax.swing.JSeparator;
import javax.swing.table.DefaultTableCellRenderer;

/**
 * The dialog is its own listener for most of its widgets: itemStateChanged and actionPerformed
 * dispatch on the event source, compare orders copy precedences for the precedence panel,
 * receivedEndOfList takes the precedence list, update takes asynchronous server replies,
 * valueChanged tracks the file filter list, and setTimeZone answers the time zone panel. Because
 * one instance serves all of these, a new widget wired with "this" must also get a branch in the
 * matching dispatcher, or its event falls through to PDialog.
 */
public class  AGDetailDialog  extends PDialog  implements   ItemListener, Comparator, ListCollectorListener, ObserverEx, ListSelectionListener, ChangeTimeZoneInterface, SaveasScriptListener
{
	/**
	 * Same text as the hidden table column header; the header, getColumnIndex lookups and the cell
	 * renderer all use the literal "$$_isSilo", so this constant and those literals must stay
	 * equal.
	 */
	private static final String IS_SILO = "$$_isSilo";
	/**
	 * The policy node being edited; every load and save goes through it, and getContext()
	 * delegates to it, so it must be set before any server call.
	 */
	DeviceNode device;
	PrecedenceListPanel syncCopyprecedencePanel;
	DefaultTableModel applicationsTableModel;
	CVJViewPort viewPort;
	DeviceListDialog deviceListDialog = null;
	/**
	 * Rebuilt on every association reply in update(): it holds one IdNameItem per subclient plus a
	 * zero-id item per associated client group string. A non-empty vector blocks freezing
	 * associations and is the precondition for any reassociation in saveChanges.
	 */
	Vector<IdNameItem> assocSubClient=new Vector<IdNameItem>();
	/**
	 * Subclients whose turbo item carried the value 1 in the association reply; saveChanges checks
	 * membership to choose the synthetic-full question instead of the convert-to-full question.
	 */
	Vector<IdNameItem> turboSubclients=new Vector<IdNameItem>();
	/**
	 * One GenericEntity per non-silo row chosen with Re-Associate; saveChanges sends these rather
	 * than all subclients when isreassociateAll is false.
	 */
	Vector<Object> selectedsubclients = new Vector<Object>();
	Vector<Object> selectedRows = new Vector<Object>();
	/**
	 * Subclients of clients that ClientsUtil reports as reference copy clients. Unlike
	 * assocSubClient and turboSubclients it is not reset when a new association reply starts, so
	 * it only grows during the dialog's life.
	 */
	Vector<IdNameItem> referenceCopySunclient=new Vector<IdNameItem>();
	/**
	 * True until the user picks Re-Associate for selected rows; saveChanges reads it to decide
	 * whether to send null (all subclients) or selectedsubclients to saveProperties.
	 */
	boolean isreassociateAll=true;

	/**
	 * Table of associated subclients; only created for policies whose 0x800000, 0x100 and 0x4000
	 * flag bits are all clear, so other policy kinds leave it null.
	 */
	NTable appTable;
	private JPanel subAssociationPanel;


	/**
	 * Inner tabs of the content indexing page, added in the order General, File Filter, Retention,
	 * fallen-behind alert; saveChanges selects index 1 to show the File Filter tab, so that order
	 * matters.
	 */
	final JTabbedPane s_ContentIndexing = new JTabbedPane();

	/**
	 * The list shown on the File Filter tab. The inclusion and exclusion radio buttons swap its
	 * model between includeList's and excludeList's models, and its contents are what
	 * selectedListToString turns into the saved filter string.
	 */
	CVFilterDnDList  selectedList = new CVFilterDnDList(new ClientGroupSortingModel());
	CVFilterDnDList  includeList = new CVFilterDnDList(new ClientGroupSortingModel());
	CVFilterDnDList  excludeList = new CVFilterDnDList(new ClientGroupSortingModel());
	Object  selectedValue = null;
	/**
	 * Selected by getFileTypesPanel before its listener is registered, so the initial selection
	 * fires no refresh; selecting it later shows includeList's model and enables Restore to
	 * Default.
	 */
	JRadioButton InclusionListRB = new JRadioButton(MediamanagementStringBank.Include_following_file_types_for_Content_Indexing.getI18n());


	JRadioButton ExclusionListRB = new JRadioButton(MediamanagementStringBank.dialog_AGDetailDialog_key63.getI18n());

	/**
	 * Created in getFileTypesPanel, so it is null until that panel is built during construction;
	 * the Add handler reads it.
	 */
	JTextField FileExtentionTF = null;
	/**
	 * Index 0 is Off and index 1 is On; index 1 disables the custom filter panel and is saved as
	 * the global filters flag in the content indexing props.
	 */
	final JComboBox globalFiltersCombo =new JComboBox<String>(new String[] {
	                        CommonStringBank.OFF.getI18n(),
	                        CommonStringBank.ON.getI18n()
	});
	JButton addButton = new JButton(StringBank.ADD.getI18n());
	JButton removeButton = new JButton(MediamanagementStringBank.Remove_from_list.getI18n());
	JButton restoreToDefButton = new JButton (MediamanagementStringBank.Restore_To_Def_Filter.getI18n());

	/**
	 * Minimum document size accepts 0 to 51200 and maximum 2 to 51200 (both shown in KB);
	 * saveChanges refuses to save when the minimum exceeds the maximum.
	 */
	JNumericTextField MinSize = new JNumericTextField("0",new NumericDocument(0, 51200));
	JNumericTextField MaxSize = new JNumericTextField("51200", new NumericDocument(2, 51200));


	/**
	 * Set by the three-argument constructor; when true, cancel releases the device lock and
	 * setVisible only shows the dialog if a device is present.
	 */
	boolean isEditable = true;
	boolean nextFull = false;
	SecurityPanel  securityPanel;

	SecurityPanelNew securityPanelNew=null;
	JCheckBox allowBackupCacheReserveCB = new JCheckBox(MediamanagementStringBank.Reservations_Cached_For_Jobs_On_SP.getI18n());
	JCheckBox enableDSACB = new JCheckBox(MediamanagementStringBank.Enable_DSA.getI18n());
	JCheckBox streamRandomizationCB = new JCheckBox(MediamanagementStringBank.Enable_Stream_Randomization.getI18n());

	/**
	 * Limited to 128 characters; validateData also applies the field's name rules and rejects a
	 * name already used by another policy.
	 */
	NameTextField nameField = new NameTextField(128, "");
	/**
	 * Accepts 1 to 600 at first; the constructor lowers or raises the ceiling to the server's
	 * maximum streams, and populateFields raises it further when the stored stream count is
	 * higher.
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
	 * Holds the last compatibility answer read from the server; -1 means no answer was stored, 1
	 * means compatible. checkIncrementalSPCompatibility resets it before waiting and update()
	 * overwrites it.
	 */
	int checkIncrSPCompatResult = -1;

	private DescriptionPanel descriptionPanel = new DescriptionPanel();


	/**
	 * Master switch of the content indexing tab; its TogglePanel enables the tab contents, and
	 * both the action and item handlers re-derive the enabled state of the dependent controls from
	 * it.
	 */
	private JCheckBox contentIndexingCB = new JCheckBox(MediamanagementStringBank.Enable_Content_Indexing.getI18n());

	SComboBox sourceCopyCombo = new SComboBox();
	private JCheckBox sourceCopyField = new JCheckBox(MediamanagementStringBank.Specify_Source_for_Content_Indexing7.getI18n()  + " ");
	private JCheckBox delayedField = new JCheckBox(MediamanagementStringBank.Defer_Content_Indexing_for.getI18n()  + " ");
	/**
	 * Deferral in days, 0 to 9999; saved only while delayedField is checked, otherwise 0 is sent.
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
	/**
	 * Request and reply objects for the content indexing properties; the request is rebuilt and
	 * the reply replaced by both getEntityExtractionConfigured and loadContentIndexingProperties.
	 */
	ContentIndexingGetPropsReq msg_ConIdxProp = null;
	ContentIndexingGetPropsResp conIdxPropResponse = null;
	FASTCloudListResp fastCloudListResp = null;
	/**
	 * Properties loaded from the server; null when the reply failed. Later checks such as
	 * isContentIndexingModified and the Enable action read it without a null test, so they rely on
	 * a successful load.
	 */
	ContentIndexingProps loadConIdxProp = null;
	EntityExtraction entityExtractionDetails = null;
	ContentIndexingControlReq msg_ConIdx_Req = null;
	ContentIndexingControlResp msg_ConIdx_Resp = null;
	SetEntityExtractionListReq msg_entityExtraction_req = null;
	/**
	 * Start time (Unix seconds from the calendar box) of the content indexing backup selection;
	 * loaded from the server and rewritten by updateContentIndexingValues, 0 meaning no start
	 * limit.
	 */
	public int bsp_startTime = 0;
	/**
	 * When true, updateContentIndexingValues overrides the operation code with 2; nothing in this
	 * class sets it.
	 */
	private boolean deleteFlag = false;
	/**
	 * Set from device.isERPolicy(); true hides stream randomization, disables the associations tab
	 * and skips the content indexing tab and its save.
	 */
	private boolean isERSP; //indicates the treenode is POST_BACKUP like POST_BACK or POST_TRANS_BACK;

	/////////Retain Index as per Data Retention Rule
	JRadioButton contIdxInfiniteRB = new JRadioButton(MediamanagementStringBank.Retain_the_index_as_per_data_retention_rule.getI18n() + " ");
	/**
	 * Retention radio buttons map to retention days on save: infinite sends -1, Retain for sends
	 * the day count, and the record-policy button sends 0.
	 */
	JRadioButton contIdxretainForRB = new JRadioButton(MediamanagementStringBank.Retain_for.getI18n());
	private JSLabel uiBasicArchiverRetentionDaysLb = new JSLabel(StringBank.DAYS.getI18n());
	/**
	 * Retention day count, 1 to 9999, defaulting to 365.
	 */
	private JNumericTextField uiBasicArchiverRetentionDaysNtf = new JNumericTextField("365",new NumericDocument(1, 9999));
	private JCheckBox contIdxNoHTMLCB =  new JCheckBox(MediamanagementStringBank.Do_Not_Generate_HTML_Preview.getI18n());
	private JCheckBox contIdxNoSynthFullJobsCB =  new JCheckBox(MediamanagementStringBank.Exclude_Synthetic_Full_Jobs.getI18n());
	/**
	 * Copy of the loaded content indexing flags; bit 0x01 drives the no-HTML-preview box, 0x04 the
	 * synchronize box, and 0x02 decides whether the synthetic-full exclusion box is enabled when
	 * indexing is switched on.
	 */
	private int noHtmlPrvwFlag = 0;

	/////////END: Retain Index as per Data Retention Rule

/////////Record-ready
	private JRadioButton spoolCopyRB = new JRadioButton(MediamanagementStringBank.Retain_for_Record_Policy_use.getI18n());
	/**
	 * Legal hold box; once the stored policy has legal hold enabled the constructor selects and
	 * disables it, so it cannot be switched off here.
	 */
	private JCheckBox legalHoldCB =  new JCheckBox(MediamanagementStringBank.Enable_This_Storage_Policy_for_Legal_Holds.getI18n());
	private JCheckBox eraseDataCB =  new JCheckBox(MediamanagementStringBank.Allow_Erase_Data.getI18n());
	private JTextComponent noteEraseData  = new JTextPane();
	/**
	 * Built from three localized pieces and shown under the erase data checkbox.
	 */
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


	/**
	 * Snapshot backup-copy settings; stays null unless loadSnapOpProperties got a successful
	 * reply, and every snapshot step in the constructor and saveChanges is skipped while it is
	 * null.
	 */
	SnapBackupProperties snapBackupProperties = null;
	/**
	 * Catalog settings; null when the snapshot reply failed or the policy uses an LREP replication
	 * type.
	 */
	CatalogProperties catalogProperties  = null;
	/**
	 * Readers choice shared by both snapshot sub-panels; updateSnapPropValues saves 0 when Allow
	 * Maximum is selected, otherwise the count from m_streamCount.
	 */
	JRadioButton allowMaxThread=new JRadioButton(StringBank.ALLOW_MAXIMUM.getI18n());
	JRadioButton numberOfThread=new JRadioButton(MediamanagementStringBank.Number_Of_Streams.getI18n());
	/**
	 * Reader count, 1 to 9999.
	 */
	JNumericTextField m_streamCount = new JNumericTextField("1",new NumericDocument(1, 9999));

	ButtonGroup streamGroup = new ButtonGroup();
	/**
	 * Built only for non-VTL policies without the 0x100 bit; stays null otherwise.
	 */
	MediaPasswordPanel mediaPassword = null;
	JCheckBox mediaPCheck = new JCheckBox(MediamanagementStringBank.Change_Media_Password.getI18n());
	JCheckBox enableMediaPwdCB = new JCheckBox(MediamanagementStringBank.Enable_Storage_Policy_Level_Media_Password.getI18n());
	/**
	 * Toggled by mediaPCheck; its contents are the new, confirm and old password fields.
	 */
	TogglePanel passwordPanel = null;
	TogglePanel enableMediaPwdPanel = null;

	/**
	 * Block-level and object-level deduplication radios and the block size combo; wired only when
	 * device.getDeDuplicationOnCopy() is true.
	 */
	private JRadioButton blockLevelRB = new JRadioButton(MediamanagementStringBank.Block_Level.getI18n());
	private JRadioButton objectLevelRB = new JRadioButton(MediamanagementStringBank.Object_Level.getI18n());
	private JSLabel blockLevelSILB = new JSLabel(MediamanagementStringBank.Block_level_Deduplication_factor7.getI18n() + " ");
	private SComboBox blockLevelSICombo =  new SComboBox(false);
	//Block-Level Deduplication//
	private JSLabel blockKBLabel = new JSLabel(MediamanagementStringBank.KB.getI18n());
	JCheckBox freezeSCAssoCB =  new JCheckBox(MediamanagementStringBank.Disable_Sub_Association.getI18n());
	/**
	 * Time zone chooser; its changes reach setTimeZone, which writes the type and id straight onto
	 * the device.
	 */
	private TimeZonePanel m_tzPanel = new TimeZonePanel(true);
	/**
	 * Fallback used when a time zone index resolves to no entry in the application list.
	 */
	private TimeZone timeZone = Application.commServerTimeZone;

	/**
	 * Shown only for policies with the 0x100 bit and the 0x4000 bit respectively; populateFields
	 * selects, locks and hides them, and a selected box hides the stream, freeze and incremental
	 * rows.
	 */
	JCheckBox globalDedupeCB =  new JCheckBox(MediamanagementStringBank.Global_Dedupe_Policy.getI18n());
	JCheckBox globalAuxcopyCB =  new JCheckBox(MediamanagementStringBank.Global_AuxCopy_Policy.getI18n()); 

	/**
	 * Entity list selector used by getCIEntitiesPanel and getSelectedEntitiesString; its selected
	 * model provides the comma-separated entity ids saved with the content indexing props.
	 */
	CNFilterListSelectionPanel ciEntitySelectionPanel = new CNFilterListSelectionPanel(true);
	
	/**
	 * Guards the one-time time zone warning in setTimeZone; saveChanges sets it first so
	 * re-applying a fixed zone during save shows no warning.
	 */
	private boolean warningShown ;
	//Snap Related Components
	private JSLabel snapDFMServerName = new JSLabel(MediamanagementStringBank.DFM_Name.getI18n()  + " ");
	/**
	 * Starts with one protocol label; the constructor swaps in the LREP label for a NetApp OEM
	 * when the replication protocol id is nonzero.
	 */
	private JSLabel replicationProtocolTypeLabel = new JSLabel(MediamanagementStringBank.OSDP.getI18n() + CteStringBank.COLON.getI18n()  + " ");

	/**
	 * Answers from showStoragePolicyChangeMessage: -1 for Cancel, otherwise 1 or 0 depending on
	 * which radio was chosen; they stay -1 when the matching question was not asked.
	 */
	private int convertFull = -1;
	private int runSyntheticFullForTurbo =  -1;
	/**
	 * Default include filter fetched from the server; used when the stored include list is empty,
	 * when indexing is first enabled and for Restore to Default.
	 */
	private String defaultIncludeList = "";
	/**
	 * Enable state as loaded; isContentIndexingModified compares it with the checkbox to detect a
	 * switch-off that needs confirmation.
	 */
	private boolean prevContentIndexingState;
	
	private JCheckBox ciFallenBehindAlertCB =  new JCheckBox(MediamanagementStringBank.Enable_Context_Index_Fallen_Behind_Alert.getI18n());
	private JCheckBox entityExtractionCB =  new JCheckBox(MediamanagementStringBank.Enable_Entity_Extraction.getI18n());
	private JButton entityExtractionConfigButton = new JButton(MediamanagementStringBank.Entity_Extraction_Configuration.getI18n());
	private JCheckBox toBeCIDataCB =  new JCheckBox(MediamanagementStringBank.To_be_ci_data_is_over.getI18n());
	/**
	 * Alert threshold in GB, 1 to 9999, default 15; saved only when both the alert box and its own
	 * box are checked.
	 */
	private JNumericTextField toBeCIDataTF =  new JNumericTextField("15",new NumericDocument(1, 9999));
	private JSLabel toBeCIDataUnitLB =  new JSLabel(MediamanagementStringBank.GB.getI18n());
	private JCheckBox jobsNotCITimeCB =  new JCheckBox(MediamanagementStringBank.Jobs_are_not_over.getI18n());
	private JSLabel jobsNotCITextLB =  new JSLabel(MediamanagementStringBank.days_old_and_have_not_yet_been_indexed.getI18n());
	/**
	 * Days-without-indexing threshold, 1 to 9999, default 2; saved on the same terms as the data
	 * threshold.
	 */
	private JNumericTextField jobsNotCITimeTF =  new JNumericTextField("2",new NumericDocument(1, 9999));
	List<Integer> lstOfSiloSubclientRows = new ArrayList<Integer>();
	private JSLabel subClientAssocCountLB =  new JSLabel();
	/**
	 * Shown only for policies with the 0x10000 bit; saveChanges stores it as bit 1 of the DDB
	 * extension flags.
	 */
	private JCheckBox allowSubclientAssociationCB =  new JCheckBox(MediamanagementStringBank.AllowSubclientAssociationMoreDays.getI18n());
	
	/**
	 * Shown when neither global bit is set; mirrors flag bit 0x400000.
	 */
	private JCheckBox preventMultipleCopyCB = new JCheckBox(MediamanagementStringBank.PreventMultipleCopiesOfJob.getI18n());

	/**
	 * Snapshot tab holding one sub-tab pane for backup copy and one for catalog; saveChanges and
	 * issnapValid select these tabs by title to show the user where a problem is.
	 */
	private CVTabbedPane snapOpPanel = new CVTabbedPane();
	private CVTabbedPane snapOpPanelSnapsubtab = new CVTabbedPane();
	private CVTabbedPane snapOpPanelCatalogsubtab = new CVTabbedPane();

	/**
	 * Either a SubClientPolicyPropertiesAssociationTab or a SubclientCopyAssociationPanel, chosen
	 * by isNewAssociationsView(); saveChanges casts by the same test, so the flag must not change
	 * after the panels are built.
	 */
	JPanel snapOpPanelCatalogAssociations;
	JPanel snapOpPanelBackupcopyAssociations;
	
	/**
	 * Built with snapBackupProperties and read back on save; null when there are no snapshot
	 * properties.
	 */
	private BackupCopyFallenBehindAlertPanel backupCopyFallenBehindAlertPanel;
	/**
	 * Lists copied from the entity extraction wizard after it is shown; validated and sent by
	 * saveChanges.
	 */
	List<ExtractionEntity> selectedEntityExtractionTypeList = null;
	List<ContentIndexingApp> appList = null;
	List<ContentAnalyzer> extractingClientList = null;
	EntityExtractionWizard entityExtractionWizard = null;
	/**
	 * Set when the wizard is shown; with the wizard's cancel flag it decides whether list
	 * comparisons are needed.
	 */
	boolean isConfigurationClicked = false;
	/**
	 * Only the three-argument constructor sets it (to the node id); otherwise 0 is passed to every
	 * saveProperties call.
	 */
	private int storagePoolId = 0;
	public boolean newAssociationsView = false;
	/**
	 * Offered block sizes in KB; the stored size selects the matching entry and an unknown size
	 * falls back to the second entry, 64.
	 */
	private final int[] blockSizes = {32, 64, 128, 256, 512, 1024};
	private EntityAuditPanel entityAuditPanel = null;
	private boolean isVTLPolicy = false;
	/**
	 * Set by the association tab change listeners once the new-view tab has been initialized;
	 * saveChanges reads the tab only when its flag is true.
	 */
	protected boolean catalogAssociationTabLoaded = false;
	protected boolean backupCopyAssociationTabLoaded = false;

	/**
	 * Runs the full two-argument constructor, passing z as its second argument, then applies the
	 * editable state and records the node id as the storage pool id for later saves.
	 */
	public AGDetailDialog(DeviceNode node, boolean isEditable, boolean z)
	{
		this(node, z);
		setDialogEditable(isEditable);
		this.isEditable = isEditable;
		this.storagePoolId = node.getId();
	}

	/**
	 * Application list chosen in the entity extraction wizard; isEntityExtractionDetailsValid
	 * requires it non-empty when extraction is enabled.
	 */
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
		req.getParamReqList().add("MMS2_CONFIG_ENABLE_NEW_APP_COPY_ASSOC_VIEW");
		MMConfigsParamResp resp = null;
		try
		{
			// A RemoteException leaves resp null; the check below treats that, and any nonzero
			// error code, as no answer, so the association view keeps its current setting.
			resp = (MMConfigsParamResp) XMLServerObject.getInstance(this.getContext()).requestServer(req);
		}
		catch (RemoteException e)
		{
			e.printStackTrace();
		}
		if (resp == null || resp.getError().getErrorCode() != 0)
			return;
		// The reply list is raw, so it is cast through List before iterating as MMConfigsParam.
		for (MMConfigsParam param: (List<MMConfigsParam>) (List) resp.getParamRespList())
		{
			// A value of 1 turns the new association view on; any other value for this name turns
			// it off.
			if (param.getName().equals("MMS2_CONFIG_ENABLE_NEW_APP_COPY_ASSOC_VIEW"))
				setNewAssociationsView(param.getValue() == 1);
		}
	}


    /**
     * Builds every tab of the dialog from the node's flag bits and loads server data while doing
     * so; later steps depend on earlier ones (for example, the association panels need
     * loadMMConfig and populateFields needs the tabs), so keep the order when changing it.
     */
    public AGDetailDialog( DeviceNode device, boolean readOnly )
    {
        super(device.getContext(),BaseFrame.instance(), MediamanagementStringBank.Storage_Policy_Properties.getI18n(), true);

        this.device = device;
        // Bit 0x4000000 sets isVTLPolicy; it hides the media password block and, together with bit
        // 0x4000, drops the Advanced tab.
        isVTLPolicy = (this.device.getArchiveGroupFlags() & 0x4000000) == 0x4000000;
        // Loads the node's copies and properties before any getter below is read; the source copy
        // loop calls populate again.
        this.device.populate();
        //  set timezone panel
        // check the time zone conversion
        m_tzPanel.restTimeZoneFromSchedule(true);
        JPanel panel = new JPanel( new GridBagLayout() );
        JScrollPane jsp = new JScrollPane(panel, ScrollPaneConstants.VERTICAL_SCROLLBAR_AS_NEEDED, ScrollPaneConstants.HORIZONTAL_SCROLLBAR_AS_NEEDED);
        jsp.getVerticalScrollBar().setUnitIncrement(20);
        jsp.setBorder( BorderFactory.createEmptyBorder());
        tabbedPane.add(StringBank.GENERAL, jsp);
        JSLabel nameLabel = new JSLabel();

        // Bit 0x1000000 switches the wording from policy to pool; the same bit later picks the
        // pool title.
        if ( ((this.device.getArchiveGroupFlags() & 0x1000000)) > 0 )
        {
            nameLabel.setText(MediamanagementStringBank.STORAGE_POOL_NAME_COLON.getI18n());
        }
        else
        {
            nameLabel.setText(StringBank.STORAGE_POLICY_NAME_COLON.getI18n());
        }

        nameLabel.setDisplayedMnemonic('S');
        nameLabel.setLabelFor(nameField);
        nameField.setPreferredSize( new Dimension(230,20) );
        Utils.addRowNoFillLeftAligned( panel, nameLabel, nameField);

        JSLabel policyTypeLabel = new JSLabel(this.device.getPolicyTypeStr());


        if ( ((this.device.getArchiveGroupFlags() & 0x1000000)) > 0 )
        {
            Utils.addRowNoFillLeftAligned( panel, new JSLabel( MediamanagementStringBank.Storage_Pool_Type7.getI18n() ), policyTypeLabel );
        }
        else
        {
            Utils.addRowNoFillLeftAligned( panel, new JSLabel( MediamanagementStringBank.Storage_Policy_Type7.getI18n() ), policyTypeLabel );
        }
        JSLabel streamLabel = new JSLabel( MediamanagementStringBank.Device_Streams7.getI18n() );
        streamLabel.setDisplayedMnemonic('M');
        streamLabel.setLabelFor(nosField.getTextField());

        // ER policies hide stream randomization, disable the associations tab and skip content
        // indexing.
        isERSP = device.isERPolicy();

        if(isERSP)
        {
            streamRandomizationCB.setVisible(false);
        
        }

        // Fixes the stream field at 50 by 20 so the layout does not stretch it.
        Dimension dim = new Dimension(50, 20);
        nosField.setMinimumSize( dim );
        nosField.setPreferredSize( dim );
        nosField.setMaximumSize( dim );

        // add the listener of nosField and freeze scassociation checkbox
        nosField.addActionListener(this);
        freezeSCAssoCB.addActionListener(this);
        enableDSACB.addActionListener(this);

        // Caps the stream field at the server's maximum; populateFields raises this cap if the
        // stored count is larger.
        nosField.setMaxValue( DevicesNode.instance(getContext()).getMaxStreamsAllowed() );
        GridBagConstraints gbc = null;
        // The copies count row appears only when none of bits 0x800000, 0x4000 and 0x100 is set.
        if (((this.device.getArchiveGroupFlags() & 0x800000) == 0 && (this.device.getArchiveGroupFlags() & 0x4000) == 0 && (this.device.getArchiveGroupFlags() & 0x100) == 0)) {
            JSLabel jsl_copies = new JSLabel(this.device.getNoOfCopiesStr());

            Utils.addRowNoFillLeftAligned( panel, new JSLabel(MediamanagementStringBank.No6_Of_Copies7.getI18n()), jsl_copies );
        }

        gbc = new GridBagConstraints();
        // The air gap row needs platform support and a clear 0x4000 bit; once bit 0x8000000 is set
        // it is shown checked and locked.
        if(Utilities.isAirGapSupported())
        {
            if ((this.device.getArchiveGroupFlags() & 0x4000) == 0) {
                Utils.addRow(panel, enableAirgap, false);
                if ((this.device.getArchiveGroupFlags() & 0x8000000) > 0) {
                    enableAirgap.setSelected(true);
                    enableAirgap.setEnabled(false);
                }

            }
        }

        // Everything in this block is skipped for 0x800000 policies, which instead get a dependent
        // copies tab later.
        if ((this.device.getArchiveGroupFlags() & 0x800000) == 0) {

            // Bit 0x4000 shows the global aux copy box; bit 0x100 shows the global dedupe box in
            // place of the stream count row.
            if ((this.device.getArchiveGroupFlags() & 0x4000) != 0) {
                Utils.addRow(panel, globalAuxcopyCB, false);
            }
            if ((this.device.getArchiveGroupFlags() & 0x100) != 0) {
                //only visible for GDP
                Utils.addRow(panel, globalDedupeCB, false);
            } else {
                Utils.addRowNoFillLeftAligned(panel, streamLabel, nosField);
            }
            // NetApp replication rows appear only with the snap management license and a DFM
            // server id other than 0.
            if (LicenseType.instance(getContext()).isNetAppSnapManagementLicensed() && this.device.getDFMServerName().getId() != 0) {
                if (this.device.getReplicationProtocolType().getId() != 0 && OEMType.isNetAppOemType()) {
                    replicationProtocolTypeLabel.setText(MediamanagementStringBank.LREP.getI18n() + CteStringBank.COLON.getI18n() + " ");
                }
                Utils.addRowNoFillLeftAligned(panel, replicationProtocolTypeLabel, new JSLabel(this.device.getReplicationProtocolType().getName()));
                Utils.addRowNoFillLeftAligned(panel, snapDFMServerName, new JSLabel(this.device.getDFMServerName().getName()));
            }

            Utils.addRowNoFillLeftAligned(panel, null, streamRandomizationCB);
            // DSA and cache reservation rows need both global bits clear.
            if ((this.device.getArchiveGroupFlags() & 0x4000) == 0 && (this.device.getArchiveGroupFlags() & 0x100) == 0) {
                Utils.addRowNoFillLeftAligned(panel, null, enableDSACB);
                Utils.addRowNoFillLeftAligned(panel, null, allowBackupCacheReserveCB);
            }
            if (!this.device.isERPolicy()) {
                Utils.addRowNoFillLeftAligned(panel, null, freezeSCAssoCB);
            }
            /*
             * INCR SP CHECKBOX IS ADDED TO SP, ONE CAN CHECK IT AND SAVE SP IF
             * HE/SHE WANTS TO DO SO.
             */
            if (device.getPolicyType() == 1
                    && this.device.canHaveIncrementalSP()
                    && (!LicenseType.instance(getContext()).isNetAppSnapManagementLicensed() || this.device.getDFMServerName().getId() == 0)) {
                // Reached only for policy type 1 nodes that can have an incremental policy and are
                // not NetApp-managed with a DFM server; the checkbox listener enables or disables
                // the combo as it is checked or cleared.
                incrementalSPLb.addItemListener(this);
                incrementalSPCb.addItemListener(this);

                JPanel temp = new JPanel(new GridBagLayout());
                GridBagConstraints gbctemp = new GridBagConstraints();
                gbctemp.anchor = GridBagConstraints.WEST;
                gbctemp.insets = new Insets(0, 5, 0, 10);
                temp.add(incrementalSPLb, gbctemp);

                gbctemp = new GridBagConstraints();
                gbctemp.gridwidth = GridBagConstraints.REMAINDER;
                gbctemp.weightx = 1;
                gbctemp.anchor = GridBagConstraints.WEST;
                gbctemp.fill = GridBagConstraints.HORIZONTAL;
                gbctemp.insets = new Insets(0, 10, 0, 0);
                temp.add(incrementalSPCb, gbctemp); // SP COMBOBOX ADDED HERE

                gbc = new GridBagConstraints();

                gbc.gridwidth = GridBagConstraints.REMAINDER;
                gbc.weightx = 1;
                gbc.fill = GridBagConstraints.HORIZONTAL;
                gbc.anchor = GridBagConstraints.WEST;
                gbc.insets = new Insets(15, 10, 0, 20);
                panel.add(temp, gbc);
            }
            // Starts disabled in every case; populateFields selects the checkbox when a stored
            // incremental policy exists, and that selection fires itemStateChanged, which enables
            // the combo.
            incrementalSPCb.setEnabled(false);

            // The log policy row has the same conditions as the incremental row, plus both global
            // bits clear; its combo is enabled the same way through itemStateChanged.
            if (device.getPolicyType() == 1
                    && this.device.canHaveLogSP()
                    && (!LicenseType.instance(getContext()).isNetAppSnapManagementLicensed() || this.device.getDFMServerName().getId() == 0)
                    && (this.device.getArchiveGroupFlags() & 0x100) == 0
                    && (this.device.getArchiveGroupFlags() & 0x4000) == 0) {
                logSPChkbox.addItemListener(this);
                logSPCmboBox.addItemListener(this);

                JPanel temp = new JPanel(new GridBagLayout());
                GridBagConstraints gbctemp = new GridBagConstraints();
                gbctemp.anchor = GridBagConstraints.WEST;
                gbctemp.insets = new Insets(0, 5, 0, 10);
                temp.add(logSPChkbox, gbctemp);

                gbctemp = new GridBagConstraints();
                gbctemp.gridwidth = GridBagConstraints.REMAINDER;
                gbctemp.weightx = 1;
                gbctemp.anchor = GridBagConstraints.WEST;
                gbctemp.fill = GridBagConstraints.HORIZONTAL;
                gbctemp.insets = new Insets(0, 10, 0, 0);
                temp.add(logSPCmboBox, gbctemp); // SP COMBOBOX ADDED HERE

                gbc = new GridBagConstraints();

                gbc.gridwidth = GridBagConstraints.REMAINDER;
                gbc.weightx = 1;
                gbc.fill = GridBagConstraints.HORIZONTAL;
                gbc.anchor = GridBagConstraints.WEST;
                gbc.insets = new Insets(15, 10, 0, 20);
                panel.add(temp, gbc);
            }
            logSPCmboBox.setEnabled(false);
            // When the node cannot take an incremental or log policy, an explanatory note is added
            // instead of leaving the row silently absent.
            if (!this.device.canHaveIncrementalSP()) {
                LabelLikeTextArea infoTextArea = new LabelLikeTextArea(
                        MediamanagementStringBank.dialog_AGDetailDialog_key32.getI18n());
                gbc = new GridBagConstraints();
                gbc.gridwidth = GridBagConstraints.REMAINDER;
                gbc.weightx = 1;
                gbc.anchor = GridBagConstraints.WEST;
                gbc.fill = GridBagConstraints.HORIZONTAL;
                gbc.insets = new Insets(15, 10, 0, 20);
                panel.add(infoTextArea, gbc);
            }

            if (!this.device.canHaveLogSP()) {
                LabelLikeTextArea infoTextArea = new LabelLikeTextArea(
                        MediamanagementStringBank.dialog_AGDetailDialog_key35.getI18n());
                gbc = new GridBagConstraints();
                gbc.gridwidth = GridBagConstraints.REMAINDER;
                gbc.weightx = 1;
                gbc.anchor = GridBagConstraints.WEST;
                gbc.fill = GridBagConstraints.HORIZONTAL;
                gbc.insets = new Insets(15, 10, 0, 20);
                panel.add(infoTextArea, gbc);
            }

            // Bit 0x10000000 shows the optimize-for-clone box checked and locked; it is display
            // only and saveChanges does not read it.
            if((this.device.getArchiveGroupFlags() & 0x10000000) > 0){
                optimizeForClone.setSelected(true);
                optimizeForClone.setEnabled(false);
                panel.add(optimizeForClone, gbc);
            }

            // Legal hold appears when both global bits are clear; once enabled on the server it
            // cannot be cleared here.
            if ((this.device.getArchiveGroupFlags() & 0x4000) == 0 && (this.device.getArchiveGroupFlags() & 0x100) == 0) {
                legalHoldCB.setSelected(this.device.isLegalHoldforSPEnabled());
                legalHoldCB.setEnabled(!this.device.isLegalHoldforSPEnabled());
                JPanel legalHoldPanel = new JPanel(new GridBagLayout());
                legalHoldPanel.setBorder( new TitledBorder(StringBank.LEGAL_HOLD.getI18n()));
                GridBagConstraints gbcc = new GridBagConstraints();
                gbcc.weightx = 1;
                gbcc.anchor = GridBagConstraints.WEST;
                legalHoldPanel.add(legalHoldCB, gbcc);
                gbc = new GridBagConstraints();

                gbc.gridwidth = GridBagConstraints.REMAINDER;
                gbc.weightx = 1;
                gbc.anchor = GridBagConstraints.WEST;
                gbc.fill = GridBagConstraints.HORIZONTAL;
                gbc.insets = new Insets(15, 10, 0, 20);
                panel.add(legalHoldPanel, gbc);
            }

            // Erase data needs both global bits clear, a non-ER policy and the selective deletion
            // license; saveChanges clears bit 2 whenever the license is absent.
            if ((this.device.getArchiveGroupFlags() & 0x4000) <= 0 && (this.device.getArchiveGroupFlags() & 0x100) <= 0) {
                if (!this.device.isERPolicy()) {
                    if (LicenseType.instance(getContext()).isSelectiveDeletionLicensed()) {
                        JPanel tempEDpanel = new JPanel(new GridBagLayout());
                        tempEDpanel.setBorder( new TitledBorder(StringBank.ERASE_DATA.getI18n()));
                        GridBagConstraints gbctempE = new GridBagConstraints();
                        gbctempE.weightx = 1;
                        gbctempE.anchor = GridBagConstraints.WEST;
                        gbctempE.insets = new Insets(5, 10, 0, 20);
                        gbctempE.gridwidth = GridBagConstraints.REMAINDER;
                        tempEDpanel.add(eraseDataCB, gbctempE);
                        GridBagConstraints gbctemp1 = new GridBagConstraints();
                        gbctemp1.weightx = 1;
                        gbctemp1.anchor = GridBagConstraints.WEST;
                        gbctemp1.gridwidth = GridBagConstraints.REMAINDER;
                        gbctemp1.insets = new Insets(15, 10, 0, 20);

                        // The note is painted with the dialog's background so it reads as a label.
                        noteEraseData.setText(note);
                        noteEraseData.setBackground(getBackground());

                        tempEDpanel.add(noteEraseData, gbctemp1);
                        eraseDataCB.setSelected(this.device.isEraseDataEnabled());

                        gbc = new GridBagConstraints();
                        gbc.gridwidth = GridBagConstraints.REMAINDER;
                        gbc.weightx = 1;
                        gbc.anchor = GridBagConstraints.WEST;
                        gbc.fill = GridBagConstraints.HORIZONTAL;
                        gbc.insets = new Insets(15, 10, 0, 20);
                        panel.add(tempEDpanel, gbc);
                    }
                }
            }
        }


        gbc = new GridBagConstraints();
        panel.add(descriptionPanel, Utilities.getConstraints(gbc, 0, -1, 0, 1,
                0.0, 0.0, GridBagConstraints.WEST,
                GridBagConstraints.HORIZONTAL, new Insets(10, 5, 5, 5)));
        // No length limit in the panel; saveChanges splits long descriptions into chunks instead.
        descriptionPanel.setMaxNumberOfCharacters(Integer.MAX_VALUE);
        descriptionPanel.setDescription(device.getDescription());
        // The association note appears when bit 0x10000 is set or the DDB extension flag is
        // nonzero; with an extension flag the message carries the extension's formatted time
        // stamp.
        if ((this.device.getArchiveGroupFlags() & 0x10000) != 0 || this.device.getDDBExtensionFlag() != 0) {

            JSLabel note = new JSLabel(
                    MediamanagementStringBank.dialog_AGDetailDialog_key33.getI18n());
            if (this.device.getDDBExtensionFlag() != 0) {
                String timeStamp = telnerex.cte.component.Utilities.getDateTime(this.device.getArchiveGroupDDBExtensionTimeStamp());
                note.setText(MessageFormat.format(
                        MediamanagementStringBank.StoragePolicyProperties_Note_With_TimeStamp.getI18n(), timeStamp));
            }

            if ((this.device.getArchiveGroupFlags() & 0x10000) != 0) {
                panel.add(allowSubclientAssociationCB,
                        Utilities.getConstraints(gbc, 0, -1, 0, 1, 0.0, 0.0,
                                GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL,
                                new Insets(10, 10, 5, 5)));
            }
            panel.add(note, Utilities.getConstraints(gbc, 0, -1, 0, 1, 0.0,
                    0.0, GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL,
                    new Insets(10, 12, 5, 5)));

        }

        // A filler that takes all remaining width and height so the rows above stay packed at the
        // top-left.
        JSLabel emptylabel = new JSLabel(" ");
        gbc = new GridBagConstraints();
        gbc.gridwidth = GridBagConstraints.REMAINDER;
        gbc.gridheight = GridBagConstraints.REMAINDER;
        gbc.weightx = 1.0;
        gbc.weighty = 1.0;
        gbc.fill = GridBagConstraints.BOTH;
        gbc.insets = new Insets(1, 1, 1, 1);
        panel.add(emptylabel, gbc);

        // Copy precedence applies only when bit 0x4000 is clear; for 0x100 policies the tab
        // appears only if the policy has SILO copies, under the SILO title.
        if ((this.device.getArchiveGroupFlags() & 0x4000) == 0) {
            // Copy Precedence list
            syncCopyprecedencePanel = new PrecedenceListPanel();
            // The panel must exist before this call, because receivedEndOfList fills it when the
            // asynchronous list arrives.
            loadCopyPrecedences();
            JPanel precedencePanel = new JPanel( new GridBagLayout() );
            gbc = new GridBagConstraints();
            syncCopyprecedencePanel.setBorder( new TitledBorder(StringBank.COPY_PRECEDENCE_1.getI18n()));
            precedencePanel.add( syncCopyprecedencePanel, Utilities.getConstraints(gbc, -1, -1, 0, 1, 1.0, 1.0, GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(5,5,5,5)));
            if ((this.device.getArchiveGroupFlags() & 0x100) != 0) {
                if(this.device.getHasSILOCopiesOnSP())
                    tabbedPane.add(StringBank.SILO_Restore_PRECEDENCE, precedencePanel);
            } else {
                tabbedPane.add(StringBank.COPY_PRECEDENCE_1, precedencePanel);
            }
        }

        // Build associated subclients table
        GridBagLayout gridbag = new GridBagLayout();
        JPanel assocPanel = new JPanel(gridbag);

        // For ER policies the associations tab is added empty and disabled; index 2 is the
        // position it takes when two tabs precede it.
        if ( isERSP )
        {
            tabbedPane.add(StringBank.ASSOCIATED_SUBCLIENTS_1, assocPanel);
            tabbedPane.setEnabledAt(2,false);
        }

        // Ordinary policies (bits 0x800000, 0x100 and 0x4000 all clear) get the associated
        // subclients table; every other kind gets the dependent copies panel instead.
        if ((this.device.getArchiveGroupFlags() & 0x800000) == 0 && (this.device.getArchiveGroupFlags() & 0x100) == 0 && (this.device.getArchiveGroupFlags() & 0x4000) == 0)
        {
            JTextArea noteArea = new JTextArea( MediamanagementStringBank.dialog_AGDetailDialog_key34.getI18n());
            noteArea.setEditable(false);
            noteArea.setBackground( assocPanel.getBackground());
            noteArea.setFont(assocPanel.getFont());
		
            tabbedPane.add( StringBank.ASSOCIATED_SUBCLIENTS_1, assocPanel);

            // Column order here must match the order in which update() appends cells to each row
            // vector.
            applicationsTableModel = new ReadOnlyTableModel();
            applicationsTableModel.addColumn( StringBank.CLIENT.getI18n());
            applicationsTableModel.addColumn( StringBank.CLIENT_GROUP.getI18n());
            applicationsTableModel.addColumn( this.device.isDataMigratorPolicy() ? StringBank.AGENT_TYPE.getI18n() : StringBank.IDATAAGENT.getI18n() );
            applicationsTableModel.addColumn( StringBank.INSTANCE.getI18n());
            applicationsTableModel.addColumn( StringBank.BACKUP_SET.getI18n());
            applicationsTableModel.addColumn( StringBank.SUBCLIENT.getI18n());
            applicationsTableModel.addColumn( StringBank.SUBCLIENT_POLICY.getI18n());
            applicationsTableModel.addColumn( "$$_isSilo" );
            applicationsTableModel.addColumn( MediamanagementStringBank.Policy_Type.getI18n() );

            appTable = new NTable( applicationsTableModel);

            // Hides only the eighth column, the silo marker, which the renderer and reassociation
            // code still read from the model.
            boolean[] flags = new boolean[]{ true, true, true, true, true, true, true, false, true };
            appTable.setColumnsVisibility( flags );
            appTable.getTable().getTableHeader().setReorderingAllowed(false);
            viewPort = appTable.getCVJViewPort();

            appTable.getTable().setPreferredScrollableViewportSize(new Dimension(250, 100));
            appTable.getTable().setRowSelectionAllowed(true);
            appTable.getTable().setSelectionMode( ListSelectionModel.MULTIPLE_INTERVAL_SELECTION);
            appTable.getTable().getColumn(StringBank.SUBCLIENT_POLICY.getI18n()).setPreferredWidth(100);
            // The loading text stays until update() receives the end-of-list message and replaces
            // it with the count or an empty-list note.
            viewPort.setDisplayParams(true, MediamanagementStringBank.Loading_Associated_Subclients666.getI18n());

            appTable.getTable().setAutoResizeMode(JTable.AUTO_RESIZE_ALL_COLUMNS);
            appTable.getTable().setDefaultRenderer(Object.class, new MyTableCellRenderer());

            gbc = Utilities.getConstraints(gbc, -1, -1, 0, 1, 1.0, 1.0, GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(0,5,5,5));
            assocPanel.add( appTable, gbc );
            reassociate.addActionListener(this);
            reassociate.setMnemonic('R');

            reassociate.setToolTipText(MediamanagementStringBank.Re15Associate_selected_subclients.getI18n());
            reassociateall.addActionListener(this);
            reassociateall.setMnemonic('A');
            reassociateall.setToolTipText(MediamanagementStringBank.Re15Associate_all_subclients.getI18n());

            // Gives both buttons the size of the wider Re-Associate All button.
            reassociate.setMinimumSize(reassociateall.getMaximumSize());
            reassociate.setPreferredSize(reassociateall.getPreferredSize());
            reassociate.setMaximumSize(reassociateall.getMaximumSize());


            JPanel subclientAssocButtonCountPanel = new JPanel();

            subclientAssocButtonCountPanel.setLayout( new BoxLayout(subclientAssocButtonCountPanel,BoxLayout.X_AXIS) );

            subclientAssocButtonCountPanel.add( new JSLabel(MediamanagementStringBank.ASSOCIATED_SUBCLIENTS_COLON.getI18n()));
            subclientAssocButtonCountPanel.add( subClientAssocCountLB );
            subclientAssocButtonCountPanel.add(Box.createGlue());
            subclientAssocButtonCountPanel.add(Box.createGlue());
            subclientAssocButtonCountPanel.add(Box.createGlue());
            subclientAssocButtonCountPanel.add(reassociate);
            subclientAssocButtonCountPanel.add(reassociateall);

            GridBagConstraints rightGbc = Utils.getRightConstraintsLeftAlign(GridBagConstraints.NORTHWEST, true, 0, 0);
            rightGbc.insets = new Insets(10, 5, 0, 5);
            assocPanel.add( subclientAssocButtonCountPanel,rightGbc );
            assocPanel.add( noteArea,rightGbc );
            // Asynchronous: rows are appended in update() as replies arrive, with this dialog as
            // observer.
            CommCellRuntimeContext.instance(getContext()).getGUIServer().getArchiveGroupApplications(this.device.getId(), this);
        }
        else
        {
            // Dependent copies are listed by storage pool id and name for policies without the
            // associations table.
            GenericEntity gsp = new GenericEntity();
            gsp.setStoragePoolId(this.device.getActualId());
            gsp.setStoragePoolName(this.device.getName());
            gsp.set_type_(EntityType.STORAGE_POOL_ENTITY);
            SPCopysPanel atg = new SPCopysPanel(gsp, getContext(), this.device.isGDSP());
            tabbedPane.add(MediamanagementStringBank.Dependent_Copies, atg);

        }
        // content indexing tab
        TogglePanel contentIndexingTab = new TogglePanel( contentIndexingCB );
        contentIndexingTab.setLayout( new GridBagLayout());

        JPanel contentIndexingPanel = new JPanel( new GridBagLayout());
        // The checkbox is registered for both actions and item events; the action path updates
        // controls and loads default filters, the item path handles deselection.
        contentIndexingCB.addActionListener(this);
        contentIndexingCB.addItemListener(this);


        JPanel fastServerPanel = new JPanel( new GridBagLayout());
        fastServerPanel.setBorder( new TitledBorder(MediamanagementStringBank.Content_Indexing_Engines.getI18n()) );
        fastServerCombo.setMinimumSize( new Dimension(150,22));
        fastServerCombo.setPreferredSize( new Dimension(150,22));
        fastServerCombo.setMaximumSize( new Dimension(200,22));
        JPanel fastPanel = new JPanel( new FlowLayout(FlowLayout.LEFT,20,0));
        fastPanel.setPreferredSize( new Dimension(450,40 ));
        fastPanel.add( fastServerField );
        fastPanel.add( fastServerCombo );
        installNewEngineNote.setVisible(false);
        GridBagConstraints gbc4 = new GridBagConstraints();
        gbc4.insets = new Insets(10, 10, 10 ,10 );
        fastPanel.add(installNewEngineNote , gbc4);
        fastServerPanel.add( fastPanel, Utilities.getConstraints(gbc, -1, -1, 1, 1, 1.0, 1.0, GridBagConstraints.WEST, GridBagConstraints.NONE,
                                                                new Insets(0, 0, 0,  0)));
        contentIndexingPanel.add( fastServerPanel, Utilities.getConstraints(gbc, -1, -1, 0, 1, 1.0, 0.0, GridBagConstraints.NORTH, GridBagConstraints.HORIZONTAL,
                                                                    new Insets(15, 5, 5, 5)));

        sourceCopyField.addItemListener(this);
        sourceCopyField.setSelected(false);

        subclientSelectCB.addItemListener(this);
        subclientSelectCB.setSelected(false);

        delayedField.addItemListener(this);
        delayedField.setSelected(false);
        delayedField.setMnemonic('D');
        sourceCopyField.setMnemonic('C');
        subclientSelectCB.setMnemonic('S');


        backupSelectBt.addActionListener(this); 
        backupSelectBt.setMnemonic('A');

        associateBt.addActionListener(this); 
        associateBt.setMnemonic('O');

        // Source copy candidates are non-snap copies with a nonzero retention time or cycle count;
        // no item starts selected.
        SortedComboBoxModel copyModel = new SortedComboBoxModel();
        int selectedIdx = -1;
        this.device.populate();
        for( int j = 0; j < this.device.getNumCopies(); j++ )
        {
            CopyNode copy = this.device.getCopy(j);
            if ( copy != null &&
                !copy.isSnapCopy() &&
                 ( copy.getRetentionTime() != 0 || copy.getRetentionCycles() != 0)
               )
            {
                copyModel.addElement( copy );
            }
        }
        sourceCopyCombo.setModel( copyModel );
        sourceCopyCombo.setSelectedIndex(selectedIdx);

        subAssociationPanel = new JPanel( new FlowLayout( FlowLayout.LEFT,15,0));
        subAssociationPanel.setPreferredSize( new Dimension(440,60));
        subAssociationPanel.setBorder( new TitledBorder(MediamanagementStringBank.Subclient_Association.getI18n() + " ") );

        Utils.addRowNoFillLeftAligned( subAssociationPanel, subclientSelectCB, associateBt);
        Utils.addRow( subAssociationPanel, null, new JSLabel(""));
        contentIndexingPanel.add( subAssociationPanel, Utilities.getConstraints(gbc, -1, -1, 0, 1, 1.0, 0.0, GridBagConstraints.NORTH, GridBagConstraints.HORIZONTAL, new Insets(15, 5, 5, 5)) );

        JPanel sourceCopyPanel = new JPanel( new GridBagLayout() );
        sourceCopyPanel.setBorder( new TitledBorder(MediamanagementStringBank.Source_Copy.getI18n()) );
        sourceCopyCombo.setMinimumSize( new Dimension(100,22));
        sourceCopyCombo.setPreferredSize( new Dimension(150,22));
        sourceCopyCombo.setMaximumSize( new Dimension(200,22));
        JPanel sourcePanel = new JPanel( new FlowLayout(FlowLayout.LEFT,15,0));
        sourcePanel.setPreferredSize( new Dimension(440,40 ));

        sourcePanel.add( sourceCopyField );
        sourcePanel.add( sourceCopyCombo );

        sourceCopyPanel.add( sourcePanel, Utilities.getConstraints(gbc, -1, -1, 1, 1, 1.0, 1.0, GridBagConstraints.WEST, GridBagConstraints.NONE,
                                                                new Insets(0, 0, 0,  0)));
        contentIndexingPanel.add( sourceCopyPanel, Utilities.getConstraints(gbc, -1, -1, 0, 1, 1.0, 0.0, GridBagConstraints.NORTH, GridBagConstraints.HORIZONTAL,
                                                                   new Insets(15, 5, 5, 5)));

        JPanel enableEntityExtractionPanel = new JPanel();

        // The extraction panel is built only when entity extraction is enabled globally, and added
        // to the page only if the server also reports it configured for this policy.
        if(Utilities.isEnableEntityExtraction())
        {
            enableEntityExtractionPanel = new JPanel( new GridBagLayout() );
            enableEntityExtractionPanel.setBorder( new TitledBorder(MediamanagementStringBank.Entity_Extraction.getI18n()) );
            JPanel entityExtractionPanel = new JPanel( new FlowLayout(FlowLayout.LEFT,15,10));
            entityExtractionPanel.setPreferredSize( new Dimension(440,40 ));
            entityExtractionCB.addActionListener(this);
            entityExtractionConfigButton.addActionListener(this);
            entityExtractionPanel.add( entityExtractionCB );
            entityExtractionPanel.add( entityExtractionConfigButton );

            enableEntityExtractionPanel.add( entityExtractionPanel, Utilities.getConstraints(gbc, -1, -1, 1, 1, 1.0, 1.0, GridBagConstraints.WEST, GridBagConstraints.NONE,
                    new Insets(0, 0, 0,  0)));
        }

        // Sends its own content indexing properties request and stores the extraction details,
        // before loadContentIndexingProperties sends the same request again.
        boolean isEntityConfigValied = getEntityExtractionConfigured();

        if(Utilities.isEnableEntityExtraction() && isEntityConfigValied) {
            contentIndexingPanel.add(enableEntityExtractionPanel, Utilities.getConstraints(gbc, -1, -1, 0, 1, 1.0, 0.0, GridBagConstraints.NORTH, GridBagConstraints.HORIZONTAL,
                    new Insets(15, 5, 5, 5)));
        }

        delayedNumDays.setMinimumSize(new Dimension(100,22));
        delayedNumDays.setMaximumSize(new Dimension(100,22));

        JPanel advanceOptPanel = new JPanel(new GridBagLayout());
        advanceOptPanel.setBorder(new TitledBorder(MediamanagementStringBank.Advanced_Options.getI18n()));
        Utils.addRowNoFillLeftAligned(advanceOptPanel,delayedField, delayedNumDays);

        auxCalendarComboBox.setPreferredSize(new Dimension(110,20));
        auxCalendarComboBox.setMinimumSize(new Dimension(100,20));
        auxCalendarComboBox.setMaximumSize(new Dimension(150,20));

        backupsOnOption.setMnemonic('B');
        backupsOnOption.addActionListener(this); 
        synchronizeOnOption.setMnemonic('I');
        synchronizeOnOption.addActionListener(this); 

        Utils.addRowNoFillLeftAligned( advanceOptPanel,backupsOnOption, auxCalendarComboBox );
        Utils.addRow( advanceOptPanel, synchronizeOnOption);
        Utils.addRow( contentIndexingPanel, advanceOptPanel);

        // Must exist before loadContentIndexingProperties, which writes the stored backup
        // selection values into it.
        backupSelectionDialog = new BackupSelectionPanel(getContext());


        Utils.fillRemaining( contentIndexingPanel );
        s_ContentIndexing.add(StringBank.GENERAL.getI18n(), contentIndexingPanel);
        // getFileTypesPanel creates FileExtentionTF and registers the filter list listener, so it
        // has to run before the properties load fills the lists.
        s_ContentIndexing.add(MediamanagementStringBank.File_Filter.getI18n(), getFileTypesPanel());
        s_ContentIndexing.add(MediamanagementStringBank.Retention.getI18n(), getCIRetentionPanel());
        s_ContentIndexing.add(MediamanagementStringBank.CIFallenBehind.getI18n(), getCIFallenBehindAlertPanel());
        
        Utils.fillRemaining( contentIndexingTab, s_ContentIndexing);
        // Loads engines, filters, retention and alert settings into the widgets built above; the
        // enable states below are derived from what it selected.
        loadContentIndexingProperties();

        // The security tab type depends on the new-security setting; saveChanges and dispose
        // branch on the same setting.
        if(Utilities.isNewSecurityEnabled())
        {
             GenericEntity gsp = new GenericEntity();
             gsp.set_type_(EntityType.STORAGE_POLICY_ENTITY);
             gsp.setStoragePolicyId(this.device.getId());
             securityPanelNew = new SecurityPanelNew(getContext(),gsp,this);
        }
        else {
            securityPanel = new SecurityPanel(this.device);
        }

        sourceCopyCombo.setEnabled( sourceCopyField.isSelected());
        auxCalendarComboBox.setEnabled(backupsOnOption.isSelected());
        associateBt.setEnabled(subclientSelectCB.isSelected());
        delayedNumDays.setEnabled(delayedField.isSelected());

        // Remove is usable only with a non-empty list and a selected item.
        if ( (selectedList.getActualModel().getSize() != 0) && (selectedList.getSelectedValue() != null))
            removeButton.setEnabled(true);
        else
            removeButton.setEnabled(false);

        // With indexing off, the dependent controls start disabled regardless of their own
        // checkboxes.
        if (!contentIndexingCB.isSelected()) {
            sourceCopyCombo.setEnabled(false);
            auxCalendarComboBox.setEnabled(false);
            backupSelectBt.setEnabled(false); 
            associateBt.setEnabled(false);
            delayedNumDays.setEnabled(false);
        }

        // build snapshot options tab

        JPanel advOptionPanel = new JPanel();
        advOptionPanel.setLayout(new GridBagLayout() );

        JPanel streamPanel2 = new JPanel(new GridBagLayout() );

        streamPanel2.setBorder(new TitledBorder(MediamanagementStringBank.Snapshot_Selection_Rules.getI18n()) );

        incrSnapFullField.addActionListener(this);

        LayoutUtils.addRow(streamPanel2,incrSnapFullField);

        LayoutUtils.addRow(streamPanel2,incrSnapFullWarningLabel2);

        JPanel streamPanel = new JPanel(new GridLayout(2,2,20,0));

        streamPanel.add(numberOfThread);
        streamPanel.add(m_streamCount);
        streamPanel.add(allowMaxThread);
        streamPanel.add(new JSLabel());

        streamPanel.setBorder(new TitledBorder(MediamanagementStringBank.Number_of_Readers.getI18n()) );

        // Both reader radios share one group; Allow Maximum is the default until a snapshot panel
        // finds a nonzero stored reader count.
        streamGroup.add(allowMaxThread);
        streamGroup.add(numberOfThread);
        allowMaxThread.setSelected(true);

        // Snapshot properties are loaded first, then the association view setting; both must be
        // known before the association panels are chosen below.
        loadSnapOpProperties();
        loadMMConfig();

        // The backup copy sub-tab gets General, Associations and Fallen Behind tabs; the change
        // listener initializes a new-view association tab the first time it is shown.
        if(snapBackupProperties != null)
        {
            if(isNewAssociationsView())
                snapOpPanelBackupcopyAssociations = new SubClientPolicyPropertiesAssociationTab(getContext() , this.device.getId() , MMConstants.SnapShotTypeEnum.BACKUPCOPY);
            else
                snapOpPanelBackupcopyAssociations = new SubclientCopyAssociationPanel(getContext(), this.device.getId(), snapBackupProperties.archGroupToAppInfoList ,
                    MMConstants.SnapShotTypeEnum.BACKUPCOPY);
            backupCopyFallenBehindAlertPanel = new BackupCopyFallenBehindAlertPanel(snapBackupProperties);
            snapOpPanel.addTab(MediamanagementStringBank.Backup_Copy.getI18n(), snapOpPanelSnapsubtab);
            snapOpPanelSnapsubtab.addTab(StringBank.GENERAL.getI18n(), snapBackupProperties.createPanel());
            snapOpPanelSnapsubtab.addTab(MediamanagementStringBank.Associations.getI18n(), snapOpPanelBackupcopyAssociations);
            snapOpPanelSnapsubtab.addTab(MediamanagementStringBank.Backup_Fallen_Behind.getI18n(), backupCopyFallenBehindAlertPanel);
            snapOpPanelSnapsubtab.addChangeListener(snapBackupProperties.associationStateChangeListner);
        }

        // Catalog settings are skipped for LREP copies, matching loadSnapOpProperties, which
        // leaves catalogProperties null in that case.
        if(catalogProperties != null && !isLrepCopy())
        {
            if(isNewAssociationsView())
                snapOpPanelCatalogAssociations = new SubClientPolicyPropertiesAssociationTab(getContext() , this.device.getId() , MMConstants.SnapShotTypeEnum.DEFERREDCATALOG);
            else
                snapOpPanelCatalogAssociations = new SubclientCopyAssociationPanel(getContext(), this.device.getId(), catalogProperties.archGroupToAppInfoList , MMConstants.SnapShotTypeEnum.DEFERREDCATALOG);
            snapOpPanel.addTab(MediamanagementStringBank.Catalog_snapshots_via_Catalog_Snapshot_job_schedule.getI18n(), snapOpPanelCatalogsubtab);
            snapOpPanelCatalogsubtab.addTab(StringBank.GENERAL.getI18n(), catalogProperties.createPanel());
            snapOpPanelCatalogsubtab.addTab(MediamanagementStringBank.Associations.getI18n(), snapOpPanelCatalogAssociations);
            snapOpPanelCatalogsubtab.addChangeListener(catalogProperties.associationStateChangeListner);
        }

        LayoutUtils.addRow(advOptionPanel,snapOpPanel);

        // Bit 0x8000 seeds the snapshot selection box; actionPerformed warns when the user moves
        // it away from the stored value and saveChanges writes it back.
        incrSnapFullField.setSelected( (this.device.getArchiveGroupFlags()& 0x8000) != 0 );

        LayoutUtils.addRow(advOptionPanel,streamPanel2);

        // advance tab

        panel = new JPanel( new GridBagLayout() );
        // The prevent-multiple-copies box mirrors bit 0x400000 and appears only when both global
        // bits are clear.
        if( (this.device.getArchiveGroupFlags() & 0x4000) <= 0 && (this.device.getArchiveGroupFlags() & 0x100) <= 0) {
            preventMultipleCopyCB.setSelected((this.device.getArchiveGroupFlags() & 0x400000) > 0);
            LayoutUtils.addRow(panel, preventMultipleCopyCB);
        }

        // The media password block needs a non-VTL policy without the 0x100 bit; otherwise
        // mediaPassword stays null.
        if(!isVTLPolicy) {
            if((this.device.getArchiveGroupFlags() & 0x100) <= 0) {
                mediaPassword = new MediaPasswordPanel();
                enableMediaPwdPanel = new TogglePanel(enableMediaPwdCB);
                enableMediaPwdPanel.setLayout(new GridBagLayout());
                passwordPanel = new TogglePanel(mediaPCheck);
                passwordPanel.setLayout(new BorderLayout());
                passwordPanel.add(mediaPassword);
                LayoutUtils.addRow(enableMediaPwdPanel, passwordPanel);
                LayoutUtils.addRow(panel, enableMediaPwdPanel);
                enableMediaPwdCB.setSelected(this.device.isMediaPwdEnabled());

                // Each toggle of Change Media Password clears all three password fields and
                // disables them when unchecked.
                mediaPCheck.addActionListener(new ActionListener() {
                    public void actionPerformed(ActionEvent actionEvent) {
                        mediaPassword.JTextField2.setText("");
                        mediaPassword.JTextField3.setText("");
                        mediaPassword.oldMediaMgrPasswordField.setText("");
                        Utilities.disableComponent(mediaPassword, !mediaPCheck.isSelected());

                    }
                });
            }
        }

        Utilities.disableComponent(mediaPassword,!mediaPCheck.isSelected());
        // Deduplication settings apply only when the policy dedupes on copy; the combo's index is
        // located by value, so the stored size decides the selection.
        if (this.device.getDeDuplicationOnCopy()){
            ButtonGroup siLevelGRP = new ButtonGroup();
            siLevelGRP.add(blockLevelRB);
            siLevelGRP.add(objectLevelRB);
            blockLevelRB.addItemListener(this);
            objectLevelRB.addItemListener(this);
            SortedComboBoxModel blockModel = new SortedComboBoxModel(false);
            for (int i = 0 ; i <blockSizes.length; i++){
                blockModel.addElement( blockSizes[i]);
            }
            blockLevelSICombo.setModel(blockModel);
            // Finds the stored size's position: for a stored size of 256, the loop sets si to 3; a
            // size not in the list keeps si at 1, which selects 64.
            int selBlockSize = 0;
            int si = 1;
            int blockSizeValue = this.device.getSIBlockSize();
            for (int i = 0; i < blockModel.getSize(); i++) {
                if (blockSizeValue == Integer.parseInt(blockModel.getElementAt(i).toString()))
                    si = i;
            }
            blockLevelSICombo.setSelectedIndex(si);
            blockLevelSICombo.setPrototypeDisplayValue("XXXXXX");
            blockLevelRB.setSelected(this.device.isBlockLevelSIForCopyEnabled());
            objectLevelRB.setSelected(this.device.isObjectLevelSIForCopyEnabled());

            // The settings box is shown only when block-level dedupe is already on; the radio
            // listeners enable or disable its combo.
            if (this.device.isBlockLevelSIForCopyEnabled()) {

                JPanel dedupeSettings = new JPanel(new GridBagLayout());
                dedupeSettings.setBorder(new TitledBorder(MediamanagementStringBank.Deduplication_Settings.getI18n()));
                GridBagConstraints dedupeGbc = new GridBagConstraints();
                dedupeSettings.add(blockLevelSILB, Utilities.getConstraints(dedupeGbc, -1, -1, 1, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE,
                        new Insets(10, 15, 0, 5)));
                dedupeSettings.add(blockLevelSICombo, Utilities.getConstraints(dedupeGbc, -1, -1, 1, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE,
                        new Insets(15, 35, 0, 5)));
                dedupeSettings.add(blockKBLabel, Utilities.getConstraints(dedupeGbc, -1, -1, 0, 1, 1.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE,
                        new Insets(15, 10, 0, 5)));
                dedupeGbc.fill = GridBagConstraints.BOTH;
                panel.add(dedupeSettings, Utilities.getConstraints(gbc, -1, -1, 0, 1, 1.0, 0.0, GridBagConstraints.NORTH, GridBagConstraints.HORIZONTAL));
            }

        }

        JPanel timeZoneSettings = new JPanel(new GridBagLayout());
        timeZoneSettings.setBorder( new TitledBorder(MediamanagementStringBank.TimeZone_Settings.getI18n()));
        // Time zone type 1 selects default zone 1, type 2 selects the stored zone by index through
        // getTimeZoneId, and any other type selects default zone 0.
        if( this.device.getSPTimeZoneType() == 1 ) {
            m_tzPanel.setDefaultTimeZone(1);
        }
        else if( this.device.getSPTimeZoneType() == 2 )
        {
            m_tzPanel.setSelectedTimeZone(getTimeZoneId(this.device.getSPTimeZoneIdItem()));
        }
        else
            m_tzPanel.setDefaultTimeZone(0);
        m_tzPanel.addTimZoneListener( this );
        // The time zone box appears only when both global bits are clear.
        if ((this.device.getArchiveGroupFlags() & 0x100) == 0 && (this.device.getArchiveGroupFlags() & 0x4000) == 0) {
            GridBagConstraints tzGbc = new GridBagConstraints();
            timeZoneSettings.add(m_tzPanel, Utilities.getConstraints(tzGbc, -1, -1, 0, 1, 1.0, 0.0, GridBagConstraints.NORTH, GridBagConstraints.BOTH,
                    new Insets(5, 20, 0, 5)));
            panel.add(timeZoneSettings,Utilities.getConstraints(gbc, -1, -1, 0, 1, 1.0, 0.0, GridBagConstraints.NORTH, GridBagConstraints.HORIZONTAL));

        }

        emptylabel = new JSLabel(" ");
        gbc = new GridBagConstraints();
        gbc.gridwidth = GridBagConstraints.REMAINDER;
        gbc.gridheight = GridBagConstraints.REMAINDER;
        gbc.weightx = 1.0;
        gbc.weighty = 1.0;
        gbc.fill = GridBagConstraints.BOTH;
        gbc.insets = new Insets(1, 1, 1, 1);
        panel.add(emptylabel, gbc );

        // update the tab pane
        if(!OEMType.isLittleQOem()) {
            if(LicenseType.instance(getContext()).isFastLicensed() && !isERSP)
                tabbedPane.add(StringBank.CONTENT_INDEXING_TITLE, contentIndexingTab);
            if (!isERSP && this.device.hasSnapCopies()) {
                tabbedPane.add(StringBank.SNAPSHOT_2, advOptionPanel);
            }
            if(Utilities.isNewSecurityEnabled())
            {
                tabbedPane.add(StringBank.SECURITY, securityPanelNew);
            }
            else {
            	tabbedPane.add(StringBank.SECURITY, securityPanel);
            }
        }
        if (!isVTLPolicy || (this.device.getArchiveGroupFlags() & 0x4000) == 0)
            tabbedPane.add(StringBank.ADVANCED.getI18n(), panel);

        entityAuditPanel = new EntityAuditPanel(getContext(), this.device.getEntity());
        addPanel(ComponentsStringBank.Audit, entityAuditPanel);

        // The audit tab loads its data from the server only on first selection, found by its
        // localized title.
        tabbedPane.addChangeListener(new ChangeListener() {
            @Override
            public void stateChanged(ChangeEvent event) {
                int tabIndex = tabbedPane.getSelectedIndex();
                if(tabIndex >= 0 && tabbedPane.getTitleAt(tabIndex).equalsIgnoreCase(ComponentsStringBank.Audit.getI18n()) && !entityAuditPanel.isDataLoaded())
                {
                    setBusyCursor();
                    entityAuditPanel.loadDataFromServer();
                    resetCursor();
                }
            }
        } );

        // Must run after the tabs are added, because it disables the content indexing tab by
        // looking up its title.
        populateFields();

        // Title precedence: pool bit 0x1000000, then global dedupe bit 0x100, then global aux copy
        // bit 0x4000, otherwise the plain policy title.
        if ( ( (this.device.getArchiveGroupFlags() & 0x1000000)) > 0 )
        {
            setTitle(MediamanagementStringBank.Storage_Pool_Properties.getI18n() + ": " + this.device.toString());
        }
        else if ( ( (this.device.getArchiveGroupFlags() & 0x100) > 0 ) )
        {
            setTitle(MediamanagementStringBank.GLOBAL_DEDUPLICATION_PROPERTY.getI18n() + ": " + this.device.toString());
        }
        else if ( ( (this.device.getArchiveGroupFlags() & 0x4000) > 0 ) ) {
            setTitle(MediamanagementStringBank.Global_AuxCopy_Policy.getI18n() + ": " + this.device.toString());
        }
        else
        {
            setTitle(MediamanagementStringBank.Storage_Policy_Properties.getI18n() + ": " + this.device.toString());
        }


        // Bit 0x800000 policies lose the Advanced and Copy Precedence tabs after all tabs are
        // built.
        if ((this.device.getArchiveGroupFlags() & 0x800000) > 0) {
            removeTabsForGsp();
        }
        LayoutUtils.fillRemaining( advOptionPanel );
        pack();
        setLocationRelativeTo( BaseFrame.instance() );
    }

    /**
     * Removes the Advanced and Copy Precedence tabs by title; the indexes are kept in a descending
     * TreeSet so removing a later tab never shifts an earlier one, for example 5 is removed before
     * 1.
     */
    @SuppressWarnings("unchecked")
    private void removeTabsForGsp() {
        Comparator<Integer> integerComparator = new Comparator<Integer>() {
            public int compare(Integer o1, Integer o2) {
                return o2.compareTo(o1);
            }
        };
        Set<Integer> indexes = new TreeSet<>(integerComparator);
        indexes.add(tabbedPane.indexOfTab(StringBank.ADVANCED.getI18n()));

        indexes.add(tabbedPane.indexOfTab(StringBank.COPY_PRECEDENCE_1
                .getI18n()));

        // Remove tabs from high index to low index so the remaining indexes stay valid
        for (Integer index : indexes) {
            // Skips -1, returned for a title not present, and index 0, the General tab.
            if(index > 0) {
                tabbedPane.removeTabAt(index);
            }
        }
    }

    /**
     * Blocks the calling thread until update() reads the compatibility item and calls notifyAll;
     * the method is synchronized so it owns the monitor that wait() needs. Returns true only when
     * the stored answer is 1, and false on an interrupted or failed wait.
     */
    public synchronized boolean checkIncrementalSPCompatibility(int storagePolicyId) {
        setFullBusyCursor();
        CommCellRuntimeContext.instance(getContext()).getGUIServer().getIncrementalSPCompatibility(device.getId(),
                storagePolicyId, this);

        // Reset to -1 so an answer left from an earlier check is not reused; validateData shows a
        // different message when it is still -1.
        checkIncrSPCompatResult = -1;

        try {
            this.wait();
        } catch (Exception ex) {
            Logger.instance().println(new Object[] {ex});
            return false;
        }

        resetFullBusyCursor();
        if (checkIncrSPCompatResult == 1) {
            return true;
        }

        return false;

    }

    /**
     * Returns true on the first of the first vector.size() table rows whose agent cell has id 81
     * and whose policy type cell has id 0; the agent column depends on whether the policy is a
     * data migrator policy.
     */
    boolean isLogSubclientAssociated(Vector vector) {
        boolean isLog = false;
        // check if any one of the subclient is associated with the Log policy

        int iDAColIndex = device.isDataMigratorPolicy() ?
                this.getColumnIndex(StringBank.AGENT_TYPE.getI18n()) :
                this.getColumnIndex(StringBank.IDATAAGENT.getI18n());
        int spTypeColIndex = getColumnIndex(MediamanagementStringBank.Policy_Type
                        .getI18n());
        for (int i = 0; i < vector.size(); i++) {
            IdNameItem iDAVal = (IdNameItem)(appTable.getModel().getValueAt(i, iDAColIndex));
            IdNameItem spTypeVal = (IdNameItem)(appTable.getModel().getValueAt(i ,
                    spTypeColIndex));

            if (iDAVal != null && iDAVal.getId() == 81 && spTypeVal != null
                    && spTypeVal.getId() == 0) {
                isLog = true;
                break;
            }

        }
        return isLog;
    }

    /**
     * True only when the node has a log policy and its id differs from the combo's selected id.
     */
    boolean logPolicyModified() {
        if (device.getLogSP() != null) {
            if (device.getLogSP().getId() != ((IdNameItem) logSPCmboBox
                    .getSelectedItem()).getId())
                return true;
        }
        return false;
    }

    /**
     * Two independent chains run for a selection: the first handles incremental policy, deferral
     * and source copy, the second the log policy, subclient choice, dedupe radios, filter radios
     * and index type radios. Deselection handles the mirror cases, and deselecting indexing
     * disables its dependent controls.
     */
    @SuppressWarnings("deprecation")
    @Override
    public void itemStateChanged(ItemEvent ev) {
        if (ev.getStateChange() == ItemEvent.SELECTED) {
            if (ev.getSource() == incrementalSPLb) {
                incrementalSPCb.setEnabled(true);
            } else if (ev.getSource() == incrementalSPCb) {
            } else if (ev.getSource() == delayedField) {
                delayedNumDays.setEnabled(delayedField.isSelected());
            } else if (ev.getSource() == sourceCopyField) {
                sourceCopyCombo.setEnabled(sourceCopyField.isSelected());
            }
            if (ev.getSource() == logSPChkbox) {
                logSPCmboBox.setEnabled(true);
            } else if (ev.getSource() == subclientSelectCB) {
                associateBt.setEnabled(subclientSelectCB.isSelected());

            } else if (ev.getSource() == contentIndexingCB) {

            } else if (ev.getSource() == blockLevelRB) {
                blockLevelSILB.setEnabled(true);
                blockLevelSICombo.setEnabled(true);
                blockKBLabel.setEnabled(true);

            } else if (ev.getSource() == objectLevelRB) {
                blockLevelSILB.setEnabled(false);
                blockLevelSICombo.setEnabled(false);
                blockKBLabel.setEnabled(false);
            } else if (ev.getSource() == InclusionListRB) {
                refreshSelectedListWithNewList(includeList);
                restoreToDefButton.setEnabled(true);
            } else if (ev.getSource() == ExclusionListRB) {
                refreshSelectedListWithNewList(excludeList);
                restoreToDefButton.setEnabled(false);
            } else if (ev.getSource() == contentIndexRb) {
                populateCloudsBasedOnIndexType(fastCloudListResp,
                        (IndexType.CONTENT));
            } else if (ev.getSource() == metadataIndexRb) {
                populateCloudsBasedOnIndexType(fastCloudListResp,
                        (IndexType.METADATA));
            }

        } else if (ev.getStateChange() == ItemEvent.DESELECTED) {
            if (ev.getSource() == incrementalSPLb) {
                incrementalSPCb.setEnabled(false);
            } else if (ev.getSource() == logSPChkbox) {
                logSPCmboBox.setEnabled(false);
            } else if (ev.getSource() == delayedField) {
                delayedNumDays.setEnabled(delayedField.isSelected());
            } else if (ev.getSource() == sourceCopyField) {
                sourceCopyCombo.setEnabled(sourceCopyField.isSelected());
            } else if (ev.getSource() == subclientSelectCB) {
                associateBt.setEnabled(subclientSelectCB.isSelected());

            } else if (ev.getSource() == contentIndexingCB) {
                delayedNumDays.setEnabled(contentIndexingCB.isSelected());
                auxCalendarComboBox.setEnabled(contentIndexingCB.isSelected());
                sourceCopyCombo.setEnabled(contentIndexingCB.isSelected());
                associateBt.setEnabled(contentIndexingCB.isSelected());
                if(selectedList.getActualModel().getSize()==0
                        || selectedList.getSelectedValue()==null) {
                    removeButton.setEnabled(false);
                }else {
                    removeButton.setEnabled(true);
                }
            } else if (ev.getSource() == blockLevelRB) {
                blockLevelSILB.setEnabled(false);
                blockLevelSICombo.setEnabled(false);
                blockKBLabel.setEnabled(false);

            } else if (ev.getSource() == objectLevelRB) {
                blockLevelSILB.setEnabled(true);
                blockLevelSICombo.setEnabled(true);
                blockKBLabel.setEnabled(true);

            }

        }

    }

    /**
     * Asks the server for the default include filter string; on an empty reply or RemoteException
     * it returns defaultIncludeList unchanged, which is "" until a fetch succeeds.
     */
    private String getIncludeListFromServer(){
        CIDefaultFileFiltersReq req=new CIDefaultFileFiltersReq();
        req.setCiEnabled(contentIndexingCB.isSelected());
        CIDefaultFileFiltersResp resp=new CIDefaultFileFiltersResp();
        try {
            resp=(CIDefaultFileFiltersResp)XMLServerObject.getInstance(getContext()).requestServer(req);
            if(null!=resp) {
               //setting the retrieved filter list to defaultIncludeList
                if (null != resp.getIncludeFileTypes()
                        && !resp.getIncludeFileTypes().equals("")) {
                    System.out.println(
                            "AGDetalDialog::loadContentIndexingProperties(): "
                                    + "The default list fetched from server is:"
                                    + resp.getIncludeFileTypes());
                    defaultIncludeList = resp.getIncludeFileTypes();
                } else {
                    System.out.println(
                            "AGDetalDialog::loadContentIndexingProperties(): "
                                    + "The default list fetched from server is null or empty. Nothing is set in the DB");
                }
            }
        } catch (RemoteException exp) {
            Utilities.showErrorMessage(StringBank.CONTENT_INDEXING_TITLE.getI18n()+ ": "
                    + exp.getMessage());
            exp.printStackTrace();
        }
        return defaultIncludeList;
    }

    /**
     * Does nothing while the description panel has focus, so an accept key pressed there does not
     * close the dialog.
     */
    @Override
    public void acceptChanges() {
        if (descriptionPanel.hasFocus()) {
            return;
        }
        super.acceptChanges();
    }

    /**
     * Same focus rule as acceptChanges(); returns false while the description panel has focus.
     */
    @SuppressWarnings("deprecation")
    @Override
    public boolean acceptChanges(Component dspObj) {
        if (descriptionPanel.hasFocus()) {
            return false;
        }
        return super.acceptChanges(dspObj);

    }

    /**
     * Closes the dialog only after saveChanges returns true; any validation or cancelled
     * confirmation keeps it open.
     */
    public void okButtonActionPerformed(ActionEvent event) {
        if(!saveChanges())
            return;
        super.okButtonActionPerformed(event);
    }

    /**
     * Detaches and disposes whichever security panel exists, then drops references to the large
     * fields before PDialog's dispose; exceptions from a panel's own disposal are printed and
     * ignored.
     */
    public void dispose() {
        if (tabbedPane != null) {
            if (securityPanel != null) {
                try {
                    tabbedPane.remove(securityPanel);
                    tabbedPane.removeAll();
                    securityPanel.disposeOff();
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
                securityPanel = null;
            }
            if (securityPanelNew != null) {
                try {
                    tabbedPane.remove(securityPanelNew);
                    tabbedPane.removeAll();
                    securityPanelNew.disposeOff();
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
                securityPanelNew = null;
            }
        }
        syncCopyprecedencePanel = null;
        nameField = null;
        nosField = null;
        applicationsTableModel = null;
        deviceListDialog = null;
        backupSelectionDialog = null;
        subclientAssociationPanel = null;
        super.dispose();
    }

    /**
     * Releases the device's edit lock when the dialog was opened editable.
     */
    public void cancelButtonActionPerformed(ActionEvent event) {
        if (isEditable) {
            device.cancelLock();
        }
        super.cancelButtonActionPerformed(event);

    }

    /**
     * Clears selectedList and hands it the other list's own model object, so later additions and
     * removals on the shown list land in that model.
     */
    private void refreshSelectedListWithNewList(CVFilterDnDList listObject) {
        selectedList.removeAll();

        SortedListModel model = (SortedListModel) listObject.getActualModel();
        selectedList.setModel(model);
    }

    /**
     * Handles Add and Remove by button text first, then three source-based chains; any source the
     * last chain does not name, including the reassociation and dialog buttons, falls through to
     * PDialog.actionPerformed.
     */
    @Override
    public void actionPerformed(ActionEvent ae) {

        String ac = ae.getActionCommand();

        if (ac.equals(StringBank.ADD.getI18n())) {

            // An empty extension field only refocuses the field.
            if (FileExtentionTF.getText().length() == 0) {
                FileExtentionTF.requestFocus();
                return;
            }

            // The extension is trimmed and lowercased, so " PDF " is stored as "pdf"; duplicates
            // are compared after this conversion.
            String tfValue = validateFileExtension();
            if (tfValue == null) {
                FileExtentionTF.requestFocus();
                return;
            }

            SortedListModel sortedModel =
                    (SortedListModel) selectedList.getActualModel();

            // Rejects an extension already in the shown list with an error instead of adding a
            // second copy.
            if (sortedModel.getSize() != 0) {
                for (int i = 0; i < sortedModel.getSize(); i++) {
                    if (tfValue.equals(sortedModel.getElementAt(i))) {
                        Utilities.showErrorMessage(MediamanagementStringBank.File_Extension_2.getI18n() + tfValue
                                + MediamanagementStringBank._2_is_available_in_the_list.getI18n(),
                                StringBank.ERROR_MESSAGE.getI18n());
                        FileExtentionTF.requestFocus();
                        return;
                    }
                }
            }

            //Adding only when one of the radio buttons is selected
            if (InclusionListRB.isSelected() || ExclusionListRB.isSelected()) {
                sortedModel.addElement(tfValue);
                if (selectedList.getSelectedValue() == null) {
                    removeButton.setEnabled(false);
                }
            }

            FileExtentionTF.setText("");
        } else if (ac.equals(MediamanagementStringBank.Remove_from_list.getI18n())) {
            SortedListModel sortedModel =
                    (SortedListModel) selectedList.getActualModel();

            Object selections[] = selectedList.getSelectedValues();

            // Several selected entries are removed by value; a single one is removed by index.
            if (selections.length > 1) {
                for (int i = 0; i < selections.length; i++) {
                    sortedModel.removeElement(selections[i]);
                }
            } else {
                if (selectedList.getSelectedValue() != null) {
                    sortedModel.removeElementAt(selectedList.getSelectedIndex());
                }
            }

            //Add *.* when the include list has become empty
            if (InclusionListRB.isSelected() && sortedModel.size() < 1) {
                System.out.println("Everything has been removed from the Include list. So adding *.* as the filter");
                sortedModel.addElement("*.*");
            }

            selectedList.clearSelection();
            removeButton.setEnabled(false);
        }

        // Re-Associate All passes every row vector of the model and sets isreassociateAll so
        // saveChanges sends null for all subclients.
        if (ae.getSource() == reassociateall) {
            isreassociateAll = true;
            if (device.isLegalHoldforSPEnabled()) {
                Utilities.showWarningMessage(MediamanagementStringBank.dialog_AGDetailDialog_key102.getI18n());
            }
            reAssociateAction(applicationsTableModel.getDataVector(), true);
        } else if (ae.getSource() == reassociate) {
            if (appTable.getSelectedRowCount() == 0) {
                Utilities.showErrorMessage(AGDetailDialog.this, MediamanagementStringBank.Please_select_subclient3s4_to_be_re15associated.getI18n());
            } else {
                isreassociateAll = false;
                selectedsubclients.removeAllElements();
                // Unsorted selection gives model row indices, so the data vector and model lookups
                // below refer to the same rows even when the view is sorted.
                int[] selectedRows = appTable.getUnsortedSelectedRows();
                Vector unsortedSelectedsubclients = new Vector();
                Vector rowVector = null;
                int subclientNameIndex = getColumnIndex(StringBank.SUBCLIENT.getI18n());
                int policyTypeNameIndex = getColumnIndex(MediamanagementStringBank.Policy_Type.getI18n());
                int instanceNameIndex = getColumnIndex(StringBank.INSTANCE.getI18n());
                int siloIndex = getColumnIndex("$$_isSilo");
                int logSubclientReassociated = 0;
                for (int i : selectedRows) {
                    rowVector = (Vector) applicationsTableModel.getDataVector().get(i);
                    unsortedSelectedsubclients.add(rowVector);
                    // Rows whose hidden silo column is true are kept in the vector passed to the
                    // dialog but excluded from selectedsubclients.
                    if (!((Boolean)rowVector.get(siloIndex))) { // Exclude silos
                        GenericEntity tmpEntity = new GenericEntity();
                        IdNameItem tmpSubclient = (IdNameItem) appTable.getModel().getValueAt(i, subclientNameIndex);
                        IdNameItem tmpPolicyType = (IdNameItem) appTable.getModel().getValueAt(i, policyTypeNameIndex);
                        IdNameItem tmpInstance = (IdNameItem) appTable.getModel().getValueAt(i, instanceNameIndex);

                        tmpEntity.setSubclientId(tmpSubclient.getId());
                        tmpEntity.setSubclientName(tmpSubclient.getName());
                        tmpEntity.setInstanceId(tmpInstance.getId());
                        tmpEntity.setInstanceName(tmpInstance.getName());
                        tmpEntity.setRoleId(tmpPolicyType.getId());

                        selectedsubclients.addElement(tmpEntity);
                    }
                    int agentTypeIndex = device.isDataMigratorPolicy() ? getColumnIndex(StringBank.AGENT_TYPE.getI18n()) : getColumnIndex(StringBank.IDATAAGENT.getI18n());
                    int policyTypeIndex = getColumnIndex(MediamanagementStringBank.Policy_Type.getI18n());
                    IdNameItem tmpAgentType = (IdNameItem) appTable.getModel().getValueAt(i, agentTypeIndex);
                    IdNameItem tmpPolicyType = (IdNameItem) appTable.getModel().getValueAt(i, policyTypeIndex);
                    // Check if we can Re-Associate this log backup subclient or not.
                    if (tmpAgentType != null && tmpAgentType.getId() == 81 &&
                            tmpPolicyType != null && tmpPolicyType.getId() == 0) {
                        logSubclientReassociated = 1;
                    }
                }
                // All selected rows being silo rows leaves nothing to send, so the same selection
                // error is shown.
                if (selectedsubclients.isEmpty()) {
                    Utilities.showErrorMessage(AGDetailDialog.this, MediamanagementStringBank.Please_select_subclient3s4_to_be_re15associated.getI18n());
                } else {
                    if (device.isLegalHoldforSPEnabled()) {
                        Utilities.showWarningMessage(MediamanagementStringBank.dialog_AGDetailDialog_key103.getI18n());
                    }
                    reAssociateAction(unsortedSelectedsubclients, false);
                }
            }
        } else if (ae.getSource() == backupSelectBt) {
            backupSelectionRule();
        } else if (ae.getSource() == associateBt) {
            associateSubclients();
        } else if (ae.getSource() == backupsOnOption) {
            checkList2();
        }

        // The stream field only enables randomization here when the count exceeds 1; disabling for
        // 1 or fewer happens in saveChanges.
        if (ae.getSource() == nosField) {
            if (nosField.getIntValue() > 1) {
                streamRandomizationCB.setEnabled(true);
            }
        } else if (ae.getSource() == freezeSCAssoCB) {
            // Freezing associations is refused while subclients are associated, an incremental
            // policy is chosen, or the node cannot have an incremental policy; otherwise an
            // information message is shown.
            if (freezeSCAssoCB.isSelected()) {
                if (assocSubClient.size() > 0) {
                    Utilities.showErrorMessage(MediamanagementStringBank.dialog_AGDetailDialog_key72.getI18n(), StringBank.ERROR_MESSAGE.getI18n());
                    freezeSCAssoCB.setSelected(false);
                } else if (incrementalSPLb.isSelected()) {
                    Utilities.showErrorMessage(MediamanagementStringBank.dialog_AGDetailDialog_key74.getI18n(), StringBank.ERROR_MESSAGE.getI18n());
                    freezeSCAssoCB.setSelected(false);
                } else if (!device.canHaveIncrementalSP()) {
                    Utilities.showErrorMessage(MediamanagementStringBank.dialog_AGDetailDialog_key73.getI18n(), StringBank.ERROR_MESSAGE.getI18n());
                    freezeSCAssoCB.setSelected(false);
                } else {
                //Warning abt the SP modification
                Utilities.showInfoMessage(MediamanagementStringBank.dialog_AGDetailDialog_key100.getI18n());
                }
            }
        } else if (ae.getSource() == incrSnapFullField) {
            // Warns whenever the checkbox differs from stored bit 0x8000, in either direction.
            if (((device.getArchiveGroupFlags() & 0x8000) != 0 && !incrSnapFullField.isSelected()) || ((device.getArchiveGroupFlags() & 0x8000) == 0 && incrSnapFullField.isSelected())) {
                Utilities.showWarningMessage(this, MediamanagementStringBank.SnapSelectionYesNoMessage.getI18n());
            }
        } else if (ae.getSource() == contentIndexingCB) {
            delayedNumDays.setEnabled(contentIndexingCB.isSelected());
            auxCalendarComboBox.setEnabled(contentIndexingCB.isSelected());
            sourceCopyCombo.setEnabled(contentIndexingCB.isSelected());
            associateBt.setEnabled(contentIndexingCB.isSelected());


            if (selectedList.getActualModel().getSize() == 0 || selectedList.getSelectedValue() == null) {
                removeButton.setEnabled(false);
            } else {
                removeButton.setEnabled(true);
            }

            // Enabling indexing for a policy whose filter choice is NONE fills the list with the
            // server's default include list and explains the choice.
            if (contentIndexingCB.isSelected()) {
                if (loadConIdxProp.getFilterSelected() != null && loadConIdxProp.getFilterSelected().equals(FilterSelected.NONE)) {
                    stringToselectedList(defaultIncludeList); //fills the list on status change
                    InclusionListRB.setEnabled(true);
                    Utilities.showInfoMessage(this, MediamanagementStringBank.Filter_Selection_Info.getI18n(), MediamanagementStringBank.Filter_Selection_Note.getI18n());
                }
                // The synthetic-full exclusion box is enabled only when loaded flag bit 0x02 is
                // clear.
                contIdxNoSynthFullJobsCB.setEnabled(!Utilities.isFlagSet(noHtmlPrvwFlag, 2L));
            }
        } else if (ae.getSource() == restoreToDefButton) {
            // Rebuilds includeList from the default string and shows it.
            includeList = stringToIncludeList(defaultIncludeList);
            refreshSelectedListWithNewList(includeList);
        } else if (ae.getSource() == contIdxNoSynthFullJobsCB) {
            if (contIdxNoSynthFullJobsCB.isSelected()) {
                Utilities.showWarningMessage(MediamanagementStringBank.dialog_AGDetailDialog_excludeSynthFullJob.getI18n());
            }
        } else if (ae.getSource() == entityExtractionCB) {
            if (entityExtractionCB.isSelected()) {
                entityExtractionConfigButton.setEnabled(true);
            } else {
                entityExtractionConfigButton.setEnabled(false);
            }
        } else if (ae.getSource() == entityExtractionConfigButton) {
            // Building the wizard also starts it; when the client association page has no
            // associations the wizard is hidden and extraction is switched off with an error.
            entityExtractionWizard = new EntityExtractionWizard(getContext(), device, entityExtractionDetails);
            if (entityExtractionWizard.getClientAssociationChooseWP().getSubclientAssociationPanel().isEmptyAssociations()) {
                entityExtractionWizard.getWizard().setVisble(false);
                entityExtractionCB.setSelected(false);
                entityExtractionConfigButton.setEnabled(false);
                Utilities.showErrorMessage(this, DialogStringBank.dialog_No_Client_Assoc_Entity_Extraction.getI18n());
            } else {
                // The wizard is shown only when the stored details already list extracting clients
                // and entities; its lists are copied into the dialog after setVisble(true)
                // returns.
                if ((entityExtractionDetails.getExtractingClientList() != null && entityExtractionDetails.getExtractingClientList().size() != 0) && (entityExtractionDetails.getEntities() != null && entityExtractionDetails.getEntities().size() != 0)) {
                    isConfigurationClicked = true;
                    entityExtractionWizard.getWizard().setVisble(true);
                    setAppList(entityExtractionWizard.getAppList());
                    setSelectedEntityExtractionTypeList(entityExtractionWizard.getSelectedEntityExtractionTypeList());
                    setExtractingClientList(entityExtractionWizard.getExtractingClientList());
                } else {
                    entityExtractionCB.setSelected(false);
                    entityExtractionConfigButton.setEnabled(false);
                    entityExtractionWizard.getWizard().setVisble(false);
                }
            }
        } else {
            super.actionPerformed(ae);
        }
    }

    public void backupSelectionRule() {
        backupSelectionDialog.loadDataIntoPanel();
        backupSelectionDialog.setVisible(true);
    }

    public void associateSubclients() {
        subclientAssociationPanel.setVisible(true);
    }

    /**
     * Opens DeviceListDialog for the given row vectors; the anonymous overrides read those rows by
     * column model index, looked up by localized header each time.
     */
    public void reAssociateAction(Vector selectedsubclient, boolean reassociateAll) {

        deviceListDialog = new DeviceListDialog(getContext(), selectedsubclient, device, reassociateAll) {
            @Override
            public Vector<String> getLREPSubclients() {

                int subClientColIndex = -1;
                int agentTypeColIndex = -1;
                int clientColIndex = -1;
                Vector<String> lrepSubClientDeasscosiations = new Vector<String>();

                for (Vector selectedRow : (Vector<Vector>) selectedsubclient) {

                    if (lrepSubClientDeasscosiations.size() > 10) {
                        break;
                    }

                    subClientColIndex = AGDetailDialog.this.appTable.getTable().getColumn(StringBank.SUBCLIENT.getI18n()) != null ? AGDetailDialog.this.appTable.getTable().getColumn(StringBank.SUBCLIENT.getI18n()).getModelIndex() : -1;

                    if (AGDetailDialog.this.device.isDataMigratorPolicy()) {
                        agentTypeColIndex = AGDetailDialog.this.appTable.getTable().getColumn(StringBank.AGENT_TYPE.getI18n()) != null ? AGDetailDialog.this.appTable.getTable().getColumn(StringBank.AGENT_TYPE.getI18n()).getModelIndex() : -1;
                    } else {
                        agentTypeColIndex = AGDetailDialog.this.appTable.getTable().getColumn(StringBank.IDATAAGENT.getI18n()) != null ? AGDetailDialog.this.appTable.getTable().getColumn(StringBank.IDATAAGENT.getI18n()).getModelIndex() : -1;
                    }

                    clientColIndex = AGDetailDialog.this.appTable.getTable().getColumn(StringBank.CLIENT.getI18n()) != null ? AGDetailDialog.this.appTable.getTable().getColumn(StringBank.CLIENT.getI18n()).getModelIndex() : -1;

                    if (agentTypeColIndex != -1) {
                        int agentID = 0;
                        if (selectedRow.get(agentTypeColIndex) != null && selectedRow.get(agentTypeColIndex) instanceof IdNameItem) {
                            agentID = ((IdNameItem) selectedRow.get(agentTypeColIndex)).getId();
                        }

                        String subclientName = null;
                        String clientName = null;
                        // A missing agent cell leaves agentID at 0, which is then tested with
                        // Utilities.isLREPSupportedAgent like any other id.
                        if (!Utilities.isLREPSupportedAgent(agentID)) {

                            if (subClientColIndex != -1) {
                                if (selectedRow != null && selectedRow.get(subClientColIndex) != null && selectedRow.get(subClientColIndex) instanceof IdNameItem) {

                                    if (((IdNameItem) selectedRow.get(subClientColIndex)).getName() != null) {
                                        subclientName = ((IdNameItem) selectedRow.get(subClientColIndex)).getName();
                                    }
                                }
                            }

                            if (clientColIndex != -1) {
                                if (selectedRow != null && selectedRow.get(clientColIndex) != null && selectedRow.get(clientColIndex) instanceof String) {
                                    // The client name is taken only when the cell holds a String;
                                    // otherwise the line shows an empty client name.
                                    clientName = (String) selectedRow.get(clientColIndex);
                                }
                            }

                            lrepSubClientDeasscosiations.add(StringBank.CLIENT.getI18n() + " : " + (clientName != null ? clientName : "") + " , " + StringBank.SUBCLIENT.getI18n() + " : " + (subclientName != null ? subclientName : "") + " ");
                        }
                    }
                }

                return lrepSubClientDeasscosiations;
            }

            @Override
            public boolean shouldHideIBMVTL() {

                int clientColIndex = -1;
                int agentTypeColIndex = -1;
                boolean shouldHideIBMVTL = false;

                // Check if we should hide IBMVTL or not
                clientColIndex = AGDetailDialog.this.appTable.getTable().getColumn(StringBank.CLIENT.getI18n()) != null ? AGDetailDialog.this.appTable.getTable().getColumn(StringBank.CLIENT.getI18n()).getModelIndex() : -1;
                agentTypeColIndex = AGDetailDialog.this.appTable.getTable().getColumn(StringBank.IDATAAGENT.getI18n()) != null ? AGDetailDialog.this.appTable.getTable().getColumn(StringBank.IDATAAGENT.getI18n()).getModelIndex() : -1;
                boolean onlyISeriesSubclientsSelected = true;
                if (agentTypeColIndex != -1 && clientColIndex != -1) {
                    for (Vector selectedRow : (Vector<Vector>) selectedsubclient) {
                        int clientIndex = 0;
                        int agentIndex = 0;
                        if (selectedRow.get(agentTypeColIndex) != null && selectedRow.get(agentTypeColIndex) instanceof IdNameItem) {
                            agentIndex = ((IdNameItem) selectedRow.get(agentTypeColIndex)).getId();
                        }
                        if (agentIndex != 38) {
                            onlyISeriesSubclientsSelected = false;
                            break;
                        }

                        if (selectedRow.get(clientColIndex) != null && selectedRow.get(clientColIndex) instanceof IdDisplayNameNameItem) {
                            clientIndex = ((IdDisplayNameNameItem) selectedRow.get(clientColIndex)).getId();
                        }
                        if (clientIndex == 0) {
                            onlyISeriesSubclientsSelected = false;
                            break;
                        }
                        if (!Utilities.isISeriesClient(getContext(), agentIndex, clientIndex)) {
                            onlyISeriesSubclientsSelected = false;
                            break;
                        }
                    }

                    if (onlyISeriesSubclientsSelected == true) {
                        shouldHideIBMVTL = false;
                    } else {
                        shouldHideIBMVTL = true;
                    }

                } else {
                    shouldHideIBMVTL = true;
                }

                return shouldHideIBMVTL;
            }

            @Override
            public Vector<Integer> getSelectedLogSubclients() {

                int policyTypeColumnIndex = -1;
                int agentTypeColumnIndex = -1;
                int subclientColumnIndex = -1;
                Vector<Integer> selectedLogSubclients = new Vector<Integer>();

                for (Vector selectedRow : (Vector<Vector>) selectedsubclient) {

                    int agentType = 0;
                    IdNameItem tmpPolicyType = null;
                    if (AGDetailDialog.this.device.isDataMigratorPolicy()) {
                        agentTypeColumnIndex = AGDetailDialog.this.appTable.getTable().getColumn(StringBank.AGENT_TYPE.getI18n()) != null ? AGDetailDialog.this.appTable.getTable().getColumn(StringBank.AGENT_TYPE.getI18n()).getModelIndex() : -1;
                    } else {
                        agentTypeColumnIndex = AGDetailDialog.this.appTable.getTable().getColumn(StringBank.IDATAAGENT.getI18n()) != null ? AGDetailDialog.this.appTable.getTable().getColumn(StringBank.IDATAAGENT.getI18n()).getModelIndex() : -1;
                    }
                    if (agentTypeColumnIndex != -1) {
                        if (selectedRow.get(agentTypeColumnIndex) != null && selectedRow.get(agentTypeColumnIndex) instanceof IdNameItem) {
                            agentType = ((IdNameItem) selectedRow.get(agentTypeColumnIndex)).getId();
                        }
                    }
                    if (agentType == 81) {
                        policyTypeColumnIndex = AGDetailDialog.this.appTable.getTable().getColumn(MediamanagementStringBank.Policy_Type.getI18n()) != null ? AGDetailDialog.this.appTable.getTable().getColumn(MediamanagementStringBank.Policy_Type.getI18n()).getModelIndex() : -1;
                        if (policyTypeColumnIndex != -1) {
                            if (selectedRow != null && selectedRow.get(policyTypeColumnIndex) != null && selectedRow.get(policyTypeColumnIndex) instanceof IdNameItem) {
                                tmpPolicyType = (IdNameItem) selectedRow.get(policyTypeColumnIndex);
                            }
                        }

                        subclientColumnIndex = AGDetailDialog.this.appTable.getTable().getColumn(StringBank.SUBCLIENT.getI18n()) != null ? AGDetailDialog.this.appTable.getTable().getColumn(StringBank.SUBCLIENT.getI18n()).getModelIndex() : -1;
                        Integer subclientId = null;

                        if (subclientColumnIndex != -1) {
                            if (selectedRow != null && selectedRow.get(subclientColumnIndex) != null && selectedRow.get(subclientColumnIndex) instanceof IdNameItem) {
                                if (((IdNameItem) selectedRow.get(subclientColumnIndex)).getName() != null) {
                                    subclientId = ((IdNameItem) selectedRow.get(subclientColumnIndex)).getId();
                                }
                            }
                        }

                        if (tmpPolicyType != null && tmpPolicyType.getName().equalsIgnoreCase(CommonStringBank.data.getI18n())) {
                            selectedLogSubclients.add(subclientId);
                        }

                    }
                }

                return (selectedLogSubclients);
            }
        };

        deviceListDialog.setVisible(true);
    }

    /**
     * Applies the flag to the dialog and to the name and stream fields.
     */
    public void setDialogEditable(boolean editable) {
        setEditable(editable);
        nameField.setEditable(editable);
        nosField.setEditable(editable);
    }

    /**
     * Enables the calendar box only while Backups On and After is checked.
     */
    private void checkList2() {
        if (backupsOnOption.isSelected()) {
            auxCalendarComboBox.setEnabled(true);
        } else {
            auxCalendarComboBox.setEnabled(false);
        }
    }

    public int getStartTime() {
        return bsp_startTime;
    }

    /**
     * Validates, then writes every tab to the node and server in order: copy precedences,
     * security, snapshot checks, description and flags, name and streams, linked policies, media
     * password, block size, time zone, node save with reassociation, content indexing, entity
     * extraction and snapshot requests. It returns false at the first failed check or refused
     * confirmation; steps already sent before that point stay sent.
     */
    public boolean saveChanges() {

        // Size check comes first and jumps to the content indexing tab at index 3 and its File
        // Filter sub-tab, the positions the tab order puts them in.
        if ((MinSize.getLong()) > (MaxSize.getLong())) {

            Utilities.showErrorMessage(MediamanagementStringBank.dialog_AGDetailDialog_key71.getI18n(), StringBank.ERROR_MESSAGE.getI18n());
            tabbedPane.setSelectedIndex(3);
            s_ContentIndexing.setSelectedIndex(1);

            return false;
        }


        if (!validateData())
            return false;
        // Copy precedences are only saved when bit 0x4000 is clear, matching when the tab was
        // built.
        if ((device.getArchiveGroupFlags() & 0x4000) == 0)
            saveCopyPrecedences();

        if (Utilities.isNewSecurityEnabled()) {
            GenericEntity genericEntity = new GenericEntity();
            genericEntity.set_type_(EntityType.STORAGE_POLICY_ENTITY);
            genericEntity.setStoragePolicyId(device.getId());
            securityPanelNew.saveChanges(genericEntity);
        } else {
            securityPanel.saveChanges();
        }

        if (snapBackupProperties != null) {
            if (!snapBackupProperties.issnapValid())
                return false;

            if (snapOpPanelBackupcopyAssociations != null) {
                if (isNewAssociationsView()) {
                    // In the new view, an association tab is checked only if it was loaded; it is
                    // rejected when it has associations but none are included or excluded, and the
                    // dialog jumps to that tab.
                    if (backupCopyAssociationTabLoaded && !((SubClientPolicyPropertiesAssociationTab) snapOpPanelBackupcopyAssociations).isEmptyAssociations() && ((SubClientPolicyPropertiesAssociationTab) snapOpPanelBackupcopyAssociations).getExcludeIncludeBoth().size() == 0) {
                        snapOpPanelSnapsubtab.setSelectedIndex(snapOpPanelSnapsubtab.indexOfTab(MediamanagementStringBank.Associations.getI18n()));
                        snapOpPanel.setSelectedIndex(snapOpPanel.indexOfTab(MediamanagementStringBank.Backup_Copy.getI18n()));
                        goToTab(tabbedPane.indexOfTab(StringBank.SNAPSHOT_2.getI18n()));
                        Utilities.showErrorMessage(this, MediamanagementStringBank.dialog_AGCDetailDialog_key150.getI18n());
                        return false;
                    }
                } else if (!((SubclientCopyAssociationPanel) snapOpPanelBackupcopyAssociations).isEmptyAssociations() && ((SubclientCopyAssociationPanel) snapOpPanelBackupcopyAssociations).getSubclientAssociations().size() == 0) {
                    snapOpPanelSnapsubtab.setSelectedIndex(snapOpPanelSnapsubtab.indexOfTab(MediamanagementStringBank.Associations.getI18n()));
                    snapOpPanel.setSelectedIndex(snapOpPanel.indexOfTab(MediamanagementStringBank.Backup_Copy.getI18n()));
                    goToTab(tabbedPane.indexOfTab(StringBank.SNAPSHOT_2.getI18n()));
                    Utilities.showErrorMessage(this, MediamanagementStringBank.dialog_AGCDetailDialog_key150.getI18n());
                    return false;
                }
            }
        }

        if (catalogProperties != null) {
            if (!catalogProperties.issnapValid())
                return false;
            if (snapOpPanelCatalogAssociations != null) {
                if (isNewAssociationsView()) {
                    if (catalogAssociationTabLoaded && !((SubClientPolicyPropertiesAssociationTab) snapOpPanelCatalogAssociations).isEmptyAssociations() && ((SubClientPolicyPropertiesAssociationTab) snapOpPanelCatalogAssociations).getExcludeIncludeBoth().size() == 0) {
                        snapOpPanelCatalogsubtab.setSelectedIndex(snapOpPanelCatalogsubtab.indexOfTab(MediamanagementStringBank.Associations.getI18n()));
                        snapOpPanel.setSelectedIndex(snapOpPanel.indexOfTab(MediamanagementStringBank.Catalog_snapshots_via_Catalog_Snapshot_job_schedule.getI18n()));
                        goToTab(tabbedPane.indexOfTab(StringBank.SNAPSHOT_2.getI18n()));
                        Utilities.showErrorMessage(this, MediamanagementStringBank.dialog_AGCDetailDialog_key150.getI18n());
                        return false;
                    }
                } else if (!((SubclientCopyAssociationPanel) snapOpPanelCatalogAssociations).isEmptyAssociations() && ((SubclientCopyAssociationPanel) snapOpPanelCatalogAssociations).getSubclientAssociations().size() == 0) {
                    snapOpPanelCatalogsubtab.setSelectedIndex(snapOpPanelCatalogsubtab.indexOfTab(MediamanagementStringBank.Associations.getI18n()));
                    snapOpPanel.setSelectedIndex(snapOpPanel.indexOfTab(MediamanagementStringBank.Catalog_snapshots_via_Catalog_Snapshot_job_schedule.getI18n()));
                    goToTab(tabbedPane.indexOfTab(StringBank.SNAPSHOT_2.getI18n()));
                    Utilities.showErrorMessage(this, MediamanagementStringBank.dialog_AGCDetailDialog_key150.getI18n());
                    return false;
                }
            }
        }

        // A description is sent only when it changed, ignoring case; up to 4087 characters go as
        // one item, longer ones in pieces of about 4088 characters, so a 5000-character
        // description gives Math.round(1.22 + 0.5) = 2 pieces.
        Vector vDescription = null;
        if (!device.getDescription().equalsIgnoreCase(descriptionPanel.getDescription())) {
            vDescription = new Vector();
            String s_description = descriptionPanel.getDescription();
            int length = s_description.length();
            // Long descriptions are sent in chunks
            if (length < 4088) {
                vDescription.addElement(s_description);
            } else {
                int count = Math.round((float) (length / 4088.0 + 0.5));
                for (int i = 0; i < count; i++) {
                    vDescription.addElement(s_description.substring(i * 4088, length <= (i * 4088) + 4088 + 1 ? length : (i * 4088) + 4088 + 1));
                }
            }
        }
        if (vDescription == null) {
            Object output[] = {"No Changes in description"};
            Logger.instance().println(output);
        }
        // Null tells the node the description is unchanged.
        device.setDescriptionItems(vDescription);

        // Bit 2 follows the erase data box only with the selective deletion license; without it
        // the bit is always cleared.
        if (LicenseType.instance(getContext()).isSelectiveDeletionLicensed()) {
            if (eraseDataCB.isSelected()) {
                device.setArchiveGroupFlag(2, true);
            } else {
                device.setArchiveGroupFlag(2, false);
            }
        } else {
            device.setArchiveGroupFlag(2, false);
        }

        // Only bit 1 of the DDB extension flags is set here, from the allow-association box; other
        // bits are written as 0.
        int ddbExtensionFlags = 0;
        ddbExtensionFlags |= allowSubclientAssociationCB.isSelected()?1:0;
        device.setDDBExtensionFlag(ddbExtensionFlags);


        device.setLegalHoldforSP(legalHoldCB.isSelected());
        // Each flag bit is written only when the box differs from the stored bit; reservation and
        // air gap bits are left alone for global aux copy policies.
        if (!globalAuxcopyCB.isSelected() && allowBackupCacheReserveCB.isSelected() != ((device.getArchiveGroupFlags() & 0x100000) != 0))
            device.setArchiveGroupFlag(1048576, allowBackupCacheReserveCB.isSelected());

        if (!globalAuxcopyCB.isSelected() && enableAirgap.isSelected() != ((device.getArchiveGroupFlags() & 0x8000000) != 0))
            device.setArchiveGroupFlag(134217728, enableAirgap.isSelected());

        if (enableDSACB.isSelected() != ((device.getArchiveGroupFlags() & 0x20000) != 0))
            device.setArchiveGroupFlag(131072, enableDSACB.isSelected());

        // One stream or fewer forces randomization off before its bit is compared.
        if (nosField.getIntValue() <= 1) {
            streamRandomizationCB.setEnabled(false);
            streamRandomizationCB.setSelected(false);
        }
        if(streamRandomizationCB.isSelected() != ((device.getArchiveGroupFlags() & 4) != 0))
            device.setArchiveGroupFlag(4, streamRandomizationCB.isSelected());

        if (freezeSCAssoCB.isSelected() != ((device.getArchiveGroupFlags() & 0x40) != 0))
            device.setArchiveGroupFlag(64, freezeSCAssoCB.isSelected());

        if (preventMultipleCopyCB.isSelected() != ((device.getArchiveGroupFlags() & 0x400000) != 0)) {
            device.setArchiveGroupFlag(4194304, preventMultipleCopyCB.isSelected());
        }

        if (!device.getName().equals(nameField.getText()))
            device.setName(nameField.getText());

        try {
            // The node keeps the new stream count even if the user then declines the confirmation
            // for more than 50 streams; any exception in this block is ignored.
            if (device.getNoOfStreams() != nosField.getIntValue()) {
                device.setNoOfStreams(nosField.getIntValue());

                if (device.getNoOfStreams() > 50) { //show the confirmation message for no. of streams greater than 50.
                    if (Utilities.showYesNoMessage(MediamanagementStringBank.dialog_AGDetailDialog_key40.getI18n(), MediamanagementStringBank.Confirm_Streams.getI18n(), JOptionPane.WARNING_MESSAGE) != JOptionPane.YES_OPTION) {
                        return false;
                    }
                }
            }
        } catch (Exception e) {

        }

        // A non-null node means the user picked a target policy in the reassociation dialog; it
        // drives the reassociation calls below.
        DeviceNode node = null;
        if (deviceListDialog != null) {
            node = deviceListDialog.getSelectedAssociation();
        }

        // An unchecked incremental or log box clears the link with an id 0 item.
        if (!incrementalSPLb.isSelected())
            device.setIncrementalSP(new IdNameItem(0, ""));
        else
            device.setIncrementalSP((IdNameItem) incrementalSPCb.getSelectedItem());

        if (!logSPChkbox.isSelected())
            device.setLogSP(new IdNameItem(0, ""));
        else
            device.setLogSP((IdNameItem) logSPCmboBox.getSelectedItem());

        device.nextFull = nextFull ? 1 : 0;


        // Media password changes are saved only when Change Media Password is enabled and checked,
        // after the panel's length, strength and match checks pass.
        if (mediaPCheck.isEnabled() && mediaPCheck.isSelected()) {
            if (!mediaPassword.canBeSaved())
                return false;

            device.setChangePwdFlag(mediaPCheck.isSelected());
            mediaPassword.saveChanges();
        }
        // Flag bit 16 follows the storage policy media password box.
        if (enableMediaPwdCB.isSelected()) {
            device.setArchiveGroupFlag(16, true);

        } else {
            device.setArchiveGroupFlag(16, false);
        }

        //Single-instancing support
        if (device.getDeDuplicationOnCopy()) {
            if (blockLevelRB.isSelected() && Integer.parseInt(blockLevelSICombo.getSelectedItem().toString()) != device.getSIBlockSize()) {
                if (!confirmBlockSizeChange())
                    return false;
                device.setSIBlockSize(Integer.parseInt(blockLevelSICombo.getSelectedItem().toString()));
            } else if (!blockLevelRB.isSelected()) {
                device.setSIBlockSize(0);
            }
        }

        // Re-applies a fixed zone (type 2) to the node; warningShown is set first so setTimeZone
        // shows no warning here.
        if (device.getSPTimeZoneType() == 2) {
            warningShown = true;
            setTimeZone(getTimeZoneId(device.getSPTimeZoneIdItem()));

        }



        if (incrSnapFullField.isSelected()) {
            device.setArchiveGroupFlag(32768, true);
        } else {
            device.setArchiveGroupFlag(32768, false);
        }

        // With the pop-up setting on, reassociation asks how the next jobs should run before
        // saving; without it the node is saved and reassociated with both options false.
        if (Utilities.isPopUpMessageDuringStoragePolicyChange()) {

            boolean isSubclientSaved = false;

            if (node != null && assocSubClient.size() > 0) {

                String message = StringBank.CHANGING_STORAGE_POLICY_1.getI18n();


                boolean turboconvertToFull = false;
                boolean backupCopyconvertToFull = false;
                boolean turboRunSyntheticFull = false;
                boolean refCopyRunSyntheticFull = false;

                IdNameItem idNameItem;
                /*
                Reassociating all sub-clients from old storage to new storage
                 */

                Vector selectedsubclients = this.selectedsubclients;
                // Re-Associate All checks every associated subclient; otherwise only the
                // GenericEntity rows chosen for reassociation.
                if (isreassociateAll) {
                    selectedsubclients = assocSubClient;
                }
                for (int i = 0; i < selectedsubclients.size(); i++) {
                    idNameItem = new IdNameItem();

                    if (selectedsubclients.get(i) instanceof GenericEntity) {
                        idNameItem.setId(((GenericEntity) selectedsubclients.get(i)).getSubclientId());
                        idNameItem.setName(((GenericEntity) selectedsubclients.get(i)).getSubclientName());
                    } else {
                        idNameItem = (IdNameItem) selectedsubclients.get(i);
                    }

                    // A subclient in neither the turbo nor the reference copy list sets
                    // backupCopyconvertToFull, which asks the convert-to-full question; one in
                    // either list sets turboRunSyntheticFull, which asks the synthetic-full
                    // question. Mixed selections ask both.
                    turboconvertToFull = (turboSubclients.contains(idNameItem)) ? true : false;
                    refCopyRunSyntheticFull = (referenceCopySunclient.contains(idNameItem)) ? true : false;
                    if (turboconvertToFull == false && refCopyRunSyntheticFull == false) {
                        backupCopyconvertToFull = true;
                    } else {
                        turboRunSyntheticFull = true;
                    }
                    idNameItem = null;

                }//end of for loop to validate against unchanged , turbo subclients

                if (backupCopyconvertToFull) {
                    convertFull = showStoragePolicyChangeMessage(getContext(), message, this, false);
                    if (convertFull == -1) {
                        return false;
                    }
                }
                if (turboRunSyntheticFull) {
                    String s = StringBank.CHANGING_STORAGE_POLICY_TURBO_REFERENCE_COPY.getI18n();
                    runSyntheticFullForTurbo = showStoragePolicyChangeMessage(getContext(), s, this, turboconvertToFull || refCopyRunSyntheticFull);
                    if (runSyntheticFullForTurbo == -1) {
                        return false;
                    }
                }
                // Returns false when the convert-to-full answer is still -1 and either the
                // synthetic-full answer is -1 or the last subclient checked was in neither list.
                if (convertFull == -1 && (runSyntheticFullForTurbo == -1 || (turboconvertToFull == false && refCopyRunSyntheticFull == false))) {
                    return false;
                }
                isSubclientSaved = true;

                //Now call the update storage policy op,
                device.saveProperties(storagePoolId);
                if (isreassociateAll) {
                    device.saveProperties(null, node.getId(), convertFull == JOptionPane.YES_OPTION ? true : false,
                            runSyntheticFullForTurbo == JOptionPane.YES_OPTION ? true : false,
                            storagePoolId);
                } else {
                    device.saveProperties(this.selectedsubclients, node.getId(), convertFull == JOptionPane.YES_OPTION ? true : false,
                            runSyntheticFullForTurbo == JOptionPane.YES_OPTION ? true : false,
                            storagePoolId);
                }
            }

            if (!isSubclientSaved) {
                device.saveProperties(storagePoolId);
            }
        } else {
            device.saveProperties(storagePoolId);

            if (node != null && assocSubClient.size() > 0) {
                if (isreassociateAll) {
                    device.saveProperties(null, node.getId(), false, false, storagePoolId);
                } else {
                    device.saveProperties(this.selectedsubclients, node.getId(), false, false, storagePoolId);
                }
            }

        }


        backupSelectionDialog.bsp_type = 0;


        // Content indexing is sent only for non-ER policies and only when
        // isContentIndexingModified reports a change or the user confirmed switching it off.
        if (!isERSP && isContentIndexingModified()) {
            updateContentIndexingValues();
        }

        // Extraction changes must pass the list checks before being sent; a failure returns false
        // after the earlier saves.
        if (isEntityExtractionDetailsModified()) {
            if (!isEntityExtractionDetailsValid()) {
                return false;
            }
            updateEntityExtractionDetails();
        }

        // Created before either snapshot block, because updateSnapPropValues ends by writing into
        // this request.
        msg_Snap_Req = new SetSnapOpPropsReq();
        boolean isSISnapTabSaved = true;
        boolean isBackupCopyTabSaved = true;

        //catalogProperties != null mean if we have snap copy create, else disbaled/editable is not needed
        if (device.hasSnapCopies() && catalogProperties != null) {
            if (catalogProperties.getArchGroupId().intValue() == 0) //newly created
                msg_Snap_Req.setDeferredCatalogOperation(16);
            else
                msg_Snap_Req.setDeferredCatalogOperation(3);

            //Associations tab changes related code
            if (isNewAssociationsView()) {
                // Removing associations prompts about older jobs; answering anything but Yes marks
                // the catalog tab unsaved, and in the old view also restores the association tree.
                if (catalogAssociationTabLoaded) {
                    if (((SubClientPolicyPropertiesAssociationTab) snapOpPanelCatalogAssociations).isEntityRemoved()) {
                        goToTab(tabbedPane.indexOfTab(StringBank.SNAPSHOT_2.getI18n()));
                        snapOpPanel.setSelectedIndex(snapOpPanel.indexOfTab(MediamanagementStringBank.Catalog_snapshots_via_Catalog_Snapshot_job_schedule.getI18n()));
                        if (Utilities.showYesNoMessage(MediamanagementStringBank.OldJobsDCUnpickWarning.getI18n(), StringBank.WARNING.getI18n(), JOptionPane.WARNING_MESSAGE) != JOptionPane.YES_OPTION)
                            isSISnapTabSaved = false;
                    }
                }
                // The include/exclude list of the new view is copied only when the tab was loaded
                // and has associations.
                if (snapOpPanelCatalogAssociations != null && catalogAssociationTabLoaded && !((SubClientPolicyPropertiesAssociationTab) snapOpPanelCatalogAssociations).isEmptyAssociations()) {
                    List excludeIncludeEntityList = ((SubClientPolicyPropertiesAssociationTab) snapOpPanelCatalogAssociations).getExcludeIncludeBoth();
                    catalogProperties.setArchGroupToAppListWithExclude(excludeIncludeEntityList);
                }
            } else {
                if (((SubclientCopyAssociationPanel) snapOpPanelCatalogAssociations).isSCRemoved()) {
                    goToTab(tabbedPane.indexOfTab(StringBank.SNAPSHOT_2.getI18n()));
                    snapOpPanel.setSelectedIndex(snapOpPanel.indexOfTab(MediamanagementStringBank.Catalog_snapshots_via_Catalog_Snapshot_job_schedule.getI18n()));
                    if (Utilities.showYesNoMessage(MediamanagementStringBank.OldJobsDCUnpickWarning.getI18n(), StringBank.WARNING.getI18n(), JOptionPane.WARNING_MESSAGE) != JOptionPane.YES_OPTION) {
                        ((SubclientCopyAssociationPanel) snapOpPanelCatalogAssociations).restoreTree();
                        isSISnapTabSaved = false;
                    }
                }
                if (snapOpPanelCatalogAssociations != null && !((SubclientCopyAssociationPanel) snapOpPanelCatalogAssociations).isEmptyAssociations()) {
                    Vector vSelectedAssociations = ((SubclientCopyAssociationPanel) snapOpPanelCatalogAssociations).getSubclientAssociations();
                    catalogProperties.setSelectedSubclientAssociations(vSelectedAssociations);
                }
            }
            catalogProperties.updateSnapPropValues();
        }

        //Backup copy changes
        if (device.hasSnapCopies() && snapBackupProperties != null) {
            if (snapBackupProperties.getArchGroupId().intValue() == 0)
                msg_Snap_Req.setSnapshotToTapeOperation(16);
            else
                msg_Snap_Req.setSnapshotToTapeOperation(3);

            //Associations tab changes related code
            if (isNewAssociationsView()) {
                if (backupCopyAssociationTabLoaded) {
                    if (((SubClientPolicyPropertiesAssociationTab) snapOpPanelBackupcopyAssociations).isEntityRemoved()) {
                        goToTab(tabbedPane.indexOfTab(StringBank.SNAPSHOT_2.getI18n()));
                        snapOpPanel.setSelectedIndex(snapOpPanel.indexOfTab(MediamanagementStringBank.Backup_Copy.getI18n()));
                        if (Utilities.showYesNoMessage(MediamanagementStringBank.OldJobsBCUnpickWarning.getI18n(), StringBank.WARNING.getI18n(), JOptionPane.WARNING_MESSAGE) != JOptionPane.YES_OPTION)
                            isBackupCopyTabSaved = false;
                    }
                }
                if (snapOpPanelBackupcopyAssociations != null && backupCopyAssociationTabLoaded && !((SubClientPolicyPropertiesAssociationTab) snapOpPanelBackupcopyAssociations).isEmptyAssociations()) {
                    List excludeIncludeEntityList = ((SubClientPolicyPropertiesAssociationTab) snapOpPanelBackupcopyAssociations).getExcludeIncludeBoth();
                    snapBackupProperties.setArchGroupToAppListWithExclude(excludeIncludeEntityList);
                }
            } else {
                if (((SubclientCopyAssociationPanel) snapOpPanelBackupcopyAssociations).isSCRemoved()) {
                    goToTab(tabbedPane.indexOfTab(StringBank.SNAPSHOT_2.getI18n()));
                    snapOpPanel.setSelectedIndex(snapOpPanel.indexOfTab(MediamanagementStringBank.Backup_Copy.getI18n()));
                    if (Utilities.showYesNoMessage(MediamanagementStringBank.OldJobsBCUnpickWarning.getI18n(), StringBank.WARNING.getI18n(), JOptionPane.WARNING_MESSAGE) != JOptionPane.YES_OPTION) {
                        ((SubclientCopyAssociationPanel) snapOpPanelBackupcopyAssociations).restoreTree();
                        isBackupCopyTabSaved = false;
                    }
                }
                if (snapOpPanelBackupcopyAssociations != null && !((SubclientCopyAssociationPanel) snapOpPanelBackupcopyAssociations).isEmptyAssociations()) {
                    Vector vSelectedAssociations = ((SubclientCopyAssociationPanel) snapOpPanelBackupcopyAssociations).getSubclientAssociations();
                    snapBackupProperties.setSelectedSubclientAssociations(vSelectedAssociations);
                }
            }
            // Alert values come from the fallen-behind panel: hours or days, with the other set to
            // 0, and 1 or 0 for enabled.
            if (backupCopyFallenBehindAlertPanel != null) {
                snapBackupProperties.setIsBackupCopyAlertEnabled(backupCopyFallenBehindAlertPanel.getIsBackupCopyAlertEnabled());
                snapBackupProperties.setAlertTimeIntervalInHours(backupCopyFallenBehindAlertPanel.getAlertTimeIntervalInHours());
                snapBackupProperties.setAlertTimeIntervalInDays(backupCopyFallenBehindAlertPanel.getAlertTimeIntervalInDays());
            }
            snapBackupProperties.updateSnapPropValues();
        }

        // The snapshot request is sent only when neither tab was marked unsaved; a non-empty error
        // string in the reply is shown and returns false.
        if (isSISnapTabSaved && isBackupCopyTabSaved) {
            try {
                msg_Snap_Resp = (SetSnapOpPropsResp) XMLServerObject.getInstance(getContext()).requestServer(msg_Snap_Req);
            } catch (RemoteException e) {
                e.printStackTrace();
            }
            if (msg_Snap_Resp != null && msg_Snap_Resp.getError().getErrorString() != null && !msg_Snap_Resp.getError().getErrorString().isEmpty()) {
                Utilities.showErrorMessage(msg_Snap_Resp.getError().getErrorString());
                return false;
            }
            return true;
        } else
            return false;
    }

	    /**
	     * Shows a modal choice and returns -1 on Cancel, otherwise 1 or 0: with
	     * isSyntheticFullEnabled, 1 means run synthetic full; without it, 1 means convert the next
	     * job to full and 0 the alternative.
	     */
	    public static int showStoragePolicyChangeMessage(IContext context, String message, Component parent,boolean isSyntheticFullEnabled)
    {
    	final JPanel panel = new JPanel(new GridBagLayout());
    	
    	JRadioButton makeSelectedFullRB = new JRadioButton(CommonStringBank.Convert_Next_Operation_to_Full6.getI18n(), true);
    	JRadioButton makeAnyFullRB = new JRadioButton(CommonStringBank.components_NewStorageDevicePanel_key3.getI18n());
    	
    	JRadioButton runSyntheticFullSelected = new JRadioButton(CommonStringBank.Run_SyntheticFull.getI18n(), true);
    	// Both synthetic-full radios start selected, but adding them to a ButtonGroup deselects
    	// the second, so Run Synthetic Full is the default.
    	JRadioButton dontSyntheticFullSelected = new JRadioButton(CommonStringBank.Dont_run_SyntheticFull.getI18n(), true);

    	ButtonGroup group = new ButtonGroup();
        group.add(makeSelectedFullRB);
        group.add(makeAnyFullRB);
        
        ButtonGroup synGroup = new ButtonGroup();
        synGroup.add(runSyntheticFullSelected);
        synGroup.add(dontSyntheticFullSelected);
        
        if(isSyntheticFullEnabled)
        {
        	Utils.addRow(panel, null, new JSLabel(message), true);
        	Utils.addRow(panel, null, runSyntheticFullSelected, true);
        	Utils.addRow(panel, null, dontSyntheticFullSelected, true);
        }
        else
        {
        	Utils.addRow(panel, null, new JSLabel(message), true);
        	Utils.addRow(panel, null, makeSelectedFullRB, true);
        	Utils.addRow(panel, null, makeAnyFullRB, true);
        
        }
    	Utils.fillRemaining(panel);
        PropertyDialog2 dialog = new PropertyDialog2(context, BaseFrame.getInstance(), CommonStringBank.Changing_Storage_Policy, true);
        dialog.getContentPane().add(panel);
        dialog.pack();
        dialog.setVisible(true);
        // Any action other than OK, including closing the window, counts as Cancel.
        if (dialog.getActionCommand() == PropertyDialog2.OK)
        {
        	if(isSyntheticFullEnabled)
        	{
        		return runSyntheticFullSelected.isSelected() ? 1 : 0;
        	}
        	else
        	{
        		return makeSelectedFullRB.isSelected() ? 1 : 0;
        	}
        }
        else
        {
        	return -1;
        }
	}

	 /**
	  * Joins the ids of the entities in the selection panel's selected list with commas, for
	  * example ids 3 and 7 give "3,7"; an empty list gives "".
	  */
	 private String getSelectedEntitiesString()
	 {
		 StringBuilder selectedEntityIds=new StringBuilder();
		 IdNameItem item;
		 SortedListModel model=(SortedListModel)ciEntitySelectionPanel.selectedList.getActualModel();
		int entityCnt=model.size();
		 for(int i=0; i < entityCnt; i++)
		 {
			 if(i!=0)
			 {
				 selectedEntityIds.append(",");
			 }
			 item=(IdNameItem)model.get(i);
			 selectedEntityIds.append(item.getId());
		 }
		 return selectedEntityIds.toString();
	 }

	 /**
	  * Builds a full ContentIndexingProps from the widgets and sends it in one control request;
	  * operation 16 for a policy without stored props, 3 otherwise, and 2 when deleteFlag is set.
	  * An error code other than 1 in the reply is shown but does not stop saveChanges.
	  */
	 private void updateContentIndexingValues()
	 {
		 
		 msg_ConIdx_Req = new ContentIndexingControlReq();
		 
		   if(loadConIdxProp.getArchGroupId()==0)
		    	msg_ConIdx_Req.setOperation(16);
		   else if(loadConIdxProp.getArchGroupId()!=0)
		    	msg_ConIdx_Req.setOperation(3);

		
		ContentIndexingGetPropsReq msg_req = new ContentIndexingGetPropsReq();
		msg_req.setArchGroupId(device.getId());
		ContentIndexingProps props = new ContentIndexingProps();
		props.setArchGroupId(device.getId());

		if(deleteFlag){
	        msg_ConIdx_Req.setOperation(2);
		}

		props.setEnable(contentIndexingCB.isSelected()? 1 : 0);
		if (delayedField.isSelected())
		{
			props.setDeferredDays(delayedNumDays.getIntValue());
		} 	
		else
		{
			props.setDeferredDays(0);

		}

		if (backupsOnOption.isSelected())
		{
			bsp_startTime=auxCalendarComboBox.getUnixTime();
		}
		else
		{
			bsp_startTime = 0;
		}
		// getStartTime returns the bsp_startTime just computed.
		props.setStartTime(getStartTime ());
		if (fastServerCombo.getSelectedItem() != null)
		{
			props.setCloudId(((IdNameItem)fastServerCombo.getSelectedItem()).getId());
		}
		// With no backup selection rule (type 0) the flags start at 0, period at 1 and day number
		// at 0; the bits below are then added to these flags.
		props.setType(backupSelectionDialog.getBspType());
		if(backupSelectionDialog.getBspType()!=0)
		{
			props.setFlags(backupSelectionDialog.getFlag());
			props.setNumPeriod(backupSelectionDialog.getnumPeriod());
			props.setDayNumber(backupSelectionDialog.getdayNumber());
		}
		else
		{
			props.setFlags(0);
			props.setNumPeriod(1);
			props.setDayNumber(0);
		}
		if (contentIndexRb.isSelected())
		{
			props.setIndexType(IndexType.CONTENT);
		}
		else if (metadataIndexRb.isSelected())
		{
			props.setIndexType(IndexType.METADATA);
		}


		// Only the active list is sent; the other list's field is sent as null and the filter
		// choice says which one applies.
		if(InclusionListRB.isSelected()){

			props.setIncludeDocTypes(selectedListToString());
			props.setExcludeDocTypes(null);
			props.setFilterSelected(FilterSelected.INCLUDE);

		}
		else if(ExclusionListRB.isSelected()){

			props.setExcludeDocTypes(selectedListToString());
			props.setIncludeDocTypes(null);
			props.setFilterSelected(FilterSelected.EXCLUDE);
			restoreToDefButton.setEnabled (false);
		}

		props.setMinDocSizeKB(MinSize.getIntValue());
		props.setMaxDocSizeKB(MaxSize.getIntValue());

		// validateData requires a selected copy here when indexing is on.
		if (sourceCopyField.isSelected())
		{
			props.setSourceCopyId(((CopyNode) sourceCopyCombo.getSelectedItem()).getId());
		}
		else
		{
			props.setSourceCopyId(0);
		}
		props.setCalendarId(1);
		
		 // Infinite retention sends -1, Retain for sends the day count and the record-policy
		 // choice sends 0, the same mapping the load uses.
		 if(contIdxInfiniteRB.isSelected())
			    	props.setRetentionDays(-1);
			    else if(contIdxretainForRB.isSelected())
			    	props.setRetentionDays(uiBasicArchiverRetentionDaysNtf.getIntValue());
			    else if(spoolCopyRB.isSelected())
			    	props.setRetentionDays(0);

    // Bit 0x04 follows the synchronize box and bit 0x01 the no-HTML box; other bits come from the
    // backup selection rule.
    if(synchronizeOnOption.isSelected()){
		    props.setFlags(props.getFlags() | 4);
	    } else {
		    props.setFlags(props.getFlags() & (~4));
	    }

	    if(contIdxNoHTMLCB.isSelected()){
				props.setFlags(props.getFlags() | 1);
		}
		else {
			props.setFlags(props.getFlags() & (~1));
		}
		props.setFlags (Utilities.setBit(props.getFlags (),16, globalFiltersCombo.getSelectedIndex()==1));
		props.setEntityIds(getSelectedEntitiesString());

		msg_ConIdx_Req.setCiProps(props);
		
		// Each alert threshold is sent only when the alert box and its own box are both checked;
		// otherwise 0.
		if(ciFallenBehindAlertCB.isSelected() && toBeCIDataCB.isSelected()) {
			props.setContentIndexDataOver(toBeCIDataTF.getInt());
		} else {
			props.setContentIndexDataOver(0);
		}
		if(ciFallenBehindAlertCB.isSelected() && jobsNotCITimeCB.isSelected()) {
			props.setJobsOlderThan(jobsNotCITimeTF.getInt());
		} else {
			props.setJobsOlderThan(0);
		}
		

		Vector <CvEntity> vSC =null;
		CvEntity objClient=null;
		// Each subclient association held by the node becomes a ContentIndexingApp with operation
		// 1.
		vSC=device.getSelectedSubclientAssociations();
		int size = device.getSelectedSubclientAssociations().size();

		if(size>0)
		{
			for(int j=0;j<size;j++)
			{
				ContentIndexingApp app = new ContentIndexingApp();
				objClient=vSC.elementAt(j);

				app.setArchGroupId(device.getId());
				app.setClientId(objClient.getClientId());
				app.setAppTypeId(objClient.getApplicationId());
				app.setInstanceId(objClient.getInstanceId());
				app.setBackupSetId(objClient.getBackupsetId());
				app.setSubClientId(objClient.getSubclientId());
				app.setAppOperation(1);

				props.getAppList().add(app);
			}

		}
		
		try {
			
			msg_ConIdx_Resp=(ContentIndexingControlResp) XMLServerObject.getInstance(getContext()).requestServer(msg_ConIdx_Req);
		}
		catch (RemoteException exception) {
			exception.printStackTrace();
		}
		if(msg_ConIdx_Resp != null && msg_ConIdx_Resp.getError().getErrorCode()!=1){
			Utilities.showErrorMessage(msg_ConIdx_Resp.getError().getErrorString());
		}

	 }

	 /**
	  * With extraction enabled, the entity, application and extracting client lists must all be
	  * non-null and non-empty; otherwise an error is shown and false returned.
	  */
	 private boolean isEntityExtractionDetailsValid() {
		 
		 if(entityExtractionCB.isSelected() &&
				 ( getSelectedEntityExtractionTypeList() == null ||
						 getSelectedEntityExtractionTypeList().size() == 0 ||
						 getAppList() == null ||
						 getAppList().size() == 0 ||
						 getExtractingClientList() == null ||
						 getExtractingClientList().size() == 0))
		{
			Utilities.showErrorMessage(this,WizardStringBank.Configure_Entity_Extraction.getI18n());
			return false;
		} 
		 
		return true;
	    }

	    /**
	     * Modified when the checkbox differs from the stored configured flag; otherwise only a
	     * finished (not cancelled) wizard run is compared list by list.
	     */
	    private boolean isEntityExtractionDetailsModified() {
	    	
	    	boolean isModified = false;
	    	
	    	if (entityExtractionDetails.getIsConfigured() != entityExtractionCB.isSelected()) 
	    	{
	    		isModified = true;
	    	}
	    	else
		    {
	    		if(isConfigurationClicked && !entityExtractionWizard.isCancelClicked())
	    		{
			    	if (isClientListChanged()) 
			    	{
			    		isModified = true;
			    	}
			    	else if(isEntityExtractionListChanged())
			    	{
			    		isModified = true;
			    	}
			    	else if(isExtractingClientListChanged())
			    	{
			    		isModified = true;
			    	}
	    		}
		    }
	    	return isModified;
	    }

		/**
		 * Sends the extraction state; lists are attached only when extraction is enabled, so a
		 * disabled state is sent without them.
		 */
		private void updateEntityExtractionDetails()
	    {
			msg_entityExtraction_req = new SetEntityExtractionListReq();	
			msg_entityExtraction_req.setArchGroupId(device.getId());
			EntityExtraction entityExtraction = new EntityExtraction();
			entityExtraction.setIsConfigured(entityExtractionCB.isSelected());
			if(entityExtractionCB.isSelected())
			{
				entityExtraction.setAppList(getAppList());
				entityExtraction.setEntities(getSelectedEntityExtractionTypeList());
				entityExtraction.setExtractingClientList(getExtractingClientList());
			}
			msg_entityExtraction_req.setEntityExtraction(entityExtraction);
			GenericResp resp = null;
			try {
				resp = (GenericResp) XMLServerObject.getInstance(getContext()).requestServer(msg_entityExtraction_req);
			} catch (CVRemoteExecption exp) {
				Utilities.showErrorMessage(exp.getMessage(), StringBank.ERROR_MESSAGE.getI18n());
				Logger.instance().println("Error Code: " + exp.getErrorId() + " " + exp.getMessage());
				if(resp != null && resp.getErrorCode() != 0)
				{
	    		    Utilities.showErrorMessage(resp.getErrorMessage() , StringBank.ERROR_MESSAGE.getI18n());
				}
				
			} catch (RemoteException e) {
				e.printStackTrace();
			}
			// A RemoteException leaves resp null, so no reply error is shown for it.
			if (resp != null && resp.getErrorCode()!= 0)
			{
	    		Utilities.showErrorMessage(resp.getErrorMessage());				
			}

	    }

	    /**
	     * A size difference counts as a change; otherwise each current application must match some
	     * stored application on the compared ids, and the first unmatched one counts as a change.
	     */
	    private boolean isClientListChanged() {
	    	
	    	boolean isModified = false;
	    	if (getAppList().size() != entityExtractionDetails.getAppList().size()) 
	    	{
	    		return true;
	    	}
	    	else
		    {
	    		for (ContentIndexingApp contentIndexingApp : getAppList()) {
	    			boolean modifiedapp = false;
	    			for (ContentIndexingApp origextractionclient : (List<ContentIndexingApp>) (List) entityExtractionDetails.getAppList()) {
		    			if( contentIndexingApp.getAppTypeId() == origextractionclient.getAppTypeId()
		    					&& contentIndexingApp.getAppTypeId() == origextractionclient.getAppTypeId()
		    							&& contentIndexingApp.getBackupSetId() == origextractionclient.getBackupSetId()
		    									&& contentIndexingApp.getAppTypeId() == origextractionclient.getAppTypeId())
			    		{
			    			modifiedapp = true;
			    			break;
			    		}
	    			}
	    			if (!modifiedapp) {
	    					return true;
		    		}
				}	
		    }
	    	return isModified;
	    }

	    /**
	     * Each stored entity must have a current entity with equal enabled flag, id and name; one
	     * without a match counts as a change. Current entities absent from the stored list are not
	     * checked here.
	     */
	    private boolean isEntityExtractionListChanged() {
	    	
	    	boolean isModified = false;
	    	
	    	for (ExtractionEntity entEx : (List<ExtractionEntity>) (List) entityExtractionDetails.getEntities()) {
	    		boolean modifiedEntity = false;
    			for (ExtractionEntity currentEntity : getSelectedEntityExtractionTypeList()) {
	    			if( currentEntity.getEnabled() == entEx.getEnabled() 
	    					&& currentEntity.getEntityId() == entEx.getEntityId() 
	    					&& Objects.equals(currentEntity.getEntityName(), entEx.getEntityName())
	    					)
	    			{
	    				modifiedEntity = true;
	    				break;
	    			}
    			}
    			if (!modifiedEntity) {
					return true;
	    		}
			}	

	    	return isModified;
	    }

	    /**
	     * Each current extracting client must match a stored one by enabled flag, client id and
	     * client name; the first unmatched client counts as a change.
	     */
	    private boolean isExtractingClientListChanged() {
	    	
	    	boolean isModified = false;
	    	
	    	for (ContentAnalyzer orignalContentAnalyzer : getExtractingClientList()) {
	    		boolean modifiedClient = false;
    			for (ContentAnalyzer currentAnalyzer : (List<ContentAnalyzer>) (List) entityExtractionDetails.getExtractingClientList()) {
	    			if( (orignalContentAnalyzer.getEnabled() == currentAnalyzer.getEnabled()) && 
	    					(orignalContentAnalyzer.getEeClient() != null && 
	    					orignalContentAnalyzer.getEeClient().getClientId() == currentAnalyzer.getEeClient().getClientId()
	    					&& Objects.equals(orignalContentAnalyzer.getEeClient().getClientName(), currentAnalyzer.getEeClient().getClientName())
	    					)
	    				)
	    			{
	    				modifiedClient = true;
	    				break;
	    			}
    			}
    			if (!modifiedClient) {
					return true;
	    		}
			}	

	    	return isModified;
	    }

  /**
   * Checks run in order and stop at the first failure: name rules, duplicate name, stream count,
   * content indexing engine and source copy, incremental policy choice and compatibility, log
   * policy choice, and the fallen-behind alert options.
   */
  private boolean validateData() {
    if (!nameField.isValidText()) {
      if (nameField.getLastRuleIdentifier().equals("NameRule")) {
        Utilities.showErrorMessage(this,
                StringBank.PLEASE_ENTER_VALID_SP_1.getI18n());
      } else if (nameField.getLastRuleIdentifier().equals("NoSpaceRule")) {
        Utilities.showErrorMessage(this,
                MediamanagementStringBank.dialog_AGDetailDialog_key13.getI18n());
      } else {
        Utilities.showErrorMessage(this,
                StringBank.PLEASE_ENTER_VALID_SP_1.getI18n());
      }
      return false;
    }

    // A policy with this name and a different id already exists.
    CommNetTreeNode d = DevicesNode.instance(getContext()).getChildOfName(
            nameField.getText());
    if ((d != null) && (d.getId() != device.getId())) {
      Utilities.showErrorMessage(this,
              MediamanagementStringBank.A_Storage_Policy_by_this_name_already_exists6
              .getI18n());
      return false;
    }

    if (nosField.getIntValue() < 1) {
      Utilities.showErrorMessage(this,
              MediamanagementStringBank.No_of_streams_cannot_be_less_than_16
              .getI18n());
      return false;
    }
    // code to validate the Content indexing options
    if (contentIndexingCB.isSelected()) {
      if (fastServerCombo.getItemCount() <= 0) {
        Utilities.showErrorMessage(this,
                MediamanagementStringBank.There_are_no_Content_Indexing_Engines_to_Choose
                .getI18n());
        return false;
      }

      if (fastServerCombo.getSelectedItem() == null) {
        Utilities.showErrorMessage(
                this,
                MediamanagementStringBank.dialog_AGDetailDialog_key55
                .getI18n());
        return false;
      }

      // A stored arch group id below 0 needs the subclient association dialog to exist.
      if (loadConIdxProp.getArchGroupId() < 0) {
        // need to associate subclient if creating new one.
        if (subclientAssociationPanel == null) {
          Utilities.showErrorMessage(this,
                  MediamanagementStringBank.dialog_AGDetailDialog_key59.getI18n());
          return false;
        }
      }

      if (sourceCopyField.isSelected()) {
        if (sourceCopyCombo.getSelectedItem() == null) {
          Utilities.showErrorMessage(
                  this,
                  MediamanagementStringBank.dialog_AGDetailDialog_key61.getI18n());
          return false;
        }
      }
    }
    // validation related to incremental sp
    if (incrementalSPLb.isSelected()) {
      IdNameItem incrSP = (IdNameItem) incrementalSPCb.getSelectedItem();
      if (incrSP == null) {
        Utilities.showErrorMessage(this,
                MediamanagementStringBank.dialog_AGDetailDialog_key29.getI18n());
        return false;
      }
      // Blocks on the server compatibility answer; a result still at -1 means no answer was stored
      // and gets its own message.
      boolean compatEhck = checkIncrementalSPCompatibility(incrSP.getId());
      if (!compatEhck) {
        if (checkIncrSPCompatResult == -1) {
          Utilities.showErrorMessage(this,
                  MediamanagementStringBank.dialog_AGDetailDialog_key38.getI18n());
          return false;
        } else {
          Utilities.showErrorMessage(this,
                  MediamanagementStringBank.dialog_AGDetailDialog_key39.getI18n());
          return false;
        }
      }
    }
    // validation for log storage policy
    if (logSPChkbox.isSelected()) {
      IdNameItem logSP = (IdNameItem) logSPCmboBox.getSelectedItem();
      if (logSP == null) {
        Utilities.showErrorMessage(this,
                MediamanagementStringBank.dialog_AGDetailDialog_key30.getI18n());
        return false;
      }
    }
    // check if none of the CI fallen behind alert options are selected
    if (ciFallenBehindAlertCB.isSelected() && !jobsNotCITimeCB.isSelected()
            && !toBeCIDataCB.isSelected()) {
      Utilities.showErrorMessage(
              this,
              MediamanagementStringBank.Atleast_one_option_should_be_selected_for_CI_fallen_behind_alert
              .getI18n());
      tabbedPane.setSelectedIndex(tabbedPane.indexOfTab(StringBank.CONTENT_INDEXING_TITLE.getI18n()));
      s_ContentIndexing.setSelectedIndex(s_ContentIndexing.indexOfTab(
              MediamanagementStringBank.CIFallenBehind
              .getI18n()));
      return false;
    }

    return true;
  }

  /**
   * populate common fields from members
   */
  public void populateFields() {
    nameField.setText(device.getName());
    // Raises the stream field's ceiling when the stored count is at or above it, so the stored
    // value can be shown.
    if (nosField.getMaxValue() <= device.getNoOfStreams()) {
      nosField.setMaxValue(device.getNoOfStreams());
    }
    nosField.setInt(device.getNoOfStreams());
    streamRandomizationCB.setSelected((device.getArchiveGroupFlags() & 4) != 0);
    enableDSACB.setSelected((device.getArchiveGroupFlags() & 131072) != 0);

    // enable stream randomization/weighting option only if data streams are more
    // than 1
    boolean enableStreamRandomize = nosField.getIntValue() > 1;

    streamRandomizationCB.setEnabled(enableStreamRandomize);
    if (!enableStreamRandomize) {
      streamRandomizationCB.setSelected(false);
    }

    // populate the value of disable subclient association checkbox
    freezeSCAssoCB.setSelected((device.getArchiveGroupFlags() & 64) != 0);
    // populate the value of global deduplication checkbox
    globalDedupeCB.setSelected((device.getArchiveGroupFlags() & 256) != 0);
    globalDedupeCB.setEnabled(!globalDedupeCB.isSelected());
    // populate the value of global auxcopy checkbox
    globalAuxcopyCB.setSelected((device.getArchiveGroupFlags() & 16384) != 0);
    globalAuxcopyCB.setEnabled(!globalAuxcopyCB.isSelected());

    // Candidate lists come from DevicesNode and include the currently linked policy id, so the
    // stored choice can be found in the model.
    Vector incrSPvect = DevicesNode.instance(getContext()).getIncrementalStandardDevices(device.getId(),
            device.getOSId(), device.getPolicyType(), device.getArchiveType(),
            device.isNDMPServerOnMediaAgent(), device.getIncrementalSP().getId());

    SortedComboBoxModel incrSPModel = new SortedComboBoxModel(incrSPvect);
    incrementalSPCb.setModel(incrSPModel);

    IdNameItem incIDN = device.getIncrementalSP();

    // log sp ... 
    Vector vlogStandardDev = DevicesNode.instance(getContext()).getLogStandardDevicesNDMP(device.getId(),
            device.getPolicyType(), device.getArchiveType(), device.isNDMPServerOnMediaAgent(),
            device.getLogSP().getId());
    SortedComboBoxModel logSPCbModel = new SortedComboBoxModel(vlogStandardDev);
    logSPCmboBox.setModel(logSPCbModel);
    IdNameItem logIDN = device.getLogSP();
 
    //  log ends ...
    
    if (incIDN.getId() != 0) {
      IdNameItem selectIncIDN = null;
      incrementalSPLb.setSelected(true);
      for (int n = 0; n < incrSPModel.getSize(); n++) {
        if (((IdNameItem) incrSPModel.getElementAt(n)).getId() == incIDN.getId()) {
          selectIncIDN = (IdNameItem) incrSPModel.getElementAt(n);
          break;
        }
      }
      incrementalSPCb.setSelectedItem(selectIncIDN);
    } else {
      incrementalSPLb.setSelected(false);
      incrementalSPCb.setSelectedItem(null);
    }

    // populate values of log sp 
    if (logIDN.getId() != 0) {
      IdNameItem logIDNitem = null;
      logSPChkbox.setSelected(true);
      for (int n = 0; n < logSPCbModel.getSize(); n++) {
        if (((IdNameItem) logSPCbModel.getElementAt(n)).getId() == logIDN.getId()) {
          logIDNitem = (IdNameItem) logSPCbModel.getElementAt(n);
          break;
        }
      }
      logSPCmboBox.setSelectedItem(logIDNitem);
    } else {
      logSPChkbox.setSelected(false);
      logSPCmboBox.setSelectedItem(null);
    }

    // hide fields if global dedupe checkbox is selected
    if (globalDedupeCB.isSelected()) {
      globalDedupeCB.setVisible(false);
      streamRandomizationCB.setVisible(false);
      freezeSCAssoCB.setVisible(false);
      incrementalSPLb.setVisible(false);
      incrementalSPCb.setVisible(false);
      // disable CI tab for globalsp
      if (tabbedPane.indexOfTab(StringBank.CONTENT_INDEXING_TITLE.getI18n()) != -1) {
        tabbedPane.setEnabledAt(tabbedPane.indexOfTab(StringBank.CONTENT_INDEXING_TITLE
                .getI18n()), false);
      }
    }
    // hide fields if global auxcopy is selected
    if (globalAuxcopyCB.isSelected()) {
      globalAuxcopyCB.setVisible(false);
      streamRandomizationCB.setVisible(false);
      freezeSCAssoCB.setVisible(false);
      incrementalSPLb.setVisible(false);
      incrementalSPCb.setVisible(false);
      // disable CI tab for globalsp
      if (tabbedPane.indexOfTab(StringBank.CONTENT_INDEXING_1
              .getI18n()) != -1) {
        tabbedPane.setEnabledAt(tabbedPane.indexOfTab(StringBank.CONTENT_INDEXING_1
                .getI18n()), false);
      }
    } else {
      // populate the value of Allow backup cache reservation checkbox
      boolean selected = (0 != (device.getArchiveGroupFlags() & 1048576));
      allowBackupCacheReserveCB.setSelected(selected);
    }

  }

  /**
   * Always reports that saving is needed.
   */
  public boolean isSaveRequired() {
    return true;
  }

  /**
   * An editable dialog is shown only when a device is present; a read-only one is always shown.
   */
  @Override
  public void setVisible(boolean v) {
    if (v) {
      if (isEditable && (device != null)) {
        super.setVisible(true);
      } else if (!isEditable) {
        super.setVisible(true);
      }
    } else {
      super.setVisible(false);
    }
  }

  /**
   * Tab 0 focuses the name field; other tabs set no focus.
   */
  public void setFirstFocusForTab(int nTab) {
    switch (nTab) {
      case 0:
        nameField.requestFocus();
        break;
    }
  }

  /**
   * Requests the copy precedences of this storage policy; the results
   * are delivered to this dialog as the list collector's listener.
   */
  public void loadCopyPrecedences() {
    ListCollector msgCopyPrecedences = new ListCollector(getContext(),
            8039, 3, this);
    CommCellRuntimeContext.instance(getContext()).getGUIServer().getCopyPrecedences(device.getId(),
            msgCopyPrecedences);
  }

  /**
   * Checks if entity extraction is configured for this storage policy and
   * stores the entity extraction details from the server response.
   */
  public boolean getEntityExtractionConfigured() {
    boolean retValue = false;
    try {
      msg_ConIdxProp = new ContentIndexingGetPropsReq();

      msg_ConIdxProp.setArchGroupId(device.getId());

      conIdxPropResponse = (ContentIndexingGetPropsResp) XMLServerObject.getInstance(
              getContext()).requestServer(msg_ConIdxProp);
    } catch (RemoteException x) {
      Utilities.showErrorMessage(StringBank.CONTENT_INDEXING_TITLE.getI18n()
              + ": " + x.getMessage());
      x.printStackTrace();
    }

    if (conIdxPropResponse != null) {
      if (conIdxPropResponse.getError().getErrorCode() == 1) {
        entityExtractionDetails = conIdxPropResponse.
                getEntityExtraction();
        if (null != entityExtractionDetails) {
          if (entityExtractionDetails.getIsConfigured()) {
            retValue = true;
          }
        }
      }
    }
    return retValue;
  }

    /**
     * Fetches the engine list, then the stored content indexing properties and defaults, builds
     * the include and exclude lists, and fills the tab's widgets from the stored values when the
     * policy already has them.
     */
    public void loadContentIndexingProperties()
    {
        FASTCloudListReq req = new FASTCloudListReq();
        req.setArchGroupId(device.getId());
        try
        {
            // On RemoteException the reply stays null, and populateCouldNames leaves the combo
            // empty.
            fastCloudListResp = (FASTCloudListResp) XMLServerObject.getInstance(getContext()).requestServer(req);
        }
        catch (RemoteException e)
        {
            e.printStackTrace();
        }
        populateCouldNames(fastCloudListResp);
        // Created here so the Associate button and isContentIndexingModified have a dialog to use.
        subclientAssociationPanel = new SubclientAssociationDialog(device);
        msg_ConIdxProp = new ContentIndexingGetPropsReq();
        msg_ConIdxProp.setArchGroupId(device.getId());
        try
        {
            conIdxPropResponse = (ContentIndexingGetPropsResp) XMLServerObject.getInstance(getContext()).requestServer(
                msg_ConIdxProp);
        }
        catch (RemoteException e)
        {
            Utilities.showErrorMessage(StringBank.CONTENT_INDEXING_TITLE.getI18n() + ": " + e.getMessage());
            e.printStackTrace();
        }
        if(conIdxPropResponse!=null){
            if(conIdxPropResponse.getError().getErrorCode()==1){
                loadConIdxProp = conIdxPropResponse.getCiProps();
                entityExtractionDetails = conIdxPropResponse.getEntityExtraction();
                // Default filters are fetched only after a successful properties reply.
                defaultIncludeList = getIncludeListFromServer();
                // A stored include list wins over the default; with neither the list becomes
                // empty.
                if (loadConIdxProp.getIncludeDocTypes() != null && loadConIdxProp.getIncludeDocTypes().length() > 0)
                {
                    includeList = stringToIncludeList(loadConIdxProp.getIncludeDocTypes());
                }
                else
                {
                    includeList = stringToIncludeList(defaultIncludeList);
                }
                excludeList = stringToExcludeList(loadConIdxProp.getExcludeDocTypes());
            }else{
                Utilities.showErrorMessage(conIdxPropResponse.getError().getErrorString());
            }
        }
        // Widgets are filled only for a policy with a positive stored arch group id; otherwise
        // they keep their defaults.
        if (loadConIdxProp != null && loadConIdxProp.getArchGroupId() > 0)
        {
            if (loadConIdxProp.getIndexType() != null)
            {
                if (loadConIdxProp.getIndexType().equals(IndexType.CONTENT))
                {
                    contentIndexRb.setSelected(true);
                }
                else if (loadConIdxProp.getIndexType().equals(IndexType.METADATA))
                {
                    metadataIndexRb.setSelected(true);
                }
            }

            if (loadConIdxProp.getEnable() > 0)
            {
                contentIndexingCB.setSelected(true);
            }
            else
            {
                contentIndexingCB.setSelected(false);
            }
            // Saved so isContentIndexingModified can detect switching indexing off.
            prevContentIndexingState = contentIndexingCB.isSelected();
            // Flag bit 0x10 selects On in the global filters combo.
            if ((loadConIdxProp.getFlags() & 0x10) == 0x10)
            {
                globalFiltersCombo.setSelectedIndex(1);
            }
            else
            {
                globalFiltersCombo.setSelectedIndex(0);
            }

            // A positive deferral checks the box and shows the day count.
            if (loadConIdxProp.getDeferredDays() > 0)
            {
                delayedField.setSelected(true);
                delayedNumDays.setLong(loadConIdxProp.getDeferredDays());
            }
            // Negative stored sizes leave the field defaults in place.
            if (loadConIdxProp.getMaxDocSizeKB() >= 0)
            {
                MaxSize.setLong(loadConIdxProp.getMaxDocSizeKB());
            }
            if (loadConIdxProp.getMinDocSizeKB() >= 0)
            {
                MinSize.setLong(loadConIdxProp.getMinDocSizeKB());
            }
            // Include filtering shows the stored include list, or the default when the stored list
            // is empty.
            if (loadConIdxProp.getFilterSelected() != null
                && loadConIdxProp.getFilterSelected().equals(FilterSelected.INCLUDE))
            {
                if (loadConIdxProp.getIncludeDocTypes() != null && loadConIdxProp.getIncludeDocTypes().length() > 0)
                {
                    stringToselectedList(loadConIdxProp.getIncludeDocTypes());
                }
                else
                {
                    stringToselectedList(defaultIncludeList);
                }
                InclusionListRB.setEnabled(true);
            }
            // Exclude filtering shows the stored exclude list and selects the exclusion radio.
            if (loadConIdxProp.getFilterSelected() != null
                && loadConIdxProp.getFilterSelected().equals(FilterSelected.EXCLUDE))
            {
                stringToselectedList(loadConIdxProp.getExcludeDocTypes());
                ExclusionListRB.setSelected(true);
            }
            // The engine is selected by id; if no listed engine matches, the combo keeps no
            // selection.
            if (loadConIdxProp.getCloudId() > 0)
            {
                for (int i = 0; i < fastServerCombo.getItemCount(); i++)
                {
                    if (((IdNameItem) fastServerCombo.getItemAt(i)).getId() == loadConIdxProp.getCloudId())
                        fastServerCombo.setSelectedItem((IdNameItem) fastServerCombo.getItemAt(i));
                }
            }
            // A non-negative stored type seeds the backup selection dialog and the start time,
            // then lets the dialog load its widgets.
            if (loadConIdxProp.getType() >= 0)
            {
                backupSelectionDialog.bsp_type = loadConIdxProp.getType();
                backupSelectionDialog.bsp_flag = loadConIdxProp.getFlags();
                backupSelectionDialog.bsp_numPeriod = loadConIdxProp.getNumPeriod();
                bsp_startTime = loadConIdxProp.getStartTime();
                backupSelectionDialog.bsp_dayNumber = loadConIdxProp.getDayNumber();
                backupSelectionDialog.loadDataIntoPanel();
            }
            // A positive start time checks Backups On and After and sets the calendar.
            if (bsp_startTime > 0)
            {
                backupsOnOption.setSelected(true);
                auxCalendarComboBox.setTime(bsp_startTime);
            }
            // Subclient selection is always checked for an existing policy.
            subclientSelectCB.setSelected(true);
            if (loadConIdxProp.getSourceCopyId() > 0)
            {
                sourceCopyField.setSelected(true);
                for (int i = 0; i < sourceCopyCombo.getItemCount(); i++)
                {
                    if (((CopyNode) sourceCopyCombo.getItemAt(i)).getId() == loadConIdxProp.getSourceCopyId())
                        sourceCopyCombo.setSelectedItem((CopyNode) sourceCopyCombo.getItemAt(i));
                }
            }
            // Positive retention days select Retain for, 0 selects the record-policy radio, and a
            // negative value selects infinite.
            if (loadConIdxProp.getRetentionDays() > 0)
            {
                contIdxretainForRB.setSelected(true);
                uiBasicArchiverRetentionDaysNtf.setLong(loadConIdxProp.getRetentionDays());
            }
            else if (loadConIdxProp.getRetentionDays() == 0)
            {
                spoolCopyRB.setSelected(true);
            }
            else
            {
                contIdxInfiniteRB.setSelected(true);
            }

            noHtmlPrvwFlag = loadConIdxProp.getFlags();
            contIdxNoHTMLCB.setSelected(Utilities.isFlagSet(noHtmlPrvwFlag, 0x01L));
            synchronizeOnOption.setSelected(Utilities.isFlagSet(noHtmlPrvwFlag, 0x04L));

            // Either positive threshold turns the alert on and fills only the thresholds that are
            // positive.
            if (loadConIdxProp.getContentIndexDataOver() > 0 || loadConIdxProp.getJobsOlderThan() > 0)
            {
                ciFallenBehindAlertCB.setSelected(true);
                if (loadConIdxProp.getContentIndexDataOver() > 0)
                {
                    toBeCIDataCB.setSelected(true);
                    toBeCIDataTF.setEnabled(true);
                    int contentIndexDataOver = loadConIdxProp.getContentIndexDataOver();
                    toBeCIDataTF.setInt(contentIndexDataOver);
                }

                if (loadConIdxProp.getJobsOlderThan() > 0)
                {
                    jobsNotCITimeCB.setSelected(true);
                    jobsNotCITimeTF.setEnabled(true);
                    int jobsNotIndexAfterDays = loadConIdxProp.getJobsOlderThan();
                    jobsNotCITimeTF.setInt(jobsNotIndexAfterDays);
                }

            }
        }

        // Without stored extraction details both controls are disabled.
        if (entityExtractionDetails != null)
        {
            if (entityExtractionDetails.getIsConfigured())
            {
                entityExtractionCB.setSelected(true);
            }
            else
            {
                entityExtractionCB.setSelected(false);
                entityExtractionConfigButton.setEnabled(false);

            }

        }
        else
        {
            entityExtractionCB.setEnabled(false);
            entityExtractionConfigButton.setEnabled(false);
        }

    }

    /**
     * True when the replication protocol id is nonzero.
     */
    public boolean isLrepCopy()
    {
        return device.getReplicationProtocolType().getId() != 0;
    }

    /**
     * Compares widgets with the loaded properties and returns at the first difference. Switching
     * off an existing configuration asks for confirmation and returns that answer. Whenever a
     * properties reply was stored, the entity id comparison near the end decides the result, so
     * the alert checks after it only run without a reply.
     */
    public boolean isContentIndexingModified()
    {
        if (prevContentIndexingState == true && contentIndexingCB.isSelected() == false && loadConIdxProp.getArchGroupId() > 0)
        {
            if (Utilities.showYesNoMessage(this,
                MediamanagementStringBank.dialog_AGDetailDialog_key82.getI18n(),
                MediamanagementStringBank.Warning.getI18n(), JOptionPane.WARNING_MESSAGE) == JOptionPane.YES_OPTION)
            {
                return true;
            }
            return false;
        }

        // Treats a stored enable value of 1 as on.
        if (contentIndexingCB.isSelected() != (loadConIdxProp.getEnable() == 1))
        {

            return true;
        }

        // Changing the index type in either direction shows an information message before
        // reporting the change.
        if (loadConIdxProp.getIndexType() != null)
        {
            if (loadConIdxProp.getIndexType().equals(IndexType.CONTENT) && metadataIndexRb.isSelected())
            {
                Utilities.showInfoMessage(this,
                    MediamanagementStringBank.Index_Change_Content_To_Metadata.getI18n(),
                    MediamanagementStringBank.Index_Change_Info.getI18n());
                return true;
            }
            else if (loadConIdxProp.getIndexType().equals(IndexType.METADATA) && contentIndexRb.isSelected())
            {
                Utilities.showInfoMessage(this,
                    MediamanagementStringBank.Index_Change_Metadata_To_Content.getI18n(),
                    MediamanagementStringBank.Index_Change_Info.getI18n());
                return true;
            }
        }

        if (loadConIdxProp.getFilterSelected() != null)
        {
            // Switching from include to exclude, or the reverse, is a change; under include, a
            // list differing from the stored include list or from the default list is a change;
            // under exclude, a different exclude list is.
            if (loadConIdxProp.getFilterSelected().equals(FilterSelected.INCLUDE) && this.ExclusionListRB.isSelected())
            {
                return true;
            }
            else if (loadConIdxProp.getFilterSelected().equals(FilterSelected.INCLUDE)
                && this.InclusionListRB.isSelected() && loadConIdxProp.getIncludeDocTypes() != null
                && loadConIdxProp.getIncludeDocTypes().length() >= 0 && this.ExclusionListRB.isSelected() == false)
            {
                if (!selectedListToString().equals(loadConIdxProp.getIncludeDocTypes()))
                {
                    return true;
                }
                else if (!selectedListToString().equals(defaultIncludeList))
                {
                    return true;
                }
            }
            else if (loadConIdxProp.getFilterSelected().equals(FilterSelected.EXCLUDE)
                && this.InclusionListRB.isSelected())
            {
                return true;
            }
            else if (loadConIdxProp.getFilterSelected().equals(FilterSelected.EXCLUDE)
                && this.ExclusionListRB.isSelected() && loadConIdxProp.getExcludeDocTypes() != null
                && loadConIdxProp.getExcludeDocTypes().length() >= 0 && this.InclusionListRB.isSelected() == false
                && !selectedListToString().equals(loadConIdxProp.getExcludeDocTypes()))
            {
                return true;
            }
        }

        // Each checkbox is compared with its bit in the stored flags: 0x01 no HTML, 0x02 synthetic
        // full exclusion, 0x04 synchronize, and 0x10 global filters while indexing is on.
        if (contIdxNoHTMLCB.isSelected() != Utilities.isFlagSet(loadConIdxProp.getFlags(), 0x01L))
        {
            return true;
        }

        if (contIdxNoSynthFullJobsCB.isSelected() != Utilities.isFlagSet(loadConIdxProp.getFlags(), 0x02L))
        {
            return true;
        }

        if (synchronizeOnOption.isSelected() != Utilities.isFlagSet(loadConIdxProp.getFlags(), 0x04L))
        {
            return true;
        }
        if (contentIndexingCB.isSelected())
        {

            if (((globalFiltersCombo.getSelectedIndex() == 1)) != Utilities.isFlagSet(loadConIdxProp.getFlags(), 0x10L))
            {
                return true;
            }

        }
        // The backup selection values are compared field by field with the stored ones.
        if (backupSelectionDialog.getBspType() != loadConIdxProp.getType())
        {
            return true;
        }
        if (backupSelectionDialog.getFlag() != loadConIdxProp.getFlags())
        {

            return true;
        }
        // An unchecked start option counts as changed when a start time is held; a checked one
        // when the calendar time differs from the stored one.
        if ((backupsOnOption.isSelected() == false && getStartTime() != 0)
            || (backupsOnOption.isSelected() && auxCalendarComboBox.getUnixTime() != loadConIdxProp.getStartTime()))
        {

            return true;
        }

        if (backupSelectionDialog.getdayNumber() != loadConIdxProp.getDayNumber())
        {
            return true;
        }

        if (backupSelectionDialog.getnumPeriod() != loadConIdxProp.getNumPeriod())
        {
            return true;
        }

        // Any entry in the subclient association dialog counts as a change.
        if (subclientAssociationPanel.getEntryFlag())

        {

            return true;
        }

        // Source copy, deferral, sizes, engine and retention are compared only for a policy that
        // already has stored properties.
        if (loadConIdxProp.getArchGroupId() > 0)
        {
            if ((sourceCopyField.isSelected() == false && sourceCopyCombo.getSelectedItem() != null)
                || (sourceCopyCombo.getSelectedItem() != null && ((CopyNode) sourceCopyCombo.getSelectedItem()).getId() != loadConIdxProp.getSourceCopyId()))
            {
                return true;
            }

            if ((delayedField.isSelected() == false && delayedNumDays.getLong() != 0)
                || (delayedField.isSelected() && delayedNumDays.getLong() != loadConIdxProp.getDeferredDays()))
            {
                return true;
            }
            if (MinSize.getLong() != loadConIdxProp.getMinDocSizeKB())
            {
                return true;
            }
            if (MaxSize.getLong() != loadConIdxProp.getMaxDocSizeKB())
            {
                return true;

            }
            if ((fastServerCombo.getSelectedItem() != null)
                && ((IdNameItem) fastServerCombo.getSelectedItem()).getId() != loadConIdxProp.getCloudId())
            {
                return true;
            }
            if (contIdxretainForRB.isSelected()
                && uiBasicArchiverRetentionDaysNtf.getLong() != loadConIdxProp.getRetentionDays())
            {
                return true;
            }
            if (contIdxInfiniteRB.isSelected() && loadConIdxProp.getRetentionDays() != -1)
            {
                return true;
            }
            if (spoolCopyRB.isSelected() && loadConIdxProp.getRetentionDays() != 0)
            {
                return true;
            }

        }

        // Returns whether the selected entity id string differs from the stored one.
        if (conIdxPropResponse != null)
        {
            return !conIdxPropResponse.getCiProps().getEntityIds().equals(getSelectedEntitiesString());
        }

        if (loadConIdxProp.getJobsOlderThan() > 0)
        {
            if (ciFallenBehindAlertCB.isSelected() && toBeCIDataCB.isSelected())
            {
                if (jobsNotCITimeTF.getIntValue() != loadConIdxProp.getJobsOlderThan())
                {
                    return true;
                }
            }
            else
            {
                return true;
            }
        }
        else
        {
            if (ciFallenBehindAlertCB.isSelected() && toBeCIDataCB.isSelected())
            {
                if (jobsNotCITimeTF.getIntValue() != loadConIdxProp.getJobsOlderThan())
                {
                    return true;
                }
            }
        }

        if (loadConIdxProp.getContentIndexDataOver() > 0)
        {
            if (ciFallenBehindAlertCB.isSelected() && jobsNotCITimeCB.isSelected())
            {
                if (toBeCIDataTF.getIntValue() != loadConIdxProp.getContentIndexDataOver())
                {
                    return true;
                }
                else
                {
                    return true;
                }
            }
        }
        else
        {
            if (ciFallenBehindAlertCB.isSelected() && jobsNotCITimeCB.isSelected())
            {
                if (toBeCIDataTF.getIntValue() != loadConIdxProp.getContentIndexDataOver())
                {
                    return true;
                }
            }

        }

        return false;
    }

    /**
     * Rebuilds the engine combo with only engines whose status is 1, shows the install note when
     * none qualify, and leaves no engine selected; a null reply leaves the combo untouched.
     */
    public void populateCouldNames(FASTCloudListResp resp)
    {
        if (resp != null)
        {
            fastServerCombo.removeAllItems();
            for (int i = 0; i < resp.getFastClouds().size(); i++)
            {

                Clouds clouds = (Clouds) resp.getFastClouds().get(i);
                IdNameItem item = new IdNameItem((int) clouds.getEntityInfo().getId(), clouds.getEntityInfo().getName());
                if (clouds.getStatus() == 1)
                {

                    fastServerCombo.addItem(item);

                }

            }
            if (fastServerCombo.getItemCount() <=  0)
            {
                installNewEngineNote.setVisible(true);
            }
            else
            {
                installNewEngineNote.setVisible(false);
            }

        }
        if (fastServerCombo.getItemCount() > 0)
            fastServerCombo.setSelectedIndex(-1);
    }

    /**
     * Like populateCouldNames but keeps only active engines whose own index type equals the
     * requested one; it does not update the install note.
     */
    public void populateCloudsBasedOnIndexType(FASTCloudListResp resp, IndexType indexType)
    {
        if (resp != null)
        {
            fastServerCombo.removeAllItems();
            for (int i = 0; i < resp.getFastClouds().size(); i++)
            {

                Clouds clouds = (Clouds) resp.getFastClouds().get(i);
                IdNameItem item = new IdNameItem((int) clouds.getEntityInfo().getId(), clouds.getEntityInfo().getName());
                if (clouds.getStatus() == 1)
                {
                    if(indexType.equals(IndexType.CONTENT) && clouds.getIndexType()!=null && clouds.getIndexType().equals(IndexType.CONTENT))
                    {
                        fastServerCombo.addItem(item);
                    }
                    else if(indexType.equals(IndexType.METADATA) && clouds.getIndexType()!=null && clouds.getIndexType().equals(IndexType.METADATA))
                    {
                        fastServerCombo.addItem(item);
                    }
                }
               
            }
        }
        if (fastServerCombo.getItemCount() > 0)
            fastServerCombo.setSelectedIndex(-1);
    }

	/**
	 * Sends the precedence list only when it is non-empty; errors are reported through
	 * ResponseReceiver.
	 */
	public void saveCopyPrecedences()
	{
		ArrayList preferenceList = syncCopyprecedencePanel.getCopyPrecedences();
		if(preferenceList.size() == 0) {
			Logger.instance().println( new Object[] { "Precedence List is empty. Not sending copy precedences" });
		}else {
			Logger.instance().println( new Object[] { preferenceList });
			CommCellRuntimeContext.instance(getContext()).getGUIServer()
				.setCopyPrecedences(device.getId(),preferenceList,
				new ResponseReceiver(getContext(), StringBank.ERROR.getI18n(), true));
		}
	}

	/**
	 * Orders precedence items by their second id ascending, so items with second ids 3, 1, 2 sort
	 * as 1, 2, 3.
	 */
	public int compare(Object o1, Object o2)
	{

		IdIdNameItem copy1 = (IdIdNameItem) o1;
		IdIdNameItem copy2 = (IdIdNameItem) o2;

		int precedence1 = copy1
				.getSecondId();
		int precedence2 = copy2
				.getSecondId();

		if (precedence1 == precedence2) {
			return 0;
		} else if (precedence1 < precedence2) {
			return -1;
		} else {
			return 1;
		}
	}

	public boolean equals(Object o)
	{
		if (o instanceof AGDetailDialog) {
			return true;
		}
		return false;
	}

	/**
	 * Sorts the received copies with compare before handing them to the precedence panel; nothing
	 * is done after the device reference is gone.
	 */
	public void receivedEndOfList(telnerex.cte.component.ListCollector lc)
	{
		if(device ==null )
			return;
		ArrayList v = lc.getListNames();

		// Sort the storage policy list in the order of known precedences
		Collections.sort(v, this);
		syncCopyprecedencePanel.populate(v);


	}

	/**
	 * Dispatches server messages: type 8 finishes the association list, type 9 carries data.
	 * Subtype 1093 of type 9 streams association items into table rows, and subtype 9120 carries
	 * the compatibility answer that wakes checkIncrementalSPCompatibility.
	 */
	public void update(Observable observable, Object args)
	{

		GUIMessageIterator msgIter = (GUIMessageIterator) args;
		switch (msgIter.getType()) {
		// End of list: clears busy state, shows either the empty-list message with both
		// reassociation buttons disabled, or the table, then sets the count label and fits columns
		// on the event thread.
		case 8:
			BaseFrame.instance().resetFullBusyCursor();
			RuntimeContext.instance().setProgress(0);
			RuntimeContext.resetStatusMessage();
			if (viewPort != null) {
				if (applicationsTableModel.getRowCount() == 0) {
					viewPort
							.setDisplayString(MediamanagementStringBank.There_are_currently_no_associated_subclients6.getI18n());
					reassociate.setEnabled(false);
					reassociateall.setEnabled(false);
				}
				else {
					viewPort.setNoItemDisplay(false);
				}
				subClientAssocCountLB.setText(applicationsTableModel.getRowCount()+"");
				SwingUtilities.invokeLater(() -> appTable.fitToData());
			}
		    break;
		case 9:
			try {
				Logger.instance().println(new Object[] { "noOfItems=",
						new Integer(msgIter.getNoOfItems())});

				int subType = msgIter.getSubType();
				Logger.instance().println(new Object[] { "SubType=",
						new Integer(subType)});
				// Items arrive as a flat stream; values are collected in local variables until
				// item 2052 turns them into one table row.
				if (subType == 1093)
				{
					String clientName = UTF8String.emptyString;
					String machineName = UTF8String.emptyString;
					String instanceName = UTF8String.emptyString;
					IdNameItem app = null;
					IdDisplayNameNameItem client = null;
					String clientDisplayName = UTF8String.emptyString;
					String backupset = UTF8String.emptyString;
					String subclient = UTF8String.emptyString, assocSubclientName = UTF8String.emptyString;

					String clientGroupName = UTF8String.emptyString;
					int appId = 0;
					int instanceId = 0, subClientId = 0, backupsetId = -1;
					int clientId = -1;
					// A new reply replaces both vectors, so stale entries from an earlier reply
					// are dropped.
					assocSubClient = new Vector<>();
					turboSubclients = new Vector<>();
					IdNameItem subClientItem = null;
					Object o = null;
					int assocType = 0;
					boolean isTurbo = false;
					// Rows whose policy type item is missing get id 0 named DATA.
					IdNameItem spType = new IdNameItem(0, "DATA");
					String associatedClientgroupStr = UTF8String.emptyString;
					while (msgIter.next()) {
						int itemType = msgIter.getItemType();

						// Item 2352 carries a client id and name; the id is kept until the next
						// subclient item uses it to look up the display name.
						if (itemType == 2352) {
							clientId = msgIter.readInt();
							clientName = msgIter.getUTFString();
							client = new IdDisplayNameNameItem(clientId,
									clientName, clientName);

						}
						else if (itemType == 2230) {
							appId = msgIter.readInt();
							String appName = msgIter.getUTFString();
							app = new IdNameItem(appId, appName);
						}
						else if (itemType == 2011) {
							instanceId = msgIter.readInt();
							instanceName = msgIter.getUTFString();
						}
						else if (itemType == 2012) {
							backupsetId = msgIter.readInt();
							backupset = msgIter.getUTFString();
						}
						else if (itemType == 2013) {
							subClientId = msgIter.readInt();
							subclient = msgIter.getUTFString();
							subClientItem = new IdNameItem(subClientId,
									subclient);
							// The client lookup runs once per client item: the id is reset
							// afterwards, so later subclients of the same client keep the last
							// built client value.
							if (clientId != -1) {
								IClient c = ClientsUtil.getInstance(getContext()).getClient(clientId);
								if(c!= null)
								{
									clientDisplayName = c.getDisplayName();
									client = new IdDisplayNameNameItem(clientId,
											clientName, clientDisplayName);
									// subclients of reference copy clients are tracked separately
									if(c.isReferenceCopyClient())
										referenceCopySunclient.add(subClientItem);
								}
								clientId = -1;
							}
							assocSubClient.addElement(subClientItem);
						} 
						else if (itemType == 7703) {
							int groupId = msgIter.readInt();
							clientGroupName = msgIter.getUTFString();
							Logger.instance().println(
									new Object[] { "RPT_CLIENT_GROUP_ITEM received Associated clientgroups : "
											+ clientGroupName });

						} 
						else if(itemType == 9519)
						{
							if(msgIter.readInt() == 1)
								turboSubclients.addElement(subClientItem);
						}
						else if(itemType == 9622)
						{
							associatedClientgroupStr = msgIter.getUTFString();
							IdNameItem groupItem = new IdNameItem(0,associatedClientgroupStr);
							assocSubClient.addElement(groupItem);
						}
						else if(itemType == 9625)
						{
							isTurbo = (msgIter.readInt() == 1);
						}
						else if(itemType == 9662)
						{		
							spType = msgIter.getIdNameItem();
							Logger.instance().println( new Object[] { "STORAGE_POLICY_TYPE_ITEM received. Subclient : " + subclient + " SP Type : " + spType });
						}
						else if (itemType == 2052) 
						{							
							Vector rowData = new Vector();
														
							rowData.addElement(client);
							rowData.addElement(clientGroupName);
							rowData.addElement(app);		
							// Notes database and document instance names are cut at the database
							// separator.
							if(GUIMessage.isNotesDb(appId) || GUIMessage.isNotesDoc(appId)) {
								int index = instanceName.indexOf(NotesDBDatabaseObject.DB_SEPARATOR);
								if(index != -1)
									instanceName = instanceName.substring(0, index);								
							}							
							// Instance and backup set names are shown only for applications that
							// support them; the instance id is kept either way.
							if(Utilities.isInstanceSupported(this.getContext(), appId))
								rowData.addElement(new IdNameItem(instanceId, instanceName));
							else
								rowData.addElement(new IdNameItem(instanceId, UTF8String.emptyString));
							
							if(Utilities.isBackupsetSupported(appId))
								rowData.addElement(backupset);
							else
								rowData.addElement(UTF8String.emptyString);
														
							rowData.addElement(subClientItem);	
							rowData.addElement(associatedClientgroupStr);
							rowData.addElement(new Boolean(isTurbo));
							//Add SP Type to the row data.
							rowData.addElement(spType);
							
							// Rows rejected by canAdd are not shown, and their values are reset
							// like the rest.
							if(canAdd(app,subClientItem))
								applicationsTableModel.addRow(rowData);
							//reset the found data
							clientName = UTF8String.emptyString;
							machineName = UTF8String.emptyString;
							instanceName = UTF8String.emptyString;
							backupset = UTF8String.emptyString;
							
							clientGroupName = UTF8String.emptyString;
						} 
						else {
							Logger.instance().println(
									new Object[] { "Unknown Item: "
											+ itemType });
						}
					}
				}				
				//incremental storage policy compatibility response
				else if(subType == 9120){
					while (msgIter.next()) {
						int itemType = msgIter.getItemType();
						if(itemType == 9121){
							checkIncrSPCompatResult=msgIter.readInt();
							//Notify the waiting threads
							synchronized (this) {
								notifyAll();	
							}
						}
					}
				}
			}
			catch (IOException e) {
				e.printStackTrace();
			}
			break;

		default:
		}
	}

	/**
	 * Builds the File Filter tab: global filter switch, include/exclude radios with the shared
	 * list, Restore and Remove buttons, the Add extension row and the document size limits.
	 */
	public JPanel getFileTypesPanel(){
		JPanel panel = new JPanel(new GridBagLayout());
		JPanel customFileTypePanel=new JPanel(new GridBagLayout());			
		//filetypes
		customFileTypePanel.setBorder(new TitledBorder(StringBank.FILTERS_1.getI18n()));			
	
		// Turning global filters On disables the whole custom filter box.
		globalFiltersCombo.addItemListener(new ItemListener(){

			public void itemStateChanged(ItemEvent e) {
				if(e.getSource() == globalFiltersCombo){
					if(globalFiltersCombo.getSelectedIndex() == 1){
						Utilities.disableComponent(customFileTypePanel, true);
					}
					else{
						Utilities.disableComponent(customFileTypePanel, false);
					}	
				}
				
			}
			
		});
				
		LayoutUtils.addRow(panel, new JSLabel(CommonStringBank.Include_Global_Filters.getI18n()), globalFiltersCombo);
		addButton.setMnemonic('A');
		removeButton.setMnemonic('R');
		restoreToDefButton.setMnemonic('D');
		
		JScrollPane sp = new JScrollPane(selectedList);
		
		sp.setPreferredSize(new Dimension(200, 140));
		sp.setMinimumSize(new Dimension(200, 140));
		
		ButtonGroup group = new ButtonGroup();
		group.add(InclusionListRB);
		group.add(ExclusionListRB);
		GridBagConstraints c = new GridBagConstraints();

		customFileTypePanel.add(InclusionListRB,Utilities.getConstraints(c,-1, -1,GridBagConstraints.REMAINDER,1, 1.0,0.0,GridBagConstraints.NORTH, GridBagConstraints.BOTH,new Insets(15, 15, 0, 5)));
		customFileTypePanel.add(ExclusionListRB,Utilities.getConstraints(c,-1, -1,GridBagConstraints.REMAINDER,1, 1.0,0.0,GridBagConstraints.NORTH, GridBagConstraints.BOTH,new Insets(0, 15, 0, 5)));
		customFileTypePanel.add(sp,Utilities.getConstraints(c,-1, -1,GridBagConstraints.REMAINDER, 1, 3.0, 0.0,GridBagConstraints.NORTHWEST, GridBagConstraints.BOTH,new Insets(15, 20, 0, 5)));
		// Restore to Default and Remove from list share the dialog's actionPerformed, matched by
		// button text or source.
		JButton[] btnArr = { restoreToDefButton, removeButton };
		GridbagHelper.addButtons(customFileTypePanel, btnArr);
		selectedList.addListSelectionListener(this);
		// Selected before the listeners are added, so no item event refreshes the list here.
		InclusionListRB.setSelected(true);
		InclusionListRB.addItemListener(this);
		ExclusionListRB.addItemListener(this);
		FileExtentionTF = new JTextField();
		FileExtentionTF.setPreferredSize(new Dimension(50, 23));
		FileExtentionTF.setMinimumSize(new Dimension(50, 23));
		TogglePanel tgPnl = new TogglePanel(addNewFileExtension);
		tgPnl.setLayout(new GridBagLayout());
		GridbagHelper.addLabelTextFieldButton(tgPnl, new JSLabel(MediamanagementStringBank.File_Extension7.getI18n()), FileExtentionTF, addButton);
		addButton.addActionListener(this);
		removeButton.addActionListener(this);
		restoreToDefButton.addActionListener(this);
		LayoutUtils.addRow(customFileTypePanel, tgPnl);
		LayoutUtils.fillRemaining(customFileTypePanel);
		LayoutUtils.addRow(panel, customFileTypePanel);
		
		
		JPanel panel3 = new JPanel(new GridBagLayout());
		panel3.setBorder(new TitledBorder(MediamanagementStringBank.File_Sizes.getI18n()));
		JSLabel min = new JSLabel(MediamanagementStringBank.Minimum_document_size.getI18n());
		JSLabel max = new JSLabel(MediamanagementStringBank.Maximum_document_size.getI18n());
		MinSize.setPreferredSize(new Dimension(55, 22));
		MaxSize.setPreferredSize(new Dimension(55, 22));
		panel3.setPreferredSize(new Dimension(250, 80));
		panel3.setMinimumSize(new Dimension(250, 80));
		panel3.add(GridbagHelper.createHorizontalBox(new JComponent[]{min, MinSize, new JSLabel("KB")}), Utilities
				.getConstraints(c, GridBagConstraints.RELATIVE,GridBagConstraints.RELATIVE, 0, GridBagConstraints.RELATIVE, 1.0, 1.0, GridBagConstraints.NORTH,
						GridBagConstraints.HORIZONTAL,
						new Insets(0, 10, 0, 0)));
		panel3.add(GridbagHelper.createHorizontalBox(new JComponent[]{max, MaxSize, new JSLabel("KB")}), Utilities
				.getConstraints(c, GridBagConstraints.RELATIVE,GridBagConstraints.RELATIVE, 0, GridBagConstraints.RELATIVE, 1.0, 1.0, GridBagConstraints.NORTH,
						GridBagConstraints.HORIZONTAL,
						new Insets(0, 10, 0, 0)));

		LayoutUtils.addRow(panel, panel3);
		LayoutUtils.fillRemaining(panel);
		return panel;
	}

	/**
	 * Enables Remove once an item is selected; clearing the selection does not disable it here.
	 */
	public void valueChanged(ListSelectionEvent lse){				
		Object selectedObject;
		if(lse.getSource().equals(selectedList) && (selectedList.getSelectedValue() != null)){
			selectedObject = selectedList.getSelectedValue();
			selectedValue = selectedObject;
			removeButton.setEnabled(true);				
		}
	}

	/**
	 * Only trims and lowercases; no further validation is applied.
	 */
	private String validateFileExtension() {		

			return FileExtentionTF.getText().trim().toLowerCase();
	}

	/**
	 * Joins the shown entries with commas after trimming each, for example "pdf" and " doc" give
	 * "pdf,doc"; an empty list gives "".
	 */
	private String selectedListToString() {
		String selectedString = "";
		int selListSize = selectedList.getActualModel().getSize();
		SortedListModel sltdModel = (SortedListModel) selectedList.getActualModel();
		
		if (selListSize == 0) {	
			return (selectedString);
		}
		else
		{
			for (int i = 0; i < selListSize; i++) {
				String temp = (String) sltdModel.getElementAt(i);				
				selectedString += temp.trim() + ",";				
			}
			// remove last comma
				selectedString = selectedString.substring(0, selectedString.length() - 1);
			return (selectedString);
		}
	}

	/**
	 * Splits on commas and trims, so "pdf, doc" fills the list with "pdf" and "doc"; empty tokens
	 * are skipped by StringTokenizer.
	 */
	private CVFilterDnDList stringToIncludeList(String filterpattern) {
		includeList.removeAll();
		Vector iList = new Vector(5, 2);
		StringTokenizer tokenizer = new StringTokenizer(filterpattern, ",");
		int numtokens = tokenizer.countTokens();
		for (int i = 0; i < numtokens; i++) {
			String filterText = tokenizer.nextToken();
			iList.addElement(filterText.trim());
		}
		((SortedListModel) includeList.getActualModel()).removeAllElements();
		includeList.addElements(iList);
		return includeList;
	}

	private CVFilterDnDList stringToExcludeList(String filterpattern) {
		excludeList.removeAll();
		Vector iList= new Vector(5, 2);
		StringTokenizer tokenizer = new StringTokenizer(filterpattern, ",");
		int numtokens = tokenizer.countTokens();
		for (int i = 0; i < numtokens; i++) {
			String filterText = tokenizer.nextToken();
			iList.addElement(filterText.trim());
		}
		((SortedListModel) excludeList.getActualModel()).removeAllElements();
		excludeList.addElements(iList);
		return excludeList;
	}

	private void stringToselectedList(String filterpattern) {
		selectedList.removeAll();
		Vector iList= new Vector(5, 2);
		StringTokenizer tokenizer = new StringTokenizer(filterpattern, ",");
		int numtokens = tokenizer.countTokens();
		for (int i = 0; i < numtokens; i++) {
			String filterText = tokenizer.nextToken();
			iList.addElement(filterText.trim());
		}
		((SortedListModel) selectedList.getActualModel()).removeAllElements();
		selectedList.addElements(iList);
	}

	/**
	 * Splits all known entities into selected and available lists using the stored comma-separated
	 * ids; tokens that are not numbers are printed and skipped, and ids matching no entity are
	 * ignored.
	 */
	private JPanel getCIEntitiesPanel()
	{
		JPanel panel = new JPanel(new GridBagLayout());
		SortedListModel availableModel = (SortedListModel) ciEntitySelectionPanel.availableList.getActualModel();
		SortedListModel selectedModel = (SortedListModel) ciEntitySelectionPanel.selectedList.getActualModel();
		if(conIdxPropResponse != null)
		{
			List<IdNameItem> allEntities = new ArrayList<IdNameItem>();
			for(IdName idName: (List<IdName>) (List) conIdxPropResponse.getCiProps().getAllEntities())
			{
				allEntities.add(new IdNameItem(idName));
			}
			StringTokenizer tokenizer = new StringTokenizer(conIdxPropResponse.getCiProps().getEntityIds(), ",");
			List<IdNameItem> selectedIdNameItems = new ArrayList<IdNameItem>();
			
			while (tokenizer.hasMoreTokens()) {
				try {
					int id = Integer.parseInt(tokenizer.nextToken());
					for(IdNameItem idNameItem : allEntities)
					{
						if(idNameItem.getId() == id)
						{
							selectedIdNameItems.add(idNameItem);
							break;
						}
					}
				}catch (NumberFormatException e) {
					e.printStackTrace();
				}
			}
			for(IdNameItem idNameItem : allEntities)
			{
				if(selectedIdNameItems.contains(idNameItem))
					selectedModel.addElement(idNameItem);
				else
					availableModel.addElement(idNameItem);
			}
		}
		ciEntitySelectionPanel.checkList();
		ciEntitySelectionPanel.sort();
		panel.setPreferredSize(new Dimension(20, 20));
		LayoutUtils.addRow(panel, ciEntitySelectionPanel);
		LayoutUtils.fillRemaining(panel, ciEntitySelectionPanel);
		return panel;
	}

    /**
     * Retention box with infinite and Retain for choices; the record-policy radio is added only
     * when content directory policy is enabled, and infinite is the default.
     */
    public JPanel getCIRetentionPanel() {
        JPanel layoutPanel = new JPanel(new GridBagLayout());
        JPanel data = new JPanel(new GridBagLayout());
        GridBagConstraints gb1 = new GridBagConstraints();

        ButtonGroup toGroup = new ButtonGroup();
        toGroup.add(contIdxInfiniteRB);
        toGroup.add(contIdxretainForRB);
        if (CommNetBrowserRootNode.enableContentDirPolicy) {
            toGroup.add(spoolCopyRB);
        }
        contIdxInfiniteRB.setSelected(true);

        data.setBorder(new TitledBorder(MediamanagementStringBank.Retention_rules_for_Content_Index7.getI18n()));
        data.add(contIdxInfiniteRB, Utilities.getConstraints(gb1, -1, -1, 0, 1, 1.0, 0.0, GridBagConstraints.CENTER,
                GridBagConstraints.BOTH, new Insets(5, 5, 2, 5)));
        data.add(contIdxretainForRB, Utilities.getConstraints(gb1, -1, -1, 1, 1, 1.0, 0.0, GridBagConstraints.CENTER,
                GridBagConstraints.HORIZONTAL, new Insets(5, 5, 2, 5)));
        data.add(uiBasicArchiverRetentionDaysNtf, Utilities.getConstraints(gb1, -1, -1, 1, 1, 1.0, 0.0,
                GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL, new Insets(5, 5, 2, 5)));
        data.add(uiBasicArchiverRetentionDaysLb, Utilities.getConstraints(gb1, -1, -1, 0, 1, 1.0, 0.0,
                GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(5, 5, 2, 5)));
        if (CommNetBrowserRootNode.enableContentDirPolicy) {
            data.add(spoolCopyRB, Utilities.getConstraints(gb1, -1, -1, 0, 1, 1.0, 0.0, GridBagConstraints.CENTER,
                    GridBagConstraints.BOTH, new Insets(5, 5, 2, 5)));
        }
        data.add(Box.createHorizontalStrut(150), Utilities.getConstraints(gb1, -1, -1, 0, 1, 1.0, 0.0,
                GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(5, 5, 2, 5)));

        Utils.addRowLeftAlign(layoutPanel, null, data, GridBagConstraints.NORTHWEST, true, 0, 0);
        Utils.fillRemaining(layoutPanel);

        return layoutPanel;
    }

    /**
     * The alert box enables each threshold field only while both the alert box and that
     * threshold's own box are checked.
     */
    public JPanel getCIFallenBehindAlertPanel() {
        JPanel layoutPanel = new JPanel(new GridBagLayout());
        TogglePanel alertPanel = new TogglePanel(ciFallenBehindAlertCB);
        alertPanel.setLayout(new GridBagLayout());
        toBeCIDataTF.setEnabled(false);
        jobsNotCITimeTF.setEnabled(false);
        jobsNotCITextLB.setEnabled(false);
        toBeCIDataUnitLB.setEnabled(false);
        toBeCIDataCB.addItemListener(new ItemListener() {

            public void itemStateChanged(ItemEvent ie) {
                toBeCIDataTF.setEnabled(toBeCIDataCB.isSelected());
                toBeCIDataUnitLB.setEnabled(toBeCIDataCB.isSelected());
            }
        });
        jobsNotCITimeCB.addItemListener(new ItemListener() {

            public void itemStateChanged(ItemEvent ie) {
                jobsNotCITimeTF.setEnabled(jobsNotCITimeCB.isSelected());
                jobsNotCITextLB.setEnabled(jobsNotCITimeCB.isSelected());
            }
        });
        ciFallenBehindAlertCB.addItemListener(new ItemListener() {

            public void itemStateChanged(ItemEvent ie) {
                toBeCIDataTF.setEnabled(toBeCIDataCB.isSelected() && ciFallenBehindAlertCB.isSelected());
                toBeCIDataUnitLB.setEnabled(toBeCIDataCB.isSelected() && ciFallenBehindAlertCB.isSelected());
                jobsNotCITimeTF.setEnabled(jobsNotCITimeCB.isSelected() && ciFallenBehindAlertCB.isSelected());
                jobsNotCITextLB.setEnabled(jobsNotCITimeCB.isSelected() && ciFallenBehindAlertCB.isSelected());
            }
        });
        toBeCIDataTF.setColumns(3);
        jobsNotCITimeTF.setColumns(3);
        JPanel to = new JPanel(new FlowLayout(FlowLayout.LEFT, 5, 0));
        to.add(toBeCIDataCB);
        to.add(toBeCIDataTF);
        to.add(toBeCIDataUnitLB);

        JPanel jobs = new JPanel(new FlowLayout(FlowLayout.LEFT, 5, 0));
        jobs.add(jobsNotCITimeCB);
        jobs.add(jobsNotCITimeTF);
        jobs.add(jobsNotCITextLB);

        LayoutUtils.addRow(alertPanel, to);
        LayoutUtils.addRow(alertPanel, jobs);
        LayoutUtils.addRow(layoutPanel, alertPanel);
        LayoutUtils.fillRemaining(layoutPanel);
        return layoutPanel;
    }

    /**
     * Reads snapshot operation properties; only error code 1 creates the property objects, using
     * empty props when a part is missing, and catalog props are skipped for LREP copies.
     */
    public void loadSnapOpProperties() {

        SnapshotToTapeProps snapshotToTapeProps = null;
        DeferredCatalogProps deferredCatalogProps = null;
        msg_SnapProp = new GetSnapOpPropsReq();
        msg_SnapProp.setArchGroupId(device.getId());

        try {
            snapPropResponse = (GetSnapOpPropsResp) XMLServerObject.getInstance(getContext()).requestServer(msg_SnapProp);
        } catch (RemoteException e) {
            Utilities.showErrorMessage(StringBank.SNAPSHOT_2.getI18n() + ": " + e.getMessage());
            e.printStackTrace();
        }

        if (snapPropResponse != null) {
            if (snapPropResponse.getError().getErrorCode() == 1) {
                snapshotToTapeProps = snapPropResponse.getSnapshotToTapeProps();
                deferredCatalogProps = snapPropResponse.getDeferredCatalogProps();

                if (snapshotToTapeProps != null) {
                    snapBackupProperties = new SnapBackupProperties(snapshotToTapeProps);
                } else {
                    snapBackupProperties = new SnapBackupProperties(new SnapshotToTapeProps());
                }

                if (!isLrepCopy()) {
                    if (deferredCatalogProps != null) {
                        catalogProperties = new CatalogProperties(deferredCatalogProps);
                    } else {
                        catalogProperties = new CatalogProperties(new DeferredCatalogProps());
                    }
                }

            } else {
                Utilities.showErrorMessage(snapPropResponse.getError().getErrorString());
            }
        }
    }

    /**
     * Hides MySQL and DB2 subclients named "(command line)".
     */
    private boolean canAdd(IdNameItem in_item, IdNameItem apps) {
        if ((GUIMessage.isMySqlAppType(in_item.getId()) || GUIMessage.isDB2AppType(in_item.getId()))
                && apps.getName().equals("(command line)")) {
            return false;
        } else {
            return true;
        }
    }

    /**
     * Shared settings and UI for snapshot backup copy and catalog; each subclass copies its
     * protocol props into the fields, createPanel shows them, updateSnapPropValues reads the
     * widgets back and setProps writes them into the shared request.
     */
    private abstract class SnapBackupCatalog implements ActionListener, ItemListener {
        protected JCheckBox snapCB                = new JCheckBox(MediamanagementStringBank.Enable_Backup_Copy.getI18n());
        protected SComboBox sourceSnapCopyCombo   = new SComboBox();
        private JCheckBox   sourceSnapCopyField   = new JCheckBox(
                                                          MediamanagementStringBank.Specify_Source_for_Snap_Copy7
                                                                  .getI18n()
                                                                  + " ");
        //to enable/disable the advanced button, depending on the option selected: backup selection rule
        private JButton     snapBackupSelectBt    = new JButton(StringBank.ADVANCED.getI18n());
        private JRadioButton allSnapBackupsOptionRb = new JRadioButton(MediamanagementStringBank.All_Backups
                                                            .getI18n());
        private JRadioButton snapBackupSelectRB = new JRadioButton(
                                                        MediamanagementStringBank.Choose_the_Backup_Selection_Rule7
                                                                .getI18n()
                                                                + " ");
        private JCheckBox   deferedCopyField      = new JCheckBox(
                                                          MediamanagementStringBank.Defer_Backup_Copy_for.getI18n()
                                                                  + " ");
        private JNumericTextField deferedNumDays  = new JNumericTextField("0", new NumericDocument(0L, 9999L),"  " + MediamanagementStringBank.day3s4 .getI18n());
        private CalendarComboBox snapCalendarComboBox = new CalendarComboBox();
        private JCheckBox   snapBackupsOnOption                   = new JCheckBox(
                                                                           MediamanagementStringBank.Snapshots_Created_On_and_After
                                                                                   .getI18n());

        /**
         * Created in createPanel; most methods read it, so createPanel must run before them.
         */
        SnapBackupSelectionPanel    snapBackupSelectionDialog = null;

        /**
         * Field values as loaded from the server; updateSnapPropValues overwrites them from the
         * widgets before setProps sends them.
         */
        protected Integer           archGroupId    = 0;
        protected Integer           enable         = 0;
        protected Integer           type           = 0;
        protected Integer           flags          = 0;
        protected Integer           startTime      = 0;
        protected Integer           sourceCopyId   = 0;
        protected Integer           deferredDays   = 0;
        protected Integer           numPeriod      = 0;
        protected Integer           numOfReaders   = 0;
        protected Integer           infoFlags      = 0;
        protected Integer           dayNumber      = 0;
        protected Integer           calendarId     = 0;
        /**
         * Start time from the calendar box, 0 when Snapshots Created On and After is unchecked.
         */
        private int                 bsp_snap_startTime;
        protected Integer           isBackupCopyAlertEnabled=null;
        protected Integer           alertTimeIntervalInHours=null;
        protected Integer           alertTimeIntervalInDays=null;
        protected List<archGroupToAppInfo>  archGroupToAppInfoList;
        protected List<GenericEntity>  archGroupToAppListWithExclude;
        
        public Integer getIsBackupCopyAlertEnabled() {
            return isBackupCopyAlertEnabled;
        }
        public void setIsBackupCopyAlertEnabled(Integer isBackupCopyAlertEnabled) {
            this.isBackupCopyAlertEnabled = isBackupCopyAlertEnabled;
        }
        public Integer getAlertTimeIntervalInHours() {
            return alertTimeIntervalInHours;
        }
        public void setAlertTimeIntervalInHours(Integer alertTimeIntervalInHours) {
            this.alertTimeIntervalInHours = alertTimeIntervalInHours;
        }
        public Integer getAlertTimeIntervalInDays() {
            return alertTimeIntervalInDays;
        }
        public void setAlertTimeIntervalInDays(Integer alertTimeIntervalInDays) {
            this.alertTimeIntervalInDays = alertTimeIntervalInDays;
        }
        public List<archGroupToAppInfo> getarchGroupToAppInfo() {
            return archGroupToAppInfoList;
        }

        public void setarchGroupToAppInfo(List<archGroupToAppInfo> archGroupToAppInfoList) {
            this.archGroupToAppInfoList = archGroupToAppInfoList;
        }
        
        public List<GenericEntity> geAarchGroupToAppListWithExclude() {
            return archGroupToAppListWithExclude;
        }
        public void setArchGroupToAppListWithExclude(List<GenericEntity> archGroupToAppListWithExclude) {
            this.archGroupToAppListWithExclude = archGroupToAppListWithExclude;
        }
        /**
         * @return the archGroupId
         */
        public Integer getArchGroupId() {
            return archGroupId;
        }

        /**
         * @param in
         *            the archGroupId to set
         */
        public void setArchGroupId(Integer in) {
            this.archGroupId = in;
        }

        /**
         * @return the enable
         */
        public Integer getEnable() {
            return enable;
        }

        /**
         * @param in
         *            the enable to set
         */
        public void setEnable(Integer in) {
            this.enable = in;
        }

        /**
         * @return the type
         */
        public Integer getType() {
            return type;
        }

        /**
         * @param in
         *            the type to set
         */
        public void setType(Integer in) {
            this.type = in;
        }

        /**
         * For the bsp call, sets type 0 when all backups are selected
         */
        public void setBspType() {
            if (allSnapBackupsOptionRb.isSelected()) {
                snapBackupSelectionDialog.bsp_type = 0;
            }
        }

        /**
         * @return the startTime
         */
        public Integer getStartTime() {
            return startTime;
        }

        /**
         * @param in
         *            the startTime to set
         */
        public void setStartTime(Integer in) {
            this.startTime = in;
        }

        /**
         * @return the flags
         */
        public Integer getFlags() {
            return flags;
        }

        /**
         * @param in
         *            the flags to set
         */
        public void setFlags(Integer in) {
            this.flags = in;
        }

        /**
         * @return the sourceCopyId
         */
        public Integer getSourceCopyId() {
            return sourceCopyId;
        }

        /**
         * @param in
         *            the sourceCopyId to set
         */
        public void setSourceCopyId(Integer in) {
            this.sourceCopyId = in;
        }

        /**
         * @return the deferredDays
         */
        public Integer getDeferredDays() {
            return deferredDays;
        }

        /**
         * @param in
         *            the deferredDays to set
         */
        public void setDeferredDays(Integer in) {
            this.deferredDays = in;
        }

        /**
         * @return the numPeriod
         */
        public Integer getNumPeriod() {
            return numPeriod;
        }

        /**
         * @param in
         *            the numPeriod to set
         */
        public void setNumPeriod(Integer in) {
            this.numPeriod = in;
        }

        /**
         * @return the dayNumber
         */
        public Integer getDayNumber() {
            return dayNumber;
        }

        /**
         * @param in
         *            the dayNumber to set
         */
        public void setDayNumber(Integer in) {
            this.dayNumber = in;
        }

        /**
         * @param in
         *            the calendarId to set
         */
        public void setCalendarId(Integer in) {
            this.calendarId = in;
        }

        /**
         * @return the numOfReaders
         */
        public Integer getNumOfReaders() {
            return numOfReaders;
        }

        /**
         * @param in
         *            the numOfReaders to set
         */
        public void setNumOfReaders(Integer in) {
            this.numOfReaders = in;
        }

        /**
         * @return the infoFlags
         */
        public Integer getInfoFlags() {
            return infoFlags;
        }

        /**
         *
         * {@inheritDoc}
         *
         * @see java.awt.event.ItemListener#itemStateChanged(java.awt.event.ItemEvent)
         */
        public void itemStateChanged(ItemEvent e) {

            if (e.getSource() == sourceSnapCopyField) {
                sourceSnapCopyCombo.setEnabled(sourceSnapCopyField.isSelected());
            } else if (e.getSource() == snapBackupSelectRB) {//to enable/disable the advanced button next to the backup selection rule 
                snapBackupSelectBt.setEnabled(snapBackupSelectRB.isSelected());
            } else if (e.getSource() == deferedCopyField) {
                deferedNumDays.setEnabled(deferedCopyField.isSelected());
            } else if (e.getSource() == allSnapBackupsOptionRb && allSnapBackupsOptionRb.isSelected()
                    && snapBackupSelectionDialog != null) {
                snapBackupSelectionDialog.bsp_type = 0; //for allbackups
            }

        } // ~ item state changed

        /**
         *
         * {@inheritDoc}
         *
         * @see java.awt.event.ActionListener#actionPerformed(java.awt.event.ActionEvent)
         */
        public void actionPerformed(ActionEvent action) {

            if (action.getSource() == snapCB) {
                if (!snapCB.isSelected() && ((getInfoFlags() & 1) == 1)) {

                    String confirmMsg = null;
                    if (this instanceof SnapBackupProperties) {
                        confirmMsg = MediamanagementStringBank.AgcdetailDialog_DisableBackupCopy_confirm_msg
                                .getI18n();
                    } else if (this instanceof CatalogProperties) {
                        confirmMsg = MediamanagementStringBank.AgcdetailDialog_CatalogSnapshots_confirm_msg.getI18n();
                    }

                    if (Utilities.showYesNoMessage(confirmMsg, StringBank.CONFIRM.getI18n(), JOptionPane.QUESTION_MESSAGE) != JOptionPane.YES_OPTION) {
                        snapCB.setSelected(true);
                    }

                }

                if (snapCB.isSelected()) {
                    sourceSnapCopyCombo.setEnabled(sourceSnapCopyField.isSelected());
                    snapCalendarComboBox.setEnabled(snapBackupsOnOption.isSelected());
                    snapBackupSelectBt.setEnabled(snapBackupSelectRB.isSelected());
                    deferedNumDays.setEnabled(deferedCopyField.isSelected());
                }
                // The association panel follows the enable box; enabling backup copy also checks
                // the fallen-behind alert.
                if ((this instanceof SnapBackupProperties) && (snapOpPanelBackupcopyAssociations != null)) {
                    Utilities.disableComponent(snapOpPanelBackupcopyAssociations, !snapCB.isSelected());

                    // backup copy fallen behind alert
                    if (snapCB.isSelected()) {
                        backupCopyFallenBehindAlertPanel.selectBackupCopyFallenBehind(true);
                    }

                } //~ if

                if ((this instanceof CatalogProperties) && (snapOpPanelCatalogAssociations != null)) {
                    Utilities.disableComponent(snapOpPanelCatalogAssociations, !snapCB.isSelected());
                } //~ if
            } // ~ if snapCB Checkbox
            else if (action.getSource() == snapBackupSelectBt) {
                snapBackupSelectionRule(); //navigates to the backup selection rule panel
            } else if (action.getSource() == snapBackupsOnOption) {//to enable/disable the calendar next to the snapshots created on and after check box
                snapCalendarComboBox.setEnabled(snapBackupsOnOption.isSelected());
            }

        }//~ actionPerformed

        /**The panel to create the search operators and backup selection rule*/
        private void snapBackupSelectionRule() {
            snapBackupSelectionDialog.loadDataIntoPanel(incrSnapFullField.isSelected());
            snapBackupSelectionDialog.setVisible(true);
        }


        /**
         * Builds the General sub-tab and seeds it from the stored fields; the enable box decides
         * whether the association tab starts disabled.
         */
        public JPanel createPanel() {

            JPanel backupOptionsPanel = new JPanel(new GridBagLayout());
            JPanel allOptionsPanel = new JPanel(new GridBagLayout());
            allOptionsPanel.setBorder(new TitledBorder(MediamanagementStringBank.Selection_Rule.getI18n() + " "));
            TogglePanel enableSnapPanel = new TogglePanel(snapCB);
            snapCB.addActionListener(this);
            snapCalendarComboBox.setPreferredSize(new Dimension(110, 20));
            snapCalendarComboBox.setMinimumSize(new Dimension(100, 20));
            snapCalendarComboBox.setMaximumSize(new Dimension(150, 20));

            snapBackupsOnOption.setMnemonic('U');
            snapBackupsOnOption.addActionListener(this);
            Utils.addRowNoFillLeftAligned(enableSnapPanel, snapBackupsOnOption, snapCalendarComboBox);

            // defer backup copy
            deferedCopyField.addItemListener(this);
            deferedCopyField.setSelected(false);
            deferedCopyField.setMnemonic('D');
            deferedNumDays.setMinimumSize(new Dimension(100, 22));
            deferedNumDays.setMaximumSize(new Dimension(100, 22));
            Utils.addRowNoFillLeftAligned(enableSnapPanel, deferedCopyField, deferedNumDays);

            // Selection rule
            Utils.addRowNoFillLeftAligned(allOptionsPanel, allSnapBackupsOptionRb, new JSLabel(""));
            Utils.addRowNoFillLeftAligned(allOptionsPanel, snapBackupSelectRB, snapBackupSelectBt);
            LayoutUtils.addRow(enableSnapPanel, allOptionsPanel);
            allSnapBackupsOptionRb.addItemListener(this);
            allSnapBackupsOptionRb.setSelected(true);
            snapBackupSelectRB.addItemListener(this);
            ButtonGroup bsel = new ButtonGroup();
            bsel.add(allSnapBackupsOptionRb);
            bsel.add(snapBackupSelectRB);
            snapBackupSelectRB.setMnemonic('B');
            snapBackupSelectBt.addActionListener(this);
            snapBackupSelectBt.setMnemonic('K');

            JPanel copyOptionsPanel = new JPanel(new GridBagLayout());
            copyOptionsPanel.setBorder(new TitledBorder(MediamanagementStringBank.Source_Snap_Copy.getI18n()));
            // Source for snap copy
            sourceSnapCopyField.addItemListener(this);
            sourceSnapCopyField.setSelected(false);
            sourceSnapCopyField.setMnemonic('P');

            int selItemIndex = -1;

            // Checking for copies with Snap option copies only

            SortedComboBoxModel comboModel = new SortedComboBoxModel();
            CopyNode copyNode;
            // NetApp cloud target copies are not offered as the snap copy
            device.populate();
            for (int i = 0; i < device.getNumCopies(); i++) {
                copyNode = (CopyNode) device.getCopy(i);

                if (copyNode != null && copyNode.isSnapCopy() && !copyNode.isNetappCloudTarget()) {
                    comboModel.addElement(copyNode);
                }
            }

            sourceSnapCopyCombo.setMinimumSize(new Dimension(100, 22));
            sourceSnapCopyCombo.setPreferredSize(new Dimension(150, 22));
            sourceSnapCopyCombo.setMaximumSize(new Dimension(200, 22));
            sourceSnapCopyCombo.setModel(comboModel);
            sourceSnapCopyCombo.setSelectedIndex(selItemIndex);

            // Check if snapshot props enabled.
            snapCB.setSelected(getEnable() == 1);

            if (this instanceof SnapBackupProperties) {
                if (snapOpPanelBackupcopyAssociations != null) {
                    Utilities.disableComponent(snapOpPanelBackupcopyAssociations, !snapCB.isSelected());
                }
            }

            if (this instanceof CatalogProperties) {

                if (snapOpPanelCatalogAssociations != null) {
                    Utilities.disableComponent(snapOpPanelCatalogAssociations, !snapCB.isSelected());
                }

            }

            snapBackupSelectionDialog = new SnapBackupSelectionPanel(getContext());
            // A non-negative stored type loads the rule into the selection dialog; type 0 selects
            // all backups, anything else the rule radio.
            if (getType() >= 0) {

                snapBackupSelectionDialog.bsp_type = getType();
                snapBackupSelectionDialog.bsp_flag = getFlags();
                snapBackupSelectionDialog.bsp_numPeriod = getNumPeriod();
                bsp_snap_startTime = getStartTime();
                snapBackupSelectionDialog.bsp_dayNumber = getDayNumber();

                snapBackupSelectionDialog.loadDataIntoPanel(incrSnapFullField.isSelected());
                if (snapBackupSelectionDialog.bsp_type == 0) {
                    allSnapBackupsOptionRb.setSelected(true);
                } else if (snapBackupSelectionDialog.bsp_type != 0) {
                    snapBackupSelectRB.setSelected(true);
                }

            }

            if (bsp_snap_startTime > 0) {
                snapBackupsOnOption.setSelected(true);
                snapCalendarComboBox.setTime(bsp_snap_startTime);

            }
            // The stored source copy is selected by id; if none matches, the box is checked with
            // no selection.
            if (getSourceCopyId() > 0) {
                sourceSnapCopyField.setSelected(true);
                for (int i = 0; i < sourceSnapCopyCombo.getItemCount(); i++) {
                    if (((CopyNode) sourceSnapCopyCombo.getItemAt(i)).getId() == getSourceCopyId()) {
                        sourceSnapCopyCombo.setSelectedItem(((CopyNode) sourceSnapCopyCombo.getItemAt(i)));
                    }
                }
            }

            // 0 readers means allow maximum, otherwise the number of streams
            if (getNumOfReaders() != 0) {
                numberOfThread.setSelected(true);
            } else {
                allowMaxThread.setSelected(true);
            }
            // Stored 0 still writes 0 into the count field even though Allow Maximum is selected.
            m_streamCount.setInt(getNumOfReaders());

            if (getDeferredDays() > 0) {
                deferedCopyField.setSelected(true);
                deferedNumDays.setLong(getDeferredDays());
            }

            // The catalog subclass reuses the panel with its own labels.
            if (this instanceof CatalogProperties) {
                snapCB.setText(MediamanagementStringBank.Nas_FIlesystem_Snap_Catalog_Options.getI18n());
                deferedCopyField.setText(MediamanagementStringBank.Defer_Delayed_Cataloging_for.getI18n());
            }

            LayoutUtils.addRowNoFillLeftAligned(copyOptionsPanel, sourceSnapCopyField, sourceSnapCopyCombo);
            LayoutUtils.addRow(enableSnapPanel, copyOptionsPanel);
            LayoutUtils.addRow(backupOptionsPanel, enableSnapPanel);
            LayoutUtils.fillRemaining(backupOptionsPanel);
            if (snapCB.isSelected()) {
                sourceSnapCopyCombo.setEnabled(sourceSnapCopyField.isSelected());
                snapCalendarComboBox.setEnabled(snapBackupsOnOption.isSelected());
                snapBackupSelectBt.setEnabled(snapBackupSelectRB.isSelected());
                deferedNumDays.setEnabled(deferedCopyField.isSelected());
            }
            return backupOptionsPanel;
        }

        /**
         * Get the boolean value to indicate whether changes are done on the UI
         * for snap props
         * 
         * @return true if the snap props were changed
         */
        public boolean isSnapPropModified() {
            if (snapCB.isSelected() != (getEnable() == 1)) return true;
            if (snapBackupSelectionDialog.getBspType() != getType()) return true;
            if (snapBackupSelectionDialog.getFlag() != getFlags()) return true;
            if ((snapBackupsOnOption.isSelected() == false && getStartTime() != 0)
                    || (snapBackupsOnOption.isSelected() == true && snapCalendarComboBox.getUnixTime() != getStartTime())) return true;
            if (snapBackupSelectionDialog.getdayNumber() != getDayNumber()) return true;
            if (snapBackupSelectionDialog.getnumPeriod() != getNumPeriod()) return true;

            // Source copy and deferral are compared only for settings that already exist on the
            // server.
            if (getArchGroupId() > 0) {
                if ((sourceSnapCopyField.isSelected() == false && sourceSnapCopyCombo.getSelectedItem() != null)
                        || (sourceSnapCopyCombo.getSelectedItem() != null && ((CopyNode) sourceSnapCopyCombo.getSelectedItem()).getId() != getSourceCopyId())) return true;

                if (((deferedCopyField.isSelected() == false && deferedNumDays.getLong() != 0) || (deferedCopyField.isSelected() == true && deferedNumDays
                        .getLong() != getDeferredDays()))) return true;
            }

            return false;
        }

        /**
         * Requires a source copy when specified, confirms a changed source, rejects a start time
         * earlier than the stored one and a rule choice without a rule; choosing a sparse copy as
         * new source asks again. Each refusal returns false.
         */
        protected boolean issnapValid() {
            CopyNode snapSrcNode = (CopyNode) sourceSnapCopyCombo.getSelectedItem();
            if (snapCB.isSelected()) {
                if (sourceSnapCopyField.isSelected() == true && (CopyNode) sourceSnapCopyCombo.getSelectedItem() == null) {
                    // no options display an error msg
                    Utilities.showErrorMessage(MediamanagementStringBank.Please_Choose_the_Source_Copy_for_Snapshot_Backup.getI18n());
                    return false;
                } else if ((CopyNode) sourceSnapCopyCombo.getSelectedItem() != null && ((CopyNode) sourceSnapCopyCombo.getSelectedItem()).getId() != getSourceCopyId()) {
                    // source copy changed, prompt user to confirm
                    int userSelection;
                    if (this instanceof CatalogProperties) {
                        userSelection = Utilities.showYesNoMessage(MediamanagementStringBank.dialog_AGDetailDialog_key106.getI18n(), StringBank.CONFIRM.getI18n(),
                                JOptionPane.WARNING_MESSAGE);
                    } else {
                        userSelection = Utilities.showYesNoMessage(MediamanagementStringBank.dialog_AGDetailDialog_key105.getI18n(), StringBank.CONFIRM.getI18n(),
                                JOptionPane.WARNING_MESSAGE);
                    }
                    // Any answer other than 0 cancels the save.
                    if (userSelection != 0) return false;
                }

                if (snapBackupsOnOption.isSelected() && snapCalendarComboBox.getUnixTime() < getStartTime()) {
                    Utilities.showErrorMessage(MediamanagementStringBank.dialog_AGDetailDialog_key109.getI18n());
                    return false;
                }
            }

            if (snapSrcNode != null && getSourceCopyId() != snapSrcNode.getId()) {
                if (snapSrcNode.isSparseCopy() && snapCB.isSelected()) {
                    // Alert on choosing sparse copy as backup / catalog
                    // source
                    String message = MediamanagementStringBank.Selective_Copy_is_specified_as_Source_Snap_Copy__Backup_Copy.getI18n();
                    if (this instanceof CatalogProperties) {
                        message = MediamanagementStringBank.Selective_Copy_is_specified_as_Source_Snap_Copy__Deferred_Catalog.getI18n();
                    }
                    if (Utilities.showYesNoMessage(MessageFormat.format(message, snapSrcNode.getName()),
                            MediamanagementStringBank.Confirm_Source_Snap_Copy.getI18n()) == 1) return false;
                }
            }
            if (snapBackupSelectRB.isSelected() && snapBackupSelectionDialog.bsp_type == 0) {
                goToTab(tabbedPane.indexOfTab(StringBank.SNAPSHOT_2.getI18n()));
                if (this instanceof SnapBackupProperties) {
                    snapOpPanel.setSelectedIndex(snapOpPanel.indexOfTab(MediamanagementStringBank.Backup_Copy.getI18n()));
                } else if (this instanceof CatalogProperties) {
                    snapOpPanel.setSelectedIndex(snapOpPanel.indexOfTab(MediamanagementStringBank.Catalog_snapshots_via_Catalog_Snapshot_job_schedule.getI18n()));
                }
                Utilities.showErrorMessage(MediamanagementStringBank.selectRuleforBackup.getI18n());
                return false;
            }
            return true;
        }

        /**
         * Set the associations of subclients from policy properties
         * 
         * @param selectedSubclients
         *            Vector of selected subclient
         */
        protected void setSelectedSubclientAssociations(Vector selectedSubclients) {
            archGroupToAppInfoList.clear();
            for (int subClientIndex = 0; subClientIndex < selectedSubclients.size(); subClientIndex++) {
                CvEntity selectedSubClient = (CvEntity) selectedSubclients.elementAt(subClientIndex);
                archGroupToAppInfo associationInfo = new archGroupToAppInfo();
                SubClientEntity subclientEntity = new SubClientEntity();
                subclientEntity.setClientId(selectedSubClient.getClientId());
                subclientEntity.setApplicationId(selectedSubClient.getApplicationId());
                subclientEntity.setInstanceId(selectedSubClient.getInstanceId());
                subclientEntity.setBackupsetId(selectedSubClient.getBackupsetId());
                subclientEntity.setSubclientId(selectedSubClient.getSubclientId());

                associationInfo.setSubClient(subclientEntity);
                archGroupToAppInfoList.add(associationInfo);
            }
        }

        /**
         * Update the snap props with the values from UI
         */
        protected void updateSnapPropValues() {
            setArchGroupId(device.getId());
            if (snapCB.isSelected()) setEnable(1);
            else
                setEnable(0);

            if (snapBackupsOnOption.isSelected()) {
                bsp_snap_startTime = snapCalendarComboBox.getUnixTime();
            } else
                bsp_snap_startTime = 0;

            setStartTime(bsp_snap_startTime);
            setType(snapBackupSelectionDialog.getBspType());

            if (snapBackupSelectionDialog.getBspType() != 0) {
                setFlags(snapBackupSelectionDialog.getFlag());
                setNumPeriod(snapBackupSelectionDialog.getnumPeriod());
                setDayNumber(snapBackupSelectionDialog.getdayNumber());
            } else {
                setFlags(0);
                setNumPeriod(1);
                setDayNumber(0);
            }

            if (sourceSnapCopyField.isSelected()) {
                setSourceCopyId(((CopyNode) sourceSnapCopyCombo.getSelectedItem()).getId());
            }

            else
                setSourceCopyId(0);

            setCalendarId(1); // default calendar id
            // Allow Maximum is stored as 0 readers.
            setNumOfReaders(allowMaxThread.isSelected() ? 0 : m_streamCount.getInt());

            if (deferedCopyField.isSelected()) {
                setDeferredDays(deferedNumDays.getIntValue());
            } else {
                setDeferredDays(0);
            }

            setProps(msg_Snap_Req);
        }

        /**
         * Is implemented in derived classes to set the props in a message of
         * their respective types
         * 
         * @param req
         *            Message to populate
         */
        abstract void setProps(SetSnapOpPropsReq req);
    } //~ SnapBackupCatalog

    /**
     * Snap backup properties
     * 
     */
    private class SnapBackupProperties extends SnapBackupCatalog {

        /**
         * Construct the SnapBackupProperties from a snapshot to tape props
         * object
         * 
         * @param pProp
         *            Snapshot to tape props object
         */
        SnapBackupProperties(SnapshotToTapeProps pProp) {
            archGroupId = pProp.getArchGroupId();
            enable = pProp.getEnable();
            type = pProp.getType();
            flags = pProp.getFlags();
            startTime = pProp.getStartTime();
            sourceCopyId = pProp.getSourceCopyId();
            deferredDays = pProp.getDeferredDays();
            numPeriod = pProp.getNumPeriod();
            dayNumber = pProp.getDayNumber();
            calendarId = pProp.getCalendarId();
            numOfReaders = pProp.getNumOfReaders();
            infoFlags = pProp.getInfoFlags();
            archGroupToAppInfoList = pProp.getArchGroupToAppList();
            alertTimeIntervalInHours = pProp.getAlertTimeIntervalInHours();
            alertTimeIntervalInDays = pProp.getAlertTimeIntervalInDays();
            this.isBackupCopyAlertEnabled = pProp.getIsBackupCopyAlertEnabled();
            this.archGroupToAppListWithExclude = pProp.getArchGroupToAppListWithExclude();

        }

        /**
         * overrides the abstract method and populates a message of type
         * SetSnapOpPropsReq
         * 
         * @param req
         *            the SetSnapOpPropsReq message to populate
         */
        void setProps(SetSnapOpPropsReq req) {
            SnapshotToTapeProps pProp = new SnapshotToTapeProps();
            pProp.setArchGroupId(archGroupId);
            pProp.setEnable(enable);
            pProp.setType(type);
            pProp.setFlags(flags);
            pProp.setStartTime(startTime);
            pProp.setSourceCopyId(sourceCopyId);
            pProp.setDeferredDays(deferredDays);
            pProp.setNumPeriod(numPeriod);
            pProp.setDayNumber(dayNumber);
            pProp.setCalendarId(calendarId);
            pProp.setNumOfReaders(numOfReaders);
            pProp.setInfoFlags(infoFlags);
            pProp.setArchGroupToAppList(archGroupToAppInfoList);
            pProp.setArchGroupToAppListWithExclude(archGroupToAppListWithExclude);
            pProp.setAlertTimeIntervalInHours(alertTimeIntervalInHours);
            pProp.setAlertTimeIntervalInDays(alertTimeIntervalInDays);
            pProp.setIsBackupCopyAlertEnabled(isBackupCopyAlertEnabled);
            req.setSnapshotToTapeProps(pProp);
        }

        /**
         * Change Listener on the Subclient associations panel..
         * 
         */
        public ChangeListener associationStateChangeListner = new ChangeListener() {
            public void stateChanged(ChangeEvent e) {
                int selectedTab = snapOpPanelSnapsubtab.getSelectedIndex();
                if (selectedTab >= 0
                        && snapOpPanelSnapsubtab.getTitleAt(selectedTab).equalsIgnoreCase(MediamanagementStringBank.Associations.getI18n())) {
                    if (!backupCopyAssociationTabLoaded && isNewAssociationsView() && snapOpPanelBackupcopyAssociations != null) {
                        setBusyCursor();
                        ((SubClientPolicyPropertiesAssociationTab) snapOpPanelBackupcopyAssociations).initialize();
                        resetCursor();
                        backupCopyAssociationTabLoaded = true;
                        Utilities.disableComponent(snapOpPanelBackupcopyAssociations, !snapCB.isSelected());
                    }
                }
            }
        };

    }

    /**
     * Alert setting for backup copy: a threshold with an hours-or-days unit and an enable box.
     */
    class BackupCopyFallenBehindAlertPanel extends JPanel
    {

        JCheckBox backupCopyFallenBehindAlertCB = new JCheckBox(MediamanagementStringBank.Enable_Backup_Copy_Fallen_Behind_Alert.getI18n());
        JSLabel hoursToBackupcopyMoreThanL = new JSLabel(MediamanagementStringBank.Jobs_are_not_over.getI18n() + " ");
        JNumericTextField hoursToBackupcopyTF = new JNumericTextField("48", new NumericDocument(1L, 99999L));
        JComboBox<String> hoursDaysCbo = new JComboBox<>(new String[]
                {
                    MediamanagementStringBank.Hour.getI18n(), MediamanagementStringBank.Days.getI18n()
                });

        JSLabel hoursToBackupcopyL = new JSLabel(" " + MediamanagementStringBank.old_and_have_not_yet_been_fully_copied.getI18n());

        SnapBackupProperties snapBackupProperties;

        JPanel hoursPanel = new JPanel(new FlowLayout(FlowLayout.LEFT, 0, 0));

        BackupCopyFallenBehindAlertPanel(SnapBackupProperties snapBackupProperties)
        {
            this.snapBackupProperties = snapBackupProperties;
            init();
        }

        void init()
        {
            this.setLayout(new GridBagLayout());
            TogglePanel backupCopyAlertPanel = new TogglePanel(backupCopyFallenBehindAlertCB);
            hoursToBackupcopyTF.setPreferredSize(new Dimension(50, 20));
            hoursPanel.add(hoursToBackupcopyMoreThanL);
            hoursPanel.add(hoursToBackupcopyTF);
            hoursPanel.add(hoursDaysCbo);
            hoursPanel.add(hoursToBackupcopyL);

            backupCopyFallenBehindAlertCB.setSelected(snapBackupProperties.getIsBackupCopyAlertEnabled().intValue() > 0);
            // Shows hours when the stored hour value is positive, else the stored days; for 0
            // hours and 3 days the field shows 3 and the unit combo selects days, while 0 and 0
            // keep the default 48.
            int hoursToBackupcopy = snapBackupProperties.getAlertTimeIntervalInHours().intValue() > 0 ? snapBackupProperties.getAlertTimeIntervalInHours() : snapBackupProperties.getAlertTimeIntervalInDays();
            if (hoursToBackupcopy > 0)
            {
                hoursToBackupcopyTF.setInt(hoursToBackupcopy);
            }

            int comboIndex = snapBackupProperties.getAlertTimeIntervalInDays().intValue() > 0 ? 1 : 0;
            hoursDaysCbo.setSelectedIndex(comboIndex);
            LayoutUtils.addRow(backupCopyAlertPanel, hoursPanel);
            LayoutUtils.addRow(this, backupCopyAlertPanel);
            LayoutUtils.fillRemaining(this);
        }

        /**
         * The field is reported as hours when the unit is hours, else 0;
         * getAlertTimeIntervalInDays is the mirror, so one of the two is always 0.
         */
        public int getAlertTimeIntervalInHours()
        {
            return hoursDaysCbo.getSelectedIndex() == 0 ? hoursToBackupcopyTF.getInt() : 0;
        }

        public int getAlertTimeIntervalInDays()
        {
            return hoursDaysCbo.getSelectedIndex() == 0 ? 0 : hoursToBackupcopyTF.getInt();
        }

        public int getIsBackupCopyAlertEnabled()
        {
            return backupCopyFallenBehindAlertCB.isSelected() ? 1 : 0;
        }

        void selectBackupCopyFallenBehind(boolean select)
        {
            backupCopyFallenBehindAlertCB.setSelected(select);
        }
    }

    /**
     * Same settings for catalog, without alert fields.
     */
    private class CatalogProperties extends SnapBackupCatalog
    {

        CatalogProperties(DeferredCatalogProps props)
        {
            archGroupId = props.getArchGroupId();
            enable = props.getEnable();
            type = props.getType();
            flags = props.getFlags();
            startTime = props.getStartTime();
            sourceCopyId = props.getSourceCopyId();
            deferredDays = props.getDeferredDays();
            numPeriod = props.getNumPeriod();
            dayNumber = props.getDayNumber();
            calendarId = props.getCalendarId();
            numOfReaders = props.getNumOfReaders();
            infoFlags = props.getInfoFlags();
            archGroupToAppInfoList = props.getArchGroupToAppList();
            archGroupToAppListWithExclude = props.getArchGroupToAppListWithExclude();
        }

        @Override
        void setProps(SetSnapOpPropsReq req)
        {
            DeferredCatalogProps props = new DeferredCatalogProps();

            props.setArchGroupId(archGroupId);
            props.setEnable(enable);
            props.setType(type);
            props.setFlags(flags);
            props.setStartTime(startTime);
            props.setSourceCopyId(sourceCopyId);
            props.setDeferredDays(deferredDays);
            props.setNumPeriod(numPeriod);
            props.setDayNumber(dayNumber);
            props.setCalendarId(calendarId);
            props.setNumOfReaders(numOfReaders);
            props.setInfoFlags(infoFlags);
            props.setArchGroupToAppList(archGroupToAppInfoList);
            props.setArchGroupToAppListWithExclude(archGroupToAppListWithExclude);

            req.setDeferredCatalogProps(props);
        }

        /**
         * Same lazy initialization as the backup copy listener, for the catalog association tab.
         */
        public ChangeListener associationStateChangeListner = new ChangeListener() {
            public void stateChanged(ChangeEvent e)
            {
                int index =snapOpPanelCatalogsubtab.getSelectedIndex();
                if(index >= 0)
                {
                    if(snapOpPanelCatalogsubtab.getTitleAt(index).equalsIgnoreCase(MediamanagementStringBank.Associations.getI18n())   && !catalogAssociationTabLoaded && isNewAssociationsView() && snapOpPanelCatalogAssociations!=null) {

                        setBusyCursor();
                        ((SubClientPolicyPropertiesAssociationTab)snapOpPanelCatalogAssociations).initialize();
                        resetCursor();
                        catalogAssociationTabLoaded = true;
                        Utilities.disableComponent(snapOpPanelCatalogAssociations,!snapCB.isSelected());
                   }
                }
            }

        };

    }

    /**
     * New, confirm and old media password fields, each limited to 64 characters.
     */
    class MediaPasswordPanel extends JPanel
    {
        private static final int MAX_MEDIA_PASSWORD_LENGTH = 64;
        private static final int MIN_MEDIA_PASSWORD_LENGTH = 8;
        JPasswordField oldMediaMgrPasswordField = new JPasswordField();
        JSLabel JLabel2 = new JSLabel();
        JSLabel JLabel3 = new JSLabel();
        JSLabel passwordComplexity = new JSLabel(MediamanagementStringBank.Password_Complexity_Requirements.getI18n());
        JPasswordField JTextField2 = new JPasswordField();
        JPasswordField JTextField3 = new JPasswordField();
        JSeparator jsp = new JSeparator();
        GridBagConstraints leftConstraints = new GridBagConstraints();
        GridBagConstraints rightConstraints = new GridBagConstraints();

        public MediaPasswordPanel()
        {
            this.setLayout(new GridBagLayout());
            leftConstraints.anchor = GridBagConstraints.WEST;
            leftConstraints.insets = new Insets(10, 15, 10, 10);

            rightConstraints.gridwidth = GridBagConstraints.REMAINDER;
            rightConstraints.weightx = 1;
            rightConstraints.fill = GridBagConstraints.HORIZONTAL;
            rightConstraints.anchor = GridBagConstraints.WEST;
            rightConstraints.insets = new Insets(10, 5, 10, 20);
            JLabel2.setText(MediamanagementStringBank.Enter_New_Media_Password7.getI18n());
            JLabel2.setDisplayedMnemonic('N');
            JLabel2.setLabelFor(JTextField2);
            JTextField2.setColumns(25);
            JLabel3.setText(MediamanagementStringBank.Confirm_New_Media_Password7.getI18n());
            JLabel3.setDisplayedMnemonic('C');
            JLabel3.setLabelFor(JTextField3);
            JTextField3.setColumns(25);
            JSLabel meansBlankLabel1 = new JSLabel(MediamanagementStringBank.Enter_Old_Media_Password7.getI18n());
            meansBlankLabel1.setDisplayedMnemonic('O');
            meansBlankLabel1.setLabelFor(oldMediaMgrPasswordField);
            oldMediaMgrPasswordField.setColumns(25);

            oldMediaMgrPasswordField.setDocument(new ControlledDocument(MAX_MEDIA_PASSWORD_LENGTH));
            JTextField2.setDocument(new ControlledDocument(MAX_MEDIA_PASSWORD_LENGTH));
            JTextField3.setDocument(new ControlledDocument(MAX_MEDIA_PASSWORD_LENGTH));

            LayoutUtils.addRow(this, JLabel2, JTextField2, true);
            LayoutUtils.addRow(this, JLabel3, JTextField3, true);
            LayoutUtils.addRow(this, meansBlankLabel1, oldMediaMgrPasswordField, true);
            LayoutUtils.addRow(this, passwordComplexity);
        }

        /**
         * Needs a trimmed new password of 8 to 64 characters with an uppercase letter and a listed
         * symbol, and matching confirmation.
         */
        public boolean canBeSaved()
        {
            char[] newPwd = JTextField2.getPassword();
            if (new String(newPwd).trim().length() < MIN_MEDIA_PASSWORD_LENGTH || new String(newPwd).trim().length() > MAX_MEDIA_PASSWORD_LENGTH)
            {
                Utilities.showErrorMessage(MediamanagementStringBank.Please_enter_a_valid_password7.getI18n());
                return false;
            }

            if (!isPasswordStrong(newPwd))
            {
                Utilities.showErrorMessage(MediamanagementStringBank.Please_enter_a_valid_password7.getI18n());
                return false;
            }

            if (!Utilities.compareCharArrays(newPwd, JTextField3.getPassword()))
            {
                Utilities.showErrorMessage(MediamanagementStringBank.Media_password_and_confirm_password_do_not_match6.getI18n());
                JTextField2.requestFocus();
                return false;
            }

            return true;
        }

        /**
         * True once any uppercase letter and any symbol from the list have both been seen;
         * "Passw0rd!" passes and "password!" fails.
         */
        public boolean isPasswordStrong(char[] pwd)
        {

            String symbols = "!@#$%^&*()~`-=_+[]{}|:\";',./<>?";
            boolean isValid = false;
            boolean containsSplSymbols = false;
            boolean containsUppercase = false;
            for (char c : pwd)
            { //Iterating through the password

                if (Character.isUpperCase(c))
                {
                    containsUppercase = true;
                } else if (symbols.indexOf(c) >= 0)
                {
                    containsSplSymbols = true;
                }

                if (containsUppercase && containsSplSymbols)
                {
                    isValid = true;
                    break;
                }
            }
            return isValid;
        }

        /**
         * Copies the old and new passwords onto the device for its save.
         */
        private void saveChanges()
        {
            device.setOldMediaPassword(oldMediaMgrPasswordField.getPassword());
            device.setNewMediaPassword(JTextField2.getPassword());
        }

        public void setFirstFocus()
        {
            JTextField2.requestFocus();
        }
    }

    @Override
    public IContext getContext()
    {
        return device.getContext();
    }

    /**
     * Looks up a zone by index in the application list, using the server time zone when that entry
     * is null.
     */
    private TimeZone getTimeZoneId(int index)
    {
        TimeZone selectedTimeZone = (TimeZone) Application.instance().getTimezones().get(index);
        if (null == selectedTimeZone)
        {
            selectedTimeZone = timeZone;
        }
        return selectedTimeZone;
    }

    /**
     * Maps the chosen CVTimezone onto the node: id 1000 stores type 0, id 1001 type 1, and any
     * other id type 2 with the panel's zone ID. The first change shows a warning on the event
     * thread unless warningShown is already set.
     */
    public void setTimeZone(TimeZone timeZone)
    {
        if ((Object) timeZone instanceof CVTimezone)
        {
            final CVTimezone cvTimeZone = (CVTimezone) (Object) timeZone;
            if (!warningShown)
            {
                SwingUtilities.invokeLater(new Runnable() {
                    public void run()
                    {
                        Utilities.showWarningMessage(MediamanagementStringBank.dialog_AGDetailDialog_key104.getI18n());
                        warningShown = true;
                    }
                });
            }
            if (cvTimeZone.getTZId() == 1000)
            {
                device.setSPTimeZoneType(0);
                device.setSPTimeZoneItem(UTF8String.emptyString);
            } else if (cvTimeZone.getTZId() == 1001)
            {
                device.setSPTimeZoneType(1);
                device.setSPTimeZoneItem(UTF8String.emptyString);
            } else
            {
                device.setSPTimeZoneType(2);
                device.setSPTimeZoneItem(m_tzPanel.getSelectedTimeZone().getID());
            }
        }
    }

    /**
     * Same save as OK; on success hides and disposes when disposable.
     */
    public void saveAsScriptAction() throws RemoteException
    {
        if (!saveChanges())
        {
            return;
        }
        super.setVisible(false);
        if (disposable)
        {
            dispose();
        }
    }

    /**
     * Global dedupe policies report a fixed dialog class name.
     */
    @Override
    public String getDialogClassName()
    {
        if (globalDedupeCB.isSelected())
        {
            return "GlobalDedupStoragePolicyDialog";
        }
        return super.getDialogClassName();

    }

    public boolean validateUserInput()
    {
        return validateData();
    }

    /**
     * Rows whose hidden silo column is true are drawn disabled on white.
     */
    class MyTableCellRenderer extends DefaultTableCellRenderer
    {

        public Component getTableCellRendererComponent(JTable table, Object value, boolean isSelected, boolean hasFocus, int row, int column)
        {
            Component component = super.getTableCellRendererComponent(table, value, isSelected, hasFocus, row, column);
            int colIndex = getColumnIndex("$$_isSilo");
            if ((Boolean) (table.getModel().getValueAt(row, colIndex)) == true)
            {
                component.setEnabled(false);
                component.setBackground(Color.white);
                return component;
            } else
            {
                component.setEnabled(true);
            }
            return component;
        }
    }

    /**
     * Finds a column by header ignoring case, or -1.
     */
    private int getColumnIndex(String columnName)
    {
        int index = -1;
        int count = applicationsTableModel.getColumnCount();
        for (int i = 0; i < count; ++i)
        {
            if (applicationsTableModel.getColumnName(i).equalsIgnoreCase(columnName))
            {
                index = i;
                break;
            }
        }
        return index;
    }

     /**
      * Three-page wizard: client associations, entity types, content analyzer; finish stores the
      * choices and clears the cancel flag.
      */
     public class EntityExtractionWizard extends DefaultWizardController implements CommCellAware
    {
        ClientAssociationChooseWP clientAssociationChooseWP = null;
        EntityTypeChooseWP entityTypeChooseWP = null;
        ContentAnalyzerPackageWP contentAnalyzerPackageWP = null;

        List<ExtractionEntity> selectedEntityExtractionTypeList = null;
        List<ContentAnalyzer> extractingClientList = null;

        /**
         * Starts true, so a wizard closed without Finish counts as cancelled.
         */
        boolean isCancelClicked = true;

        public boolean isCancelClicked()
        {
            return isCancelClicked;
        }

        public void setCancelClicked(boolean isCancelClicked)
        {
            this.isCancelClicked = isCancelClicked;
        }

        Wizard wizard = null;
        List<ContentIndexingApp> appList = null;

        EntityExtractionWizard(IContext context, DeviceNode node, EntityExtraction details)
        {

            this(context, new Wizard(context, MediamanagementStringBank.Entity_Extraction_Wizard.getI18n(), true), node, details);

        }

        /**
         * Builds the three pages and starts the wizard on the first one.
         */
        EntityExtractionWizard(IContext context, Wizard wizard, DeviceNode node, EntityExtraction details)
        {

            super(wizard);
            this.wizard = wizard;
            clientAssociationChooseWP = new ClientAssociationChooseWP(this.wizard, node, details);
            entityTypeChooseWP = new EntityTypeChooseWP(this.wizard, details);
            contentAnalyzerPackageWP = new ContentAnalyzerPackageWP(this.wizard, details);
            controllers.addElement(clientAssociationChooseWP);
            controllers.addElement(entityTypeChooseWP);
            controllers.addElement(contentAnalyzerPackageWP);


            start(null, null);

            WizardPage wp = (WizardPage) controllers.get(currentIndex);
            wp.setFocus();
            this.wizard.setSize(new Dimension(580, 400));
        }

        public Wizard getWizard()
        {
            return wizard;
        }

        public void setWizard(Wizard wizard)
        {
            this.wizard = wizard;
        }

        public List<ExtractionEntity> getSelectedEntityExtractionTypeList()
        {
            return selectedEntityExtractionTypeList;
        }

        public void setSelectedEntityExtractionTypeList(List<ExtractionEntity> selectedEntityExtractionTypeList)
        {
            this.selectedEntityExtractionTypeList = selectedEntityExtractionTypeList;
        }

        public List<ContentIndexingApp> getAppList()
        {
            return appList;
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

        /**
         * Page 0 advances only with a client chosen, page 1 only with at least one entity type.
         */
        public void next()
        {
            WizardPage wp;
            switch (currentIndex)
            {
                case 0:
                    if (clientAssociationChooseWP.isClientSelected())
                    {
                        wizard.setBackBtnEnabled(true);
                        wizard.setNextBtnEnabled(true);
                        wizard.setFinishBtnEnabled(false);
                        super.next();
                    }
                    break;
                case 1:
                    if ((entityTypeChooseWP.getSelectedEntityTypeList() != null) && (entityTypeChooseWP.getSelectedEntityTypeList().size() > 0))
                    {
                        wizard.setBackBtnEnabled(true);
                        wizard.setNextBtnEnabled(false);
                        wizard.setFinishBtnEnabled(true);
                        super.next();
                    } else
                    {
                        Utilities.showErrorMessage(entityTypeChooseWP, WizardStringBank.Select_one_Enity_Extraction_Type.getI18n());
                    }
                    break;
                default:
                    super.next();
                    return;
            }
            wp = (WizardPage) controllers.get(currentIndex);
            wp.setFocus();
        }

        public ClientAssociationChooseWP getClientAssociationChooseWP()
        {
            return clientAssociationChooseWP;
        }

        public void setClientAssociationChooseWP(ClientAssociationChooseWP clientAssociationChooseWP)
        {
            this.clientAssociationChooseWP = clientAssociationChooseWP;
        }

        public EntityTypeChooseWP getEntityTypeChooseWP()
        {
            return entityTypeChooseWP;
        }

        public void setEntityTypeChooseWP(EntityTypeChooseWP entityTypeChooseWP)
        {
            this.entityTypeChooseWP = entityTypeChooseWP;
        }

        /**
         * Sets the button states for the page being returned to.
         */
        public void back()
        {
            WizardPage wp;
            switch (currentIndex)
            {
                case 0:
                    super.back();
                    wizard.setBackBtnEnabled(false);
                    break;
                case 1:
                    super.back();
                    wizard.setBackBtnEnabled(false);
                    wizard.setNextBtnEnabled(true);
                    wizard.setFinishBtnEnabled(false);
                    break;
                case 2:
                    super.back();
                    wizard.setBackBtnEnabled(true);
                    wizard.setNextBtnEnabled(true);
                    wizard.setFinishBtnEnabled(false);
                    break;
                default:

                    wizard.setFinishBtnEnabled(false);
                    wizard.setNextBtnEnabled(true);
                    super.back();

                    break;
            }

            wp = (WizardPage) controllers.get(currentIndex);
            wp.setFocus();
        }

        /**
         * Requires entity types, a client selection and a content analyzer; saves them as lists
         * and clears the cancel flag before finishing.
         */
        public void finish()
        {
            setSelectedEntityExtractionTypeList(entityTypeChooseWP.getSelectedEntityTypeList());

            if ((selectedEntityExtractionTypeList == null) || (selectedEntityExtractionTypeList.size() == 0))
            {
                Utilities.showErrorMessage(entityTypeChooseWP, WizardStringBank.Select_one_Enity_Extraction_Type.getI18n());
                return;
            }
            if (!clientAssociationChooseWP.isClientSelected())
            {
                return;
            }
            
            if (contentAnalyzerPackageWP.getSelectedContentAnalyzer() == null)
            {
                Utilities.showErrorMessage(entityTypeChooseWP, WizardStringBank.Select_one_Content_Analyzer_Client.getI18n());
                return;
            }
            setExtractingClientList(new ArrayList<ContentAnalyzer>());
            getExtractingClientList().add(contentAnalyzerPackageWP.getSelectedContentAnalyzer());
            setAppList(clientAssociationChooseWP.getAppList());
            
            setCancelClicked(false);
            super.finish();
        }

        public void cancel()
        {
            isCancelClicked = true;
            super.cancel();
        }
    }

    /**
     * Asks until the user types the confirmation text (ignoring case and outer spaces); Cancel
     * returns false. A wrong entry shows an error and asks again.
     */
    private boolean confirmBlockSizeChange()
    {
        String note = MediamanagementStringBank.Block_Size_Change_Warn_Note.getI18n();
        String confirmText = new String(MediamanagementStringBank.Block_Size_Change_Warn_Confirm.getI18n());
        String msg = MessageFormat.format(note, new Object[] {
            toString(), confirmText
        });
        // Keep asking until the user types the confirmation text or cancels the dialog.
        for(String result = UTF8String.emptyString; result.length() == 0;)
        {
            result = Utilities.showInputDialog(getContext(), BaseFrame.instance(), msg, StringBank.ENTER_CONFIRMATION_TEXT_1.getI18n(), 2, 0);
            if(result == null)
                return false;
            if(result.length() != 0 && result.trim().equalsIgnoreCase(confirmText))
            {
                Logger.instance().println(new Object[] {
                    "Block size change confirmed by user : " + result
                });
                break;
            }
            Utilities.showErrorMessage(MediamanagementStringBank.The_input_string_is_incorrect6__Please_retype6.getI18n());
            result = UTF8String.emptyString;
        }

        return true;
    }
}
