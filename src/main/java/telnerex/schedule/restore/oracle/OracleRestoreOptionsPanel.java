/*
 * Builds and runs the options tab of an Oracle restore task dialog. It lays out restore-item check
 * boxes, destination client and instance combos, catalog connect fields and a browse tree, keeps
 * them consistent with each other and with the task's OracleRstOption and
 * OracleRestoreOptionsData, checks the input before submit, and writes the UI state back into the
 * task. The constructor only records state; initPanel must then create the nested TopPanel and
 * LatestDBviewPanel (which create most widgets), wire listeners in initG, and start the first
 * client load, browse and status fetch. Loading clients, browsing, fetching status and previewing
 * scripts run on worker threads, and the startEnd and startEnd2 counters drive the busy cursor
 * while they run. itemStateChanged keeps mutually exclusive restore items apart and refreshes
 * dependent state; isUserInputValid followed by updateTask is the submit path.
 */
package telnerex.schedule.restore.oracle;

import com.jgoodies.binding.PresentationModel;
import com.jgoodies.binding.list.SelectionInList;
import com.jgoodies.binding.value.AbstractConverter;
import com.jgoodies.binding.value.AbstractValueModel;
import com.jgoodies.binding.value.Trigger;
import com.jgoodies.binding.value.ValueModel;

import telnerex.bizdata.ClientsUtil;
import telnerex.bizdata.appgroup.IGroupContext;
import telnerex.client.ClientNode;
import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.cte.binder.builder.UIFactory;
import telnerex.cte.binder.forms.BindingPanel;
import telnerex.cte.common.GridbagHelper;
import telnerex.cte.common.SwingWorker;
import telnerex.cte.component.JNumericTextField;
import telnerex.cte.component.JSLabel;
import telnerex.cte.component.LayoutUtils;
import telnerex.cte.component.SortedComboBoxModel;
import telnerex.cte.component.calender.TimeChooser;
import telnerex.cte.component.dock.IContext;
import telnerex.cte.util.DateUtilities;
import telnerex.cte.util.EnumUtil;
import telnerex.cte.util.UTF8String;
import telnerex.databrowse.BrowseOptionInterface;
import telnerex.databrowse.TimeCollectDialog;
import telnerex.dialog.RetypePasswordDialog;
import telnerex.frame.BaseFrame;
import telnerex.ida.common.Utils;
import telnerex.ida.db2.DB2PartitionNode;
import telnerex.ida.oracle.OApplicationNode;
import telnerex.ida.oracle.OConfigPanel;
import telnerex.ida.oracle.ODataFile;
import telnerex.ida.oracle.OInstanceNode;
import telnerex.ida.oracle.OInstanceRootNode;
import telnerex.ida.oracle.ORedirectItem;
import telnerex.ida.oracle.OSubClientNode;
import telnerex.ida.oracle.OTableSpaceNode;
import telnerex.ida.oracle.OracleStringBank;
import telnerex.ida.oracle.tablebrowse.OracleSrcDestPDBNode;
import telnerex.ida.oraclerac.OracleRACUtils;
import telnerex.msgs.CVGui.GenericResp;
import telnerex.msgs.Common.UserPassword;
import telnerex.msgs.CvEntities.ClientEntity;
import telnerex.msgs.CvEntities.EntityType;
import telnerex.msgs.CvEntities.GenericEntity;
import telnerex.msgs.CvEntities.InstanceEntity;
import telnerex.msgs.Ida.DocumentumInstanceProperties;
import telnerex.msgs.Ida.OracleDBProperties;
import telnerex.msgs.TMMsg.AppTypes;
import telnerex.msgs.TMMsg.ArchiveLogByType;
import telnerex.msgs.TMMsg.CreateTaskReq;
import telnerex.msgs.TMMsg.ImportToWhere;
import telnerex.msgs.TMMsg.OracleRstOption;
import telnerex.msgs.TMMsg.SubTaskInfo;
import telnerex.msgs.TMMsg.TaskInfo;
import telnerex.msgs.TMMsg.TaskType;
import telnerex.net.CvEntity;
import telnerex.net.GUIMessage;
import telnerex.net.IdNameItem;
import telnerex.net.XMLServerObject;
import telnerex.oldschedule.ida.common.restore.RestoreTaskExtendedOptions;
import telnerex.schedule.CVTask;
import telnerex.schedule.common.TaskDialog;
import telnerex.schedule.restore.DbRestoreOptionsPanel;
import telnerex.schedule.restore.RestoreAdvancedGeneralPanel;
import telnerex.schedule.restore.RestoreStringBank;
import telnerex.schedule.restore.oraclerac.RACInstanceStreamPanel;
import telnerex.sys.ThreadPoolManager;
import telnerex.treenode.ClientsNode;
import telnerex.treenode.CommNetTreeNode;
import telnerex.treenode.InstanceNode;

import java.awt.Container;
import java.awt.Dimension;
import java.awt.GridBagLayout;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.lang.reflect.Field;
import java.rmi.RemoteException;
import java.text.DateFormat;
import java.text.MessageFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.GregorianCalendar;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.StringTokenizer;
import java.util.TimeZone;
import java.util.Vector;

import javax.swing.AbstractButton;
import javax.swing.BorderFactory;
import javax.swing.Box;
import javax.swing.ButtonGroup;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JPasswordField;
import javax.swing.JRadioButton;
import javax.swing.JScrollPane;
import javax.swing.JTabbedPane;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.SwingConstants;
import javax.swing.SwingUtilities;
import javax.swing.border.EmptyBorder;
import javax.swing.tree.DefaultMutableTreeNode;

/**
 * The panel is the item, action and focus listener for its own widgets and the
 * BrowseOptionInterface callback target of TimeCollectDialog, so one instance receives every event
 * routed through itemStateChanged, actionPerformed and focusGained.
 */
public class OracleRestoreOptionsPanel extends DbRestoreOptionsPanel implements ActionListener, ItemListener, BrowseOptionInterface, FocusListener {

	/**
	 * Restore settings that this panel reads and writes. The constructor marks on it whether the
	 * source is a pluggable database, and updateTask copies the UI state back into it.
	 */
	private OracleRestoreOptionsData data;
	/**
	 * Supplies the destination client lists used by getDestClients and the instance status queries
	 * used by getStatus.
	 */
	private OracleRestoreOptionsHelper helper;
	private JCheckBox recoverCb;
	private JCheckBox logCb;
	private JCheckBox controlFileCb;
	private JCheckBox uiNoCatalogCb;
	private JCheckBox tableSpace;
	private JCheckBox spFileCb;
	private JCheckBox useSnapRestoreCb;
	private JRadioButton importCB;
	private JRadioButton dumpRB;
	private JButton discoverPDBs;
	private JCheckBox duplicateCb;
	private JCheckBox databaseCopyCb;
	/**
	 * Created eagerly so the field is not null before LatestDBviewPanel.initUI replaces it with
	 * the labeled box that the rest of the panel uses.
	 */
	private JCheckBox pdbCloneCb=new JCheckBox();
	/**
	 * When true, pdbCloneChanged packs the enclosing dialog once and then clears the flag.
	 */
	private boolean needResizeForInstCombo = false;
	private JCheckBox dataCb;
	private JSLabel destLb = new JSLabel(StringBank.DESTINATION_CLIENT_2.getI18n());
	private JSLabel instanceLb = new JSLabel(RestoreStringBank.Destination_Instance7.getI18n());
	/**
	 * Backs destCombo through destList; it is refilled by getDestinationClients and
	 * syncDestinationClients.
	 */
	private SortedComboBoxModel destModel = new SortedComboBoxModel();
	
	/**
	 * Backs instCombo through instanceList; populateDestInstance clears and refills it whenever
	 * the destination client changes.
	 */
	SortedComboBoxModel instModel = new SortedComboBoxModel();
	public JComboBox destCombo;
	public JComboBox instCombo;
	/**
	 * Binds the destination combo selection to the destination's destClient property through the
	 * converter from TopPanel.createId.
	 */
	private SelectionInList destList = null;
	private SelectionInList instanceList = null;
	private Vector duplicateClients;
	/**
	 * Database name passed to the status query in getStatus when duplicate is selected and no
	 * instance combo applies.
	 */
	private String duplicateDB;
	/**
	 * Cache filled on the first getDestClients call and reused afterwards, so the restore client
	 * list is fetched once per panel.
	 */
	private Vector destinationClients = new Vector();
	/**
	 * Separate cache for PDB clone, fetched with an empty instance name, so switching PDB clone on
	 * and off does not mix the two client lists.
	 */
	private Vector pdbCloneClients = new Vector();
	private RmanDuplicateMainOptionsPanel rmanDuplicateOptionsPanel;

	/**
	 * Number of background jobs started through startEnd that have not ended; the busy cursor is
	 * reset only when it drops back to zero.
	 */
	private int outStandingWait = 0;
	/**
	 * State of the status fetch: getStatus resets it to 0, a started fetch makes it positive, and
	 * a finished fetch sets it to -1.
	 */
	private int outStandingStatus = 0;
	private JButton browseBt = new JButton(StringBank.NEW_BROWSE.getI18n());
	private OConfigPanel browsePanel = null;

	private JTextField catalogConnectTf1;
	private JPasswordField catalogConnectTf2;
	private JTextField catalogConnectTf3;
	private JSLabel catalogConnectLb1 = new JSLabel(RestoreStringBank.Catalog_Connect7.getI18n());
	private JSLabel catalogConnectLb2 = new JSLabel("/", SwingConstants.RIGHT);
	private JSLabel catalogConectLb3 = new JSLabel("@", SwingConstants.RIGHT);
	private JSLabel statusLb = new JSLabel();
	private JSLabel streamLb = new JSLabel(RestoreStringBank.Number_of_streams_to_use_for_restore7.getI18n());
	private JButton refresh = new Utilities.NonDefaultButton(StringBank.REFRESH.getI18n());
	/**
	 * Last instance status from the helper or, for app type 80, from the RAC stream panel;
	 * isStatusPopulated and the restore warnings in isUserInputValid read it.
	 */
	private IdNameItem status;
	private JNumericTextField streamTf;
	private TimeCollectDialog timeDialog = null;
	/**
	 * Toggled by focusGained so that the focus event caused by closing the password dialog is
	 * swallowed instead of opening the dialog again.
	 */
	private boolean ignore;
	/**
	 * Password returned by RetypePasswordDialog; updateTask copies it into the task's catalog
	 * connect password.
	 */
	private String connectString2;
	/**
	 * True from initPanel until the first markOldData call, which then restores the saved partial
	 * selection instead of the tree's current one.
	 */
	private boolean isInit;
	/**
	 * Point in time for the browse tree in the form TimeChooser accepts; 0 means the latest view.
	 */
	private int browseTime = 0;
	private JSLabel browseLb = new JSLabel();
	private DateFormat dateFormat = DateFormat.getDateTimeInstance(DateFormat.SHORT, DateFormat.SHORT);
	/**
	 * Set by initG and handed to the browse panel on every init.
	 */
	public static String RESTORE_SUB = null;

	protected final Utilities.DefaultCapableButton scriptPreviewButton = 
		new Utilities.DefaultCapableButton(RestoreStringBank.Script_Preview.getI18n());
	/**
	 * Set while a script preview runs so a second click does nothing until the worker finishes.
	 */
	private boolean isClicked=false;
	private CVTask task;
	private LatestDBviewPanel latestDBviewPanel;
	private TopPanel topPanel;
	private TableRestorePanelManager tableRestorePanelManager;
	private RACInstanceStreamPanel rACInstanceStreamPanel;
	/**
	 * Set when getDestinationClients fires the item change by hand; setCatalogConnectEnabled and
	 * getStatus then refresh the status even if the destination text did not change.
	 */
	private boolean isFromDuplicate = false;
	/**
	 * Destination selected when the last status fetch finished; a different current selection
	 * makes setCatalogConnectEnabled fetch the status again.
	 */
	private Object lastselectedItem;
	/**
	 * True while validation runs for a script preview, which skips the confirmations and status
	 * checks that only matter for a real submit.
	 */
	private boolean isFromScriptPreview = false;
	private boolean iscreateClone=false;
	/**
	 * Copy of the Oracle options taken at construction; resetOptionStateForSapOracle restores the
	 * four restore-item selections from it when the destination turns in place again.
	 */
	private OracleRstOption savedOracleRstOption;
	/**
	 * Upper bound for the stream count field and the RAC per-instance stream panel; MIN_STREAM is
	 * the lower bound of the field.
	 */
	public static final int MAX_STREAM = 50;
	public static final int MIN_STREAM = 1;
	private OracleTableRestorePDBMappingPanel oraclePDBMappingPanel;
	
	public OracleRestoreOptionsPanel(CVTask task, OracleRestoreOptionsData data, OracleRestoreOptionsHelper helper, TaskDialog td) {
		// Regular restore, not the clone flavour.
		this(task, data, helper, td, false);
	}

	public OracleRestoreOptionsPanel(final CVTask task, final OracleRestoreOptionsData data, OracleRestoreOptionsHelper helper,
			TaskDialog td, final boolean iscreateClone) {
		// No widgets are created here; initPanel must be called before the panel is shown or any
		// listener fires.
		super(td);
		this.task = task;
		this.data = data;
		// isOraclePlugDb returns 1 or -1, so the flag is true only when the source instance node
		// reports a pluggable database.
		this.data.setOracle12CPlugDb(isOraclePlugDb() > 0);
		this.helper = helper;
		this.iscreateClone=iscreateClone;
		// keep the original options so that in-place selections can be restored later
		savedOracleRstOption = new OracleRstOption(task.getRestoreOptions().getOracleOpt());
		
		// The options copy above is taken first; a data object with nothing restorable makes
		// construction fail with a RuntimeException.
		if (!data.isRestorable()) {
			throw new RuntimeException("There is no data to backup.");
		}
	}

	public boolean isVolumeLevelRestore() {
		// Read from the task each call, so later changes to the volume option are seen by every
		// caller.
		return task.getRestoreOptions().getVolumeRstOption().getVolumeLeveRestore();
	}

	public void initPanel() {

		// The two nested panels must exist before initG, because their initUI methods create the
		// check boxes, combos and text fields that initG registers listeners on and init reads.
		latestDBviewPanel = new LatestDBviewPanel(task);
		topPanel = new TopPanel(task);
		initG();
		init();
		// Set before browseAction so the first markOldData call returns the saved partial
		// selection of an edited job.
		isInit = true;
		initTableRestorePanelManager();
		// App type 128 never loads the browse tree; for 61 and 128 the tree, its label and the
		// preview button are hidden or disabled below.
		if (getAppType() != 128) {
			browseAction();
		}
		hideInstanceIfDuplicateSelected();
		getStatus();
		rmanDuplicateOptionsPanel.enableDisableButtons();
		if (getAppType() == 61 || getAppType() == 128) {
			browsePanel.setVisible(false);
			browseLb.setVisible(false);
			scriptPreviewButton.setEnabled(false);
		}
		// The preview button goes in front of the dialog's other buttons, and is left out for the
		// clone flavour.
		if (taskDialog != null && !iscreateClone) {
			taskDialog.getButtonPane().add(scriptPreviewButton, 0);
		}

		// For new PDB clone or duplicate jobs the matching handler runs later on the event thread,
		// after initPanel returns, so it forces the restore-item exclusions and reloads the
		// destination list for that type.
		if ( !task.isEditing() && (data.getOracleRestoreType() == OracleRestoreOptionsData.OracleRestoreType.PDB_CLONE
				|| data.getOracleRestoreType() == OracleRestoreOptionsData.OracleRestoreType.RMAN_DUPLICATE_DB)) {
			SwingUtilities.invokeLater(new Runnable() {

				public void run() {
					if (data.getOracleRestoreType() == OracleRestoreOptionsData.OracleRestoreType.PDB_CLONE) {
						pdbCloneChanged();
					} else if (data.getOracleRestoreType() == OracleRestoreOptionsData.OracleRestoreType.RMAN_DUPLICATE_DB) {
						duplicateDbChanged();
					}
				}
			});

		}
	}

	public void init() {

		if (getAppType() != 128) {
			// The SPFILE item is offered only when the database major version is above 8.
			spFileCb.setEnabled(data.getVersion().getMajorVersion() > 8);
		}

		// The stream field is bound to the option model; this line seeds it from data.
		streamTf.setInt(data.getRestoreStreams());

		// Starts the asynchronous destination load; the combo is filled and selected later on a
		// pool thread.
		getDestinationClients();

		if (data.isValidate()) {
			recoverCb.setSelected(false);
		}
		enableDisableRecover();
		// Edited jobs keep their saved catalog settings; new jobs load catalog connect values from
		// the source instance node.
		if (data.isEditing()) {
			setCatalogConnectEnabled();
			data.setDuplicateCBEnabled(duplicateCb.isSelected());
			setPartialRbEnabled();

		} else {
			initCatalogConnectFromInstance();
			// With a catalog-using instance, no-catalog is ticked only when the loaded catalog
			// user is blank; for example a user "rman" leaves it unticked, and a non-catalog
			// instance always ticks it.
			if ((oInstanceNode != null) && oInstanceNode.isUseCatalog()) {
				uiNoCatalogCb.setSelected((catalogConnectTf1 != null) && (catalogConnectTf1.getText() != null)
						&& (catalogConnectTf1.getText().trim().length() == 0));
			} else {
				uiNoCatalogCb.setSelected(true);
			}
		}

		// App type 61 new jobs that do not recover start with the open-database option off.
		if (getAppType() == 61 && (!data.isEditing()) && (!data.isRecover())) {
			data.setOpenDb(false);
		}
	}

	private JPanel createTopPanel() {
		return topPanel.getPanel();
	}

	private JPanel createMiddlePanel() {

		// The browse label and tree are shown only for file-level restores that are not RMAN
		// duplicates; otherwise an empty panel takes their row.
		if (!isVolumeLevelRestore() && data.getOracleRestoreType() != OracleRestoreOptionsData.OracleRestoreType.RMAN_DUPLICATE_DB) {
			Utils.addRow(latestDBviewPanel, null, browseLb);
			Utils.addRow(latestDBviewPanel, null, browsePanel, true, true);
		} else {
			Utils.addRow(latestDBviewPanel, null, new JPanel());

		}
		JPanel panel = new JPanel();
		panel.setBorder(new EmptyBorder(3, 3, 3, 3));
		if (getAppType() != 128) {
			// Status label, refresh button and, unless volume level, the browse button share one
			// row; refresh is sized like the browse button so the row lines up.
			JComponent[] components = new JComponent[] { statusLb, refresh,
					 isVolumeLevelRestore() ? new JSLabel() : browseBt };
			refresh.setPreferredSize(browseBt.getPreferredSize());
			Utils.addRow(latestDBviewPanel, components, false);
		}

		Utils.addRow(latestDBviewPanel, null, panel, false);
		browsePanel.setPreferredSize(new Dimension(265, 183));
		browsePanel.setMinimumSize(new Dimension(238, 173));
		// App type 80 hides the status row, matching getStatus, which does nothing for that type.
		if (getAppType() == 80)
		{
			statusLb.setVisible(false);
			refresh.setVisible(false);
		}
		if(getAppType()==128)
		{
			Utils.fillRemaining(latestDBviewPanel);
		}
		return latestDBviewPanel;
	}

	protected void initG() {
		// The character is built at run time and passed unchanged to the browse panel.
		RESTORE_SUB = (new Character('\u0012')).toString();
		browsePanel = new OConfigPanel(this.getContext(), data
				.getSourceAppIdItem().getClientIdNameItem(),
				data.getSourceAppIdItem().getAppTypeIdNameItem(), data
						.getSourceAppIdItem().getInstanceIdNameItem(),
				RESTORE_SUB, new Vector(), false,isOraclePlugDb());
		// The injected root is null unless injectOInstanceRootNode was called before initPanel.
		browsePanel.injectRootForTesting(injectedOInstanceRootNode);
		browsePanel.init(RESTORE_SUB, new Vector(), false);
		JPanel panel = createTopPanel();

		refresh.addActionListener(this);
		browseBt.addActionListener(this);
		scriptPreviewButton.addActionListener(this);

		// Listeners are attached only now, after both nested panels have created the widgets, so
		// state set during construction fires no events.
		destCombo.addItemListener(this);
		instCombo.addItemListener(this);
		
		databaseCopyCb.addItemListener(this);

		pdbCloneCb.addItemListener(this);
		controlFileCb.addItemListener(this);
		dataCb.addItemListener(this);
		duplicateCb.addItemListener(this);
		logCb.addItemListener(this);
		recoverCb.addItemListener(this);
		spFileCb.addItemListener(this);
		uiNoCatalogCb.addItemListener(this);

		setLayout(new GridBagLayout());

		Utils.addRowWithoutInsets(this, null, panel, false);
		Utils.addRowWithoutInsets(this, null, (JComponent) Box.createVerticalStrut(10), true);

		// EZ mode shows only the top panel; table-view restore shows a slim row with no-catalog
		// and status; the clone flavour shows the options panel without the browse tree; every
		// other case uses createMiddlePanel.
		if (!data.isEz()) {
			if (!task.getRestoreOptions().getOracleOpt().getTableViewRestore()) {
				if (iscreateClone) {
					LayoutUtils.fillRemaining(latestDBviewPanel);
					Utils.addRowWithoutInsets(this, null, latestDBviewPanel, true);
				} else
					Utils.addRowWithoutInsets(this, null, createMiddlePanel(), true);
			} else {
				JPanel panel1 = new JPanel(new GridBagLayout()); 
				GridbagHelper.addCheckBox(panel1, uiNoCatalogCb);
				GridbagHelper.addPanelStretched(panel1, new JPanel());
				// The status row is left out for app type 80 and when editing.
				if ((data.getSourceAppIdItem().getApplicationId() != 80) && (!data.isEditing())) {
					Utils.addRow(panel1, new JComponent[] { statusLb, refresh }, false);
				}
				
				Utils.addRowWithoutInsets(this, null, panel1, true);
			}

		}
		LayoutUtils.fillRemaining(this);
		
		if(data.isEz())
		{
			catalogConnectLb1.setEnabled(false);
		}	
	}

	

	public void browseAction() {
		// restoreFrom 0 browses the latest view (time 0); any other value browses as of the saved
		// restore time.
		if (data.getRestoreFrom() != 0) {
			browseTime = data.getRestoreTime();
		} else {
			browseTime = 0;
		}
		setBrowseLb(browseTime);
		// The busy count is raised on the calling thread before the job is queued, so the cursor
		// is already busy when the job starts.
		startEnd(true);
		ThreadPoolManager.runJobInSharedInstance(new Runnable() {
			public void run() {
				// The tree reload runs on the pool thread, and markOldData decides which entries
				// are ticked again after the reload.
				browsePanel.setBrowse(0 | 1, browseTime,
						markOldData());
				browsePanel.revalidate();
				browsePanel.repaint();
				// Lowers the busy count raised above, ending the busy cursor if no other job is
				// still running.
				OracleRestoreOptionsPanel.this.startEnd(false);
			}
		});

	}

	public void setBrowseLb(int browseTime) {
		// Time 0 shows the latest-view text; any other time shows the view time in the data's time
		// zone followed by the zone ID.
		if (browseTime == 0) {
			browseLb.setText(RestoreStringBank.The_latest_Database_View7
					.getI18n());
		} else {
			TimeChooser tc = new TimeChooser();
			tc.setTime(browseTime);
			tc.setTimeZone(data.getTimeZone());
			this.dateFormat.setTimeZone(data.getTimeZone());
			String dateString = new String("");
			String respFormattedTimeString = dateString;
			if (DateUtilities.useUserDateFormat) {
				String userSpecificDateFormat = DateUtilities.instance()
						.getUserSpecificDateAndTimeFormat();
				// getFormattedDate is given seconds, so the millisecond value is divided by 1000.
				respFormattedTimeString = DateUtilities.getFormattedDate(tc
						.getTime().getTime().getTime() / 1000, userSpecificDateFormat,
						data.getTimeZone());

			} else {
				respFormattedTimeString = dateFormat.format(tc.getTime()
						.getTime());
			}
			browseLb.setText(RestoreStringBank.The_Database_View_as_of7
					.getI18n()
					+ " "
					+ respFormattedTimeString
					+ " "
					+ data.getTimeZone().getID());
			// The tooltip repeats the full label text so it can still be read when the label is
			// cut off.
			browseLb.setToolTipText(browseLb.getText());
		}
	}

	private List<String> markOldData() {
		// Returns the entries to tick again after a browse reload; null means no preset. Nothing
		// is kept unless data, recover or PDB clone is selected.
		if ((recoverCb.isSelected() || dataCb.isSelected() || pdbCloneCb
				.isSelected())) {
			// The first call after initPanel returns the saved source paths of a partial job;
			// later calls return the tree's current selection when it is not the entire database.
			if (isInit) {
				isInit = false;
				if (data.isPartialRestore()) {
					return new ArrayList<String>(data.getSourcePaths());
				}
			} else {
				if (!browsePanel.isEntire()) {
					return browsePanel.getContentList();
				}
			}
		}
		return null;
	}

	private boolean isInPlaceRestore() {
       // Returns true only when both combos have a selection, the destination matches the source
       // client (by id for IdNameItem entries, otherwise by name) and the selected instance text
       // equals the source instance name. For example source client id 5 with instance "orcl":
       // destination id 5 with "orcl" gives true, with "orcl2" gives false.
       boolean isTheSourceDestinationClientSame = false;
       
       if(destCombo.getSelectedItem() instanceof IdNameItem)
       {
    	   if (((IdNameItem)destCombo.getSelectedItem()).getId() == task.getEntity().getClientId())
    		   isTheSourceDestinationClientSame = true;
       }
       else if (destCombo.getSelectedItem()!=null&&!(destCombo.getSelectedItem() instanceof IdNameItem))
    	   if (task.getEntity().getClientName().equals(destCombo.getSelectedItem().toString()))
    		   isTheSourceDestinationClientSame = true;
       
       boolean isDestAndSrcClientSame = ((destCombo.getSelectedItem() != null) && (instCombo.getSelectedItem() != null)) &&
       (isTheSourceDestinationClientSame &&
                		       (task.getEntity().getInstanceName().equals(instCombo.getSelectedItem().toString())));
       
       return isDestAndSrcClientSame;

	}
	
	private void resetOptionStateForSapOracle() {
		// Only clients passing is11OrMoreRecentClient get this handling; older clients keep
		// whatever the user selected.
		if (!ClientsUtil.getInstance(getContext()).is11OrMoreRecentClient(task.getSourceAppId().getClientId())) {
			// do nothing for older clients
			return;
		}
		final boolean inPlaceRestore = isInPlaceRestore();
		boolean old=databaseCopyCb.isSelected();
		// Database copy is forced on for out-of-place destinations and off for in-place ones.
		databaseCopyCb.setSelected(!inPlaceRestore);
		AbstractButton buttons[] = { dataCb, recoverCb, controlFileCb, logCb };
		boolean states[] = { savedOracleRstOption.getRestoreData(),
				savedOracleRstOption.getRecover(), savedOracleRstOption.getRestoreControlFile(),
				savedOracleRstOption.getArchiveLog() };
		// In place, the four items are enabled and restored to their values at construction; out
		// of place, they are disabled and forced on, because !false || x is always true.
		for (int i = 0; i < buttons.length; i++) {
			buttons[i].setEnabled(inPlaceRestore);
			// if case is inplace then need to restore user selected options
			buttons[i].setSelected(!inPlaceRestore || states[i]);
		}
		// if database copy changes, the dependent options need to be reinitialized
		if(databaseCopyCb.isSelected()!=old){
			data.setOpenDb(recoverCb.isSelected());
			data.setResetLogs(recoverCb.isSelected()?1:0);
			task.getRestoreOptions().getOracleOpt().setSwitchDatabaseMode(databaseCopyCb.isSelected());
		}
	}

	/**
	 * First recoverFrom value seen by resetRecoverFrom, restored when the destination becomes in
	 * place again or the app type is 61.
	 */
	private Integer savedValueForRecoverFrom = null;
	/**
	 * Ensures the out-of-place defaults are applied once per panel.
	 */
	private boolean initedDefaultForOOPR;

	public void resetRecoverFrom() {
		// Captured once, so the user's choice survives any number of destination changes.
		if (savedValueForRecoverFrom == null) {
			savedValueForRecoverFrom = data.getRecoverFrom();
		}
		// Out-of-place destinations for app types other than 61 move a recoverFrom of 0 to 4; any
		// non-zero value is kept.
		if ((getAppType() != 61) && (data.isOutOfPlaceDestination() == true)) {
			if (data.getRecoverFrom() == 0) {
				data.setRecoverFrom(4);
			}
		} else {
			data.setRecoverFrom(savedValueForRecoverFrom);
		}
	}

	private void initDefaultForOutOfPlaceRestore() {
		// Edited jobs keep their saved items, and the defaults are applied at most once.
		if (task.isEditing() || initedDefaultForOOPR) {
			return;
		}
		if (data.isOracleOutOfPlaceRestore()) {
			initedDefaultForOOPR = true;
			// A new out-of-place restore starts with control file and data selected and
			// switch-database mode on.
			controlFileCb.setSelected(true);
			dataCb.setSelected(true);
			task.getRestoreOptions().getOracleOpt().setSwitchDatabaseMode(true);
		}
	}

	public void itemStateChanged(ItemEvent evt) {
		// JComboBox fires a DESELECTED event for the old item and a SELECTED one for the new item,
		// so most combo handling below runs twice per change; only the PDB-model refreshes check
		// for SELECTED.
		Object source = evt.getSource();
		if (evt.getStateChange() == ItemEvent.SELECTED) {
		}
		// A new destination updates catalog fields and maybe the status, RAC streams for type 80,
		// the instance list, the recover-from default, the type 61 item state and the out-of-place
		// defaults.
		if (source == destCombo) {
			setCatalogConnectEnabled();

			if (getAppType() == 80) {
				changeStreams();
			}

			if (getAppType() == 61) {
				populateDestInstance();
			} else if (showInstance() || data.isOracle12CPlugDb()) {
				populateDestInstance();
			}
			// The recover-from default is reset only for new jobs where the user has not edited
			// it.
			if ((!data.isRecoverFromEdited()) && !(task.isEditing())) {
				resetRecoverFrom();
			}
			if (getAppType() == 61) {
				resetOptionStateForSapOracle();
			}
			initDefaultForOutOfPlaceRestore();
			if(data.isOracle12CPlugDb() && evt.getStateChange() == ItemEvent.SELECTED && data.getTableViewRestore()){
				this.tableRestorePanelManager.updateModelFromView();
			}

		}

		// A separate if, not else-if, so a destination event also falls through the else-if chain
		// below, where no branch matches it.
		if (source == instCombo) {
			
			// For duplicate jobs the chosen instance becomes both the duplicate standby SID and
			// the duplicate-to name.
			if (data.getOracleRestoreType() == OracleRestoreOptionsData.OracleRestoreType.RMAN_DUPLICATE_DB)  {
				setDuplicateInstance();
			}
			
			if (getAppType() == 61) {
				resetOptionStateForSapOracle();
				getStatus();
			}
			if (getAppType() == 80) {
				changeStreams();
			}
    		if ((!data.isRecoverFromEdited()) && !(task.isEditing())) {
				resetRecoverFrom();
			}

			if (showInstance()) {
				getStatus();
			}
			initDefaultForOutOfPlaceRestore();
			// The destination PDB list is fetched again once the new instance is selected.
			if(oraclePDBMappingPanel!=null&&evt.getStateChange() == ItemEvent.SELECTED)
				oraclePDBMappingPanel.getDestPDBList(true);

		}
		else if (source == uiNoCatalogCb) {
			// No-catalog changes which connect fields are editable; ticking it also clears
			// skip-target-connection, and the duplicate panel re-checks its buttons.
			setCatalogConnectEnabled();
			if (uiNoCatalogCb.isSelected()) {
				data.setSkipTargetConn(false);//clear out if catalog is not selected
			}
			rmanDuplicateOptionsPanel.enableDisableButtons();

		} else if (source == dataCb) {
			// Restoring data excludes duplicate and PDB clone; the redirect tab is offered only
			// while data is selected.
			if(dataCb.isSelected()) {
				duplicateCb.setSelected(false);
				pdbCloneCb.setSelected(false);
			}
			data.setRedirectTabEnabled(dataCb.isSelected());
			setPartialRbEnabled();

		} else if (source == controlFileCb) {
			// A control file restore excludes duplicate and PDB clone.
			if(controlFileCb.isSelected()) {
				duplicateCb.setSelected(false);
				pdbCloneCb.setSelected(false);
			}
		}else if (source == spFileCb) {
			// An SPFILE restore excludes duplicate and PDB clone.
			if(spFileCb.isSelected()) {
				duplicateCb.setSelected(false);
				pdbCloneCb.setSelected(false);
			}
		}

		else if (source == duplicateCb) {
			// All follow-up work for duplicate lives in duplicateDbChanged, which initPanel also
			// calls for new duplicate jobs.
			duplicateDbChanged();

		} else if (source == logCb) {
			// Archive logs and recover exclude each other, except for app type 61, where both may
			// stay selected.
			if ((logCb.isSelected()) && (getAppType() != 61)) {
				recoverCb.setSelected(false);
				duplicateCb.setSelected(false);
				pdbCloneCb.setSelected(false);
			}
			setPartialRbEnabled();

		} else if (source == recoverCb) {

			// Outside app type 61, recover clears archive log and duplicate; PDB clone stays,
			// since pdbCloneChanged selects recover itself.
			if ((recoverCb.isSelected()) && (getAppType() != 61)) {
				logCb.setSelected(false);
				duplicateCb.setSelected(false);
				
				
			}
			// Open DB follows recover, and reset logs is 1 with recover and 0 without.
			data.setOpenDb(recoverCb.isSelected());

			data.setResetLogs(recoverCb.isSelected() ? 1 : 0);
		} else if (source == databaseCopyCb) {
			// Only warns; the selection stays as the user set it, and isUserInputValid enforces
			// the same rule at submit for app type 61.
			if (isInPlaceRestore()&&evt.getStateChange()==ItemEvent.SELECTED){
				Utilities.showErrorMessage(RestoreStringBank.Database_Copy_Out_Of_Place_Only.getI18n());
			}else if(!isInPlaceRestore()&&evt.getStateChange()==ItemEvent.DESELECTED) {
				Utilities.showErrorMessage(RestoreStringBank.Database_Must_Be_Selected_For_Copy_Out_Of_Place.getI18n());
			}
		} else if(source==pdbCloneCb){
			// pdbCloneChanged also runs from initPanel for new PDB clone jobs.
			pdbCloneChanged();
		}

	}

	
	private void setDuplicateInstance() {
		
		Object item = instCombo.getSelectedItem();
		// With no selection both duplicate names become an empty string.
		String instSID = (item == null) ? new String() : item.toString();
		
		// An instance node with a non-empty database name supplies that name instead of its
		// display text.
		if (item instanceof OInstanceNode)
			if (!(((OInstanceNode) item).getDbName()).isEmpty())
				instSID = ((OInstanceNode) item).getDbName();
		
		task.getRestoreOptions().getOracleOpt().setDuplicateStandbySID(instSID);
		
		task.getRestoreOptions().getOracleOpt().setDuplicateToName(instSID);
	}

	
	
	public void duplicateDbChanged() {
		// Duplicate excludes every other restore item, including PDB clone.
		if (duplicateCb.isSelected()) {
			dataCb.setSelected(false);
			logCb.setSelected(false);
			controlFileCb.setSelected(false);
			spFileCb.setSelected(false);
			recoverCb.setSelected(false);
			pdbCloneCb.setSelected(false);
			data.setDuplicateCBEnabled(duplicateCb.isSelected());

			// For app type 80 the stream tab depends on the duplicate flag, so it is re-evaluated
			// both when duplicate is ticked and when it is cleared.
			if (getAppType() == 80) {
				data.setDuplicateCBEnabled(duplicateCb.isSelected());
				changeStreams();
			}

		} else if (!(duplicateCb.isSelected()) && (getAppType() == 80)) {
			data.setDuplicateCBEnabled(duplicateCb.isSelected());
			changeStreams();
		}
		enableDisableUseSnapRestore();
		
		// Recorded unconditionally, so the deselect path for other app types also updates the
		// flag.
		data.setDuplicateCBEnabled(duplicateCb.isSelected());

		data.setRedirectTabEnabled(duplicateCb.isSelected());
		setPartialRbEnabled();
		// The destination list is reloaded and reselected for the new state, and
		// hideInstanceIfDuplicateSelected relabels the instance row for duplicate jobs.
		getDestinationClients();
		hideInstanceIfDuplicateSelected();	
		
	}

	public void pdbCloneChanged() {
		// The flag is written to the task first, so the enable checks and getDestClients below see
		// the new state.
		OracleRestoreOptionsHelper.setPDBClone(task, pdbCloneCb.isSelected());
		enableDisableUseSnapRestore();
		enableDisableRecover();
		if(pdbCloneCb.isSelected()) {
			if (needResizeForInstCombo) {
				resizeDialog();
				needResizeForInstCombo = false;
			}
			// PDB clone forces recover on and clears every other item; enableDisableRecover above
			// has already disabled recover, so the user cannot clear it.
			recoverCb.setSelected(true);
			dataCb.setSelected(false);
			logCb.setSelected(false);
			controlFileCb.setSelected(false);
			spFileCb.setSelected(false);
			duplicateCb.setSelected(false);
		}
		
		// Switches the destination combo to the PDB clone client list, or back to the regular one.
		getDestinationClients();
	}

	private void hideInstanceIfDuplicateSelected() {
		// Only the label changes; the instance combo itself stays visible.
		if( showInstance(true) && data.getOracleRestoreType() == OracleRestoreOptionsData.OracleRestoreType.RMAN_DUPLICATE_DB) {
			instanceLb.setText(OracleStringBank.Duplicate_To.getI18n());
		}
	}

	private void resizeDialog() {
		((TaskDialog) SwingUtilities.getAncestorOfClass(TaskDialog.class, this)).pack();
	}

	private void enableDisableUseSnapRestore() {
		if (useSnapRestoreCb != null) {
			// Snap restore is offered only when neither duplicate nor PDB clone is selected; a
			// null duplicate box counts as not selected.
			useSnapRestoreCb.setEnabled(((duplicateCb == null) || !duplicateCb.isSelected()) && !pdbCloneCb.isSelected());
		}
	}
	private void enableDisablePDBClone() {
		// Each call disables the PDB clone box; it is called from the snap restore handler and the
		// validate listener.
		pdbCloneCb.setEnabled(false);
	}

	private void enableDisableRecover() {
		// Recover is unavailable when validating and while PDB clone is selected.
		recoverCb.setEnabled(!data.isValidate() && !pdbCloneCb.isSelected());
	}

	/**
	 * Synchronized because it runs from destination events on the event thread and from the
	 * destination-loading job on a pool thread.
	 */
	private synchronized void changeStreams() {
		IdNameItem item = (IdNameItem) destCombo.getSelectedItem();

		if (item == null) {
			return;
		}
		// Returns without change when the destination id has no client node in the tree.
		ClientNode cl = (ClientNode) ClientsNode.instance(this.getContext()).getChildOfId(item.getId());

		if (cl == null) {
			return;
		}

		// Clients marked pseudo RAC take per-instance stream counts from the stream tab, so the
		// single stream field is disabled for them.
		streamLb.setEnabled(!cl.isClientMarkedPsuedoRac());
		streamTf.setEnabled(!cl.isClientMarkedPsuedoRac());

		// The stream tab is always removed first, so at most one exists and it matches the current
		// destination.
		if (taskDialog != null) {
			int idx = taskDialog.getTabbedPane().indexOfTab(EnumUtil.getI18n(OracleRestoreTaskPanelFactory.STREAM));
			if (idx >= 0) {
				taskDialog.getTabbedPane().removeTabAt(idx);
			}
		}
		if (cl.isClientMarkedPsuedoRac()) {
			cl.populate();
			OApplicationNode apNode = (OApplicationNode) cl.getChildOfClass(OApplicationNode.class);
			apNode.populate();
			// Child 0 is the default; the loop replaces it with the instance whose name equals the
			// source instance, and a selected instance in a shown combo overrides both.
			OInstanceNode inst = (OInstanceNode) apNode.getChildAt(0);
			for (CommNetTreeNode child : (List<CommNetTreeNode>) (List) apNode.getChildrens()) {
				if (child instanceof OInstanceNode) {
					if (((OInstanceNode) child).GetinstanceEntity().getInstanceName().equals(data.getSourceAppIdItem().getInstanceName())) {
						inst = (OInstanceNode) child;
						break;
					}
				}
			}
			if (showInstance() && instCombo.getSelectedItem() != null) {
				inst = (OInstanceNode) instCombo.getSelectedItem();
			}
			if (taskDialog != null) {
				// The new RACInstanceStreamPanel is kept in rACInstanceStreamPanel, which
				// validation, updateTask and getStatusForOracleRAC read later.
				taskDialog.getTabbedPane().addTab(EnumUtil.getI18n(OracleRestoreTaskPanelFactory.STREAM),
						rACInstanceStreamPanel = new RACInstanceStreamPanel(data, task, inst, new LinkedHashMap<>(),
								MAX_STREAM));
			}

			return;
		}

	}

	private synchronized void startEnd(boolean isStart) {
		// Nested jobs only bump the counter; for example browse and client load together give 2,
		// and the cursor stays busy until both end.
		if (isStart) {
			outStandingWait++;
			if (taskDialog != null) {
				BaseFrame.instance().setFullBusyCursor();
			}

		} else {

			if (--outStandingWait == 0) {
				if (taskDialog != null) {
					BaseFrame.instance().resetFullBusyCursor();
				}

			}
		}
	}

	private synchronized boolean startEnd2(boolean isStart) {
		if (isStart) {
			// status retrieval already finished, nothing to do
			if (outStandingStatus < 0) {

				return true;
			}
			outStandingStatus++;
			if (taskDialog != null) {
				BaseFrame.instance().setFullBusyCursor();
			}

		} else {

			// The cursor is reset only if a start was counted, and the fetch is then marked
			// finished with -1.
			if (outStandingStatus > 0) {
				if (taskDialog != null) {
					BaseFrame.instance().resetFullBusyCursor();
				}
				outStandingStatus = -1;
			}
			outStandingStatus = -1;
		}
		return false;
	}

	/**
	 * Last client set loaded by getDestinationClients; syncDestinationClients puts it back into
	 * the model.
	 */
	Set destClientsCopy = null;

	public void getDestinationClients() {

		startEnd(true);

		ThreadPoolManager.runJobInSharedInstance(new Runnable() {
			public void run() {
				// The listener is detached while the model is refilled so that clearing and adding
				// items fires no item events on this panel.
				destCombo.removeItemListener(OracleRestoreOptionsPanel.this);

				// The HashSet drops duplicate entries but not their order; the combo's own model
				// decides the order shown.
				Set clientsSet = new HashSet(getDestClients());

				IdNameItem toSelect = null;

				// if no destination client is set, select the source client

				int toSelectId = 0;

				// New type 128 jobs preselect the source client; other jobs preselect the saved
				// destination or, when none is saved, the source client.
				if ((getAppType() == 128) && !task.isEditing()) {
					toSelectId = (data.getSourceAppIdItem() != null) ? data.getSourceAppIdItem().getClientId() : 0;
				} else {
					toSelectId = (data.getDestinationClientItem() != null) ? data.getDestinationClientItem().getClientId() : data
							.getSourceAppIdItem().getClientIdNameItem().getId();
				}

				// New out-of-place and duplicate jobs start with id 0, which matches no client
				// with a real id, so nothing is preselected.
				if (((data.getOracleRestoreType() == OracleRestoreOptionsData.OracleRestoreType.OUT_OF_PLACE_RESTORE) || (data
						.getOracleRestoreType() == OracleRestoreOptionsData.OracleRestoreType.RMAN_DUPLICATE_DB)) && !task.isEditing()) {
					toSelectId = 0;
				}
				destModel.removeAllElements();

				for (Object o : clientsSet) {
					destModel.addElement(o);
					if (toSelect == null) {
						if (o instanceof IdNameItem) {
							if (((IdNameItem) o).getId() == toSelectId) {
								toSelect = (IdNameItem) o;
							}
						}
					}
				}
				// With no match in a table-view restore, the table panel aligns its auxiliary
				// instance instead of selecting a client.
				if (toSelect == null && data.getTableViewRestore()) {
					getOracleTableRestoreOptionsPanel().synchronizeAuxiliaryInstance();
				} else if ((toSelect != null) && (!duplicateCb.isSelected() || (data.getDuplicateToName().equals("")))) {
					destCombo.setSelectedItem(toSelect);
				} else {
					// The explicit event below lets itemStateChanged run the destination handling
					// that the detached listener would have missed; isFromDuplicate forces the
					// status refresh.
					isFromDuplicate = true;
					// select the matching client (or none) and fire the item
					// change explicitly, as the listener is detached

					if (toSelect != null) {
						destCombo.setSelectedItem(toSelect);
					} else {
						// Clearing the selection with index -1 leaves the combo empty, so the user
						// must pick a destination, which isUserInputValid checks.
						destCombo.setSelectedIndex(-1);
					}

					itemStateChanged(new ItemEvent(destCombo, 0, destCombo.getSelectedItem(), ItemEvent.SELECTED));
				}
				// The busy count drops before the instance list is refilled, so the cursor may
				// clear while populateDestInstance still runs.
				startEnd(false);
				destCombo.addItemListener(OracleRestoreOptionsPanel.this);

				if (getAppType() == 61) {
					populateDestInstance();
					resetOptionStateForSapOracle();
				} else if (showInstance() || data.isOracle12CPlugDb()) {
					populateDestInstance();
				}
				// The set is kept for syncDestinationClients.
				destClientsCopy = clientsSet;
				if (data.isOracle12CPlugDb() && data.getTableViewRestore() && tableRestorePanelManager != null) {
					tableRestorePanelManager.updateModelFromView();
				}
			}
		});

	}

	public void populateDestInstance() {
		Object item = destCombo.getSelectedItem();
		// A missing selection or one that is not an IdNameItem leaves the instance list as it is.
		if ((item == null) || !(item instanceof IdNameItem))
			return;
		ClientNode cl = (ClientNode) ClientsNode.instance(this.getContext()).getChildOfId(((IdNameItem) item).getId());
		// For Oracle app types with no child of the data's app type id, app ids 22 and then 80 are
		// tried in that order.
		CommNetTreeNode app = cl.getChildOfId(data.getAppTypeId());

		if (GUIMessage.isOracleAppType(data.getAppTypeId())) {
			if (app == null) {
				app = cl.getChildOfId(22);
			}

			if (app == null) {
				app = cl.getChildOfId(80);
			}

		}
		CommNetTreeNode inst = null;
		// The instance to preselect is the data's instance, or for resubmitted jobs and edited
		// schedules the saved destination instance name.
		String curInstance = data.getInstanceIdItem().toString();
		
		if ((task.isResubmitJob())||(task.getTask().getTaskType() == TaskType.SCHEDULE && task.isEditing())){
			curInstance = task.getRestoreOptions().getDestination().getDestinationInstance().getInstanceName();
		}
		instModel.removeAllElements();

		if (app != null) {
			// Child nodes are loaded on first use.
			if (app.isVirgin()) {
				app.populate();
			}
			for (int i = 0; i < app.getRowCount(); i++) {
				CommNetTreeNode c = app.getLogicalChildAt(i);
				// a PDB clone needs a pluggable database instance
				if ((pdbCloneCb.isSelected()) && (c instanceof OInstanceNode)) {
					if (((OInstanceNode) c).getOraclePlugDb() == 0) {
						continue;
					}
				}
				if(OracleRACUtils.hideInstanceForRestore(task.getSourceAppId().getApplicationId(),c.toString()))
					continue;

				// The source is matched by id for the out-of-place filter and by name, ignoring
				// case, for the source-only filter.
				boolean isSourceInstance = (c instanceof OInstanceNode && ((OInstanceNode) c).getId() == task.getSourceAppId().getInstanceId());

				boolean isSourceNameInstance = (c instanceof OInstanceNode && ((OInstanceNode) c).getName().equalsIgnoreCase(
						task.getSourceAppId().getInstanceName()));

				// When only the source instance may be restored to, every instance with another
				// name is skipped.
				if (showOnlySourceInstance(cl.getId())) {
					if (!isSourceNameInstance) {
						continue;
					}
				}
				// the source instance is not offered for out of place restore and duplicate
				if ((data.getOracleRestoreType() == OracleRestoreOptionsData.OracleRestoreType.OUT_OF_PLACE_RESTORE)
						|| (data.getOracleRestoreType() == OracleRestoreOptionsData.OracleRestoreType.RMAN_DUPLICATE_DB)) {
					// Out-of-place and duplicate restores never list the source instance itself.
					if (isSourceInstance) {
						continue;
					}
				}
				instModel.addElement(c);

				// The last listed instance whose text equals curInstance is preselected.
				if (c.toString().equals(curInstance)) {
					inst = c;

				}

			}

			if (inst != null) {
				instCombo.setSelectedItem(inst);

			} else if (instCombo.getModel().getSize() == 1) {
				instCombo.setSelectedIndex(0);

			}
		}

	}

	private boolean showOnlySourceInstance(int destClientId) {
		// Applies only to Oracle restores. Destinations failing is11OrMoreRecentClient list only
		// the source instance; newer destinations do so only when they are the source client and
		// the restore-all-instances option is off. For example destination equals source client
		// with the option off: only the source-named instance is listed.
		boolean onlySrcInstances = false;
		if(data.isOracleRestore())
		{
			// for clients older than 11 only the source instance is shown
			if(!ClientsUtil.getInstance(task.getContext()).is11OrMoreRecentClient(destClientId))
				onlySrcInstances = true;
			else
				onlySrcInstances=(Utilities.isOracleRestoreAllInstancesEnabled())?false:(task.getSourceAppId().getClientId()==destClientId);
			
		}
		return onlySrcInstances;

	}

	protected Vector getDestClients() {

		IdNameItem dstGUIItem = null;

		String curInstance = null;
		int clientType = 0;
		// The client type passed to the helper depends on the flavour: 16 for duplicate, 520 for
		// clone, 0 otherwise.
		if(data.getOracleRestoreType() == OracleRestoreOptionsData.OracleRestoreType.RMAN_DUPLICATE_DB) {
			clientType = 16;
		}
		else if (iscreateClone) {
			clientType = 520;
		}

		curInstance = data.getSourceAppIdItem().getInstanceIdNameItem().toString();
		Vector clients = destinationClients;
		if (pdbCloneCb.isSelected()) {
			curInstance = new String();
			clients = pdbCloneClients;
		}

		// An empty cache triggers one fetch; later calls return the cached vector even if the
		// restore type has changed since.
		if (clients.isEmpty()) {
			clients.addAll(helper.getRestoreClients(data.getSourceAppIdItem().getClientId(), data.getSourceAppIdItem().getApplicationId(),
					curInstance, false, clientType));
		}
		return clients;
	}

	private void setPartialRbEnabled() {
		// Partial browse only makes sense for data or recover, so the browse button and tree are
		// enabled only while one of them is selected.
		boolean doPartial = dataCb.isSelected() | recoverCb.isSelected();
		browseBt.setEnabled(doPartial);
		browsePanel.setEnabled(doPartial);
	}

	public void setCatalogConnectEnabled() {
		// The connect fields are enabled unless the data's noCatalog flag is set.
		boolean uiNoCatalog = true;
		if (data.isNoCatalog()) {
			uiNoCatalog = false;
		}
		
		// The status is fetched again after a hand-fired duplicate reload or when the destination
		// text differs from the last one fetched for, for example "hostA" then "hostB".
		if ((isFromDuplicate)
				|| (((lastselectedItem != null) && (destCombo.getSelectedItem() != null)) && !(lastselectedItem.toString()
						.equals(destCombo.getSelectedItem().toString())))) {
			getStatus();
		}
		catalogConnectLb1.setEnabled(uiNoCatalog);
		catalogConnectTf1.setEnabled(uiNoCatalog);
		catalogConnectLb2.setEnabled(uiNoCatalog);
		catalogConnectTf2.setEnabled(uiNoCatalog);
		catalogConectLb3.setEnabled(uiNoCatalog);
		catalogConnectTf3.setEnabled(uiNoCatalog);

	}

	private void getStatus() {
		// App types 80 and 128 show no status, matching the hidden status row.
		if ((getAppType() == 80)
				|| (getAppType() == 128)) {
			return;
		}
		final SwingWorker swingWorker = new SwingWorker() {
			public Object construct() {

				// construct runs off the event thread; the counter is reset so each fetch starts
				// from zero.
				outStandingStatus = 0;
				startEnd2(true);

				// Without a usable instance selection, the helper is asked about the destination's
				// default (null name), or about duplicateDB when duplicate is ticked and the
				// destination changed or came from a duplicate reload.
				if (((getAppType() != 61) && !showInstance()) || (instCombo == null) || (instCombo.getSelectedItem() == null)) {

					if (!duplicateCb.isSelected()) {
						status = helper.getStatusOfInstanceUnderDestination(null);
					}

					else if ((duplicateDB != null) && !(duplicateDB.equals(""))
							&& (isFromDuplicate == true || ((lastselectedItem != null) && (!(lastselectedItem
									.toString().equals(destCombo.getSelectedItem().toString())))))) {
						status = helper.getStatusOfInstanceUnderDestination(duplicateDB);
					}
				} else {
					// Otherwise the status is that of the instance selected in instCombo.
					status = helper.getStatusOfInstanceUnderDestination(instCombo.getSelectedItem().toString());
				}
				startEnd2(false);
				return status;

			}

			public void finished() {
				// finished runs on the event thread; a null result leaves the label showing the
				// getting-status text.
				status = (IdNameItem) get();
				if (status != null) {
					statusLb.setText(" " + StringBank.STATUS2.getI18n() + " " + status.toString() + "   ");
				}

				refresh.setEnabled(true);
				// Records the destination the status now belongs to, which
				// setCatalogConnectEnabled compares against.
				if (destCombo.getSelectedItem() != lastselectedItem) {
					lastselectedItem = destCombo.getSelectedItem();
				}

			}
		};
		// The label and disabled refresh button are set at once, and the worker is started later
		// on the event thread.
		statusLb.setText(" " + StringBank.GETTING_STATUS_DOT_1.getI18n() + "   ");
		refresh.setEnabled(false);
		SwingUtilities.invokeLater(new Runnable() {
			public void run() {
				swingWorker.start();
			}
		});
	}

	public void setFromTime(int type, int time, GregorianCalendar date) {
		// Callback from TimeCollectDialog. Only the values 0 and 1 are switched: type 0 turns 1
		// into 0, any other type turns 0 into 1, so a third value such as 2 stays unchanged.
		int lastRestoreType = data.getRestoreFrom();
		if (type == 0) {
			if (lastRestoreType == 1) {
				data.setRestoreFrom(0);
			}
		} else {
			if (lastRestoreType == 0) {
				data.setRestoreFrom(1);
			}
		}
		data.setRestoreTime(time);
		// The zone is read from timeDialog, which actionPerformedInNewThread creates before
		// showing it.
		data.setTimeZone(timeDialog.getTimeZone());
	}

	public void setTimeZone(TimeZone timeZone) {
		data.setTimeZone(timeZone);
	}

	public GregorianCalendar getGTime() {
		return new GregorianCalendar();
	}

	public final int getAppType() {
		// Source application id, compared against numeric type ids throughout the panel.
		return data.getSourceAppIdItem().getApplicationId();
	}

	public void focusGained(FocusEvent evt) {
		// The password field is not editable and opens a dialog on focus. After the dialog closes,
		// the returning focus is swallowed and moved to the connect string field so the dialog
		// does not reopen.
		if (ignore) {
			ignore = false;
			if (evt.getSource() == catalogConnectTf2) {
				catalogConnectTf3.requestFocus();
			}
			return;
		} else {
			ignore = !ignore;
		}
		if (evt.getSource() == catalogConnectTf2) {
			RetypePasswordDialog dialog = new RetypePasswordDialog(
					this.getContext(), connectString2);
			connectString2 = dialog.getText();
			// A null dialog result leaves the old password text in place.
			if (connectString2 != null) {
				catalogConnectTf2.setText(connectString2);
			}
		}
	}

	public void focusLost(FocusEvent evt) {
	}

	public void actionPerformed(ActionEvent e) {
		if (e.getSource() == scriptPreviewButton) {
			// Validation runs synchronously inside scriptPreviewAction, so the flag covers it even
			// though the preview worker itself finishes later.
			isFromScriptPreview = true;
			scriptPreviewAction();
			isFromScriptPreview = false;
		} else {
			// Runs on the calling thread; the method name notwithstanding, no thread is started
			// here.
			actionPerformedInNewThread(e);
		}
	}

	private boolean showPartialWarning() {
		int result = Utilities.showYesNoMessage(
				RestoreStringBank.dialog_OracleRstDialog_key31.getI18n(),
				StringBank.WARNING.getI18n());
		// Any answer other than No counts as yes.
		return result == JOptionPane.NO_OPTION ? false : true;
	}

	public void actionPerformedInNewThread(ActionEvent evt) {
		if (evt.getSource() == browseBt) {

			// Changing the view time with a partial selection asks for confirmation first; No
			// cancels the browse.
			if ((dataCb.isSelected() || recoverCb.isSelected()) && !browsePanel.isEmpty() && !browsePanel.isEntire()
					&& !showPartialWarning()) {

				return;
			}

			// The dialog is created once and reused; it is hidden rather than disposed on close.
			if (timeDialog == null) {
				timeDialog = new TimeCollectDialog(this.getContext(), this);
				timeDialog.setDisposeOnClose(false);
			}
			timeDialog.setTimeZone(data.getTimeZone());
			timeDialog.setVisible(true);
			// Reloads the tree with the time stored through setFromTime while the dialog was open.
			browseAction();
		} else if (evt.getSource() == refresh) {
			refreshAction();
		}

	}

	void refreshAction() {
		getStatus();
	}

	public boolean isUserInputValid() {
		// Checks run in a fixed order and the first failure shows its message and returns false.
		// Some checks write to the task and data: PDB clone paths and clone settings, and the
		// partial and open-DB flags.
		if (destCombo.getSelectedItem() == null) {
			Utilities.showErrorMessage(RestoreStringBank.Please_select_destination_client.getI18n());
			return false;
		}

		// Instance is required for app type 61 on newer clients, or whenever showInstance is true.
		if (((getAppType() == 61) && ClientsUtil.getInstance(getContext()).is11OrMoreRecentClient(
				task.getSourceAppId().getClientId()) || showInstance())
				&& (instCombo.getSelectedItem() == null)) {
			Utilities.showErrorMessage(RestoreStringBank.Please_Select_Destination_Instance.getI18n());
			return false;
		}
		if (pdbCloneCb.isSelected()) {
			// PDB clone needs whole PDBs in the tree; the selection then becomes the source paths,
			// and the clone panel validates and writes its own settings.
			if (!OracleRestoreOptionsHelper.isWholePDBselected(browsePanel.getContentList())) {
				Utilities.showErrorMessage(OracleStringBank.PDB_Clone_Warning.getI18n());
				return false;
			} else
				task.getRestoreOptions().getOracleOpt().setSourcePaths(browsePanel.getContentList());
			OraclePDBClonePanel clone = new OraclePDBClonePanel(task, new Trigger());
			if (!clone.isUserInputValid())
				return false;
			clone.updateCVTask();
		}

		if(ClientsUtil.getInstance(getContext()).is11OrMoreRecentClient(task.getSourceAppId().getClientId()) && GUIMessage.isOracleAppType(task.getSourceAppId().getApplicationId())) {
			// On newer Oracle clients, a partial file-level recover with a non-zero recoverFrom
			// needs a staging path.
			if (!task.getRestoreOptions().getOracleOpt().getTableViewRestore() && !browsePanel.isEntire() &&
					recoverCb.isSelected() && !pdbCloneCb.isSelected() && !duplicateCb.isSelected() &&
					data.getRecoverFrom() != 0 && task.getRestoreOptions().getOracleOpt().getStagingPath().trim().isEmpty()) {
				Utilities.showErrorMessage(OracleStringBank.Auxiliary_Path_Needed_For_PIT_Restore.getI18n());
				return false;
			}
		}
		// New jobs whose status is still unknown ask for confirmation, except for previews and app
		// types 80 and 128.
		if(!data.isEditing() && !isFromScriptPreview && !isStatusPopulated() && (getAppType() != 80) && (getAppType()!=128)) {
			int option = Utilities.showYesNoMessage(BaseFrame.instance() , OracleStringBank.PopulatingDatabaseStataus.getI18n() ,StringBank.CONFIRM.getI18n());
			if(option == JOptionPane.NO_OPTION)
				return false;
		}

		if (!browsePanel.isEntire()) {

			IGroupContext iGroupContext = task.getAppGroupContext();

			// A partial restore turns open DB off unless the task's app group context has the
			// Oracle or type 61 group.
			if (iGroupContext.isGroupExists(AppTypes.APPGRP_ORACLE) || iGroupContext.isGroupExists(61)) {

			} else {

				data.setOpenDb(false);
			}
			data.setPartialRestore(true);

		} else {
			data.setPartialRestore(false);
		}

		// With catalog fields enabled, both the catalog user and connect string must be filled;
		// focus and this tab are brought forward.
		if (catalogConnectLb1.isEnabled() && (getAppType() != 61)) {
			if (catalogConnectTf1.getText().trim().length() == 0 || catalogConnectTf3.getText().trim().length() == 0) {
				Utilities.showErrorMessage(OracleStringBank.Please_enter_the_Catalog_Connect6.getI18n());
				catalogConnectTf1.requestFocus();
				setTab();
				return false;
			}
		}

		if (getAppType() == 61) {
			// For app type 61 in place, recover needs data or log, some item must be chosen, and
			// database copy is refused.
			if (isInPlaceRestore()) {
				if (recoverCb.isSelected() && !(dataCb.isSelected()) && !(logCb.isSelected())) {
					Utilities.showErrorMessage(RestoreStringBank.Please_select_either_tablespace_or_log.getI18n());
					return false;
				}
				if (!controlFileCb.isSelected() && !dataCb.isSelected() && !logCb.isSelected() && !duplicateCb.isSelected()) {
					Utilities.showErrorMessage(RestoreStringBank.Please_select_either_tablespace_or_log.getI18n());
					return false;
				}
				if(databaseCopyCb.isSelected()){
					Utilities.showErrorMessage(RestoreStringBank.Database_Copy_Out_Of_Place_Only.getI18n());
					return false;
				}

			} 
			else //out-of-place
			{
				// Out of place on newer clients, type 61 requires database copy.
				if(ClientsUtil.getInstance(getContext()).is11OrMoreRecentClient(task.getSourceAppId().getClientId())){
				if(!databaseCopyCb.isSelected())
				{
					Utilities.showErrorMessage(RestoreStringBank.Please_Select_Database_Copy.getI18n());
					return false;
				}}
			}
		} else {
			// For other types with a major version above 8, nothing restorable chosen is an error:
			// no control file, SPFILE, log, duplicate or clone, and either neither data nor
			// recover, or one of them with an empty tree, and no reset database. Version 8 or
			// lower skips this check.
			if (!controlFileCb.isSelected() && data.getVersion().getMajorVersion() > 8 && !spFileCb.isSelected() && !logCb.isSelected()
					&& !duplicateCb.isSelected() && !pdbCloneCb.isSelected()
					&& (!dataCb.isSelected() && !recoverCb.isSelected() || (dataCb.isSelected() || recoverCb.isSelected()) && browsePanel.isEmpty())
					&& !data.isResetDatabase()) {
				Utilities.showErrorMessage(RestoreStringBank.Please_select_restore_items6.getI18n());
				return false;
			}
		}

		// Duplicate needs either the duplicate-to or the standby mode configured; the message text
		// differs for app type 61.
		if (duplicateCb.isSelected() && !(data.isDuplicateTo()) && !(data.isDuplicateStandby())) {
			if (getAppType() != 61) {
				Utilities.showErrorMessage(RestoreStringBank.dialog_OracleBaseRstDialog_key102.getI18n());
			} else {
				Utilities.showErrorMessage(RestoreStringBank.CONFIG_ADV_OPTIONS_FOR_DUP.getI18n());
			}
			return false;
		}

		// Asks before duplicating, naming the source instance and client, the duplicate name and
		// the destination.
		if (!isFromScriptPreview && duplicateCb.isSelected() && (data.isDuplicateTo() || data.isDuplicateStandby())
				&& data.getDuplicateToName() != null) {
			Object args[] = new Object[] { data.getInstanceIdItem(),
					data.getCVTask().getSourceAppId().getClientName(),
					data.getDuplicateToName(),
					destCombo.getSelectedItem() };
			String msg = MessageFormat.format(OracleStringBank.dialog_OracleBaseRstDialog_key103.getI18n(), args);
			if (Utilities.showYesNoMessage(this, msg, StringBank.WARNING.getI18n()) == JOptionPane.NO_OPTION) {
				return false;
			}

		}
		// In-place Oracle restores for which the data flags neither recover, data nor control file
		// skip the status warning and the final confirmation below.
		boolean isInPlaceOraRestore = data.isOracleRestore() && isInPlaceRestore() && !data.isRecover()
				&& !data.isRestoreData() && !data.isRestoreControlFile();
		if (!data.getTableViewRestore()) {
			// A partial restore that resets logs needs the user's confirmation.
			if ((!browsePanel.isEntire()) && !data.isValidate() && data.getResetLogs() == 1){
				
				boolean openDB = (JOptionPane.showConfirmDialog(this, RestoreStringBank.ida_oracle_restore_OracleRestoreOptionsPanel_key7.getI18n(),
				StringBank.CONFIRM.getI18n(), JOptionPane.YES_NO_OPTION) == JOptionPane.YES_OPTION);
				
				if (!openDB)                           return false;
			}
			if (getAppType() != 61 && !isFromScriptPreview) {
				// queryOpenDBOption returns true when the user chose to stop.
				boolean ret = queryOpenDBOption();
				if (ret) {
					return false;
				}
			}
			if (!isFromScriptPreview) {
				if (getAppType() == 80) {
					// App type 80 derives one status from all RAC instances instead of the single
					// fetched one.
					status = getStatusForOracleRAC();
				}
				if (!isInPlaceOraRestore && !iscreateClone) {
					if (status != null) {
						// no status check when editing a job, unless it is resubmitted
						if (!data.isEditing() || task.isResubmitJob() ) {
							IdNameItem warning = OStatus.getRestoreWarning(status, data);
							if (warning != null) {
								// Warning id 1 asks yes/no and No stops; id 2 asks OK/Cancel and a
								// result of 2 stops; any other id, or no warning, passes.
								if (warning.getId() == 1) {
									int result = Utilities.showYesNoMessage(this, warning.toString(), StringBank.WARNING.getI18n());
									if (result == JOptionPane.NO_OPTION) {
										return false;
									}
								} else if (warning.getId() == 2) {
									int result = Utilities.showOKCancelMessage(this, warning.toString(), StringBank.WARNING.getI18n(), 2);
									if (result == 2) {
										return false;
									}
								}
							}
						}
					}
				}
			}
		}
		// The table restore panel validates its own input; on failure its tab is selected.
		if (this.tableRestorePanelManager != null && !this.tableRestorePanelManager.isUserInputValid()) {
			Container parent = this.tableRestorePanelManager.getPanel().getParent();
			if (parent != null && parent instanceof JTabbedPane) {
				((JTabbedPane) parent).setSelectedComponent(this.tableRestorePanelManager.getPanel());
			}
			return false;
		}
		// When the RAC stream tab is present its stream counts must be valid; on failure the tab
		// is selected.
		if (getAppType() == 80 && rACInstanceStreamPanel != null && taskDialog != null
				&& taskDialog.getTabbedPane().indexOfTab(EnumUtil.getI18n(OracleRestoreTaskPanelFactory.STREAM)) >= 0) {
			if (!rACInstanceStreamPanel.streamValidation()) {
				Utilities.showErrorMessage(RestoreStringBank.streamsCannotBeEmpty.getI18n());
				Container parent = this.rACInstanceStreamPanel.getParent();
				if (parent != null && parent instanceof JTabbedPane) {
					((JTabbedPane) parent).setSelectedComponent(this.rACInstanceStreamPanel);
				}
				return false;
			}
		}
		// Final confirmation for Oracle restores that are not validate-only. Out of place names
		// the destination too, using the source instance name when the destination instance name
		// is empty.
		if(!isFromScriptPreview && data.isOracleRestore() && !task.getRestoreOptions().getOracleOpt().getValidate()){
			String msg = MessageFormat.format(OracleStringBank.Oracle_In_Place_Restore_Warning.getI18n(), data.getSourceAppIdItem().getInstanceName(), data.getSourceAppIdItem().getClientName());
			if(data.isOutOfPlaceDestination()){
				String clientName = getDestinationClientName();
				String instanceName = data.getDestinationInstance().getInstanceName();
				if(instanceName.isEmpty()){
					instanceName = data.getSourceAppIdItem().getInstanceName();
				}
				msg = MessageFormat.format(OracleStringBank.Oracle_Out_Of_Place_Restore_Warning.getI18n(), data.getSourceAppIdItem().getInstanceName(), data.getSourceAppIdItem().getClientName(), instanceName, clientName);
			}
			boolean flag = true;
			if (!isInPlaceOraRestore) {
				flag = JOptionPane.showConfirmDialog(this, msg, StringBank.CONFIRM.getI18n(), JOptionPane.YES_NO_OPTION) == JOptionPane.YES_OPTION;
			}
			if (!flag) {
				return false;
			}
		}
		// Import needs a destination PDB for every mapped source PDB; the first empty one selects
		// the first tab of the container holding the table restore panel and fails.
		if(this.importCB!=null&&importCB.isSelected()&&oraclePDBMappingPanel!=null) {
			for (OracleSrcDestPDBNode oracleSrcDestPDBNode : this.oraclePDBMappingPanel.getData()) {
				if (oracleSrcDestPDBNode.getDestPDBName() == null || oracleSrcDestPDBNode.getDestPDBName().isEmpty()) {
					Container c = tableRestorePanelManager.getPanel().getParent();
					if (c != null && c instanceof JTabbedPane){
						((JTabbedPane) c).setSelectedIndex(0);
					}
					Utilities.showErrorMessage(OracleStringBank.Select_Destination_PDB.getI18n());
					return false;					
				}
			}
		}
		return true;
	}

	private String getDestinationClientName() {
		if(destCombo!=null){
			if(destCombo.getSelectedItem() instanceof IdNameItem){
				return ((IdNameItem)destCombo.getSelectedItem()).getName();
			}
		}
		// Returns the empty string when nothing is selected or the item is not an IdNameItem.
		return UTF8String.emptyString;
	}

	private IdNameItem getStatusForOracleRAC() {
		if (rACInstanceStreamPanel != null) {
			Map statusMap = rACInstanceStreamPanel.getStatusForAllInstances();
			// Any open instance (read-only or read-write) gives READ_ONLY; otherwise any MOUNTED
			// gives MOUNTED, since containsAll on a one-element list tests presence, then any
			// STARTED, else UNKNOWN. For example one MOUNTED and one STARTED instance give
			// MOUNTED.
			if ((statusMap.values().contains(OStatus.READ_ONLY)) || (statusMap.values().contains(OStatus.READ_WRITE))) {
				return OStatus.READ_ONLY;
			} else if ((statusMap.values().containsAll(Arrays.asList(OStatus.MOUNTED)))) {
				return OStatus.MOUNTED;
			} else if ((statusMap.values().containsAll(Arrays.asList(OStatus.STARTED)))) {
				return OStatus.STARTED;
			} else {
				return OStatus.UNKNOWN;
			}
		} else {
			return OStatus.UNKNOWN;
		}
	}

	private void setTab() {
		// Brings this panel forward when it sits directly in a tabbed pane.
		Container c = this.getParent();
		if (c instanceof JTabbedPane) {
			((JTabbedPane) c).setSelectedComponent(this);
		}
	}

	public void updateRestoreOptionsWithUserInput() {
		// The stream count, RAC stream counts and the table model are copied here and again inside
		// updateTask.
		data.setRestoreStreams(streamTf.getInt());
		this.updateTask(false);
		if (rACInstanceStreamPanel != null) {
			data.setRestoreInstanceStreams(rACInstanceStreamPanel.getInstanceStreamCounts());
		}
		if (tableRestorePanelManager != null) {
			this.tableRestorePanelManager.updateModelFromView();
		}

	}

	public void updateDataWithUserInput() {
		this.updateTask(false);
	}

	public boolean updateTask(boolean isUseless) {
		// Read before the Documentum step below, and used at the end to tell import to the source
		// from import to another instance.
		InstanceEntity destinationInstance = task.getRestoreOptions().getDestination().getDestinationInstance(false);
		if ((128 == getAppType())) {
			setDestInstanceForDocumentum();
		}

		data.setCatalogConnect3(catalogConnectTf3.getText());
		data.setCatalogConnect1(catalogConnectTf1.getText());
		// A password from the retype dialog replaces the stored one; a task left with a null
		// password gets an empty one.
		if (connectString2 != null) {
			task.getRestoreOptions().getOracleOpt().getCatalogConnect2().setPassword(connectString2.getBytes());
		}

		if (task.getRestoreOptions().getOracleOpt().getCatalogConnect2().getPassword(false) == null) {
			UserPassword pwd = new UserPassword();
			pwd.setPassword(new byte[0]);
			task.getRestoreOptions().getOracleOpt().setCatalogConnect2(pwd);
		}

		data.setRestoreStreams(streamTf.getInt());
		if (rACInstanceStreamPanel != null) {
			data.setRestoreInstanceStreams(rACInstanceStreamPanel.getInstanceStreamCounts());
		}
		if (tableRestorePanelManager != null) {
			this.tableRestorePanelManager.updateModelFromView();
		}
		data.setRecoverEnable(recoverCb.isEnabled());
		
		// The partial flag follows the tree for clone, data, and table-view recover outside type
		// 128.
		if (pdbCloneCb.isSelected() || dataCb.isSelected()||(recoverCb.isSelected()&&data.getTableViewRestore()&&getAppType() != 128)) {
			data.setPartialRestore(!browsePanel.isEntire());
		}
		boolean is11VersionClient = GUIMessage.isOracleAppType(data.getSourceAppIdItem().getApplicationId()) && ClientsUtil
				.getInstance(getContext()).is11OrMoreRecentClient(data.getSourceAppIdItem().getClientId());
		// Partial restores on clients not passing the newer Oracle check, except type 61, have
		// recoverFrom forced to 0.
		if (data.isPartialRestore() && !is11VersionClient && getAppType() != 61) {
			data.setRecoverFrom(0);
		}
		// For file-level restores, source paths are the tree selection only when partial, and are
		// cleared in every other case.
		if (!data.getTableViewRestore() && getAppType() != 128) {
			if ((recoverCb.isSelected()) || dataCb.isSelected() || pdbCloneCb.isSelected()) {
				if (data.isPartialRestore()) {
					data.setSourcePaths(browsePanel.getContentList());
				} else {
					data.setSourcePaths(null);
				}
			} else {
				data.setSourcePaths(null);
			}
		}

		Vector redirectItems = new Vector();
		// For data or duplicate restores, a partial selection narrows the redirect items to those
		// of the selected tablespaces; a single String item stands for one redirect path for all
		// files and is kept whole.
		if ((dataCb.isSelected()) || (duplicateCb.isSelected())) {

			if (data.getRedirectItems() != null) {
				redirectItems = new Vector(data.getRedirectItems());
			} else {
				redirectItems = null;
			}

			if (!isRedirectItemASingleString(redirectItems) && data.isPartialRestore()) {

				final String SEPARATOR = "\\";
				Vector selectedItems = new Vector();
				// need to get redirect items based on tablespace selection from
				// browse.

				for (int i = 0; i < data.getSourcePaths().size(); i++) {
					// The tablespace is the first backslash-separated segment of each source path;
					// for example "USERS\/u01/users01.dbf" gives "USERS".
					StringTokenizer stknz = new StringTokenizer(data.getSourcePaths().get(i).toString(), SEPARATOR);
					int countLength = stknz.hasMoreTokens() ? 1 : 0;
					if (countLength > 0) {
						String tablespaceName = stknz.nextToken();
						// User selected a single tablespace does not mean that
						// only one redirect item has been
						// selected.

						ORedirectItem redirectItem;
						// Walks backwards so that remove(j) never shifts an item that has not been
						// visited yet; each matching item moves into selectedItems.
						for (int j = redirectItems.size() - 1; j >= 0; j--) {
							redirectItem = (ORedirectItem) redirectItems.elementAt(j);
							if (redirectItem.tableSpace.equals(tablespaceName)) {
								selectedItems.addElement(redirectItem);
								redirectItems.remove(j);
							}
						}
					}
				}
				redirectItems = selectedItems;

				// With no match and no source paths, the full list from data is kept.
				if (((selectedItems == null) || (selectedItems.size() == 0))) {
					
					if (((data.getSourcePaths() == null) || (data.getSourcePaths().size() == 0)) && 
						((data.getRedirectItems() != null) && (data.getRedirectItems().size() > 0))) {
						redirectItems = data.getRedirectItems();
					}
				}
			}
		}

		// An empty result falls back to the full redirect list, so a partial selection matching no
		// tablespace still writes every item.
		if (((redirectItems == null) || (redirectItems.size() == 0)) && (data.getRedirectItems() != null)
				&& (data.getRedirectItems().size() > 0)) {
			redirectItems = data.getRedirectItems();
		}

		// The values are rebuilt as tablespace, datafile and new path joined by tab characters
		// (char 9); non-ORedirectItem entries such as a single String are skipped, and type 61 is
		// left alone.
		if (redirectItems != null && redirectItems.size() > 0
				&& 61 != getAppType()) {

			Iterator it = redirectItems.iterator();
			List<String> values = data.getRedirectItemsValue();
			values.clear();
			char[] dest = new char[1];
			dest[0] = (char) 9;
			String sep = new String(dest);
			Object o = null;
			while (it.hasNext()) {
				o = it.next();
				if (o == null || !(o instanceof ORedirectItem)) {
					continue;
				}
				ORedirectItem redirectItem = (ORedirectItem) o;
				values.add(redirectItem.tableSpace + sep + redirectItem.dataFile + sep + redirectItem.newPath);

			}
		}
		// EZ mode always runs without a catalog and without reset logs.
		if (data.isEz()) {
			data.setNoCatalog(true);
			data.setResetLogs(0);
		}
		if (tableRestorePanelManager != null) {
			this.tableRestorePanelManager.getPanel().updateCVTask();
		}
		// Data masking is turned off when the task does not support it.
		if (task.getRestoreOptions().getDbDataMaskingOptions(false) != null && task.getRestoreOptions().getDbDataMaskingOptions().getEnabled() && !RestoreAdvancedGeneralPanel.isDataMaskingSupported(task)) {
			task.getRestoreOptions().getDbDataMaskingOptions().setEnabled(false);
		}
		
		if(!iscreateClone && data.isOracle12CPlugDb()){
			// Dump means no import; import targets the source when the destination instance id
			// equals the source instance id, otherwise another instance.
			ImportToWhere importToWhere = ImportToWhere.DO_NOT_IMPORT;
			if(importCB!=null&&importCB.isSelected()){
				if(task.getSourceAppId().getInstanceId()==destinationInstance.getInstanceId()){
					importToWhere=ImportToWhere.IMPORT_TO_SOURCE;
				}else{
					importToWhere=ImportToWhere.IMPORT_TO_ANOTHER;
				}
			}
			task.getRestoreOptions().getOracleOpt().setImportToWhere(importToWhere);
		}
		if (oraclePDBMappingPanel != null) {
			oraclePDBMappingPanel.updateCVTask();
		}
		// App type 80 with a pluggable source sets the auxiliary creation destination to 1.
		if(80==getAppType() && data.isOracle12CPlugDb()){
			task.getRestoreOptions().getOracleOpt().setOraAuxCreationDest(1);
		}
		// Always returns true; the result carries no validation outcome.
		return true;
	}

	private void setDestInstanceForDocumentum() {
		// Looks up the destination client's node for the source app id; when found, client and app
		// names come from that node and the instance name from the source. Nothing changes when no
		// node exists.
		GenericEntity entity = new GenericEntity();
		entity.setClientId(task.getRestoreOptions().getDestination().getDestClient().getClientId());
		entity.setApplicationId(task.getSourceAppId().getApplicationId());
		CommNetTreeNode treeNode = (ClientsNode.instance(this.getContext()).getTreeNodeOfAppIdItem(entity));
		if (treeNode != null) {
			data.getDestinationInstance().setClientName(treeNode.getEntity().getClientName());
			data.getDestinationInstance().setAppName(treeNode.getEntity().getAppName());
			data.getDestinationInstance().setInstanceName(task.getSourceAppId().getInstanceName());
		}

	}

	private boolean isRedirectItemASingleString(Vector redirectItems) {
		// True only for exactly one element that is a String, the form meaning one redirect path
		// for every datafile.
		if (redirectItems != null && redirectItems.size() == 1
				&& redirectItems.elementAt(0) instanceof String) {
			return true;
		}
		return false;
	}

	private boolean queryOpenDBOption() {
		// Returns true to stop submission: only on a conflict, and only when the user answers Yes.
		boolean stop = false;
		if (isConflictWithOpenDBOption()) {
			String msg = RestoreStringBank.ida_oracle_restore_OracleRestoreOptionsPanel_key11.getI18n();

			// The message differs when the Oracle app group exists in the task's app group
			// context; the variable name is kept as it stands.
			boolean isDb2 = task.getAppGroupContext().isGroupExists(AppTypes.APPGRP_ORACLE);
			if (isDb2) {
				msg = RestoreStringBank.ida_oracle_restore_OracleRestoreOptionsPanel_key12.getI18n();
			}
			stop = (Utilities.showYesNoMessage(this, msg, StringBank.WARNING.getI18n()) == JOptionPane.YES_OPTION);
		}

		return stop;
	}

	private boolean partialPDBselected() {
		// Looks only at the tree's top-level DB2PartitionNode children; any partially selected one
		// counts.
		for (int i = 0; i < browsePanel.getRoot().getChildCount(); i++) {
			if (browsePanel.getRoot().getChildAt(i) instanceof DB2PartitionNode) {
				if (((DB2PartitionNode) browsePanel.getRoot().getChildAt(i)).isPartiallySelected())
					return true;
			}
		}
		return false;
	}

	private boolean isConflictWithOpenDBOption() {
		// Open DB conflicts with a partial restore of data or recover when no control file or
		// SPFILE is restored; partial means a non-entire tree, or for pluggable sources a partly
		// selected top-level node.
		return (data.isOpenDb() && (((!data.isOracle12CPlugDb() && !browsePanel.isEntire())) || (data.isOracle12CPlugDb() && partialPDBselected())) && (dataCb
				.isSelected() || recoverCb.isSelected()) && !controlFileCb.isSelected() && !spFileCb.isSelected());
	}

	protected int getDstClientId() {
		// Returns -1 when there is no combo or the selection is not an IdNameItem.
		if ((destCombo == null) || !(destCombo.getSelectedItem() instanceof IdNameItem))
			return -1;
		return ((IdNameItem) (IdNameItem) destCombo.getSelectedItem()).getId();
	}

	public int getbrowseTime() {
		return browseTime;
	}

	public void collectGarbage() {
		try {
			// getDeclaredFields lists only the fields declared by the runtime class, in no fixed
			// order; any exception ends the loop and is ignored, so later fields keep their
			// values.
			Field fields[] = this.getClass().getDeclaredFields();
			for (int i = 0; i < fields.length; i++) {
				if (!fields[i].getType().isPrimitive()) {
					fields[i].set(this, null);
				}
			}
		} catch (Exception e) {
		}
	}

	public boolean isCatSelected() {
		// Catalog info counts as present when both user and connect string are filled, or when
		// no-catalog is missing or ticked.
		if ((!((catalogConnectTf1.getText().trim().length() == 0) || (catalogConnectTf3.getText().trim().length() == 0))) || (uiNoCatalogCb == null)
				|| uiNoCatalogCb.isSelected()) {
			return true;
		}
		Utilities.showErrorMessage(OracleStringBank.Please_enter_the_Catalog_Info.getI18n());
		return false;
	}

	private void scriptPreviewAction() {
		// Validation runs first and may already write to the task; an invalid input means no
		// preview.
		if (!isUserInputValid()) {
			return;
		}

		if(isClicked)
			return;
		// The guard and the button state are set before the worker starts and are reset in
		// finished.
		isClicked=true;
		scriptPreviewButton.setText( RestoreStringBank.Processing.getI18n());
		scriptPreviewButton.setEnabled(false);
		
		SwingWorker worker = new SwingWorker() {

			public Object construct() {

				// For app type 80 the RAC stream counts are copied before updateTask, which runs
				// here off the event thread.
				if (task.getSourceAppId().getApplicationId() == 80 && rACInstanceStreamPanel != null) {
					data.setRestoreInstanceStreams(rACInstanceStreamPanel.getInstanceStreamCounts());
				}
				updateTask(false);
				String script = "";
				// Customized scripts are shown as stored, each under its heading; otherwise the
				// script comes from the server.
				if (task.getRestoreOptions().getOracleOpt().getCustomizeScript()) {
					String controleFileScript = task.getRestoreOptions().getOracleOpt().getControleFileScript();
					if (controleFileScript != null && controleFileScript.length() > 0) {
						script = "******CONTROL FILE/SPFILE RESTORE SCRIPT******"
								+ "\n" + controleFileScript + "\n\n";
					}
					String databaseScript = task.getRestoreOptions().getOracleOpt().getDatabaseScript();
					if (databaseScript != null && databaseScript.length() > 0) {
						script += "******DATA RESTORE SCRIPT******" + "\n"
								+ databaseScript + "\n";
					}
				} else {
					script = fetchScriptFromBackend();
				}
				return script;
			}

			public void finished() {
				scriptPreviewButton.setText( RestoreStringBank.Script_Preview.getI18n());
				scriptPreviewButton.setEnabled(true);
				isClicked = false;
				// A dialog closed while the worker ran gets no popup.
				if (taskDialog != null && !taskDialog.isVisible()) {
					return;
				}
				String scriptToShow = (String) get();
				if (scriptToShow != null) {
					// The script is shown read-only in a 20-row, 80-column scrolling text area.
					JTextArea restore = new JTextArea(scriptToShow, 20, 80);
					restore.setEditable(false);
					JOptionPane.showMessageDialog(OracleRestoreOptionsPanel.this, new JScrollPane(restore), OracleStringBank.Rman_Script_For_Restore_Job.getI18n(), JOptionPane.PLAIN_MESSAGE, null);
				}
			}
		};
		worker.start();

	}

	private String fetchScriptFromBackend() {
		CreateTaskReq createTaskReq = null;
		String message = "";
		TaskType origTaskType = task.getTask().getTaskType();
		CVTask backupTask = null;
		boolean currenScriptValue = false;
		// Sends a PREVIEW request to the server and returns the response's error-message field,
		// which carries the script text; empty when no response, or the exception message on a
		// RemoteException.
		try {
			CVTask scriptPreviewTask = null;

			// The copied task info keeps the request separate from the live task when not editing.
			scriptPreviewTask = new CVTask(getContext(), new TaskInfo(task.getTaskInfo()));
			scriptPreviewTask.getTask().setTaskType(TaskType.PREVIEW);

			createTaskReq = new CreateTaskReq();

			// When editing, a clone of the current job replaces the sub task with the same id in
			// the copied task list, so the server sees the unsaved edits.
			if (task.isEditing()) {
				backupTask = new CVTask(getContext(), task.getTaskInfo(), task.getAppGroupContext(),
						(SubTaskInfo) Utilities.clone(task.getJob()), true);
				List<SubTaskInfo> listSubTask = backupTask.getTaskInfo().getSubTasks();
				int i = 0;
				for (SubTaskInfo subTaskInfo : listSubTask) {
					if (subTaskInfo.getSubTask().getSubTaskId(false) != null
							&& task.getJob().getSubTask().getSubTaskId(false) != null) {
						if (subTaskInfo.getSubTask().getSubTaskId() == task.getJob().getSubTask().getSubTaskId())
							listSubTask.set(i, task.getJob());
					}
					i = i + 1;
				}
				currenScriptValue = backupTask.getRestoreOptions().getOracleOpt().getCustomizeScript();
				// Customize-script is switched off for the request so the server generates the
				// script; finally restores the saved value.
				backupTask.getRestoreOptions().getOracleOpt().setCustomizeScript(false);
				createTaskReq.setTaskInfo(backupTask.getTaskInfo());
			} else {
				currenScriptValue = task.getRestoreOptions().getOracleOpt().getCustomizeScript();
				task.getRestoreOptions().getOracleOpt().setCustomizeScript(false);
				createTaskReq.setTaskInfo(scriptPreviewTask.getTaskInfo());
			}
			createTaskReq.getTaskInfo().getTask().setTaskType(TaskType.PREVIEW);
	
			try {
				GenericResp genRes = (GenericResp) XMLServerObject.getInstance(getContext()).requestServer(
						createTaskReq);
				if (genRes != null) {
					message = genRes.getErrorMessage();
				}
			} catch (RemoteException e) {
				message = e.getMessage();
			}
		} finally {
			if (backupTask != null) {
				backupTask.getRestoreOptions().getOracleOpt().setCustomizeScript(currenScriptValue);
			} else {
				task.getRestoreOptions().getOracleOpt().setCustomizeScript(currenScriptValue);
			}
			// Puts the original task type back for edited jobs.
			if (task.isEditing()) {
				task.getTask().setTaskType(origTaskType);
			}
		}

		return message;
	}

	private String createScript() {
		// Builds an RMAN script locally from the current UI state: an optional SET DBID, one run
		// block for SPFILE and control file, and one for data, recover, log and duplicate. Each
		// block is written only when one of its items is selected.
		final String BLOCK_BEGIN = "run {\n";
		final String BLOCK_END = "}\n";
		final String restore = " restore";
		final String recover = " recover";
		final String SPFILE_RESTORE = " restore spfile";
		final String controlFile_restore = " restore controlfile";

		boolean needsEndingBlock = false;
		StringBuffer buf = new StringBuffer();
		String separator = browsePanel.getRoot().getSeparator();

		appendDBIDOptionToScript(buf);

		if (controlFileCb.isSelected() || spFileCb.isSelected()) {
			needsEndingBlock = true;
			buf.append(BLOCK_BEGIN);
			// The SPFILE and control file block always uses a single channel.
			allocateChannels(buf, 1, false);
			if (spFileCb.isSelected()) {
				if (data.isSpecifySPFile() && data.getSpFilePath().length() > 0) {
					buf.append(SPFILE_RESTORE);
					buf.append(" to '");
					buf.append(data.getSpFilePath());
					buf.append("'\n");
				} else {
					buf.append(SPFILE_RESTORE + " ");
				}

				if (data.isSpecifySPFileTime()) {
					buf.append("until time = \"");
					buf.append(convertToOraDate(data.getSpFileTime()));
					buf.append("\" ");
				}
							
				if (data.isSPFileAutobackup()) {
					buf.append("from autobackup ");
				}
				if (data.isValidate()) {
					buf.append("validate ");
				}
				buf.append(";\n");
			}
			if (controlFileCb.isSelected()) {
				boolean isReplicate = false;
				if (data.isSpecifyControlFile() && data.getControlFilePath().length() > 0) {
					buf.append(controlFile_restore);
					buf.append(" to '");
					buf.append(data.getControlFilePath());
					buf.append("'\n");
				} else {
					// The replicate path is written with its angle-bracket tokens as literal text;
					// the replicate, mount and channel release lines follow after the restore
					// command.
					if (data.isControlFileReplicate()) {
						isReplicate = true;
						buf.append(controlFile_restore + " to '<GalaxyBaseTempPath>/ctrlFile<JobId>'\n");
					} else {
						buf.append(" restore control ");
					}
				}

				if (data.isSpecifyControlFileTime()) {
					buf.append("until time = \"");
					buf.append(convertToOraDate(data.getControlFileTime()));
					buf.append("\" ");
				}
				

				if (data.isControlFileAutobackup()) {
					buf.append("from autobackup ");
				}
				if (data.isValidate()) {
					buf.append("validate ");
				}
				buf.append(";\n");
				if (isReplicate) {
					buf.append(" replicate controlfile from '<GalaxyBaseTempPath>/ctrlFile<JobId>';\n");
					buf.append("sql 'alter database mount';\n");
					buf.append(" release channel ch1;\n");
				}
			}
		}

		if (needsEndingBlock) {
			buf.append(BLOCK_END);
		}

		needsEndingBlock = false;
		if ((dataCb.isSelected() || recoverCb.isSelected() || logCb.isSelected() || duplicateCb.isSelected())) {
			needsEndingBlock = true;
			buf.append(BLOCK_BEGIN);
			// The main block uses one channel per stream, auxiliary channels for duplicate, then
			// the SBT library and newname lines.
			allocateChannels(buf, streamTf.getInt(), duplicateCb.isSelected());
			addSbtLibraryToScript(buf);
			appendRedirectItemsToScript(buf);
			if (duplicateCb.isSelected()) {

				// A point-in-time clause goes in front of DUPLICATE for duplicate-to, or for
				// standby with recovery, when recoverFrom is non-zero.
				if (data.isDuplicateTo() || (data.isDuplicateStandby() && data.isDuplicateStandbyDoRecover())) {
					if (data.getRecoverFrom() != 0) {
						buf.append("set ");
						setRecoverBlock(buf);
					}
				}

				if (data.isDuplicateStandby()) {
					buf.append("DUPLICATE TARGET DATABASE FOR STANDBY\n");
					if (data.isDuplicateStandbyDoRecover())
						buf.append("DORECOVER\n");
				}

				else if (data.isDuplicateTo()) {
					buf.append("DUPLICATE TARGET DATABASE TO ");
					buf.append(data.getDuplicateToName());
					buf.append("\n");
					if (data.getDuplicateToPfile().length() > 0) {
						buf.append(" PFILE= '");
						buf.append(data.getDuplicateToPfile());
						buf.append("' \n");
					}
					if (data.isDuplicateToSkipReadOnly()) {
						buf.append(" skip readonly\n");
					}
					if (data.isDuplicateToOpenRestricted()) {
						buf.append(" open restricted\n");
					}
					if (data.isDuplicateToSkipTablespace() && (data.getDuplicateToSkipTablespaces().size() > 0)) {
						Vector tbsp = data.getDuplicateToSkipTablespaces();
						buf.append(" skip tablespace ");
						for (int i = 0; i < tbsp.size(); i++) {
							buf.append("'");
							buf.append(tbsp.elementAt(i).toString());
							buf.append("'");
							if (i < tbsp.size() - 1)
								buf.append(",");
						}
						buf.append(" \n");
					}
					if (data.isDuplicateToLogFile()) {
						if (data.isDuplicateToLogFileGroup() || data.isDuplicateToLogFileFile()) {
							buf.append(data.isDuplicateToLogFileFile() ? data.getDuplicateToFiles().toString() : data
									.getDuplicateToGroups().toString());
						}
					}
				}
				if (data.isDuplicateNoFileNameCheck()) {
					buf.append("NOFILENAMECHECK\n");
				}
				buf.append(";\n");
			}

			if (dataCb.isSelected()) {
				objectList(new String(restore), buf);
				// restoreFrom 1 adds an until-time clause, 2 a tag clause, and any other value
				// none.
				switch (data.getRestoreFrom()) {
				case 1:
					buf.append("\n until time = \"");
					buf.append(convertToOraDate(data.getRestoreTime()));
					buf.append("\" ");
					break;
				case 2:
					buf.append("\n from tag = \"");
					buf.append(data.getRestoreTag());
					buf.append("\" ");
					break;
				}

				if (data.isCheckReadOnly()) {
					buf.append("  check readonly ");
				}
				if (data.isValidate()) {
					buf.append(" validate ");
				}
				buf.append(";\n");
			}
			if (logCb.isSelected()) {
				if (data.getLogTarget().length() > 0) {
					buf.append(" set archivelog destination to '");
					buf.append(data.getLogTarget());
					buf.append("';\n");
				}
				buf.append(" restore  (archivelog \n");
				// archiveLogBy 0 restores all logs, 1 a log sequence range on thread 1, and 2 a
				// time range; each bound is written only when enabled.
				switch (data.getArchiveLogBy()) {
				case 0:
					buf.append(" all ");
					break;
				case 1:
					if (data.isStartLSN()) {
						buf.append("\n from logseq ");
						buf.append(data.getStartLSNNum());
					}

					if (data.isEndLSN()) {
						buf.append("\n until logseq ");
						buf.append(data.getEndLSNNum());
					}
					buf.append(" thread = 1 ");
					break;
				case 2:
					if (data.isStartLog()) {
						buf.append("\n from time = \"");
						buf.append(convertToOraDate(data.getStartLogTime()));
						buf.append("\" ");
					}
					if (data.isEndLog()) {
						buf.append("\n until time = \"");
						buf.append(convertToOraDate(data.getEndLogTime()));
						buf.append("\" ");
					}
					break;

				}

				if (data.isValidate()) {
					buf.append(" validate ");
				}
				buf.append(");\n");
			}

			Vector redirects = data.getRedirectItems();
			Object redirectItem = null;
			if (redirects.size() > 0) {
				redirectItem = data.getRedirectItems().get(0);
			}

			if (recoverCb.isSelected()) {
				objectList(new String(recover), buf);
				setRecoverBlock(buf);
			}

			// A single String redirect item means every datafile moved, so all datafiles are
			// switched.
			if (redirectItem instanceof String) {
				buf.append(" switch datafile all;\n");
			}

		}

		if (needsEndingBlock) {
			buf.append(BLOCK_END);
		}
		return buf.toString();
	}

	private void appendDBIDOptionToScript(StringBuffer buf) {

		// The DBID comes from getDBIdValue, which reads the source instance node.
		if (data.isSetDBId()) {
			buf.append("SET DBID " + getDBIdValue() + ";\n");
		}

	}

	private void appendRedirectItemsToScript(StringBuffer buf) {

		// Computes one new name per datafile from the redirect items and writes a set-newname line
		// for each.
		String separator = browsePanel.getRoot().getSeparator();
		Vector redirectItems = data.getRedirectItems();
		Vector dataFiles = new Vector();
		Vector newPaths = new Vector();
		if (redirectItems.size() > 0) {
			Vector selected = new Vector();
			OInstanceRootNode root = browsePanel.getRoot();
			// Every tablespace in the tree is loaded if empty, and each datafile entry is stored
			// as the item text minus its last character, after clearing the item's newPath.
			for (int i = 0; i < root.getChildCount(); i++) {
				OTableSpaceNode tbspNode = (OTableSpaceNode) root.getChildAt(i);

				if (tbspNode.getChildCount() == 0) {
					tbspNode.populate();
				}
				for (int j = 0; j < tbspNode.getChildCount(); j++) {
					ORedirectItem item = ((ODataFile) ((DefaultMutableTreeNode) tbspNode.getChildAt(j)).getUserObject())
							.getORedirectItem(tbspNode.toString());
					item.newPath = new String("");
					selected.addElement(item.toString().substring(0, item.toString().length() - 1));
				}
			}

			Vector selectedItems = new Vector();
			// With the entire tree every entry is kept; otherwise a tablespace entry (no
			// separator) pulls in all its datafiles and a datafile entry is added directly unless
			// already present.
			if (browsePanel.isEntire()) {
				selectedItems = selected;
			} else {

				Vector tbStam = browsePanel.getContentList();
				// An empty partial selection writes an ERROR marker into the script text.
				if ((tbStam == null) || (tbStam.size() == 0)) {
					buf.append("\n ERROR!!! <<select Tablespaces or\\and Datafiles to backup>>\n");
				} else {

					Vector stam = new Vector();
					Vector dfStam = new Vector();
					for (int i = 0; i < tbStam.size(); i++) {

						if (tbStam.elementAt(i).toString().indexOf(separator) == -1) {
							stam.addElement(tbStam.elementAt(i).toString());
						} else {
							dfStam.addElement(tbStam.elementAt(i).toString());
						}
					}

					for (int i = 0; i < stam.size(); i++) {
						for (int j = 0; j < selected.size(); j++) {
							int t = selected.elementAt(j).toString().indexOf(separator);
							String tbsp = selected.elementAt(j).toString().substring(0, t);
							if (stam.elementAt(i).toString().equals(tbsp)) {
								selectedItems.addElement(selected.elementAt(j));
							}
						}
					}
					for (int i = 0; i < dfStam.size(); i++) {
						if (!selectedItems.contains(dfStam.elementAt(i))) {
							selectedItems.addElement(dfStam.elementAt(i));
						}
					}
				}
			}
			// A single String item gives every datafile the same directory with its own file name;
			// for example path "/new" and datafile "/u01/users01.dbf" with separator "/" give
			// "/new/users01.dbf".
			if (redirectItems.get(0) instanceof String) {
				String redirectPath = ((String) data.getRedirectItems().get(0)).toString();
				for (int i = 0; i < selectedItems.size(); i++) {
					int tr = selectedItems.elementAt(i).toString().indexOf(separator);
					String df = selectedItems.elementAt(i).toString().substring(tr + 1);
					dataFiles.addElement(df);
					int lastSep = df.lastIndexOf(root.getSeparator());

					String newPath = redirectPath + df.substring(lastSep);
					newPaths.addElement(newPath);
				}
			} else {
				for (int i = 0; i < selectedItems.size(); i++) {
					String selectedItem = selectedItems.elementAt(i).toString();
					int t = selectedItem.indexOf(separator);
					String tbsp = selectedItem.substring(0, t);
					String df = selectedItem.substring(t + 1);
					String newPath = null;

					// Otherwise a datafile-level redirect wins, and the tablespace-level one is
					// the fallback; datafiles with neither get no newname line.
					for (ORedirectItem redirectItem : (Vector<ORedirectItem>) redirectItems) {
						if (redirectItem.dataFile != null) {
							if (redirectItem.dataFile.equals(df)) {
								newPath = redirectItem.newPath;
								break;
							}
						}
					}
					if (newPath == null) {
						for (ORedirectItem redirectItem : (Vector<ORedirectItem>) redirectItems) {
							if (redirectItem.tableSpace != null) {
								if (redirectItem.tableSpace.equals(tbsp)) {
									newPath = redirectItem.newPath;
									break;
								}
							}
						}
					}
					if (newPath != null) {
						int lastSep = df.lastIndexOf(root.getSeparator());
						newPath = newPath + df.substring(lastSep);
						dataFiles.addElement(df);
						newPaths.addElement(newPath);
					}
				}
			}
		}

		if (dataFiles.size() > 0) {
			for (int i = 0; i < dataFiles.size(); i++) {
				buf.append("set newname for datafile '");
				buf.append(dataFiles.elementAt(i).toString());
				buf.append("' to '");
				buf.append(newPaths.elementAt(i).toString());
				buf.append("';\n");
			}
		} else {
			// With no computed names, every redirect item that has both a datafile and a new path
			// is written as stored.
			for (int i = 0; i < redirectItems.size(); i++) {
				ORedirectItem redirectItem = (ORedirectItem) redirectItems.get(i);
				if ((redirectItem.dataFile != null) && (redirectItem.newPath != null)) {
					buf.append("set newname for datafile '");
					buf.append(redirectItem.dataFile);
					buf.append("' to '");
					buf.append(redirectItem.newPath);
					buf.append("';\n");
				}
			}
		}
	}

	private void setRecoverBlock(StringBuffer buf) {
		// recoverFrom 1 adds an until-time clause, 2 an until-SCN clause, anything else none; the
		// statement always ends with a semicolon, for example SCN 12345 gives "until scn 12345 ;".
		switch (data.getRecoverFrom()) {

		case 1:
			buf.append("\n until time = \"");
			buf.append(convertToOraDate(data.getRecoverTime()));
			buf.append("\" ");
			break;
		case 2:
			buf.append("\n until scn ");
			buf.append(data.getSCN());
			buf.append(" ");
			break;
		}

		buf.append(";\n");
	}

	private void objectList(String cmd, StringBuffer buf) {
		buf.append(cmd);
		// The entire tree restores the whole database; otherwise entries are split into
		// tablespaces and datafiles.
		if (browsePanel.isEntire()) {
			buf.append(" database ");
		} else {
			Vector objList = browsePanel.getContentList();
			if ((objList == null) || (objList.size() == 0)) {
				buf.append("\n ERROR!!! <<select Tablespaces or\\and Datafiles to backup>>\n");
			} else {
				Vector tableSpaces = new Vector();
				Vector dataFiles = new Vector();

				for (int i = 0; i < objList.size(); i++) {
					// Entries without a backslash (char 92) are tablespaces; for the others the
					// datafile is the text after the first backslash, so "USERS\/u01/users01.dbf"
					// gives "/u01/users01.dbf".
					int t = objList.elementAt(i).toString().indexOf((char) 92);
					// entries containing a backslash are datafiles
					if (t == -1) {
						tableSpaces.addElement(objList.elementAt(i).toString());
					} else {
						dataFiles.addElement(objList.elementAt(i).toString().substring(t + 1));
					}
				}

				if (tableSpaces.size() > 0) {
					buf.append(" tablespace ");
					for (int i = 0; i < tableSpaces.size(); i++) {
						buf.append("'");
						buf.append(tableSpaces.elementAt(i).toString());
						buf.append("'");
						if (i < tableSpaces.size() - 1) {
							buf.append(",");
						}
					}
					buf.append("\n");
				}

				if (dataFiles.size() > 0) {
					buf.append(" datafile \n");
					for (int i = 0; i < dataFiles.size(); i++) {
						buf.append("  '");
						buf.append(dataFiles.elementAt(i).toString());
						buf.append("'");
						if (i < dataFiles.size() - 1) {
							buf.append(",\n");
						}
					}
					buf.append("\n");
				}
			}
		}
	}

	private void allocateChannels(StringBuffer buf, int streams, boolean isAuxiliary) {
		long blksize = data.getBlockSize();
		// Channels are named ch1 to chN; for example 2 streams give ch1 and ch2, and 0 streams
		// give none.
		for (int i = 0; i < streams; i++) {
			buf.append("allocate ");
			if (isAuxiliary) {
				buf.append("auxiliary ");
			}
			buf.append("channel ch");
			buf.append(i + 1);
			buf.append(" type 'sbt_tape'\n");
			buf.append("PARMS=\"BLKSIZE=");
			buf.append(blksize);
			buf.append("\";\n");
		}
		// With a positive max-open-files limit, each channel gets its own setlimit line.
		if (data.getMaxOpenFiles() > 0) {
			String maxOpenFiles = "setlimit channel ch";
			StringBuffer buf1 = new StringBuffer();
			buf1.append(" maxopenfiles ");
			buf1.append(data.getMaxOpenFiles());
			for (int i = 0; i < streams; i++) {
				buf.append(maxOpenFiles);
				buf.append(i + 1);
				buf.append(buf1.toString());
				buf.append(";\n");
			}

		}
	}

	private String convertToOraDate(int time) {
		final String OraTimeFormat = "MM/DD/YYYY HH24:MI:SS";
		// Formatted with the JVM default time zone and wrapped in TO_DATE with the matching Oracle
		// mask; the local name data shadows the field.
		SimpleDateFormat fmt = new SimpleDateFormat(new String("MM/dd/yyyy HH:mm:ss"));
		TimeChooser tch = new TimeChooser();
		tch.setTime(time);
		String data = fmt.format(tch.getTime().getTime());
		StringBuffer buf = new StringBuffer("TO_DATE('");
		buf.append(data);
		buf.append("','");
		buf.append(OraTimeFormat);
		buf.append("')");
		return buf.toString();
	}

	/*
	 * returns the first instance under the Oracle application node of the client
	 */
	private OInstanceNode getOracleInstanceNodeUnderClient(ClientNode client) {
		// Both the client and its application node are populated first, so child 0 exists even
		// when the tree was not loaded yet.
		client.populate();
		OApplicationNode appCh = (OApplicationNode) client.getChildOfClass(OApplicationNode.class);
		appCh.populate();
		return (OInstanceNode) appCh.getChildAt(0);
	}

	public String getOptionsSummmary(boolean toDisplay) {
		// String.valueOf writes "null" when no destination is selected.
		return buildTableRow(false, null, new String[] {
				StringBank.DESTINATION_COMPUTER_1.getI18n() + " ",
				String.valueOf(destModel.getSelectedItem()) });
	}

	public int isOraclePlugDb() {
		// A subclient node stands for its parent instance; the result is 1 for a positive
		// pluggable-database value and -1 otherwise, including when no node is found.
		OInstanceNode iNode = null;
		CommNetTreeNode node = ClientsNode.instance(task.getContext()).getTreeNodeOfAppIdItem(task.getSourceAppId());
		if (node instanceof OInstanceNode) {
			iNode = (OInstanceNode) node;
		} else if (node instanceof OSubClientNode) {
			iNode = (OInstanceNode) ((OSubClientNode) node).getParent();
		}


		if ((iNode != null) && (iNode.getOraclePlugDb() > 0)) {
			return 1;
		}

		return -1;
	}
	/**
	 * Set only by initCatalogConnectFromInstance, which init calls for new jobs; while it is null,
	 * getDBIdValue returns empty and getSbtLibrary null.
	 */
	private OInstanceNode oInstanceNode;
	private OSubClientNode oSubClientNode;
	/**
	 * Root handed to the browse panel in initG; stays null unless injectOInstanceRootNode was
	 * called first.
	 */
	private OInstanceRootNode injectedOInstanceRootNode;

	public void initCatalogConnectFromInstance() {

		// Instance and subclient nodes are resolved to their instance node. A plain InstanceNode
		// holding Documentum properties fills the fields from its Oracle properties and returns;
		// any other node leaves the fields unchanged.
		CommNetTreeNode node = ClientsNode.instance(task.getContext()).getTreeNodeOfAppIdItem(task.getSourceAppId());
		if (node instanceof OInstanceNode) {
			oInstanceNode = (OInstanceNode) node;
		} else if (node instanceof OSubClientNode) {
			oSubClientNode = (OSubClientNode) node;
			oInstanceNode = (OInstanceNode) ((OInstanceNode) oSubClientNode.getParent());
		} else {
			if (node instanceof InstanceNode) {
				Object obj = ((InstanceNode) node).getXmlObject();
				if (obj != null) {
					if (obj instanceof DocumentumInstanceProperties) {
						  OracleDBProperties docInst =((DocumentumInstanceProperties) obj).getOracleProperties();
						  if (docInst != null && docInst.getUseCatalogConnect()) {
						      catalogConnectTf1.setText(docInst.getCatalogConnect().getUserName());
						      if (docInst.getCatalogConnect().getPassword() != null) {
						      	catalogConnectTf2.setText(new String(docInst.getCatalogConnect().getPassword()));
						      }
						      catalogConnectTf3.setText(docInst.getConnectString().getInstance());
						  }	
					}
				}
			}
			return;
		}

		String connect1Text = "";
		String connect2Text = "";
		String connect3Text = "";

		// App type 80 tests isCatalogConnectEnabled, the others isUseCatalog; null values become
		// empty text.
		if (getAppType() != 80) {
			if (oInstanceNode.isUseCatalog()) {
				connect1Text = oInstanceNode.getCatalogConnect1();
				connect3Text = oInstanceNode.getCatalogConnect3();
				connect2Text = oInstanceNode.getCatalogConnect2();
			}
		} else {
			if (oInstanceNode.isCatalogConnectEnabled()) {
				connect1Text = oInstanceNode.getCatalogConnect1();
				connect2Text = oInstanceNode.getCatalogConnect2();
				connect3Text = oInstanceNode.getCatalogConnect3();
			}
		}
		if (connect1Text == null) {
			connect1Text = "";
		}
		if (connect2Text == null) {
			connect2Text = "";
		}
		if (connect3Text == null) {
			connect3Text = "";
		}
		catalogConnectTf1.setText(connect1Text);
		catalogConnectTf2.setText(connect2Text);
		catalogConnectTf3.setText(connect3Text);

		if (!catalogConnectTf1.getText().trim().isEmpty()) {
			if (catalogConnectTf2.getPassword().length == 0) {
				catalogConnectTf2.setText("PASSWORD_PLACEHOLDER");
			}

		}

	}
	
	
    	
	public String getDBIdValue () {
		
		
		String dbId = null;
		// Empty string when no instance node is known or it has no DBID.
		if (oInstanceNode != null) {
			dbId = oInstanceNode.getDbId();
		}
		
		if ((dbId == null) || dbId.length() == 0){
			dbId = "";
		}
		
		return dbId;
		
	}

	private String getSbtLibrary() {
		String sbtLibrary = null;
		if (oInstanceNode != null) {
			sbtLibrary = oInstanceNode.getSbtLibrary();
			// An empty library name is treated as none.
			if (sbtLibrary != null && sbtLibrary.length() == 0) {
				sbtLibrary = null;
			}
		}
		return sbtLibrary;
	}
	
	private void addSbtLibraryToScript(StringBuffer buf) {
		String sbtLibrary = getSbtLibrary();
		if (sbtLibrary != null && sbtLibrary.length() > 0) {
			String libString = MessageFormat.format("PARMS=\"SBT_LIBRARY={0}\"", sbtLibrary);
			buf.append(libString + "\n");
		}
	}

	public void injectOInstanceRootNode(OInstanceRootNode injectInstanceOraRoot){
		// Must be called before initPanel, because initG reads the field when creating the browse
		// panel.
		injectedOInstanceRootNode =injectInstanceOraRoot;
	}

	public RestoreTaskExtendedOptions getExtendedOptions() {
		return null;
	}

	public void syncDestinationClients(Object itemToSync) {
		// A null item is ignored. The model is rebuilt from the last loaded set, the item is
		// appended if missing, then selected with the listener attached and recorded, so the
		// status is not fetched again for it.
		if (itemToSync != null) {
			if (destClientsCopy != null) {
				destModel.removeAllElements();
				destModel.addAll(destClientsCopy.toArray());

			}
			if (destModel.getIndexOf(itemToSync) == -1) {
				destModel.addElement(itemToSync);
			}
			destCombo.setSelectedItem(itemToSync);
			lastselectedItem = destCombo.getSelectedItem();
		}
	}

	public int getClientId() {
		return 0;
	}

	/*
	 * Creates the table restore panels when table-view restore is selected.
	 */
	public void initTableRestorePanelManager(){
		// Runs from initPanel after init; until then the manager is null, and callers such as
		// getDestinationClients check for that.
		if(this.data.getTableViewRestore()){
			this.tableRestorePanelManager = new TableRestorePanelManager(task, data, this.helper, this);
			this.tableRestorePanelManager.init();
		}
	}

	public OracleTableRestoreOptionsPanel getOracleTableRestoreOptionsPanel(){
		// Null for restores that are not table view.
		if(this.tableRestorePanelManager != null){
			return (this.tableRestorePanelManager).getPanel();
		}
		return null;
	}
	public OracleAdvancedTableRestorePanel getAdvancedOptionsPanel(){
		if(this.tableRestorePanelManager != null){
			return tableRestorePanelManager.getOracleAdvancedTableRestorePanel();
		}
		return null;
	}

	public boolean showPDBClone() {
		// Needs a newer client, a pluggable source and an Oracle app type.
		return ClientsUtil.getInstance(getContext()).is11OrMoreRecentClient(task.getSourceAppId().getClientId()) && data.isOracle12CPlugDb()
				&& GUIMessage.isOracleAppType(task.getSourceAppId().getApplicationId());
	}

	public boolean showInstance() {
		return showInstance(false);
	}

	public boolean showInstance(boolean forTitle) {
		// Both overloads return the same value; the argument does not change the result.
		boolean doShowInstance = data.isOracleRestore(true,true);
		return doShowInstance;
	}
	
	

	  /**
	   * Binds to the task's Oracle options and creates the stream field, both combos and the
	   * catalog fields; getPanel lays them out once and caches the result.
	   */
	  public class TopPanel extends BindingPanel implements OracleRstOption.Fields  {

		private JPanel cpanel;
		
		
		public TopPanel(CVTask task) {
			super(task.getRestoreOptions().getOracleOpt());
			initUI();
		}

		/**
		 * Binds to the catalog password object and only creates the password field.
		 */
		public class PasswordPanel extends BindingPanel implements UserPassword.Fields {
			public PasswordPanel(CVTask cvTask) {
				super(cvTask.getRestoreOptions().getOracleOpt().getCatalogConnect2());
				initUI();
			}
			private void initUI(){
				catalogConnectTf2 = new JPasswordField();
			}
		}

		private void initUI() {

			// The password panel runs first so catalogConnectTf2 exists before getPanel lays it
			// out.
			PasswordPanel passPanel = new PasswordPanel(task);
			streamTf = UIFactory.createNumericTF(model.getModel(restoreStream), MIN_STREAM, MAX_STREAM);
			AbstractValueModel destClientModel = new PresentationModel(task.getRestoreOptions().getDestination()).getModel("destClient");
			// The destination combo is tied to the destination's destClient through the converter,
			// and the instance combo to destinationInstance.
			destList = new SelectionInList(destModel, createId(destClientModel,destModel));
			destCombo = UIFactory.createComboBox(destList);
			AbstractValueModel destInstanceModel = new PresentationModel(task.getRestoreOptions().getDestination()).getModel("destinationInstance");
			instanceList= new SelectionInList(instModel,createIdInstanceEntity(destInstanceModel,instModel));
			instCombo= UIFactory.createComboBox(instanceList);

			// In-place restores fix the destination, so both combos are disabled.
			destCombo.setEnabled(data.getOracleRestoreType() != OracleRestoreOptionsData.OracleRestoreType.IN_PLACE_RESTORE);
			instCombo.setEnabled(data.getOracleRestoreType() != OracleRestoreOptionsData.OracleRestoreType.IN_PLACE_RESTORE);

			catalogConnectTf3 = createTextField("catalogConnect3");
			catalogConnectTf1 = createTextField("catalogConnect1");
		}
		private ValueModel createId(ValueModel model,  final SortedComboBoxModel list)
		{
			return  new AbstractConverter(model)
			{
				public Object convertFromSubject(Object subjectValue)
				{
					// Returns 0 when the list or subject is null, the list item whose id equals
					// the entity's client id when found, and null otherwise.
					if (list==null||subjectValue==null)	
						return 0;
					
					if (list != null) {
						int size = list.getSize();
						for (int i = 0; i < size; i++) {
							Object element = list.getElementAt(i);
							if (((IdNameItem) element).getId() == ((ClientEntity) subjectValue).getClientId()) {
								return element;
							}
						}
						
					}
					return null;
				
				}
				public void setValue(Object o) {
					// Builds a ClientEntity from the chosen item; for example id 7 named "hostB"
					// gives client id 7, name "hostB"; null clears the destination.
					if (o!=null)
					{
						telnerex.net.IdNameItem item = (IdNameItem) o;
						ClientEntity  entity =  new ClientEntity  ();
						entity.setClientId(item.getId());
						entity.setClientName(item.getName());
						entity.set_type_(EntityType.CLIENT_ENTITY);
						subject.setValue(entity);
					}
					else
				    subject.setValue(null);
					
				}
			};
		
		}
		
		

		public JPanel getPanel() {
			// Built once; later calls return the same panel.
			if(cpanel!=null)
				return cpanel;
			cpanel=new JPanel();
			cpanel.setLayout(new GridBagLayout());
			destCombo.setPreferredSize(new Dimension(156, 24));
			instCombo.setPreferredSize(new Dimension(156, 24));
			streamTf.setPreferredSize(new Dimension(40, 24));
			boolean showInstance = getAppType() == 80 || iscreateClone;
			int clientId = task.getSourceAppId().getClientId();
			if (!data.isEz()) {

				Utils.addRow(cpanel, new JComponent[] { destLb, destCombo, //
						streamLb, streamTf, new JPanel() }, false);

				// Type 61 on newer clients always shows the instance row. Otherwise, when
				// instances are not shown and this is not a volume-level restore, non-clone
				// pluggable sources get the import row; remaining cases show the plain instance
				// row.
				if ((getAppType() == 61) && ClientsUtil.getInstance(getContext()).is11OrMoreRecentClient(clientId)) {
					Utils.addRow(cpanel, new JComponent[] { instanceLb, instCombo }, false);
				} else if (!showInstance(true) && !(task.getRestoreOptions().getVolumeRstOption().getVolumeLeveRestore() && !iscreateClone)) {

					if(!iscreateClone && data.isOracle12CPlugDb()) {
						instanceLb.setText(OracleStringBank.Use_Oracle_Settings_from.getI18n());
						importCB = new JRadioButton(OracleStringBank.Import.getI18n());
						instanceLb.setPreferredSize(new Dimension(130, 24));
						// Shared by both radio buttons: import records import-to-another and
						// relabels, dump records no import; updateTask later refines import to
						// import-to-source when the instances match.
						ActionListener action = new ActionListener() {
							@Override
							public void actionPerformed(ActionEvent e) {
								if (importCB.isSelected()) {
									task.getRestoreOptions().getOracleOpt().setImportToWhere(ImportToWhere.IMPORT_TO_ANOTHER);
									instanceLb.setText(OracleStringBank.Import_Destination.getI18n());
								} else {
									task.getRestoreOptions().getOracleOpt().setImportToWhere(ImportToWhere.DO_NOT_IMPORT);
									instanceLb.setText(OracleStringBank.Use_Oracle_Settings_from.getI18n());
								}
								if (oraclePDBMappingPanel != null) {
									oraclePDBMappingPanel.setImportDB(importCB.isSelected());
								}
						}};
						importCB.addActionListener(action);
						discoverPDBs= new JButton(OracleStringBank.Discover_PDBS.getI18n());
						discoverPDBs.addActionListener(new ActionListener() {
							@Override
							public void actionPerformed(ActionEvent e) {
								// The mapping panel is created below, before the button can be
								// clicked.
								oraclePDBMappingPanel.getDestPDBList(true);
							}
						});
						JPanel panel = new JPanel();
						dumpRB = new JRadioButton(OracleStringBank.Dump.getI18n());
						dumpRB.addActionListener(action);
						ButtonGroup group = new ButtonGroup();
						group.add(dumpRB);
						group.add(importCB);
						// Dump is the default; resubmitted jobs with a saved import choice start
						// with import selected.
						dumpRB.setSelected(true);
						Utils.addRow(panel, dumpRB, importCB);
						panel.setLayout(new GridLayout());
						
						
						Utils.addRow(cpanel, new JComponent[] { instanceLb, instCombo , panel , discoverPDBs }, false);
						oraclePDBMappingPanel=new OracleTableRestorePDBMappingPanel(task);
						Utils.addRow(cpanel, oraclePDBMappingPanel , true);
						if(task.isResubmitJob())
						{
							ImportToWhere where = task.getRestoreOptions().getOracleOpt().getImportToWhere();
							if(where==ImportToWhere.IMPORT_TO_SOURCE||where==ImportToWhere.IMPORT_TO_ANOTHER) {
								importCB.setSelected(true);
								instanceLb.setText(OracleStringBank.Import_Destination.getI18n());
								if(oraclePDBMappingPanel!=null){
									oraclePDBMappingPanel.setImportDB(importCB.isSelected());
								}
							}
						}
					}
					
				} else {

					Utils.addRow(cpanel, new JComponent[] { instanceLb, instCombo }, false);
				}

				JPanel catalogPane = new JPanel();
				catalogPane.setBorder(BorderFactory.createTitledBorder(RestoreStringBank.Catalog_Connect8.getI18n()));

				catalogConnectTf1.setPreferredSize(new Dimension(75, 24));

				catalogConnectTf2.setPreferredSize(new Dimension(75, 24));
				// The password field is read-only; focus opens the retype dialog through
				// focusGained.
				catalogConnectTf2.addFocusListener(OracleRestoreOptionsPanel.this);
				catalogConnectTf2.setEditable(false);
				catalogConnectTf3.setPreferredSize(new Dimension(75, 24));

				JPanel pwdPane = new JPanel(new GridBagLayout());
				pwdPane.setBorder(new EmptyBorder(3, 3, 0, 3));

				catalogPane.setLayout(new GridBagLayout());

				Utils.addRow(catalogPane, new JComponent[] { catalogConnectLb1, catalogConnectTf1, catalogConnectLb2, catalogConnectTf2,
								catalogConectLb3, catalogConnectTf3 }, true);

				Utils.addRow(catalogPane, null, pwdPane, true);

				Utils.addRow(cpanel, null, catalogPane, true);
				// Type 61 hides the catalog pane and leaves a spacer row.
				if (getAppType() == 61) {
					Utils.addRow(cpanel, new JPanel());
					catalogPane.setVisible(false);
					pwdPane.setVisible(false);
				}
			} else {
				// EZ mode shows only the destination row, plus instance and streams for type 61 on
				// newer clients.
				Utils.addRow(cpanel,  new JComponent[] { destLb, destCombo }, false);
				
				if ((getAppType() == 61) && ClientsUtil.getInstance(getContext()).is11OrMoreRecentClient(clientId)) {
					Utils.addRow(cpanel, new JComponent[] { instanceLb, instCombo , streamLb, streamTf, new JPanel()}, false);
					
				} 
			}
			
			return cpanel;
		}

		private ValueModel createIdInstanceEntity(ValueModel model,  final SortedComboBoxModel list)
		{
			return  new AbstractConverter(model)
			{
				public Object convertFromSubject(Object subjectValue)
				{
					// Same scheme as createId, matching list nodes to the entity's instance id.
					if (list==null||subjectValue==null)	
						return 0;
					
					if (list != null) {
						int size = list.getSize();
						for (int i = 0; i < size; i++) {
							Object element = list.getElementAt(i);
							if (((CommNetTreeNode)element).getId() == ((InstanceEntity) subjectValue).getInstanceId()) {
								return element;
							}
						}
						
					}
					return null;
				
				}
				public void setValue(Object val) {
					// Client and app come from the node's entity, the instance id and name from
					// its IdNameItem.
					if (val!=null)
					{
						IdNameItem item =((CommNetTreeNode)val).getIdNameItem();
						InstanceEntity  entity =  new InstanceEntity  ();
						CvEntity backupEntity = ((CommNetTreeNode)val).getEntity();
						entity.setClientId(backupEntity.getClientId());
						entity.setClientName(backupEntity.getClientName());
						entity.setApplicationId(backupEntity.getApplicationId());
						entity.setAppName(backupEntity.getAppName());
						entity.setInstanceId(item.getId());
						entity.setInstanceName(item.getName());
						entity.set_type_(EntityType.INSTANCE_ENTITY);
						subject.setValue(entity);
					}
					else
				    subject.setValue(null);
					
				}
			};
			
			}
		}
		
	    /**
	     * Creates the restore-item check boxes bound to option fields; PDB clone is unbound and
	     * takes its state from the task through the helper. The layout depends on the restore
	     * type.
	     */
	    public class LatestDBviewPanel extends BindingPanel implements OracleRstOption.Fields {
		public LatestDBviewPanel(CVTask task) {
			super(task.getRestoreOptions().getOracleOpt());
			initUI();
		}

		

		private void doActionsForSnapRestore(boolean isUseSnapRestore) {
			// The flag is not read; each call disables the PDB clone box.
			enableDisablePDBClone();
		}
		
		
		
		private void initUI() {

			dataCb = createCheckBox(restoreData);
			recoverCb = createCheckBox(recover);
			
			duplicateCb = createCheckBox(duplicate);
			databaseCopyCb = createCheckBox(databaseCopy);
			
			controlFileCb = createCheckBox(restoreControlFile);
			logCb = createCheckBox(archiveLog);
			spFileCb = createCheckBox(restoreSPFile);
			uiNoCatalogCb = createCheckBox(noCatalog);
			tableSpace = createCheckBox(restoreTablespace);
			pdbCloneCb = new JCheckBox(OracleStringBank.PDB_Clone.getI18n());
			rmanDuplicateOptionsPanel=new RmanDuplicateMainOptionsPanel(task,data);
			// An existing PDB clone setting preselects the box.
			if (OracleRestoreOptionsHelper.isPDBClone(task)) {
				pdbCloneCb.setSelected(true);
			}
			if (isVolumeLevelRestore()) {
				dataCb.setEnabled(false);
			}
			setBorder(BorderFactory.createTitledBorder(data.getOracleRestoreType() == OracleRestoreOptionsData.OracleRestoreType.PDB_CLONE ? OracleStringBank.Pdb_Clone_Options
			                                                    .getI18n()
			                                                    : data.getOracleRestoreType() == OracleRestoreOptionsData.OracleRestoreType.RMAN_DUPLICATE_DB ? OracleStringBank.Duplicate_Db_Options
			                                                    .getI18n() : RestoreStringBank.Restore_Options.getI18n()));
			
			
			
			// Clone shows only no-catalog, PDB clone shows recover and no-catalog, duplicate shows
			// the duplicate options panel, and other types get the three generic rows.
			if(iscreateClone){
				Utils.addRow(this,  uiNoCatalogCb);
			}else if(data.getOracleRestoreType() == OracleRestoreOptionsData.OracleRestoreType.PDB_CLONE){
				LayoutUtils.addRow(this,  new JComponent[] {recoverCb, uiNoCatalogCb}, true);
	            LayoutUtils.fillRemainingSmallGap(this);
			}else if(data.getOracleRestoreType() == OracleRestoreOptionsData.OracleRestoreType.RMAN_DUPLICATE_DB){
				LayoutUtils.addRow(this, new JComponent[] { rmanDuplicateOptionsPanel }, true);
				LayoutUtils.addRow(this, new JComponent[] {rmanDuplicateOptionsPanel.getNoFileNameCheckCb(), rmanDuplicateOptionsPanel.getDisableRestoreFailoverCb()}, true);
				LayoutUtils.addRow(this, new JComponent[] { rmanDuplicateOptionsPanel.getDuplicateActiveDbCb(),rmanDuplicateOptionsPanel.getSkipTargetConnCb() }, true);
				
				LayoutUtils.addRow(this, new JComponent[] {  uiNoCatalogCb }, true);
				
			}	
			else{
			// The third cell is database copy for type 61 on newer clients, duplicate for other
			// untyped restores, and a blank label for type 128, volume-level or typed restores.
			JComponent[] row1 = new JComponent[] { dataCb, recoverCb,
					(getAppType() != 128) && !isVolumeLevelRestore()
							&& data.getOracleRestoreType() == OracleRestoreOptionsData.OracleRestoreType.UNKNOWN ? (getAppType() == 61 && ClientsUtil
							.getInstance(getContext()).is11OrMoreRecentClient(task.getSourceAppId().getClientId())) ? databaseCopyCb : duplicateCb
							: new JSLabel(), new JSLabel() };

			JComponent[] row2 = new JComponent[] { controlFileCb, logCb, spFileCb, new JSLabel() };
			JPanel btnPane = new JPanel();

			// The snap restore box is created inside the array expression, only when snap restore
			// applies.
			JComponent[] row3 = new JComponent[] { uiNoCatalogCb,
					data.isUseSnapRestoreApplicable() ? useSnapRestoreCb = createCheckBox(useSnapRestore) : btnPane,
					data.isUseSnapRestoreApplicable() ? btnPane : new JPanel() };

			enableDisableUseSnapRestore();
			if (data.isUseSnapRestoreApplicable()) {
				doActionsForSnapRestore(model.getModel(useSnapRestore).booleanValue());
				// Turning snap restore off while both recover and log are selected clears log.
				model.getModel(useSnapRestore).addValueChangeListener(new PropertyChangeListener() {
					public void propertyChange(PropertyChangeEvent evt) {
						if (evt.getPropertyName().equals("value")) {
							boolean isUseSnapRestore = (Boolean) evt.getNewValue();
							if (!isUseSnapRestore) {
								if (recoverCb.isSelected() && logCb.isSelected()) {
									logCb.setSelected(false);
								}
							}
							doActionsForSnapRestore(isUseSnapRestore);
						}
					}
				});
			}
			// Control file, log and SPFILE appear above the data and recover row.
			Utils.addRow(this, row2, true);
			Utils.addRow(this, row1, true);
			Utils.addRow(this, row3, true);
			}
			// Type 61 hides no-catalog, SPFILE, duplicate and browse.
			if (getAppType() == 61) {
				Utils.addRow(this, new JSLabel(), true);
				uiNoCatalogCb.setVisible(false);
				spFileCb.setVisible(false);
				duplicateCb.setVisible(false);
				browseBt.setVisible(false);
			}

			// Turning validate on disables and clears recover; each change also disables PDB
			// clone.
			task.getRestoreOptions().getOracleOpt().addPropertyChangeListener("validate", new PropertyChangeListener() {
				public void propertyChange(PropertyChangeEvent arg0) {
					enableDisableRecover();
					enableDisablePDBClone();
					if (data.isValidate()) {
						recoverCb.setSelected(false);
					}
				}
			});
			// New jobs start with the archive log selection at its default.
			if (!task.isEditing()) {
				task.getRestoreOptions().getOracleOpt().setArchiveLogBy(ArchiveLogByType.DEFAULT);
			}
		}
	}

	public IContext getContext() {
		// Every context lookup in the panel goes through the task.
		return task.getContext();
	}

	public void setRACInstanceStreamPanel(RACInstanceStreamPanel panel) {
		this.rACInstanceStreamPanel = panel;
	}

	public RACInstanceStreamPanel getRACInstanceStreamPanel() {
		return rACInstanceStreamPanel;
	}

	public boolean isStatusPopulated() {
		// True once any status has been stored, which the status confirmation in isUserInputValid
		// checks.
		if(status != null)
			return true;
		else
			return false;
	}
	public void setIsFromScriptPreview(boolean fromScriptPreview) {
		// Lets callers run isUserInputValid in preview mode, skipping confirmations.
		this.isFromScriptPreview = fromScriptPreview;
		
	}

}
