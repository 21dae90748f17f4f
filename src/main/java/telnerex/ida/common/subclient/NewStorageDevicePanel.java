/*
 * Builds a tabbed Swing panel where a subclient's data storage policy, optional log storage
 * policy, data transfer (software compression) options and deduplication are chosen. Callers load
 * it with setStorageDevicePanelData first and, for log-capable agents,
 * setLogStorageDevicePanelData second. Each call filters the policy list, fills a combo box and
 * registers tab panels by sequence number in panelmap/panelmapindex; addPanelsToTab then turns
 * those entries into tabs. itemStateChanged reacts to combo changes: it may warn and revert,
 * record converToFull, refresh the incremental-policy labels and push stream counts and policy
 * changes to the registered listeners. Two working copies of AppToDataPathItems are kept so
 * getDiffAppToDataPathsItemsToServer can report only the user's data path edits.
 */
package telnerex.ida.common.subclient;

import com.jidesoft.combobox.ListExComboBox;
import com.jidesoft.combobox.ListExComboBoxSearchable;

import telnerex.bizdata.ClientsUtil;
import telnerex.bizdata.IClient;
import telnerex.commcell.CommCellAware;
import telnerex.commcell.EncryptionPanelStateListener;
import telnerex.commcell.SoftwareCompressionPanel;
import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.cte.component.CVTabbedPane;
import telnerex.cte.component.JSLabel;
import telnerex.cte.component.SortedComboBoxModel;
import telnerex.cte.component.dock.IContext;
import telnerex.cte.util.EnumUtil;
import telnerex.cte.util.UTF8String;
import telnerex.dialog.NasSubClientPropertyDialog;
import telnerex.dialog.OSubClientPropertyDialog;
import telnerex.dialog.PDialog;
import telnerex.dialog.PropertyDialog2;
import telnerex.features.ezlibconfig.EzlibconfigStringBank;
import telnerex.frame.BaseFrame;
import telnerex.ida.common.CommonStringBank;
import telnerex.ida.common.Utils;
import telnerex.ida.common.services.DbSubClientPropertyDialog;
import telnerex.ida.db2.DB2SubClientPropertyDialog;
import telnerex.ida.fsdm.HSMSubClientPropertyDialog;
import telnerex.ida.notes.NotesDBSubClientPropertyDialog;
import telnerex.ida.sql.CVSqlSubclientPropertyDialog;
import telnerex.ida.wfs.TTSubClientPropertyDialog;
import telnerex.ida.xChange.SingleInstancingPanel;
import telnerex.ida.xChange.XChangeStringBank;
import telnerex.ida.xChange.db.XdbSubClientPropertyDialog;
import telnerex.mediamanagement.treenode.DeviceNode;
import telnerex.mediamanagement.treenode.DevicesNode;
import telnerex.msgs.TMMsg.AppTypes;
import telnerex.net.AppToDataPathItems;
import telnerex.net.CvEntity;
import telnerex.net.GUIMessage;
import telnerex.net.IdNameItem;
import telnerex.schedule.backup.BackupTaskUtil;
import telnerex.sys.LicenseType;
import telnerex.sys.RuntimeContext;
import telnerex.treenode.BackupSetNode;
import telnerex.treenode.ClientsNode;
import telnerex.treenode.CommNetTreeNode;
import telnerex.wizard.AgcController;
import telnerex.wizard.Wizard;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.util.HashMap;
import java.util.Map;
import java.util.Vector;

import javax.swing.ButtonGroup;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.SwingUtilities;

/**
 * Tabbed panel with the data/log storage policy, data transfer options and
 * deduplication settings of a subclient.
 */
public class NewStorageDevicePanel extends JPanel implements ItemListener,
		ActionListener, CommCellAware {

	/**
	 * Source for every DevicesNode, LicenseType, ClientsUtil and ClientsNode lookup in this panel,
	 * so it must be set by each constructor before initPanel runs.
	 */
	private IContext context;

	public IContext getContext() {
		return this.context;
	}

	/**
	 * Localized title of the deduplication tab; addPanelsToTab uses it as a panelmap key test and
	 * removeSingleInstancingPanel matches tabs against it.
	 */
	private static final String SINGLE_INSTANCING = CommonStringBank.Deduplication
			.getI18n();
	/**
	 * Created in initPanel and filled only by addPanelsToTab; removeTabWithTitle treats tab
	 * positions as equal to panelmapindex sequence numbers.
	 */
	CVTabbedPane m_tabbedPane;

	protected JPanel dataStoragePolicyPanel;
	protected JPanel logStoragePolicyPanel;
	
	/**
	 * Public so owning dialogs can read or listen to the combos directly; the panel itself
	 * registers as ItemListener on both.
	 */
	public ListExComboBox m_dataStoragePolicy = new ListExComboBox();
	public ListExComboBox m_logStoragePolicy = new ListExComboBox();

	/**
	 * Unlike the other show-data-path buttons, this log button is neither disabled in initPanel
	 * nor toggled by setClientIdNameItem.
	 */
	JButton m_logSpShowDataPaths = new JButton(
			StringBank.SHOWDATAPATH.getI18n());

	protected JSLabel m_logPolicyLabel = new JSLabel(
			StringBank.STORAGE_POLICY2.getI18n());

	/**
	 * The main and incremental data-path buttons start disabled and are enabled once
	 * setClientIdNameItem receives a client; both route through actionPerformed.
	 */
	JButton m_showDataPaths = new JButton(StringBank.SHOWDATAPATH.getI18n());
	JButton m_incrshowDataPaths = new JButton(StringBank.SHOWDATAPATH.getI18n());
	JButton m_incrLogshowDataPaths = new JButton(
			StringBank.SHOWDATAPATH.getI18n());

	SoftwareCompressionPanel m_softCompressionPanel;
	protected SingleInstancingPanel singleInstancingPanel;

	protected JSLabel m_storagePolicyLabel = new JSLabel(
			StringBank.STORAGE_POLICY2.getI18n());
	JSLabel m_incrementalstoragePolicyLabel = new JSLabel(
			StringBank.INCREMENTAL_STORAGE_POLICY_1.getI18n());
	JSLabel m_incrementalstoragePolicyLabelVal = new JSLabel();

	JSLabel m_incrementalLogstoragePolicyLabel = new JSLabel(
			StringBank.INCREMENTAL_STORAGE_POLICY_1.getI18n());
	JSLabel m_incrementalLogstoragePolicyLabelVal = new JSLabel();
	/**
	 * Clone of the most recently loaded policy list, whether data or log; getMatchingStoragePolicy
	 * searches only this vector.
	 */
	protected Vector m_policyList;

	public JCheckBox enableDeduplication = new JCheckBox(
			EzlibconfigStringBank.Deduplication.getI18n());

	/**
	 * Item passed to the last load or selection call; setSelectedPolicy(int, Object) overwrites it
	 * for both DATA and LOG types.
	 */
	Object m_selectedObject;
	Object m_logSelectedObject;
	/**
	 * Last data policy the user confirmed in the change dialog; setStoragePolicyToPrevious reverts
	 * to it before falling back to m_selectedDevNode.
	 */
	Object lastSelected;
	/**
	 * Data policy node loaded by setStorageDevicePanelData or setSelectedPolicy; itemStateChanged
	 * compares every new selection against it and never reassigns it.
	 */
	DeviceNode m_selectedDevNode;
	DeviceNode m_logSelectedDevNode;

	boolean m_displayWarning = true;
	boolean isEditable = true;
	/**
	 * Compression button id, defaulting to 4; enableOrdisableCompression marks the button whose id
	 * equals this value as selected.
	 */
	int m_compressionWhere = 4;
	int m_numberOfThreads = 2;

	boolean showIncrementalPolicy = true;
	boolean showLogIncrementalPolicy = true;
	/**
	 * Tab panels keyed by localized title; setPanelList fills it and addPanelsToTab looks panels
	 * up by the title of each sequence entry.
	 */
	Map<String, JPanel> panelmap = new HashMap<String, JPanel>(10);
	/**
	 * Tab order: sequence number to title enum. addPanelsToTab walks keys 0 through size-1, so the
	 * numbers must be contiguous from 0 for every panel to appear.
	 */
	Map<Integer, Enum<?>> panelmapindex = new HashMap<Integer, Enum<?>>(10);

	IdNameItem m_clientIdNameItem;

	private CvEntity m_appId = null;

	private EncryptionPanelStateListener encrListener;

	private SetMaxStreamsListener streamsListener;

	/**
	 * Data path settings as loaded; kept unchanged so the diff against appToDataPathItemsLocal
	 * shows only what the user edited.
	 */
	private AppToDataPathItems appToDataPathItemsFromServer = new AppToDataPathItems();

	/**
	 * Working copy the user edits through DataPathsDialog; resetOverrideDataPath also rewrites its
	 * storage policy id.
	 */
	private AppToDataPathItems appToDataPathItemsLocal = new AppToDataPathItems();

	/**
	 * Type codes used to pick the data or log combo, node field and label set; they are also
	 * passed unchanged to SetMaxStreamsListener.
	 */
	public static final int DATA = 1;
	public static final int LOG = 2;

	private int subClientId;

	/**
	 * Static, so it is shared by every panel instance; when true, the next
	 * showStoragePolicyChangeMessage returns 1 without asking and clears it. Every constructor
	 * resets it to false.
	 */
	private static boolean ignorePolicyChange = false;

	JButton newStoragePolicyButton=new JButton(CommonStringBank.Create_Storage_Policy.getI18n());
	/**
	 * Data combo model built by init; setDedupPolicies(false) puts it back, and the wizard Finish
	 * path appends new policies to it.
	 */
	SortedComboBoxModel m_dataStoragePolicyModel;
	/**
	 * Wizard opened by the create-storage-policy button; its Finish button is redirected to
	 * actionPerformed, which calls wzd.finish().
	 */
	Wizard wzd;

	/**
	 * The dialog serves as both the context source and the encryption listener; itemFlag and the
	 * state read by initPanel are set before initPanel runs.
	 */
	public NewStorageDevicePanel(PDialog encrListener) {
		context = encrListener.getContext();
		this.encrListener = encrListener;
		itemFlag = true;

		initPanel();
		NewStorageDevicePanel.setIgnorePolicyChange(false);
		ddbPolicies = false;
	}

	/**
	 * m_appTypeId is assigned before initPanel because initPanel passes it to the
	 * SingleInstancingPanel constructor; deduplication option 1 is applied afterwards, once that
	 * panel exists.
	 */
	public NewStorageDevicePanel(PDialog encrListener, int m_appTypeId) {
		context = encrListener.getContext();
		this.encrListener = encrListener;
		this.m_appTypeId = m_appTypeId;
		itemFlag = true;
		

		initPanel();

		setSingleInstancingOption(1);

		NewStorageDevicePanel.setIgnorePolicyChange(false);
		ddbPolicies = false;
	}

	/**
	 * isISeries and isFromSubclientPolicy must also precede initPanel: the first goes to
	 * SingleInstancingPanel and the second decides whether the resource tuning part of the
	 * compression panel is hidden.
	 */
	public NewStorageDevicePanel(PDialog encrListener, int m_appTypeId,
			boolean isFromSubclientPolicy, boolean isISeries) {
		context = encrListener.getContext();
		this.encrListener = encrListener;
		this.m_appTypeId = m_appTypeId;
		this.isISeries = isISeries;
		itemFlag = true;
		this.isFromSubclientPolicy = isFromSubclientPolicy;

		initPanel();

		setSingleInstancingOption(1);

		NewStorageDevicePanel.setIgnorePolicyChange(false);
		ddbPolicies = false;
	}

	/**
	 * For callers without a PDialog; the same initPanel sequence runs, and the static flags are
	 * reset here as well.
	 */
	public NewStorageDevicePanel(IContext context,
			EncryptionPanelStateListener encrListener) {
		this.context = context;
		this.encrListener = encrListener;
		itemFlag = true;

		initPanel();
		ignorePolicyChange = false;
		ddbPolicies = false;
	}

	/**
	 * Compares exact titles and selects every match in turn, so with duplicate titles the last one
	 * stays selected; an unknown title changes nothing.
	 */
	public void gotoTab(String title) {
		for (int i = 0; i < m_tabbedPane.getTabCount(); i++) {

			if (m_tabbedPane.getTitleAt(i).equals(title)) {
				goToTab(i);
			}

		}

	}

	public void goToTab(int index) {
		m_tabbedPane.setSelectedIndex(index);
	}

	/**
	 * Builds only the fixed parts: the tabbed pane, listeners and the compression and
	 * deduplication panels. No tab is added until init or initLogSPPanel calls addPanelsToTab.
	 */
	private void initPanel() {
		setLayout(new GridBagLayout());
		m_tabbedPane = new CVTabbedPane();
		isEditable = true;

		// by default the show data path buttons are disabled
		if (m_clientIdNameItem == null) {
			m_showDataPaths.setEnabled(false);
			m_incrshowDataPaths.setEnabled(false);
			m_incrLogshowDataPaths.setEnabled(false);

		}

		// Subclients of a silo backup set cannot change or create a policy; isSiloSubClient also
		// stops setClientIdNameItem from enabling the data path buttons later.
		if (encrListener instanceof TTSubClientPropertyDialog
				&& ((BackupSetNode) ((TTSubClientPropertyDialog) encrListener).subClientNode
						.getParent()).isSiloBackupSet()) {
			isSiloSubClient = true;
			newStoragePolicyButton.setEnabled(false);
			m_dataStoragePolicy.setEnabled(false);
			m_showDataPaths.setEnabled(false);
			m_incrshowDataPaths.setEnabled(false);
			m_incrLogshowDataPaths.setEnabled(false);
		}

		// All buttons share actionPerformed, which tells them apart by source or by action
		// command.
		m_showDataPaths.addActionListener(this);
		m_logSpShowDataPaths.addActionListener(this);
		m_incrshowDataPaths.addActionListener(this);
		m_incrLogshowDataPaths.addActionListener(this);

		newStoragePolicyButton.addActionListener(this);

		// The container for the software compression panel.
		m_softCompressionPanel = new SoftwareCompressionPanel();

		// Built with option 1; the same enableDeduplication checkbox is shared with this panel.
		singleInstancingPanel = new SingleInstancingPanel(1, enableDeduplication,
				m_appTypeId, isISeries);

		if (isFromSubclientPolicy)
			m_softCompressionPanel.hideResourceTuningPanel();

		// Registered here so selection changes are seen even before init; init removes and re-adds
		// it, leaving a single registration.
		m_dataStoragePolicy.addItemListener(this);
		m_dataStoragePolicy.setPreferredSize(new Dimension(300, 24));
		GridBagConstraints gbc = new GridBagConstraints();
		// The tabbed pane fills the whole panel with a 10-pixel margin on every side.
		add(m_tabbedPane, Utilities.getConstraints(gbc, -1, -1, 0, 1, 1.0, 1.0,
				GridBagConstraints.CENTER, GridBagConstraints.BOTH,
				new Insets(10, 10, 10, 10)));
	}

	public void setAppTypeId(int m_appTypeId) {
		this.m_appTypeId = m_appTypeId;
	}

	public int getAppTypeId() {
		return m_appTypeId;
	}

	/**
	 * Agent type id used throughout for app-specific branches (DB2, SQL, DMA, Notes and several
	 * plain numeric ids); 0 until a constructor or setAppTypeId sets it.
	 */
	private int m_appTypeId = 0;
	/**
	 * Set from the change dialog's answer in itemStateChanged: true only when its first option is
	 * chosen (return value 1).
	 */
	private boolean converToFull;
	private boolean itemFlag = false;
    private int bufferSize=64;
    private boolean isSiloSubClient = false;

	public void setAppId(CvEntity m_appId) {
		this.m_appId = m_appId;
		
	}
	public CvEntity getAppId() {
		return m_appId;
	}

	public void setCompressionText(String text) {
		m_softCompressionPanel.setCompressionText(text);
	}

	public void showNasSpecificNote(boolean show) {
		m_softCompressionPanel.showNasSpecificNote(show);
	}

	/**
	 * A null client disables the main and incremental data path buttons; silo subclients keep them
	 * disabled even with a client.
	 */
	public void setClientIdNameItem(IdNameItem clientIdNameItem) {
		this.m_clientIdNameItem = clientIdNameItem;

		// if we have a client id, then enable the show data path button
		// else disable it
		m_showDataPaths.setEnabled(m_clientIdNameItem != null&&!isSiloSubClient);
		m_incrshowDataPaths.setEnabled(m_clientIdNameItem != null&&!isSiloSubClient);
		m_incrLogshowDataPaths.setEnabled(m_clientIdNameItem != null&&!isSiloSubClient);

		// if we have a valid client name, set it in the AppToDataPathItems objects
		if (m_clientIdNameItem != null && m_clientIdNameItem.getName() != null
				&& 0 != m_clientIdNameItem.getName().length()) {

			// The name goes into the AppToDataPathItems objects held at this moment; a later
			// setAppToDataPathsItemsFromServer replaces both objects.
			appToDataPathItemsFromServer.SetClientName(m_clientIdNameItem
					.getName());
			appToDataPathItemsLocal.SetClientName(m_clientIdNameItem.getName());
		}
	}

	public IdNameItem geClientIdNameItem() {
		return m_clientIdNameItem;
	}

	/**
	 * Static, so enabling dedup policies on one panel affects every instance until a constructor
	 * resets it.
	 */
	private static boolean ddbPolicies = false;
	private DataStoragePolicyChangeListener dataStoragePolicyChangeListener;
	private LREPBlockLevelListener lrepBlocklevelListener;

	/**
	 * True clears the data selection when subClientId is -1; false restores the model built by
	 * init, which is still null if init has not run.
	 */
	public void setDedupPolicies(boolean ddbPolicies) {
		NewStorageDevicePanel.ddbPolicies = ddbPolicies;
		if (ddbPolicies) {
			if (subClientId == -1) {
				m_dataStoragePolicy.setSelectedItem(null);
			}
		} else {
			m_dataStoragePolicy.setModel(m_dataStoragePolicyModel);
		}
	}

	/**
	 * Handles three cases in order: the redirected wizard Finish command, the create-policy
	 * button, and the four show-data-path buttons.
	 */
	public void actionPerformed(ActionEvent ae) {
		Object source = ae.getSource();
		String btn_label = ae.getActionCommand();
		Object comboObject = null;

		// Matched by action command text rather than by source, because the wizard's Finish button
		// was given this localized label as its command.
		if (btn_label.equals(CommonStringBank.Finish.getI18n())) {
			wzd.finish();
			DevicesNode devNode = DevicesNode.instance(this.getContext());
			CvEntity app = this.getAppId();

			Vector devices = null;
			if (app != null) {
				devices = devNode.getStandardDevices(app);
			} else {
				devices = devNode.getStandardDevices();
			}
			// add and select the first policy that is not yet in the combo model
			SortedComboBoxModel model = new SortedComboBoxModel(devices);
			// Compares the fresh sorted model with the current one position by position; at the
			// first index where the current model has no element or the ids differ, the element at
			// that index of the fresh vector is added and selected. Example: current A,B and fresh
			// A,B,C gives a null current element at index 2, so that element is added. If every
			// position matches, nothing changes.
			for (int i = 0; i < devices.size(); i++) {
				CommNetTreeNode node = (CommNetTreeNode) devices.elementAt(i);
				// Selecting the new item fires itemStateChanged, so the usual change warning may
				// appear for the new policy.
				if (m_dataStoragePolicyModel.getElementAt(i) == null
						|| ((DeviceNode) model.getElementAt(i)).getId() != ((DeviceNode) m_dataStoragePolicyModel
								.getElementAt(i)).getId()) {

					m_dataStoragePolicyModel.addElement(node);
					m_dataStoragePolicy.setSelectedItem(node);
					return;
				}
			}

			return;
		}
		// The Wizard is subclassed anonymously so its instance initializer runs after the Wizard
		// constructor, when finishBtn exists; the default Finish listeners are dropped and this
		// panel handles Finish instead.
		if (source == newStoragePolicyButton) {
			wzd = new Wizard(getContext(),CommonStringBank.Create_Storage_Policy_Wizard.getI18n(), true) {
				{
					ActionListener[] actions = this.finishBtn
							.getActionListeners();
					for (Object o : actions) {
						this.finishBtn.removeActionListener((ActionListener) o);
					}
					this.finishBtn.setActionCommand(CommonStringBank.Finish
							.getI18n());
					this.finishBtn.addActionListener((ActionListener) NewStorageDevicePanel.this);
				}

			};
			// The controller drives the wizard pages; this method returns at once, and the result
			// comes back later through the Finish command.
			new AgcController(getContext(), wzd, true);
			return;

		}

		// Data buttons read the data combo and log buttons read the log combo; any other source
		// leaves comboObject null and shows the selection error.
		if (source == m_showDataPaths || source == m_incrshowDataPaths) {
			comboObject = m_dataStoragePolicy.getSelectedItem();
		} else if (source == m_logSpShowDataPaths
				|| source == m_incrLogshowDataPaths) {
			comboObject = m_logStoragePolicy.getSelectedItem();
		}

		if (comboObject == null) {
			Utilities.showErrorMessage(StringBank.YOU_NEED_TO_SELECT_1
					.getI18n());
			return;
		}

		// spType 1 asks the dialog for the selected policy and 2 for its incremental policy;
		// lastId stays 0 unless a main policy is shown and a loaded data node exists.
		IdNameItem spItem = null;
		int spType = 1;
		int lastId = 0;
		// A DeviceNode already holds its incremental policy; a plain IdNameItem needs a fresh
		// DevicesNode lookup below.
		if (comboObject instanceof DeviceNode) {
			if (source == m_incrshowDataPaths
					|| source == m_incrLogshowDataPaths) {
				spType = 2;
				spItem = ((DeviceNode) comboObject).getIncrementalSP();
			} else {
				spItem = ((DeviceNode) comboObject).getIdNameItem();
				// This is the loaded data policy id, even when the log show-data-path button was
				// pressed.
				if (m_selectedDevNode != null)
					lastId = m_selectedDevNode.getId();
			}
		} else {
			spItem = (IdNameItem) comboObject;
			if (source == m_incrshowDataPaths
					|| source == m_incrLogshowDataPaths) {
				DevicesNode.instance(getContext()).populate(); // to make sure we
																// ask for fresh
																// data every
																// time
				DeviceNode temp = (DeviceNode) DevicesNode.instance(getContext())
						.getChildOfId(spItem.getId());
				// If no node has that id, spItem remains the main policy item while spType is
				// still 2.
				if (temp != null) {
					spItem = temp.getIncrementalSP();
				}

				spType = 2;
			}
		}

		// Both data path copies are passed, so edits made in the dialog land in the objects
		// getDiffAppToDataPathsItemsToServer compares.
		DataPathsDialog dlg = new DataPathsDialog(spItem, this.getAppId(),
				m_compressionWhere, appToDataPathItemsFromServer,
				appToDataPathItemsLocal, 1,
				spType, lastId, this.isSnapEngineDataReplication());

		dlg.setVisible(true);
	}

	public void setShowIncrementalPolicy(boolean enable) {
		this.showIncrementalPolicy = enable;
	}

	public void setShowLogIncrementalPolicy(boolean enable) {
		this.showLogIncrementalPolicy = enable;
	}
	
	/**
	 * set all the data
	 * 
	 * @param data
	 * @param selectedObject
	 * @param compressionWhere
	 * @param networkAgent
	 * @param throttle
	 * @param isEditable
	 *            specifies whether the data is editable now, true means
	 *            editable, false means not.
	 */
	public void setStorageDevicePanelData(Vector data, Object selectedObject,
			int compressionWhere, int networkAgent, int throttle,
			boolean isEditable) {
		// The id is -1 for null or for any type other than DeviceNode and IdNameItem.
		int lastId = -1;
		if (selectedObject instanceof DeviceNode) {
			lastId = ((DeviceNode) selectedObject).getId();
		} else if (selectedObject instanceof IdNameItem) {
			lastId = ((IdNameItem) selectedObject).getId();
		}

		m_selectedObject = selectedObject;
		DevicesNode.instance(this.getContext()).populate();
		// Ids 0 and 1 are not looked up, so m_selectedDevNode keeps its previous value (null on
		// first load) for them.
		if (lastId > 1) {
			m_selectedDevNode = (DeviceNode) DevicesNode.instance(this.getContext())
					.getChildOfId(lastId);
		}

		// Streams are pushed before the combo is filled, so the listener gets the loaded policy's
		// count even if no selection event fires.
		setMaxStreams(m_selectedDevNode, DATA);

		Vector removeDedupSP = new Vector();

		// keep only device nodes; those with archive group flag 0x10000 are
		// left out unless already selected
		for (int i = 0; i < data.size(); i++) {

			if (data.get(i) instanceof DeviceNode) {
				DeviceNode device = (DeviceNode) data.get(i);

				// The bit test keeps nodes without archive group flag 0x10000, plus the loaded
				// policy whatever its flags; non-DeviceNode entries are dropped. Example: A(id 5,
				// flag set) and B(id 7, flag clear) are both kept when id 5 is loaded, but only B
				// when id 7 is loaded.
				if (lastId == device.getId()
						|| (device.getArchiveGroupFlags() & 0x10000) <= 0) {
					removeDedupSP.addElement(data.get(i));
				}

			}
		}

		// Receives only the filtered vector, so the caller's vector is left as it was.
		init(removeDedupSP, compressionWhere, networkAgent, throttle, isEditable);
	}

	/**
	 * set all the data
	 * 
	 * @param data
	 * @param selectedObject
	 * @param isEditable
	 *            specifies whether the data is editable now, true means
	 *            editable, false means not.
	 */
	public void setLogStorageDevicePanelData(Vector data,
			Object selectedObject, boolean isEditable) {
		// Same filtering as the data variant, but the log node is looked up even for ids 0, 1 and
		// -1, so m_logSelectedDevNode is null whenever no node has that id.
		int lastId = -1;
		if (selectedObject instanceof DeviceNode) {
			lastId = ((DeviceNode) selectedObject).getId();
		} else if (selectedObject instanceof IdNameItem) {
			lastId = ((IdNameItem) selectedObject).getId();
		}

		m_logSelectedObject = selectedObject;

		DevicesNode.instance(this.getContext()).populate();
		m_logSelectedDevNode = (DeviceNode) DevicesNode.instance(this.getContext())
				.getChildOfId(lastId);

		setMaxStreams(m_logSelectedDevNode, LOG);

		Vector removeDedupSP = new Vector();

		// keep only device nodes; those with archive group flag 0x10000 are
		// left out unless already selected
		for (int i = 0; i < data.size(); i++) {

			if (data.get(i) instanceof DeviceNode) {
				DeviceNode device = (DeviceNode) data.get(i);

				if (lastId == device.getId()
						|| (device.getArchiveGroupFlags() & 0x10000) <= 0) {
					removeDedupSP.addElement(data.get(i));
				}

			}
		}

		// Must follow setStorageDevicePanelData, because initLogSPPanel re-registers the data
		// panel that init built.
		initLogSPPanel(removeDedupSP, isEditable);
	}

	/**
	 * Replaces m_policyList with the log list, so later getMatchingStoragePolicy lookups,
	 * including those for DATA, search the log policies.
	 */
	protected void initLogSPPanel(Vector data, boolean isEditable) {
		initLogStoragePolicyPanel();
		// This adds the listener on each call, without the remove that init performs for the data
		// combo.
		m_logStoragePolicy.addItemListener(this);
		// Cloned so that the caller's list is not changed.
		if (data != null)
			m_policyList = (Vector) data.clone();
		else
			m_policyList = new Vector();

		// Unlike the data combo, this model is not stored in a field.
		m_logStoragePolicy.setModel(new SortedComboBoxModel(m_policyList));
		m_logStoragePolicy.setEditable(false);
		new ListExComboBoxSearchable(m_logStoragePolicy);

		// Selecting fires itemStateChanged for the log combo, which refreshes the incremental
		// labels and stream count when a node is found.
		setSelectedPolicy(LOG, m_logSelectedObject);

		if (m_logSelectedDevNode != null)
			showIncrementalPolicy(m_logSelectedDevNode.getId(), LOG);
		else
			showIncrementalPolicy(-1, LOG);

		// Tabs from an earlier init are discarded so data, log and transfer can be re-registered
		// at positions 0, 1 and 2; addPanelsToTab may append deduplication at position 3.
		clearPanels();

		setPanelList(StringBank.DATA_STORAGE_POLICY_1, dataStoragePolicyPanel,
				0);
		setPanelList(StringBank.LOG_STORAGE_POLICY, logStoragePolicyPanel, 1);
		setPanelList(StringBank.DATA_TRANSFER_OPTION, m_softCompressionPanel, 2);
		addPanelsToTab();
	}

	/**
	 * Pushes compression, network agent and throttle values into the compression panel, then
	 * rebuilds the data combo and data tab panel from a clone of the list.
	 */
	protected void init(Vector data, int compressionWhere, int networkAgent, int throttle,
			boolean isEditable) {
		this.isEditable = isEditable;
		m_compressionWhere = compressionWhere;
		m_softCompressionPanel.setCompressionOption(m_compressionWhere);
		m_softCompressionPanel.setNetworkAgent(networkAgent);
		m_softCompressionPanel.setNetworkThrottle(throttle);

		if (data != null)
			m_policyList = (Vector) data.clone();
		else
			m_policyList = new Vector();

		// Kept in a field so setDedupPolicies(false) and the wizard Finish path reuse this exact
		// model.
		m_dataStoragePolicyModel = new SortedComboBoxModel(m_policyList);
		m_dataStoragePolicy.setModel(m_dataStoragePolicyModel);
		m_dataStoragePolicy.setEditable(false);
		new ListExComboBoxSearchable(m_dataStoragePolicy);

		initDataStoragePolicyPanel();

		// Runs after the panel is rebuilt so the selection, incremental labels and data path
		// overrides reflect the new list.
		setSelectedPolicy(DATA, m_selectedObject);

		// Removing before adding leaves exactly one registration of this listener, whatever
		// initPanel or an earlier init added.
		m_dataStoragePolicy.removeItemListener(this);
		m_dataStoragePolicy.addItemListener(this);

		if (m_selectedDevNode != null)
			showIncrementalPolicy(m_selectedDevNode.getId(), DATA);
		else
			showIncrementalPolicy(-1, DATA);

		// Tabs are appended to whatever m_tabbedPane already holds; initLogSPPanel clears first,
		// this path does not.
		defaultPanelAdding();
		addPanelsToTab();

	}

	/**
	 * Sequence 0 is the data tab and 1 is data transfer; deduplication takes 2 only with a
	 * block-level dedup license, and addPanelsToTab then sees its key and does not add it twice.
	 */
	protected void defaultPanelAdding() {
		setPanelList(StringBank.DATA_STORAGE_POLICY_1, dataStoragePolicyPanel,
				0);
		setPanelList(StringBank.DATA_TRANSFER_OPTION, m_softCompressionPanel, 1);

		// Subclasses may override this to change which tabs init registers.
		if (LicenseType.instance(this.getContext()).isBlockLevelDedupLicensed()) {
			setPanelList(CommonStringBank.Deduplication, singleInstancingPanel, 2);
		}
	}

	public void removeCompressionPanel() {
		removeCompressionPanel(StringBank.DATA_TRANSFER_OPTION.getI18n());
	}

	public void removeCompressionPanel(String title) {
		removeTabWithTitle(title);
	}

	/**
	 * Empties both maps together with the tabs, keeping sequence numbers and tab positions aligned
	 * for the next round of setPanelList calls.
	 */
	public void clearPanels() {
		panelmap.clear();
		panelmapindex.clear();
		m_tabbedPane.removeAll();
	}

	/**
	 * Selects the list item whose id is lastId, or clears the combo when no item has it, then
	 * refreshes DevicesNode and stores the node for the given type (null if none).
	 */
	public void setSelectedPolicy(int type, int lastId) {
		Object obj = getMatchingStoragePolicy(lastId);
		if (obj != null) {
			if (obj instanceof DeviceNode) {
				setMatchingPolicy(type, ((DeviceNode) obj).getId());
			} else if (obj instanceof IdNameItem) {
				setMatchingPolicy(type, ((IdNameItem) obj).getId());
			}
		} else
			setMatchingPolicy(type, -1);

		// Refreshed here because the incremental policy and flags on the nodes may have changed
		// since the last load.
		DevicesNode.instance(this.getContext()).populate();
		if (type == DATA) {
			m_selectedDevNode = (DeviceNode) DevicesNode.instance(this.getContext())
					.getChildOfId(lastId);
		} else if (type == LOG) {
			m_logSelectedDevNode = (DeviceNode) DevicesNode.instance(this.getContext())
					.getChildOfId(lastId);
		}

		// Security and the data path override always use the data node, even when type is LOG.
		setSecurityEnabled(m_selectedDevNode);
		if (m_selectedDevNode != null) {
			resetOverrideDataPath(m_selectedDevNode);
		}

	}

	/**
	 * A null object clears the combo but leaves the stored nodes untouched; otherwise the id is
	 * extracted, or -1 for other types, and the id overload does the work.
	 */
	public void setSelectedPolicy(int type, Object selectedObject) {
		int lastId = -1;
		if (selectedObject == null) {
			setMatchingPolicy(type, -1);
			return;
		}
		if (selectedObject instanceof DeviceNode) {
			lastId = ((DeviceNode) selectedObject).getId();
		} else if (selectedObject instanceof IdNameItem) {
			lastId = ((IdNameItem) selectedObject).getId();
		}
		setSelectedPolicy(type, lastId);
		// Assigned after the id overload returns, for LOG calls too.
		m_selectedObject = selectedObject;
	}
	
	
	/**
	 * Type values other than DATA and LOG are ignored; a missing id selects null, which leaves the
	 * combo empty.
	 */
	private void setMatchingPolicy(int type, int lastId) {
		Object obj = getMatchingStoragePolicy(lastId);
		if (type == DATA)
			m_dataStoragePolicy.setSelectedItem(obj);
		else if (type == LOG)
			m_logStoragePolicy.setSelectedItem(obj);
	}

	/**
	 * Sets the value of Show Warning Message
	 * 
	 * @param show
	 *            specifies whether to display the warning message or not,
	 *            true means show, false means not show.
	 */
	public void setDisplayWarning(boolean show) {
		m_displayWarning = show;
	}

	public boolean getDisplayWarning() {
		return (m_displayWarning);
	}

	/**
	 * First item in m_policyList whose id matches, or null; m_policyList must already be set by
	 * init or initLogSPPanel.
	 */
	private Object getMatchingStoragePolicy(int lastId) {
		for (int j = 0, nj = m_policyList.size(); j < nj; j++) {
			Object obj = m_policyList.get(j);
			if (obj instanceof DeviceNode) {
				if (lastId == ((DeviceNode) obj).getId()) {
					return obj;
				}
			} else if (obj instanceof IdNameItem) {
				if (lastId == ((IdNameItem) obj).getId()) {
					return obj;
				}
			}
		}
		return null;
	}

	public Object getSelectedDataStoragePolicy() {
		return getSelectedStoragePolicy(DATA);
	}

	public Object getSelectedStoragePolicy(int type) {
		if (type == DATA)
			return m_dataStoragePolicy.getSelectedItem();
		else if (type == LOG)
			return m_logStoragePolicy.getSelectedItem();

		return null;
	}

	public IdNameItem getSelectedDataStoragePolicyIdName() {
		return getSelectedStoragePolicyIdName(DATA);
	}

	/**
	 * A DeviceNode is reduced to its IdNameItem; an empty selection or any other type gives null.
	 */
	public IdNameItem getSelectedStoragePolicyIdName(int type) {
		Object selectedObj = getSelectedStoragePolicy(type);

		if (selectedObj == null)
			return null;

		if (selectedObj instanceof DeviceNode)
			return ((DeviceNode) selectedObj).getIdNameItem();
		if (selectedObj instanceof IdNameItem)
			return (IdNameItem) selectedObj;
		else
			return null;
	}

	/**
	 * Stores the loaded settings and clones them into the working copy; call this before the user
	 * edits data paths, because it discards earlier local edits.
	 */
	public void setAppToDataPathsItemsFromServer(
			AppToDataPathItems appToDataPathItems) {
		this.appToDataPathItemsFromServer = appToDataPathItems;
		// make a copy of this to be displayed to the user
		this.appToDataPathItemsLocal = (AppToDataPathItems) (this.appToDataPathItemsFromServer
				.clone());
	}

	/**
	 * Replaces only the working copy; the server copy, and so the diff baseline, stays the same.
	 */
	public void setAppToDataPathsItemsFromLocal(
			AppToDataPathItems appToDataPathItems) {
		this.appToDataPathItemsLocal = appToDataPathItems;
	}

	/**
	 * Diff of the working copy against the loaded settings, for sending back what changed.
	 */
	public AppToDataPathItems getDiffAppToDataPathsItemsToServer() {
		return AppToDataPathItems.getDiffAppToDataPathItems(
				this.appToDataPathItemsLocal, this.appToDataPathItemsFromServer);
	}

	/**
	 * The key is the localized title, and the sequence number is the tab position. Reusing a
	 * number replaces the enum at that position, but the old panel stays in panelmap under its own
	 * title.
	 */
	public void setPanelList(Enum<?> panelkey, JPanel panel, int sequenceno) {
		String key = EnumUtil.getI18n(panelkey);
		panelmap.put(key, panel);
		panelmapindex.put(new Integer(sequenceno), panelkey);
	}

	/**
	 * Removes the title key and every sequence entry that maps to this enum; the panel argument is
	 * not used.
	 */
	public void removePanelList(Enum<?> panelkey, JPanel panel) {
		String key = EnumUtil.getI18n(panelkey);
		panelmap.remove(key);
		for (int index : panelmapindex.keySet()) {
			if (panelmapindex.get(index).equals(panelkey))
				panelmapindex.remove(Integer.valueOf(index));
		}
	}

	/**
	 * Completes the tab set: appends deduplication if licensed and missing, drops it for SQL
	 * agents on clients older than 8.0, disables its note before 9.0, adds tabs in sequence order,
	 * and finally removes it for app types that do not support it.
	 */
	public void addPanelsToTab() {

		// The appended index is panelmap.size(); example: data and transfer at 0 and 1 give size
		// 2, so deduplication lands at 2 and stays contiguous.
		if (!panelmap.containsKey(SINGLE_INSTANCING)
				&& LicenseType.instance(this.getContext())
						.isBlockLevelDedupLicensed()) {
			setPanelList(CommonStringBank.Deduplication, singleInstancingPanel,
					panelmap.size());
		}
		// remove the deduplication panel for SQL clients older than 8.0
		if (m_appId != null) {
			if ((!ClientsUtil.getInstance(this.getContext())
					.is80OrMoreRecentClient(m_appId.getClientId()))
					&& (GUIMessage.isSqlAppType(m_appId.getApplicationId()) || GUIMessage
							.isSqlServerAppType(m_appId.getApplicationId())))
				removePanelList(CommonStringBank.Deduplication,
						singleInstancingPanel);
			// Client version checks run only with an app id; without one the dedup tab stays
			// whenever it is licensed and supported.
			if (!ClientsUtil.getInstance(this.getContext())
					.is90OrMoreRecentClient(m_appId.getClientId())
					&& singleInstancingPanel != null)
				singleInstancingPanel.disableDeduplicationNote(true);

		}
		// A title without a panelmap entry yields a null component passed to addTab.
		int totaltabs = panelmapindex.size();
		for (int y = 0; y < totaltabs; y++) {
			 Enum title = panelmapindex.get(new Integer(y));
			JPanel tabind = (JPanel) panelmap
					.get(EnumUtil.getI18n(title));
			m_tabbedPane.addTab(title, tabind);
		}
		// Runs after the tabs exist because removeTabWithTitle removes by tab position.
		enableDisableSingleInstancing(getAppTypeId());
	}

	public JPanel getDataPolicyPanel() {
		return dataStoragePolicyPanel;
	}

	public JPanel getLogPolicyPanel() {
		return logStoragePolicyPanel;
	}

	/**
	 * Protected so subclasses can replace or suppress the title row of the data tab.
	 */
	protected void setStoragePolicyTitle() {
		dataStoragePolicyPanel.add(m_storagePolicyLabel, Utilities
				.getConstraints(new GridBagConstraints(), -1, -1, 0, 1, 1.0,
						0.0, GridBagConstraints.NORTHWEST,
						GridBagConstraints.NONE, new Insets(20, 10, 0, 10)));
	}

	protected void setLogStoragePolicyTitle() {
		logStoragePolicyPanel.add(m_logPolicyLabel, Utilities.getConstraints(
				new GridBagConstraints(), -1, -1, 0, 1, 1.0, 0.0,
				GridBagConstraints.NORTHWEST, GridBagConstraints.NONE,
				new Insets(20, 10, 0, 10)));
	}

	/**
	 * Creates a new panel on every call, so components are re-parented into it and earlier
	 * references from getDataPolicyPanel go stale.
	 */
	public void initDataStoragePolicyPanel() {
		dataStoragePolicyPanel = new JPanel(new GridBagLayout());
		GridBagConstraints gbc = new GridBagConstraints();

		setStoragePolicyTitle();

		dataStoragePolicyPanel.add(m_dataStoragePolicy, Utilities
				.getConstraints(gbc, -1, -1, 1, 1, 1.0, 0.0,
						GridBagConstraints.WEST, GridBagConstraints.NONE,
						new Insets(5, 20, 10, 0)));

		// When data paths are not shown, an empty label takes the button's cell so the grid layout
		// stays the same.
		if (!isDataPathSupported(true)) {
			JSLabel label = new JSLabel();
			dataStoragePolicyPanel.add(label, Utilities.getConstraints(gbc, -1,
					-1, -1, 0, 1.0, 0.0, GridBagConstraints.EAST,
					GridBagConstraints.NONE, new Insets(5, 5, 10, 10)));
		} else
			dataStoragePolicyPanel.add(m_showDataPaths, Utilities.getConstraints(
					gbc, -1, -1, 0, 1, 1.0, 0.0, GridBagConstraints.WEST,
					GridBagConstraints.NONE, new Insets(5, 5, 10, 10)));

		dataStoragePolicyPanel.add(m_incrementalstoragePolicyLabel, Utilities
				.getConstraints(gbc, -1, -1, 0, 1, 0.0, 0.0,
						GridBagConstraints.WEST, GridBagConstraints.NONE,
						new Insets(10, 20, 0, 10)));

		dataStoragePolicyPanel.add(m_incrementalstoragePolicyLabelVal, Utilities
				.getConstraints(gbc, -1, -1, 1, 1, 1.0, 0.0,
						GridBagConstraints.WEST, GridBagConstraints.NONE,
						new Insets(10, 20, 0, 10)));

		// The incremental button is checked with checkTable false, so SQL agents get a placeholder
		// here while still showing the main button.
		if (!isDataPathSupported(false)) {
			JSLabel label = new JSLabel();
			dataStoragePolicyPanel.add(label, Utilities.getConstraints(gbc, -1,
					-1, 0, 1, 1.0, 0.0, GridBagConstraints.NORTHWEST,
					GridBagConstraints.NONE, new Insets(10, 5, 10, 10)));
		} else
			dataStoragePolicyPanel.add(m_incrshowDataPaths, Utilities
					.getConstraints(gbc, -1, -1, 0, 1, 1.0, 0.0,
							GridBagConstraints.NORTHWEST,
							GridBagConstraints.NONE, new Insets(10, 5, 10, 10)));

		// DB2 agents and restricted users do not get the create-storage-policy button.
		if (!GUIMessage.isDB2AppType(m_appTypeId)&&RuntimeContext.isNotResctrictedUser()) {
			
			dataStoragePolicyPanel.add(this.newStoragePolicyButton,
					Utilities.getConstraints(gbc, -1, -1, 0, 1, 1.0, 0.0,
							GridBagConstraints.SOUTHWEST,
							GridBagConstraints.NONE,
							new Insets(10, 20, 10, 10)));
		}
		// show read size option only for supported app types on 9.0 or newer clients
        if (isBufferSupported() && ClientsUtil.getInstance(this.getContext())
				.is90OrMoreRecentClient(m_appId.getClientId()))
		{
            m_softCompressionPanel.showApplicationReadSizeOption();
		}
        if(isPstArchivingSubclient)
        {
            Utils.addRow(dataStoragePolicyPanel, new JSLabel(XChangeStringBank.Note_Exchange_Mailbox_Agent.getI18n()), true);
        }
	}
	
	/**
	 * Short-circuit order matters: the null check on m_appId comes first, and
	 * initDataStoragePolicyPanel relies on a false result before it calls m_appId.getClientId().
	 */
	private boolean isBufferSupported() {
		if (m_appId == null || m_appId.getSubclientId() ==0) {
			return false;
		}
		return AppTypes.APPGRP_ReadBuffer_Size_Supported_AppTypes
				.isIdExists(m_appTypeId);
	}

	/**
	 * Layout mirrors the data tab, but both data path buttons are decided with checkTable false,
	 * so SQL agents get placeholders for both.
	 */
	public void initLogStoragePolicyPanel() {
		logStoragePolicyPanel = new JPanel(new GridBagLayout());
		GridBagConstraints gbc = new GridBagConstraints();
		setLogStoragePolicyTitle();

		logStoragePolicyPanel.add(m_logStoragePolicy, Utilities.getConstraints(
				gbc, -1, -1, 1, 1, 1.0, 0.0, GridBagConstraints.WEST,
				GridBagConstraints.HORIZONTAL, new Insets(5, 20, 10, 0)));

		// The placeholder text is blank spaces, which keep some width in the button's cell.
		if (!isDataPathSupported(false)) {
			JSLabel label = new JSLabel("        ");
			logStoragePolicyPanel.add(label, Utilities.getConstraints(gbc, -1,
					-1, 0, 1, 1.0, 0.0, GridBagConstraints.EAST,
					GridBagConstraints.NONE, new Insets(5, 5, 10, 10)));
		} else
			logStoragePolicyPanel.add(m_logSpShowDataPaths, Utilities
					.getConstraints(gbc, -1, -1, 0, 1, 0.0, 0.0,
							GridBagConstraints.EAST, GridBagConstraints.NONE,
							new Insets(5, 5, 10, 10)));

		logStoragePolicyPanel.add(m_incrementalLogstoragePolicyLabel,
				Utilities.getConstraints(gbc, -1, -1, 1, 1, 0.0, 0.0,
						GridBagConstraints.NORTHWEST, GridBagConstraints.NONE,
						new Insets(10, 10, 0, 10)));

		logStoragePolicyPanel.add(m_incrementalLogstoragePolicyLabelVal,
				Utilities.getConstraints(gbc, -1, -1, 0, 1, 1.0, 0.0,
						GridBagConstraints.WEST,
						GridBagConstraints.HORIZONTAL, new Insets(10, 0, 0, 10)));

		if (!isDataPathSupported(false)) {
			JSLabel label = new JSLabel();
			logStoragePolicyPanel.add(label, Utilities.getConstraints(gbc, -1,
					-1, 0, 1, 1.0, 0.0, GridBagConstraints.NORTHEAST,
					GridBagConstraints.NONE, new Insets(10, 5, 10, 10)));
		} else
			logStoragePolicyPanel.add(m_incrLogshowDataPaths, Utilities
					.getConstraints(gbc, -1, -1, 0, 1, 1.0, 0.0,
							GridBagConstraints.NORTHEAST,
							GridBagConstraints.NONE, new Insets(10, 5, 10, 10)));

	}
	
	/**
	 * Returns false only for Notes DB transaction log subclients and for SQL agents asked with
	 * checkTable false; every other case returns true.
	 */
	private boolean isDataPathSupported(boolean checkTable) {
		// no data paths for Notes DB transaction log subclients
		if (GUIMessage.APPGRP_NotesDb.isIdExists(m_appTypeId)
				&& (encrListener instanceof NotesDBSubClientPropertyDialog)) {
			NotesDBSubClientPropertyDialog subProp = (NotesDBSubClientPropertyDialog) encrListener;
			if (subProp.getSubClientNode() != null
					&& subProp.getSubClientNode().isTransactionLogSubclient())
				return false;
		}

		// For SQL agents the caller decides: the main data path button passes true and the
		// incremental and log buttons pass false.
		if (GUIMessage.APPGRP_SQL.isIdExists(m_appTypeId)
				|| GUIMessage.APPGRP_SqlServerAppType.isIdExists(m_appTypeId)) {
			return checkTable;
		} else if (m_appTypeId != 606
				&& m_appTypeId != 603
				&& m_appTypeId != 605) {
			return true;
		}

		return true;
	}

	/**
	 * Returns the software compression panel.
	 * 
	 * @return JPanel
	 */
	public JPanel getSoftwareCompressionPanel() {
		return m_softCompressionPanel;
	}

	/**
	 * Re-registers the transfer tab at another sequence number; it takes effect at the next
	 * addPanelsToTab.
	 */
	public void setSoftwareCompressionPanelIndex(int index) {
		setPanelList(StringBank.DATA_TRANSFER_OPTION, m_softCompressionPanel,
				index);
        if (isBufferSupported())
        {
            m_softCompressionPanel.showApplicationReadSizeOption();
        }
	}

	public void addDummyComponent() {
		addDummyComponent(DATA);
	}

	/**
	 * Adds a label that absorbs all spare space in both directions, pushing earlier rows to the
	 * top; call it after the panel is built and after its last real row.
	 */
	public void addDummyComponent(int type) {
		GridBagConstraints gbc = new GridBagConstraints();
		if (type == DATA) {
			JSLabel label = new JSLabel();
			dataStoragePolicyPanel.add(label, Utilities.getConstraints(gbc, -1,
					-1, 0, 1, 1.0, 1.0, GridBagConstraints.CENTER,
					GridBagConstraints.BOTH, new Insets(0, 0, 0, 0)));
		} else if (type == LOG) {
			JSLabel label = new JSLabel();
			logStoragePolicyPanel.add(label, Utilities.getConstraints(gbc, -1,
					-1, 0, 1, 1.0, 1.0, GridBagConstraints.CENTER,
					GridBagConstraints.BOTH, new Insets(0, 0, 0, 0)));
		}
	}

	/**
	 * Returns the incremental policy for a main storage policy with given id if
	 * valid
	 * 
	 * @param id
	 * @return the incremental storage policy, or null if the policy is not found
	 */
	public IdNameItem getIncrementalPolicy(int id) {
		IdNameItem ret = null;

		// DevicesNode is refreshed first so a recently assigned incremental policy is found.
		DevicesNode.instance(this.getContext()).populate();
		DeviceNode selDevTemp = (DeviceNode) DevicesNode.instance(this.getContext())
				.getChildOfId(id);

		if (selDevTemp != null) {
			ret = selDevTemp.getIncrementalSP();
		}

		return ret;
	}

	/**
	 * Sets the incremental label, value and button for DATA or LOG. They are shown or enabled only
	 * when the node has an incremental policy with a non-zero id, unless a DB2 dialog reports snap
	 * enabled. For DB2 agents the result also overwrites showIncrementalPolicy, so it is
	 * recomputed on every call.
	 */
	public void showIncrementalPolicy(int selItemid, int type) {
		
		
		boolean flag = false;
		String incrPlcy = UTF8String.emptyString;
		DevicesNode.instance(this.getContext()).populate(); // populated the
															// DevicesNode with
															// the latest data
															// present as the
															// incr.sp would
															// have been
															// marked later.
		DeviceNode selDevTemp = (DeviceNode) DevicesNode.instance(this.getContext())
				.getChildOfId(selItemid);

		if (selDevTemp != null) {
			IdNameItem incrSP = selDevTemp.getIncrementalSP();
			// A zero id is taken as no incremental policy: the flag is false and the text empty.
			if (incrSP.getId() != 0) {
				if (encrListener != null
						&& encrListener instanceof DB2SubClientPropertyDialog) {
					if (((DB2SubClientPropertyDialog) encrListener)
							.isSnapCheckEnabled()) {
						flag = false;// Snap is enabled on Subclient
						incrPlcy = incrSP.getName();
					} else {
						flag = true;
						incrPlcy = incrSP.getName();
					}
				} else {
					flag = true;
					incrPlcy = incrSP.getName();
				}
			} else {
				flag = false;
				incrPlcy = UTF8String.emptyString;
			}
		}
		
		// Example: a DB2 policy with incremental policy X and snap off gives flag true, so the row
		// shows X; with snap on the flag is false, which hides the row below.
		if (GUIMessage.isDB2AppType(m_appTypeId)) {
			showIncrementalPolicy = flag;
		}

		// When hidden, the data row is made invisible, and the block after this still sets N/A and
		// disables it.
		if (type == DATA && !showIncrementalPolicy) {
			flag = false;
			incrPlcy = UTF8String.emptyString;
			m_incrementalstoragePolicyLabelVal.setText(incrPlcy);
			m_incrementalstoragePolicyLabel.setVisible(flag);
			m_incrementalstoragePolicyLabelVal.setVisible(flag);
			m_incrshowDataPaths.setVisible(flag);
		}

		else if (type == LOG && !showLogIncrementalPolicy) {
			flag = false;
			incrPlcy = UTF8String.emptyString;
		}
		// An empty name is replaced by the N/A text for the data row; the log row gets no such
		// substitute.
		if (type == DATA) {
			if (incrPlcy.equals("")) {
				incrPlcy = StringBank.N_SLASH_A.getI18n();
			}
			m_incrementalstoragePolicyLabelVal.setText(incrPlcy);
			m_incrementalstoragePolicyLabel.setEnabled(flag);
			m_incrementalstoragePolicyLabelVal.setEnabled(flag);
			m_incrshowDataPaths.setEnabled(flag);
			// DB2 incremental backup support
			if (GUIMessage.isDB2AppType(m_appTypeId)) {
				m_incrementalstoragePolicyLabel.setVisible(flag);
				m_incrementalstoragePolicyLabelVal.setVisible(flag);
				m_incrshowDataPaths.setVisible(flag);
			}

		} else if (type == LOG) {
			// The log row uses visibility only, so with no incremental policy it disappears rather
			// than greying out.
			m_incrementalLogstoragePolicyLabelVal.setText(incrPlcy);
			m_incrementalLogstoragePolicyLabel.setVisible(flag);
			m_incrementalLogstoragePolicyLabelVal.setVisible(flag);
			m_incrLogshowDataPaths.setVisible(flag);
		}

		

	}

	/**
	 * Data combo: resolves the node, tells the listeners, optionally warns and lets the user
	 * cancel, then refreshes labels, security, streams and the data path override. Log combo: on
	 * selection, only refreshes labels, security and streams.
	 */
	public void itemStateChanged(ItemEvent event) {
		DeviceNode node = null;
		Object source = event.getSource();

		if (source == m_dataStoragePolicy) {
			int selectedOption = -1;
			String warning;

			Object obj = m_dataStoragePolicy.getSelectedItem();
			// An IdNameItem is swapped for the refreshed DeviceNode with that id; other non-null
			// types go straight to the cast.
			if (obj instanceof DeviceNode)
				node = (DeviceNode) obj;
			else if (obj instanceof IdNameItem)
			{
	            DevicesNode.instance(this.getContext()).populate(); // to make
																	// sure we
																	// ask for
																	// fresh
																	// data
																	// every time
				node = (DeviceNode) DevicesNode.instance(this.getContext())
						.getChildOfId(((IdNameItem) obj).getId());
			} else
				node = (DeviceNode) obj;
			
			// Fired for every event, DESELECTED and null nodes included, before any warning, so
			// the listener sees even a change the user then cancels.
			fireDataStoragePolicyChangedListener(node);
			
			// True only when both nodes exist and their ids differ; since m_selectedDevNode is
			// never reassigned here, picking the loaded policy again counts as unchanged.
			boolean isDeviceChanged = false;

			if (node != null) {
				node.getSnapShotTypeFlag();

				if (m_selectedDevNode != null) {
					isDeviceChanged = (node.getId() != m_selectedDevNode
							.getId());
				}
			}
			// Warns when moving from a policy whose replication protocol id is 0 to one with a
			// non-zero id; no warning is given in the other direction.
			if(event.getStateChange() == ItemEvent.SELECTED && m_selectedDevNode != null && node != null && 
					isDeviceChanged){
				int protocolTypeSource = m_selectedDevNode.getReplicationProtocolType().getId();
				int protocolTypeDestination = node.getReplicationProtocolType().getId();
				if(protocolTypeSource == 0 && protocolTypeDestination != 0){
					Utilities.showWarningMessage(CommonStringBank.Changing_nonLREP_to_LREP_StoragePolicy_Warning.getI18n());
				}
			}
			
			// to check if the storage policy of a subclient is changed
			if (event.getStateChange() == ItemEvent.SELECTED
					&& m_selectedDevNode != null && node != null && isDeviceChanged) {
				// Once set, this stays true even if the user later returns to the loaded policy.
				isStoragePolicyChanged = true;
			}
			
			// LREP listeners see every selected node, including ones the user may then cancel.
			if (event.getStateChange() == ItemEvent.SELECTED && node != null) {
				fireDataStoragePolicyChangedForLREP(node);
			}
			
			if (event.getStateChange() == ItemEvent.SELECTED) {
				if (node != null) {
					// Only with this setting on can the confirm dialog appear; otherwise the
					// refresh steps below run unconditionally.
					if (Utilities.isPopUpMessageDuringStoragePolicyChange()) {
						if (getDisplayWarning()
								&& m_selectedDevNode != null
								&& node.getId() != m_selectedDevNode.getId()
								&& isEditable) {
							// The dialog is skipped when warnings are off, the panel is read-only,
							// there is no loaded policy or the policy is unchanged; selectedOption
							// then stays -1.
							warning = Utilities.getChangingStoragePolicyWarning(
									m_appId, m_clientIdNameItem, node, false,
									isTurboSubClient, isDbArchiveSubcleint);
							boolean isMultiNode = BackupTaskUtil
									.isSharepointSiteCollection(m_appId, getContext());

							// An empty warning, DMA and DB2 agents, app types 10, 69 and 137, and
							// SharePoint site collections skip the dialog even when a warning
							// exists.
							if (warning.length() > 0 && !GUIMessage.isDMA(m_appTypeId)
								&& !GUIMessage.isDB2AppType(m_appTypeId)
								&& m_appTypeId != 10
								&& m_appTypeId != 69
								&& !isMultiNode 
								&& m_appTypeId != 137) {
								// show warning message
								selectedOption = showStoragePolicyChangeMessage(getContext(),
										warning, this);
								// The revert is queued with invokeLater so it runs after the combo
								// finishes its current event; returning here leaves converToFull,
								// labels and lastSelected unchanged.
								if (selectedOption < 0) {
									// the storage policy changing is canceled.
									// Resets the combox selection to original state
									SwingUtilities.invokeLater(new Runnable() {
										public void run() {
											setStoragePolicyToPrevious();
										}
									});
									return;
								}
							}

						}
						// Example: choosing the first dialog option returns 1, so converToFull is
						// true; the second option (0) or no dialog (-1) makes it false.
						converToFull = selectedOption == 1;

						showIncrementalPolicy(node.getId(), DATA);

						setSecurityEnabled(node);
						setMaxStreams(node, DATA);

						// lastSelected moves only after the dialog was shown and confirmed, so a
						// change without a dialog does not become the revert target.
						if (selectedOption >= 0)
							lastSelected = node;
					} else {
						showIncrementalPolicy(node.getId(), DATA);

						setSecurityEnabled(node);
						setMaxStreams(node, DATA);
					}
				}
				itemFlag = false;

				// Skipped while no policy is loaded, so the first selection during init does not
				// rewrite the data path override.
				if (node != null && m_selectedDevNode != null
						&& appToDataPathItemsLocal != null) {
					resetOverrideDataPath(node);
				}

			}
		} else if (source == m_logStoragePolicy)
		{
			Object obj = m_logStoragePolicy.getSelectedItem();
			if (obj instanceof DeviceNode)
				node = (DeviceNode) obj;
			else if (obj instanceof IdNameItem)
			{
	            DevicesNode.instance(this.getContext()).populate(); // to make
																	// sure we
																	// ask for
																	// fresh
																	// data
																	// every time
				node = (DeviceNode) DevicesNode.instance(this.getContext())
						.getChildOfId(((IdNameItem) obj).getId());
			} else
				node = (DeviceNode) obj;
			if (event.getStateChange() == ItemEvent.SELECTED && node != null) {
				// The literal 2 equals LOG.
				showIncrementalPolicy(node.getId(), 2);
				setSecurityEnabled(node);
				setMaxStreams(node, LOG);
			}
		}
	

	}

	/**
	 * The listener is removed around the reset so reverting does not fire itemStateChanged and
	 * re-open the warning.
	 */
	private void setStoragePolicyToPrevious() {
		if (lastSelected != null) {
			m_dataStoragePolicy.removeItemListener(this);
			m_dataStoragePolicy.setSelectedItem(lastSelected);
			m_dataStoragePolicy.addItemListener(this);
		} else if (m_selectedDevNode != null) {
			m_dataStoragePolicy.removeItemListener(this);
			m_dataStoragePolicy.setSelectedItem(m_selectedDevNode);
			m_dataStoragePolicy.addItemListener(this);
		}
	}

	/**
	 * Set by itemStateChanged when the user selects a data policy other than the loaded one.
	 */
	private boolean isStoragePolicyChanged = false;

	public boolean isStoragePolicyChanged() {
		return this.isStoragePolicyChanged;
	}

	/**
	 * The checks run in sequence and the last dialog type that matches sets the result; false when
	 * encrListener matches none.
	 */
	private boolean isSnapProtectEnabledOnSubclient() {
		boolean isSnapProtectEnabled = false;
		if (encrListener instanceof DB2SubClientPropertyDialog) {
			isSnapProtectEnabled = ((DB2SubClientPropertyDialog) encrListener)
					.isSnapCheckEnabled();
		}
		if (encrListener instanceof SubClientPropertyDialog) {
			isSnapProtectEnabled = ((SubClientPropertyDialog) encrListener)
					.isSnapCheckEnabled();
		}
		if (encrListener instanceof NasSubClientPropertyDialog) {
			isSnapProtectEnabled = ((NasSubClientPropertyDialog) encrListener)
					.isSnapEnabledatSubclient();
		}

		if (encrListener instanceof OSubClientPropertyDialog) {
			isSnapProtectEnabled = ((OSubClientPropertyDialog) encrListener)
					.isSnapCheckEnabled();
		}

		if (encrListener instanceof CVSqlSubclientPropertyDialog) {
			isSnapProtectEnabled = ((CVSqlSubclientPropertyDialog) encrListener)
					.isSnapCheckEnabled();
		}

		if (encrListener instanceof XdbSubClientPropertyDialog) {
			isSnapProtectEnabled = ((XdbSubClientPropertyDialog) encrListener)
					.isSnapCheckEnabled();
		}
		
		if (encrListener instanceof HSMSubClientPropertyDialog) {
			isSnapProtectEnabled = ((HSMSubClientPropertyDialog) encrListener)
					.isSnapCheckEnabled();
		}
		if (encrListener instanceof NotesDBSubClientPropertyDialog) {
			isSnapProtectEnabled = ((NotesDBSubClientPropertyDialog) encrListener)
					.isSnapCheckEnabled();
		}
		if (encrListener instanceof DbSubClientPropertyDialog) {
			isSnapProtectEnabled = ((DbSubClientPropertyDialog) encrListener)
					.isSnapCheckEnabled();
		}
		return isSnapProtectEnabled;
	}

	/**
	 * Makes the working data path copy follow the newly selected policy: spId becomes the node id,
	 * and the use-all flag survives only if spId already equalled it.
	 */
	private void resetOverrideDataPath(DeviceNode node) {
		if (node != null && appToDataPathItemsLocal != null) {
			// A zero spId means no policy was recorded; setting it to the node first makes the
			// comparison below keep the use-all flag.
			if (appToDataPathItemsLocal.getSpId() == 0) {
				appToDataPathItemsLocal.setSpId(node.getId());
			}

			if (appToDataPathItemsLocal.getFullUseAllFlag()) {
				// reset the useall flag if the start point is not the selected
				// storage policy
				appToDataPathItemsLocal.setFullUseAllFlag((node.getId() == appToDataPathItemsLocal
						.getSpId()));
			}
			// Example: spId 5 with use-all on and node 7 turns use-all off and stores 7; node 5
			// keeps it on; spId 0 becomes 7 with use-all kept.
			appToDataPathItemsLocal.setSpId(node.getId());
		}
	}

	/**
	 * Returns 1 for the first option, 0 for the second, and -1 when the dialog is not confirmed.
	 * Turbo, reference-copy and DB-archive subclients get the synthetic-full pair; the rest get
	 * the convert-to-full pair. A one-shot ignorePolicyChange returns 1 without showing the
	 * dialog.
	 */
	public static int showStoragePolicyChangeMessage(IContext context, String warn, Component parent) {

		// The flag is cleared before returning, so only one call is skipped per
		// setIgnorePolicyChange(true).
		if (ignorePolicyChange) {
			ignorePolicyChange = false;
			return 1;
		}
		JPanel panel = new JPanel(new GridBagLayout());
		JRadioButton runFullCheckbox = new JRadioButton(
				CommonStringBank.Convert_Next_Operation_to_Full6
						.getI18n(), true);
		JRadioButton jRadioModify = new JRadioButton(
				CommonStringBank.Run_SyntheticFull
						.getI18n(), true);
		JRadioButton jRadioDont = new JRadioButton(
				CommonStringBank.Dont_run_SyntheticFull
						.getI18n(), true);
		JRadioButton dontDoNothing = new JRadioButton(
				CommonStringBank.components_NewStorageDevicePanel_key3.getI18n());
		// Each pair has its own ButtonGroup; since both buttons in each pair are built selected,
		// the group keeps the first one added selected, so the first option is the default.
		ButtonGroup group = new ButtonGroup();
		group.add(runFullCheckbox);
		group.add(dontDoNothing);

		ButtonGroup radiogroup = new ButtonGroup();
		radiogroup.add(jRadioModify);
		radiogroup.add(jRadioDont);
		boolean isSyntheticFullOperationallowed = false;
		// These lookups need parent to be a NewStorageDevicePanel; for other parents the
		// reference-copy and turbo tests stay false.
		if (parent instanceof NewStorageDevicePanel) {
			isSyntheticFullOperationallowed = ((NewStorageDevicePanel) parent)
					.isTurboSubClient();
		}
		boolean file = isDbArchiveSubcleint();
		boolean isReference = false;
		// The parent panel must have a client set, because its m_clientIdNameItem is read without
		// a null check.
		if (parent instanceof NewStorageDevicePanel) {
			int clientId = ((NewStorageDevicePanel) parent).m_clientIdNameItem
					.getId();
			IClient client = ClientsUtil.getInstance(((NewStorageDevicePanel) parent).context)
					.getClient(clientId);
			if (client != null) {
				isReference = client.isReferenceCopyClient();
			}

		}

		// The pair shown here must match the pair read after OK, so both use the same condition.
		if (isSyntheticFullOperationallowed || isReference || file) {
			Utils.addRow(panel, null, new JSLabel(warn), true);
			Utils.addRow(panel, null, jRadioModify, true);
			Utils.addRow(panel, null, jRadioDont, true);
			boolean isPstArchiving = false;
	        if (parent instanceof NewStorageDevicePanel)
				isPstArchiving = ((NewStorageDevicePanel) parent).isPstArchivingSubclient();
	        if( isPstArchiving )
	        {
	            Utils.addRow(panel, null, new JSLabel(XChangeStringBank.Note_Exchange_Mailbox_Agent.getI18n()), true);
	        }
		} else {
			Utils.addRow(panel, null, new JSLabel(warn), true);
			Utils.addRow(panel, null, runFullCheckbox, true);
			Utils.addRow(panel, null, dontDoNothing, true);
		}
		Utils.fillRemaining(panel);
		PropertyDialog2 dlg = new PropertyDialog2(context, BaseFrame.getInstance(),
				CommonStringBank.Changing_Storage_Policy, true);
		dlg.getContentPane().add(panel);

		dlg.pack();
		dlg.setVisible(true);
		// Any result other than the OK command, closing the dialog included, counts as cancel
		// (-1).
		if ((dlg.getActionCommand() == PropertyDialog2.OK)) {
			if (isSyntheticFullOperationallowed || isReference || file) {
				return jRadioModify.isSelected() ? 1 : 0;
			} else {
				return runFullCheckbox.isSelected() ? 1 : 0;
			}
		}

		return -1;
	}

	/**
	 * Only enables the security panel, when the client has encryption enabled; nothing here
	 * disables it, and a null node or no client does nothing.
	 */
	private void setSecurityEnabled(DeviceNode node) {

		if (node == null)
			return;
		if (m_clientIdNameItem != null
				&& ClientsNode.instance(this.getContext()).isEncryptionEnabledForClientWithID(
						m_clientIdNameItem.getId())) {
			encrListener.setSecurityPanelEnabled(true);
		}
	}

	public void setMaxStreamListener(SetMaxStreamsListener listener) {
		streamsListener = listener;
	}

	/**
	 * Reports the policy's stream count to the listener, or does nothing for a null node, no
	 * listener or a zero count.
	 */
	private void setMaxStreams(DeviceNode node, int type) {
		if (node == null) {
			return;
		}

		// For IDA, We should get the maximum streams from the storage policy
		if (streamsListener != null) {
			int noOfStreams = node.getNoOfStreams();
			// With multiplexing the count is scaled by the primary copy factor; example: 4 streams
			// with factor 2 report 8.
			if (node.isMultiplexingEnabled() && node.getPrimaryCopy() != null) {
				noOfStreams = node.getNoOfStreams()
						* node.getPrimaryCopy().getMultiplexingIdItem();
			}
			if(noOfStreams !=0)
			streamsListener.setMaxStreams(noOfStreams, type);
		}
	}

	public void setSoftwareCompression(int compressionOption) {
		m_compressionWhere = compressionOption;
		m_softCompressionPanel.setCompressionOption(m_compressionWhere);
	}

	public int getSoftwareCompression() {
		return m_softCompressionPanel.getOption();
	}

	public void setNetworkAgent(int numberOfThreads) {
		m_numberOfThreads = numberOfThreads;
		m_softCompressionPanel.setNetworkAgent(m_numberOfThreads);
	}

	public int getNetworkAgent() {
		return m_softCompressionPanel.getNetworkAgent();
	}

	public void enableNetworkAgent(boolean flag) {
		m_softCompressionPanel.enableNetworkAgent(flag);
	}

	public void setNetworkAgentAttributesForUnix() {
		m_softCompressionPanel.setNetworkAgentAttributesForUnix();
	}

	/**
	 * Enables or disables compression buttons 0, 1 and 4 together, keeping the one equal to
	 * m_compressionWhere selected.
	 */
	public void enableOrdisableCompression(boolean flag) {
		m_softCompressionPanel.setButtonState(0, flag,
				(m_compressionWhere == 0));
		m_softCompressionPanel.setButtonState(1, flag,
				(m_compressionWhere == 1));
		m_softCompressionPanel.setButtonState(4, flag,
				(m_compressionWhere == 4));
	}

	public void enableOrdisableCompression(int buttonId, boolean flag) {
		m_softCompressionPanel.setButtonState(buttonId, flag,
				(m_compressionWhere == buttonId));
	}

	public CVTabbedPane getTabbedPanel() {
		return m_tabbedPane;
	}

    public void showNetworkAgent( boolean show )
    {
        m_softCompressionPanel.showNetworkAgent( show );
    }

	public void disablePropsFromPolicy() {
	}

	public int getNetworkThrottle() {
		return m_softCompressionPanel.getNetworkThrottle();
	}

	public void setNetworkThrottle(int throttle) {
		m_softCompressionPanel.setNetworkThrottle(throttle);
	}

	/**
	 * True only if converToFull was set and the current selection differs from the loaded policy
	 * of that type; the loaded node must not be null when a selection exists.
	 */
	public boolean isConverToFull(int type) {
		IdNameItem currentlySelected = getSelectedStoragePolicyIdName(type);
		if (currentlySelected == null) {
			return false;
		}
		if ((type == DATA && currentlySelected.getId() != m_selectedDevNode
				.getId())
				|| (type == LOG && currentlySelected.getId() != m_logSelectedDevNode
						.getId())) {
			return converToFull;
		} else {
			return false;
		}
	}

	public void enableNetworkThrottle(boolean flag) {
		m_softCompressionPanel.enableNetworkThrottle(flag);
	}

	/**
	 * DMA agents always report a change, and the flag stays true afterwards.
	 */
	public boolean isDataSPRefTimeMarkedChanged() {
		if (GUIMessage.isDMA(getAppTypeId())) {
			converToFull = true;
		}
		return converToFull;
	}

	public void setSingleInstancingOption(int option) {
		singleInstancingPanel.setOption(option);
	}

	public int getSingleInstancingWhere() {
		return this.singleInstancingPanel.getSelectedOption();
	}

	/**
	 * Removes the deduplication tab by title when the app type does not support single instancing.
	 */
	public void enableDisableSingleInstancing(int appType) {
		if (!SingleInstancingPanel.isSingleInstancingSupported(appType)) {
			removeSingleInstancingPanel();
		}
	}

	private void removeSingleInstancingPanel() {
		removeTabWithTitle(SINGLE_INSTANCING);
	}

	/**
	 * Matches titles case-insensitively and removes the sequence entry, the panel key and the tab
	 * at the position given by the sequence number, so it assumes tabs were added in sequence
	 * order.
	 */
	public void removeTabWithTitle(String title) {
		int totaltabs = panelmapindex.size();
		for (int y = 0; y < totaltabs; y++) {
			 Enum curEnum = panelmapindex.get(new Integer(y));
			if (curEnum == null)
				continue;
			if (EnumUtil.getI18n(curEnum).equalsIgnoreCase(title)) {
				panelmapindex.remove(new Integer(y));
				String key = EnumUtil.getI18n(curEnum);
				if (panelmap.containsKey(key)) {
					panelmap.remove(key);
					// A tab is removed only when its panel is registered, so the tab pane changes
					// only for titles addPanelsToTab actually added.
					m_tabbedPane.remove(y);
				}
			}
		}
	}

	/**
	 * Notified from itemStateChanged on every data combo event, possibly with a null node.
	 */
	public interface DataStoragePolicyChangeListener {
		public void dataStoragePolicyChanged(DeviceNode node);
	}

	public interface LREPBlockLevelListener {
		public void dataStoragePolicyChangedForLREP(DeviceNode node);
	}

	/**
	 * Receives the computed stream count together with DATA or LOG.
	 */
	public interface SetMaxStreamsListener {
		public void setMaxStreams(int noOfStreams, int type);
	}

	/**
	 * Holds a single listener; a new call replaces the previous one.
	 */
	public void setDataStoragePolicyChangeListener(
			DataStoragePolicyChangeListener listener) {
		dataStoragePolicyChangeListener = listener;
	}

	private void fireDataStoragePolicyChangedListener(DeviceNode node) {
		if (dataStoragePolicyChangeListener != null) {
			dataStoragePolicyChangeListener.dataStoragePolicyChanged(node);
		}
	}
	
	/**
	 * Same name as the other setter but stores the LREP listener, which hears only selected,
	 * non-null nodes.
	 */
	public void setDataStoragePolicyChangeListener(
			LREPBlockLevelListener listener) {
		lrepBlocklevelListener = listener;
	}

	private void fireDataStoragePolicyChangedForLREP(DeviceNode node) {
		if (lrepBlocklevelListener != null) {
			lrepBlocklevelListener.dataStoragePolicyChangedForLREP(node);
		}
	}

	/**
	 * Returns a DeviceNode for the current data selection, looking up IdNameItems in refreshed
	 * DevicesNode data; null for an empty selection, other types or unknown ids.
	 */
	public DeviceNode getSelectedDataStoragePolicyAsDeviceNode() {
		DeviceNode selDevNode = null;

		Object obj = m_dataStoragePolicy.getSelectedItem();
		if (obj instanceof DeviceNode) {
			selDevNode = (DeviceNode) obj;
		} else if (obj instanceof IdNameItem) {
			DevicesNode.instance(this.getContext()).populate(); // to make sure we ask
															// for fresh data
															// every time
			selDevNode = (DeviceNode) DevicesNode.instance(this.getContext())
					.getChildOfId(((IdNameItem) obj).getId());
		}

		return selDevNode;
	}

	public static boolean isIgnorePolicyChange() {
		return ignorePolicyChange;
	}

	/**
	 * Static and shared by all panels; set it just before a selection that should skip the change
	 * dialog once.
	 */
	public static void setIgnorePolicyChange(boolean ignorePolicyChange) {
		NewStorageDevicePanel.ignorePolicyChange = ignorePolicyChange;
	}

	private boolean m_legalHoldFlag = false;

	public void setLegalHoldFlag(boolean flag) {
		this.m_legalHoldFlag = flag;
	}

	public boolean isLegalHoldBKSet() {
		return this.m_legalHoldFlag;
	}
	/**
	 * Gets the Buffer size
	 * @return the buffer size of the software compression panel
	 */
	public int getBufferSize()
	{
		
		return m_softCompressionPanel.getBufferSize();
		
	}
	
	/**
	 * Sets BufferSize  
	 * @param size
	 */
	public void setBufferSize(int size) {
		m_softCompressionPanel.setBufferSize(size);
	}
	
	
	
	private boolean snapEngineDataReplication = false;

	public boolean isSnapEngineDataReplication() {
		return snapEngineDataReplication;
	}

	public void setSnapEngineDataReplication(boolean snapEngineDataReplication) {
		this.snapEngineDataReplication = snapEngineDataReplication;
	}

	public void enableOrDisableTab(String tabName, boolean isVisible) {
		int tabIndex = m_tabbedPane.indexOfTab(tabName);
		if (tabIndex >= 0) {
			m_tabbedPane.setEnabledAt(tabIndex, isVisible);
		}

	}

	private boolean isTurboSubClient = false;

	public boolean isTurboSubClient() {
		return isTurboSubClient;
	}

	public void setTurboSubClient(boolean flag) {
		this.isTurboSubClient = flag;
	}

	/**
	 * Static, so the value set through any panel instance is what every panel and
	 * showStoragePolicyChangeMessage read.
	 */
	private static boolean isDbArchiveSubcleint = false;

	public static boolean isDbArchiveSubcleint() {
		return isDbArchiveSubcleint;
	}

	/**
	 * Writes the shared static flag, although it is called on an instance.
	 */
	public void setDbArchiveSubcleint(boolean file) {
		NewStorageDevicePanel.isDbArchiveSubcleint = file;
	}

	public boolean VerifyClientSideDedup() {
		return false;
	}

	private boolean isISeries = false;

	private boolean isPstArchivingSubclient = false;

	public void setPstArchiving(boolean isPstArchiving) {
		this.isPstArchivingSubclient = isPstArchiving;
	}

	public boolean isPstArchivingSubclient() {
		return this.isPstArchivingSubclient;
	}

	private boolean isFromSubclientPolicy = false;

}
