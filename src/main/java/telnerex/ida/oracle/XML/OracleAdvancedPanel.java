/*
 * Builds and drives the advanced settings panel for an Oracle subclient, as a tabbed pane with
 * backup arguments, offline arguments and option tabs whose checkboxes and numeric fields are
 * bound to the panel's data model. The code expects initData first, because preInit sizes the
 * backup set panel from showSectionSize, then preInit to create components, constructUI to lay
 * them out, postInit to load values, and postInitPanel to apply dependent enable states. Other
 * panels coordinate through the shared composite data: they push named events into stateChanged
 * and query this panel through getUiState, while this panel reads the Content panel's state the
 * same way. User actions mark the data modified only while the data's fireUpdate flag is true, and
 * updateCVTask and updateDataForSubmission copy the values back out.
 */
package telnerex.ida.oracle.XML;

import com.jgoodies.binding.value.Trigger;

import telnerex.bizdata.ClientsUtil;
import telnerex.bizdata.GenericPanelData;
import telnerex.bizdata.subclient.SubClientDataHelper;
import telnerex.bizdata.subclient.oracle.IOCompositeData;
import telnerex.bizdata.subclient.oracle.OracleAdvancedPanelData;
import telnerex.client.ClientNode;
import telnerex.client.ClientStringBank;
import telnerex.client.clientbrowse.BrowseString;
import telnerex.client.clientbrowse.ClientBrowseDialog;
import telnerex.components.StringBank;
import telnerex.components.StringPath;
import telnerex.components.Utilities;
import telnerex.cte.binder.builder.UIFactory;
import telnerex.cte.component.CVTabbedPane;
import telnerex.cte.component.JNumericTextField;
import telnerex.cte.component.JSLabel;
import telnerex.cte.component.LabelLikeTextArea;
import telnerex.cte.component.LayoutUtils;
import telnerex.cte.component.TogglePanel;
import telnerex.dialog.ClientSelectionForBrowseDialog;
import telnerex.dialog.Dialog2StringBank;
import telnerex.dialog.DialogStringBank;
import telnerex.ida.common.GenericTabState;
import telnerex.ida.common.ICContext;
import telnerex.ida.common.Utils;
import telnerex.ida.common.subclient.SubClientFactory;
import telnerex.ida.common.subclient.SubClientType;
import telnerex.ida.common.subclient.control.SubclientGenericPanel;
import telnerex.ida.fsdm.FsdmStringBank;
import telnerex.ida.oracle.OInstanceNode;
import telnerex.ida.oracle.OSubClientNode;
import telnerex.ida.oracle.OraVersion;
import telnerex.ida.oraclerac.OracleRACUtils;
import telnerex.msgs.App.ClientType;
import telnerex.msgs.App.SubClientInfo;
import telnerex.net.GUIMessage;
import telnerex.treenode.ClientsNode;

import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.text.MessageFormat;

import javax.swing.BorderFactory;
import javax.swing.Box;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComponent;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.border.EmptyBorder;

/**
 * <code>OracleAdvancedPanel</code> class provides advanced panel for sub client
 */
public class OracleAdvancedPanel extends SubclientGenericPanel implements ActionListener, ItemListener, BrowseString {
	
	/**
	 * Assigned in initData from the composite data; its fireUpdate flag decides whether listener
	 * callbacks mark the panel modified.
	 */
	protected OracleAdvancedPanelData data;
	
	/**
	 * Holds advancedTab and is the single row added to this panel in constructUI.
	 */
	protected JPanel mainPanel;
	/**
	 * backupArgument, offlineArgument and argumentPanel become the three tabs, while
	 * auxiliaryArgument and commonArgument are titled groups stacked inside argumentPanel.
	 */
	protected JPanel backupArgument;
	protected JPanel offlineArgument;
	protected JPanel auxiliaryArgument;
	protected JPanel commonArgument;
	protected JPanel argumentPanel;
	/**
	 * Built with showSectionSize; backup size type 1 means section size and any other type means
	 * maximum backup set size, as updateCVTask shows.
	 */
	protected BackupSetSizePanel maxBackupSetSizePanel;
	
	protected JCheckBox excludeSLA;
	protected JCheckBox skipReadOnly;
	protected JCheckBox skipOffline;
	protected JCheckBox validateCx;
	protected JCheckBox checkLogicalCx;
	
	protected JCheckBox enableTableBrowseCb;
	protected JCheckBox mergeIncrementals;
	protected JCheckBox resynCatalog;
	protected JCheckBox skipInaccess;
	/**
	 * Selected in postInit from bit 0x10 of the subclient property flags, and laid out only when
	 * is70OrMoreRecentClient is false.
	 */
	protected JCheckBox ignoreCb;
	/**
	 * Drives setLightsOut, which enables or disables the startup file, sleep, tries and SQL
	 * connect controls together.
	 */
	protected JCheckBox lightsout;
	protected JCheckBox useSQLConnect;
	protected JCheckBox warningCx;
	
	protected JSLabel dataBFSLb;
	protected JSLabel archiveBFSLb;
	protected JSLabel maxBackupSetSizeLb;
	protected JSLabel tagLb;
	protected JSLabel maxOpenFilesLb;
	protected JSLabel enableOfflineDatabasesNote;
	protected JSLabel startupFile;
	protected JSLabel delayMinLb;
	protected JSLabel sleepMinLb;
	protected JSLabel sleepSecLb;
	protected JSLabel triesSecLb;
	
	/**
	 * Each numeric field is bound to a named model property in preInit; the two BFS values are
	 * also read directly at submission.
	 */
	protected JNumericTextField maxOpenFilesTf;
	protected JNumericTextField dataBFSTf;
	protected JNumericTextField archiveBFSTf;
	protected JNumericTextField delayMinTf;
	protected JNumericTextField sleepSecTf;
	protected JNumericTextField triesSecTf;
	protected JNumericTextField sleepMinTf;
	
	protected JTextField tagTf;
	protected JTextField startupFileTf;
	protected JButton startupFileBt;
	
	/**
	 * Small-font explanatory text shown under the resync catalog checkbox.
	 */
	protected LabelLikeTextArea resynWarning;
	
	/**
	 * Set to 2 just before a startup file browse; setSrcPath only writes the returned path when it
	 * holds 2.
	 */
	protected int browseReturn;
	public int selectedClientForBrowse;
	
	/**
	 * Tabs are found by their localized title text, so enableOrDisableTab must be given the same
	 * string used when the tab was added.
	 */
	private CVTabbedPane advancedTab;
	/**
	 * Read from the parent instance node in initData and used only to decide showSectionSize.
	 */
	protected OraVersion oraVersion;
	/**
	 * True only when section size may be offered; see initData for the rule.
	 */
	protected boolean showSectionSize;
	/**
	 * Created only for DATAGUARD clients and otherwise stays null, which updateCVTask checks
	 * before delegating.
	 */
	private OracleDataGuardPanel dataguardPanel;
	
	/**
	 * Set only by the two ICContext constructors; with the other constructors it stays null, so
	 * constructUI checks it before use.
	 */
	private ICContext iCContext;

	/**
	 * Leaves iCContext null, so the archive log check in constructUI is skipped.
	 */
	public OracleAdvancedPanel(Object context) {
		super(context);
	}

	public OracleAdvancedPanel(Enum pnlEnum, Object context) {
		super(pnlEnum, context);
	}

	/**
	 * Casts the context's composite data to IOCompositeData and hands its advanced panel data and
	 * the trigger to the superclass.
	 */
	public OracleAdvancedPanel(ICContext context, Enum pnlEnum, Trigger trigger) {
		super(context.getContext(), pnlEnum, ((IOCompositeData) context.getCompositeData()).getOracleAdvancedPanelData(), (IOCompositeData) context.getCompositeData(), trigger);
		iCContext = context;
	}

	public OracleAdvancedPanel(ICContext context, Enum pnlEnum) {
		super(context.getContext(), pnlEnum, ((IOCompositeData) context.getCompositeData()).getOracleAdvancedPanelData(), (IOCompositeData) context.getCompositeData());
		iCContext = context;
	}
	
	/**
	 * Only ever sets the modified flag to true; a false argument is ignored, so this path can
	 * never clear a modification.
	 */
	@Override
	public void fireDataChange(boolean propChanged) {
		if(propChanged) {
			isModified = propChanged;
			data.setIsModified(propChanged);
		}
	}
	
	/**
	 * Dispatches named events from other panels, matched case-insensitively; each branch is
	 * checked independently and casts changedValue to Boolean where it uses it.
	 */
	@Override
	public void stateChanged(String eventType, Object changedValue) {
		if ("offlineDB".equalsIgnoreCase(eventType)) {
			boolean isOffline = (Boolean) changedValue;
			// For example offlineDB with true enables the Offline Arguments tab and the lights-out
			// checkbox together.
			enableOrDisableTab(DialogStringBank.Offline_Arguments.getI18n(), isOffline);
			// if offline data checkbox is selected then shutdown and startup
			// should be enabled other wise disabled
			lightsout.setEnabled(isOffline);
		}
		
		if ("HandleTableBrowseAction".equalsIgnoreCase(eventType)) {
			handleTableBrowseOption();
		}
		
		if ("updateArchiveBFSComponents".equalsIgnoreCase(eventType)) {
			boolean forcedSelection = (Boolean)changedValue;
			updateArchiveBFSComponents(forcedSelection);
		}
		
		if ("SetLightsOut".equalsIgnoreCase(eventType)) {
			setLightsOut();
		}
		
		if ("LightsOutSelect".equalsIgnoreCase(eventType)) {
			lightsout.setSelected((Boolean)changedValue);
		}
		
		if ("IgnoreCBEnable".equalsIgnoreCase(eventType)) {
			ignoreCb.setEnabled((Boolean)changedValue);
		}
		
		if ("IgnoreCBSelect".equalsIgnoreCase(eventType)) {
			ignoreCb.setSelected((Boolean)changedValue);
		}
		if ("dataBFSEnable".equalsIgnoreCase(eventType)) {
			dataBFSLb.setEnabled((Boolean)changedValue);
			dataBFSTf.setEnabled((Boolean)changedValue);
			
		}
	}
	
	/**
	 * Enables the archive files per BFS controls when the Content panel reports ProtectCbSelected
	 * or when forcedSelection is true; for example protect false with forced true still enables
	 * them.
	 */
	private void updateArchiveBFSComponents(boolean forcedSelection) {
		Boolean isOnlineLogSelected = (Boolean)compositeData.getUiState(SubClientFactory.Content.name(), "ProtectCbSelected", null);
		boolean enable = isOnlineLogSelected || forcedSelection;
		archiveBFSLb.setEnabled(enable);
		archiveBFSTf.setEnabled(enable);
	}
	
	/**
	 * Answers other panels' queries about three checkbox states; any other event name returns
	 * null.
	 */
	@Override
	public Object getUiState(String eventType, Object changedValue) {
		if("resynCatalog".equalsIgnoreCase(eventType)){
			return resynCatalog.isSelected();
		} else if ("MergeIncrementalSelected".equalsIgnoreCase(eventType)) {
			return mergeIncrementals.isSelected();
		} else if ("ValidateCxSelected".equalsIgnoreCase(eventType)) {
			return validateCx.isSelected();
		}
		return null;
	}
	/**
	 * The blank tag warning is only displayed and does not change the result; the only failure is
	 * an enabled sleep minutes field with minutes or seconds at zero, for example 1 minute and 0
	 * seconds, which records an error and switches to the Advanced tab.
	 */
	public boolean isUserInputValid() {
		createValidationResult();

		boolean bValue = true;

		String strValue = tagTf.getText();
		if (mergeIncrementals.isSelected() && strValue != null && strValue.trim().length() == 0)
			Utilities.showWarningMessage(StringBank.oracle_Backup_Tag_WarningMessage.getI18n());

		if (!GUIMessage.isSapHANAGroup(applicationId)&& (sleepMinTf != null && sleepSecTf != null)){
			if(sleepMinTf.isEnabled() && (sleepMinTf.getInt() == 0 || sleepSecTf.getInt() == 0)){
				addError(StringBank.Sleep_Time_Min_Sec.getI18n());
				bValue = false;
			}
		}
		
		if (!bValue)
			selectTab(SubClientFactory.Advanced, true);

		return bValue;
	}

	/**
	 * showSectionSize becomes true only for clients passing is10OrMoreRecentClient whose Oracle
	 * version is unknown (null or empty) or has major version 11 or higher; a major version of 10
	 * leaves it false.
	 */
	public void initData() {
		data = getCompositeData().getOracleAdvancedPanelData();
		
		showSectionSize = false;
		oraVersion = ((OInstanceNode)compositeData.getGenericData().getSubClientNode().getParent()).getVersion();
		if(ClientsUtil.getInstance(getContext()).is10OrMoreRecentClient(clientId)){
			if (oraVersion.getVersion()==null || oraVersion.getVersion().isEmpty()
					|| oraVersion.getMajorVersion()>=11) {
				showSectionSize = true;
			}
		}
		
		// Both registrations are undone in releaseUIResources.
		data.addDataChangeListener(this);
		compositeData.addViewListener(getPanelName().name(), this);
	}

	/**
	 * Creates every component; it depends on initData having set showSectionSize, which the backup
	 * set size panel reads at construction.
	 */
	public void preInit() {
		mainPanel = new JPanel(new GridBagLayout());
		backupArgument = new JPanel(new GridBagLayout());
		offlineArgument = new JPanel(new GridBagLayout());
		argumentPanel = new JPanel(new GridBagLayout());
		maxBackupSetSizePanel = new BackupSetSizePanel(showSectionSize);
		
		auxiliaryArgument = new JPanel(new GridBagLayout());
		auxiliaryArgument.setBorder(BorderFactory.createTitledBorder(DialogStringBank.Auxiliary_Arguments.getI18n()));
		commonArgument = new JPanel(new GridBagLayout());
		commonArgument.setBorder(BorderFactory.createTitledBorder(DialogStringBank.Common_Arguments.getI18n()));
		
		excludeSLA = createCheckBox("excludeFromSLA");
		excludeSLA.setText(ClientStringBank.ExcludeFromSLA.getI18n());
		
		skipReadOnly = createCheckBox("skipReadOnly");
		skipReadOnly.setText(DialogStringBank.SKIP_READ_ONLY.getI18n());
		
		skipOffline = createCheckBox("skipOffline");
		skipOffline.setText(DialogStringBank.SKIP_OFFLINE.getI18n());
		
		validateCx = createCheckBox("validate");
		validateCx.setText(StringBank.VALIDATE.getI18n());
		
		checkLogicalCx = createCheckBox("checkLogical");
		checkLogicalCx.setText(Dialog2StringBank.CHECK_LOGICAL.getI18n());
		
		mergeIncrementals = createCheckBox("mergeIncImageCopies");
		mergeIncrementals.setText(DialogStringBank.mergeIncrementalImageCopies.getI18n());
		
		resynCatalog = createCheckBox("resyncCatalog");
		resynCatalog.setText(DialogStringBank.Resync_Catalog.getI18n());
		
		skipInaccess = createCheckBox("skipInaccessible");
		skipInaccess.setText(DialogStringBank.SKIP_INACCESSIBLE.getI18n());
		
		// Unlike the other checkboxes this one is built directly rather than through
		// createCheckBox; its state comes from the subclient property flags in postInit.
		ignoreCb = new JCheckBox(DialogStringBank.Ignore_Multiple_Archive_Log_Destinations.getI18n());
		ignoreCb.setText(DialogStringBank.Ignore_Multiple_Archive_Log_Destinations.getI18n());
		
		lightsout = createCheckBox("lightsOutScript");
		lightsout.setText(DialogStringBank.Lights_Out_Script.getI18n());
		
		useSQLConnect = createCheckBox("useSQLConntect");
		useSQLConnect.setText(DialogStringBank.Use_SQL_Connect.getI18n());
		
		warningCx = createCheckBox("warning");
		warningCx.setText(StringBank.BROADCAST_WARNING.getI18n());
		
		enableTableBrowseCb = createCheckBox("enableTableBrowse");
		enableTableBrowseCb.setText(DialogStringBank.Enable_Table_Browse.getI18n());
		
		dataBFSLb = new JSLabel(DialogStringBank.Data_Files_per_BFS7.getI18n());
		
		archiveBFSLb = new JSLabel(DialogStringBank.Archive_Files_per_BFS7.getI18n());
		
		maxBackupSetSizeLb = new JSLabel(DialogStringBank.Max_Backup_Set_Size_3kb47.getI18n());
		
		tagLb = new JSLabel(DialogStringBank.Oracle_Tag7.getI18n());
		
		maxOpenFilesLb = new JSLabel(DialogStringBank.Max_Open_Files7.getI18n());
		
		enableOfflineDatabasesNote = new JSLabel(FsdmStringBank.OfflineDatabasesOptionsEnableNote.getI18n());
		
		startupFile = new JSLabel(DialogStringBank.STARTUP_PFILE_location7.getI18n());
		delayMinLb = new JSLabel(DialogStringBank.Delay_Time_3min47.getI18n());
		sleepMinLb = new JSLabel(DialogStringBank.Sleep_Time_3min47.getI18n());
		
		sleepSecLb = new JSLabel(DialogStringBank.Sleep_Time_3sec47.getI18n());
		triesSecLb = new JSLabel(DialogStringBank.Tries_Number7.getI18n());
		
		// Each numeric field is bound to the named property of the panel model.
		dataBFSTf = UIFactory.createNumericTF("8", model.getModel("dataFilesPerBFS"), 1, 1000, null);
		
		archiveBFSTf = UIFactory.createNumericTF("32", model.getModel("archiveFilesPerBFS"), 32, 1000, null);
		
		maxOpenFilesTf = UIFactory.createNumericTF("8", model.getModel("maxOpenFiles"), 0, 1000, null);
		
		delayMinTf = UIFactory.createNumericTF("2", model.getModel("delayTimeinMin"), 0, 100, null);
		
		sleepSecTf = UIFactory.createNumericTF("10", model.getModel("sleepTimeinSec"), 0, 59, null);
		
		triesSecTf = UIFactory.createNumericTF("3", model.getModel("triesNumber"), 0, 59, null);
		
		sleepMinTf = UIFactory.createNumericTF("1", model.getModel("sleepTimeinMin"), 0, 59, null);
		
		// The tag field is bound to the oracleTag property of the advanced panel data.
		tagTf = UIFactory.createNameTextField(getCompositeData().getOracleAdvancedPanelData(), "oracleTag", 31.0, "");
		
		startupFileTf = UIFactory.createTextField(model.getModel("startupPFile"));
		
		startupFileBt = new JButton(StringBank.BROWSE.getI18n());
		
		resynWarning = new LabelLikeTextArea(DialogStringBank.dialog_OSubClientPropertyDialog_key51.getI18n());
		resynWarning.setColumns(30);
		resynWarning.setFont(new Font("Dialog", Font.PLAIN, 10));
		// Mnemonics and listeners are attached last because they reference components created
		// above.
		setMnemonic();
		addListeners();
	}
	
	private void setMnemonic() {
		tagLb.setDisplayedMnemonic('O');
		ignoreCb.setMnemonic('G');
		dataBFSLb.setDisplayedMnemonic('D');
		dataBFSLb.setLabelFor(dataBFSTf);
		archiveBFSLb.setDisplayedMnemonic('F');
		archiveBFSLb.setLabelFor(archiveBFSTf);
		enableTableBrowseCb.setMnemonic('T');
		resynCatalog.setMnemonic('R');
		mergeIncrementals.setMnemonic('M');
		startupFile.setDisplayedMnemonic('T');
		startupFile.setLabelFor(startupFileTf);
		lightsout.setMnemonic('L');
		skipReadOnly.setMnemonic('S');
		skipOffline.setMnemonic('K');
		skipInaccess.setMnemonic('P');
	}
	
	/**
	 * lightsout and validateCx use item listeners so any state change, including programmatic
	 * ones, triggers their handlers, while mergeIncrementals and startupFileBt use action
	 * listeners that fire on user action.
	 */
	private void addListeners() {
		lightsout.addItemListener(this);
		startupFileBt.addActionListener(this);
		validateCx.addItemListener(this);
		mergeIncrementals.addActionListener(this);
	}

	/**
	 * Lays out the tabs and their rows; which rows appear depends on client version, client type,
	 * application type and subclient type.
	 */
	public void constructUI() {
		advancedTab = new CVTabbedPane();
		advancedTab.add(StringBank.BACKUP_ARGUMENTS, backupArgument);

		advancedTab.add(DialogStringBank.Offline_Arguments, offlineArgument);
		
		advancedTab.add(StringBank.OPTIONS_1, argumentPanel);
		
		// For archive log subclients the options tab is added but disabled.
		if (iCContext != null
				&& OracleRACUtils.isOracleArchiveLogSubclient(getContext(), iCContext.getEntity())) {
			enableOrDisableTab(StringBank.OPTIONS_1.getI18n(), false);
		}

		LayoutUtils.addRow(argumentPanel, auxiliaryArgument);
		LayoutUtils.addRow(argumentPanel, (JComponent) Box.createVerticalStrut(15));
		LayoutUtils.addRow(argumentPanel, commonArgument);
		LayoutUtils.fillRemaining(argumentPanel);
		
		// The exclude from SLA row appears only for non-SAP, non-on-demand subclients that are not
		// of type DBARCHIVE.
		if (!GUIMessage.isSAPApptype(applicationId)
				&& !SubClientDataHelper.isOnDemand(compositeData.getGenericData().getSubClientNode())
				&& compositeData.getGenericData().getSubClientType() != SubClientType.DBARCHIVE) {
			Utils.addRow(argumentPanel, new JComponent[] {excludeSLA}, 20);
		}

		LayoutUtils.addRow(auxiliaryArgument, skipReadOnly);
		LayoutUtils.addRow(auxiliaryArgument, skipOffline);
		
		LayoutUtils.addRow(commonArgument, validateCx);
		
		// The check logical option is shown only when the client is known and is at least version
		// "34".
		ClientNode client = (ClientNode) ClientsNode.instance(getContext()).getChildOfId(clientId);
		if(client != null && client.isEqualOrHigherThanVersion("34")){
			LayoutUtils.addRow(commonArgument, checkLogicalCx);
		}
		
		if (ClientsUtil.getInstance(getContext()).is80OrMoreRecentClient(clientId)) {
			LayoutUtils.addRow(commonArgument, enableTableBrowseCb);
		}
		
		// Older clients still see the merge incrementals checkbox, just disabled.
		if (!ClientsUtil.getInstance(getContext()).is10OrMoreRecentClient(clientId)) {
			mergeIncrementals.setEnabled(false);
		}
		
		LayoutUtils.addRow(commonArgument, mergeIncrementals);
		
		LayoutUtils.addRow(commonArgument, skipInaccess);
		
		LayoutUtils.addRow(commonArgument, resynCatalog);
		
		LayoutUtils.addRow(commonArgument, resynWarning);
		
		final JPanel mutiplexingPanel = new JPanel(new GridBagLayout());
		mutiplexingPanel.setBorder(BorderFactory.createTitledBorder(StringBank.RMAN_Multiplexing.getI18n()));
		LayoutUtils.addRow(mutiplexingPanel, new JComponent[] {dataBFSLb, dataBFSTf}, false);
		LayoutUtils.addRow(mutiplexingPanel, new JComponent[] {archiveBFSLb, archiveBFSTf}, false);
		LayoutUtils.addRow(mutiplexingPanel, new JComponent[] {maxOpenFilesLb, maxOpenFilesTf}, false);
		LayoutUtils.fillRemaining(mutiplexingPanel);
		
		LayoutUtils.addRow(backupArgument, mutiplexingPanel );
		
		LayoutUtils.addRow(backupArgument, maxBackupSetSizePanel);
		
		JPanel tagPanel = new JPanel(new FlowLayout(FlowLayout.LEFT, 0, 0));
		tagPanel.add(tagLb);
		tagPanel.add(Box.createHorizontalStrut(15));
		tagPanel.add(tagTf);
		tagTf.setColumns(52);
		LayoutUtils.addRow(backupArgument, tagPanel);
		
		// The ignore multiple destinations option is laid out only for clients that fail the 7.0
		// check.
		if(!ClientsUtil.getInstance(getContext()).is70OrMoreRecentClient(clientId)) {
			LayoutUtils.addRow(backupArgument, ignoreCb);
		}
				
		// For DATAGUARD clients a dataguard panel built on the same data and subclient node is
		// added to the backup tab.
		if (isDataguardClient()) {
			dataguardPanel = new OracleDataGuardPanel(data, (OSubClientNode) compositeData.getGenericData().getSubClientNode());
			LayoutUtils.addRow(backupArgument, dataguardPanel, true);
		}
		LayoutUtils.fillRemaining(backupArgument);

		// start of offline tab layout
		LayoutUtils.addRow(offlineArgument, enableOfflineDatabasesNote);
		
		// The offline controls are grouped around the lights-out checkbox, with the shutdown delay
		// nested around the broadcast warning checkbox.
		final TogglePanel offlinePanel = new TogglePanel(lightsout);
		
		final TogglePanel shutdownPanel = new TogglePanel(warningCx);
		shutdownPanel.setBorder(new EmptyBorder(0, 0, 0, 0));
		
		// Setting the preferred size to its current value freezes it, so later layout changes
		// cannot resize it; the other small fields copy this size so they line up.
		delayMinTf.setPreferredSize(delayMinTf.getPreferredSize());
		LayoutUtils.addRow(shutdownPanel, new JComponent[] {delayMinLb, delayMinTf, (JComponent) Box.createHorizontalStrut(166)}, 10, 5);
		shutdownPanel.setPreferredSize(shutdownPanel.getPreferredSize());
		
		LayoutUtils.addRowWithoutInsets(offlinePanel, null, shutdownPanel, false);
		
		// When applicationId is 80 the tries and sleep rows are not laid out, though the fields
		// still exist and are still toggled by setLightsOut.
		if (applicationId != 80){
		
			JPanel triesPanel = new JPanel(new GridBagLayout());
			triesPanel.setBorder(BorderFactory.createEmptyBorder(1, 1, 1, 1));
			triesSecTf.setPreferredSize(delayMinTf.getPreferredSize());
			LayoutUtils.addRow(triesPanel, new JComponent[] {triesSecLb, triesSecTf}, false);
			triesPanel.setMinimumSize(triesPanel.getPreferredSize());
			LayoutUtils.addRow(offlinePanel, new JComponent[] {triesPanel}, false);
			
			JPanel sleepPanel = new JPanel(new GridBagLayout());
			sleepPanel.setBorder(BorderFactory.createTitledBorder(DialogStringBank.Sleep_Time_Between_Retries.getI18n()));
			sleepMinTf.setPreferredSize(delayMinTf.getPreferredSize());
			sleepSecTf.setPreferredSize(delayMinTf.getPreferredSize());
			LayoutUtils.addRow(sleepPanel, new JComponent[] { sleepMinLb, sleepMinTf, (JComponent) Box.createHorizontalStrut(75), sleepSecLb, sleepSecTf, (JComponent) Box.createHorizontalStrut(174)}, false);
			sleepPanel.setPreferredSize(shutdownPanel.getPreferredSize());
			
			LayoutUtils.addRowWithoutInsets(offlinePanel, null, sleepPanel, false);
		}
		
		// The SQL connect option is shown only for clients passing the 7.0 check.
		if(ClientsUtil.getInstance(getContext()).is70OrMoreRecentClient(clientId)){
			LayoutUtils.addRow(offlinePanel, new JComponent[] {useSQLConnect}, false);
		}
		
		startupFileTf.setPreferredSize(new Dimension(385,20));
		startupFileBt.setBounds(290, 75, 84, 24);
		
		LayoutUtils.addRow(offlinePanel, new JComponent[] { startupFile }, false);
		LayoutUtils.addRow(offlinePanel, new JComponent[] { startupFileTf, startupFileBt }, false);
		LayoutUtils.fillRemaining(offlinePanel);
		
		LayoutUtils.addRow(offlineArgument, offlinePanel);
		Utils.fillRemaining(offlineArgument);
		

		// The tabbed pane fills mainPanel with a 10 pixel inset on every side.
		GridBagConstraints mainConstraints = new GridBagConstraints();
		mainPanel.add(advancedTab, Utilities.getConstraints(mainConstraints, -1, -1, 0, 1, 1.0, 1.0, 10, 1, new Insets(10, 10, 10, 10)));
		Utils.addRow(this, mainPanel, true, true);
	
	
		Utils.fillRemaining(this);
	}

	/**
	 * True only when the client is found and its type is DATAGUARD.
	 */
	private boolean isDataguardClient() {
		ClientNode client = (ClientNode) ClientsNode.instance(getContext()).getChildOfId(clientId);
		return client != null && (client.getClientType() == ClientType.DATAGUARD);
	}

	/**
	 * Loads saved values into components that are not bound to the model, then sets fireUpdate so
	 * later user changes mark the data modified.
	 */
	public void postInit() {
		OInstanceNode instanceNode = (OInstanceNode)compositeData.getGenericData().getSubClientNode().getParent();
		// Select the check box from the subclient property flags.
		ignoreCb.setSelected((compositeData.getGenericData().getSubClientNode().getSubClientPropertiesFlags() & 0x10) != 0);
		
		// Resync catalog is only available when the instance uses a catalog.
		resynCatalog.setEnabled(instanceNode.isUseCatalog());
		
		
		// Index 0 loads the maximum backup set size and index 1 the section size, the same indices
		// updateCVTask reads back.
		maxBackupSetSizePanel.setMaxBackupSetSize(data.getMaxBackupSetSizeInKB(), 0);
		maxBackupSetSizePanel.setMaxBackupSetSize(data.getSectionSizeInKB(), 1);
		maxBackupSetSizePanel.setBackupSizeTypes(data);
		
		// For instances with plug databases the table browse option is hidden unless the
		// showCollectMetadataForPDB console key is enabled.
		if (instanceNode.getOraclePlugDb() > 0 ) {
			if (!Utilities.isConsoleKeyEnabled("showCollectMetadataForPDB")) {
				enableTableBrowseCb.setVisible(false);
			}
		}
		
		data.fireUpdate = true;
	}

	/**
	 * The data object, not the local flag, is the source of truth for modification.
	 */
	@Override
	public boolean isModified() {
		return data.isModified();
	}
	
	/**
	 * Unlike fireDataChange, this can also clear the modified state, on both the panel and its
	 * data.
	 */
	@Override
	public void setIsModified(boolean isModified) {
		this.isModified = isModified;
		data.setIsModified(isModified);
	}
	
	/**
	 * Deregisters this panel from the data and the composite data before dropping both references,
	 * so it must be the last call on the panel.
	 */
	@Override
	public void releaseUIResources() {
		if (data != null) {
			data.removeDataChangeListener(this);
		}
		data = null;
		if (compositeData != null) {
			compositeData.removeViewListener(getPanelName().name());
		}
		compositeData = null;
        super.dispose();
	}

	/**
	 * Clears the data's contents but keeps the reference.
	 */
	@Override
	public void releaseData() {
		if (data != null)
			data.clear();
	}


	/**
	 * The data handler copies advanced data into info only when modified, but the two BFS values
	 * are always written; info must be a SubClientInfo.
	 */
	public void updateDataForSubmission(Object info) {

		if (data.isModified()) {
			((IODataHandler)controllerServiceProvider.getDataHandler()).setOracleAdvancedPanelData(getCompositeData(), info);
		}
		((SubClientInfo) info).getOracleSubclientProp().setDataFilesPerBFS(dataBFSTf.getInt());
		((SubClientInfo) info).getOracleSubclientProp().setArchiveFilesPerBFS(archiveBFSTf.getInt());
	}

	/**
	 * Stores exactly one size and zeroes the other: type 1 with 1024 gives section size 1024 and
	 * maximum backup set size 0, any other type the reverse.
	 */
	@Override
	public void updateCVTask() {
		if (maxBackupSetSizePanel.getBackupSizeType() == 1) {
			data.setSectionSizeInKB(maxBackupSetSizePanel.getMaxBackupSetSize(1));
			data.setMaxBackupSetSizeInKB(0L);
		} else {
			data.setMaxBackupSetSizeInKB(maxBackupSetSizePanel.getMaxBackupSetSize(0));
			data.setSectionSizeInKB(0L);
		}
		
		if (dataguardPanel != null) {
			dataguardPanel.updateCVTask();
		}
	}

	@Override
	public GenericPanelData getData() {
		return data;
	}

	@Override
	public GenericTabState.TabState getPanelState() {
		return state;
	}
	
	/**
	 * A title that matches no tab gives index -1 and is ignored.
	 */
	public void enableOrDisableTab(String strTabName, boolean state) {
		int indexOfTab = advancedTab.indexOfTab(strTabName);
		if (indexOfTab >= 0) {
			advancedTab.setEnabledAt(indexOfTab, state);
		}
	}
	

	
	/**
	 * Any action marks the data modified while fireUpdate is true; enabling merge incrementals
	 * with a blank tag shows a warning without undoing the selection.
	 */
	public void actionPerformed(ActionEvent ae) {
		Object evtSrc = ae.getSource();
		
		if(data.fireUpdate)
		{
			fireDataChange(true);
		}
		
		if (evtSrc == mergeIncrementals) {
			if (mergeIncrementals.isSelected() && tagTf != null
					&& tagTf.getText().trim().length() == 0) {
				Utilities.showWarningMessage(this, StringBank.oracle_Backup_Tag_WarningMessage.getI18n());
			}
		} else if (evtSrc == startupFileBt) {
			startupFileBrowseAction();
		}
	}
	
	/**
	 * Marks the browse as a startup file browse; when applicationId is 80 the user first picks a
	 * client, otherwise the panel's own client is browsed.
	 */
	void startupFileBrowseAction() {
		browseReturn = 2;
		String browserFor = MessageFormat.format(DialogStringBank.Browsing_for_STARTUP_PFILE_of_10012.getI18n(),	toString());
		if (applicationId == 80){
			ClientSelectionForBrowseDialog clientSelection = new ClientSelectionForBrowseDialog(getContext(), 80,compositeData.getGenericData().getSubClientEntity().getInstanceId());
			clientSelection.setVisible(true);
			browseAction(browserFor, clientSelection.getSelectedClient());
		}else{
			browseAction(browserFor);
		}
		
	}
	
	/**
	 * Opens a browse dialog on the panel's own client; the chosen path comes back through
	 * setSrcPath.
	 */
	void browseAction(String title) {
		ClientNode curClientNode = (ClientNode) ClientsNode.instance(getContext()).getChildOfId(clientId);
		ClientBrowseDialog dlg = new ClientBrowseDialog(false, this,
				curClientNode, 0,
				1025, 0,
				title, false,applicationId);
		dlg.setVisible(true);
	}
	
	/**
	 * The clientId parameter shadows the field; an unknown client returns without opening a
	 * dialog, and applicationId 135 is passed to the dialog as 80.
	 */
	void browseAction(String title, int clientId) {
		ClientNode curClientNode = (ClientNode) ClientsNode.instance(getContext()).getChildOfId(clientId);
		if (curClientNode == null)
			return;
		ClientBrowseDialog dlg = new ClientBrowseDialog(false, this,
				curClientNode, 0,
				1025, 0,
				title, false,applicationId == 135 ? 80 : applicationId);
		dlg.setVisible(true);
	}
	
	/**
	 * Callback from the browse dialog; null is ignored, and for a startup file browse the path is
	 * written to both the text field and the bound model property.
	 */
	public void setSrcPath(Object stringPath) {
		if(null == stringPath)
			return;
		String path = ((StringPath) stringPath).getPath();
		switch (browseReturn) {
		case 2:
			startupFileTf.setText(path);
			model.getModel("startupPFile").setValue(path);
			break;
		default:
			break;
		}
	}
	
	/**
	 * Marks the data modified when fireUpdate is true, then reacts to the two listened checkboxes.
	 */
	public void itemStateChanged(ItemEvent e) {

		if(data.fireUpdate)
		{
			fireDataChange(true);
		}
		
		if (e.getSource() instanceof JCheckBox) {
			if (e.getSource() == validateCx) {
				handleTableBrowseOption();
			} else if (e.getSource() == lightsout) {
				setLightsOut();
			}
		}
		
	}
	
	/**
	 * Enables the offline restart controls only while lights-out is selected; clearing it also
	 * resets the startup file text to the default label.
	 */
	void setLightsOut() {
		boolean bSelected = lightsout.isSelected();
		startupFile.setEnabled(bSelected);
		startupFileTf.setEnabled(bSelected);
		startupFileBt.setEnabled(bSelected);
		warningCx.setEnabled(bSelected);
		sleepMinLb.setEnabled(bSelected);
		sleepMinTf.setEnabled(bSelected);
		sleepSecLb.setEnabled(bSelected);
		sleepSecTf.setEnabled(bSelected);
		triesSecLb.setEnabled(bSelected);
		triesSecTf.setEnabled(bSelected);
		useSQLConnect.setEnabled(bSelected);
		
		 if (!bSelected){
			startupFileTf.setText(StringBank.DEFAULT_2.getI18n());
		 }
	}
	
	/**
	 * Reads four Content panel states; table browse is disabled and cleared when validate is
	 * selected, or when selective online full is not selected and data checkbox enable, data
	 * checkbox select or online database select is false; otherwise a disabled checkbox is
	 * re-enabled with the saved value, and an already enabled one is left unchanged so the user's
	 * choice survives.
	 */
	private void handleTableBrowseOption(){
		boolean isSelectiveOnlineDbSelected = (Boolean)compositeData.getUiState(SubClientFactory.Content.name(), "SelectiveOnlineFullSelect",null);
		boolean isDataCheckBoxEnable = (Boolean)compositeData.getUiState(SubClientFactory.Content.name(), "DataCheckBoxEnable",null);
		boolean isDataCheckBoxSelected = (Boolean)compositeData.getUiState(SubClientFactory.Content.name(), "DataCheckBoxSelect",null);
		boolean isOnlineDbSelected = (Boolean)compositeData.getUiState(SubClientFactory.Content.name(), "OnlineDbSelect", null);
		
		if (   (!isSelectiveOnlineDbSelected && (!isDataCheckBoxEnable || !isDataCheckBoxSelected || !isOnlineDbSelected)) || validateCx.isSelected()) {
			enableTableBrowseCb.setEnabled(false);
			enableTableBrowseCb.setSelected(false);
		} else if (!enableTableBrowseCb.isEnabled()){
			enableTableBrowseCb.setEnabled(true);
			enableTableBrowseCb.setSelected(getCompositeData().getOracleAdvancedPanelData().getEnableTableBrowse());
		}
	}
	
	/**
	 * fireUpdate is cleared around the state refresh so programmatic changes made by setLightsOut
	 * and handleTableBrowseOption do not mark the data modified.
	 */
	@Override
	public void postInitPanel() {
		data.fireUpdate = false;
		setLightsOut();
		handleTableBrowseOption();
		data.fireUpdate = true;
	}
	
	/**
	 * Callers rely on the composite data being an IOCompositeData, as the constructors assume.
	 */
	public IOCompositeData getCompositeData(){
		return (IOCompositeData)compositeData;
	}
}
