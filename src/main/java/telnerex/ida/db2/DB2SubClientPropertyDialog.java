/*
 * Builds and runs the property dialog for a DB2 subclient. The constructor reads the node's
 * DB2SubClientData, and init lays out the General, Content, Advanced Options, Pre/Post, Storage
 * Device and Activity Control tabs, plus Encryption, Snap Backups and Security tabs when their
 * conditions hold, then loads the saved values into the widgets. Item and action listeners keep
 * dependent controls consistent across data versus log backup, online versus offline mode, subset
 * content and snap backups. On OK, makeMin validates, sendChange copies the widget state into a
 * fresh DB2SubClientData, and send hands it to the GUI server under the node's lock handle.
 */
package telnerex.ida.db2;

import telnerex.bizdata.ClientsUtil;
import telnerex.bizdata.IClient;
import telnerex.bizdata.IDataService;
import telnerex.bizdata.impl.DataService;
import telnerex.client.ClientNode;
import telnerex.client.ClientStringBank;
import telnerex.client.clientbrowse.BrowseString;
import telnerex.commcell.EncryptionPanel;
import telnerex.commcell.SecurityPanel;
import telnerex.commcell.security.SecurityPanelNew;
import telnerex.components.DB2SubClientData;
import telnerex.components.PartionStreamElement;
import telnerex.components.SnapFailureActionPanel;
import telnerex.components.SnapProxyDTO;
import telnerex.components.SnapProxyPanel;
import telnerex.components.StringBank;
import telnerex.components.SubclientActivityControlPanel;
import telnerex.components.Utilities;
import telnerex.cte.common.GridbagHelper;
import telnerex.cte.component.DescriptionPanel;
import telnerex.cte.component.JNumericTextField;
import telnerex.cte.component.JSLabel;
import telnerex.cte.component.LayoutUtils;
import telnerex.cte.component.NameTextField;
import telnerex.cte.component.NumericDocument;
import telnerex.cte.component.StickyButton;
import telnerex.cte.component.TogglePanel;
import telnerex.cte.component.VerticalFlowLayout;
import telnerex.cte.component.dock.IContext;
import telnerex.cte.component.table.NTable;
import telnerex.dialog.ClientSelectionForBrowseDialog;
import telnerex.dialog.DialogStringBank;
import telnerex.dialog.PDialog;
import telnerex.dialog.PipelineConfigDialog;
import telnerex.dialog.PipelineObserver;
import telnerex.frame.BaseFrame;
import telnerex.ida.common.CommonStringBank;
import telnerex.ida.common.Utils;
import telnerex.ida.common.subclient.NewStorageDevicePanel;
import telnerex.ida.common.subclient.PrePostUserPanel;
import telnerex.ida.oracle.ODataFile;
import telnerex.mediamanagement.treenode.DeviceNode;
import telnerex.mediamanagement.treenode.DevicesNode;
import telnerex.msgs.CvEntities.ClientEntity;
import telnerex.net.AppToDataPathItems;
import telnerex.net.CvEntity;
import telnerex.net.GUIMessage;
import telnerex.net.IdIdItem;
import telnerex.net.IdNameItem;
import telnerex.oem.OEMType;
import telnerex.schedule.restore.RestoreStringBank;
import telnerex.sys.CommCellRuntimeContext;
import telnerex.sys.LicenseType;
import telnerex.sys.RuntimeContext;
import telnerex.sys.ThreadPoolManager;
import telnerex.treenode.ClientsNode;
import telnerex.treenode.CommNetTreeNode;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Vector;

import javax.swing.BorderFactory;
import javax.swing.ButtonGroup;
import javax.swing.DefaultCellEditor;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JSeparator;
import javax.swing.JSpinner;
import javax.swing.JTabbedPane;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.SpinnerNumberModel;
import javax.swing.SwingUtilities;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;
import javax.swing.event.TableModelEvent;
import javax.swing.event.TableModelListener;
import javax.swing.tree.TreeNode;

/**
 * The dialog is its own ItemListener for the mode and backup checkboxes, and its own action
 * listener for several buttons. It is also passed as the callback object to clientBrowse, and
 * setSrcPath writes the path that comes back into the pre or post field.
 */
public class DB2SubClientPropertyDialog extends PDialog implements PipelineObserver, BrowseString, ItemListener {
	/**
	 * Must run before init, because init registers a max-stream listener on newspPanel and adds
	 * rows to its data policy panel. The storage panel is created for this node's app type, with
	 * the incremental policy option hidden.
	 */
	public void initCommCellAwareFields() {
		newspPanel = new NewStorageDevicePanel(this);
		newspPanel.setAppTypeId(appType);
		newspPanel.setShowIncrementalPolicy(false);
	}

	/**
	 * Enables the offline note label only while offline mode is chosen. init calls it after the
	 * saved mode is restored, and itemStateChanged calls it on every offlineRb change.
	 */
	private void showOfflineWarning() {
		offlineLb.setEnabled(offlineRb.isSelected());
	}

	/**
	 * Created on the first setPipelineVector call; each call then appends its whole vector as a
	 * single element.
	 */
	Vector pipelineVector = null;

	// backup settings

	private JSLabel backupModeLb = new JSLabel(
			DialogStringBank.Backup_Mode7.getI18n());

	/**
	 * init shrinks this label to a 10 point font, and showOfflineWarning greys it out unless
	 * offline mode is selected.
	 */
	private JSLabel offlineLb = new JSLabel(
			Db2StringBank.dialog_DB2SubClientPropertyDialog_key131.getI18n());

	/**
	 * Set in the constructor when the loaded subclient id is negative. It drives the required-name
	 * check, the dedup default, whether saved network agents are loaded, the window title and the
	 * mask passed to send.
	 */
	boolean m_isNewSubClient = false;
	protected DB2SubClientNode subclientNode;
	int appType = 0;
	/**
	 * Subclient data as loaded from the node. init and the enable helpers read it to restore saved
	 * values. sendChange builds a separate object and reads this one only for the timestamp, app
	 * ids and app type.
	 */
	DB2SubClientData data = null;

	/**
	 * Working copy of the data path items: a clone of appToDataPathItemsFromServer, or a new empty
	 * object when the server gave none. The storage panel edits it.
	 */
	private AppToDataPathItems appToDataPathItemsLocal;
	/**
	 * Snapshot as loaded from the server. sendChange diffs the local copy against it to learn what
	 * changed.
	 */
	private AppToDataPathItems appToDataPathItemsFromServer;
	/**
	 * Null until sendChange stores the diff here. getSubClientPropertiesFlag folds it into the
	 * flag only when it is set, so sendChange computes it first.
	 */
	private AppToDataPathItems appToDataPathItemsToServer;

	// property page 1
	private JPanel panel1 = new JPanel();
	private JSLabel clientLb = new JSLabel(StringBank.CLIENT_COMPUTER2
			.getI18n()
			+ " ");
	private JSLabel clientTf = new JSLabel("");
	private JSLabel iDALb = new JSLabel(StringBank.IDATAAGENT2.getI18n() + " ");
	private JSLabel iDATf = new JSLabel("");
	private JSLabel instanceLb = new JSLabel(StringBank.INSTANCE2.getI18n()
			+ " ");
	private JSLabel instanceTf = new JSLabel("");
	private JSLabel backupSetLb = new JSLabel(StringBank.BACKUP_SET2.getI18n()
			+ " ");
	private JSLabel backupSetTf = new JSLabel();
	private JSLabel subClientLb = new JSLabel(StringBank.SUBCLIENT_NAME2
			.getI18n()
			+ " ");
	protected NameTextField subClientTf = new NameTextField(
			128.0, "");
	protected JCheckBox excludeSLA = new JCheckBox(
			ClientStringBank.ExcludeFromSLA.getI18n());
	// property page 2
	private JPanel panel2 = new JPanel();
	private JCheckBox backupDataCb = new JCheckBox(StringBank.DATA_1.getI18n());
	private TogglePanel dataPane = new TogglePanel(backupDataCb);
	// table view
	private JSLabel tableViewLb = new JSLabel(
			DialogStringBank.Current_Database_View7.getI18n());
	private JButton editBt = new JButton(StringBank.REFRESH.getI18n());

	/**
	 * A JCheckBox kept outside the online/offline ButtonGroup, so a tablespace subset can be
	 * combined with either mode. Its state selects between full content and the config panel's
	 * list in getDataContent.
	 */
	private JCheckBox subsetRb = new JCheckBox(
			DialogStringBank.Online_Subset.getI18n());
	private TogglePanel subsetPane = new TogglePanel(subsetRb);

	/**
	 * Created in init from the backup set's subclient list. It supplies the subset tablespace list
	 * that getDataContent reads while subsetRb is checked.
	 */
	private DB2ConfigPanel configPanel = null;

	// property page 3

	private JPanel panel3 = new JPanel();

	private JRadioButton onlineRb = new JRadioButton(
			DialogStringBank.Online_Database.getI18n());

	// backup settings
	private JPanel rdbuttongroup = new JPanel();

	private JRadioButton offlineRb = new JRadioButton(
			DialogStringBank.Offline_Database.getI18n());

	private JPanel ooPane = new JPanel(new GridBagLayout());

	private JSeparator separator = new JSeparator(1);

	private JSLabel numberOfBuffersLb = new JSLabel(
			Db2StringBank.Number_of_Buffers7.getI18n() + " ");
	/**
	 * The numeric document limits input to 1..1000. The "2" shown here is replaced in init by
	 * either the new-subclient default of 8 or the saved buffer count.
	 */
	private JNumericTextField numberOfBuffersTf = new JNumericTextField("2",
			new NumericDocument(1L, 1000L));
	private JSLabel bufferSizeLb = new JSLabel(Db2StringBank.Buffer_Size7
			.getI18n()
			+ " ");
	/**
	 * Accepts 0..16384. On save, a value from 1 to 7 is raised to 8, while 0 passes through
	 * unchanged.
	 */
	private JNumericTextField bufferSizeTf = new JNumericTextField("1024",
			new NumericDocument(0L, 16 * 1024L));
	private JPanel bufferPane = new JPanel();
	/**
	 * Stays visible only while snap backup is on and bufferPane is disabled; otherwise init and
	 * the snap listener hide it.
	 */
	private JLabel notifyDisable = new JLabel(
			RestoreStringBank.Backup_Arguments_Not_Applicable_for_Snap
					.getI18n());

	/**
	 * Both fields stay null unless the client is 10.0 or later and isTimeOptionApplicable holds.
	 * The archive-log timeout code in init and sendChange checks for null before using them.
	 */
	private JComboBox<String> daysCombo;
	private JSpinner daysValue;

	// backup options: logs
	private JCheckBox backupLogCb = new JCheckBox(
			Db2StringBank.Back_up_Log_Files.getI18n());
	/**
	 * Log backup options. The layout inside depends on the client version, see init.
	 */
	private TogglePanel deletePane = new TogglePanel(backupLogCb);
	private JCheckBox deleteLogCb = new JCheckBox(
			Db2StringBank.Delete_Log_Files_After.getI18n());
	private JCheckBox disableSwitchCurrentLog = new JCheckBox(
			DialogStringBank.Disable_Switch_Current_Log.getI18n());

	// backup options: buffers
	private JSLabel parallelismLb = new JSLabel(
			Db2StringBank.Parallelism.getI18n() + " ");
	/**
	 * Accepts 0..1000. The initial "1024" is always overwritten in init, either by the default 0
	 * for updated new subclients or by the saved parallelism.
	 */
	private JNumericTextField parallelismTf = new JNumericTextField("1024",
			new NumericDocument(0L, 1000L));

	private JCheckBox useCompressionCb = new JCheckBox(
			Db2StringBank.UseCompression.getI18n());

	/**
	 * Added to the layout only when isDedupApplicable holds. sendChange still reads its state in
	 * every case.
	 */
	private JCheckBox useDB2DedupCb = new JCheckBox(
			Db2StringBank.UseDB2Dedup.getI18n());

	/**
	 * Kept in step with data backup, subset and snap state by updateEnableTableBrowseCb, and with
	 * the Snap Backups tab by enableDisableSnapPanel.
	 */
	private JCheckBox enableTableBrowseCb = new JCheckBox(
			DialogStringBank.Enable_Table_Browse.getI18n());

	/**
	 * Rows of the partition stream table for app type 103, built in init from the instance's
	 * client/partition pairs. The table model works on this list directly, and sendChange sends it
	 * as the partition stream elements.
	 */
	public List<PartionStreamElement> partitionStreamList = new ArrayList<PartionStreamElement>();

	/**
	 * Client name for each row, kept at the same index as partitionStreamList so the table model
	 * can show both side by side.
	 */
	public List<String> clientNames = new ArrayList<String>();

	/**
	 * Maps a generated partition name such as NODE0003 to its client name. It is used to rebuild
	 * clientNames when saved pureScale rows replace the generated ones.
	 */
	public Map<String, String> nodeToClientMap = new LinkedHashMap<String, String>();

	// description

	private DescriptionPanel descriptionPanel = new DescriptionPanel();

	private SnapProxyPanel snapProxyPanel;

	private SnapFailureActionPanel snapFailureActionPanel;

	private SecurityPanel securityPanel;

	private SecurityPanelNew securityPanelNew;

	/**
	 * Mask passed to send for an existing subclient; a new subclient sends 1 instead.
	 */
	public static final int CONTNUE_DO_NOT_RESET_VAL = 3;

	private JCheckBox skipLogsFromFullBackupCb = new JCheckBox(
			DialogStringBank.exclude_logs_from_full_backup.getI18n());

	/**
	 * True only for a new subclient whose client passes the V11 SP "27" check. It makes init load
	 * default buffer, parallelism, buffer size and stream values instead of the saved ones.
	 */
	private boolean isShowUpdatedOptions = false;

	// bit flags: 1 back up logs, 2 delete logs, 4 back up data, 0x10 disable switch of current log
	private int getFlag() {
		int i = 0;
		if (backupLogCb.isSelected())
			i = i | 1;

		if (backupDataCb.isSelected())
			i = i | 4;

		if (deleteLogCb.isSelected())
			i = i | 2;

		// The 0x10 bit is only considered for clients at 10.0 or later; for older clients the
		// checkbox state is ignored.
		if (ClientsUtil.getInstance(getContext()).is10OrMoreRecentClient(
				subclientNode.getClientId()))
			if (disableSwitchCurrentLog.isSelected())
				i = i | 0x10;
		return i;
	}

	/**
	 * Starts from zero, so only the bits handled here can end up set: 0x4000 mirrors the
	 * run-post-backup checkbox, the data path diff may add its own bits, and the high bit follows
	 * the node's multi-stream snap setting.
	 */
	public long getSubClientPropertiesFlag() {
		long l = 0;
		// In the else branch, OR-ing the bit in and then XOR-ing it out always leaves it clear.
		// Because l is still 0 here, the result is 0.
		if (runPostBackup.isSelected()) {
			l |= 0x4000L;
		} else {
			l = (l | 0x4000L)
					^ (0x4000L);
		}

		// This must come after sendChange has computed appToDataPathItemsToServer; before that the
		// field is null and the diff bits are skipped.
		if (appToDataPathItemsToServer != null) {
			l = appToDataPathItemsToServer.updatePropertiesFlag(l);
		}
		l = setFlagInLong(l, 0x1000000000000L,
				subclientNode.isAllowMultiStreamsforSnapBackup());
		return l;
	}

	/**
	 * Sets or clears one bit and leaves the others alone. For example, with l=0b0110 and
	 * flag=0b0100, isSet=false gives 0b0010, and isSet=true returns 0b0110 unchanged.
	 */
	protected long setFlagInLong(long l, long flag, boolean isSet) {
		if (isSet) {
			if ((l & flag) <= 0) {
				l = l | flag;
			}
		} else {
			if ((l & flag) != 0) {
				l = l ^ flag;
			}
		}
		return l;
	}

	private JPanel prePost = new JPanel();
	private JSLabel preLb = new JSLabel(
			Db2StringBank.PreBackup_Process.getI18n());
	private JTextField preTf = new JTextField();
	private JButton preBt = new JButton(StringBank.BROWSE.getI18n());
	private JSLabel postLb = new JSLabel(
			Db2StringBank.PostBackup_Process.getI18n());
	private JTextField postTf = new JTextField();
	private JButton postBt = new JButton(StringBank.BROWSE.getI18n());
	JCheckBox runPostBackup = new JCheckBox(
			Db2StringBank.Run_Post_Backup_Process_for_all_attempts6.getI18n());
	private PrePostUserPanel impersonationPanel = null;

	/**
	 * browseRet remembers which button started the browse, so setSrcPath knows whether the
	 * returned path belongs in the pre field or the post field.
	 */
	private static final int BROWSE_PRE = 0;
	private static final int BROWSE_POST = 1;
	private int browseRet = BROWSE_PRE;
	/**
	 * Read by browseAction for app type 103 after the client selection dialog's setVisible call
	 * returns. No code in this class assigns it.
	 */
	public int selectedClientForBrowse;

	private JButton dataStorageBt = new JButton(StringBank.ADVANCED.getI18n());
	JSLabel dataStreamLb = new JSLabel(
			Db2StringBank.Number_of_Data_Backup_Streams7.getI18n());

	JSLabel noteForPureScale = new JSLabel(
			Db2StringBank.first_avaialable_node_is_used_for_data_backup
					.getI18n());

	/**
	 * The numeric document allows 1..4. updateStream also sets a maximum from the selected storage
	 * policy, and clamps the value to it.
	 */
	JNumericTextField dataStreamTf = new JNumericTextField("1",
			new NumericDocument(1L, 4L));

	NewStorageDevicePanel newspPanel = null;

	SubclientActivityControlPanel m_activityControllPanel = null;

	EncryptionPanel m_encryptionPanel = null;
	boolean isDB2OnUnix = false;

	private boolean m_isEncryptionPanelAdded = false;

	JSLabel dataStreamthresholdLb = new JSLabel(
			Db2StringBank.Stream_Threshold7.getI18n());

	/**
	 * The partition table fields are only built for app type 103 and stay null otherwise.
	 * okButtonActionPerformed therefore checks partitionTb for null before stopping any edit.
	 */
	private NTable db2PartitionTable = null;

	protected Db2PartitionStreamTableModel partitionTableModel = null;

	private JTable partitionTb;

	JSLabel dataStreamDb2DPF = new JSLabel();

	/**
	 * Reloads the config panel content on a shared pool thread so the event thread is not blocked.
	 * The busy cursor is set before the job starts, and the job itself resets it once setBrowse
	 * returns.
	 */
	private void refreshAction() {
		setBusyCursor();
		ThreadPoolManager.runJobInSharedInstance(new Runnable() {
			public void run() {
				configPanel.setBrowse(2, 0, data.getDataContent());
				resetCursor();
			}
		});
	}

	/**
	 * Table browse is offered only for a full data backup without snap. When the option becomes
	 * available, the checkbox reloads the saved value from data, not the user's last click. When
	 * it is unavailable, the box is also cleared so sendChange does not send a stale true.
	 */
	private void updateEnableTableBrowseCb() {
		boolean enable = backupDataCb.isSelected() && !isSnapCheckEnabled()
				&& !subsetRb.isSelected();
		enableTableBrowseCb.setEnabled(enable);
		if (!enable) {
			enableTableBrowseCb.setSelected(false);
		} else {
			enableTableBrowseCb.setSelected(data.isEnableTableBrowse());
		}
	}

	/**
	 * The backupDataCb and enableTableBrowseCb branches return early. Every other event runs on to
	 * the browse checks, and every event except one from postBt ends with super.actionPerformed.
	 */
	@Override
	public void actionPerformed(ActionEvent e) {
		Object src = e.getSource();
		// Turning data backup off clears the snap check and disables the Snap Backups tab, since
		// snap applies to data backups only. Turning it back on re-enables the tab.
		if (src == backupDataCb) {
			int index = tabbedPane.indexOfTab(CommonStringBank.Snap_Backups
					.getI18n());
			if (index != -1) {
				boolean enabled = true;
				if (!backupDataCb.isSelected()) {

					if (snapProxyPanel != null) {
						snapProxyPanel.selectSnapCheck(false);
					}

					enabled = false;
				}
				tabbedPane.setEnabledAt(index, enabled);
			}

			// Disable switch current log is editable only for a log-only backup, meaning data off
			// and logs on. Turning data on also clears it, so getFlag cannot send the 0x10 bit
			// with a data backup.
			boolean enableDisableSwitchCurrentLog = (!backupDataCb
					.isSelected())
					&& backupLogCb.isSelected();
			disableSwitchCurrentLog.setEnabled(enableDisableSwitchCurrentLog);

			updateEnableTableBrowseCb();

			if (backupDataCb.isSelected()) {
				disableSwitchCurrentLog.setSelected(false);

			}
			enableOrDisableSkipLogsFromFullBackupCbState();
			return;
		} else if (src == enableTableBrowseCb) {
			enableDisableSnapPanel();
			return;
		} else if (src == editBt) {
			refreshAction();
		}

		// browseRet must be set before browseAction, because the browse callback setSrcPath reads
		// it to pick the target field.
		if (e.getSource() == preBt) {
			browseRet = BROWSE_PRE;
			browseAction();
		}

		if (e.getSource() == postBt) {
			browseRet = BROWSE_POST;
			browseAction();
		} else {
			super.actionPerformed(e);
		}
	}

	/**
	 * Does nothing when no Snap Backups tab was added, because indexOfTab then returns -1.
	 */
	public void enableDisableSnapPanel() {
		int index = tabbedPane.indexOfTab(CommonStringBank.Snap_Backups
				.getI18n());
		if (index != -1) {
			boolean enabled = true;
			if (enableTableBrowseCb.isSelected()) {

				if (snapProxyPanel != null) {
					snapProxyPanel.selectSnapCheck(false);
				}
				enabled = false;
			}
			tabbedPane.setEnabledAt(index, enabled);
		}
	}

	/**
	 * Log backup is unavailable for offline backups, so offline mode clears and disables it.
	 * Switching back to online restores the saved data value rather than the user's earlier
	 * choice.
	 */
	public void enableDisableBackupLogCb() {
		if (offlineRb.isSelected()) {
			backupLogCb.setEnabled(false);
			backupLogCb.setSelected(false);
		} else {
			backupLogCb.setEnabled(true);
			backupLogCb.setSelected(data.isBackupLog());
		}
	}

	/**
	 * Picks the help text by browseRet, then starts a client browse with this dialog as the
	 * callback; setSrcPath receives the result.
	 */
	private void browseAction() {
		String helpText = Db2StringBank.Browsing_for_PreBackup_process
				.getI18n();
		if (browseRet == BROWSE_POST)
			helpText = Db2StringBank.Browsing_for_PostBackup_process.getI18n();

		// app type 103: partitioned DB2 database, the client is chosen first
		if (data.getAppTypeIdItem().getId() == 103) {
			// The dialog is given this dialog, app type 103 and the instance id. The browse below
			// then uses selectedClientForBrowse.
			new ClientSelectionForBrowseDialog(this,
					103, data.getInstanceIdItem()
							.getId()).setVisible(true);
			ClientsNode.instance(getContext()).clientBrowse(
					selectedClientForBrowse, helpText, this);
		} else {
			ClientsNode.instance(getContext()).clientBrowse(
					data.getClientIdName().getId(), helpText, this);
		}
	}

	/**
	 * Callback for a finished browse. A null result leaves both fields untouched.
	 */
	public void setSrcPath(Object src) {

		if (src == null) {
			return;
		}

		if (browseRet == BROWSE_PRE) {
			preTf.setText(src.toString());
		} else if (browseRet == BROWSE_POST) {
			postTf.setText(src.toString());
		}
	}

	/**
	 * The order matters: the storage panel must exist before init, init must build all widgets
	 * before the two enable helpers run, and the data path snapshot is taken before init clones
	 * it.
	 */
	public DB2SubClientPropertyDialog(DB2SubClientNode firstSubclientNode,
			boolean isEditable) {
		super(firstSubclientNode.getContext());
		this.subclientNode = firstSubclientNode;
		this.appType = firstSubclientNode.getAppTypeId();
		initCommCellAwareFields();
		data = subclientNode.getDB2SubClientData();
		appToDataPathItemsFromServer = data.getAppToDataPathItemsFromServer();
		// A negative id marks the subclient as new. Only then are the updated defaults considered
		// and the server snapshot flagged as loaded.
		if ((data.getIdName()).getId() < 0) {
			m_isNewSubClient = true;
			isShowUpdatedOptions = isV11SPVersionEqualOrHigher("27");
			appToDataPathItemsFromServer.setLoadedFromServer(true);
		} else {
			m_isNewSubClient = false;
		}

		init(isEditable);
		enableDisableBackupLogCb();
		enableOrDisableSkipLogsFromFullBackupCbState();
	}

	/**
	 * Skip-logs-in-full-backup only applies to an online full data backup that also backs up logs,
	 * with no subset and no snap. If the option is checked when it stops applying, it is cleared
	 * before being disabled so the hidden value is not sent.
	 */
	private void enableOrDisableSkipLogsFromFullBackupCbState() {
		boolean enable = backupDataCb.isSelected() && backupLogCb.isSelected()
				&& onlineRb.isSelected() && !subsetRb.isSelected()
				&& (snapProxyPanel == null || !snapProxyPanel.isSnapCheckEnabled());
		if (skipLogsFromFullBackupCb.isSelected() && !enable) {
			skipLogsFromFullBackupCb.setSelected(false);
		}
		skipLogsFromFullBackupCb.setEnabled(enable);
	}

	/**
	 * Walks the component tree depth first, visiting children from last to first, and sets the
	 * enabled state on every nested component before the container itself.
	 */
	protected void setChildState(Container panel, boolean enable) {
		if (panel == null) {
			return;
		}
		Component components[] = panel.getComponents();
		for (int i = components.length - 1; i >= 0; --i) {
			if (components[i] instanceof Container) {
				setChildState((Container) components[i], enable);
			}
			components[i].setEnabled(enable);
			System.out.println(components[i]);
		}
		System.out.println(panel);
		panel.setEnabled(enable);
	}

	private boolean isTimeOptionApplicable() {
		return isV11SPVersionEqualOrHigher("21");
	}

	/**
	 * Chooses the client whose version decides the check. For app type 103 it is the client of the
	 * instance's first client/partition pair; otherwise it is the subclient's client. For a
	 * cluster client it is the cluster's first member. Both the 11.0-or-later test and the service
	 * pack test must pass.
	 */
	private boolean isV11SPVersionEqualOrHigher(String v11SP) {
		return ((Boolean) Utilities.resolve(() -> {
			ClientNode clientNode = null;
			if (data.getAppTypeIdItem().getId() == 103) {
				DB2InstanceNode instanceNode = (DB2InstanceNode) subclientNode
						.getParent().getParent();
				clientNode = (ClientNode) ClientsNode.instance(getContext())
						.getChildOfId(
								((IdIdItem) instanceNode.getDB2InstanceData()
										.getCleintPartionIds().get(0))
										.getFirstId());
			} else {
				clientNode = (ClientNode) ClientsNode.instance(getContext())
						.getChildOfId(data.getClientIdName().getId());
				if (clientNode.isClusterClient()) {
					clientNode = (ClientNode) ClientsNode.instance(getContext())
							.getChildOfId(((ClientEntity) clientNode.getClusterClients()
									.get(0)).getClientId());
				}
			}
			return clientNode.is110OrMoreRecentClient()
					&& clientNode.isEqualOrHigherThanVersion(v11SP);
		}, false));
	}

	/**
	 * Builds the tabs in a fixed order: General 0, Content 1, Advanced Options 2, Pre/Post 3,
	 * Storage Device 4, Activity Control 5, then the optional Encryption, Snap Backups and
	 * Security tabs. The help ids below and makeMin's goToTab(1) and goToTab(4) rely on that
	 * order.
	 */
	private void init(boolean isEditable) {
		setEditable(isEditable);

		// When the storage panel reports new stream limits, the stream field is re-clamped from
		// its current value, not from the saved one.
		newspPanel.setMaxStreamListener(new NewStorageDevicePanel.SetMaxStreamsListener() {

			@Override
			public void setMaxStreams(int min, int max) {
				updateStream(false);
			}
		});

		// If the client node is not found, isDB2OnUnix stays false. The pre/post panel then keeps
		// the impersonation panel, and the Unix network agent settings are not applied.
		ClientNode clientNode = (ClientNode) ClientsNode
				.instance(getContext()).getChildOfId(
						data.getClientIdName().getId());

		if (clientNode != null) {
			isDB2OnUnix = clientNode.isUnixOS();
		}

		GridBagLayout gbl1 = new GridBagLayout();
		panel1.setLayout(gbl1);
		GridBagConstraints gbc = new GridBagConstraints();

		GridBagConstraints gbc2 = Utilities.getConstraints(gbc, -1, -1, 1, 1,
				0, 0, GridBagConstraints.WEST, GridBagConstraints.NONE,
				new Insets(10, 30, 10, 15));
		panel1.add(clientLb, gbc2);
		clientTf.setText(data.getClientIdName().getName());
		gbc2 = Utilities.getConstraints(gbc2, -1, -1, 0, 1, 0, 0,
				GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL,
				new Insets(10, 40, 10, 40));
		panel1.add(clientTf, gbc2);

		// first block end
		if (RuntimeContext.showBilling()) // billing and client groups start
		{
			GridBagConstraints gridBagConstrains = new GridBagConstraints();
			gridBagConstrains.anchor = GridBagConstraints.WEST;
			gridBagConstrains.insets = new Insets(10, 30, 10, 15);
			panel1.add(
					new JSLabel(Db2StringBank.Billing_Department.getI18n()),
					gridBagConstrains);

			GridBagConstraints gridBagConstrain = new GridBagConstraints();
			gridBagConstrain.gridwidth = 0;
			gridBagConstrain.weightx = 1.0;
			gridBagConstrain.anchor = GridBagConstraints.WEST;
			gridBagConstrain.fill = GridBagConstraints.HORIZONTAL;
			gridBagConstrain.insets = new Insets(10, 40, 10, 40);
			panel1.add(new JSLabel(subclientNode.getDepartmentString()),
					gridBagConstrain);

		} // billing and client groups end

		gbc2 = Utilities.getConstraints(gbc2, -1, -1, 1, 1, 0, 0,
				GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(
						10, 30, 10, 15));
		panel1.add(iDALb, gbc2);

		iDATf.setText(data.getAppTypeIdItem().getName());
		gbc2 = Utilities.getConstraints(gbc2, -1, -1, 0, 1, 0, 0,
				GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL,
				new Insets(10, 40, 10, 40));
		panel1.add(iDATf, gbc2);

		gbc2 = Utilities.getConstraints(gbc2, -1, -1, 1, 1, 0, 0,
				GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(
						10, 30, 10, 15));
		panel1.add(instanceLb, gbc2);

		gbc2 = Utilities.getConstraints(gbc2, -1, -1, 0, 1, 0, 0,
				GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL,
				new Insets(10, 40, 10, 40));
		panel1.add(instanceTf, gbc2);

		instanceTf.setText(data.getInstanceIdItem().getName());

		gbc2 = Utilities.getConstraints(gbc2, -1, -1, 1, 1, 0, 0,
				GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(
						10, 30, 10, 15));
		panel1.add(backupSetLb, gbc2);

		gbc2 = Utilities.getConstraints(gbc2, -1, -1, 0, 1, 0, 0,
				GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL,
				new Insets(10, 40, 10, 40));
		panel1.add(backupSetTf, gbc2);
		backupSetTf.setText(data.getBackupSetIdItem().getName());

		gbc2 = Utilities.getConstraints(gbc2, -1, -1, 1, 1, 0, 0,
				GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(
						10, 30, 10, 15));
		panel1.add(subClientLb, gbc2);

		gbc2 = Utilities.getConstraints(gbc2, -1, -1, 0, 1, 0, 0,
				GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL,
				new Insets(10, 40, 10, 40));
		panel1.add(subClientTf, gbc2);

		GridbagHelper.addPanel(panel1, this.descriptionPanel);

		JSLabel filler = new JSLabel();

		gbc2 = Utilities.getConstraints(gbc2, -1, -1, 0, 0, 1.0, 1.0,
				GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(
						10, 25, 10, 15));
		panel1.add(filler, gbc2);

		tabbedPane.add(StringBank.GENERAL.getI18n(), panel1);

		// property page 2
		GridBagLayout gbl2 = new GridBagLayout();
		panel2.setLayout(gbl2);

		LayoutUtils.addRow(panel2, new JComponent[] { dataPane }, 15, -20);

		dataPane.setLayout(new GridBagLayout());

		LayoutUtils.addRow(dataPane, new JComponent[] { ooPane }, 0, 0);

		// The skip-logs checkbox is placed only for 11.0 or later clients; for older clients the
		// row holds just the refresh button.
		if (ClientsUtil.getInstance(getContext()).is11OrMoreRecentClient(
				subclientNode.getClientId())) {

			Utils.addRowLeftAlign(dataPane, skipLogsFromFullBackupCb, editBt,
					14, false, 0, 10);
		} else {

			Utils.addRowLeftAlign(dataPane, null, editBt,
					14, false, 0, 10);
		}
		editBt.setPreferredSize(new Dimension(80, 22));
		editBt.setMnemonic('R');
		editBt.addActionListener(this);

		subsetPane.setDoNotShowBorder(true);
		LayoutUtils.addRow(dataPane, subsetPane);
		subsetPane.setLayout(new GridBagLayout());

		GridBagConstraints gbc4 = new GridBagConstraints();

		gbc4 = Utilities.getConstraints(gbc4, -1, -1, 0, -1, 1.0, 1.0,
				GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(2,
						2, 2, 2));

		// The cast assumes the subclient's parent is a DB2BackupSetNode. The backup set's
		// subclient list is passed in along with this subclient's name and app id.
		configPanel = new DB2ConfigPanel(data.getSelfAppIdItem(), subclientNode
				.toString(), ((DB2BackupSetNode) (subclientNode.getParent()))
				.getAllSubClientList(), false);
		subsetPane.add(configPanel, gbc4);

		JSLabel fillerLabel = new JSLabel(
				Db2StringBank.dialog_DB2SubClientPropertyDialog_key15.getI18n());
		gbc4 = Utilities.getConstraints(gbc4, -1, -1, 0, 0, 0, 0,
				GridBagConstraints.CENTER, GridBagConstraints.NONE, new Insets(0,
						0, 0, 0));
		subsetPane.add(fillerLabel, gbc4);

		tabbedPane.add(StringBank.CONTENT.getI18n(), panel2);

		// property page 3

		GridBagLayout gbl3 = new GridBagLayout();
		panel3.setLayout(gbl3);

		GridBagConstraints gbcC = new GridBagConstraints();
		gbcC = Utilities.getConstraints(gbcC, -1, -1, -1, 1, 1.0, 1.0,
				GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0,
						5, 0, 0));
		gbcC = Utilities.getConstraints(gbcC, -1, -1, 0, 1, 1.0, 1.0,
				GridBagConstraints.WEST, GridBagConstraints.BOTH, new Insets(0,
						0, 0, 0));
		panel3.add(bufferPane, gbcC);

		gbcC = Utilities.getConstraints(gbcC, -1, -1, 0, 1, 1.0, 0,
				GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets(0,
						10, 0, 10));

		// Log file panel

		offlineLb.setFont(new Font("Dialog", 0, 10));

		gbcC = Utilities.getConstraints(gbcC, -1, -1, 0, 1, 1.0, 0,
				GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL,
				new Insets(10, 0, 0, 0));
		panel3.add(deletePane, gbcC);

		Utils.addRow(panel3, new JComponent[] { excludeSLA }, 15);

		JSLabel filler3 = new JSLabel();

		gbcC = Utilities.getConstraints(gbcC, -1, -1, 0, 1, 1.0, 4.0,
				GridBagConstraints.CENTER, GridBagConstraints.BOTH,
				new Insets(5, 0, 0, 0));
		panel3.add(filler3, gbcC);

		rdbuttongroup.setLayout(new GridBagLayout());
		Utils.addRow(ooPane, backupModeLb);
		Utils.addRow(rdbuttongroup, new JComponent[] { onlineRb, offlineRb, subsetRb }, 0, 0);
		Utils.addRow(ooPane, new JComponent[] { rdbuttongroup }, 20, 0);

		// Only online and offline are grouped, so exactly one of them is selected once init
		// restores data.isOnline; subsetRb is left out of the group.
		ButtonGroup bg = new ButtonGroup();
		bg.add(onlineRb);
		bg.add(offlineRb);

		// backup others panel

		GridBagLayout gbl5 = new GridBagLayout();
		bufferPane.setLayout(gbl5);
		GridBagConstraints gbc5 = new GridBagConstraints();

		Utils.addRow(bufferPane, notifyDisable);
		Utils.addRow(bufferPane, numberOfBuffersLb, numberOfBuffersTf);

		Utils.addRow(bufferPane, bufferSizeLb, bufferSizeTf);

		// The parallelism and compression rows are shown only for 9.0 or later clients. sendChange
		// still reads both widgets for every client.
		if (ClientsUtil.getInstance(getContext()).is90OrMoreRecentClient(
				subclientNode.getClientId())) {
			Utils.addRow(bufferPane, parallelismLb, parallelismTf);

			Utils.addRow(bufferPane, useCompressionCb);
		}

		// A new subclient defaults to dedup on; an existing one shows its saved setting. When
		// dedup does not apply, the checkbox is never added and keeps its default unchecked state.
		if (isDedupApplicable()) {
			if (m_isNewSubClient) {
				useDB2DedupCb.setSelected(true);
			} else {
				useDB2DedupCb.setSelected(data.isDb2dedup());
			}
			Utils.addRow(bufferPane, useDB2DedupCb);
		}

		// Table browse is not offered for app type 103, and needs an 11.0 or later client.
		if (subclientNode.getAppId() != 103
				&& ClientsUtil.getInstance(getContext())
						.is11OrMoreRecentClient(
								subclientNode.getClientId())) {
			Utils.addRow(bufferPane, enableTableBrowseCb);
		}

		// If snap is already on when the dialog opens, the whole buffer pane is disabled and the
		// note explaining why is shown. Otherwise the note is hidden.
		if (subclientNode.isSnapOptionEnabled()) {
			Utilities.disableComponent(bufferPane, true);
		} else {
			notifyDisable.setVisible(false);
		}

		Dimension tfdim = new Dimension(80, 25);
		bufferSizeTf.setPreferredSize(tfdim);

		numberOfBuffersTf.setPreferredSize(tfdim);
		parallelismTf.setPreferredSize(tfdim);
		numberOfBuffersLb.setPreferredSize(new Dimension(numberOfBuffersLb
				.getPreferredSize().width, 25));
		bufferSizeLb.setPreferredSize(new Dimension(bufferSizeLb
				.getPreferredSize().width, 25));
		parallelismLb.setPreferredSize(new Dimension(parallelismLb
				.getPreferredSize().width, 25));

		GridBagLayout gbl6 = new GridBagLayout();
		deletePane.setLayout(gbl6);
		// For 10.0 or later clients the log pane gets delete logs, an optional retention time, and
		// the disable-switch-current-log row. Older clients get only the delete checkbox.
		if (ClientsUtil.getInstance(getContext()).is10OrMoreRecentClient(
				subclientNode.getClientId())) {

			JComponent[] components = new JComponent[] { deleteLogCb };

			// The spinner takes 0..100. The combo's index 0 means days and index 1 means hours,
			// which matches the conversion in init and sendChange.
			if (isTimeOptionApplicable()) {
				daysCombo = new JComboBox<>(new String[] {
						StringBank.DAYS.getI18n(),
						StringBank.HOURS.getI18n() });
				daysValue = new JSpinner(new SpinnerNumberModel(0, 0, 100, 1));
				components = new JComponent[] { deleteLogCb, daysValue,
						daysCombo, new JLabel() };
			}
			LayoutUtils.addRow(deletePane, components, 10, true);

			LayoutUtils.addRow(deletePane, new JComponent[] {
					disableSwitchCurrentLog, new JLabel() }, 10, true);

		} else {
			GridBagConstraints gbc7 = Utilities.getConstraints(
					new GridBagConstraints(), -1, -1, 0, 0, 1.0, 1.0,
					GridBagConstraints.WEST, GridBagConstraints.BOTH,
					new Insets(5, 15, 10, 0));
			deletePane.add(deleteLogCb, gbc7);
		}

		backupLogCb.addItemListener(this);
		tabbedPane.add(StringBank.ADVANCED_OPTIONS2.getI18n(), panel3);

		// pre/post process page

		GridBagLayout gbl7 = new GridBagLayout();
		prePost.setLayout(gbl7);
		GridBagConstraints gbcC4 = new GridBagConstraints();

		prePost.setBorder(BorderFactory.createEmptyBorder(12, 24, 24, 24));

		gbcC4 = Utilities.getConstraints(gbcC4, -1, -1, 0, 1, 1.0, 0.0,
				GridBagConstraints.NORTHWEST, GridBagConstraints.NONE,
				new Insets(5, 0, 0, 0));
		gbl7.setConstraints(preLb, gbcC4);
		prePost.add(preLb);
		gbcC4 = Utilities.getConstraints(gbcC4, -1, -1, -1, 1, 1.0, 0.0,
				GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL,
				new Insets(5, 15, 0, 0));
		gbl7.setConstraints(preTf, gbcC4);
		prePost.add(preTf);
		preLb.setDisplayedMnemonic('P');
		preLb.setLabelFor(preTf);

		gbcC4 = Utilities.getConstraints(gbcC4, -1, -1, 0, 1, 0.0, 0.0,
				GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(5,
						5, 0, 15));
		gbl7.setConstraints(preBt, gbcC4);
		prePost.add(preBt);
		preBt.setMnemonic('B');

		gbcC4 = Utilities.getConstraints(gbcC4, -1, -1, 0, 1, 1.0, 0.0,
				GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(
						15, 0, 0, 0));
		gbl7.setConstraints(postLb, gbcC4);
		prePost.add(postLb);

		gbcC4 = Utilities.getConstraints(gbcC4, -1, -1, -1, 1, 1.0, 0.0,
				GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL,
				new Insets(5, 15, 0, 0));
		gbl7.setConstraints(postTf, gbcC4);
		prePost.add(postTf);
		postLb.setDisplayedMnemonic('O');
		postLb.setLabelFor(postTf);

		gbcC4 = Utilities.getConstraints(gbcC4, -1, -1, 0, 1, 0.0, 0.0,
				GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(5,
						5, 0, 15));
		gbl7.setConstraints(postBt, gbcC4);
		prePost.add(postBt);
		postBt.setMnemonic('R');

		gbcC4 = Utilities.getConstraints(gbcC4, -1, -1, 0, 1, 1.0, 0.0,
				GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(5,
						0, 0, 0));
		gbl7.setConstraints(runPostBackup, gbcC4);
		prePost.add(runPostBackup);
		runPostBackup.setMnemonic('S');

		preBt.setPreferredSize(prefSize);
		preBt.setMinimumSize(prefSize);
		postBt.setPreferredSize(prefSize);
		postBt.setMinimumSize(prefSize);

		impersonationPanel = new PrePostUserPanel(getContext(),
				data.getPrePostUser());

		gbcC4 = Utilities.getConstraints(gbcC4, -1, -1, 0, 1, 0.0, 0.0,
				GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(
						15, 5, 0, 0));
		gbl7.setConstraints(impersonationPanel, gbcC4);
		// The impersonation panel is left out for Unix clients, although sendChange still reads
		// its user and password.
		if (!isDB2OnUnix)
			prePost.add(impersonationPanel);

		JSLabel filler5 = new JSLabel();
		gbcC4 = Utilities.getConstraints(gbcC4, -1, -1, 0, 0, 1.0, 2.0,
				GridBagConstraints.CENTER, GridBagConstraints.BOTH,
				new Insets(5, 0, 0, 0));
		prePost.add(filler5, gbcC4);

		tabbedPane.add(StringBank.PRE_POST_PROCESS.getI18n(), prePost);

		// The storage panel edits a clone, so sendChange can diff the edited copy against the
		// unchanged server snapshot.
		if (appToDataPathItemsFromServer != null) {
			appToDataPathItemsLocal = (AppToDataPathItems) appToDataPathItemsFromServer
					.clone();
		} else {
			appToDataPathItemsFromServer = new AppToDataPathItems();
			appToDataPathItemsLocal = new AppToDataPathItems();
		}

		newspPanel
				.setAppToDataPathsItemsFromServer(appToDataPathItemsFromServer);
		newspPanel.setAppToDataPathsItemsFromLocal(appToDataPathItemsLocal);

		newspPanel.setStorageDevicePanelData(DevicesNode
				.instance(getContext()).getStandardDevices(),
				data.getDataSP(), data.getCompressionWhere(), data
						.getNetworkAgents(), data.getNetworkThrottle(), true);

		JPanel dataPolicyPanel = newspPanel.getDataPolicyPanel();

		// Other app types get an editable stream count. App type 103 gets a read-only label
		// holding the sum of the partition table's streams.
		if (data.getAppTypeIdItem().getId() != 103) {
			Utils.addRow(dataPolicyPanel, dataStreamLb, dataStreamTf);
		} else {
			Utils.addRow(dataPolicyPanel, dataStreamLb, dataStreamDb2DPF);
			dataStreamDb2DPF.setText("tst1");
			TreeNode DB2InstanceNode = (TreeNode) subclientNode.getParent()
					.getParent();

			// For a pureScale instance, the stream label is hidden and a note is shown in its
			// place.
			if (DB2InstanceNode != null
					&& (DB2InstanceNode instanceof DB2InstanceNode)
					&& (((DB2InstanceNode) DB2InstanceNode)
							.getDB2InstanceData().isPureScale())) {

				Utils.addRow(dataPolicyPanel, noteForPureScale);
				dataStreamLb.setVisible(false);
				dataStreamDb2DPF.setVisible(false);
			}
		}

		// Builds one table row per client/partition pair of the instance, each starting at one
		// stream. Saved stream counts are then applied on top of these rows.
		if (data.getAppTypeIdItem().getId() == 103) {
			String streamThreshold = new Integer(data.getDataStreamThreshold())
					.toString();

			Dimension dimention = new Dimension(50, 25);

			boolean pureScale = false;
			TreeNode DB2InstanceNode = (TreeNode) subclientNode.getParent()
					.getParent();

			if (DB2InstanceNode instanceof DB2InstanceNode) {
				pureScale = ((DB2InstanceNode) DB2InstanceNode)
						.getDB2InstanceData().isPureScale();

				int listSize = ((DB2InstanceNode) DB2InstanceNode)
						.getDB2InstanceData().getCleintPartionIds().size();
				for (int i = 0; i < ((DB2InstanceNode) DB2InstanceNode)
						.getDB2InstanceData().getCleintPartionIds().size(); i++) {
					IdIdItem clientPartitonID = (IdIdItem) ((DB2InstanceNode) DB2InstanceNode)
							.getDB2InstanceData().getCleintPartionIds().get(i);
					int partitionID = clientPartitonID.getSecondId();

					int cliID = clientPartitonID.getFirstId();
					PartionStreamElement element = null;
					// The partition number is zero padded to four digits: 7 gives NODE0007, 42
					// gives NODE0042, 123 gives NODE0123 and 1234 gives NODE1234. A negative
					// number or one above 9999 gets "BadPartion".
					if (partitionID >= 0 && partitionID <= 9) {
						IdNameItem model1 = new IdNameItem(partitionID,
								"NODE000" + partitionID);
						element = new PartionStreamElement(model1, 1);
					} else if (partitionID > 9 && partitionID <= 99) {
						IdNameItem model1 = new IdNameItem(partitionID,
								"NODE00" + partitionID);
						element = new PartionStreamElement(model1, 1);

					} else if (partitionID > 99 && partitionID <= 999) {
						IdNameItem model1 = new IdNameItem(partitionID,
								"NODE0" + partitionID);
						element = new PartionStreamElement(model1, 1);

					} else if (partitionID > 999 && partitionID <= 9999) {
						IdNameItem model1 = new IdNameItem(partitionID, "NODE"
								+ partitionID);
						element = new PartionStreamElement(model1, 1);
					} else {
						IdNameItem model1 = new IdNameItem(partitionID,
								"BadPartion");
						element = new PartionStreamElement(model1, 1);
					}

					// The three collections are filled in the same order, so row i of the table
					// pairs partitionStreamList[i] with clientNames[i].
					String name = ClientsNode.instance(getContext())
							.getChildOfId(cliID).toString();
					clientNames.add(name);

					partitionStreamList.add(element);
					nodeToClientMap.put(element.partitionIdName
							.getName(), name);
				}
			}

			if (subsetRb.isSelected()) {

				for (int k = 0; k < partitionStreamList.size(); k++) {
					for (int l = 0; l < data.getDataContent().size(); l++) {
						String name = ((ODataFile) data.getDataContent().get(l))
								.getPartitionName();
						if (partitionStreamList.get(k).partitionIdName
								.getName().equals(name)) {
							break;
						}
					}
					partitionStreamList.remove(k);
					clientNames.remove(k);
					nodeToClientMap.remove(k);
				}

			}

			// For pureScale, the saved rows replace the generated ones entirely and keep their
			// saved order. Client names are then looked up in nodeToClientMap, which yields null
			// for a saved partition name that no longer exists.
			if ((data.getPartStreamEles().size() != 0) && pureScale) {

				Iterator iter = data.getPartStreamEles().iterator();
				partitionStreamList = new ArrayList<PartionStreamElement>(
						data.getPartStreamEles());
				clientNames = new ArrayList<String>();
				while (iter.hasNext()) {
					String partitionName = ((PartionStreamElement) iter.next()).partitionIdName
							.getName();

					clientNames.add(nodeToClientMap.get(partitionName));
				}
			}

			else if (data.getPartStreamEles().size() != 0) {
				// Otherwise, the generated rows keep their order, and each one takes the saved
				// stream count of the saved element with the same partition name. Rows without a
				// match keep their default of one stream.
				for (int i = 0; i < partitionStreamList.size(); i++) {
					for (int j = 0; j < data.getPartStreamEles().size(); j++) {
						if (partitionStreamList
								.get(i)
								.partitionIdName
								.getName()
								.equals(((PartionStreamElement) data.getPartStreamEles().get(j)).partitionIdName
										.getName())) {
							int stream = ((PartionStreamElement) data.getPartStreamEles().get(j)).stream;
							partitionStreamList.get(i).stream = stream;

						}
					}
				}
			}

			// The model works on the same list and name objects held in these fields, so stream
			// edits made in the table reach sendChange through partitionStreamList.
			partitionTableModel = new Db2PartitionStreamTableModel(
					partitionStreamList, clientNames);

			db2PartitionTable = new NTable(partitionTableModel);
			partitionTb = db2PartitionTable.getTable();

			rightJustifyColumnsHeadersInPartitionTable();
			// A plain text field editor is installed for all columns.
			partitionTb.setDefaultEditor(Object.class,
					new DefaultCellEditor(new JTextField()) {

						@Override
						public Component getTableCellEditorComponent(
								JTable table, Object value,
								boolean isSelected, int row, int column) {

							return super.getTableCellEditorComponent(table,
									value, isSelected, row, column);
						}
					});
			// Column auto-resize is turned off, and initTableDimension then fixes the table at 300
			// by 300.
			partitionTb.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);

			initTableDimension();
			// Only pureScale tables get the two reorder buttons, because for pureScale the row
			// order matters: the total stream count is taken from the first row.
			if (pureScale) {
				JPanel tableScalePanel = new JPanel(new BorderLayout());
				tableScalePanel.add(db2PartitionTable, BorderLayout.CENTER);
				JPanel rearrangeButtonPanel = new JPanel(
						new VerticalFlowLayout(1, 5, 10, true, false));

				rearrangeButtonPanel.add(creatStickyButton(1));
				rearrangeButtonPanel.add(creatStickyButton(5));
				tableScalePanel.add(rearrangeButtonPanel, BorderLayout.EAST);
				Utils.addRow(dataPolicyPanel, tableScalePanel);

			} else {
				Utils.addRow(dataPolicyPanel, db2PartitionTable);
			}

			// Shows the starting total. For example, three partitions with streams 2, 3 and 1 show
			// 6, or show 2 for pureScale.
			dataStreamDb2DPF.setText(new Integer(getCumulativeStreamCount())
					.toString());
			// Recomputes the total on every model change, including row moves. sendChange parses
			// this label as the stream count for app type 103.
			partitionTableModel.addTableModelListener(new TableModelListener() {

				@Override
				public void tableChanged(TableModelEvent e) {

					dataStreamDb2DPF.setText(new Integer(
							getCumulativeStreamCount()).toString());
					int numofStreams = 0;
					numofStreams = new Integer(dataStreamDb2DPF.getText());

					DeviceNode treeNode = null;
					int noofstreams = 0;
					if (newspPanel.getSelectedDataStoragePolicy() != null) {
						treeNode = (DeviceNode) newspPanel
								.getSelectedDataStoragePolicy();
						noofstreams = treeNode.getNoOfStreams();

					}
				}

			});
		}
		dataStreamTf.setPreferredSize(tfdim);
		dataStreamTf.setMinimumSize(tfdim);
		filler = new JSLabel();
		dataPolicyPanel.add(filler, Utilities.getConstraints(gbcC4, -1, -1, 0,
				0, 1.0, 2.0, GridBagConstraints.CENTER,
				GridBagConstraints.BOTH, new Insets(5, 0, 0, 0)));

		newspPanel.setDisplayWarning(true);

		newspPanel.enableNetworkAgent(true);

		newspPanel.setClientIdNameItem(data.getClientIdName());

		newspPanel.setSoftwareCompressionPanelIndex(1);
		newspPanel.setSoftwareCompression(data.getCompressionWhere());
		newspPanel.setSingleInstancingOption(data.getSingleInstancingWhere());

		if (isDB2OnUnix)
			newspPanel.setNetworkAgentAttributesForUnix();

		// Saved network agents are applied only for an existing subclient; a new one keeps
		// whatever the panel starts with.
		if (!m_isNewSubClient) {
			newspPanel.setNetworkAgent(data.getNetworkAgents());
		}

		newspPanel.setNetworkThrottle(data.getNetworkThrottle());
		newspPanel.setAppId(data.getSelfAppIdItem());
		newspPanel.setBufferSize(data.getSubClientBuffer());

		newspPanel.addPanelsToTab();

		tabbedPane.add(StringBank.STORAGE_DEVICE.getI18n(), newspPanel);

		// Both panels are always created, so sendChange can read them even when the Encryption tab
		// is not shown.
		m_activityControllPanel = new SubclientActivityControlPanel(
				CvEntity.getAppIdItem(subclientNode),
				data.getActivityControll(),
				data.getEnableSubclientActivityAfterDelay());
		m_encryptionPanel = new EncryptionPanel(
				CvEntity.getAppIdItem(subclientNode),
				data.getEncryptionType());

		tabbedPane.add(StringBank.ACTIVITY_CONTROL.getI18n(),
				m_activityControllPanel);

		// The Encryption tab appears only when encryption is licensed, and is disabled when
		// encryption is not enabled for this client. isEncryptionPanelAdded later decides whether
		// a help id is assigned for it.
		if (LicenseType.instance(getContext()).isEncryptionLicensed()) {
			tabbedPane.add(StringBank.ENCRYPTION_1.getI18n(), m_encryptionPanel);
			setEncryptionPanelAdded(true);
			if (!ClientsNode.instance(getContext())
					.isEncryptionEnabledForClientWithID(
							subclientNode.getDB2SubClientData()
									.getClientIdName().getId()))
				tabbedPane.setEnabledAt(tabbedPane
						.indexOfTab(StringBank.ENCRYPTION_1.getI18n()), false);
		}

		// for snap backups
		if (GUIMessage.isSnapBackupSupported(subclientNode.getAppId())
				&& ClientsUtil.getInstance(getContext())
						.is90OrMoreRecentClient(subclientNode.getClientId())) {
			// The Snap Backups tab needs snap support for this app, a 9.0 or later client, a
			// nonzero client id, array management shown in the GUI, and either the client's
			// enable-snap flag equal to 1 or the license check in LicenseType. It is also left out
			// when isWindows10Client returns true.
			IDataService ds = DataService.getInstance(getContext())
					.getDataService();
			DB2InstanceNode instanceNode = null;
			if (subclientNode.getParent().getParent() instanceof DB2InstanceNode) {
				instanceNode = (DB2InstanceNode) subclientNode.getParent()
						.getParent();
			}

			if (subclientNode.getClientId() != 0) {
				IClient clientCopy = null;
				boolean isSnapPrivConfigured = false;
				if (clientCopy == null) {
					clientCopy = ds.getClient(subclientNode.getClientId());
					isSnapPrivConfigured = (clientCopy.getEnableSnapBackups() == 1);
				}

				if ((true == Utilities.showArrayManagementOnJavaGUI()
						&& (isSnapPrivConfigured || LicenseType
								.isNetAppSnapPresent()) && !isWindows10Client(clientCopy))) {

					snapProxyPanel = new SnapProxyPanel(new SnapProxyDTO(),
							subclientNode);
					tabbedPane.add(
							CommonStringBank.Snap_Backups.getI18n(),
							snapProxyPanel);
				}
			}
		}

		// The security panel is always built and made editable to match the dialog. It is only
		// added as a tab outside one OEM build, but sendChange reads its associations either way.
		if (Utilities.isNewSecurityEnabled()) {
			securityPanelNew = new SecurityPanelNew(getContext(),
					subclientNode.getEntity(), this);
			if (!OEMType.isLittleQOem())
				// disabled for littleQ
				addPanel(StringBank.SECURITY.getI18n(), securityPanelNew);
			securityPanelNew.setEditable(isEditable);
		} else {
			securityPanel = new SecurityPanel(subclientNode);
			if (!OEMType.isLittleQOem())
				// disabled for littleQ
				addPanel(StringBank.SECURITY.getI18n(), securityPanel);
			securityPanel.setEditable(isEditable);

		}

		subsetRb.setMnemonic('D');

		backupDataCb.setMnemonic('B');
		backupDataCb.setSelected(data.isBackupData());

		backupLogCb.setMnemonic('A');
		backupLogCb.setSelected(data.isBackupLog());

		// Restores the content choice: a database-level subclient selects online, and any other
		// selects the subset box. The next block then restores online or offline on its own.
		if (data.isDatabase()) {
			onlineRb.setSelected(true);
		} else {
			subsetRb.setSelected(true);
		}

		populateSubset();

		onlineRb.setMnemonic('O');

		offlineRb.setMnemonic('F');

		// These listeners are attached before the saved mode is restored below. Restoring offline
		// mode therefore runs showOfflineWarning and enableDisableBackupLogCb through
		// itemStateChanged.
		onlineRb.addItemListener(this);
		offlineRb.addItemListener(this);
		subsetRb.addItemListener(this);

		if (data.isOnline()) {
			onlineRb.setSelected(true);
		} else {
			offlineRb.setSelected(true);
		}

		showOfflineWarning();

		numberOfBuffersLb.setDisplayedMnemonic('N');
		numberOfBuffersLb.setLabelFor(numberOfBuffersTf);

		// Updated new subclients get 8 buffers, parallelism 0 and a buffer size of 16384. Their
		// stream count is set to 4 in data, where updateStream(true) reads it later in init.
		if (isShowUpdatedOptions) {
			numberOfBuffersTf.setInt(8);
			parallelismTf.setInt(0);
			bufferSizeTf.setInt(16384);
			data.setNumBackupStreams(4);
		} else {
			numberOfBuffersTf.setInt(data.getBuffers());

			parallelismTf.setInt(data.getParallelism());

			bufferSizeTf.setInt(data.getBufferSize());
		}

		useCompressionCb.setSelected((data.getCompression() == 1));

		enableTableBrowseCb.setSelected(data.isEnableTableBrowse());
		enableTableBrowseCb.addActionListener(this);

		skipLogsFromFullBackupCb.setSelected(data.isSkipLogsInFullBkp());

		bufferSizeLb.setDisplayedMnemonic('B');
		bufferSizeLb.setLabelFor(bufferSizeTf);

		backupDataCb.addActionListener(this);
		backupDataCb.addItemListener(this);

		deleteLogCb.setMnemonic('D');

		deleteLogCb.setSelected(data.isDeleteLog());

		disableSwitchCurrentLog.setMnemonic('S');
		// The saved disable-switch setting is restored only for a log-only subclient, matching the
		// rule that the option is off whenever data backup is on.
		if (!backupDataCb.isSelected()) {
			disableSwitchCurrentLog.setSelected(data
					.isDisableSwitchCurrentLog());
		}
		boolean enableDisableSwitchCurrentLog = (!backupDataCb.isSelected())
				&& backupLogCb.isSelected();
		disableSwitchCurrentLog.setEnabled(enableDisableSwitchCurrentLog);

		updateEnableTableBrowseCb();

		enableDisableSnapPanel();

		dataStorageBt.setMnemonic('A');

		dataStreamLb.setDisplayedMnemonic('N');
		dataStreamLb.setLabelFor(dataStreamTf);

		String winTitle = "";

		// New subclients get the creation title and an editable name with a mnemonic. Existing
		// ones load their name, SLA flag, description, pre/post commands and the 0x4000
		// run-post-backup bit, and a default subclient's name is passed setLabel(true).
		if (m_isNewSubClient) {
			winTitle = StringBank.CREATING_NEW_SUBCLIENT_1.getI18n();
			subClientLb.setDisplayedMnemonic('S');
			subClientLb.setLabelFor(subClientTf);

		} else {
			winTitle = MessageFormat.format(StringBank.SUBCLIENT_PROPERTIES_1
					.getI18n(), new Object[] { subclientNode.toString() });
			subClientTf.setText(data.getIdName().getName());
			excludeSLA.setSelected(data.getExcludeFromSLA());
			if (subclientNode.isDefault())
				subClientTf.setLabel(true);
			descriptionPanel.setDescription(data.getDescription());

			preTf.setText(data.getPreBackup());
			postTf.setText(data.getPostBackup());
			runPostBackup.setSelected(((data.getSubClientPropertiesFlag() & 0x4000L) == 0x4000L));

		}

		// The timeout is kept in hours. A value above 24 is shown in days: 72 shows as 3 with Days
		// selected. A value of 24 or less is shown as hours, so 24 shows as 24 Hours.
		if (daysValue != null) {
			int timeout = data.getArchiveLogsTimeout();
			if (timeout > 24) {
				timeout /= 24;
				daysCombo.setSelectedIndex(0);
			} else {
				daysCombo.setSelectedIndex(1);
			}
			daysValue.setValue(timeout);
		}

		dataStorageBt.addActionListener(selfActionListener);

		preBt.addActionListener(selfActionListener);
		postBt.addActionListener(selfActionListener);

		// Runs after the storage panel is filled, so the saved stream count is clamped to the
		// selected policy's limit.
		updateStream(true);

		setTitle(winTitle);

		// For app type 103 without a subset, every item in the config panel is marked as selected.
		if (subclientNode.getAppId() == 103
				&& !subsetRb.isSelected())
			configPanel.setAllSelected(true);

		pack();
		setLocationRelativeTo(BaseFrame.instance());

		// Help ids are tied to tab positions, in the same order the tabs were added above.
		createHelpBroker(Utilities.DB2HELPMODULE);
		String module = Utilities
				.getHelpModuleExtension(37);

		addIDForTab(0, "english-en-us-" + module
				+ "-NO_TOCHEADINGS.txt-"
				+ "SubClientProperty(General)");

		addIDForTab(1, "english-en-us-" + module
				+ "-NO_TOCHEADINGS.txt-"
				+ "SubClientProperty(Content)");

		addIDForTab(2, "english-en-us-" + module
				+ "-NO_TOCHEADINGS.txt-"
				+ "SubClientProperty(BackupArguments)");

		addIDForTab(3, "english-en-us-" + module
				+ "-NO_TOCHEADINGS.txt-"
				+ "SubClientProperty(Pre/Post)");

		addIDForTab(4, "english-en-us-" + module
				+ "-NO_TOCHEADINGS.txt-"
				+ "SubClientProperty(StorageDevice)");
		// The Activity Control tab is at index 5, and Encryption follows at 6 only when it was
		// added.
		int count = 5;
		addIDForTab(count++, "english-en-us-" + module
				+ "-NO_TOCHEADINGS.txt-"
				+ "SubclientProperties(ActivityControl)");

		if (isEncryptionPanelAdded()) {
			addIDForTab(count++, "english-en-us-" + module
					+ "-NO_TOCHEADINGS.txt-"
					+ "SubclientProperties(Encryption)");
		}

		final JTabbedPane storPolTP = newspPanel.getTabbedPanel();

		storPolTP.addChangeListener(new ChangeListener() {

			public void stateChanged(ChangeEvent e) {
				String topic;
				// Tab 4 is the Storage Device tab. Its help topic follows the storage panel's
				// inner tab: inner tab 1 maps to the pipeline topic, and any other tab maps to the
				// storage device topic.
				int index = 4;
				switch (storPolTP.getSelectedIndex()) {
				case 0:
					topic = "SubClientProperty(StorageDevice)";
					addIDForTab(index, "english-en-us-" + module
							+ "-NO_TOCHEADINGS.txt-" + topic);
					break;
				case 1:
					topic = "PipelineConfigurationDialog";
					addIDForTab(index, "english-en-us-" + module
							+ "-NO_TOCHEADINGS.txt-" + topic);
					break;
				default:
					topic = "SubClientProperty(StorageDevice)";
					addIDForTab(index, "english-en-us-" + module
							+ "-NO_TOCHEADINGS.txt-" + topic);
					break;
				}
			}
		});

		// If snap is already on, the subset pane is disabled and the subset choice is hidden.
		if (subclientNode.isSnapOptionEnabled()) {
			setChildState(subsetPane, false);
		}

		if (isSnapCheckEnabled()) {
			subsetRb.setVisible(false);
		}

		// Toggling snap on hides the subset choice, disables the buffer pane and shows its note.
		// When the toggle comes from the checkbox and subset was selected, the subset pane is
		// re-enabled to match subsetRb.
		if (snapProxyPanel != null) {
			snapProxyPanel.addSnapCheckItemListener(new ItemListener() {
				public void itemStateChanged(ItemEvent event) {

					// The skip-logs state is recomputed after every snap change, since snap
					// excludes that option.
					boolean snapEnabled = snapProxyPanel.isSnapCheckEnabled();
					subsetRb.setVisible(!snapEnabled);
					Utilities.disableComponent(bufferPane, snapEnabled);
					notifyDisable.setVisible(snapEnabled);
					updateEnableTableBrowseCb();
					if (event.getSource() instanceof JCheckBox) {
						if (subsetRb.isSelected()) {
							// reset to full
							onlineRb.setSelected(snapEnabled);
							subsetRb.setSelected(!snapEnabled);
						}
						setChildState(subsetPane, subsetRb.isSelected());
					}

					enableOrDisableSkipLogsFromFullBackupCbState();
				}
			});
		}
	}

	/**
	 * Returns true for a Windows client that is a 9.0 or 8.0 client. init uses it to keep the Snap
	 * Backups tab from being added.
	 */
	private boolean isWindows10Client(IClient client) {
		if (GUIMessage.isWindowsOS(client.getOsType())
				&& (ClientsUtil.getInstance(getContext()).is90Client(
						subclientNode.getClientId()) || ClientsUtil
						.getInstance(getContext()).is80Client(
								subclientNode.getClientId()))) {
			return true;
		}

		return false;
	}

	/**
	 * Runs for the mode buttons, the data and log checkboxes, and the subset box. The warning
	 * check comes first, then the per-source updates, and the skip-logs state is always recomputed
	 * last.
	 */
	@Override
	public void itemStateChanged(ItemEvent e) {
		// Warns when an online full data backup ends up without log backup. This fires when online
		// is chosen with logs off, when logs are turned off while online data is on, or when data
		// is turned on while online with logs off.
		if ((e.getSource() == onlineRb && e.getStateChange() == ItemEvent.SELECTED && !backupLogCb
				.isSelected())
				|| (e.getSource() == backupLogCb
						&& e.getStateChange() == ItemEvent.DESELECTED
						&& backupDataCb.isSelected() && onlineRb.isSelected())
				|| (e.getSource() == backupDataCb
						&& e.getStateChange() == ItemEvent.SELECTED
						&& !backupLogCb.isSelected() && onlineRb.isSelected())) {
			// Shown later on the event queue so the checkbox change finishes first. The dialog
			// then jumps to the Advanced Options tab that holds the log option.
			SwingUtilities.invokeLater(new Runnable() {
				public void run() {
					Utilities
							.showWarningMessage(Db2StringBank.Backup_Log_Files_For_Online_Backup_Mode
									.getI18n());
					goToTab(tabbedPane
							.indexOfTab(StringBank.ADVANCED_OPTIONS2.getI18n()));
				}
			});
		}

		// Both online and offline changes reach here through the offlineRb events, because the
		// ButtonGroup also deselects offline when online is chosen.
		if (e.getSource() == offlineRb) {
			showOfflineWarning();
			enableDisableBackupLogCb();
		} else if (e.getSource() == backupLogCb) {
			int index = tabbedPane.indexOfTab(CommonStringBank.Snap_Backups
					.getI18n());
			if (index != -1) {
				boolean enabled = true;
				if (!backupDataCb.isSelected()) {

					if (snapProxyPanel != null) {
						snapProxyPanel.selectSnapCheck(false);
					}

					enabled = false;
				}
				tabbedPane.setEnabledAt(index, enabled);
			}

			boolean enableDisableSwitchCurrentLog = (!backupDataCb
					.isSelected())
					&& backupLogCb.isSelected();
			disableSwitchCurrentLog.setEnabled(enableDisableSwitchCurrentLog);
		} else if (e.getSource() == subsetRb) {
			// A subset change can make table browse available or unavailable, so its checkbox is
			// recomputed.
			updateEnableTableBrowseCb();
		}
		enableOrDisableSkipLogsFromFullBackupCbState();
	}

	/**
	 * Gives the partition table a fixed 300 by 300 size, since auto-resize is off.
	 */
	private void initTableDimension() {
		Dimension dim = new Dimension(300, 300);
		db2PartitionTable.setPreferredSize(dim);
		db2PartitionTable.setMinimumSize(dim);
	}

	private void rightJustifyColumnsHeadersInPartitionTable() {
		db2PartitionTable.markColumnRightJustified(Db2PartitionStreamTableModel.PARTITION);
		db2PartitionTable.markColumnRightJustified(Db2PartitionStreamTableModel.STREAM);
	}

	/**
	 * Loads the saved content into the config panel when the dialog opens. refreshAction reloads
	 * it later with a different first argument.
	 */
	private void populateSubset() {
		configPanel.setBrowse(0,
				0, data.getDataContent());
	}

	/**
	 * Any edit still open in the partition table is committed first, so its stream value reaches
	 * the model before validation and saving. If validation fails, the dialog stays open.
	 */
	public void okButtonActionPerformed(ActionEvent e) {

		if ((partitionTb != null) && (partitionTb.isEditing())) {
			partitionTb.getCellEditor().stopCellEditing();
		}

		if (!makeMin()) {
			return;
		}

		sendChange();
		setVisible(false);
		super.okButtonActionPerformed(e);

	}

	/**
	 * Called when the data storage policy changes: the current stream value is re-clamped to the
	 * new policy's limit.
	 */
	protected void dataComboAction() {
		updateStream(false);
	}

	/**
	 * Pre-10.0 clients always send false, whatever the checkbox shows.
	 */
	public boolean isEnableTableBrowse() {

		if (ClientsUtil.getInstance(getContext()).is10OrMoreRecentClient(
				subclientNode.getClientId())) {
			return enableTableBrowseCb.isSelected();
		} else {
			return false;
		}
	}

	/**
	 * Pre-10.0 clients always send false; the checkbox itself is only laid out for 11.0 or later
	 * clients.
	 */
	public boolean isSkipLogsFullBackup() {

		if (ClientsUtil.getInstance(getContext()).is10OrMoreRecentClient(
				subclientNode.getClientId())) {
			return skipLogsFromFullBackupCb.isSelected();
		} else {
			return false;
		}
	}

	/**
	 * init=true starts from the saved stream count, and false starts from the field's current
	 * value. Any exception is swallowed and leaves the field as it was.
	 */
	private void updateStream(boolean init) {
		try {
			int num = 1;
			if (init) {
				num = data.getNumBackupStreams();
			} else {
				num = dataStreamTf.getInt();
			}

			dataStreamTf.setMinValue(1);

			DeviceNode treeNode = null;

			if (newspPanel.getSelectedDataStoragePolicy() != null) {
				treeNode = (DeviceNode) newspPanel
						.getSelectedDataStoragePolicy();
				int noofstreams = treeNode.getNoOfStreams();
				// With multiplexing on, the limit is streams times the primary copy's multiplexing
				// factor. For example, 4 streams with a factor of 5 allow 20, so a requested 25 is
				// set to 20. Without a selected policy, no maximum is set.
				if (treeNode.isMultiplexingEnabled()
						&& treeNode.getPrimaryCopy() != null)
					noofstreams = treeNode.getNoOfStreams()
							* treeNode.getPrimaryCopy().getMultiplexingIdItem();
				dataStreamTf.setMaxValue(noofstreams);
				dataStreamTf.setInt(Math.min(num, noofstreams));
			} else {
				dataStreamTf.setInt(num);
			}
		} catch (Exception ex) {
		}
	}

	// for pipeline
	private PipelineConfigDialog pipelineConfigDialog = null;

	private DeviceNode tempDev = null;

	/**
	 * Appends the whole vector as one element, so pipelineVector holds one entry per call.
	 */
	public void setPipelineVector(Vector v) {
		if (pipelineVector == null)
			pipelineVector = new Vector();
		pipelineVector.addElement(v);

	}

	public void sendPipelineInfo(int dataPathA, int dataPathB, int flag) {
	}

	/**
	 * Checks run in order, and the first failure jumps to the tab involved, shows an error and
	 * returns false. The checks cover the name for a new subclient, a storage policy, at least one
	 * of data or log backup, a non-empty subset, pre/post settings, and the snap panel's own
	 * validation.
	 */
	private boolean makeMin() {

		// A new subclient needs a non-blank name, checked on tab 0. Its missing storage policy is
		// reported on tab 4, while an existing subclient finds the Storage Device tab by its
		// title.
		if (m_isNewSubClient) {
			if (subClientTf.getText().trim().length() == 0) {
				super.goToTab(0);
				Utilities
						.showErrorMessage(Db2StringBank._1Subclient_Name1_is_required6
								.getI18n());
				return false;
			}

			if (newspPanel.getSelectedDataStoragePolicy() == null) {
				super.goToTab(4);
				Utilities
						.showErrorMessage(Db2StringBank._1Data_Storage_Policy1_is_required6
								.getI18n());
				return false;
			}
		} else {
			if (newspPanel.getSelectedDataStoragePolicy() == null) {

				super.goToTab(tabbedPane
						.indexOfTab(StringBank.STORAGE_DEVICE.getI18n()));
				Utilities
						.showErrorMessage(StringBank.PLEASE_SELECT_SP_FOR_SUBCLIENT_1
								.getI18n());
				return false;
			}
		}

		// At least one of data backup or log backup must be selected.
		if ((!backupLogCb.isSelected()) && (!backupDataCb.isSelected())) {
			super.goToTab(1);
			Utilities
					.showErrorMessage(Db2StringBank.dialog_DB2SubClientPropertyDialog_key121
							.getI18n());

			return false;
		}

		// getDataContent returns the config panel's list when it is connected, and the saved
		// content otherwise. A subset therefore fails here only when that list is empty.
		if ((subsetRb.isSelected()) && getDataContent().size() == 0) {
			super.goToTab(1);
			Utilities
					.showErrorMessage(Db2StringBank.Need_to_select_tablespace_for_the_Subset6
							.getI18n());
			return false;

		}

		if (!validatePrePost()) {
			Utilities.showErrorMessage(Utilities.getUserPrePostWarningString(),
					StringBank.ERROR.getI18n());
			super.goToTab(tabbedPane
					.indexOfTab(StringBank.PRE_POST_PROCESS.getI18n()));
			return false;
		}

		if ((data.getAppTypeIdItem().getId() == 103)
				&& (subsetRb.isSelected() == false)) {
			int numofStreams = 0;
			numofStreams = new Integer(dataStreamDb2DPF.getText());

			if (newspPanel.getSelectedDataStoragePolicy() != null) {
				DeviceNode treeNode = (DeviceNode) newspPanel
						.getSelectedDataStoragePolicy();
				int noofstreams = treeNode.getNoOfStreams();
			}

		}

		// When the Snap Backups tab exists, its own validation must pass; on failure the dialog
		// switches to that tab if it is found.
		if (snapProxyPanel != null) {
			if (!snapProxyPanel.validateData()) {
				int index = tabbedPane
						.indexOfTab(CommonStringBank.Snap_Backups.getI18n());
				if (index != -1) {
					super.goToTab(index);
				}
				return false;

			}

		}

		return true;
	}

	public boolean validatePrePost() {

		return true;
	}

	/**
	 * Without a subset, this returns an empty vector, meaning full database content. With a
	 * subset, it returns the live list from a connected config panel, or else the content loaded
	 * with the dialog.
	 */
	private Vector getDataContent() {
		if (!subsetRb.isSelected()) {
			return new Vector();
		}
		if (configPanel.isConnected()) {
			return configPanel.getContentList();
		} else {
			return data.getDataContent();
		}
	}

	/**
	 * Builds a new data object instead of editing the loaded one; the local name data hides the
	 * field, and this.data refers to the original. The data path diff is computed first, because
	 * getSubClientPropertiesFlag reads it.
	 */
	protected void sendChange() {
		appToDataPathItemsToServer = AppToDataPathItems
				.getDiffAppToDataPathItems(appToDataPathItemsLocal,
						appToDataPathItemsFromServer);
		DB2SubClientData data = new DB2SubClientData();
		data.setTimeStamp(this.data.getTimeStamp());
		data.setSelfAppIdItem((this.data.getSelfAppIdItem()));

		m_activityControllPanel.setEnableState();
		data.setEnableSubclientActivityAfterDelay(m_activityControllPanel
				.getActivityControlEnableData());
		data.setBackupType(!subsetRb.isSelected());
		data.setDataContent(getDataContent());
		data.setBackupMode(onlineRb.isSelected());

		data.setFlag(getFlag());
		data.setBuffers(numberOfBuffersTf.getInt());

		int buffSz = bufferSizeTf.getInt();

		// Buffer sizes from 1 to 7 are raised to 8, so 5 is sent as 8, while 0 and values from 8
		// up are sent unchanged.
		if (buffSz > 0 && buffSz < 8)
			buffSz = 8;

		data.setBufferSize(buffSz);
		data.setParallelism(parallelismTf.getInt());
		data.setCompression(useCompressionCb.isSelected() ? 1 : 0);
		data.setDb2dedup(useDB2DedupCb.isSelected());
		data.setEnableTableBrowse(isEnableTableBrowse());
		data.setSkipLogsInFullBkp(isSkipLogsFullBackup());

		data.setPrePostPassword(impersonationPanel.getUserPassword());
		data.setPrePostUser(impersonationPanel.getUserIdNameItem());

		data.setPreBackup(preTf.getText().trim());
		data.setPostBackup(postTf.getText().trim());
		if (newspPanel.getSelectedDataStoragePolicy() != null) {
			data.setDataSP(((CommNetTreeNode) newspPanel
					.getSelectedDataStoragePolicy()).getIdNameItem());
		} else {
			data.setDataSP(new IdNameItem());
		}

		// App type 103 sends the partition table total from the label. Other types send the value
		// of the editable stream field.
		if (this.data.getAppTypeIdItem().getId() != 103)
			data.setNumBackupStreams(dataStreamTf.getInt());
		else
			data.setNumBackupStreams(Integer.parseInt(dataStreamDb2DPF
					.getText()));

		data.setPartStreamEles(partitionStreamList);

		data.setCompressionWhere(newspPanel.getSoftwareCompression());
		data.setSingleInstancingWhere(newspPanel.getSingleInstancingWhere());
		data.setNetworkAgents(newspPanel.getNetworkAgent());
		data.setNetworkThrottle(newspPanel.getNetworkThrottle());
		data.setActivityControll(m_activityControllPanel.getActivityControll());
		data.setEncryptionType(m_encryptionPanel.getSelectedEncryption());

		// The flag is computed again after the snap panel updates the node's snap settings, since
		// its multi-stream bit reads those settings.
		data.setSubClientPropertiesFlag(getSubClientPropertiesFlag());

		data.setAppToDataPathItemsToServer(appToDataPathItemsToServer);

		data.setSubClientBuffer(newspPanel.getBufferSize());

		if (Utilities.isPopUpMessageDuringStoragePolicyChange())
			data.setSprefTimeChnaged(newspPanel.isDataSPRefTimeMarkedChanged());
		// Existing subclients send CONTNUE_DO_NOT_RESET_VAL (3) as the mask, and new ones send 1.
		int sendMask = CONTNUE_DO_NOT_RESET_VAL;
		if (m_isNewSubClient)
			sendMask = 1;

		// The timeout is stored in hours: 3 with Days selected gives 72, and 3 with Hours gives 3.
		// If the time controls were never created, 0 is sent.
		int archiveLogsTimeout = 0;
		if (daysValue != null && daysCombo != null) {
			archiveLogsTimeout = (Integer) daysValue.getValue();
			if (daysCombo.getSelectedIndex() == 0) {
				archiveLogsTimeout = ((Integer) daysValue.getValue()) * 24;
			}
		}
		data.setArchiveLogsTimeout(archiveLogsTimeout);

		data.setSubClientName(subClientTf.getText().trim());
		data.setDescription(descriptionPanel.getDescription());
		data.setExcludeFromSLA(excludeSLA.isSelected());

		// snapProxyPanel.updateData runs before the copy, and the snap fields are then taken from
		// the subclient node rather than from the panel.
		if (snapProxyPanel != null) {
			snapProxyPanel.updateData();

			data.setSnapEnabledOption(subclientNode.isSnapOptionEnabled());
			data.setSelectedSnapEngineId(subclientNode.getSnapEngine());
			data.setUseSourceForSnap(subclientNode.getUseSourceForSnap());
			data.setSnapProxyIdName(subclientNode.getSnapProxyIdName());
			data.setNumberofStreamsforSnapBackup(subclientNode
					.getNumberofStreamsforSnapBackup());
			data
					.setAllowMultiStreamsforSnapBackup(subclientNode
							.isAllowMultiStreamsforSnapBackup());

			data.setSubClientPropertiesFlag(getSubClientPropertiesFlag());
			if (subclientNode.getDB2SubClientData() != null) {
				data.setUseACSInterface(subclientNode.getDB2SubClientData()
						.isUseACSInterface());
			}
		}

		// Security associations are set on the node itself, not on the data object, before send is
		// called.
		if (Utilities.isNewSecurityEnabled())
			subclientNode.setSecurtiyAssociationsNew(securityPanelNew
					.getSecurityAssociations());
		else
			subclientNode.setSecurtiyAssociations(securityPanel
					.getSelectedAssociations());

		send(data, sendMask);

	}

	/**
	 * Hands the assembled data, the reset mask and the node's lock handle to the GUI server in one
	 * call.
	 */
	protected void send(DB2SubClientData resetDB2RTData, int resetAll) {
		CommCellRuntimeContext.instance(getContext()).getGUIServer()
				.setDB2SubClientData(subclientNode.getLockHandle(),
						resetDB2RTData, resetAll, subclientNode);
	}

	public boolean isEncryptionPanelAdded() {
		return m_isEncryptionPanelAdded;
	}

	public void setEncryptionPanelAdded(boolean isEncryptionPanelAdded) {
		this.m_isEncryptionPanelAdded = isEncryptionPanelAdded;
	}

	/**
	 * For pureScale with at least one row, the first row's stream count is the total. Otherwise
	 * the rows are summed: for example, 2, 3 and 1 give 6, and an empty list gives 0.
	 */
	public int getCumulativeStreamCount() {
		boolean pureScale = false;
		TreeNode DB2InstanceNode = (TreeNode) subclientNode.getParent()
				.getParent();
		if (DB2InstanceNode instanceof DB2InstanceNode) {
			pureScale = ((DB2InstanceNode) DB2InstanceNode)
					.getDB2InstanceData().isPureScale();
		}

		if (pureScale && partitionStreamList.size() != 0) {
			return partitionStreamList.get(0).stream;

		} else {
			int cumStreams = 0;

			for (int i = 0; i < partitionStreamList.size(); i++) {
				cumStreams = cumStreams + partitionStreamList.get(i).stream;
			}
			return cumStreams;
		}
	}

	public IContext getContext() {
		return subclientNode.getContext();
	}

	/**
	 * False whenever no Snap Backups tab was built.
	 */
	public boolean isSnapCheckEnabled() {
		return snapProxyPanel != null && snapProxyPanel.isSnapCheckEnabled();
	}

	/**
	 * The button keeps a fixed 18 by 18 size. A click passes the button's direction to moveRow;
	 * init creates one button with direction 1 and one with direction 5.
	 */
	private StickyButton creatStickyButton(int direction) {
		StickyButton sticky = new StickyButton(direction) {
			@Override
			public Dimension getPreferredSize() {
				return new Dimension(18, 18);
			}
		};
		sticky.addActionListener(new ActionListener() {

			@Override
			public void actionPerformed(ActionEvent e) {
				StickyButton sticky1 = (StickyButton) (e.getSource());
				int result = 0;
				result = sticky1.getDirection();
				moveRow(result);
			}
		});
		return sticky;
	}

	/**
	 * Moves the row selected in the view by the given direction through the table model. Model
	 * events then refresh the stream total label.
	 */
	private void moveRow(int direction) {
		Db2PartitionStreamTableModel partitionTableModel = (Db2PartitionStreamTableModel) db2PartitionTable
				.getModel();
		partitionTableModel.moveRow(
				db2PartitionTable.getSelectedRowIndexFromView(), direction,
				db2PartitionTable.getTable());
	}

	/**
	 * Dedup applies only to 11.0 or later clients whose instance reports a version string starting
	 * with "SQL". The text after that prefix is read as hex and must be at least 0x9073. For
	 * example, "SQL10050" gives 0x10050 and returns true, while "SQL0900" gives 0x900 and returns
	 * false.
	 */
	private boolean isDedupApplicable() {

		if (ClientsUtil.getInstance(getContext()).is11OrMoreRecentClient(
				subclientNode.getClientId())) {

			TreeNode DB2InstanceNode = (TreeNode) subclientNode.getParent()
					.getParent();
			if (DB2InstanceNode != null
					&& (DB2InstanceNode instanceof DB2InstanceNode)) {

				String version = ((DB2InstanceNode) DB2InstanceNode)
						.getDB2InstanceData().getVersion();

				if (version != null && version.startsWith("SQL")) {
					try {
						int number = 0;
						// A suffix that is not valid hex, such as "SQL10.5", throws
						// NumberFormatException, and that case is treated as not applicable.
						number = Integer.decode("0X" + version.substring(3));
						if (number < 0x9073) {
							return false;
						}
						return true;
					} catch (NumberFormatException | IndexOutOfBoundsException e) {
						return false;
					}
				}
			}
		}

		return false;
	}
}
